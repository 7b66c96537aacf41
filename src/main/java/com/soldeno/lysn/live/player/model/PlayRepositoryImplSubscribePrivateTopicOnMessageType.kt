/*
 * Gson type token that fixes PlayerPrivateData as the deserialization target.
 */
package com.soldeno.lysn.live.player.model

import com.google.gson.reflect.TypeToken

class PlayRepositoryImplSubscribePrivateTopicOnMessageType : TypeToken<PlayerPrivateData>()
