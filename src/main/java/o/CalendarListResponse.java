package o;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * A flow that also carries its list of items.
 */
public interface CalendarListResponse<T> extends Flow<T> {
    List<T> getItems();
}
