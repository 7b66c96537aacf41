package o;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.OpenChatSubManagerFragment;

/**
 * The open chat's sub-managers screen (o.OpenChatSettingFragment's menu row
 * OpenChatSettingMenu_SubManager starts it with "roomidx"): a shell that hosts the first commit's
 * app.OpenChatSubManagerFragment, the list of the room's sub-managers, with this intent's extras as its
 * arguments. The fragment's Callback (add, select, loading) is left unset: what the host did with it is not
 * shown, so those buttons do nothing here.
 */
public class SubManagerActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            OpenChatSubManagerFragment fragment = new OpenChatSubManagerFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment, OpenChatSubManagerFragment.TAG)
                    .commit();
        }
    }
}
