package app;

import common.AppUtils;
import android.view.View;

final class MoimProfileActivity$5 implements View.OnClickListener {
    private MoimProfileActivity owner;

    MoimProfileActivity$5(MoimProfileActivity moimProfileActivity) { this.owner = moimProfileActivity; }

    @Override
    public final void onClick(View view) { if (AppUtils.debounce()) MoimProfileActivity.access$16900(this.owner); }
}
