package o;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The official accounts among the user's friends (the friends tab's section 6): the ids of extra
 * "officialFriends" as a list (no line says what a tap on one opens: none is set).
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
        list.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        setContentView(list);
    }
}
