/*
 * Chooses the next step after a join-or-leave check for one moim from the returned string.
 * "leaveRequest" asks to leave, "join" joins directly, and any other non-null string opens
 * MoimJoinActivity for that moim.
 */
package o;

import app.MoimActivity;
import android.content.Intent;

import java.util.ArrayList;

final class JoinOrLeaveResultCallback implements MoimManager.StringResultListener {
    private long moimIdx;
    private MoimActivity activity;

    JoinOrLeaveResultCallback(MoimActivity activity, long j) {
        this.activity = activity;
        this.moimIdx = j;
    }

    @Override
    public final void onResult(boolean z, String str, int i) {
        if (!this.activity.destroyed) {
            MoimActivity.getProgressView(this.activity).setVisibility(8);
            // A failed flag or a null string does nothing beyond hiding the progress view (8 is
            // View.GONE).
            if (z && str != null) {
                if (str.equals("leaveRequest")) {
                    MoimActivity.requestLeave(this.activity, this.moimIdx);
                } else if (str.equals("join")) {
                    MoimActivity.joinMoim(this.activity, this.moimIdx);
                } else {
                    // The single moim travels as a one-element list, so moimIdx 42 is sent as [42]
                    // under "moim_list".
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(Long.valueOf(this.moimIdx));
                    Intent intent = new Intent(this.activity, MoimJoinActivity.class);
                    intent.putExtra("moim_list", arrayList);
                    this.activity.startActivity(intent);
                }
            }
        }
    }
}
