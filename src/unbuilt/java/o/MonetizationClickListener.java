/*
 * Handles a click on the fragment's action. If the fragment is not busy, is attached to an
 * activity and has a selected item, it opens a MessageDialog built from string resources, with a
 * MonetizationDialogCallback holding the fragment and that dialog.
 */
package o;

import android.view.View;

public final class MonetizationClickListener implements View.OnClickListener
{
    @Override
    public final void onClick(final View view) {
        final MonetizationFragment monetizationFragment = this.fragment;

        // Any failed check breaks out of the labelled block, so the click does nothing; only the
        // dialog path returns early.
        show:
        {
            if (monetizationFragment.busy) {
                break show;
            }
            if (monetizationFragment.getActivity() == null) {
                break show;
            }
            if (monetizationFragment.selectedItem == null) {
                break show;
            }
            final MessageDialog dialog = new MessageDialog(monetizationFragment.getContext());

            dialog.setContent(monetizationFragment.getString(2131755412), null, monetizationFragment.getString(2131756459), monetizationFragment.getString(2131756461), new MonetizationDialogCallback(monetizationFragment, dialog));

            dialog.show();

            return;
        }
    }

    public MonetizationClickListener(final MonetizationFragment fragment) {
        this.fragment = fragment;
    }

    private MonetizationFragment fragment;
}
