/*
 * Scroll listener that forwards each dx, dy pair to the activity's scrollListener field, read at
 * call time, and drops events while that field is null.
 */
package o;

final class FullSupportScrollListener implements ScrollNotifier.OnScrollListener {

    private MoimSettingActivity support;

    FullSupportScrollListener(MoimSettingActivity support) {

        this.support = support;
    }

    @Override
    public void onScrolled(int dx, int dy) {

        if(this.support.scrollListener == null)
            return ;

        this.support.scrollListener.onScrolled(dx, dy);
    }
}
