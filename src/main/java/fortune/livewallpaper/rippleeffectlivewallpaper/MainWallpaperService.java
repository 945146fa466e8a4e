/*
 * On creation it saves the default display in a static field, then hands a new
 * RippleWallpaperRenderer, with false for useGL20, to the engine's service to run.
 */
package fortune.livewallpaper.rippleeffectlivewallpaper;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

/**
 * The live wallpaper: hands the ripple renderer to the engine's wallpaper service.
 */
public class MainWallpaperService extends AndroidLiveWallpaperService {
    /**
     * Null until onCreate runs.
     */
    public static Display display;

    @Override
    public void onCreate() {
        super.onCreate();
        display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        initialize(new RippleWallpaperRenderer(this), false);
    }
}
