package app;

import o.ImagePickerActivity;
import android.content.Intent;
import android.view.View;

import com.soldeno.lysn.R;
import common.AppUtils;
import o.MoimUtils;

final class MembershipActivityAlbumClickListener implements View.OnClickListener {
    private MembershipActivity activity;

    MembershipActivityAlbumClickListener(MembershipActivity membershipActivity) {
        this.activity = membershipActivity;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.debounce()) {
            if (!this.activity.destroyed) {
                // Both sizes come from the same image ratio, one for 900 and one for 700. They
                // form the picker's subtitle text.
                String format = String.format(this.activity.getString(R.string.sj_msg_imgratio_sg9_301), new Object[]{MoimUtils.getImageSizeText(this.activity, MembershipActivity.getImageRatio(this.activity), 900), MoimUtils.getImageSizeText(this.activity, MembershipActivity.getImageRatio(this.activity), 700)});
                Intent intent = new Intent(this.activity, ImagePickerActivity.class);
                intent.putExtra("mode", 2);
                intent.putExtra("sub_title_description", format);
                // The picked image comes back in onActivityResult under request code 5678, so that
                // handler must check the same code.
                this.activity.startActivityForResult(intent, 5678);
            }
        }
    }
}
