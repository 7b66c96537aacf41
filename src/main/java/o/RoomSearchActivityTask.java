package o;

import android.os.AsyncTask;
import android.view.View;

import app.HangulChosungMatcher;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.TalkInfo;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Filters the cached room list by the search text in the background, then publishes the matches on
 * the main thread.
 */
final class RoomSearchActivityTask extends AsyncTask<Void, Void, Void>
{
    private RoomSearchActivity activity;
    private ArrayList<RoomInfo> filtered;
    
    RoomSearchActivityTask(final RoomSearchActivity activity) {
        this.filtered = null;
        this.activity = activity;
    }
    
    @Override
    protected Void doInBackground(final Void... array) {
        if (this.isCancelled()) {
            return null;
        }
        final ArrayList list = new ArrayList();
        // The loop runs over a clone, so changes to the cache list cannot disturb it; the clone is
        // shallow, so RoomInfo objects are shared.
        final ArrayList<RoomInfo> arrayList = (ArrayList<RoomInfo>)this.activity.roomCache.roomInfos.clone();
        if (arrayList == null) {
            return null;
        }
        String string;
        if (this.activity.searchInput.getText().length() > 0) {
            string = this.activity.searchInput.getText().toString();
        }
        else {
            string = null;
        }
        // An empty query leaves filtered null, so onPostExecute clears the results and adds
        // nothing.
        if (string == null) {
            return null;
        }
        // The query and each room name are both upper-cased, so matching ignores case.
        final String upperCase = string.toUpperCase();
        for (final RoomInfo roomInfo : arrayList) {
            if (upperCase == null || upperCase.length() == 0) {
                if (RoomSearchActivity.getMoimIdFilter(this.activity) > 0L) {
                    if (roomInfo.getOpenChatInfo().getMoimIdx() != RoomSearchActivity.getMoimIdFilter(this.activity)) {
                        continue;
                    }
                    list.add(roomInfo);
                }
                else {
                    list.add(roomInfo);
                }
            }
            else {
                final RoomSearchActivity activity = this.activity;
                String s = ChatRoomManager.getRoomName(activity.getApplicationContext(), roomInfo);
                // A room with no name falls back to its bubble title when isTordaNexRoom() is true.
                if ((s == null || s.isEmpty()) && roomInfo.isTordaNexRoom()) {
                    s = roomInfo.getTordaNexBubbleTitle(this.activity.getApplicationContext());
                }
                String upperCase2 = s;
                if (s != null) {
                    upperCase2 = s.toUpperCase();
                }
                // A substring hit adds the room, but only if it belongs to the moim filter when
                // that filter is positive.
                if (upperCase2 != null && upperCase2.contains(upperCase)) {
                    if (RoomSearchActivity.getMoimIdFilter(this.activity) <= 0L) {
                        list.add(roomInfo);
                        continue;
                    }
                    if (roomInfo.getOpenChatInfo().getMoimIdx() != RoomSearchActivity.getMoimIdFilter(this.activity)) {
                        continue;
                    }
                    list.add(roomInfo);
                    continue;
                }
                // A room that misses the substring test can still match through HangulChosungMatcher,
                // under the same moim filter.
                if (HangulChosungMatcher.matches(upperCase2, upperCase)) {
                    if (RoomSearchActivity.getMoimIdFilter(this.activity) > 0L) {
                        if (roomInfo.getOpenChatInfo().getMoimIdx() != RoomSearchActivity.getMoimIdFilter(this.activity)) {
                            continue;
                        }
                        list.add(roomInfo);
                    }
                    else {
                        list.add(roomInfo);
                    }
                }
            }
        }
        // Sorts the matches by time text, latest first.
        Collections.sort(list, new RoomSearchTaskTimeComparator(this));
        this.filtered = (ArrayList<RoomInfo>)list;
        return null;
    }
    
    @Override
    protected void onPostExecute(final Void void1) {
        if (this.activity.destroyed) {
            return;
        }
        this.activity.emptyView.setVisibility(View.GONE);
        final RoomSearchActivity activity = this.activity;
        final ArrayList<RoomInfo> filtered = this.filtered;
        // All three result lists are cleared, but only searchResults is refilled here.
        activity.searchResults.clear();
        activity.tempResults.clear();
        activity.extraResults.clear();
        if (filtered != null) {
            for (final RoomInfo roomInfo : filtered) {
                final ChatRoomManager roomCache = activity.roomCache;
                final String roomIdx = roomInfo.getRoomIdx();
                AbstractMap roomMap;
                RoomInfo infoById4;
                // Each hit is looked up again in roomMap by room id, so the current cached object
                // is shown; rooms no longer in the map are dropped.
                if (roomIdx != null && (roomMap = roomCache.roomInfoMap) != null) {
                    infoById4 = (RoomInfo)roomMap.get(roomIdx);
                }
                else {
                    infoById4 = null;
                }
                if (infoById4 == null) {
                    continue;
                }
                activity.searchResults.add(infoById4);
            }
        }
        final String string = activity.searchInput.getText().toString();
        // With no results, the no-result view shows only when there is query text; an empty query
        // hides both views.
        if (activity.searchResults.size() + activity.tempResults.size() == 0) {
            if (string != null && string.length() != 0) {
                activity.resultsView.setVisibility(View.GONE);
                activity.noResultView.setVisibility(View.VISIBLE);
            }
            else {
                activity.resultsView.setVisibility(View.GONE);
                activity.noResultView.setVisibility(View.GONE);
            }
        }
        else {
            activity.resultsView.setVisibility(View.VISIBLE);
            activity.noResultView.setVisibility(View.GONE);
        }
        // The adapter gets the raw query text, not the upper-cased form.
        activity.roomAdapter.keyword = string;
        activity.roomAdapter.notifyDataSetChanged();
    }
    
    /**
     * Returns the room's time as text from timeMap, or an empty string when the id, the map or the
     * time is missing.
     */
    public String getLastTime(final RoomInfo roomInfo) {
        final String roomIdx = roomInfo.getRoomIdx();
        final AbstractMap timeMap = this.activity.roomCache.lastChatItems;
        TalkInfo roomTimeInfo;
        if (timeMap != null && roomIdx != null) {
            roomTimeInfo = (TalkInfo)timeMap.get(roomIdx);
        }
        else {
            roomTimeInfo = null;
        }
        String string;
        if (roomTimeInfo != null && roomTimeInfo.getTime() != null) {
            string = roomTimeInfo.getTime().toString();
        }
        else {
            string = "";
        }
        return string;
    }
}
