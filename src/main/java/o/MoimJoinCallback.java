/*
 * Handles the post manager's answer for a menu. When it returns post info, a toast is shown, the
 * cached posts are dropped, and the title becomes the menu name. The list is then reset, reloaded
 * and reported as changed. Two error codes close the screen and another opens a message dialog.
 */
package o;

import android.view.View;
import android.widget.Toast;
import common.AppUtils;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimMenu;

final class MoimJoinCallback implements app.PostManager.ResponseListener {
  private MoimPostsActivity utils;
  private MoimMenu menu;

  MoimJoinCallback(MoimPostsActivity utils, MoimMenu menu) {
    this.utils = utils;
    this.menu = menu;
  }

  @Override
  public final void onResult(boolean success, MoimAPIResponseData data, int errorCode) {
    if (this.utils.destroyed) return;
    this.utils.progressView.setVisibility(View.GONE);
    if (success && data != null && data.postInfo != null) {
      AppUtils.showToast(this.utils, this.utils.getString(2131756650), Toast.LENGTH_SHORT);
      this.utils.clearMoimPosts();
      this.utils.titleView.setText(this.menu.getMenuName());
      this.utils.resetPostList();
      this.utils.loadPosts(true);
      this.utils.onPostsChanged();
    }
    // The error code is checked even after the success branch has run.
    if (errorCode == 2040008 || errorCode == 2040017) {
      this.utils.clearMoimPosts();
      this.utils.finish();
    } else if (errorCode == 2070083) {
      MessageDialog dlgMoimDialog = new MessageDialog(this.utils);
      dlgMoimDialog.setMessage(this.utils.getString(2131756648), null, null);
      dlgMoimDialog.show();
    }
  }

}
