/*
 * Builds a dialog panel from an inflated binding: a message text view, a row of buttons created at
 * run time, a recycler list, and a clickable area outside the content. bind picks the message from
 * a string resource first, then spanned text, then plain text. setButtons adds one equal-width
 * TextView per button and shapes its background by position. The button list and the list adapter
 * are created lazily, and the adapter is built from that same list. The DismissListener given to
 * setListener is shared by the buttons, the outside area and the adapter, so the dismiss callback
 * only runs once it has been set.
 */
package o;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import common.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.DialogButton;

public final class ActionDialogView extends BaseDialogLayout implements OutsideClosable {
    /**
     * Key that decode XORs into every byte, so it decides what every prefixed string resource
     * turns into.
     */
    private static byte XOR_KEY = -46;
    private static int flowCounter = 1;
    private static int flowState;
    /**
     * Set by setListener. Button clicks with dismissOnClick and outside taps call it, and skip the
     * call while it is still null.
     */
    private DismissListener callback;
    public final DialogViewBinding binding;
    /**
     * Holds the ArrayList from ButtonListFactory, made on the first getValue. It is public and is
     * the same list instance the adapter is given.
     */
    public final Lazy buttonsLazy;
    /**
     * Filled by the AdapterFactory below. The constructor reads it at once, so the list view gets
     * this adapter during construction.
     */
    private final Lazy adapterLazy;

