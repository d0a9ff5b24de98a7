/*
 * ListView adapter that shows one thumbnail per image URL through Universal Image Loader. The
 * constructor sets display options and initialises the shared ImageLoader. getView inflates
 * item_image only for new row views and keeps their ImageView and ProgressBar in an
 * ImageViewHolder tag. On every call it asks the loader to display that position's URL, and
 * AdapterImageLoadListener hides the spinner when the load completes.
 */
package info.ralrovan.BlackList.View.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.ImageLoader;

import info.ralrovan.BlackList.R;

import java.util.List;

public class ImageListAdapter extends BaseAdapter {

    private List<String> imageUrls;
    private LayoutInflater inflater;
    DisplayImageOptions displayOptions;
    ImageSize imageSize;
    ImageLoader imageLoader;
    private Context context;
    public ImageListAdapter(Context context, List<String> imageUrls) {
        this.imageUrls = imageUrls;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        // Caches in memory and on disk, decodes to RGB_565 at 2 bytes per pixel instead of the 4
        // of ARGB_8888, and stretches each image to the exact target size.
        displayOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .build();
        imageSize = new ImageSize(60, 50);
        imageLoader = ImageLoader.getInstance();
        // The ImageLoader singleton must be initialised before displayImage is called.
        imageLoader.init(ImageLoaderConfiguration.createDefault(this.context));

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
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageViewHolder holder = new ImageViewHolder();

        // A recycled convertView already carries its holder tag, so view lookups happen only for
        // newly inflated rows.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_image, parent, false);
            holder.thumbnail = (ImageView) convertView.findViewById(R.id.thumbnail);
            holder.progressBar = (ProgressBar) convertView.findViewById(R.id.progress);
            convertView.setTag(holder);
        }
        // The holder is read from the tag of whichever view is used, new or recycled.
        ImageViewHolder vh = (ImageViewHolder) convertView.getTag();

        // Runs on every getView, so a recycled row's ImageView is pointed at the URL of its new
        // position.
        imageLoader.displayImage(imageUrls.get(position),
                vh.thumbnail, displayOptions, new AdapterImageLoadListener(this,vh));

        return convertView;
    }




}
