/*
 * Click listener that opens the phone dialer prefilled with the contact number of the TalkInfo
 * captured at construction. If no app can take the dial intent, it shows a toast instead. The dial
 * step runs only when the activity's guard check returns false.
 */
package com.soldeno.lysn.chatmanage.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.soldeno.lysn.TalkInfo;

import com.tordanex.bubble.sports.R;
import common.GuardKeys;
import common.ToastUtil;

final class PungMessageActivity$13 implements View.OnClickListener {
    private PungMessageActivity activity;
    private TalkInfo info;

    PungMessageActivity$13(PungMessageActivity activity, TalkInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public final void onClick(View clicked) {
        int tailKey = GuardKeys.next();
        int headKey = GuardKeys.next();
        int midKey = GuardKeys.next();
        // Four fresh keys are drawn from GuardKeys: three above, in tail, head, mid order, and one
        // inline. If checkGuard returns true, the click does nothing.
        if (!(Boolean)PungMessageActivity.checkGuard(headKey, new Object[]{this.activity}, GuardKeys.next(), -1907712201, 1907712203, midKey, tailKey)) {
            Intent intent = new Intent("android.intent.action.DIAL");
            // The tel: URI uses the contact phone exactly as returned; it is not reformatted here.
            StringBuilder uri = new StringBuilder("tel:");
            uri.append(this.info.getContactPhone());
            intent.setData(Uri.parse(uri.toString()));

            try {
                this.activity.startActivity(intent);
            } catch (Exception e) {
                PungMessageActivity current = this.activity;
                ToastUtil.show((Context)current, current.getString(R.string.no_activity_found_error_msg), 0);
            }

        }
    }
}
