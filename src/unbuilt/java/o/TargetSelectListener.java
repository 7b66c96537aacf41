/*
 * Writes a selected value into the fragment's translation target selector; the value must be a
 * String or the cast fails.
 */
package o;

public final class TargetSelectListener implements SelectListener {
    private ChatFragment fragment;

    @Override
    public void onSelect(Object value) {
        this.fragment.translator.targetSelector.setSelectedText((String) value);
    }

    public TargetSelectListener(ChatFragment fragment) {
        this.fragment = fragment;
    }
}
