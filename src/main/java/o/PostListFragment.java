/*
 * Shows a moim's posts, or the results of a search, as a paged RecyclerView list with
 * pull-to-refresh, paging while scrolling, an emotion popup and a handler for each post action.
 * The fragment keeps only post ids, in displayedPostIds, unNotiPostIds and postIds, and gives
 * these lists to PostListAdapter; full post data is looked up in PostManager's getPostsByIdx
 * cache. loadPosts, loadNotice and loadSearchPosts fill the lists from PostManager callbacks and
 * then notify the adapter at positions shifted by its headerCount. applyListener uses
 * MoimUtils.isJoined to pick one of two action listeners: one that acts on taps, and one that
 * mostly answers with a no-permission toast. The destroyed flag is set in onDestroyView and
 * cleared in onCreateView, and most callbacks check it so that a late network answer does not
 * touch a torn-down view.
 */
package o;

import common.IntentExtras;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import app.PostManager;
import app.MediaViewerActivity;
import app.MediaViewerExtras;
import common.AppUtils;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimMenu;
import com.soldeno.lysn.moim.domain.PageInfo;
import com.soldeno.lysn.moim.domain.Post;
import com.soldeno.lysn.moim.domain.PostItem;
import com.soldeno.lysn.moim.domain.PostsViewOptions;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The host gets events through the public listener field. The static helpers near the end take the
 * fragment as an argument, which lets outside callback classes such as MenuActionCallback and
 * PostLoadCallback be built around it.
 */
public class PostListFragment extends BaseFragment {
   /**
    * Zero is the moim feed, which has pull-to-refresh and notice loading. Any other value is
    * search mode, which is driven by searchWord and loadSearchPosts. The no-argument constructor
    * leaves 0, and the one-argument constructor passes 1.
    */
   private int viewMode = 0;
   /**
    * These are the ids of the listed posts in display order; adapter position equals headerCount
    * plus the index. The list is handed to the adapter at creation, and this class only changes it
    * in place (clear, add, remove) and then sends a matching notify call.
    */
   public ArrayList<Long> displayedPostIds = new ArrayList<>();
   private SwipeRefreshLayout swipeRefresh;
   public RecyclerView recyclerView;
   public PostListAdapter adapter;
   public EmotionChooseView emotionPopup;
   private LinearLayout emotionPopupContainer;
   public PostsViewOptions postsViewOptions;
   public String searchWord;
   /**
    * A null value means no page has arrived yet or a refresh has just started. Its end cursor is
    * the start cursor for the next page, and its hasNextPage value gates paging in onScrolled,
    * loadPosts and loadSearchPosts.
    */
   private PageInfo pageInfo;
   /**
    * loadNotice rebuilds this list from responseData.unNotiInfoList; the next list comes from
    * postInfoList. After each rebuild the adapter's type-1 item is redrawn.
    */
   private ArrayList<Long> unNotiPostIds = new ArrayList<>();
   private ArrayList<Long> postIds = new ArrayList<>();
   /**
    * These are request codes for results. The constructors set them to 1992 (write) and 1993
    * (detail), and onActivityResult compares against these fields instead of literals.
    */
   private final int requestWrite;
   private final int requestDetail;
   /**
    * This flag is true between onDestroyView and the next onCreateView. Listeners, network
    * callbacks and helpers return early while it is set.
    */
   public boolean destroyed = false;
   public PostListFragment.Listener listener;
   /**
    * Zero means all menus. A non-zero value hides posts of other menus in isVisible, stops
    * loadNotice, and is copied to the adapter before each feed fetch.
    */
   public long menuIdx = 0L;
   /**
    * In feed mode, a value above zero makes onCreateView fetch that post's items through
    * PostLoadCallback. The value survives re-creation through the saved-state bundle.
    */
   private long initialPostIdx = 0L;
   private PostListAdapter.OnPostActionListener readableListener;
   private PostListAdapter.OnPostActionListener blockedListener;
   View progressView;
   /**
    * This is one in-flight guard for both loadPosts and loadSearchPosts, so the scroll listener
    * can fire many times and still start only one page request. Notices have their own flag, so
    * they can load alongside a page.
    */
   boolean loading = false;
   boolean loadingNotice = false;
   long moimIdx;
   
