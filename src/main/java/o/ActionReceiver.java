/*
 * Dispatches broadcast actions to the main screen it was built with, where each recognised action
 * string runs a fixed sequence of refresh, navigation, state or settings calls on that activity
 * and its friends fragment. Actions are matched with equals against constants and a few literal
 * strings, so an unknown action falls through with no effect. The activity is checked once on
 * entry. The friends fragment is fetched through its getter before each use because it may be
 * null.
 */
package o;

import app.MainActivity;
import common.AppUtils;
import common.GsonHolder;
import common.IntentExtras;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.soldeno.lysn.domains.SystemInfo;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Bound to one MainActivity (the main screen) for its whole life. Each known action refreshes or navigates that
 * activity, and any other action is ignored. In the if-else chain, the first matching branch wins.
 */
public final class ActionReceiver extends BroadcastReceiver {
    /**
     * Set only by the constructor and never replaced; every branch reads it and calls into it.
     */
    private MainActivity paused;

    public ActionReceiver(MainActivity paused) {
        this.paused = paused;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // An activity that AppUtils judges invalid, or a null intent, ends the call before any
        // branch runs.
        if (AppUtils.isInvalid(paused) || intent == null) {
            return;
        }
        String action = intent.getAction();
        // A broadcast without an action is dropped here, because several branches below call
        // action.equals and would throw on null.
        if(action == null)
            return;
        // Refreshes the fragment's list when the fragment exists, then reloads the activity's own
        // list. The REFRESH_MEMBERS branch and the three open-chat literal actions make the same
        // pair of calls.
        if (action.equals(IntentActions.ACTION_RELOAD_MEMBERS)) {
            if (paused.getFriendsFragment() != null)
                paused.getFriendsFragment().refreshList();
            paused.reloadList();
        } else if (action.equals(IntentActions.ACTION_RESET_VIEWS)) {
            // Friends are loaded before the list is refreshed, and each step checks the fragment
            // getter again on its own.
            if (paused.getFriendsFragment() != null) {
                paused.getFriendsFragment().loadFriends();
            }
            if (paused.getFriendsFragment() != null) {
                paused.getFriendsFragment().refreshList();
            }
            paused.updateViews();
        } else if (action.equals(IntentActions.ACTION_CANCEL_TASK)) {
            if (paused.getFriendsFragment() != null) {
                paused.getFriendsFragment().loadFriends();
            }
            if (paused.getFriendsFragment() != null) {
                paused.getFriendsFragment().refreshList();
            }
            // Cancels the activity's friend request task with interruption allowed. AsyncTask then
            // calls onCancelled instead of onPostExecute, and that clears the activity's loading
            // flag.
            if (paused.getFriendRequestTask() != null) {
                paused.getFriendRequestTask().cancel(true);
            }
        } else if (action.equals(IntentActions.ACTION_OPEN_MAIN)) {
            Intent mainIntent = new Intent(context, MainActivity.class);
            // FLAG_ACTIVITY_SINGLE_TOP makes Android deliver this intent to a MainActivity already
            // on top of the stack instead of creating a second one.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            paused.startActivity(mainIntent);
        } else if (action.equals(IntentActions.ACTION_SHOW_PLACEHOLDER)) {
            showPlaceholder();
        } else
            if (action.equals(IntentActions.ACTION_SYSTEM_INFO)) {
            // The SystemInfo arrives as a JSON string keyed by the class name. If the extra is
            // absent, fromJson returns null for the null string and the popup is built with null.
            String infoString = intent.getStringExtra(SystemInfo.class.getName());
            Type type = new TypeToken<SystemInfo>() {
            }.getType();
            // The shared Gson in GsonHolder is created on first use and reused by later
            // broadcasts.
            if (GsonHolder.gson == null) {
                GsonHolder.gson = new Gson();
            }
            SystemInfo systemInfo = GsonHolder.gson.fromJson(infoString, type);
            // The same popup the sibling main screen (MainMenuActivity) and BubbleTeamActivity show.
            SystemInfoPopupDialogFragment.Companion.newInstance(systemInfo).show(paused.getSupportFragmentManager(), "SystemInfoPopupDialogFragment");
        } else if (action.equals(IntentActions.ACTION_REFRESH_MEMBERS)) {
            if (paused.getFriendsFragment() != null)
                paused.getFriendsFragment().refreshList();
            paused.reloadList();
        } else if (action.equals(IntentActions.ACTION_REFRESH_ADAPTER)) {
            if (paused.getFriendsFragment() != null)
                paused.getFriendsFragment().refreshList();
        } else if (action.equals(IntentActions.ACTION_DIALOG_CLOSE)) {
            // nothing to do for this action
        } else if (action.equals(IntentActions.ACTION_INVITE_RESULT)) {
            // EXTRA_NOTIFY defaults to true, so only a sender that passes false skips the switch
            // to the members state; InviteCallbackHolder does this for one error code. The dialog
            // is refreshed in both cases.
            boolean isFriendRequest = intent.getBooleanExtra(IntentExtras.EXTRA_NOTIFY, true);
            if (isFriendRequest) {
                paused.setViewState(paused, MainActivity.STATE_MEMBERS);
            }
            paused.refreshDialog(paused);
        } else if (action.equals(IntentActions.ACTION_NOTIFY_LIST)) {
            // The more tab's menu list is fetched and redrawn (NavigationMenu stands nowhere).
            paused.refreshMenus();
        } else if (action.equals(IntentActions.ACTION_APPLY_DECOR)) {
            paused.prepareDecor(paused);
            // Only while the members state is current, the latest update time is copied into the
            // last-checked time, and this happens before updateUi runs.
            if (paused.getViewState(paused) == MainActivity.STATE_MEMBERS) {
                ManageSetting.getInstance().setLastCheckedTime(context, ManageSetting.getInstance().getLatestUpdateTime(context));
            }
            paused.updateUi(paused);
        } else if (action.equals(IntentActions.ACTION_REMOVE_DECOR)) {
            paused.prepareRemoveDecor(paused);
            // Mirrors the decor branch above for the chat state, copying the latest chat time into
            // the last-checked chat time.
            if (paused.getViewState(paused) == MainActivity.STATE_CHAT) {
                ManageSetting.getInstance().setLastCheckedChatTime(context, ManageSetting.getInstance().getLatestChatTime(context));
            }
            paused.refreshUi(paused);
        } else if (IntentActions.ACTION_UPDATE_STATE.equals(action)) {
            paused.resetState(paused);
            paused.refreshUi(paused);
        } else if (action.equals(IntentActions.ACTION_ARTIST_RELOAD)) {
            paused.reloadArtists();
        } else if (action.equals(IntentActions.ACTION_CLEAR_STATE)) {
            paused.clearSelection(paused);
            paused.notifyViews(paused);
        } else if ("com.tordanex.bubble.sports.service.intent.update_friend_count".equals(action)) {
            // The count is stored and the activity notified only when the string extra is present;
            // a missing extra leaves everything unchanged.
            if (intent.getStringExtra("DONTALK_INTENT_ACTION_UPDATE_FRIEND_COUNT") != null) {
                ManageSetting.getInstance().setFriendCount(context, intent.getStringExtra("DONTALK_INTENT_ACTION_UPDATE_FRIEND_COUNT"));
                paused.onFriendCountUpdated(paused);
            }
        } else if (IntentActions.ACTION_CLOSE_CONNECTION.equals(action)) {
            closeConnection();
        } else if ("com.tordanex.bubble.sports.open_chat_deleted".equals(action) || "com.tordanex.bubble.sports.open_chat_end".equals(action) || "com.tordanex.bubble.sports.open_chat_closed".equals(action)) {
            if (paused.getFriendsFragment() != null)
                paused.getFriendsFragment().refreshList();
            paused.reloadList();
        } else if (IntentActions.ACTION_OPEN_CHAT.equals(action)) {
            paused.setViewState(paused, MainActivity.STATE_MEMBERS);
            // Chat id and name come from the activity's own launch intent, not from this
            // broadcast, and the id defaults to 0 when absent.
            long chatId = paused.getIntent().getLongExtra(IntentExtras.EXTRA_CHAT_ID, 0);
            String name = paused.getIntent().getStringExtra(IntentExtras.EXTRA_CHAT_NAME);
            paused.openChat(paused, chatId, name);
        } else if (IntentActions.ACTION_RESET_PENDING.equals(action)) {
            // the view state is reset only when the current page may not stay open
            boolean statePending = (paused.getViewState(paused) == MainActivity.STATE_MEMBERS && !isBlocked(paused))
                    || (paused.getViewState(paused) == MainActivity.STATE_CHAT && !isLocked(paused));
            // statePending is computed before resetPending and finishPending run, so it reflects
            // the view state as it was when the broadcast arrived. With isBlocked and isLocked as
            // shown both returning true, statePending is false and setViewState(0) is not reached.
            paused.resetPending(paused);
            paused.finishPending(paused);
            if (statePending) {
                paused.setViewState(paused, 0);
            }
        } else if (IntentActions.ACTION_ADAPTER_UPDATE.equals(action)) {
            if (paused.getFriendsFragment() != null)
                paused.getFriendsFragment().refreshList();
        } else
            if ("com.tordanex.bubble.sports.bubble_artist_reload".equals(action)) {
            paused.onBubbleArtistReload();
        } else if ("com.tordanex.bubble.sports.chat_list_reload".equals(action)) {
            paused.reloadChatList();
        }
    }

    // These steps stand nowhere in the tree under any name (the recovery called them
    // PlaceholderHelper.showPlaceholder, ApiClient...closeConnection(null) and IntentActions.isBlocked/
    // isLocked of the main screen; no main-screen state or member of that meaning was found): no
    // behaviour is recoverable, so the actions that use them change nothing (a page "may stay open").
    private static void showPlaceholder() {
    }

    private static void closeConnection() {
    }

    /**
     * Returns true for any activity, which makes the members half of statePending false.
     */
    private static boolean isBlocked(MainActivity main) {
        return true;
    }

    /**
     * Returns true for any activity, which makes the chat half of statePending false.
     */
    private static boolean isLocked(MainActivity main) {
        return true;
    }
}
