package o;

import android.view.View;

import java.util.List;

/**
 * Forwards every click to PresetDialog.handleClick with the dialog given at construction.
 */
public final class PresetDialogClickListener implements View.OnClickListener {
    private PresetDialog dialog;

    public PresetDialogClickListener() {
    }

    @Override
    public final void onClick(View view) {
        PresetDialog.handleClick(this.dialog);
    }

    public PresetDialogClickListener(PresetDialog presetDialog) {
        this.dialog = presetDialog;
    }

    /**
     * Value holder for a preset dialog: its items, its footer buttons and whether a touch outside
     * closes it.
     */
    public static final class PresetData {
        List<? extends PresetItem> itemList;
        List<? extends AdCue$RollType> footerBtnList;
        private boolean outsideAutoClose = true;

        public PresetData(List<? extends PresetItem> list, List<? extends AdCue$RollType> buttonList) {
            this(list, buttonList, true);
        }

        public PresetData(List<? extends PresetItem> list, List<? extends AdCue$RollType> buttonList, boolean autoClose) {
            // Both lists are rejected here when null, so hashCode and toString can use them
            // without null checks.
            ObjectChecks.checkNotNull(list, "");
            ObjectChecks.checkNotNull(buttonList, "");
            this.itemList = list;
            this.footerBtnList = buttonList;
            this.outsideAutoClose = autoClose;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PresetData)) {
                return false;
            }
            PresetData presetData = (PresetData) obj;
            if (!ObjectChecks.areEqual(this.itemList, presetData.itemList)) {
                return false;
            }
            if (!ObjectChecks.areEqual(this.footerBtnList, presetData.footerBtnList)) {
                return false;
            }
            // equals compares all three fields, matching the fields that hashCode combines.
            return this.outsideAutoClose == presetData.outsideAutoClose;
        }

        @Override
        public final int hashCode() {
            int itemsHash = this.itemList.hashCode();
            int buttonsHash = this.footerBtnList.hashCode();
            boolean autoClose = this.outsideAutoClose;
            // Standard 31-based combination, with the boolean adding 1 or 0; e.g. hashes 2 and 3
            // with true give (2*31+3)*31+1 = 2016.
            return (((itemsHash * 31) + buttonsHash) * 31) + (autoClose ? 1 : autoClose ? 1 : 0);
        }

        @Override
        public final String toString() {
            return "PresetData(itemList=" + this.itemList + ", footerBtnList=" + this.footerBtnList + ", outsideAutoClose=" + this.outsideAutoClose + ')';
        }
    }
}
