package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.soldeno.lysn.userobject.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The friend picker's list (o.FriendSelectFragment): rows of o.UserItemView, one a user, in list
 * type {@link #mode} (3: check boxes showing {@link #selected} and {@link #disabled}). A section's
 * header stands over its first row. A tap on a selectable row goes to {@link #listener}.
 */
public final class FriendListAdapter extends BaseAdapter {
    public interface UserSelectCallback {
        void onSelect(UserInfo user);
    }

    private final Context context;
    private final ArrayList<FriendSection> rows = new ArrayList<>();
    public int mode;
    public UserSelectCallback listener;
    public ArrayList<String> selected;
    public ArrayList<String> disabled;

    public FriendListAdapter(Context context) {
        this.context = context;
    }

    public void clear() {
        rows.clear();
    }

    /** Adds one row (its first user), as it is. */
    public void add(FriendSection item) {
        rows.add(item);
    }

    /** Adds the users of {@code userIdxs} as a section of {@code type}, headed by its title and count. */
    public void addSection(Context context, int type, List<?> userIdxs) {
        if (userIdxs == null || userIdxs.isEmpty()) {
            return;
        }
        for (int i = 0; i < userIdxs.size(); i++) {
            FriendSection row = new FriendSection(type, i == 0);
            row.userIdxList.add(String.valueOf(userIdxs.get(i)));
            row.showHeader = i == 0;
            row.count = userIdxs.size();
            rows.add(row);
        }
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public FriendSection getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserItemView view = convertView instanceof UserItemView ? (UserItemView) convertView : new UserItemView(context);
        final FriendSection row = rows.get(position);
        view.setItem(row, mode, null, selected, disabled, new UserItemView.OnUserItemListener() {
            @Override
            public void onUserClick(UserInfo userInfo) {
                if (row.selectable && listener != null) {
                    listener.onSelect(userInfo);
                }
            }

            @Override
            public boolean onUserLongClick(UserInfo userInfo) {
                return false;
            }

            @Override
            public void onTypeClick(int type) {
            }

            @Override
            public void onAcceptClick(UserInfo userInfo) {
            }

            @Override
            public void onInviteClick(UserInfo userInfo) {
            }
        });
        view.setTagView(row, mode);
        return view;
    }
}
