package o

import com.google.gson.reflect.TypeToken

/**
 * subscribe 메시지(= JSON 배열)를 Gson으로 파싱할 때
 * **리스트 안의 요소를 Map<String, Any?>** 형태로 파싱하도록 지정하는 타입 래퍼.
 */
internal class MessageListTypeToken : TypeToken<List<Map<String, Any?>>>()
