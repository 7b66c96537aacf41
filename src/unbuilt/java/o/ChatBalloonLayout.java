/*
 * Lays out one chat message balloon: it turns message text into a Spannable with emoticon image
 * spans and links, and picks the balloon's width and background drawables from a TalkInfo. The
 * constructor fills static image sizes that all instances share. parseText tries an optional
 * SpannableParser first, then emoticon codes, then plain link detection, and falls back to the raw
 * string. setTalkInfo needs initBubbleView to have found the messageBody view first, or it does
 * nothing.
 */
package o;

import common.AppUtils;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.LinearLayout;

import com.tordanex.bubble.sports.R;

import java.util.AbstractMap;

public class ChatBalloonLayout extends LinearLayout {
    public static int wideImageSize;
    public static int thumbnailSize;
    public static int largeImageSize;
    public static int smallImageSize;
    public static int emoticonSize;
    public static int contentWidth;
    /**
     * Optional hook tried first by parseText; if it is null or returns null, the built-in emoticon
     * and link handling runs instead.
     */
    private SpannableParser parser = null;
    /**
     * Emoticons are scaled against a base of 13, so the default of 15 draws them at 15/13 of their
     * base dp size.
     */
    private int fontSize = 15;
    private View bubbleView;
    /**
     * Drawables for received balloons and their button, which setOtherBalloonResourceId can
     * replace; setTalkInfo uses them when kind is not 1 and no special type rule applies.
     */
    private int receiveBubbleBackground;
    private int receiveButtonBackground;

    public interface SpannableParser {
        Spannable parse(String str);
    }

    public ChatBalloonLayout(Context context) {
        super(context);
        this.bubbleView = null;
        this.receiveBubbleBackground = R.drawable.tm_bg_chat_bubble_receive;
        this.receiveButtonBackground = R.drawable.tm_btn_chat_bubble_receive;
        // Shared size caches, filled once from the first instance's context
        if (smallImageSize <= 0) {
            smallImageSize = AppUtils.dpToPx(getContext(), 292.0f);
            // Capped so the 292dp image size never exceeds the screen width recorded in
            // DeviceInfo.
            if (((float) smallImageSize) > DeviceInfo.screenWidth) {
                smallImageSize = (int) DeviceInfo.screenWidth;
            }
        }
        if (largeImageSize <= 0) {
            largeImageSize = AppUtils.dpToPx(getContext(), 390.0f);
        }
        if (thumbnailSize <= 0) {
            thumbnailSize = AppUtils.dpToPx(getContext(), 150.0f);
        }
        if (emoticonSize <= 0) {
            emoticonSize = AppUtils.dpToPx(getContext(), 100.0f);
        }
        if (contentWidth <= 0) {
            // Screen width minus the margin dimension on both sides, since shifting left by one
            // doubles it: 1080 - (40 << 1) = 1000.
            contentWidth = (int) (DeviceInfo.screenWidth - (getContext().getResources().getDimensionPixelSize(R.dimen.tm_chat_opposite_layout_margin_minus_balloon_padding) << 1));
        }
        if (wideImageSize <= 0) {
            wideImageSize = AppUtils.dpToPx(getContext(), 360.0f);
        }
    }

    public void setIOnChatExtendsViewListener(SpannableParser listener) {
        this.parser = listener;
    }

    public void setOtherBalloonResourceId(int balloonDrawable, int popUpIconDrawable) {
        this.receiveBubbleBackground = balloonDrawable;
        this.receiveButtonBackground = popUpIconDrawable;
    }

