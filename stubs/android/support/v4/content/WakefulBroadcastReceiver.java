// Stand-in for the support library's WakefulBroadcastReceiver (not served here): only
// completeWakefulIntent. No wake lock is taken here (startWakefulService is not called), so
// completing tells only whether the intent carried a wake lock id.
package android.support.v4.content;

import android.content.BroadcastReceiver;
import android.content.Intent;

public abstract class WakefulBroadcastReceiver extends BroadcastReceiver {

    private static final String EXTRA_WAKE_LOCK_ID = "android.support.content.wakelockid";

    public static boolean completeWakefulIntent(Intent intent) {
        // Releases no lock, unlike the library.
        return intent.getIntExtra(EXTRA_WAKE_LOCK_ID, 0) != 0;
    }
}
