/*
 * Per-row view references for ImageListAdapter, stored in the row view's tag.
 */
package info.ralrovan.BlackList.View.list;

import android.widget.ImageView;
import android.widget.ProgressBar;

class ImageViewHolder{
    ImageView thumbnail;
    ProgressBar progressBar;
}
