/*
 * Holds a vote id and an optional list of maps, with copy, equals, hashCode and toString written
 * out by hand. component1 does more than return voteId: it runs a reflective check and keeps the
 * resulting array in static fields of resolved classes. That array is reused while a stored
 * timestamp is within 2046 of the current time value. component1 returns voteId when the first
 * ints of results[0] and results[1] match, and otherwise throws NullPointerException. The
 * companion object's decode helpers turn the encodedBytes arrays and key chars into the class,
 * method and field names these lookups need, and its init block must set the table and key chars
 * before any helper runs. Reflected methods are kept in ClassResolver.methodCache under fixed int
 * keys and looked up again only when the cache has no entry for that key.
 */
package com.tordanex.bubble.data.dto.bubblevote

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import common.DigraphState
import o.ClassResolver

/**
 * Destructuring such as val (id, talks) = data calls component1 and component2, so it runs the
 * check below and can throw instead of yielding voteId.
 */
class BubbleVoteShareData(
    val voteId: String,
    val starTalkList: List<Map<String, Any?>>?
) {

    /**
     * Reuses the stored check result while its timestamp is recent, otherwise
     * recomputes it and stores result and timestamp. Returns the vote id only
     * when the first two result entries match.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun component1(): String {
        // The sign of getMaxVolume() and the other fixed platform values in this method only feed
        // the arithmetic that builds loadClass and decode arguments; they never decide which
        // branch runs.
        val maxVolume = AudioTrack.getMaxVolume()
        val stampClass = ClassResolver.loadClass(
            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
            475 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
            ImageFormat.getBitsPerPixel(0) + 20
        ) as Class<*>
        // The later timestamp write derives its field name from encoded[9] - 1 in the same way, so
        // the read here and that write use the same field name.
        val encoded = encodedBytesA
        val stampKey = (encoded[9] - 1).toByte()
        val stampField = arrayOfNulls<Any>(1)
        // The same byte is passed as start, offset and size, so one encoded value fixes the whole
        // field name; the name comes back in stampField[0] rather than as a return value.
        decodeKeyName(stampKey.toInt(), stampKey.toShort(), stampKey.toInt(), stampField)
        // getLong(null) reads a static long, and -1 skips the reuse test entirely, forcing the
        // recompute branch.
        val lastStamp = stampClass.getField(stampField[0] as String).getLong(null)

        // Both paths satisfy lateinit: the reuse branch sets results together with reused, and the
        // !reused branch assigns it or leaves by exception before the comparison.
        lateinit var results: Array<Any?>
        var reused = false
        if (lastStamp != -1L) {
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val clockClassName = arrayOfNulls<Any>(1)
            decodeString(
                22 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                charArrayOf(),
                (52 - KeyEvent.keyCodeFromString("")).toByte(),
                clockClassName
            )
            // The method is taken with getDeclaredMethod and invoked with a null receiver, so it
            // must be static, take no arguments and return a Long.
            val clockClass = Class.forName(clockClassName[0] as String)
            val clockMethodName = arrayOfNulls<Any>(1)
            decodeString(
                15 - (KeyEvent.getMaxKeyCode() shr 16),
                charArrayOf(),
                (25 - Color.alpha(0)).toByte(),
                clockMethodName
            )
            // Reuse window: with lastStamp 10000, a current value of 12000 passes because 10000 +
            // 2046 = 12046 >= 12000, while 12100 fails and falls through to the recompute branch.
            // A stamp ahead of the current value also passes.
            if (lastStamp + 2046L >= (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)) {
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val stateClass = ClassResolver.loadClass(
                    TextUtils.indexOf("", "", 0).toChar(),
                    475 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                    TextUtils.getOffsetBefore("", 0) + 19
                ) as Class<*>
                // A zero key makes decodeKeyName build a 4-byte name, since its result array has
                // size + 4 entries; the result write after a recompute uses the same zero key and
                // so the same name.
                val stateKey: Byte = 0
                val stateField = arrayOfNulls<Any>(1)
                decodeKeyName(stateKey.toInt(), stateKey.toShort(), stateKey.toInt(), stateField)
                // get(null) reads a static object, which is passed as the first argument of read
                // together with -1696135741 and 0.
                val savedState = stateClass.getField(stateField[0] as String).get(null)
                results = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = -1696135741
                    args[0] = savedState
                    // read(Object[], int, int) is cached under key 468311387; the release call
                    // after the comparison uses the same key and signature, so whichever runs
                    // first fills the cache for the other.
                    var method = ClassResolver.methodCache.get(468311387)
                    if (method == null) {
                        method = (ClassResolver.loadClass(
                            ((ViewConfiguration.getTapTimeout() shr 16) + 22189).toChar(),
                            1906 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            Color.blue(0) + 12
                        ) as Class<*>).getMethod(
                            "read",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(468311387, method)
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause hands callers the original
                    // exception, and lookup failures without a cause are rethrown as they are.
                    throw e.cause ?: e
                }
                // Set only after read returns, so a failure leaves the method by exception rather
                // than falling into the recompute branch.
                reused = true
            }
        }

        if (!reused) {
            val runtimeClassName = arrayOfNulls<Any>(1)
            decodeString(
                26 - Drawable.resolveOpacity(0, 0),
                charArrayOf(),
                (22 - (KeyEvent.getMaxKeyCode() shr 16)).toByte(),
                runtimeClassName
            )
            val runtimeClass = Class.forName(runtimeClassName[0] as String)
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 18,
                charArrayOf(),
                (93 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toByte(),
                contextMethodName
            )
            // The static no-argument method may return null; a null is kept and passed on as the
            // first check argument.
            var context = runtimeClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                // Only a non-null context is replaced by its application context.
                context = context.applicationContext
            }
            val hashClassName = arrayOfNulls<Any>(1)
            decodeString(
                ExpandableListView.getPackedPositionChild(0L) + 17,
                charArrayOf(),
                (TextUtils.lastIndexOf("", '0', 0) + 118).toByte(),
                hashClassName
            )
            val hashClass = Class.forName(hashClassName[0] as String)
            val hashMethodName = arrayOfNulls<Any>(1)
            decodeString(
                16 - (ViewConfiguration.getLongPressTimeout() shr 16),
                charArrayOf(),
                (93 - Color.alpha(0)).toByte(),
                hashMethodName
            )
            // A static method taking one Object is called with this instance, so the check's
            // second argument depends on the receiving object as well as the context.
            val identity = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            results = try {
                // Argument order must match the four parameter types built below: the class named
                // in contextClassName[0], then three ints carrying identity, 0 and -1696135741.
                val args = arrayOfNulls<Any>(4)
                args[3] = -1696135741
                args[2] = 0
                args[1] = identity
                args[0] = context
                val encodedTypes = encodedBytesD
                // Both name decodes read encodedTypes[15] but pass it differently: the class name
                // uses -key, -key - 1 and -key as base, size and start, and the method name uses
                // key + 1, -key and -key - 1, so one byte yields two different strings.
                val typeKey = encodedTypes[15]
                val typeKeyNegated = (-typeKey).toByte()
                val checkClassName = arrayOfNulls<Any>(1)
                decodeTypeName(
                    typeKeyNegated,
                    (typeKeyNegated - 1).toByte().toInt(),
                    (-typeKey).toByte().toShort(),
                    checkClassName
                )
                val checkClass = Class.forName(checkClassName[0] as String)
                val methodKey = encodedTypes[15]
                val methodKeyNegated = (-methodKey).toByte()
                val checkMethodName = arrayOfNulls<Any>(1)
                decodeTypeName(
                    (methodKey + 1).toByte(),
                    methodKeyNegated.toInt(),
                    (methodKeyNegated - 1).toByte().toShort(),
                    checkMethodName
                )
                val parameterTypes = arrayOfNulls<Class<*>>(4)
                val minVolume = AudioTrack.getMinVolume()
                val contextClassName = arrayOfNulls<Any>(1)
                // decodeBlocks gets a length of 23 minus the sign of getMinVolume(), and the
                // string it returns is cut to that length.
                decodeBlocks(
                    23 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                    charArrayOf(),
                    contextClassName
                )
                parameterTypes[0] = Class.forName(contextClassName[0] as String)
                parameterTypes[1] = Int::class.javaPrimitiveType
                parameterTypes[2] = Int::class.javaPrimitiveType
                parameterTypes[3] = Int::class.javaPrimitiveType
                // The check result is an Object[] whose entries 0, 1 and 4 are later cast to
                // IntArray, so an array of any other shape fails with ClassCastException or an
                // index error at the comparison.
                checkClass.getMethod(checkMethodName[0] as String, *parameterTypes).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val resultHolder = ClassResolver.loadClass(
                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                475 - View.getDefaultSize(0, 0),
                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 19
            ) as Class<*>
            val resultKey: Byte = 0
            val resultField = arrayOfNulls<Any>(1)
            decodeKeyName(resultKey.toInt(), resultKey.toShort(), resultKey.toInt(), resultField)
            // The result is stored before the time is read, so if reading the time fails, the new
            // result sits next to the old stamp, and the next call decides reuse from that old
            // stamp.
            resultHolder.getField(resultField[0] as String).set(null, results)

            // Any Exception here is replaced by a plain RuntimeException with no message or cause,
            // so the underlying failure is not visible to callers.
            val now: Long = try {
                val nowClassName = arrayOfNulls<Any>(1)
                decodeString(
                    21 - android.os.Process.getGidForName(""),
                    charArrayOf(),
                    (51 - KeyEvent.getModifierMetaStateMask().toByte()).toByte(),
                    nowClassName
                )
                val nowClass = Class.forName(nowClassName[0] as String)
                val nowMethodName = arrayOfNulls<Any>(1)
                decodeString(
                    15 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    charArrayOf(),
                    (Color.red(0) + 25).toByte(),
                    nowMethodName
                )
                nowClass.getDeclaredMethod(nowMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val stampHolder = ClassResolver.loadClass(
                (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                View.getDefaultSize(0, 0) + 475,
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 19
            ) as Class<*>
            val nowKey = (encoded[9] - 1).toByte()
            val nowField = arrayOfNulls<Any>(1)
            decodeKeyName(nowKey.toInt(), nowKey.toShort(), nowKey.toInt(), nowField)
            // set(null, now) boxes the Long into a static field; the next call reads a field of
            // that name back with getLong at its start.
            stampHolder.getField(nowField[0] as String).set(null, now)
        }

        // Only index 0 of each array is compared. For example, results[0] = intArrayOf(7) and
        // results[1] = intArrayOf(7) lead to voteId being returned, while intArrayOf(7) against
        // intArrayOf(8) goes to the throwing path.
        val expected = (results[1] as IntArray)[0]
        if ((results[0] as IntArray)[0] == expected) {
            // results[4][0] becomes the int argument of read, which receives the whole results
            // array before voteId is returned.
            val releaseKey = (results[4] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = releaseKey
                args[0] = results
                var method = ClassResolver.methodCache.get(468311387)
                if (method == null) {
                    method = (ClassResolver.loadClass(
                        (Color.alpha(0) + 22189).toChar(),
                        1906 - TextUtils.getOffsetAfter("", 0),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 12
                    ) as Class<*>).getMethod(
                        "read",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.methodCache.put(468311387, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // This is the only normal return of component1; every other path ends in an exception.
            return voteId
        }

        // read(Object[]) under cache key 231728059 and IconCompatParcelizer(Object[]) under
        // -1881121841 are each called with results, and their values are added to report before
        // the throw.
        val report = ArrayList<Any?>()
        val firstEntry = try {
            val args = arrayOf<Any?>(results)
            var method = ClassResolver.methodCache.get(231728059)
            if (method == null) {
                val maxVolumeAgain = AudioTrack.getMaxVolume()
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                method = (ClassResolver.loadClass(
                    (Color.rgb(0, 0, 0) + 16799405).toChar(),
                    (if (maxVolumeAgain > 0.0f) 1 else if (maxVolumeAgain == 0.0f) 0 else -1) + 1905,
                    11 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                ) as Class<*>).getMethod("read", Array<Any>::class.java)
                ClassResolver.methodCache.put(231728059, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        report.add(firstEntry)
        val secondEntry = try {
            val args = arrayOf<Any?>(results)
            var method = ClassResolver.methodCache.get(-1881121841)
            if (method == null) {
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                method = (ClassResolver.loadClass(
                    (22188 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                    1907 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                    (android.os.Process.myPid() shr 22) + 12
                ) as Class<*>).getMethod("IconCompatParcelizer", Array<Any>::class.java)
                ClassResolver.methodCache.put(-1881121841, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        report.add(secondEntry)
        // Callers get a NullPointerException with no message whenever the two first entries
        // differ, including through destructuring.
        throw NullPointerException()
    }

    /**
     * Returns the list reference as given, which may be null.
     */
    operator fun component2(): List<Map<String, Any?>>? = starTalkList

    /**
     * Defaults take each current property, so copy() with no arguments gives an equal instance
     * that shares the same list reference.
     */
    fun copy(
        voteId: String = this.voteId,
        starTalkList: List<Map<String, Any?>>? = this.starTalkList
    ): BubbleVoteShareData = BubbleVoteShareData(voteId, starTalkList)

    /**
     * Prints both properties directly and does not run component1's check.
     */
    override fun toString(): String =
        "BubbleVoteShareData(voteId=$voteId, starTalkList=$starTalkList)"

    /**
     * Computes 31 times the voteId hash plus the list hash, with a null list counting 0; a voteId
     * hash of 5 with a null list gives 155. It uses the same two properties as equals, so equal
     * objects hash alike.
     */
    override fun hashCode(): Int {
        val hashCode = voteId.hashCode()
        return hashCode * 31 + (starTalkList?.hashCode() ?: 0)
    }

    /**
     * Kotlin's != calls equals and treats two null lists as equal, so two instances with the same
     * voteId and null lists compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BubbleVoteShareData) return false
        if (voteId != other.voteId) return false
        if (starTalkList != other.starTalkList) return false
        return true
    }

    /**
     * Property initializers run in text order before the init block, so initTable and initKeys
     * replace the defaults given on the var declarations.
     */
    companion object {
        private val encodedBytesC = byteArrayOf()
        private val encodedBytesD = byteArrayOf()
        private val encodedBytesA = byteArrayOf()
        private val offsetB = 164
        private val offsetE = 167
        private val offsetF = 152

        /**
         * tableChars is the character grid for decodeString; each char is mapped through a
         * reflective call before use, and cells are addressed as row * width + column.
         */
        private var tableChars: CharArray = charArrayOf()
        /**
         * keyCharA and keyCharD enter decodeBlocks' mixing terms, and keyCharB and keyCharE are
         * its round keys; keyCharC, mapped like the table chars, gives decodeString its row width.
         */
        private var keyCharA: Char = '\u0000'
        private var keyCharB: Char = '\u0000'
        private var keyCharC: Char = '\u0000'
        private var keyCharD: Char = '\u0000'
        private var keyCharE: Char = '\u0000'

        /**
         * initTable and initKeys set disjoint fields, so either order leaves the same state.
         */
        init {
            initTable()
            initKeys()
        }

        /**
         * keyCharC is not set here; initTable sets it.
         */
        private fun initKeys() {
            keyCharD = '\u843c'
            keyCharE = '\ub093'
            keyCharA = '\udf3c'
            keyCharB = '\u8e13'
        }

        /**
         * Builds a size + 4 byte name starting from start * 5 + 114, and steps each further byte
         * down by encodedBytesA[i] + 2, with the first read at i = 8 - offset * 4. For offset 0
         * and size 0 the loop writes four bytes and reads indices 8, 9 and 10. The read comes
         * after the stop test, so the final byte needs no table entry.
         */
        private fun decodeKeyName(start: Int, offset: Short, size: Int, out: Array<Any?>) {
            var i = 7 - offset * 4
            var index = start * 5 + 114
            val encoded = encodedBytesA
            val result = ByteArray(size + 4)
            val last = size + 3
            var decodedIndex = -1

            while (true) {
                decodedIndex += 1
                // toByte keeps the low 8 bits, so index may fall below 0 or exceed 255 and still
                // yield a byte.
                result[decodedIndex] = index.toByte()
                if (decodedIndex == last) break
                i += 1
                index = index - encoded[i] - 2
            }

            // Each byte becomes the char with the same low 8 bits
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        /** Two-char table lookup over the encoded chars, then an XOR with a fixed mask. */
        @Suppress("UNCHECKED_CAST")
        private fun decodeString(length: Int, chars: CharArray, offset: Byte, out: Array<Any?>) {
            // A fresh DigraphState per call holds the pair position and the row and column values
            // used in pair decoding.
            val state = DigraphState()

            // The mapped copy replaces table only inside this call; tableChars itself is not
            // changed, so every call maps the table again.
            var table = tableChars
            val copy = CharArray(table.size)
            var i = 0
            while (i < table.size) {
                val encodedChar = table[i]
                copy[i] = try {
                    val args = arrayOf<Any?>(encodedChar.code)
                    // Cache key -1785779389 holds a static method taking one int and returning
                    // Char; the table loop and the width lookup below share it.
                    var method = ClassResolver.methodCache.get(-1785779389)
                    if (method == null) {
                        val charClass = ClassResolver.loadClass(
                            TextUtils.indexOf("", "", 0).toChar(),
                            1725 - (android.os.Process.myPid() shr 22),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 14
                        ) as Class<*>
                        val nameLength: Byte = 0
                        method = charClass.getMethod(
                            decodeName(42, nameLength.toInt(), (nameLength - 1).toByte()),
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(-1785779389, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                i++
            }
            table = copy

            // shift is used through its code as the table width in every row and column formula
            // below.
            val shift = try {
                val args = arrayOf<Any?>(keyCharC.code)
                var method = ClassResolver.methodCache.get(-1785779389)
                if (method == null) {
                    val charClass = ClassResolver.loadClass(
                        (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                        TextUtils.getTrimmedLength("") + 1725,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 14
                    ) as Class<*>
                    val nameLength: Byte = 0
                    method = charClass.getMethod(
                        decodeName(42, nameLength.toInt(), (nameLength - 1).toByte()),
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.methodCache.put(-1785779389, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val buffer = CharArray(length)
            val adjustedLength: Int
            // An odd length leaves a final unpaired char, which is decoded only by subtracting
            // offset, and the pair loop stops before it. For length 5, adjustedLength is 4, pairs
            // 0-1 and 2-3 go through the table, and buffer[4] = chars[4] - offset.
            if (length % 2 != 0) {
                adjustedLength = length - 1
                buffer[adjustedLength] = (chars[adjustedLength].code - offset).toChar()
            } else {
                adjustedLength = length
            }

            // A length of 0 or 1 skips pair decoding, leaving only the odd-tail step and the final
            // XOR.
            if (adjustedLength > 1) {
                state.index = 0
                while (state.index < adjustedLength) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]

                    // A doubled char cannot be placed as two distinct cells, so each one is just
                    // shifted back by offset.
                    if (state.first == state.second) {
                        buffer[state.index] = (state.first.code - offset).toChar()
                        buffer[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        // The 13 arguments repeat state and shift.code in a fixed pattern that
                        // must match the parameter list given to getMethod below under cache key
                        // 359340019.
                        val aIndex = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = shift.code
                            args[10] = state
                            args[9] = state
                            args[8] = shift.code
                            args[7] = state
                            args[6] = state
                            args[5] = shift.code
                            args[4] = state
                            args[3] = state
                            args[2] = shift.code
                            args[1] = state
                            args[0] = state
                            var method = ClassResolver.methodCache.get(359340019)
                            if (method == null) {
                                val positionClass = ClassResolver.loadClass(
                                    (MotionEvent.axisFromString("") + 61231).toChar(),
                                    (ViewConfiguration.getTouchSlop() shr 8) + 1508,
                                    16 - (ViewConfiguration.getLongPressTimeout() shr 16)
                                ) as Class<*>
                                val nameLength: Byte = 0
                                method = positionClass.getMethod(
                                    decodeName(44, nameLength.toInt(), (nameLength - 1).toByte()),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ClassResolver.methodCache.put(359340019, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The row and column fields read from here on come from state after the
                        // reflective calls; this method sets none of them before this point.
                        if (aIndex == state.secondColumn) {
                            val bIndex = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = shift.code
                                args[8] = state
                                args[7] = shift.code
                                args[6] = shift.code
                                args[5] = state
                                args[4] = state
                                args[3] = shift.code
                                args[2] = shift.code
                                args[1] = state
                                args[0] = state
                                var method = ClassResolver.methodCache.get(180506813)
                                if (method == null) {
                                    val positionClass = ClassResolver.loadClass(
                                        (60724 - TextUtils.getOffsetBefore("", 0)).toChar(),
                                        (ViewConfiguration.getPressedStateDuration() shr 16) + 1606,
                                        6 - View.MeasureSpec.getSize(0)
                                    ) as Class<*>
                                    val nameLength: Byte = 0
                                    method = positionClass.getMethod(
                                        decodeName(45, nameLength.toInt(), (nameLength - 1).toByte()),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ClassResolver.methodCache.put(180506813, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Same-column case: bIndex from the second call picks the first output
                            // char, and the second is read at secondRow * width + secondColumn.
                            val tableIndex = state.secondRow * shift.code + state.secondColumn
                            buffer[state.index] = table[bIndex]
                            buffer[state.index + 1] = table[tableIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + shift.code - 1) % shift.code
                            state.secondColumn = (state.secondColumn + shift.code - 1) % shift.code
                            val tableIndex1 = state.firstRow * shift.code + state.firstColumn
                            val tableIndex2 = state.secondRow * shift.code + state.secondColumn
                            buffer[state.index] = table[tableIndex1]
                            buffer[state.index + 1] = table[tableIndex2]
                        } else {
                            val tableIndex1 = state.firstRow * shift.code + state.secondColumn
                            val tableIndex2 = state.secondRow * shift.code + state.firstColumn
                            buffer[state.index] = table[tableIndex1]
                            buffer[state.index + 1] = table[tableIndex2]
                        }
                    }
                    state.index += 2
                }
            }

            // The XOR covers every position, including the odd tail and doubled pairs.
            for (j in 0 until length) {
                buffer[j] = (buffer[j].code xor 13722).toChar()
            }

            out[0] = String(buffer)
        }

        /** Decodes char pairs with 16 rounds of a TEA-style step each. */
        private fun decodeBlocks(length: Int, chars: CharArray, out: Array<Any?>) {
            // chars must have even size, since each pass reads index + 1 and an odd tail would
            // overrun the array.
            val state = DigraphState()
            val result = CharArray(chars.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < chars.size) {
                block[0] = chars[state.index]
                block[1] = chars[state.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, ending at
                // 58224 - 16 * 40503 = -589824, well within Int range.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val second = block[1]
                    val first = block[0]
                    // Only the low 16 bits of keyCharA xor the 64-bit constant survive, because
                    // toInt().toChar() truncates before .code widens the value again.
                    val mixed = (first.code + sum) xor
                        ((first.code shl 4) + (keyCharA.code.toLong() xor 0x65758a6698adba71L).toInt().toChar().code)
                    val shifted = first.code ushr 5
                    val roundKey = keyCharB
                    // The four-int method under cache key -1343618364 takes the old second char,
                    // the mixed and shifted terms and the round key, and returns the new second
                    // char. The first-half update below calls it the same way with terms built
                    // from keyCharD and keyCharE.
                    val nextSecond = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundKey.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = second.code
                        var method = ClassResolver.methodCache.get(-1343618364)
                        if (method == null) {
                            val mixerClass = ClassResolver.loadClass(
                                TextUtils.getCapsMode("", 0, 0).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 1568,
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 22
                            ) as Class<*>
                            val nameKey: Byte = 0
                            method = mixerClass.getMethod(
                                decodeName(nameKey, nameKey.toInt(), (nameKey - 1).toByte()),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ClassResolver.methodCache.put(-1343618364, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The new second char is stored before the first-half terms are built from it,
                    // so the two halves must be updated in this order.
                    block[1] = nextSecond
                    val currentFirst = block[0]
                    val mixedSecond = (nextSecond.code + sum) xor
                        ((nextSecond.code shl 4) + (keyCharD.code.toLong() xor 0x65758a6698adba71L).toInt().toChar().code)
                    val shiftedSecond = nextSecond.code ushr 5
                    val secondRoundKey = keyCharE
                    val nextFirst = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondRoundKey.code
                        args[2] = shiftedSecond
                        args[1] = mixedSecond
                        args[0] = currentFirst.code
                        var method = ClassResolver.methodCache.get(-1343618364)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val mixerClass = ClassResolver.loadClass(
                                Color.green(0).toChar(),
                                View.combineMeasuredStates(0, 0) + 1567,
                                22 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                            ) as Class<*>
                            val nameKey: Byte = 0
                            method = mixerClass.getMethod(
                                decodeName(nameKey, nameKey.toInt(), (nameKey - 1).toByte()),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ClassResolver.methodCache.put(-1343618364, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = nextFirst
                    sum -= 40503
                    round++
                }
                // After 16 rounds the pair goes back to the positions it was read from.
                result[state.index] = block[0]
                result[state.index + 1] = block[1]
                // state.index is advanced nowhere else in this loop, so the loop relies on this
                // two-argument call under cache key -1275044625 to move it past the block.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ClassResolver.methodCache.get(-1275044625)
                    if (method == null) {
                        val stepClass = ClassResolver.loadClass(
                            (36732 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            820 - TextUtils.getCapsMode("", 0, 0),
                            24 - MotionEvent.axisFromString("")
                        ) as Class<*>
                        val nameKey: Byte = 1
                        val nameLength = (nameKey - 1).toByte()
                        method = stepClass.getMethod(
                            decodeName(nameKey, nameLength.toInt(), (nameLength - 1).toByte()),
                            Any::class.java, Any::class.java
                        )
                        ClassResolver.methodCache.put(-1275044625, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed chars.size.
            out[0] = String(result, 0, length)
        }

        /**
         * Builds size * 3 + 1 bytes starting at 110 - base, and subtracts encodedBytesC[index] for
         * each further byte, with index starting at start + 5 and rising by one. With size 0 the
         * count is 1, so the name is a single byte and the table is never read.
         */
        private fun decodeName(base: Byte, size: Int, start: Byte): String {
            var adjust = 110 - base
            var index = start + 4
            val count = size * 3 + 1
            val encoded = encodedBytesC
            val result = ByteArray(count)
            var pos = 0

            while (true) {
                index += 1
                result[pos++] = adjust.toByte()
                if (pos == count) break
                val next = encoded[index]
                adjust = adjust + (-next)
            }

            // Each byte becomes the char with the same low 8 bits
            return String(result, Charsets.ISO_8859_1)
        }

        /**
         * Writes 14 - size * 9 bytes starting at 119 - base * 8, and adds encodedBytesD[adjust] -
         * 11 for each later byte, with adjust starting at 17 - start * 13. Size 0 gives 14 bytes
         * and 13 table reads, size 1 gives 5 bytes, and size 2 gives a negative array size, which
         * throws.
         */
        private fun decodeTypeName(base: Byte, size: Int, start: Short, out: Array<Any?>) {
            var adjust = 16 - start * 13
            val count = size * 9
            val encoded = encodedBytesD
            var index = 119 - base * 8
            val result = ByteArray(14 - count)
            var pos = 0

            val stopIndex = 13 - count

            while (true) {
                adjust += 1
                result[pos] = index.toByte()
                // The stop test sits between the write and the read, so the last byte needs no
                // table entry.
                if (pos == stopIndex) break
                val next = encoded[adjust]
                pos++
                index = index + next - 11
            }

            // Each byte becomes the char with the same low 8 bits
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        /**
         * Sets keyCharC, the value decodeString maps into its table width, alongside the table
         * itself.
         */
        private fun initTable() {
            tableChars = charArrayOf()
            keyCharC = '\uae1c'
        }
    }
}
