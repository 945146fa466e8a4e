/*
 * Taps each button of the main screen and reads the intent it started. The first must be the live
 * wallpaper preview naming MainWallpaperService, and the second must target SettingActivity.
 */
package fortune.livewallpaper.rippleeffectlivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void buttonsOpenWallpaperPreviewAndSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.set_wallpaper).performClick();
        // getNextStartedActivity removes the intent it returns, so the later call sees the
        // settings intent rather than this one again.
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, preview.getAction());
        ComponentName wallpaper = preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        // Equal only if both package and class name match.
        assertEquals(new ComponentName(main, MainWallpaperService.class), wallpaper);

        main.findViewById(R.id.settings).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
