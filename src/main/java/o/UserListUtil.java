/*
 * Builds ordered lists of user indexes for display: it sorts them by name, groups them under
 * locale-aware section labels, and filters the block list. Each user is looked up by index through
 * UserInfoManager, and users marked as dropped out are left out of every list returned here.
 * groupByInitial and flattenGroups share initialCache, so a label computed by one is reused by the
 * other. flattenGroups relies on sortInitials to order its sections.
 */
package o;

import android.content.Context;

import util.AppInfo;

import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class UserListUtil {

    // 이름 첫 글자 -> 섹션 초성
    private static HashMap<String, String> initialCache = new HashMap<String, String>();

    /**
     * Returns only users who have not dropped out, ordered by comparing their display names.
     * Dropped-out users still get an entry in the name map, but their indexes are not in the list
     * being sorted.
     */
    public static ArrayList<String> sortByName(Context context, ArrayList<String> fromList) {
        ArrayList<String> result = new ArrayList<String>();
        HashMap<String, String> userNames = new HashMap<String, String>();

        for (String userIdx : fromList) {
            UserInfo userInfo = UserInfoManager.inst().getUserInfoWithIdx(userIdx);
            if (!userInfo.isDropOut())
                result.add(userIdx);

            userNames.put(userIdx, userInfo.getUserName(context));
        }

        Collections.sort(result, new ChatMessageUtils.SortKeyComparator(userNames));

        return result;
    }

    public static HashMap<String, ArrayList<String>> groupByInitial(
            Context context, List<String> userIdxList) {
        HashMap<String, ArrayList<String>> result = new HashMap<String, ArrayList<String>>();
        String language = AppInfo.getLanguage();
        Locale locale = Locale.getDefault();
        SectionIndexHelper helper = SectionIndexHelper.getInstance(locale, language);
        // Prepared before the loop so helper.index is ready for the bucket lookups on a cache
        // miss.
        SectionIndexHelper.prepare(locale, language);

        for (String userIdx : userIdxList) {
            UserInfo userInfo = UserInfoManager.inst().getUserInfoWithIdx(userIdx);

            if (userInfo == null || userInfo.isDropOut()) {
                continue;
            }

            String userName = userInfo.getUserName(context);

            // Null or empty names fall back to one shared cache key, so they all share one cached
            // section.
            String first = "";
            if (userName != null && userName.length() > 0) {
                first = userName.subSequence(0, 1).toString();
            }
            String section;
            if(initialCache.containsKey(first)) {
                section = initialCache.get(first);
            } else {
                // The bucket is computed from the full name only on a cache miss. Every later name
                // starting with the same character reuses the cached label without consulting the
                // index.
                int index = helper.index.getBucketIndex(userName);
                section = helper.index.getBucketLabel(index);
                initialCache.put(first, section);
            }

            // Each section's list is created lazily, and users keep their input order within a
            // section.
            ArrayList<String> list = result.get(section);
            if (list == null) {
                list = new ArrayList<String>();
                result.put(section, list);
            }

            list.add(userIdx);
        }

        return result;
    }

    /**
     * Groups users exactly as groupByInitial does, without calling prepare. It then joins the
     * sections in sortInitials order, so the result is grouped by section with input order kept
     * inside each one.
     */
    public static ArrayList<String> flattenGroups(
            Context context, List<String> userIdxList) {
        Locale locale = Locale.getDefault();
        String language = AppInfo.getLanguage();
        SectionIndexHelper helper = SectionIndexHelper.getInstance(locale, language);
        HashMap<String, ArrayList<String>> result = new HashMap<String, ArrayList<String>>();
        for (String userIdx : userIdxList) {
            UserInfo userInfo = UserInfoManager.inst().getUserInfoWithIdx(userIdx);
            if(userInfo == null || userInfo.isDropOut())
                continue;

            String userName = userInfo.getUserName(context);
            String first = "";
            if (userName != null && userName.length() > 0) {
                first = userName.subSequence(0, 1).toString();
            }
            String section;
            if(initialCache.containsKey(first)) {
                section = initialCache.get(first);
            } else {
                int index = helper.index.getBucketIndex(userName);
                section = helper.index.getBucketLabel(index);
                initialCache.put(first, section);
            }

            ArrayList<String> list = result.get(section);
            if (list == null) {
                list = new ArrayList<String>();
                result.put(section, list);
            }

            list.add(userIdx);
        }

        ArrayList<String> flattenedUIdxList = new ArrayList<String>();
        ArrayList<String> sortedSectionInitials = sortInitials(result.keySet());

        for (String s : sortedSectionInitials) {
            flattenedUIdxList.addAll(result.get(s));
        }

        return flattenedUIdxList;
    }

    /**
     * For example, {"B", "#", "A"} becomes ["A", "B", "#"] under a collator that orders A before
     * B. A "#" label is always appended after the sorted labels.
     */
    public static ArrayList<String> sortInitials(Set<String> initials) {
        ArrayList<String> sectionInitials = new ArrayList<String>(); // 일반적인 초성들
        ArrayList<String> additionalInitials = new ArrayList<String>(); // "#" 초성, 맨 뒤에 붙임

        for (String s : initials) {
            if (s.equals("#"))
                additionalInitials.add(s);
            else
                sectionInitials.add(s);
        }

        // Ordering follows the device's default locale, not the app language used when the labels
        // were computed.
        final Collator collator = Collator.getInstance(Locale.getDefault());
        Collections.sort(sectionInitials, new Comparator<String>() {
            @Override
            public int compare(String s, String s1) {
                return collator.compare(s, s1);
            }
        });

        sectionInitials.addAll(additionalInitials);

        return sectionInitials;
    }

    /**
     * Returns the current user's block list without empty entries, unknown users, inactive users
     * still showing the default name, and dropped-out users.
     */
    public static ArrayList<String> getFilteredBlockFriends(Context context) {
        List<String> blockIdxList = UserInfoManager.inst().getMyUserInfo().getBlockFriends();
        // The empty entries are removed from the list returned by getBlockFriends before that list
        // is copied.
        ListUtils.removeValue(blockIdxList, "");
        ArrayList<String> result = new ArrayList<String>(blockIdxList);
        // Walks backwards so that removing index i does not shift entries not yet visited.
        for (int i = result.size() - 1; i >= 0; --i) {
            UserInfo userInfo = UserInfoManager.inst().getUserInfoWithIdx(result.get(i));
            // 2131755579: 비활성 사용자의 기본 이름 문자열 리소스
            if (userInfo == null) {
                result.remove(i);
            }
            else if (userInfo.getIsActive() == false
                    && userInfo.getUserName(context).equals(context.getString(2131755579))) {
                result.remove(i);
            }
            else if(userInfo.isDropOut()) {
                result.remove(i);
            }
        }
        return result;
    }
}
