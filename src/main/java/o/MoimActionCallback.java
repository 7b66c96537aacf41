/*
 * Handles the reply to a post action and chooses what to do next from it. Code 2040006 reloads
 * through reloadOnError. Otherwise the returned actionType chooses between a toast, an update
 * broadcast with a toast, or the same reload. When the fragment is alive and attached, the spinner
 * is hidden first.
 */
package o;

import app.PostManager;

import common.AppUtils;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

final class MoimActionCallback implements PostManager.ResponseListener {
    private PostListFragment fragment;
    private long postIdx;

    MoimActionCallback(PostListFragment fragment, long postIdx) {
        this.fragment = fragment;
        this.postIdx = postIdx;
    }

    @Override
    public void onResult(boolean successful, MoimAPIResponseData moimAPIResponseData, int code) {
        if (!this.fragment.destroyed && this.fragment.getActivity() != null) {
            this.fragment.progressView.setVisibility(View.GONE);
            if (code == 2040006) {
                PostListFragment.reloadOnError(this.fragment, this.postIdx);
            } else if (moimAPIResponseData != null) {
                // A null payload, or an actionType other than 0, 1 or 2, leaves the screen
                // unchanged apart from the hidden spinner.
                int i = moimAPIResponseData.actionType;
                if (i == 0) {
                    AppUtils.showToast(this.fragment.getActivity(), this.fragment.getString(2131756176), Toast.LENGTH_SHORT);
                } else if (i == 1) {
                    // The broadcast is sent before the toast, and both use the fragment's activity
                    // as the context.
                    this.fragment.getActivity().sendBroadcast(new Intent(AppUtils.ACTION_MOIM_UPDATE_POST));
                    AppUtils.showToast(this.fragment.getActivity(), this.fragment.getString(2131755158), Toast.LENGTH_SHORT);
                } else if (i == 2) {
                    PostListFragment.reloadOnError(this.fragment, this.postIdx);
                }
            }
        }
    }
}
