/*
 * Subclassing TypeToken records BroadcastPrivateData as a runtime type for Gson to deserialize
 * into.
 */
package com.soldeno.lysn.live.broadcaster.model

import com.google.gson.reflect.TypeToken

internal class BroadcastPrivateDataTypeToken : TypeToken<BroadcastPrivateData>()
