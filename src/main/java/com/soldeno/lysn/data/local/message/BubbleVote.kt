/*
 * Holds a vote's info, result, create and detail parts as a value type with component accessors,
 * copy, equality, hashing and a text form, and runs a state check inside component1 before
 * returning info. component1 reads a stored time from a class loaded through ClassRegistry and,
 * when that time is set and close enough to a freshly read clock value, reuses a stored state
 * array. Otherwise it builds the array through StateEvaluator and stores both the array and the
 * new time. The array is then checked and passed to a cached "write" method. The reflective field
 * and method names come from decodeLabel and decodeName, which turn the companion's tables into
 * strings.
 */
package com.soldeno.lysn.data.local.message

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.tordanex.bubble.domain.entity.bubblevote.BubbleVoteDetail
import common.BubbleVoteCreate
import common.ClassRegistry
import common.IndexCursor
import common.StateEvaluator
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets

/**
 * All four parts are nullable and default to null. copy, equals, hashCode and toString each cover
 * all four in the same order.
 */
class BubbleVote(
        var info: BubbleVoteInfo? = null,
        var result: BubbleVoteResult? = null,
        var create: BubbleVoteCreate? = null,
        var detail: BubbleVoteDetail? = null
) {

    // Runs a reflective state check before handing out the info.
    operator fun component1(): BubbleVoteInfo? {
        // The arguments to ClassRegistry.load are computed from platform calls. The class it
        // returns holds the static time field that is read below.
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val timeClass = ClassRegistry.load((19323 - complexToFraction.compareTo(0.0f)).toChar(),
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 571, View.resolveSize(0, 0) + 19) as Class<*>
        val bytes = cipherBytes
        val timeByte = bytes[6]
        val negatedByte = (-timeByte).toByte()
        val timeFieldName = arrayOfNulls<Any>(1)
        // decodeLabel returns its string through the one-element array. The string is the name of
        // the static long field that holds the last check time.
        decodeLabel(negatedByte.toInt(), (negatedByte - 1).toByte(), timeByte, timeFieldName)
        val lastCheck = timeClass.getField(timeFieldName[0] as String).getLong(null)
        var stateValues: Array<*>? = null
        var reused = false
        // A stored value of -1 means no time has been recorded yet. In that case reuse is skipped
        // and the state is always recomputed.
        if (lastCheck != -1L) {
            val clockClassName = arrayOfNulls<Any>(1)
            decodeName((ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 22, ImageFormat.getBitsPerPixel(0) + 1,
                    clockClassName)
            val clockClass = Class.forName(clockClassName[0] as String)
            val minVolume = AudioTrack.getMinVolume()
            val clockMethodName = arrayOfNulls<Any>(1)
            decodeName(minVolume.compareTo(0.0f).toChar(), 14 - ImageFormat.getBitsPerPixel(0),
                    TextUtils.lastIndexOf("", '0') + 23, clockMethodName)
            // The stored state is reused only while the stored time plus 1893 is at least the
            // current clock value. For example, stored 10000 and current 11000 gives 11893 >=
            // 11000, so the state is reused. A current value of 12000 fails the test and forces a
            // recompute.
            if (lastCheck + 1893L >= (clockClass.getDeclaredMethod(clockMethodName[0] as String)
                            .invoke(null) as Long)) {
                // The parity of counterA + 53 chooses between two branches. Both branches read the
                // same state field and call write, one with last argument 1 and the other with 0.
                // The step modulo 128 is kept in counterB.
                val step = counterA + 53
                counterB = step % 128
                val cachedResult: Any?
                if (step % 2 == 0) {
                    val registryClass = ClassRegistry.load(
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 19323).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 571,
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 19) as Class<*>
                    val stateByte = bytes[6]
                    val offsetByte = (bytes[12] - 1).toByte()
                    val stateFieldName = arrayOfNulls<Any>(1)
                    decodeLabel((stateByte + 1).toByte().toInt(), (-stateByte).toByte(), offsetByte, stateFieldName)
                    val storedState = registryClass.getField(stateFieldName[0] as String).get(null)
                    cachedResult = try {
                        // The write method is resolved once and cached under 1594193360. Both
                        // branches and the final write in this method share that slot, so
                        // whichever runs first fills it.
                        var writeMethod = ClassRegistry.cache[1594193360]
                        if (writeMethod == null) {
                            writeMethod = (ClassRegistry.load(View.combineMeasuredStates(0, 0).toChar(),
                                    1957 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                    14 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>)
                                    .getMethod("write", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType)
                            ClassRegistry.cache[1594193360] = writeMethod
                        }
                        (writeMethod as Method).invoke(null, storedState, 1812821788, 1)
                    } catch (e: Throwable) {
                        // Reflective invoke wraps exceptions thrown by the target. Rethrowing the
                        // cause surfaces the original exception, and the wrapper itself is
                        // rethrown when it has no cause.
                        throw e.cause ?: e
                    }
                } else {
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val registryClass = ClassRegistry.load((19324 - elapsedCpuTime.compareTo(0L)).toChar(),
                            571 - Color.alpha(0), TextUtils.indexOf("", '0', 0, 0) + 20) as Class<*>
                    val stateByte = bytes[6]
                    val offsetByte = (bytes[12] - 1).toByte()
                    val stateFieldName = arrayOfNulls<Any>(1)
                    decodeLabel((stateByte + 1).toByte().toInt(), (-stateByte).toByte(), offsetByte, stateFieldName)
                    val storedState = registryClass.getField(stateFieldName[0] as String).get(null)
                    cachedResult = try {
                        var writeMethod = ClassRegistry.cache[1594193360]
                        if (writeMethod == null) {
                            writeMethod = (ClassRegistry.load((ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1957,
                                    TextUtils.indexOf("", '0') + 15) as Class<*>)
                                    .getMethod("write", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType)
                            ClassRegistry.cache[1594193360] = writeMethod
                        }
                        (writeMethod as Method).invoke(null, storedState, 1812821788, 0)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Setting reused skips the recompute block. The array taken from the store then
                // goes straight to the check below.
                stateValues = cachedResult as Array<*>?
                reused = true
            }
        }
        // Recompute path. It evaluates the state afresh and writes both the array and the current
        // clock value back to static fields, so a later call inside the time window can reuse
        // them.
        if (!reused) {
            val evaluatorClassName = arrayOfNulls<Any>(1)
            decodeName((15432 - TextUtils.indexOf("", "")).toChar(), 16 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 37, evaluatorClassName)
            val evaluatorClass = Class.forName(evaluatorClassName[0] as String)
            val modeKey = (65110 - View.MeasureSpec.getMode(0)).toChar()
            val complexToFloat = TypedValue.complexToFloat(0)
            val nameLength = complexToFloat.compareTo(0.0f) + 16
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val nameOffset = 54 - elapsedCpuTime.compareTo(0L)
            val evaluatorMethodName = arrayOfNulls<Any>(1)
            decodeName(modeKey, nameLength, nameOffset, evaluatorMethodName)
            // The reflectively named method receives this instance and returns an Int. That Int
            // becomes the first argument to StateEvaluator.Impl.evaluate.
            val instanceHash = evaluatorClass.getMethod(evaluatorMethodName[0] as String, Any::class.java)
                    .invoke(null, this) as Int
            // The single-Int constructor is looked up once and cached under 498808267. A new
            // instance is built with 16244150 on every recompute.
            val marker = try {
                var markerConstructor = ClassRegistry.cache[498808267]
                if (markerConstructor == null) {
                    val markerKey = Drawable.resolveOpacity(0, 0).toChar()
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    markerConstructor = (ClassRegistry.load(markerKey, 557 - globalActionKeyTimeout.compareTo(0L),
                            KeyEvent.getModifierMetaStateMask().toByte() + 16) as Class<*>)
                            .getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ClassRegistry.cache[498808267] = markerConstructor
                }
                (markerConstructor as Constructor<*>).newInstance(16244150)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            stateValues = StateEvaluator.Impl.evaluate(instanceHash, marker, 1812821788) as Array<*>?
            val stateKey = (19323 - Color.green(0)).toChar()
            val minVolume = AudioTrack.getMinVolume()
            val stateClass = ClassRegistry.load(stateKey, 571 - minVolume.compareTo(0.0f),
                    Color.rgb(0, 0, 0) + 16777235) as Class<*>
            val stateByte = bytes[6]
            val offsetByte = (bytes[12] - 1).toByte()
            val stateFieldName = arrayOfNulls<Any>(1)
            decodeLabel((stateByte + 1).toByte().toInt(), (-stateByte).toByte(), offsetByte, stateFieldName)
            // The fresh array is stored before the time is recorded. If reading the clock then
            // fails, the array is already saved but the old time remains.
            stateClass.getField(stateFieldName[0] as String).set(null, stateValues)
            // Any exception while reading the clock becomes a RuntimeException with no message or
            // cause.
            val now: Long = try {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeName(KeyEvent.normalizeMetaState(0).toChar(), android.os.Process.getGidForName("") + 23,
                        ExpandableListView.getPackedPositionGroup(0L), clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockKey = TextUtils.getTrimmedLength("").toChar()
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val clockNameLength = 15 - convertQuartSecToDecDegrees.compareTo(0.0)
                val clockNameOffset = AndroidCharacter.getMirror('0').code - 26
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeName(clockKey, clockNameLength, clockNameOffset, clockMethodName)
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timeKey = (19322 - TextUtils.lastIndexOf("", '0', 0)).toChar()
            val complexToFloat1 = TypedValue.complexToFloat(0)
            val timeTargetClass = ClassRegistry.load(timeKey, 571 - complexToFloat1.compareTo(0.0f),
                    19 - TextUtils.indexOf("", "", 0)) as Class<*>
            val storedTimeByte = bytes[6]
            val negatedTimeByte = (-storedTimeByte).toByte()
            val storedTimeFieldName = arrayOfNulls<Any>(1)
            decodeLabel(negatedTimeByte.toInt(), (negatedTimeByte - 1).toByte(), storedTimeByte, storedTimeFieldName)
            // Recording the time here is what lets the next call pass the 1893 window test and
            // reuse the array.
            timeTargetClass.getField(storedTimeFieldName[0] as String).set(null, now)
        }
        // The non-null assertion throws if neither the reused nor the recomputed path produced an
        // array.
        val checkedValues = stateValues!!
        val expected = (checkedValues[1] as IntArray)[0]
        // Elements 0 and 1 must be IntArrays whose first entries match. On a mismatch, element 2
        // is added to a list that is discarded and a NullPointerException is thrown.
        if ((checkedValues[0] as IntArray)[0] != expected) {
            ArrayList<String?>().add(checkedValues[2] as String?)
            throw NullPointerException()
        }
        // The first entry of element 3 becomes the second argument to write. The whole array is
        // the first argument.
        val writeFlag = (checkedValues[3] as IntArray)[0]
        try {
            var writeMethod = ClassRegistry.cache[1594193360]
            if (writeMethod == null) {
                val length = PointF.length(0.0f, 0.0f)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                writeMethod = (ClassRegistry.load(length.compareTo(0.0f).toChar(),
                        1958 - scrollFriction.compareTo(0.0f), zoomControlsTimeout.compareTo(0L) + 13) as Class<*>)
                        .getMethod("write", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                ClassRegistry.cache[1594193360] = writeMethod
            }
            (writeMethod as Method).invoke(null, checkedValues, writeFlag, 0)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The first assignment to counterA is overwritten at once, so only (counterB + 25) % 128
        // remains. For example, counterB 1 gives step 26, counterA 26 and the even branch.
        val current = counterB
        counterA = (current + 21) % 128
        val step = current + 25
        counterA = step % 128
        val infoValue: BubbleVoteInfo?
        if (step % 2 != 0) {
            infoValue = info
            12 / 0
        } else {
            infoValue = info
        }
        return infoValue
    }

    /**
     * Unlike component1, the remaining components return their fields directly with no check.
     */
    operator fun component2(): BubbleVoteResult? = result

    operator fun component3(): BubbleVoteCreate? = create

    operator fun component4(): BubbleVoteDetail? = detail

    /**
     * The new instance shares the same part objects as this one; only the wrapper is new.
     */
    fun copy(
            info: BubbleVoteInfo? = this.info,
            result: BubbleVoteResult? = this.result,
            create: BubbleVoteCreate? = this.create,
            detail: BubbleVoteDetail? = this.detail
    ): BubbleVote = BubbleVote(info, result, create, detail)

    override fun toString(): String =
            "BubbleVote(info=$info, result=$result, create=$create, detail=$detail)"

    /**
     * Each null part contributes 0 before the multiply-by-31 fold. For example, info hashing to 1
     * with the other three null gives 1·31·31·31 = 29791.
     */
    override fun hashCode(): Int {
        var hash = info?.hashCode() ?: 0
        hash = hash * 31 + (result?.hashCode() ?: 0)
        hash = hash * 31 + (create?.hashCode() ?: 0)
        hash = hash * 31 + (detail?.hashCode() ?: 0)
        return hash
    }

    /**
     * Parts are compared with ==, which calls each part's equals and treats two nulls as equal.
     * This matches hashCode, which hashes the same four parts.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BubbleVote) return false
        if (info != other.info) return false
        if (result != other.result) return false
        if (create != other.create) return false
        if (detail != other.detail) return false
        return true
    }

    companion object {

        /**
         * Set by initTables, and passed unchanged as the third argument to the mix method in
         * decodeName.
         */
        private var seed: Long = 0
        /**
         * Must be assigned before decodeName indexes it. The companion init block does this
         * through initTables.
         */
        private lateinit var charTable: CharArray
        private val keyBytes = byteArrayOf()
        private val cipherSalt = 191
        /**
         * Rolling counters kept modulo 128 and advanced on each decodeName step. The parity of
         * each step decides how the charTable index is formed.
         */
        private var stateIndex = 0
        private var stateStep = 1
        private val cipherBytes = byteArrayOf()
        private val cipherOffset = 169
        /**
         * Shared between the companion init and component1, which each advance them modulo 128.
         */
        private var counterA = 0
        private var counterB = 1

        /**
         * initTables runs first, so charTable and seed are set before any decode call can use
         * them.
         */
        init {
            initTables()
            val step = counterA + 43
            counterB = step % 128
        }

        private fun initTables() {
            charTable = CharArray(0)
            seed = 2490363409725572201L
        }

        /**
         * The output length is 1 − 3c bytes, and each byte is the running key before the next
         * table byte is added. When c is 0 the loop returns after writing the first byte and never
         * reads keyBytes. ISO_8859_1 maps each byte to exactly one char.
         */
        private fun decodeKey(a: Int, b: Byte, c: Byte): String {
            val lengthOffset = c * 3
            var idx = 3 - a * 2
            var key = 120 - b
            val bytes = keyBytes
            val out = ByteArray(1 - lengthOffset)
            val last = 0 - lengthOffset
            var pos = 0
            while (true) {
                idx++
                out[pos] = key.toByte()
                if (pos == last) {
                    return String(out, StandardCharsets.ISO_8859_1)
                }
                pos++
                key += bytes[idx]
            }
        }

        /**
         * The label length is 20 − 16b and the key starts at 114 − 41a. idx is incremented before
         * each table read, so the first byte read is at c + 6. With b = 0 the label has 20 bytes,
         * and the result is written to out[0].
         */
        private fun decodeLabel(a: Int, b: Byte, c: Byte, out: Array<Any?>) {
            var key = 114 - a * 41
            val bytes = cipherBytes
            var idx = c + 4
            val lengthOffset = b * 16
            val label = ByteArray(20 - lengthOffset)
            val last = 19 - lengthOffset
            var pos = 0
            while (true) {
                idx++
                label[pos] = key.toByte()
                if (pos == last) {
                    out[0] = String(label, StandardCharsets.ISO_8859_1)
                    return
                }
                pos++
                key += bytes[idx]
            }
        }

        /**
         * Builds a string of len chars in two passes over a shared cursor. The first pass maps
         * each charTable entry and mixes it with its position, seed and key into a long. The
         * second pass turns each long into a char.
         */
        private fun decodeName(key: Char, len: Int, offset: Int, out: Array<Any?>) {
            val cursor = IndexCursor()
            val keys = LongArray(len)
            cursor.index = 0
            val start = stateStep + 115
            stateIndex = start % 128
            while (cursor.index < len) {
                val step = stateIndex + 3
                stateStep = step % 128
                val current = cursor.index
                // An even step indexes charTable at offset shifted left by the cursor index; an
                // odd step uses offset plus the index. For example, offset 3 at index 2 gives 12
                // or 5.
                val ch = charTable[if (step % 2 == 0) offset shl cursor.index else offset + cursor.index]
                val mapped: Long = try {
                    // The map, mix and advance methods are each resolved once and cached under
                    // fixed keys. Their names come from decodeKey.
                    var mapMethod = ClassRegistry.cache[-961182790]
                    if (mapMethod == null) {
                        val loaderKey = View.MeasureSpec.getMode(0).toChar()
                        val loaderOffset = 1253 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        mapMethod = (ClassRegistry.load(loaderKey, loaderOffset,
                                scrollFriction.compareTo(0.0f) + 24) as Class<*>)
                                .getMethod(decodeKey(0, 0, 0), Int::class.javaPrimitiveType)
                        ClassRegistry.cache[-961182790] = mapMethod
                    }
                    (mapMethod as Method).invoke(null, ch.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The position and seed are captured before the mix call so that it gets the
                // values for this iteration.
                val position = cursor.index.toLong()
                val currentSeed = seed
                val mixed: Long = try {
                    var mixMethod = ClassRegistry.cache[-449234949]
                    if (mixMethod == null) {
                        val loaderKey = (19224 - View.getDefaultSize(0, 0)).toChar()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        mixMethod = (ClassRegistry.load(loaderKey, 1330 - packedPositionForGroup.compareTo(0L),
                                Gravity.getAbsoluteGravity(0, 0) + 13) as Class<*>)
                                .getMethod(decodeKey(0, 3, 0), Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                        ClassRegistry.cache[-449234949] = mixMethod
                    }
                    (mixMethod as Method).invoke(null, mapped, position, currentSeed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // current was read before the advance call, which receives the cursor, so the
                // result lands at the index this iteration started with.
                keys[current] = mixed
                try {
                    var advanceMethod = ClassRegistry.cache[-806710673]
                    if (advanceMethod == null) {
                        val loaderKey = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                        val loaderOffset = 1739 - (android.os.Process.myPid() shr 22)
                        val minVolume = AudioTrack.getMinVolume()
                        advanceMethod = (ClassRegistry.load(loaderKey, loaderOffset,
                                13 - minVolume.compareTo(0.0f)) as Class<*>)
                                .getMethod(decodeKey(0, 1, 0), Any::class.java, Any::class.java)
                        ClassRegistry.cache[-806710673] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = stateStep + 91
                stateIndex = next % 128
            }
            // The cursor is reset so the second pass walks the keys from index 0.
            val chars = CharArray(len)
            cursor.index = 0
            while (cursor.index < len) {
                val step = stateIndex + 97
                stateStep = step % 128
                // toInt().toChar() keeps only the low 16 bits of each long. For example, 0x10041
                // becomes char 0x0041.
                chars[cursor.index] = keys[cursor.index].toInt().toChar()
                try {
                    var advanceMethod = ClassRegistry.cache[-806710673]
                    if (advanceMethod == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        advanceMethod = (ClassRegistry.load((maxVolume.compareTo(0.0f) - 1).toChar(),
                                1739 - View.MeasureSpec.getSize(0),
                                13 - (android.os.Process.myPid() shr 22)) as Class<*>)
                                .getMethod(decodeKey(0, 1, 0), Any::class.java, Any::class.java)
                        ClassRegistry.cache[-806710673] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded string is returned through out[0], the same way decodeLabel returns its
            // label.
            out[0] = String(chars)
        }
    }
}
