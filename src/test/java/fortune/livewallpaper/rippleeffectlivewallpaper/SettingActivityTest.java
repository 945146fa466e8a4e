/*
 * Seeds the default preferences, opens the settings screen and taps its rows. Each time it checks
 * that the stored value, the renderer's static setting and the on-screen widget agree.
 */
package fortune.livewallpaper.rippleeffectlivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * The application's default preferences, the same store the activity is expected to read and
     * write.
     */
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void rowsToggleStoredValueFlagAndBox() {
        // Stored before open(), so the boxes show what the screen read at creation.
        prefs.edit().putBoolean("water_enable", false).putBoolean("random_drops_enable", true).commit();
        SettingActivity settings = open();
        CheckBox water = settings.findViewById(R.id.checkwater);
        CheckBox drops = settings.findViewById(R.id.checkwaterdrop);
        assertFalse(water.isChecked());
        assertTrue(drops.isChecked());

        // Tapping the row, not the box, toggles all three at once.
        settings.findViewById(R.id.enablewater).performClick();
        assertTrue(prefs.getBoolean("water_enable", false));
        assertTrue(RippleWallpaperRenderer.waterEnabled);
        assertTrue(water.isChecked());
        settings.findViewById(R.id.enablewater).performClick();
        // Reading with the opposite default proves a value was stored: here false against a
        // default of true.
        assertFalse(prefs.getBoolean("water_enable", true));
        assertFalse(RippleWallpaperRenderer.waterEnabled);
        assertFalse(water.isChecked());

        settings.findViewById(R.id.waterdrop).performClick();
        assertFalse(prefs.getBoolean("random_drops_enable", true));
        assertFalse(RippleWallpaperRenderer.randomDrops);
        assertFalse(drops.isChecked());
        settings.findViewById(R.id.waterdrop).performClick();
        assertTrue(prefs.getBoolean("random_drops_enable", false));
        assertTrue(RippleWallpaperRenderer.randomDrops);
        assertTrue(drops.isChecked());
    }

    @Test
    public void rippleSizeDialogOpensOnStoredChoiceAndStoresThePick() {
        prefs.edit().putString("ripple_size", "3").commit();
        SettingActivity settings = open();
        settings.findViewById(R.id.ripplesize).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Stored size 3 shows as list item 2, so items run from size 1 at position 0.
        assertEquals(2, dialog.getListView().getCheckedItemPosition());

        // Item 3 stores "4", which the test expects to give a ripple radius of 8, and closes the
        // dialog.
        shadowOf(dialog).clickOnItem(3);
        assertEquals("4", prefs.getString("ripple_size", null));
        assertEquals(8, RippleWallpaperRenderer.rippleRadius);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backgroundRowOpensChooserAndBackCloses() {
        SettingActivity settings = open();
        // The background row opens the chooser, and fback closes this screen.
        settings.findViewById(R.id.background).performClick();
        assertEquals(BackgroundActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        settings.findViewById(R.id.fback).performClick();
        assertTrue(settings.isFinishing());
    }
}
