/*
 * Binds one chat message of the combination kind to a layout made of an optional image, an upper
 * title and text, a title, a message, a setting link, an app button and a translation block.
 * setTalkInfo is the one binding entry. It fixes the link masks and colours for the side given by
 * its last argument, then either shows an upgrade notice built from a synthetic store metadata
 * item, or fills each section from the TalkInfo, preferring the sender-specific field when the
 * current user sent the message. Image, setting and app-button taps open ACTION_VIEW intents and
 * show a toast when no activity handles them. An optional IOnCombinationViewListener decides
 * whether links are live and is called back for views as they are bound.
 */
package app;

import util.AppInfo;
import o.TalkViewListener;
import o.TalkViewBase;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.domains.AppVersionInfo;
import com.soldeno.lysn.domains.TalkMetaData;
import com.soldeno.lysn.domains.TranslateInfo;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfoManager;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.List;

import android.text.method.LinkMovementMethod;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import android.graphics.Bitmap;
import android.widget.Toast;
import o.ChatMessageUtils;
import o.MessageTypeFilter;
import com.soldeno.lysn.TalkInfo;
import common.AppUtils;

/**
 * Chat 목록에서 Combination ui 가 쓰이는 View
 */
public final class ChatCombinationView extends TalkViewBase {
    /**
     * Delta table read only by decodeName: it starts from a computed value and, for each byte
     * taken from the table, adds that byte minus 8 to produce the next output byte.
     */
    private static byte[] encodedNames = {92, -86, 2, -41, 21, -2, 22, 5, 2, 3, -46, 61, 20, 7, 14, -7,
            17, 14, -62, 29, 52, 7, 14, -7, 27, 4, 6, 23, -28, 25, 10, 16, -2, 14, 6, -16, 28, 21, -5, 14, 6, 21};
    /**
     * XOR key used by decodeLabel; it is assigned -46 in the static initializer, before any
     * instance can exist.
     */
    private static byte labelKey;

    /**
     * 콤바인 뷰를 감싸는 LinearLayout
     */
    private LinearLayout contentLayout;

    /**
     * 상단 제목 TextView
     */
    private TextView upperTitleTextView;

    /**
     * 상단 내용 TextView
     */
    private TextView upperTextView;

    private View extraView;

    /**
     * 이미지 감싸는 레이아웃
     */
    private View imageContainer;

    /**
     * 썸네일 이미지
     */
    private ImageView thumbImageView;

    /**
     * 애플리케이션 버튼
     */
    private View appButtonView;

    /**
     * 제목
     */
    private TextView titleTextView;

    /**
     * 메시지
     */
    private TextView messageTextView;

    /**
     * 하단 설정 url
     */
    private TextView settingTextView;

    /**
     * 애플리케이션 버튼 문구
     */
    private TextView appButtonTextView;

    /**
     * 링크 모양
     */
    private ImageView arrowImageView;

    /**
     * 번역문
     */
    private TextView translatedTextView;

    /**
     * 번역문 분리선
     */
    private View translatedDivider;

    /**
     * 콤바인 뷰 클릭 리스너 등록
     */
    private ChatCombinationView.IOnCombinationViewListener combinationViewListener = null;

    /**
     * Read on every setTalkInfo call, so it must be set before binding for the link masks and bind
     * callbacks to take effect. Null counts as "links enabled" and means no bind callbacks are
     * made.
     */
    public final void setIOnCombinationViewListener(ChatCombinationView.IOnCombinationViewListener iOnCombinationViewListener) {
        combinationViewListener = iOnCombinationViewListener;
    }

    public ChatCombinationView(Context context) {
        super(context);
        // The layout is inflated with attachToRoot true, so its children become children of this
        // view. initViews must run after this, because findViewById only finds inflated children.
        LayoutInflater inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inf.inflate(R.layout.view_chat_combination, this, true);
        initViews();
    }

    @Override
    protected final void initViews() {
        // Each child is looked up once here and cached in a field; setTalkInfo and bindAppButton
        // use these fields without null checks.
        super.initViews();
        contentLayout = findViewById(R.id.content_layout);
        upperTitleTextView = findViewById(R.id.text_upper_title);
        upperTextView = findViewById(R.id.text_upper);
        extraView = findViewById(R.id.view_extra);
        imageContainer = findViewById(R.id.layout_image_container);
        thumbImageView = findViewById(com.google.firebase.perf.R.id.image);
        appButtonView = findViewById(R.id.layout_button);
        titleTextView = findViewById(R.id.text_title);
        messageTextView = findViewById(R.id.text_status_message);
        settingTextView = findViewById(R.id.text_setting_url);
        appButtonTextView = findViewById(R.id.button_label);
        arrowImageView = findViewById(R.id.image_arrow);
        translatedTextView = findViewById(R.id.text_translated_url);
        translatedDivider = findViewById(R.id.view_translated_divider);
    }

