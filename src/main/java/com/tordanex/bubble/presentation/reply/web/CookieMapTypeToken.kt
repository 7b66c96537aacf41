/*
 * Carries the Map<String, Any> type so Gson can parse JSON maps.
 */
package com.tordanex.bubble.presentation.reply.web

import com.google.gson.reflect.TypeToken

class CookieMapTypeToken internal constructor() : TypeToken<Map<String, Any>>()
