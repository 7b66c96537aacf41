/*
 * Builds the device, app and locale values sent with each request, reading them once when an
 * instance is constructed. Most properties have private setters, so after construction only
 * readField and the public deviceToken setter change them. toMap turns an instance into string
 * pairs through GsonHolder.gson. readField and write move single fields to and from a Gson stream,
 * keyed by numeric field indices through FieldNameWriter. Two initializers call a no-argument
 * static method found by reflection; decodeString rebuilds the class and method names from
 * STRING_TABLE.
 */
package com.soldeno.lysn.data.model.api

import android.os.Build
import com.soldeno.lysn.userobject.UserInfoManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import common.GsonHolder
import util.AppInfo
import util.LanguageCodes
import o.FieldNameWriter
import o.GsonAdapters
import java.io.IOException
import java.util.Locale
import java.util.TimeZone

/**
 * 기본적으로 항상 파라미터에 들어가는 값들
 */
open class BaseRequest {


    /**
     * Only readField changes this, and a JSON null leaves it at its current value instead of
     * clearing it, unlike the nullable fields.
     */
    var osType: Int = 0
        private set

    /**
     * The value is taken from UserInfoManager when the instance is constructed, so an instance
     * made earlier keeps whatever value was present then.
     */
    var certiKey: String? = UserInfoManager.inst().myUserInfo.certi
        private set

    var version: Int? = AppInfo.getAppVersion()
        private set

    var osVersion: String? = Build.VERSION.RELEASE
        private set

    /**
     * This is the default locale's country code, separate from country below, which comes from
     * AppInfo.
     */
    var locale: String? = Locale.getDefault().country
        private set

    var language: String? = run {
        val language = Locale.getDefault().language
        val chineseLanguage = Locale.CHINESE.language
        // The match is case-sensitive because ignoreCase is false; only a language equal to
        // Locale.CHINESE's code takes the LanguageCodes path.
        if (language.contentEquals(chineseLanguage, false)) {
            LanguageCodes.getChineseLanguage()
        } else {
            // Otherwise the value is the result of a static no-argument method looked up by
            // reflection, with both names produced by decodeString from STRING_TABLE entries.
            try {
                val classOut = arrayOfNulls<Any>(1)
                decodeString(STRING_TABLE[28].toShort(), STRING_TABLE[57].toShort(), STRING_TABLE[20].toInt(), classOut)
                val clzz = Class.forName(classOut[0] as String)
                val methodOut = arrayOfNulls<Any>(1)
                decodeString(
                    STRING_TABLE[12].toShort(),
                    (-STRING_TABLE[52]).toByte().toShort(),
                    (STRING_TABLE[14] - 1).toByte().toInt(),
                    methodOut
                )
                clzz.getMethod(methodOut[0] as String).invoke(null) as String?
            } catch (e: Throwable) {
                // Rethrowing the cause lets an exception raised inside the invoked method surface
                // itself rather than its reflective wrapper. Errors without a cause, such as a
                // missing class, are rethrown unchanged. Because this runs in an initializer, any
                // failure makes construction fail.
                throw e.cause ?: e
            }
        }
    }
        private set

    var country: String? = AppInfo.countryCode()
        private set

    var timeZone: String? = TimeZone.getDefault().id
        private set

    /**
     * Device Model Name (Phone or Emulator)
     */
    var deviceModel: String? = Build.MODEL
        private set

    /**
     * This uses the same decodeString arguments for the class name as the language initializer,
     * but decodes the method name from different table entries.
     */
    var deviceKey: String? = try {
        val classOut = arrayOfNulls<Any>(1)
        decodeString(STRING_TABLE[28].toShort(), STRING_TABLE[57].toShort(), STRING_TABLE[20].toInt(), classOut)
        val clzz = Class.forName(classOut[0] as String)
        val methodOut = arrayOfNulls<Any>(1)
        decodeString(
            STRING_TABLE[57].toShort(),
            (-STRING_TABLE[84]).toByte().toShort(),
            STRING_TABLE[57].toInt(),
            methodOut
        )
        clzz.getMethod(methodOut[0] as String).invoke(null) as String?
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
        private set

    /**
     * Unlike its neighbours, this setter is public, so callers can replace the token after
     * construction.
     */
    var deviceToken: String? = AppInfo.deviceTokenValue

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
        // Serializing first and parsing back as Map<String, String> lets Gson's string handling
        // turn numeric fields into text; for example, osType 0 becomes "0".
        val json = GsonHolder.gson.toJson(this)

        return GsonHolder.gson.fromJson<Any>(json, object : TypeToken<Map<String, String>>() {

        }.type) as Map<String, String>
    }

