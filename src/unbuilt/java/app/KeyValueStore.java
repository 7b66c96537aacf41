/*
 * Key-based checks for presence and enabled state, value-list lookup, and a StoreView attachment.
 */
package app;

import java.util.List;

public interface KeyValueStore {
  void attachView(StoreView storeView);
  
  boolean contains(String key);
  
  List<String> getValues(String key);
  
  boolean isEnabled(String key);
}
