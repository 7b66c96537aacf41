package o;

import com.soldeno.lysn.moim.domain.PageInfo;
import com.soldeno.lysn.moim.domain.PostsViewOptions;

final class PostsOptionsCallback implements common.FilterSettingDialog.OnFilterSelectedListener {
  private MoimPostsActivity utils;

  PostsOptionsCallback(MoimPostsActivity utils) {
    this.utils = utils;
  }

  @Override
  public final void onFilterSelected(boolean success, PostsViewOptions postsViewOptions) {
    if (this.utils.destroyed) return;
    // Options are applied even on failure. Only success starts a new PageInfo and calls
    // loads the post again.
    MoimPostsActivity.applyPostsViewOptions(this.utils, postsViewOptions);
    if (success) {
      this.utils.postPageInfo = new PageInfo();
      this.utils.loadPosts(true);
    }
  }

}
