package o;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tordanex.bubble.sports.R;

import java.util.ArrayList;
import java.util.List;

import common.BaseActivity;

/**
 * The user picker whose body is lost: a shell over its first-commit inner classes (MediaPickerActivity$1 to
 * $10), with only the members they call. Three pages, friends (o.FriendSelectFragment), rooms
 * (o.RoomSearchFragment) and a third that no file holds, under three tab texts and an indicator; done
 * (MediaPickerActivityDoneClickListener) returns the chosen ids, a chosen item's whole member list
 * (MediaPickerActivityMemberListListener) returns its members. Both results go
 * under an extra whose name is in the hidden string tables (so does app.MainActivity's read of request 1313):
 * done stops there at run time. app.MainActivity's new-chat friend picker (request 1313) opens it;
 * o.UserSelectActivity stays the moim member picker, whose caller reads a plain "invite_user_list".
 */
public class MediaPickerActivity extends BaseActivity {
    ViewPager viewPager;
    ItemRegistry itemRegistry;
    ArrayList<String> selectedNames;
    ArrayList<String> initialNames;
    boolean multiSelect;
    View emptyView;
    TextView tabOneText;
    TextView tabTwoText;
    TextView tabThreeText;
    RoomSearchFragment tabState;
    TabIndicator tabIndicator;
    HeaderItem headerItem;

    /** The pages, in tab order. */
    final class ItemRegistry extends FragmentPagerAdapter {
        final List<ListItem> items = new ArrayList<>();

        ItemRegistry(FragmentManager fragmentManager) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) items.get(position);
        }

        @Override
        public int getCount() {
            return items.size();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.media_picker_activity);
        initialNames = getIntent().getStringArrayListExtra("selectUsers");
        tabOneText = findViewById(R.id.media_picker_tab_one);
        tabTwoText = findViewById(R.id.media_picker_tab_two);
        tabThreeText = findViewById(R.id.media_picker_tab_three);
        tabIndicator = findViewById(R.id.media_picker_indicator);
        emptyView = findViewById(R.id.media_picker_empty);
        viewPager = findViewById(R.id.media_picker_pager);
        tabOneText.setOnClickListener(new MediaPickerActivityFriendsTabClickListener(this));
        tabTwoText.setOnClickListener(new MediaPickerActivityRoomsTabClickListener(this));
        tabThreeText.setOnClickListener(new MediaPickerActivityThirdTabClickListener(this));
        findViewById(R.id.media_picker_done).setOnClickListener(new MediaPickerActivityDoneClickListener(this));
        findViewById(R.id.media_picker_close).setOnClickListener(new MediaPickerActivityCloseClickListener(this));

        // The friends page reads its options ("show_my_profile", "shouldRemove", "disableList") from
        // its arguments: the caller's extras; "maxCount" is its limit.
        FriendSelectFragment friends = new FriendSelectFragment();
        friends.setArguments(getIntent().getExtras());
        friends.maxSelect = getIntent().getIntExtra("maxCount", -1);
        tabState = new RoomSearchFragment();
        itemRegistry = new ItemRegistry(getSupportFragmentManager());
        itemRegistry.items.add(friends);
        itemRegistry.items.add(tabState);
        viewPager.setAdapter(itemRegistry);
        viewPager.addOnPageChangeListener(new MediaPickerActivityPageChangeListener(this));
    }

    /** Moves the indicator under the tab at position, offset of the way to the next one. */
    final void updateIndicator(int position, float offset) {
        tabIndicator.setTranslationX((position + offset) * tabOneText.getWidth());
    }

    /** Picks every member of the item itemId (MediaPickerActivityMemberListListener hears the list). */
    static void applySelection(MediaPickerActivity activity, long itemId) {
        activity.emptyView.setVisibility(View.VISIBLE);
        MoimManager.HOLDER.getInstance().requestMembers(activity, itemId, null, 0L, 50, -1, 1, 0,
                new MediaPickerActivityMemberListListener(activity));
    }
}
