package o;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldeno.lysn.userobject.UserInfo;

import common.IntentExtras;

import java.util.ArrayList;

/**
 * The official accounts among the user's friends (the friends tab's section 6): the ids of extra
 * "officialFriends" as a list; a tap opens the profile as the friends tab does.
 */
public class OfficialFriendsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.user_item_view_text);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        FriendsAdapter adapter = new FriendsAdapter(this);
        FriendSection section = new FriendSection(8, true);
        ArrayList<String> ids = getIntent().getStringArrayListExtra("officialFriends");
        if (ids != null) {
            section.userIdxList.addAll(ids);
        }
        adapter.items.add(section);
        adapter.listener = new UserItemView.OnUserItemListener() {
            @Override
            public void onUserClick(UserInfo userInfo) {
                if (userInfo == null || userInfo.useridx() == null) {
                    return;
                }
                Intent intent = new Intent(OfficialFriendsActivity.this, ProfileActivity.class);
                intent.putExtra(IntentExtras.USER_IDX, userInfo.useridx());
                intent.putExtra("call_location", CallLocation.NORMAL);
                startActivity(intent);
            }

            @Override
            public boolean onUserLongClick(UserInfo userInfo) {
                return false;
            }

            @Override
            public void onTypeClick(int sectionType) {
            }

            @Override
            public void onInviteClick(UserInfo userInfo) {
            }

            @Override
            public void onAcceptClick(UserInfo userInfo) {
            }
        };
        list.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        setContentView(list);
    }
}
