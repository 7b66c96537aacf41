/*
 * Puts a string resource into the item's contentView. Resources that begin with the
 * three-character marker are first turned into readable text by decode. When the resource also
 * carries styling, its spans are copied onto the decoded text by position.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;

import java.nio.charset.StandardCharsets;

public final class StringResourceHolder extends RecyclerView.ViewHolder {
    /**
     * One byte, shared by all instances, that is XORed with every decoded byte.
     */
    private static byte decodeKey = (byte) -46;
    public TextView textView;

    public StringResourceHolder(View itemView) {
        super(itemView);
        textView = (TextView) itemView.findViewById(R.id.contentView);
    }

    public final void setTextResource(int textResId) {
        TextView contentView = textView;
        Context ctx = contentView.getContext();
        String str = ctx.getString(textResId);
        CharSequence cs = str;
        // resources starting with "#'%" are stored encoded; spans of the styled text are kept
        if (str.startsWith("#'%")) {
            Object[] objArr = new Object[1];
            // The marker's three characters are stripped before decoding, and decode returns its
            // result through the one-slot array.
            decode(str.substring(3), objArr);
            str = ((String) objArr[0]).intern();
            cs = str;
            CharSequence styledText = ctx.getText(textResId);
            if (styledText instanceof Spanned) {
                SpannableString spannable = new SpannableString(cs);
                // Spans are copied over the range 0 to the decoded length, so they land on the
                // decoded text by character position. The cast requires the styled text to be a
                // SpannedString.
                TextUtils.copySpansFrom((SpannedString) styledText, 0, str.length(), Object.class,
                        spannable, 0);
                cs = spannable;
            }
        }
        contentView.setText(cs);
    }

    // Base64-decodes, reverses and XORs the bytes with the key
    private void decode(String str, Object[] objArr) {
        // Flag 0 is Base64.DEFAULT. The loop then reverses the bytes while XORing them, so decoded
        // bytes [a, b, c] become [c^k, b^k, a^k], which are read as UTF-8.
        byte[] decoded = Base64.decode(str, 0);
        byte[] output = new byte[decoded.length];
        int i = 0;
        while (i < decoded.length) {
            output[i] = (byte) (decoded[(decoded.length - i) - 1] ^ decodeKey);
            i++;
        }
        objArr[0] = new String(output, StandardCharsets.UTF_8);
    }
}
