/*
 * Shows one post and its comments as a single RecyclerView list: a header row, one row per post
 * item, then a pick row, an emotion row and a comment summary row, one row per comment, and a
 * final row for load-more or expand. getItemViewType maps each position to a view type from the
 * sizes of postItems and comments. onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder fills it, fetching the Post from PostManager by postIdx again on every bind.
 * Member names, images and rights come from MoimUtils and MoimManager. Most taps pass through
 * AppUtils.debounce and all go to one OnPostActionListener, which may be null; the adapter never
 * edits its own lists.
 */
package o;

import app.AnimatedImageLoader;
import app.PostManager;
import common.AppUtils;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.RequestManager;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melrevik.dontalk2.webp.WebpView;
import com.bumptech.glide.Glide;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.domains.PackageItemInfo;
import com.soldeno.lysn.domains.PickInfo;
import com.soldeno.lysn.moim.domain.Comment;
import com.soldeno.lysn.moim.domain.GradeInfoItem;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.Post;
import com.soldeno.lysn.moim.domain.PostItem;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.List;

/**
 * Row positions with n post items and c comments: 0 is the header, 1..n the items, n+1 the pick
 * row, n+2 the emotion row, n+3 the comment summary, n+4..n+3+c the comments and n+4+c the bottom
 * row. For example, n=2 and c=3 give pick 3, emotion 4, summary 5, comments 6 to 8, bottom row 9,
 * and a count of 10.
 */
