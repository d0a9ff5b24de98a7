/*
 * Holds the views of one contact row, looked up once when createView inflates it, plus the row's
 * contact index and scan status code. ContactScanner keeps one in each row's tag.
 */
package info.ralrovan.BlackList.View.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import info.ralrovan.BlackList.R;

/**
 * 联系人列表项的 ViewHolder
 */
class ContactViewHolder {
    private View itemView;
    int position;
    public TextView nameView;
    public TextView phoneView;
    public ImageView deleteButton;
    public ImageView statusIcon;
    /**
     * -1 marks no match; 0, 1 and 2 choose which text updateItem colours.
     */
    int statusCode;

    public ContactViewHolder(View itemView) {
        this.itemView = itemView;
        nameView = (TextView) itemView.findViewById(R.id.nameTextView);
        phoneView = (TextView) itemView.findViewById(R.id.phoneTextView);
        deleteButton = (ImageView) itemView.findViewById(R.id.deleteButton);
        statusIcon = (ImageView) itemView.findViewById(R.id.statusIcon);

    }
}
