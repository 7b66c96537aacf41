package o;

import com.soldeno.lysn.calendar.domains.CalendarAPIResponse;
import java.util.List;

/**
 * A calendar API response that also carries a list of items.
 */
public interface CalendarListResponse<T> extends CalendarAPIResponse<T> {
    List<T> getItems();
}
