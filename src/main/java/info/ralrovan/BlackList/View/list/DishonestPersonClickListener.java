/*
 * Forwards a tap on a result row to the adapter's DishonestItemClickListener, passing the position
 * the holder has in the adapter at the moment of the tap.
 */
package info.ralrovan.BlackList.View.list;

import android.view.View;

class DishonestPersonClickListener implements View.OnClickListener {

        final DishonestPersonViewHolder holder;
        final DishonestPersonAdapter adapter;

        DishonestPersonClickListener(DishonestPersonAdapter adapter, DishonestPersonViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder's position
            // is not yet known.
            int position = holder.getAdapterPosition();
            adapter.itemClickListener.onItemClick(position);
        }
    }
