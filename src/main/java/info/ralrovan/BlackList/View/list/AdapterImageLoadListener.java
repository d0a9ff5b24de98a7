/*
 * Image-loader callback bound to one ImageViewHolder: when a load completes it hides that row's
 * progress bar. Start, failure and cancel leave the row unchanged.
 */
package info.ralrovan.BlackList.View.list;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class AdapterImageLoadListener implements ImageLoadingListener {
    final ImageViewHolder holder;
    final ImageListAdapter adapter;

    AdapterImageLoadListener(ImageListAdapter adapter, ImageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // INVISIBLE rather than GONE keeps the bar's space, so the row layout does not shift when
        // the spinner disappears.
        holder.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
