/*
 * Wires two buttons. One asks the system to preview this app's live wallpaper, naming
 * MainWallpaperService as the component. The other opens SettingActivity.
 */
package fortune.livewallpaper.rippleeffectlivewallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Main screen: opens the system's live wallpaper preview for this app's wallpaper, or the settings.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_act);
        findViewById(R.id.set_wallpaper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This action with the component extra takes the user straight to the preview of
                // that one wallpaper instead of the general list.
                Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(MainActivity.this, MainWallpaperService.class));
                startActivity(intent);
            }
        });
        findViewById(R.id.settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An explicit intent, so only SettingActivity of this app can answer it.
                startActivity(new Intent(MainActivity.this, SettingActivity.class));
            }
        });
    }
}
