package common;

import android.content.Context;

/**
 * The settings of one bubble management page (named by the page), kept in their own preference
 * file: whether the artist's own font is used.
 */
public final class BubbleManagePreferences {
    public final BooleanPreferenceLiveData fontEnabled;

    public BubbleManagePreferences(String pageName) {
        Context context = AppContextHolder.getContext();
        fontEnabled = new BooleanPreferenceLiveData(
                context.getSharedPreferences("bubble_manage_" + pageName, Context.MODE_PRIVATE), "font_enabled", true);
    }
}
