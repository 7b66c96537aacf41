/*
 * Copies the card number shown in the fragment's text view to the clipboard via copyToClipboard,
 * only while the fragment is live; copyToClipboard checks that state again.
 */
package o;

import android.view.View;

final class CopyClickListener implements View.OnClickListener {
    private MembershipCardFragment fragment;

    CopyClickListener(MembershipCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (!fragment.destroyed && !fragment.isDetached()) {
            MembershipCardFragment.copyToClipboard(fragment, fragment.cardNoText.getText().toString());
        }
    }
}
