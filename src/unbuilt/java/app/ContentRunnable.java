/*
 * When fewer than 25 items are present, adds one floating item to the EffectView's floating layer,
 * sized from a random offset, and then calls scheduleFloatingItem. A suppressed context returns
 * first and schedules nothing.
 */
package app;

import util.ContextExtraUtil;
import java.util.UUID;

public final class ContentRunnable
implements Runnable {
    private EffectView effectView;

    public ContentRunnable(EffectView effectView) {
        this.effectView = effectView;
    }

    @Override
    public final void run() {
        EffectView view = this.effectView;
        if (ContextExtraUtil.isSuppressed(view.getContext())) {
            return;
        }
        int offset = RandomSource.instance().nextInt(0, 50);
        FloatingItemView itemView = view.binding.floatingItems;
        // At most 25 floating items are shown at once.
        if (itemView.items.size() < 25) {
            UUID uuid = UUID.randomUUID();
            float distance = Math.abs(offset);
            // For example, an offset of 20 gives the item a value of 20 / 4 = 5.0.
            FloatingItemView.FloatingItem item = new FloatingItemView.FloatingItem(uuid, distance * 1.0f / 4.0f);
            // The item is added after addDelay on the view's handler, not immediately.
            itemView.handler.postDelayed(() -> FloatingItemView.addItem(itemView, item), itemView.addDelay);
            itemView.invalidate();
        }
        view.scheduleFloatingItem();
    }
}
