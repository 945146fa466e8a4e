/*
 * Reports whether the device has a usable network through one shared instance. isOnline asks the
 * connectivity service on each call, saves the answer in a field and returns that field.
 */
package fortune.livewallpaper.rippleeffectlivewallpaper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetworkChecker {
    private static NetworkChecker instance = new NetworkChecker();
    ConnectivityManager connectivityManager;
    boolean connected = false;
    static Context appContext;

    public static NetworkChecker getInstance(Context context) {
        appContext = context;
        return instance;
    }

    public boolean isOnline(Context context) {
        NetworkInfo netInfo;
        try {
            this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            netInfo = this.connectivityManager.getActiveNetworkInfo();
            // Online only when an active network exists and is both available and connected. A
            // null active network counts as offline.
            if (netInfo == null || !netInfo.isAvailable() || !netInfo.isConnected()) {
                this.connected = false;
            } else {
                this.connected = true;
            }
        } catch (Exception e) {
            System.out.println("CheckConnectivity Exception: " + e.getMessage());
            Log.v("connectivity", e.toString());
        }
        // If the lookup throws, the result of the previous call is returned, which is false before
        // any call succeeds.
        return this.connected;
    }
}
