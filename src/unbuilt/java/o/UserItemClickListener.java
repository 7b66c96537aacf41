package o;

import android.view.View;

/**
 * Reports the captured useridx. The adapter's listener is read at click time, so it may be set
 * after binding.
 */
final class UserItemClickListener implements View.OnClickListener {
    private String userIdx;
    private SubManagerAdapter.ViewHolder holder;

    UserItemClickListener(SubManagerAdapter.ViewHolder holder, String userIdx) {
        this.holder = holder;
        this.userIdx = userIdx;
    }

    @Override
    public final void onClick(View v) {
        if (this.holder.adapter.mItemClickListener != null) {
            this.holder.adapter.mItemClickListener.onItemClick(this.userIdx);
        }
    }
}
