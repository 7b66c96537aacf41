/*
 * Builds the device and app description sent with lobby requests and moves it to and from JSON.
 * The init block fills most fields from the platform locale, time zone and build info, and gets
 * two of them by calling a static method found through reflection, whose class and method names
 * come from decodeString. Serialization is done by hand through two numbered-field helpers. The
 * public write method reads a JSON object and sends each key's id to the protected read. The
 * public read method writes a JSON object, letting the protected write emit each field under a
 * name chosen by FieldNameWriter from an id.
 */
package com.soldeno.lysn.data.model.api

import android.os.Build
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import common.GsonHolder
import util.AppInfo
import util.LanguageCodes
import o.FieldNameReader
import o.FieldNameWriter
import o.GsonAdapters
import java.io.IOException
import java.util.Locale
import java.util.TimeZone

/**
 * Every property has a private setter, so after construction only the init block and the JSON
 * reading path change the values.
 */
open class BaseLobbyBaseRequest {
    var osType: Int = 0
        private set
    var version: Int? = AppInfo.getAppVersion()
        private set
    var osVersion: String? = Build.VERSION.RELEASE
        private set
    /**
     * Holds the default locale's country (region) code, not its language, although the property is
     * named locale.
     */
    var locale: String? = Locale.getDefault().country
        private set
    var language: String? = null
        private set
    var country: String? = null
        private set
    var timeZone: String? = null
        private set
    var deviceModel: String? = null
        private set
    var deviceKey: String? = null
        private set
    var appGroup: String? = null
        private set
    var appMarket: String? = null
        private set
    var appRegion: String? = null
        private set

