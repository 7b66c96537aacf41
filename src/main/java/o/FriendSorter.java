package o;

import android.content.Context;

import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Orders the friends list by name and builds its index labels: a Hangul name's label is its
 * initial consonant, a Latin name's its upper-case first letter, any other name's "#". Labels and
 * names run Hangul first, then Latin, then the rest.
 */
final class FriendSorter {
    private static final char[] CHOSEONG = {'\u3131', '\u3132', '\u3134', '\u3137', '\u3138', '\u3139',
            '\u3141', '\u3142', '\u3143', '\u3145', '\u3146', '\u3147', '\u3148', '\u3149', '\u314a',
            '\u314b', '\u314c', '\u314d', '\u314e'};
    private static final String OTHER_LABEL = "#";

    private FriendSorter() {
    }

    private static String nameOf(Context context, String userIdx) {
        UserInfo info = UserInfoManager.inst().getUserInfoWithIdx(userIdx);
        String name = info == null ? null : info.getUserName(context);
        return name == null ? "" : name;
    }

    static String labelOf(String name) {
        if (name == null || name.isEmpty()) {
            return OTHER_LABEL;
        }
        char c = name.charAt(0);
        if (c >= 0xAC00 && c <= 0xD7A3) {
            return String.valueOf(CHOSEONG[(c - 0xAC00) / 588]);
        }
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(Character.toUpperCase(c));
        }
        return OTHER_LABEL;
    }

    /** 0 for a Hangul label, 1 for a Latin one, 2 for the rest. */
    private static int rankOf(String label) {
        char c = label.charAt(0);
        if (c >= '\u3131' && c <= '\u314e') {
            return 0;
        }
        return c >= 'A' && c <= 'Z' ? 1 : 2;
    }

    /** The ids sorted by user name. */
    static ArrayList<String> sortFriends(Context context, List<String> ids) {
        final HashMap<String, String> names = new HashMap<>();
        for (String id : ids) {
            names.put(id, nameOf(context, id));
        }
        final Collator collator = Collator.getInstance();
        ArrayList<String> sorted = new ArrayList<>(ids);
        Collections.sort(sorted, (a, b) -> collator.compare(names.get(a), names.get(b)));
        return sorted;
    }

    /** The sorted ids with Hangul names first, then Latin, then the rest (each group keeps its order). */
    static ArrayList<String> reorderFriends(Context context, List<String> sorted) {
        final HashMap<String, Integer> ranks = new HashMap<>();
        for (String id : sorted) {
            ranks.put(id, rankOf(labelOf(nameOf(context, id))));
        }
        ArrayList<String> reordered = new ArrayList<>(sorted);
        Collections.sort(reordered, (a, b) -> Integer.compare(ranks.get(a), ranks.get(b)));
        return reordered;
    }

    /** The ids under the label of their name, in the given order. */
    static HashMap<String, ArrayList<String>> groupByLabel(Context context, List<String> ids) {
        HashMap<String, ArrayList<String>> groups = new HashMap<>();
        for (String id : ids) {
            String label = labelOf(nameOf(context, id));
            ArrayList<String> group = groups.get(label);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(label, group);
            }
            group.add(id);
        }
        return groups;
    }

    /** The labels in index order: Hangul consonants, then A to Z, then "#". */
    static ArrayList<String> sortLabels(Set<String> labels) {
        ArrayList<String> sorted = new ArrayList<>(labels);
        Collections.sort(sorted, Comparator.comparingInt(FriendSorter::rankOf).thenComparing(Comparator.naturalOrder()));
        return sorted;
    }
}
