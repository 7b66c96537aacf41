package o;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.tordanex.bubble.sports.R;

import common.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class H9ScratchRadioTest {
    @Test
    public void radio() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        int[] hits = new int[1];
        app.OptionItem one = new app.OptionItem(2131756234, 22, false, v -> hits[0]++);
        app.OptionItem two = new app.OptionItem(2131756235, 22, false, v -> hits[0]++);
        one.selected = true;
        app.ContentDialog.Builder b = new app.ContentDialog.Builder(a);
        ActionDialogView c = b.content.getValue();
        ActionDialogView.getButtons(c).addAll(Arrays.asList(one, two));
        app.ContentDialog d = new app.ContentDialog(b.context, c);
        d.show();
        View w = d.getWindow().getDecorView();
        w.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        w.layout(0, 0, 1080, 1920);
        ViewGroup list = c.binding.listView;
        assertTrue(list.getChildAt(0).findViewById(R.id.selectorView).isSelected());
        AppUtils.debounceFlag = false;
        list.getChildAt(1).performClick();
        w.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        w.layout(0, 0, 1080, 1920);
        assertTrue(two.selected);
        assertFalse(one.selected);
        assertEquals(1, hits[0]);
        assertTrue(d.isShowing());
        boolean s0 = list.getChildAt(0).findViewById(R.id.selectorView).isSelected();
        boolean s1 = list.getChildAt(1).findViewById(R.id.selectorView).isSelected();
        System.out.println("H9DBG s0=" + s0 + " s1=" + s1 + " text=" + ((android.widget.TextView) list.getChildAt(1).findViewById(R.id.contentView)).getText());
        AppUtils.debounceFlag = false;
    }
}
