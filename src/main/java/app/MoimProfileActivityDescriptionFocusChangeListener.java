package app;

import android.view.View;

final class MoimProfileActivityDescriptionFocusChangeListener implements View.OnFocusChangeListener {
    private MoimProfileActivity val$owner;

    MoimProfileActivityDescriptionFocusChangeListener(MoimProfileActivity moimProfileActivity) {
        val$owner = moimProfileActivity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // While focused, the clear button shows only when the description has text. GONE frees its
        // space; INVISIBLE on blur keeps the layout in place.
        if (hasFocus) {
            if (val$owner.descriptionInput.getText() == null || val$owner.descriptionInput.getText().toString().isEmpty()) {
                val$owner.descriptionClear.setVisibility(View.GONE);
            } else {
                val$owner.descriptionClear.setVisibility(View.VISIBLE);
            }
        } else {
            val$owner.descriptionClear.setVisibility(View.INVISIBLE);
        }
        val$owner.descriptionUnderline.setSelected(hasFocus);
    }
}
