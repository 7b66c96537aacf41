package app;

import java.io.InputStream;
import java.util.Map;

import common.ProtectorTables;

/**
 * Stand-in for the protector's reader of its encrypted class payload (UsersProvider.loadDecoder),
 * which the recovered source does not hold: reading fails with ProtectorTables.missing(), and
 * nothing here decodes anything.
 */
final class PayloadReader {
    PayloadReader(InputStream in, Map classMap, Map handlerMap) {
    }

    Object readPayload() {
        throw ProtectorTables.missing();
    }
}
