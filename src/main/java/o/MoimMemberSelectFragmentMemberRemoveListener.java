/*
 * Handles the removal of a chip from the selected strip. It drops the id from both adapters'
 * selections, so the row in the member list is unticked too, and it refreshes both lists.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

final class MoimMemberSelectFragmentMemberRemoveListener implements SelectedMemberAdapter.OnMemberRemoveListener {
    private MoimMemberSelectFragment fragment;

    MoimMemberSelectFragmentMemberRemoveListener(MoimMemberSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMemberRemoved(String userIdx) {
        fragment.memberAdapter.selectedIdxs.remove(userIdx);
        fragment.memberAdapter.notifyDataSetChanged();
        fragment.selectedAdapter.selectedIdxs.remove(userIdx);
        fragment.selectedAdapter.notifyDataSetChanged();
        // Strip visibility follows the count after removal: removing the only chip leaves 0 and
        // hides the strip.
        int size = fragment.selectedAdapter.getItemCount();
        if (size == 0) {
            fragment.selectedRecyclerView.setVisibility(View.GONE);
        } else {
            fragment.selectedRecyclerView.setVisibility(View.VISIBLE);
        }
    }
}