    public ActionDialogView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "");
        // Inflates with this view as parent, so the dialog layout becomes this view's content.
        DialogViewBinding inflated = DialogViewBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(inflated, "");
        this.binding = inflated;
        ButtonListFactory factory = ButtonListFactory.INSTANCE;
        Intrinsics.checkNotNullParameter(factory, "");
        this.buttonsLazy = LazyKt.lazy(factory);

        // Creates the list adapter on first access, backed by the shared button list.
        final class AdapterFactory extends Lambda implements Function0 {
            private final ActionDialogView dialogView;

            AdapterFactory(ActionDialogView dialogView) {
                super(0);
                this.dialogView = dialogView;
            }

            @Override
            public final Object invoke() {
                // Reading getButtons here forces buttonsLazy first, so the adapter and callers of
                // getButtons work on one shared list.
                return new DialogItemAdapter(ActionDialogView.getButtons(dialogView));
            }
        }

        AdapterFactory adapterFactory = new AdapterFactory(this);
        Intrinsics.checkNotNullParameter(adapterFactory, "");
        this.adapterLazy = LazyKt.lazy(adapterFactory);
        DialogRecyclerView list = this.binding.listView;
        // A fixed size lets RecyclerView skip re-measuring the list itself when adapter contents
        // change.
        list.setHasFixedSize(true);
        list.setLayoutManager(new LinearLayoutManager(context));
        // Getting the lazy value here creates the adapter, and with it the button list, at
        // construction rather than at first use.
        list.setAdapter((DialogItemAdapter) this.adapterLazy.getValue());
    }

    @Override
    public final Object applyOutsideAutoClose(boolean enabled, View.OnClickListener listener) {
        setOutSideAutoClose(enabled, listener);
        return UnitValue.INSTANCE;
    }

    /**
     * Static accessor used by AdapterFactory. The first call on a given dialog creates its list.
     */
    public static final ArrayList getButtons(ActionDialogView dialogView) {
        return (ArrayList) dialogView.buttonsLazy.getValue();
    }

    private final void setText(String text) {
        // An empty string hides the message view (GONE) instead of showing a blank line.
        if ((text.length() == 0 ? 1 : 0) != 0) {
            this.binding.messageView.setVisibility(View.GONE);
            return;
        }
        this.binding.messageView.setText(text);
        this.binding.messageView.setVisibility(View.VISIBLE);
    }

    /**
     * Picks a background from the button's position. A lone button gets the whole-width shape, the
     * first gets the left shape, the last gets the right shape, and any middle one gets the
     * theme's selectableItemBackground. For count 3, index 0 is left, 1 is the theme ripple and 2
     * is right.
     */
    private static void styleButton(View view, int index, int count) {
        if (count == 1) {
            view.setBackgroundResource(com.tordanex.bubble.sports.R.drawable.ripple_dialog_whole_btn);
            return;
        }
        if (index == 0) {
            view.setBackgroundResource(com.tordanex.bubble.sports.R.drawable.ripple_dialog_left_btn);
            return;
        }
        if (index == count - 1) {
            view.setBackgroundResource(com.tordanex.bubble.sports.R.drawable.ripple_dialog_right_btn);
            return;
        }
        // Resolves the attribute through the view's own theme with resolveRefs true, so
        // value.resourceId holds a drawable id that setBackgroundResource can use.
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
        view.setBackgroundResource(value.resourceId);
    }

    /**
     * Takes one message source in order: textRes through setMessage, else spannedText, else text
     * through setText, which hides the view when the text is empty.
     */
    public final void bind(DialogMessage message) {
        Intrinsics.checkNotNullParameter(message, "");
        Number textRes = message.textRes;
        UnitValue shown = null;
        UnitValue resShown;
        if (textRes == null) {
            resShown = null;
        } else {
            this.setMessage(textRes.intValue());
            resShown = UnitValue.INSTANCE;
        }
        if (resShown == null) {
            SpannableStringBuilder spanned = message.spannedText;
            if (spanned != null) {
                this.binding.messageView.setText(spanned);
                this.binding.messageView.setVisibility(View.VISIBLE);
                shown = UnitValue.INSTANCE;
            }
            if (shown == null) {
                this.setText(message.text);
            }
        }
        TextView messageView = this.binding.messageView;
        Intrinsics.checkNotNullExpressionValue(messageView, "");
        // Runs after the text is set, whichever of the three sources was used.
        TextStyler.applyTextStyle(messageView, message);
    }

    /**
     * Each call only appends views and never removes those already in buttonContainer, so calling
     * it twice leaves both sets in the row.
     */
    public final void setButtons(List<? extends DialogButton> buttons) {
        Intrinsics.checkNotNullParameter(buttons, "");
        // An empty list hides the whole button row (GONE) and adds no views.
        if (buttons.isEmpty()) {
            this.binding.buttonContainer.setVisibility(View.GONE);
            return;
        }
        this.binding.buttonContainer.setVisibility(View.VISIBLE);
        int size = buttons.size();
        int index = 0;
        for (DialogButton button : buttons) {
            // One view is created in code per entry, and its index and the list size decide its
            // background.
            TextView buttonView = new TextView(this.getContext());
            styleButton(buttonView, index, size);
            Number textRes = button.textRes;
            UnitValue shown = null;
            int hasSpanned = 1;
            UnitValue resShown;
            if ((textRes == null ? 69 : 36) != 36) {
                resShown = null;
            } else {
                // A resource label takes priority over spannedText and text.
                int resId = textRes.intValue();
                Context context = buttonView.getContext();
                String string = context.getString(resId);
                CharSequence label = string;
                // Strings with this prefix are stored encoded.
                if (string.startsWith("#'%")) {
                    // Drops the three-character prefix before decoding the rest.
                    String encoded = string.substring(3);
                    Object[] decoded = new Object[1];
                    decode(encoded, decoded);
                    string = ((String) decoded[0]).intern();
                    label = string;
                    // Spans from the styled resource are copied onto the decoded text, from 0 up
                    // to the decoded length.
                    CharSequence styled = context.getText(resId);
                    if (styled instanceof Spanned) {
                        SpannableString spannable = new SpannableString(label);
                        TextUtils.copySpansFrom((SpannedString) styled, 0, string.length(), Object.class,
                                spannable, 0);
                        label = spannable;
                    }
                }
                buttonView.setText(label);
                resShown = UnitValue.INSTANCE;
            }
            // Without a resource id, spannedText is shown when present, otherwise the plain text.
            if (resShown == null) {
                int step = flowState + 5;
                flowCounter = step % 128;
                int parity = step % 2;
                SpannableStringBuilder spanned = button.spannedText;
                if (spanned == null) {
                    hasSpanned = 0;
                }
                if (hasSpanned != 0) {
                    buttonView.setText(spanned);
                    shown = UnitValue.INSTANCE;
                } else {
                    int nextStep = flowCounter + 77;
                    flowState = nextStep % 128;
                    int nextParity = nextStep % 2;
                    int lastStep = flowState + 41;
                    flowCounter = lastStep % 128;
                    int lastParity = lastStep % 2;
                }
                if (shown == null) {
                    buttonView.setText(button.text);
                }
            }
            TextStyler.applyTextStyle(buttonView, button);
            ActionDialogView dialogView = this;
            // A click acts only when AppUtils.debounce returns true. The button's own listener
            // runs before the dismiss callback, and the callback runs only for buttons marked
            // dismissOnClick.
            buttonView.setOnClickListener(clicked -> {
                Intrinsics.checkNotNullParameter(button, "");
                Intrinsics.checkNotNullParameter(dialogView, "");
                if (AppUtils.debounce()) {
                    View.OnClickListener listener = button.onClickListener;
                    if (listener != null) {
                        listener.onClick(clicked);
                    }
                    if (button.dismissOnClick) {
                        DismissListener dismissListener = dialogView.callback;
                        if (dismissListener != null) {
                            dismissListener.onDismiss();
                        }
                    }
                }
            });
            // Width 0 with weight 1 splits the row evenly, so each of three buttons takes a third.
            this.binding.buttonContainer.addView(buttonView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F));
            index++;
        }
        int step = flowCounter + 57;
        flowState = step % 128;
        int parity = step % 2;
    }

    /**
     * Shares the listener with the list adapter, so list items and buttons report dismissal to the
     * same place.
     */
    public final void setListener(DismissListener listener) {
        this.callback = listener;
        ((DialogItemAdapter) this.adapterLazy.getValue()).listener = listener;
    }

    /**
     * Loads the string resource. A value with the prefix has it removed, is decoded, and takes the
     * spans of the styled resource; any other value is shown as it is. Either way the view is made
     * visible, unlike setText, which hides it for empty text.
     */
    public final void setMessage(int resId) {
        int step = flowCounter + 75;
        flowState = step % 128;
        TextView messageView;
        Context context;
        CharSequence message;
        String string;
        if ((step % 2 != 0 ? 17 : 23) != 23) {
            messageView = this.binding.messageView;
            context = messageView.getContext();
            string = context.getString(resId);
            message = string;
            boolean encoded = string.startsWith("#'%");
            try {
                int unused = 2 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (!encoded) {
                messageView.setText(message);
                this.binding.messageView.setVisibility(View.VISIBLE);
                return;
            }
        } else {
            messageView = this.binding.messageView;
            context = messageView.getContext();
            string = context.getString(resId);
            message = string;
            if (!string.startsWith("#'%")) {
                messageView.setText(message);
                this.binding.messageView.setVisibility(View.VISIBLE);
                return;
            }
        }
        String encodedText = string.substring(3);
        Object[] decoded = new Object[1];
        decode(encodedText, decoded);
        string = ((String) decoded[0]).intern();
        message = string;
        // getText keeps the styling that getString drops, so those spans can be carried over to
        // the decoded text.
        CharSequence styled = context.getText(resId);
        if (styled instanceof Spanned) {
            SpannableString spannable = new SpannableString(message);
            TextUtils.copySpansFrom((SpannedString) styled, 0, string.length(), Object.class,
                    spannable, 0);
            int nextStep = flowCounter + 79;
            flowState = nextStep % 128;
            int parity = nextStep % 2;
            message = spannable;
        }
        messageView.setText(message);
        this.binding.messageView.setVisibility(View.VISIBLE);
    }

    /**
     * With enabled false, the click listener on outsideView is removed, so outside taps do
     * nothing. Otherwise a debounced tap calls the dismiss callback first and then the given
     * listener, and either may be null.
     */
    public final void setOutSideAutoClose(boolean enabled, View.OnClickListener listener) {
        if (!enabled) {
            this.binding.outsideView.setOnClickListener(null);
            return;
        }
        ActionDialogView dialogView = this;
        this.binding.outsideView.setOnClickListener(outsideView -> {
            Intrinsics.checkNotNullParameter(dialogView, "");
            if (AppUtils.debounce()) {
                DismissListener dismissListener = dialogView.callback;
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                if (listener != null) {
                    listener.onClick(outsideView);
                }
            }
        });
    }

    // Base64-decodes the text, then reverses the bytes and XORs each with the key.
    private void decode(String str, Object[] v) {
        // Flag 0 is Base64.DEFAULT. Malformed input makes Base64.decode throw
        // IllegalArgumentException, which propagates to the caller.
        byte[] decodedArray = android.util.Base64.decode(str, 0);
        byte[] result = new byte[decodedArray.length];

        for (int i = 0; i < decodedArray.length; i++) {
            // Output index i takes input byte length-1-i, so for three bytes the order becomes 2,
            // 1, 0, each XORed with the key.
            result[i] = (byte) (decodedArray[decodedArray.length - i - 1] ^ XOR_KEY);
        }

        // The resulting bytes are read as UTF-8.
        v[0] = new String(result, StandardCharsets.UTF_8);
    }
}
