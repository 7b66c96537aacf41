package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.soldeno.lysn.moim.domain.MoimMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The menu edit screen in edit mode (mode 1): the shown button labelled Delete deletes the menu, and the one
 * labelled Save writes the edited name into the menu before sending it.
 */
@RunWith(RobolectricTestRunner.class)
public class MoimMenuEditFragmentTest {

    private static TextView shown(MoimMenuEditFragment edit, String label) {
        for (TextView button : new TextView[] {edit.deleteButton, edit.saveButton}) {
            if (button.getVisibility() == View.VISIBLE && label.contentEquals(button.getText())) {
                return button;
            }
        }
        return null;
    }

    @Test
    public void deleteButtonDeletesAndSaveButtonSaves() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MoimMenu menu = new Gson().fromJson("{\"moimIdx\":7,\"menuIdx\":11,\"menuName\":\"Notices\",\"menuProperty\":1,\"useFlag\":1}", MoimMenu.class);
        MoimMenuEditFragment edit = new MoimMenuEditFragment(7L, 1, menu);
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, edit).commitNow();
        edit.nameEditText.setText("Photos");

        TextView delete = shown(edit, "Delete");
        assertNotNull(delete);
        delete.performClick();
        ShadowLooper.idleMainLooper();
        // Deleting sends the menu as it was; the edited name is not saved.
        assertEquals("Notices", menu.getMenuName());

        TextView save = shown(edit, "Save");
        assertNotNull(save);
        save.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Photos", menu.getMenuName());
    }
}
