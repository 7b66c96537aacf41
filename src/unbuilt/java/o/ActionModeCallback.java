/*
 * Declares hooks for creating a support action mode from a holder and for learning when one starts
 * or finishes.
 */
package o;

public interface ActionModeCallback
{

    ActionModeItem onWindowStartingSupportActionMode(ActionModeItem.Holder activitysupportactionmodecallback);

    void onSupportActionModeStarted(ActionModeItem actionmodeitem);

    void onSupportActionModeFinished(ActionModeItem actionmodeitem);
}
