package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for androidx.profileinstaller's ProfileInstallReceiver: this host runs no ahead-of-time
 * compiler, so there is no profile to install and a request does nothing; the app's diagnostics set
 * its result code.
 */
public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
