/*
 * Click listener that opens the emoticon viewer for the activity's current emoticon, anchored on
 * the WebpView captured at construction. It does nothing when the activity is unavailable or has
 * no emoticon.
 */
package com.soldeno.lysn.chatmanage.activity;

import android.view.View;

import com.melrevik.dontalk2.webp.WebpView;

import common.ActivityUtil;
import common.EmoticonViewer;

final class PungMessageActivity$11 implements View.OnClickListener {
    private PungMessageActivity activity;
    private WebpView view;

    PungMessageActivity$11(PungMessageActivity activity, WebpView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        if (!ActivityUtil.isUnavailable(this.activity)) {
            if (this.activity.emoticon != null) {
                PungMessageActivity current = this.activity;
                // Only the emoticon id is passed. The last two arguments are left null.
                EmoticonViewer.show(current, this.view, current.emoticon.getEmoticonId(), null, null);
            }
        }
    }
}
