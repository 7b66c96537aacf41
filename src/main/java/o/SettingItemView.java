/*
 * Shows one settings row by inflating R.layout.setting_item_view into this LinearLayout and
 * keeping references to its child views, which the setters then change in text, visibility,
 * selected or enabled state. Construction inflates first, looks the children up next, and only
 * then applies the ChatRoomSettingItem styled attributes. The two resource-id text setters read a
 * string, and when it starts with a three-character marker they Base64-decode, reverse and XOR the
 * rest, keeping any spans from the resource's styled text.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;

public class SettingItemView extends LinearLayout {
    // XOR key for the encoded resource strings
    private static byte sStringKey = -46;
    // counters updated whenever text is set from a resource; the seed is never changed
    private static int sCounterSeed;
    private static int sCounterValue = 1;

    private View mTopMarginView;
    private TextView mUpperTitle;
    private View mArrowBtn;
    public TextView mSelectedText;
    private View mLinkBtn;
    private TextView mTitleDescription;
    /** The row's description text (mTitleDescription), which o.ChatRoomBackgroundSettingFragment reads and styles. */
    public TextView descriptionView;
    private View mCheckboxView;
    private TextView mTitle;

    public SettingItemView(Context context) {
        super(context);

        // The one-argument constructor passes a null AttributeSet, so no styled attributes are
        // applied and the child views keep what the layout gives them.
        init(context, null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the layout's views become children of this view; every
        // findViewById below depends on this running first.
        inflater.inflate(R.layout.setting_item_view, this, true);

        mUpperTitle = (TextView) findViewById(R.id.upper_title);
        mTitle = (TextView) findViewById(R.id.title);
        mSelectedText = (TextView) findViewById(R.id.selected_text);
        mTitleDescription = (TextView) findViewById(R.id.title_decription);
        // descriptionView and mTitleDescription point to the same TextView, so text set through
        // either one shows in the row.
        descriptionView = mTitleDescription;
        mArrowBtn = findViewById(R.id.arrow_btn);
        // The arrow starts in the selected state until setArrowBtnSelected changes it.
        mArrowBtn.setSelected(true);
        mTopMarginView = findViewById(R.id.divider_top_margin);
        mCheckboxView = findViewById(R.id.checkbox);
        mLinkBtn = findViewById(R.id.link_btn);

        if (attrs != null) {
            // applyAttributes recycles the TypedArray it receives, so nothing may read that array
            // after this call.
            applyAttributes(getContext().obtainStyledAttributes(attrs,
                    R.styleable.ChatRoomSettingItem));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
           getResources();
           // Enabled rows draw the title opaque black and the selected text 0xFF3C3D6B; disabled
           // rows draw both as 0x4D000000, black at alpha 0x4D (77 of 255, about 30 percent).
           mTitle.setTextColor(0xFF000000);
           getResources();
           mSelectedText.setTextColor(0xFF3C3D6B);
        } else {
           getResources();
           mTitle.setTextColor(0x4D000000);
           getResources();
           mSelectedText.setTextColor(0x4D000000);
        }
        // Besides the two text colors, only the arrow follows the enabled state; the checkbox has
        // its own setCheckboxBtnEnabled.
        mArrowBtn.setEnabled(enabled);
    }

    public void setTopMarginVisible(boolean visibility) {
        mTopMarginView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setTitle(int id) {
        // With sCounterSeed at 0 this stores 47 in sCounterValue, and 69 in the decode branch
        // below; neither value affects the text that is set.
        int counter = sCounterSeed + 47;
        sCounterValue = counter % 128;
        TextView textView = mTitle;
        Context context = textView.getContext();
        String raw = context.getString(id);
        CharSequence text = raw;

        // strings with this prefix are stored encoded
        if (raw.startsWith("#'%")) {
           int branchCounter = sCounterSeed + 69;
           sCounterValue = branchCounter % 128;
           Object[] result = new Object[1];
           // Everything after the three-character marker is decoded; the text comes back in
           // result[0] and is interned.
           decodeString(raw.substring(3), result);
           raw = ((String) result[0]).intern();
           text = raw;
           CharSequence style = context.getText(id);
           // When the same resource read through getText carries spans, they are copied over the
           // range 0 to the decoded length onto a SpannableString of the decoded text, so styling
           // survives decoding.
           if (style instanceof Spanned) {
              SpannableString spannable = new SpannableString(
                      text
              );
              TextUtils.copySpansFrom((SpannedString) style, 0, raw.length(),
                  Object.class, spannable, 0);
              text = spannable;
           }
        } 

        // Strings without the marker are set exactly as getString returned them, without spans.
        textView.setText(text);
    }

    public void setSelectedText(String selectedText) {
        mSelectedText.setText(selectedText);
    }

    public final String getSelectedText() {
       TextView textView = mSelectedText;

       if (textView != null) {
          CharSequence text = textView.getText();

          // Returns null only when the view or its text is null; an empty TextView yields an empty
          // string.
          if (text != null)
             return mSelectedText.getText().toString();
       } 

       return null;
    }

    public void setSelectedText(int id) {
        // With sCounterSeed at 0 the counter is 43, which is odd, so the parity check is skipped;
        // sCounterValue then becomes 13 in the decode branch and 21 at the end.
        int counter = sCounterSeed + 43;
        sCounterValue = counter % 128;
        TextView textView = mSelectedText;
        Context context = textView.getContext();
        String raw = context.getString(id);
        CharSequence text = raw;
        // The marker test is taken before the parity check and its result reused below.
        boolean encoded = raw.startsWith("#'%");

        if (counter % 2 == 0) {
           // never taken while the seed stays 0; fails with a NullPointerException
           int length = ((Object[]) null).length;
        }

        // strings with this prefix are stored encoded
        if (encoded) {
           int branchCounter = sCounterSeed + 13;
           sCounterValue = branchCounter % 128;
           Object[] result = new Object[1];
           decodeString(raw.substring(3), result);
           raw = ((String) result[0]).intern();
           text = raw;
           CharSequence style = context.getText(id);
           if (style instanceof Spanned) {
              SpannableString spannable = new SpannableString(
                      text
              );
              TextUtils.copySpansFrom((SpannedString) style, 0, raw.length(),
                  Object.class, spannable, 0);
              text = spannable;
           }
        }
        textView.setText(text);
        int endCounter = sCounterSeed + 21;
        sCounterValue = endCounter % 128;
    }

    public void setSelectedTextSelected(boolean selected) {
        mSelectedText.setSelected(selected);
    }

    private void applyAttributes(TypedArray styledAttributes) {
        // sets the title
        String title = styledAttributes.getString(7);
        mTitle.setText(title);

        // set the selected item name
        String selected = styledAttributes.getString(3);
        mSelectedText.setText(selected);
        // The selected text is marked selected here, so rows built from XML start with it
        // selected.
        mSelectedText.setSelected(true);

        String description = styledAttributes
                .getString(5);

        // A null or empty description leaves the description view at the visibility the layout
        // gives it.
        if (description != null && description.length() > 0) {
            setTitleDescription(description);
        }

        // sets the top margin of the divider
        boolean visibility = styledAttributes
                .getBoolean(8,
                        false);
        mTopMarginView.setVisibility(visibility ? View.VISIBLE : View.GONE);
        // Recycling must come last, after every read from the array.
        styledAttributes.recycle();
    }

    public void setUpperTitle(String string) {
        mUpperTitle.setText(string);
        // Setting an upper title makes it visible; no method here hides it again, even for an
        // empty string.
        mUpperTitle.setVisibility(View.VISIBLE);
    }

    public void setTitleDescription(String string) {
        mTitleDescription.setText(string);
        // Like the upper title, the description becomes visible on any call and no method here
        // hides it again.
        mTitleDescription.setVisibility(View.VISIBLE);
    }

    /** The description text the row shows ("" before one is set). */
    public CharSequence getDescription() {
        return mTitleDescription.getText();
    }

    public void setArrowBtnVisible(boolean visible) {
        mArrowBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setArrowBtnSelected(boolean selected) {
        mArrowBtn.setSelected(selected);
    }

    public void setCheckboxBtnVisible(boolean visible) {
        mCheckboxView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCheckboxBtnSelected(boolean selected) {
        mCheckboxView.setSelected(selected);
    }

    public void setCheckboxBtnEnabled(boolean enabled) {
        mCheckboxView.setEnabled(enabled);
    }

    public void setLinkBtnVisible(boolean visible) {
        mLinkBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // Base64-decodes the input, reverses the bytes and XORs them with the key; the text goes to result[0]
    private void decodeString(String encoded, Object[] result) {
        // Flag 0 is Base64.DEFAULT.
        byte[] data = Base64.decode(encoded, 0);
        byte[] decoded = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            // Output byte i comes from input byte length-1-i, so for three bytes the output is
            // in[2], in[1], in[0], each XORed with sStringKey.
            decoded[i] = (byte) (data[data.length - i - 1] ^ sStringKey);
        }
        // The reversed, XORed bytes are read as UTF-8.
        result[0] = new String(decoded, StandardCharsets.UTF_8);
    }
}
