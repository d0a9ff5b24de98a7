package info.ralrovan.BlackList.View.list;

import android.graphics.Bitmap;
import android.view.View;

import com.a.a.b.a.b_2;
import com.a.a.b.f.a_2;

/**
 * Only the third callback acts, hiding the row's progress bar. The other callbacks are left empty.
 */
class AdapterImageLoadListener implements a_2 {
    final ImageViewHolder holder;
    final ImageListAdapter adapter;

    AdapterImageLoadListener(ImageListAdapter adapter, ImageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void a(String imageUri, View view) {

    }

    @Override
    public void a(String imageUri, View view, b_2 failReason) {

    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        holder.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void b(String imageUri, View view) {

    }
}