   /**
    * Re-creation uses this public no-argument constructor. moimIdx, viewMode and initialPostIdx
    * keep their defaults here until onCreateView reads them back from the saved bundle.
    */
   public PostListFragment() {
      // The anonymous listeners below reach the fragment through this alias. They read its fields
      // each time they are called, not when they are built.
      final PostListFragment fragment = this;
      this.requestWrite = 1992;
      this.requestDetail = 1993;
      // used when the user has full access to the moim
      this.readableListener = new PostListAdapter.OnPostActionListener() {
         @Override
         public final void onArtistPickClick(long postIdx) {
            if (!fragment.destroyed) {
               // The -1 comment idx means no comment to jump to. The final true becomes the
               // movToArtistPick extra in openPost.
               fragment.openPost(postIdx, -1L, false, true);
            }
         }

         @Override
         public final void onPostClick(long postIdx) {
            if (!fragment.destroyed) {
               fragment.openPost(postIdx, -1L, false, false);
            }
         }

         @Override
         public final void onTextClick(String text) {
            if (!fragment.destroyed) {
               // Opens the text viewer with request code 9999. A null text is ignored inside
               // openTextActivity.
               PostListFragment.openTextActivity(fragment, text);
            }
         }

         @Override
         public final void onPostMenuClick(long postIdx) {
            if (!fragment.destroyed) {
               // The post menu is shown only when MoimUtils.isJoined is true for this moim;
               // otherwise the tap does nothing.
               PostListFragment.showPostOption(fragment, postIdx);
            }
         }

         @Override
         public final void onEmotionClick(long postIdx, int positionY, int itemHeight) {
            if (!fragment.destroyed) {
               // A second tap on the emotion
               // button closes an open popup instead of moving it.
               if (fragment.emotionPopup.getVisibility() == View.VISIBLE) {
                  if (fragment.emotionPopup != null) {
                     fragment.emotionPopup.setVisibility(View.GONE);
                  }

               } else {
                  PostListFragment.showEmotionPopup(fragment, postIdx, positionY, itemHeight);
               }
            }
         }

         @Override
         public final void onCommentClick(long postIdx) {
            if (!fragment.destroyed) {
               // The third argument reaches the detail screen as the moveToBottom extra, so a
               // comment tap opens the post scrolled toward its end.
               fragment.openPost(postIdx, -1L, true, false);
            }
         }

         @Override
         public final void onPostContentClick(long postIdx) {
            if (!fragment.destroyed) {
               fragment.openPost(postIdx, -1L, false, false);
            }
         }

         @Override
         public final void onWriteClick() {
            if (!fragment.destroyed) {
               if (fragment.listener != null) {
                  // Write taps go to the host; the fragment itself does not open the writer here.
                  fragment.listener.onWriteClick();
               }
            }
         }

         @Override
         public final void onMenuRefresh() {
            if (!fragment.destroyed) {
               if (fragment.listener != null) {
                  fragment.listener.onMenuRefresh();
               }
            }
         }

         @Override
         public final void onBannerClick() {
            if (!fragment.destroyed) {
               // The banner screen receives only the moim idx. The banner is then marked as
               // checked in ManageSetting for this moim, and the adapter's type-0 item is redrawn
               // so it reflects that state.
               Intent intent = new Intent(fragment.getActivity(), MoimBannerActivity.class);
               intent.putExtra(IntentExtras.MOIM_IDX, fragment.moimIdx);
               fragment.startActivity(intent);
               ManageSetting.getInstance().setBannerChecked(fragment.getActivity(), fragment.moimIdx);
               fragment.adapter.notifyItemChanged(fragment.adapter.getPositionOfType(0));
            }
         }

         @Override
         public final void onBannerClose() {
            if (!fragment.destroyed) {
               // Closing the banner stores the same checked mark as opening it, but it starts no
               // activity.
               ManageSetting.getInstance().setBannerChecked(PostListFragment.this.getActivity(), PostListFragment.this.moimIdx);
               PostListFragment.this.adapter.notifyItemChanged(PostListFragment.this.adapter.getPositionOfType(0));
            }
         }

         @Override
         public final void onComposeClick() {
            // Starts the write screen with request code requestWrite; a RESULT_OK answer reloads
            // the list.
            fragment.startWriteActivity();
         }

         @Override
         public final void onReadCountClick(long postIdx) {
            // Shows the progress view and runs the request in loadReactionSummary. The string
            // resource is passed on as the message for PostMessageCallback.
            PostListFragment.loadReactionSummary(fragment, postIdx, fragment.getString(2131756331));
         }

         @Override
         public final void onPostItemClick(long postIdx) {
            fragment.openPost(postIdx, -1L, false, false);
         }

         @Override
         public final boolean isFilterUsed() {
            // This is false when no view options were set, so both listeners report no filter
            // until postsViewOptions is assigned.
            return fragment.postsViewOptions != null && fragment.postsViewOptions.isUseFilter();
         }

         @Override
         public final int getTotalCount() {
            // Before the first page arrives pageInfo is null, so the count reads 0.
            return fragment.pageInfo != null ? fragment.pageInfo.getTotalCount() : 0;
         }

         @Override
         public final void onPostCommentClick(long postIdx, long itemId) {
            // itemId becomes the COMMENT_IDX extra only when it is above zero.
            fragment.openPost(postIdx, itemId, false, false);
         }
      };
      // used when the user has limited access to the moim
      this.blockedListener = new PostListAdapter.OnPostActionListener() {
         @Override
         public final boolean isFilterUsed() {
            return fragment.postsViewOptions != null && fragment.postsViewOptions.isUseFilter();
         }

         @Override
         public final void onArtistPickClick(long postIdx) {
            if (!fragment.destroyed) {
               // Non-members may still be allowed to view details, so the permission is checked on
               // each tap and not once.
               if (MoimUtils.isDetailViewAllowed(fragment.moimIdx)) {
                  fragment.openPost(postIdx, -1L, false, true);
               } else {
                  fragment.showNoPermission();
               }
            }
         }

         @Override
         public final void onPostClick(long postIdx) {
            if (!fragment.destroyed) {
               if (MoimUtils.isDetailViewAllowed(fragment.moimIdx)) {
                  fragment.openPost(postIdx, -1L, false, false);
               } else {
                  fragment.showNoPermission();
               }
            }
         }

         @Override
         public final void onCommentClick(long postIdx) {
            if (!fragment.destroyed) {
               // Comments are closed to this listener whatever the detail-view setting is.
               fragment.showNoPermission();
            }
         }

         @Override
         public final void onPostItemClick(long postIdx) {
            if (!fragment.destroyed) {
               fragment.showNoPermission();
            }
         }

         @Override
         public final void onBannerClose() {
            if (!fragment.destroyed) {
               fragment.showNoPermission();
            }
         }

         @Override
         public final void onPostContentClick(long postIdx) {
            if (!fragment.destroyed) {
               if (MoimUtils.isDetailViewAllowed(fragment.moimIdx)) {
                  fragment.openPost(postIdx, -1L, false, false);
               } else {
                  fragment.showNoPermission();
               }
            }
         }

         @Override
         public final void onWriteClick() {
            if (!fragment.destroyed) {
               fragment.showNoPermission();
            }
         }

         @Override
         public final void onComposeClick() {
            if (!fragment.destroyed) {
               if (MoimUtils.isDetailViewAllowed(fragment.moimIdx)) {
                  // Writing here depends on the detail-view permission, not on membership.
                  fragment.startWriteActivity();
               } else {
                  fragment.showNoPermission();
               }
            }
         }

         @Override
         public final void onBannerClick() {
            if (!fragment.destroyed) {
               fragment.showNoPermission();
            }
         }

         @Override
         public final int getTotalCount() {
            return fragment.pageInfo != null ? fragment.pageInfo.getTotalCount() : 0;
         }

         @Override
         public final void onReadCountClick(long postIdx) {
            if (!fragment.destroyed) {
               fragment.showNoPermission();
            }
         }

         @Override
         public final void onTextClick(String text) {
            if (!fragment.destroyed) {
               fragment.showNoPermission();
            }
         }

         @Override
         public final void onPostCommentClick(long postIdx, long itemId) {
            if (!fragment.destroyed) {
               fragment.showNoPermission();
            }
         }

         @Override
         public final void onPostMenuClick(long postIdx) {
            if (!fragment.destroyed) {
               fragment.showNoPermission();
            }
         }

         @Override
         public final void onMenuRefresh() {
            if (!fragment.destroyed) {
               fragment.showNoPermission();
            }
         }

         @Override
         public final void onEmotionClick(long postIdx, int positionY, int itemHeight) {
            if (!fragment.destroyed) {
               fragment.showNoPermission();
            }
         }
      };
   }
   
