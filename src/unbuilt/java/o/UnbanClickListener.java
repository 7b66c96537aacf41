package o;

import app.ChatRepository;
import common.AppUtils;
import android.view.View;

final class UnbanClickListener implements View.OnClickListener {
    final OpenChatMemberFragment owner;

    UnbanClickListener(OpenChatMemberFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Does nothing unless clicks are allowed, the fragment is attached and both ids are set,
        // because the request needs both ids.
        if (AppUtils.debounce() && this.owner.getActivity() != null && this.owner.roomId != null && this.owner.userId != null) {
            this.owner.progressView.setVisibility(0);
            ChatRepository.Companion.getInstance().deleteOpenChatBan(this.owner.roomId, this.owner.userId, new UnbanResultListener(this));
        }
    }
}
