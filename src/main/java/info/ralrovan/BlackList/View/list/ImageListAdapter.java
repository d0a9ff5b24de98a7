package info.ralrovan.BlackList.View.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.a.a.b.a.e;
import com.a.a.b.a.f;
import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

import info.ralrovan.BlackList.BlackList.R;

import java.util.List;

/**
 * Each row shows a thumbnail loaded from a URL, plus a progress bar that is hidden once the image
 * arrives.
 */
public class ImageListAdapter extends BaseAdapter {

    private List<String> imageUrls;
    private LayoutInflater inflater;
    d_2 displayOptions;
    f imageSize;
    g_2 imageLoader;
    private Context context;
    public ImageListAdapter(Context context, List<String> imageUrls) {
        this.imageUrls = imageUrls;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        // Using RGB_565 halves the bitmap memory compared with ARGB_8888, at the cost of having no
        // alpha channel.
        displayOptions = new f_2()
                .a(true).b(true)
                .a(Bitmap.Config.RGB_565)
                .a(e.EXACTLY_STRETCHED)
                .a();
        // This size is not passed to the load call below.
        imageSize = new f(60, 50);
        imageLoader = g_2.a();
        imageLoader.a(com.a.a.b.h.a(this.context));

    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Object getItem(int position) {
        return imageUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // When convertView is recycled, this new holder is discarded, and the holder stored in the
        // view's tag is used instead.
        ImageViewHolder holder = new ImageViewHolder();

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_image, parent, false);
            holder.thumbnail = (ImageView) convertView.findViewById(R.id.thumbnail);
            holder.progressBar = (ProgressBar) convertView.findViewById(R.id.progress);
            convertView.setTag(holder);
        }
        ImageViewHolder vh = (ImageViewHolder) convertView.getTag();

        // The listener is bound to the recycled holder, so its progress bar is the one belonging
        // to the view being filled.
        imageLoader.a(imageUrls.get(position),
                vh.thumbnail, displayOptions, new AdapterImageLoadListener(this,vh));

        return convertView;
    }




}
