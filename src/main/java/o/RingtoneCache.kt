/*
 * Loads the device's notification ringtones on the IO dispatcher into the shared list and
 * title-to-URI map, then passes both to every registered listener on the main thread. Only the
 * registration that finds the listener list empty starts a load. The notifier clears that list
 * afterwards, so a later register starts a new pass, which skips loading when the cache is already
 * filled.
 */
package o

import android.content.Context
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RingtoneCache {
    companion object {
        var ringtones: ArrayList<Ringtone>? = null
        var titleToUri: HashMap<String, Uri>? = null

        val listeners = ArrayList<RingtoneListener>()


        fun register(context: Context, receiver: RingtoneListener) {
            listeners.add(receiver)

            // Loading is already running; this listener is notified together with the first one.
            if (listeners.size > 1) {
                return
            }

            CoroutineScope(Dispatchers.IO).launch {

                if (ringtones == null) {
                    ringtones = ArrayList()
                    titleToUri = HashMap()

                    val rm = RingtoneManager(context)
                    rm.setType(RingtoneManager.TYPE_NOTIFICATION)
                    try {
                        val cursor = rm.cursor
                        if (cursor.count > 0) {
                            // moveToNext steps from before the first row onto row 0, so every row
                            // is visited, and its position is the index getRingtoneUri takes.
                            while (!cursor.isAfterLast && cursor.moveToNext()) {
                                try {
                                    val pos = cursor.position
                                    val tone = rm.getRingtoneUri(pos)
                                    val r = RingtoneManager.getRingtone(context, tone)
                                    if (r != null) {
                                        ringtones?.add(r)
                                        // A repeated title overwrites the earlier URI, so the map
                                        // can hold fewer entries than the list.
                                        titleToUri?.put(r.getTitle(context), tone)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Nulling both fields makes the next register reload instead of keeping a
                        // partial cache; listeners then receive nulls.
                        ringtones = null
                        titleToUri = null
                    }

                }

                withContext(Dispatchers.Main) {
                    RingtoneCacheNotifier().notifyListeners()
                }
            }
        }


        interface RingtoneListener {
            fun onRingtonesLoaded(ringtones: ArrayList<Ringtone>?,
                                  titleToUri: HashMap<String, Uri>?)
        }
    }


}
