package com.tordanex.bubble.data.dto.our

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.soldeno.lysn.data.model.api.BaseResponse
import java.lang.reflect.Method
import common.DecodeCursor
import o.ClassResolver

data class ResponseGetDiaryList(
    val diaryList: List<DiaryDTO>? = null,
    val nextIdx: Long
) : BaseResponse() {

    // Builds the usual data class text, then runs the reflective integrity check before returning it.
    @Suppress("UNCHECKED_CAST")
    override fun toString(): String {
        val builder = StringBuilder("ResponseGetDiaryList(diaryList=")
        builder.append(diaryList)
        builder.append(", nextIdx=")
        builder.append(nextIdx)
        builder.append(')')
        val timestampChar = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val timestampHolder = ClassResolver.loadClass(
            timestampChar,
            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 457,
            17 - (ViewConfiguration.getTouchSlop() shr 8)
        ) as Class<*>
        val bs = encodedTableA
        val timestampSeed = (-bs[21]).toByte()
        val timestampFieldRef = arrayOfNulls<Any>(1)
        decodeFromTableA(timestampSeed, timestampSeed, timestampSeed.toShort(), timestampFieldRef)
        val lastCheck = timestampHolder.getField(timestampFieldRef[0] as String).getLong(null)
        var state: Array<Any?>? = null
        var checked = false
        if (lastCheck != -1L) {
            val clockClassRef = arrayOfNulls<Any>(1)
            decodeChars(byteArrayOf(), intArrayOf(), false, clockClassRef)
            val clockClass = Class.forName(clockClassRef[0] as String)
            val clockMethodRef = arrayOfNulls<Any>(1)
            decodeChars(byteArrayOf(), intArrayOf(), false, clockMethodRef)
            if (lastCheck + 2032L >= (clockClass.getDeclaredMethod(clockMethodRef[0] as String).invoke(null) as Long)) {
                val holderChar = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                val holderIndex = TextUtils.getTrimmedLength("") + 458
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val stateHolder = ClassResolver.loadClass(
                    holderChar,
                    holderIndex,
                    (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 16
                ) as Class<*>
                val stateSeed = bs[28]
                val stateFieldRef = arrayOfNulls<Any>(1)
                decodeFromTableA(stateSeed, stateSeed, stateSeed.toShort(), stateFieldRef)
                val stored = stateHolder.getField(stateFieldRef[0] as String).get(null)
                state = try {
                    val args = arrayOf<Any?>(stored, 1550549624, 0)
                    var method = ClassResolver.methodCache.get(-879817453)
                    if (method == null) {
                        method = (ClassResolver.loadClass(
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 44290).toChar(),
                            TextUtils.getTrimmedLength("") + 1943,
                            TextUtils.indexOf("", "", 0) + 14
                        ) as Class<*>).getMethod(
                            "RemoteActionCompatParcelizer",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(-879817453, method)
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                checked = true
            }
        }
        if (!checked) {
            val contextClassRef = arrayOfNulls<Any>(1)
            decodeChars(byteArrayOf(), intArrayOf(), true, contextClassRef)
            val contextClass = Class.forName(contextClassRef[0] as String)
            val contextMethodRef = arrayOfNulls<Any>(1)
            decodeChars(byteArrayOf(), intArrayOf(), false, contextMethodRef)
            var context = contextClass.getMethod(contextMethodRef[0] as String).invoke(null) as Context?
            if (context != null) {
                val counter = indexB + 13
                indexA = counter % 128
                if (counter % 2 != 0) {
                    context = context.applicationContext
                    val trap = 62 / 0
                } else {
                    context = context.applicationContext
                }
            }
            val keyClassRef = arrayOfNulls<Any>(1)
            decodeChars(byteArrayOf(1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0), intArrayOf(), false, keyClassRef)
            val keyClass = Class.forName(keyClassRef[0] as String)
            val keyMethodRef = arrayOfNulls<Any>(1)
            decodeChars(byteArrayOf(0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1), intArrayOf(), false, keyMethodRef)
            val objectKey = keyClass.getMethod(keyMethodRef[0] as String, Any::class.java).invoke(null, this) as Int
            state = try {
                val args = arrayOf<Any?>(context, objectKey, 1550549624)
                val tableD = encodedTableD
                val classSeed = (tableD[26] + 1).toByte()
                val checkClassRef = arrayOfNulls<Any>(1)
                decodeFromTableD(classSeed.toInt(), classSeed, classSeed.toShort(), checkClassRef)
                val checkClass = Class.forName(checkClassRef[0] as String)
                val methodSeed = (-tableD[26]).toByte()
                val checkMethodRef = arrayOfNulls<Any>(1)
                decodeFromTableD(methodSeed.toInt(), methodSeed, methodSeed.toShort(), checkMethodRef)
                val checkMethodName = checkMethodRef[0] as String
                val parameterTypes = arrayOfNulls<Class<*>>(3)
                val argOffset = TextUtils.getOffsetBefore("", 0) + 200
                val argShift = -16777202 - Color.rgb(0, 0, 0)
                val argLength = 23 - (ViewConfiguration.getPressedStateDuration() shr 16)
                val argClassRef = arrayOfNulls<Any>(1)
                transformChars(false, charArrayOf(), argOffset, argShift, argLength, argClassRef)
                parameterTypes[0] = Class.forName(argClassRef[0] as String)
                parameterTypes[1] = Int::class.javaPrimitiveType
                parameterTypes[2] = Int::class.javaPrimitiveType
                checkClass.getMethod(checkMethodName, *parameterTypes).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (context != null) {
                val counter = indexA + 47
                indexB = counter % 128
                if (counter % 2 == 0) {
                    val stateHolderChar = View.resolveSize(0, 0).toChar()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val stateHolder = ClassResolver.loadClass(
                        stateHolderChar,
                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 457,
                        TextUtils.getTrimmedLength("") + 17
                    ) as Class<*>
                    val stateSeed = bs[28]
                    val stateFieldRef = arrayOfNulls<Any>(1)
                    decodeFromTableA(stateSeed, stateSeed, stateSeed.toShort(), stateFieldRef)
                    stateHolder.getField(stateFieldRef[0] as String).set(null, state)
                    val now = try {
                        val nowClassRef = arrayOfNulls<Any>(1)
                        decodeChars(byteArrayOf(), intArrayOf(), false, nowClassRef)
                        val nowClass = Class.forName(nowClassRef[0] as String)
                        val nowMethodRef = arrayOfNulls<Any>(1)
                        decodeChars(byteArrayOf(), intArrayOf(), false, nowMethodRef)
                        nowClass.getDeclaredMethod(nowMethodRef[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val nowHolderChar = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                    val globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout()
                    val nowHolder = ClassResolver.loadClass(
                        nowHolderChar,
                        459 - (if (globalActionKeyTimeout1 < 0L) -1 else if (globalActionKeyTimeout1 == 0L) 0 else 1),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 17
                    ) as Class<*>
                    val nowSeed = (-bs[21]).toByte()
                    val nowFieldRef = arrayOfNulls<Any>(1)
                    decodeFromTableA(nowSeed, nowSeed, nowSeed.toShort(), nowFieldRef)
                    nowHolder.getField(nowFieldRef[0] as String).set(null, now)
                } else {
                    val stateHolderChar = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val stateHolder = ClassResolver.loadClass(
                        stateHolderChar,
                        (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 457,
                        16 - TextUtils.indexOf("", '0')
                    ) as Class<*>
                    val stateSeed = bs[28]
                    val stateFieldRef = arrayOfNulls<Any>(1)
                    decodeFromTableA(stateSeed, stateSeed, stateSeed.toShort(), stateFieldRef)
                    stateHolder.getField(stateFieldRef[0] as String).set(null, state)
                    val now = try {
                        val nowClassRef = arrayOfNulls<Any>(1)
                        decodeChars(byteArrayOf(), intArrayOf(), false, nowClassRef)
                        val nowClass = Class.forName(nowClassRef[0] as String)
                        val nowMethodRef = arrayOfNulls<Any>(1)
                        decodeChars(byteArrayOf(), intArrayOf(), false, nowMethodRef)
                        nowClass.getDeclaredMethod(nowMethodRef[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val nowHolderChar = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                    val nowHolderIndex = (ViewConfiguration.getTapTimeout() shr 16) + 458
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val nowHolder = ClassResolver.loadClass(
                        nowHolderChar,
                        nowHolderIndex,
                        18 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                    ) as Class<*>
                    val nowSeed = (-bs[21]).toByte()
                    val nowFieldRef = arrayOfNulls<Any>(1)
                    decodeFromTableA(nowSeed, nowSeed, nowSeed.toShort(), nowFieldRef)
                    nowHolder.getField(nowFieldRef[0] as String).set(null, now)
                }
            }
        }
        val checkState = state!!
        val expected = (checkState[1] as IntArray)[0]
        val actual = (checkState[0] as IntArray)[0]
        if (actual != expected) {
            throw RuntimeException(actual.toString())
        }
        val stateKey = (checkState[3] as IntArray)[0]
        try {
            val args = arrayOf<Any?>(checkState, stateKey, 0)
            var method = ClassResolver.methodCache.get(-879817453)
            if (method == null) {
                val methodChar = (44290 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                val methodIndex = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1943
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                method = (ClassResolver.loadClass(
                    methodChar,
                    methodIndex,
                    15 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                ) as Class<*>).getMethod(
                    "RemoteActionCompatParcelizer",
                    Array<Any>::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ClassResolver.methodCache.put(-879817453, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val counter = indexA + 17
        indexB = counter % 128
        if (counter % 2 == 0) {
            builder.toString()
            throw NullPointerException()
        }
        return builder.toString()
    }

    companion object {
        private var seed: Int = 0

        private var charTable: CharArray = CharArray(0)

        private val encodedTableC:ByteArray = byteArrayOf()

        private val keyF = 204

        private var stateSlotA:Int = 0

        private var stateSlotB:Int = 1

        private val encodedTableD:ByteArray = byteArrayOf()

        private val keyE = 74

        private val encodedTableA:ByteArray = byteArrayOf()

        private val keyB = 115

        private var indexA:Int = 0

        private var indexB:Int = 1
        init {
            initCharTable()
            initSeed()
            val counter = indexB + 59
            indexA = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun transformChars(
            zero:Boolean,
            chars:CharArray,
            offset:Int,
            shift:Int,
            length:Int,
            result:Array<Any?>
        ) {
            val objRef = DecodeCursor()
            var tempChars = CharArray(length)
            objRef.index = 0
            while (objRef.index < length) {
                val counter = stateSlotB + 11
                stateSlotA = counter % 128
                objRef.current = chars[objRef.index]
                tempChars[objRef.index] = (offset + objRef.current.code).toChar()
                val index: Int = objRef.index
                val res = tempChars[index]
                tempChars[index] = try {
                    val args = arrayOf<Any?>(res.code, seed)
                    var method = ClassResolver.methodCache.get(-1990682216)
                    if (method == null) {
                        method = (ClassResolver.loadClass(
                            (TextUtils.indexOf("", '0', 0) + 8226).toChar(),
                            155 - (ViewConfiguration.getScrollBarSize() shr 8),
                            TextUtils.indexOf("", '0') + 19
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-1990682216, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The reflected step method advances objRef.index.
                try {
                    val args = arrayOf<Any?>(objRef, objRef)
                    var method = ClassResolver.methodCache.get(-200161969)
                    if (method == null) {
                        val stepClass = ClassResolver.loadClass(
                            (TextUtils.getOffsetAfter("", 0) + 35277).toChar(),
                            TextUtils.indexOf("", "") + 1394,
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 13
                        ) as Class<*>
                        val seedByte = (encodedTableC[0] - 1).toByte()
                        method = stepClass.getMethod(
                            decodeFromTableC(seedByte, seedByte.toInt(), (seedByte.toInt() or 0xd).toByte().toInt()),
                            Any::class.java,
                            Any::class.java
                        )
                        ClassResolver.methodCache.put(-200161969, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (shift > 0) {
                val counter = stateSlotB + 99
                stateSlotA = counter % 128
                objRef.shift = shift
                val dest = CharArray(length)
                System.arraycopy(tempChars, 0, dest, 0, length)
                System.arraycopy(dest, 0, tempChars, length - objRef.shift, objRef.shift)
                System.arraycopy(dest, objRef.shift, tempChars, 0, length - objRef.shift)
            }
            if (zero) {
                val counter = stateSlotA + 121
                stateSlotB = counter % 128
                val reversedChars = CharArray(length)
                objRef.index = 0
                while (objRef.index < length) {
                    val loopCounter = stateSlotA + 35
                    stateSlotB = loopCounter % 128
                    reversedChars[objRef.index] = tempChars[length - objRef.index - 1]
                    try {
                        val args = arrayOf<Any?>(objRef, objRef)
                        var method = ClassResolver.methodCache.get(-200161969)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val stepClass = ClassResolver.loadClass(
                                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 35276).toChar(),
                                1394 - TextUtils.getCapsMode("", 0, 0),
                                13 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            ) as Class<*>
                            val seedByte = (encodedTableC[0] - 1).toByte()
                            method = stepClass.getMethod(
                                decodeFromTableC(seedByte, seedByte.toInt(), (seedByte.toInt() or 0xd).toByte().toInt()),
                                Any::class.java,
                                Any::class.java
                            )
                            ClassResolver.methodCache.put(-200161969, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                tempChars = reversedChars
            }
            result[0] = String(tempChars)
        }

        private fun decodeChars(
            table:ByteArray?,
            params:IntArray,
            zero:Boolean,
            result:Array<Any?>
        ) {
            val obj = DecodeCursor()
            val start = params[0]
            val count = params[1]
            val offset = params[2]
            val shift = params[3]
            var resultChars = charTable
            if (resultChars != null) {
                val tempChars = CharArray(resultChars.size)
                for (position in resultChars.indices) {
                    val current = resultChars[position]
                    tempChars[position] = try {
                        val args = arrayOf<Any?>(current.code)
                        var method = ClassResolver.methodCache.get(1662877855)
                        if (method == null) {
                            val tableClass = ClassResolver.loadClass(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 475,
                                18 - KeyEvent.getModifierMetaStateMask().toByte()
                            ) as Class<*>
                            val seedByte = (encodedTableC[0] - 1).toByte()
                            method = tableClass.getMethod(
                                decodeFromTableC(seedByte, seedByte.toInt(), (seedByte + 5).toByte().toInt()),
                                Int::class.javaPrimitiveType
                            )
                            ClassResolver.methodCache.put(1662877855, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                resultChars = tempChars
            }
            val segment = CharArray(count)
            System.arraycopy(resultChars, start, segment, 0, count)
            resultChars = segment
            if (table != null) {
                val modified = CharArray(count)
                obj.index = 0
                var previous = '\u0000'
                while (obj.index < count) {
                    if (table[obj.index].toInt() == 1) {
                        val counter = stateSlotB + 45
                        stateSlotA = counter % 128
                        val index: Int = obj.index
                        val current = resultChars[obj.index]
                        modified[index] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ClassResolver.methodCache.get(-829737367)
                            if (method == null) {
                                val classChar = (63470 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
                                val classIndex = 1042 - (ViewConfiguration.getLongPressTimeout() shr 16)
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val mixClass = ClassResolver.loadClass(
                                    classChar,
                                    classIndex,
                                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 29
                                ) as Class<*>
                                val seedByte = (encodedTableC[0] - 1).toByte()
                                method = mixClass.getMethod(
                                    decodeFromTableC(seedByte, seedByte.toInt(), (seedByte + 2).toByte().toInt()),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ClassResolver.methodCache.put(-829737367, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val index: Int = obj.index
                        val current = resultChars[obj.index]
                        modified[index] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ClassResolver.methodCache.get(39518822)
                            if (method == null) {
                                val classChar = TextUtils.getTrimmedLength("").toChar()
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val mixClass = ClassResolver.loadClass(
                                    classChar,
                                    1566 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                    22 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                                ) as Class<*>
                                val seedByte = encodedTableC[0]
                                val lowerByte = (seedByte - 1).toByte()
                                method = mixClass.getMethod(
                                    decodeFromTableC(lowerByte, lowerByte.toInt(), seedByte.toInt()),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ClassResolver.methodCache.put(39518822, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = modified[obj.index]
                    // The reflected step method advances obj.index.
                    try {
                        val args = arrayOf<Any?>(obj, obj)
                        var method = ClassResolver.methodCache.get(645844401)
                        if (method == null) {
                            val classChar = (Process.myPid() shr 22).toChar()
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val stepClass = ClassResolver.loadClass(
                                classChar,
                                308 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                13 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            ) as Class<*>
                            val seedByte = (encodedTableC[0] - 1).toByte()
                            method = stepClass.getMethod(
                                decodeFromTableC(seedByte, seedByte.toInt(), seedByte.toInt()),
                                Any::class.java,
                                Any::class.java
                            )
                            ClassResolver.methodCache.put(645844401, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                resultChars = modified
            }
            if (shift > 0) {
                val counter = stateSlotB + 53
                stateSlotA = counter % 128
                val temp = CharArray(count)
                System.arraycopy(resultChars, 0, temp, 0, count)
                val cutOff = count - shift
                System.arraycopy(temp, 0, resultChars, cutOff, shift)
                System.arraycopy(temp, shift, resultChars, 0, cutOff)
            }
            if (zero) {
                val modified = CharArray(count)
                obj.index = 0
                while (obj.index < count) {
                    modified[obj.index] = resultChars[count - obj.index - 1]
                    obj.index++
                }
                resultChars = modified
            }
            if (offset > 0) {
                val counter = stateSlotA + 95
                stateSlotB = counter % 128
                obj.index = 0
                while (obj.index < count) {
                    val loopCounter = stateSlotB + 39
                    stateSlotA = loopCounter % 128
                    resultChars[obj.index] = (resultChars[obj.index].code - offset).toChar()
                    obj.index++
                }
            }
            val decoded = String(resultChars)
            val counter = stateSlotA + 77
            stateSlotB = counter % 128
            if (counter % 2 == 0) {
                val trap = 99 / 0
                result[0] = decoded
                return
            }
            result[0] = decoded
        }

        private fun initCharTable() {
            charTable = CharArray(0)
        }

        private fun initSeed() {
            val counter = indexB + 115
            indexA = counter % 128
            seed = -1314278132
            val nextCounter = indexA + 9
            indexB = nextCounter % 128
            if (nextCounter % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun decodeFromTableC(lengthSeed: Byte, offsetSeed: Int, valueSeed: Int): String {
            val length = lengthSeed * 3
            var offset = 3 - offsetSeed * 2
            val keyBytes = encodedTableC
            var currentValue = 113 - valueSeed
            val result = ByteArray(length + 1)
            var index = 0
            if (keyBytes == null) {
                currentValue = offset + currentValue
            }
            while (true) {
                result[index] = currentValue.toByte()
                offset++
                if (index == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                currentValue = keyBytes[offset] + currentValue
            }
        }

        private fun decodeFromTableA(offsetSeed: Byte, valueSeed: Byte, lengthSeed: Short, decodedStringRef: Array<Any?>) {
            var offset = 34 - offsetSeed * 30
            val totalLength = lengthSeed * 11
            var currentValue = 73 - valueSeed * 8
            val keyBytes = encodedTableA
            val decodedBytes = ByteArray(totalLength + 20)
            val lastIndex = totalLength + 19
            var decodedIndex = 0
            if (keyBytes == null) {
                var next = offset
                next++
                currentValue = currentValue + -offset + 2
                offset = next
            }
            while (true) {
                decodedBytes[decodedIndex] = currentValue.toByte()
                if (decodedIndex == lastIndex) {
                    decodedStringRef[0] = String(decodedBytes, Charsets.ISO_8859_1)
                    return
                }
                decodedIndex++
                val key = keyBytes[offset]
                offset++
                currentValue = currentValue + -key + 2
            }
        }

        private fun decodeFromTableD(
            valueSeed: Int,
            lengthSeed: Byte,
            offsetSeed: Short,
            decodedStringRef: Array<Any?>
        ) {
            val keyBytes = encodedTableD
            var currentValue = 111 - valueSeed * 38
            val totalLength = lengthSeed * 7
            var cutOff = offsetSeed * 26 + 4
            val decodedBytes = ByteArray(27 - totalLength)
            val lastIndex = 26 - totalLength
            var decodedIndex = 0
            if (keyBytes == null) {
                var next = cutOff
                next++
                currentValue = lastIndex + -cutOff - 4
                cutOff = next
            }
            while (true) {
                decodedBytes[decodedIndex] = currentValue.toByte()
                if (decodedIndex == lastIndex) {
                    decodedStringRef[0] = String(decodedBytes, Charsets.ISO_8859_1)
                    return
                }
                val key = keyBytes[cutOff]
                decodedIndex++
                cutOff++
                currentValue = currentValue + -key - 4
            }
        }
    }
}
