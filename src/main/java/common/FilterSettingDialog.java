/*
 * Lets the user filter a moim's post list (mode 1) or comment list (any other mode) either by
 * writer category or by language, editing filterOptions in place. The caller must set mode, moimId
 * and a non-null filterOptions before the dialog is created, because onCreate reads them. onCreate
 * wires the switches, fills empty selection lists with defaults, builds a checkbox row per writer
 * key and language code, and then calls updateToggleViews to match the views to the options.
 * Confirm validates, saves through ManageSetting and reports true. Cancel reloads the saved
 * options and reports false. Turning on one sub-filter turns the other off.
 */
package common;

import common.AppUtils;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.PostsViewOptions;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import o.MoimManager;
import o.ThemedDialog;
import util.AppInfo;

public final class FilterSettingDialog extends ThemedDialog {

    /**
     * 1 selects the posts settings and post labels; any other value selects the comments settings
     * and labels.
     */
    public int mode = 1;
    public long moimId;
    /**
     * Mutated directly by every switch and checkbox, so unconfirmed edits live here until cancel
     * replaces it with the stored settings.
     */
    public PostsViewOptions filterOptions;
    /**
     * May stay null; both buttons then dismiss without a callback.
     */
    public OnFilterSelectedListener listener;

    private View cancelButton;
    private View confirmButton;
    private TextView filterSwitch;

    private TextView writerStatusText;
    private View writerFilterSwitch;
    private ScrollView writerListScroll;
    private LinearLayout writerListContainer;

    private TextView langStatusText;
    private View langFilterSwitch;
    private ScrollView langListScroll;
    private LinearLayout langListContainer;

    /**
     * Must be set before the language rows are built, because addLangItem uses it to move the
     * matching row to the top.
     */
    private String currentLang = null;

    public interface OnFilterSelectedListener {
        void onFilterSelected(boolean changed, PostsViewOptions postsViewOptions);
    }

