/*
 * Callback for a tap on a contact row, given the row's index among the container's children.
 */
package info.ralrovan.BlackList.View.list;

public interface ContactItemClickListener {
    public void onItemClick(int pos);
}
