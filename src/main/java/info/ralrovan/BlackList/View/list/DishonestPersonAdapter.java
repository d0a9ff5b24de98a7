/*
 * RecyclerView adapter that shows DishonestPersonInfo records through data binding.
 * onCreateViewHolder inflates item_result into a ShowAllResultBinding kept on the holder, and
 * onBindViewHolder pushes the record and its 1-based row number into that binding. A click
 * listener is attached only to rows bound while an item click listener is set.
 */
package info.ralrovan.BlackList.View.list;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import info.ralrovan.BlackList.R;
import info.ralrovan.BlackList.BlackList.bindings.ShowAllResultBinding;
import info.ralrovan.BlackList.model.DishonestPersonInfo;

import java.util.List;

public class DishonestPersonAdapter extends RecyclerView.Adapter<DishonestPersonViewHolder> {

    private final List<DishonestPersonInfo> persons;
    private final Context context;
    /**
     * Package-visible so DishonestPersonClickListener can call it. Rows bound while it is null get
     * no click listener.
     */
    DishonestItemClickListener itemClickListener;

    public DishonestPersonAdapter(Context context, List<DishonestPersonInfo> persons) {
        this.context = context;
        this.persons = persons;
    }

    public void setItemClickListener(DishonestItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return persons.size();
    }

    @Override
    public void onBindViewHolder(DishonestPersonViewHolder holder, int position) {
        DishonestPersonInfo person = persons.get(position);
        holder.getBinding().setPersonInfo(person);
        // Row numbers start at 1, so position 0 shows "1".
        holder.getBinding().setResultCount("" + (position + 1));
        if (itemClickListener != null) {
            // The listener reads the holder's adapter position at tap time, so the reported index
            // follows later insertions or removals.
            holder.itemView.setOnClickListener(new DishonestPersonClickListener(this, holder));
        }
    }

    @Override
    public DishonestPersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        ShowAllResultBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_result, parent, false);
        DishonestPersonViewHolder dishonestPersonViewHolder = new DishonestPersonViewHolder(this, binding.getRoot());
        dishonestPersonViewHolder.setBinding(binding);
        return dishonestPersonViewHolder;
    }
}
