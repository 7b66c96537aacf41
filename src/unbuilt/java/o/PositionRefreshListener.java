/*
 * Passes a translation callback on to a TranslateTarget. Each time onTranslateInfo fires, it
 * refreshes the stored target and ignores the TranslateInfo it receives.
 */
package o;

import com.soldeno.lysn.domains.TranslateInfo;

public final class PositionRefreshListener implements CallbackHolder.TranslateInfoListener {
    private TranslateTarget position;

    public PositionRefreshListener(TranslateTarget positionItem) {
        this.position = positionItem;
    }

    @Override // o.CallbackHolder.TranslateInfoListener
    public final void onTranslateInfo(TranslateInfo translateInfo) {
        TranslateTarget.refreshTranslation(this.position);
    }
}
