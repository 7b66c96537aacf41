package o;

import com.soldeno.lysn.moim.domain.PageInfo;
import com.soldeno.lysn.moim.domain.PostsViewOptions;

final class PostsOptionsCallback implements PostsViewOptionsApi.OptionsListener {
  private MoimPostsActivity utils;

  PostsOptionsCallback(MoimPostsActivity utils) {
    this.utils = utils;
  }

  @Override
  public final void onResult(boolean success, PostsViewOptions postsViewOptions) {
    if (this.utils.destroyed) return;
    // Options are applied even on failure. Only success starts a new PageInfo and calls
    // access$48300 for the current menu.
    MoimPostsActivity.applyPostsViewOptions(this.utils, postsViewOptions);
    if (success) {
      this.utils.postPageInfo = new PageInfo();
      MoimPostsActivity activity = this.utils;
      MoimPostsActivity.access$48300(activity, false, true, activity.currentMenu, true);
    }
  }

}
