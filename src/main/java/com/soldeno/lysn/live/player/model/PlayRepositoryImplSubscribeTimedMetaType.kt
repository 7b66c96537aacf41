/*
 * A second Gson type token whose target, PlayerPublicData, matches the public-topic token.
 */
package com.soldeno.lysn.live.player.model

import com.google.gson.reflect.TypeToken

class PlayRepositoryImplSubscribeTimedMetaType : TypeToken<PlayerPublicData>()
