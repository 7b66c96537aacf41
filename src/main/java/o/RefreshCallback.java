/*
 * Swipe to refresh resets the post list and calls loadPosts(true), doing nothing once the activity
 * is destroyed.
 */
package o;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class RefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
  private MoimPostsActivity utils;

  RefreshCallback(MoimPostsActivity utils) {
    this.utils = utils;
  }

  @Override
  public final void onRefresh() {
    if (this.utils.destroyed) return;
    this.utils.resetPostList();
    this.utils.loadPosts(true);
  }

}
