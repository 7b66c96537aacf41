/*
 * Screen contract that extends three screen-level interfaces and adds progress control, refresh,
 * paging and retry callbacks. It also exposes LiveData streams for flags, text, bundles, ad
 * events, audio focus and an item list. Implementers must supply all of these members, so the
 * interface sets the surface a screen's controller has to cover.
 */
package app;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface ProgressController extends ScreenStateOwner, ScreenActions, ScreenEvents {
  void hideProgress();
  
  void setProgressVisible(boolean visible);
  
  void showError();
  
  void onRefresh();
  
  void onLoadMore();
  
  void onRetry();
  
  LiveData<Boolean> getLoading();
  
  LiveData<Boolean> getRefreshing();
  
  void reset();
  
  LiveData<String> getTitle();
  
  LiveData<Boolean> getEmptyState();
  
  LiveData<Boolean> getSelected();
  
  LiveData<Boolean> getEnabled();
  
  /**
   * Unlike most members here, this returns a plain String, so callers read it once instead of
   * observing changes.
   */
  String getMessage();
  
  LiveData<String> getSubtitle();
  
  LiveData<Boolean> getChecked();
  
  LiveData<Boolean> getVisibleState();
  
  LiveData<Boolean> getConnected();
  
  LiveData<Boolean> getDirty();
  
  LiveData<Boolean> getReady();
  
  LiveData<Boolean> getActive();
  
  LiveData<Boolean> getFocused();
  
  LiveData<Boolean> getPinned();
  
  void release();
  
  boolean isBackEnabled();
  
  void save();
  
  LiveData<String> getHint();
  
  LiveData<String> getError();
  
  LiveData<Bundle> getResultBundle();
  
  LiveData<Bundle> getArgs();
  
  LiveData<Bundle> getState();
  
  LiveData<Bundle> getPermissionResult();
  
  LiveData<Bundle> getRetained();
  
  LiveData<Bundle> getRetainedState();
  
  LiveData<AdEvent> getAdEvent();
  
  /**
   * Items arrive paired with an ItemListInfo in one ResultPair, so observers always receive a list
   * together with its info.
   */
  LiveData<ResultPair<List<ItemModels.Item>, ItemListInfo>> getItems();
  
  /**
   * Returns a boxed Long, so callers must handle a null id.
   */
  Long getId();
  
  void load(String value);
  
  void updateFlags(boolean first, boolean second, boolean third);
  
  LiveData<AdEvent> getAdEvents();
  
  LiveData<AudioFocusState> getAudioFocus();
  
  void start();
  
  void setEnabled(boolean enabled);
}