public final class PostDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and read on each bind and in getItemViewType, so a replaced or edited list shows only
     * once the affected rows rebind; its size shifts the position of every row after the items.
     */
    public List<PostItem> postItems;
    /**
     * Receives every user action; each call site checks it for null, so with no listener the taps
     * do nothing.
     */
    public OnPostActionListener listener;

    /**
     * The values getItemViewType returns and both switches test. Fixed rows use 0 to 4, post item
     * kinds 100 to 108 and comments 200, so every item-kind row reaches the default branch of
     * onBindViewHolder's outer switch.
     */
    private final int viewTypeHeader = 0, viewTypePick = 1, viewTypeEmotion = 2, viewTypeCommentSummary = 3, viewTypeEmptyComments = 4, viewTypeEmoticon = 100, viewTypeImage = 101, viewTypeVideo = 102,
            viewTypeLink = 103, viewTypeLocation = 104, viewTypeMedia = 105, viewTypeText = 106, viewTypeEvent = 107, viewTypeVote = 108, viewTypeComment = 200, viewTypeSpacer = 5;

    /**
     * moimIdx selects the group for member names, images, grades, translation and joined checks;
     * postIdx is the key used to fetch the Post from PostManager on every bind.
     */
    private long moimIdx, postIdx;
    /**
     * Comments shown after the summary row; a comment's list index is its adapter position minus
     * (postItems.size() + 4).
     */
    private List<Comment> comments;
    /**
     * Picks drawn in the pick row; an empty list hides that row, and the list must not be null
     * when the post is a pick.
     */
    private List<PickInfo> picks;
    /**
     * Read only while binding. showLoadMore switches the bottom row between load-more and expand
     * and removes the last comment's bottom padding and divider. showWriteButton shows the write
     * action on the summary row. A change appears only after those rows rebind.
     */
    public boolean showLoadMore = false, showWriteButton = false;
    /**
     * Bottom padding in pixels for every post item except the last; 0 means not yet computed, and
     * the first such bind stores 16dp converted by AppUtils.dpToPx.
     */
    private int cachedItemPadding = 0;
    /**
     * Left, right, top and bottom padding of comment rows in pixels; -1 means not yet computed,
     * and the first comment bind stores 16dp.
     */
    public int cachedCommentPadding = -1;
    /**
     * Stores the given list references as they are and reads them again on later binds, so changes
     * to those lists appear once the adapter is notified. postItems and comments are sized in
     * getItemCount with no null check, so both must be non-null.
     */
    public PostDetailAdapter(long moimIdx, long postIdx, List<PostItem> postItems, List<Comment> comments, List<PickInfo> picks){
        this.moimIdx = moimIdx;
        this.postIdx = postIdx;
        this.postItems = postItems;
        this.comments = comments;
        this.picks = picks;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The RecyclerView's context, used to build CommentView and for the dp conversion of the
        // bottom row's margin.
        Context context = parent.getContext();

        // Each view type gets its own layout and holder. The summary type and the bottom-row type
        // share one layout but are set up differently here, once per holder, so their binds need
        // not redo it.
        switch (viewType) {
            case viewTypeHeader:
                View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.read_post_view_header, parent, false);
                // Replaces the inflated layout params so the row spans the list's width and wraps
                // its height.
                headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                headerView.setBackgroundResource(R.drawable.white_background);
                return new PostHeaderViewHolder(headerView);
            case viewTypePick:
                View pickView = LayoutInflater.from(parent.getContext()).inflate(R.layout.read_post_view_pick, parent, false);
                return new PickViewHolder(pickView);
            case viewTypeEmotion:
                View emotionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.read_post_view_emotion, parent, false);
                emotionView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new EmotionViewHolder(emotionView);
            case viewTypeCommentSummary:
                View commentSummaryView = LayoutInflater.from(parent.getContext()).inflate(R.layout.read_post_view_comment_summary, parent, false);
                commentSummaryView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                CommentHeaderViewHolder commentSummaryViewHolder = new CommentHeaderViewHolder(commentSummaryView);
                // The summary row gets its white header background and the empty-comment
                // description text when it is created.
                commentSummaryViewHolder.headerLayout.setBackgroundResource(R.drawable.white_background);
                commentSummaryViewHolder.actionText.setText(R.string.read_comment_empty_description);
                return commentSummaryViewHolder;
            case viewTypeEmptyComments:
                View emptyCommentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.read_post_view_comment_summary, parent, false);
                emptyCommentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                CommentHeaderViewHolder viewHolder = new CommentHeaderViewHolder(emptyCommentView);
                // The bottom row reuses the summary layout. Its filter parts are hidden, its
                // action text is the load-more text, and it gets a 60dp bottom margin; the cast of
                // the margin params requires contentLayout to sit inside a LinearLayout.
                viewHolder.filterButton.setVisibility(View.GONE);
                viewHolder.filterEmptyView.setVisibility(View.GONE);
                viewHolder.actionText.setText(R.string.read_comment_load_more_description);
                ((LinearLayout.LayoutParams)viewHolder.contentLayout.getLayoutParams()).bottomMargin = AppUtils.dpToPx(context,60);
                return viewHolder;
            case viewTypeEmoticon:
                // Every post item kind inflates the same layout resource, and the holder class
                // picked here decides which child view is used. The pairing follows the switch as
                // written, for example viewTypeLink gets a VoteViewHolder and viewTypeMedia a
                // LinkViewHolder, and onBindViewHolder casts to those same classes.
                return new PostItemViewHolders.EmoticonViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131493309, parent, false));
            case viewTypeImage:
                return new PostItemViewHolders.ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131493309, parent, false));
            case viewTypeVideo:
                return new PostItemViewHolders.VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131493309, parent, false));
            case viewTypeLink:
                return new PostItemViewHolders.VoteViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131493309, parent, false));
            case viewTypeLocation:
                return new PostItemViewHolders.LocationViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131493309, parent, false));
            case viewTypeMedia:
                return new PostItemViewHolders.LinkViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131493309, parent, false));
            case viewTypeText:
                return new PostItemViewHolders.TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131493309, parent, false));
            case viewTypeEvent:
                return new PostItemViewHolders.EventViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131493309, parent, false));
            case viewTypeVote:
                return new PostItemViewHolders.ApplyViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131493309, parent, false));
            case viewTypeComment:
                // Comment rows are built in code rather than inflated, then given full-width,
                // wrap-content params.
                View commentView = new CommentView(context, (byte) 0);
                commentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new CommentViewHolder(commentView);
            default:
                // getItemViewType returns only the types handled above, so this branch is not
                // reached.
                return null;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the same view type that created the holder, so each cast below matches the
        // class chosen in onCreateViewHolder.
        switch (getItemViewType(position)) {
            case viewTypeHeader: {
                final PostHeaderViewHolder headerViewHolder = (PostHeaderViewHolder) holder;
                // The post is fetched again on every bind. If it is missing here, or its group
                // info is missing below, the bind stops and the holder keeps whatever an earlier
                // bind left in it.
                Post post = PostManager.Companion.getInstance().getPostsByIdx().get(postIdx);
                if (post == null) {
                    return;
                }
                final long postMoimIdx = post.getMoimIdx();
                // Group info is keyed by the post's own group index, while the member name and
                // image lookups below use the adapter's moimIdx field.
                MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(postMoimIdx);
                if (moimInfo == null) {
                    return;
                }
                final Context context = headerViewHolder.contentView.getContext();

                final String userIdx = post.getUserIdx();

                // Removes any artist frame an earlier bind left on a recycled header; only grade
                // 300 sets it again below.
                headerViewHolder.profileFrame.setBackground(null);
                MoimUtils.loadMemberImage(context, moimIdx, userIdx, headerViewHolder.profileImage);

                // Starts from the plain member name; any badge is prepended to this builder below.
                SpannableStringBuilder nickname = new SpannableStringBuilder(MoimUtils.getMemberName(context, moimIdx, userIdx));

                // Member status 4 greys the profile, removes its tap, disables the nickname and
                // shows the block title. Any other status reverses each of these and may add a
                // badge.
                if (MoimUtils.getMemberStatus(postMoimIdx, userIdx) == 4) {
                    headerViewHolder.profileImage.setOnClickListener(null);
                    headerViewHolder.profileImage.setColorFilter(0x99FFFFFF);
                    headerViewHolder.nicknameText.setEnabled(false);
                    headerViewHolder.blockText.setText(R.string.common_block_title);
                    headerViewHolder.blockText.setEnabled(false);
                } else {
                    // A profile tap opens the author through onUserClick. The listener is set
                    // again on every bind because the holder may be recycled from a status-4 bind.
                    headerViewHolder.profileImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!AppUtils.debounce()) {
                                return;
                            }

                            if (listener != null) {
                                listener.onUserClick(userIdx);
                            }
                        }
                    });
                    // A transparent filter removes the grey tint a status-4 bind may have left on
                    // this recycled view.
                    headerViewHolder.profileImage.setColorFilter(context.getResources().getColor(android.R.color.transparent));

                    headerViewHolder.nicknameText.setEnabled(true);
                    // Empty text removes the block title from an earlier bind.
                    headerViewHolder.blockText.setText("");
                    headerViewHolder.blockText.setEnabled(true);

                    // Badges apply only in fan-club groups and only when isDroppedUser is false.
                    // The first matching rule wins, in this order: manager, sub-manager, then
                    // grade.
                    if (moimInfo.isFanClub()) {
                        if (!MoimUtils.isDroppedUser(postMoimIdx, userIdx)) {
                            if (MoimUtils.isManager(context, moimInfo, userIdx)) {
                                // Two backspace characters are inserted and an ImageSpan covers
                                // only the first, so the icon replaces that character and the
                                // second stays as a gap before the name.
                                nickname.insert(0, "\b\b");
                                nickname.setSpan(new ImageSpan(context, R.drawable.ic_staff), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else if (MoimUtils.isSubManager(context, moimInfo, userIdx)) {
                                nickname.insert(0, "\b\b");
                                nickname.setSpan(new ImageSpan(context, R.drawable.ic_staff), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else {
                                // The grade from getUserAuth picks the badge: 100 and 200 get the
                                // staff icon, 300 the artist icon plus the profile frame, and 500
                                // the supporters icon. Any other value not above 700 gets a text
                                // tag from the group's grade badge, and values above 700 get
                                // nothing.
                                int grade = MoimUtils.getUserAuth(context, moimIdx, userIdx);
                                if (grade == 100 || grade == 200) {
                                    nickname.insert(0, "\b\b");
                                    nickname.setSpan(new ImageSpan(context, R.drawable.ic_staff), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                } else if (grade == 300) {
                                    nickname.insert(0, "\b\b");
                                    nickname.setSpan(new ImageSpan(context, R.drawable.ic_artist), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                    headerViewHolder.profileFrame.setBackgroundResource(R.drawable.ic_mark_artist);
                                } else if (grade == 500) {
                                    nickname.insert(0, "\b\b");
                                    nickname.setSpan(new ImageSpan(context, R.drawable.ic_supporters), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                } else if (grade <= 700) {
                                    // A null badge means no tag is drawn for this grade.
                                    GradeInfoItem.GradeBadge gradeBadge = MoimUtils.getGradeBadge(context, moimIdx, grade);
                                    if (gradeBadge != null) {
                                        String gradeName = MoimUtils.getGradeNameForMoim(context, moimIdx, grade);
                                        // The grade name and one backspace are prepended, and
                                        // TagSpan covers only the name. For example, the name
                                        // "VIP" gives a span from 0 to 3, and the backspace at
                                        // index 3 separates the tag from the nickname.
                                        nickname.insert(0, gradeName + "\b");
                                        int grandEnd = gradeName.length();
                                        String textColor = gradeBadge.getTextColor();
                                        String textBackgroundColor = gradeBadge.getBackgroundColor();
                                        // Badge colors may come without a leading '#', and one is
                                        // added so both strings start with it; for example
                                        // "FF0000" becomes "#FF0000".
                                        if (!textColor.startsWith("#")) {
                                            textColor = "#" + textColor;
                                        }
                                        if (!textBackgroundColor.startsWith("#")) {
                                            textBackgroundColor = "#" + textBackgroundColor;
                                        }

                                        nickname.setSpan(new TagSpan(context, textBackgroundColor, textColor), 0, grandEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    }
                                }
                            }
                        }
                    }
                }
                headerViewHolder.nicknameText.setText(nickname);

                // date time
                headerViewHolder.dateText.setText(AppUtils.formatTime(context, post.getCreated(), 0));

                // The option button shows only when the current user has joined the post's group,
                // and its tap is sent as onCommentCountClick. INVISIBLE rather than GONE keeps its
                // space in the header.
                if (MoimUtils.isJoined(postMoimIdx)) {
                    headerViewHolder.optionButton.setVisibility(View.VISIBLE);
                    headerViewHolder.optionButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!AppUtils.debounce()) {
                                return;
                            }
                            if (listener != null) {
                                listener.onCommentCountClick();
                            }
                        }
                    });
                } else {
                    headerViewHolder.optionButton.setVisibility(View.INVISIBLE);
                }

                // Post types 2 and 4 show the post-check count, and only to a manager or
                // sub-manager of the post's group, judged for the signed-in user from
                // UserInfoManager. Every other case hides it, including on a recycled holder.
                if (post.getPostType() == 2 || post.getPostType() == 4) {
                    if (MoimUtils.isManager(context, MoimManager.HOLDER.getInstance().moimInfoMap.get(Long.valueOf(postMoimIdx)), UserInfoManager.inst().getMyUserIdx()) ||
                            MoimUtils.isSubManager(context, MoimManager.HOLDER.getInstance().moimInfoMap.get(Long.valueOf(postMoimIdx)), UserInfoManager.inst().getMyUserIdx())) {
                        headerViewHolder.postCheckLayout.setVisibility(View.VISIBLE);
                        headerViewHolder.postCheckLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!AppUtils.debounce()) {
                                    return;
                                }
                                if (listener != null) {
                                    listener.onPostCheckClick();
                                }
                            }
                        });
                        headerViewHolder.postCheckCountText.setText(String.valueOf(post.getPostCheckUserCount()));
                    } else {
                        headerViewHolder.postCheckLayout.setVisibility(View.GONE);
                    }
                } else {
                    headerViewHolder.postCheckLayout.setVisibility(View.GONE);
                }

                // A title that is not null and not empty is shown, preferring its translated text
                // when that is not empty. A null or empty title hides the view.
                if (post.getTitle() != null && post.getTitle().length() != 0) {
                    headerViewHolder.titleText.setVisibility(View.VISIBLE);

                    if (post.getTranslatedTitle() != null && post.getTranslatedTitle().length() > 0) {
                        headerViewHolder.titleText.setText(post.getTranslatedTitle());
                    } else {
                        headerViewHolder.titleText.setText(post.getTitle());
                    }
                } else {
                    headerViewHolder.titleText.setVisibility(View.GONE);
                }

                // 제목 혹은 텍스트 아이템 있는 경우 번역 아이콘 표시
                boolean hasTetxOrTitle = false;
                // A title counts first; otherwise the items are scanned for type 8, the kind
                // mapped to text rows, with a description that is not empty, stopping at the first
                // match. The button also requires translation to be on for the adapter's group.
                if (post.getTitle() != null && !post.getTitle().isEmpty()) {
                    hasTetxOrTitle = true;
                } else {
                    for (PostItem postItem : postItems) {
                        if (postItem.getItemType() == 8) {
                            if (postItem.getDescription() != null && !postItem.getDescription().isEmpty()) {
                                hasTetxOrTitle = true;
                                break;
                            }
                        }
                    }
                }
                if (hasTetxOrTitle && MoimUtils.isTranslateOn(context, moimIdx)) {
                    headerViewHolder.translateButton.setVisibility(View.VISIBLE);
                    headerViewHolder.translateButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!AppUtils.debounce()) {
                                return;
                            }
                            if (listener != null) {
                                listener.onTranslateClick();
                            }
                        }
                    });
                    boolean isTranslated = false;
                    // The button's selected state follows listener.isTranslationOn(); with no
                    // listener it shows unselected.
                    if (listener != null && listener.isTranslationOn()) {
                        isTranslated = true;
                    }
                    headerViewHolder.translateButton.setSelected(isTranslated);
                } else {
                    headerViewHolder.translateButton.setVisibility(View.GONE);
                }

                break;
            }

            case viewTypePick: {
                final PickViewHolder pickViewHolder = (PickViewHolder) holder;
                // The pick row reads the post as well; a missing post leaves the holder as it was.
                Post post = PostManager.Companion.getInstance().getPostsByIdx().get(postIdx);
                if (post == null) {
                    return;
                }
                final Context context = pickViewHolder.itemView.getContext();
                // The row hides when the post is not a pick or there are no picks.
                if (!post.isPick() || picks.isEmpty()) {
                    pickViewHolder.pickLayout.setVisibility(View.GONE);
                    return;
                }

                pickViewHolder.pickLayout.setVisibility(View.VISIBLE);

                // Old pick views are removed first so that a rebind does not add a second copy of
                // the list.
                pickViewHolder.pickListLayout.removeAllViews();
                for (PickInfo info : picks) {
                    // Each pick gets a newly inflated view with no parent; addView at the end of
                    // the loop attaches it.
                    View pickView = LayoutInflater.from(context).inflate(R.layout.read_post_view_pick_info, null);
                    final ImageView pickProfileImage = pickView.findViewById(R.id.read_podt_view_pick_info_face);
                    final ImageView pickCommentImage = pickView.findViewById(R.id.read_podt_view_pick_info_comment);
                    float radius = context.getResources().getDimensionPixelSize(R.dimen.post_list_face_radius);
                    // The comment badge is always loaded through Glide with the rounded transform
                    // at the face radius; the visibility set below decides whether it shows.
                    Glide.with(context).load(Integer.valueOf(R.drawable.ic_comment))
                            .apply(ProfileImageLoader.createCornerTransform(radius, 0f, 0xB3FFFFFF, R.drawable.ic_comment))
                            .into(pickCommentImage);
                    final ImageView pickEmotionImage = pickView.findViewById(R.id.read_podt_view_pick_info_emotion);
                    final String useridx = info.getUseridx();
                    MoimUtils.loadMemberImage(context, moimIdx, useridx, pickProfileImage);
                    // The tap on a pick's face opens that member through onUserClick, using the id
                    // captured for this pick.
                    pickProfileImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!AppUtils.debounce()) {
                                return;
                            }
                            if (listener != null) {
                                listener.onUserClick(useridx);
                            }
                        }
                    });

                    // The comment badge and the emotion badge each show only when the pick has
                    // that flag; the emotion icon comes from getEmotionIcon.
                    if (info.isComment()) {
                        pickCommentImage.setVisibility(View.VISIBLE);
                    } else {
                        pickCommentImage.setVisibility(View.GONE);
                    }

                    if (info.isEmotion()) {
                        pickEmotionImage.setVisibility(View.VISIBLE);
                        int resId = getEmotionIcon(info.getEmotionType());
                        Glide.with(context).load(Integer.valueOf(resId))
                                .apply(ProfileImageLoader.createCornerTransform(radius, 0f, 0xB3FFFFFF, resId))
                                .into(pickEmotionImage);
                    } else {
                        pickEmotionImage.setVisibility(View.GONE);
                    }
                    pickViewHolder.pickListLayout.addView(pickView);
                }

                // The more button opens the full pick list through onPickListClick.
                pickViewHolder.pickMoreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!AppUtils.debounce()) {
                            return;
                        }
                        if (listener != null) {
                            listener.onPickListClick();
                        }
                    }
                });
                break;
            }

            case viewTypeEmotion: {
                final EmotionViewHolder emotionViewHolder = (EmotionViewHolder) holder;
                Post post = PostManager.Companion.getInstance().getPostsByIdx().get(postIdx);
                if (post == null) {
                    return;
                }

                // Users who have not joined the adapter's group see no emotion row.
                if (!MoimUtils.isJoined(moimIdx)) {
                    emotionViewHolder.rootLayout.setVisibility(View.GONE);
                    return;
                }

                // Emotions are enabled only when the post's flag equals 1. The comment count comes
                // from the comments' page info and stays 0 when either of them is missing.
                boolean useEmotion = post.getEmotionUseFlag() == 1 ? true : false;

                long commentCount = 0;
                if (post.getComments() != null && post.getComments().getPageInfo() != null) {
                    commentCount = post.getComments().getPageInfo().getTotalCount();
                }

                // The row hides when emotions are off and there are no comments. For example, flag
                // 0 with a total of 0 hides it, while flag 0 with a total of 3 keeps it to show
                // the comment count.
                if (!useEmotion && commentCount <= 0) {
                    emotionViewHolder.rootLayout.setVisibility(View.GONE);
                    return;
                }

                emotionViewHolder.rootLayout.setVisibility(View.VISIBLE);

                final Context context = emotionViewHolder.rootLayout.getContext();
                long emotionCount = post.getEmotionCount();

                // The count line hides when both counts are 0 or less. Otherwise the comment count
                // text shows only when its own count is above 0.
                if (commentCount <= 0 && emotionCount <= 0) {
                    emotionViewHolder.countLayout.setVisibility(View.GONE);
                } else {
                    emotionViewHolder.countLayout.setVisibility(View.VISIBLE);

                    if (commentCount <= 0) {
                        emotionViewHolder.commentCountText.setVisibility(View.GONE);
                    } else {
                        emotionViewHolder.commentCountText.setVisibility(View.VISIBLE);
                        // Formatted as the localized label, a space and the number.
                        emotionViewHolder.commentCountText.setText(String.format("%s %d", context.getString(R.string.post_list_comment), commentCount));
                    }
                }

                // With emotions off only the comment count remains: the emotion parts are hidden
                // and the bind stops here.
                if (!useEmotion) {
                    emotionViewHolder.emotionCountText.setVisibility(View.GONE);
                    emotionViewHolder.emotionLayout.setVisibility(View.GONE);
                    return;
                }

                if (emotionCount <= 0) {
                    emotionViewHolder.emotionCountText.setVisibility(View.GONE);
                } else {
                    emotionViewHolder.emotionCountText.setVisibility(View.VISIBLE);
                    emotionViewHolder.emotionCountText.setText(String.format("%s %d", context.getString(R.string.post_list_emotion), emotionCount));
                }

                emotionViewHolder.emotionLayout.setVisibility(View.VISIBLE);

                // The button shows its on image when the user's own emotion type is above 0, and
                // its off image otherwise, including when there is no own emotion info.
                if (post.getMyEmotionInfo() != null && post.getMyEmotionInfo().getEmotionType() > 0) {
                    emotionViewHolder.emotionButton.setImageResource(R.drawable.btn_comm_emotion_on);
                } else {
                    emotionViewHolder.emotionButton.setImageResource(R.drawable.btn_comm_emotion_off);
                }
                emotionViewHolder.emotionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View sourceView) {
                        if (!AppUtils.debounce()) {
                            return;
                        }

                        // Sends the button's top y on screen and its height in pixels through
                        // onEmotionButtonClick.
                        int[] location = new int[2];
                        sourceView.getLocationOnScreen(location);

                        int top = location[1];
                        if (listener != null) {
                            listener.onEmotionButtonClick(top, sourceView.getHeight());
                        }
                    }
                });

                // With reactions present, the three fixed slots are filled in order: slot i shows
                // entry i of the emotion list, and slots past the list's end or holding a null
                // entry are hidden. For example, two entries fill slots 0 and 1 and hide slot 2.
                if (post.getEmotionInfoList() != null && !post.getEmotionInfoList().isEmpty()) {
                    emotionViewHolder.emotionUserLayout.setVisibility(View.VISIBLE);
                    emotionViewHolder.emptyEmotionView.setVisibility(View.GONE);
                    for(int i = 0; i < emotionViewHolder.profileImages.size(); i ++) {
                        if (i < post.getEmotionInfoList().size() && post.getEmotionInfoList().get(i) != null) {
                            emotionViewHolder.profileFrames.get(i).setVisibility(View.VISIBLE);
                            emotionViewHolder.profileImages.get(i).setVisibility(View.VISIBLE);

                            String emotionUserIdx = post.getEmotionInfoList().get(i).getUserIdx();
                            MoimUtils.loadMemberImage(context, moimIdx, emotionUserIdx, emotionViewHolder.profileImages.get(i));

                            // A status-4 member's face is greyed; otherwise the tint is cleared so
                            // that a recycled slot loses an earlier grey.
                            if (MoimUtils.getMemberStatus(moimIdx, emotionUserIdx) == 4) {
                                emotionViewHolder.profileImages.get(i).setColorFilter(0x99FFFFFF);
                            } else {
                                emotionViewHolder.profileImages.get(i).setColorFilter(context.getResources().getColor(android.R.color.transparent));
                            }

                            emotionViewHolder.emotionIcons.get(i).setVisibility(View.VISIBLE);

                            int resId = getEmotionIcon(post.getEmotionInfoList().get(i).getEmotionType());
                            float radius = context.getResources().getDimensionPixelSize(R.dimen.post_list_face_radius);
                            Glide.with(context).load(Integer.valueOf(resId))
                                    .apply(ProfileImageLoader.createCornerTransform(radius, 0f, 0xFFFFFFFF, resId))
                                    .into(emotionViewHolder.emotionIcons.get(i));
                        } else {
                            emotionViewHolder.profileFrames.get(i).setVisibility(View.GONE);
                            emotionViewHolder.profileImages.get(i).setVisibility(View.GONE);
                            emotionViewHolder.emotionIcons.get(i).setVisibility(View.GONE);
                        }
                    }
                    // The bar forwards taps to onEmotionBarClick when the user has joined, and is
                    // hidden otherwise.
                    if (MoimUtils.isJoined(moimIdx)) {
                        emotionViewHolder.emotionBar.setVisibility(View.VISIBLE);
                        emotionViewHolder.emotionBar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!AppUtils.debounce()) {
                                    return;
                                }

                                if (listener != null) {
                                    listener.onEmotionBarClick();
                                }
                            }
                        });
                    } else {
                        emotionViewHolder.emotionBar.setVisibility(View.GONE);
                    }
                } else {
                    // With no reactions, the member slots are hidden and the empty view is shown
                    // in their place.
                    emotionViewHolder.emotionUserLayout.setVisibility(View.GONE);
                    emotionViewHolder.emptyEmotionView.setVisibility(View.VISIBLE);
                }

                break;
            }

            case viewTypeCommentSummary: {
                CommentHeaderViewHolder commentViewHolder = (CommentHeaderViewHolder) holder;
                Post post = PostManager.Companion.getInstance().getPostsByIdx().get(postIdx);

                if (post == null) {
                    return;
                }

                final Context context = commentViewHolder.itemView.getContext();

                // The write action shows only when showWriteButton is set, and its tap goes to
                // onWriteClick.
                if (!showWriteButton) {
                    commentViewHolder.actionText.setVisibility(View.GONE);
                } else {
                    commentViewHolder.actionText.setVisibility(View.VISIBLE);
                    commentViewHolder.actionText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!AppUtils.debounce()) {
                                return;
                            }
                            if (listener != null) {
                                listener.onWriteClick();
                            }
                        }
                    });
                }

                // When the page info is missing or the total is 0 or less, both filter controls
                // are hidden. Otherwise the filter button shows its on or off icon.
                if (post.getComments() == null || post.getComments().getPageInfo() == null || post.getComments().getPageInfo().getTotalCount() <= 0) {
                    commentViewHolder.filterButton.setVisibility(View.GONE);
                    commentViewHolder.filterEmptyView.setVisibility(View.GONE);
                } else {
                    commentViewHolder.filterButton.setVisibility(View.VISIBLE);

                    // Clears any Glide request still tied to the recycled button before starting
                    // the new one, so an older load cannot replace the icon chosen here.
                    Glide.with(context).clear(commentViewHolder.filterButton);

                    // With the filter on, filterEmptyView shows when comments is null or empty.
                    // With the filter off it is always hidden.
                    if (listener != null && listener.isCommentFilterOn()) {
                        Glide.with(context).load(Integer.valueOf(R.drawable.ic_filter_on)).into(commentViewHolder.filterButton);

                        if (comments != null && !comments.isEmpty()) {
                            commentViewHolder.filterEmptyView.setVisibility(View.GONE);
                        } else {
                            commentViewHolder.filterEmptyView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Glide.with(context).load(Integer.valueOf(R.drawable.ic_filter_off)).into(commentViewHolder.filterButton);
                        commentViewHolder.filterEmptyView.setVisibility(View.GONE);
                    }

                    // A filter tap goes to onCommentFilterClick; the state shown changes only when
                    // this row is bound again.
                    commentViewHolder.filterButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!AppUtils.debounce()) {
                                return;
                            }
                            if (listener != null) {
                                listener.onCommentFilterClick();
                            }
                        }
                    });
                }
                break;
            }

            case viewTypeEmptyComments: {
                CommentHeaderViewHolder commentSummaryViewHolder = (CommentHeaderViewHolder) holder;
                Post post = PostManager.Companion.getInstance().getPostsByIdx().get(postIdx);

                if (post == null) {
                    return;
                }

                // The bottom row's content shows only when comments is not empty; otherwise it is
                // hidden entirely.
                if (comments != null && !comments.isEmpty()) {
                    final Context context = commentSummaryViewHolder.contentLayout.getContext();
                    commentSummaryViewHolder.contentLayout.setVisibility(View.VISIBLE);
                    // With showLoadMore, the load-more text is shown and sends taps to onLoadMore,
                    // and expand is hidden. Without it, the content gets 15dp top padding and the
                    // expand button sends taps to onExpand. Hidden parts use INVISIBLE, so they
                    // keep their space in both states.
                    if (showLoadMore) {
                        commentSummaryViewHolder.contentLayout.setPadding(0, 0, 0, 0);
                        commentSummaryViewHolder.loadMoreLayout.setVisibility(View.VISIBLE);
                        commentSummaryViewHolder.expandButton.setVisibility(View.INVISIBLE);
                        commentSummaryViewHolder.actionText.setVisibility(View.VISIBLE);
                        commentSummaryViewHolder.actionText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!AppUtils.debounce()) {
                                    return;
                                }
                                if (listener != null) {
                                    listener.onLoadMore();
                                }
                            }
                        });
                    } else {
                        commentSummaryViewHolder.contentLayout.setPadding(0, AppUtils.dpToPx(context, 15), 0, 0);
                        commentSummaryViewHolder.loadMoreLayout.setVisibility(View.INVISIBLE);
                        commentSummaryViewHolder.actionText.setVisibility(View.INVISIBLE);
                        commentSummaryViewHolder.expandButton.setVisibility(View.VISIBLE);
                        commentSummaryViewHolder.expandButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!AppUtils.debounce()) {
                                    return;
                                }
                                if (listener != null) {
                                    listener.onExpand();
                                }
                            }
                        });
                    }
                } else {
                    commentSummaryViewHolder.contentLayout.setVisibility(View.GONE);
                }
                break;
            }

            case viewTypeComment: {
                CommentViewHolder commentViewHolder = (CommentViewHolder) holder;

                Post post = PostManager.Companion.getInstance().getPostsByIdx().get(postIdx);
                if (post == null) {
                    return;
                }

                final Context context = commentViewHolder.commentView.getContext();
                // The comment index counts from the first row after the summary; for example, 2
                // post items put position 6 at index 0. A position outside comments makes get
                // throw.
                int commentIndex = position - (postItems.size() + 4);
                final Comment comment = this.comments.get(commentIndex);

                // Converts 16dp once and keeps the result for every later comment row.
                if (cachedCommentPadding < 0) {
                    cachedCommentPadding = AppUtils.dpToPx(context, 16);
                }
                // Both ends start at the cached padding; the first comment loses its top padding
                // below.
                int topSpacer = cachedCommentPadding;
                int bottomSpacer = cachedCommentPadding;

                // first & last padding
                if (commentIndex == 0) {
                    topSpacer = 0;
                }
                // The last comment loses its bottom padding and divider only when showLoadMore is
                // set. Every other comment gets the divider back, which a recycled view may have
                // lost.
                if (commentIndex == comments.size() - 1 && showLoadMore) {
                    bottomSpacer = 0;
                    commentViewHolder.commentView.bottomDivider.setVisibility(View.GONE);
                } else {
                    commentViewHolder.commentView.bottomDivider.setVisibility(View.VISIBLE);
                }
                // Left and right always use the cached padding. For example, with 16dp worth 32px,
                // middle comments get 32px on every side and the first comment gets 0 on top.
                commentViewHolder.commentView.contentLayout.setPadding(cachedCommentPadding, topSpacer, cachedCommentPadding, bottomSpacer);

                // Taps on profiles inside the comment view go to onUserClick without debounce.
                commentViewHolder.commentView.setIOnViewListener(new CommentView.OnViewListener() {
                    @Override
                    public void onUserClick(String useridx) {
                        if (listener != null) {
                            listener.onUserClick(useridx);
                        }
                    }

                    // The comment view reports link taps here; the post screen's listener takes
                    // no link, so they go nowhere. Nothing in the comment view calls
                    // onUserLongClick.
                    @Override
                    public void onLinkClick(String link) {
                    }

                    public void onUserLongClick(String useridx) {
                        if (listener != null) {
                            listener.onUserLongClick(useridx);
                        }
                    }
                });

                // Click, long-click and translation hooks are attached only when canViewComment
                // allows it. Otherwise all of them are cleared, so a recycled row keeps none of
                // another comment's handlers.
                if (MoimUtils.canViewComment(context, moimIdx, postIdx, comment)) {
                    // Both handlers capture commentIndex, the index into comments rather than the
                    // adapter position, and pass it through onPositionLongClick and
                    // onPositionClick.
                    CommentLongClickListener commentLongClickListener = new CommentLongClickListener(PostDetailAdapter.this, commentIndex);
                    commentViewHolder.commentView.setOnLongClickListener(commentLongClickListener);
                    commentViewHolder.commentView.contentText.setOnLongClickListener(commentLongClickListener);

                    CommentClickListener clickListener = new CommentClickListener(PostDetailAdapter.this, commentIndex);

                    commentViewHolder.commentView.setOnClickListener(clickListener);
                    commentViewHolder.commentView.contentText.setOnClickListener(clickListener);

                    // A translation tap is sent as onCommentClick with the comment's id. The
                    // view's translated state is whatever onCommentLongClick returns for that id,
                    // and false with no listener.
                    commentViewHolder.commentView.setIOnTranslationListener(new CommentView.OnTranslationListener() {
                        @Override
                        public void onTranslationClick() {
                            if (listener != null) {
                                listener.onCommentClick(comment.getCommentIdx());
                            }
                        }

                        @Override
                        public boolean isTranslated() {
                            boolean result = false;
                            if (listener != null) {
                                result = listener.onCommentLongClick(comment.getCommentIdx());
                            }
                            return result;
                        }
                    });
                } else {
                    commentViewHolder.commentView.setOnLongClickListener(null);
                    commentViewHolder.commentView.contentText.setOnLongClickListener(null);
                    commentViewHolder.commentView.setOnClickListener(null);
                    commentViewHolder.commentView.contentText.setOnClickListener(null);
                    commentViewHolder.commentView.setIOnTranslationListener(null);
                }

                // The content is set last, after the listeners, from the group, the post and the
                // comment.
                commentViewHolder.commentView.setCommentView(moimIdx, postIdx, comment);
                break;
            }

            default: {
                // Post item rows sit one place below their list index because position 0 is the
                // header; for example, position 1 binds postItems.get(0).
                int curPosition = position - 1;

                final PostItemViewHolders.BaseItemViewHolder viewHolder = (PostItemViewHolders.BaseItemViewHolder) holder;
                PostItem item = postItems.get(curPosition);
                // The last item gets no bottom padding and every other item gets the cached 16dp.
                // The existing left, top and right padding are kept.
                if (curPosition == postItems.size() - 1) {
                    viewHolder.container.setPadding(viewHolder.container.getPaddingLeft(), viewHolder.container.getPaddingTop(), viewHolder.container.getPaddingRight(), 0);
                } else {
                    if (cachedItemPadding <= 0) {
                        cachedItemPadding = AppUtils.dpToPx(viewHolder.itemView.getContext(), 16);
                    }
                    viewHolder.container.setPadding(viewHolder.container.getPaddingLeft(), viewHolder.container.getPaddingTop(), viewHolder.container.getPaddingRight(), cachedItemPadding);
                }
                // New click and long-click handlers are made on each bind with the list index; the
                // vote kind removes the click handler again below.
                viewHolder.container.setOnLongClickListener(new PostItemLongClickListener(PostDetailAdapter.this, curPosition));
                viewHolder.container.setOnClickListener(new PostItemClickListener(PostDetailAdapter.this, curPosition));
                // Switches on the same view type as the outer switch, this time to choose the
                // binding for each kind.
                switch (getItemViewType(position)) {
                    case viewTypeEmoticon: {
                        final PostItemViewHolders.EmoticonViewHolder emoticonViewHolder = (PostItemViewHolders.EmoticonViewHolder) viewHolder;
                        String emoticon = item.getEmoticon();

                        // The view's tag holds the emoticon id it last bound. Only when the id
                        // changes is a running webp stopped and a placeholder shown, so rebinding
                        // the same emoticon does not reset what is displayed.
                        if (emoticonViewHolder.emoticonView.getTag(2131756872) == null || !emoticonViewHolder.emoticonView.getTag(2131756872).equals(emoticon)) {
                            if (emoticonViewHolder.emoticonView != null && emoticonViewHolder.emoticonView instanceof WebpView) {
                                emoticonViewHolder.emoticonView.stopWebp();
                                emoticonViewHolder.emoticonView.setImageDrawable(null);
                            }

                            emoticonViewHolder.emoticonView.setImageDrawable(AnimatedImageLoader.createPlaceholder(emoticonViewHolder.context, 0));
                        }

                        // Records the id before loading so that the next bind can compare against
                        // it.
                        emoticonViewHolder.emoticonView.setTag(2131756872, emoticon);
                        // Loading tries three sources in order and stops at the first one that
                        // applies. First comes a bundled icon from the icon-id map, keyed by item
                        // name. Then a known item info is loaded as webp. Last comes loadIconById
                        // with a callback that holds the holder and the id.
                        PackageItemInfo emoticonObject = AnimatedImageLoader.findItemInfo(emoticonViewHolder.context, emoticon);
                        if (emoticonObject != null && AnimatedImageLoader.getEmoticonIconIds(emoticonViewHolder.context) != null && AnimatedImageLoader.getEmoticonIconIds(emoticonViewHolder.context).containsKey(emoticonObject.getItemName())) {
                            emoticonViewHolder.emoticonView.setImageDrawable(emoticonViewHolder.context.getResources().getDrawable(AnimatedImageLoader.getEmoticonIconIds(emoticonViewHolder.context).get(emoticonObject.getItemName())));
                            break;
                        }

                        if (AnimatedImageLoader.getItemInfo(emoticon) != null) {
                                AnimatedImageLoader.loadWebp(emoticonViewHolder.context, emoticonViewHolder.emoticonView, AnimatedImageLoader.getItemInfo(emoticon), null);
                            break;
                        }
                        AnimatedImageLoader imageLoader = AnimatedImageLoader.getInstance();
                        emoticonViewHolder.emoticonView.setTag(2131756788, null);
                        imageLoader.loadIconById(emoticonViewHolder.context, emoticonViewHolder.emoticonView, emoticon, false, 0, new PostItemViewHolders.EmoticonViewHolder.EmoticonLoadCallback(emoticonViewHolder, emoticon));
                        break;
                    }

                    case viewTypeImage: {
                        final PostItemViewHolders.ImageViewHolder imageViewHolder = (PostItemViewHolders.ImageViewHolder) viewHolder;

                        // Image items pass the item and a 16dp pixel value to setSingleImageView.
                        imageViewHolder.imageView.setSingleImageView(item, AppUtils.dpToPx(imageViewHolder.context, 16));
                        break;
                    }

                    case viewTypeVideo: {
                        PostItemViewHolders.VideoViewHolder videoViewHolder = (PostItemViewHolders.VideoViewHolder) viewHolder;

                        videoViewHolder.videoView.setFileInfo(item, true);
                        break;
                    }

                    case viewTypeMedia: {
                        PostItemViewHolders.LinkViewHolder mediaViewHolder = (PostItemViewHolders.LinkViewHolder) viewHolder;

                        // The media kind is bound from the item's link info, and the link kind
                        // below from its vote, following the holder pairing made in
                        // onCreateViewHolder.
                        mediaViewHolder.linkView.setData(item.getLinkInfo());
                        break;
                    }

                    case viewTypeLink: {
                        PostItemViewHolders.VoteViewHolder linkViewHolder = (PostItemViewHolders.VoteViewHolder) viewHolder;

                        linkViewHolder.voteView.setVoteInfo(item.getVote());
                        break;
                    }

                    case viewTypeLocation: {
                        PostItemViewHolders.LocationViewHolder locationViewHolder = (PostItemViewHolders.LocationViewHolder) viewHolder;
                        locationViewHolder.locationView.setData(item.getLocation());
                        break;
                    }

                    case viewTypeEvent: {
                        PostItemViewHolders.EventViewHolder eventViewHolder = (PostItemViewHolders.EventViewHolder) viewHolder;

                        eventViewHolder.eventView.setData(item.getMoimEvent());
                        break;
                    }

                    case viewTypeVote: {
                        // The container of this kind takes no taps, only its long tap. Taps are
                        // handled by the apply view's own callbacks below.
                        viewHolder.container.setOnClickListener(null);
                        final PostItemViewHolders.ApplyViewHolder voteViewHolder = (PostItemViewHolders.ApplyViewHolder) viewHolder;

                        voteViewHolder.applyView.setData(item);
                        voteViewHolder.applyView.setIOnMoimApplyViewListener(new MoimApplyView.MoimApplyListener() {
                            // The apply view's result button.
                            @Override
                            public void onResultClick(PostItem item) {
                                if (listener != null) {
                                    listener.onItemSelected(item);
                                }
                            }

                            // The apply view's extra view, shown after a successful apply.
                            @Override
                            public void onExtraClick(PostItem item) {
                                if (listener != null) {
                                    listener.onPostItemChanged(item);
                                }
                            }

                            @Override
                            public void onApplyClick() {
                                // Apply taps are ignored while the apply view is not active.
                                // Otherwise the item's index in postItems goes to onItemAction
                                // without debounce.
                                if (!voteViewHolder.applyView.isActive) {
                                    return;
                                }

                                if (listener != null) {
                                    listener.onItemAction(curPosition);
                                }
                            }
                        });
                        break;
                    }

                    case viewTypeText: {
                        PostItemViewHolders.TextViewHolder textViewHolder = (PostItemViewHolders.TextViewHolder) viewHolder;

                        long moimIdx = this.moimIdx;
                        // Mentions in the text open the member through onUserClick, without
                        // debounce.
                        MoimUtils.SpanClickListener linkListener = new MoimUtils.SpanClickListener() {
                            @Override
                            public void onMentionClick(String useridx) {
                                if (listener != null) {
                                    listener.onUserClick(useridx);
                                }
                            }

                            // URL taps: the post screen's listener takes no link, so they go
                            // nowhere; nothing calls onLinkLongClick.
                            @Override
                            public void onUrlClick(String url) {
                            }

                            public void onLinkLongClick(String useridx) {
                                if (listener != null) {
                                    listener.onUserLongClick(useridx);
                                }
                            }
                        };

                        PostItemLongClickListener longClickListener = new PostItemLongClickListener(PostDetailAdapter.this, curPosition);

                        // The translated description is used when it is not empty. The chosen text
                        // is made clickable by linkifyUrls with the group id and the span listener
                        // above.
                        String desc = item.getDescription();
                        if (item.getTranslatedDescription() != null && item.getTranslatedDescription().length() > 0) {
                            desc = item.getTranslatedDescription();
                        }
                        textViewHolder.textView.setText(MoimUtils.linkifyUrls(textViewHolder.textView.getContext(), desc, moimIdx, true, linkListener));
                        // The text view takes long taps itself, so it gets the same item long-tap
                        // handler as the container.
                        textViewHolder.textView.setOnLongClickListener(longClickListener);

                        break;
                    }

                    default: {
                        break;
                    }
                }
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Five fixed rows, the header, pick, emotion, summary and bottom row, plus one row per
        // item and one per comment. For example, no items and no comments still give 5 rows, at
        // positions 0 to 4.
        return postItems.size() + 5 + comments.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Positions are tested in row order; a null postItems counts as no items here.
        int postTotal = postItems == null ? 0 : postItems.size();

        if (position == getFirstPosition()) {
            return viewTypeHeader;
        } else if (position <= postTotal) {
            int type = viewTypeText;
            int postPosition = position - 1;
            if (postItems != null) {
                // post item type -> view type
                switch (postItems.get(postPosition).getItemType()) {
                    case 0:
                        type = viewTypeEmoticon;
                        break;
                    case 1:
                    case 2:
                    case 3:
                        type = viewTypeImage;
                        break;
                    case 4:
                        type = viewTypeVideo;
                        break;
                    case 5:
                        type = viewTypeLink;
                        break;
                    case 6:
                        type = viewTypeLocation;
                        break;
                    case 7:
                        type = viewTypeMedia;
                        break;
                    case 8:
                        type = viewTypeText;
                        break;
                    case 9:
                        type = viewTypeEvent;
                        break;
                    case 10:
                        type = viewTypeVote;
                        break;
                    default:
                        break;
                }
            }
            return type;
        } else if (position == postTotal + 1) {
            return viewTypePick;
        } else if (position == postTotal + 2) {
            return viewTypeEmotion;
        } else if (position == postTotal + 3) {
            return viewTypeCommentSummary;
        } else if (position <= postTotal + 3 + comments.size()) {
            return viewTypeComment;
        } else {
            return viewTypeEmptyComments;
        }
    }

    /**
     * Returns the adapter position of the last post item, which equals postItems.size() because of
     * the header row. For example, 3 items give 3, and no items give 0, the header.
     */
    public final int getLastPostItemPosition() {
        int position = 0;
        if (postItems.size() > 0) {
            // post item 이 있으면 post header를 포함해서 가장 마지막 위치로 이동
            int spacer = 0;
            if (postItems.size() > 0) {
                spacer = 1;
            }
            position = (postItems.size() - 1) + spacer;
        } else if (postItems.size() > 0) {
            position = 1;
        }
        return position;
    }

    /**
     * 댓글의 시작점을 리턴
     */
    public final int getCommentsStartPosition() {
        // With comments, returns the first comment row (items + 4); without them, the summary row
        // (items + 3). For example, with 2 items this gives 6 with comments and 5 without.
        int position = 0;
        if (comments.size() > 0) {
            position = postItems.size() + 3 + 1;
        } else {
            position = postItems.size() + 3;
        }
        return position;
    }

    /**
     * 뷰에서 가장 마지막 댓글의 위치를 리턴한다.
     * 댓글이 없으면 post item 이 있을 때 1, 없을 때 0을 리턴한다.
     */
    public final int getLastCommentPosition() {
        // With comments, adds comments.size() - 1 to the first comment row. For example, 2 items
        // and 3 comments give 6 + 2 = 8, the last comment row.
        int position = 0;
        if (comments.size() > 0) {
            position = getCommentsStartPosition() + (comments.size() - 1);
        } else if (postItems.size() > 0) {
            position = 1;
        }
        return position;
    }

    /**
     * Position of the header row, which getItemViewType compares against first.
     */
    public static int getFirstPosition() {
        return 0;
    }

    /**
     * Receives every action from the list. isTranslationOn and isCommentFilterOn are read during
     * bind to set the translate button's selection and the filter icon.
     */
    public interface OnPostActionListener {
        boolean isTranslationOn();

        void onWriteClick();

        void onExpand();

        boolean isCommentFilterOn();

        void onCommentFilterClick();

        void onEmotionButtonClick(int viewTop, int viewHeight);

        /**
         * Called from the header's option button.
         */
        void onCommentCountClick();

        void onEmotionBarClick();

        void onTranslateClick();

        void onPickListClick();

        void onPostCheckClick();

        void onUserClick(String useridx);

        void onUserLongClick(String useridx);

        /**
         * Called with a comment's id when the comment view's translation is tapped.
         */
        void onCommentClick(long commentIdx);

        /**
         * Its result becomes the comment view's translated state through isTranslated.
         */
        boolean onCommentLongClick(long commentIdx);

        /**
         * Called from the apply view's extra view with that view's item.
         */
        void onPostItemChanged(PostItem item);

        /**
         * Called from an active apply tap with the item's index in postItems.
         */
        void onItemAction(int position);

        /**
         * Called from a tap on a post item with the item, and from the apply view's result button.
         */
        void onItemSelected(PostItem item);

        /**
         * Called from a long tap on a post item or on a text item's text, with the index in
         * postItems.
         */
        void onPositionAction(int position);

        /**
         * Called with the comment's index in comments, not an adapter position.
         */
        void onPositionClick(int position);

        /**
         * Also called with the comment's index in comments; the long tap is consumed either way.
         */
        void onPositionLongClick(int position);

        void onLoadMore();
    }


    /** The post's header row (read_post_view_header). */
    static final class PostHeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * The whole header view, used to get the context during bind.
         */
        final View contentView;
        final View profileFrame;
        final ImageView profileImage;
        final TextView nicknameText;
        final TextView blockText;
        final TextView dateText;
        final View optionButton;
        final View postCheckLayout;
        final TextView postCheckCountText;
        final TextView titleText;
        final View translateButton;

        PostHeaderViewHolder(View view) {
            super(view);
            contentView = view;
            profileFrame = view.findViewById(R.id.post_header_profile_frame);
            profileImage = view.findViewById(R.id.post_header_profile_image);
            nicknameText = view.findViewById(R.id.post_header_nickname);
            blockText = view.findViewById(R.id.post_header_block);
            dateText = view.findViewById(R.id.post_header_date);
            optionButton = view.findViewById(R.id.post_header_option);
            postCheckLayout = view.findViewById(R.id.post_header_check_layout);
            postCheckCountText = view.findViewById(R.id.post_header_check_count);
            titleText = view.findViewById(R.id.post_header_title);
            translateButton = view.findViewById(R.id.post_header_translate);
        }
    }

    /** The row of the post's picks (read_post_view_pick). */
    static final class PickViewHolder extends RecyclerView.ViewHolder {
        final View pickLayout;
        final ViewGroup pickListLayout;
        final View pickMoreButton;

        PickViewHolder(View view) {
            super(view);
            pickLayout = view.findViewById(R.id.post_pick_layout);
            pickListLayout = view.findViewById(R.id.post_pick_list);
            pickMoreButton = view.findViewById(R.id.post_pick_more);
        }
    }

    /**
     * The emotion and count row (read_post_view_emotion): the emotion button and the members who
     * reacted last, one slot each (profile, its frame, the emotion's icon).
     */
    static final class EmotionViewHolder extends RecyclerView.ViewHolder {
        final View rootLayout;
        final View countLayout;
        final TextView commentCountText;
        final TextView emotionCountText;
        final View emotionLayout;
        final ImageView emotionButton;
        final View emotionBar;
        final View emotionUserLayout;
        final View emptyEmotionView;
        /**
         * These three lists are filled slot by slot in the constructor, so index i in each belongs
         * to the same slot. The bind loop runs over profileImages.size(), which is 3.
         */
        final List<View> profileFrames = new java.util.ArrayList<>();
        final List<ImageView> profileImages = new java.util.ArrayList<>();
        final List<ImageView> emotionIcons = new java.util.ArrayList<>();

        EmotionViewHolder(View view) {
            super(view);
            rootLayout = view;
            countLayout = view.findViewById(R.id.post_emotion_count_layout);
            commentCountText = view.findViewById(R.id.post_emotion_comment_count);
            emotionCountText = view.findViewById(R.id.post_emotion_count);
            emotionLayout = view.findViewById(R.id.post_emotion_layout);
            emotionButton = view.findViewById(R.id.post_emotion_button);
            emotionBar = view.findViewById(R.id.post_emotion_bar);
            emotionUserLayout = view.findViewById(R.id.post_emotion_users);
            emptyEmotionView = view.findViewById(R.id.post_emotion_empty);
            profileFrames.add(view.findViewById(R.id.post_emotion_frame_1));
            profileFrames.add(view.findViewById(R.id.post_emotion_frame_2));
            profileFrames.add(view.findViewById(R.id.post_emotion_frame_3));
            profileImages.add(view.findViewById(R.id.post_emotion_profile_1));
            profileImages.add(view.findViewById(R.id.post_emotion_profile_2));
            profileImages.add(view.findViewById(R.id.post_emotion_profile_3));
            emotionIcons.add(view.findViewById(R.id.post_emotion_icon_1));
            emotionIcons.add(view.findViewById(R.id.post_emotion_icon_2));
            emotionIcons.add(view.findViewById(R.id.post_emotion_icon_3));
        }
    }

    /** The comment summary row and the bottom comment row (read_post_view_comment_summary). */
    static final class CommentHeaderViewHolder extends RecyclerView.ViewHolder {
        final View headerLayout;
        final View contentLayout;
        final View loadMoreLayout;
        final TextView actionText;
        final View expandButton;
        /**
         * An ImageView, so that Glide can load the on and off filter icons into it.
         */
        final ImageView filterButton;
        final View filterEmptyView;

        CommentHeaderViewHolder(View view) {
            super(view);
            headerLayout = view.findViewById(R.id.post_comment_header);
            contentLayout = view.findViewById(R.id.post_comment_content);
            loadMoreLayout = view.findViewById(R.id.post_comment_load_more);
            actionText = view.findViewById(R.id.post_comment_action);
            expandButton = view.findViewById(R.id.post_comment_expand);
            filterButton = view.findViewById(R.id.post_comment_filter);
            filterEmptyView = view.findViewById(R.id.post_comment_filter_empty);
        }
    }

    /** One comment row, an o.CommentView built in code. */
    static final class CommentViewHolder extends RecyclerView.ViewHolder {
        final CommentView commentView;

        CommentViewHolder(View view) {
            super(view);
            // The cast holds because onCreateViewHolder creates this holder only with a
            // CommentView.
            commentView = (CommentView) view;
        }
    }

    /** A tap on a comment (its index in the comments list). */
    static final class CommentClickListener implements View.OnClickListener {
        private final PostDetailAdapter adapter;
        private final int commentIndex;

        CommentClickListener(PostDetailAdapter adapter, int commentIndex) {
            this.adapter = adapter;
            this.commentIndex = commentIndex;
        }

        @Override
        public void onClick(View view) {
            // Forwards only when AppUtils.debounce returns true and a listener exists, passing the
            // comment index captured at bind time.
            if (AppUtils.debounce() && adapter.listener != null) {
                adapter.listener.onPositionClick(commentIndex);
            }
        }
    }

    /** A long tap on a comment (its index in the comments list). */
    static final class CommentLongClickListener implements View.OnLongClickListener {
        private final PostDetailAdapter adapter;
        private final int commentIndex;

        CommentLongClickListener(PostDetailAdapter adapter, int commentIndex) {
            this.adapter = adapter;
            this.commentIndex = commentIndex;
        }

        @Override
        public boolean onLongClick(View view) {
            if (adapter.listener != null) {
                adapter.listener.onPositionLongClick(commentIndex);
            }
            // Returns true even with no listener, so the long tap is consumed and no click follows
            // it.
            return true;
        }
    }


    /** A tap on a post item selects it (its index in postItems). */
    static final class PostItemClickListener implements View.OnClickListener {
        private final PostDetailAdapter adapter;
        private final int position;

        PostItemClickListener(PostDetailAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            if (AppUtils.debounce() && adapter.listener != null) {
                // Reads the item from the adapter's current postItems at tap time, using the index
                // captured at bind.
                adapter.listener.onItemSelected(adapter.postItems.get(position));
            }
        }
    }

    /** A long tap on a post item, or on a text item's text (its index in postItems). */
    static final class PostItemLongClickListener implements View.OnLongClickListener {
        private final PostDetailAdapter adapter;
        private final int position;

        PostItemLongClickListener(PostDetailAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public boolean onLongClick(View view) {
            if (adapter.listener != null) {
                adapter.listener.onPositionAction(position);
            }
            // Returns true even with no listener, so the long tap is consumed and the container's
            // click does not fire.
            return true;
        }
    }

    /**
     * Maps an emotion type to its icon. Types 2 to 6 get their own drawable, and every other
     * value, including 0 and 1, falls back to the first one. For example, 4 gives ic_emotion_04
     * and 9 gives ic_emotion_01.
     */
    private static int getEmotionIcon(int emotion) {
        int resId = R.drawable.ic_emotion_01;
        switch (emotion) {
            case 2:
                resId = R.drawable.ic_emotion_02;
                break;
            case 3:
                resId = R.drawable.ic_emotion_03;
                break;
            case 4:
                resId = R.drawable.ic_emotion_04;
                break;
            case 5:
                resId = R.drawable.ic_emotion_05;
                break;
            case 6:
                resId = R.drawable.ic_emotion_06;
                break;
            default:
                break;
        }
        return resId;
    }

}
