/*
 * Handles the confirm button of the popup that the fragment shows after an artist selection that
 * is not the first. It closes that popup. When the response's count flag is set, it opens a second
 * ContentDialog whose positive button hands control to CountConfirmClickListener. Otherwise it
 * shows the fragment's progress view and asks the view model to reload star talk data, which the
 * fragment's observers then display.
 */
package app;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.soldeno.lysn.data.model.api.ResponseGetStarTalkCheckArtistSelect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class StarTalkSelectConfirmListener implements PopupListeners.OnButtonClickListener {
    private StarTalkSelectFragment fragment;
    private AlertPopup popup;
    private ResponseGetStarTalkCheckArtistSelect response;

    StarTalkSelectConfirmListener(StarTalkSelectFragment fragment, AlertPopup popup, ResponseGetStarTalkCheckArtistSelect response) {
        this.fragment = fragment;
        this.popup = popup;
        this.response = response;
    }

    @Override
    public final void onClick(View v) {
        // The first popup is dismissed before either branch, so it is gone even when the fragment
        // has no context and nothing else happens.
        this.popup.dismiss();
        if (this.response.getCountFlag()) {
            final Context context = this.fragment.getContext();
            if (context == null)
                return;
            final ContentDialog.Builder builder = new ContentDialog.Builder(context);
            builder.content.getValue().setMessage(2131756790);

            DialogItem[] messages = {new TextItem(2131755423)};
            List<DialogItem> messageList = Arrays.asList(messages);
            ((ArrayList) builder.content.getValue().buttonsLazy.getValue()).addAll(messageList);

            NegativeButton negativeItem = new NegativeButton(2131755376);
            // Only the positive button gets a listener, bound to the same fragment so the
            // follow-up action can reach its view model and views.
            PositiveButton positiveItem = new PositiveButton(2131755377, new CountConfirmClickListener(this.fragment));
            DialogButton[] dialogItemArr = {negativeItem, positiveItem};
            List<DialogButton> buttonList = Arrays.asList(dialogItemArr);

            builder.content.getValue().setButtons(buttonList);
            builder.content.getValue().setOutSideAutoClose(false, null);
            Dialog dialog = new ContentDialog(builder.context, builder.content.getValue());
            // Cancelability follows whether the outside view still has a click listener after
            // setOutSideAutoClose, so back-key cancelling matches the outside-close setting.
            dialog.setCancelable(builder.content.getValue().binding.outsideView.hasOnClickListeners());
            dialog.show();

            return;
        }

        // Progress stays visible until the info observer or onErrorResponse in the fragment hides
        // it again.
        this.fragment.progressView.setVisibility(View.VISIBLE);

        this.fragment.viewModel.refreshStarTalk(this.fragment.getContext());
    }
}
