/*
 * Click listener that reloads the message's emoticon into the given WebpView, passing null for the
 * last two arguments of EmoticonLoader.load.
 */
package app;

import android.view.View;

import com.melrevik.dontalk2.webp.WebpView;

final class MessageDetailActivity$10 implements View.OnClickListener {
    private MessageDetailActivity activity;
    private WebpView webpView;

    MessageDetailActivity$10(MessageDetailActivity activity, WebpView webpView) {
        super();
        this.activity = activity;
        this.webpView = webpView;
    }

    @Override
    public final void onClick(View v) {
        // The emoticon id is read from activity.message when the click happens, so it follows
        // whichever message is current at that time.
        EmoticonLoader.load(this.activity, this.webpView, this.activity.message.getEmoticonId(), null, null);
    }
}
