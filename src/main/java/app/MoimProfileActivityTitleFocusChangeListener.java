package app;

import android.view.View;

/**
 * While focused, the clear button shows only when the title has text. GONE frees its space;
 * INVISIBLE on blur keeps the layout in place.
 */
final class MoimProfileActivityTitleFocusChangeListener implements View.OnFocusChangeListener {
    private MoimProfileActivity val$owner;

    MoimProfileActivityTitleFocusChangeListener(MoimProfileActivity moimProfileActivity) {
        this.val$owner = moimProfileActivity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (this.val$owner.titleInput.getText() == null || this.val$owner.titleInput.getText().toString().isEmpty()) {
                this.val$owner.titleClear.setVisibility(View.GONE);
            } else {
                this.val$owner.titleClear.setVisibility(View.VISIBLE);
            }
        } else {
            this.val$owner.titleClear.setVisibility(View.INVISIBLE);
        }
        // The underline's selected state always follows focus.
        this.val$owner.titleUnderline.setSelected(hasFocus);
    }
}
