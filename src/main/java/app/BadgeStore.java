package app;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The badges app.SettingActivity counts on its badge row: the entries kept in the app's
 * preferences under "BadgeStore" (none until something stores one). Written from the call site,
 * which reads only the list's size.
 */
final class BadgeStore {
    private BadgeStore() {
    }

    static List<String> write(Context context) {
        Set<String> badges = context.getSharedPreferences("BadgeStore", Context.MODE_PRIVATE).getStringSet("badges", null);
        return badges == null ? new ArrayList<>() : new ArrayList<>(badges);
    }
}
