/*
 * Runs the chat room screen by connecting a message list, a lazily created controller and a shared
 * view model. createChatAdapter builds the list adapter from repository streams and registers
 * observers that push header, pinned, pending and footer changes into it, while scrolling near the
 * top asks the repository for older messages. onResume removes list entries whose ids the view
 * model no longer contains. Closing the room with typed text, or confirming a draft, goes through
 * dialogs. Activity results go to the controller first, and only reach this class's own request
 * codes if the controller does not consume them.
 */
package app

import o.ActionDialogView

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem
import androidx.core.content.ContextCompat
import common.AppUtils
import o.BanWordHighlighter
import o.MessageDialog
import com.soldeno.lysn.TalkInfo

class ChatRoomActivity : BaseChatRoomActivity() {

    private var messageDialog: MessageDialog? = null

    /**
     * The controller is created on the first read of value. Each lifecycle method that reads value
     * creates it if it does not exist yet, so it is in place before bind, show or hide calls.
     */
    private val velocityProvider: Lazy<ChatRoomController> = lazy { ChatRoomController(this) }

    private val inputWatcher: InputWatcher = InputWatcher()

    // Position at or below which older messages are loaded while scrolling
    private val loadMoreThreshold: Int = 5

    /**
     * Listener handed to the adapter; its lambda returns false for every action.
     */
    private val adapterListener: AdapterActionListener = AdapterActionListener { false }

    companion object {

        private val stringTable = byteArrayOf(50, -76, -80, -3, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13,
            1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6)

        @JvmField
        val REQUEST_CODE: Int = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        (viewModel as ChatRoomViewModel).release()
    }

    override fun onPause() {
        super.onPause()
        velocityProvider.value
    }

    override fun onResume() {
        super.onResume()
        // Pruning runs only for a MessageListAdapter that has at least one item; any other
        // adapter, or an empty list, is left untouched.
        binding.chatRoomRecyclerView.adapter?.let { adapter ->
            if (adapter is MessageListAdapter) {
                if (adapter.itemCount != 0) {
                    // Top-level messages and their children are checked by idx against the view
                    // model. Those it no longer contains are collected first and removed after the
                    // loop ends, so adapter.items is not changed while it is being iterated.
                    val deleteRemovedMessages = ArrayList<TalkInfo>()
                    adapter.items.forEach { listItem ->
                        listItem.message?.let { msg ->
                            if (!(viewModel as ChatRoomViewModel).containsMessage(msg.idx)) {
                                deleteRemovedMessages.add(msg)
                            }
                        }

                        listItem.children?.forEach { metadata ->
                            if (!(viewModel as ChatRoomViewModel).containsMessage(metadata.idx)) {
                                deleteRemovedMessages.add(metadata)
                            }
                        }
                    }

                    deleteRemovedMessages.forEach { i ->
                        adapter.removeMessage(i)
                    }
                }
            }
        }

        velocityProvider.value
    }

    override fun attachmentMenuKeys(): List<String> {
        // Splits into seven keys in this fixed order.
        return "invite,vote,pung,contact,place,file,live".split(",")
    }

    /**
     * Returns true at once when the input is null or blank. Otherwise it shows a confirmation
     * dialog whose positive button runs CloseRoomAction, and returns false so the caller does not
     * close yet.
     */
    override fun canClose(): Boolean {
        val message = binding.chatroomTopToolbar.chatroomTopToolbarMessageInputEt.text?.toString()
        if (message == null || message.isBlank()) return true

        val builder = ContentDialog.Builder(this)
        val items = arrayOf<DialogItem>(TextItem(2131755098))
        ActionDialogView.getButtons(builder.content.value).addAll(listOf(*items))
        val buttons = arrayOf<DialogButton>(NegativeButton(), PositiveButton(2131755324, CloseRoomAction(this)))
        builder.content.value.setButtons(listOf(*buttons))

        val oneOptionDialog: Dialog = ContentDialog(builder.context, builder.content.value)
        // The dialog can be cancelled only when the outside view already has a click listener.
        oneOptionDialog.setCancelable(builder.content.value.binding.outsideView.hasOnClickListeners())
        oneOptionDialog.show()

        return false
    }

    override fun bindController() {
        velocityProvider.value
            .bind((viewModel as ChatRoomViewModel).currentRoom())
    }

    override fun showController() {
        velocityProvider.value.show()
    }

    override fun clearControllerItems() {
        velocityProvider.value.setItems(ArrayList<String>())
    }

    override fun openTargetPicker() {
        val intent = Intent(this@ChatRoomActivity, TargetPickerActivity::class.java)
        startActivityForResult(
            intent,
            200
        )
    }

    override fun hideController() {
        velocityProvider.value.hide()
    }

    override fun roomKey(): String {
        return (viewModel as ChatRoomViewModel).roomKey()
    }

    override fun dataHolderKey(): String {
        return (viewModel as ChatRoomViewModel).dataHolderKey()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 서브 뷰 컨트롤러인가?
        if (velocityProvider.value.onActivityResult(requestCode, resultCode, data))
            return

        when (requestCode) {
            // Code 300 redraws the whole list rather than individual rows.
            300 -> {
                chatAdapter.notifyDataSetChanged()
            }
            100 -> {
                // A missing intent or a non-OK result ends here. If readVCard yields null, no
                // screen opens; otherwise ContactActivity starts with mode 0 under request code
                // 101.
                if (data == null || resultCode != Activity.RESULT_OK)
                    return

                // create vcard data
                val vcardContactData: String? = ContactUtil.readVCard(this, data.data)
                vcardContactData?.let {
                    val intent = Intent(this, ContactActivity::class.java).apply {
                        putExtra("vcard_data", it)
                        putExtra("mode", 0)
                    }
                    startActivityForResult(intent, 101)
                }
            }
        }
    }

