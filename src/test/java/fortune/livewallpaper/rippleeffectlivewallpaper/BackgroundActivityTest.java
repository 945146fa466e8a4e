/*
 * Opens the chooser and checks that the grid lists the three thumbnail assets in order. It then
 * waits for one cell's picture to load and taps it, checking the preference, the renderer's static
 * name and that the screen closes.
 */
package fortune.livewallpaper.rippleeffectlivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BackgroundActivityTest {
    @Test
    public void gridShowsEachThumbnailAndATapPicksIt() throws InterruptedException {
        BackgroundActivity chooser = Robolectric.buildActivity(BackgroundActivity.class).setup().get();
        GridView grid = chooser.findViewById(R.id.grid);
        List<Object> names = new ArrayList<>();
        for (int k = 0; k < grid.getAdapter().getCount(); k++) {
            names.add(grid.getAdapter().getItem(k));
        }
        assertEquals(List.of("bg1.jpg", "bg2.jpg", "bg3.jpg"), names);

        // A null convert view makes the adapter build a fresh cell.
        ImageView thumbnail = grid.getAdapter().getView(1, null, grid).findViewById(R.id.grid_item);
        // Gives the cell up to 100 rounds of 50 ms, about five seconds, to get a BitmapDrawable:
        // the sleep lets other threads work, and idle() runs what they posted to the main looper.
        for (int wait = 0; wait < 100 && !(thumbnail.getDrawable() instanceof BitmapDrawable); wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The 120x100 thumbnail is stretched to the width of the screen, as the item has no parent.
        assertEquals(320, ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getWidth());

        // Position 1 is the second name, bg2.jpg.
        grid.performItemClick(thumbnail, 1, 1);
        assertEquals("bg2.jpg", PreferenceManager.getDefaultSharedPreferences(chooser).getString("background_img", null));
        assertEquals("bg2.jpg", RippleWallpaperRenderer.backgroundImage);
        assertTrue(chooser.isFinishing());
    }
}
