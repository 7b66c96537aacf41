package app;

import kotlin.jvm.internal.Intrinsics;

public final class CheckItem extends DialogItem {
    public boolean checked;

    /**
     * The byte parameter only selects this chain. Every public constructor passes through it to
     * pick up the shared box defaults.
     */
    private CheckItem(byte b) {
        this(50);
    }

    private CheckItem(int i) {
        super(50);
        this.textSize = 14.0f;
        this.textColor = 2131099720;
        this.backgroundColorRes = 2131099741;
        this.paddingLeft = this.paddingRight = 12.0f;
        this.paddingTop = this.paddingBottom = 12.0f;
    }

    /**
     * Default: the preset resource id, not checked.
     */
    public CheckItem() {
        this(2131755593, false);
    }

    public CheckItem(int i, boolean z) {
        this((byte) 0);
        this.textRes = i;
        this.checked = z;
    }

    public CheckItem(String str) {
        this((byte) 0);
        Intrinsics.checkNotNullParameter(str, "");
        this.text = str;
        this.checked = false;
    }
}
