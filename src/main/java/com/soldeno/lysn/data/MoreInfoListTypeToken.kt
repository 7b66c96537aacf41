package com.soldeno.lysn.data

import com.soldeno.lysn.domains.MoreInfo
import com.google.gson.reflect.TypeToken

/**
 * Gson type token for a list of [MoreInfo].
 */
class MoreInfoListTypeToken internal constructor() : TypeToken<java.util.ArrayList<MoreInfo>>()
