/*
 * Resources subclass that sends nearly every lookup straight to a wrapped Resources. getText(int)
 * and getString(int) instead check whether the string starts with the three-character prefix
 * "#'%". If so, they decode the remainder and return the interned result. Decoding is Base64, then
 * byte reversal with XOR, then UTF-8. getText also copies spans from the styled original onto the
 * decoded string. Static counters are rewritten on each of those calls and pick between equivalent
 * code paths. updateConfiguration updates both the superclass and the delegate.
 */
package app;

import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Movie;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.xmlpull.v1.XmlPullParserException;

class ResourcesWrapper extends Resources {
    // Branch-selection counters: counterA stays odd and counterB even,
    // so the branches that dereference null or divide by zero are never taken.
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * XOR key applied to every decoded byte. The same key is used for all strings.
     */
    private static byte xorKey = -46;

    /**
     * Target of all forwarded lookups. Values returned by overrides come from here, not from the
     * superclass state.
     */
    private final Resources delegate;

    public ResourcesWrapper(Resources delegate) {
        // The superclass gets the delegate's assets, metrics and configuration, so Resources
        // methods not overridden here read the same data.
        super(delegate.getAssets(), delegate.getDisplayMetrics(), delegate.getConfiguration());
        this.delegate = delegate;
    }

    /**
     * A prefixed string is decoded. If the delegate's styled text for the same id is Spanned, its
     * spans are copied onto the decoded text. Otherwise the plain string is returned.
     */
    @Override
    public CharSequence getText(int id) throws NotFoundException {
        // From the start values 1 and 0, next is 64, counterB becomes 64, and the first branch
        // runs.
        int next = counterA + 63;
        counterB = next % 128;
        String str;
        plain:
        {
            Resources resources;
            if (next % 2 == 0) {
                resources = delegate;
                str = resources.getString(id);
                // Strings without the prefix leave the block and are returned as the delegate's
                // getString value.
                if (!str.startsWith("#'%")) {
                    break plain;
                }
            } else {
                resources = delegate;
                str = resources.getString(id);
                boolean encoded = str.startsWith("#'%");
                ((ResourcesWrapper) null).callSuperHashCode();
                if (!encoded) {
                    break plain;
                }
            }
            Object[] result = new Object[1];
            // substring(3) drops the prefix, and decode places its result in the single array
            // slot.
            decode(str.substring(3), result);
            str = ((String) result[0]).intern();
            // The original text is fetched again only to read its spans. Spans are copied at their
            // original offsets over the range 0 to the decoded length.
            CharSequence text = resources.getText(id);
            if (text instanceof Spanned) {
                SpannableString spannable = new SpannableString(str);
                // The cast assumes the delegate returns its styled text as a SpannedString.
                TextUtils.copySpansFrom((SpannedString) text, 0, str.length(), Object.class, spannable, 0);
                // Continuing the example: 64 + 37 gives counterA 101.
                counterA = (counterB + 37) % 128;
                return spannable;
            }
        }

        int next2 = counterB + 51;
        counterA = next2 % 128;
        if (next2 % 2 != 0) {
            return str;
        }
        ((ResourcesWrapper) null).callSuperHashCode();
        return str;
    }

    @Override
    public CharSequence getQuantityText(int id, int quantity) throws NotFoundException {
        return delegate.getQuantityText(id, quantity);
    }

    @Override
    public String getString(int id) throws NotFoundException {
        // From counterB 0, next is 5 and counterA becomes 5, so the second branch runs.
        int next = counterB + 5;
        counterA = next % 128;
        String s;
        if (next % 2 == 0) {
            s = delegate.getString(id);
            boolean encoded = s.startsWith("#'%");
            int divideByZero = 51 / 0;
            if (!encoded) {
                return s;
            }
        } else {
            s = delegate.getString(id);
            // Strings without the prefix come back unchanged from the delegate.
            if (!s.startsWith("#'%")) {
                return s;
            }
        }
        // Both branches decode the same way. Interning makes equal decoded strings share one
        // instance.
        int next2 = counterB + 29;
        counterA = next2 % 128;
        if (next2 % 2 != 0) {
            Object[] result = new Object[1];
            decode(s.substring(3), result);
            s = ((String) result[0]).intern();
        } else {
            Object[] result = new Object[1];
            decode(s.substring(3), result);
            s = ((String) result[0]).intern();
            ((ResourcesWrapper) null).callSuperHashCode();
        }
        return s;
    }

    @Override
    public String getString(int id, Object... formatArgs) throws NotFoundException {
        return delegate.getString(id, formatArgs);
    }

    @Override
    public String getQuantityString(int id, int quantity, Object... formatArgs) throws NotFoundException {
        return delegate.getQuantityString(id, quantity, formatArgs);
    }

    @Override
    public String getQuantityString(int id, int quantity) throws NotFoundException {
        return delegate.getQuantityString(id, quantity);
    }

    @Override
    public CharSequence getText(int id, CharSequence def) {
        return delegate.getText(id, def);
    }

    @Override
    public CharSequence[] getTextArray(int id) throws NotFoundException {
        return delegate.getTextArray(id);
    }

    @Override
    public String[] getStringArray(int id) throws NotFoundException {
        return delegate.getStringArray(id);
    }

    @Override
    public int[] getIntArray(int id) throws NotFoundException {
        return delegate.getIntArray(id);
    }

    @Override
    public TypedArray obtainTypedArray(int id) throws NotFoundException {
        return delegate.obtainTypedArray(id);
    }

