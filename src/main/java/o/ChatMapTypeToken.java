package o;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Captures Map<String, Object> (a chat message as a map) as a runtime type for Gson
 * (o.ChatRoomsMessagesAdapter; written from its calls).
 */
public final class ChatMapTypeToken extends TypeToken<Map<String, Object>> {}
