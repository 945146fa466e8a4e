/*
 * Runs the wallpaper through the system's calls on a 480x800 surface and drives it with touches
 * and by advancing the main looper. It then reads the renderer's water heights, mesh texture
 * coordinates, pan offset and background texture. Each frames() call runs a batch of render steps,
 * since the frame loop reposts itself on that looper.
 */
package fortune.livewallpaper.rippleeffectlivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import com.badlogic.gdx.graphics.Texture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainWallpaperServiceTest {
    WallpaperService.Engine engine;
    RippleWallpaperRenderer renderer;

    @Before
    public void runWallpaper() {
        MainWallpaperService service = Robolectric.buildService(MainWallpaperService.class).create().get();
        engine = service.onCreateEngine();
        // Create, size, then visible: the order the system uses.
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 480, 800);
        engine.onVisibilityChanged(true);
        renderer = (RippleWallpaperRenderer) service.application;
        frames(100);
    }

    void frames(long millis) {
        // Advances the fake clock and runs what falls due, so 100 ms gives about six frames of 16
        // ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    void touch(int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        engine.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        frames(100);
    }

    float maxWave() {
        float max = 0;
        for (float[] column : renderer.heightB) {
            for (float height : column) {
                max = Math.max(max, Math.abs(height));
            }
        }
        return max;
    }

    /** The texture coordinate u that the mesh holds for a vertex, less the one of flat water. */
    float bend(int x, int y) {
        // Rows hold 51 vertices 0.02 apart, so vertex 25 sits at offsetX + 0.5 × aspectRatio ×
        // imageRatio.
        float flat = renderer.offsetX + x * 0.02f * renderer.aspectRatio * renderer.imageRatio;
        // Five floats per vertex with u at index 3, so vertex (23, 25) is element (25 × 51 + 23) ×
        // 5 + 3 = 6493.
        return renderer.mesh.vertices[(y * 51 + x) * 5 + 3] - flat;
    }

    @Test
    public void touchMakesWavesThereThatDieDown() {
        touch(MotionEvent.ACTION_DOWN, 240, 400);
        // The mid-screen touch is expected at cell (25, 25), while cell (3, 3) must still be flat
        // after 100 ms.
        assertTrue(Math.abs(renderer.heightB[25][25]) > 1);
        assertNotEquals(0, bend(23, 25), 0.001f);
        assertEquals(0, renderer.heightB[3][3], 0);
        assertEquals(0, bend(3, 3), 0.0001f);

        touch(MotionEvent.ACTION_UP, 240, 400);
        frames(3000);
        assertTrue(maxWave() < 0.05f);
    }

    @Test
    public void waterOffAddsNothingAndDropsFallUntouched() {
        RippleWallpaperRenderer.waterEnabled = false;
        touch(MotionEvent.ACTION_DOWN, 240, 400);
        assertEquals(0, maxWave(), 0);

        touch(MotionEvent.ACTION_UP, 240, 400);
        RippleWallpaperRenderer.waterEnabled = true;
        // With no touch at all, random drops alone must raise waves above 0.1 within 100 ms.
        RippleWallpaperRenderer.randomDrops = true;
        frames(100);
        assertTrue(maxWave() > 0.1f);
    }

    /** Lifts the finger right after the physics step that moved the picture, as a fling does. */
    void swipe(int fromX, int toX) {
        touch(MotionEvent.ACTION_DOWN, fromX, 400);
        float before = renderer.offsetX;
        long now = SystemClock.uptimeMillis();
        engine.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, 400, 0));
        // Waits at most five frames of 16 ms; if none of them moves the picture, the finger lifts
        // anyway.
        for (int k = 0; k < 5 && renderer.offsetX == before; k++) {
            frames(16);
        }
        touch(MotionEvent.ACTION_UP, toX, 400);
    }

    @Test
    public void swipePansWithInertiaWithinTheImage() {
        float start = renderer.offsetX;
        touch(MotionEvent.ACTION_DOWN, 470, 400);
        touch(MotionEvent.ACTION_MOVE, 10, 400);
        float swiped = renderer.offsetX;
        assertTrue(swiped > start);
        touch(MotionEvent.ACTION_UP, 10, 400);
        // Lifting after a 100 ms rest leaves offsetX exactly where the drag put it.
        assertEquals(swiped, renderer.offsetX, 0);

        float share = renderer.aspectRatio * renderer.imageRatio;
        swipe(10, 470);
        // share is the u span shown across the screen. The bound lies 460/480 × share / 2, plus
        // 0.01, below the previous offset, and the test takes passing it to show the picture kept
        // moving after the finger lifted.
        assertTrue(renderer.offsetX < swiped - 460f / 480 * share / 2 - 0.01f);
        swipe(10, 470);
        // Flings clamp exactly: at 0 on one edge and at 1 − share on the other.
        assertEquals(0, renderer.offsetX, 0);
        for (int k = 0; k < 3; k++) {
            swipe(470, 10);
        }
        assertEquals(1 - share, renderer.offsetX, 0);
    }

    @Test
    public void newBackgroundLoadsOnNextFrameAndTurningReloads() {
        Texture first = renderer.backgroundTexture;
        RippleWallpaperRenderer.setBackground("bg2.jpg");
        // The new texture appears once frames run, within 20 ms here.
        frames(20);
        assertEquals("Background/bg2.jpg", RippleWallpaperRenderer.backgroundPath);
        Texture second = renderer.backgroundTexture;
        assertNotSame(first, second);
        assertEquals(960, second.getWidth());
        assertThrows(IllegalStateException.class, first::bind);

        RippleWallpaperRenderer.setBackground("none.jpg");
        frames(20);
        // A name with no matching asset keeps the current texture.
        assertSame(second, renderer.backgroundTexture);

        RippleWallpaperRenderer.setBackground("bg3.jpg");
        frames(20);
        Texture third = renderer.backgroundTexture;
        // Turning the surface to 800x480 clears portrait and reloads bg3.jpg, although the name is
        // unchanged.
        engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 800, 480);
        frames(20);
        assertFalse(RippleWallpaperRenderer.portrait);
        assertNotSame(third, renderer.backgroundTexture);
    }
}