    override fun confirmDraft() {
        // Without an editable text the method ends silently. The save dialog is considered only
        // when the text is non-blank or an attachment is pending.
        val sendText = binding.chatroomTopToolbar.chatroomTopToolbarMessageInputEt.text ?: return
        if (!sendText.toString().isBlank() || (viewModel as ChatRoomViewModel).pendingAttachment.value != null) {
            val words = (viewModel as ChatRoomViewModel).forbiddenWords()
            // The word check runs only for non-blank text, so an attachment with empty text skips
            // it. When highlightBanWords returns true, a toast is shown and the dialog is not
            // opened.
            if (words != null && !sendText.isBlank()) {
                val isOk = BanWordHighlighter.highlightBanWords(words, ContextCompat.getColor(
                    this@ChatRoomActivity, 2131099750), sendText, null)
                if (isOk)
                {
                    AppUtils.showToastResource(this, 2131755057)
                    return
                }

            }

            // The keyboard is hidden before the dialog is shown.
            hideKeyboard()

            val dialog = MessageDialog(this)
            dialog.setContent(getString(2131755110), getString(2131755109),
                getString(2131755255), getString(2131756460), SaveDraftClickListener(dialog, this, sendText))
            dialog.show()

        }

    }

    override fun hasDraft(): Boolean {
        // Uses the same rule as the gate in confirmDraft, with null text counted as empty. For
        // example, an empty input with a pending attachment still counts as a draft.
        val sendText = binding.chatroomTopToolbar.chatroomTopToolbarMessageInputEt.text?.toString() ?: ""
        return !sendText.isBlank() || (viewModel as ChatRoomViewModel).pendingAttachment.value != null
    }

    /**
     * RESULT_CANCELED as the second argument skips loading. Otherwise the first argument is
     * compared with loadMoreThreshold: 3 triggers loadPrevious, while 6 does not.
     */
    override fun onListScrolled(requestCode: Int, resultCode: Int) {
        if (resultCode == Activity.RESULT_CANCELED)
            return

        if (requestCode <= loadMoreThreshold) {
            val focus = viewModel as ChatRoomViewModel
            focus.messageRepository.loadPrevious(focus.app)
        }
    }

    override fun createChatAdapter(): BaseChatAdapter {
        val focus = viewModel as ChatRoomViewModel
        // Both observers receive both the message stream and the pending stream, so a change in
        // either can be reconciled against the other.
        val ids = focus.messageRepository.messages(focus.app)
        val focus1 = viewModel as ChatRoomViewModel
        val recomanageMessages = focus1.messageRepository.pendingMessages(focus1.app)
        ids.observe(this, MessagesChangedObserver(ids, recomanageMessages, this@ChatRoomActivity))
        recomanageMessages.observe(this, PendingMessagesChangedObserver(ids, recomanageMessages, this@ChatRoomActivity))

        // The adapter takes header, messages, pinned, pending and footer sources in this order.
        val swipeCallback = ChatRoomAdapter((viewModel as ChatRoomViewModel).headerItems, ids,
            (viewModel as ChatRoomViewModel).pinnedItems, recomanageMessages, (viewModel as ChatRoomViewModel).footerItems)
        swipeCallback.setMessageClickListener(
            object : MessageClickListener {
                override fun onCancel() {

                }

                // Opens the message view with the message idx and data holder key; reply_type 1 is
                // added only when isEdit is true.
                override fun onMessageClick(posTime: Long, isEdit: Boolean) {
                    val result = Intent(this@ChatRoomActivity, MessageViewActivity::class.java)
                    result.putExtra("msg_idx", posTime)
                    result.putExtra("DATA_HOLDER_KEY", (viewModel as ChatRoomViewModel).dataHolderKey())
                    if (isEdit) result.putExtra("reply_type", 1)

                    startActivity(result)
                }

            })
        swipeCallback.setActionListener(adapterListener)
        swipeCallback.setBackgroundSource(object : BackgroundLayout.Provider {
            // Reads the background at call time from the view model's current value, so it is null
            // until a value has been set.
            override fun getBackgroundItem(): ChatRoomBackgroundItem? {
                return (viewModel as ChatRoomViewModel).background.value
            }

        })

        (viewModel as ChatRoomViewModel).headerItems.observe(this, HeaderItemsObserver(swipeCallback))
        val focus2 = viewModel as ChatRoomViewModel
        // A separate observer on the messages stream drives scrolling, independent of
        // MessagesChangedObserver above.
        focus2.messageRepository.messages(focus2.app).observe(this, MessagesScrollObserver(this))
        (viewModel as ChatRoomViewModel).pinnedItems.observe(this, PinnedItemsObserver(swipeCallback))
        val focus3 = viewModel as ChatRoomViewModel
        focus3.messageRepository.pendingMessages(focus3.app).observe(this, PendingMessagesObserver(swipeCallback))
        (viewModel as ChatRoomViewModel).footerItems.observe(this, FooterItemsObserver(swipeCallback))
        (viewModel as ChatRoomViewModel).messageRepository.events().observe(this, RepositoryEventObserver(this))

        // The returned adapter is the same instance the observers above update.
        return swipeCallback
    }

}
