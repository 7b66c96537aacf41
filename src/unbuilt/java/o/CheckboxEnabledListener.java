/*
 * Observer that mirrors one Boolean onto a controller's binding. It sets the checkbox's selected
 * state and enables or disables both buttons to match.
 */
package o;

import androidx.lifecycle.Observer;

public final class CheckboxEnabledListener implements Observer {
    private CheckboxController holder;

    @Override
    public final void onChanged(Object obj) {
        CheckboxController controller = this.holder;
        // A null value would throw NullPointerException on unboxing, so the observed data must
        // hold true or false.
        Boolean bool = (Boolean) obj;
        controller.binding.checkboxView.setCheckboxBtnSelected(bool.booleanValue());
        controller.binding.primaryButton.setEnabled(bool.booleanValue());
        controller.binding.secondaryButton.setEnabled(bool.booleanValue());
    }

    public CheckboxEnabledListener(CheckboxController controller) {
        this.holder = controller;
    }
}
