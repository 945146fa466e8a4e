/*
 * Settings screen for the ripple wallpaper. On creation it reads the default shared preferences
 * into RippleWallpaperRenderer's static fields and sets the checkboxes to match. Each tap on a row
 * then saves the new preference and copies the saved value back into the static field, so the
 * renderer, which reads those fields on every frame, picks up the change. Ripple size is stored as
 * a string from "1" to "5", and the renderer's radius is twice that value.
 */
package fortune.livewallpaper.rippleeffectlivewallpaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class SettingActivity extends Activity {
    LinearLayout backgroundLayout;
    LinearLayout enableWaterLayout;
    LinearLayout waterDropLayout;
    LinearLayout rippleSizeLayout;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    ImageView backButton;
    /**
     * Zero-based index into the "1" to "5" choices. The default 1 selects "2", which matches the
     * preference's default of "2".
     */
    int rippleSizeIndex = 1;
    AlertDialog dialog = null;
    /**
     * The choice is saved as soon as it is tapped, and the dialog then closes itself through the
     * field.
     */
    public void showRippleSizeDialog() {
        CharSequence[] items = {"1","2","3","4","5"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose Ripple Size");
        builder.setSingleChoiceItems(items, rippleSizeIndex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                rippleSizeIndex = item;
                // Item 0 to 4 becomes "1" to "5". For example, item 2 is saved as "3".
                prefsEditor.putString("ripple_size", "" + (item + 1));
                prefsEditor.apply();
                prefsEditor.commit();
                // The radius is the stored size times two, so "3" gives a radius of 6 grid cells.
                RippleWallpaperRenderer.rippleRadius = Integer.parseInt(prefs.getString("ripple_size", "2")) * 2;

                // Qualified with the outer class because the callback's parameter named dialog
                // hides the field.
                SettingActivity.this.dialog.dismiss();
            }
        });
        dialog = builder.create();
        dialog.show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.settingxml);
        backButton=findViewById(R.id.fback);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        backgroundLayout=findViewById(R.id.background);
        enableWaterLayout=findViewById(R.id.enablewater);
        waterDropLayout=findViewById(R.id.waterdrop);
        rippleSizeLayout=findViewById(R.id.ripplesize);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();
        // The static fields are filled here so the toggles below start from the saved state.
        // Integer.parseInt throws if ripple_size holds text that is not a number.
        RippleWallpaperRenderer.waterEnabled = prefs.getBoolean("water_enable", true);
        RippleWallpaperRenderer.rippleRadius = Integer.parseInt(prefs.getString("ripple_size", "2")) * 2;
        RippleWallpaperRenderer.randomDrops = prefs.getBoolean("random_drops_enable", false);
        RippleWallpaperRenderer.setBackground(prefs.getString("background_img", "bg1.jpg"));
        // For example, the stored "2" gives index 1, so the dialog opens with "2" selected.
        rippleSizeIndex = Integer.parseInt(prefs.getString("ripple_size", "2")) - 1;

        if (RippleWallpaperRenderer.waterEnabled) {
            ((CheckBox) findViewById(R.id.checkwater)).setChecked(true);
        } else {
            ((CheckBox) findViewById(R.id.checkwater)).setChecked(false);
        }
        if (RippleWallpaperRenderer.randomDrops) {
            ((CheckBox) findViewById(R.id.checkwaterdrop)).setChecked(true);
        } else {
            ((CheckBox) findViewById(R.id.checkwaterdrop)).setChecked(false);
        }
        backgroundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Background choice is handled by a separate activity.
                Intent i=new Intent(getApplicationContext(), BackgroundActivity.class);
                startActivity(i);
            }
        });
        enableWaterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle decides from the static field rather than the checkbox, so the two
                // stay in step only because onCreate set both.
                if (RippleWallpaperRenderer.waterEnabled) {
                    prefsEditor.putBoolean("water_enable", false);
                    prefsEditor.apply();
                    prefsEditor.commit();
                    ((CheckBox) findViewById(R.id.checkwater)).setChecked(false);
                } else {
                    prefsEditor.putBoolean("water_enable", true);
                    prefsEditor.apply();
                    prefsEditor.commit();
                    ((CheckBox) findViewById(R.id.checkwater)).setChecked(true);
                }
                // Read back from preferences so the renderer field follows what was saved, not the
                // checkbox.
                RippleWallpaperRenderer.waterEnabled = prefs.getBoolean("water_enable", true);
            }
        });
        waterDropLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RippleWallpaperRenderer.randomDrops) {
                    prefsEditor.putBoolean("random_drops_enable", false);
                    prefsEditor.apply();
                    prefsEditor.commit();
                    ((CheckBox) findViewById(R.id.checkwaterdrop)).setChecked(false);
                } else {
                    prefsEditor.putBoolean("random_drops_enable", true);
                    prefsEditor.apply();
                    prefsEditor.commit();
                    ((CheckBox) findViewById(R.id.checkwaterdrop)).setChecked(true);
                }
                // Same read-back for random drops, with false as the default.
                RippleWallpaperRenderer.randomDrops = prefs.getBoolean("random_drops_enable", false);
            }
        });
        rippleSizeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRippleSizeDialog();
            }
        });
    }

}
