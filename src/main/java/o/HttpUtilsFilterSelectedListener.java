/*
 * Stores the filter options chosen in FilterSettingDialog on the post list fragment every time,
 * and reloads the list only when b is true.
 */
package o;

import com.soldeno.lysn.moim.domain.PostsViewOptions;

final class HttpUtilsFilterSelectedListener implements common.FilterSettingDialog.OnFilterSelectedListener
{
    private HttpUtils utils;

    HttpUtilsFilterSelectedListener(final HttpUtils utils) {
        super();
        this.utils = utils;
    }
    
    @Override
    public final void onFilterSelected(final boolean b, final PostsViewOptions menuOptions) {
        if (HttpUtils.isClosed(this.utils)) {
            return;
        }
        // Requires postListFragment to be set; the options are saved even when no reload follows.
        this.utils.postListFragment.postsViewOptions = menuOptions;
        if (b) {
            // initViewTreeOwners runs before the reload.
            this.utils.initViewTreeOwners();
            this.utils.postListFragment.reload();
        }
    }
}
