package o;

import android.view.View;

import kotlin.jvm.internal.Ref;

/**
 * The confirm row of ProfileEditFragment's gender dialog: saves the chosen gender through
 * ProfileEditFragment.onGenderConfirmed; the holder carries the dialog, set before it is shown.
 */
public final class GenderConfirmListener implements DialogItem.OnClickListener {
    private final ProfileEditFragment fragment;
    private final Ref.ObjectRef holder;

    public GenderConfirmListener(ProfileEditFragment fragment, Ref.ObjectRef holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ProfileEditFragment.onGenderConfirmed(fragment, holder);
    }
}
