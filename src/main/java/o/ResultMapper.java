/*
 * Converts a RequestDeleteOpenChatStar into a caller-chosen result type R.
 */
package o;

import com.soldeno.lysn.data.model.api.RequestDeleteOpenChatStar;

public interface ResultMapper<R> {
    R map(RequestDeleteOpenChatStar result);
}
