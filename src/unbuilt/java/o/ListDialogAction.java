/*
 * Turns a TranslateResult into a list dialog on the fragment's activity. The result's items are
 * copied into the builder's lazily created params, tapping outside is set to close the dialog, and
 * the dialog is then built from the same params and shown.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;

public final class ListDialogAction implements ResultObserver {
    private ChatManageFragment mFragment;

    public ListDialogAction(ChatManageFragment chatManageFragment) {
        this.mFragment = chatManageFragment;
    }

    @Override
    public final void onResult(Object result) {
        ChatBaseFragment fragment = this.mFragment;
        // A result of any other type fails here with a ClassCastException.
        TranslateResult translateResult = (TranslateResult) result;
        ListDialog.Builder customBuilder = new ListDialog.Builder(fragment.getActivity());
        List items = translateResult.items;
        // Intrinsics.checkNotNull throws if the result has no item list, before any dialog is
        // built.
        Intrinsics.checkNotNull(items, "");
        ListDialogParams params = (ListDialogParams) customBuilder.lazyParams.getValue();
        Intrinsics.checkNotNull(items, "");
        ((ArrayList) params.lazyItems.getValue()).addAll(items);
        ((ListDialogParams) customBuilder.lazyParams.getValue()).setOutSideAutoClose(true, null);
        Dialog dialog = new ListDialog(customBuilder.context, (ListDialogParams) customBuilder.lazyParams.getValue(), (byte) 0);
        // The dialog is cancelable only if the params' outside view has a click listener once the
        // settings above have been applied.
        dialog.setCancelable(((ListDialogParams) customBuilder.lazyParams.getValue()).binding.outsideView.hasOnClickListeners());
        dialog.show();
    }
}
