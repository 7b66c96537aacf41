package o;

import android.view.View;

/**
 * The click on o.ChatFragment's link text (its only caller): asks the server for the sign-in page
 * (ChatFragment.requestServer, whose reply opens the OAuth URL). Written.
 */
public final class LinkTextClickListener implements View.OnClickListener {
    private final ChatFragment fragment;

    public LinkTextClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ChatFragment.requestServer(this.fragment);
    }
}
