/*
 * Feeds a RecyclerView with one row per PostItem, followed by mAddButtonCount footer rows. Posts
 * use view type 0 and the footer uses type 1. Binding a post combines its selection number, a lock
 * taken from the menu and album use flags, and a comparison of the user's moim auth with the
 * album's read auth. It then attaches a SelectClickListener that reports back through Callback.
 * getSpanSize gives cell sizes for a SpannedGridLayoutManager, asking Callback.isGridEnabled on
 * each call, and onBindViewHolder reuses it to mark big posts. albumInfos, selectedItems and
 * callback are public and may stay null; each use checks for that.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldeno.lysn.moim.domain.MoimAlbumInfo;
import com.soldeno.lysn.moim.domain.MoimMenu;
import com.soldeno.lysn.moim.domain.MoimMenuAuth;
import com.soldeno.lysn.moim.domain.PostItem;
import com.soldeno.lysn.moim.tools.SpannedGridLayoutManager;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class PostItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Span instances shared by every adapter and returned as they are from getSpanSize; the third
     * argument is true only for the footer's 3-by-1 cell.
     */
    private static SpannedGridLayoutManager.SpanInfo SIZE_1_1 = new SpannedGridLayoutManager.SpanInfo(1, 1, false);
    private static SpannedGridLayoutManager.SpanInfo SIZE_2_1 = new SpannedGridLayoutManager.SpanInfo(2, 1, false);
    private static SpannedGridLayoutManager.SpanInfo SIZE_2_2 = new SpannedGridLayoutManager.SpanInfo(2, 2, false);
    private static SpannedGridLayoutManager.SpanInfo SIZE_3_1_FULL = new SpannedGridLayoutManager.SpanInfo(3, 1, true);
    public ArrayList<MoimAlbumInfo> albumInfos;
    public Callback callback;
    /**
     * Number of footer rows after the posts; both getItemCount and getSpanSize depend on it.
     */
    public int mAddButtonCount;
    private final int mAddViewType;
    private final int mPostViewType;
    /**
     * Zero hides selection numbers; 1 is passed to PostFileView as single-select; any non-zero
     * value lets numbers show.
     */
    public int mSelectMode;
    public boolean mShowFooter;
    /**
     * The list reference given to the constructor; positions below its size are posts.
     */
    public ArrayList<PostItem> mTrafficInfoArray;
    /**
     * Ordered selection: an item's index plus one is the number drawn on it.
     */
    public ArrayList<PostItem> selectedItems;

    /**
     * Implemented by the host: isGridEnabled drives getSpanSize, and the other two methods are
     * called from SelectClickListener when a post is tapped.
     */
    public interface Callback {
        boolean isGridEnabled();

        void onItemSelect(int position);

        void onLimitExceeded(int myAuth, int readAuth);
    }

    /**
     * Holders keep the outer adapter, so the bind code and SelectClickListener reach its fields
     * through the holder.
     */
    public final class PostItemHolder extends RecyclerView.ViewHolder {
        final PostItemAdapter adapter;
        PostFileView postView;

        public PostItemHolder(PostFileView view) {
            super(view);
            this.adapter = PostItemAdapter.this;
            this.postView = view;
        }
    }

    /**
     * Footer holder: addButton is found once here, and its visibility is set on each bind.
     */
    final class AddItemHolder extends RecyclerView.ViewHolder {
        private PostItemAdapter adapter;
        View addButton;

        AddItemHolder(View itemView) {
            super(itemView);
            this.adapter = PostItemAdapter.this;
            this.addButton = itemView.findViewById(2131296511);
        }
    }

    public PostItemAdapter(ArrayList<PostItem> trafficInfoArray) {
        this.callback = null;
        this.mAddButtonCount = 1;
        this.mPostViewType = 0;
        this.mAddViewType = 1;
        this.mSelectMode = 0;
        this.mShowFooter = false;
        this.mTrafficInfoArray = trafficInfoArray;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 builds a PostFileView in code; every other type inflates the footer layout.
        if (viewType == 0) {
            return new PostItemHolder(new PostFileView(parent.getContext()));
        }
        return new AddItemHolder(LayoutInflater.from(parent.getContext()).inflate(2131493274, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == 0) {
            PostItemHolder holder = (PostItemHolder) viewHolder;
            PostItem postInfo = holder.adapter.mTrafficInfoArray.get(position);
            PostItemAdapter postItemAdapter = holder.adapter;
            AbstractCollection abstractCollection = postItemAdapter.selectedItems;
            String selectedItemCount;
            // A selected post shows its 1-based place in selectedItems, so the third entry gets
            // "3"; an unselected post, or a null list, gives an empty string.
            if (abstractCollection == null || !abstractCollection.contains(postInfo)) {
                selectedItemCount = "";
            } else {
                selectedItemCount = String.valueOf(postItemAdapter.selectedItems.indexOf(postInfo) + 1);
            }
            int selectMode = holder.adapter.mSelectMode;
            // The number is hidden first because holders are recycled, then shown again only in a
            // select mode with a non-empty number.
            holder.postView.setVisibleSelectNo(false);
            if (!(selectMode == 0 || selectedItemCount == null || selectedItemCount.length() == 0)) {
                holder.postView.setVisibleSelectNo(true);
                holder.postView.setSelectNo(selectedItemCount);
            }
            // Locked when the post's menu exists with use flag 0; the album check below can also
            // lock it.
            boolean isHiddenPost = false;
            if (holder.adapter.albumInfos != null) {
                long moimIdx = postInfo.getMoimIdx();
                long menuIdx = postInfo.getMenuIdx();
                MoimMenu moimMenu = MoimManager.HOLDER.getInstance().getMenu(moimIdx, menuIdx);
                isHiddenPost = moimMenu != null && moimMenu.getUseFlag() == 0;
                long albumIdx = postInfo.getAlbumIdx();
                // The first album matching the post decides whether it is hidden as well.
                Iterator<MoimAlbumInfo> it = holder.adapter.albumInfos.iterator();
                while (it.hasNext()) {
                    MoimAlbumInfo moimAlbumInfo = it.next();
                    if (moimAlbumInfo.getAlbumIdx() == albumIdx) {
                        isHiddenPost |= moimAlbumInfo.getUseFlag() == 0;
                        break;
                    }
                }
            }
            holder.postView.setLock(isHiddenPost);
            int readAuth = holder.adapter.getReadAuth(postInfo);
            int moimMyAuth = MoimUtils.getUserAuth(holder.itemView.getContext(), postInfo.getMoimIdx(),
                    UserInfoManager.inst().getMyUserIdx());
            // An auth of 0 is treated as 900, the same default getReadAuth uses, so without album
            // limits such a user passes (900 <= 900).
            if (moimMyAuth == 0) {
                moimMyAuth = 900;
            }
            // Item type 2 is always big; type 1 is big only when its spans sum to more than 2, so
            // 2x2, 2x1 and the 3x1 footer count but 1x1 does not.
            boolean isBigPost;
            if (postInfo.getItemType() == 2) {
                isBigPost = true;
            } else if (postInfo.getItemType() == 1) {
                SpannedGridLayoutManager.SpanInfo spanSize = holder.adapter.getSpanSize(position);
                isBigPost = spanSize != null && spanSize.columnSpan + spanSize.rowSpan > 2;
            } else {
                isBigPost = false;
            }
            boolean isSingleSelect = holder.adapter.mSelectMode == 1;
            // A user auth at or below the read auth opens the post. Above it, the post is shown
            // restricted with a tag, e.g. auth 500 against read auth 300 takes its tag from
            // getChargeAuthMemberTag since 300 <= 800.
            if (moimMyAuth <= readAuth) {
                holder.postView.setFileInfo(postInfo, false, null, isBigPost, isSingleSelect);
            } else {
                String authTag = readAuth <= 800
                        ? MoimMenuAuth.getChargeAuthMemberTag(holder.itemView.getContext(), postInfo.getMoimIdx(), readAuth)
                        : MoimUtils.getGradeNameForMoim(holder.itemView.getContext(), postInfo.getMoimIdx(), readAuth);
                holder.postView.setFileInfo(postInfo, true, authTag, isBigPost, isSingleSelect);
            }
            // A new listener on each bind captures this bind's auths and position, so the click
            // check matches what is drawn.
            holder.postView.setOnClickListener(new SelectClickListener(holder, moimMyAuth, readAuth, position));
            return;
        }
        ((AddItemHolder) viewHolder).addButton.setVisibility(!this.mShowFooter ? View.GONE : View.VISIBLE);
    }

    @Override
    public final int getItemCount() {
        // A null list still yields the footer rows, so the count is never below mAddButtonCount.
        if (this.mTrafficInfoArray == null) {
            return this.mAddButtonCount;
        }
        return this.mTrafficInfoArray.size() + this.mAddButtonCount;
    }

    @Override
    public final int getItemViewType(int position) {
        // Positions past the list, and every position when the list is null, are footer rows.
        return this.mTrafficInfoArray != null && position < this.mTrafficInfoArray.size() ? 0 : 1;
    }

    /**
     * Read auth of the first album whose index matches the post; 900 when albumInfos is null or
     * empty, no album matches, or the match has no menu auth.
     */
    public final int getReadAuth(PostItem info) {
        long albumIdx = info.getAlbumIdx();
        if (this.albumInfos == null || this.albumInfos.size() == 0) {
            return 900;
        }
        MoimAlbumInfo menuAuth = null;
        Iterator<MoimAlbumInfo> it = this.albumInfos.iterator();
        while (it.hasNext()) {
            MoimAlbumInfo moimAlbumInfo = it.next();
            if (moimAlbumInfo.getAlbumIdx() == albumIdx) {
                menuAuth = moimAlbumInfo;
                break;
            }
        }
        if (menuAuth == null || menuAuth.getMenuAuth() == null) {
            return 900;
        }
        return menuAuth.getMenuAuth().getReadAuth();
    }

    public final SpannedGridLayoutManager.SpanInfo getSpanSize(int position) {
        // The first footer position, equal to the post count, gets the full 3x1 cell.
        if (position == getItemCount() - this.mAddButtonCount) {
            return SIZE_3_1_FULL;
        }
        boolean isGridEnabled = this.callback != null && this.callback.isGridEnabled();
        if (!isGridEnabled) {
            return SIZE_1_1;
        }
        // Grid sizes repeat every 31 positions: remainders 0 and 20 give 2x2, 10 and 14 give 2x1,
        // and the rest 1x1. For example, position 51 leaves 20 and is 2x2.
        int i = position % 31;
        if (i == 0 || i == 20) {
            return SIZE_2_2;
        }
        if (i == 10 || i == 14) {
            return SIZE_2_1;
        }
        return SIZE_1_1;
    }
}
