/*
 * Builds a chat-room announcement banner from one TalkInfo message and its RoomInfo. The
 * constructor inflates the layout, reads the room's saved display mode, then calls bindData to
 * fill in the sender, the time and a body that depends on the message type (text with emoticons or
 * stickers, an image thumbnail, or a vote summary), and then updateLayout to show the views for
 * the current mode. announceMode (1 collapsed, 2 expanded, 3 arrow only) is state shared by
 * updateLayout, setAnnounceMode and onTouch, and changes to it are saved per room in the
 * "bubblesports" shared preferences. User actions go through AppUtils.debounce and are passed to
 * an AnnounceListener, whose onStateChanged runs after each layout update, 350 ms later when the
 * change is animated.
 */
package o;

import common.AppUtils;
import com.soldeno.lysn.TalkInfo;
import app.AnimatedImageLoader;
import app.MediaViewerActivity;
import app.MediaViewerExtras;
import app.PungMessageActivity;
import app.VoteItemView;
import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrevik.dontalk2.webp.WebpView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.domains.VoteMessageInfo;
import com.soldeno.lysn.domains.VoteMessageItemInfo;
import com.soldeno.lysn.infomanage.ManageSetting;

import java.io.FileNotFoundException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

/**
 * The view is its own AnimatedImageLoader callback for emoticon loads started in bindData, its own
 * click listener for the announce area, and its own touch listener for the mode toggle.
 */
public final class AnnounceView extends LinearLayout implements AnimatedImageLoader.LoadCallback, View.OnClickListener, View.OnTouchListener {
    TalkInfo chatMessage;
    AnnounceListener listener;
    /**
     * Only 1, 2 and 3 have a branch in updateLayout; any other value only rebinds the arrow
     * listener and reports onStateChanged. Writing this public field directly skips both the
     * saving to preferences and the relayout that setAnnounceMode does.
     */
    public int announceMode = 1;
    private RoomInfo roomInfo;

