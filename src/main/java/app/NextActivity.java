package app;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import o.PolicyFragment;

/**
 * The terms the user has to agree to (o.PolicyFragment), opened by IntroActivity.launchNext:
 * agreeing returns the chosen policies ("selected_policy_list", "policy_type") with RESULT_OK,
 * closing returns RESULT_CANCELED.
 */
public class NextActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PolicyFragment fragment = new PolicyFragment();
        fragment.setListener(new PolicyFragment.Listener() {
            @Override
            public void onSelected(List<String> policyIds, int policyType) {
                Intent data = new Intent();
                data.putStringArrayListExtra("selected_policy_list", new ArrayList<>(policyIds));
                data.putExtra("policy_type", policyType);
                setResult(RESULT_OK, data);
                finish();
            }

            @Override
            public void onDismiss() {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
