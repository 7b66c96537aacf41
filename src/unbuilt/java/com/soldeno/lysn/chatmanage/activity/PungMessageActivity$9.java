/*
 * Translation callback that hides the activity's progress view. When the translation holds at
 * least one entry, it passes the activity's current emoticon to access$13900 with true. Nothing
 * runs when the guard check returns true or the activity is finishing or destroyed.
 */
package com.soldeno.lysn.chatmanage.activity;

import com.soldeno.lysn.domains.TranslateInfo;

import java.util.AbstractCollection;

import common.GuardKeys;
import common.Translator;

final class PungMessageActivity$9 implements Translator.Callback {
    private PungMessageActivity activity;

    PungMessageActivity$9(PungMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTranslated(TranslateInfo info) {
        int tailKey = GuardKeys.next();
        int headKey = GuardKeys.next();
        int midKey = GuardKeys.next();
        if (!(Boolean)PungMessageActivity.checkGuard(headKey, new Object[]{this.activity}, GuardKeys.next(), -1907712201, 1907712203, midKey, tailKey)) {
            if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
                // 8 is View.GONE. The progress view is hidden even when the result is null or its
                // list is empty.
                PungMessageActivity.getProgressView(this.activity).setVisibility(8);
                if (info != null) {
                    AbstractCollection translated = info.getTranslated();
                    if (translated != null && translated.size() != 0) {
                        PungMessageActivity current = this.activity;
                        PungMessageActivity.access$13900(current, current.emoticon, true);
                    }
                }

            }
        }
    }
}
