package o

// BubblePopups' two functions that nothing calls (first commit), kept out of the build: they name a
// chat state (PopupState: pendingUpdates with roomId/isMuted, rooms, shouldNotify, showRoomPopup) and a
// broadcast action (CommonUtils.popupAction) that stand nowhere in the tree. Moved aside
// so that o/BubblePopups.kt, which app.NotificationHelper needs, compiles.
// (Were members of BubblePopups.Companion.)

        fun sendRoomBroadcast(context: Context?, roomID: String?, idx: Long) {
            if (context != null) {
                val intent = Intent()
                // Each extra is left out when it is null or when idx is 0 or below, so receivers
                // must treat both as optional.
                intent.action = CommonUtils.popupAction
                if (roomID != null)
                    intent.putExtra("roomidx", roomID)
                if (idx > 0)
                    intent.putExtra("idx", idx)
                context.sendBroadcast(intent)
            }
        }

        fun showRoomPopupIfNew(context: Context?, roomID: String?, senderID: String?, timestamp: Long) {
            if (context == null || roomID == null)
                return

            val popupState = PopupState.Holder.instance
            // This only acts when the pending update belongs to this same room.
            if (popupState.pendingUpdates != null && popupState.pendingUpdates!!.roomId == roomID) {
                val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                val roomInfo = if (popupState.rooms != null) popupState.rooms!![roomID] else null
                val isTordaNexRoom = if (roomInfo != null && roomInfo.isTordaNexRoom) true else false
                // A room for which isTordaNexRoom is true skips the shouldNotify check.
                if (PopupState.shouldNotify(context, roomInfo) || isTordaNexRoom) {
                    // A muted pending update, or a screen that is off, suppresses both the
                    // broadcast and the popup.
                    if(!popupState.pendingUpdates!!.isMuted && powerManager.isScreenOn) {
                        if (!isTordaNexRoom)
                            context.sendBroadcast(Intent("com.tordanex.bubble.sports.admin_message_received_for_opened"))
                        // A message from the current user never pops up.
                        if (isTordaNexRoom && senderID != UserInfoManager.inst().getMyUserIdx()) {
                            var verifyIdx = 0L
                            val roomInfo = if (popupState.rooms != null) popupState.rooms!![roomID] else null
                            if (roomInfo != null)
                                verifyIdx = roomInfo.getLastVerifyIdx(senderID)

                            // The default of 0 lets any positive timestamp through when the room
                            // or sender has no record. Otherwise only timestamps newer than the
                            // last verified idx show.
                            if (timestamp > verifyIdx)
                                popupState.showRoomPopup(context, roomID, senderID, timestamp)
                        }
                    }
                }
            }
        }

