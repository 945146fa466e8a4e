/*
 * The name list is filled once in onCreate, before the adapter is made, and the tap handler reads
 * that same list by position, so the tapped cell and the stored name always match. A tap saves the
 * name, hands it to the renderer and closes the screen.
 */
package fortune.livewallpaper.rippleeffectlivewallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Background chooser: a grid of the thumbnails in assets "Backgroundthumb". A tap stores the
 * picked name and hands it to the wallpaper, which loads the same name from "Background".
 */
public class BackgroundActivity extends Activity {
    ArrayList<String> items = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.background_act);
        try {
            // If listing fails, the trace is printed and the list stays empty, so the grid shows
            // nothing and no tap can occur.
            items.addAll(Arrays.asList(getAssets().list("Backgroundthumb")));
        } catch (IOException e) {
            e.printStackTrace();
        }
        GridView grid = findViewById(R.id.grid);
        grid.setAdapter(new BackgroundAdapter(this, items));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String name = items.get(position);
                // commit() writes synchronously, so the choice is saved before finish() runs.
                PreferenceManager.getDefaultSharedPreferences(BackgroundActivity.this).edit()
                        .putString("background_img", name).commit();
                RippleWallpaperRenderer.setBackground(name);
                finish();
            }
        });
    }
}
