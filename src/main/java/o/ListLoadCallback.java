/*
 * Merges one page of member idx strings into the posts screen's user list, dropping excluded idxs
 * and the current user's own idx. The list is then shown or hidden by whether it has entries. A
 * hide condition on the activity empties the list instead, and two error codes close the screen.
 */
package o;

import android.view.View;
import com.soldeno.lysn.moim.domain.PageInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

final class ListLoadCallback implements MoimManager.MemberListListener {
  private MoimPostsActivity utils;
  private boolean clear;

  ListLoadCallback(MoimPostsActivity utils, boolean clear) {
    this.utils = utils;
    this.clear = clear;
  }

  @Override
  public final void onResult(boolean success, List<String> list, List<String> users, PageInfo pageInfo, int totalCount, int startIndex, int pageIndex, int errorCode) {
    if (this.utils.destroyed) return;
    this.utils.userProgressView.setVisibility(View.GONE);
    this.utils.loadingUsers = false;
    if (MoimPostsActivity.shouldHideUserList(this.utils)) {
      this.utils.userIdxList.clear();
      this.utils.userAdapter.notifyDataSetChanged();
      this.utils.userListView.setVisibility(View.GONE);
      return;
    }
    if (success && errorCode == 0) {
      if (list == null) return;
      // A total smaller than the one already stored drops the page, and a larger or equal one
      // replaces it.
      if (totalCount < this.utils.totalUserCount) return;
      this.utils.totalUserCount = totalCount;
      if (this.clear) this.utils.userIdxList.clear();
      if (pageInfo != null) this.utils.userPageInfo = pageInfo;
      List<String> temp = new ArrayList<>();
      for (String str : list) {
        if (!this.utils.excludedUserIdxs.contains(str)) temp.add(str);
      }
      if (temp.contains(UserInfoManager.inst().getMyUserIdx())) {
        // remove(Object) drops only the first match of the user's own idx.
        temp.remove(UserInfoManager.inst().getMyUserIdx());
      }
      this.utils.userIdxList.addAll(temp);
      if (this.utils.userAdapter != null) this.utils.userAdapter.notifyDataSetChanged();
      if (this.utils.userIdxList.size() > 0) this.utils.userListView.setVisibility(View.VISIBLE);
      else this.utils.userListView.setVisibility(View.GONE);
    }
    // This check runs even when success is false.
    if (errorCode == 2040008 || errorCode == 2040017) {
      this.utils.clearMoimPosts();
      this.utils.finish();
    }
  }

}
