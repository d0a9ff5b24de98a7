/*
 * RecyclerView holder for a result row that carries its data binding. DishonestPersonAdapter sets
 * the binding right after constructing the holder, so getBinding returns null before that.
 */
package info.ralrovan.BlackList.View.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import info.ralrovan.BlackList.BlackList.bindings.ShowAllResultBinding;

class DishonestPersonViewHolder extends RecyclerView.ViewHolder {

    private ShowAllResultBinding binding;

    final DishonestPersonAdapter adapter;

    public DishonestPersonViewHolder(DishonestPersonAdapter dishonestPersonAdapter, View itemView) {
        super(itemView);
        this.adapter = dishonestPersonAdapter;
    }

    public ShowAllResultBinding getBinding() {
        return binding;
    }

    public void setBinding(ShowAllResultBinding binding) {
        this.binding = binding;
    }


}
