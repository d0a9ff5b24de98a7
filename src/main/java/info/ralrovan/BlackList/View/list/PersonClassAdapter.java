/*
 * RecyclerView adapter for a list of PersonClass cases using data binding. onCreateViewHolder
 * inflates item_case into a PersonResultBinding stored on the holder. onBindViewHolder sets the
 * case, its 1-based number and its case type as the level. Rows bound while a
 * PersonClassItemClickListener is set get a click listener that reports the tapped position.
 */
package info.ralrovan.BlackList.View.list;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import info.ralrovan.BlackList.R;
import info.ralrovan.BlackList.BlackList.bindings.PersonResultBinding;
import info.ralrovan.BlackList.model.PersonClass;

import java.util.List;

public class PersonClassAdapter extends RecyclerView.Adapter<PersonClassViewHolder> {

    /**
     * Package-visible so PersonClassClickListener can reach it. Rows bound while it is null get no
     * click listener.
     */
    PersonClassItemClickListener itemClickListener;
    private final Context context;
    private final List<PersonClass> cases;

    public PersonClassAdapter(Context context, List<PersonClass> cases) {
        this.context = context;
        this.cases = cases;
    }

    public void setItemClickListener(PersonClassItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    @Override
    public PersonClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PersonResultBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_case, parent, false);
        PersonClassViewHolder holder = new PersonClassViewHolder(this, binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(PersonClassViewHolder holder, int position) {
        PersonClass personClass = cases.get(position);
        holder.getBinding().setPersonClass(personClass);
        // Numbering starts at 1, so position 2 shows case number "3".
        holder.getBinding().setCaseNo("" + (position + 1));
        // The level shown comes straight from getCaseType.
        holder.getBinding().setLevel(personClass.getCaseType());
        if (itemClickListener != null) {
            // A new listener is created on each bind; it reads the position only when the row is
            // tapped.
            holder.itemView.setOnClickListener(new PersonClassClickListener(this, holder));
        }
    }

    @Override
    public int getItemCount() {
        return cases.size();
    }
}
