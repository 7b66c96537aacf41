/*
 * Sets the chat fragment's translator selector label from a chosen option string by matching the
 * option against two fixed values.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class TranslatorSelectListener implements SelectListener {
    private ChatFragment fragment;

    @Override
    public void onSelect(Object input) {
        ChatFragment fragment = this.fragment;
        // The cast throws if input is not a String. A null passes the cast but fails the check
        // below.
        String text = (String) input;
        TextSelector languageSelector = fragment.translator.languageSelector;
        ContextHolder contextHolder = fragment.contextHolder;
        // Starting empty means unmatched input still overwrites any name shown before.
        String selected = "";
        // Input "0" selects Google Translate and "1" selects Papago. Any other value sets the
        // selector to an empty string.
        Intrinsics.checkNotNull(text, "");
        if (Preconditions.isEqual((Object) text, (Object) "0")) {
            Context context = contextHolder.context;
            selected = "Google Translate";
            Preconditions.checkNotNullExpression("Google Translate", "");
        } else if (Preconditions.isEqual((Object) text, (Object) "1")) {
            Context context = contextHolder.context;
            selected = "Papago";
            Preconditions.checkNotNullExpression("Papago", "");
        }
        // Reached on every path, so each select call replaces the label, even with an empty one.
        languageSelector.setSelectedText(selected);
    }

    public TranslatorSelectListener(ChatFragment fragment) {
        this.fragment = fragment;
    }
}
