package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import common.ProtectorVerifyBinding;

/**
 * The protector verification as the user info form starts it (o.InfoClickListener: "mode" 2 and the grade's
 * description): the first commit's ProtectorVerifyFragment shows the description and its agreement rows follow the
 * "agree to all" row through the shared ProtectorVerifyViewModel.
 */
@RunWith(RobolectricTestRunner.class)
public class ProtectorVerifyActivityTest {

    private ProtectorVerifyActivity activity;

    private ProtectorVerifyBinding start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProtectorVerifyActivity.class);
        intent.putExtra("mode", 2);
        intent.putExtra("sub_title_description", "a protector is needed for this grade");
        activity = Robolectric.buildActivity(ProtectorVerifyActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return DataBindingUtil.getBinding(
                activity.getSupportFragmentManager().findFragmentByTag("ProtectorVerifyFragment").requireView());
    }

    @Test
    public void theFormShowsTheDescriptionAndAgreeAllChecksEveryRow() {
        ProtectorVerifyBinding binding = start();

        assertEquals("a protector is needed for this grade", binding.errorText.getText().toString());
        assertEquals("", binding.captionText.getText().toString()); // no e-mail error before anything is typed
        assertFalse(binding.layoutQueue.isSelected());

        binding.layoutItem.performClick();
        binding.executePendingBindings();

        assertTrue(binding.layoutQueue.isSelected());
        assertTrue(binding.layoutWrapper.isSelected());
        assertTrue(binding.layoutMeta.isSelected());
        assertTrue(binding.layoutExtra.isSelected());
        assertTrue(binding.layoutRating.isSelected());
        assertEquals(Integer.valueOf(2), activity.viewModel.mode);
    }

    /** The protector's name: a leading blank and a '#' are refused with their own messages; a plain name is accepted. */
    @Test
    public void theNameIsCheckedAsItIsTyped() {
        ProtectorVerifyBinding binding = start();

        binding.inputEdit.setText(" Kim");
        binding.executePendingBindings();
        assertEquals(activity.getString(2131755999), binding.labelText.getText().toString());
        assertFalse(activity.viewModel.mutableVerifyEnabled.getValue());

        binding.inputEdit.setText("Kim#1");
        binding.executePendingBindings();
        assertEquals(activity.getString(2131756000), binding.labelText.getText().toString());
        assertFalse(activity.viewModel.mutableVerifyEnabled.getValue());

        binding.inputEdit.setText("Kim");
        binding.executePendingBindings();
        assertEquals("", binding.labelText.getText().toString());
        assertTrue(activity.viewModel.mutableVerifyEnabled.getValue());
        assertEquals("Kim", activity.viewModel.email.getValue());
    }
}
