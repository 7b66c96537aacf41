package app;

import android.view.View;

final class MoimProfileActivityDescriptionFocusChangeListener implements View.OnFocusChangeListener {
    private MoimProfileActivity owner;

    MoimProfileActivityDescriptionFocusChangeListener(MoimProfileActivity moimProfileActivity) {
        owner = moimProfileActivity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // While focused, the clear button shows only when the description has text. GONE frees its
        // space; INVISIBLE on blur keeps the layout in place.
        if (hasFocus) {
            if (owner.descriptionInput.getText() == null || owner.descriptionInput.getText().toString().isEmpty()) {
                owner.descriptionClear.setVisibility(View.GONE);
            } else {
                owner.descriptionClear.setVisibility(View.VISIBLE);
            }
        } else {
            owner.descriptionClear.setVisibility(View.INVISIBLE);
        }
        owner.descriptionUnderline.setSelected(hasFocus);
    }
}
