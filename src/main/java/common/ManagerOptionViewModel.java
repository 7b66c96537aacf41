/*
 * Exposes the manager option state as read-only LiveData (like effects, dialog visibility and
 * model, refresh) and three commands that act on it.
 */
package common;

import androidx.lifecycle.LiveData;


public interface ManagerOptionViewModel {
    LiveData<Boolean> getLikeEffectOn();
    LiveData<Boolean> getNotLikeEffect();
    LiveData<Boolean> getShowDialog();
    LiveData<DialogModel> getDialogModel();
    LiveData<Boolean> getRefresh();
    void showConfirmDialog();
    void toggleLikeEffect();
    void requestShowDialog();
}
