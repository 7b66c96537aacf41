/*
 * Mirrors ticks from the member list into the selected strip and the confirm button, and shows a
 * toast when the member adapter reports the selection limit.
 */
package o;

import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import common.AppUtils;
import android.view.View;

import com.soldeno.lysn.R;

final class MoimMemberSelectFragmentMemberSelectListener implements MoimMemberSelectAdapter.OnMemberSelectListener {
    private MoimMemberSelectFragment fragment;

    MoimMemberSelectFragmentMemberSelectListener(MoimMemberSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMemberSelected(String memberIdx, boolean isSelect) {
        if (isSelect) {
            // The contains check keeps the strip free of repeated ids.
            if (!fragment.selectedAdapter.selectedIdxs.contains(memberIdx)) {
                fragment.selectedAdapter.selectedIdxs.add(memberIdx);
            }
        } else {
            fragment.selectedAdapter.selectedIdxs.remove(memberIdx);
        }
        fragment.selectedAdapter.notifyDataSetChanged();
        // The count after the change drives both strip visibility and the confirm button.
        // Unticking the only selected member gives 0, which hides the strip and disables confirm.
        int size = fragment.selectedAdapter.getItemCount();
        if (size == 0) {
            fragment.selectedRecyclerView.setVisibility(View.GONE);
            fragment.confirmButton.setEnabled(false);
        } else {
            fragment.selectedRecyclerView.setVisibility(View.VISIBLE);
            fragment.confirmButton.setEnabled(true);
        }
    }

    @Override
    public final void onSelectLimitReached() {
        // The message is formatted with 200; when the limit is reached is decided by the adapter,
        // not here.
        String string = fragment.getString(R.string.moim_max_member, 200);
        AppUtils.showToast(fragment.getContext(), string, Toast.LENGTH_SHORT);
    }
}
