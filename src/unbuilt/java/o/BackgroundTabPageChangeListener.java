/*
 * Keeps a two-tab header in step with the fragment's view pager: scrolling moves the tab
 * indicator, selection recolours the two tab labels and updates the pages, and a settled scroll
 * snaps the indicator.
 */
package o;

final class BackgroundTabPageChangeListener implements CustomViewPager.OnPageChangeListener {
    private ChatRoomBackgroundFragment fragment;

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.fragment.updateTabIndicator(position, positionOffset);
    }

    @Override
    public final void onPageSelected(int position) {
        switch (position) {
            case 0:
                // -16777216 is 0xFF000000, opaque black, and 1291845632 is 0x4D000000, the same
                // black at about 30% alpha, so the selected label is solid and the other faded.
                this.fragment.firstTabText.setTextColor(-16777216);
                this.fragment.secondTabText.setTextColor(1291845632);
                // The second page's gallery tab may be null, so it is only deselected when
                // present.
                GalleryTab galleryTab = this.fragment.secondPage.galleryTab;
                if (galleryTab != null) {
                    galleryTab.onDeselected();
                }
                this.fragment.firstPage.onSelected();
                return;
            case 1:
                this.fragment.firstTabText.setTextColor(1291845632);
                this.fragment.secondTabText.setTextColor(-16777216);
                // Choosing the second tab updates both pages instead of deselecting one and
                // selecting the other.
                this.fragment.firstPage.update();
                this.fragment.secondPage.update();
                return;
            // Any position other than 0 or 1 leaves the labels and pages as they are.
            default:
                return;
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // At state 0, the indicator snaps to the current item with zero offset.
        if (state == 0) {
            this.fragment.updateTabIndicator(this.fragment.viewPager.currentItem, 0.0f);
        }
    }

    BackgroundTabPageChangeListener(ChatRoomBackgroundFragment chatRoomBackgroundFragment) {
        this.fragment = chatRoomBackgroundFragment;
    }
}
