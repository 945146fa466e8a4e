/*
 * Shows a grid or list of background thumbnails, one per file name in the given list, loading each
 * image from the app's assets through the Universal Image Loader singleton. The constructor sets
 * up that loader before any row is drawn, because getView hands every row's ImageView to it. Rows
 * are recycled through a holder kept in the view's tag. Counts and items come straight from the
 * list, and positions double as ids.
 */
package fortune.livewallpaper.rippleeffectlivewallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;

public class BackgroundAdapter extends BaseAdapter {
    Context context;
    ArrayList<String> items;
    LayoutInflater inflater;

    public BackgroundAdapter(Context context, ArrayList<String>  items) {
        this.context = context;
        this.items = items;
        // Runs on every construction, so the shared loader is set up before getView first calls
        // displayImage.
        initImageLoader(context);
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    public static void initImageLoader(Context context) {
        // Images are cached in memory and on disk, and system icons stand in while loading, for an
        // empty URI or on failure. RGB_565 uses 2 bytes per pixel instead of 4, and each image is
        // stretched to the view's size.
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).showImageOnLoading(android.R.drawable.stat_sys_download).showImageForEmptyUri(android.R.drawable.ic_dialog_alert).showImageOnFail(android.R.drawable.stat_notify_error).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY_STRETCHED).build();
        // LIFO order loads the most recently requested rows first, which while scrolling are the
        // visible ones. MD5 file names give one disk cache file per URI.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).threadPriority(3).denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new Md5FileNameGenerator()).tasksProcessingOrder(QueueProcessingType.LIFO).defaultDisplayImageOptions(options).build();
        ImageLoader.getInstance().init(config);

    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with no parent, so layout parameters on the XML root are not applied.
            convertView = this.inflater.inflate(R.layout.backgroundlistitem, null);
            holder.thumbnail = convertView.findViewById(R.id.grid_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageLoader.getInstance().displayImage("assets://Backgroundthumb/" + items.get(position) , holder.thumbnail);
        return convertView;
    }

    class ViewHolder {
        ImageView thumbnail;
    }

}
