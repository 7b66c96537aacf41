/*
 * Click listeners that forward to an OptionClickHandler. The outer class reports its
 * AudioTrackRenderer with a fixed option index on every click. The nested ViewClickForwarder
 * passes the clicked View to onViewClicked and also exposes the constant view-model key string
 * that S3HttpUtils supplies.
 */
package o;

import android.view.View;

public final class S3RequesterChargedHeaderHandler implements View.OnClickListener {
    private int index;
    private OptionClickHandler listener;
    private AudioTrackRenderer renderer;

    public S3RequesterChargedHeaderHandler(OptionClickHandler optionClickHandler, AudioTrackRenderer audioTrackRenderer) {
        this.listener = optionClickHandler;
        this.renderer = audioTrackRenderer;
        // Fixed at 7 for every instance; no constructor parameter can change it.
        this.index = 7;
    }

    @Override
    public final void onClick(View view) {
        // The clicked View is ignored; only the captured renderer and index are passed on.
        this.listener.onOptionSelected(this.renderer, this.index);
    }

    public static final class ViewClickForwarder implements View.OnClickListener {
        private OptionClickHandler listener;

        public ViewClickForwarder(OptionClickHandler optionClickHandler) {
            this.listener = optionClickHandler;
        }

        @Override
        public final void onClick(View view) {
            this.listener.onViewClicked(view);
        }

        /**
         * Returns a constant, so the null checks in S3HttpUtils never fire for this source.
         */
        public static String viewModelKey() {
            return "com.soldeno.lysn.live.player.option.PlayOptionViewModelImpl";
        }
    }
}
