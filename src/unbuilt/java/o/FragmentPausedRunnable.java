/*
 * Forwards callbacks to an onFragmentPaused fragment. The outer class calls its initViewTreeOwners
 * when the interface callback fires. The nested listener passes a stored key and user to the
 * fragment on each click.
 */
package o;

import android.view.View;

import com.soldeno.lysn.data.model.api.ResponseGetConfirmStarUser;

public final class FragmentPausedRunnable implements PriceChangeFlowParams.RemoteActionCompatParcelizer {

    private onFragmentPaused fragment;

    public static final class OnConfirmClickListener implements View.OnClickListener {

        private onFragmentPaused fragment;

        private String key;

        private ResponseGetConfirmStarUser user;

        /**
         * The key and user are fixed here, so every click sends the same pair. Reporting another
         * user needs a new listener.
         */
        public OnConfirmClickListener(onFragmentPaused fragment, String key, ResponseGetConfirmStarUser user) {
            this.fragment = fragment;
            this.key = key;
            this.user = user;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            this.fragment.RemoteActionCompatParcelizer(this.key, this.user);
        }

        public static String playViewModelClassName() {
            return "com.soldeno.lysn.live.player.PlayViewModelImpl";
        }
    }

    public FragmentPausedRunnable(onFragmentPaused fragment) {
        this.fragment = fragment;
    }

    @Override // o.PriceChangeFlowParams.RemoteActionCompatParcelizer
    public final void IconCompatParcelizer() {
        // The fragment held since construction does all the work; this callback adds nothing of
        // its own.
        this.fragment.initViewTreeOwners();
    }
}
