package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.soldeno.lysn.authentication.policy.data.Policy;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The policy list of the terms screen (o.PolicyFragment adds the first commit's o.PolicyListFragment with
 * newInstance(true, true) over the activity's PolicyAgreementViewModel and hands it the loaded policies through
 * PolicyGroupHandler; the screen's own load stops at BaseRequest, so the test gives the rows as that handler does):
 * a row each with its title and, for a policy with a detail page, its link; confirm opens once the required policy
 * is ticked and submits.
 */
@RunWith(RobolectricTestRunner.class)
public class PolicyListFragmentTest {

    @Test
    public void policiesAreListedAndTheRequiredOneOpensConfirm() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PolicyListFragment list = PolicyListFragment.Companion.newInstance(true, true);
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list, "PolicyListFragment").commitNow();
        PolicyAgreementViewModel shared = new ViewModelProvider(screen).get(PolicyAgreementViewModel.class);
        Gson gson = new Gson();
        Policy terms = gson.fromJson("{\"msgType\":\"10\",\"title\":\"Terms of use\",\"required\":true,\"detailFlag\":true}", Policy.class);
        Policy marketing = gson.fromJson("{\"msgType\":\"20\",\"title\":\"Marketing\",\"required\":false,\"detailFlag\":false}", Policy.class);
        new PolicyGroupHandler(shared).accept(new PolicyGroup(Arrays.asList(terms, marketing), Collections.emptyList()));
        // Bindings rebind on the next frame.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        FragmentPolicyListBinding binding = DataBindingUtil.getBinding(list.requireView());
        RecyclerView rows = binding.recyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 320, 470);
        assertEquals(2, rows.getChildCount());
        ListItemPolicyLeftCheckBoxBinding first = DataBindingUtil.getBinding(rows.getChildAt(0));
        ListItemPolicyLeftCheckBoxBinding second = DataBindingUtil.getBinding(rows.getChildAt(1));
        assertEquals("Terms of use", first.titleText.getText().toString());
        assertEquals(View.VISIBLE, first.detailText.getVisibility());
        assertEquals(View.GONE, second.detailText.getVisibility());
        assertEquals(View.VISIBLE, binding.allCheckBox.getVisibility());
        assertFalse(binding.confirmButton.isEnabled());

        first.checkBox.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(binding.confirmButton.isEnabled());
        binding.confirmButton.performClick();
        assertEquals(Boolean.TRUE, shared.isSubmitted.getValue());
        assertEquals(Collections.singletonList("10"), shared.getMsgTypes());
    }
}
