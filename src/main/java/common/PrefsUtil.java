package common;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's main preference file ("bubblesports", the one AppUtils reads its flags from). */
public final class PrefsUtil {
    private PrefsUtil() {
    }

    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
    }
}
