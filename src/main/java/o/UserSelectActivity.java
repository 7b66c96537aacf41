package o;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import common.AppUtils;
import common.IntentExtras;

/**
 * Picks members of one moim (MoimUserListFragment's sub-manager choice): hosts
 * MoimMemberSelectFragment for the moim of the MOIM_IDX extra with the "selectUsers" ids already
 * checked, and returns the checked ids as RESULT_OK with "invite_user_list". More than "maxSelect"
 * ids are refused with the "alertMessage" toast, and the list stays open.
 */
public class UserSelectActivity extends AppCompatActivity {
    private static final String TAG = "MoimMemberSelectFragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        final int maxSelect = intent.getIntExtra("maxSelect", Integer.MAX_VALUE);
        final String alertMessage = intent.getStringExtra("alertMessage");

        // A fragment restored after a configuration change is kept and only gets the listener again.
        MoimMemberSelectFragment fragment = (MoimMemberSelectFragment) getSupportFragmentManager().findFragmentByTag(TAG);
        boolean restored = fragment != null;
        if (!restored) {
            fragment = new MoimMemberSelectFragment();
            Bundle args = new Bundle();
            args.putLong("moimIdx", intent.getLongExtra(IntentExtras.MOIM_IDX, 0L));
            fragment.setArguments(args);
        }
        fragment.listener = new MoimMemberSelectFragment.OnMembersSelectedListener() {
            @Override
            public void onMembersSelected(List<String> memberIdxs) {
                if (memberIdxs.size() > maxSelect) {
                    if (alertMessage != null) {
                        AppUtils.showToast(UserSelectActivity.this, alertMessage, Toast.LENGTH_SHORT);
                    }
                    return;
                }
                setResult(RESULT_OK, new Intent().putStringArrayListExtra("invite_user_list", new ArrayList<>(memberIdxs)));
                finish();
            }
        };
        if (restored) {
            return;
        }
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, TAG).commitNow();
        ArrayList<String> selectUsers = intent.getStringArrayListExtra("selectUsers");
        if (selectUsers != null && fragment.memberAdapter != null) {
            fragment.memberAdapter.selectedIdxs.addAll(selectUsers);
        }
    }
}
