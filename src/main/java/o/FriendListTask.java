/*
 * Builds the friend and artist lists for a friend screen on a background thread and hands them to
 * a listener as one map. onPreExecute copies the logged-in user's blocked, friend, new-friend and
 * favorite ids from UserRepository, and the subscribed and recommended artist ids from
 * ManageSetting, into the task's fields. doInBackground reads its positional params and runs each
 * copy through filterFriends or filterArtists. Those methods drop dropped-out, blocked and
 * excluded users, apply the optional name query and sort the result. doInBackground then fills the
 * map and broadcasts a friend count, and onPostExecute passes the map to the listener unless the
 * task was cancelled. The context must come through the constructor, because onPreExecute reads
 * it.
 */
package o;

import app.HangulChosungMatcher;
import com.soldeno.lysn.data.UserRepository;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class FriendListTask extends AsyncTask {
    private Context context = null;
    private OnResultListener listener = null;
    /**
     * These are snapshots filled in onPreExecute and read in doInBackground. Each starts empty, so
     * a logged-out session or a null source list yields an empty category.
     */
    private ArrayList<String> blockedFriends = new ArrayList();
    private ArrayList<String> friends = new ArrayList();
    private ArrayList<String> newFriends = new ArrayList();
    private ArrayList<String> favoriteFriends = new ArrayList();
    private ArrayList<String> subscribedArtists = new ArrayList();
    private ArrayList<String> recommendedArtists = new ArrayList();

    /**
     * Receives the map built in doInBackground, called on the main thread from onPostExecute.
     */
    public interface OnResultListener {
        void onResult(HashMap<String, Object> hashMap);
    }

    @Override
    protected final void onPreExecute() {
        UserRepository session = UserRepository.getInstance();
        // Only a logged-in session fills the snapshots; otherwise they keep their initial empty
        // contents.
        if (session.getLoginStatus() == UserRepository.LoginStatus.LoginStatusLogin) {
            List blockFriends = session.getMyUserInfo().getValue().getBlockFriends();
            // Empty-string ids are stripped before copying, and a null list skips the copy.
            ListUtils.removeValue(blockFriends, "");
            if (blockFriends != null) {
                this.blockedFriends.clear();
                this.blockedFriends.addAll(blockFriends);
            }
            List friends = session.getMyUserInfo().getValue().getFriends();
            ListUtils.removeValue(friends, "");
            if (friends != null) {
                this.friends.clear();
                this.friends.addAll(friends);
            }
            // New-friend ids come from the session itself and, unlike the other lists, are copied
            // without stripping empty strings.
            List newFriendIds = session.getNewFriends();
            if (newFriendIds != null) {
                this.newFriends.clear();
                this.newFriends.addAll(newFriendIds);
            }
            List favorites = session.getMyUserInfo().getValue().getFavoriteFriends();
            ListUtils.removeValue(favorites, "");
            if (favorites != null) {
                this.favoriteFriends.clear();
                this.favoriteFriends.addAll(favorites);
            }
            // The artist snapshots are cleared before loading, so a null load leaves that category
            // empty.
            this.subscribedArtists.clear();
            List subscribed = ManageSetting.getInstance().loadSubscribedArtists(this.context);
            if (subscribed != null) {
                this.subscribedArtists.addAll(subscribed);
            }
            this.recommendedArtists.clear();
            friends = ManageSetting.getInstance().loadRecommendArtists(this.context);
            if (friends != null) {
                this.recommendedArtists.addAll(friends);
            }
        }
    }

    public FriendListTask(Context context, OnResultListener onResultListener) {
        this.context = context;
        this.listener = onResultListener;
    }

    /**
     * Returns two lists: index 0 holds the ids that survive filtering, and index 1 holds the id
     * type 4 ids met while query is null. Both are sorted by FriendSorter.sortFriends and, when
     * reorder is true, also passed through reorderFriends. Filtering works on a copy, so ids
     * itself is not modified here.
     */
    private static ArrayList<ArrayList<String>> filterFriends(Context context, String query, ArrayList<String> ids, ArrayList<String> blockedIds, ArrayList<String> excludedIds, int filterType, boolean removeOfficial, boolean reorder) {
        ArrayList<String> result = new ArrayList<>(ids);
        ArrayList<String> officialIds = new ArrayList<>();
        // Walks backwards so that removing at index never shifts an entry still to be visited.
        for (int index = result.size() - 1; index >= 0; index--) {
            String userIdx = result.get(index);
            UserInfo userInfoWithIdx = UserInfoManager.inst().getUserInfoWithIdx(userIdx);
            String userName = userInfoWithIdx.getUserName(context);
            // Dropped-out, excluded and blocked ids are removed before any type check. A null
            // excludedIds or blockedIds simply skips that test.
            if (userInfoWithIdx.isDropOut() || (excludedIds != null && excludedIds.contains(userIdx)) || (blockedIds != null && blockedIds.contains(userIdx))) {
                result.remove(index);
                continue;
            }
            // With filterType 1, every id type 4 entry and every inactive user is removed, so
            // index 1 of the result stays empty.
            if (filterType == 1) {
                if (userInfoWithIdx.getIdType() == 4) {
                    result.remove(index);
                    continue;
                }
                if (!userInfoWithIdx.getIsActive()) {
                    result.remove(index);
                    continue;
                }
            } else {
                // id type 4 entries are collected as official accounts
                if (query == null && userInfoWithIdx.getIdType() == 4) {
                    // When removeOfficial is false, the id stays in result as well as going into
                    // officialIds. Callers for favorites and new friends read only index 0, so
                    // such ids remain in those lists. Collected ids skip the query test below.
                    if (removeOfficial) {
                        result.remove(index);
                    }
                    officialIds.add(userIdx);
                    continue;
                }
                // An inactive user is removed only when its name equals that string resource;
                // inactive users with any other name are kept.
                if (!userInfoWithIdx.getIsActive() && context.getString(2131755579).equals(userName)) {
                    result.remove(index);
                    continue;
                }
            }
            // Matching ignores case: both sides are uppercased, and a name passes on either
            // HangulChosungMatcher or a plain substring match. A null name is never removed by the
            // query.
            if (query != null) {
                // Uppercasing is repeated on every pass but gives the same value each time.
                // Example: query "kim" becomes "KIM" and keeps a user named "Kimberly" through
                // contains().
                query = query.toUpperCase();
                if (userName != null) {
                    userName = userName.toUpperCase();
                }
                if (userName != null && !HangulChosungMatcher.matches(userName, query) && !userName.contains(query)) {
                    result.remove(index);
                }
            }
        }
        result.remove(UserInfoManager.inst().getMyUserInfo().useridx());
        // Sorting runs after all removals, and official ids are sorted separately, so the two
        // groups never mix.
        ArrayList<String> sorted = FriendSorter.sortFriends(context, result);
        ArrayList<String> sortedOfficial = FriendSorter.sortFriends(context, officialIds);
        if (reorder) {
            sorted = FriendSorter.reorderFriends(context, sorted);
            sortedOfficial = FriendSorter.reorderFriends(context, sortedOfficial);
        }
        ArrayList<ArrayList<String>> lists = new ArrayList();
        lists.add(sorted);
        lists.add(sortedOfficial);
        return lists;
    }

    /**
     * Builds a new list of artist ids that pass the same drop-out, exclusion, block and query
     * tests as filterFriends, then sorts and reorders it. A filterType of 1 fails the condition
     * for every id, so the result is empty. No activity or id-type test applies here.
     */
    private static ArrayList<String> filterArtists(Context context, String query, ArrayList<String> ids, ArrayList<String> blockedIds, ArrayList<String> excludedIds, int filterType) {
        ArrayList<String> result = new ArrayList<>();
        for (String userIdx : ids) {
            UserInfo userInfoWithIdx = UserInfoManager.inst().getUserInfoWithIdx(userIdx);
            if (!userInfoWithIdx.isDropOut() && (excludedIds == null || !excludedIds.contains(userIdx)) && (blockedIds == null || !blockedIds.contains(userIdx)) && filterType != 1) {
                if (query != null) {
                    String userName = userInfoWithIdx.getUserName(context);
                    query = query.toUpperCase();
                    if (userName != null) {
                        userName = userName.toUpperCase();
                    }
                    if (userName != null && !HangulChosungMatcher.matches(userName, query) && !userName.contains(query)) {
                        continue;
                    }
                }
                result.add(userIdx);
            }
        }
        return FriendSorter.reorderFriends(context, FriendSorter.sortFriends(context, result));
    }

    @Override
    protected final Object doInBackground(Object... params) {
        // A task cancelled before it starts returns null, and AsyncTask then calls onCancelled
        // instead of onPostExecute.
        if (isCancelled()) {
            return null;
        }
        String query = null;
        boolean sortByLabel = false;
        ArrayList<String> excludedIds = null;
        int filterType = 0;
        // Params are positional: index 0 is the query String, 1 the Boolean sortByLabel, 2 the
        // excluded ids ArrayList and 3 the Integer filterType. Missing trailing entries keep the
        // defaults above and extra entries are ignored. A null at index 1 or 3 throws on unboxing,
        // and a wrong type throws ClassCastException.
        for (int i = 0; params != null && i < params.length; i++) {
            if (i == 0) {
                query = (String) params[i];
            } else if (i == 1) {
                sortByLabel = ((Boolean) params[i]).booleanValue();
            } else if (i == 2) {
                excludedIds = (ArrayList<String>) params[i];
            } else if (i == 3) {
                filterType = ((Integer) params[i]).intValue();
            }
        }
        ArrayList<String> publicFriends = new ArrayList<>();
        ArrayList<String> officialFriends = new ArrayList<>();
        ArrayList<String> friendIds = this.friends;
        if (friendIds != null && !friendIds.isEmpty()) {
            // Official accounts are taken out of the public friends and returned separately.
            // Public friends are reordered only when they are not grouped by label.
            ArrayList<ArrayList<String>> filtered = filterFriends(this.context, query, this.friends, this.blockedFriends, excludedIds, filterType, true, !sortByLabel);
            if (filtered.get(0) != null) {
                publicFriends.addAll(filtered.get(0));
            }
            if (filtered.size() > 1 && filtered.get(1) != null) {
                officialFriends.addAll(filtered.get(1));
            }
        }
        ArrayList<String> favorites = new ArrayList<>();
        ArrayList<String> favoriteIds = this.favoriteFriends;
        if (favoriteIds != null && !favoriteIds.isEmpty()) {
            // Favorites and new friends keep official ids in the main list and are always
            // reordered; index 1 of the result is ignored.
            ArrayList<ArrayList<String>> filtered = filterFriends(this.context, query, this.favoriteFriends, this.blockedFriends, excludedIds, filterType, false, true);
            if (filtered.get(0) != null) {
                favorites.addAll(filtered.get(0));
            }
        }
        ArrayList<String> newFriendList = new ArrayList<>();
        ArrayList<String> newFriendIds = this.newFriends;
        if (newFriendIds != null && !newFriendIds.isEmpty()) {
            ArrayList<ArrayList<String>> filtered = filterFriends(this.context, query, this.newFriends, this.blockedFriends, excludedIds, filterType, false, true);
            if (filtered.get(0) != null) {
                newFriendList.addAll(filtered.get(0));
            }
        }
        ArrayList<String> subscribed = new ArrayList<>();
        ArrayList<String> subscribedIds = this.subscribedArtists;
        if (subscribedIds != null && !subscribedIds.isEmpty()) {
            subscribed = filterArtists(this.context, query, this.subscribedArtists, this.blockedFriends, excludedIds, filterType);
        }
        ArrayList<String> recommended = new ArrayList<>();
        ArrayList<String> recommendedIds = this.recommendedArtists;
        if (recommendedIds != null && !recommendedIds.isEmpty()) {
            recommended = filterArtists(this.context, query, this.recommendedArtists, this.blockedFriends, excludedIds, filterType);
        }
        HashMap<String, Object> result = new HashMap<>();
        result.put("publicFriends", publicFriends);
        result.put("favoriteFriends", favorites);
        result.put("newFriends", newFriendList);
        result.put("officialFriends", officialFriends);
        result.put("subscribeBubbleArtist", subscribed);
        result.put("recommendBubbleArtist", recommended);
        // Label grouping covers public friends only, and the label keys are sorted into a separate
        // "label" entry.
        if (sortByLabel) {
            AbstractMap labelMap = FriendSorter.groupByLabel(this.context, publicFriends);
            ArrayList<String> labels = FriendSorter.sortLabels(labelMap.keySet());
            result.put("sortByLabelFriends", labelMap);
            result.put("label", labels);
        }
        // The broadcast count adds public friends and subscribed artists only: 12 friends and 3
        // subscribed artists send "15". Favorites, new friends, official accounts and recommended
        // artists are not counted.
        int friendCount = publicFriends.size();
        int artistCount = subscribed.size();
        Intent intent = new Intent();
        intent.setAction("com.tordanex.bubble.sports.service.intent.update_friend_count");
        intent.putExtra("DONTALK_INTENT_ACTION_UPDATE_FRIEND_COUNT", String.valueOf(friendCount + artistCount));
        Context context2 = this.context;
        // A null context skips the broadcast, but the map is still returned.
        if (context2 != null) {
            context2.sendBroadcast(intent);
        }
        return result;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        HashMap hashMap = (HashMap) obj;
        try {
            if (!isCancelled() && this.listener != null) {
                this.listener.onResult(hashMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
