/*
 * Holds a smaller set of per-request device and app values than BaseRequest; they are filled once
 * at construction and exposed only as a string map through toMap. deviceKey comes from a
 * no-argument static method found by reflection. Its own decodeString, whose arithmetic differs
 * from BaseRequest's, rebuilds the class and method names from STRING_TABLE.
 */
package com.soldeno.lysn.data.model.api

import com.google.gson.reflect.TypeToken
import common.GsonHolder
import util.AppInfo

/**
 * 기본적으로 항상 파라미터에 들어가는 값들
 */
open class BaseUnSafeRequest {

    var osType:Int = 0
        private set

    var version: Int? = AppInfo.getAppVersion()
        private set

    var deviceKey: String? = try {
        val classFirst = STRING_TABLE[57]
        val classSecond = (-STRING_TABLE[13]).toByte()
        val classOut = arrayOfNulls<Any>(1)
        // The same byte serves as both offset and start key here. The method-name call below swaps
        // the two table entries' roles.
        decodeString(classFirst.toShort(), classSecond, classSecond.toInt(), classOut)
        val clzz = Class.forName(classOut[0] as String)
        val methodFirst = (-STRING_TABLE[13]).toByte()
        val methodSecond = STRING_TABLE[57]
        val methodOut = arrayOfNulls<Any>(1)
        decodeString(methodFirst.toShort(), methodSecond, methodSecond.toInt(), methodOut)
        clzz.getMethod(methodOut[0] as String).invoke(null) as String?
    } catch (e: Throwable) {
        // The reflective wrapper is unwrapped to its cause, and any failure aborts construction.
        throw e.cause ?: e
    }
        private set

    var appGroup: String? = "SPORTS"
        private set

    var appMarket: String? = "google"
        private set

    var appRegion: String? = "global"
        private set

    /**
     * 위에서 선언한 모든 변수들을 Map 형태로 변환시켜주는 함수
     */
    @Suppress("UNCHECKED_CAST")
    fun toMap(): Map<String, String> {
        // This is the same round trip as BaseRequest.toMap, so version and osType come back as
        // strings.
        val json = GsonHolder.gson.toJson(this)

        return GsonHolder.gson.fromJson<Any>(json, object : TypeToken<Map<String, String>>() {

        }.type) as Map<String, String>
    }

    companion object {
        @JvmField
        val STRING_TABLE: ByteArray = byteArrayOf()

        const val STRING_TABLE_SEED: Int = 38

        // Decodes an obfuscated string from STRING_TABLE into out[0].
        private fun decodeString(lengthKey: Short, offsetKey: Byte, startKey: Int, out: Array<Any?>) {
            val table: ByteArray? = STRING_TABLE
            var value = startKey * 34 + 77
            var index = 34 - offsetKey * 31
            val length = lengthKey * 13 + 32
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                position = 0
                value = value + -last - 5
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                val nextPosition = position + 1
                if (position == last) {
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val next = table!![index]
                position = nextPosition
                value = value + -next - 5
            }
        }
    }

}
