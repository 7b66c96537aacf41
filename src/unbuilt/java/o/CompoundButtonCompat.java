/*
 * Reads and writes a compound button's tint list, tint mode and button drawable across API levels.
 * Newer platforms use the framework methods directly. Older ones fall back to the TintableButton
 * interface for tints and to reflection on a private field for the drawable. The reflected field
 * is looked up once and cached in static state shared by every call.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.widget.CompoundButton;

import java.lang.reflect.Field;

public final class CompoundButtonCompat {
    /**
     * Guards the one-time field lookup so a failed search is not repeated on each call.
     */
    private static boolean sButtonDrawableFieldFetched = false;
    private static Field sButtonDrawableField;

    public static void setButtonTintList(CompoundButton compoundButton, ColorStateList colorStateList) {
        CompoundButton compoundButton2 = compoundButton;
        // Below API 21, buttons that do not implement TintableButton are left untinted without any
        // error.
        if (Build.VERSION.SDK_INT >= 21) {
            compoundButton2.setButtonTintList(colorStateList);
        } else if (compoundButton2 instanceof TintableButton) {
            ((TintableButton) compoundButton2).setSupportButtonTintList(colorStateList);
        }
    }

    public static ColorStateList getButtonTintList(CompoundButton compoundButton) {
        if (Build.VERSION.SDK_INT >= 21) {
            return compoundButton.getButtonTintList();
        }
        if (compoundButton instanceof TintableButton) {
            return ((TintableButton) compoundButton).getSupportButtonTintList();
        }
        // Null when neither path applies, so callers must handle the case of no tint.
        return null;
    }

    public static void setButtonTintMode(CompoundButton compoundButton, PorterDuff.Mode mode) {
        CompoundButton compoundButton2 = compoundButton;
        if (Build.VERSION.SDK_INT >= 21) {
            compoundButton2.setButtonTintMode(mode);
        } else if (compoundButton2 instanceof TintableButton) {
            ((TintableButton) compoundButton2).setSupportButtonTintMode(mode);
        }
    }

    public static Drawable getButtonDrawable(CompoundButton compoundButton) {
        if (Build.VERSION.SDK_INT >= 23) {
            return compoundButton.getButtonDrawable();
        }
        if (!sButtonDrawableFieldFetched) {
            try {
                sButtonDrawableField = CompoundButton.class.getDeclaredField("mButtonDrawable");
                sButtonDrawableField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("CompoundButtonCompat", "Failed to retrieve mButtonDrawable field", e);
            }
            // Set even when the lookup failed, so the field stays null and later calls go straight
            // to returning null.
            sButtonDrawableFieldFetched = true;
        }
        if (sButtonDrawableField != null) {
            try {
                return (Drawable) sButtonDrawableField.get(compoundButton);
            } catch (IllegalAccessException e2) {
                Log.i("CompoundButtonCompat", "Failed to get button drawable via reflection", e2);
                // Clearing the field after an access failure stops further reflection attempts,
                // and because the flag stays true it is never looked up again.
                sButtonDrawableField = null;
            }
        }
        return null;
    }
}
