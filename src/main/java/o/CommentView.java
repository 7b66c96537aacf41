/*
 * Renders one comment row: setCommentView fills the author's avatar, the name with a role or grade
 * badge, the date, the first attachment and the text from a Comment. It picks between blind,
 * secret, translated and callback-supplied text. Taps on the avatar, name, links and mentions go
 * to an OnViewListener. The translate button goes to an OnTranslationListener, whose isTranslated
 * also picks the button's label. The text callback and translation listener are read while
 * binding, so they must be set before setCommentView, while the view listener is read only at
 * click time.
 */
package o;

import app.AnimatedImageLoader;
import common.AppUtils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrevik.dontalk2.webp.WebpView;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.domains.PackageItemInfo;
import com.soldeno.lysn.moim.domain.Comment;
import com.soldeno.lysn.moim.domain.GradeInfoItem;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.PostItem;

public final class CommentView extends RelativeLayout implements MoimUtils.SpanClickListener, View.OnClickListener {
    /**
     * Attachment image size in pixels, shared by every instance. -1 means it is not computed yet;
     * the first constructed view computes it from 200dp.
     */
    private static int imageSize = -1;
    public RelativeLayout contentLayout;
    public TextView contentText;
    public View bottomDivider;
    /**
     * Package-visible so the click listeners can read it when tapped; while it is null, user and
     * link clicks are dropped.
     */
    OnViewListener viewListener;
    private ImageView profileImage;
    private TextView nameText;
    private TextView statusText;
    private View optionView;
    private TextView dateText;
    private WebpView emoticonView;
    private PostImageView commentImageView;
    private OnTranslationListener translationListener;
    private CommentTextCallback commentTextCallback;
    /**
     * Only the (Context, byte) constructor sets this. It makes the comment's own or translated
     * description the text source and allows the translate button.
     */
    private boolean showTranslation = false;
    private TextView translateButton;
    private View contentContainer;

    /**
     * Inflates the item layout into this view and caches its children. LinkMovementMethod lets
     * clickable spans in the content receive taps. The content starts hidden until setCommentView
     * decides there is text to show.
     */
    private CommentView(Context context, AttributeSet attributeSet, OnViewListener onViewListener, byte b) {
        super(context, attributeSet, 0);
        viewListener = onViewListener;
        View v = LayoutInflater.from(context).inflate(R.layout.layout_comment_item, this);
        contentLayout = (RelativeLayout) v.findViewById(R.id.layoutCommentContent);
        contentContainer = v.findViewById(R.id.commentContentContainer);
        profileImage = (ImageView) v.findViewById(R.id.imageviewCommentItemProfile);
        optionView = v.findViewById(R.id.viewCommentItemOption);
        nameText = (TextView) v.findViewById(R.id.textviewCommentItemName);
        statusText = (TextView) v.findViewById(R.id.textviewCommentItemStatus);
        contentText = (TextView) v.findViewById(R.id.textviewCommentItemContent);
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setVisibility(GONE);
        dateText = (TextView) v.findViewById(R.id.textviewCommentItemDate);
        emoticonView = (WebpView) v.findViewById(R.id.viewCommentItemEmoticon);
        commentImageView = (PostImageView) v.findViewById(R.id.viewCommentItemImage);
        bottomDivider = v.findViewById(R.id.viewCommentBottomDivider);
        bottomDivider.setVisibility(View.VISIBLE);
        translateButton = (TextView) v.findViewById(R.id.textviewCommentTranslate);
    }

    public CommentView(Context context) {
        this(context, null);
    }

    /**
     * Calling this constructor, whatever the byte value, turns translation mode on; it starts with
     * a null view listener, so clicks are dropped until setIOnViewListener is called.
     */
    public CommentView(Context context, byte b) {
        this(context, null);
        showTranslation = true;
    }

    public CommentView(Context context, OnViewListener onViewListener) {
        this(context, null, onViewListener);
    }

    private CommentView(Context context, AttributeSet attributeSet, OnViewListener onViewListener) {
        this(context, attributeSet, onViewListener, (byte) 0);
        // The field is static, so only the first construction computes it and later contexts reuse
        // that value.
        if (imageSize <= 0) {
            imageSize = AppUtils.dpToPx(context, 200f);
        }
    }

    public final void setIOnViewListener(OnViewListener onViewListener) {
        viewListener = onViewListener;
    }