    public FilterSettingDialog(Context context) {
        super(context);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(2131493258, null);
        setContentView(view);
        // An outside touch can't close the dialog; the cancel and confirm handlers are the paths
        // here that notify the listener.
        setCanceledOnTouchOutside(false);

        filterSwitch = view.findViewById(2131298642);
        filterSwitch.setEnabled(true);
        filterSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The master switch can only turn filtering off; a click while it is unselected
                // does nothing, since filtering is turned on through the writer or language
                // switches.
                if (!AppUtils.debounce()) return;
                if (v.isSelected()) {
                    filterOptions.setUseFilter(false);
                    updateToggleViews();
                }
            }
        });

        writerFilterSwitch = view.findViewById(2131297337);
        writerFilterSwitch.setEnabled(true);
        writerFilterSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (!AppUtils.debounce()) return;
                // Turning writer filtering on also sets the master flag and clears the language
                // flag, which keeps the two exclusive. Turning it off leaves useFilter set, and
                // updateToggleViews clears it when language is also off.
                if (v.isSelected()) {
                    filterOptions.setUseWriterFilter(false);
                } else {
                    filterOptions.setUseFilter(true);
                    filterOptions.setUseWriterFilter(true);
                    filterOptions.setUseLangFilter(false);
                }
                updateToggleViews();
            }
        });

        writerStatusText = view.findViewById(2131298647);
        writerListScroll = view.findViewById(2131298646);
        writerListContainer = view.findViewById(2131297339);
        // Emptied first so the list holds only rows added by addWriterItem.
        writerListContainer.removeAllViews();

        langFilterSwitch = view.findViewById(2131297336);
        langFilterSwitch.setEnabled(true);
        langFilterSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (!AppUtils.debounce()) return;
                // Mirrors the writer switch: enabling language sets the master flag and clears
                // writer filtering.
                if (v.isSelected()) {
                    filterOptions.setUseLangFilter(false);
                } else {
                    filterOptions.setUseFilter(true);
                    filterOptions.setUseLangFilter(true);
                    filterOptions.setUseWriterFilter(false);
                }
                updateToggleViews();
            }
        });

        langStatusText = view.findViewById(2131298645);
        langListScroll = view.findViewById(2131298644);
        langListContainer = view.findViewById(2131297338);
        langListContainer.removeAllViews();

        cancelButton = view.findViewById(2131298641);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (!AppUtils.debounce()) return;
                // Ignores clicks that arrive after dismissal.
                if (!isShowing()) return;
                if (mode == 1) {
                    // Reloading throws away the in-place edits made by the toggles; the listener
                    // receives the reloaded object with changed set to false.
                    filterOptions = ManageSetting.getInstance().loadPostsViewOptions(getContext(), moimId);
                } else {
                    filterOptions = ManageSetting.getInstance().getCommentsViewOptions(getContext(), moimId);
                }
                if (listener != null) listener.onFilterSelected(false, filterOptions);
                dismiss();
            }
        });

        confirmButton = view.findViewById(2131298643);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (!AppUtils.debounce()) return;
                if (!isShowing()) return;
                // An enabled sub-filter with nothing selected shows a toast and keeps the dialog
                // open without saving.
                if (!isFilterValid()) return;
                if (mode == 1) {
                    ManageSetting.getInstance().savePostsViewOptions(getContext(), moimId, filterOptions);
                } else {
                    ManageSetting.getInstance().saveCommentsViewOptions(getContext(), moimId, filterOptions);
                }
                if (listener != null) listener.onFilterSelected(true, filterOptions);
                dismiss();
            }
        });

        // Both branches fill and build the same writer keys and differ only in label resources;
        // only posts mode gives the artist row a description.
        if (mode == 1) {
            MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimId);
            if (moimInfo != null) {
                // A missing or empty writer list defaults to every key offered: artist, staff and
                // me for a fan club, only me otherwise. If the moim is not in moimInfoMap, no
                // writer rows are added and the list is left as it is.
                if (filterOptions.getWriterFilterOpt() == null) filterOptions.setWriterFilterOpt(new ArrayList<>());
                if (filterOptions.getWriterFilterOpt().isEmpty()) {
                    if (moimInfo.isFanClub()) {
                        filterOptions.getWriterFilterOpt().add("artist");
                        filterOptions.getWriterFilterOpt().add("staff");
                    }
                    filterOptions.getWriterFilterOpt().add("me");
                }
                // Rows are added after the defaults because addWriterItem reads the list to set
                // each checkbox's starting state.
                if (moimInfo.isFanClub()) {
                    addWriterItem(2131755127, 2131755992, "artist");
                    addWriterItem(2131756768, null, "staff");
                }
                addWriterItem(2131756414, null, "me");
            }
        } else {
            MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimId);
            if (moimInfo != null) {
                if (filterOptions.getWriterFilterOpt() == null) filterOptions.setWriterFilterOpt(new ArrayList<>());
                if (filterOptions.getWriterFilterOpt().isEmpty()) {
                    if (moimInfo.isFanClub()) {
                        filterOptions.getWriterFilterOpt().add("artist");
                        filterOptions.getWriterFilterOpt().add("staff");
                    }
                    filterOptions.getWriterFilterOpt().add("me");
                }
                if (moimInfo.isFanClub()) {
                    addWriterItem(2131755121, null, "artist");
                    addWriterItem(2131756767, null, "staff");
                }
                addWriterItem(2131756412, null, "me");
            }
        }

        currentLang = AppInfo.getLanguage();
        // An empty language list defaults to the device language; if getLanguage returns null it
        // stays empty and every language row starts unchecked.
        if (filterOptions.getLangFilterOpt() == null) filterOptions.setLangFilterOpt(new ArrayList<>());
        if (filterOptions.getLangFilterOpt().isEmpty() && currentLang != null) {
            filterOptions.getLangFilterOpt().add(currentLang);
        }

        // Rows appear in this order, except that the row equal to currentLang is inserted at index
        // 0; with currentLang "ja", ja comes first, followed by ko, en, zh-TW and the rest.
        addLangItem(2131756923, "ko");
        addLangItem(2131756915, "en");
        addLangItem(2131756932, "zh-TW");
        addLangItem(2131756931, "zh-CN");
        addLangItem(2131756930, "vi");
        addLangItem(2131756919, "id");
        addLangItem(2131756921, "ja");
        addLangItem(2131756927, "th");
        addLangItem(2131756924, "ms");
        addLangItem(2131756916, "es");
        addLangItem(2131756912, "ar");
        addLangItem(2131756918, "hi");
        addLangItem(2131756925, "pt");
        addLangItem(2131756926, "ru");
        addLangItem(2131756914, "de");
        addLangItem(2131756917, "fr");

        // Runs after the defaults are set; it may clear useFilter when neither sub-filter flag is
        // on.
        updateToggleViews();
    }

    /**
     * Builds one checkbox row for writerKey. The row starts checked if the key is in the writer
     * list, and each click adds or removes the key. labelRes is unboxed, so it must not be null; a
     * null descRes hides the description.
     */
    private void addWriterItem(Integer labelRes, Integer descRes, final String writerKey) {
        View item = LayoutInflater.from(getContext()).inflate(2131493254, null);
        TextView labelText = item.findViewById(2131298361);
        int labelId = labelRes;
        Context ctx = labelText.getContext();
        CharSequence label = ctx.getString(labelId);
        {
            String raw = label.toString();
            // A resource string that starts with the three-character prefix holds encoded text.
            // The rest is passed to decodeValue, and spans from the styled resource text are
            // copied onto the decoded string over its length. Strings without the prefix are shown
            // unchanged.
            if (raw.startsWith("#'%")) {
                String encoded = raw.substring(3);
                Object[] holder = new Object[1];
                decodeValue(encoded, holder);
                String decoded = ((String) holder[0]).intern();
                CharSequence resolved;
                CharSequence styled = ctx.getText(labelId);
                if (styled instanceof Spanned) {
                    SpannableString span = new SpannableString(decoded);
                    int len = decoded.length();
                    TextUtils.copySpansFrom((SpannedString) styled, 0, len, Object.class, span, 0);
                    resolved = span;
                } else {
                    resolved = decoded;
                }
                label = resolved;
            }
        }
        labelText.setText(label);

        TextView descText = item.findViewById(2131298360);
        // A non-null descRes shows the description; otherwise it is GONE.
        if ((((descRes != null ? 39 : 11)) != 11)) {
            descText.setVisibility(View.VISIBLE);
            int descId = descRes;
            Context ctx2 = descText.getContext();
            CharSequence desc = ctx2.getString(descId);
            {
                String raw = desc.toString();
                // The description goes through the same prefix check and span copy as the label.
                if (!raw.startsWith("#'%")) {
                } else {
                    String encoded = raw.substring(3);
                    Object[] holder = new Object[1];
                    decodeValue(encoded, holder);
                    String decoded = ((String) holder[0]).intern();
                    CharSequence resolved;
                    CharSequence styled = ctx2.getText(descId);
                    if (styled instanceof Spanned) {
                        SpannableString span = new SpannableString(decoded);
                        int len = decoded.length();
                        TextUtils.copySpansFrom((SpannedString) styled, 0, len, Object.class, span, 0);
                        resolved = span;
                    } else {
                        resolved = decoded;
                    }
                    desc = resolved;
                }
            }
            descText.setText(desc);
        } else {
            descText.setVisibility(View.GONE);
        }

        View checkBox = item.findViewById(2131297146);
        boolean isChecked = false;
        // The loop body runs at most once; isChecked becomes true only when the list exists and
        // contains the key.
        while (filterOptions.getWriterFilterOpt() != null && filterOptions.getWriterFilterOpt().contains(writerKey)) {
            isChecked = true;
            break;
        }
        checkBox.setSelected(isChecked);
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (!AppUtils.debounce()) return;
                if (!isShowing()) return;
                // The list is edited according to the state before the flip: a selected box
                // removes the key and an unselected one adds it. The selection is then inverted to
                // match.
                if (v.isSelected()) {
                    filterOptions.getWriterFilterOpt().remove(writerKey);
                } else {
                    filterOptions.getWriterFilterOpt().add(writerKey);
                }
                v.setSelected(!v.isSelected());
            }
        });
        writerListContainer.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Same row layout as the writer rows but without a description. Selection tracks whether
     * langCode is in the language list, and the row for the device language is placed first.
     */
    private void addLangItem(Integer labelRes, final String langCode) {
        View item = LayoutInflater.from(getContext()).inflate(2131493254, null);
        TextView langText = item.findViewById(2131298361);
        int labelId = labelRes;
        Context ctx = langText.getContext();
        CharSequence label = ctx.getString(labelId);
        {
            // Uses the same prefix check and decode as the writer labels.
            boolean isEncoded = label.toString().startsWith("#'%") ? true : false;
            int prefixFlag = isEncoded ? 1 : 0;
            if (prefixFlag != 0) {
                String encoded = label.toString().substring(3);
                Object[] holder = new Object[1];
                decodeValue(encoded, holder);
                String decoded = ((String) holder[0]).intern();
                CharSequence resolved;
                CharSequence styled = ctx.getText(labelId);
                if (styled instanceof Spanned) {
                    SpannableString span = new SpannableString(decoded);
                    int len = decoded.length();
                    TextUtils.copySpansFrom((SpannedString) styled, 0, len, Object.class, span, 0);
                    resolved = span;
                } else {
                    resolved = decoded;
                }
                label = resolved;
            }
        }
        langText.setText(label);

        View checkBox = item.findViewById(2131297146);
        // A null language list leaves the row unchecked.
        if (filterOptions.getLangFilterOpt() != null) {
            if (filterOptions.getLangFilterOpt().contains(langCode)) {
                checkBox.setSelected(true);
            } else {
                checkBox.setSelected(false);
            }
        } else {
            checkBox.setSelected(false);
        }
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (!AppUtils.debounce()) return;
                if (!isShowing()) return;
                // Same pattern as the writer checkbox: the state before the click decides whether
                // the code is removed or added, and then the selection flips.
                if (v.isSelected()) {
                    filterOptions.getLangFilterOpt().remove(langCode);
                } else {
                    if (filterOptions.getLangFilterOpt() == null) {
                        filterOptions.setWriterFilterOpt(new ArrayList<>());
                    }
                    filterOptions.getLangFilterOpt().add(langCode);
                }
                v.setSelected(!v.isSelected());
            }
        });

        // The device's current language is listed first
        boolean isCurrent = false;
        // currentLang is compared by exact string equality, so a code spelled differently from the
        // ones listed here moves no row.
        if (currentLang != null && currentLang.equals(langCode)) {
            isCurrent = true;
        }
        if (isCurrent) {
            langListContainer.addView(item, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            langListContainer.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Makes the switches, status texts and lists match filterOptions. If both sub-flags are set,
     * writer filtering wins and the language list is hidden. If useFilter is set but neither
     * sub-filter is, the master flag is cleared in the options too, so the master switch never
     * shows on with no sub-filter active.
     */
    private void updateToggleViews() {
        if (filterOptions.isUseFilter()) {
            filterSwitch.setSelected(true);
            if (filterOptions.isUseWriterFilter()) {
                writerStatusText.setText("ON");
                writerFilterSwitch.setSelected(true);
                writerListScroll.setVisibility(View.VISIBLE);
                langStatusText.setText("OFF");
                langFilterSwitch.setSelected(false);
                langListScroll.setVisibility(View.GONE);
            } else {
                writerStatusText.setText("OFF");
                writerFilterSwitch.setSelected(false);
                writerListScroll.setVisibility(View.GONE);
                if (filterOptions.isUseLangFilter()) {
                    langStatusText.setText("ON");
                    langFilterSwitch.setSelected(true);
                    langListScroll.setVisibility(View.VISIBLE);
                } else {
                    langStatusText.setText("OFF");
                    langFilterSwitch.setSelected(false);
                    langListScroll.setVisibility(View.GONE);
                    filterOptions.setUseFilter(false);
                    filterSwitch.setSelected(false);
                }
            }
        } else {
            // With filtering off, both sub-filters show OFF and their lists are hidden, even if
            // their flags are still set in filterOptions.
            filterSwitch.setSelected(false);
            writerStatusText.setText("OFF");
            writerFilterSwitch.setSelected(false);
            writerListScroll.setVisibility(View.GONE);
            langStatusText.setText("OFF");
            langFilterSwitch.setSelected(false);
            langListScroll.setVisibility(View.GONE);
        }
    }

    /**
     * Checks only the sub-filters that are enabled; when the master flag is off it passes whatever
     * the lists hold. Both failures show the same message resource.
     */
    private boolean isFilterValid() {
        if (filterOptions.isUseFilter()) {
            if (filterOptions.isUseWriterFilter()) {
                if (filterOptions.getWriterFilterOpt() == null || filterOptions.getWriterFilterOpt().isEmpty()) {
                    AppUtils.showToast(getContext(), getContext().getString(2131755940), Toast.LENGTH_SHORT);
                    return false;
                }
            }
            if (filterOptions.isUseLangFilter()) {
                if (filterOptions.getLangFilterOpt() == null || filterOptions.getLangFilterOpt().isEmpty()) {
                    AppUtils.showToast(getContext(), getContext().getString(2131755940), Toast.LENGTH_SHORT);
                    return false;
                }
            }
        }
        return true;
    }

    // === XOR Base64 string decryption ===
    private static byte xorKey = -46;

    /**
     * Base64-decodes with default flags, then fills buffer in reverse order with each byte XORed
     * with xorKey, so buffer[i] = raw[n-1-i] ^ xorKey. For three decoded bytes b0, b1, b2 the
     * result is b2^k, b1^k, b0^k. The bytes are read as UTF-8 and returned through out[0]. An
     * empty input gives an empty string.
     */
    private void decodeValue(String encoded, Object[] out) {
        byte[] raw = android.util.Base64.decode(encoded, 0);
        byte[] buffer = new byte[raw.length];
        for (int i = 0; i < raw.length; i++) {
            byte reverseByte = raw[raw.length - i - 1];
            byte decoded = (byte) (reverseByte ^ xorKey);
            buffer[i] = decoded;
        }
        out[0] = new String(buffer, StandardCharsets.UTF_8);
    }
}
