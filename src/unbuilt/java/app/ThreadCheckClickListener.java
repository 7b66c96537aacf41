/*
 * Click handler tied to one PreviewHolder. Each click resets the holder's value through
 * PreviewUtils; then, only if an application context exists and AppContext reports active, it
 * calls UiUtils.launch with the default action and target.
 */
package app;

import android.content.Context;
import android.view.View;
import common.AppContextHolder;

public final class ThreadCheckClickListener implements ViewActions.OnViewClickListener {
    private PreviewHolder previewView;

    public ThreadCheckClickListener(PreviewHolder previewView) {
        this.previewView = previewView;
    }

    @Override
    public final void onViewClick(View view) {
        PreviewUtils.setValue(this.previewView, "");
        Context context = AppContextHolder.getContext();
        if (context != null && AppContext.isActive()) {
            UiUtils.launch(context, ViewUtils.defaultAction, null, ActionConstants.defaultTarget);
        }
    }
}