   /**
    * This constructor builds both listeners the same way as the no-argument one and then stores
    * the moim, the mode and the initial post. Because the listeners read fragment fields only when
    * invoked, assigning those fields after building them does not matter.
    */
   public PostListFragment(long moimIdx, int viewMode, long postIdx) {
      final PostListFragment fragment = this;
      this.requestWrite = 1992;
      this.requestDetail = 1993;
      // used when the user has full access to the moim
      this.readableListener = new PostListAdapter.OnPostActionListener() {
         @Override
         public final void onArtistPickClick(long postIdx) {
            if (!fragment.destroyed) {
               fragment.openPost(postIdx, -1L, false, true);
            }
         }

         @Override
         public final void onPostClick(long postIdx) {
            if (!fragment.destroyed) {
               fragment.openPost(postIdx, -1L, false, false);
            }
         }

         @Override
         public final void onTextClick(String text) {
            if (!fragment.destroyed) {
               PostListFragment.openTextActivity(fragment, text);
            }
         }

         @Override
         public final void onPostMenuClick(long postIdx) {
            if (!fragment.destroyed) {
               PostListFragment.showPostOption(fragment, postIdx);
            }
         }

         @Override
         public final void onEmotionClick(long postIdx, int positionY, int itemHeight) {
            if (!fragment.destroyed) {
               // While the popup is visible, a second emotion tap hides it instead of moving it to
               // the new post.
               if (fragment.emotionPopup.getVisibility() == View.VISIBLE) {
                  if (fragment.emotionPopup != null) {
                     fragment.emotionPopup.setVisibility(View.GONE);
                  }

               } else {
                  PostListFragment.showEmotionPopup(fragment, postIdx, positionY, itemHeight);
               }
            }
         }

         @Override
         public final void onCommentClick(long postIdx) {
            if (!fragment.destroyed) {
               fragment.openPost(postIdx, -1L, true, false);
            }
         }

         @Override
         public final void onPostContentClick(long postIdx) {
            if (!fragment.destroyed) {
               fragment.openPost(postIdx, -1L, false, false);
            }
         }

         @Override
         public final void onWriteClick() {
            if (!fragment.destroyed) {
               if (fragment.listener != null) {
                  fragment.listener.onWriteClick();
               }
            }
         }

         @Override
         public final void onMenuRefresh() {
            if (!fragment.destroyed) {
               if (fragment.listener != null) {
                  fragment.listener.onMenuRefresh();
               }
            }
         }

         @Override
         public final void onBannerClick() {
            if (!fragment.destroyed) {
               // Opens the banner screen for this moim and records the banner as seen. The
               // adapter's type-0 item is redrawn so it picks up the stored state.
               Intent intent = new Intent(fragment.getActivity(), MoimBannerActivity.class);
               intent.putExtra(IntentExtras.MOIM_IDX, fragment.moimIdx);
               fragment.startActivity(intent);
               ManageSetting.getInstance().setBannerChecked(fragment.getActivity(), fragment.moimIdx);
               fragment.adapter.notifyItemChanged(fragment.adapter.getPositionOfType(0));
            }
         }

         @Override
         public final void onBannerClose() {
            if (!fragment.destroyed) {
               ManageSetting.getInstance().setBannerChecked(PostListFragment.this.getActivity(), PostListFragment.this.moimIdx);
               PostListFragment.this.adapter.notifyItemChanged(PostListFragment.this.adapter.getPositionOfType(0));
            }
         }

         @Override
         public final void onComposeClick() {
            fragment.startWriteActivity();
         }

         @Override
         public final void onReadCountClick(long postIdx) {
            // Like the other listener, this passes the fetched string resource to
            // loadReactionSummary as the message.
            PostListFragment.loadReactionSummary(fragment, postIdx, fragment.getString(2131756331));
         }

         @Override
         public final void onPostItemClick(long postIdx) {
            fragment.openPost(postIdx, -1L, false, false);
         }

         @Override
         public final boolean isFilterUsed() {
            return fragment.postsViewOptions != null && fragment.postsViewOptions.isUseFilter();
         }

         @Override
         public final int getTotalCount() {
            return fragment.pageInfo != null ? fragment.pageInfo.getTotalCount() : 0;
         }

         @Override
         public final void onPostCommentClick(long postIdx, long itemId) {
            fragment.openPost(postIdx, itemId, false, false);
         }
      };
      // used when the user has limited access to the moim
      this.blockedListener = new PostListAdapter.OnPostActionListener() {
         @Override
         public final boolean isFilterUsed() {
            return fragment.postsViewOptions != null && fragment.postsViewOptions.isUseFilter();
         }

         @Override
         public final void onArtistPickClick(long postIdx) {
            if (!fragment.destroyed) {
               if (MoimUtils.isDetailViewAllowed(fragment.moimIdx)) {
                  fragment.openPost(postIdx, -1L, false, true);
               } else {
                  fragment.showNoPermission();
               }
            }
         }

         @Override
         public final void onPostClick(long postIdx) {
            if (!fragment.destroyed) {
               if (MoimUtils.isDetailViewAllowed(fragment.moimIdx)) {
                  fragment.openPost(postIdx, -1L, false, false);
               } else {
                  fragment.showNoPermission();
               }
            }
         }

         @Override
         public final void onCommentClick(long postIdx) {
            if (!fragment.destroyed) {
               fragment.showNoPermission();
            }
         }

         @Override
         public final void onPostItemClick(long postIdx) {
            if (!fragment.destroyed) {
               fragment.showNoPermission();
            }
         }

         @Override
         public final void onBannerClose() {
            if (!fragment.destroyed) {
               fragment.showNoPermission();
            }
         }

         @Override
         public final void onPostContentClick(long postIdx) {
            if (!fragment.destroyed) {
               if (MoimUtils.isDetailViewAllowed(fragment.moimIdx)) {
                  fragment.openPost(postIdx, -1L, false, false);
               } else {
                  fragment.showNoPermission();
               }
            }
         }

         @Override
         public final void onWriteClick() {
            if (!fragment.destroyed) {
               fragment.showNoPermission();
            }
         }

         @Override
         public final void onComposeClick() {
            if (!fragment.destroyed) {
               if (MoimUtils.isDetailViewAllowed(fragment.moimIdx)) {
                  fragment.startWriteActivity();
               } else {
                  fragment.showNoPermission();
               }
            }
         }

         @Override
         public final void onBannerClick() {
            if (!fragment.destroyed) {
               fragment.showNoPermission();
            }
         }

         @Override
         public final int getTotalCount() {
            return fragment.pageInfo != null ? fragment.pageInfo.getTotalCount() : 0;
         }

         @Override
         public final void onReadCountClick(long postIdx) {
            if (!fragment.destroyed) {
               fragment.showNoPermission();
            }
         }

         @Override
         public final void onTextClick(String text) {
            if (!fragment.destroyed) {
               fragment.showNoPermission();
            }
         }

         @Override
         public final void onPostCommentClick(long postIdx, long itemId) {
            if (!fragment.destroyed) {
               fragment.showNoPermission();
            }
         }

         @Override
         public final void onPostMenuClick(long postIdx) {
            if (!fragment.destroyed) {
               fragment.showNoPermission();
            }
         }

         @Override
         public final void onMenuRefresh() {
            if (!fragment.destroyed) {
               fragment.showNoPermission();
            }
         }

         @Override
         public final void onEmotionClick(long postIdx, int positionY, int itemHeight) {
            if (!fragment.destroyed) {
               fragment.showNoPermission();
            }
         }
      };
      // Fields are set last; until onCreateView runs, the adapter and views do not exist.
      this.moimIdx = moimIdx;
      this.viewMode = viewMode;
      this.initialPostIdx = postIdx;
   }
   
