/*
 * Binds three vouchers parsed from JSON into one view holder in turn. After each bind, the
 * nickname view must show the state of the voucher just bound, not the state left by the bind
 * before it.
 */
package ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.soldeno.lysn.domains.TordaNexVoucherInfo;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The voucher list (o.VoucherListFragment): a recycled row shows only its own voucher's star
 * nickname, and a bubble type 3 voucher without a star list binds.
 */
@RunWith(RobolectricTestRunner.class)
public class VoucherListAdapterTest {

    @Test
    public void aRecycledRowShowsNoEarlierNickname() {
        Gson gson = new Gson();
        // Gson fills only the fields named in the JSON, so noStars has no star list and onHold
        // carries a nickname but also an ON_HOLD status.
        TordaNexVoucherInfo star = gson.fromJson("{\"bubbleType\":3,\"starMappingInfoList\":[{\"nickname\":\"Kim\"}]}", TordaNexVoucherInfo.class);
        TordaNexVoucherInfo noStars = gson.fromJson("{\"bubbleType\":3}", TordaNexVoucherInfo.class);
        TordaNexVoucherInfo onHold = gson.fromJson("{\"bubbleType\":3,\"status\":\"ON_HOLD\",\"starMappingInfoList\":[{\"nickname\":\"Lee\"}]}", TordaNexVoucherInfo.class);
        VoucherListAdapter adapter = new VoucherListAdapter();
        adapter.items = Arrays.asList(star, noStars, onHold);
        // The FrameLayout only gives the new row a parent and a context; view type 0 is passed.
        VoucherListAdapter.ViewHolder holder = (VoucherListAdapter.ViewHolder)
                adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);

        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.nicknameText.getVisibility());
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.nicknameText.getVisibility());
        // Binding row 0 again leaves the nickname visible, so the next assertion shows that the
        // ON_HOLD voucher hides it even though it has a nickname of its own.
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 2);
        assertEquals(View.GONE, holder.nicknameText.getVisibility());
    }
}
