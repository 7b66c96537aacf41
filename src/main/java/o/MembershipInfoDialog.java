package o;

import android.content.Context;

import com.soldeno.lysn.R;
import com.soldeno.lysn.moim.domain.MembershipInfo;

/**
 * The member's membership details, opened by a tap on the name of a membership card
 * (MembershipCardView): the name as the message, the other details the card does not show (English
 * name, country, job, address) under it, and one button that runs closeListener.
 */
public class MembershipInfoDialog extends MessageDialog {
    public interface OnCloseListener {
        void onClose();
    }

    public MembershipInfo membershipInfo;
    public OnCloseListener closeListener;

    public MembershipInfoDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        StringBuilder details = new StringBuilder();
        appendLine(details, join(membershipInfo.getEnglishName(), membershipInfo.getEnglishFamilyName()));
        appendLine(details, membershipInfo.getCountryCode());
        appendLine(details, membershipInfo.getJobName());
        appendLine(details, join(membershipInfo.getPostalCode(), join(membershipInfo.getAddress(), membershipInfo.getStreetAddress())));
        setContent(membershipInfo.getName(), details.length() > 0 ? details.toString() : null, context.getString(R.string.confirm), v -> {
            if (closeListener != null) {
                closeListener.onClose();
            } else {
                dismiss();
            }
        });
        super.show();
    }

    private static String join(String first, String second) {
        if (first == null || first.isEmpty()) {
            return second;
        }
        return second == null || second.isEmpty() ? first : first + " " + second;
    }

    private static void appendLine(StringBuilder text, String line) {
        if (line != null && !line.isEmpty()) {
            text.append(text.length() > 0 ? "\n" : "").append(line);
        }
    }
}
