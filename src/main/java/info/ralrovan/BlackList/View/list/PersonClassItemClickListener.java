/*
 * Callback for a tap on a case row, given its adapter position.
 */
package info.ralrovan.BlackList.View.list;

public interface PersonClassItemClickListener {
    public void onItemClick(int pos);
}
