/*
 * Main-thread completion for type "2" items that are not group icons. It loads no image and only
 * reports to the callback: failure if the view's tag no longer equals the item id, success
 * otherwise.
 */
package o;

final class PlaceholderRunnable implements Runnable {
    private ImageLoadRunnable imageLoadRunnable;


    PlaceholderRunnable(ImageLoadRunnable imageLoadRunnable) {
        this.imageLoadRunnable = imageLoadRunnable;
    }


    @Override
    public final void run() {
        if (!imageLoadRunnable.itemInfo.getItemId().equals(imageLoadRunnable.view.getTag(2131756788))) {
            if (imageLoadRunnable.callback != null) {
                imageLoadRunnable.callback.onFailure();
            }
            return;
        }

        if (imageLoadRunnable.callback != null) {
            imageLoadRunnable.callback.onSuccess();
        }
    }
}
