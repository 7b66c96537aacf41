/*
 * Contract for a filter data source: definitions as observable LiveData, plus refresh, cache
 * clearing and lookups wrapped in Resource.
 */
package o;

import androidx.lifecycle.LiveData;

import java.util.List;

public abstract interface FilterRepository
{
  public abstract LiveData<List<FilterDefinition>> getFilters();
  
  public abstract void refresh();
  
  public abstract Resource<Pair<String, String>> getFilterNames();
  
  public abstract Resource<Pair<String, String>> getFilterLabels();
  
  public abstract Resource<AdCue> getEvents();
  
  public abstract void clearCache();
}
