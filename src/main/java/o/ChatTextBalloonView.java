/*
 * Binds one chat text message into an inflated balloon layout. setTalkInfo first resets every
 * optional section, then sets alignment and colors from packetId, and then fills in the message
 * text, a long-text bar, a link preview and a translation. A link preview comes either from
 * UrlInfo already on the message or from a LinkInfoTask started here and shared through
 * LinkPreviewCache; that task's result reaches LinkInfoCallback and is stored back on the message.
 * The helper classes hold this view and read its package-visible preview fields, or its listener
 * through getListener. setIOnTextViewListener must be called before setTalkInfo for the listener
 * to affect link handling and preview gating.
 */
package o;

import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.soldeno.lysn.tools.glide.RoundedCornersTransformationWithBorder;
import android.graphics.Bitmap;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import app.AnimatedImageLoader;
import app.LinkInfoTask;

import com.soldeno.lysn.TalkInfo;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.domains.TranslateInfo;
import com.soldeno.lysn.domains.UrlInfo;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;

public final class ChatTextBalloonView extends TalkViewBase {
    /**
     * Messages of this length or longer are cut to their first 300 characters with the long-text
     * bar shown, get no link preview and are not translated; a 499-character message still shows
     * in full.
     */
    private static final int MAX_TEXT_SIZE = 500;
    private LinearLayout messageContainer;
    private LinearLayout bubbleLayout;
    private TextView messageView;
    private View longTextContainer;
    private TextView longTextView;

    /**
     * Package-visible so ImageLoadListener and LinkInfoCallback can change the preview frame,
     * image and tag after an asynchronous load finishes.
     */
    View previewContainer;
    View previewFrame;
    ImageView previewImage;
    private TextView previewTitle;
    private TextView previewDescription;
    private TextView previewDomain;

    private View translatedContainer;
    private TextView translatedView;

    private ImageView arrowView;

    /**
     * Optional; while it is null, links stay enabled, previews are never vetoed and no callbacks
     * are sent.
     */
    private OnChatTextEventListener listener = null;

    /**
     * Instantiates a new Chat text balloon view.
     *
     * @param context the context
     */
    public ChatTextBalloonView(final Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the layout directly to this view, so the findViewById calls in initViews, run
        // right after, can resolve its children.
        inflater.inflate(R.layout.tm_view_chat_text_balloon, this, true);

        initViews();
    }

    public final void setIOnTextViewListener(final OnChatTextEventListener listener) {
        this.listener = listener;
    }

    @Override
    protected final void initViews() {
        super.initViews();
        messageContainer = findViewById(R.id.messageContainer);
        bubbleLayout = findViewById(R.id.bubbleLayout);

        // 긴글보기 윈도우
        longTextContainer = findViewById(R.id.longTextContainer);
        longTextView = findViewById(R.id.longTextView);
        arrowView = findViewById(R.id.arrowView);

        previewContainer = findViewById(R.id.previewContainer);
        previewImage = findViewById(R.id.previewImage);
        previewFrame = findViewById(R.id.previewFrame);
        previewTitle = findViewById(R.id.previewTitle);
        previewDescription = findViewById(R.id.previewDescription);
        previewDomain = findViewById(R.id.previewDomain);

        messageView = findViewById(R.id.messageView);
        // Both text views are capped at the shared bubble width so long text wraps inside the
        // balloon, and a min width of zero lets short messages keep the balloon narrow.
        messageView.setMaxWidth(BaseActivityForChatting.getBubbleMaxWidth(getContext()));
        messageView.setMinWidth(0);

        translatedView = findViewById(R.id.translated_text);
        translatedView.setMaxWidth(BaseActivityForChatting.getBubbleMaxWidth(getContext()));
        translatedView.setMinWidth(0);
        translatedContainer = findViewById(R.id.translatedContainer);
    }

    @Override
    public final void setFontSize(final int fontSize) {
        super.setFontSize(fontSize);
        // Uses scaled pixels, so the size also follows the system font scale; only the main
        // message view is resized here.
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
    }