    /**
     * Property initializers above run before this block in declaration order, so osType, version,
     * osVersion and locale are already set when it starts.
     */
    init {
        val systemLanguage = Locale.getDefault().language
        val chineseLanguage = Locale.CHINESE.language
        // The comparison is case-sensitive because ignoreCase is false. For Chinese, LanguageCodes
        // supplies the value; for any other language, a static no-argument method is found by
        // reflection and called.
        val resolvedLanguage: String? = if (systemLanguage.contentEquals(chineseLanguage, false)) {
            LanguageCodes.getChineseLanguage()
        } else {
            try {
                val offset = STRING_DATA[13]
                val lengthKey = (-STRING_DATA[20]).toByte()
                val seed = STRING_DATA[27]
                val className = arrayOfNulls<Any>(1)
                decodeString(offset.toInt(), lengthKey.toShort(), seed, className)
                val target = Class.forName(className[0] as String)
                val methodOffset = (-STRING_DATA[5]).toByte()
                val methodLengthKey = (STRING_DATA[104] + 1).toByte()
                val methodSeed = STRING_DATA[18]
                val methodName = arrayOfNulls<Any>(1)
                decodeString(methodOffset.toInt(), methodLengthKey.toShort(), methodSeed, methodName)
                target.getMethod(methodName[0] as String).invoke(null) as String?
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        this.language = resolvedLanguage
        country = AppInfo.countryCode()
        timeZone = TimeZone.getDefault().id
        deviceModel = Build.MODEL
        // The device key comes from a second static method on the same reflected class. Only the
        // method name's decode arguments differ from the language lookup. The same
        // cause-unwrapping rule applies.
        val resolvedDeviceKey: String? = try {
            val offset = STRING_DATA[13]
            val lengthKey = (-STRING_DATA[20]).toByte()
            val seed = STRING_DATA[27]
            val className = arrayOfNulls<Any>(1)
            decodeString(offset.toInt(), lengthKey.toShort(), seed, className)
            val target = Class.forName(className[0] as String)
            val methodOffset = (STRING_DATA[84] - 1).toByte()
            val methodKey = STRING_DATA[57]
            val methodName = arrayOfNulls<Any>(1)
            decodeString(methodOffset.toInt(), methodKey.toShort(), methodKey, methodName)
            target.getMethod(methodName[0] as String).invoke(null) as String?
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        deviceKey = resolvedDeviceKey
        appGroup = "SPORTS"
        appMarket = "google"
        appRegion = "global"
    }

    /**
     * Turns the object into JSON with the shared Gson instance and parses the result back as a
     * string map. The JSON text depends on how GsonHolder's instance is set up, not on the
     * numbered-field methods below.
     */
    @Suppress("UNCHECKED_CAST")
    fun toMap(): Map<String, String> {
        val json = GsonHolder.gson.toJson(this)
        return GsonHolder.gson
            .fromJson<Any?>(json, object : TypeToken<Map<String, String>>() {}.type) as Map<String, String>
    }

    /**
     * Sets one property from the current JSON value, chosen by a numeric field id. The caller has
     * already consumed the key.
     */
    @Throws(IOException::class)
    protected fun read(gson: Gson, reader: JsonReader, fieldId: Int) {
        // The value type is checked once, before dispatch. A JSON null sets a nullable property to
        // null and is consumed with nextNull so the reader moves on to the next key.
        val hasValue = reader.peek() != JsonToken.NULL
        when (fieldId) {
            0 -> if (hasValue) {
                // String properties also accept a JSON boolean and store it as the text "true" or
                // "false".
                if (reader.peek() != JsonToken.BOOLEAN) {
                    locale = reader.nextString()
                } else {
                    locale = reader.nextBoolean().toString()
                }
            } else {
                locale = null
                reader.nextNull()
            }
            10 -> if (hasValue) {
                if (reader.peek() != JsonToken.BOOLEAN) {
                    this.deviceModel = reader.nextString()
                } else {
                    this.deviceModel = reader.nextBoolean().toString()
                }
            } else {
                this.deviceModel = null
                reader.nextNull()
            }
            // osType cannot be null, so a JSON null here is consumed and the current value is
            // kept. A value that nextInt cannot parse is rethrown as Gson's JsonSyntaxException.
            12 -> if (hasValue) {
                try {
                    osType = reader.nextInt()
                } catch (e: NumberFormatException) {
                    throw JsonSyntaxException(e)
                }
            } else {
                reader.nextNull()
            }
            65 -> if (hasValue) {
                if (reader.peek() != JsonToken.BOOLEAN) {
                    this.appGroup = reader.nextString()
                } else {
                    this.appGroup = reader.nextBoolean().toString()
                }
            } else {
                this.appGroup = null
                reader.nextNull()
            }
            104 -> if (hasValue) {
                if (reader.peek() != JsonToken.BOOLEAN) {
                    this.appRegion = reader.nextString()
                } else {
                    this.appRegion = reader.nextBoolean().toString()
                }
            } else {
                this.appRegion = null
                reader.nextNull()
            }
            111 -> if (hasValue) {
                if (reader.peek() != JsonToken.BOOLEAN) {
                    this.appMarket = reader.nextString()
                } else {
                    this.appMarket = reader.nextBoolean().toString()
                }
            } else {
                this.appMarket = null
                reader.nextNull()
            }
            132 -> if (hasValue) {
                // version is read with Gson's adapter for the boxed Integer type, so its null and
                // number rules are Gson's.
                version = gson.getAdapter(Int::class.javaObjectType).read(reader)
            } else {
                version = null
                reader.nextNull()
            }
            201 -> if (hasValue) {
                if (reader.peek() != JsonToken.BOOLEAN) {
                    this.deviceKey = reader.nextString()
                } else {
                    this.deviceKey = reader.nextBoolean().toString()
                }
            } else {
                this.deviceKey = null
                reader.nextNull()
            }
            279 -> if (hasValue) {
                if (reader.peek() != JsonToken.BOOLEAN) {
                    this.timeZone = reader.nextString()
                } else {
                    this.timeZone = reader.nextBoolean().toString()
                }
            } else {
                this.timeZone = null
                reader.nextNull()
            }
            292 -> if (hasValue) {
                if (reader.peek() != JsonToken.BOOLEAN) {
                    osVersion = reader.nextString()
                } else {
                    osVersion = reader.nextBoolean().toString()
                }
            } else {
                osVersion = null
                reader.nextNull()
            }
            300 -> if (hasValue) {
                if (reader.peek() != JsonToken.BOOLEAN) {
                    language = reader.nextString()
                } else {
                    language = reader.nextBoolean().toString()
                }
            } else {
                language = null
                reader.nextNull()
            }
            320 -> if (hasValue) {
                if (reader.peek() != JsonToken.BOOLEAN) {
                    this.country = reader.nextString()
                } else {
                    this.country = reader.nextBoolean().toString()
                }
            } else {
                this.country = null
                reader.nextNull()
            }
            else -> reader.skipValue()
        }
    }

    /**
     * Despite the name, this writes: it opens a JSON object, emits every field through the
     * protected write, and closes the object.
     */
    @Throws(IOException::class)
    fun read(gson: Gson, writer: JsonWriter, fieldWriter: FieldNameWriter) {
        writer.beginObject()
        write(gson, writer, fieldWriter)
        writer.endObject()
    }

    /**
     * Despite the name, this reads: it expects the reader at the start of an object. Each key is
     * turned into an id by FieldNameReader, and the protected read consumes that key's value.
     */
    @Throws(IOException::class)
    fun write(gson: Gson, reader: JsonReader, fieldReader: FieldNameReader) {
        reader.beginObject()
        while (reader.hasNext()) {
            read(gson, reader, fieldReader.readFieldId(reader))
        }
        reader.endObject()
    }

    /**
     * Emits each property as a name chosen by id through FieldNameWriter, followed by its value.
     * The order of the calls sets the order of keys in the output.
     */
    @Throws(IOException::class)
    protected fun write(gson: Gson, writer: JsonWriter, fieldWriter: FieldNameWriter) {
        if (this as Any !== appGroup) {
            fieldWriter.write(writer, 49)
            writer.value(this.appGroup)
        }
        if (this as Any !== appMarket) {
            fieldWriter.write(writer, 296)
            writer.value(this.appMarket)
        }
        if (this as Any !== appRegion) {
            fieldWriter.write(writer, 93)
            writer.value(this.appRegion)
        }
        if (this as Any !== country) {
            fieldWriter.write(writer, 62)
            writer.value(this.country)
        }
        if (this as Any !== deviceKey) {
            fieldWriter.write(writer, 254)
            writer.value(this.deviceKey)
        }
        if (this as Any !== deviceModel) {
            fieldWriter.write(writer, 316)
            writer.value(this.deviceModel)
        }
        if (this as Any !== language) {
            fieldWriter.write(writer, 236)
            writer.value(this.language)
        }
        if (this as Any !== locale) {
            fieldWriter.write(writer, 142)
            writer.value(this.locale)
        }
        // osType is written with no surrounding check, so every output object has this entry.
        fieldWriter.write(writer, 151)
        writer.value(osType)
        if (this as Any !== osVersion) {
            fieldWriter.write(writer, 50)
            writer.value(this.osVersion)
        }
        if (this as Any !== timeZone) {
            fieldWriter.write(writer, 299)
            writer.value(this.timeZone)
        }
        if (this as Any !== version) {
            fieldWriter.write(writer, 31)
            val version = this.version
            // version goes through an adapter from GsonAdapters for the boxed Integer type instead
            // of writer.value.
            GsonAdapters.read(gson, Int::class.javaObjectType, version).write(writer, version)
        }
    }

    /**
     * STRING_DATA is the byte source for decodeString; the init block reads decode arguments from
     * it by index.
     */
    companion object {
        @JvmField
        val STRING_DATA: ByteArray = byteArrayOf()

        @JvmField
        val STRING_SEED: Int = 80

        // Decodes an encoded string from STRING_DATA into out[0].
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
        private fun decodeString(offset: Int, lengthKey: Short, seed: Byte, out: Array<Any?>) {
            var index = offset + 4
            var current = seed + 77
            val data: ByteArray? = STRING_DATA
            var length = 45 - lengthKey
            val buffer = ByteArray(length)
            var position: Int
            if (data == null) {
                val last = length
                length = last
                position = 0
                current = index + -last - 5
            } else {
                position = 0
            }
            while (true) {
                index++
                val next = position + 1
                buffer[position] = current.toByte()
                // The loop stores the current byte first and ends when the buffer is full, so the
                // last character takes no further data byte.
                if (next == length) {
                    out[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                val delta = data!![index]
                position = next
                current = current + -delta - 5
            }
        }
    }
}
