package o;

public final class ToastPresetTrackRenderer extends ToastBoxStyle {
    public boolean dismissible;

    /**
     * The byte parameter only selects this chain. Every public constructor passes through it to
     * pick up the shared box defaults.
     */
    private ToastPresetTrackRenderer(byte b) {
        this(50);
    }

    private ToastPresetTrackRenderer(int i) {
        super(50);
        this.textSize = 14.0f;
        this.textColorRes = 2131099720;
        this.backgroundColorRes = 2131099741;
        this.horizontalPadding = 12.0f;
        this.verticalPadding = 12.0f;
    }

    /**
     * Default: the preset resource id, not dismissible.
     */
    public ToastPresetTrackRenderer() {
        this(2131755593, false);
    }

    public ToastPresetTrackRenderer(int i, boolean z) {
        this((byte) 0);
        this.messageResId = i;
        this.dismissible = z;
    }

    public ToastPresetTrackRenderer(String str) {
        this((byte) 0);
        Checks.requireNotNullParameter(str, "");
        this.message = str;
        this.dismissible = false;
    }
}
