/*
 * Shows incoming chat messages, plain text notices and calendar alarms in one of two ways: as a
 * custom toast built from R.layout.view_push_popup, or as a PopupActivity started in a new task.
 * Each entry point reads PowerManager's screen state and asks ForegroundTracker for a current
 * context before choosing a route, and the toast route runs only below Android O. showPopup fills
 * the title, body and optional emoticon views, and hands emoticon loads to EmoticonLoadCallback or
 * AnimatedImageCallback, which call back into showLabel. Both toast builders share one Toast kept
 * in ToastHolder, creating it on first use and replacing its view on every show.
 */
package o

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.melrevik.dontalk2.webp.WebpView
import com.soldeno.lysn.R
import com.soldeno.lysn.calendar.domains.EventSystemAlarmInfo
import com.soldeno.lysn.infomanage.ManageSetting
import com.soldeno.lysn.TalkInfo
import com.soldeno.lysn.userobject.UserInfoManager
import app.AnimatedImageLoader
import common.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BubblePopups {
    companion object {
        /**
         * Public entry for the load callbacks, so they can reveal the label without reaching the
         * private setLabel.
         */
        fun showLabel(context: Context, view: TextView) {
            setLabel(context, view)
        }

        /**
         * With the screen on and no foreground context, a toast is shown, but only below O; on O
         * and later that case shows nothing. In every other case PopupActivity starts, provided
         * the popup alarm setting is on, and the message travels under "push_message".
         */
        fun showPopupIfNeeded(context: Context, message: TalkInfo, title: String?) {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            if(powerManager.isScreenOn && ForegroundTracker.getCurrentContext() == null) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) return
                CoroutineScope(Dispatchers.Main).launch {
                    // The tracker is read again inside the coroutine because an activity may have
                    // come to the foreground before the main thread ran this block; in that case
                    // no toast appears.
                    if(ForegroundTracker.getCurrentContext() != null) return@launch
                    showPopup(context, message, title)
                }
            } else if(ManageSetting.getInstance().isPopupAlarmEnabled(context)) {
                val intent = Intent(context, PopupActivity::class.java)
                // NEW_TASK lets startActivity work from a non-activity context, and
                // EXCLUDE_FROM_RECENTS keeps the popup out of the recents list.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                val bundle = Bundle()
                bundle.putSerializable("push_message", message)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }

        /**
         * A null context or alarm does nothing. With the screen on and nothing in the foreground,
         * it returns without any popup. Otherwise, if the popup alarm setting is on, it starts
         * PopupActivity with the alarm, its time and a popup_mode extra of 1, an extra the message
         * path never sets.
         */
        fun showEventAlarm(context: Context?, eventSystemAlarm: EventSystemAlarmInfo?, alarmMillis: Long) {
            if(context != null && eventSystemAlarm != null) {
                val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                if(powerManager.isScreenOn && ForegroundTracker.getCurrentContext() == null) {
                    return
                }
                if(ManageSetting.getInstance().isPopupAlarmEnabled(context)) {
                    val intent = Intent(context, PopupActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                    val bundle = Bundle()
                    bundle.putSerializable("ITTalk_EventSystemAlarmInfo", eventSystemAlarm)
                    intent.putExtras(bundle)
                    intent.putExtra("alarmMillis", alarmMillis)
                    intent.putExtra("popup_mode", 1)
                    context.startActivity(intent)
                }
            }
        }

        /**
         * Below O only; any null argument skips the popup silently, and the foreground check is
         * repeated on the main thread as in showPopupIfNeeded.
         */
        fun showTextPopupIfNeeded(context: Context?, title: String?, content: String?) {
            if(context != null && title != null && content != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                CoroutineScope(Dispatchers.Main).launch {
                    if(ForegroundTracker.getCurrentContext() != null) return@launch
                    showTextPopup(context!!, title, content)
                }
            }
        }

        /**
         * The popup flag that decides the emoticon row and the left-aligned text: ManageSetting
         * stores no such setting (not a member) and nothing in the app sets one, so the popup
         * shows what it builds (the emoticon row, left-aligned text). Lead's call.
         */
        private fun isPopupFlagSet(context: Context): Boolean = true

        /**
         * The message text with each inline emoticon code ("/name/", AnimatedImageLoader's menu
         * icons) drawn as its image, as app.PungMessageActivity.parseEmoticons does.
         */
        private fun formatText(context: Context, text: String): CharSequence {
            // Each emoticon code is searched for in the original string, and spans are laid on the
            // builder at the same indices. Example: for "hi /x/ /x/" with code "/x/", matches at 3
            // and 7 give spans 3..6 and 7..10, then indexOf returns -1 and the loop ends.
            val spannable = SpannableStringBuilder(text)
            for ((code, resId) in AnimatedImageLoader.getMenuIconIds(context)) {
                var start = text.indexOf(code)
                while (start >= 0) {
                    spannable.setSpan(ImageSpan(context, resId), start, start + code.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The next search starts after the current match, so one occurrence is never
                    // spanned twice and overlapping repeats of the same code are skipped.
                    start = text.indexOf(code, start + code.length)
                }
            }
            return spannable
        }

        // Shows the label string in parentheses
        private fun setLabel(context: Context, view: TextView) {
            view.visibility = View.VISIBLE
            // The view is made visible before its text is set, and a resource value such as "abc"
            // is shown as "(abc)".
            var displayName = context.getString(R.string.strDisplayName)
            displayName = "($displayName)"
            view.text = displayName
        }

        /**
         * Returns false for a negative room index or typeChat -1. Chat types 1, 2, 6 and 8 read
         * the per-room map from ManageSetting's ImmLeaksCleaner, and types 3, 4 and 5 read the one
         * from setContentView. A room absent from its map counts as mode 2, and only a stored 3
         * blocks the popup. Example: room 7, type 4, map {7:3} gives false; {7:1} gives true; type
         * 9 always gives true.
         */
        fun shouldShowPopup(context: Context, roomIdx:Long, typeChat: Int): Boolean {
            if (roomIdx < 0 || typeChat == -1)
                return false

            when (typeChat) {
                1, 2, 6, 8 -> {
                    val pushMode: HashMap<Long, Int>? = ManageSetting.getInstance().ImmLeaksCleaner(context)
                    var showNoti = 2
                    if (pushMode != null && pushMode.containsKey(roomIdx))
                        showNoti = (pushMode[roomIdx] as Number).toInt()
                    if (showNoti != 2) {
                        if (showNoti == 3)
                            return false
                    }
                }
                3, 4, 5 -> {
                    val pushMode: HashMap<Long, Int>? = ManageSetting.getInstance().setContentView(context)
                    var showNoti = 2
                    if (pushMode != null && pushMode.containsKey(roomIdx))
                        showNoti = (pushMode[roomIdx] as Number).toInt()
                    if (showNoti != 2) {
                        if (showNoti == 3)
                            return false
                    }
                }
            }

            return true
        }

        fun showPopup(context: Context, message: TalkInfo, title: String?) {
            // Returns at once on O and later, so this path also covers direct callers.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) return
            // Display mode from the "bubblesports" preferences: 0 shows content and emoticons, 2
            // swaps the title for a fixed string, and any nonzero mode replaces the content with
            // strHiddenSettings.
            val popupMessageDisplayMode =
                context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getInt("PopupMessageDisplayMode", 0)
            val layoutInflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
            val popupView = layoutInflater.inflate(R.layout.view_push_popup, null)
            // A null title falls back to the sender's display name in that room.
            val displayTitle = title ?: ChatMessageUtils.getUserDisplayName(context, message.roomIdx, message.sender)
            val textView = popupView.findViewById<TextView>(R.id.tvId)!!
            if(popupMessageDisplayMode != 2) {
                textView.text = displayTitle
            } else {
                textView.text = "bubble for SPORTS"
            }
            var text = message.message
            // A null or empty message becomes strNoContent, so the text is non-empty before the
            // emoticon code is stripped.
            if (text == null || text.isEmpty())
                text = context.getString(R.string.strNoContent)
            val sticon = message.sticon
            val anicon = message.anicon
            val emoticonId = message.emoticonId

            // A leading sticon code, or else a leading anicon code, is removed so the code is not
            // shown as text. Example: "/a/hi" with sticon "/a/" becomes "hi". A message made only
            // of the code ends up empty and hides tvContents below.
            if (sticon != null && sticon.isNotEmpty()) {
                if (text.startsWith(sticon)) text = text.substring(sticon.length)
            } else if (anicon != null && anicon.isNotEmpty()) {
                if (text.startsWith(anicon)) text = text.substring(anicon.length)
            }

            val tvContents = popupView.findViewById<TextView>(R.id.tvContents)!!
            if(isPopupFlagSet(context)) {
                tvContents.gravity = Gravity.CENTER_VERTICAL
            } else {
                tvContents.gravity = Gravity.CENTER
            }

            if(popupMessageDisplayMode == 0) {
                if (text.isNotEmpty()) {
                    // Text without a slash cannot hold an emoticon code, so the icon table is
                    // scanned only when one is present.
                    if (text.contains("/")) {
                        tvContents.text = formatText(context, text)
                    } else {
                        tvContents.text = text
                    }
                } else {
                    tvContents.visibility = View.GONE
                }
            } else {
                tvContents.text = context.getString(R.string.strHiddenSettings)
            }

            // The emoticon row appears only for non-pung messages in mode 0. A built-in sticon
            // icon is drawn at once; otherwise an emoticonId is loaded asynchronously with
            // EmoticonLoadCallback; with neither, only the label shows. The anicon path loads
            // through ChatMessageUtils.loadSticker with AnimatedImageCallback, and its fallback is
            // also the label.
            if(message.pung <= 0 && popupMessageDisplayMode == 0 && isPopupFlagSet(context)) {
                val imgWebPEmoticon = popupView.findViewById<WebpView>(R.id.imgWebPEmoticon)!!
                val body = popupView.findViewById<View>(R.id.body)!!
                val tvLabel = popupView.findViewById<TextView>(R.id.tvLabel)!!
                if (sticon != null && sticon.isNotEmpty()) {
                    if (AnimatedImageLoader.getEmoticonIconIds(context).containsKey(sticon)) {
                        imgWebPEmoticon.visibility = View.VISIBLE
                        val emoticonResId = AnimatedImageLoader.getEmoticonIconIds(context)[sticon]
                        if (emoticonResId != null)
                            imgWebPEmoticon.setImageDrawable(context.resources.getDrawable(emoticonResId))
                    } else if (emoticonId != null && emoticonId.isNotEmpty()) {
                        imgWebPEmoticon.visibility = View.VISIBLE
                        imgWebPEmoticon.setTag(2131756788, null)
                        AnimatedImageLoader.getInstance().loadIconById(
                            context,
                            imgWebPEmoticon,
                            emoticonId,
                            false,
                            0f,
                            EmoticonLoadCallback(body, tvLabel, context)
                        )
                    } else {
                        setLabel(context, tvLabel)
                    }
                } else if (anicon != null && anicon.isNotEmpty()) {
                    if (emoticonId != null && emoticonId.isNotEmpty()) {
                        imgWebPEmoticon.visibility = View.VISIBLE
                        ChatMessageUtils.loadSticker(
                            context,
                            imgWebPEmoticon,
                            emoticonId,
                            null,
                            AnimatedImageCallback(body, tvLabel, context)
                        )
                    } else {
                        setLabel(context, tvLabel)
                    }
                }
            }

            // The toast is created once, top-aligned 50dp down and long-lived. Later calls reuse
            // it and replace its view, so a new popup takes over the shared toast instead of
            // queuing a second one.
            if (ToastHolder.getToast() == null) {
                val toast = Toast(context)
                toast.setGravity(
                    Gravity.TOP,
                    0,
                    AppUtils.dpToPx(context, 50f)
                )
                toast.duration = Toast.LENGTH_LONG
                ToastHolder.setToast(toast)
            }

            if (ToastHolder.getToast() != null) {
                ToastHolder.getToast()!!.view = popupView
                ToastHolder.getToast()!!.show()
            }
        }

        /**
         * Gets the PackageManager by reflection: decode builds a class name and a method name, and
         * that no-argument method is invoked on the context. It then returns the first launcher
         * activity whose package matches this app's, compared without case, or null if none
         * matches.
         */
        fun findLauncherActivity(context: Context): String? {
            // The package manager is looked up reflectively from encoded names
            val packageManager: PackageManager = try {
                // encodingKey is 0xD5, so seed is 1 and the first call is decode(1, 1, 0): offset
                // 4, length 23, start 97. The second call decode(0, 0, 1) uses offset 26, length
                // 17 and start 103. Together they read bytes 4 to 25 and 26 to 41, the last byte
                // of the table.
                val seed = (encodingKey and 3).toByte()
                val className = arrayOfNulls<Any>(1)
                decode(seed.toShort(), seed.toInt(), (seed - 1).toShort(), className)
                val targetClass = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decode(0, 0, 1, methodName)
                targetClass.getMethod(methodName[0] as String).invoke(context) as PackageManager
            } catch (e: Throwable) {
                // Reflection wraps failures from the invoked method, so the inner cause is
                // rethrown when there is one.
                val cause = e.cause
                if (cause != null) throw cause
                throw e
            }
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            val list = packageManager.queryIntentActivities(intent, 0)
            for (resolveInfo in list) {
                if (resolveInfo.activityInfo.applicationInfo.packageName.equals(context.packageName, ignoreCase = true)) {
                    return resolveInfo.activityInfo.name
                }
            }
            return null
        }

        /**
         * Same layout and mode handling as showPopup, with the emoticon image hidden and no
         * emoticon loading; it shares the ToastHolder toast, so it replaces whatever popup that
         * toast shows.
         */
        fun showTextPopup(context: Context, title: String, content: String) {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val popupView = layoutInflater.inflate(R.layout.view_push_popup, null)
            popupView.findViewById<View>(R.id.imgWebPEmoticon)!!.visibility = View.GONE
            val prefs = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE)
            val popupMessageDisplayMode = prefs.getInt("PopupMessageDisplayMode", 0)
            val textView = popupView.findViewById<TextView>(R.id.tvId)!!
            if(popupMessageDisplayMode != 2) {
                textView.text = title
            } else {
                textView.text = "bubble for SPORTS"
            }
            val tvContents = popupView.findViewById<TextView>(R.id.tvContents)!!
            if (isPopupFlagSet(context)) {
                tvContents.gravity = Gravity.CENTER_VERTICAL
            } else {
                tvContents.gravity = Gravity.CENTER
            }

            if(popupMessageDisplayMode == 0) {
                tvContents.text = content
            } else {
                tvContents.text = context.getString(R.string.strHiddenSettings)
            }

            if (ToastHolder.getToast() == null) {
                val toast = Toast(context)
                toast.setGravity(Gravity.TOP, 0, AppUtils.dpToPx(context, 50f))
                toast.duration = Toast.LENGTH_LONG
                ToastHolder.setToast(toast)
            }
            if (ToastHolder.getToast() != null) {
                ToastHolder.getToast()!!.view = popupView
                ToastHolder.getToast()!!.show()
            }
        }

        @JvmStatic
        private val encodedNames = byteArrayOf(
            0x36, 0x6F, 0xFC.toByte(), 0xD9.toByte(), 0xEB.toByte(), 0x02, 0xEA.toByte(), 0xFB.toByte(), 0xFE.toByte(), 0xFD.toByte(), 0x2E, 0xC3.toByte(), 0xEC.toByte(), 0xF9.toByte(), 0xF2.toByte(), 0x07, 0xEF.toByte(), 0xF2.toByte(), 0x3E, 0xE3.toByte(), 0xCC.toByte(), 0xF9.toByte(), 0xF2.toByte(), 0x07, 0xE5.toByte(), 0xFC.toByte(), 0xFA.toByte(), 0xE9.toByte(), 0x1C, 0xE7.toByte(), 0xF6.toByte(), 0xF0.toByte(), 0x02, 0xF2.toByte(), 0xFA.toByte(), 0x10, 0xE4.toByte(), 0xEB.toByte(), 0x05, 0xF2.toByte(), 0xFA.toByte(), 0xEB.toByte()
        )
        /**
         * Only the low two bits are used, by findLauncherActivity, to derive its seed.
         */
        @JvmField
        val encodingKey = 0xD5

        // Decodes a string from encodedNames into out[0]
        private fun decode(offsetIndex: Short, lengthIndex: Int, startIndex: Short, out: Array<Any?>) {
            // offsetIndex 0 or 1 gives offset 26 or 4, lengthIndex 0 or 1 gives 17 or 23
            // characters, and startIndex 0 or 1 gives a first character code of 97 or 103.
            var offset = 26 - offsetIndex * 22
            val length = lengthIndex * 6 + 17
            val source = encodedNames
            var current = startIndex * 6 + 97
            val decoded = ByteArray(length)
            var pos = 0
            // The first character is written before any byte is read, so a string of n characters
            // reads n-1 table bytes. Each next value is the previous one minus the signed byte
            // minus 8, cut to a byte, and ISO_8859_1 turns each byte into one character.
            while (true) {
                decoded[pos] = current.toByte()
                if (++pos == length) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val b = source[offset]
                offset++
                current = current + -b - 8
            }
        }
    }
}
