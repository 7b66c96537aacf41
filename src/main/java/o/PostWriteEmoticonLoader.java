package o;

import app.AnimatedImageLoader;
import android.view.View;

import com.soldeno.lysn.R;
import com.soldeno.lysn.domains.PackageItemInfo;

/**
 * Shows the emoticon chosen for a post draft and wires the delete button. It also serves as that
 * button's click listener, which onClick implements.
 */
final class PostWriteEmoticonLoader implements AnimatedImageLoader.LoadCallback, View.OnClickListener {
    private com.melrevik.dontalk2.webp.WebpView itemView;
    private String itemId;
    final AccountIdentifiers outer;

    @Override
    public void onSuccess() {
        PackageItemInfo info;
        PackageItemInfo latestInfo = null;

        info = AnimatedImageLoader.findItemInfo(this.outer, this.itemId);
        if (info != null) {
            // Only item type "2" is drawn here. Other types still get the listener wiring and
            // pendingPreview below.
            if (info.getItemType() != null && info.getItemType().equals("2")) {
                AnimatedImageLoader.loadWebp(this.outer, this.itemView, info, null);
                // The view is tagged with the item id. onClick clears this tag again.
                this.itemView.setTag(R.id.image_item, this.itemId);
            }
        }
        // Looked up a second time. When it returns null, pendingPreview keeps its previous value.
        latestInfo = AnimatedImageLoader.findItemInfo(this.outer, this.itemId);
        this.outer.findViewById(R.id.package_item_delete).setOnClickListener(this);
        // Both onSuccess and onFailure remove previewImage's click handler.
        this.outer.emoticonImageView.setOnClickListener(null);
        if (latestInfo != null) {
            this.outer.emoticon = latestInfo;
        }
    }

    @Override
    public void onFailure() {
        // Skipped once the activity is destroyed. onSuccess has no such check.
        if (!this.outer.destroyed) {
            PackageItemInfo latestInfo = null;

            latestInfo = AnimatedImageLoader.findItemInfo(this.outer, this.itemId);
            // Repeats onClick so that delete still works after a failed load.
            this.outer.findViewById(R.id.package_item_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PostWriteEmoticonLoader.this.outer.emoticonImageView.setImageDrawable(null);
                    PostWriteEmoticonLoader.this.outer.emoticonImageView.setTag(R.id.image_item, null);
                    PostWriteEmoticonLoader.this.outer.emoticonPreviewLayout.setVisibility(View.GONE);
                    PostWriteEmoticonLoader.this.outer.emoticon = null;
                    if (PostWriteEmoticonLoader.this.outer.mode == 1) {
                        PostWriteEmoticonLoader.this.outer.modified = true;
                    }
                    PostWriteEmoticonLoader.this.outer.updateRegisterButton();
                }
            });
            this.outer.emoticonImageView.setOnClickListener(null);
            // Unlike onSuccess, this assigns even a null lookup, which clears any pending item.
            this.outer.emoticon = latestInfo;
        }
    }

    @Override
    public void onClick(View v) {
        // changed is flagged in view mode 1 before refreshItems runs.
        this.outer.emoticonImageView.setImageDrawable(null);
        this.outer.emoticonImageView.setTag(R.id.image_item, null);
        this.outer.emoticonPreviewLayout.setVisibility(View.GONE);
        this.outer.emoticon = null;
        if (this.outer.mode == 1) {
            this.outer.modified = true;
        }
        this.outer.updateRegisterButton();
    }

    @Override
    public void onStart() {
    }

    PostWriteEmoticonLoader(AccountIdentifiers r1, String itemId, com.melrevik.dontalk2.webp.WebpView itemView) {
        this.outer = r1;
        this.itemId = itemId;
        this.itemView = itemView;
    }
}
