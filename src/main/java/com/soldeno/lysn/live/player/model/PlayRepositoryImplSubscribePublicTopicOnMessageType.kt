/*
 * Gson type token that fixes PlayerPublicData as the deserialization target.
 */
package com.soldeno.lysn.live.player.model

import com.google.gson.reflect.TypeToken

class PlayRepositoryImplSubscribePublicTopicOnMessageType : TypeToken<PlayerPublicData>()
