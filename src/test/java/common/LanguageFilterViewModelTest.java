package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The live language filter sheet's title (o.BroadcastSettingsBottomSheetDialog's TitleSource): it
 * starts as the sheet's "languageFilter" argument, and a chosen title becomes title and subtitle.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageFilterViewModelTest {

    @Test
    public void titleStartsFromTheArgumentAndAChosenTitleFillsBoth() {
        Map<String, Object> args = new HashMap<>();
        args.put("languageFilter", "ko");
        LanguageFilterViewModel viewModel = new LanguageFilterViewModel(new SavedStateHandle(args));

        assertEquals("ko", viewModel.getTitle().getValue());
        assertNull(viewModel.getSubtitle().getValue());

        viewModel.setTitle("en");
        assertEquals("en", viewModel.getTitle().getValue());
        assertEquals("en", viewModel.getSubtitle().getValue());
    }
}