    @Override
    public float getDimension(int id) throws NotFoundException {
        return delegate.getDimension(id);
    }

    @Override
    public int getDimensionPixelOffset(int id) throws NotFoundException {
        return delegate.getDimensionPixelOffset(id);
    }

    @Override
    public int getDimensionPixelSize(int id) throws NotFoundException {
        return delegate.getDimensionPixelSize(id);
    }

    @Override
    public float getFraction(int id, int base, int pbase) {
        return delegate.getFraction(id, base, pbase);
    }

    @Override
    public Drawable getDrawable(int id) throws NotFoundException {
        return delegate.getDrawable(id);
    }

    @Override
    public Drawable getDrawable(int id, Theme theme) throws NotFoundException {
        return delegate.getDrawable(id, theme);
    }

    @Override
    public Drawable getDrawableForDensity(int id, int density) throws NotFoundException {
        return delegate.getDrawableForDensity(id, density);
    }

    @Override
    public Drawable getDrawableForDensity(int id, int density, Theme theme) {
        return delegate.getDrawableForDensity(id, density, theme);
    }

    @Override
    public Movie getMovie(int id) throws NotFoundException {
        return delegate.getMovie(id);
    }

    @Override
    public int getColor(int id) throws NotFoundException {
        return delegate.getColor(id);
    }

    @Override
    public ColorStateList getColorStateList(int id) throws NotFoundException {
        return delegate.getColorStateList(id);
    }

    @Override
    public boolean getBoolean(int id) throws NotFoundException {
        return delegate.getBoolean(id);
    }

    @Override
    public int getInteger(int id) throws NotFoundException {
        return delegate.getInteger(id);
    }

    @Override
    public XmlResourceParser getLayout(int id) throws NotFoundException {
        return delegate.getLayout(id);
    }

    @Override
    public XmlResourceParser getAnimation(int id) throws NotFoundException {
        return delegate.getAnimation(id);
    }

    @Override
    public XmlResourceParser getXml(int id) throws NotFoundException {
        return delegate.getXml(id);
    }

    @Override
    public InputStream openRawResource(int id) throws NotFoundException {
        return delegate.openRawResource(id);
    }

    @Override
    public InputStream openRawResource(int id, TypedValue value) throws NotFoundException {
        return delegate.openRawResource(id, value);
    }

    @Override
    public AssetFileDescriptor openRawResourceFd(int id) throws NotFoundException {
        return delegate.openRawResourceFd(id);
    }

    @Override
    public void getValue(int id, TypedValue outValue, boolean resolveRefs) throws NotFoundException {
        delegate.getValue(id, outValue, resolveRefs);
    }

    @Override
    public void getValueForDensity(int id, int density, TypedValue outValue, boolean resolveRefs) throws NotFoundException {
        delegate.getValueForDensity(id, density, outValue, resolveRefs);
    }

    @Override
    public void getValue(String name, TypedValue outValue, boolean resolveRefs) throws NotFoundException {
        delegate.getValue(name, outValue, resolveRefs);
    }

    @Override
    public TypedArray obtainAttributes(AttributeSet set, int[] attrs) {
        return delegate.obtainAttributes(set, attrs);
    }

    @Override
    public void updateConfiguration(Configuration config, DisplayMetrics metrics) {
        super.updateConfiguration(config, metrics);
        // delegate is null only if this runs while the superclass constructor is still executing,
        // before the field is assigned.
        if (delegate != null) {
            delegate.updateConfiguration(config, metrics);
        }
    }

    /**
     * Metrics and configuration are read from the delegate, not from the copies the superclass was
     * built with.
     */
    @Override
    public DisplayMetrics getDisplayMetrics() {
        return delegate.getDisplayMetrics();
    }

    @Override
    public Configuration getConfiguration() {
        return delegate.getConfiguration();
    }

    @Override
    public int getIdentifier(String name, String defType, String defPackage) {
        return delegate.getIdentifier(name, defType, defPackage);
    }

    @Override
    public String getResourceName(int resId) throws NotFoundException {
        return delegate.getResourceName(resId);
    }

    @Override
    public String getResourcePackageName(int resId) throws NotFoundException {
        return delegate.getResourcePackageName(resId);
    }

    @Override
    public String getResourceTypeName(int resId) throws NotFoundException {
        return delegate.getResourceTypeName(resId);
    }

    @Override
    public String getResourceEntryName(int resId) throws NotFoundException {
        return delegate.getResourceEntryName(resId);
    }

    @Override
    public void parseBundleExtras(XmlResourceParser parser, Bundle outBundle) throws XmlPullParserException, IOException {
        delegate.parseBundleExtras(parser, outBundle);
    }

    @Override
    public void parseBundleExtra(String tagName, AttributeSet attrs, Bundle outBundle) throws XmlPullParserException {
        delegate.parseBundleExtra(tagName, attrs, outBundle);
    }

    // Base64-decodes, reverses the bytes and XORs each with xorKey.
    private void decode(String encoded, Object[] out) {
        byte[] raw = Base64.decode(encoded, 0);
        byte[] decoded = new byte[raw.length];
        for (int i = 0; i < raw.length; i++) {
            decoded[i] = (byte) (raw[raw.length - i - 1] ^ xorKey);
        }
        out[0] = new String(decoded, StandardCharsets.UTF_8);
    }

    /**
     * Returns the inherited hash code implementation, bypassing any override in this class.
     */
    private int callSuperHashCode() {
        return super.hashCode();
    }
}