    /**
     * Must run once the layout holding R.id.messageBody is in this view; until then bubbleView
     * stays null and setTalkInfo does nothing.
     */
    protected void initBubbleView() {
        this.bubbleView = findViewById(R.id.messageBody);
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    /**
     * A null message is treated as empty. With a parser result, emoticons are added in non-strict
     * mode, so the parsed text always reaches addLinks. Without one, strict mode returns null when
     * no code matched, as for "a/b" with no known emoticon. The text then goes to
     * buildLinkSpannable, and if that also returns null the plain String is returned.
     */
    public final CharSequence parseText(String message, long chatId, ChatPopupUtil chatPopupUtil) {
        if (message == null) {
            message = "";
        }
        Spannable parseSpannable = null;
        if (this.parser != null) {
            parseSpannable = this.parser.parse(message);
        }
        if (parseSpannable != null) {
            if (parseSpannable.toString().contains("/")) {
                parseSpannable = addEmoticonSpans(parseSpannable, true, false);
            }
            getContext();
            return LinkSpanUtils.addLinks(parseSpannable, chatPopupUtil, chatId);
        }
        // Text with no slash can hold no emoticon code, so the scan is skipped.
        if (message.contains("/")) {
            if (message != null) {
                parseSpannable = addEmoticonSpans(new SpannableStringBuilder(message), true, true);
            }
            if (parseSpannable != null) {
                getContext();
                return LinkSpanUtils.addLinks(parseSpannable, chatPopupUtil, chatId);
            }
        }
        Spannable linkSpannable = LinkSpanUtils.buildLinkSpannable(getContext(), message, chatPopupUtil, chatId);
        if (linkSpannable != null) {
            return linkSpannable;
        }
        return message;
    }

    // Replaces "/name/" emoticon codes with image spans; returns null in strict mode when nothing matched
    public final Spannable addEmoticonSpans(Spannable spannable, boolean multipleOnly, boolean strict) {
        // Records whether any span was set, which decides the null return in strict mode.
        boolean matched = false;
        int fontSize = this.fontSize;
        String message = spannable.toString();
        int messageLength = message.length();
        int start;
        // The next search begins at the closing slash, because start is moved to end - 1 after a
        // non-empty name; so "/x/y/" tests "/x/" and then "/y/".
        for (int pos = 0; pos < messageLength; pos = start + 1) {
            start = message.indexOf(47, pos);
            if (start == -1) {
                break;
            }
            int nameStart = start + 1;
            int end = message.indexOf(47, nameStart);
            if (end == -1) {
                break;
            }
            // Two adjacent slashes hold no name, so the search resumes at the second slash.
            if (nameStart != end) {
                // The code keeps both slashes, as in "/smile/", and is looked up that way in the
                // emoticon map.
                String code = message.subSequence(start, end + 1).toString();
                AbstractMap map = EmoticonCacheManager.getEmoticonMap(getContext());
                if (map.containsKey(code)) {
                    int dimension;
                    // An emoticon that is the whole message is drawn at 80dp and one inside other
                    // text at 20dp, both scaled by fontSize/13 with integer division and capped at
                    // 100dp. If dpToPx gives 160 for 80dp and 200 for 100dp, fontSize 17 yields
                    // 160*17/13 = 209, cut to 200.
                    if (code.length() == messageLength) {
                        dimension = AppUtils.dpToPx(getContext(), 80.0f) * fontSize / 13;
                    } else {
                        dimension = AppUtils.dpToPx(getContext(), 20.0f) * fontSize / 13;
                    }
                    int maxSize = AppUtils.dpToPx(getContext(), 100.0f);
                    if (maxSize < dimension) {
                        dimension = maxSize;
                    }
                    // The map value is a drawable resource id; the decoded bitmap is resized to a
                    // square with the computed side.
                    Bitmap bitmap = BitmapUtils.resize(BitmapFactory.decodeResource(getContext().getResources(), ((Integer) map.get(code)).intValue()), dimension, dimension);
                    // The span runs from the opening to the closing slash, so the image is shown
                    // in place of those characters.
                    spannable.setSpan(new ImageSpan(getContext(), bitmap), start, code.length() + start, 33);
                    matched = true;
                }
                start = end - 1;
            }
        }
        if (!matched && strict) {
            return null;
        }
        return spannable;
    }

    public void setTalkInfo(TalkInfo info, ChatPopupUtil chatPopupUtil, int kind) {
        // Does nothing until initBubbleView has found the body view.
        if (this.bubbleView != null) {
            String msgType = info.getType();
            this.bubbleView.setVisibility(0);
            String message = info.getMessage();
            boolean isLongMessage = message != null && message.length() >= 500;
            // The listed types, messages of 500 or more characters and non-bubble types span the
            // full screen width. Other bubble types wrap their content (-2) unless the talk
            // version parses above 1.3.
            if ("combination".equals(msgType) || "file".equals(msgType) || "vote".equals(msgType) || isLongMessage || !MessageTypeFilter.isBubbleType(msgType)) {
                this.bubbleView.getLayoutParams().width = (int) DeviceInfo.screenWidth;
            } else {
                String version = info.getTalkVersion();
                if (version == null || !(DisplayUtils.parseVersion(version) > 1.3f)) {
                    this.bubbleView.getLayoutParams().width = -2;
                } else {
                    this.bubbleView.getLayoutParams().width = (int) DeviceInfo.screenWidth;
                }
            }
            // The detailed background choice covers only bubble types whose talk version is absent
            // or at most 1.3. Everything else falls through to the plain send or receive balloon
            // below.
            if (MessageTypeFilter.isBubbleType(msgType)) {
                String version = info.getTalkVersion();
                if (version == null || !(DisplayUtils.parseVersion(version) > 1.3f)) {
                    // Image and video balloons get no background drawable.
                    if ("image".equals(msgType) || "video".equals(msgType)) {
                        this.bubbleView.setBackgroundResource(0);
                    } else if (kind == 1) {
                        if (info.getListener() != null) {
                            if ("deleted".equals(msgType) || "redbelled".equals(msgType)) {
                                this.bubbleView.setBackgroundResource(R.drawable.tm_bg_chat_cancel_send);
                            } else {
                                this.bubbleView.setBackgroundResource(R.drawable.tm_bg_chat_whisper_send);
                                setBalloonButtonBackground(R.drawable.tm_btn_chat_whisper_send);
                            }
                        } else if ("deleted".equals(msgType) || "redbelled".equals(msgType)) {
                            this.bubbleView.setBackgroundResource(R.drawable.tm_bg_chat_cancel_send);
                        } else if ("vote".equals(msgType)) {
                            this.bubbleView.setBackgroundResource(R.drawable.tm_bg_chat_bubble);
                            setBalloonButtonBackground(R.drawable.tm_btn_chat_bubble);
                        } else {
                            this.bubbleView.setBackgroundResource(R.drawable.tm_bg_chat_bubble_send);
                            setBalloonButtonBackground(R.drawable.tm_btn_chat_bubble_send);
                        }
                    } else if (info.getListener() != null) {
                        if ("deleted".equals(msgType) || "redbelled".equals(msgType)) {
                            this.bubbleView.setBackgroundResource(R.drawable.tm_bg_chat_cancel_receive);
                        } else {
                            this.bubbleView.setBackgroundResource(R.drawable.tm_bg_chat_whisper_receive);
                            setBalloonButtonBackground(R.drawable.tm_btn_chat_whisper_receive);
                        }
                    } else if ("deleted".equals(msgType) || "redbelled".equals(msgType)) {
                        this.bubbleView.setBackgroundResource(R.drawable.tm_bg_chat_cancel_receive);
                    } else if ("vote".equals(msgType)) {
                        this.bubbleView.setBackgroundResource(R.drawable.tm_bg_chat_bubble);
                        setBalloonButtonBackground(R.drawable.tm_btn_chat_bubble);
                    } else {
                        // In this branch, only this receive-side case uses the replaceable
                        // drawables.
                        this.bubbleView.setBackgroundResource(this.receiveBubbleBackground);
                        setBalloonButtonBackground(this.receiveButtonBackground);
                    }
                    // Returning here keeps the fallback below from overwriting the background just
                    // chosen.
                    return;
                }
            }
            // Reached for non-bubble types and for talk versions above 1.3.
            if (kind == 1) {
                this.bubbleView.setBackgroundResource(R.drawable.tm_bg_chat_bubble_send);
                setBalloonButtonBackground(R.drawable.tm_btn_chat_bubble_send);
                return;
            }
            this.bubbleView.setBackgroundResource(this.receiveBubbleBackground);
            setBalloonButtonBackground(this.receiveButtonBackground);
        }
    }

    /**
     * Empty here, so the button backgrounds that setTalkInfo asks for only take effect in a
     * subclass that overrides this.
     */
    public void setBalloonButtonBackground(int id) {
    }
}
