/*
 * Result handler for ManageSetting's menu request: on success it reloads the fragment's menu list,
 * unless the fragment has been detached in the meantime.
 */
package o;

import common.AppUtils;

final class MoreInfoReloadCallback implements AppUtils.ResultCallback
{
    private MoreFragment fragment;
    
    MoreInfoReloadCallback(final MoreFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public final void onResult(final boolean success) {
        if (this.fragment.detached) {
            return;
        }
        if (success) {
            this.fragment.loadMoreInfos();
        }
    }
}
