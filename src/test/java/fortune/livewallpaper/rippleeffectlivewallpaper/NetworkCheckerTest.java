/*
 * Points the shadow connectivity manager at three active networks in turn. The one checker must
 * answer online only for the fully connected network.
 */
package fortune.livewallpaper.rippleeffectlivewallpaper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkCheckerTest {
    @Test
    public void onlineOnlyWithAConnectedNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // One checker serves all three cases, so isOnline must follow the manager's current
        // network on every call.
        NetworkChecker checker = NetworkChecker.getInstance(context);

        // Arguments are detailed state, type, subtype, available and state.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(checker.isOnline(context));

        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        // Still available but only CONNECTING, so availability alone does not count as online.
        assertFalse(checker.isOnline(context));

        shadowOf(manager).setActiveNetworkInfo(null);
        // Having no active network at all must give false, not an exception.
        assertFalse(checker.isOnline(context));
    }
}