    public final void setIOnTranslationListener(OnTranslationListener onTranslationListener) {
        translationListener = onTranslationListener;
    }

    public final void setIOnCommentTextCallback(CommentTextCallback commentTextCallback) {
        this.commentTextCallback = commentTextCallback;
    }

    /**
     * Binds a comment for the given moim and post and does nothing when the comment is null. State
     * set in one branch is reset in the other, so binding this view again for another comment
     * leaves nothing of the earlier one behind.
     */
    public final void setCommentView(long moimIdx, long postIdx, Comment comment) {
        if (comment == null || getContext() == null) {
            return;
        }
        String useridx = comment.getUseridx();
        Context context = getContext();
        // Cleared on every bind because only artist comments set a background further down.
        contentContainer.setBackground(null);
        MoimUtils.loadMemberImage(getContext(), moimIdx, useridx, profileImage);
        // A null member name leaves this builder null. That skips highlighting and badges, and the
        // name view falls back to the action_modify string.
        SpannableStringBuilder spannableString = null;
        String name = MoimUtils.getMemberName(getContext(), moimIdx, comment.getUseridx());
        if (name != null) {
            spannableString = new SpannableStringBuilder(name);
        }
        if (spannableString != null) {
            // Highlights are applied to the bare name, before any badge prefix is inserted at
            // index 0.
            if (commentTextCallback != null && commentTextCallback.getHighlightText() != null) {
                MoimUtils.highlightMatches(spannableString, commentTextCallback.getHighlightText());
            }
        }
        int grade = MoimUtils.getMemberStatus(moimIdx, useridx);
        // Status 4 gets the blind look: a fixed avatar tint, the blind status label, a fixed name
        // color and no click handlers, so the user cannot be opened.
        if (grade == 4) {
            profileImage.setOnClickListener(null);
            profileImage.setColorFilter(-1711276033);
            statusText.setText(R.string.comment_blind);
            nameText.setTextColor(1291845632);
            nameText.setOnClickListener(null);
        } else {
            MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
            // Badges apply only in fan-club moims, only to users who are not dropped, and only
            // when there is a name to prefix.
            if (spannableString != null && moimInfo != null && moimInfo.isFanClub()) {  // FAN CLUB
                if (!MoimUtils.isDroppedUser(moimIdx, useridx)) {
                    // The leading placeholder characters are covered by the badge span
                    if (MoimUtils.isManager(context, moimInfo, useridx) || MoimUtils.isSubManager(context, moimInfo, useridx)) {
                        spannableString.insert(0, "\b\b");
                                                // Only index 0 is spanned, so the second placeholder stays as plain text
                        // between the badge and the name.
                        spannableString.setSpan(new ImageSpan(context, R.drawable.ic_staff), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        // The manager and sub-manager checks come first, so such users get the
                        // staff badge whatever getUserAuth returns.
                        int status = MoimUtils.getUserAuth(context, moimIdx, useridx);
                        if (status == 100 || status == 200) {  // STAFF
                            spannableString.insert(0, "\b\b");
                            spannableString.setSpan(new ImageSpan(context, R.drawable.ic_staff), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else if (status == 300) {  // ARTIST
                            spannableString.insert(0, "\b\b");
                            spannableString.setSpan(new ImageSpan(context, R.drawable.ic_artist), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            contentContainer.setBackgroundResource(R.drawable.ic_mark_artist);
                        } else if (status == 500) {  // SUPPORTERS
                            spannableString.insert(0, "\b\b");
                            spannableString.setSpan(new ImageSpan(context, R.drawable.ic_supporters), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else if (status <= 700) {  // GRADE
                            GradeInfoItem.GradeBadge badge = MoimUtils.getGradeBadge(context, moimIdx, status);
                            if (badge != null) {
                                String gradeName = MoimUtils.getGradeNameForMoim(context, moimIdx, status);
                                // The grade name plus one separator is inserted, and the TagSpan
                                // covers only the grade name. For grade name "Gold" the span runs
                                // from 0 to 4, and the separator at index 4 stays unspanned.
                                spannableString.insert(0, gradeName + "\b");
                                int length = gradeName.length();
                                String textColor = badge.getTextColor();
                                // Badge colors may come with or without a leading #, so one is
                                // added when missing: "FF8800" becomes "#FF8800".
                                if (!textColor.startsWith("#")) {
                                    textColor = "#" + textColor;
                                }
                                String backgroundColor = badge.getBackgroundColor();
                                if (!backgroundColor.startsWith("#")) {
                                    backgroundColor = "#" + backgroundColor;
                                }
                                spannableString.setSpan(new TagSpan(context, backgroundColor, textColor), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    }
                }
            }
            // Undoes what the status-4 branch may have set on an earlier bind: clears the tint,
            // restores the click handlers and empties the status text.
            profileImage.setColorFilter(getContext().getResources().getColor(android.R.color.transparent));
            // Both the avatar and name listeners open the comment's author through onUserClick.
            profileImage.setOnClickListener(new CommentReplyClickListener(this, comment));
            statusText.setText("");
            nameText.setTextColor(Integer.MIN_VALUE);
            nameText.setOnClickListener(new CommentMoreClickListener(this, comment));
        }
        if (spannableString != null) {
            nameText.setText(spannableString);
        } else {
            nameText.setText(context.getString(R.string.action_modify));
        }
        // A comment without a creation time shows an empty date rather than keeping the previous
        // row's date.
        String date = "";
        if (comment.getCreated() != null) {
            date = AppUtils.formatTime(getContext(), comment.getCreated(), 0);
        }
        dateText.setText(date);

        // Visibility decides both whether attachments show and whether secret text is masked. Only
        // the first attachment is shown: item type 0 as an emoticon, any other type as an image
        // given the shared imageSize.
        boolean commentVisible = MoimUtils.canViewComment(getContext(), moimIdx, postIdx, comment);
        if (!commentVisible || comment.getCommentItemList() == null || comment.getCommentItemList().isEmpty()) {
            emoticonView.setVisibility(View.GONE);
            commentImageView.setVisibility(View.GONE);
        } else {
            if (comment.getCommentItemList().get(0).getItemType() == 0) {
                commentImageView.setVisibility(View.GONE);
                emoticonView.setVisibility(View.VISIBLE);
                setEmoticon(emoticonView, comment.getCommentItemList().get(0).getEmoticon());
            } else {
                emoticonView.setVisibility(View.GONE);
                commentImageView.setVisibility(View.VISIBLE);
                PostItem postItem = comment.getCommentItemList().get(0);
                commentImageView.setCommentImageView(postItem, imageSize);
            }
        }
        // Text source in priority order: the blind placeholder; the hidden-secret message when the
        // viewer cannot see it; in translation mode, the translated description if present, else
        // the original; otherwise the callback's text. Without a callback and outside translation
        // mode, the text is null.
        SpannableStringBuilder textContent;
        if (comment.isBlindComment()) {
            textContent = new SpannableStringBuilder(getContext().getString(R.string.comment_blind_1));
        } else if (comment.isSecretComment() && !commentVisible) {
            textContent = new SpannableStringBuilder(getContext().getString(R.string.message_disabled_secret_comment));
        } else if (showTranslation) {
            String description = comment.getDescription();
            if (comment.getTranslatedDescription() != null) {
                description = comment.getTranslatedDescription();
            }
            if (description != null) {
                textContent = MoimUtils.linkifyUrls(getContext(), description, moimIdx, true, this);
            } else {
                textContent = null;
            }
        } else if (commentTextCallback != null) {
            textContent = commentTextCallback.getDescriptionText();
        } else {
            textContent = null;
        }
        // Every secret comment, including a blind one, gets a lock icon over one placeholder
        // inserted at index 0. A null text first becomes an empty builder, so a secret comment
        // always shows at least the lock.
        if (comment.isSecretComment()) {
            if (textContent == null) {
                textContent = new SpannableStringBuilder("");
            }
            textContent.insert(0, "\b");
            textContent.setSpan(new ImageSpan(getContext(), R.drawable.ic_lock_02), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Null or empty text hides the content view. The check runs after the lock insert, so it
        // can only hide non-secret comments.
        if (textContent == null || textContent.toString().isEmpty()) {
            contentText.setVisibility(View.GONE);
        } else {
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(textContent);
        }
        // The translate button appears only in translation mode, for visible text the viewer may
        // see, and when translation is on for this moim. Its label follows isTranslated, and shows
        // the translate label when no listener is set.
        boolean hasContent = commentVisible && contentText.getVisibility() == View.VISIBLE;
        if (showTranslation && hasContent && MoimUtils.isTranslateOn(getContext(), moimIdx)) {
            translateButton.setVisibility(View.VISIBLE);
            translateButton.setOnClickListener(this);
            if (translationListener != null ? translationListener.isTranslated() : false) {
                translateButton.setText(R.string.message_original_comment);
            } else {
                translateButton.setText(R.string.message_translation_comment);
            }
        } else {
            translateButton.setVisibility(View.GONE);
        }
    }

    /**
     * Shows an emoticon by code and keeps that code in the R.string.app_name tag. A changed code
     * stops any running animation and shows a placeholder first; the same code keeps the current
     * drawable while it reloads. A null view or code does nothing.
     */
    public final void setEmoticon(WebpView imageView, String emoticonCode) {
        if (imageView == null || emoticonCode == null) {
            return;
        }
        if (imageView.getTag(R.string.app_name) == null || !imageView.getTag(R.string.app_name).equals(emoticonCode)) {
            if (imageView != null && (imageView instanceof WebpView)) {
                imageView.stopWebp();
                imageView.setImageDrawable(null);
            }
            imageView.setImageDrawable(AnimatedImageLoader.createPlaceholder(imageView.getContext(), 0.0f));
        }
        imageView.setTag(R.string.app_name, emoticonCode);
        // A code found locally whose item name is in the icon id map gets that bundled drawable.
        // Otherwise a cached item info is loaded as WebP, and failing that the icon is fetched by
        // id.
        PackageItemInfo packageItem = AnimatedImageLoader.findItemInfo(getContext(), emoticonCode);
        if (packageItem == null || !AnimatedImageLoader.getEmoticonIconIds(getContext()).containsKey(packageItem.getItemName())) {
            if (AnimatedImageLoader.getItemInfo(emoticonCode) != null) {
                AnimatedImageLoader.loadWebp(getContext(), imageView, AnimatedImageLoader.getItemInfo(emoticonCode), null);
            } else {
                AnimatedImageLoader.LoadCallback iIconCallback = new AnimatedImageLoader.LoadCallback() {
                    @Override
                    public final void onSuccess() {
                        if (getContext() == null) {
                            return;
                        }
                        // Once the fetch succeeds, the item is looked up again and loaded only
                        // when its item type is "2"; failures and starts are ignored.
                        PackageItemInfo packageItemInfo = AnimatedImageLoader.findItemInfo(getContext(), emoticonCode);
                        if (packageItemInfo.getItemType().equals("2")) {
                            AnimatedImageLoader.loadWebp(getContext(), imageView, packageItemInfo, null);
                            imageView.setTag(R.string.app_name, emoticonCode);
                        }
                    }

                    @Override
                    public final void onFailure() {
                    }

                    @Override
                    public final void onStart() {
                    }
                };
                imageView.setTag(2131756788, null);
                AnimatedImageLoader.getInstance().loadIconById(getContext(), imageView, emoticonCode, false, 0.0f, iIconCallback);
            }
        } else {
            imageView.setImageDrawable(getResources().getDrawable(AnimatedImageLoader.getEmoticonIconIds(getContext()).get(packageItem.getItemName())));
        }
    }

    /**
     * SpanClickListener callbacks for the content text. A mention's string is forwarded as a user
     * index, and both callbacks are dropped when no view listener is set.
     */
    @Override
    public final void onUrlClick(String link) {
        if (viewListener != null) {
            viewListener.onLinkClick(link);
        }
    }

    @Override
    public final void onMentionClick(String link) {
        if (viewListener != null) {
            viewListener.onUserClick(link);
        }
    }

    /**
     * Shared by the translate button. Clicks are throttled by AppUtils.debounce, and the
     * label changes only on the next setCommentView.
     */
    @Override
    public final void onClick(View view) {
        if (!AppUtils.debounce()) {
            return;
        }
        if (translationListener != null) {
            translationListener.onTranslationClick();
        }
    }

    /**
     * Receives user clicks from the avatar, the name and mentions, and link clicks from the
     * content text.
     */
    public interface OnViewListener {
        void onUserClick(String userIDx);

        void onLinkClick(String link);
    }

    /**
     * Supplies the content text when translation mode is off, plus an optional highlight string
     * applied to the author name.
     */
    public interface CommentTextCallback {
        SpannableStringBuilder getDescriptionText();

        String getHighlightText();
    }

    /**
     * isTranslated picks the translate button's label at bind time, and onTranslationClick
     * receives the debounced button clicks.
     */
    public interface OnTranslationListener {
        boolean isTranslated();

        void onTranslationClick();
    }
}
