/*
 * Runs as a suspend block that turns the chats and deleted chats of a messages response into chat
 * item lists and stores each list in its own result holder. create builds a fresh instance with
 * the same captured values for a new continuation, and invoke runs that instance's invokeSuspend
 * right away.
 */
package o

import com.soldeno.lysn.data.model.api.ResponseGetChatRoomsMessages
import java.util.ArrayList

/**
 * Suspend block that converts the chats and the deleted chats of a messages response
 * and stores them in the given refs.
 */
internal class ChatSyncContinuation(
    private val chatsRef: getCkey.CustomActionResultReceiver<ArrayList<ChatItem>>,
    private val repository: ChatRoomRepository,
    private val messages: ResponseGetChatRoomsMessages,
    private val deletedChatsRef: getCkey.CustomActionResultReceiver<ArrayList<ChatItem>>,
    continuation: getLastChatIdx<in ChatSyncContinuation>?
) : getUnReadCount(2, continuation as getLastChatIdx<Any?>?),
    setAnnounceTime<setLocalPath, getLastChatIdx<in subscriptionOnHoldPopup>, Any?>
{
    /**
     * Finishes in a single step with no suspension point, so both holders are filled before it
     * returns.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        // A failed result carries the exception to rethrow
        if (result is `lambda$requestPostTempOrderInApp$6$DontalkWebViewActivity$DontalkStoreJavascriptFunction`.IconCompatParcelizer) {
            // Throwing here comes before either holder is written, so a failed result leaves both
            // holders unchanged.
            throw result.`MediaBrowserCompat$CustomActionResultReceiver`
        }
        ChatRoomRepository.getConverter(repository)
        // The converted chats list goes to chatsRef, and the converted delchats list goes to
        // deletedChatsRef below.
        chatsRef.IconCompatParcelizer = ChatConverter.toChatItems(ChatRoomRepository.getConverterContext(), messages.chats)
        ChatRoomRepository.getConverter(repository)
        deletedChatsRef.IconCompatParcelizer = ChatConverter.toChatItems(ChatRoomRepository.getConverterContext(), messages.delchats)
        return subscriptionOnHoldPopup.write
    }

    /**
     * Runs a new instance rather than this one, so the result passed to invokeSuspend is never the
     * failure case.
     */
    override fun invoke(scope: setLocalPath, continuation: getLastChatIdx<in subscriptionOnHoldPopup>): Any? {
        return (create(scope, continuation) as ChatSyncContinuation).invokeSuspend(subscriptionOnHoldPopup.write)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: getLastChatIdx<*>): getLastChatIdx<subscriptionOnHoldPopup> {
        // The new instance keeps the same holder objects, so its writes reach the caller's
        // holders.
        return ChatSyncContinuation(
            chatsRef,
            repository,
            messages,
            deletedChatsRef,
            completion as getLastChatIdx<in ChatSyncContinuation>
        ) as getLastChatIdx<subscriptionOnHoldPopup>
    }
}
