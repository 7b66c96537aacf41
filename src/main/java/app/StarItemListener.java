package app;

import com.soldeno.lysn.domains.OpenChatUserProfile;
import com.soldeno.lysn.domains.TordaNexVoucherInfo;

import java.util.ArrayList;
import java.util.List;

import common.AppUtils;

/**
 * A tapped star of the star talk select screen's list (app.StarTalkSelectFragment; the class stands
 * nowhere in the first commit): a selected star leaves the selection; another one joins it while the
 * voucher has room, else the screen hears error code 1 (its "no more stars" message). Written from
 * that caller and app.StarTalkOrderModel.
 */
final class StarItemListener implements StarAdapter.OnStarClickListener {
    private final StarTalkSelectFragment fragment;

    StarItemListener(StarTalkSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStarClick(OpenChatUserProfile profile) {
        if (!AppUtils.debounce() || this.fragment.isUnavailable() || profile == null) {
            return;
        }
        StarTalkOrderModel model = this.fragment.viewModel;
        List<OpenChatUserProfile> selected = model.profilesHolder.getValue();
        if (selected != null && selected.contains(profile)) {
            model.removeProfile(profile);
            return;
        }
        TordaNexVoucherInfo info = model.starTalkInfoHolder.getValue();
        int available = info != null ? info.getAvailableCnt() : 0;
        List<OpenChatUserProfile> list = selected != null ? selected : new ArrayList<>();
        if (list.size() >= available) {
            model.writeErrorCode(1);
            return;
        }
        list.add(profile);
        model.profilesHolder.setValue(list);
    }
}
