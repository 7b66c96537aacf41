package com.tordanex.bubble.presentation.reply

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.firebase.perf.metrics.`AppStartTrace$$ExternalSyntheticLambda2`
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Array as ReflectArray
import java.lang.reflect.Method
import o.BlockState
import o.IndexHolder
import o.MethodCache
import o.ReplyItem
import o.ValueCollector

/**
 * Maps every emitted item to its text through the view model and forwards it to the collector.
 */
class ReplyListSpecialTransform<T>(
    private val collector: ValueCollector<String>,
    private val viewModel: BubbleReplyListViewModelImpl
) : ValueCollector<T> {

    override suspend fun emit(value: T) {
        val apiModel = BubbleReplyListViewModelImpl.formatItem(viewModel, value as ReplyItem)
        collector.emit(apiModel)
    }

    companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private const val NAME_SEED = 99
        private var decodeCounter = 0
        private var decodeShadow = 1
        private var stateCounter = 0
        private var stateShadow = 1
        private val keyTable: IntArray? = intArrayOf()
        private val charTable: CharArray = charArrayOf()
        private val charKey: Long = -2278655955597512281L

        // Builds a name from the byte table, one character per step.
        private fun valueOf(b: Byte, b2: Byte, b3: Int): String {
            var b4 = 121 - b
            var b5 = 3 - b3 * 2
            val bArr = nameBytes
            val i = b2 * 3
            val bArr2 = ByteArray(i + 1)
            var i2 = 0
            if (bArr == null) {
                b4 = -b4 + b5
            }
            while (true) {
                b5++
                bArr2[i2] = b4.toByte()
                if (i2 == i) {
                    return String(CharArray(bArr2.size) { (bArr2[it].toInt() and 0xff).toChar() })
                }
                i2++
                b4 = -bArr[b5] + b4
            }
        }

        // Decodes cols characters of the char table starting at j; the result is stored in strings[0].
        private fun decodeChars(c: Char, j: Int, cols: Int, strings: Array<Any?>) {
            val obj = IndexHolder()
            val longs = LongArray(cols)
            obj.index = 0
            while (obj.index < cols) {
                val step = decodeCounter + 39
                decodeShadow = step % 128
                if (step % 2 == 0) {
                    val read = obj.index
                    val c2 = charTable[j shr read]
                    val mixed = try {
                        var method = MethodCache.cached(224859467)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val key = ((if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) - 1).toChar()
                            val offset = (Process.myPid() shr 22) + 2741
                            val length = 29 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            val b = 0.toByte()
                            method = MethodCache.resolve(key, offset, length, 1307889157, false,
                                valueOf(11.toByte(), b, b.toInt()), arrayOf<Class<*>>(Int::class.java))
                        }
                        (method as Method).invoke(null, c2.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val decoded = try {
                        var method = MethodCache.cached(131239087)
                        if (method == null) {
                            val key = (ExpandableListView.getPackedPositionChild(0L) + 12247).toChar()
                            val offset = 2189 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            val length = MotionEvent.axisFromString("") + 12
                            val b = 0.toByte()
                            method = MethodCache.resolve(key, offset, length, 1195464673, false,
                                valueOf(12.toByte(), b, b.toInt()),
                                arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java))
                        }
                        (method as Method).invoke(null, mixed, read.toLong(), charKey, c.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    longs[read] = decoded
                    try {
                        var method = MethodCache.cached(-1101176123)
                        if (method == null) {
                            val key = (49115 - Process.getGidForName("")).toChar()
                            val offset = (ViewConfiguration.getScrollBarSize() shr 8) + 2395
                            val length = KeyEvent.getDeadChar(0, 0) + 44
                            val b = 0.toByte()
                            method = MethodCache.resolve(key, offset, length, -20006517, false,
                                valueOf(13.toByte(), b, b.toInt()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, obj, obj)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val read = obj.index
                    val c2 = charTable[j + read]
                    val mixed = try {
                        var method = MethodCache.cached(224859467)
                        if (method == null) {
                            val key = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            val offset = (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 2741
                            val length = 29 - Drawable.resolveOpacity(0, 0)
                            val b = 0.toByte()
                            method = MethodCache.resolve(key, offset, length, 1307889157, false,
                                valueOf(11.toByte(), b, b.toInt()), arrayOf<Class<*>>(Int::class.java))
                        }
                        (method as Method).invoke(null, c2.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val decoded = try {
                        var method = MethodCache.cached(131239087)
                        if (method == null) {
                            val key = (TextUtils.indexOf("", "") + 12246).toChar()
                            val offset = 2188 - ImageFormat.getBitsPerPixel(0)
                            val length = (ViewConfiguration.getLongPressTimeout() shr 16) + 11
                            val b = 0.toByte()
                            method = MethodCache.resolve(key, offset, length, 1195464673, false,
                                valueOf(12.toByte(), b, b.toInt()),
                                arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java))
                        }
                        (method as Method).invoke(null, mixed, read.toLong(), charKey, c.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    longs[read] = decoded
                    try {
                        var method = MethodCache.cached(-1101176123)
                        if (method == null) {
                            val key = (49116 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                            val fraction = TypedValue.complexToFraction(0, 0f, 0f)
                            val offset = 2395 - (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1)
                            val length = (ViewConfiguration.getEdgeSlop() shr 16) + 44
                            val b = 0.toByte()
                            method = MethodCache.resolve(key, offset, length, -20006517, false,
                                valueOf(13.toByte(), b, b.toInt()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, obj, obj)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val next = decodeCounter + 83
                decodeShadow = next % 128
            }
            val charArray = CharArray(cols)
            obj.index = 0
            while (obj.index < cols) {
                val step = decodeCounter + 79
                decodeShadow = step % 128
                charArray[obj.index] = longs[obj.index].toInt().toChar()
                try {
                    var method = MethodCache.cached(-1101176123)
                    if (method == null) {
                        val key = (ExpandableListView.getPackedPositionType(0L) + 49116).toChar()
                        val offset = 2395 - (Process.myPid() shr 22)
                        val length = 44 - (Process.myPid() shr 22)
                        val b = 0.toByte()
                        method = MethodCache.resolve(key, offset, length, -20006517, false,
                            valueOf(13.toByte(), b, b.toInt()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, obj, obj)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = decodeShadow + 7
                decodeCounter = next % 128
            }
            strings[0] = String(charArray)
        }

        // Block decryption of keys with the key table; the first i characters are stored in strings[0].
        private fun decryptToString(i: Int, keys: IntArray, strings: Array<Any?>) {
            val block = BlockState()
            val charArray = CharArray(4)
            val outputData = CharArray(keys.size * 2)
            var iArr = keyTable
            if (iArr != null) {
                val m = iArr.size
                val iArr2 = IntArray(m)
                for (read2 in 0 until m) {
                    val step = decodeShadow + 11
                    decodeCounter = step % 128
                    val i3 = iArr[read2]
                    val decoded = try {
                        var method = MethodCache.cached(1322572923)
                        if (method == null) {
                            method = MethodCache.resolve(Drawable.resolveOpacity(0, 0).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 84,
                                11 - (ViewConfiguration.getScrollBarSize() shr 8), 239535925, false, "",
                                arrayOf<Class<*>>(Int::class.java))
                        }
                        (method as Method).invoke(null, i3) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    iArr2[read2] = decoded
                }
                iArr = iArr2
            }
            val length = iArr!!.size
            val keys3 = IntArray(length)
            var keys4 = keyTable
            if (keys4 != null) {
                val step = decodeCounter + 55
                decodeShadow = step % 128
                val size: Int
                val copy: IntArray
                var start: Int
                if (step % 2 == 0) {
                    size = keys4.size
                    copy = IntArray(size)
                    start = 1
                } else {
                    size = keys4.size
                    copy = IntArray(size)
                    start = 0
                }
                while (start < size) {
                    val next = decodeCounter + 11
                    decodeShadow = next % 128
                    val i6 = keys4[start]
                    val decoded = try {
                        var method = MethodCache.cached(1322572923)
                        if (method == null) {
                            val key = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                            val cpuTime = Process.getElapsedCpuTime()
                            method = MethodCache.resolve(key,
                                (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 83,
                                11 - TextUtils.getOffsetBefore("", 0), 239535925, false, "",
                                arrayOf<Class<*>>(Int::class.java))
                        }
                        (method as Method).invoke(null, i6) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copy[start] = decoded
                    start++
                }
                keys4 = copy
            }
            System.arraycopy(keys4, 0, keys3, 0, length)
            block.position = 0
            while (block.position < keys.size) {
                val step = decodeCounter + 39
                decodeShadow = step % 128
                charArray[0] = (keys[block.position] shr 16).toChar()
                charArray[1] = keys[block.position].toChar()
                charArray[2] = (keys[block.position + 1] shr 16).toChar()
                charArray[3] = keys[block.position + 1].toChar()
                block.left = (charArray[0].code shl 16) + charArray[1].code
                block.right = (charArray[2].code shl 16) + charArray[3].code
                BlockState.prepareKeys(keys3)
                for (round in 0 until 16) {
                    block.left = block.left xor keys3[round]
                    val scrambled = BlockState.scramble(block.left)
                    val next = try {
                        var method = MethodCache.cached(-1786207009)
                        if (method == null) {
                            val key = View.MeasureSpec.getSize(0).toChar()
                            val len = PointF.length(0f, 0f)
                            val offset = 1938 - (if (len > 0f) 1 else if (len == 0f) 0 else -1)
                            val size = 77 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            val b = 0.toByte()
                            method = MethodCache.resolve(key, offset, size, -719618159, false,
                                valueOf(b, b, b.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, block, scrambled, block, block) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = next
                }
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor keys3[16]
                block.left = block.left xor keys3[17]
                charArray[0] = (block.left ushr 16).toChar()
                charArray[1] = block.left.toChar()
                charArray[2] = (block.right ushr 16).toChar()
                charArray[3] = block.right.toChar()
                BlockState.prepareKeys(keys3)
                outputData[block.position * 2] = charArray[0]
                outputData[block.position * 2 + 1] = charArray[1]
                outputData[block.position * 2 + 2] = charArray[2]
                outputData[block.position * 2 + 3] = charArray[3]
                try {
                    var method = MethodCache.cached(-1786267388)
                    if (method == null) {
                        val len = PointF.length(0f, 0f)
                        val key = (if (len > 0f) 1 else if (len == 0f) 0 else -1).toChar()
                        val offset = ExpandableListView.getPackedPositionChild(0L) + 3000
                        val elapsed = SystemClock.elapsedRealtime()
                        val size = 23 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
                        val b = nameBytes.size.toByte()
                        val b1 = (b - 4).toByte()
                        method = MethodCache.resolve(key, offset, size, -720084406, false,
                            valueOf(b, b1, b1.toInt()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, block, block)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            strings[0] = String(outputData, 0, i)
        }

        /**
         * Builds the state arrays from seed and offset. With a context, the values read from it by
         * reflection are compared with the expected ones; a match yields a different state than the
         * default one used on any mismatch or failure.
         */
        @JvmStatic
        fun buildState(context: Context?, seed: Int, offset: Int): Array<Any?> {
            if (context == null) {
                val t1 = ((0x2dbf37af and seed) or (0x2dbf37af xor seed)).inv()
                val t2 = ((t1 and 0xc2000800.toInt()) or (0xc2000800.toInt() xor t1)) * -566 - 808624179
                val t3 = ((0xefbf3faf.toInt() and seed) or (0xefbf3faf.toInt() xor seed)).inv() * 566
                val noise = `AppStartTrace$$ExternalSyntheticLambda2`.read()
                val t4 = -(-(((0x2929140e and noise) or (noise xor 0x2929140e) or 0x4210a2d0) * 614))
                val t5 = ((0xb0655392.toInt() or t4) shl 1) - (t4 xor 0xb0655392.toInt())
                val t6 = noise.inv()
                val t7 = ((0x5690eaf1 and t6) or (0x5690eaf1 xor t6)).inv()
                val t8 = (t7 and 0x2929140e) or (t7 xor 0x2929140e)
                val t9 = (noise.inv() or 0xc256a3d0.toInt()).inv()
                val t10 = ((t9 and t8) or (t8 xor t9)) * -1228
                val t11 = ((t5 or t10) shl 1) - (t10 xor t5)
                val t12 = (t6 and 0xa96f150e.toInt()) or (t6 xor 0xa96f150e.toInt())
                val t13 = (((0x7fb9feff and t6) or (0x7fb9feff xor t6)).inv() or
                    ((t12 and 0xc256a3d0.toInt()) or (t12 xor 0xc256a3d0.toInt())).inv()) * 614
                val os: Array<Any?>
                if ((t2 and t3) + (t2 or t3) > ((t11 or t13) shl 1) - (t13 xor t11)) {
                    os = arrayOf<Any?>(IntArray(0), IntArray(0), IntArray(1))
                } else {
                    os = arrayOfNulls(4)
                    os[0] = IntArray(1)
                    os[1] = IntArray(1)
                    os[2] = IntArray(1)
                }
                val step = stateCounter + 35
                stateShadow = step % 128
                if (step % 2 == 0) {
                    val shared = os[1] as IntArray
                    shared[0] = seed
                    shared[1] = seed
                } else {
                    (os[0] as IntArray)[0] = seed
                    (os[1] as IntArray)[0] = seed
                }
                os[3] = null
                val uid = Process.myUid()
                val t14 = uid.inv()
                val t15 = (0xd72c0b3 or t14).inv()
                val t16 = 1224263966 + (0x128c2e08 or t15) * -712 +
                    ((uid or 0x1ffeeebb).inv() or (t14 or 0xed73d1f7.toInt()).inv()) * -712 +
                    (0xe533d154.toInt() or t15) * 712
                val t17 = -1 - (-(-(t16 * -885))).inv()
                val t18 = t16.inv()
                val t19 = (t18 or seed).inv() or ((-1 xor t18) or t18).inv()
                val t20 = seed.inv()
                val t21 = ((t20 and t16) or (t20 xor t16)).inv()
                val t22 = ((t19 and t21) or (t19 xor t21)) * 886
                val t23 = seed.inv()
                val t24 = ((t17 or t22) shl 1) - (t17 xor t22) -
                    (((t23 xor t16) or (t23 and t16)).inv() * -1772).inv() - 1
                val t25 = t23.inv() * 886
                val t26 = (t24 xor t25) + ((t25 and t24) shl 1)
                val t27 = ((offset or t26) shl 1) - (offset xor t26)
                val t28 = t27 shl 13
                val counter = stateCounter
                val step2 = (counter and 0x2f) + (counter or 0x2f)
                stateShadow = step2 % 128
                val t29 = (t27 or t28) and (t27 and t28).inv()
                if (step2 % 2 == 0) {
                    val t30 = t29 - 79
                    val t31 = (t29.inv() and t30) or (t30.inv() and t29)
                    val t32 = t31 % 5
                    (os[2] as IntArray)[1] = (t31 or t32) and (t31 and t32).inv()
                    return os
                }
                val t30 = t29 xor (t29 ushr 17)
                (os[2] as IntArray)[0] = t30 xor (t30 shl 5)
                return os
            }
            try {
                val notSeed = seed.inv()
                val notSeed2 = seed.inv()
                val elementIndex = run {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val volumeSign = -(if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1)
                    val t1 = volumeSign * 677
                    val shadow = stateShadow
                    val step = (shadow xor 0x65) + ((shadow and 0x65) shl 1)
                    stateCounter = step % 128
                    val t2 = (t1 xor 0xffff992b.toInt()) + ((t1 and 0x66d4.inv()) shl 1) -
                        (((volumeSign xor seed) or (volumeSign and seed) or 0xffffffd8.toInt()) * -676).inv() - 1 +
                        676 * (((notSeed xor volumeSign) or (notSeed and volumeSign)).inv() or
                            ((0xffffffd8.toInt() xor volumeSign) or (0x27.inv() and volumeSign)).inv())
                    val t3 = volumeSign.inv()
                    val t4 = ((t3 and 0x27.inv()) or (t3 xor 0xffffffd8.toInt())).inv()
                    val t5 = ((0xffffffd8.toInt() xor notSeed2) or (0x27.inv() and notSeed2)).inv()
                    val t6 = (t4 xor t5) or (t4 and t5)
                    val t7 = ((volumeSign and 0x27) or (volumeSign xor 0x27) or seed).inv()
                    val t8 = -(-(((t6 and t7) or (t6 xor t7)) * 676))
                    (t2 xor t8) + ((t8 and t2) shl 1)
                }
                val elementParts = arrayOfNulls<Any>(1)
                decryptToString(elementIndex, intArrayOf(), elementParts)
                val references = ReflectArray.newInstance(Class.forName(elementParts[0] as String), 2) as Array<Any?>
                val axis = MotionEvent.axisFromString("")
                val firstArgParts = arrayOfNulls<Any>(1)
                decryptToString((axis xor 0x20) + ((axis and 0x20) shl 1), intArrayOf(), firstArgParts)
                val firstArg = firstArgParts[0] as String

                val fading = -(ViewConfiguration.getFadingEdgeLength() shr 16)
                val firstTypeParts = arrayOfNulls<Any>(1)
                decryptToString(((fading or 0x26) shl 1) - (fading xor 0x26), intArrayOf(), firstTypeParts)
                references[0] = Class.forName(firstTypeParts[0] as String)
                    .getDeclaredConstructor(String::class.java).newInstance(firstArg)

                val measured = -View.combineMeasuredStates(0, 0)
                val secondKey = ((measured xor 0xcaff) + ((measured and 0xcaff) shl 1)).toChar()
                val secondStart = ViewConfiguration.getDoubleTapTimeout() shr 16
                val keyCode = KeyEvent.keyCodeFromString("")
                val noise = `AppStartTrace$$ExternalSyntheticLambda2`.read()
                val secondLength = run {
                    val t1 = keyCode * -755
                    val t2 = keyCode.inv()
                    val shadow = stateShadow
                    val step = shadow + 73
                    stateCounter = step % 128
                    val t3 = (t1 xor 0xffffa493.toInt()) + ((t1 and 0x5b6c.inv()) shl 1) +
                        1512 * ((t2 xor 0xffffffe0.toInt()) or (t2 and 0x1f.inv())).inv()
                    val t4 = ((t2 xor 0xffffffe0.toInt()) or (t2 and 0x1f.inv())).inv()
                    val step2 = (shadow xor 9) + ((shadow and 9) shl 1)
                    stateCounter = step2 % 128
                    val t5: Int
                    val t6: Int
                    if (step2 % 2 != 0) {
                        val t7 = (keyCode xor 0x1f) or (keyCode and 0x1f)
                        val t8 = ((t7 and noise) or (t7 xor noise)).inv()
                        t6 = t3 / (((t4 and t8) or (t4 xor t8)) * -756)
                        t5 = keyCode or 0x1f
                    } else {
                        t5 = (keyCode and 0x1f) or (keyCode xor 0x1f)
                        val t7 = (t4 or ((t5 xor noise) or (t5 and noise)).inv()) * -756
                        t6 = ((t7 and t3) shl 1) + (t3 xor t7)
                    }
                    val notNoise = noise.inv()
                    t6 + 756 * ((t5 and notNoise) or (t5 xor notNoise))
                }
                val secondArgParts = arrayOfNulls<Any>(1)
                decodeChars(secondKey, secondStart, secondLength, secondArgParts)
                val secondArg = secondArgParts[0] as String
                val step1 = stateCounter + 53
                stateShadow = step1 % 128

                val secondTypeIndex = run {
                    val red = Color.red(0)
                    val t1 = red * -711
                    val t2 = ((0xffffffd9.toInt() xor red) or (0x26.inv() and red)).inv()
                    val t3 = ((notSeed xor red) or (notSeed and red)).inv()
                    val t4 = ((t1 or 0x69d6) shl 1) - (t1 xor 0x69d6) + ((t2 and t3) or (t2 xor t3)) * -712
                    val counter = stateCounter
                    val step = (counter and 0x61) + (counter or 0x61)
                    stateShadow = step % 128
                    val t5 = (0x26.inv() and notSeed) or (0xffffffd9.toInt() xor notSeed)
                    val t6 = (red xor 0x26) or (red and 0x26)
                    val t7 = -(-((((t5 and red) or (t5 xor red)).inv() or ((t6 and seed) or (t6 xor seed)).inv()) * -712))
                    val t8 = ((t4 or t7) shl 1) - (t4 xor t7)
                    val t9 = (red or notSeed).inv()
                    val t10 = ((0x26.inv() and t9) or (0xffffffd9.toInt() xor t9)) * 712
                    (t8 xor t10) + ((t10 and t8) shl 1)
                }
                val secondTypeParts = arrayOfNulls<Any>(1)
                decryptToString(secondTypeIndex, intArrayOf(), secondTypeParts)
                val secondType = Class.forName(secondTypeParts[0] as String)
                val paramTypes = arrayOfNulls<Class<*>>(1)
                `AppStartTrace$$ExternalSyntheticLambda2`.read()
                paramTypes[0] = String::class.java
                references[1] = secondType.getDeclaredConstructor(*paramTypes).newInstance(secondArg)

                val firstResult = try {
                    val meta = KeyEvent.normalizeMetaState(0)
                    val ownerKey = (((meta or 0xb1a0) shl 1) - (meta xor 0xb1a0)).toChar()
                    val fadeShift = ViewConfiguration.getScrollBarFadeDuration() shr 16
                    val noise2 = `AppStartTrace$$ExternalSyntheticLambda2`.read()
                    val t1 = fadeShift.inv()
                    val t2 = ((t1 xor 0xffffffe0.toInt()) or (t1 and 0x1f.inv())).inv()
                    val t3 = ((t1 and noise2) or (t1 xor noise2)).inv()
                    val t4 = fadeShift.inv()
                    val t5 = ((t4 xor 0xffffffe0.toInt()) or (t4 and 0x1f.inv())).inv()
                    val t6 = ((t4 and noise2) or (t4 xor noise2)).inv()
                    val t7 = (t6 and t5) or (t5 xor t6)
                    val t8 = fadeShift or noise2.inv()
                    val t9 = ((t8 and 0x1f) or (t8 xor 0x1f)).inv()
                    val t10 = fadeShift * -495 - 15345 + ((t3 and t2) or (t2 xor t3)) * 992 -
                        (-(-(((t9 and t7) or (t7 xor t9)) * -496))).inv() - 1
                    val t11 = ((noise2 xor 0x1f) or (noise2 and 0x1f)) * 496
                    val ownerStart = (t10 and t11) + (t11 or t10)
                    val priority = Process.getThreadPriority(0)
                    val t12 = -(((priority xor 0x14) + ((priority and 0x14) shl 1)) shr 6)
                    val noise3 = `AppStartTrace$$ExternalSyntheticLambda2`.read()
                    val t13 = t12 * 375
                    val t14 = (t13 xor 0xffffbce3.toInt()) + ((t13 and 0x431c.inv()) shl 1)
                    val t15 = (t12.inv() or 0x17).inv()
                    val t16 = noise3.inv()
                    val t17 = ((t16 and t12) or (t16 xor t12)).inv()
                    val t18 = ((t15 and t17) or (t15 xor t17)) * -374
                    val t19 = ((t14 or t18) shl 1) - (t18 xor t14)
                    val t20 = ((0xffffffe8.toInt() xor t12) or (0x17.inv() and t12)).inv() * 748
                    val t21 = ((t19 or t20) shl 1) - (t20 xor t19)
                    val t22 = t12.inv()
                    val t23 = -(-((((t22 and 0x17.inv()) or (t22 xor 0xffffffe8.toInt())).inv() or t17) * 374))
                    val ownerParts = arrayOfNulls<Any>(1)
                    decodeChars(ownerKey, ownerStart, (t21 xor t23) + ((t21 and t23) shl 1), ownerParts)
                    val ownerType = Class.forName(ownerParts[0] as String)
                    val tapShift = ViewConfiguration.getDoubleTapTimeout() shr 16
                    val priority1 = Process.getThreadPriority(0)
                    val nameLength = 17 - ExpandableListView.getPackedPositionGroup(0L)
                    val methodParts = arrayOfNulls<Any>(1)
                    decodeChars(((tapShift and 0x5b4d) + (tapShift or 0x5b4d)).toChar(),
                        54 - (((priority1 xor 0x14) + ((priority1 and 0x14) shl 1)) shr 6), nameLength, methodParts)
                    ownerType.getMethod(methodParts[0] as String).invoke(context)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val defaultSize = View.getDefaultSize(0, 0)
                val contextKey = run {
                    val t1 = -defaultSize
                    val t2 = t1.inv()
                    val step = stateCounter + 55
                    stateShadow = step % 128
                    val t3 = (0xb1a0 or seed).inv()
                    val t4 = t1 * -109 + 5047392 - (-220 * ((t3 and t2) or (t2 xor t3))).inv() - 1
                    val t5 = -(-(((t1 or 0xb1a0).inv() or ((0xb1a0 xor seed) or (0xb1a0 and seed)).inv()) * 220))
                    val t6 = (t4 xor t5) + ((t4 and t5) shl 1)
                    val t7 = (t2 or 0xb1a0).inv()
                    val t8 = (t1 or 0xffff4e5f.toInt()).inv()
                    val t9 = -(-(((t8 and t7) or (t7 xor t8)) * 110))
                    (((t6 or t9) shl 1) - (t9 xor t6)).toChar()
                }
                val contextStart = run {
                    val t1 = -Color.rgb(0, 0, 0)
                    val t2 = t1 * 483
                    val t3 = (t2 xor 0xe001d4e) + ((t2 and 0xe001d4e) shl 1)
                    val t4 = t1.inv()
                    val t5 = ((t4 and 0xffffe0) or (t4 xor 0xffffe0)).inv()
                    val t6 = t1.inv()
                    val t7 = ((t6 xor notSeed) or (t6 and notSeed)).inv()
                    val t8 = ((t5 and t7) or (t5 xor t7)) * -241
                    val t9 = (t3 and t8) + (t8 or t3)
                    val t10 = -(-(((t1 xor 0xff00001f.toInt()) or (t1 and 0xffffe0.inv())) * -482))
                    val t11 = (t1 or 0xffffe0).inv()
                    val t12 = t6 or notSeed2
                    val t13 = ((0xffffe0.inv() and t12) or (t12 xor 0xff00001f.toInt())).inv()
                    (t9 xor t10) + ((t10 and t9) shl 1) - (((t11 and t13) or (t11 xor t13)) * 241).inv() - 1
                }
                val contextLength = 22 - (-(-(ViewConfiguration.getDoubleTapTimeout() shr 16))).inv()
                val contextParts = arrayOfNulls<Any>(1)
                decodeChars(contextKey, contextStart, contextLength, contextParts)
                val contextType = Class.forName(contextParts[0] as String)
                val trimmed = TextUtils.getTrimmedLength("")
                val noise4 = `AppStartTrace$$ExternalSyntheticLambda2`.read()
                val secondMethodIndex = run {
                    val t1 = trimmed * 522
                    val shadow = stateShadow
                    val step = (shadow and 0x63) + (shadow or 0x63)
                    val counterNow = step % 128
                    stateCounter = counterNow
                    val t2 = noise4.inv()
                    val t3 = (t2 or 0xe).inv()
                    val t4 = (t1 and 0x1c6f.inv()) + (t1 or 0xffffe390.toInt()) +
                        -1042 * ((trimmed xor t3) or (t3 and trimmed)) + (0xe or noise4) * 521
                    val t5 = trimmed.inv()
                    val t6 = (t5 or 0xfffffff1.toInt()).inv()
                    val step2 = (counterNow and 0x21) + (counterNow or 0x21)
                    stateShadow = step2 % 128
                    val t7 = (t5 or noise4).inv()
                    val t8 = (t7 and t6) or (t6 xor t7)
                    val t9 = (trimmed and t2) or (t2 xor trimmed)
                    val t10 = ((t9 and 0xe) or (t9 xor 0xe)).inv()
                    val t11 = -(-(521 * ((t10 and t8) or (t8 xor t10))))
                    (t4 and t11) + (t11 or t4)
                }
                val secondMethodParts = arrayOfNulls<Any>(1)
                decryptToString(secondMethodIndex, intArrayOf(), secondMethodParts)
                val secondResult = contextType.getMethod(secondMethodParts[0] as String).invoke(context)
                val counter1 = stateCounter
                val step2 = (counter1 and 0x2d) + (counter1 or 0x2d)
                stateShadow = step2 % 128

                val lookupResult = try {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val managerKey = (-(-(if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)) - 1).toChar()
                    val pidShift = -(Process.myPid() shr 22)
                    val managerLength = 33 - TextUtils.getCapsMode("", 0, 0)
                    val managerParts = arrayOfNulls<Any>(1)
                    decodeChars(managerKey, (pidShift and 0x47) + (pidShift or 0x47), managerLength, managerParts)
                    val managerType = Class.forName(managerParts[0] as String)
                    val lookupKey = View.resolveSize(0, 0).toChar()
                    val lookupStart = 103 - Color.alpha(0).inv()
                    val fading2 = -(ViewConfiguration.getFadingEdgeLength() shr 16)
                    val lookupParts = arrayOfNulls<Any>(1)
                    decodeChars(lookupKey, lookupStart, (fading2 xor 0xe) + ((fading2 and 0xe) shl 1), lookupParts)
                    managerType.getMethod(lookupParts[0] as String, String::class.java, Int::class.java)
                        .invoke(firstResult, secondResult, 64)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val trimmed1 = TextUtils.getTrimmedLength("")
                val noise5 = `AppStartTrace$$ExternalSyntheticLambda2`.read()
                val infoTypeIndex = run {
                    val t1 = trimmed1 * -716
                    val t2 = (t1 xor 0xa82a) + ((t1 and 0xa82a) shl 1)
                    val t3 = trimmed1.inv()
                    val t4 = ((t3 xor 0x1e) or (t3 and 0x1e)) * -1434
                    val t5 = noise5.inv()
                    val t6 = ((t5 and 0x1e) or (t5 xor 0x1e)).inv()
                    val t7 = ((trimmed1 xor 0x1e) or (trimmed1 and 0x1e)).inv()
                    val t8 = (t6 and t7) or (t6 xor t7)
                    val t9 = (t3 and 0x1e.inv()) or (t3 xor 0xffffffe1.toInt())
                    val t10 = ((t9 and noise5) or (t9 xor noise5)).inv()
                    val t11 = (t2 and t4) + (t4 or t2) - (-(-(((t10 and t8) or (t8 xor t10)) * 717))).inv() - 1
                    val t12 = trimmed1.inv()
                    val t13 = ((t12 and 0x1e.inv()) or (t12 xor 0xffffffe1.toInt()) or noise5.inv()).inv()
                    val t14 = (trimmed1 or 0x1e).inv()
                    val t15 = -(-(((t14 and t13) or (t13 xor t14) or ((noise5 and 0x1e) or (noise5 xor 0x1e)).inv()) * 717))
                    (t11 and t15) + (t15 or t11)
                }
                val infoTypeParts = arrayOfNulls<Any>(1)
                decryptToString(infoTypeIndex, intArrayOf(), infoTypeParts)
                val infoType = Class.forName(infoTypeParts[0] as String)
                val defaultSize1 = View.getDefaultSize(0, 0)
                val fieldIndex = run {
                    val t1 = defaultSize1 * 46
                    val t2 = ((0xa.inv() and notSeed) or (0xfffffff5.toInt() xor notSeed)).inv()
                    val t3 = ((0xfffffff5.toInt() xor seed) or (0xa.inv() and seed)).inv()
                    val t4 = ((defaultSize1 xor 0xa) or (defaultSize1 and 0xa)).inv()
                    val t5 = ((t1 or 0x1cc) shl 1) - (t1 xor 0x1cc) -
                        (-(-(((t2 and defaultSize1) or (defaultSize1 xor t2)) * -90))).inv() - 1 -
                        (-(-(((t3 and t4) or (t3 xor t4)) * -45))).inv() - 1
                    val t6 = defaultSize1.inv()
                    val t7 = ((t6 and seed) or (t6 xor seed)).inv()
                    val t8 = (0xa.inv() and t7) or (0xfffffff5.toInt() xor t7)
                    val t9 = (defaultSize1 or notSeed2).inv()
                    val t10 = ((t8 and t9) or (t8 xor t9)) * 45
                    (t5 xor t10) + ((t10 and t5) shl 1)
                }
                val fieldParts = arrayOfNulls<Any>(1)
                decryptToString(fieldIndex, intArrayOf(), fieldParts)
                val entries = infoType.getField(fieldParts[0] as String).get(lookupResult) as Array<Any?>
                val count = entries.size
                val shadow1 = stateShadow
                val step3 = (shadow1 and 0x6d) + (shadow1 or 0x6d)
                stateCounter = step3 % 128

                var position = 0
                while (position < count) {
                    val counter2 = stateCounter
                    val step4 = (counter2 xor 0x2d) + ((counter2 and 0x2d) shl 1)
                    stateShadow = step4 % 128
                    val entry: Any?
                    val pidBits: Int
                    if (step4 % 2 == 0) {
                        entry = entries[position]
                        pidBits = Process.myPid() shl 72
                    } else {
                        entry = entries[position]
                        pidBits = Process.myPid() shr 22
                    }
                    val deadChar = -(-KeyEvent.getDeadChar(0, 0))
                    val staticArgLength = 4 - (-(-(ViewConfiguration.getTouchSlop() shr 8))).inv()
                    val staticArgParts = arrayOfNulls<Any>(1)
                    decodeChars(pidBits.toChar(), (deadChar xor 0x76) + ((deadChar and 0x76) shl 1),
                        staticArgLength, staticArgParts)
                    val staticArg = staticArgParts[0] as String
                    val step5 = stateCounter + 67
                    stateShadow = step5 % 128

                    val offsetAfter = TextUtils.getOffsetAfter("", 0)
                    val noise6 = `AppStartTrace$$ExternalSyntheticLambda2`.read()
                    val shadow2 = stateShadow
                    val step6 = ((shadow2 or 0x2b) shl 1) - (shadow2 xor 0x2b)
                    stateCounter = step6 % 128
                    val t1 = offsetAfter * -813 + 15096
                    val t2 = (0xffffffda.toInt() or offsetAfter).inv()
                    val t3 = ((offsetAfter xor noise6) or (offsetAfter and noise6)).inv()
                    val t4 = -(-(((t2 xor t3) or (t3 and t2)) * -814))
                    val t5 = (t1 and t4) + (t4 or t1)
                    val t6 = noise6.inv()
                    val t7 = offsetAfter.inv()
                    val t8 = (t7 xor 0x25) or (t7 and 0x25)
                    val t9 = t8.inv() or ((t6 and 0x25.inv()) or (0xffffffda.toInt() xor t6)).inv()
                    val t10 = (offsetAfter or noise6).inv()
                    val t11 = ((t9 and t10) or (t9 xor t10)) * 407
                    val step7 = (shadow2 and 0x27) + (shadow2 or 0x27)
                    val counterNow = step7 % 128
                    stateCounter = counterNow
                    val t12: Int
                    val t13: Int
                    val t14: Int
                    if (step7 % 2 != 0) {
                        t12 = t5 shl t11
                        t13 = (t7 or 0x25).inv()
                        t14 = t7 or noise6
                    } else {
                        t12 = t5 - t11.inv() - 1
                        t13 = t8.inv()
                        t14 = (t7 xor noise6) or (t7 and noise6)
                    }
                    val t15 = t14.inv()
                    val t16 = (t13 and t15) or (t13 xor t15)
                    val step8 = (counterNow xor 0x49) + ((counterNow and 0x49) shl 1)
                    stateShadow = step8 % 128
                    val staticType: Class<*>
                    val base: Int
                    if (step8 % 2 == 0) {
                        val t17 = ((noise6 and 0x25) or (noise6 xor 0x25)).inv()
                        val t18 = t12 % (407 shl ((t16 and t17) or (t16 xor t17)))
                        val typeParts = arrayOfNulls<Any>(1)
                        decryptToString(t18, intArrayOf(), typeParts)
                        staticType = Class.forName(typeParts[0] as String)
                        base = 74
                    } else {
                        val t17 = ((noise6 and 0x25) or (noise6 xor 0x25)).inv()
                        val t18 = 407 * ((t16 and t17) or (t16 xor t17))
                        val typeParts = arrayOfNulls<Any>(1)
                        decryptToString(((t12 or t18) shl 1) - (t12 xor t18), intArrayOf(), typeParts)
                        staticType = Class.forName(typeParts[0] as String)
                        base = 12
                    }
                    val axis2 = -(-MotionEvent.axisFromString(""))
                    val staticMethodParts = arrayOfNulls<Any>(1)
                    decryptToString((base xor axis2) + ((base and axis2) shl 1), intArrayOf(), staticMethodParts)
                    val staticResult = staticType.getMethod(staticMethodParts[0] as String, String::class.java)
                        .invoke(null, staticArg)

                    val bytes = try {
                        val resolved = -View.resolveSize(0, 0)
                        val bytesTypeParts = arrayOfNulls<Any>(1)
                        decryptToString((resolved xor 0x1c) + ((resolved and 0x1c) shl 1), intArrayOf(), bytesTypeParts)
                        val bytesType = Class.forName(bytesTypeParts[0] as String)
                        val bytesKey = View.getDefaultSize(0, 0).toChar()
                        val meta2 = -KeyEvent.normalizeMetaState(0)
                        val bytesStart = ((meta2 or 0x7b) shl 1) - (meta2 xor 0x7b)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val u1 = -(if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        val u2 = u1 * 193
                        val u3 = u1.inv()
                        val u4 = ((u3 xor 0xb) or (u3 and 0xb)).inv()
                        val u5 = (u2 xor 0x84b) + ((u2 and 0x84b) shl 1) -
                            (((notSeed xor u4) or (u4 and notSeed)) * -192).inv() - 1
                        val u6 = (u3 or 0xfffffff4.toInt()).inv()
                        val u7 = ((0xfffffff4.toInt() xor notSeed) or (0xb.inv() and notSeed)).inv()
                        val u8 = -(-(((u6 xor u7) or (u6 and u7)) * -384))
                        val u9 = u1.inv()
                        val u10 = (u9 and 0xb.inv()) or (u9 xor 0xfffffff4.toInt())
                        val u11 = ((u10 and seed) or (u10 xor seed)).inv()
                        val u12 = (0xfffffff4.toInt() xor notSeed) or (0xb.inv() and notSeed)
                        val u13 = ((u12 xor u1) or (u12 and u1)).inv()
                        val u14 = (u11 xor u13) or (u11 and u13)
                        val u15 = (u1 and 0xb) or (u1 xor 0xb)
                        val u16 = ((u15 and seed) or (u15 xor seed)).inv()
                        val bytesMethodParts = arrayOfNulls<Any>(1)
                        decodeChars(bytesKey, bytesStart,
                            (u5 and u8) + (u8 or u5) - (((u14 and u16) or (u14 xor u16)) * 192).inv() - 1,
                            bytesMethodParts)
                        bytesType.getMethod(bytesMethodParts[0] as String).invoke(entry) as ByteArray
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val stream = ByteArrayInputStream(bytes)
                    val step9 = stateShadow + 7
                    stateCounter = step9 % 128

                    val parsed = try {
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val parseTypeIndex = 37 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1).inv()
                        val parseTypeParts = arrayOfNulls<Any>(1)
                        decryptToString(parseTypeIndex, intArrayOf(), parseTypeParts)
                        val parseType = Class.forName(parseTypeParts[0] as String)
                        val resolveSize = View.resolveSize(0, 0)
                        val u1 = resolveSize * 302
                        val u2 = (u1 xor 0x2cc1) + ((u1 and 0x2cc1) shl 1)
                        val u3 = resolveSize.inv()
                        val u4 = -(-(((u3 or notSeed).inv() or 0x13) * -602))
                        val u5 = ((u3 xor 0xffffffec.toInt()) or (u3 and 0x13.inv())).inv()
                        val u6 = ((u3 and seed) or (u3 xor seed)).inv()
                        val u7 = (u6 and u5) or (u5 xor u6)
                        val u8 = ((resolveSize and notSeed2) or (notSeed2 xor resolveSize) or 0x13).inv()
                        val parseMethodParts = arrayOfNulls<Any>(1)
                        decryptToString((u2 and u4) + (u2 or u4) + ((u7 and u8) or (u7 xor u8)) * -301 +
                            ((notSeed xor 0x13) or (notSeed and 0x13)).inv() * 301, intArrayOf(), parseMethodParts)
                        parseType.getMethod(parseMethodParts[0] as String, InputStream::class.java)
                            .invoke(staticResult, stream)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    var slot = 0
                    while (slot < 2) {
                        val reference = references[slot]
                        val step10 = stateCounter + 11
                        stateShadow = step10 % 128
                        val value = try {
                            val packed2 = ExpandableListView.getPackedPositionForChild(0, 0)
                            val v1 = -(if (packed2 < 0L) -1 else if (packed2 == 0L) 0 else 1)
                            `AppStartTrace$$ExternalSyntheticLambda2`.read()
                            `AppStartTrace$$ExternalSyntheticLambda2`.read()
                            val v2 = v1 * -445 - 14685
                            val v3 = v1.inv()
                            val v4 = -(-((((v3 and 0x21.inv()) or (v3 xor 0xffffffde.toInt())).inv() or
                                ((0xffffffde.toInt() xor notSeed2) or (0x21.inv() and notSeed2)).inv()) * 446))
                            val v5 = v1.inv()
                            val v6 = ((v5 xor 0x21) or (v5 and 0x21)).inv()
                            val v7 = (0xffffffde.toInt() xor v1) or (v1 and 0x21.inv())
                            val v8 = ((v7 and seed) or (v7 xor seed)).inv()
                            val valueTypeIndex = (v2 and v4) + (v2 or v4) + ((v8 and v6) or (v6 xor v8)) * 446 -
                                (((v5 xor 0xffffffde.toInt()) or (v5 and 0x21.inv())).inv() * 446).inv() - 1
                            val valueTypeParts = arrayOfNulls<Any>(1)
                            decryptToString(valueTypeIndex, intArrayOf(), valueTypeParts)
                            val valueType = Class.forName(valueTypeParts[0] as String)
                            val maxVolume1 = AudioTrack.getMaxVolume()
                            val valueKey = (-2 - (if (maxVolume1 > 0f) 1 else if (maxVolume1 == 0f) 0 else -1).inv()).toChar()
                            val valueStart = 134 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            val axis3 = MotionEvent.axisFromString("")
                            val noise7 = `AppStartTrace$$ExternalSyntheticLambda2`.read()
                            val v9 = axis3 * 69
                            val v10 = axis3.inv()
                            val v11 = (v10 xor 0xffffffe7.toInt()) or (v10 and 0x18.inv())
                            val v12 = noise7.inv()
                            val v13 = ((v11 xor v12) or (v11 and v12)).inv()
                            val v14 = (axis3 or 0x18).inv()
                            val v15 = (v13 xor v14) or (v13 and v14)
                            val v16 = ((noise7 xor 0x18) or (noise7 and 0x18)).inv()
                            val v17 = (v9 and 0x647.inv()) + (v9 or 0xfffff9b8.toInt()) + ((v15 xor v16) or (v15 and v16)) * -68
                            val v18 = axis3.inv()
                            val v19 = (v12 and v18) or (v18 xor v12)
                            val v20 = ((v19 and 0x18) or (v19 xor 0x18)).inv() * -68
                            val v21 = noise7.inv()
                            val v22 = ((0x18.inv() and v21) or (0xffffffe7.toInt() xor v21)).inv()
                            val valueMethodParts = arrayOfNulls<Any>(1)
                            decodeChars(valueKey, valueStart,
                                (v17 and v20) + (v17 or v20) + ((v22 and v18) or (v18 xor v22)) * 68, valueMethodParts)
                            valueType.getMethod(valueMethodParts[0] as String).invoke(parsed)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (reference == value) {
                            val result = arrayOfNulls<Any>(4)
                            val first = IntArray(1)
                            result[0] = first
                            val second = IntArray(1)
                            result[1] = second
                            result[2] = IntArray(1)
                            first[0] = seed
                            second[0] = (seed and 1.inv()) or (notSeed and 1)
                            result[3] = null
                            val w1 = 2095139798 + ((0xf5038d65.toInt() or seed).inv() or 0xe2bd833b.toInt()) * -948 +
                                (0xf7bf8f7f.toInt() or notSeed).inv() * -948 - 540527612
                            val w2 = ((w1 xor seed) or (w1 and seed)).inv()
                            val w3 = ((0x10.inv() and w1) or (0xffffffef.toInt() xor w1)).inv()
                            val w4 = ((w1 and notSeed) or (notSeed xor w1)).inv()
                            val mixed = -2850 - (-(-(w1 * 192))).inv() + ((w2 and 0x10) or (w2 xor 0x10)) * 191 +
                                ((w4 and w3) or (w3 xor w4)) * 191
                            val noise8 = `AppStartTrace$$ExternalSyntheticLambda2`.read()
                            var counter3 = stateCounter
                            val step11 = ((counter3 or 0x67) shl 1) - (counter3 xor 0x67)
                            stateShadow = step11 % 128
                            val w5: Int
                            val w6: Int
                            val w7: Int
                            if (step11 % 2 == 0) {
                                val quotient = -167 / mixed
                                w5 = quotient % (-167 ushr offset)
                                val notMixed = mixed.inv()
                                val notOffset = offset.inv()
                                w6 = ((notMixed and notOffset) or (notMixed xor notOffset)).inv()
                                w7 = offset.inv()
                            } else {
                                w5 = mixed * -167 - (offset * -167).inv() - 1
                                w7 = offset.inv()
                                w6 = (mixed.inv() or w7).inv()
                            }
                            val w8 = ((w7 and noise8) or (w7 xor noise8)).inv()
                            val w9 = -(-(336 * ((w6 and w8) or (w6 xor w8))))
                            val w10 = (w5 and w9) + (w5 or w9)
                            val w11 = (mixed or offset).inv()
                            val w12 = ((mixed xor noise8) or (mixed and noise8)).inv()
                            val w13 = -(-(((w11 and w12) or (w11 xor w12)) * -168))
                            val w14 = (w10 xor w13) + ((w13 and w10) shl 1)
                            val w15 = offset.inv()
                            val w16 = noise8.inv()
                            counter3 += 79
                            stateShadow = counter3 % 128
                            val w17 = (mixed or w16).inv()
                            val w18 = 168 * ((w17 and w15) or (w15 xor w17))
                            val w19 = (w14 and w18) + (w18 or w14)
                            val w20 = w19 shl 13
                            val w21 = (w19.inv() and w20) or (w20.inv() and w19)
                            val w22 = w21 ushr 17
                            val w23 = (w21 or w22) and (w21 and w22).inv()
                            val w24 = w23 shl 5
                            (result[2] as IntArray)[0] = (w23 or w24) and (w23 and w24).inv()
                            return result
                        }
                        slot = (slot and 1) + (slot or 1)
                    }
                    position += 95
                    position = ((position or 0xffffffa2.toInt()) shl 1) - (position xor 0xffffffa2.toInt())
                    val counter4 = stateCounter
                    val step12 = (counter4 xor 9) + ((counter4 and 9) shl 1)
                    stateShadow = step12 % 128
                }
            } catch (e: Throwable) {
                // Any failure leads to the default state below.
            }
            val os = arrayOfNulls<Any>(4)
            val first = IntArray(1)
            os[0] = first
            val second = IntArray(1)
            os[1] = second
            os[2] = IntArray(1)
            first[0] = seed
            second[0] = seed
            os[3] = null
            val uptime = SystemClock.uptimeMillis().toInt()
            val t1 = uptime.inv()
            val t2 = -1518048818 + (0x17bece18 or uptime) * 614 +
                ((0xf73da95c.toInt() or t1).inv() or 0x824600 or (0x1f7c98bb or t1).inv()) * -1228 +
                ((t1 or 0x1ffedebb).inv() or (0xf7bfef5c.toInt() or t1).inv()) * 614
            val t3 = ((-1 xor t2) or t2).inv()
            val t4 = t2.inv()
            val t5 = t4.inv()
            val t6 = (t3 and t5) or (t3 xor t5)
            val t7 = t2.inv()
            val t8 = ((t7 and seed) or (t7 xor seed)).inv()
            val t9 = -1 - (-(-(t2 * 399))).inv() - (((t6 and t8) or (t6 xor t8)) * 398).inv() - 1 + t2 * -1194
            val t10 = seed.inv()
            val t11 = ((t10 and t4) or (t4 xor t10)).inv()
            val t12 = t4.inv()
            val t13 = ((t11 and t12) or (t11 xor t12)) * 398
            val t14 = offset - (-(-(((t9 or t13) shl 1) - (t13 xor t9)))).inv() - 1
            val t15 = t14 shl 13
            val t16 = (t14 or t15) and (t14 and t15).inv()
            val t17 = t16 ushr 17
            val t18 = (t16 or t17) and (t16 and t17).inv()
            (os[2] as IntArray)[0] = t18 xor (t18 shl 5)
            return os
        }
    }
}
