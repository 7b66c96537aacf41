/*
 * Shows an editable list of attendees, all held in one members list that the adapter displays and
 * the listener receives. onCreateView drops the user's own id from that list, binds it to a
 * CalendarAttendeeAdapter, and wires three actions: confirm reports the list to the listener and
 * pops the back stack, remove deletes one entry, and add opens a picker. When moimIdx is positive
 * the picker is a MoimTargetSelectFragment whose selection replaces the list; otherwise
 * MediaPickerActivity is started and onActivityResult merges the user ids it returns and the ids
 * found in the names of the rooms it returns. onCreateView reads moimIdx and members, so
 * setMoimIdx and addMembers take full effect only when called before it.
 */
package o;

import common.AppUtils;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.calendar.domains.AttendeeInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import common.DecodeState;
import app.CalendarAttendeeAdapter;
import common.IntentExtras;

public class ChatMemberListFragment extends BaseFragment {
    /**
     * Request code passed to startActivityForResult for the member picker and matched in
     * onActivityResult; any other code gets only the super call there.
     */
    private static final int REQUEST_SELECT_MEMBERS = 10001;
    /**
     * Lookup table and subtraction base read by decodeString; the two flags below choose which key
     * array it reads.
     */
    private static char[] stringTable = {'\u0118', '\u0116', '\u0108', '\u0115', '\u0112', '\u0110'};
    private static int stringBase = 163;
    private static boolean useByteKeys = true;
    private static boolean useCharKeys = true;
    /**
     * Passed to MoimUtils.getMenuAuth with "readAuth" when the target picker opens; stays -1
     * unless setAuthValue is called.
     */
    private long authValue = -1L;
    /**
     * Set by onAttach and onDetach; the confirm, remove and profile handlers check it so they do
     * nothing once the fragment has left its activity.
     */
    boolean detached = false;
    CalendarAttendeeAdapter memberAdapter;
    private ListView memberListview;
    /**
     * The single list shared by the adapter, the listener and both pickers; every add, remove and
     * replace works on this same object.
     */
    ArrayList<AttendeeInfo> members = new ArrayList<>();
    /**
     * A value above zero routes the add button to the in-app target picker instead of
     * MediaPickerActivity.
     */
    long moimIdx = 0;
    OnMembersChangedListener onMembersChangedListener;

    public interface OnMembersChangedListener {
        void onMembersChanged(List<AttendeeInfo> members);
    }

    /**
     * Hands over the fragment's own members list, not a copy, and does nothing when no listener is
     * set.
     */
    public final void notifyListener() {
        OnMembersChangedListener onMembersChangedListener2 = this.onMembersChangedListener;
        if (onMembersChangedListener2 != null) {
            onMembersChangedListener2.onMembersChanged(this.members);
        }
    }

