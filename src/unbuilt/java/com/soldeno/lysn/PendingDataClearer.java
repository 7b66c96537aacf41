package com.soldeno.lysn;

import com.soldeno.lysn.data.UserRepository;

import o.MainMenuUtils;

final class PendingDataClearer implements Runnable {
    private MainMenuActivity mainMenu;

    PendingDataClearer(MainMenuActivity activity) {
        this.mainMenu = activity;
    }

    @Override
    public final void run() {
        // If the activity is invalid or destroyed, the pending data is left in place untouched.
        if (!MainMenuActivity.isInvalid(this.mainMenu) && !this.mainMenu.isDestroyed()) {
            UserRepository.instance.refresh();
            UserRepository.applyPendingData(MainMenuUtils.pendingData);
            // Cleared after applying so the same data is not applied a second time.
            MainMenuUtils.pendingData = null;
        }
    }
}
