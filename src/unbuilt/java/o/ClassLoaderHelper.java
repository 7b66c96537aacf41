/*
 * Click listener that queues a SearchResultReceiver action on the support fragment manager of the
 * holder's activity.
 */
package o;

import android.view.View;

public final class ClassLoaderHelper implements View.OnClickListener {
    private HttpUtils$33 activityHolder;

    @Override
    public final void onClick(View view) {
        // The activity is looked up at click time, not when the listener is built.
        SupportFragmentManager supportFragmentManager = activityHolder.activity.getSupportFragmentManager();
        supportFragmentManager.enqueueAction(supportFragmentManager.new SearchResultReceiver(null, -1, 0), false);
    }

    public ClassLoaderHelper(HttpUtils$33 activityHolder) {
        this.activityHolder = activityHolder;
    }
}
