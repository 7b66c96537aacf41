/*
 * Decides whether the user may open the post writer once a write-permission request returns. It
 * hides the progress view and shows an error toast for a failed or empty response. Managers go
 * straight to the writer; other users need the fragment's menuIdx to be 0 or to match a menu in
 * the returned list, otherwise a string-resource toast is shown.
 */
package o;

import android.widget.Toast;
import common.AppUtils;

import android.view.View;

import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimMenu;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.Iterator;
import java.util.List;

/**
 * The writer (postListFragment.startWriteActivity) is opened only if the member check passes, or if the
 * selected menu is 0 or appears in the returned list.
 */
final class HttpUtilsWriteAuthListener implements MoimManager.ResponseListener
{
    private HttpUtils utils;

    HttpUtilsWriteAuthListener(final HttpUtils utils) {
        super();
        this.utils = utils;
    }
    
    @Override
    public final void onResult(final boolean b, final MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        if (HttpUtils.isClosed(this.utils)) {
            return;
        }
        this.utils.progressView.setVisibility(View.GONE);
        // A null response or null data falls to the final toast, built from error code -1.
        if (moimBaseResponse != null && moimBaseResponse.getData() != null) {
            // When b is false the toast message is looked up from the data's own errorCode.
            if (!b) {
                AppUtils.showToast(this.utils, ErrorCode.getErrorMessage(this.utils, moimBaseResponse.getData().errorCode, null), Toast.LENGTH_SHORT);
            }
            else {
                final String myUserIdx = UserInfoManager.inst().getMyUserIdx();
                final long moimId = HttpUtils.getMoimIdx(this.utils);
                // The manager check uses the cached moim info for this activity's moim id together
                // with the signed-in user's index.
                if (MoimUtils.isManager(this.utils, MoimManager.HOLDER.getInstance().moimInfoMap.get(moimId), myUserIdx)) {
                    this.utils.postListFragment.startWriteActivity();
                }
                else {
                    final List<MoimMenu> menuList = moimBaseResponse.getData().menuList;
                    // A null menu list denies writing with the same toast used when no menu
                    // matches.
                    if (menuList == null) {
                        AppUtils.showToast(this.utils, this.utils.getString(2131757026), Toast.LENGTH_SHORT);
                        return;
                    }
                    final long menuIdx = this.utils.postListFragment.menuIdx;
                    // Menu index 0 is allowed without consulting the list, so it opens the writer
                    // even when the list is empty.
                    if (menuIdx == 0L) {
                        this.utils.postListFragment.startWriteActivity();
                        return;
                    }
                    // Linear search by menu index: menuIdx 12 against menus 5 and 12 opens the
                    // writer at the second entry, while menus 5 and 7 fall through to the toast.
                    final Iterator<MoimMenu> iterator = menuList.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().getMenuIdx() == menuIdx) {
                            this.utils.postListFragment.startWriteActivity();
                            return;
                        }
                    }
                    AppUtils.showToast(this.utils, this.utils.getString(2131757026), Toast.LENGTH_SHORT);
                }
            }
            return;
        }
        AppUtils.showToast(this.utils, ErrorCode.getErrorMessage(this.utils, -1, null), Toast.LENGTH_SHORT);
    }
}
