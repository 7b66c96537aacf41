/*
 * Orders moim activities by name for Collections.sort, and puts entries without a name first.
 */
package o;

import com.soldeno.lysn.domains.MoimActivityInfo;

import java.util.Comparator;

final class ActivityListFragmentMoimNameComparator implements Comparator<MoimActivityInfo> {
    private ActivityListFragmentActivitiesListener outer;

    ActivityListFragmentMoimNameComparator(ActivityListFragmentActivitiesListener activityListFragmentActivitiesListener) {
        this.outer = activityListFragmentActivitiesListener;
    }

    @Override
    public int compare(MoimActivityInfo moimActivityInfo1, MoimActivityInfo moimActivityInfo2) {
        // Two null names compare equal, and a null name sorts before any named one. For example,
        // names B, null and A sort to null, A, B.
        if (moimActivityInfo1.name == null && moimActivityInfo2.name == null) {
            return 0;
        }
        if (moimActivityInfo1.name == null) {
            return -1;
        }
        if (moimActivityInfo2.name == null) {
            return 1;
        }
        // compareTo compares by UTF-16 code unit and is case-sensitive, so "Zed" sorts before
        // "apple".
        return moimActivityInfo1.name.compareTo(moimActivityInfo2.name);
    }
}
