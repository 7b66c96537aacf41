package common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored mate of the signed-in user (its idx and image), which com.soldeno.lysn.MainMenuActivity's mate
 * button shows and opens. Nothing in the tree stores them: they read empty. The keys are this class's own.
 */
public final class MatePrefs {
    private final SharedPreferences preferences;

    private MatePrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static MatePrefs getInstance(Context context) {
        return new MatePrefs(PrefsUtil.get(context));
    }

    public String getMateIdx() {
        return preferences.getString("mate_idx", "");
    }

    public String getMateImageUrl() {
        return preferences.getString("mate_image_url", "");
    }
}