    /**
     * Clearing the flag lets the handlers work again if the fragment is attached anew.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.detached = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.detached = true;
    }

    /**
     * Without a fragment manager nothing opens. A picker already registered under the same tag is
     * reused, and its arguments and listener are replaced.
     */
    private void showTargetSelect() {
        if (getFragmentManager() == null) {
            return;
        }
        MoimTargetSelectFragment moimTargetSelectFragment = (MoimTargetSelectFragment) getFragmentManager().findFragmentByTag("MoimTargetSelectFragment");
        if (moimTargetSelectFragment == null) {
            moimTargetSelectFragment = new MoimTargetSelectFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putLong("moimIdx", this.moimIdx);
        bundle.putInt("menuAuth", MoimUtils.getMenuAuth(this.moimIdx, this.authValue, "readAuth"));
        bundle.putParcelableArrayList("targetList", this.members);
        moimTargetSelectFragment.setArguments(bundle);
        // The selection replaces the members list completely: ids {x, y} leave exactly two new
        // AttendeeInfo entries holding only those user ids, whatever was there before.
        moimTargetSelectFragment.targetSelectListener = new MoimTargetSelectFragment.OnTargetSelectListener() {
            @Override
            public final void onTargetsSelected(List<String> list) {
                ArrayList<AttendeeInfo> arrayList = new ArrayList<>();
                for (String next : list) {
                    AttendeeInfo attendeeInfo = new AttendeeInfo();
                    attendeeInfo.setUseridx(next);
                    arrayList.add(attendeeInfo);
                }
                // Cleared and refilled in place rather than reassigned, so the list object given
                // to the adapter and the listener stays the same.
                ChatMemberListFragment.this.members.clear();
                ChatMemberListFragment.this.members.addAll(arrayList);
                ChatMemberListFragment.this.memberAdapter.notifyDataSetChanged();
            }
        };
        String str = "MoimTargetSelectFragment";
        MoimTargetSelectFragment moimTargetSelectFragment2 = moimTargetSelectFragment;
        // Added over android.R.id.content and put on the back stack under the same tag, so Back
        // removes it.
        getFragmentManager().beginTransaction().add(android.R.id.content, moimTargetSelectFragment2, str)
                .addToBackStack(str).commit();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Returns without work when there is no activity, since the room lookup below needs it as
        // a Context.
        super.onActivityResult(i, i2, intent);
        if (getActivity() == null) {
            return;
        }
        // Only this request code is handled. A cancelled result
        // still reaches the adapter refresh below.
        if (REQUEST_SELECT_MEMBERS == i) {
            // Both extras are read only on RESULT_OK with data; their keys are built by
            // decodeString.
            if (i2 == Activity.RESULT_OK && intent != null) {
                Object[] objArr = new Object[1];
                decodeString(126 - TextUtils.lastIndexOf("", '0'), null, null, new byte[]{-126, -124, -125, -126, -127}, objArr);
                ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra(((String) objArr[0]).intern());
                // Merges returned user ids into members, skipping the user's own id and ids
                // already present. Example: members {a} and extra {me, a, b} leave members {a, b}.
                // Each id scans the whole list, so the cost grows with members times ids.
                if (stringArrayListExtra != null && !stringArrayListExtra.isEmpty()) {
                    Iterator<String> it = stringArrayListExtra.iterator();
                    while (it.hasNext()) {
                        String next = it.next();
                        if (next != null && next.equals(UserInfoManager.inst().getMyUserIdx())) {
                            continue;
                        }
                        boolean found = false;
                        Iterator<AttendeeInfo> memberIterator = this.members.iterator();
                        while (memberIterator.hasNext()) {
                            AttendeeInfo member = memberIterator.next();
                            if (next != null && next.equals(member.getUseridx())) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            AttendeeInfo attendeeInfo = new AttendeeInfo();
                            attendeeInfo.setUseridx(next);
                            this.members.add(attendeeInfo);
                        }
                    }
                }
                Object[] objArr3 = new Object[1];
                decodeString(127 - TextUtils.getOffsetBefore("", 0), null, null, new byte[]{-126, -122, -123, -123, -124}, objArr3);
                ArrayList<String> stringArrayListExtra2 = intent.getStringArrayListExtra(((String) objArr3[0]).intern());
                // This extra holds room ids; each is looked up in ChatRoomManager's roomInfoMap,
                // and a null id, a missing map or a missing entry skips that room.
                if (stringArrayListExtra2 != null) {
                    Iterator<String> roomIterator = stringArrayListExtra2.iterator();
                    while (roomIterator.hasNext()) {
                        String roomIdx = roomIterator.next();
                        ChatRoomManager roomStore = ChatRoomManager.getInstance(getActivity());
                        AbstractMap rooms;
                        RoomInfo roomInfo;
                        if (roomIdx != null && (rooms = roomStore.roomInfoMap) != null) {
                            roomInfo = (RoomInfo) rooms.get(roomIdx);
                        } else {
                            roomInfo = null;
                        }
                        if (roomInfo == null) {
                            continue;
                        }
                        String roomName = roomInfo.getRoomName();
                        if (roomName != null && roomName.length() != 0) {
                            // The room name holds the member ids separated by dots.
                            String[] split = roomName.split("\\.");
                            // split drops trailing empty strings, so a name made only of dots,
                            // such as "...", yields an empty array and the room is skipped.
                            if (split.length <= 0) {
                                continue;
                            }
                            for (int index = 0; index < split.length; index++) {
                                // Empty parts from leading or doubled dots, the user's own id and
                                // ids already in members are skipped. Example: name "a..b.me" with
                                // members {a} adds only b.
                                if (split[index] != null && split[index].length() > 0
                                        && !split[index].equals(UserInfoManager.inst().getMyUserIdx())) {
                                    boolean found = false;
                                    Iterator<AttendeeInfo> memberIterator = this.members.iterator();
                                    while (memberIterator.hasNext()) {
                                        AttendeeInfo member = memberIterator.next();
                                        if (split[index].equals(member.getUseridx())) {
                                            found = true;
                                            break;
                                        }
                                    }
                                    if (!found) {
                                        AttendeeInfo attendeeInfo = new AttendeeInfo();
                                        attendeeInfo.setUseridx(split[index]);
                                        this.members.add(attendeeInfo);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            this.memberAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces any earlier listener; null turns the notifications off, since both callers check
     * for it.
     */
    public final void setListener(OnMembersChangedListener onMembersChangedListener2) {
        this.onMembersChangedListener = onMembersChangedListener2;
    }

    /**
     * Appends without a duplicate check and without refreshing the adapter; null is ignored.
     */
    public final void addMembers(List<AttendeeInfo> list) {
        if (list != null) {
            this.members.addAll(list);
        }
    }

    public final void setMoimIdx(long moimIdx) {
        this.moimIdx = moimIdx;
    }

    public final void setAuthValue(long authValue) {
        this.authValue = authValue;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131493124, viewGroup, false);
        // setOnClickListener makes the root clickable even with a null listener, so taps on empty
        // areas are consumed here rather than reaching views beneath.
        inflate.setOnClickListener(null);
        ((TextView) inflate.findViewById(2131298325)).setText(getString(2131755885));
        // Acts as the confirm button: a click reports members to the listener and then pops the
        // back stack, unless the fragment is detached or debounce rejects the click.
        View findViewById = inflate.findViewById(2131299143);
        findViewById.setVisibility(View.VISIBLE);
        findViewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!ChatMemberListFragment.this.detached && AppUtils.debounce()) {
                    ChatMemberListFragment fragment = ChatMemberListFragment.this;
                    if (fragment.onMembersChangedListener != null) {
                        fragment.onMembersChangedListener.onMembersChanged(fragment.members);
                    }
                    if (ChatMemberListFragment.this.getFragmentManager() != null) {
                        ChatMemberListFragment.this.getFragmentManager().popBackStack();
                    }
                }
            }
        });
        ListView listView = (ListView) inflate.findViewById(2131297414);
        this.memberListview = listView;
        // Removes only the first entry matching the user's own id; the loop stops right after the
        // removal, so the iterator is never advanced over the changed list.
        Iterator<AttendeeInfo> it = this.members.iterator();
        while (it.hasNext()) {
            AttendeeInfo next = it.next();
            if (next.getUseridx() != null && next.getUseridx().equals(UserInfoManager.inst().getMyUserIdx())) {
                this.members.remove(next);
                break;
            }
        }
        CalendarAttendeeAdapter memberAdapter2 = new CalendarAttendeeAdapter(getActivity(), this.members);
        this.memberAdapter = memberAdapter2;
        memberAdapter2.groupId = this.moimIdx;
        this.memberAdapter.mode = 0;
        // Removes the tapped entry and refreshes; a null entry or a detached fragment is ignored.
        // The listener hears of the change only on confirm.
        this.memberAdapter.removeListener = new CalendarAttendeeAdapter.OnItemRemoveListener() {
            @Override
            public final void onRemove(AttendeeInfo attendeeInfo) {
                if (ChatMemberListFragment.this.detached) {
                    return;
                }
                if (attendeeInfo != null) {
                    if (ChatMemberListFragment.this.members.contains(attendeeInfo)) {
                        ChatMemberListFragment.this.members.remove(attendeeInfo);
                    }
                    ChatMemberListFragment.this.memberAdapter.notifyDataSetChanged();
                }
            }
        };
        // Opens the tapped member's profile with USER_IDX and CallLocation.NORMAL; ignored when
        // detached or the entry is null.
        this.memberAdapter.clickListener = new CalendarAttendeeAdapter.OnItemClickListener() {
            @Override
            public final void onClick(AttendeeInfo attendeeInfo) {
                if (!ChatMemberListFragment.this.detached && attendeeInfo != null) {
                    Intent intent = new Intent(ChatMemberListFragment.this.getActivity(), ProfileActivity.class);
                    intent.putExtra(IntentExtras.USER_IDX, attendeeInfo.getUseridx());
                    intent.putExtra("call_location", CallLocation.NORMAL);
                    ChatMemberListFragment.this.startActivity(intent);
                }
            }
        };
        this.memberListview.setAdapter(this.memberAdapter);
        // After debounce, a positive moimIdx opens the target picker fragment; otherwise
        // MediaPickerActivity opens for up to 200 selections, and its result comes back through
        // onActivityResult under REQUEST_SELECT_MEMBERS.
        inflate.findViewById(2131299158).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!AppUtils.debounce()) {
                    return;
                }
                if (ChatMemberListFragment.this.moimIdx > 0) {
                    ChatMemberListFragment.this.showTargetSelect();
                    return;
                }
                Intent intent = new Intent(ChatMemberListFragment.this.getActivity(), MediaPickerActivity.class);
                intent.putExtra("selectMode", 0);
                intent.putExtra("maxCount", 200);
                intent.putExtra("title", ChatMemberListFragment.this.getString(2131755883));
                // The over-limit message fills the format string with 200, the same limit as
                // maxCount.
                intent.putExtra("maxOverMessage", String.format(ChatMemberListFragment.this.getString(2131755884), new Object[]{200}));
                ChatMemberListFragment.this.startActivityForResult(intent, REQUEST_SELECT_MEMBERS);
            }
        });
        return inflate;
    }

    // Builds an obfuscated string from the key table and stores it in out[0].
    private static void decodeString(int offset, int[] intKeys, char[] charKeys, byte[] byteKeys, Object[] out) {
        // Holds the shared lock because DecodeState.index and length are static fields used
        // as loop state. Only the byteKeys branch runs while useByteKeys is true. Keys are read
        // last to first: for keys {k0, k1} the result is {table[k1 + offset] - base, table[k0 +
        // offset] - base}. Each key plus offset must fall within 0 to 5, or the table lookup
        // throws ArrayIndexOutOfBoundsException.
        synchronized (DecodeState.LOCK) {
            char[] table = stringTable;
            int base = stringBase;
            if (useByteKeys) {
                char[] chars = new char[DecodeState.length = byteKeys.length];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    chars[DecodeState.index] = (char) (table[byteKeys[DecodeState.length
                            - 1 - DecodeState.index] + offset] - base);
                    DecodeState.index++;
                }
                // Each call stores a new String; callers intern it before using it as an extra
                // key.
                out[0] = new String(chars);
                return;
            }
            // The char and int branches subtract offset from each key instead of adding it;
            // otherwise they fill the array in the same reversed order as the byte branch.
            if (useCharKeys) {
                char[] chars = new char[DecodeState.length = charKeys.length];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    chars[DecodeState.index] = (char) (table[charKeys[DecodeState.length
                            - 1 - DecodeState.index] - offset] - base);
                    DecodeState.index++;
                }
                out[0] = new String(chars);
                return;
            }
            char[] chars = new char[DecodeState.length = intKeys.length];
            DecodeState.index = 0;
            while (DecodeState.index < DecodeState.length) {
                chars[DecodeState.index] = (char) (table[intKeys[DecodeState.length - 1
                        - DecodeState.index] - offset] - base);
                DecodeState.index++;
            }
            out[0] = new String(chars);
        }
    }
}
