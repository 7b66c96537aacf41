package o;

import android.view.View;

import util.DialogHelper;

import com.soldeno.lysn.moim.domain.MoimMenu;

public final class PostWriteMenuClickListener implements View.OnClickListener {
    private AccountIdentifiers identifiers;
    private int property;
    private MoimMenu menu;

    @Override
    public final void onClick(View view) {
        AccountIdentifiers accountIdentifiers = identifiers;
        int property = this.property;
        MoimMenu moimMenu = menu;
        // Once the screen is destroyed, clicks are ignored entirely.
        if (!accountIdentifiers.destroyed) {
            // a positive property other than the menu's own and other than 2 needs confirmation first
            Object needsConfirm = (property <= 0 || property == moimMenu.getMenuProperty() || property == 2) ? null : 1;
            if (needsConfirm != null) {
                // The change is left to MenuChangeConfirmListener after the user confirms, so
                // nothing is applied here.
                DialogHelper.show(accountIdentifiers, 2131756649, true, v -> {
                    // Confirmed: the menu is applied as it is without a confirmation.
                    accountIdentifiers.menuIdx = moimMenu.getMenuIdx();
                    accountIdentifiers.titleView.setText(moimMenu.getMenuName());
                    accountIdentifiers.applyMenuProperty(moimMenu.getMenuProperty());
                });
                return;
            }
            // Without confirmation, the menu index, name and property are applied straight away.
            accountIdentifiers.menuIdx = moimMenu.getMenuIdx();
            accountIdentifiers.titleView.setText(moimMenu.getMenuName());
            accountIdentifiers.applyMenuProperty(moimMenu.getMenuProperty());
        }
    }

    public PostWriteMenuClickListener(AccountIdentifiers accountIdentifiers, int property, MoimMenu moimMenu) {
        this.identifiers = accountIdentifiers;
        this.property = property;
        this.menu = moimMenu;
    }
}
