/*
 * Orders open chat activities by name for Collections.sort, and puts entries without a name ahead
 * of named ones.
 */
package o;

import com.soldeno.lysn.domains.OpenChatActivityInfo;

import java.util.Comparator;

final class ActivityListFragmentOpenChatNameComparator implements Comparator<OpenChatActivityInfo> {
    private ActivityListFragmentActivitiesListener outer;

    ActivityListFragmentOpenChatNameComparator(ActivityListFragmentActivitiesListener activityListFragmentActivitiesListener) {
        this.outer = activityListFragmentActivitiesListener;
    }

    @Override
    public int compare(OpenChatActivityInfo openChatActivityInfo1, OpenChatActivityInfo openChatActivityInfo2) {
        // Null names tie with each other and come before any non-null name. For example, "x", null
        // and "a" become null, "a", "x".
        if (openChatActivityInfo1.name == null && openChatActivityInfo2.name == null) {
            return 0;
        }
        if (openChatActivityInfo1.name == null) {
            return -1;
        }
        if (openChatActivityInfo2.name == null) {
            return 1;
        }
        // This is plain String.compareTo, so the comparison is case-sensitive: uppercase letters
        // sort before lowercase ones.
        return openChatActivityInfo1.name.compareTo(openChatActivityInfo2.name);
    }
}