    /**
     * Reads the JSON value of the field identified by [fieldIndex] into this object.
     */
    @Throws(IOException::class)
    fun readField(gson: Gson, reader: JsonReader, fieldIndex: Int) {
        // The null check is peeked once. Each branch then either reads a value or consumes the
        // null token, and unknown indices skip the value, so the reader always advances by exactly
        // one value.
        val hasValue = reader.peek() != JsonToken.NULL
        when (fieldIndex) {
            0 -> if (hasValue) {
                // A BOOLEAN token becomes "true" or "false"; other tokens go through nextString,
                // which also accepts numbers as text.
                locale = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
            } else {
                locale = null
                reader.nextNull()
            }
            10 -> if (hasValue) {
                deviceModel = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
            } else {
                deviceModel = null
                reader.nextNull()
            }
            12 -> if (hasValue) {
                try {
                    // If nextInt cannot parse the value as an int, its NumberFormatException is
                    // rewrapped as JsonSyntaxException so callers see a Gson parse error.
                    osType = reader.nextInt()
                } catch (e: NumberFormatException) {
                    throw JsonSyntaxException(e)
                }
            } else {
                // A null only consumes the token and keeps osType unchanged, since an Int cannot
                // hold null.
                reader.nextNull()
            }
            65 -> if (hasValue) {
                appGroup = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
            } else {
                appGroup = null
                reader.nextNull()
            }
            104 -> if (hasValue) {
                appRegion = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
            } else {
                appRegion = null
                reader.nextNull()
            }
            111 -> if (hasValue) {
                appMarket = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
            } else {
                appMarket = null
                reader.nextNull()
            }
            132 -> if (hasValue) {
                // Reading through Gson's Integer adapter instead of nextInt keeps version nullable
                // and applies any adapter registered on gson.
                version = gson.getAdapter(Int::class.javaObjectType).read(reader)
            } else {
                version = null
                reader.nextNull()
            }
            201 -> if (hasValue) {
                deviceKey = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
            } else {
                deviceKey = null
                reader.nextNull()
            }
            223 -> if (hasValue) {
                certiKey = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
            } else {
                certiKey = null
                reader.nextNull()
            }
            253 -> if (hasValue) {
                deviceToken = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
            } else {
                deviceToken = null
                reader.nextNull()
            }
            279 -> if (hasValue) {
                timeZone = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
            } else {
                timeZone = null
                reader.nextNull()
            }
            292 -> if (hasValue) {
                osVersion = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
            } else {
                osVersion = null
                reader.nextNull()
            }
            300 -> if (hasValue) {
                language = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
            } else {
                language = null
                reader.nextNull()
            }
            320 -> if (hasValue) {
                country = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
            } else {
                country = null
                reader.nextNull()
            }
            else -> reader.skipValue()
        }
    }

    /**
     * Writes all fields as JSON, using indexed field names.
     */
    @Throws(IOException::class)
    fun write(gson: Gson, writer: JsonWriter, fieldNames: FieldNameWriter) {
        // Each field is written as its index name through fieldNames, followed by its value. These
        // index numbers differ from the ones readField matches.
        if ((this as Any) !== appGroup) {
            fieldNames.write(writer, 49)
            writer.value(appGroup)
        }
        if ((this as Any) !== appMarket) {
            fieldNames.write(writer, 296)
            writer.value(appMarket)
        }
        if ((this as Any) !== appRegion) {
            fieldNames.write(writer, 93)
            writer.value(appRegion)
        }
        if ((this as Any) !== certiKey) {
            fieldNames.write(writer, 245)
            writer.value(certiKey)
        }
        if ((this as Any) !== country) {
            fieldNames.write(writer, 62)
            writer.value(country)
        }
        if ((this as Any) !== deviceKey) {
            fieldNames.write(writer, 254)
            writer.value(deviceKey)
        }
        if ((this as Any) !== deviceModel) {
            fieldNames.write(writer, 316)
            writer.value(deviceModel)
        }
        if ((this as Any) !== deviceToken) {
            fieldNames.write(writer, 139)
            writer.value(deviceToken)
        }
        if ((this as Any) !== language) {
            fieldNames.write(writer, 236)
            writer.value(language)
        }
        if ((this as Any) !== locale) {
            fieldNames.write(writer, 142)
            writer.value(locale)
        }
        // osType has no guard and is always written, boxed to Number for JsonWriter.value.
        fieldNames.write(writer, 151)
        writer.value(osType as Number)
        if ((this as Any) !== osVersion) {
            fieldNames.write(writer, 50)
            writer.value(osVersion)
        }
        if ((this as Any) !== timeZone) {
            fieldNames.write(writer, 299)
            writer.value(timeZone)
        }
        if ((this as Any) !== this.version) {
            fieldNames.write(writer, 31)
            val version = this.version
            // version is written through the adapter that GsonAdapters.read returns for the
            // Integer type, the counterpart of readField's adapter-based read.
            GsonAdapters.read(gson, Int::class.javaObjectType, version).write(writer, version)
        }
    }

    companion object {
        @JvmField
        val STRING_TABLE: ByteArray = byteArrayOf()

        const val STRING_TABLE_SEED: Int = 227

        // Decodes an obfuscated string from STRING_TABLE into out[0].
        private fun decodeString(start: Short, offset: Short, lengthKey: Int, out: Array<Any?>) {
            var value = start + 77
            val length = 45 - lengthKey
            var index = offset + 4
            val table: ByteArray? = STRING_TABLE
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                val sum = value + index
                index++
                value = sum - 5
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte is masked to 0..255 and used directly as a char code, so only
                    // Latin-1 characters can result.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                val next = table!![index]
                index++
                value = value + next - 5
            }
        }
    }

}
