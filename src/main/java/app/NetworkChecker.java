package app;

import common.AppUtils;

/**
 * The broadcast that app.SaveRowClickListener sends once a moim's setting is saved. No line of the
 * source gives its value: it is read as the moim info refresh that the moim screens listen for.
 */
public final class NetworkChecker {
    public static final String MOIM_UPDATE_ACTION = AppUtils.ACTION_MOIM_INFO_REFRESH;

    private NetworkChecker() {
    }
}
