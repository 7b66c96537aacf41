package o;

import android.view.View;
import common.AppUtils;

import android.content.res.Configuration;
import android.view.WindowManager;

import com.soldeno.lysn.infomanage.ManageSetting;

final class PostWriteKeyboardListener implements LinearLayoutThatDetectsSoftKeyboard.OnSoftKeyboardListener {

    private AccountIdentifiers owner;

    // Smallest height, in pixels, that gets stored.
    private int threshold;

    PostWriteKeyboardListener(AccountIdentifiers owner) {
        this.owner = owner;
        // 64dp in pixels; at a density of 3 this is 192.
        this.threshold = AppUtils.dpToPx(owner, 64.0F);
    }

    @Override
    public final void onSoftKeyboardChanged(boolean shown, int height) {
        if (this.owner.destroyed)
            return;

        // Heights at or below the threshold leave menuOpen false, even when the keyboard is shown.
        if (shown && height > this.threshold) {
            if (this.owner.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                this.owner.landscapeKeypadHeight = height;
                ManageSetting.getInstance();
                // Landscape and portrait heights are saved separately; the flag is false for
                // landscape and true for portrait.
                ManageSetting.saveSoftKeyboardHeight(this.owner, false, AccountIdentifiers.getLandscapeKeypadHeight(this.owner));
            } else {
                AccountIdentifiers.setKeypadHeight(this.owner, height);
                ManageSetting.getInstance();
                ManageSetting.saveSoftKeyboardHeight(this.owner, true, AccountIdentifiers.getKeypadHeight(this.owner));
            }

            this.owner.menuOpen = true;
        } else {
            this.owner.menuOpen = false;
        }

        // The state handling below runs on every call, whatever the height.
        if (shown) {
            if (this.owner.inputState == this.owner.inputStateEmoticon) {
                AccountIdentifiers.openEmoticonPanel(this.owner);
            } else if (this.owner.inputState != this.owner.inputStateDefault) {
                // Adjust-resize is set only when the activity allows it.
                if (AccountIdentifiers.isInputPanelHidden(this.owner))
                    this.owner.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            } else {
                AccountIdentifiers.openMenuPanel(this.owner);
            }
        } else if (this.owner.inputState == this.owner.inputStateEmoticon) {
            AccountIdentifiers.openEmoticonPanel(this.owner);
        } else if (this.owner.mentionList.getVisibility() != View.VISIBLE) {
            AccountIdentifiers.openMenuPanel(this.owner);
        } else {
            this.owner.mentionList.setVisibility(View.GONE);
            AccountIdentifiers.clearMentionList(this.owner);
        }
    }
}
