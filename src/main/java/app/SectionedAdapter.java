/*
 * Flattens grouped FriendSection entries into one list with a row per member, so the adapter's
 * stored items are groups while getCount, getItem and getView work in flat row positions. Groups
 * of type 4 or 6 reserve one extra leading row that carries no member. For each lookup,
 * getOutputAt walks the groups from the start and builds a fresh one-member FriendSection that
 * keeps the group's type, title, count and setting. addSection sorts a copy of a user id list and
 * appends it as a new group, and getPositionForSection scans the flat rows for the first title
 * that matches a section string.
 */
package app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SectionIndexer;

import com.soldeno.lysn.R;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import common.AppUtils;
import o.FriendSection;
import o.UserItemView;
import o.UserListUtil;

public final class SectionedAdapter extends ArrayAdapter implements SectionIndexer {
    /**
     * Passed to every row's setItem; modes 1 and 3 also set the textTopic height to 70dp on newly
     * created row views.
     */
    public int mode = 0;
    public ArrayList<String> labels;
    public ArrayList<String> names;
    public UserItemView.OnUserItemListener callback;
    /**
     * Each row view created in getView is held here only weakly.
     */
    private List<WeakReference<View>> views = new ArrayList();
    private Context context;
    public ArrayList<String> sections = new ArrayList<>();
    public String filterText = null;

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {

        // Gives -1 when sectionIndex is past the end of sections or when no row title matches;
        // each getOutputAt call rescans the groups from the start.
        if (sections != null && sections.size() > sectionIndex) {
            int n = getCount();
            String section = sections.get(sectionIndex);
            for (int i = 0; i < n; i++) {
                FriendSection item = getOutputAt(i);
                if (item != null) {
                    String data = String.valueOf(item.title);
                    if (HangulChosungMatcher.matches(data, section)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int sectionIndex) {
        // Always 0, whatever the position.
        return 0;
    }

    public SectionedAdapter(Context context) {
        super(context, 0);
        this.context = context;
    }

    @Override
    public Object getItem(int position) {
        return getOutputAt(position);
    }

    /**
     * Counts flattened rows: each group adds its member count, none when its list is null, and
     * types 4 and 6 add one leading row.
     */
    @Override
    public int getCount() {
        int n = super.getCount();
        // Example: a type 4 group with 3 members followed by a type 1 group with 2 members gives 4
        // + 2 = 6 rows.
        int result = 0;
        for (int i = 0; i < n; i++) {
            FriendSection item = (FriendSection) super.getItem(i);
            result += (item != null && item.userIdxList != null) ? item
                .userIdxList.size() : 0;
            if (item != null && (item.type == 4 || item.type == 6)) {
                result++;
            }
        }
        return result;
    }

    /**
     * Sums member counts without the leading rows of types 4 and 6, subtracting one per group
     * whose list contains the current user's idx, even when that idx appears more than once.
     */
    public int getCountExcludingMine() {
        int n = super.getCount();
        int result = 0;
        for (int i = 0; i < n; i++) {
            FriendSection section = (FriendSection) super.getItem(i);
            if (section != null) {
                result += (section.userIdxList != null) ? (section
                    .userIdxList
                    .contains(UserInfoManager.inst().getMyUserIdx()) ? section
                    .userIdxList.size() - 1 : section
                    .userIdxList.size()) : 0;
            }
        }
        return result;
    }

    // Maps a flat list position to a one-member item built from the group that contains it
    private FriendSection getOutputAt(int position) {
        int n = super.getCount();
        int count = 0;
        for (int i = 0; i < n; i++) {
            FriendSection item = (FriendSection) super.getItem(i);
            int itemCount = (item == null) ? 0 : (item.userIdxList
                != null ? item.userIdxList.size() : 0);

            // Types 4 and 6 take one extra leading row
            if (item != null && (item.type == 4 ||
                    item.type == 6)) {
                itemCount++;
            }

            // index is the position relative to this group's first row and is taken before count
            // moves past the group. With groups of 4 rows (type 4) and 2 rows, position 5 skips
            // the first group because count 4 is not above 5, then lands on index 1 of the second.
            int index = position - count;
            count += itemCount;
            if (count > position) {
                // Copy the member at this row of the group
                ArrayList<String> copyHeaders = new ArrayList<>();
                FriendSection section;

                int headIndex = index;
                if (item != null && (item.type == 4 ||
                    item.type == 6)) {
                    // For types 4 and 6, row 0 is the leading row and leaves copyHeaders empty,
                    // and row k holds member k - 1.
                    if (headIndex > 0 && item.userIdxList != null && item
                        .userIdxList.size() > (headIndex - 1)) {
                        String userIdx = item.userIdxList.get(headIndex - 1);
                        copyHeaders.add(userIdx);
                    }
                } else {
                    if (item != null && item.userIdxList != null && item
                        .userIdxList.size() > headIndex) {
                        String userIdx = item.userIdxList.get(headIndex);
                        copyHeaders.add(userIdx);
                    }
                }

                // Only a group's first row keeps its showHeader flag; every later row is built
                // with false.
                if (headIndex == 0 && item != null) {
                    section = new FriendSection(item.type,
                        item.showHeader);
                } else {
                    section = new FriendSection(item.type,
                        false);
                }
                section.userIdxList = copyHeaders;

                section.setting = item.setting;
                section.count = item.count;
                section.title = item.title;
                return section;
            }
        }
        // Reached when position is at or beyond getCount().
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final FriendSection section = getOutputAt(position);
        View v = null;
        // A reused convertView keeps the textTopic height it was given when it was created.
        if (convertView == null) {
            v = new UserItemView(context);
            if (mode == 1 || mode == 3) {
                int height = AppUtils.dpToPx(getContext(), 70.0F);
                v.findViewById(R.id.textTopic).getLayoutParams().height = height;
            }
            views.add(new WeakReference<>(v));
        } else {
            v = convertView;
        }
        UserItemView tv = (UserItemView) v;
        // Tag and content are set again on every call, so recycled views show the current row.
        tv.setTagView(section, position);
        tv.setItem(section, mode, filterText, labels, names, callback);
        return v;
    }

    public FriendSection addSection(Context context, int sectionTitle, List<String> copyOriginal) {
        if (context == null) {
            return null;
        }

        // With a null or empty list nothing is added and null is returned, as it is for a null
        // context.
        if (copyOriginal != null && copyOriginal.isEmpty() == false) {

            // sortByName receives this copy rather than the caller's list.
            ArrayList<String> copy = new ArrayList<>(copyOriginal);
            ArrayList<String> processedCopy = UserListUtil.sortByName(context.getApplicationContext(), copy);

            // sectionTitle becomes the group's type, the value getCount and getOutputAt test
            // against 4 and 6.
            FriendSection section = new FriendSection(sectionTitle, true);
            section.userIdxList = processedCopy;
            section.count = processedCopy.size();
            section.setting = false;
            this.add(section);
            return section;
        } else {
            return null;
        }
    }
}
