/*
 * Listens for connectivity and Wi-Fi state broadcasts and, when the active network is mobile or
 * Wi-Fi, reposts the task parked in the shared NetworkMonitor onto its owner's handler thread. The
 * receiver keeps no state of its own, and the pending task with its callback and request is read
 * from the monitor instance fetched for each broadcast. A Wi-Fi state change counts only if
 * isNetworkConnected reports a connected active network, while a connectivity change always goes
 * on to the active-network check.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import o.NetworkMonitor.PendingTask;

public class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        intent.getAction();
        // For example, a Wi-Fi state broadcast with no connected network stops here, while a
        // connectivity broadcast goes on even when disconnected, because the type check below then
        // rejects a null active network.
        if (intent.getAction() != null && (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION) || (intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION) && isNetworkConnected(context)))) {
            final NetworkInfo currentNetworkInfo = (NetworkInfo)intent.getParcelableExtra("networkInfo");
            if (currentNetworkInfo != null) {
                currentNetworkInfo.getState();
                currentNetworkInfo.getExtraInfo();
                currentNetworkInfo.getDetailedState();
                currentNetworkInfo.getTypeName();
            }
            final NetworkMonitor monitor = NetworkMonitor.getInstance(context);
            final ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // only mobile (0) and Wi-Fi (1) networks resume the pending task
                if (activeNetworkInfo != null && (activeNetworkInfo.getType() == 0 || activeNetworkInfo.getType() == 1)) {
                    final PendingTask pendingTask = monitor.pendingTask;
                    // The task is posted only when it, its callback and its request are all
                    // present, so a monitor with nothing parked or a half-filled task is left
                    // alone.
                    if (pendingTask != null && pendingTask.callback != null && pendingTask.request != null) {
                        final Looper looper = pendingTask.owner.handler.getLooper();
                        if (looper != null) {
                            // A new Handler over the owner's looper runs the task on that looper's
                            // thread rather than on the thread delivering the broadcast.
                            new Handler(looper).post(pendingTask);
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Returns false both when no active network is connected and when the lookup throws, in which
     * case only the stack trace is printed.
     */
    private static boolean isNetworkConnected(final Context context) {
        boolean b = false;
        try {
            final ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    b = true;
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return b;
    }
}
