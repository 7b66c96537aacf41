/*
 * Runs a coroutine step that marks a UserRepository as loaded, passes each UserInfo from a
 * supplied list to it, and then notifies it. The companion object holds string-building helpers
 * over char and byte tables, and checkEnvironment, which returns an array of int-array slots. The
 * coroutine is entered through the two-argument invoke: it casts its arguments, calls create to
 * build a fresh instance over the same list and repository, and runs invokeSuspend on that
 * instance. checkEnvironment rebuilds class, method and field names through decryptChars and
 * decryptBytes, reads values through reflection, and picks which result layout to fill. The
 * companion counters writeIndex and readIndex are shared by every instance and by the static code,
 * and the shown code does not synchronise them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.soldeno.lysn.data

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.soldeno.lysn.userobject.UserInfo
import common.DigraphState
import common.GuardKeys
import o.ClassResolver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Coroutine body that applies a loaded list of user infos to the repository.
 */
internal class LoadUsersInfoContinuation internal constructor(
    private val result: List<UserInfo>?,
    private val repository: UserRepository,
    continuation: Continuation<in LoadUsersInfoContinuation>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Read only by the entry check in invokeSuspend, where any non-zero value makes the call throw
     * before any work is done; nothing in the shown code assigns it after construction.
     */
    private var label = 0

    /**
     * Does all of its work in one pass and returns Unit, so the coroutine completes without
     * suspending. The repository flag is set before any entry is applied, and onUsersInfoLoaded
     * runs last, after the loop has consumed the list.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The counter step keeps writeIndex within 0..127 whenever readIndex is non-negative. For
        // example, readIndex 1 gives 1 + 111 = 112, and 112 % 128 = 112.
        var counter = readIndex
        val step = counter + 111
        writeIndex = step % 128
        // A failed result is rethrown before the repository is touched, so neither the flag nor
        // any user info is changed on failure.
        result.exceptionOrNull()?.let { throw it }
        // The constructor's list is reached through this.result because the parameter of the same
        // name holds the resume value.
        val users = this.result
        // A null list skips the flag and the loop, but onUsersInfoLoaded below still runs on the
        // repository.
        if (users != null) {
            counter += 43
            writeIndex = counter % 128
            // Both branches yield the same repository, so the parity test only affects which
            // counters are stepped, not the target.
            val repository: UserRepository = if (counter % 2 != 0) {
                this.repository
            } else {
                this.repository
            }
            repository.usersInfoLoaded = true
            // Entries are applied in the list's iteration order; duplicates are passed to
            // applyUserInfo as many times as they occur.
            val iterator = users.iterator()
            while (iterator.hasNext()) {
                // Each iteration steps readIndex from writeIndex. For example, writeIndex 112
                // gives 209 % 128 = 81, which is odd, so the plain call further down handles that
                // entry.
                val next = writeIndex + 97
                readIndex = next % 128
                if (next % 2 == 0) {
                    // Both branches pass the next list element to the same static applyUserInfo,
                    // so one element is consumed per iteration.
                    UserRepository.applyUserInfo(repository, iterator.next())
                    val quotient = 16 / 0
                    continue
                }
                UserRepository.applyUserInfo(repository, iterator.next())
            }
        }
        // Runs on this.repository whether or not the list was null, after every entry has been
        // applied.
        UserRepository.onUsersInfoLoaded(this.repository)
        return Unit
    }

    /**
     * Builds a new continuation through create and runs it at once with a successful Unit result.
     * The parity of the counter step decides which of the two return paths is taken.
     */
    fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        val step = writeIndex + 61
        readIndex = step % 128
        val parity = step % 2
        // create returns a fresh instance carrying the same list and repository, so this object's
        // own label is left untouched.
        val continuation = create(scope, completion) as LoadUsersInfoContinuation
        if (parity == 0) {
            continuation.invokeSuspend(Result.success(Unit))
            throw NullPointerException()
        }
        return continuation.invokeSuspend(Result.success(Unit))
    }

    /**
     * Untyped entry used through the Function2 interface: it casts the scope and completion and
     * delegates to the typed invoke. The counters are stepped before and after the call.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = writeIndex + 95
        readIndex = step % 128
        val value = invoke(p1 as CoroutineScope, p2 as Continuation<in Unit>)
        val exitStep = writeIndex + 99
        readIndex = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * The value argument is ignored. Only the stored list and repository references, plus the new
     * completion, go into the copy.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = LoadUsersInfoContinuation(
            result,
            repository,
            completion as Continuation<in LoadUsersInfoContinuation>
        ) as Continuation<Unit>
        val step = readIndex + 17
        writeIndex = step % 128
        return continuation
    }

    companion object {
        /**
         * Byte table read by decodeString: each step adds the next entry to a running byte value.
         */
        private val cipherTableA = byteArrayOf()
        /**
         * Its low two bits (cipherKeyA and 3) seed one of the name arguments inside decryptChars.
         */
        private val cipherKeyA = 93
        /**
         * counterA and counterB are stepped modulo 128 inside decryptChars, and the parity of one
         * step picks the key and stride of its final xor pass.
         */
        private var counterA = 0
        private var counterB = 1
        /**
         * Byte table read by decryptBytes as a step source, and indexed directly in
         * checkEnvironment to form decryptBytes arguments.
         */
        private val cipherTableB = byteArrayOf()
        /**
         * Masked with 0x77 or 3 in checkEnvironment to form decryptBytes arguments.
         */
        private val cipherKeyB = 173
        /**
         * writeIndex and readIndex are updated in almost every method, each new value being a sum
         * taken modulo 128; the parity of many of these sums chooses between code branches.
         */
        private var writeIndex = 0
        private var readIndex = 1
        /**
         * Optional keystream: when non-null, each char is remapped through a resolved method and
         * the result serves as the lookup grid in decryptChars.
         */
        private var cipherChars: CharArray? = charArrayOf()
        /**
         * Remapped through the same method as the keystream; the resulting char code becomes the
         * grid width used for row and column arithmetic.
         */
        private var keyChar = '\u68bd'

        /** Decodes an encrypted char array of [keyOffset] chars into a string stored in `out[0]`. */
        private fun decryptChars(encrypted: CharArray, tag: Byte, keyOffset: Int, out: Array<Any?>) {
            // Holds the current pair of chars, their rows and columns, and the pair index, and is
            // handed by reference to the resolved helper methods.
            val state = DigraphState()
            var keystream: CharArray? = cipherChars
            // A null keystream skips the remapping, and the null value is then dereferenced with
            // !! in the grid lookups below.
            if (keystream != null) {
                val length = keystream.size
                val buffer = CharArray(length)
                for (index in 0 until length) {
                    // The counter step runs once per keystream char; it updates counterB but does
                    // not affect the mapping.
                    val step = counterA + 67
                    counterB = step % 128
                    val source = keystream[index]
                    val converted: Char = try {
                        val args = arrayOf<Any?>(source.code)
                        // Each lookup first asks ClassResolver for a member by numeric id and only
                        // builds resolve arguments when lookup returns null.
                        var method = ClassResolver.lookup(40292175)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            // The sign of the uptime, as -1, 0 or 1, is subtracted from a constant
                            // to form the first resolve argument.
                            val keyPart = (64856 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                            val offset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3150
                            val count = TextUtils.getOffsetBefore("", 0) + 20
                            val nameSeed: Byte = 0
                            val nameSize: Byte = nameSeed
                            method = ClassResolver.resolve(
                                keyPart, offset, count, 1123357697, false,
                                decodeString(nameSeed.toShort(), nameSize, (nameSize - 1).toByte()),
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original exception; a throwable with no cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    buffer[index] = converted
                }
                keystream = buffer
            }
            // The key char goes through the same method id as the keystream chars; its code,
            // charValue, is the grid width for every row and column formula below.
            val keyValue: Char = try {
                val args = arrayOf<Any?>(keyChar.code)
                var method = ClassResolver.lookup(40292175)
                if (method == null) {
                    val keyPart = (Gravity.getAbsoluteGravity(0, 0) + 64855).toChar()
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val offset = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 3150
                    val count = TextUtils.getOffsetBefore("", 0) + 20
                    val nameSeed: Byte = 0
                    val nameSize: Byte = nameSeed
                    method = ClassResolver.resolve(
                        keyPart, offset, count, 1123357697, false,
                        decodeString(nameSeed.toShort(), nameSize, (nameSize - 1).toByte()),
                        arrayOf<Class<*>>(Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val charValue = keyValue.code
            // The output has exactly keyOffset chars; the input must have at least that many,
            // since every position below up to keyOffset - 1 is read from encrypted.
            val decoded = CharArray(keyOffset)
            val pairLimit: Int
            // With an odd length the last char has no partner, so it is only shifted back by tag
            // and the pairs stop one short. For example, keyOffset 5 gives pairLimit 4, and
            // decoded[4] = encrypted[4] - tag.
            if (keyOffset % 2 != 0) {
                pairLimit = keyOffset - 1
                decoded[pairLimit] = (encrypted[pairLimit].code - tag).toChar()
            } else {
                pairLimit = keyOffset
            }
            // With pairLimit 0 no pair is processed, and decoded holds only the odd trailing char,
            // if there is one.
            if (pairLimit > 1) {
                state.index = 0
                while (state.index < pairLimit) {
                    state.first = encrypted[state.index]
                    state.second = encrypted[state.index + 1]
                    // Identical chars in a pair are not looked up in the grid; each is just
                    // shifted back by tag.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - tag).toChar()
                        decoded[state.index + 1] = (state.second.code - tag).toChar()
                    } else {
                        // The resolved call receives the state object and charValue several times;
                        // the row and column fields read afterwards come from that same state
                        // object.
                        val position: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, charValue, state, state, charValue, state,
                                state, charValue, state, state, charValue, state
                            )
                            var method = ClassResolver.lookup(-883654103)
                            if (method == null) {
                                val keyPart = View.combineMeasuredStates(0, 0).toChar()
                                val cpuTime = android.os.Process.getElapsedCpuTime()
                                val offset = 1302 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
                                val count = KeyEvent.normalizeMetaState(0) + 46
                                val nameSeed = (cipherKeyA and 3).toByte()
                                val nameSize = (nameSeed - 1).toByte()
                                method = ClassResolver.resolve(
                                    keyPart, offset, count, -1949869721, false,
                                    decodeString(nameSeed.toShort(), nameSize, (nameSize - 1).toByte()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Integer.TYPE, Any::class.java,
                                        Any::class.java, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE,
                                        Any::class.java, Any::class.java, Integer.TYPE, Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // This branch is taken when the returned position equals the second char's
                        // column: the first index comes from another resolved call, and the second
                        // is row times width plus column. For example, width 5, row 2 and column 3
                        // give index 13.
                        if (position == state.secondColumn) {
                            val step = counterB + 79
                            counterA = step % 128
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, charValue, charValue, state, state,
                                    charValue, charValue, state, charValue, state
                                )
                                var method = ClassResolver.lookup(799309584)
                                if (method == null) {
                                    method = ClassResolver.resolve(
                                        (10936 - TextUtils.lastIndexOf("", '0')).toChar(),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 125,
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 15, 1865917534, false, "",
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                            Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java,
                                            Integer.TYPE, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * charValue + state.secondColumn
                            decoded[state.index] = keystream!![firstIndex]
                            decoded[state.index + 1] = keystream[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one to the left with wrap-around, since
                            // adding width - 1 modulo width is subtracting one. With width 5,
                            // column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + charValue - 1) % charValue
                            state.secondColumn = (state.secondColumn + charValue - 1) % charValue
                            val firstIndex = state.firstRow * charValue + state.firstColumn
                            val secondIndex = state.secondRow * charValue + state.secondColumn
                            decoded[state.index] = keystream!![firstIndex]
                            decoded[state.index + 1] = keystream[secondIndex]
                        } else {
                            // Different rows and columns: the two chars swap columns and keep
                            // their rows. With width 5, rows 1 and 2 and columns 0 and 3, the
                            // first reads index 1*5+3 = 8 and the second 2*5+0 = 10.
                            val firstIndex = state.firstRow * charValue + state.secondColumn
                            val secondIndex = state.secondRow * charValue + state.firstColumn
                            decoded[state.index] = keystream!![firstIndex]
                            decoded[state.index + 1] = keystream[secondIndex]
                        }
                    }
                    // Advances by a whole pair; pairLimit is always even, so the loop stops
                    // exactly at it.
                    state.index += 2
                }
            }
            // Final xor pass over every output char. The parity of counterA + 23 picks the key on
            // each step: an odd sum xors with 0x359a and moves one position, while an even sum
            // xors with 0x5c09 and jumps ahead 90.
            var outputIndex = 0
            while (outputIndex < keyOffset) {
                val step = counterA + 23
                counterB = step % 128
                if (step % 2 == 0) {
                    decoded[outputIndex] = (decoded[outputIndex].code xor 0x5c09).toChar()
                    outputIndex += 90
                    continue
                }
                decoded[outputIndex] = (decoded[outputIndex].code xor 0x359a).toChar()
                outputIndex++
            }
            // The result goes back through the caller's one-element array, not a return value.
            out[0] = String(decoded)
        }

        /** Runs the environment checks for [context] and returns the resulting value slots. */
        @JvmStatic
        fun checkEnvironment(context: Context?, value: Int, flags: Int, seed: Int): Array<Any?> {
            // A null context skips all reflection: the result holds value in slots 0 and 1, and
            // slot 2 holds a hash of value and seed mixed with GuardKeys.next().
            if (context == null) {
                val entryStep = writeIndex + 71
                readIndex = entryStep % 128
                val result: Array<Any?>
                val hashSlot: IntArray
                val hashIndex: Int
                // The parity of writeIndex + 71 picks the layout. The odd sum builds four slots,
                // with one-element arrays in slots 0 and 1 and the hash array in slot 2.
                if (entryStep % 2 == 0) {
                    result = arrayOfNulls(3)
                    result[1] = IntArray(0)
                    result[1] = IntArray(0)
                    hashSlot = IntArray(1)
                    hashIndex = 3
                } else {
                    result = arrayOfNulls(4)
                    result[0] = IntArray(1)
                    result[1] = IntArray(1)
                    hashSlot = IntArray(1)
                    hashIndex = 2
                }
                result[hashIndex] = hashSlot
                (result[0] as IntArray)[0] = value
                (result[1] as IntArray)[0] = value
                result[3] = null
                val notValue = value.inv()
                // Base value derived from value alone through fixed bit masks and the multipliers
                // -160 and 160.
                val base = -6135170 + ((notValue or 0x20021b3c).inv() or 0xd7c120c1.toInt()) * -160 +
                    ((notValue or 0xf7c32bdd.toInt()).inv() or 0x20021b3c) * 160
                val noise = GuardKeys.next()
                val scaledBase = base * -159
                val scaledSeed = -(-(seed * -159))
                // (a xor b) + ((a and b) shl 1) equals a + b, so sum = scaledBase + scaledSeed.
                // For example, a 5 and b 3 give 6 + 2 = 8.
                val sum = (scaledBase xor scaledSeed) + ((scaledBase and scaledSeed) shl 1)
                val branchStep = writeIndex + 15
                val branchRead = branchStep % 128
                readIndex = branchRead
                val left: Int
                val right: Int
                // The parity of writeIndex + 15 picks one of two formulas for left and right;
                // readIndex keeps the modulo value for later steps.
                if (branchStep % 2 == 0) {
                    val notBase = base.inv()
                    val merged = (notBase and seed) or (seed xor notBase)
                    left = sum % (((merged or 0xa0) shl 1) - (merged xor 0xa0))
                    right = -160 / ((noise.inv() or base).inv() or ((base xor seed) or (base and seed)).inv())
                } else {
                    val notBase = base.inv()
                    left = sum - (-(-(((notBase and seed) or (seed xor notBase)) * 160))).inv() - 1
                    val maskedNoise = (noise.inv() or base).inv()
                    val maskedSeed = ((base xor seed) or (base and seed)).inv()
                    right = ((maskedNoise and maskedSeed) or (maskedNoise xor maskedSeed)) * -160
                }
                // The same add identity gives combined = left + right.
                val combined = (left xor right) + ((right and left) shl 1)
                val extra = ((noise.inv() or seed.inv()).inv() or base) * 160
                // (x and y) + (x or y) also equals x + y. For example, 6 and 3 give 2 + 7 = 9.
                val hashInput = (combined and extra) + (extra or combined)
                val hashShifted = hashInput shl 13
                // (s and not h) or (not s and h) is s xor h, so hash = hashInput xor (hashInput
                // shl 13).
                val hash = (hashShifted and hashInput.inv()) or (hashShifted.inv() and hashInput)
                // (r xor 1) + ((r and 1) shl 1) equals r + 1, so writeIndex becomes (readIndex +
                // 1) % 128.
                val writeStep = (branchRead xor 1) + ((branchRead and 1) shl 1)
                val nextWrite = writeStep % 128
                writeIndex = nextWrite
                // The parity of writeStep picks how the hash is folded before it is written to
                // slot 2: an odd step folds with % 94 and shl 3, an even step with ushr 17 and shl
                // 5.
                if (writeStep % 2 != 0) {
                    val folded = hash xor (hash % 94)
                    val foldedShifted = folded shl 3
                    (result[2] as IntArray)[0] = (folded.inv() and foldedShifted) or (foldedShifted.inv() and folded)
                } else {
                    val high = hash ushr 17
                    val mixed = (hash.inv() and high) or (high.inv() and hash)
                    val mixedShifted = mixed shl 5
                    (result[2] as IntArray)[0] = (mixed.inv() and mixedShifted) or (mixedShifted.inv() and mixed)
                }
                // Adds 0x45 to the new writeIndex by the same identity, and its parity chooses
                // between the two exits.
                val exitStep = (nextWrite xor 0x45) + ((nextWrite and 0x45) shl 1)
                readIndex = exitStep % 128
                if (exitStep % 2 == 0) {
                    throw NullPointerException()
                }
                return result
            }
            val entryWrite = writeIndex
            // ((w or k) shl 1) - (w xor k) equals w + k, so entryStep = writeIndex + 0x67. For
            // example, writeIndex 0 gives 103.
            val entryStep = ((entryWrite or 0x67) shl 1) - (entryWrite xor 0x67)
            readIndex = entryStep % 128
            // Encoded input for decryptChars; the decoded string names the class loaded below.
            val classChars = charArrayOf(
                '\u001d', '\u0003', '\u0007', '\u001a', '"', '!', '\t', '\u0014', '\u0015', '\u001e', '\u0003',
                '\u0011', '\u0017', '\u0002', '\u0015', '\u001b', '\u000f', '#', '\u0003', '\u0011', '\u0015',
                '\u0012', '\u35f2'
            )
            // The tag and length passed to decryptChars are computed from platform calls and
            // GuardKeys.next() values through bit masks, then the class is loaded by name. Any
            // failure rethrows the underlying cause.
            val contextClass: Class<*> = try {
                val deadChar = KeyEvent.getDeadChar(0, 0)
                val noise = GuardKeys.next()
                val base = deadChar * 302 + 2412
                val notNoise = noise.inv()
                val masked = (deadChar.inv() or notNoise).inv()
                val scaled = -(-(((masked xor 4) or (masked and 4)) * -602))
                val sum = ((base or scaled) shl 1) - (scaled xor base)
                val notDead = deadChar.inv()
                val deadMask = (notDead or 0xfffffffb.toInt()).inv()
                val noiseMask = ((notDead xor noise) or (notDead and noise)).inv()
                val mergedMask = (deadMask xor noiseMask) or (noiseMask and deadMask)
                val lowMask = ((notNoise and deadChar) or (notNoise xor deadChar) or 4).inv()
                val maskTerm = ((mergedMask and lowMask) or (mergedMask xor lowMask)) * -301
                val maskedSum = ((sum or maskTerm) shl 1) - (sum xor maskTerm)
                val invertedNoise = noise.inv()
                val noiseTerm = ((invertedNoise and 4) or (invertedNoise xor 4)).inv() * 301
                // Only the low eight bits of the combined sum survive, since the tag is a Byte.
                val tag = (((maskedSum or noiseTerm) shl 1) - (noiseTerm xor maskedSum)).toByte()
                val sizeState = -View.resolveSizeAndState(0, 0, 0)
                val sizeNoise = GuardKeys.next()
                val scaledSize = sizeState * 860
                val sizeSum = (scaledSize and 0x4d15.inv()) + (scaledSize or 0xffffb2ea.toInt())
                val sizeTerm = ((sizeState xor sizeNoise) or (sizeState and sizeNoise)) * -859
                val sizeTotal = ((sizeSum or sizeTerm) shl 1) - (sizeTerm xor sizeSum)
                val notSizeNoise = sizeNoise.inv()
                val sizeMask = ((notSizeNoise and sizeState) or (notSizeNoise xor sizeState)).inv()
                val sizeBits = sizeState.inv() or 0xffffffe8.toInt()
                val bitsMask = ((sizeBits xor sizeNoise) or (sizeBits and sizeNoise)).inv()
                val bitsTerm = -(-(((sizeMask xor bitsMask) or (sizeMask and bitsMask)) * 859))
                val invertedSizeNoise = sizeNoise.inv()
                val noiseLow = ((0xffffffe8.toInt() xor invertedSizeNoise) or (invertedSizeNoise and 0x17.inv())).inv()
                val sizeLow = ((0x17.inv() and sizeState) or (0xffffffe8.toInt() xor sizeState)).inv()
                val out = arrayOfNulls<Any>(1)
                // The length argument adds three masked terms by the (x and y) + (x or y) identity
                // and decides how many chars decryptChars produces.
                decryptChars(
                    classChars, tag,
                    (sizeTotal and bitsTerm) + (sizeTotal or bitsTerm) + ((sizeLow and noiseLow) or (noiseLow xor sizeLow)) * 859,
                    out
                )
                Class.forName(out[0] as String)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Encoded input for the name of a method that is looked up with no parameters and
            // invoked on context; its return value becomes contextValue.
            val methodChars = charArrayOf(
                '\b', '\u0013', '\u0010', '\r', '\u3618', '\u3618', '\u0002', '\u001e', '\u0015', '\u0018',
                '\u000e', '!', '#', '\u0003', '\u0004', '\u0000', '\u001b', '\u001e'
            )
            // Both are assigned value.inv() inside the try block, and that block can only finish
            // normally, so later branches use them as the complement of value.
            var invertedValue = 0
            var notValue = 0
            val contextValue: Any? = try {
                val fadingShift = ViewConfiguration.getFadingEdgeLength() shr 16
                // The tag adds 0x2e to a shifted configuration value by the ((a or b) shl 1) - (a
                // xor b) identity.
                val tag = (((fadingShift or 0x2e) shl 1) - (fadingShift xor 0x2e)).toByte()
                val indexOf = TextUtils.indexOf("", '0', 0, 0)
                val notIndex = indexOf.inv()
                invertedValue = value.inv()
                val indexMask = ((0xffffffec.toInt() xor indexOf) or (0x13.inv() and indexOf)).inv() or
                    ((notIndex xor invertedValue) or (notIndex and invertedValue)).inv()
                val valueMask = ((indexOf xor value) or (indexOf and value)).inv()
                val sum = indexOf * -337 + 6441 + ((indexMask xor valueMask) or (indexMask and valueMask)) * -338
                val invertedIndex = indexOf.inv()
                val lowTerm = -(-(((invertedIndex xor 0x13) or (invertedIndex and 0x13)).inv() * 338))
                val total = (sum xor lowTerm) + ((lowTerm and sum) shl 1)
                notValue = value.inv()
                val bothMask = (invertedIndex or notValue).inv()
                val merged = (indexOf and 0x13) or (indexOf xor 0x13)
                val mergedMask = ((merged and value) or (merged xor value)).inv()
                val extra = -(-(((bothMask and mergedMask) or (bothMask xor mergedMask)) * 338))
                val out = arrayOfNulls<Any>(1)
                decryptChars(methodChars, tag, (total and extra) + (total or extra), out)
                // getMethod with no parameter types finds only public methods, including inherited
                // ones; the result is stored as Any?, and the field read below takes it as its
                // target object.
                contextClass.getMethod(out[0] as String).invoke(context)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The name of the class that owns the field is produced by decryptChars from this
            // array, with a tag built from fling-velocity bits and value, and a length of
            // cacheShift + 0x22.
            val emptyClassChars = charArrayOf()
            val flingShift = ViewConfiguration.getMinimumFlingVelocity() shr 16
            val scaledFling = flingShift * 491
            val notFling = flingShift.inv()
            val flingMask = (notFling xor 0xffffffc0.toInt()) or (notFling and 0x3f.inv())
            val flingHigh = (flingShift or 0xffffffc0.toInt()).inv()
            val valueLow = ((0x3f.inv() and value) or (0xffffffc0.toInt() xor value)).inv()
            val cacheShift = -(ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            val classOut = arrayOfNulls<Any>(1)
            decryptChars(
                emptyClassChars,
                ((scaledFling and 0x7856.inv()) + (scaledFling or 0xffff87a9.toInt()) -
                    (-(-(((flingMask and notValue) or (flingMask xor notValue)) * -490))).inv() - 1 +
                    ((flingHigh and valueLow) or (flingHigh xor valueLow)) * 490 -
                    (-(-(notFling * 490))).inv() - 1).toByte(),
                (cacheShift and 0x22) + (cacheShift or 0x22),
                classOut
            )
            // Loaded separately from contextClass, because the field read below belongs to this
            // class.
            val fieldClass = Class.forName(classOut[0] as String)
            val emptyFieldChars = charArrayOf()
            val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
            val groupSign = if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1
            val fieldNoise = GuardKeys.next()
            val signBase = groupSign * 755 - 77559
            val notSign = groupSign.inv()
            val signMask = ((notSign xor 0x67) or (notSign and 0x67)).inv()
            val invertedSign = groupSign.inv()
            val noiseMask = ((invertedSign xor fieldNoise) or (invertedSign and fieldNoise)).inv()
            val signTerm = ((signMask xor noiseMask) or (signMask and noiseMask) or
                ((fieldNoise xor 0x67) or (fieldNoise and 0x67)).inv()) * -754
            val signSum = ((signBase or signTerm) shl 1) - (signTerm xor signBase)
            val signMerged = (invertedSign xor 0x67) or (invertedSign and 0x67)
            val mergedMask = ((signMerged and fieldNoise) or (signMerged xor fieldNoise)).inv()
            val notFieldNoise = fieldNoise.inv()
            val noiseSignMask = ((notFieldNoise and groupSign) or (notFieldNoise xor groupSign) or 0x67).inv()
            val mergedTerm = -(-(((mergedMask and noiseSignMask) or (mergedMask xor noiseSignMask)) * -754))
            val fieldSum = ((signSum or mergedTerm) shl 1) - (mergedTerm xor signSum)
            val noiseTerm = (notSign or fieldNoise.inv()) * 754
            // Length of the decoded field name, built from the key-repeat timeout.
            val fieldLength = 4 - (-(-(ViewConfiguration.getKeyRepeatTimeout() shr 16))).inv()
            val fieldOut = arrayOfNulls<Any>(1)
            decryptChars(
                emptyFieldChars,
                ((fieldSum xor noiseTerm) + ((noiseTerm and fieldSum) shl 1)).toByte(),
                fieldLength,
                fieldOut
            )
            val result: Array<Any?>
            // Reads an int field of contextValue by reflection. A set 0x2 bit takes the first
            // layout, and a clear bit takes the four-slot layout with value in slots 0 and 1.
            if ((fieldClass.getField(fieldOut[0] as String).getInt(contextValue) and 2) != 0) {
                val flagRead = readIndex
                // (r and k) + (r or k) equals r + k, so flagStep = readIndex + 0x37.
                val flagStep = (flagRead and 0x37) + (flagRead or 0x37)
                val flagWrite = flagStep % 128
                writeIndex = flagWrite
                val adjustedValue: Int
                // An odd step keeps value as is, while an even step flips the lowest bit: (v and
                // 1).inv() and (v or 1) is v xor 1, so 6 becomes 7.
                if (flagStep % 2 != 0) {
                    result = arrayOfNulls(3)
                    result[1] = IntArray(0)
                    adjustedValue = value
                } else {
                    result = arrayOfNulls(4)
                    result[0] = IntArray(1)
                    adjustedValue = (value and 1).inv() and (value or 1)
                }
                // Slots 1 and 2 are replaced with fresh one-element arrays on both paths, so any
                // earlier entry there is dropped.
                val adjustedSlot = IntArray(1)
                result[1] = adjustedSlot
                val hashSlot = IntArray(1)
                result[2] = hashSlot
                val markStep = ((flagWrite or 0x6b) shl 1) - (flagWrite xor 0x6b)
                val markRead = markStep % 128
                readIndex = markRead
                val valueSlot = result[0] as IntArray
                // Slot 0 first receives value; the parity check just below may overwrite it with
                // the adjusted value.
                valueSlot[0] = value
                val storeStep = ((markRead or 0x5d) shl 1) - (markRead xor 0x5d)
                val storeWrite = storeStep % 128
                writeIndex = storeWrite
                // The parity of writeIndex + 0x5d decides where the adjusted value lands: an odd
                // step puts it in slot 0, an even step in slot 1. Slot 1 is compared with value
                // after both branches.
                if (storeStep % 2 != 0) {
                    valueSlot[0] = adjustedValue
                } else {
                    adjustedSlot[0] = adjustedValue
                }
                val hashStep = ((storeWrite or 0x19) shl 1) - (storeWrite xor 0x19)
                readIndex = hashStep % 128
                var offset: Int
                // The parity of storeWrite + 0x19 picks one of two offsets derived from value
                // through fixed masks; each path also clears one slot.
                if (hashStep % 2 == 0) {
                    result[5] = null
                    offset = 1944193006 +
                        ((0xf7a33443.toInt() or notValue).inv() or 0x84003a0 or (0xe01ddc5d.toInt() or notValue).inv()) * -1136 +
                        ((0xf7a33443.toInt() or value).inv() or (0xe01ddc5d.toInt() or value).inv() or (0x1ffeebbe or notValue).inv()) * -568 +
                        ((0x85ccbbc or notValue).inv() or (0x1fe223a2 or notValue).inv() or (0xf7bffc5f.toInt() or value).inv()) * 568
                } else {
                    result[3] = null
                    offset = -1436214945 + ((0xd9a4866d.toInt() or notValue).inv() or 0xfe1c8a33.toInt()) * -983 +
                        ((0xfe1c8a33.toInt() or notValue).inv() or 0x1a0044c) * 983
                }
                offset += 16
                val hashInput = seed + offset
                val hashShifted = hashInput shl 13
                // (a or b) and not (a and b) is a xor b, so hashMixed = hashInput xor (hashInput
                // shl 13), and hash then applies the same xor with ushr 17. Together with the shl
                // 5 below, these are xorshift-style steps.
                val hashMixed = (hashInput or hashShifted) and (hashInput and hashShifted).inv()
                val hashHigh = hashMixed ushr 17
                val hash = (hashMixed or hashHigh) and (hashMixed and hashHigh).inv()
                val hashLow = hash shl 5
                val finalStep = ((storeWrite or 0x1f) shl 1) - (storeWrite xor 0x1f)
                readIndex = finalStep % 128
                // The parity of storeWrite + 0x1f chooses which slot receives the final xor with
                // hash shl 5.
                if (finalStep % 2 == 0) {
                    (result[4] as IntArray)[0] = (hash and hashLow).inv() and (hash or hashLow)
                } else {
                    hashSlot[0] = (hashLow.inv() and hash) or (hash.inv() and hashLow)
                }
            } else {
                // With the bit clear, slots 0 and 1 both hold value, so the comparison after this
                // branch always passes and the set checks below run.
                result = arrayOfNulls(4)
                val valueSlot = IntArray(1)
                result[0] = valueSlot
                val adjustedSlot = IntArray(1)
                result[1] = adjustedSlot
                result[2] = IntArray(1)
                valueSlot[0] = value
                adjustedSlot[0] = value
                result[3] = null
                // The offset depends only on value through fixed masks; it is then mixed with a
                // GuardKeys.next() value and with seed before hashing.
                val offset = 1785866622 +
                    ((0x627c295 or notValue).inv() or 0xd1980c0a.toInt() or (notValue or 0x2e66b1f4).inv()) * 464 +
                    (0xd7bfce9f.toInt() or value) * -464 + ((value or 0x2e66b1f4).inv() or 0xd1980c0a.toInt()) * 464
                val offsetNoise = GuardKeys.next()
                val scaledOffset = offset * -675
                val notOffset = offset.inv()
                val offsetNoiseTerm = (offsetNoise or notOffset) * -676
                val offsetSum = ((scaledOffset or offsetNoiseTerm) shl 1) - (scaledOffset xor offsetNoiseTerm)
                val restoredOffset = notOffset.inv()
                val restoredNoise = offsetNoise.inv().inv()
                val restoredTerm = ((restoredOffset and restoredNoise) or (restoredOffset xor restoredNoise)) * 676
                val restoredSum = (offsetSum xor restoredTerm) + ((restoredTerm and offsetSum) shl 1)
                val notOffsetNoise = offsetNoise.inv()
                val noiseOffsetMask = ((notOffsetNoise and notOffset) or (notOffset xor notOffsetNoise)).inv()
                val offsetNoiseMask = (offsetNoise or offset).inv()
                val maskTerm = ((offsetNoiseMask and noiseOffsetMask) or (noiseOffsetMask xor offsetNoiseMask)) * 676
                // Built by the same add identity from restoredSum and maskTerm.
                val mixedOffset = (restoredSum xor maskTerm) + ((maskTerm and restoredSum) shl 1)
                val seedSum = mixedOffset * -115 + seed * -115
                val invertedMerged = (invertedValue and mixedOffset) or (invertedValue xor mixedOffset)
                val seedMask = ((invertedMerged and seed) or (invertedMerged xor seed)).inv() * -116
                val seedTotal = (seedSum and seedMask) + (seedMask or seedSum)
                val valueTerm = -(-(((mixedOffset xor value) or (mixedOffset and value)) * 116))
                val notMixed = mixedOffset.inv()
                val notSeed = seed.inv()
                val bothMask = ((notMixed and notSeed) or (notMixed xor notSeed)).inv()
                val seedValueMask = ((notSeed and value) or (notSeed xor value)).inv()
                val hashInput = (seedTotal and valueTerm) + (valueTerm or seedTotal) -
                    (-(-(((bothMask and seedValueMask) or (bothMask xor seedValueMask)) * 116))).inv() - 1
                // The hash follows the pattern seen above: xor with shl 13, then with ushr 17,
                // then with shl 5, stored in slot 2.
                val hashMixed = (hashInput shl 13) xor hashInput
                val hashHigh = hashMixed ushr 17
                val hash = (hashMixed or hashHigh) and (hashMixed and hashHigh).inv()
                val hashLow = hash shl 5
                (result[2] as IntArray)[0] = (hash or hashLow) and (hash and hashLow).inv()
                val exitStep = readIndex + 109
                writeIndex = exitStep % 128
            }
            // When slot 1 no longer equals value, the result is returned at once, without the set,
            // SDK or property checks. This happens only on the set-bit path, when the adjusted
            // value lands in slot 1 and differs from value.
            if ((result[1] as IntArray)[0] != value) {
                return result
            }
            // The set comes from a static no-argument method looked up by id; on a cache miss its
            // name is rebuilt by decryptBytes from cipherTableB entries.
            val supportedSet: Set<Any?>? = try {
                var method = ClassResolver.lookup(-919124350)
                if (method == null) {
                    val keyPart = ((ViewConfiguration.getPressedStateDuration() shr 16) + 21325).toChar()
                    val offset = 2590 - Color.red(0)
                    val count = ExpandableListView.getPackedPositionType(0L) + 23
                    val table = cipherTableB
                    val length = (-table[22]).toByte()
                    val start = (cipherKeyB and 0x77).toByte()
                    val index = (-table[15]).toByte()
                    val out = arrayOfNulls<Any>(1)
                    decryptBytes(length.toInt(), start.toInt(), index.toInt(), out)
                    method = ClassResolver.resolve(
                        keyPart, offset, count, -1985700404, false, out[0] as String,
                        arrayOf<Class<*>>()
                    )
                }
                (method as Method).invoke(null) as Set<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A static field is read by reflection and its value is looked up in the set; if it is
            // absent, a second static field is tried.
            var fieldMember = ClassResolver.lookup(1485355175)
            if (fieldMember == null) {
                val keyPart = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 21325).toChar()
                val offset = 2590 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val count = 23 - Color.red(0)
                val table = cipherTableB
                val length = (-table[22]).toByte()
                val start = (cipherKeyB and 0x77).toByte()
                val index = (-table[15]).toByte()
                val out = arrayOfNulls<Any>(1)
                decryptBytes(length.toInt(), start.toInt(), index.toInt(), out)
                fieldMember = ClassResolver.resolve(keyPart, offset, count, 404448233, false, out[0] as String, null)
            }
            val currentKey = (fieldMember as Field).get(null)
            val matchStep = readIndex + 61
            writeIndex = matchStep % 128
            // The set must be non-null here, as !! throws on null; contains relies on the equals
            // of the field values.
            var matched = supportedSet!!.contains(currentKey)
            if (!matched) {
                var alternateMember = ClassResolver.lookup(-1742949486)
                if (alternateMember == null) {
                    val keyPart = (Color.green(0) + 21325).toChar()
                    val offset = 2590 - TextUtils.getCapsMode("", 0, 0)
                    val count = Color.argb(0, 0, 0, 0) + 23
                    val length = cipherTableB[5]
                    val start = (length - 2).toByte()
                    val out = arrayOfNulls<Any>(1)
                    decryptBytes(length.toInt(), start.toInt(), start.toInt(), out)
                    alternateMember = ClassResolver.resolve(keyPart, offset, count, -661690148, false, out[0] as String, null)
                }
                matched = supportedSet.contains((alternateMember as Field).get(null))
            }
            // A match on SDK level 30 returns its own four-slot array, with value in slots 0 and 1
            // and a hash of value and seed in slot 2.
            if (matched && Build.VERSION.SDK_INT == 30) {
                val sdkResult = arrayOfNulls<Any>(4)
                val valueSlot = IntArray(1)
                sdkResult[0] = valueSlot
                val adjustedSlot = IntArray(1)
                sdkResult[1] = adjustedSlot
                val hashSlot = IntArray(1)
                sdkResult[2] = hashSlot
                val sdkWrite = writeIndex
                // Adds 0x13 to writeIndex by the or/xor identity; the result only updates
                // readIndex.
                val sdkStep = ((sdkWrite or 0x13) shl 1) - (sdkWrite xor 0x13)
                readIndex = sdkStep % 128
                valueSlot[0] = value
                adjustedSlot[0] = value
                sdkResult[3] = null
                val offset = 1405952870 + ((0xfffeedbb.toInt() or notValue).inv() or 0x284001a3) * -828 +
                    (0xfffeedbb.toInt() or notValue) * -828 + 58135536
                val notOffset = offset.inv()
                val nextStep = ((sdkWrite or 0xd) shl 1) - (0xd xor sdkWrite)
                val nextRead = nextStep % 128
                readIndex = nextRead
                val offsetSum = -(-(offset * -493)) + notOffset * -988
                val allBits = offset.inv() or offset
                val allTerm = ((allBits and notValue) or (allBits xor notValue)) * 494
                val offsetTotal = (offsetSum and allTerm) + (offsetSum or allTerm)
                val maskTerm = (((0xffffffff.toInt() xor notOffset) or notOffset).inv() or
                    ((notValue xor offset) or (notValue and offset)).inv() or offset.inv()) * 494
                val mixedOffset = -(-((offsetTotal xor maskTerm) + ((maskTerm and offsetTotal) shl 1)))
                // hashInput = seed + mixedOffset by the add identity; the parity of the following
                // counter step chooses between the two exits.
                val hashInput = (seed xor mixedOffset) + ((mixedOffset and seed) shl 1)
                val hashStep = nextRead + 99
                writeIndex = hashStep % 128
                val hashParity = hashStep % 2
                val hashShifted = hashInput shl 13
                if (hashParity != 0) {
                    val hashMixed = hashShifted xor hashInput
                    val hashHigh = hashMixed ushr 88
                    val hash = (hashMixed.inv() and hashHigh) or (hashHigh.inv() and hashMixed)
                    (sdkResult[5] as IntArray)[1] = hash xor (hash * 2)
                    return sdkResult
                }
                // On an even step the hash uses the xor forms of shl 13, ushr 17 and shl 5, and is
                // written into slot 2 of the result.
                val hashMixed = (hashShifted and hashInput.inv()) or (hashShifted.inv() and hashInput)
                val hashHigh = hashMixed ushr 17
                val hash = (hashMixed.inv() and hashHigh) or (hashHigh.inv() and hashMixed)
                val hashLow = hash shl 5
                hashSlot[0] = (hash or hashLow) and (hash and hashLow).inv()
                return sdkResult
            }
            // When bit 0x20 of flags is set, the property test is skipped and the fallback result
            // below is returned.
            if ((flags and 0x20) == 0) {
                // Any exception while reading the system property counts as no match.
                val propertyMatches: Boolean = try {
                    // Above SDK 33, a Long is fetched by a decoded name and run through a fixed
                    // linear and mask mix, and the test passes only when the final expression
                    // equals 1. Lower levels compare a fetched value with a decoded string.
                    if (Build.VERSION.SDK_INT > 33) {
                        val propertyChars = charArrayOf(
                            '\b', '\u0012', '\u000c', '\u0015', '\b', '\u001e', '\u0002', '#', '\u000c', '\t',
                            '\u360c', '\u360c', '\u000e', '\u0007', '\b', '\u000e', '\u001a', '\u0014', '\u0001',
                            '\n', '\t', '\u0019', '\u000c', '\u0002', '\u0015', '\u0016', '\u0018', '\u0013'
                        )
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val threadSign = if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1
                        val tag = (((threadSign or 0x15) shl 1) - (threadSign xor 0x15)).toByte()
                        val lastIndex = TextUtils.lastIndexOf("", '0')
                        val propertyStep = writeIndex + 97
                        readIndex = propertyStep % 128
                        // The name length adds 0x1d to a TextUtils result by the or/xor identity.
                        val propertyLength = ((0x1d or lastIndex) shl 1) - (lastIndex xor 0x1d)
                        val propertyOut = arrayOfNulls<Any>(1)
                        decryptChars(propertyChars, tag, propertyLength, propertyOut)
                        val propertyName = propertyOut[0] as String
                        val propertyValue: Long = try {
                            val args = arrayOf<Any?>(propertyName)
                            var method = ClassResolver.lookup(-609308867)
                            if (method == null) {
                                val keyPart = ExpandableListView.getPackedPositionGroup(0L).toChar()
                                val friction = ViewConfiguration.getScrollFriction()
                                val offset = (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 3020
                                val count = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 17
                                val length = (cipherKeyB and 3).toByte()
                                val table = cipherTableB
                                val start = (-table[20]).toByte()
                                val index = table[10]
                                val out = arrayOfNulls<Any>(1)
                                decryptBytes(length.toInt(), start.toInt(), index.toInt(), out)
                                method = ClassResolver.resolve(
                                    keyPart, offset, count, -1690471309, false, out[0] as String,
                                    arrayOf<Class<*>>(String::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val constant: Long = -416844134
                        val factor: Long = -245
                        val allOnes: Long = -1
                        // On a Long, xor with -1 is bitwise not, so notProperty is the complement
                        // of propertyValue.
                        val notProperty = propertyValue xor allOnes
                        val wideValue = value.toLong()
                        val masked = (notProperty or wideValue) xor allOnes
                        val mixed = -244 * constant + 246 * propertyValue +
                            (((notProperty or (wideValue xor allOnes)) xor allOnes) or ((notProperty or constant) xor allOnes)) * factor +
                            factor * masked + 245 * (masked or constant) + -625849793
                        val resultStep = writeIndex + 5
                        readIndex = resultStep % 128
                        val high: Int
                        // The parity of writeIndex + 5 picks how the upper bits of mixed are
                        // masked before they are or-ed with its masked low 32 bits.
                        if (resultStep % 2 == 0) {
                            val shifted = (mixed ushr 28).toInt()
                            val threadId = android.os.Process.myTid()
                            val notThreadId = threadId.inv()
                            val threadMask = (threadId or 0xfa7ffaff.toInt()).inv()
                            high = shifted and (1330462540 +
                                ((0xfe03761 or notThreadId).inv() or 0x90154092.toInt() or threadMask) * -713 +
                                threadMask * 1426 + (0x9a7572f3.toInt() or notThreadId).inv() * 713)
                        } else {
                            high = (mixed shr 32).toInt() and (1754752898 +
                                ((notValue or 0x5567bdaa).inv() or 0x429800) * -828 +
                                (0x5567bdaa or notValue) * -828 - 998864148)
                        }
                        (high or (mixed.toInt() and (((0x34c3c98c or value).inv() or 0x14254591) * 262 - 1824017091 +
                            ((0x34c3c98c or notValue).inv() or 0x14254591) * 262))) == 1
                    } else {
                        val propertyChars = charArrayOf(
                            '\u001b', '\u001f', '\u0014', '\t', '\u001a', '\u0014', '\u0001', '\n', '\t', '\u0019',
                            '\u000c', '\u0002', '\u362b'
                        )
                        val complexValue = TypedValue.complexToFloat(0)
                        val complexSign = -(-(if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1))
                        val tag = ((complexSign xor 0x2c) + ((complexSign and 0x2c) shl 1)).toByte()
                        val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val childSign = -(if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1)
                        val childBase = childSign * -755 - 9060
                        val childStep = readIndex + 9
                        writeIndex = childStep % 128
                        val notChild = childSign.inv()
                        val childTerm = 1512 * ((notChild and 0xc.inv()) or (notChild xor 0xfffffff3.toInt())).inv()
                        val childMerged = (childSign and 0xc) or (childSign xor 0xc)
                        // The name length is a signed combination of the child-position sign and
                        // value, added through the same identities.
                        val propertyLength = (childBase and childTerm) + (childBase or childTerm) +
                            ((childSign.inv() or 0xfffffff3.toInt()).inv() or ((childMerged xor value) or (childMerged and value)).inv()) * -756 -
                            (-(-(((childMerged and notValue) or (childMerged xor notValue)) * 756))).inv() - 1
                        val propertyOut = arrayOfNulls<Any>(1)
                        decryptChars(propertyChars, tag, propertyLength, propertyOut)
                        val propertyName = propertyOut[0] as String
                        val propertyValue: Any? = try {
                            val args = arrayOf<Any?>(propertyName)
                            var method = ClassResolver.lookup(803804918)
                            if (method == null) {
                                val keyPart = (TextUtils.indexOf("", '0', 0) + 1).toChar()
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val offset = 3323 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                                val count = 17 - TextUtils.getCapsMode("", 0, 0)
                                val length: Byte = 0
                                val start = (length.toInt() or 0x16).toByte()
                                val out = arrayOfNulls<Any>(1)
                                decryptBytes(length.toInt(), start.toInt(), (start.toInt() and 0xd).toByte().toInt(), out)
                                method = ClassResolver.resolve(
                                    keyPart, offset, count, 1870319032, false, out[0] as String,
                                    arrayOf<Class<*>>(String::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // A one-char encoded input whose decoded form, of computed length, is
                        // compared with the fetched value.
                        val expectedChars = charArrayOf('\u35fc')
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val expectedTag = (80 - (-(if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).inv()).toByte()
                        val delayShift = ViewConfiguration.getScrollDefaultDelay() shr 16
                        val delayWrite = writeIndex
                        val delayStep = (delayWrite and 0x69) + (delayWrite or 0x69)
                        readIndex = delayStep % 128
                        val delayNoise: Int
                        val delayBase: Int
                        // Both branches take a fresh GuardKeys.next() value; only the way
                        // delayBase is derived from the scroll delay differs.
                        if (delayStep % 2 == 0) {
                            delayNoise = GuardKeys.next()
                            delayBase = (980 - delayShift) shr -977
                        } else {
                            delayNoise = GuardKeys.next()
                            val scaledDelay = delayShift * 980
                            delayBase = ((scaledDelay and 0x3d1.inv()) shl 1) + (scaledDelay xor 0xfffffc2e.toInt())
                        }
                        val notDelayNoise = delayNoise.inv()
                        val delaySum = delayBase + 979 * ((1.inv() and notDelayNoise) or (0xfffffffe.toInt() xor notDelayNoise)).inv()
                        val delayTerm = ((delayShift xor delayNoise) or (delayShift and delayNoise)) * -979
                        val delayTotal = ((delaySum or delayTerm) shl 1) - (delaySum xor delayTerm)
                        val noiseLow = ((delayNoise and 1.inv()) or (0xfffffffe.toInt() xor delayNoise)).inv()
                        val delayMask = ((delayShift and notDelayNoise) or (notDelayNoise xor delayShift)).inv()
                        val delayMaskTerm = -(-(((delayMask and noiseLow) or (noiseLow xor delayMask)) * 979))
                        val expectedOut = arrayOfNulls<Any>(1)
                        decryptChars(
                            expectedChars, expectedTag,
                            (delayTotal and delayMaskTerm) + (delayMaskTerm or delayTotal),
                            expectedOut
                        )
                        // A null fetched value makes !! throw NullPointerException, which the
                        // catch below turns into false; equals also gives false for a value of
                        // another type.
                        propertyValue!!.equals(expectedOut[0] as String?)
                    }
                } catch (e: Exception) {
                    // Only Exception subclasses are caught; an Error rethrown from the inner calls
                    // still propagates out of checkEnvironment.
                    false
                }
                // A matching value returns matchResult: slot 0 holds value, slot 1 a copy with
                // some bits flipped, and a hash of the process start time, seed and GuardKeys
                // values lands in one of the later slots.
                if (propertyMatches) {
                    val matchRead = readIndex
                    val matchStepValue = (matchRead xor 7) + ((matchRead and 7) shl 1)
                    writeIndex = matchStepValue % 128
                    val adjustedValue: Int
                    val matchResult: Array<Any?>
                    val factorBase: Int
                    if (matchStepValue % 2 != 0) {
                        // (v and not 0x53) or (not v and 0x53) is v xor 0x53. The other branch
                        // computes v xor 0xa, so value 0 gives 10 there.
                        adjustedValue = (value and 0x53.inv()) or (notValue and 0x53)
                        matchResult = arrayOfNulls(5)
                        matchResult[1] = IntArray(0)
                        matchResult[1] = IntArray(0)
                        matchResult[5] = IntArray(0)
                        factorBase = 85
                    } else {
                        adjustedValue = (value and 0xa).inv() and (value or 0xa)
                        matchResult = arrayOfNulls(4)
                        matchResult[0] = IntArray(1)
                        matchResult[1] = IntArray(1)
                        matchResult[2] = IntArray(1)
                        factorBase = 16
                    }
                    (matchResult[0] as IntArray)[0] = value
                    (matchResult[1] as IntArray)[0] = adjustedValue
                    val clearStep = (matchRead and 0x21) + (matchRead or 0x21)
                    writeIndex = clearStep % 128
                    matchResult[3] = null
                    // The process start time, truncated to Int, feeds the time mix and makes this
                    // hash differ from one process start to the next.
                    val startTime = android.os.Process.getStartElapsedRealtime().toInt()
                    val timeBase = 827803182 +
                        ((0xf2cd94a or startTime).inv() or 0xe0c120a1.toInt() or (0x19121614 or startTime).inv()) * -744 +
                        (startTime.inv() or 0x9001000) * 744 + (startTime or 0x1f3edf5e) * 744
                    val timeNoise = GuardKeys.next()
                    val scaledFactor = factorBase * 85
                    val scaledTime = -(-(timeBase * 85))
                    // timeSum = factorBase * 85 + timeBase * 85 by the or/xor add identity.
                    val timeSum = ((scaledFactor or scaledTime) shl 1) - (scaledFactor xor scaledTime)
                    val timeWrite = writeIndex
                    val timeStep = (timeWrite xor 0x79) + ((timeWrite and 0x79) shl 1)
                    readIndex = timeStep % 128
                    val notFactor = factorBase.inv()
                    val notTime = timeBase.inv()
                    val invertedFactor = factorBase.inv()
                    val notTimeNoise = timeNoise.inv()
                    val factorMask = ((notFactor and notTime) or (notFactor xor notTime)).inv() or
                        ((invertedFactor and notTimeNoise) or (invertedFactor xor notTimeNoise)).inv()
                    val invertedTimeNoise = timeNoise.inv()
                    val timeMask = ((notTime xor invertedTimeNoise) or (notTime and invertedTimeNoise)).inv()
                    val combinedMask = (factorMask and timeMask) or (factorMask xor timeMask)
                    val factorTime = (factorBase xor timeBase) or (factorBase and timeBase)
                    val factorTimeMask = ((factorTime xor timeNoise) or (factorTime and timeNoise)).inv()
                    val maskProduct = -84 * ((combinedMask and factorTimeMask) or (combinedMask xor factorTimeMask))
                    val shiftStep = timeWrite + 125
                    val shiftRead = shiftStep % 128
                    readIndex = shiftRead
                    val shiftedSum: Int
                    val notNoiseTime: Int
                    // The parity of writeIndex + 125 picks between a shift-based and an add-based
                    // mix of timeSum; both also set notNoiseTime for the next stage.
                    if (shiftStep % 2 == 0) {
                        val noiseFactor = ((timeNoise and notTime) or (notTime xor timeNoise)).inv() or factorBase
                        val timeNoiseMerged = (timeBase and invertedTimeNoise) or (invertedTimeNoise xor timeBase)
                        val notMerged = timeNoiseMerged.inv()
                        shiftedSum = (timeSum shr maskProduct) shl (-84 shr ((noiseFactor and notMerged) or (noiseFactor xor notMerged)))
                        notNoiseTime = timeNoiseMerged.inv()
                    } else {
                        val negatedProduct = -(-maskProduct)
                        val noiseMaskTime = ((timeNoise and notTime) or (notTime xor timeNoise)).inv()
                        val noiseFactor = (noiseMaskTime and factorBase) or (factorBase xor noiseMaskTime)
                        val timeNoiseMask = ((invertedTimeNoise xor timeBase) or (invertedTimeNoise and timeBase)).inv()
                        shiftedSum = ((noiseFactor and timeNoiseMask) or (noiseFactor xor timeNoiseMask)) * -84 +
                            ((timeSum and negatedProduct) + (negatedProduct or timeSum))
                        notNoiseTime = (notTimeNoise or timeBase).inv()
                    }
                    val mixStep = (shiftRead and 0x67) + (shiftRead or 0x67)
                    writeIndex = mixStep % 128
                    val mixedSum: Int
                    val mixNoise: Int
                    val mixProduct: Int
                    // The parity of shiftRead + 0x67 again picks a shift-based or an add-based way
                    // to combine mixedSum with seed and a fresh GuardKeys value.
                    if (mixStep % 2 != 0) {
                        val notFactorTime = factorTime.inv()
                        mixedSum = shiftedSum ushr (84 * ((notNoiseTime and notFactorTime) or (notNoiseTime xor notFactorTime)))
                        mixNoise = GuardKeys.next()
                        mixProduct = ((677 shl mixedSum) shl (seed - 675)) *
                            (-676 ushr ((mixedSum xor mixNoise) or (mixedSum and mixNoise) or seed.inv()))
                    } else {
                        val notFactorTime = factorTime.inv()
                        val mixMaskTerm = -(-(84 * ((notNoiseTime and notFactorTime) or (notNoiseTime xor notFactorTime))))
                        mixedSum = ((shiftedSum and mixMaskTerm) shl 1) + (shiftedSum xor mixMaskTerm)
                        mixNoise = GuardKeys.next()
                        val scaledMix = mixedSum * 677
                        val scaledSeed = seed * -675
                        val mixMerged = (mixedSum xor mixNoise) or (mixedSum and mixNoise)
                        val invertedSeed = seed.inv()
                        mixProduct = ((mixMerged and invertedSeed) or (mixMerged xor invertedSeed)) * -676 +
                            ((scaledMix and scaledSeed) + (scaledMix or scaledSeed))
                    }
                    val notSeed = seed.inv()
                    val seedMixMask = ((notSeed and mixedSum) or (notSeed xor mixedSum)).inv()
                    val notMixNoise = mixNoise.inv()
                    val noiseMixMask = ((notMixNoise and mixedSum) or (notMixNoise xor mixedSum)).inv()
                    val productTerm = 676 * ((seedMixMask and noiseMixMask) or (seedMixMask xor noiseMixMask))
                    // productSum = mixProduct + productTerm by the add identity.
                    val productSum = (mixProduct xor productTerm) + ((mixProduct and productTerm) shl 1)
                    val notMixed = mixedSum.inv()
                    val invertedSeed = seed.inv()
                    val bothMask = ((notMixed and invertedSeed) or (notMixed xor invertedSeed)).inv()
                    val invertedMixNoise = mixNoise.inv()
                    val seedNoise = (invertedSeed and invertedMixNoise) or (invertedSeed xor invertedMixNoise)
                    val finalStep = readIndex + 93
                    writeIndex = finalStep % 128
                    val finalParity = finalStep % 2
                    val notSeedNoise = seedNoise.inv()
                    // The parity of readIndex + 93 chooses the final form: an odd step divides
                    // productSum by a masked term plus 676, and an even step adds the masked term
                    // and applies the 13/17/5 hash, storing the result in slot 2.
                    if (finalParity != 0) {
                        val lowMask = (bothMask and notSeedNoise) or (bothMask xor notSeedNoise)
                        val mixSeed = (mixedSum and seed) or (mixedSum xor seed)
                        val mixSeedMask = ((mixSeed and mixNoise) or (mixSeed xor mixNoise)).inv()
                        val quotient = productSum / (((mixSeedMask and lowMask) or (lowMask xor mixSeedMask)) + 676)
                        val quotientStep = quotient + 2
                        val quotientMixed = (quotientStep or quotient) and (quotient and quotientStep).inv()
                        val quotientShifted = quotientMixed + 32
                        val hash = (quotientMixed.inv() and quotientShifted) or (quotientShifted.inv() and quotientMixed)
                        val hashHigh = hash ushr 5
                        (matchResult[3] as IntArray)[0] = (hash or hashHigh) and (hash and hashHigh).inv()
                    } else {
                        val lowMask = (bothMask and notSeedNoise) or (bothMask xor notSeedNoise)
                        val mixSeed = mixedSum or seed
                        val mixSeedMask = ((mixSeed and mixNoise) or (mixSeed xor mixNoise)).inv()
                        val lowTerm = -(-(((mixSeedMask and lowMask) or (lowMask xor mixSeedMask)) * 676))
                        val hashInput = ((productSum or lowTerm) shl 1) - (lowTerm xor productSum)
                        val hashShifted = hashInput shl 13
                        val hashMixed = (hashShifted and hashInput.inv()) or (hashShifted.inv() and hashInput)
                        val hashHigh = hashMixed ushr 17
                        val hash = (hashMixed.inv() and hashHigh) or (hashHigh.inv() and hashMixed)
                        val hashLow = hash shl 5
                        (matchResult[2] as IntArray)[0] = (hash.inv() and hashLow) or (hashLow.inv() and hash)
                    }
                    return matchResult
                }
            }
            // Reached when the SDK-30 match does not apply and the property test is skipped or
            // does not pass. Slots 0 and 1 hold value, slot 2 a hash of seed and value, and slot 3
            // stays null.
            val fallback = arrayOfNulls<Any>(4)
            val valueSlot = IntArray(1)
            fallback[0] = valueSlot
            val adjustedSlot = IntArray(1)
            fallback[1] = adjustedSlot
            val hashSlot = IntArray(1)
            fallback[2] = hashSlot
            valueSlot[0] = value
            adjustedSlot[0] = value
            fallback[3] = null
            // The hash input is seed plus a value-dependent offset built from fixed masks; it then
            // goes through the same 13/17/5 xor steps.
            val hashInput = seed + (-883394174 + (0xcfbfff9f.toInt() or notValue) * -490 +
                ((value or 0x98fd715).inv() or 0xc630288a.toInt()) * 490 - 1439161330)
            val hashShifted = hashInput shl 13
            val hashMixed = (hashInput.inv() and hashShifted) or (hashShifted.inv() and hashInput)
            val hashHigh = hashMixed ushr 17
            val hash = (hashMixed or hashHigh) and (hashMixed and hashHigh).inv()
            val hashLow = hash shl 5
            hashSlot[0] = (hash.inv() and hashLow) or (hashLow.inv() and hash)
            return fallback
        }

        /** Builds a string of `byteA + 3` chars from [cipherTableB] and stores it in `out[0]`. */
        private fun decryptBytes(byteA: Int, byteB: Int, length: Int, out: Array<Any?>) {
            // The first output byte is 119 - byteB. Later bytes subtract a cipherTableB entry and
            // 7 from the previous byte, with the entries read from index length + 4 onward.
            val modifier = 119 - byteB
            val table = cipherTableB
            var accumulator = length + 4
            // The output always has byteA + 3 bytes; with a negative byteA that is below zero,
            // ByteArray throws NegativeArraySizeException.
            val size = byteA + 3
            val target = ByteArray(size)
            run fill@{
                var step: Int
                var byteIndex: Int
                var writePos: Int
                // The null-table path only starts the loop from size and the start index; the loop
                // still reads table entries after the first byte.
                if (table == null) {
                    step = size
                    byteIndex = accumulator
                    writePos = 0
                } else {
                    writePos = 1
                    target[0] = modifier.toByte()
                    // A size of 1 returns after the first byte, without reading the table.
                    if (writePos == size) {
                        return@fill
                    }
                    // For example, modifier 100 and table entry 3 give a second byte of 100 - 3 -
                    // 7 = 90.
                    step = table[accumulator].toInt()
                    byteIndex = accumulator
                    accumulator = modifier
                }
                while (true) {
                    byteIndex++
                    val position = writePos
                    accumulator = accumulator + -step - 7
                    writePos = position + 1
                    // Each result is cut to its low eight bits when stored, so the running value
                    // may leave the Byte range without affecting the output.
                    target[position] = accumulator.toByte()
                    if (writePos == size) {
                        break
                    }
                    step = table[byteIndex].toInt()
                }
            }
            // This String constructor takes a high byte, here 0, so each char code is the low
            // eight bits of one byte, from 0 to 255.
            out[0] = java.lang.String(target, 0).toString()
        }

        /** Builds a string of `key2 * 4 + 1` chars from [cipherTableA]. */
        private fun decodeString(key1: Short, key2: Byte, key3: Byte): String {
            // The table reads start at index key3 + 4 + 1, because tableIndex is incremented
            // before its first read.
            var tableIndex = key3 + 4
            val table = cipherTableA
            var value = 104 - key1 * 2
            // The output length is key2 * 4 + 1; for example, key2 1 gives five bytes, and key2 0
            // gives a single byte with no table read.
            val length = key2 * 4 + 1
            val result = ByteArray(length)
            val position: Int
            // On the null-table path the start index is also added to the first value before the
            // loop.
            if (table == null) {
                value += tableIndex
                position = 0
            } else {
                position = 0
            }
            var current = position
            while (true) {
                // Each byte is the running value cut to eight bits; the next value adds the next
                // table entry, so the table must hold at least length - 1 entries after the start.
                result[current] = value.toByte()
                tableIndex++
                if (++current == length) {
                    return java.lang.String(result, 0).toString()
                }
                value += table[tableIndex]
            }
        }
    }
}
