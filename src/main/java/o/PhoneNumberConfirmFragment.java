/*
 * Confirmation screen that shows a display name in a styled message above a formatted phone
 * number, and hands close, confirm and secondary clicks to an ActionListener. The caller must set
 * displayName, phoneNumber and listener before the view is created, because onCreateView reads the
 * first two directly. The isDestroyed flag, set in onDestroy, is shared by the click handlers and
 * the text setup, so nothing runs against a destroyed fragment. Retaining the instance keeps these
 * fields across configuration changes.
 */
package o;

import android.graphics.Typeface;
import android.os.Bundle;
import common.AppUtils;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

public class PhoneNumberConfirmFragment extends BaseFragment {
    /**
     * Must be non-null when the view is built, since its length sets the span range.
     */
    String displayName;
    ActionListener listener = null;
    /**
     * Stays true once set in onDestroy; the close and confirm handlers and the text setup check
     * it.
     */
    boolean isDestroyed = false;
    private View rootLayout;
    private TextView secondaryButton;
    private TextView messageText;
    private RelativeLayout closeLayout;
    private TextView subMessageText;
    private TextView confirmButton;
    /**
     * Full number with the calling code as a prefix; write() splits it.
     */
    String phoneNumber;
    private TextView phoneNumberText;

    public interface ActionListener {
        void onClose();

        void onConfirm();

        void write();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keeps this instance, with its caller-set fields, alive across activity re-creation
        // instead of rebuilding it empty.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(2131493419, viewGroup, false);
        // Makes the root clickable with no action, so taps on empty areas are consumed rather than
        // reaching views underneath.
        view.setOnClickListener(null);
        this.rootLayout = view.findViewById(2131296515);
        ((TextView) view.findViewById(2131298325)).setText(getString(2131756858));
        View closeButton = view.findViewById(2131299143);
        closeButton.setVisibility(View.VISIBLE);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // Acts only when the fragment is not destroyed, AppUtils.debounce() returns true and
                // a listener is set.
                if (!isDestroyed && AppUtils.debounce()) {
                    ActionListener actionListener = listener;
                    if (actionListener != null) {
                        actionListener.onClose();
                    }
                }
            }
        });
        this.messageText = (TextView) view.findViewById(2131298714);
        this.closeLayout = (RelativeLayout) view.findViewById(2131299145);
        this.closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                listener.onClose();
            }
        });
        this.phoneNumberText = (TextView) view.findViewById(2131298713);
        this.subMessageText = (TextView) view.findViewById(2131298712);
        // The secondary message line is hidden from the start and is never shown by this code.
        this.subMessageText.setVisibility(View.GONE);
        this.confirmButton = (TextView) view.findViewById(2131298711);
        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                if (!isDestroyed && AppUtils.debounce()) {
                    ActionListener actionListener = listener;
                    if (actionListener != null) {
                        actionListener.onConfirm();
                    }
                }
            }
        });
        this.secondaryButton = (TextView) view.findViewById(2131298710);
        // Unlike the close and confirm buttons, this button is not gated by isDestroyed or
        // debounce; it only needs a listener to be set.
        this.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                ActionListener actionListener = listener;
                if (actionListener != null) {
                    actionListener.write();
                }
            }
        });
        // The text is filled only while the fragment is alive and attached, because the size span
        // below passes getActivity() to spToPx.
        if (!this.isDestroyed && getActivity() != null) {
            // displayName is substituted into the resource format string; the spans then cover its
            // first displayName.length() characters. For example, a four-letter name gets spans
            // over characters 0 to 4.
            String format = String.format(getString(2131756859), new Object[]{this.displayName});
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(format);
            // The leading name is shown bold at 18
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, this.displayName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Text inserted at either edge does not take
            // on the bold style or size.
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(AppUtils.spToPx(getActivity(), 18.0f)), 0, this.displayName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.messageText.setText(spannableStringBuilder);
            // Shows an empty string when the number could not be parsed.
            this.phoneNumberText.setText(write());
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Set before the superclass call so that any click arriving afterwards does nothing.
        this.isDestroyed = true;
        super.onDestroy();
    }

    // Formats the stored number, calling code first, in international form without dashes
    private String write() {
        // The calling code is treated as a prefix of the stored number, and the rest is the
        // national part. For example, if getCountryCode returns "1" for "12025550123", the national part is
        // "2025550123".
        String callingCode = PhoneUtil.getCountryCode(this.phoneNumber);
        String nationalNumber = this.phoneNumber.substring(callingCode.length(), this.phoneNumber.length());
        PhoneNumberUtil instance = PhoneNumberUtil.getInstance();
        Phonenumber.PhoneNumber parsedNumber = null;
        try {
            // A parse failure leaves parsedNumber null, so the method falls back to an empty
            // string instead of throwing.
            parsedNumber = instance.parse(nationalNumber, PhoneUtil.getRegionCode(callingCode));
        } catch (Exception ignored) {
        }
        if (parsedNumber != null) {
            // For example, "+1 202-555-0123" becomes "+1 2025550123", keeping the space after the
            // calling code.
            return instance.format(parsedNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL).replaceAll("-", "");
        }
        return "";
    }
}