   /**
    * Defaults to view mode 1, which is search mode, with no initial post to fetch.
    */
   public PostListFragment(long moimIdx) {
      this(moimIdx, 1, 0L);
   }
   
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      final PostListFragment fragment = this;
      View view = inflater.inflate(2131493271, container, false);
      // View.setOnClickListener marks the view clickable even with a null listener. Taps on empty
      // parts of this root are therefore consumed here and do not reach views behind the fragment.
      view.setOnClickListener(null);
      // Values saved in onSaveInstanceState replace the constructor values; a missing key keeps
      // the current field.
      if (savedInstanceState != null) {
         this.moimIdx = savedInstanceState.getLong("moimIdx", this.moimIdx);
         this.viewMode = savedInstanceState.getInt("viewMode", this.viewMode);
         this.initialPostIdx = savedInstanceState.getLong("initialPostIdx", this.initialPostIdx);
      }
      // A fragment can get a new view after onDestroyView, so the flag is reset here before any
      // listener is attached.
      this.destroyed = false;
      this.swipeRefresh = (SwipeRefreshLayout)view.findViewById(2131298018);
      this.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
         @Override
         public final void onRefresh() {
            if (!fragment.destroyed) {
               // Only feed mode refreshes. Search mode also disables the gesture further down.
               if (fragment.viewMode == 0) {
                  // Pull-to-refresh checks the cached post ids stored under this moim. If that
                  // cache is empty, only the empty state is shown and nothing is loaded.
                  List<Long> list = PostManager.Companion.getInstance().getMoimPostIdxs().get(fragment.moimIdx);
                  if (list != null && !list.isEmpty()) {
                     if (fragment.listener != null) {
                        fragment.listener.setEmptyState(false);
                     }

                     // A refresh clears pageInfo and shows the spinner now. The old ids are
                     // dropped only when the answer comes back, so the current rows stay visible
                     // meanwhile.
                     fragment.loadPosts(true);
                     fragment.loadNotice();
                  } else {
                     // With nothing cached for this moim, the spinner is stopped by hand, because
                     // no request will come back to stop it.
                     fragment.swipeRefresh.setRefreshing(false);
                     if (fragment.listener != null) {
                        fragment.listener.setEmptyState(true);
                     }
                  }

               }
            }
         }
      });
      this.recyclerView = (RecyclerView)view.findViewById(2131297665);
      this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
         @Override
         public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (!fragment.destroyed) {
               if (recyclerView.getLayoutManager() != null) {
                  if (fragment.recyclerView.getAdapter() != null) {
                     if (fragment.pageInfo != null) {
                        if (fragment.pageInfo.isHasNextPage()) {
                           int itemCount = fragment.recyclerView.getAdapter().getItemCount();
                           // Paging starts within 20 items of the end. For example, with 50 items
                           // a last fully visible position of 29 is below 30 and returns; position
                           // 30 or later asks for the next page. The loading flag drops repeated
                           // calls while a request is in flight.
                           if (((LinearLayoutManager)recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() < itemCount - 20) {
                              return;
                           }

                           if (fragment.viewMode == 0) {
                              // Paging the feed also refreshes the notice data, unless menuIdx is
                              // set, in which case loadNotice returns at once.
                              fragment.loadPosts(false);
                              fragment.loadNotice();
                           } else {
                              fragment.loadSearchPosts(false);
                           }

                        }
                     }
                  }
               }
            }
         }
      });
      // The RecyclerView's own size is declared independent of adapter changes, so inserts and
      // removals do not re-measure the list view itself.
      this.recyclerView.setHasFixedSize(true);
      this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
      // The adapter gets the three id lists that the load methods fill. It must exist before the
      // decoration, which reads its headerCount.
      this.adapter = new PostListAdapter(this.viewMode, this.moimIdx, this.displayedPostIds, this.unNotiPostIds, this.postIds);
      // Spacing skips the adapter's header and footer rows; see SpacingDecoration for the position
      // rules.
      this.recyclerView.addItemDecoration(new SpacingDecoration(this.adapter.headerCount, PostListAdapter.getFooterCount()));
      this.recyclerView.setAdapter(this.adapter);
      this.emotionPopup = (EmotionChooseView)view.findViewById(2131299169);
      // This inner container is the part that showEmotionPopup measures and repositions through
      // its layout margins.
      this.emotionPopupContainer = (LinearLayout)this.emotionPopup.findViewById(2131297191);
      // A click on this child of the popup hides the whole popup.
      this.emotionPopup.findViewById(2131299170).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            if (!fragment.destroyed) {
               if (fragment.emotionPopup != null) {
                  fragment.emotionPopup.setVisibility(View.GONE);
               }

            }
         }
      });
      // This overlay is shown by the static helpers before their requests; hiding it again is left
      // to their callbacks.
      this.progressView = view.findViewById(2131296515);
      if (this.viewMode == 0) {
         // Feed mode starts with an empty id list; rows come from loadPosts, reached through
         // reload or pull-to-refresh.
         this.displayedPostIds.clear();
         if (this.initialPostIdx > 0L) {
            if (!this.destroyed) {
               // When the fragment was opened for a specific post, that post's items are fetched
               // with the current user's idx. PostLoadCallback receives the fragment, a context
               // and both indexes.
               PostManager.Companion.getInstance().fetchPostItemsForPosts(this.moimIdx, this.initialPostIdx, UserInfoManager.inst().getMyUserIdx(), null, 0L,
                     new PostLoadCallback(this, this.getContext(), this.moimIdx, this.initialPostIdx));
            }
         }
      } else {
         // Search lists have no pull-to-refresh; they load only through loadSearchPosts or reload.
         this.swipeRefresh.setEnabled(false);
      }

      // The background is set now, and search mode sets it again after each successful search
      // answer.
      this.updateBackground();
      return view;
   }
   
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Set after super returns. Callbacks that arrive later see it and leave the released views
      // alone.
      this.destroyed = true;
   }
   
   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // These keys must match the ones read in onCreateView.
      outState.putLong("moimIdx", this.moimIdx);
      outState.putInt("viewMode", this.viewMode);
      outState.putLong("initialPostIdx", this.initialPostIdx);
   }
   
   /**
    * Redraws only the adapter's type-2 item, and only in feed mode with a live view.
    */
   public final void refreshHeader() {
      if (!this.destroyed) {
         if (this.getView() != null) {
            if (this.viewMode == 0) {
               if (this.adapter != null) {
                  this.adapter.notifyItemChanged(this.adapter.getPositionOfType(2));
               }

            }
         }
      }
   }
   
   /**
    * Picks the listener again from the current membership check and redraws every row without
    * fetching anything.
    */
   public final void refresh() {
      if (!this.destroyed) {
         if (this.getView() != null) {
            if (this.adapter != null) {
               this.applyListener();
               this.adapter.notifyDataSetChanged();
            }
         }
      }
   }
   
   /**
    * Joined users get readableListener and everyone else gets blockedListener. The adapter field
    * is replaced outright, so rows bound afterwards use the new listener.
    */
   private void applyListener() {
      if (this.adapter != null) {
         if (MoimUtils.isJoined(this.moimIdx)) {
            this.adapter.actionListener = this.readableListener;
         } else {
            this.adapter.actionListener = this.blockedListener;
         }

      }
   }
   
   /**
    * A new post goes to the top when it passes the current menu and writer filters. For example,
    * with headerCount 3 the insert is at position 3, the first data row, and the type-6 item is
    * redrawn afterwards.
    */
   public final void addPost(Post post) {
      this.refreshHeader();
      if (this.isVisible(post)) {
         this.displayedPostIds.add(0, post.getPostIdx());
         this.adapter.notifyItemRangeInserted(this.adapter.headerCount, 1);
         this.adapter.notifyItemChanged(this.adapter.getPositionOfType(6));
      }
   }
   
   /**
    * A post in another menu is hidden when menuIdx is set. With the writer filter on, the post
    * shows when the options are empty, null or contain "me". Otherwise it shows only when the
    * user's role fits a chosen option: "artist" for roles above 200 up to 300, and "staff" for 200
    * or below. For example, options of ["staff"] show it at role 150 and hide it at role 250.
    */
   private boolean isVisible(Post post) {
      if (this.menuIdx != 0L && post.getMenuIdx() != this.menuIdx) {
         return false;
      } else {
         if (this.postsViewOptions != null && this.postsViewOptions.isUseFilter() && this.postsViewOptions.isUseWriterFilter()) {
            List<?> writerFilterOpt = this.postsViewOptions.getWriterFilterOpt();
            boolean useFilter = false;
            if (writerFilterOpt != null && !writerFilterOpt.isEmpty() && !writerFilterOpt.contains("me")) {
               int role = MoimUtils.getUserAuth(this.getActivity(), this.moimIdx, UserInfoManager.inst().getMyUserIdx());
               if ((!writerFilterOpt.contains("artist") || role > 300 || role <= 200) && (!writerFilterOpt.contains("staff") || role > 200)) {
                  useFilter = false;
               } else {
                  useFilter = true;
               }
            } else {
               useFilter = true;
            }

            if (!useFilter) {
               return false;
            }
         }

         return true;
      }
   }

   /**
    * Starts again from the first page in the current mode and then re-selects the action listener.
    */
   public final void reload() {
      if (!this.destroyed) {
         if (this.getView() != null) {
            if (this.viewMode == 0) {
               this.loadPosts(true);
               this.loadNotice();
            } else {
               this.loadSearchPosts(true);
            }

            this.applyListener();
         }
      }
   }
   
   /**
    * A refresh asks with cursor -1 and clears pageInfo. Paging uses the end cursor from the last
    * page; when pageInfo is still null, paging also asks with -1. When pageInfo reports no next
    * page, nothing is fetched.
    */
   private void loadPosts(final boolean refresh) {
      if (!this.loading) {
         this.loading = true;
         AppUtils.hideKeyboard(this.getActivity());
         long startCursor = -1L;
         if (!refresh) {
            if (this.pageInfo != null) {
                  if (!this.pageInfo.isHasNextPage()) {
                     return;
                  }

                  startCursor = this.pageInfo.getEndCursor();
            }

            // Redraws the adapter's type-5 item so it reflects loadingMore. Notifying while the
            // RecyclerView is computing a layout throws IllegalStateException, and this method can
            // run from onScrolled, hence the check.
            this.adapter.loadingMore = true;
            if (!this.recyclerView.isComputingLayout()) {
               this.adapter.notifyItemChanged(this.adapter.getPositionOfType(5));
            }
         } else {
            this.pageInfo = null;
            this.swipeRefresh.setRefreshing(true);
         }

         // The adapter's menu filter is synced before the request, so rows bound during the fetch
         // already use it.
         this.adapter.menuIdx = this.menuIdx;
         final PostListFragment fragment = this;
         PostManager.Companion.getInstance().fetchPosts(this.getActivity(), this.moimIdx, this.menuIdx, this.postsViewOptions, startCursor, refresh, new PostManager.PostsListener() {
            @Override
            public final void onPosts(boolean success, List<? extends Post> postList, PageInfo pageInfo, int errCode) {
               // Cleared before the destroyed check, so a new view can load again even when this
               // answer is dropped.
               fragment.loading = false;
               if (!fragment.destroyed) {
                  if(refresh) {
                     // On refresh the old ids are dropped as soon as any answer arrives, before
                     // success is checked, and all rows are redrawn.
                     fragment.displayedPostIds.clear();
                     fragment.adapter.notifyDataSetChanged();
                     fragment.swipeRefresh.setRefreshing(false);
                  } else {
                     fragment.adapter.loadingMore = false;
                     if (!fragment.recyclerView.isComputingLayout()) {
                        fragment.adapter.notifyItemChanged(fragment.adapter.getPositionOfType(5));
                     }
                  }

                     if (success && errCode == 0) {
                        if (pageInfo != null) {
                           fragment.pageInfo = pageInfo;
                           fragment.adapter.totalCount = fragment.pageInfo.getTotalCount();
                        }

                        if (postList != null) {
                           // The new ids go after the current ones. For example, with 20 listed
                           // ids, headerCount 2 and 10 new posts, this notifies an insert of 10
                           // rows at position 22.
                           int dataStartIndex = fragment.displayedPostIds.size();
                           int addItemCount = postList.size();

                           for (Post post : postList) {
                              fragment.displayedPostIds.add(post.getPostIdx());
                           }

                           fragment.adapter.notifyItemRangeInserted(dataStartIndex + fragment.adapter.headerCount, addItemCount);
                           fragment.adapter.notifyItemChanged(fragment.adapter.getPositionOfType(6));
                        }
                     }

                     // Error code 2040017 finishes the host activity, whether or not the fetch
                     // otherwise succeeded.
                     if (errCode == 2040017 && fragment.getActivity() != null) {
                        fragment.getActivity().finish();
                     }

                     fragment.loading = false;
               }
            }
         });
      }
   }
   
   /**
    * Fetches the notice data for the all-menus feed only. On success the notice id lists are
    * rebuilt and the type-1 item is redrawn. A success with null responseData keeps the old lists
    * but still redraws that item.
    */
   private void loadNotice() {
      if (!this.destroyed) {
         if (!this.loadingNotice) {
            if (this.menuIdx != 0L) {
               return;
            }

            this.loadingNotice = true;
            final PostListFragment fragment = this;
            PostManager.Companion.getInstance().fetchBaseRequest(this.moimIdx, new PostManager.ResponseListener() {
               @Override
               public final void onResult(boolean success, MoimAPIResponseData responseData, int errCode) {
                  // Cleared first, so another notice request can start even after a dropped
                  // answer.
                  fragment.loadingNotice = false;
                  if (!fragment.destroyed) {
                     // This is the same error code that makes loadPosts finish the host activity;
                     // here nothing else runs in that case.
                     if (errCode == 2040017) {
                        if (fragment.getActivity() != null) {
                           fragment.getActivity().finish();
                        }

                     } else {
                        if (success) {
                           if (responseData != null) {
                              // Each list is cleared and refilled, so it mirrors only the latest
                              // answer; a null source list leaves it empty.
                              fragment.postIds.clear();
                              if (responseData.postInfoList != null) {
                                 for (Post post : responseData.postInfoList) {
                                    fragment.postIds.add(post.getPostIdx());
                                 }
                              }

                              fragment.unNotiPostIds.clear();
                              if (responseData.unNotiInfoList != null) {
                                 for (Post post : responseData.unNotiInfoList) {
                                    fragment.unNotiPostIds.add(post.getPostIdx());
                                 }
                              }
                           }

                           fragment.adapter.notifyItemChanged(fragment.adapter.getPositionOfType(1));
                        }

                     }
                  }
               }
            });
         }
      }
   }
   
   /**
    * Does nothing without a positive moimIdx and a non-null searchWord. Paging, the loading guard
    * and the row inserts follow loadPosts. The differences are that no menu or view options are
    * sent, the listener is re-selected after a good page, and the background is recomputed after
    * any success.
    */
   public final void loadSearchPosts(final boolean refresh) {
      if (!this.destroyed) {
         if (this.moimIdx > 0L) {
            if (this.searchWord != null) {
               if (!this.loading) {
                  this.loading = true;
                  AppUtils.hideKeyboard(this.getActivity());
                  long startCursor = -1L;
                  if (!refresh) {
                     if (this.pageInfo != null) {
                           if (!this.pageInfo.isHasNextPage()) {
                              return;
                           }

                           startCursor = this.pageInfo.getEndCursor();
                     }

                     this.adapter.loadingMore = true;
                     if (!this.recyclerView.isComputingLayout()) {
                        this.adapter.notifyItemChanged(this.adapter.getPositionOfType(5));
                     }
                  } else {
                     this.pageInfo = null;
                     // The swipe gesture is disabled in search mode, but the spinner is still
                     // shown during a refresh.
                     this.swipeRefresh.setRefreshing(true);
                  }

                  final PostListFragment fragment = this;
                  PostManager.Companion.getInstance().searchPosts(this.getActivity(), this.moimIdx, this.searchWord, startCursor, new PostManager.PostsListener() {
                        @Override
                        public final void onPosts(boolean success, List<? extends Post> postList, PageInfo pageInfo, int errCode) {
                           fragment.loading = false;
                           if (!fragment.destroyed) {
                              if(refresh) {
                                 fragment.displayedPostIds.clear();
                                 fragment.adapter.notifyDataSetChanged();
                                 fragment.swipeRefresh.setRefreshing(false);
                              } else {
                                 fragment.adapter.loadingMore = false;
                                 if (!fragment.recyclerView.isComputingLayout()) {
                                    fragment.adapter.notifyItemChanged(fragment.adapter.getPositionOfType(5));
                                 }
                              }

                                 if (success) {
                                    if (errCode == 0) {
                                       if (pageInfo != null) {
                                          fragment.pageInfo = pageInfo;
                                          fragment.adapter.totalCount = fragment.pageInfo.getTotalCount();
                                       }

                                       if (postList != null) {
                                          int dataStartIndex = fragment.displayedPostIds.size();
                                          int addItemCount = postList.size();

                                          for (Post post : postList) {
                                             fragment.displayedPostIds.add(post.getPostIdx());
                                          }

                                          fragment.adapter.notifyItemRangeInserted(dataStartIndex + fragment.adapter.headerCount, addItemCount);
                                          fragment.adapter.notifyItemChanged(fragment.adapter.getPositionOfType(6));
                                       }

                                       // Each good search page re-selects the action listener from
                                       // the current membership check.
                                       fragment.applyListener();
                                    }

                                    // After the ids change, the background switches between the
                                    // empty-search white and the list color.
                                    fragment.updateBackground();
                                 }

                                 if (errCode == 2040017 && fragment.getActivity() != null) {
                                    fragment.getActivity().finish();
                                 }

                                 fragment.loading = false;
                           }
                        }
                     });
               }
            }
         }
      }
   }
   
   /**
    * Shows the no-permission toast and then tells the host, if one is set.
    */
   private void showNoPermission() {
      String message = this.getString(2131756301);
      AppUtils.showToast(this.getContext(), message, Toast.LENGTH_SHORT);
      if (this.listener != null) {
         this.listener.onNoPermission();
      }
   }
   
   /**
    * The checks run in this order. A post missing from PostManager's cache is taken off the list.
    * Failed read auth for the post's menu goes to the host. A blind post sends
    * ACTION_MOIM_UPDATE_POST and shows a toast. Otherwise the detail screen opens when detail view
    * is allowed. isArtist is sent as moveToBottom and isSubPost as movToArtistPick.
    */
   void openPost(long postItemIdx, long commentIdx, boolean isArtist, boolean isSubPost) {
      if (!this.destroyed) {
         if (this.getActivity() != null) {
            Post post = PostManager.Companion.getInstance().getPostsByIdx().get(postItemIdx);
            if (post == null) {
               // A post id that is listed but no longer cached is removed silently, and no screen
               // opens.
               this.removePost(postItemIdx);
            } else if (!MoimUtils.hasWriteAuth(this.getContext(), this.moimIdx, post.getMenuIdx(), "readAuth")) {
               if (this.listener != null) {
                  this.listener.onMenuAuthDenied(post.getMenuIdx(), "readAuth");
               }

            } else if (post.isBlindPost()) {
               // The broadcast goes out through the activity; this fragment only shows the toast.
               this.getActivity().sendBroadcast(new Intent(AppUtils.ACTION_MOIM_UPDATE_POST));
               AppUtils.showToast(this.getActivity(), this.getString(2131755158), Toast.LENGTH_SHORT);
            } else {
               if (MoimUtils.isDetailViewAllowed(this.moimIdx)) {
                  Intent intent = new Intent(this.getActivity(), PostDetailActivity.class);
                  intent.putExtra(IntentExtras.MOIM_IDX, this.moimIdx);
                  intent.putExtra(IntentExtras.POST_IDX, postItemIdx);
                  intent.putExtra("moveToBottom", isArtist);
                  intent.putExtra("movToArtistPick", isSubPost);
                  if (commentIdx > 0L) {
                     intent.putExtra(IntentExtras.COMMENT_IDX, commentIdx);
                  }

                  // Started for a result, so onActivityResult can drop a post that the detail
                  // screen reports as deleted.
                  this.startActivityForResult(intent, this.requestDetail);
               } else {
                  this.showNoPermission();
               }

            }
         }
      }
   }
   
   void startWriteActivity() {
      if (!this.destroyed) {
         if (this.getActivity() != null) {
            // Opens the AccountIdentifiers activity with the moim idx; requestWrite routes its
            // result back to reload.
            Intent intent = new Intent(this.getActivity(), AccountIdentifiers.class);
            intent.putExtra(IntentExtras.MOIM_IDX, this.moimIdx);
            this.startActivityForResult(intent, this.requestWrite);
         }
      }
   }
   
   /**
    * Removes a post row by id when it is listed. The index is read before removal so that the
    * notified position matches the row that disappeared. For example, with headerCount 2 and the
    * id at index 4, row 6 is removed and the type-6 item is redrawn.
    */
   void removePost(long postIdx) {
      if (this.displayedPostIds.contains(postIdx)) {
         int index = this.displayedPostIds.indexOf(postIdx);
         // The explicit boxing selects List.remove(Object), which removes by value, not by
         // position.
         this.displayedPostIds.remove(Long.valueOf(postIdx));
         this.adapter.notifyItemRemoved(this.adapter.headerCount + index);
         this.adapter.notifyItemChanged(this.adapter.getPositionOfType(6));
      }
   }
   
   /**
    * Request codes are handled as follows. Code 1 comes from the media viewer and clears
    * MediaViewerActivity.selectedItems. Code 3 shows a toast. Code 9999 comes from the text viewer
    * and redraws on result 1001. requestWrite reloads on RESULT_OK. requestDetail, in feed mode
    * only, drops a reported deleted post and redraws.
    */
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      if (!this.destroyed) {
         if (requestCode != 1) {
            if (requestCode == 3) {
               String message = this.getContext().getString(2131756286);
               AppUtils.showToast(this.getContext(), message, Toast.LENGTH_SHORT);
            } else if (requestCode != 9999) {
               if (requestCode == this.requestWrite) {
                  // A cancelled write leaves the list untouched.
                  if (resultCode == Activity.RESULT_OK) {
                     this.reload();
                  }
               } else if (requestCode == this.requestDetail && this.viewMode == 0) {
                  if (data != null) {
                     long deletedPostIdx = data.getLongExtra("deletedPostIdx", -1L);
                     if (deletedPostIdx > 0L) {
                        // No positional notify is sent here; the full notifyDataSetChanged below
                        // covers the removal.
                        this.displayedPostIds.remove(Long.valueOf(deletedPostIdx));
                     }
                  }

                  if (this.adapter != null) {
                     this.adapter.notifyDataSetChanged();
                  }
               }
            } else if (resultCode == 1001 && this.adapter != null) {
               this.adapter.notifyDataSetChanged();
            }
         } else {
            MediaViewerActivity.selectedItems.clear();
         }

      }
   }
   
   private void updateBackground() {
      // The colors are fixed ARGB ints; the list color is shared by both branches that have rows.
      if (this.viewMode == 0) {
         // View mode 0 always uses the list color. Other modes use white only when nothing is shown,
         // which separates an empty search from a populated one.
         this.recyclerView.setBackgroundColor(-657931);
      } else if (this.displayedPostIds == null || this.displayedPostIds.size() == 0) {
         this.recyclerView.setBackgroundColor(Color.WHITE);
      } else {
         this.recyclerView.setBackgroundColor(-657931);
      }

   }

   /**
    * Null text is ignored. Request code 9999 leads to the branch of onActivityResult that redraws
    * on result 1001.
    */
   static void openTextActivity(PostListFragment fragment, String text) {
      if (text != null) {
         Intent intent = new Intent(fragment.getActivity(), TextViewerActivity.class);
         intent.putExtra(TextViewerActivity.EXTRA_TEXT, text);
         intent.putExtra(IntentExtras.MOIM_IDX, fragment.moimIdx);
         intent.putExtra("call_location", CallLocation.MOIM);
         fragment.startActivityForResult(intent, 9999);
      }
   }

   /**
    * Members only: non-members get no menu from this path. MenuActionCallback is built around the
    * fragment and passed to MoimUtils.showPostMenu.
    */
   static void showPostOption(PostListFragment fragment, long postIdx) {
      if (MoimUtils.isJoined(fragment.moimIdx)) {
         MoimUtils.showPostMenu(fragment.getActivity(), postIdx, false, -1, new MenuActionCallback(fragment));
      }
   }

   /**
    * Shows the emotion chooser beside the tapped post, preselected with the user's current
    * emotion, and does nothing when the post is not cached. The popup's vertical margin comes from
    * the tap position minus the host header height.
    */
   static void showEmotionPopup(PostListFragment fragment, long postIdx, int positionY, int itemHeight) {
      Post post = PostManager.Companion.getInstance().getPostsByIdx().get(postIdx);
      if (post != null) {
         int headerHeight = fragment.listener != null ? fragment.listener.getHeaderHeight() : 0;
         int popupHeight = fragment.emotionPopupContainer.getMeasuredHeight();
         // For example, positionY 900 with a 200 px header gives top 700. With a 150 px popup, 700
         // is at least 150, so marginTop is 700 minus an itemHeight of 300, which is 400. After
         // the 16 dp offset, 48 px at 3x density, the top margin is 352.
         int top = positionY - headerHeight;
         // above the item when there is room, otherwise below it
         int marginTop = top >= popupHeight ? top - itemHeight : top + popupHeight;
         int offset = AppUtils.dpToPx(fragment.getActivity(), 16.0F);
         // The cast needs the container's layout params to be RelativeLayout params; any other
         // parent type throws ClassCastException.
         ViewGroup.MarginLayoutParams layoutParams = (RelativeLayout.LayoutParams) fragment.emotionPopupContainer.getLayoutParams();
         layoutParams.setMargins(AppUtils.dpToPx(fragment.getActivity(), 10.0F), marginTop - offset, 0, 0);
         fragment.emotionPopupContainer.setLayoutParams(layoutParams);
         // Emotion type 0 is passed when the user has no emotion on this post.
         fragment.emotionPopup.setData(post.getMyEmotionInfo() != null
               ? post.getMyEmotionInfo().getEmotionType() : 0);
         fragment.emotionPopup.setVisibility(View.VISIBLE);
         // The callback is built around this post, so a choice applies to the post that was tapped
         // even if the list changes later.
         fragment.emotionPopup.setIOnMoimEmotionChooseCallback(new EmotionChangeCallback(fragment, post));
      }
   }

   /**
    * Shows the progress view and calls PostManager.deleteNotice for the post with the current
    * user's idx. PostMessageCallback gets the fragment, the message and the post idx.
    */
   static void loadReactionSummary(PostListFragment fragment, long postIdx, String message) {
      if (!fragment.destroyed) {
         fragment.progressView.setVisibility(View.VISIBLE);
         PostManager.Companion.getInstance().deleteNotice(fragment.getActivity(), postIdx,
               UserInfoManager.inst().getMyUserIdx(), new PostMessageCallback(fragment, message, postIdx));
      }
   }

   /**
    * Deletes the post (the menu's delete, after its confirmation); ResultRefreshCallback takes it
    * off the list and reloads.
    */
   static void deletePost(PostListFragment fragment, long postIdx) {
      // Skipped after the view is destroyed; otherwise the progress view is shown before the
      // request.
      if (!fragment.destroyed) {
         fragment.progressView.setVisibility(View.VISIBLE);
         PostManager.Companion.getInstance().deletePost(fragment.getActivity(), postIdx,
               UserInfoManager.inst().getMyUserIdx(), new ResultRefreshCallback(fragment, postIdx));
      }
   }

   /**
    * Works only on a cached post. Its homeNoticeFlag is read before the request and handed to
    * PostTypeCallback with the post idx, together with the requested notice type and value.
    */
   static void changeNotice(PostListFragment fragment, long postIdx, int noticeType, int noticeValue) {
      if (!fragment.destroyed) {
         PostManager manager = PostManager.Companion.getInstance();
         Post post = manager.getPostsByIdx().get(postIdx);
         if (post != null) {
            int homeNoticeFlag = post.getHomeNoticeFlag();
            fragment.progressView.setVisibility(View.VISIBLE);
            manager.fetchPostsWithNotice(fragment.getActivity(), postIdx, fragment.moimIdx,
                  UserInfoManager.inst().getMyUserIdx(), noticeType, noticeValue,
                  new PostTypeCallback(fragment, homeNoticeFlag, postIdx));
         }
      }
   }

   /**
    * Shows the progress view and fetches the post's items for the current user. PostOpenCallback
    * gets the fragment and the post idx.
    */
   static void checkPostState(PostListFragment fragment, long postIdx) {
      fragment.progressView.setVisibility(View.VISIBLE);
      PostManager.Companion.getInstance().fetchPostItemsForPosts(fragment.moimIdx, postIdx,
            UserInfoManager.inst().getMyUserIdx(), null, 0L, new PostOpenCallback(fragment, postIdx));
   }

   /**
    * Needs a non-null target menu and a cached post. moveCategory gets the target menu's idx and a
    * one-element code list holding 2070083, and MenuPostCallback receives the menu.
    */
   static void loadMenuPost(PostListFragment fragment, long postIdx, MoimMenu menu) {
      if (!fragment.destroyed && menu != null) {
         PostManager manager = PostManager.Companion.getInstance();
         if (manager.getPostsByIdx().get(postIdx) != null) {
            List<Integer> codes = new ArrayList<>();
            codes.add(Integer.valueOf(2070083));
            fragment.progressView.setVisibility(View.VISIBLE);
            manager.moveCategory(fragment.getActivity(), fragment.moimIdx, postIdx,
                  menu.getMenuIdx(), codes, new MenuPostCallback(fragment, menu, postIdx));
         }
      }
   }

   /**
    * Shows the progress view and asks PostManager with the activity as context; MoimActionCallback
    * gets the fragment and the post idx.
    */
   static void checkUserPostState(PostListFragment fragment, long postIdx) {
      fragment.progressView.setVisibility(View.VISIBLE);
      PostManager.Companion.getInstance().fetchBaseRequestForContext(fragment.getActivity(), postIdx,
            new MoimActionCallback(fragment, postIdx));
   }

   /**
    * The answer of checkUserPostState that asks for the list again (code 2040006, or action type 2): the list
    * is loaded anew from its first page.
    */
   static void reloadOnError(PostListFragment fragment, long postIdx) {
      fragment.reload();
   }

   /**
    * The callback is built from the post currently in PostManager's cache, before deleteEmotion is
    * sent for the current user.
    */
   static void loadPostEmotion(PostListFragment fragment, long postIdx) {
      if (!fragment.destroyed) {
         fragment.progressView.setVisibility(View.VISIBLE);
         PostEmotionCallback callback = new PostEmotionCallback(fragment, PostManager.Companion.getInstance().getPostsByIdx().get(postIdx));
         PostManager.Companion.getInstance().deleteEmotion(fragment.getActivity(), postIdx, UserInfoManager.inst().getMyUserIdx(), callback);
      }
   }

   /**
    * Builds a message from the post and shows it in a RedbellFragment over the activity content.
    * The descriptions of all items of type 8 are joined in order; for example, items "Hi " and
    * "all" give "Hi all". When that is empty, the title is used, and when the title is also empty,
    * a string resource is used.
    */
   static void showRedbell(PostListFragment fragment, long postIdx) {
      Post post = PostManager.Companion.getInstance().getPostsByIdx().get(postIdx);
      if (post != null) {
         String message = "";
         if (post.getPostItemList() != null && post.getPostItemList().size() != 0) {
            for (PostItem item : post.getPostItemList()) {
               if (item.getItemType() == 8) {
                  message = message + item.getDescription();
               }
            }
         }
         if (message.isEmpty()) {
            if (post.getTitle() != null && post.getTitle().length() != 0) {
               message = post.getTitle();
            } else {
               message = fragment.getString(2131757186);
            }
         }
         // The sheet shows the writer's member name and the message after mention linkifying,
         // turned into a plain string.
         RedbellFragment redbell = RedbellFragment.newInstance(MoimUtils.getMemberName(fragment.getActivity(),
               fragment.moimIdx, post.getUseridx()),
               MoimUtils.linkifyMentions(fragment.getActivity(), fragment.moimIdx, message, null).toString());
         redbell.type = 2;
         // SearchResultCallback gets the fragment, the sheet and the post idx.
         redbell.callback = new SearchResultCallback(fragment, redbell, postIdx);
         if (fragment.getFragmentManager() != null) {
            FragmentManager fragmentManager = fragment.getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // android.R.id.content is the activity's content root, so the sheet covers the whole
            // screen and not just this fragment.
            transaction.add(android.R.id.content, redbell, "RedbellFragment");
            // Fails with IllegalStateException if the transaction may not join the back stack.
            // Adding to the back stack lets Back remove the sheet.
            transaction.addToBackStack("RedbellFragment");
            transaction.commit();
         }
      }
   }

   /**
    * The media viewer reads its item from the static MediaViewerActivity.selectedItems, so that
    * list is reset to hold only this item. Request code 1 makes onActivityResult clear it again
    * when the viewer returns.
    */
   static void openPostItem(PostListFragment fragment, PostItem item) {
      Activity activity = fragment.getActivity();
      if (activity != null && !activity.isDestroyed()) {
         MediaViewerActivity.selectedItems.clear();
         MediaViewerActivity.selectedItems.add(item);
         MediaViewerExtras options = new MediaViewerExtras();
         // Mode 102 and the moim idx travel in the MediaViewerExtras object under the "extras"
         // key.
         options.mode = 102;
         options.moimIdx = fragment.moimIdx;
         Intent intent = new Intent(activity, MediaViewerActivity.class);
         intent.putExtra("extras", options);
         fragment.startActivityForResult(intent, 1);
      }
   }
   
   /**
    * Adds vertical gaps between post rows. As an inner class it reads the fragment's viewMode on
    * each layout pass, while the header and footer counts are fixed when it is built.
    */
   final class SpacingDecoration extends RecyclerView.ItemDecoration {
      private int headerCount;
      private int footerCount = 0;
      private boolean includeLast;
      private int spacing;
      
      public SpacingDecoration(int headerCount, int footerCount) {
         this.headerCount = 0;
         this.footerCount = 0;
         this.includeLast = true;
         this.spacing = 0;
         this.headerCount = headerCount;
         this.footerCount = footerCount;
      }
      
      @Override
      public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
         super.getItemOffsets(outRect, view, parent, state);
         if (parent != null) {
            if (view != null) {
               if (parent.getAdapter() == null) {
                  return;
               }

               int position = ((RecyclerView.LayoutParams)view.getLayoutParams()).getViewAdapterPosition();
               int size = parent.getAdapter().getItemCount();
               if (this.spacing <= 0) {
                  // The gap is computed lazily as 6 dp, because a context is only available from
                  // the parent during layout.
                  this.spacing = AppUtils.dpToPx(parent.getContext(), 6.0F);
               }

               // With headers, only data rows get a bottom gap. For example, with headerCount 2,
               // footerCount 1 and 10 items, positions 2 to 8 get the gap, and headers and the
               // footer get none.
               if (this.headerCount > 0) {
                  if (PostListFragment.this.viewMode == 0) {
                     if (position > this.headerCount - 1 && position < size - this.footerCount) {
                        outRect.bottom = this.spacing;
                     }

                     return;
                  }

                  if (position > 0 && position > this.headerCount - 1 && position < size - this.footerCount) {
                     outRect.bottom = this.spacing;
                  }
               } else {
                  // Without headers, the first row gets a top gap, and every row but the last gets
                  // a bottom gap while includeLast is true.
                  if (position == 0) {
                     outRect.top = this.spacing;
                  }

                  if (this.includeLast && position < size - 1) {
                     outRect.bottom = this.spacing;
                  }
               }
            }
         }

      }
   }
   
   /**
    * The host implements this interface. The fragment calls it for write taps, no-permission
    * answers, the header height used to place the emotion popup, denied menu read auth, and the
    * empty state and menu refresh.
    */
   public interface Listener {
      void onWriteClick();

      void onNoPermission();

      /**
       * showEmotionPopup subtracts this from the tap position; with no listener it uses 0.
       */
      int getHeaderHeight();

      /**
       * openPost calls this with the post's menu idx and "readAuth" when MoimUtils.hasWriteAuth
       * refuses reading.
       */
      void onMenuAuthDenied(long menuIdx, String authType);
      
      /**
       * Pull-to-refresh in feed mode passes true when no cached post ids exist for the moim, and
       * false before it loads.
       */
      void setEmptyState(boolean empty);
      
      void onMenuRefresh();

      void onPostUpdated(long postIdx);
   }
}
