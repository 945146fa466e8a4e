package android.support.v4.a;

import android.content.Context;
import android.os.Process;

/**
 * Stand-in for the support library's context helper, under the short name the app calls. It hands
 * on to the platform's permission check.
 */
public class a_2 {
    /** Returns 0 when the permission is granted, -1 when it is denied. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
