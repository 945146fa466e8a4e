/*
 * After four seconds the splash's started intent names the next screen, which is built from its
 * class name. The wallpaper then gets one touch at its middle and a second of frames before its
 * state is printed.
 */
package fortune.livewallpaper.rippleeffectlivewallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The start: does the host's part. It launches the app as the launcher would, then runs the live
 * wallpaper as the system would, and prints what each step shows. Run with mvn test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        System.out.println("Screen: " + splash.getClass().getSimpleName());
        // Four seconds is as long as the splash waits before starting the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> nextClass =
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // Built with the splash's own intent, so the screen sees the action and extras it was
        // started with.
        Activity main = Robolectric.buildActivity(nextClass, next).setup().get();
        System.out.println("Screen: " + main.getClass().getSimpleName());

        MainWallpaperService service = Robolectric.buildService(MainWallpaperService.class).create().get();
        WallpaperService.Engine engine = service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 480, 800);
        engine.onVisibilityChanged(true);
        long now = SystemClock.uptimeMillis();
        engine.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 240, 400, 0));
        // One second of frames lets the wave spread before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RippleWallpaperRenderer renderer = (RippleWallpaperRenderer) service.application;
        System.out.println("Wallpaper: water height at the touched cell (25, 25): " + renderer.heightB[25][25]);
        // backgroundPath is static; the texture size shows what was loaded.
        System.out.println("Wallpaper: background " + renderer.backgroundPath + " is "
                + renderer.backgroundTexture.getWidth() + "x" + renderer.backgroundTexture.getHeight());
        // The lift keeps the press's down time, so the two events form one gesture.
        engine.onTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 240, 400, 0));
        // Hiding the wallpaper ends the run by pausing the renderer.
        engine.onVisibilityChanged(false);
    }
}
