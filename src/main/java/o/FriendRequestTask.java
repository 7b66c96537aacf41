/*
 * Collects friend idxs on a background thread and posts them through UserRepository from the UI
 * thread, with FriendsPostResultListener handling the reply. A friend qualifies when its added
 * timestamp is positive and at least the threshold older than the server time, and the user's own
 * idx is excluded. Either onPostExecute or onCancelled runs afterwards.
 */
package o;

import com.soldeno.lysn.data.UserRepository;
import android.os.AsyncTask;

import app.MainActivity;
import common.AppUtils;

import com.soldeno.lysn.data.model.api.RequestPostNewFriends;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * On a background thread, collects friend idxs other than the user's own and posts them as new
 * friends. the activity's loading flag is cleared when the task finishes or is cancelled.
 */
public final class FriendRequestTask extends AsyncTask<Void, Integer, ArrayList<String>> {
    /**
     * Package-visible so FriendsPostResultListener can reach the activity after the post
     * completes.
     */
    final MainActivity activity;

    public FriendRequestTask(MainActivity activity) {
        this.activity = activity;
    }

    protected final ArrayList<String> doInBackground(Void[] inVoid) {
        ArrayList<String> idxList = new ArrayList<String>();
        List<String> friendIdxList = UserRepository.getInstance().getFriendIdxList();
        for (String idx : friendIdxList) {
            // Cancellation is checked once per idx. A cancelled task gets onCancelled, so this
            // null result never reaches onPostExecute.
            if (isCancelled()) {
                return null;
            }
            if (idx != null && !idx.equals(UserInfoManager.inst().getMyUserIdx())) {
                UserInfo info = UserInfoManager.inst().getUserInfoWithIdx(idx);
                // friends added at least ten minutes ago
                if (info.getFriendAddedTimeStamp() > 0 && 600000 <= ManageSetting.getServerTime() - info.getFriendAddedTimeStamp()) {
                    idxList.add(idx);
                }
            }
        }
        return idxList;
    }

    protected final void onPostExecute(ArrayList<String> list) {
        super.onPostExecute(list);
        // If the activity is invalid, the loading flag is left untouched and nothing is posted.
        if (AppUtils.isInvalid(activity))
            return;
        activity.loading = false;
        // A null or empty list sends no request.
        if (list == null || list.size() == 0) {
            return;
        }
        RequestPostNewFriends request = new RequestPostNewFriends(list);
        UserRepository.getInstance().requestPostNewFriends(request, new FriendsPostResultListener(this));
    }

    protected final void onCancelled() {
        super.onCancelled();
        activity.loading = false;
    }
}
