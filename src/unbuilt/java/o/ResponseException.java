/*
 * RuntimeException built from a Retrofit response. The message is "HTTP <code> <message>" from the
 * raw response, so code 404 with "Not Found" gives "HTTP 404 Not Found". A null response throws
 * NullPointerException.
 */
package o;

import retrofit2.Response;
import java.util.Objects;

public final class ResponseException extends RuntimeException {
    private final int code;
    private final String message;
    private final transient Response<?> response;

    public ResponseException(Response<?> response) {
        super(new StringBuilder("HTTP ").append(Objects.requireNonNull(response, "response == null").rawResponse.code).append(" ").append(response.rawResponse.message).toString());
        this.code = response.rawResponse.code;
        this.message = response.rawResponse.message;
        this.response = response;
    }
}
