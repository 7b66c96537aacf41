package app

import com.soldeno.lysn.data.model.api.BaseResponse
import com.soldeno.lysn.data.model.api.RequestPutOpenChatManager
import com.soldeno.lysn.data.model.api.RequestPutOpenChatPasswordValidate
import com.soldeno.lysn.data.model.api.ResponseDeleteOpenChatBan
import com.soldeno.lysn.data.model.api.ResponseDeleteOpenChatBlock
import com.soldeno.lysn.data.model.api.ResponseGetChatRoomByRoomIdx
import com.soldeno.lysn.data.model.api.ResponseGetChatRooms
import com.soldeno.lysn.data.model.api.ResponseGetOpenChat
import com.soldeno.lysn.data.model.api.ResponseGetOpenChatDefaultImages
import com.soldeno.lysn.data.model.api.ResponseGetOpenChatHome
import com.soldeno.lysn.data.model.api.ResponsePutOpenChatManager
import retrofit2.Call

/**
 * The chat server's Retrofit service, with the methods that ChatRepository calls by name (its
 * other requests go through the protector's class table). The request paths of the server are not
 * part of the recovered source, so Retrofit refuses a call on these methods until they are known.
 */
interface ApiCallRunner {
    fun enqueueWithoutArgs(): Call<ResponseGetChatRooms>

    fun getChatRoomByRoomIdx(roomIdx: String?): Call<ResponseGetChatRoomByRoomIdx>

    fun enqueueBan(roomId: String, userId: String): Call<ResponseDeleteOpenChatBan>

    fun enqueueBlock(roomId: String, userId: String): Call<ResponseDeleteOpenChatBlock>

    fun getOpenChatDefaultImages(): Call<ResponseGetOpenChatDefaultImages>

    fun getOpenChat(roomId: String, params: Map<String, String>): Call<ResponseGetOpenChat>

    /** The open chat home (o.OpenChatHomeFragment; answered through GetOpenChatHomeCallback). */
    fun getOpenChatHome(params: Map<String, String>): Call<ResponseGetOpenChatHome>

    fun putOpenChatPasswordValidate(roomId: String, request: RequestPutOpenChatPasswordValidate): Call<BaseResponse>

    fun putOpenChatManager(roomId: String, request: RequestPutOpenChatManager): Call<ResponsePutOpenChatManager>
}
