/*
 * Receives scan progress as steps taken and matches found, then one completion call.
 */
package info.ralrovan.BlackList.View.list;

public interface ScanListener {
    public void onScanComplete();
    public void onScanProgress(int scanCount,int matchCount);
}
