/*
 * Supplies request headers as a string map. EMPTY is built once from createDefault, which returns
 * a RequestHeaderMap over the headers of a new builder after marking that builder built.
 */
package app;

import java.util.Collections;
import java.util.Map;

public interface RequestHeaders {
    static final RequestHeaders EMPTY = createDefault();

    static RequestHeaders createDefault() {
        // an empty instance is created but not kept
        new RequestHeaders() {
            @Override
            public Map<String, String> headers() {
                return Collections.emptyMap();
            }
        };
        RequestHeaderMap.Builder builder = new RequestHeaderMap.Builder();
        // The builder is marked built before its header map is handed to the new RequestHeaderMap.
        builder.built = true;
        return new RequestHeaderMap(builder.headers);
    }

    Map<String, String> headers();
}
