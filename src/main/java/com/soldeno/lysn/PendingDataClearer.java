/*
 * While the main menu activity is valid and not destroyed, this prepares the deep link handler,
 * hands it the pending link stored in AppState and then clears that link so it is handled once.
 */
package com.soldeno.lysn;

import app.AppState;
import app.DeepLinkHandler;
import common.AppUtils;

final class PendingDataClearer implements Runnable {
    private MainMenuActivity mainMenu;

    PendingDataClearer(MainMenuActivity activity) {
        this.mainMenu = activity;
    }

    @Override
    public final void run() {
        if (!AppUtils.isInvalid(this.mainMenu) && !this.mainMenu.isDestroyed()) {
            DeepLinkHandler.instance.prepare();
            DeepLinkHandler.handle(AppState.pendingLink);
            AppState.pendingLink = null;
        }
    }
}
