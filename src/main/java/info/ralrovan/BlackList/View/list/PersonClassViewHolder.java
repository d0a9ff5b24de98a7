/*
 * RecyclerView holder for a case row that carries its PersonResultBinding. PersonClassAdapter sets
 * the binding right after constructing the holder, so getBinding is null before that.
 */
package info.ralrovan.BlackList.View.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import info.ralrovan.BlackList.BlackList.bindings.PersonResultBinding;

class PersonClassViewHolder extends RecyclerView.ViewHolder {

    private PersonResultBinding binding;
    final PersonClassAdapter adapter;

    public PersonClassViewHolder(PersonClassAdapter personClassAdapter, View itemView) {
        super(itemView);
        this.adapter = personClassAdapter;
    }

    public PersonResultBinding getBinding() {
        return binding;
    }

    public void setBinding(PersonResultBinding binding) {
        this.binding = binding;
    }


}