    @Override
    public final void setTalkInfo(final TalkInfo chatMessage, final TalkViewListener options, final int packetId) {
        super.setTalkInfo(chatMessage, options, packetId);
        // A null listener counts as links enabled. With links on, the mask is replaced by exactly
        // email and phone detection; with links off, only those two bits are cleared and any other
        // bits are kept.
        boolean linkEnabled = listener == null || listener.isLinkEnabled();
        if (linkEnabled) {
            messageView.setAutoLinkMask(Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
            translatedView.setAutoLinkMask(Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
        } else {
            messageView.setAutoLinkMask(messageView.getAutoLinkMask() & ~Linkify.EMAIL_ADDRESSES & ~Linkify.PHONE_NUMBERS);
            translatedView.setAutoLinkMask(translatedView.getAutoLinkMask() & ~Linkify.EMAIL_ADDRESSES & ~Linkify.PHONE_NUMBERS);
        }

        LinearLayout.LayoutParams bubbleLayoutParams = (LinearLayout.LayoutParams) bubbleLayout.getLayoutParams();
        // packetId 1 takes the right-aligned branch with white text and the lighter arrow; every
        // other value takes the left-aligned branch. Container gravity places the children, and
        // the bubble's layout-param gravity places the bubble in its parent.
        if (packetId == 1) {
            // 나의 톡
            messageContainer.setGravity(Gravity.RIGHT);
            messageView.setTextColor(Color.WHITE);
            messageView.setLinkTextColor(Color.WHITE);
            translatedView.setLinkTextColor(Color.WHITE);
            longTextView.setTextColor(0x80FFFFFF);
            arrowView.setAlpha(0.4f);
            arrowView.setImageResource(R.drawable.ic_chat_arrow_02);

            bubbleLayoutParams.gravity = Gravity.RIGHT;
        } else {
            // 상대방 톡
            messageContainer.setGravity(Gravity.LEFT);

            messageView.setTextColor(Color.BLACK);
            messageView.setLinkTextColor(0xFF3C3D6B);
            translatedView.setLinkTextColor(0xFF3C3D6B);
            longTextView.setTextColor(0x4D000000);
            arrowView.setAlpha(0.2f);
            arrowView.setImageResource(R.drawable.ic_chat_arrow_01);

            bubbleLayoutParams.gravity = Gravity.LEFT;
        }

        // Each bind starts with the preview, long-text bar and translation hidden and the bubble
        // visible, so nothing from a message bound earlier to this view carries over; later
        // branches turn sections back on.
        previewContainer.setVisibility(View.GONE);
        longTextContainer.setVisibility(View.GONE);
        bubbleLayout.setVisibility(View.VISIBLE);
        translatedView.setVisibility(View.GONE);
        translatedContainer.setVisibility(View.GONE);

        // 삭제된 메시지인 경우 출력
        if ("deleted".equals(chatMessage.getType())) {
            messageView.setText(getContext().getString(R.string.message_deleted));
            messageView.setTextColor(Color.WHITE);
            messageView.setLongClickable(false);
            return;
        } else if ("redbelled".equals(chatMessage.getType())) {
            messageView.setText(getContext().getString(R.string.message_block));
            messageView.setTextColor(Color.WHITE);
            messageView.setLongClickable(false);
            return;
        }

        String message = chatMessage.getMessage();
        // A leading sticon or anicon code is stripped from the text. sticon is checked first, and
        // anicon only when sticon is null. Example: sticon "ab" with message "abHi" leaves "Hi"; a
        // message that does not start with the code is kept whole.
        if (chatMessage.getSticon() != null) {
            String sticon = chatMessage.getSticon();
            if (message != null && message.startsWith(sticon)) {
                message = message.substring(sticon.length());
            }
        } else if (chatMessage.getAnicon() != null) {
            String anicon = chatMessage.getAnicon();
            if (message != null && message.startsWith(anicon)) {
                message = message.substring(anicon.length());
            }
        }

        CharSequence ssb;
        if (message == null) {
            ssb = "";
        } else {
            ssb = ChatMessageUtils.highlightKeyword(getContext(), message, options, chatMessage.getIdx());
            // Without options, or for the empty text left by a sticon, highlightKeyword gives null.
            if (ssb == null) {
                ssb = message;
            }
        }

        // * 메시지 글자수 500자 이상 제한. 300 까지만 노출한다.
        if (ssb.length() >= MAX_TEXT_SIZE) {
            // Example: a 620-character text keeps characters 0 to 299. Tapping the bar hands the
            // whole message to the listener through TextClickListener.
            ssb = ssb.subSequence(0, 300);
            longTextContainer.setVisibility(View.VISIBLE);
            longTextView.setText(getContext().getString(R.string.text_long_message));

            // Without options the bar keeps the plain string; with options it gets white text and
            // a background chosen by whether this message is the active one.
            if (options != null) {
                String linkMessage = longTextView.getText().toString();
                SpannableStringBuilder spannableText = new SpannableStringBuilder(linkMessage);
                spannableText.setSpan(new ForegroundColorSpan(Color.WHITE), 0, linkMessage.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // The message whose idx equals options.activeId gets a different background on
                // the row.
                if (chatMessage.getIdx() == options.activeId) {
                    spannableText.setSpan(
                            new BackgroundColorSpan(Color.BLACK),
                            0,
                            linkMessage.length(),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                } else {
                    spannableText.setSpan(
                            new BackgroundColorSpan(0x4D000000),
                            0,
                            linkMessage.length(),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }

                longTextView.setText(spannableText);
            }

            longTextContainer.setOnClickListener(new TextClickListener(this, chatMessage));
        }

        this.messageView.setText(ssb);

        // sticon, anicon 이면서 텍스트 없는 경우 버블 자체를 없앤다.
        String text = ssb.toString();
        if ((chatMessage.getSticon() != null
                || chatMessage.getAnicon() != null)
                && text.isEmpty()) {
            bubbleLayout.setVisibility(View.GONE);

        }

        Context context = getContext();
        // The bubble background is removed only when the whole text equals a key of the map from
        // AnimatedImageLoader.getMenuIconIds; text that merely contains a key does not count.
        boolean isJumbo = context != null && text != null && !text.isEmpty()
                && AnimatedImageLoader.getMenuIconIds(context).containsKey(text);
        if (isJumbo) {
            bubbleLayout.setBackgroundResource(0);
        }

        // 링크 프리뷰 제한
        if (listener != null && !listener.canShowLinkPreview(chatMessage)) {
            previewContainer.setVisibility(View.GONE);

        } else if (chatMessage.getMessage() == null || chatMessage.getMessage().length() >= MAX_TEXT_SIZE) {
            previewContainer.setVisibility(View.GONE);

        } else if (!Patterns.WEB_URL.matcher(text).find()) {
            // (The first commit also left out text that matched an exclude pattern, which stands
            // nowhere.)
            previewContainer.setVisibility(View.GONE);

        } else {
            // This is the frame for a preview with an image; it is switched to the no-image shape
            // when there is no image URL or when the image load fails.
            previewFrame.setBackgroundResource(R.drawable.tm_bg_chat_url);
            if (chatMessage.getUrlInfo() != null) {
                UrlInfo urlInfo = chatMessage.getUrlInfo();
                // Only an available UrlInfo shows the preview. Any other UrlInfo keeps it hidden,
                // and no new lookup starts, because lookups happen only when UrlInfo is null.
                if (urlInfo.isAvailableUrl()) {
                    previewContainer.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = previewContainer.getLayoutParams();
                    layoutParams.width = BaseActivityForChatting.getBubbleMaxWidth(getContext());

                    if (chatMessage.getListener() != null) {
                        previewContainer.setAlpha(0.6f);
                    } else {
                        previewContainer.setAlpha(1.0f);
                    }

                    String imageUrl = urlInfo.getImageUrl();
                    if (imageUrl != null && !imageUrl.isEmpty()) {
                        RequestBuilder<Drawable> requestBuilder = (Glide.with(this)).load(imageUrl)

                                .listener(new ImageLoadListener(this));

                        int width = getResources().getDimensionPixelSize(R.dimen.url_preview_image_size);
                        int height = getResources().getDimensionPixelSize(R.dimen.url_preview_image_size);

                        int cornerColor = 0x0D000000;

                        // The corner shape is chosen by comparing the sender with the current
                        // user's id, separately from packetId, and a null user id counts as not
                        // mine. Mine uses EXCEPT_RIGHT_BOTTOM; others use EXCEPT_LEFT_TOP.
                        String senderIdx = chatMessage.getSender();
                        String myIdx = UserInfoManager.inst().getMyUserIdx();
                        boolean isMine = myIdx != null && myIdx.equals(senderIdx);
                        RoundedCornersTransformationWithBorder transformation;

                        if (isMine) {
                            transformation = new RoundedCornersTransformationWithBorder(width, 0, RoundedCornersTransformationWithBorder.CornerType.EXCEPT_RIGHT_BOTTOM, height, cornerColor);
                        } else {
                            transformation = new RoundedCornersTransformationWithBorder(width, 0, RoundedCornersTransformationWithBorder.CornerType.EXCEPT_LEFT_TOP, height, cornerColor);
                        }

                        RequestOptions imageOptions = new RequestOptions();
                        // CenterCrop runs before the corner transform, so corners are cut on the
                        // cropped bitmap sized from one dimension for both sides. The same
                        // placeholder serves while loading, on error and for a null model.
                        Transformation<Bitmap>[] transformations = new Transformation[]{new CenterCrop(), transformation};
                        requestBuilder
                                .apply(imageOptions.transform(new MultiTransformation<>(transformations))
                                        .placeholder(R.drawable.place_holder_chat_url_image)
                                        .error(R.drawable.place_holder_chat_url_image)
                                        .fallback(R.drawable.place_holder_chat_url_image))
                                .into(previewImage);
                    } else {
                        // Clearing cancels any Glide request still pending on this image view, so
                        // an image requested for an earlier message cannot land here afterwards.
                        RequestManager requestManager = Glide.with(this);
                        requestManager.clear(previewImage);
                        previewImage.setVisibility(View.GONE);
                        previewFrame.setBackgroundResource(R.drawable.chat_bg_buble_url_no_image_shape);
                    }

                    // A null title or domain becomes an empty string, while a null or empty
                    // description also hides its view.
                    String title = urlInfo.getTitle();
                    if (title != null) {
                        previewTitle.setText(title);
                    } else {
                        previewTitle.setText("");
                    }

                    String description = urlInfo.getSubTitle();
                    if (description != null && !description.isEmpty()) {
                        previewDescription.setText(description);
                        previewDescription.setVisibility(View.VISIBLE);
                    } else {
                        previewDescription.setText("");
                        previewDescription.setVisibility(View.GONE);
                    }

                    String domain = urlInfo.getDomain();
                    if (domain != null) {
                        previewDomain.setText(domain);
                    } else {
                        previewDomain.setText("");
                    }

                    // The click listener keeps this UrlInfo, so a tap opens the URL of the message
                    // bound at this moment.
                    previewContainer.setOnClickListener(new LinkClickListener(this, urlInfo));

                    if (this.listener != null) {
                        this.listener.onLinkPreviewBound(previewContainer, chatMessage);
                    }
                } else {
                    previewContainer.setVisibility(View.GONE);
                }

            } else {
                // The tag holds the ckey of the message whose lookup this view started, so binding
                // that same message again before a result arrives starts nothing new.
                // LinkInfoCallback clears the tag once the result comes in.
                if (previewContainer.getTag() == null || !previewContainer.getTag().toString().equals(chatMessage.getCkey())) {
                    previewContainer.setTag(chatMessage.getCkey());
                    Matcher matcher = Patterns.WEB_URL.matcher(text);
                    int index = 0;
                    // Searching from index 0 takes the first URL match in the text as the one to
                    // look up.
                    if (matcher.find(index)) {
                        previewFrame.setBackgroundResource(R.drawable.chat_bg_buble_url_no_image_shape);

                        previewTitle.setText("");
                        previewDescription.setText("");
                        previewDomain.setText("");

                        String defaultUserAgent = "";
                        try {
                            // The user agent is read from a throwaway WebView; if creating it
                            // throws, the empty default is passed on unchanged.
                            defaultUserAgent = new WebView(getContext()).getSettings().getUserAgentString();
                        } catch (Exception e) {
                            // ignore
                        }
                        String url = text.substring(matcher.start(), matcher.end());
                        LinkPreviewCache cache = LinkPreviewCache.getInstance(getContext());
                        LinkInfoCallback callback = new LinkInfoCallback(this, chatMessage);

                        boolean alreadyLoading = false;
                        // cache.tasks maps each URL to its running LinkInfoTask. When a task for
                        // the URL already exists, this message's callback is added to that task's
                        // listeners instead of starting another request. Example: two messages
                        // linking the same page share one task, which holds a callback from each.
                        if (cache.tasks == null) {
                            cache.tasks = new HashMap<>();
                        } else if (cache.tasks.containsKey(url)) {
                            // 같은 URL을 이미 불러오는 중이면 콜백만 추가한다.
                            LinkInfoTask task = cache.tasks.get(url);
                            if (task.listeners == null) {
                                task.listeners = new ArrayList<>();
                            }
                            task.listeners.add(callback);
                            alreadyLoading = true;
                        }

                        if (!alreadyLoading) {
                            LinkInfoTask.LinkInfoListener resultCallback = cache.resultCallback(url, callback);
                            LinkInfoTask task = new LinkInfoTask(url, defaultUserAgent, resultCallback);
                            // The task runs on the shared BackgroundExecutor with its own URL and
                            // is stored in the map under that same URL key right after it starts.
                            task.executeOnExecutor(BackgroundExecutor.EXECUTOR, new String[]{task.url});
                            cache.tasks.put(url, task);
                        }
                    } else {
                        previewContainer.setVisibility(View.GONE);
                    }
                }
            }
        }

        // 통역 기능 적용.
        if (chatMessage != null && ChatMessageUtils.isTranslatable(getContext(), chatMessage)) {
            String translateTargetText = ChatMessageUtils.getMessageText(chatMessage);
            if (translateTargetText != null
                    && !translateTargetText.isEmpty()
                    && translateTargetText.length() < MAX_TEXT_SIZE) {

                boolean validConfig = false;
                TranslateInfo translateInfo = chatMessage.getTranslateInfo();
                if (translateInfo != null) {
                    String currentLang = ManageSetting.getInstance()
                            .getRoomSetting(getContext(), chatMessage.getRoomIdx())
                            .get("SET_TRANSLATE_LANG");
                    boolean translationConfig = currentLang != null && currentLang.equals(translateInfo.getTargetLang());
                    if (translationConfig) {
                        // 원본언어와 번역타겟언어가 같으면 통역 보여주지 않는다.
                        validConfig = translateInfo.getSourceLang() == null || !translateInfo.getSourceLang().equals(translateInfo.getTargetLang());
                    }
                }

                // 통역 보여줄지 결정.
                if (validConfig) {
                    translatedView.setVisibility(View.VISIBLE);
                    translatedContainer.setVisibility(VISIBLE);

                    // Only the first translated entry is shown; a null or empty list leaves the
                    // translated view empty but still visible.
                    String translated = "";
                    if (translateInfo.getTranslated() != null
                            && translateInfo.getTranslated().size() > 0) {
                        translated = translateInfo.getTranslated().get(0);
                    }
                    translatedView.setText(translated);

                    boolean linkEnabled_2 = listener == null || listener.isLinkEnabled();
                    if (linkEnabled_2) {
                        translatedView.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        messageView.setMovementMethod(null);
                    }

                }
            }
        }

        // LinkMovementMethod makes the link spans in the main text tappable; setting null removes
        // that tap handling when links are disabled.
        boolean linkEnabled_2 = listener == null || listener.isLinkEnabled();
        if (linkEnabled_2) {
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            messageView.setMovementMethod(null);
        }
        // The listener can get onLinkPreviewBound twice per bind: once with the preview container
        // when a preview is shown, and here with the message view on every bind that reaches this
        // point.
        if (this.listener != null) {
            this.listener.onLinkPreviewBound(messageView, chatMessage);
        }
    }

    /**
     * Package-level accessor through which the helper listener classes reach the private listener.
     */
    static OnChatTextEventListener getListener(ChatTextBalloonView chatTextBalloonView) {
        return chatTextBalloonView.listener;
    }

    @Override
    public final void setBalloonButtonBackground(final int resID) {
        super.setBalloonButtonBackground(resID);
        // The long-text bar gets the same background resource as the balloon button.
        longTextContainer.setBackgroundResource(resID);
    }

    /**
     * Callbacks supplied by the host. isLinkEnabled and canShowLinkPreview gate link behaviour
     * during binding; the others report a loaded preview, a bound view, or a tap on the long-text
     * bar.
     */
    public interface OnChatTextEventListener {
        void onLinkPreviewLoaded(TalkInfo chatMessage);

        void onLinkPreviewBound(View view, TalkInfo chatMessage);

        boolean isLinkEnabled();

        boolean canShowLinkPreview(TalkInfo chatMessage);

        void onTextClicked(TalkInfo chatMessage);
    }
}
