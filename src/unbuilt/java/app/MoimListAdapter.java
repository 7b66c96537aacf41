/*
 * Backs a RecyclerView that lays out moims in one of three shapes chosen by listMode: a title then
 * the items, the items alone, or a favorites row, a favorite chat-room header and a title before
 * the items. Every shape ends with a footer row and an empty-footer row. getItemCount and
 * getItemViewType map each position to one of eight view types from the size of moimIdxList.
 * onCreateViewHolder builds the matching holder, and onBindViewHolder dispatches to a bind method
 * for that type. Clicks go through the public callback field, which item views take at bind time
 * and the three listener classes read at click time.
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.MoimInfo;

import java.util.List;
import o.MoimListItemView;
import o.MoimInfoItemView;
import o.MoimManager;
import o.ProfileImageLoader;
import common.AppUtils;

/**
 * 속한 모임 목록의 어댑터
 */
public final class MoimListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Item views receive it only when a bind finds it non-null, and the favorite listeners skip
     * forwarding while it is null.
     */
    public MoimListCallBack callback;
    /**
     * Controls only the spacer inside the last row (type 7), not whether that row exists.
     */
    public boolean emptyFooterVisible = false;
    /**
     * In modes 1 and 2, true picks the list-style item (type 4) and false the info item (type 3);
     * the default mode ignores it.
     */
    public boolean useListItemView = true;
    /**
     * Only type 3 items read it, marking the item whose index equals this value as selected.
     */
    public long selectedMoimIdx = 0;
    /**
     * When true the footer message stays hidden even with no moims; when false it shows only if
     * moimIdxList is null or empty.
     */
    public boolean hideEmptyMessage = true;
    // 목록 구성 방식 (1: 타이틀 + 목록, 2: 목록만, 그 외: 즐겨찾기 영역 포함)
    public int listMode;
    /**
     * Null counts as empty everywhere; item positions are offset by the rows placed before them,
     * which is 1, 0 or 3 depending on the mode.
     */
    public List<Long> moimIdxList;
    /**
     * Only its first entry and its size are shown, in the header row at position 1 of the default
     * mode.
     */
    private List<Long> favoriteChatRoomMoimList;
    /**
     * Feeds the horizontal favorites row at position 0 of the default mode; null or empty hides
     * that row.
     */
    private List<Long> favoriteMoimList;

    /**
     * Leaves both favorite lists null, so in the default mode the favorites row and the chat-room
     * header bind as hidden.
     */
    public MoimListAdapter(List<Long> moimIdxList, int listMode) {
        this(moimIdxList, null, null, listMode);
    }

    /**
     * Keeps the given lists by reference, so later changes to them show up only after the adapter
     * is notified.
     */
    public MoimListAdapter(List<Long> moimIdxList, List<Long> favoriteMoimList, List<Long> favoriteChatRoomMoimList, int listMode) {
        this.moimIdxList = moimIdxList;
        this.favoriteChatRoomMoimList = favoriteChatRoomMoimList;
        this.favoriteMoimList = favoriteMoimList;
        this.listMode = listMode;
    }

    /**
     * Builds one holder per view type; each inflated layout gets full-width, content-height params
     * whatever its root declares, and any type outside 0 to 6 falls to the empty-footer layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == 0) {// 즐겨찾기 모임 목록
            View view = LayoutInflater.from(context).inflate(2131493412, parent, false);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FavoriteMoimHolder(view);
        } else if (viewType == 1) {// 즐겨찾기 대화방 헤더
            View view = LayoutInflater.from(context).inflate(2131493455, parent, false);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FavoriteChatRoomHolder(view);
        } else if (viewType == 2) {// 속한 모임 타이틀
            View view = LayoutInflater.from(context).inflate(2131493461, parent, false);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new TitleHolder(view);
        } else if (viewType == 3) {// 모임 아이템
            // Only the info item view is given listMode when it is constructed.
            return new MoimInfoItemHolder(new MoimInfoItemView(context, listMode));
        } else if (viewType == 4) {// 모임 목록형 아이템
            return new MoimListItemHolder(new MoimListItemView(context));
        } else if (viewType == 5) {// 기본 모드 모임 아이템
            return new MainMoimItemHolder(new MainMoimItemView(context));
        } else if (viewType == 6) {// footer
            View view = LayoutInflater.from(context).inflate(2131493284, parent, false);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterViewHolder(view);
        } else {// empty footer
            View view = LayoutInflater.from(context).inflate(2131493285, parent, false);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The spacer starts transparent and visible here; bindEmptyFooterViewHolder later
            // shows or hides it according to emptyFooterVisible.
            View view_Space = view.findViewById(R.id.view_Space);
            view_Space.setBackgroundColor(Color.TRANSPARENT);
            view_Space.setVisibility(View.VISIBLE);
            return new EmptyFooterViewHolder(view);
        }
    }

    /**
     * Recomputes the view type from position and casts the holder to the class onCreateViewHolder
     * made for that type.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == 0) {// 즐겨찾기 모임 목록
            bindFavoriteMoimHolder((FavoriteMoimHolder) holder);
        } else if (viewType == 1) {// 즐겨찾기 대화방 헤더
            bindFavoriteChatRoomHeaderHolder(holder);
        } else if (viewType == 2) {// 속한 모임 타이틀
            bindJoinMoimTitleHolder((TitleHolder) holder);
        } else if (viewType == 3 || viewType == 4 || viewType == 5) {// 모임 아이템
            // The defaults 0 and false stay when the list is null or empty, although item types
            // only occur at positions that exist in the list.
            long moimIdx = 0L;
            boolean isLast = false;
            int moimListSize = (moimIdxList != null ? moimIdxList.size() : 0);
            if (moimIdxList != null && moimListSize > 0 && position >= 0) {
                // Mode 1 has one title row before the items, so position 1 maps to index 0; with 4
                // moims, position 4 is index 3, the last, so its bottom separator shows.
                if (listMode == 1) {
                    int index = position - 1;
                    moimIdx = moimIdxList.get(index);
                    isLast = (index == moimListSize - 1);
                } else if (listMode == 2) {
                    moimIdx = moimIdxList.get(position);
                    isLast = (position == moimListSize - 1);
                } else {
                    int index = position - 3;
                    moimIdx = moimIdxList.get(index);
                    isLast = (index == moimListSize - 3);
                }
            }
            if (viewType == 4) {// 모임 목록형 아이템
                bindMoimListItemHolder((MoimListItemHolder) holder, moimIdx, isLast);
            } else if (viewType == 5) { // 기본 모드 모임 아이템
                bindMainMoimItemHolder((MainMoimItemHolder) holder, moimIdx);
            } else { // 모임 아이템
                bindMoimHolder((MoimInfoItemHolder) holder, moimIdx);
            }
        } else if (viewType == 6) {// footer
            bindFooterHolder((FooterViewHolder) holder);
        } else { // Empty Footer View
            bindEmptyFooterViewHolder((EmptyFooterViewHolder) holder);
        }
    }

    /**
     * Maps a position to a type by mode. With 4 moims, mode 1 gives title 0, items 1 to 4, footer
     * 5 and empty footer 6; mode 2 gives items 0 to 3, footer 4 and empty footer 5; the default
     * gives favorites 0, chat-room header 1, title 2, items 3 to 6, footer 7 and empty footer 8.
     */
    @Override
    public final int getItemViewType(int position) {
        final int moimListSize = (moimIdxList != null ? moimIdxList.size() : 0);
        if (listMode == 1) {
            if (position == 0) {
                return 2;// 속한 모임 타이틀
            } else if (position <= moimListSize) {
                if (useListItemView) {
                    return 4;// 모임 목록형 아이템
                }
                return 3;// 모임아이템
            } else if (position == moimListSize + 1) {
                return 6;// footer
            }
            return 7;// Empty Footer View
        } else if (listMode == 2) {
            // With an empty list this branch never matches, so position 0 is the footer and
            // position 1 the empty footer.
            if (position <= moimListSize - 1) {
                if (useListItemView) {
                    return 4;// 모임 목록형 아이템
                }
                return 3;// 모임아이템
            } else if (position == moimListSize) {
                return 6;// footer
            }
            return 7;// Empty Footer View
        } else {
            if (position == 0) {
                return 0;// 즐겨찾기 모임 목록
            } else if (position == 1) {
                return 1;// 즐겨찾기 대화방 헤더
            } else if (position == 2) {
                return 2;// 속한 모임 타이틀
            } else if (position <= moimListSize - 1 + 3) {
                return 5; // 기본 모드 모임 아이템
            } else if (position == moimListSize + 3) {
                return 6; // footer
            }
            return 7; // Empty Footer View
        }
    }

    /**
     * Adds the fixed rows of each mode to the moim count: 3 for mode 1 (title, footer, empty
     * footer), 2 for mode 2 (footer, empty footer) and 5 otherwise (favorites, chat-room header,
     * title, footer, empty footer); these totals must stay in step with getItemViewType.
     */
    @Override
    public final int getItemCount() {
        return (listMode == 1 ? 3 : (listMode == 2 ? 2 : 5)) + (moimIdxList != null ? moimIdxList.size() : 0);
    }

    /**
     * Extends the item-view callback with favorite hooks that default to no-ops, so a subclass
     * overrides only the clicks it handles.
     */
    public abstract static class MoimListCallBack extends MoimListItemView.IOnMoimListItemCallBack {
        public void onFavoriteMoimClick(long moimIdx) {
            // Do nothing.
        }

        public void onFavoriteMoreClick() {
            // Do nothing.
        }

        public void onFavoriteChatRoomClick(long moimIdx) {
        }
    }

    /**
     * Marks the item as selected when its index equals selectedMoimIdx, and hands over the
     * callback only when one is set.
     */
    private void bindMoimHolder(MoimInfoItemHolder holder, long moimIdx) {
        holder.moimInfoItemView.setView(moimIdx, moimIdx == holder.adapter.selectedMoimIdx, null);
        if (holder.adapter.callback != null) {
            holder.moimInfoItemView.setIOnMoimListItemCallBack(holder.adapter.callback);
        }
    }

    /**
     * Visibility is set both ways on every bind, so a recycled view that was last loses its
     * separator when it is reused for a middle row.
     */
    private void bindMoimListItemHolder(MoimListItemHolder holder, long moimIdx, boolean isLast) {
        holder.moimListItemView.setView(moimIdx, null);
        holder.moimListItemView.separatorBottom.setVisibility(isLast ? View.VISIBLE : View.GONE);
        if (holder.adapter.callback != null) {
            holder.moimListItemView.setIOnMoimListItemCallBack(holder.adapter.callback);
        }
    }

    private void bindMainMoimItemHolder(MainMoimItemHolder holder, long moimIdx) {
        holder.mainMoimItemView.setView(moimIdx);
        if (holder.adapter.callback != null) {
            holder.mainMoimItemView.setIOnMoimListItemCallBack(holder.adapter.callback);
        }
    }

    /**
     * Hides the title view when there are no moims, but the row itself is still counted by
     * getItemCount.
     */
    private void bindJoinMoimTitleHolder(TitleHolder holder) {
        if (holder.adapter.moimIdxList == null || holder.adapter.moimIdxList.isEmpty()) {
            holder.titleView.setVisibility(View.GONE);
        } else {
            holder.titleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For example, hideEmptyMessage false with an empty list shows the message, while any moim or
     * hideEmptyMessage true hides it.
     */
    private void bindFooterHolder(FooterViewHolder holder) {
        if (holder.adapter.hideEmptyMessage || (holder.adapter.moimIdxList != null && !holder.adapter.moimIdxList.isEmpty())) {
            holder.messageText.setVisibility(View.GONE);
        } else {
            holder.messageText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets visibility both ways on every bind, so recycled rows follow the current flag.
     */
    private void bindEmptyFooterViewHolder(EmptyFooterViewHolder holder) {
        if (emptyFooterVisible) {
            holder.spaceView.setVisibility(View.VISIBLE);
        } else {
            holder.spaceView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the row when there are no favorites; otherwise it wires the more button only when the
     * more layout exists.
     */
    private void bindFavoriteMoimHolder(FavoriteMoimHolder holder) {
        if (favoriteMoimList == null || favoriteMoimList.isEmpty()) {
            holder.rootLayout.setVisibility(View.GONE);
            return;
        }

        holder.rootLayout.setVisibility(View.VISIBLE);
        if (holder.moreLayout != null) {
            holder.moreLayout.setVisibility(View.VISIBLE);
            holder.moreButton.setOnClickListener(new FavoriteMoreClickListener(holder));
        }

        // A new adapter on each bind replaces any adapter left on a recycled holder, and its click
        // listener forwards to this adapter's callback.
        FavoriteMoimListAdapter adapter = new FavoriteMoimListAdapter(favoriteMoimList);
        adapter.onItemClickListener = new FavoriteMoimClickListener(holder);
        holder.favoriteRecyclerView.setAdapter(adapter);
    }

    /**
     * Shows only the first favorite chat-room moim, looked up in the MoimManager instance's
     * moimInfoMap, and hides the row when the list is empty or that moim is not in the map.
     */
    private void bindFavoriteChatRoomHeaderHolder(RecyclerView.ViewHolder holder) {
        if (favoriteChatRoomMoimList == null || favoriteChatRoomMoimList.isEmpty()) {
            ((FavoriteChatRoomHolder) holder).rootLayout.setVisibility(View.GONE);
            return;
        }

        long moimIdx = favoriteChatRoomMoimList.get(0);
        MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        if (moimInfo == null) {
            ((FavoriteChatRoomHolder) holder).rootLayout.setVisibility(View.GONE);
        } else {
            FavoriteChatRoomHolder moimHolder = (FavoriteChatRoomHolder) holder;
            Context context = moimHolder.rootLayout.getContext();
            String img = moimInfo.getMoimProfileImg();
            // Clearing the view's Glide request before setting the placeholder stops an earlier
            // load for a recycled view from landing on top of it.
            if (img == null || img.length() <= 0) {
                RequestManager requestManager = Glide.with(context);
                ImageView imageView = moimHolder.profileImage;
                requestManager.clear(imageView);
                moimHolder.profileImage.setImageResource(R.drawable.place_holder_moim_list_item);
            } else {
                // ManageSetting turns the stored image name into a path, and the two pixel
                // dimensions go to ProfileImageLoader's corner transform together with the
                // placeholder.
                String url = ManageSetting.buildFilePath(context, img);
                float profileWidth = context.getResources().getDimensionPixelSize(2131165423);
                float contentWidth = context.getResources().getDimensionPixelSize(2131165304);
                Glide.with(context).load(url).apply(ProfileImageLoader.createCornerTransform(profileWidth, contentWidth, -2302756, R.drawable.place_holder_moim_list_item)).into(moimHolder.profileImage);
            }

            if (moimInfo.getName() != null) {
                moimHolder.nameText.setText(moimInfo.getName());
            } else {
                // Clears any text a recycled view may still hold.
                moimHolder.nameText.setText("");
            }
            // The count is the size of the favorite chat-room list; for example, three entries
            // show "3" while only the first one's image and name appear.
            moimHolder.countText.setText(String.format("%d", favoriteChatRoomMoimList.size()));

            moimHolder.rootLayout.setVisibility(View.VISIBLE);
            // The listener captures the first moim's index, so a click always reports that moim.
            moimHolder.rootLayout.setOnClickListener(new FavoriteChatRoomClickListener(moimHolder, moimIdx));
        }
    }

    /**
     * Holds the view with id lineHorizontal_1, which bindJoinMoimTitleHolder shows or hides;
     * adapter is the outer instance, as in every holder here.
     */
    final class TitleHolder extends RecyclerView.ViewHolder {
        final MoimListAdapter adapter;
        View titleView;

        public TitleHolder(View view) {
            super(view);
            adapter = MoimListAdapter.this;
            titleView = view.findViewById(R.id.lineHorizontal_1);
        }
    }

    /**
     * Holds the chat-room header views; its image is sized once, when the holder is created,
     * rather than on each bind.
     */
    final class FavoriteChatRoomHolder extends RecyclerView.ViewHolder {
        final MoimListAdapter adapter;
        View rootLayout;// 부모 뷰
        ImageView profileImage;
        TextView nameText;
        TextView countText;

        public FavoriteChatRoomHolder(View view) {
            super(view);
            adapter = MoimListAdapter.this;
            Context context = view.getContext();
            rootLayout = view.findViewById(R.id.viewMainFavorite);
            profileImage = view.findViewById(R.id.imgMoimProfile);
            nameText = view.findViewById(R.id.txtMoimTopic);
            countText = view.findViewById(R.id.txtUnReadMsgCount);

            // Sizes the image to the screen width minus twice a margin dimension, at a 328:80
            // ratio; for example, 1080 px wide with a 48 px margin gives 984 by 984 * 80 / 328 =
            // 240 px.
            int maxWidth = AppUtils.getScreenWidth(context) - (context.getResources().getDimensionPixelSize(2131165425) << 1);
            int maxHeight = maxWidth * 80 / 328;
            profileImage.getLayoutParams().width = maxWidth;
            profileImage.getLayoutParams().height = maxHeight;
            // The SRC_ATOP color filter draws its color over the image's own pixels, and
            // invalidate then asks for a redraw.
            profileImage.setColorFilter(0x33000000, PorterDuff.Mode.SRC_ATOP);
            profileImage.invalidate();
        }
    }

    /**
     * Holds the favorites row, whose more button and more layout come from ids lineHorizontal_1
     * and lineHorizontal_2.
     */
    final class FavoriteMoimHolder extends RecyclerView.ViewHolder {
        final MoimListAdapter adapter;
        View rootLayout;
        View moreButton;
        View moreLayout;
        RecyclerView favoriteRecyclerView;

        public FavoriteMoimHolder(View view) {
            super(view);
            adapter = MoimListAdapter.this;
            Context context = view.getContext();
            rootLayout = view.findViewById(R.id.viewMoimMyFavorite);
            moreButton = view.findViewById(R.id.lineHorizontal_1);
            moreLayout = view.findViewById(R.id.lineHorizontal_2);
            favoriteRecyclerView = view.findViewById(R.id.rvFavoriteMoimList);

            // The nested list scrolls horizontally and is made unfocusable, so it cannot take
            // focus inside the outer list.
            favoriteRecyclerView.addItemDecoration(new EndSpacingDecoration(18));
            favoriteRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            favoriteRecyclerView.setFocusable(false);
            favoriteRecyclerView.setFocusableInTouchMode(false);
        }
    }

    final class MoimListItemHolder extends RecyclerView.ViewHolder {
        final MoimListAdapter adapter;
        MoimListItemView moimListItemView;

        public MoimListItemHolder(MoimListItemView view) {
            super(view);
            adapter = MoimListAdapter.this;
            moimListItemView = view;
        }
    }

    /**
     * Sets up the footer message once per holder, based on the listMode at creation time.
     */
    final class FooterViewHolder extends RecyclerView.ViewHolder {
        final MoimListAdapter adapter;
        TextView messageText;

        public FooterViewHolder(View view) {
            super(view);
            adapter = MoimListAdapter.this;
            Context context = view.getContext();
            messageText = view.findViewById(R.id.txtMore);

            // Pads the message 120 dp above and below, converted to pixels for this screen.
            int padding = AppUtils.dpToPx(context, 120.0F);
            messageText.setPadding(0, padding, 0, padding);
            // A listMode outside 0 to 2 leaves the layout's own text unchanged, although
            // getItemViewType treats such a mode like mode 0.
            if (listMode == 0) {
                messageText.setText(context.getString(2131756194));
            } else if (listMode == 1) {
                messageText.setText(context.getString(2131757094));
            } else if (listMode == 2) {
                messageText.setText(context.getString(2131756351));
            }
        }
    }

    /**
     * Wraps the info item view built for type 3.
     */
    final class MoimInfoItemHolder extends RecyclerView.ViewHolder {
        final MoimListAdapter adapter;
        MoimInfoItemView moimInfoItemView;

        public MoimInfoItemHolder(MoimInfoItemView view) {
            super(view);
            adapter = MoimListAdapter.this;
            moimInfoItemView = view;
        }
    }

    /**
     * Wraps the main item view built for type 5, the only item type in the default mode.
     */
    final class MainMoimItemHolder extends RecyclerView.ViewHolder {
        final MoimListAdapter adapter;
        MainMoimItemView mainMoimItemView;

        public MainMoimItemHolder(MainMoimItemView view) {
            super(view);
            adapter = MoimListAdapter.this;
            mainMoimItemView = view;
        }
    }
}
