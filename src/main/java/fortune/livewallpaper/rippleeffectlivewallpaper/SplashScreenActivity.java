/*
 * Full-screen splash that keeps the screen on, asks for storage permission when needed, and after
 * a four-second delay opens MainActivity and closes itself. Pressing back cancels the pending
 * launch and ends the process. The permission callback chains the requests: it asks for write
 * access once the read request has been answered.
 */
package fortune.livewallpaper.rippleeffectlivewallpaper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.WindowManager;
import android.widget.Toast;

public class SplashScreenActivity extends Activity {
    Context context;
    Handler handler;
    Runnable launchTask;

    /**
     * Posted with a delay by onCreate; it replaces the splash with the main screen.
     */
    class MainLauncher implements Runnable {
        @Override
        public void run() {
            startActivity(new Intent(SplashScreenActivity.this, MainActivity.class));
            // Finishing means back from MainActivity does not return to the splash.
            finish();
        }
    }
    /**
     * True only when write access to external storage is already granted.
     */
    private boolean hasWriteStoragePermission() {
        return (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    private void requestStoragePermissions() {
        // Request code 2 sends the answer to the read case of onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
    }
    @Override
    public void onBackPressed() {
        try {
            // Cancels the delayed launch so MainActivity does not open after the user backs out.
            this.handler.removeCallbacks(this.launchTask);
        } catch (Exception e) {
        }
        finish();
        // Ends the whole process, not just this activity.
        System.exit(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keep-screen-on flag is cleared again in onStop and onDestroy.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_act);
        this.context = this;
        // Asks only on SDK versions above Lollipop, and only when write access is missing.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && !hasWriteStoragePermission()) {
            requestStoragePermissions();
        }
        this.handler = new Handler();
        this.launchTask = new MainLauncher();
        // The four-second timer starts whether or not a permission dialog is showing.
        this.handler.postDelayed(this.launchTask, 4000);
    }

    @Override
    protected void onDestroy() {
        // A recreated splash posts its own launch, so this one's is dropped.
        this.handler.removeCallbacks(this.launchTask);
        System.gc();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        // Lets the screen turn off once the splash is no longer visible.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 2 is read, asked by requestStoragePermissions, and 1 is write, asked once read is
        // answered, as only one request can wait at a time. An empty grantResults, as on a
        // cancelled request, is reported as denied.
        switch (requestCode) {
            case 1:
                // The toast reports whether write access was granted.
                Toast.makeText(this.context, (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) ? R.string.permission_denied_you_cannot_access_write_external_storage_ : R.string.permission_granted_now_you_can_access_write_external_storage_, Toast.LENGTH_SHORT).show();
                return;
            case 2:
                Toast.makeText(this.context, (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) ? R.string.permission_denied_you_cannot_access_read_external_storage_ : R.string.permission_granted_now_you_can_access_read_external_storage_, Toast.LENGTH_SHORT).show();
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return;
            default:
                return;
        }
    }
}
