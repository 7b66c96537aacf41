/*
 * Talk is one chat message: its constructor holds the stored columns and its body holds in-memory
 * progress and display state. metaData is a JSON array of objects, each tagged by an "os" key, and
 * almost every accessor works only on the entry tagged "common". Getters reparse metaData through
 * getMetaDataMap on every call and wrap one sub-map in a domain type, so nothing is cached.
 * Setters take a mutable copy from getCommonMetaDataMapOrMake, change it, and hand it to
 * updateMetaData, which rewrites the metaData string; no other field changes.
 */
package com.soldeno.lysn.data.local.message

import com.soldeno.lysn.domains.BubbleMessageInfo
import com.soldeno.lysn.domains.CombinationInfo
import com.soldeno.lysn.domains.LiveInfo
import com.soldeno.lysn.domains.MediaInfo
import com.soldeno.lysn.domains.OurBox
import com.soldeno.lysn.domains.TranslateInfo
import com.google.gson.reflect.TypeToken
import common.AppUtils
import common.GsonHolder
import common.SpecialMessageInfo
import util.VCardItem

data class Talk(
        var _id: Long?,
        var container: Int? = 1,
        var roomidx: String?,
        var idx: Long?,
        var type: String?,
        var ckey: String?,
        var text: String?,
        var delidx: Long? = 0,
        var sticon: String?,
        var anicon: String?,
        var sender: String?,
        var listener: String?,
        var time: String?,
        var pung: Int? = -1,
        var url: String?,
        var thumburl: String?,
        var users: String?,
        var roomname: String?,
        var imagerate: String?,
        var metaData: String?, // metaData json 형태 -> [{os:common}, ...]
        var failed: Boolean? = false,
        var pungclick: Long? = -1,
        var localPath: String?,
        var thumbLocalPath: String?,
        var emoticonId: String?,
        var metaFlag: Int? = -1,
        var mVer: String?,
        var receiver: String?,
        var mediaTime: Long?,
        var c_hash: String?,
        var reply_idx: Long?,
        var notUsedSendTime: Long? = 0,
        var c_idx: Long? = null,
        var autopung: Int? = null
) {
    /**
     * Properties from here down are declared in the class body, outside the primary constructor,
     * so the generated equals, hashCode, toString and copy ignore them and a copy() starts them at
     * these defaults.
     */
    var lastidx: Long = -1

    var redbellidx: Long = 0
    var refIdx: Long = 0
    var didx: Long = 0
    var progressPercentage: Int = 0
    var localObjectSize: Long = 0
    var localThumbnailSize: Long = 0
    var isUploadProgressing = false
    var isCanceled = false
    var sendTime: Long = 0
    var isRocketAnimationExecuted = false
    var vCardList: List<VCardItem>? = null
    var announceTalk: Talk? = null

    var contentText: String? = null
    var contentPath: String? = null
    var announceData: Map<String, Any?>? = null//announce 데이터


    // metaData 목록에서 os 값이 일치하는 항목을 찾는다
    private fun getMetaDataMap(os: String?): Map<String, Any>? {
        // Stays null for a null or empty os, a missing match, or any failure in the parse; when
        // several entries share the os value, the first one wins.
        var map: Map<String, Any>? = null
        if (!os.isNullOrEmpty()) {
            runCatching {
                // A null metaData makes Gson return null, and the following firstOrNull then
                // throws inside runCatching, so that case also ends as null. Untyped Gson maps
                // hold JSON numbers as Double.
                val list = GsonHolder.gson.fromJson<List<Map<String, Any>>>(metaData, object : TypeToken<List<Map<String, Any>>>() {}.type)
                map = (list.firstOrNull { it["os"] == os })
            }.onFailure {
                map = null
            }
        }
        return map
    }

    fun getBubbleTalk(): BubbleMessageInfo? {
        val metaDataMap = getMetaDataMap("common")
        return if (metaDataMap == null) {
            null
        } else {
            // A matched entry always holds its "os" key, so this check passes whenever a "common"
            // entry exists, and BubbleMessageInfo is built even when "bubbleTalk" is absent,
            // receiving null. getLive, getOurBox, getMediaInfo and getSpecialMessageInfo follow
            // the same pattern.
            if (metaDataMap.isNotEmpty()) {
                BubbleMessageInfo(metaDataMap["bubbleTalk"] as? Map<String, Any>)
            } else {
                null
            }
        }
    }

    fun getCombinationInfo(): CombinationInfo? {
        val metaDataMap = getMetaDataMap("common")
        return if (metaDataMap == null) {
            null
        } else {
            // Unlike the isNotEmpty getters, this returns null when the key is absent, instead of
            // wrapping a null map.
            if (metaDataMap.containsKey("combination")) {
                CombinationInfo(metaDataMap["combination"] as Map<String, Any>)
            } else {
                null
            }
        }
    }

    fun getTranslateInfo(): TranslateInfo? {
        val metaDataMap = getMetaDataMap("common")
        return if (metaDataMap == null) {
            null
        } else {
            if (metaDataMap.containsKey("translateInfo")) {
                TranslateInfo(metaDataMap["translateInfo"] as Map<String, Any>)
            } else {
                null
            }
        }
    }

    fun getSpecialMessageInfo(): SpecialMessageInfo? {
        val metaDataMap = getMetaDataMap("common")
        return if (metaDataMap == null) {
            null
        } else {
            if (metaDataMap.isNotEmpty()) {
                SpecialMessageInfo.create(metaDataMap["specialMessage"] as? Map<String, Any>)
            } else {
                null
            }
        }
    }

    fun getSpecialMessageTranslateInfo(): Map<String, TranslateInfo>? {
        val metaDataMap = getMetaDataMap("common")

        return if (metaDataMap == null) {
            null
        } else {
            if (metaDataMap.containsKey("specialMessageTranslateInfo")) {
                val messageTranslateInfo = metaDataMap["specialMessageTranslateInfo"] as Map<String, Any>

                // One TranslateInfo per key. For example, {"ko": {...}, "en": {...}} gives a map
                // with two entries.
                val map = HashMap<String, TranslateInfo>()
                messageTranslateInfo.keys.forEach {
                    map[it] = TranslateInfo(messageTranslateInfo[it] as Map<String, Any>)
                }

                map
            } else {
                null
            }
        }
    }

    fun setSpecialMessageTranslateInfo(data: HashMap<String, TranslateInfo>?) {
        val commonMetadataMap = getCommonMetaDataMapOrMake()
        // The copy from getCommonMetaDataMapOrMake is shallow, so this is the same nested map
        // object that the copy holds, and writes to it appear in commonMetadataMap.
        val infoMap = if (commonMetadataMap.containsKey("specialMessageTranslateInfo")) {
            commonMetadataMap["specialMessageTranslateInfo"] as MutableMap<String, Any?>
        } else {
            val newInfo = HashMap<String, Any?>()
            // Registered before being filled, so the putAll below lands inside commonMetadataMap.
            commonMetadataMap["specialMessageTranslateInfo"] = newInfo
            newInfo
        }

        if (data != null) {
            val newMap = HashMap<String, Any?>()
            data.keys.forEach {
                // Keys with a null value are skipped. They do not remove an existing entry.
                if (data[it] != null){
                    newMap[it] = data[it]!!.toMap()
                }
            }
            // Merges rather than replaces: with "ko" stored and data holding only "en", the result
            // holds both "ko" and "en". Only a null data clears the whole section.
            infoMap.putAll(newMap)
        } else {
            commonMetadataMap.remove("specialMessageTranslateInfo")
        }
        updateMetaData("common", commonMetadataMap)
    }

    fun getLive(): LiveInfo? {
        val metaDataMap = getMetaDataMap("common")
        return if (metaDataMap == null) {
            null
        } else {
            if (metaDataMap.isNotEmpty()) {
                LiveInfo(metaDataMap["live"] as? Map<String, Any>)
            } else {
                null
            }
        }
    }

    fun getOurBox(): OurBox? {
        val metaDataMap = getMetaDataMap("common")
        return if (metaDataMap == null) {
            null
        } else {
            if (metaDataMap.isNotEmpty()) {
                OurBox.createOurBoxFromMap(metaDataMap["ourBox"] as? Map<String, Any>)
            } else {
                null
            }
        }
    }

    fun getMediaInfo(): MediaInfo? {
        val metaDataMap = getMetaDataMap("common")
        return if (metaDataMap == null) {
            null
        } else {
            if (metaDataMap.isNotEmpty()) {
                MediaInfo(metaDataMap["media"] as? Map<String, Any>)
            } else {
                null
            }
        }
    }

    fun isReadOnly(): Boolean {
        val metaDataMap = getMetaDataMap("common")
        return if (metaDataMap == null) {
            false
        } else {
            if (metaDataMap.containsKey("readOnly")) {
                // Missing key or missing "common" entry both give false.
                AppUtils.toBoolean(metaDataMap["readOnly"])
            } else {
                false
            }
        }
    }

    fun getReplaceTextList(): List<String>? {
        val metaDataMap = getMetaDataMap("common")
        return if (metaDataMap == null) {
            null
        } else {
            if (metaDataMap.containsKey("replaceTextList")) {
                // Because of type erasure this cast checks only that the value is a List, not its
                // element types.
                metaDataMap["replaceTextList"] as List<String>?
            } else {
                null
            }
        }
    }

    fun getBubbleVote(): BubbleVote? {
        val metaDataMap = getMetaDataMap("common")
        return if (metaDataMap == null) {
            null
        } else {
            if (metaDataMap.containsKey("bubbleVote")) {
                runCatching {
                    // Round-trips the untyped sub-map through JSON to get a typed BubbleVote. Any
                    // failure in serializing or parsing yields null.
                    val string = GsonHolder.gson.toJson(metaDataMap["bubbleVote"])
                    return@runCatching GsonHolder.gson.fromJson<BubbleVote>(string, object : TypeToken<BubbleVote>() {}.type)
                }.getOrNull()
            } else {
                null
            }
        }
    }

    fun setBubbleVote(bubbleVote: BubbleVote) {
        val commonMetadataMap = getCommonMetaDataMapOrMake()
        // Stored as the object itself; Gson turns it into a JSON object when updateMetaData
        // serializes the list.
        commonMetadataMap["bubbleVote"] = bubbleVote
        updateMetaData("common", commonMetadataMap)
    }

    fun getContractText(): String? {
        val metaDataMap = getMetaDataMap("common")
        // Safe calls make the result null when the entry, the "combination" map, or "contractText"
        // is missing or not of the cast type.
        val combinationData = metaDataMap?.get("combination") as? Map<String, Any>
        return combinationData?.get("contractText") as? String
    }

    fun getDiaryIdx(): Long {
        val metaDataMap = getMetaDataMap("common")
        val diaryMap = metaDataMap?.get("diary") as? Map<String, Any>
        // Receives null when the "common" entry, the "diary" map, or "diaryIdx" is missing.
        return AppUtils.toLong(diaryMap?.get("diaryIdx"))
    }

    fun setTranslateInfo(translateInfo: TranslateInfo?) {
        val commonMetadataMap = getCommonMetaDataMapOrMake()
        val translateInfoMap = if (commonMetadataMap.containsKey("translateInfo")) {
            commonMetadataMap["translateInfo"] as MutableMap<String, Any?>
        } else {
            val newInfo = HashMap<String, Any?>()
            commonMetadataMap["translateInfo"] = newInfo
            newInfo
        }

        if (translateInfo != null) {
            // Keys that translateInfo.toMap() leaves out keep their old stored values, and null
            // removes the section entirely.
            translateInfoMap.putAll(translateInfo.toMap())
        } else {
            commonMetadataMap.remove("translateInfo")
        }
        updateMetaData("common", commonMetadataMap)
    }

    private fun getCommonMetaDataMapOrMake(): MutableMap<String, Any?> {
        val metaDataMap = getMetaDataMap("common")

        val commonMetaDataMap = if (metaDataMap != null) {
            // A LinkedHashMap copy keeps the parsed key order and is mutable, so callers can edit
            // it without touching the value inside metaData until updateMetaData writes it back.
            LinkedHashMap<String, Any?>(metaDataMap)
        } else {
            // When no "common" entry is found, the result is a new entry holding only its "os" key.
            val newMap = LinkedHashMap<String, Any?>()
            newMap["os"] = "common"
            newMap
        }
        return commonMetaDataMap
    }

    // metaData 목록에서 os 값이 일치하는 항목을 updateMap 으로 교체한다
    private fun updateMetaData(os: String?, updateMap: Map<String, Any?>) {
        // An empty os is ignored, the same way getMetaDataMap ignores it.
        if (os == null || os.isEmpty()) return
        runCatching {
            // A null metaData starts an empty list and an entry whose "os" matches is removed, so a
            // missing entry is added. If metaData is unparseable the step fails and metaData is
            // left unchanged.
            val list = (GsonHolder.gson.fromJson<List<Map<String, Any?>>>(metaData, object : TypeToken<List<Map<String, Any?>>>() {}.type) ?: emptyList()).toMutableList()
            // Only the first matching entry is removed. Later duplicates stay and remain hidden
            // behind the new entry for getMetaDataMap only if they come earlier in the list.
            val filterd = list.indexOfFirst { it["os"] == os }
            if (filterd >= 0) list.removeAt(filterd)
            list
        }.onSuccess {
            // Appended, so an updated entry moves to the end: [{os:a},{os:common},{os:b}] becomes
            // [{os:a},{os:b},{os:common}].
            it.add(updateMap)
            metaData = GsonHolder.gson.toJson(it)
        }
    }
}
