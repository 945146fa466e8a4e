package fortune.livewallpaper.rippleeffectlivewallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.a.a.b.a.g;
import com.a.a.b.c_2;
import com.a.a.b.d_2;
import com.a.a.b.e_2;

import java.util.ArrayList;

/**
 * Grid adapter for background thumbnails. Each item is a file name looked up under the
 * "Backgroundthumb" asset folder.
 */
public class BackgroundAdapter extends BaseAdapter {
    Context context;
    ArrayList<String> items;
    LayoutInflater inflater;

    public BackgroundAdapter(Context context, ArrayList<String>  items) {
        this.context = context;
        this.items = items;
        // Every new adapter runs the image loader setup again before any thumbnail is requested.
        initImageLoader(context);
        this.inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
    }
    public static void initImageLoader(Context context) {
        c_2 options = new c_2.a().a(true).b(true).a(android.R.drawable.stat_sys_download).b(android.R.drawable.ic_dialog_alert).c(android.R.drawable.stat_notify_error).d(true).a(Bitmap.Config.RGB_565).a(com.a.a.b.a.d.EXACTLY_STRETCHED).a();
        e_2 config2 = new e_2.a(context).a(3).a().a(new com.a.a.a.a.b.c()).a(g.LIFO).a(options).b();
        d_2.a().a(config2);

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
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and tags a holder only for new rows; recycled rows reuse the holder kept in
        // their tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = this.inflater.inflate(R.layout.backgroundlistitem, null);
            holder.thumbnail = (ImageView) convertView.findViewById(R.id.grid_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        d_2.a().a("assets://Backgroundthumb/" + (String) items.get(position) , holder.thumbnail);
        return convertView;
    }

    class ViewHolder {
        ImageView thumbnail;
    }

}
