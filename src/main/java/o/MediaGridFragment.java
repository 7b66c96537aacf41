/*
 * Shows one chat room's image and video messages, plus audio when the room's player is enabled, as
 * a three-column grid with the newest first, and lets the user pick several of them to forward.
 * roomIdx and lastIdx must be set before the view is created, because onViewCreated calls
 * reloadItems, which filters ChatRoomManager's talk list by them. items holds the filtered list,
 * displayItems holds the copy handed to MediaGridAdapter, and selectedPositions holds the picked
 * adapter positions in pick order. Separate listener classes read and change these public fields
 * and call the public methods. destroyed lets the asynchronous listeners stop once the fragment is
 * detached.
 */
package o;

import common.AppUtils;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.domains.MediaInfo;
import com.soldeno.lysn.domains.OpenChatUserProfile;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Comparator;
import com.soldeno.lysn.TalkInfo;

public class MediaGridFragment extends BaseFragment {
    public FooterGridView gridView;
    public MediaGridAdapter adapter;
    private View selectBar;
    private LinearLayout emptyView;
    /**
     * These are adapter positions, not items, kept in the order they were picked. updateAdapter
     * clears the list because the positions stop matching after a reload. The order drives the
     * number badges and the order in which items are forwarded.
     */
    public ArrayList<Integer> selectedPositions = new ArrayList<>();
    /**
     * While this is true, taps toggle selectedPositions instead of opening the viewer, long
     * presses show no menu, and getView draws the number badges.
     */
    public boolean selectionMode = false;
    /**
     * Set in onDetach. Glide callbacks, dialog buttons and popup listeners check it before they
     * touch views.
     */
    boolean destroyed = false;
    public String roomIdx = null;
    private ArrayList<TalkInfo> items;
    private ArrayList<TalkInfo> displayItems;
    /**
     * Upper bound on the talk idx that reloadItems accepts. Any value of 0 or below, such as the
     * default -1, turns the filter off. The same value is passed to the media viewer.
     */
    public long lastIdx = -1;
    /**
     * Blank grid footer. It is 0.5dp normally and is replaced by a 45dp one while the select bar
     * is shown. It is null once removed.
     */
    View footerSpacer;
    public Callback callback = null;

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater lf, android.view.ViewGroup parent, android.os.Bundle sis) {
        android.view.View v = lf.inflate(com.tordanex.bubble.sports.R.layout.media_grid_fragment_layout, parent, false);
        // Setting even a null click listener makes the root view clickable, so taps on empty areas
        // stop here and do not reach views beneath it.
        v.setOnClickListener(null);
        return v;
    }

    /**
     * Implemented by the host to mirror the grid's state: whether the select toggle is enabled and
     * which icon it shows, the progress indicator, and the end of selection mode.
     */
    public interface Callback {
        void setListEnabled(boolean isEnabled);
        void setIcon(int drawableResId);
        void onSelectionFinished();
        void setProgressVisibility(int visibility);
        void refreshState();
        void updateSelectButtons();
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        selectBar = getView().findViewById(com.tordanex.bubble.sports.R.id.selectBar);

        emptyView = (LinearLayout) getView().findViewById(com.tordanex.bubble.sports.R.id.empty_view_layout);

        gridView = getView().findViewById(com.tordanex.bubble.sports.R.id.gridView);
        gridView.setOverScrollMode(android.view.View.OVER_SCROLL_NEVER);

        // The 0.5dp footer is added here, before reloadItems attaches the adapter.
        if (getActivity() != null) {
            footerSpacer = new android.view.View(getActivity());
            android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(getActivity(), 0.5f));
            footerSpacer.setLayoutParams(params);
            gridView.addFooterView(footerSpacer, null);
        }

        gridView.setOnItemClickListener(new MediaGridFragmentItemClickListener(this));

        gridView.setOnItemLongClickListener(new MediaGridFragmentItemLongClickListener(this));

        // The value 3 must match the divisions by 3 in updateItemSize, the row arithmetic in
        // updateSelectBar and the first-row margin in getView.
        gridView.setNumColumns(3);

        // Runs after gridView has been found, because the first call creates the adapter and
        // attaches it to gridView.
        reloadItems();

        Context context = getContext();
        if (context != null) {
            ChatRoomManager dataManager = ChatRoomManager.getInstance(context);
            String key = roomIdx;
            RoomInfo roomInfo = null;
            if (key != null) {
                java.util.AbstractMap<String, RoomInfo> map = dataManager.roomInfoMap;
                if (map != null) {
                    roomInfo = map.get(key);
                }
            }

            // The forward and delete buttons are wired only when the room is in roomMap. Delete is
            // hidden (GONE) when isTordaNexRoom() is true.
            if (roomInfo != null) {
                getView().findViewById(com.tordanex.bubble.sports.R.id.btnForward).setOnClickListener(new MediaGridForwardClickListener(this, roomInfo));
                android.view.View deleteButton = getView().findViewById(com.tordanex.bubble.sports.R.id.btnDelete);
                deleteButton.setOnClickListener(new MediaGridDeleteClickListener(this));
                if (roomInfo.isTordaNexRoom()) {
                    deleteButton.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Enables or disables both buttons and both labels together: all are off while nothing is
     * selected and all are on otherwise. MediaGridFragmentItemClickListener calls this after each
     * selection toggle.
     */
    public final void updateActionButtons() {
        if (destroyed || getView() == null) {
            return;
        }
        View forwardButton = getView().findViewById(com.tordanex.bubble.sports.R.id.btnForward);
        View forwardLabel = getView().findViewById(2131299119);
        View deleteButton = getView().findViewById(com.tordanex.bubble.sports.R.id.btnDelete);
        View deleteLabel = getView().findViewById(2131299118);
        if (selectedPositions != null && selectedPositions.size() == 0) {
            forwardLabel.setEnabled(false);
            forwardButton.setEnabled(false);
            deleteButton.setEnabled(false);
            deleteLabel.setEnabled(false);
            return;
        }
        forwardLabel.setEnabled(true);
        forwardButton.setEnabled(true);
        deleteButton.setEnabled(true);
        deleteLabel.setEnabled(true);
    }

    // Sends a copy of the talk without its time capsule, version and receiver
    public final void openSingleItem(TalkInfo item) {
        if (getActivity() == null) {
            return;
        }
        // The extra "talkInfo" carries a list with exactly one element.
        Intent intent = new Intent(getActivity(), app.ForwardActivity.class);
        TalkInfo copy = new TalkInfo(item);
        copy.setTimeCapsule(null, false);
        copy.setTalkVersion(null);
        copy.setReceiver(null);
        ArrayList<TalkInfo> list = new ArrayList<>();
        list.add(copy);
        intent.putExtra("talkInfo", list);
        startActivity(intent);
        // Finishing the host after starting ForwardActivity closes this screen once the item has
        // been handed off.
        getActivity().finish();
    }

    /**
     * Rebuilds items from ChatRoomManager's talk list for roomIdx, sorts them, pushes them to the
     * adapter and refreshes the empty state. onActivityResult calls it again after the viewer
     * reports a deletion.
     */
    private void reloadItems() {
        items = new ArrayList<>();

        ArrayList<RoomInfo> roomList = ChatRoomManager.getInstance(getActivity()).roomInfos;
        // Without a signed-in user idx the method stops here with items empty, and the adapter and
        // empty-state updates are skipped.
        if (UserInfoManager.inst().getMyUserInfo().useridx() == null) {
            return;
        }

        RoomInfo targetRoom = null;
        // The room must also appear in roomInfos. A roomIdx that is missing there leaves items
        // empty.
        if (roomIdx != null) {
            for (RoomInfo item : roomList) {
                if (roomIdx.equals(item.getRoomIdx())) {
                    targetRoom = item;
                    break;
                }
            }
        }

        if (targetRoom != null) {
            ChatRoomManager.TalkList roomData = ChatRoomManager.getInstance(getActivity()).getTalkList(roomIdx);
            boolean allowAudio = ChatRoomManager.getInstance(getActivity()).isPlayerEnabled(roomIdx);

            if (roomData != null) {
                if (roomData.talks != null) {
                    roomData.talks.size();
                    for (TalkInfo item : roomData.talks) {
                        // With lastIdx 500, a talk with idx 501 is skipped and a talk with idx 500
                        // is kept. A lastIdx of 0 or -1 keeps every talk.
                        if (lastIdx > 0 && item.getIdx() > lastIdx) {
                            continue;
                        }

                        if ("image".equals(item.getType()) || "video".equals(item.getType())) {
                            items.add(item);
                        }

                        // Audio is added only when the room's player is enabled. Images and videos
                        // are always added.
                        if (allowAudio && "audio".equals(item.getType())) {
                            items.add(item);
                        }
                    }
                }
            }
        }

        // Sorts by the time string with later strings first and puts talks with a null time ahead
        // of all others. For example, the times "b", null and "a" sort as null, "b", "a".
        java.util.Collections.sort(items, new Comparator<TalkInfo>() {
            @Override
            public final int compare(TalkInfo lhs, TalkInfo rhs) {
                String leftTime = lhs.getTime();
                String rightTime = rhs.getTime();
                if (leftTime == null && rightTime == null) {
                    return 0;
                } else if (leftTime == null) {
                    return -1;
                } else if (rightTime == null) {
                    return 1;
                } else if (leftTime.equals(rightTime)) {
                    // When two talks have the same time, the larger idx comes first, so idx 9
                    // comes before idx 4.
                    return Long.compare(rhs.getIdx(), lhs.getIdx());
                } else {
                    return rightTime.compareTo(leftTime);
                }
            }
        });

        updateAdapter();
        
        // Disabling transcript mode keeps the grid from jumping to the bottom when the data
        // changes. Any exception here is swallowed, so updateEmptyState still runs.
        try {
            gridView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_DISABLED);
            adapter.notifyDataSetChanged();
            gridView.invalidate();
        } catch (Exception e) {
        }
        
        updateEmptyState();
    }

    /**
     * Drops a deleted talk from items, from displayItems and from the adapter, checking each one
     * first so a list that lacks the talk is left alone. The caller must still refresh the grid
     * and its empty state, as MediaGridFragmentDeleteConfirmListener does.
     */
    void removeItem(TalkInfo item) {
        if (items.contains(item)) {
            items.remove(item);
        }

        if (displayItems.contains(item)) {
            displayItems.remove(item);
        }

        if (adapter.getPosition(item) != -1) {
            adapter.remove(item);
        }
    }
    
    /**
     * Copies items into a fresh displayItems and clears the selection. On first use it creates the
     * adapter and attaches it to gridView; later calls replace the existing adapter's contents.
     * gridView must exist before the first call.
     */
    private void updateAdapter() {
        displayItems = new ArrayList<>(items);
        if (selectedPositions != null) {
            selectedPositions.clear();
        }
        
        if (adapter == null) {
            adapter = new MediaGridAdapter(getActivity(), displayItems);
            gridView.setAdapter(adapter);
        } else {
            adapter.clear();
            adapter.addAll(displayItems);
        }
    }
    
    @Override
    public void onDetach() {
        // The flag is set before the detach runs, so callbacks arriving afterwards see it.
        destroyed = true;
        super.onDetach();
    }
    
    /**
     * When the adapter holds no items, hides the grid, shows the empty view and tells the host to
     * disable its select toggle; otherwise it does the reverse. It returns early until
     * onViewCreated has found both views, and the adapter must already exist.
     */
    public final void updateEmptyState() {
        if (gridView == null || emptyView == null) {
            return;
        }
        if (adapter.getCount() == 0) {
            gridView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            if (callback != null) {
                callback.setListEnabled(false);
                callback.setIcon(com.tordanex.bubble.sports.R.drawable.tm_ic_com_select_p);
            }
        } else {
            emptyView.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
            if (callback != null) {
                callback.setListEnabled(true);
                callback.setIcon(com.tordanex.bubble.sports.R.drawable.tm_ic_com_select_selector);
            }
        }
    }
    
    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Saves the first visible position, reapplies the columns and cell size for the new
        // configuration, then restores the position so the user stays at the same place.
        int firstVisiblePosition = gridView.getFirstVisiblePosition();
        gridView.setNumColumns(3);
        adapter.updateItemSize();
        gridView.setSelection(firstVisiblePosition);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 is the media viewer started by MediaGridFragmentItemClickListener. The grid
        // is rebuilt only when the viewer reports a deleted image, so other results keep the
        // current scroll position and selection.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra("image_detail_image_deleted", false)) {
            reloadItems();
        }
    }
    
    /**
     * Shows or hides the select bar with a 400ms animation to match selectionMode, and resizes the
     * footer spacer. Entering selection mode swaps the 0.5dp spacer for a 45dp one. Leaving
     * selection mode removes the spacer, first scrolling back if the grid is resting inside it.
     */
    public final void updateSelectBar() {
        if (destroyed || getActivity() == null) {
            return;
        }
        if (selectionMode) {
            selectBar.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(getActivity(), 2130772028);
            animation.setDuration(400L);
            selectBar.setAnimation(animation);
            selectBar.setVisibility(View.VISIBLE);

            // The old spacer is removed first so that the grid never carries two footers.
            if (footerSpacer != null) {
                gridView.removeFooterView(footerSpacer);
                footerSpacer = null;
            }
            
            if (getActivity() != null) {
                footerSpacer = new android.view.View(getActivity());
                android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(getActivity(), 45.0f));
                footerSpacer.setLayoutParams(params);
                gridView.addFooterView(footerSpacer, null);
            }
        } else {
            selectBar.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(getActivity(), 2130772030);
            animation.setDuration(400L);
            selectBar.setAnimation(animation);
            selectBar.setVisibility(View.GONE);

            // No spacer is attached, so there is nothing to remove and no scroll to correct.
            if (footerSpacer == null) {
                return;
            }
            
            int firstVisiblePosition = gridView.getFirstVisiblePosition();
            android.view.View firstChild = gridView.getChildAt(0);

            // With no child views nothing is drawn, so the spacer is dropped without any scroll
            // arithmetic.
            if (firstChild == null) {
                if (footerSpacer != null) {
                    gridView.removeFooterView(footerSpacer);
                    footerSpacer = null;
                }
                return;
            }

            // Row pitch is the cell height plus 1dp.
            int itemHeight = adapter.itemHeight + AppUtils.dpToPx(getActivity(), 1.0f);
            int currentTop = 0;
            if (firstVisiblePosition > 0) {
                // This converts the first visible position into the pixel top of its row. Position
                // 3 gives (1 / 3 + 1) = 1 row and position 6 gives (4 / 3 + 1) = 2 rows, each
                // multiplied by the pitch.
                currentTop = ((firstVisiblePosition - 2) / 3 + 1) * itemHeight;
            }

            // Total pixels scrolled from the top of the grid: the top of the first visible row
            // minus how far its first child sits above the view.
            int scrollOffset = currentTop - firstChild.getTop();
            // Content height minus view height. For example, 10 items make (9 / 3 + 1) = 4 rows,
            // so with a 300px pitch and a 1000px grid the grid can scroll 200px before reaching
            // the spacer.
            int maxScrollable = ((adapter.getCount() - 1) / 3 + 1) * itemHeight - gridView.getHeight();

            // When scrolled past the end of the rows, scroll back first and drop the spacer once scrolling stops
            if (scrollOffset <= maxScrollable || maxScrollable <= 0) {
                if (footerSpacer != null) {
                    gridView.removeFooterView(footerSpacer);
                    footerSpacer = null;
                }
            } else {
                // Scrolls up by the overshoot. With scrollOffset 900 and maxScrollable 700 it
                // scrolls back 200px over 400ms.
                gridView.smoothScrollBy(-(scrollOffset - maxScrollable), 400);
                // On the first scroll-state change after the smooth scroll, this listener removes
                // the spacer and then unhooks itself.
                gridView.setOnScrollListener(new android.widget.AbsListView.OnScrollListener() {
                    @Override
                    public final void onScrollStateChanged(android.widget.AbsListView view, int scrollState) {
                        if (MediaGridFragment.this.destroyed) return;

                        android.view.View spacer = MediaGridFragment.this.footerSpacer;
                        if (spacer != null) {
                            MediaGridFragment.this.gridView.removeFooterView(spacer);
                            MediaGridFragment.this.footerSpacer = null;
                        }

                        MediaGridFragment.this.gridView.setOnScrollListener(null);
                    }

                    @Override
                    public final void onScroll(android.widget.AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    }
                });
            }
        }
    }
    
    /**
     * Binds talks to square grid cells and loads thumbnails with Glide. It reads the fragment's
     * selectionMode, selectedPositions and roomIdx directly, so it works only as an inner instance
     * of this fragment.
     */
    public final class MediaGridAdapter extends ArrayAdapter<TalkInfo> {
        private int columnWidth = 0;
        /**
         * Cell height in pixels, always equal to columnWidth. updateSelectBar reads it for its row
         * arithmetic.
         */
        int itemHeight = 0;
        
        public MediaGridAdapter(Context context, ArrayList<TalkInfo> items) {
            super(context, android.R.id.text1, items);
            // Without an activity the sizes stay 0 until a later call to updateItemSize.
            updateItemSize();
        }
        
        /**
         * In portrait each column is a third of the screen width minus 5dp: 1080px at 3x density
         * gives 360 - 15 = 345px. In landscape (orientation 2) the column is a third of the screen
         * height after subtracting 2dp three times: 1080px gives (1080 - 18) / 3 = 354px. Copying
         * the width into itemHeight makes the cells square.
         */
        public final void updateItemSize() {
            if (getActivity() == null) {
                return;
            }
            columnWidth = AppUtils.getScreenWidth(getActivity()) / 3 - AppUtils.dpToPx(getActivity(), 5.0f);
            
            if (getResources().getConfiguration().orientation == 2) {
                Activity activity = getActivity();
                int padding = AppUtils.dpToPx(activity, 2.0f);
                columnWidth = (AppUtils.getScreenHeight(activity) - (padding * 3)) / 3;
            }
            itemHeight = columnWidth;
        }

        public final TalkInfo getItemAt(int position) {
            return super.getItem(position);
        }
        
        /**
         * Maps selectedPositions to talks in pick order, and returns an empty list when nothing is
         * selected. MediaGridFragmentForwardSelectedGuideListener forwards them in this order.
         */
        public final ArrayList<TalkInfo> getSelectedItems() {
            ArrayList<TalkInfo> selected = new ArrayList<>();
            if (selectedPositions != null && selectedPositions.size() > 0) {
                for (Integer position : selectedPositions) {
                     selected.add(super.getItem(position));
                }
            }
            return selected;
        }

        /**
         * Keeps the selected positions whose image or video url appears in urls, preserving pick
         * order. For example, selection [5, 2] with only position 2's url listed gives [2]. Audio
         * items have no url here, so they stay only if urls contains null. A null or empty urls
         * returns null, and callers store the result directly as selectedPositions.
         */
        public final ArrayList<Integer> positionsMatching(ArrayList<String> urls) {
            if (urls != null && urls.size() != 0) {
                ArrayList<Integer> updatedPositions = new ArrayList<>();
                if (selectedPositions != null && selectedPositions.size() > 0) {
                    for (Integer position : selectedPositions) {
                        int pos = position;
                        TalkInfo item = super.getItem(pos);
                        if (item != null) {
                            String url = null;
                            if ("image".equals(item.getType()) || "video".equals(item.getType())) {
                                url = item.getUrl();
                            }
                            if (urls.contains(url)) {
                                updatedPositions.add(pos);
                            }
                        }
                    }
                }
                return updatedPositions;
            }
            return null;
        }
        
        @Override
        public final View getView(final int position, View convertView, ViewGroup parent) {
            View view;
            if (convertView == null) {
                view = LayoutInflater.from(getContext()).inflate(com.tordanex.bubble.sports.R.layout.media_grid_item_layout, parent, false);
            } else {
                view = convertView;
            }
            
            View iconContainer = view.findViewById(com.tordanex.bubble.sports.R.id.iconContainer);
            View dot = view.findViewById(com.tordanex.bubble.sports.R.id.dot);
            TextView timeLabel = (TextView) view.findViewById(com.tordanex.bubble.sports.R.id.timeLabel);
            View audioInfo = view.findViewById(com.tordanex.bubble.sports.R.id.audioInfo);
            ImageView avatar = (ImageView) view.findViewById(com.tordanex.bubble.sports.R.id.avatar);
            TextView nameLabel = (TextView) view.findViewById(com.tordanex.bubble.sports.R.id.nameLabel);
            
            iconContainer.getLayoutParams().height = itemHeight;
            dot.setVisibility(View.GONE);
            timeLabel.setVisibility(View.GONE);
            view.findViewById(com.tordanex.bubble.sports.R.id.inputState).setVisibility(View.GONE);
            
            final TalkInfo item = super.getItem(position);
            
            // Only the first row gets a 2dp top gap.
            if (position < 3) {
                ((LinearLayout.LayoutParams) iconContainer.getLayoutParams()).topMargin = AppUtils.dpToPx(getContext(), 2.0f);
            } else {
                ((LinearLayout.LayoutParams) iconContainer.getLayoutParams()).topMargin = 0;
            }
            
            if (item != null) {
                final ImageView media = (ImageView) view.findViewById(com.tordanex.bubble.sports.R.id.icon);

                String url;
                // Media times are divided by 1000 before formatting, so 125000 becomes 125 and
                // prints as 2:05.
                if ("audio".equals(item.getType()) && item.getMediaTime() > 0L) {
                    timeLabel.setVisibility(View.VISIBLE);
                    timeLabel.setText(formatTime(item.getMediaTime() / 1000L));
                }

                if ("video".equals(item.getType())) {
                    MediaInfo mediaInfo = item.getMediaInfo();
                    if (mediaInfo != null && mediaInfo.getMediaTime() > 0L) {
                        timeLabel.setVisibility(View.VISIBLE);
                        timeLabel.setText(formatTime(mediaInfo.getMediaTime() / 1000L));
                    }
                }

                // The thumbnail is preferred, and the marker "no_thumbnail" falls back to the full
                // url.
                if (item.getThumbUrl() != null) {
                    url = item.getThumbUrl();
                } else {
                    url = item.getUrl();
                }

                if ("no_thumbnail".equals(url)) url = item.getUrl();

                // Cancels any load still pending for this recycled view, so an earlier request
                // cannot overwrite the new cell.
                com.bumptech.glide.Glide.with(view).clear(media);

                if (url != null && !url.isEmpty()) {
                    // The "expired" marker shows the failure icon without loading anything.
                    // MediaGridFragmentItemLongClickListener also reads this marker to hide
                    // forward and copy.
                    if ("expired".equals(url)) {
                        media.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        if ("image".equals(item.getType())) {
                            media.setImageResource(com.tordanex.bubble.sports.R.drawable.ic_loading_pic_default_fail);
                        } else if ("video".equals(item.getType())) {
                            media.setImageResource(com.tordanex.bubble.sports.R.drawable.ic_loading_video_default_fail);
                        }
                    } else {
                        // The loading placeholder stays centred until Glide delivers a result, and
                        // onResourceReady then switches the cell to a centre crop.
                        media.setImageResource(0);
                        media.setVisibility(View.VISIBLE);
                        media.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        if ("image".equals(item.getType())) {
                            media.setImageResource(com.tordanex.bubble.sports.R.drawable.ic_loading_pic_default);
                        } else if ("video".equals(item.getType())) {
                            media.setImageResource(com.tordanex.bubble.sports.R.drawable.ic_loading_video_default);
                        }

                        String signedUrl = ManageSetting.buildFilePath(getContext(), url);

                        com.bumptech.glide.Glide.with(view).load(signedUrl).listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                            @Override
                            public final boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                Drawable drawable = resource;
                                // Once the fragment is detached, the result no longer changes any
                                // view.
                                if (getOwner().destroyed) {
                                    return false;
                                }
                                String url = item.getUrl();
                                if ("image".equals(item.getType())) {
                                    // The dot marks images whose url ends in .gif or .GIF.
                                    if (url == null || ! (url.endsWith(".gif") || url.endsWith(".GIF"))) {
                                        dot.setVisibility(View.GONE);
                                    } else {
                                        dot.setVisibility(View.VISIBLE);
                                    }
                                }
                                media.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                // Returning false lets Glide place the drawable into media as
                                // usual.
                                return false;
                            }
                            @Override
                            public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException exception, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                                if (getOwner().destroyed) {
                                    return false;
                                }
                                // -2 marks a missing file; the item is then shown as expired
                                int status;
                                if (exception == null) {
                                    status = -1;
                                } else {
                                    ArrayList<Throwable> causes = new ArrayList<>();
                                    causes.addAll(exception.getRootCauses());
                                    if (causes.size() > 0) {
                                        ArrayList<Throwable> causes2 = new ArrayList<>();
                                        causes2.addAll(exception.getRootCauses());
                                        // Only the first root cause is checked.
                                        if (causes2.get(0) instanceof FileNotFoundException) {
                                            status = -2;
                                        } else {
                                            status = -1;
                                        }
                                    } else {
                                        status = -1;
                                    }
                                }
                                if (status == -2) {
                                    // The item currently at this position is marked expired: its
                                    // thumb url, plus the combination link for an image or the url
                                    // for a video. It is then saved through
                                    // TalkLoader.updateMessage, so later binds take the expired
                                    // branch above without loading.
                                    TalkInfo itemAt = getItemAt(position);
                                    if (itemAt != null) {
                                        itemAt.setThumbUrl("expired");
                                        media.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                        if ("image".equals(item.getType())) {
                                            if (itemAt.getCombinationInfo() != null) {
                                                itemAt.getCombinationInfo().setImageLinkUrl("expired");
                                            }
                                            media.setImageResource(com.tordanex.bubble.sports.R.drawable.ic_loading_pic_default_fail);
                                        } else if ("video".equals(item.getType())) {
                                            itemAt.setUrl("expired");
                                            media.setImageResource(com.tordanex.bubble.sports.R.drawable.ic_loading_video_default_fail);
                                        }
                                        TalkLoader.updateMessage(getOwner().getActivity(), itemAt);
                                    }
                                } else {
                                    // Any other failure restores the loading placeholder and saves
                                    // nothing.
                                    media.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                    if ("image".equals(item.getType())) {
                                        media.setImageResource(com.tordanex.bubble.sports.R.drawable.ic_loading_pic_default);
                                    } else if ("video".equals(item.getType())) {
                                        media.setImageResource(com.tordanex.bubble.sports.R.drawable.ic_loading_video_default);
                                    }
                                }
                                return false;
                            }
                        }).into(media);
                    }
                } else if ("video".equals(item.getType())) {
                    media.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    media.setImageResource(com.tordanex.bubble.sports.R.drawable.ic_loading_video_default);
                }
                
                // Audio cells show the sender's avatar and name. When the room is not found,
                // neither is set.
                if ("audio".equals(item.getType())) {
                    audioInfo.setVisibility(View.VISIBLE);
                    String str = "";
                    RoomInfo roomInfo = null;
                    if (roomIdx != null) {
                        ChatRoomManager dataManager = ChatRoomManager.getInstance(getContext());
                        String key = roomIdx;
                        if (key != null) {
                            java.util.AbstractMap<String, RoomInfo> map = dataManager.roomInfoMap;
                            if (map != null) {
                                roomInfo = map.get(key);
                            }
                        }
                    }
                    
                    if (roomInfo != null) {
                        String useridx = item.getSender();
                        // An open-chat profile for the sender takes precedence over the sender's
                        // user info.
                        if (roomInfo.getOpenChatInfo() != null && roomInfo.getOpenChatInfo().getOpenChatUserProfile(useridx) != null) {
                            OpenChatUserProfile profile = roomInfo.getOpenChatInfo().getOpenChatUserProfile(useridx);
                            String key;
                            if (profile.getThumbKey() != null) {
                                key = profile.getThumbKey();
                            } else {
                                key = profile.getImageKey();
                            }

                            // A null key becomes the empty str, and an empty key leaves str empty,
                            // so ProfileImageLoader gets an empty path rather than null.
                            if (key == null) {
                                key = str;
                            }

                            if (!key.isEmpty()) {
                                str = ManageSetting.buildFilePath(getContext(), key);
                            }
                            ProfileImageLoader.load(avatar, str);
                            nameLabel.setText(profile.getNickname());
                        } else {
                            UserInfo userInfo = UserInfoManager.inst().getUserInfoWithIdx(useridx);
                            if (userInfo != null) {
                                String key2;
                                if (userInfo.getDefaultThumbnailPhotoKey(getContext()) != null) {
                                    key2 = userInfo.getDefaultThumbnailPhotoKey(getContext());
                                } else {
                                    key2 = userInfo.getDefaultPhotoKey(getContext());
                                }

                                if (key2 == null) {
                                    key2 = str;
                                }

                                if (!key2.isEmpty()) {
                                    str = ManageSetting.buildFilePath(getContext(), key2);
                                }
                                ProfileImageLoader.load(avatar, str);
                                nameLabel.setText(userInfo.getUserName(getContext()));
                            }
                        }
                    }
                } else {
                    audioInfo.setVisibility(View.GONE);
                }
                
                // The badge shows the 1-based pick order: picking position 8 and then position 3
                // numbers them 1 and 2.
                if (selectionMode && selectionMode) {
                    if (selectedPositions != null && selectedPositions.contains(position)) {
                        TextView number = (TextView) view.findViewById(com.tordanex.bubble.sports.R.id.inputState);
                        number.setVisibility(View.VISIBLE);
                        number.setText(String.valueOf(selectedPositions.indexOf(position) + 1));
                    } else {
                        view.findViewById(com.tordanex.bubble.sports.R.id.inputState).setVisibility(View.GONE);
                    }
                }
            }
            
            return view;
        }
        
        final MediaGridFragment getOwner() {
            return MediaGridFragment.this;
        }
        
        /**
         * Fractions of a second are truncated, and minutes are not wrapped into hours, so 3725
         * prints as 62:05.
         */
        private static String formatTime(float seconds) {
            return String.format("%d:%02d", (int)seconds / 60, (int)seconds % 60);
        }
    }
}
