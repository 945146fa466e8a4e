/*
 * Launches the splash screen as the launcher would and checks three things. It must open
 * MainActivity after four seconds and finish. It must ask for read permission and then write, and
 * only while write is not yet granted. Each answer must show the matching toast. A custom Activity
 * shadow records every request, and answer() feeds results back the way the platform dialog does.
 */
package fortune.livewallpaper.rippleeffectlivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Installs the recording shadow in place of Robolectric's own for Activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SplashScreenActivityTest.RecordingActivityShadow.class)
public class SplashScreenActivityTest {
    /** Keeps every permission request, where Robolectric keeps only the last. */
    @Implements(Activity.class)
    public static class RecordingActivityShadow extends ShadowActivity {
        /**
         * Static so the tests can read it; launch() clears it, so it holds only the current
         * launch's requests.
         */
        static List<String> requests = new ArrayList<>();

        @Implementation
        @Override
        protected void requestPermissions(String[] permissions, int requestCode) {
            // Each entry is the code, then the names, such as "2
            // android.permission.READ_EXTERNAL_STORAGE".
            requests.add(requestCode + " " + String.join(",", permissions));
            // Calling through keeps Robolectric's own tracking of the request working.
            super.requestPermissions(permissions, requestCode);
        }
    }

    SplashScreenActivity launch() {
        RecordingActivityShadow.requests.clear();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(SplashScreenActivity.class, intent).setup().get();
    }

    /** Answers as the platform's permission dialog does, which lets the next request through. */
    static void answer(SplashScreenActivity splash, int requestCode, String permission, int[] grantResults) {
        // The two extras carry the names and results that the activity's permission callback
        // receives; 0 means granted and -1 denied.
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{permission})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", grantResults);
        // This who string routes the answer to the permission callback rather than
        // onActivityResult.
        shadowOf(splash).internalCallDispatchActivityResult("@android:requestPermissions:", requestCode, Activity.RESULT_OK, answer);
    }

    @Test
    public void opensMainAfterFourSecondsAndFinishes() {
        // With write already granted nothing is asked, so only the timer runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        SplashScreenActivity splash = launch();
        // At 3900 ms nothing has started, and the next 100 ms must bring MainActivity, so the
        // delay is 4000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void asksForReadThenWriteOnlyWithoutWriteAccess() {
        SplashScreenActivity splash = launch();
        // Without write access the first request is code 2 for read, and no toast shows before an
        // answer.
        assertEquals(List.of("2 android.permission.READ_EXTERNAL_STORAGE"), RecordingActivityShadow.requests);
        assertNull(ShadowToast.getTextOfLatestToast());
        // Granting read (0) lets the activity go on to ask for write under code 1.
        answer(splash, 2, "android.permission.READ_EXTERNAL_STORAGE", new int[]{0});
        assertEquals(List.of("2 android.permission.READ_EXTERNAL_STORAGE", "1 android.permission.WRITE_EXTERNAL_STORAGE"),
                RecordingActivityShadow.requests);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        launch();
        // With write granted beforehand, read is not asked either.
        assertEquals(List.of(), RecordingActivityShadow.requests);
    }

    @Test
    public void answerShowsTheMatchingToast() {
        SplashScreenActivity splash = launch();
        String write = "android.permission.WRITE_EXTERNAL_STORAGE";
        String read = "android.permission.READ_EXTERNAL_STORAGE";

        answer(splash, 1, write, new int[]{0});
        assertEquals(splash.getString(R.string.permission_granted_now_you_can_access_write_external_storage_),
                ShadowToast.getTextOfLatestToast());
        // -1 is a denial; the toast depends on both the code and the result.
        answer(splash, 2, read, new int[]{-1});
        assertEquals(splash.getString(R.string.permission_denied_you_cannot_access_read_external_storage_),
                ShadowToast.getTextOfLatestToast());
        answer(splash, 2, read, new int[]{0});
        assertEquals(splash.getString(R.string.permission_granted_now_you_can_access_read_external_storage_),
                ShadowToast.getTextOfLatestToast());
        // An empty result array for code 1 counts as a denial.
        answer(splash, 1, write, new int[0]);
        assertEquals(splash.getString(R.string.permission_denied_you_cannot_access_write_external_storage_),
                ShadowToast.getTextOfLatestToast());
    }
}
