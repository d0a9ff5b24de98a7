/*
 * Forwards a tap on a case row to the adapter's PersonClassItemClickListener with the holder's
 * adapter position, read at tap time rather than at bind time.
 */
package info.ralrovan.BlackList.View.list;

import android.view.View;

class PersonClassClickListener implements View.OnClickListener {
        final PersonClassViewHolder holder;
        final PersonClassAdapter adapter;

        PersonClassClickListener(PersonClassAdapter adapter, PersonClassViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            int position = holder.getAdapterPosition();
            adapter.itemClickListener.onItemClick(position);
        }
    }
