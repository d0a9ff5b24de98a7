/*
 * Callback for a tap on a result row, given its adapter position.
 */
package info.ralrovan.BlackList.View.list;

public interface DishonestItemClickListener {
    public void onItemClick(int pos);
}
