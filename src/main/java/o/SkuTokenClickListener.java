/*
 * Row click for the token dialog: looks up the row token's object in the dialog's tokenMap, passes
 * it to the selection listener, then dismisses. With no listener set, nothing happens and the
 * dialog stays open.
 */
package o;

import android.view.View;

final class SkuTokenClickListener implements View.OnClickListener {
    private TokenListDialog.TokenAdapter.TokenViewHolder holder;
    private String token;

    SkuTokenClickListener(TokenListDialog.TokenAdapter.TokenViewHolder clickHolder, String token) {
        this.holder = clickHolder;
        this.token = token;
    }

    @Override
    public final void onClick(View view) {
        if (holder.adapter.dialog.listener == null) {
            return;
        }
        holder.adapter.dialog.listener.onSelected(holder.adapter.dialog.tokenMap.get(token));
        holder.adapter.dialog.dismiss();
    }
}