    @Override
    public final void setTalkInfo(TalkInfo talkInfo, TalkViewListener listener, int i) {
        super.setTalkInfo(talkInfo, listener, i);
        int autoLinkMask;
        // The flag is true when there is no listener or the listener enables links.
        boolean isBalloon = combinationViewListener == null || combinationViewListener.isLinkEnabled();
        // When links are off, only the email and phone bits are cleared and any other bits already
        // set are kept. For example, WEB_URLS|EMAIL_ADDRESSES|PHONE_NUMBERS becomes WEB_URLS. When
        // links are on, the mask is replaced by exactly EMAIL_ADDRESSES|PHONE_NUMBERS, which drops
        // any other bit.
        if (!isBalloon) {
            autoLinkMask = upperTextView.getAutoLinkMask();
            autoLinkMask &= ~Linkify.EMAIL_ADDRESSES & ~Linkify.PHONE_NUMBERS;
            upperTextView.setAutoLinkMask(autoLinkMask);

            autoLinkMask = messageTextView.getAutoLinkMask();
            autoLinkMask &= ~Linkify.EMAIL_ADDRESSES & ~Linkify.PHONE_NUMBERS;
            messageTextView.setAutoLinkMask(autoLinkMask);

            autoLinkMask = translatedTextView.getAutoLinkMask();
            autoLinkMask &= ~Linkify.EMAIL_ADDRESSES & ~Linkify.PHONE_NUMBERS;
            translatedTextView.setAutoLinkMask(autoLinkMask);
        } else {
            upperTextView.setAutoLinkMask(Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
            messageTextView.setAutoLinkMask(Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
            translatedTextView.setAutoLinkMask(Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
        }

        // A value of 1 selects right-aligned content with white text and a lighter arrow. Any
        // other value selects left-aligned content with black text and dark-blue links. Both
        // branches set the same properties, so a recycled view never keeps colours from its
        // previous side.
        if (i == 1) {
            contentLayout.setGravity(Gravity.RIGHT);
            upperTitleTextView.setTextColor(0xFFFFFFFF);
            upperTextView.setTextColor(0xFFFFFFFF);
            upperTextView.setLinkTextColor(0xFFFFFFFF);
            titleTextView.setTextColor(0xFFFFFFFF);
            messageTextView.setTextColor(0xFFFFFFFF);
            messageTextView.setLinkTextColor(0xFFFFFFFF);
            translatedTextView.setLinkTextColor(0xFFFFFFFF);
            appButtonTextView.setTextColor(0x80FFFFFF);
            settingTextView.setTextColor(0x80FFFFFF);
            arrowImageView.setAlpha(0.4f);
            arrowImageView.setImageResource(R.drawable.ic_chat_arrow_02);
        } else {
            contentLayout.setGravity(Gravity.LEFT);
            upperTitleTextView.setTextColor(0xFF000000);
            upperTextView.setTextColor(0xFF000000);
            upperTextView.setLinkTextColor(0xFF3C3D6B);
            titleTextView.setTextColor(0xFF000000);
            messageTextView.setTextColor(0xFF000000);
            messageTextView.setLinkTextColor(0xFF3C3D6B);
            translatedTextView.setLinkTextColor(0xFF3C3D6B);
            appButtonTextView.setTextColor(0x4D000000);
            settingTextView.setTextColor(0x4D000000);
            arrowImageView.setAlpha(0.2f);
            arrowImageView.setImageResource(R.drawable.ic_chat_arrow_01);
        }

        // A null version counts as supported. Otherwise any parsed value above 1.3f, such as 1.4
        // parsed from "1.4", turns on the upgrade notice. An exact 1.3 still binds normally.
        String talkversion = talkInfo.getTalkVersion();
        boolean isSupportedVersion = true;
        if (talkversion != null) {
            float version = AppInfo.parseVersion(talkversion);
            if (version > 1.3f) {
                isSupportedVersion = false;
            }
        }
        if (!isSupportedVersion || !MessageTypeFilter.isKnownType(talkInfo.getType())) {
            // 톡 버전이 1.3 보다 높거나 지원하지 않는 타입일 경우 업그레이드 안내
            messageTextView.setTextColor(getResources().getColor(i == 1 ? R.color.black_70 : R.color.black_20));

            // Any pending Glide request is cleared before the image container is hidden, so a
            // recycled view cannot later receive a stale bitmap. Every section except the message
            // and the app button is hidden.
            Glide.with(this).clear(thumbImageView);
            imageContainer.setVisibility(GONE);
            upperTitleTextView.setVisibility(GONE);
            upperTextView.setVisibility(GONE);
            titleTextView.setVisibility(GONE);
            settingTextView.setVisibility(GONE);
            translatedTextView.setVisibility(GONE);
            translatedDivider.setVisibility(GONE);

            messageTextView.setVisibility(VISIBLE);

            String content = getContext().getString(R.string.msg_old_talk_version);
            // Text without a '/' is set as is. Otherwise buildStyledText runs in strict mode,
            // which returns null when no known emoticon code is found, so the message text is then
            // set to null.
            if (!content.contains("/")) {
                messageTextView.setText(content);
            } else {
                CharSequence styledContent = null;
                if (content != null) {
                    styledContent = buildStyledText(new SpannableStringBuilder(content), true, true);
                }
                messageTextView.setText(styledContent);
            }

            String btnName = getContext().getString(R.string.button_label_upgrade);

            // The store URL comes from the server config and falls back to a fixed market URL when
            // the config or its field is missing.
            AppVersionInfo appVersionInfo = o.IotServerConfig.INSTANCE.get().appVersionInfo;
            String storeUrl = appVersionInfo == null ? null : appVersionInfo.google_store_url;
            if (storeUrl == null) {
                storeUrl = "market://details?id=com.example.messenger";
            }

            // The shared Gson instance is created lazily on first use and reused afterwards.
            if (common.GsonHolder.gson == null) {
                common.GsonHolder.gson = new Gson();
            }
            // The upgrade button is described by serialized metadata that holds the upgrade label
            // and the store URL. The metadata is set on a copy made with TalkInfo's copy
            // constructor, not on talkInfo itself, and bindAppButton then renders the button from
            // that copy.
            String replaceMetaData = common.GsonHolder.gson.toJson(TalkInfo.getOsMetaDataItem(btnName, null, storeUrl));
            TalkInfo clone = new TalkInfo(talkInfo);
            clone.setMetaData(replaceMetaData);
            bindAppButton(clone);

            // In the notice branch only the message view is reported to the listener.
            if (combinationViewListener != null) {
                combinationViewListener.onBindView(messageTextView, talkInfo);
            }
        } else {
            messageTextView.setGravity(Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) messageTextView.getLayoutParams();
            lp.gravity = Gravity.LEFT;

            bindAppButton(talkInfo);

            // Any earlier request and drawable are cleared first, so a recycled row never shows
            // the previous message's image while the new one loads.
            RequestManager requestManager = Glide.with(this);
            requestManager.clear(thumbImageView);
            thumbImageView.setImageDrawable(null);
            String _url;
            // Returns false when the current user index is null. When the user sent the message
            // and a sender thumbnail is set, that thumbnail wins over the common one.
            boolean isMySender = UserInfoManager.inst().getMyUserIdx() != null && UserInfoManager.inst().getMyUserIdx().equals(talkInfo.getSender());
            if (isMySender && !TextUtils.isEmpty(talkInfo.getSenderThumbUrl())) {
                _url = talkInfo.getSenderThumbUrl();
            } else {
                _url = talkInfo.getThumbUrl();
            }
            String __url = _url;

            if (__url != null && !__url.isEmpty()) {
                imageContainer.setVisibility(VISIBLE);

                {
                    // The box starts at the base image size. A positive rate is height divided by
                    // width. Height becomes width*rate and, if that exceeds the base height, it is
                    // capped and width is set to height/rate. With a 200x300 base: rate 0.5 gives
                    // 200x100, and rate 2 gives 400, capped to 300, so 150x300. A zero or negative
                    // rate keeps 200x300. Both values are truncated to int.
                    float $width = TalkViewBase.imageWidth;
                    float $height = TalkViewBase.imageHeight;

                    float rate = talkInfo.getImageRate();
                    if (rate > 0) {
                        float tempWidth = $width;
                        float tempHeight = $width * rate;
                        if (tempHeight > $height) {
                            tempHeight = $height;
                            tempWidth = $height / rate;
                        }

                        $width = tempWidth;
                        $height = tempHeight;
                    }

                    thumbImageView.getLayoutParams().width = (int) $width;
                    thumbImageView.getLayoutParams().height = (int) $height;
                }

                // "expired" is the sentinel that ChatCombinationViewThumbLoadListener writes after
                // a missing-file failure. It shows the expired placeholder and skips the network
                // load.
                if ("expired".equals(__url)) {
                    setImageExpired(true);

                } else {
                    setImageExpired(false);
                    // A value that does not start with "http" is taken as a local name and
                    // resolved through ManageSetting.buildFilePath.
                    String downloadUrl = !__url.startsWith("http") ? ManageSetting.buildFilePath(getContext(), __url) : __url;

                    int corner = getResources().getDimensionPixelSize(R.dimen.chat_image_radius);
                    // The image is center-cropped first and then given rounded corners, so the
                    // corners apply to the final cropped bounds. The same placeholder is used
                    // while loading, on error and for a null model.
                    Transformation<Bitmap>[] transformations = new Transformation[]{new CenterCrop(), new RoundedCorners(corner)};
                    RequestOptions option = new RequestOptions()
                            .transform(new MultiTransformation<>(transformations))
                            .placeholder(R.drawable.place_holder_chat_combination_image)
                            .error(R.drawable.place_holder_chat_combination_image)
                            .fallback(R.drawable.place_holder_chat_combination_image);

                    ChatCombinationViewThumbLoadListener requestListener = new ChatCombinationViewThumbLoadListener(this, isMySender, talkInfo);
                    Glide.with(this)
                            .load(downloadUrl)
                            .listener(requestListener)
                            .apply(option)
                            .into(thumbImageView);
                }

                // The sender link is used only when the current user sent the message and it is
                // non-empty; otherwise the common image link is used.
                String url = !isMySender || TextUtils.isEmpty(talkInfo.getSenderImageLinkUrl()) ? talkInfo.getImageLinkUrl() : talkInfo.getSenderImageLinkUrl();
                if (url != null && !url.isEmpty()) {
                    // With no link, the click listener is removed so that a recycled container
                    // does not keep the previous message's target.
                    imageContainer.setOnClickListener(new ChatCombinationViewLinkClickListener(this, url));
                } else {
                    imageContainer.setOnClickListener(null);
                }

                if (combinationViewListener != null) {
                    combinationViewListener.onBindView(imageContainer, talkInfo);
                }

            } else {
                imageContainer.setVisibility(GONE);
            }

            // Each of the following sections recomputes isMySender as sender.equals(myIdx), which
            // gives false when the current user index is null. When the sender is null, these
            // blocks are skipped entirely and their views keep the visibility and text from the
            // previous bind.
            if (talkInfo != null && talkInfo.getSender() != null) {
                isMySender = talkInfo.getSender().equals(UserInfoManager.inst().getMyUserIdx());

                String upperTitle = talkInfo.getUpperTitleText();
                // An empty sender-specific text falls back to the common one, and an empty result
                // hides the view. The same rule is used for the upper text, title, message and
                // setting sections below.
                if (isMySender && talkInfo.getUpperSenderTitleText() != null && talkInfo.getUpperSenderTitleText().length() > 0) {
                    upperTitle = talkInfo.getUpperSenderTitleText();
                }

                if (upperTitle != null && upperTitle.length() > 0) {
                    upperTitleTextView.setVisibility(VISIBLE);
                    upperTitleTextView.setText(upperTitle);

                    if (combinationViewListener != null) {
                        combinationViewListener.onBindView(upperTitleTextView, talkInfo);
                    }
                } else {
                    upperTitleTextView.setVisibility(GONE);
                }
            }

            if (talkInfo != null && talkInfo.getSender() != null) {
                isMySender = talkInfo.getSender().equals(UserInfoManager.inst().getMyUserIdx());

                String upperText = talkInfo.getUpperText();
                if (isMySender && talkInfo.getUpperSenderText() != null && talkInfo.getUpperSenderText().length() > 0) {
                    upperText = talkInfo.getUpperSenderText();
                }

                if (upperText != null && upperText.length() > 0) {
                    upperTextView.setVisibility(VISIBLE);
                    upperTextView.setText(upperText);

                    if (combinationViewListener != null) {
                        combinationViewListener.onBindView(upperTextView, talkInfo);
                    }
                } else {
                    upperTextView.setVisibility(GONE);
                }
            }

            if (talkInfo != null && talkInfo.getSender() != null) {
                isMySender = talkInfo.getSender().equals(UserInfoManager.inst().getMyUserIdx());

                CharSequence title = talkInfo.getTitleText();
                if (isMySender && talkInfo.getSenderTitleText() != null && talkInfo.getSenderTitleText().length() > 0) {
                    title = talkInfo.getSenderTitleText();
                }

                if (title != null && title.length() > 0) {
                    titleTextView.setVisibility(VISIBLE);
                    titleTextView.setText(title);

                    if (combinationViewListener != null) {
                        combinationViewListener.onBindView(titleTextView, talkInfo);
                    }
                } else {
                    titleTextView.setVisibility(GONE);
                }
            }

            if (talkInfo != null && talkInfo.getSender() != null) {
                isMySender = talkInfo.getSender().equals(UserInfoManager.inst().getMyUserIdx());

                String messageText = talkInfo.getMessage();
                if (isMySender && talkInfo.getSenderText() != null && talkInfo.getSenderText().length() > 0) {
                    messageText = talkInfo.getSenderText();
                }

                if (messageText != null && messageText.length() > 0) {
                    messageTextView.setVisibility(VISIBLE);
                    messageTextView.setClickable(false);

                    // Strip off the sticon text!
                    if (talkInfo.getSticon() != null) {
                        String sticonText = talkInfo.getSticon();
                        if (messageText.startsWith(sticonText)) {
                            messageText = messageText.substring(sticonText.length());
                        }
                    } else if (talkInfo.getAnicon() != null) {
                        String sticonText = talkInfo.getAnicon();
                        if (messageText.startsWith(sticonText)) {
                            messageText = messageText.substring(sticonText.length());
                        }
                    }
                    // The result of highlightKeyword is set as the text. LinkMovementMethod is
                    // installed only when links are enabled, so spans are not clickable otherwise.
                    CharSequence messageSequence = ChatMessageUtils.highlightKeyword(getContext(), messageText, listener, talkInfo.getIdx());
                    messageTextView.setText(messageSequence);
                    if (combinationViewListener == null || combinationViewListener.isLinkEnabled()) {
                        messageTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        messageTextView.setMovementMethod(null);
                    }
                } else {
                    messageTextView.setVisibility(GONE);
                }
            }

            if (talkInfo != null && talkInfo.getSender() != null) {
                isMySender = talkInfo.getSender() != null && talkInfo.getSender().equals(UserInfoManager.inst().getMyUserIdx());

                String settingUrl = talkInfo.getSettingUrl();
                if (isMySender && talkInfo.getSenderSettingUrl() != null && talkInfo.getSenderSettingUrl().length() > 0) {
                    settingUrl = talkInfo.getSenderSettingUrl();
                }

                if (settingUrl != null && settingUrl.length() > 0) {
                    settingTextView.setVisibility(VISIBLE);

                    String text = talkInfo.getSettingText();
                    if (isMySender && talkInfo.getSenderSettingText() != null && talkInfo.getSenderSettingText().length() > 0) {
                        text = talkInfo.getSenderSettingText();
                    }

                    // The label falls back to the action_go_setting string. An UnderlineSpan
                    // covers the whole label.
                    if (text == null || text.length() <= 0) {
                        text = getContext().getString(R.string.action_go_setting);
                    }

                    SpannableString underlined = new SpannableString(text);
                    underlined.setSpan(new UnderlineSpan(), 0, underlined.length(), 0);
                    settingTextView.setText(underlined);

                    // The URL passed here is known to be non-empty, because this listener is
                    // attached only in that case.
                    settingTextView.setOnClickListener(new ChatCombinationViewSettingClickListener(this, settingUrl));
                } else {
                    settingTextView.setVisibility(GONE);
                }
            }

            // The translation block starts hidden. It is shown only when the message is
            // translatable, its source text is 1 to 1000 characters, the stored target language
            // equals the room's SET_TRANSLATE_LANG setting, and the source language is null or
            // differs from the target.
            translatedTextView.setVisibility(GONE);
            translatedDivider.setVisibility(GONE);
            {
                boolean available = talkInfo != null && ChatMessageUtils.isTranslatable(getContext(), talkInfo);

                if (available) {
                    String source = ChatMessageUtils.getMessageText(talkInfo);
                    boolean e2eeAvailable = source != null && !(source.isEmpty()) && source.length() <= 1000;

                    if (e2eeAvailable) {
                        boolean shouldVisible = false;
                        TranslateInfo translateInfo = talkInfo.getTranslateInfo();

                        if (translateInfo != null)        // 번역 정보 있다면
                        {
                            String targetLang = translateInfo.getTargetLang();
                            String translateLang = ManageSetting.getInstance().getRoomSetting(getContext(), talkInfo.getRoomIdx()).get("SET_TRANSLATE_LANG");

                            shouldVisible = targetLang != null && targetLang.equals(translateLang);

                        }

                        if (shouldVisible) {
                            // Dereferencing translateInfo here cannot fail, because shouldVisible
                            // is true only after translateInfo was found non-null.
                            if (translateInfo.getSourceLang() == null || !translateInfo.getSourceLang().equals(translateInfo.getTargetLang())) {
                                translatedTextView.setVisibility(VISIBLE);
                                translatedDivider.setVisibility(VISIBLE);
                                String translatedTextViewText = "";
                                if (translateInfo.getTranslated() != null) {
                                    // The translated segments are joined with a blank line between
                                    // them, so ["a", "b"] becomes "a\n\nb". A null list leaves the
                                    // view showing "".
                                    for (int iterator = 0; iterator < translateInfo.getTranslated().size(); iterator++) {
                                        translatedTextViewText += translateInfo.getTranslated().get(iterator);
                                        if (iterator < translateInfo.getTranslated().size() - 1) {
                                            translatedTextViewText += "\n\n";
                                        }
                                    }
                                }
                                translatedTextView.setText(translatedTextViewText);
                                if (combinationViewListener == null || combinationViewListener.isLinkEnabled()) {
                                    translatedTextView.setMovementMethod(LinkMovementMethod.getInstance());
                                } else {
                                    translatedTextView.setMovementMethod(null);
                                }
                            }
                        }
                    }
                }
            }

            // The message view is reported last, after every section has been bound.
            if (combinationViewListener != null) {
                combinationViewListener.onBindView(messageTextView, talkInfo);
            }

        }
    }

    /**
     * 애플리케이션 버튼 바인딩을 위해 사용됨.
     */
    private void bindAppButton(final TalkInfo talkInfo) {
        // The button is hidden first, so every early return below, and any exception caught at the
        // end, leaves it hidden unless binding got past the checks.
        appButtonView.setVisibility(View.GONE);
        if (talkInfo.getMetaData() == null) {
            return;
        }

        String myUserIdx = UserInfoManager.inst().getMyUserIdx();
        try {
            boolean isMySender = false;

            if (myUserIdx != null && myUserIdx.equals(talkInfo.getSender())) {
                isMySender = true;
            }

            // A meta flag of 2 hides the button from the sender, and a flag of 1 hides it from
            // everyone else. Any other value shows it to both.
            if (isMySender) {
                if (talkInfo.getMetaFlag() == 2) {
                    return;
                }
            } else {
                if (talkInfo.getMetaFlag() == 1) {
                    return;
                }
            }

            TalkMetaData data = talkInfo.getAndroidMetaData();
            if (data == null) {
                return;
            }

            // At least one of the execute URL and the install URL must be present for the button
            // to appear.
            if (data.getExecuteUrl() == null && data.getInstallUrl() == null) {
                return;
            }

            final String appId = data.getAppId();

            String executeUrl = data.getExecuteUrl() == null ? null : data.getExecuteUrl();
            // A non-null sender execute URL replaces the common one when the current user sent the
            // message.
            if (isMySender && data.getSenderExecuteUrl() != null) {
                executeUrl = data.getSenderExecuteUrl();
            }

            final String installUrl = data.getInstallUrl() == null ? null : data.getInstallUrl();
            final String _executeUrl = executeUrl;

            appButtonView.setVisibility(VISIBLE);

            appButtonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps inside the 500 ms debounce window are ignored.
                    if (!AppUtils.debounce(500)) {
                        return;
                    }

                    if (_executeUrl == null) {
                        if (installUrl == null) {
                            return;
                        }

                        Uri uri = Uri.parse(installUrl);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            getContext().startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            if (getContext() != null) {
                                AppUtils.showToast(getContext(), getContext().getString(R.string.warning_activity_not_found), Toast.LENGTH_SHORT);
                            }
                        }
                    } else {
                        Uri uri = Uri.parse(_executeUrl);
                        if (appId != null) {
                            if (isPackageInstalled(appId)) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(_executeUrl));
                                try {
                                    getContext().startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    if (getContext() != null) {
                                        AppUtils.showToast(getContext(), getContext().getString(R.string.warning_activity_not_found), Toast.LENGTH_SHORT);
                                    }
                                }
                            } else
                                {
                                if (installUrl == null) {
                                    return;
                                }

                                uri = Uri.parse(installUrl);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                try {
                                    getContext().startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    if (getContext() != null) {
                                        AppUtils.showToast(getContext(), getContext().getString(R.string.warning_activity_not_found), Toast.LENGTH_SHORT);
                                    }
                                }
                            }
                        } else {

                            String baseScheme = uri.getScheme() + "://";

                            if (isUrlHandledByApp(baseScheme)) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(_executeUrl));
                                try {
                                    getContext().startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    if (getContext() != null) {
                                        AppUtils.showToast(getContext(), getContext().getString(R.string.warning_activity_not_found), Toast.LENGTH_SHORT);
                                    }
                                }
                            } else {
                                if (installUrl == null) {
                                    return;
                                }
                                uri = Uri.parse(installUrl);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                try {
                                    getContext().startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    if (getContext() != null) {
                                        AppUtils.showToast(getContext(), getContext().getString(R.string.warning_activity_not_found), Toast.LENGTH_SHORT);
                                    }
                                }
                            }
                        }

                    }
                }
            });

            // A non-null sender button text replaces the common one when the current user sent the
            // message. When the text is null, the open label is shown and matching is skipped.
            String buttonText = data.getButtonText() == null ? null : data.getButtonText();
            if (isMySender && data.getSenderButtonText() != null) {
                buttonText = data.getSenderButtonText();
            }

            int labelResId = R.string.button_label_open;
            if (buttonText == null) {
                appButtonTextView.setText(getContext().getString(R.string.button_label_open));
                return;
            }

            // The lookup order is: an exact match in button_global_list_equal gives the play
            // label, then in button_ko_list_contains the search label, then in
            // button_global_list_contains the go label. All three compare with equals. Each later
            // step also needs the most recently loaded array to be non-empty.
            int resId = -1;
            String[] list = getResources().getStringArray(R.array.button_global_list_equal);
            if (list != null && list.length > 0) {
                for (int iterator = 0; iterator < list.length; iterator++) {
                    if (buttonText.equals(list[iterator])) {
                        resId = R.string.button_label_play;
                        break;
                    }
                }
            }

            if (resId < 0 && list != null && list.length > 0) {
                list = getResources().getStringArray(R.array.button_ko_list_contains);
                for (int iterator = 0; iterator < list.length; iterator++) {
                    if (buttonText.equals(list[iterator])) {
                        resId = R.string.button_label_search;
                        break;
                    }
                }
            }

            if (resId < 0 && list != null && list.length > 0) {
                list = getResources().getStringArray(R.array.button_global_list_contains);
                for (int iterator = 0; iterator < list.length; iterator++) {
                    if (buttonText.equals(list[iterator])) {
                        resId = R.string.button_label_go;
                        break;
                    }
                }
            }

            // 마지막 목록과 일치하면 기본 "열기" 문구를 그대로 사용
            boolean isOpenLabel = false;
            if (resId < 0 && list != null && list.length > 0) {
                String[] openList = getResources().getStringArray(R.array.button_ko_list_equal);
                for (int iterator = 0; iterator < openList.length; iterator++) {
                    if (buttonText.equals(openList[iterator])) {
                        isOpenLabel = true;
                        break;
                    }
                }
            }
            // When nothing matched and the text is not in button_ko_list_equal, labelResId becomes
            // -1 and the raw button text is shown. A match in that list keeps the open label.
            if (!isOpenLabel) {
                labelResId = resId;
            }

            if (labelResId > 0) {
                buttonText = getContext().getString(labelResId);
                // 인코딩된 리소스 문구는 복원해서 사용
                if (buttonText.startsWith("#'%")) {
                    Object[] decoded = new Object[1];
                    decodeLabel(buttonText.substring(3), decoded);
                    buttonText = ((String) decoded[0]).intern();
                }
            }

            appButtonTextView.setText(buttonText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 해당 url을 처리할 수 있는 앱이 설치되어 있는지 확인 후 반환
     */
    public final boolean isUrlHandledByApp(String url) {
        // The PackageManager is obtained by reflectively invoking, on the view's context, a
        // no-argument method whose class and method names are produced by decodeName.
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            Context context = getContext();
            PackageManager packageManager;
            try {
                // encodedNames[2] is 2, so seed is 1 and nextSeed is 0, and the call is
                // decodeName(1, 0, 1). That reads 22 deltas from index 4 and builds 23 bytes. The
                // method-name call decodeName(0, 1, 0) reads 16 deltas from index 26 and builds 17
                // bytes.
                byte seed = (byte) (encodedNames[2] - 1);
                byte nextSeed = (byte) (seed - 1);
                Object[] className = new Object[1];
                decodeName(seed, nextSeed, (byte) (nextSeed + 1), className);
                Class<?> targetClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                decodeName(0, (short) 1, 0, methodName);
                packageManager = (PackageManager) targetClass.getMethod((String) methodName[0], (Class<?>[]) null).invoke(context, (Object[]) null);
            } catch (Throwable e) {
                // A failing reflective invoke wraps the real exception, so its cause is rethrown
                // when present, and otherwise the original throwable is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Returns true when at least one activity matches the intent with MATCH_DEFAULT_ONLY.
            // A null or empty list gives false, and any throwable is rethrown unchecked.
            List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resolveInfos == null) {
                return false;
            }
            return resolveInfos.size() > 0;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 패키지가 디바이스에 설치되어 있는지 확인.
     */
    public final boolean isPackageInstalled(String androidUri) {
        try {
            // The PackageManager is obtained the same reflective way as in isUrlHandledByApp. A
            // NameNotFoundException from getApplicationInfo means the package is not installed and
            // gives false; every other throwable is rethrown unchecked.
            try {
                Context context = getContext();
                PackageManager packageManager;
                try {
                    byte seed = (byte) (encodedNames[2] - 1);
                    byte nextSeed = (byte) (seed - 1);
                    Object[] className = new Object[1];
                    decodeName(seed, nextSeed, (byte) (nextSeed + 1), className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeName(0, (short) 1, 0, methodName);
                    packageManager = (PackageManager) targetClass.getMethod((String) methodName[0], (Class<?>[]) null).invoke(context, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (packageManager.getApplicationInfo(androidUri, 0) != null) {
                    return true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // 설치되어 있지 않음
            }
            return false;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void setBalloonButtonBackground(int resource) {
        // The app button takes the same background resource as the balloon.
        super.setBalloonButtonBackground(resource);
        appButtonView.setBackgroundResource(resource);
    }

    void setImageExpired(boolean expired) {
        // The expired state shows the icon centered inside a rounded grey background. The normal
        // state restores center-crop and removes both drawable and background, so a recycled view
        // does not keep the expired look. This method is package-private because
        // ChatCombinationViewThumbLoadListener calls it on failure.
        if (expired) {
            thumbImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            thumbImageView.setImageResource(R.drawable.ic_photo_expired);
            thumbImageView.setBackground(createPlaceholderDrawable());
        } else {
            thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumbImageView.setImageDrawable(null);
            thumbImageView.setBackgroundResource(0);
        }
    }

    /**
     * The radius is shared by all instances and read from resources only once; -1 marks it as not
     * yet read.
     */
    private static int cornerRadiusPx = -1;
    private GradientDrawable createPlaceholderDrawable()
    {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        if (cornerRadiusPx < 0) {
            cornerRadiusPx = getResources().getDimensionPixelSize(R.dimen.chat_image_radius);
        }
        shape.setCornerRadius(cornerRadiusPx);
        shape.setColor(0xFFDCDCDC);
        return shape;
    }

    private void decodeLabel(String encoded, Object[] out) {
        // The input is Base64-decoded, its bytes are reversed and each is XORed with labelKey, and
        // the result is read as UTF-8 into out[0]. For example, decoded bytes [b0, b1, b2] become
        // [b2^k, b1^k, b0^k].
        byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
        byte[] decoded = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ labelKey);
        }
        out[0] = new String(decoded, StandardCharsets.UTF_8);
    }

    private static void decodeName(int base, short lengthKey, int start, Object[] out) {
        // The start offset is 26 - 22*start, the output length is 23 - 6*lengthKey, and the first
        // byte is 103 - 6*base. Each following byte is the previous value plus data[index++] minus
        // 8, kept as an int and truncated to a byte when stored.
        int index = 26 - start * 22;
        int length = 23 - lengthKey * 6;
        byte[] data = encodedNames;
        int value = 103 - base * 6;
        byte[] result = new byte[length];
        int position = -1;
        int last = length - 1;
        if (data == null) {
            value = last + index - 8;
            index++;
            position = -1;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                // The deprecated String(byte[], int hibyte) constructor with hibyte 0 maps each
                // byte b to the char (b & 0xFF).
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            index++;
            value = value + delta - 8;
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is unchecked and never fails, so the throwable
        // propagates without a throws clause. The RuntimeException return type lets callers write
        // "throw sneakyThrow(e)" so the compiler sees the method end.
        throw (T) thrown;
    }

    public static final int RESERVED_VALUE = 180;

    static {
        labelKey = -46;
    }

    /**
     * Callbacks are made after the image container, upper title, upper text, title and message
     * views are bound. isLinkEnabled controls the autolink masks and the movement methods.
     */
    public interface IOnCombinationViewListener {
        public void onBindView(View view, TalkInfo chatInfo);

        public boolean isLinkEnabled();
    }

    // The "/name/" emoticon codes of a text drawn as images, as o.ChatBalloonLayout's
    // addEmoticonSpans does for the text bubbles (the chat views' shared helper stands only there):
    // an emoticon that is the whole text is drawn at 80dp, an inline one at 20dp, both scaled by the
    // font size against 13 and capped at 100dp; in strict mode a text with no known code gives null.
    private android.text.Spannable buildStyledText(android.text.Spannable spannable, boolean multipleOnly, boolean strict) {
        boolean matched = false;
        // The bubbles' own default size when none was set.
        int size = this.fontSize > 0 ? this.fontSize : 15;
        String message = spannable.toString();
        int messageLength = message.length();
        java.util.HashMap<String, Integer> map = AnimatedImageLoader.getMenuIconIds(getContext());
        int start;
        // Each candidate code runs from one '/' to the next. After a code is checked, start
        // becomes end-1 so the next scan begins at its closing slash. For example, "/a//b/" yields
        // "/a/", then skips the empty "//", then yields "/b/". Adjacent slashes are skipped
        // without being treated as a code.
        for (int pos = 0; pos < messageLength; pos = start + 1) {
            start = message.indexOf('/', pos);
            if (start == -1) {
                break;
            }
            int end = message.indexOf('/', start + 1);
            if (end == -1) {
                break;
            }
            if (start + 1 != end) {
                String code = message.substring(start, end + 1);
                if (map != null && map.containsKey(code)) {
                    // A code that is the whole text is drawn at 80dp, and an inline one at 20dp.
                    // For example, if dpToPx gives 160 for 80dp and size is 15, then 160*15/13 =
                    // 184 in integer math, capped at the 100dp pixel value.
                    int dimension = AppUtils.dpToPx(getContext(), code.length() == messageLength ? 80.0f : 20.0f) * size / 13;
                    int maxSize = AppUtils.dpToPx(getContext(), 100.0f);
                    if (maxSize < dimension) {
                        dimension = maxSize;
                    }
                    Bitmap bitmap = o.BitmapUtils.resize(android.graphics.BitmapFactory.decodeResource(getResources(), map.get(code)), dimension, dimension);
                    spannable.setSpan(new android.text.style.ImageSpan(getContext(), bitmap), start, start + code.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    matched = true;
                }
                start = end - 1;
            }
        }
        // In strict mode, text without any known code yields null; otherwise the same spannable is
        // returned with the image spans added.
        if (!matched && strict) {
            return null;
        }
        return spannable;
    }
}