    /**
     * Points at this view, so announce-area clicks end in onClick below and are reported as
     * onAnnounceClick.
     */
    private View.OnClickListener selfClickListener = this;
    private View.OnClickListener editClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Goes on only when AppUtils.debounce() returns true; the other click handlers here
            // use the same gate.
            if(!AppUtils.debounce()) {
                return;
            }
            if(listener != null) {
                listener.onEditClick();
            }
        }
    };
    /**
     * bindData puts this on both the close button and the dismiss area, so either one reports
     * onCloseClick.
     */
    private View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(!AppUtils.debounce()) {
                return;
            }
            if(listener != null) {
                listener.onCloseClick();
            }
        }
    };
    /**
     * updateLayout puts this on the expand arrow on every call, whatever the mode.
     */
    private View.OnClickListener moreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(!AppUtils.debounce()) {
                return;
            }
            if(listener != null) {
                listener.onMoreClick();
            }
        }
    };
    /**
     * bindData puts this on the sender's profile image.
     */
    private View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(!AppUtils.debounce()) {
                return;
            }
            if(listener != null) {
                listener.onImageClick();
            }
        }
    };

    private View announceArea;
    private View editButton;
    private AnnounceScrollView announceScroll;
    private TextView nameText;
    private TextView timeText;
    private ImageView profileImage;
    private TextView contentText;
    View bubbleView;
    WebpView emoticonView;
    private View emoticonContainer;
    ImageView imageView;
    private View stickerContainer;
    private ImageView stickerImage;
    private TextView stickerText;
    private View imageLayout;
    private View titleView;
    private View voteView;
    private View voteStatusView;
    private TextView voteStateText;
    private TextView voteTitleText;
    private View closeButton;
    private View modeToggle;
    private ImageView expandArrow;
    private View expandedBody;
    private View expandedFooter;
    private LinearLayout voteItemContainer;
    private View dismissArea;
    View gifBadge;
    public View announceContainer;

    /**
     * Set by the window attach and detach callbacks below; onStart and onSuccess check it so that
     * a load finishing after the view is removed does not touch bubbleView.
     */
    private boolean detached = false;
    /**
     * True only when the message has an anicon that is not a bundled icon but has an emoticon id;
     * updateLayout then loads that sticker each time it lays out mode 2. bindData resets it at the
     * start of every bind.
     */
    private boolean pendingEmoticon = false;

    public void setOnChatroomAnnounceListener(AnnounceListener listener) {
        this.listener = listener;
    }

    public AnnounceView(Context context, TalkInfo chatMessage, RoomInfo roomInfo) {
        super(context);
        ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.profile_announce_layout2, this, true);
        this.chatMessage = chatMessage;
        this.roomInfo = roomInfo;
        // The key joins the room index and a fixed suffix, e.g. room index 42 gives
        // "42_last_announce_mode", and a room with nothing saved starts in mode 1. roomInfo is
        // read here at once, so the constructor needs a non-null roomInfo.
        announceMode = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getInt(String.format("%s_last_announce_mode", this.roomInfo.getRoomIdx()), 1);
        announceContainer = findViewById(R.id.announce_container);
        nameText = (TextView)findViewById(R.id.name_text);
        timeText = (TextView)findViewById(R.id.time_text);
        profileImage = (ImageView)findViewById(R.id.profile_image);
        contentText = (TextView)findViewById(R.id.content_text);
        stickerContainer = findViewById(R.id.sticker_container);
        emoticonContainer = findViewById(R.id.emoticon_container);
        bubbleView = findViewById(R.id.bubble_view);
        emoticonView = (WebpView)findViewById(R.id.emoticon_view);
        stickerImage = (ImageView)findViewById(R.id.sticker_image);
        stickerText = (TextView)findViewById(R.id.sticker_text);
        imageLayout = findViewById(R.id.image_layout);
        gifBadge = findViewById(R.id.gif_badge);
        imageView = (ImageView)findViewById(R.id.image_view);
        expandArrow = (ImageView)findViewById(R.id.expand_arrow);
        announceScroll = (AnnounceScrollView)findViewById(R.id.announce_scroll);
        // Caps the scroll area at 290 dp, turned into pixels for this screen, so a long expanded
        // announcement scrolls instead of growing the banner.
        announceScroll.setMaxHeight(AppUtils.dpToPx(getContext(), 290.0f));
        titleView = findViewById(R.id.title_view);
        voteView = findViewById(R.id.vote_view);
        voteStatusView = findViewById(R.id.vote_status_view);
        voteTitleText = (TextView)findViewById(R.id.vote_title_text);
        voteItemContainer = (LinearLayout)findViewById(R.id.vote_item_container);
        voteStateText = (TextView)findViewById(R.id.vote_state_text);
        closeButton = findViewById(R.id.close_button);
        expandedBody = findViewById(R.id.expanded_body);
        expandedFooter = findViewById(R.id.expanded_footer);
        dismissArea = findViewById(R.id.dismiss_area);
        modeToggle = findViewById(R.id.mode_toggle);
        announceArea = findViewById(R.id.announce_area);
        editButton = findViewById(R.id.edit_button);
        // bindData must run before updateLayout, because updateLayout reads pendingEmoticon, which
        // bindData sets. At this point no listener can have been set yet, so the first
        // onStateChanged is skipped.
        bindData();
        updateLayout(false);
    }

    /**
     * Does nothing when either argument is null. If a different message replaces the current one
     * (its idx differs), the mode goes back to 1; the same message keeps its current mode. The
     * mode is then saved as it is, 2 included, unlike setAnnounceMode, which saves 2 as 1.
     */
    public void setAnnounce(TalkInfo chatMessage, RoomInfo roomInfo) {
        if (chatMessage == null || roomInfo == null) {
            return;
        }

        Context context = getContext();

        if (this.chatMessage != null) {
            if (this.chatMessage.getIdx() != chatMessage.getIdx()) {
                announceMode = 1;
            }
        }
        this.chatMessage = chatMessage;
        this.roomInfo = roomInfo;

        // apply() writes in the background, while setAnnounceMode uses commit(), which writes
        // before it returns.
        context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit().putInt(String.format("%s_last_announce_mode", this.roomInfo.getRoomIdx()), announceMode).apply();

        bindData();
        updateLayout(false);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
    }

    /**
     * Does nothing when the mode is unchanged, so no relayout and no onStateChanged happen then.
     * Mode 2 is saved as 1, so a banner built later for this room opens collapsed rather than
     * expanded. The relayout is animated.
     */
    public void setAnnounceMode(int mode) {
        Context context = getContext();
        if (announceMode != mode) {
            announceMode = mode;
            SharedPreferences prefs = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
            if (announceMode == 2) {
                prefs.edit().putInt(String.format("%s_last_announce_mode", roomInfo.getRoomIdx()), 1).commit();
            } else {
                prefs.edit().putInt(String.format("%s_last_announce_mode", roomInfo.getRoomIdx()), announceMode).commit();
            }
            updateLayout(true);
        }
    }

    /**
     * Hides every body container first, then shows only the one for the message type, so a rebind
     * never leaves a previous type's body on screen. A type other than text, image or vote leaves
     * only the header, text and listeners set.
     */
    private void bindData() {
        Context context = getContext();

        // Adds a trailing space after the display name of the room's announce sender.
        nameText.setText(String.format("%s ", ChatMessageUtils.getUserDisplayName(context, roomInfo.getRoomIdx(), roomInfo.getAnnounceSender())));
        // The announce time is turned into a string before AppUtils.getTimeAgoFromFileName formats
        // it.
        timeText.setText(AppUtils.getTimeAgoFromFileName(context, String.valueOf(roomInfo.getAnnounceTime())));
        ProfileImageLoader.loadUrlWithTransform(context, Glide.with(context), roomInfo.getRoomIdx(), roomInfo.getAnnounceSender(), profileImage, true);
        profileImage.setOnClickListener(imageClickListener);

        pendingEmoticon = false;

        String type = chatMessage.getType();

        emoticonContainer.setVisibility(GONE);
        imageLayout.setVisibility(GONE);
        showSticker(false, null);
        voteView.setVisibility(GONE);

        // A vote message with no vote info returns here, before the click listeners at the end of
        // this method are set.
        if("vote".equals(type) && chatMessage.getVoteInfo() == null) {
            return;
        } else if("text".equals(type)) {
            String text = chatMessage.getMessage();

            if(text == null)
                text = "";

            // Removes the sticon name from the start of the text so the body shows only what
            // follows it, e.g. sticon "abc" and text "abc hi" give " hi". An anicon is looked at
            // only when there is no sticon.
            if(chatMessage.getSticon() != null) {
                String sticon = chatMessage.getSticon();
                if(text.startsWith(sticon)) {
                    text = text.substring(sticon.length());
                }
            }
            else if(chatMessage.getAnicon() != null) {
                String anicon = chatMessage.getAnicon();
                if(text.startsWith(anicon)) {
                    text = text.substring(anicon.length());
                }
            }

            CharSequence body;
            if (text != null) {
                try {
                    // Text without a "/" is shown as it is; otherwise
                    // PungMessageActivity.parseEmoticons builds the body. Any exception from
                    // parsing or measuring is swallowed, which leaves contentText with whatever it
                    // held before.
                    if (text.indexOf("/") == -1) {
                        body = text;
                        contentText.setText(body);
                    } else {
                        body = PungMessageActivity.parseEmoticons(context, contentText, text);
                        contentText.setText(body);
                    }
                    contentText.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                } catch (Exception e) {
                }
            }


            if(emoticonContainer != null)
                emoticonContainer.setVisibility(GONE);
            if(bubbleView != null)
                bubbleView.setVisibility(GONE);
            if(stickerContainer != null)
                stickerContainer.setVisibility(GONE);

            // Maps emoticon names to bundled drawable ids; a name found here is drawn from
            // resources without loading anything.
            AbstractMap<String, Integer> emoticonMap = AnimatedImageLoader.getMenuIconIds(context);

            // Tries three sources in order: a bundled drawable, then a load by emoticon id with
            // this view as the callback (so bubbleView shows while it runs), then, for a message
            // with a positive idx, the expired-sticker placeholder. A sticon with none of these
            // shows nothing in its place.
            if(chatMessage.getSticon() != null && emoticonContainer != null) {
                String sticon = chatMessage.getSticon();
                if(emoticonMap.containsKey(sticon)) {
                    emoticonContainer.setVisibility(VISIBLE);
                    emoticonView.setImageDrawable(getResources().getDrawable(emoticonMap.get(sticon)));
                }
                else if(chatMessage.getEmoticonId() != null) {
                    emoticonView.setImageDrawable(null);
                    emoticonContainer.setVisibility(VISIBLE);

                    String emoticonId = chatMessage.getEmoticonId();
                    AnimatedImageLoader cacheManager = AnimatedImageLoader.getInstance();
                    // Clears the emoticon view's tag under this key before the loader is given the
                    // view.
                    emoticonView.setTag(2131756788, null);
                    cacheManager.loadIconById(context, emoticonView, emoticonId, false, 0.0f, this);
                }
                else if(chatMessage.getIdx() > 0 && stickerContainer != null) {
                    showSticker(true, sticon);
                }
                // When nothing but the emoticon was sent (the text is empty or blank after the
                // prefix was removed), the body shows the emoticon placeholder string instead.
                if(text == null || text.trim().length() <=0) {
                    contentText.setText(context.getString(R.string.uvs_emoticon_content));
                }
            }
            else if(chatMessage.getAnicon() != null && emoticonContainer != null) {
                String anicon = chatMessage.getAnicon();
                if(emoticonMap.containsKey(anicon)) {
                    emoticonContainer.setVisibility(VISIBLE);
                    emoticonView.setImageDrawable(getResources().getDrawable(emoticonMap.get(anicon)));
                }
                else if(chatMessage.getEmoticonId() != null) {
                    // Unlike the sticon branch, nothing is loaded here: pendingEmoticon hands the
                    // load to updateLayout in mode 2, and a tap on the view loads it straight away
                    // without a progress callback.
                    emoticonView.setImageDrawable(null);
                    emoticonContainer.setVisibility(VISIBLE);
                    pendingEmoticon = true;
                    emoticonView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Context context = getContext();
                            ChatMessageUtils.loadSticker(context, emoticonView, chatMessage.getEmoticonId(), null, null);
                        }
                    });
                }
                else if(chatMessage.getIdx() > 0 && stickerContainer != null) {
                    showSticker(true, anicon);
                }
                if(text == null || text.trim().length() <=0) {
                    contentText.setText(context.getString(R.string.uvs_emoticon_content));
                }
            }
            else {
                emoticonContainer.setVisibility(GONE);
            }
            contentText.requestLayout();
        } else if("image".equals(type)) {
            imageLayout.setVisibility(VISIBLE);
            contentText.setAutoLinkMask(0);

            String thumbnailUrl = chatMessage.getThumbUrl();
            final String orginUrl = chatMessage.getUrl();

            // Only the all-lowercase ".gif" and all-uppercase ".GIF" endings turn on the badge;
            // e.g. ".Gif" leaves it hidden.
            if (orginUrl != null && (orginUrl.endsWith(".gif") || orginUrl.endsWith(".GIF"))) {
                gifBadge.setVisibility(View.VISIBLE);
            } else {
                gifBadge.setVisibility(View.GONE);
            }

            // A missing, empty or "expired" thumbnail shows the expired icon at 76 dp square.
            // Glide's pending request on the view is cleared first so that a late load cannot
            // overwrite the icon.
            if(thumbnailUrl == null || thumbnailUrl.isEmpty() || "expired".equals(thumbnailUrl)) {
                Glide.with(this).clear(imageView);
                this.imageView.setImageResource(R.drawable.chat_ic_photo_expired);
                this.imageView.getLayoutParams().width=AppUtils.dpToPx(context, 76.0f);
                this.imageView.getLayoutParams().height=AppUtils.dpToPx(context, 76.0f);
                gifBadge.setVisibility(View.GONE);
            }
            else {
                // -1 is MATCH_PARENT, which undoes the fixed 76 dp size left over from an earlier
                // expired binding of this recycled view.
                this.imageView.getLayoutParams().width=-1;
                this.imageView.getLayoutParams().height=-1;
                thumbnailUrl = ManageSetting.buildFilePath(context, thumbnailUrl);
                Glide.with(this).load(thumbnailUrl).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resoure, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide put the drawable into the target as usual.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Stays -1 unless the first root cause of the failure is a
                        // FileNotFoundException, which sets it to -2.
                        int isEmpty = -1;

                        if (exception != null) {
                            List<Throwable> listThrs = new ArrayList<Throwable>();
                            listThrs.addAll(exception.getRootCauses());
                            listThrs = new ArrayList<Throwable>();
                            listThrs.addAll(exception.getRootCauses());

                            if (listThrs.size() > 0) {
                                listThrs = new ArrayList<Throwable>();
                                listThrs.addAll(exception.getRootCauses());
                                Throwable ex = listThrs.get(0);
                                // a missing file means the thumbnail has expired
                                if (ex instanceof FileNotFoundException) {
                                    isEmpty = -2;
                                }
                            }
                        }

                        if (isEmpty == -2) {
                            // Marks the message's thumbnail as "expired" so that the next bindData
                            // goes straight to the expired branch without another load. Returning
                            // false still lets Glide go on to the target's own failure handling.
                            chatMessage.setThumbUrl("expired");

                            imageView.setImageResource(R.drawable.chat_ic_photo_expired);
                            imageView.getLayoutParams().width = AppUtils.dpToPx(context, 76.0f);
                            imageView.getLayoutParams().height = AppUtils.dpToPx(context, 76.0f);
                            gifBadge.setVisibility(View.GONE);
                        }

                        return false;
                    }
                }).into(this.imageView);
            }

            // Image announcements show a fixed photo string as their body text, not the message
            // text.
            contentText.setText(context.getString(R.string.uvs_photo_content));
            imageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!AppUtils.debounce()) {
                        return;
                    }
                    Context context = getContext();

                    if(context == null) {
                        return;
                    }
                    // MediaViewerActivity.items is a static list that the viewer reads; clearing
                    // it and adding only this message makes the viewer open on this one image.
                    // Mode 0 is set on the extras.
                    MediaViewerActivity.items.clear();
                    MediaViewerActivity.items.add(chatMessage);
                    MediaViewerExtras extras = new MediaViewerExtras();
                    extras.mode = 0;
                    String roomIdx = chatMessage.getRoomIdx();
                    // The first commit also saved "" for the room in a RoomPrefs and set a fromAnnounce
                    // flag on the extras: neither stands anywhere, and the viewer reads no such flag.
                    extras.roomIdx = roomIdx;
                    Intent intent = new Intent(context, MediaViewerActivity.class);
                    intent.putExtra("extras", extras);
                    context.startActivity(intent);
                }
            });
        } else if("vote".equals(type)) {
            final VoteMessageInfo voteInfo = chatMessage.getVoteInfo();

            voteStatusView.setVisibility(GONE);
            voteItemContainer.removeAllViews();

            // State 0 is shown with the start string and its items; state 1 with the end string,
            // the title and one item; any other state shows just the empty vote frame.
            if(voteInfo.getState() == 0) {
                contentText.setText(voteInfo.getTitle());
                voteStateText.setText(context.getString(R.string.vote_announce_start));
                if(voteInfo.getVoteItemList() != null ) {
                    // At most 4 items are listed in full. With more than 4, the first 3 are shown
                    // plus an "etc" row with the count left, e.g. 6 items give 3 rows plus an etc
                    // row for 3. The loop counts with getVoteItemCount, so the list must hold at
                    // least that many entries.
                    int voteItemCount = voteInfo.getVoteItemCount();
                    int itemCount = voteItemCount;
                    if (itemCount > 4) {
                        itemCount = 3;
                    }
                    for (int i = 0; i < itemCount; ++i) {
                        VoteMessageItemInfo item = voteInfo.getVoteItemList().get(i);
                        VoteItemView view = new VoteItemView(getContext());
                        view.setData(item, i, false);
                        voteItemContainer.addView(view);
                    }
                    if (voteItemCount > 4) {
                        VoteItemView view = new VoteItemView(getContext());
                        view.setEtcView(voteItemCount - 3, false);
                        voteItemContainer.addView(view);
                    }
                }
            } else if(voteInfo.getState() == 1){
                voteStatusView.setVisibility(VISIBLE);
                contentText.setText(context.getString(R.string.vote_etc_content_voteend));
                voteStateText.setText(context.getString(R.string.vote_announce_end));
                voteTitleText.setText(voteInfo.getTitle());
                // Only the first entry of the list is shown, with the flag set to true, unlike the
                // false passed for the items of an open vote.
                if(voteInfo.getVoteItemList() != null && voteInfo.getVoteItemList().size() > 0) {
                    VoteMessageItemInfo item = voteInfo.getVoteItemList().get(0);
                    VoteItemView view = new VoteItemView(getContext());
                    view.setData(item, 0, true);
                    voteItemContainer.addView(view);
                }
            }

            if(emoticonContainer != null)
                emoticonContainer.setVisibility(GONE);
            if(bubbleView != null)
                bubbleView.setVisibility(GONE);
            if(stickerContainer != null)
                stickerContainer.setVisibility(GONE);


            voteView.setVisibility(View.VISIBLE);

            // voteInfo is captured as final, so the detail screen opens for the vote that was
            // bound here, with its vote idx and the message's room idx.
            voteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!AppUtils.debounce()) {
                        return;
                    }
                    Intent intent = new Intent(getContext(), VoteDetailActivity.class);
                    intent.putExtra("voteIdx", voteInfo.getVoteIdx());
                    intent.putExtra("roomIdx", chatMessage.getRoomIdx());
                    getContext().startActivity(intent);
                }
            });
            contentText.requestLayout();
        }
        // These are set again on every bind. The scroll area's click listener is cleared so that
        // taps on the scrolling body are not routed anywhere by this view.
        editButton.setOnClickListener(editClickListener);
        announceArea.setOnClickListener(selfClickListener);
        closeButton.setOnClickListener(closeClickListener);
        dismissArea.setOnClickListener(closeClickListener);
        announceScroll.setOnClickListener(null);
        // Touches on the mode toggle go to onTouch, which collapses mode 2.
        modeToggle.setOnTouchListener(this);

    }

    /**
     * Shows the views for announceMode and then reports onStateChanged. With animationFlag the
     * scroll area and the arrow slide instead of switching at once.
     */
    private void updateLayout(boolean animationFlag) {
        Context context = getContext();
        if(announceMode == 1) {
            modeToggle.setVisibility(GONE);
            showScroll(animationFlag);

            // Collapsed mode keeps the body to one line, cut off with an ellipsis, and hides the
            // expanded body and footer.
            contentText.setSingleLine();
            contentText.setEllipsize(TextUtils.TruncateAt.END);
            contentText.requestLayout();
            expandedBody.setVisibility(GONE);
            expandedFooter.setVisibility(GONE);
        } else if(announceMode == 2) {
            modeToggle.setVisibility(VISIBLE);
            showScroll(animationFlag);

            // Even when expanded, a vote keeps a one-line title, since its items are shown in the
            // vote view.
            if("vote".equals(chatMessage.getType())) {
                contentText.setSingleLine();
                contentText.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                contentText.setSingleLine(false);
                contentText.setMaxLines(Integer.MAX_VALUE);
                contentText.setEllipsize(null);
            }
            contentText.requestLayout();

            expandedBody.setVisibility(VISIBLE);
            expandedFooter.setVisibility(VISIBLE);

            // Runs on every mode-2 layout, so setAnnounce and setAnnounceMode each start a new
            // sticker load. This callback does not check detached, unlike the view's own onStart
            // and onSuccess.
            if(pendingEmoticon) {
                AnimatedImageLoader.LoadCallback callback = new AnimatedImageLoader.LoadCallback() {
                    @Override
                    public void onStart() {
                        bubbleView.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onSuccess() {
                        bubbleView.setVisibility(GONE);
                    }

                    @Override
                    public void onFailure() {
                        bubbleView.setVisibility(GONE);
                    }
                };
                ChatMessageUtils.loadSticker(context, emoticonView, chatMessage.getEmoticonId(), null, callback);
            }
        } else if(announceMode == 3) {
            // Mode 3 hides both the scroll area and the toggle, leaving only the expand arrow, and
            // does not change the text or the expanded views.
            modeToggle.setVisibility(GONE);
            showArrow(animationFlag);
        }
        expandArrow.setOnClickListener(moreClickListener);

        // The 350 ms delay outlasts the 250 ms slide, so the listener is told after the views have
        // settled. listener is read when the runnable runs, and the sticker container is hidden
        // only if a listener is set then.
        if(animationFlag) {
            postDelayed(() -> {
                if (listener != null) {
                    listener.onStateChanged();
                    stickerContainer.setVisibility(GONE);
                }
            }, 350L);
        }
        else if(listener != null) {
            listener.onStateChanged();
        }
    }

    /**
     * When animated, the arrow slides in only if it was gone, else any running animation is
     * cleared and it is shown at once; the scroll area slides out only if it was visible, else it
     * is cleared and hidden at once.
     */
    private void showArrow(boolean animationFlag) {
        if(animationFlag) {
            if(expandArrow.getVisibility() == GONE) {
                setAnimation(expandArrow, true);
            }
            else {
                expandArrow.clearAnimation();
                expandArrow.setVisibility(VISIBLE);
            }

            if(announceScroll.getVisibility() == VISIBLE) {
                setAnimation(announceScroll, false);
            }
            else {
                announceScroll.clearAnimation();
                announceScroll.setVisibility(GONE);
            }
        }
        else {
            announceScroll.setVisibility(GONE);
            expandArrow.setVisibility(VISIBLE);
        }
    }

    /**
     * The mirror of showArrow: the arrow slides out if visible and the scroll area slides in if
     * gone, and each view already in its target state is snapped there with its animation cleared.
     */
    private void showScroll(boolean animationFlag) {
        if(animationFlag) {
            if(expandArrow.getVisibility() == VISIBLE) {
                setAnimation(expandArrow, false);
            }
            else {
                expandArrow.clearAnimation();
                expandArrow.setVisibility(GONE);
            }

            if(announceScroll.getVisibility() == GONE) {
                setAnimation(announceScroll, true);
            }
            else {
                announceScroll.clearAnimation();
                announceScroll.setVisibility(VISIBLE);
            }
        }
        else {
            expandArrow.setVisibility(GONE);
            announceScroll.setVisibility(VISIBLE);
        }
    }

    /**
     * The same slide with no end callback.
     */
    public static void setAnimation(final View view, boolean show) {
        setAnimation(view, show, null);
    }

    /**
     * Showing makes the view visible as the slide starts and moves it back to translationY 0.
     * Hiding moves it up by its height plus its top padding, e.g. height 200 and padding 10 give
     * -210, and sets it GONE only at the end. A cancelled slide only calls the callback, so a
     * cancelled hide leaves the view visible. The listener replaces any earlier one on the view's
     * property animator.
     */
    public static void setAnimation(final View view, boolean show, final AnimationCallback callback) {
        if(show) {
            view.animate()
                    .translationY(0)
                    .setDuration(250)
                    .withLayer()
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            view.setVisibility(VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            view.clearAnimation();
                            if(callback != null) {
                                callback.onEnd();
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {
                            if(callback != null) {
                                callback.onEnd();
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
        }
        else {
            view.animate()
                    .translationY(-(view.getHeight() + view.getPaddingTop()))
                    .setDuration(250)
                    .withLayer()
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            view.setVisibility(GONE);
                            view.clearAnimation();
                            if(callback != null) {
                                callback.onEnd();
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {
                            if(callback != null) {
                                callback.onEnd();
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
        }
    }

    /**
     * Shows the expired-photo icon centered inside its bounds, with the sticker-expired string
     * formatted with the sticker name.
     */
    private void showSticker(boolean show, String name) {
        if(show) {
            stickerContainer.setVisibility(VISIBLE);
            stickerContainer.setBackgroundResource(R.drawable.bg_sticker);
            stickerImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            stickerImage.setImageResource(R.drawable.ic_photo_expired);
            String format = this.getResources().getString(R.string.uvs_sticker_expired);
            String str = String.format(format, name);
            stickerText.setText(str);
        }
        else {
            stickerContainer.setVisibility(GONE);
        }
    }

    /**
     * Called by AnimatedImageLoader when the emoticon load started in bindData begins; bubbleView
     * is shown until onSuccess hides it.
     */
    @Override
    public void onStart() {
        if(detached)
            return;
        bubbleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess() {
        if(detached)
            return;
        bubbleView.setVisibility(View.GONE);
    }

    @Override
    public void onFailure() {

    }

    /**
     * Reached through selfClickListener from the announce area.
     */
    @Override
    public void onClick(View v) {
        if(!AppUtils.debounce()) {
            return;
        }
        if(listener != null) {
            listener.onAnnounceClick();
        }
    }

    /**
     * Any touch event on the toggle in mode 2, including the first down of a gesture, collapses to
     * mode 1; later events of the same gesture find mode 1 and change nothing. Returning false
     * leaves the event unconsumed.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(announceMode == 2) {
            setAnnounceMode(1);
        }

        return false;
    }

    /**
     * Callbacks for user actions and for layout changes; onStateChanged follows each updateLayout
     * once a listener is set.
     */
    public interface AnnounceListener {
        public void onEditClick();
        public void onCloseClick();
        public void onMoreClick();
        public void onAnnounceClick();
        public void onImageClick();
        public void onStateChanged();
    }

    /**
     * setAnimation calls onEnd when a slide ends or is cancelled.
     */
    public interface AnimationCallback {
        public void onEnd();
    }
}
