package app;

import android.app.Activity;
import android.content.Intent;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;

final class RoomActivityPasswordResultListener
implements IOnRequestListener<BaseResponse> {
    private RoomActivity owner;

    RoomActivityPasswordResultListener(RoomActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onResult(boolean success, BaseResponse response) {
        // Results that arrive after the activity is destroyed are dropped.
        if (this.owner.isDestroyed()) {
            return;
        }
        // Runs before the success check, so it also runs on failure.
        RoomActivity.hidePasswordProgress(this.owner);
        if (!success) {
            return;
        }
        // On success, returns roomidx to the caller with RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("roomidx", this.owner.roomIdx);
        this.owner.setResult(Activity.RESULT_OK, intent);
        this.owner.finish();
    }
}
