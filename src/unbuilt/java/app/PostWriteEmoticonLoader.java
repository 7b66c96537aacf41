package app;

import android.view.View;

import com.soldeno.lysn.R;
import com.soldeno.lysn.domains.PackageItemInfo;

/**
 * Shows the emoticon chosen for a post draft and wires the delete button. It also serves as that
 * button's click listener, which onClick implements.
 */
final class PostWriteEmoticonLoader implements EmoticonCacheManager.LoadCallback, View.OnClickListener {
    private com.melrevik.dontalk2.webp.WebpView itemView;
    private String itemId;
    final PostWriteActivity outer;

    @Override
    public void onLoad() {
        PackageItemInfo info;
        PackageItemInfo latestInfo = null;

        info = EmoticonCacheManager.getInstance().findPackageItem(this.outer, this.itemId);
        if (info != null) {
            // Only item type "2" is drawn here. Other types still get the listener wiring and
            // pendingItemInfo below.
            if (info.getItemType() != null && info.getItemType().equals("2")) {
                EmoticonImageLoader.load(this.outer, this.itemView, info, null);
                // The view is tagged with the item id. onClick clears this tag again.
                this.itemView.setTag(R.id.image_item, this.itemId);
            }
        }
        // Looked up a second time. When it returns null, pendingItemInfo keeps its previous value.
        latestInfo = EmoticonCacheManager.getInstance().findPackageItem(this.outer, this.itemId);
        this.outer.findViewById(R.id.package_item_delete).setOnClickListener(this);
        // Both onLoad and onFailure remove itemImageView's click handler.
        this.outer.itemImageView.setOnClickListener(null);
        if (latestInfo != null) {
            this.outer.pendingItemInfo = latestInfo;
        }
    }

    @Override
    public void onFailure() {
        // Skipped once the activity is destroyed. onLoad has no such check.
        if (!this.outer.destroyed) {
            PackageItemInfo latestInfo = null;

            latestInfo = EmoticonCacheManager.getInstance().findPackageItem(this.outer, this.itemId);
            // Repeats onClick so that delete still works after a failed load.
            this.outer.findViewById(R.id.package_item_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PostWriteEmoticonLoader.this.outer.itemImageView.setImageDrawable(null);
                    PostWriteEmoticonLoader.this.outer.itemImageView.setTag(R.id.image_item, null);
                    PostWriteEmoticonLoader.this.outer.itemLayout.setVisibility(8);
                    PostWriteEmoticonLoader.this.outer.pendingItemInfo = null;
                    if (PostWriteEmoticonLoader.this.outer.viewMode == 1) {
                        PostWriteEmoticonLoader.this.outer.needsRefresh = true;
                    }
                    PostWriteEmoticonLoader.this.outer.refreshItems();
                }
            });
            this.outer.itemImageView.setOnClickListener(null);
            // Unlike onLoad, this assigns even a null lookup, which clears any pending item.
            this.outer.pendingItemInfo = latestInfo;
        }
    }

    @Override
    public void onClick(View v) {
        // 8 is View.GONE. needsRefresh is flagged in view mode 1 before refreshItems runs.
        this.outer.itemImageView.setImageDrawable(null);
        this.outer.itemImageView.setTag(R.id.image_item, null);
        this.outer.itemLayout.setVisibility(8);
        this.outer.pendingItemInfo = null;
        if (this.outer.viewMode == 1) {
            this.outer.needsRefresh = true;
        }
        this.outer.refreshItems();
    }

    @Override
    public void onRelease() {
    }

    PostWriteEmoticonLoader(PostWriteActivity r1, String itemId, com.melrevik.dontalk2.webp.WebpView itemView) {
        this.outer = r1;
        this.itemId = itemId;
        this.itemView = itemView;
    }
}
