package com.soldeno.lysn;

import android.content.ContentValues;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.soldeno.lysn.domains.AddressInfo;
import com.soldeno.lysn.domains.BubbleMessageInfo;
import com.soldeno.lysn.domains.CombinationInfo;
import com.soldeno.lysn.domains.LiveInfo;
import com.soldeno.lysn.domains.MediaInfo;
import com.soldeno.lysn.domains.TalkMetaData;
import com.soldeno.lysn.domains.TranslateInfo;
import com.soldeno.lysn.domains.UrlInfo;
import com.soldeno.lysn.domains.VoteMessageInfo;
import com.soldeno.lysn.file.FileInfo;
import common.GsonHolder;
import decoder.StringDecoderState;
import o.ClassResolver;
import common.AppUtils;
import runtime.EventDispatcher;
import o.ValueChangeEvent;
import util.VCardItem;
import util.VCardName;
import util.VCardParser;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This chat message record is filled from a server map or another instance and written to the
 * database through onAddToDatabase. The fixed serialVersionUID keeps serialized forms readable
 * only while the field types stay compatible.
 */
public class TalkInfo extends ItemInfo implements Serializable {
	private static final long serialVersionUID = -7482925669890494586L;

	/**
	 * These are the regex forms of the separators for String.split. An unescaped "." would match
	 * any character.
	 */
	public static final String REGEX_SEPARATOR_LISTENER = "\\,";
	public static final String REGEX_SEPARATOR_RECEIVER = "\\.";
	public static final String SEPARATOR_LISTENER = ",";
	public static final String SEPARATOR_RECEIVER = ".";

	public static final int WRITE_VALUE;
	public static final int ICON_VALUE;

	// flowCounter는 항상 홀수, flowCounterNext는 항상 짝수로 유지된다.
	private static int flowCounter = 1;
	private static int flowCounterNext;

	// 인코딩된 문자열 복원에 사용되는 테이블
	private static char[] charTable;
	private static byte[] encodedBytes;
	private static byte[] encodedTable;

	static {
		initEncodedChars();
		encodedBytes = new byte[]{12, 120, -9, 91, -7, -1, 7, 4, -13, 9, 3, -51, 23,
				16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
		WRITE_VALUE = 181;
		encodedTable = new byte[]{30, -42, 13, 12, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26,
				-41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4,
				-1, -5, -26, 4, -13, -6};
		ICON_VALUE = 75;
		// With flowCounter at 1, step is 52 and flowCounterNext starts at 52 % 128 = 52.
		int step = flowCounter + 51;
		flowCounterNext = step % 128;
	}

	int container;    /*	(integer)	*/
	private long idx;    /* (integer)	*/
	private long didx;    /*	(integer)	*/
	private long delidx;    /*	(integer)	*/
	private long lastidx;
	private String ckey;    /*	(text)	*/
	private String type;    /*	(text)	타입	*/
	private String text;    /*	(text)	메시지 본문	*/
	private String sticon;    /*	(text)	스티콘 코드	*/
	private String anicon;    // 애니콘 코드.
	private String sender;    /*	(text)	작성자	*/
	private String listener;    /*	(text)	수신자(,)	*/
	private String time;    /*	(text)	작성시간	*/
	private String url;                // 다운로드 URL
	private int pung;    /*	(integer)	*/
	private String thumburl;    /* (text) 섬네일 URL */
	private String users;    /* (다중:,) users */
	private String roomidx, roomname;

	private float imagerate;                // 이미지 비율

	private String receiver;

	private long refIdx;                    // 레퍼런스 인덱스
	private long reply_idx = -1;            // 리플 연결 인덱스

	private long mediaTime;                    // 미디어 플레이 시간

	private String c_hash;

	Map<String, Object> announceData;
	TalkInfo announceTalk;

	long localObjectSize;    // 로컬 파일의 사이즈
	long localThumbnailSize;    // 로컬 썸네일 사이즈

	private long redbellidx;

	private String metaData;                    // json
	private ArrayList<Map<String, Object>> metaDataList;

	private String contentPath;
	private String contentText;
	private String localPath;
	private String thumbLocalPath;

	public static final int META_FLAG_BOTH = 0;
	public static final int META_FLAG_SENDER_ONLY = 1;
	public static final int META_FLAG_RECEIVER_ONLY = 2;
	/**
	 * This is -1 by default, which is none of the META_FLAG values until set from a map or a copy.
	 */
	private int metaFlag;    // 메타 데이터를 전송해야 하는 사람.

	private String mVer;

	private long sendTime;

	private String emoticonId;
	private long pungclick;
	private boolean pungExpired;

	private boolean failed;
	private boolean isRocketAnimationExecuted;    // 로켓 애니메이션 실행 여부.

	// 파일전송 중 인지 확인하기 위한 변수.
	private boolean isUploadProgressing;
	private int progressPercentage;
	private boolean isCanceled;

	public static final String NOTIFY_UPDATE_UPLOAD_START = "notify_update_upload_start";    // 업로드 시작
	public static final String NOTIFY_UPDATE_UPLOAD_PROGRESS = "notify_update_upload_progress";    // 업로드 진행중
	public static final String NOTIFY_UPDATE_UPLOAD_FINISH = "notify_update_upload_finish";    // 업로드 완료
	public static final String NOTIFY_UPDATE_UPLOAD_CANCEL = "notify_update_upload_cancel";    // 업로드 취소
	public static final String NOTIFY_UPDATE_SEND_SUCCESS = "notify_update_send_success";    // 서버 전송완료
	public static final String NOTIFY_UPDATE_SEND_FAIL = "notify_update_send_fail";    // 서버 전송실패
	public static final String NOTIFY_UPDATE_STORAGE_NOT_ENOUGH = "notify_update_storage_not_enough";    // 저장공간 부족
	public static final String NOTIFY_UPDATE_STORAGE_FULL = "notify_update_storage_full";    // 저장공간 한계
	public static final String NOTIFY_UPDATE_ENCODE_FAIL = "notify_update_encode_fail";    // 인코딩 에러
	public static final String NOTIFY_UPDATE_THUBMNAIL = "notify_update_thumbnail";    // 썸네일 업데이트

	ArrayList<VCardItem> vCardList;

	private transient TranslateInfo mentionTranslateInfo;

	public TalkInfo() {
		this.container = 1;
		this.idx = 0;
		this.didx = 0;
		this.delidx = 0;
		this.c_hash = null;
		this.pung = -1;
		this.lastidx = -1;
		this.imagerate = 1;
		this.metaFlag = -1;
		this.sendTime = 0;
		this.pungclick = -1;
		this.pungExpired = false;
		this.failed = false;
		this.isRocketAnimationExecuted = false;
		this.isUploadProgressing = false;
		this.progressPercentage = 0;
		this.isCanceled = false;
		this.metaDataList = null;
		this.mediaTime = 0;
		this.vCardList = null;
		this.localObjectSize = 0;
		this.localThumbnailSize = 0;
		this.reply_idx = -1;
	}

	/**
	 * map으로 자동 초기화 함.
	 */
	public TalkInfo(Map<String, Object> map) throws Exception {
		this.container = 1;
		this.idx = 0;
		this.didx = 0;
		this.delidx = 0;
		this.c_hash = null;
		this.pung = -1;
		this.lastidx = -1;
		this.imagerate = 1;
		this.metaFlag = -1;
		this.sendTime = 0;
		this.pungclick = -1;
		this.pungExpired = false;
		this.failed = false;
		this.isRocketAnimationExecuted = false;
		this.isUploadProgressing = false;
		this.progressPercentage = 0;
		this.isCanceled = false;
		this.metaDataList = null;
		this.mediaTime = 0;
		this.vCardList = null;
		this.localObjectSize = 0;
		this.localThumbnailSize = 0;
		this.reply_idx = -1;

		// Defaults are assigned first, so keys absent from the map keep these values.
		this.putAll(map);
	}

	/**
	 * 객체 복사
	 */
	public TalkInfo(TalkInfo from) {
		this.container = 1;
		this.idx = 0;
		this.didx = 0;
		this.delidx = 0;
		this.c_hash = null;
		this.pung = -1;
		this.lastidx = -1;
		this.imagerate = 1;
		this.metaFlag = -1;
		this.sendTime = 0;
		this.pungclick = -1;
		this.pungExpired = false;
		this.failed = false;
		this.isRocketAnimationExecuted = false;
		this.isUploadProgressing = false;
		this.progressPercentage = 0;
		this.isCanceled = false;
		this.metaDataList = null;
		this.mediaTime = 0;
		this.vCardList = null;
		this.localObjectSize = 0;
		this.localThumbnailSize = 0;
		this.reply_idx = -1;

		// Fields that putAll does not copy keep the defaults above.
		this.putAll(from);
	}

	@Override
	public void onAddToDatabase(ContentValues cValues) {
		cValues.put("idx", idx);
		cValues.put("container", container);
		cValues.put("type", type);
		cValues.put("ckey", ckey);
		cValues.put("roomidx", roomidx);
		cValues.put("text", text);
		cValues.put("delidx", delidx);
		cValues.put("sticon", sticon);
		cValues.put("anicon", anicon);
		cValues.put("sender", sender);
		cValues.put("listener", listener);
		cValues.put("time", time);
		cValues.put("pung", pung);
		cValues.put("url", url);
		cValues.put("thumburl", thumburl);
		int[] params = {0, 5, 0, 1};
		byte[] flags = {1, 0, 0, 0, 1};
		Object[] out = new Object[1];
		// decodeString writes its result into out[0], which is then used as the column name for
		// users.
		decodeChars(false, params, flags, out);
		cValues.put(((String) out[0]).intern(), users);
		cValues.put("roomname", roomname);
		cValues.put("imagerate", imagerate);
		// A non-null metaDataList overwrites metaData with its JSON form before saving. When it is
		// null, the stored metaData string is written as is.
		if (null != metaDataList) {
			try {

				// This is a shallow copy for Gson to iterate. The maps inside are still shared
				// with metaDataList.
				ArrayList<Map<String, Object>> copy = new ArrayList<Map<String, Object>>(metaDataList);
				metaData = GsonHolder.gson.toJson(copy);
			} catch (JsonParseException e) {
				// 변환 실패 시 기존 metaData를 그대로 저장한다.
			}
		}
		cValues.put("metaData", metaData);

		// The boolean is stored as 1 or 0.
		cValues.put("failed", (failed ? 1 : 0));
		cValues.put("pungclick", pungclick);

		cValues.put("local_path", localPath);
		cValues.put("t_local_path", thumbLocalPath);

		cValues.put("emoticonId", emoticonId);

		cValues.put("metaFlag", metaFlag);
		cValues.put("mVer", mVer);
		cValues.put("receiver", receiver);

		cValues.put("mediaTime", mediaTime);

		cValues.put("c_hash", c_hash);

		cValues.put("reply_idx", reply_idx);
	}

	/**
	 * 다른 객체의 값을 복사한다.
	 */
	public void putAll(TalkInfo from) {
		// A null source leaves this object unchanged. didx, pungclick, pungExpired, announceData
		// and the upload state are not copied.
		if (null == from) return;
		container = from.container;
		idx = from.idx;
		roomidx = from.roomidx;
		lastidx = from.lastidx;
		delidx = from.delidx;
		time = from.time;
		ckey = from.ckey;
		type = from.type;
		text = from.text;
		pung = from.pung;
		sticon = from.sticon;
		anicon = from.anicon;
		sender = from.sender;
		listener = from.listener;
		url = from.url;
		thumburl = from.thumburl;
		users = from.users;
		roomname = from.roomname;
		imagerate = from.imagerate;
		contentPath = from.contentPath;
		contentText = from.contentText;
		metaData = from.metaData;
		contentPath = from.contentPath;
		contentText = from.contentText;
		localPath = from.localPath;
		thumbLocalPath = from.thumbLocalPath;
		sendTime = from.sendTime;
		failed = from.failed;
		emoticonId = from.emoticonId;
		metaFlag = from.metaFlag;
		mVer = from.mVer;
		receiver = from.receiver;

		refIdx = from.refIdx;

		mediaTime = from.mediaTime;

		c_hash = from.c_hash;

		// Only the reference is assigned, so both objects share the same list.
		metaDataList = from.metaDataList;

		redbellidx = from.redbellidx;

		reply_idx = from.reply_idx;
	}

	/**
	 * map의 값으로 필드를 채운다.
	 */
	public void putAll(Map<String, Object> map) throws Exception {
		try {
			if (null == map) {
				return;
			}
			try {

				// Each key is applied only when present and non-null. Absent keys keep their
				// current values, so this merges into the object rather than resetting it. Numeric
				// values are parsed from their toString form.
				if (null != map.get("idx")) {
					idx = AppUtils.toLong((Object) map.get("idx").toString());
				}
				if (null != map.get("roomidx")) {
					roomidx = map.get("roomidx").toString();
				}
				if (null == map.get("didx")) {
				} else {
					didx = AppUtils.toLong((Object) map.get("didx").toString());
				}
				if (null != map.get("delidx")) {
					delidx = AppUtils.toLong((Object) map.get("delidx").toString());
				}
				if (null != map.get("lastidx")) {
					lastidx = AppUtils.toLong((Object) map.get("lastidx").toString());
				}
				if (null != map.get("type")) {
					type = map.get("type").toString();
				}
				if (null != map.get("ckey")) {
					ckey = map.get("ckey").toString();
				}
				if (null != map.get("text")) {
					text = map.get("text").toString();
				}
				if (null != map.get("sticon")) {
					sticon = map.get("sticon").toString();
				}
				if (null != map.get("anicon")) {
					anicon = map.get("anicon").toString();
				}
				if (null != map.get("sender")) {
					sender = map.get("sender").toString();
				}
				if (null != map.get("listener")) {
					listener = map.get("listener").toString();
				}
				if (null != map.get("time")) {
					time = map.get("time").toString();
				}
				if (null != map.get("pung")) {
					pung = AppUtils.toInt((Object) map.get("pung").toString());
				}
				if (null != map.get("url")) {
					url = map.get("url").toString();
				}
				if (null != map.get("thumburl")) {
					thumburl = map.get("thumburl").toString();
				}
				int[] params = {0, 5, 0, 1};
				byte[] flags = {1, 0, 0, 0, 1};
				Object[] out = new Object[1];
				decodeChars(false, params, flags, out);
				// The decoded key is looked up three times with the same inputs. users is set only
				// when the value is a List, joined with SEPARATOR_LISTENER; any other value leaves
				// users unchanged.
				if (map.get(((String) out[0]).intern()) != null) {
					int[] params1 = {0, 5, 0, 1};
					byte[] flags1 = {1, 0, 0, 0, 1};
					Object[] out1 = new Object[1];
					decodeChars(false, params1, flags1, out1);
					if (map.get(((String) out1[0]).intern()) instanceof List) {
						int[] params2 = {0, 5, 0, 1};
						byte[] flags2 = {1, 0, 0, 0, 1};
						Object[] out2 = new Object[1];
						decodeChars(false, params2, flags2, out2);
						users = TextUtils.join(",", (List) map.get(((String) out2[0]).intern()));
					}
				}
				if (null != map.get("roomname")) {
					roomname = map.get("roomname").toString();
				}
				if (null != map.get("imagerate")) {
					imagerate = AppUtils.toFloat(map.get("imagerate").toString());
				}
				if (null != map.get("metaData")) {
					// This goes through setMetaData rather than assigning the field directly.
					setMetaData(map.get("metaData").toString());
				}
				if (null != map.get("local_path")) {
					localPath = map.get("local_path").toString();
				}
				if (null != map.get("t_local_path")) {
					thumbLocalPath = map.get("t_local_path").toString();
				}
				if (null != map.get("emoticonId")) {
					emoticonId = map.get("emoticonId").toString();
				}
				if (null != map.get("metaFlag")) {
					metaFlag = AppUtils.toInt((Object) map.get("metaFlag").toString());
				}
				if (null != map.get("mVer")) {
					mVer = map.get("mVer").toString();
				}
				if (null != map.get("receiver")) {
					receiver = map.get("receiver").toString();
				}
				if (null != map.get("refIdx")) {
					refIdx = AppUtils.toLong((Object) map.get("refIdx").toString());
				}
				if (null != map.get("mediaTime")) {
					mediaTime = AppUtils.toLong((Object) map.get("mediaTime").toString());
				}
				if (null != map.get("c_hash")) {
					c_hash = map.get("c_hash").toString();
				}
				if (null != map.get("data")) {
					// This is an unchecked cast. A "data" value that is not a Map throws
					// ClassCastException, which is logged and rethrown.
					announceData = (Map<String, Object>) map.get("data");
				}
				// The assignment inside the condition sets pungExpired only when "expired" is
				// present. This check runs after text, url and thumburl were read, so a true value
				// clears whatever this same map just supplied.
				if (null != map.get("expired") && (pungExpired = AppUtils.toBoolean(map.get("expired")))) {
					// 만료된 펑 메시지는 내용을 비운다.
					text = null;
					thumburl = null;
					url = null;
				}
				if (null != map.get("redbellidx")) {
					setRedbellidx(AppUtils.toLong((Object) map.get("redbellidx").toString()));
				}
				if (null != map.get("reply_idx")) {
					reply_idx = AppUtils.toLong((Object) map.get("reply_idx").toString());
				}
			} catch (Exception e) {
				throw e;
			}
		} catch (Exception e) {
			// The error is logged under the "Talk" tag and then rethrown, so callers still receive
			// it.
			Log.e("Talk", String.valueOf(e.getMessage()));
			throw e;
		}
	}

    // Counters that drive the opaque branch checks in the accessors below
    private static int mediaItemSeed = 1;
    private static char[] read;
    private static byte[] resultBuffer;
    private static int itemReceiverSeed;

    /**
     * Builds the outgoing map. A key is left out while its field holds its unset marker. That
     * marker is null for strings, -1 for idx, lastidx, pung, imagerate, metaFlag and reply_idx,
     * and 0 for mediaTime and redbellidx. This map also sets metaData as a side effect when
     * metaDataList is present.
     */
    public Map<String, Object> chatToMap() {
        Map<String, Object> map = new HashMap<>();
        if (this.idx != -1) {
            map.put("idx", Long.valueOf(this.idx));
            int i = mediaItemSeed + 77;
            itemReceiverSeed = i % 128;
            int i2 = i % 2;
        }
        if (this.type != null) {
            map.put("type", this.type);
        }
        if (this.ckey != null) {
            map.put("ckey", this.ckey);
        }
        if (this.roomidx != null) {
            int i5 = itemReceiverSeed + 77;
            mediaItemSeed = i5 % 128;
            if (i5 % 2 == 0) {
                map.put("roomidx", this.roomidx);
                int i = 11 / 0;
            } else {
                map.put("roomidx", this.roomidx);
            }
        }
        if (this.lastidx != -1) {
            map.put("lastidx", Long.valueOf(this.lastidx));
        }
        if (this.text != null) {
            map.put("text", this.text);
        }
        // Only a strictly positive delidx is sent. Zero and negative values are both left out.
        if (this.delidx > 0) {
            int i6 = mediaItemSeed + 65;
            itemReceiverSeed = i6 % 128;
            if (i6 % 2 != 0) {
                map.put("delidx", Long.valueOf(this.delidx));
                int i = 61 / 0;
            } else {
                map.put("delidx", Long.valueOf(this.delidx));
            }
        }
        if (this.sticon != null) {
            int i7 = mediaItemSeed + 119;
            itemReceiverSeed = i7 % 128;
            if ((i7 % 2 != 0 ? 'Y' : '^') != 'Y') {
                map.put("sticon", this.sticon);
            } else {
                map.put("sticon", this.sticon);
                throw null;
            }
        }
        if (this.anicon != null) {
            map.put("anicon", this.anicon);
        }
        if (this.sender != null) {
            map.put("sender", this.sender);
            int i8 = itemReceiverSeed + 109;
            mediaItemSeed = i8 % 128;
            int i9 = i8 % 2;
        }
        if (this.listener != null) {
            map.put("listener", this.listener);
        }
        // pung goes in as its decimal text rather than as a number. For example, 3 is stored as
        // "3".
        if (this.pung != -1) {
            map.put("pung", String.valueOf(this.pung));
        }
        if (this.url != null) {
            map.put("url", this.url);
        }
        if (this.thumburl != null) {
            map.put("thumburl", this.thumburl);
        }
        if (this.users != null) {
            // The comma list becomes a String array. "a,b" gives ["a", "b"] and trailing empty
            // entries are dropped, but an empty users string still yields one empty element.
            String[] split = this.users.split(",");
            // The map key is decoded at runtime
            int[] is = {0, 5, 0, 1};
            byte[] bs = {1, 0, 0, 0, 1};
            Object[] result = new Object[1];
            decodeChars(false, is, bs, result);
            // The value is the array itself, not the original comma-separated string.
            map.put(((String) result[0]).intern(), split);
        }
        if (this.roomname != null) {
            map.put("roomname", this.roomname);
        }
        // This is an exact float compare against -1.0f. Any other value is sent, and NaN is too,
        // because NaN never equals -1.0f.
        if (this.imagerate != -1.0f) {
            int i10 = itemReceiverSeed + 111;
            mediaItemSeed = i10 % 128;
            if (i10 % 2 == 0) {
                map.put("imagerate", Float.valueOf(this.imagerate));
                ((TalkInfo) null).superHashCode();
            } else {
                map.put("imagerate", Float.valueOf(this.imagerate));
            }
        }
        if (this.emoticonId != null) {
            map.put("emoticonId", this.emoticonId);
        }
        // Only -1 keeps metaFlag out of the map. Zero and all other values are sent.
        if ((this.metaFlag != -1 ? '?' : '\\') != '\\') {
            int i11 = mediaItemSeed + 123;
            itemReceiverSeed = i11 % 128;
            if (i11 % 2 != 0) {
                map.put("metaFlag", Integer.valueOf(this.metaFlag));
                throw null;
            }
            map.put("metaFlag", Integer.valueOf(this.metaFlag));
        }
        if (this.mVer != null) {
            map.put("mVer", this.mVer);
        }
        if (this.receiver != null) {
            map.put("receiver", this.receiver);
        }
        // When metaDataList is present it wins over metaData. It is copied into a new list and
        // written as JSON into the metaData field, which overwrites whatever was stored there
        // before. If Gson raises JsonParseException, metaData keeps its previous value.
        if (this.metaDataList != null) {
            try {
                ArrayList list = new ArrayList<>(this.metaDataList);
                this.metaData = GsonHolder.gson.toJson(list);
            } catch (JsonParseException e) {
            }
        }
        // This must run after the serialization block above, so the map carries the JSON just
        // produced rather than a stale value.
        if (this.metaData != null) {
            map.put("metaData", this.metaData);
        }
        // Any nonzero mediaTime is sent, negative values included.
        if ((this.mediaTime != 0 ? '!' : 15) == '!') {
            map.put("mediaTime", Long.valueOf(this.mediaTime));
        }
        if (this.c_hash != null) {
            map.put("c_hash", this.c_hash);
        }
        // Any nonzero redbellidx is sent, negative values included.
        if (this.redbellidx != 0) {
            int i14 = mediaItemSeed + 63;
            itemReceiverSeed = i14 % 128;
            if (i14 % 2 != 0) {
                map.put("redbellidx", Long.valueOf(this.redbellidx));
                throw null;
            }
            map.put("redbellidx", Long.valueOf(this.redbellidx));
        }
        // A reply_idx of 0 is still sent. Only -1 marks it as unset.
        if (this.reply_idx != -1) {
            map.put("reply_idx", Long.valueOf(this.reply_idx));
        }
        return map;
    }

    /**
     * The accessors below each step the shared counters before and after touching their field. The
     * value read or stored does not depend on the counter arithmetic.
     */
    public int getContainer() {
        try {
            int i = itemReceiverSeed + 23;
            mediaItemSeed = i % 128;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            int i2 = mediaItemSeed + 109;
            itemReceiverSeed = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 27 / 0;
            }
        } catch (Exception e) {
            throw e;
        }
        return this.container;
    }

    public void setContainer(int container) {
        try {
            int i = mediaItemSeed + 97;
            itemReceiverSeed = i % 128;
            int i2 = i % 2;
            this.container = container;
            int i3 = itemReceiverSeed + 5;
            mediaItemSeed = i3 % 128;
            if ((i3 % 2 == 0 ? '^' : 'T') == '^') {
                throw null;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the id that chatToMap sends as "idx" unless it is -1.
     */
    public long getIdx() {
        int i = mediaItemSeed + 35;
        itemReceiverSeed = i % 128;
        int i2 = i % 2;
        int i3 = mediaItemSeed + 11;
        itemReceiverSeed = i3 % 128;
        if ((i3 % 2 != 0 ? '@' : 'D') == 'D') {
            return this.idx;
        }
        int i4 = 56 / 0;
        return this.idx;
    }

    public String getC_hash() {
        int i = itemReceiverSeed + 17;
        mediaItemSeed = i % 128;
        if ((i % 2 == 0 ? '\b' : 'P') != 'P') {
            String hash = this.c_hash;
            ((TalkInfo) null).superHashCode();
            return hash;
        }
        return this.c_hash;
    }

    /**
     * Stores the value sent as "c_hash". Passing null keeps that key out of chatToMap.
     */
    public void setC_hash(String c_hash) {
        int i = itemReceiverSeed + 57;
        mediaItemSeed = i % 128;
        this.c_hash = c_hash;
        if (i % 2 == 0) {
            int i1 = 54 / 0;
        }
        int i2 = mediaItemSeed + 31;
        itemReceiverSeed = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Reads the text field, which chatToMap sends under the "text" key.
     */
    public String getMessage() {
        int i = mediaItemSeed + 37;
        itemReceiverSeed = i % 128;
        int i1 = i % 2;
        int i2 = mediaItemSeed + 77;
        itemReceiverSeed = i2 % 128;
        int i3 = i2 % 2;
        return this.text;
    }

    public String getRoomIdx() {
        int i = mediaItemSeed + 97;
        itemReceiverSeed = i % 128;
        String roomIdx = this.roomidx;
        if (i % 2 != 0) {
            int i1 = 92 / 0;
        }
        return roomIdx;
    }

    /**
     * Local file path. This field is never added to the map built by chatToMap.
     */
    public String getLocalPath() {
        try {
            int i = mediaItemSeed + 99;
            itemReceiverSeed = i % 128;
            String path = this.localPath;
            if ((i % 2 == 0 ? '1' : '(') != '1') {
                ((TalkInfo) null).superHashCode();
            }
            int i2 = mediaItemSeed + 125;
            itemReceiverSeed = i2 % 128;
            if ((i2 % 2 == 0 ? '\\' : '=') != '=') {
                return path;
            }
            int length = ((Object[]) null).length;
            return path;
        } catch (Exception e) {
            throw e;
        }
    }

    public void setLocalPath(String localPath) {
        try {
            int i = itemReceiverSeed + 77;
            mediaItemSeed = i % 128;
            int i2 = i % 2;
            this.localPath = localPath;
            int i3 = itemReceiverSeed + 51;
            mediaItemSeed = i3 % 128;
            if (i3 % 2 != 0) {
                return;
            }
            ((TalkInfo) null).superHashCode();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Local thumbnail path. It is never added to the map built by chatToMap, unlike the remote
     * thumburl.
     */
    public String getThumbLocalPath() {
        int i = itemReceiverSeed + 81;
        mediaItemSeed = i % 128;
        if ((i % 2 == 0 ? 'X' : 31) != 31) {
            String path = this.thumbLocalPath;
            ((TalkInfo) null).superHashCode();
            return path;
        }
        return this.thumbLocalPath;
    }

    public void setThumbLocalPath(String thumbLocalPath) {
        int i = itemReceiverSeed + 59;
        mediaItemSeed = i % 128;
        if (i % 2 != 0) {
            this.thumbLocalPath = thumbLocalPath;
            return;
        }
        this.thumbLocalPath = thumbLocalPath;
        int i2 = 74 / 0;
    }

    /**
     * sendTime is kept on the object only. chatToMap never sends it.
     */
    public long getSendTime() {
        try {
            int i = mediaItemSeed + 79;
            itemReceiverSeed = i % 128;
            if (i % 2 != 0) {
                ((TalkInfo) null).superHashCode();
            }
            int i2 = mediaItemSeed + 97;
            itemReceiverSeed = i2 % 128;
            if (i2 % 2 == 0) {
                return this.sendTime;
            }
            int length = ((Object[]) null).length;
        } catch (Exception e) {
            throw e;
        }
        return this.sendTime;
    }

    public void setSendTime(long sendTime) {
        try {
            int i = mediaItemSeed + 1;
            itemReceiverSeed = i % 128;
            this.sendTime = sendTime;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Setting -1 keeps "idx" out of chatToMap.
     */
    public void setIdx(long idx) {
        try {
            int i = mediaItemSeed + 27;
            itemReceiverSeed = i % 128;
            int i1 = i % 2;
            this.idx = idx;
            try {
                int i2 = mediaItemSeed + 117;
                itemReceiverSeed = i2 % 128;
                if ((i2 % 2 != 0 ? '\\' : 16) == 16) {
                    return;
                }
                ((TalkInfo) null).superHashCode();
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    /**
     * Passing null keeps "ckey" out of chatToMap.
     */
    public void setCkey(String ckey) {
        int i = mediaItemSeed + 7;
        itemReceiverSeed = i % 128;
        int i2 = i % 2;
        try {
            this.ckey = ckey;
            int i3 = mediaItemSeed + 89;
            itemReceiverSeed = i3 % 128;
            int i4 = i3 % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Writes the same text field that getMessage reads and that chatToMap sends as "text".
     */
    public void setMessage(String message) {
        try {
            int i = itemReceiverSeed + 27;
            mediaItemSeed = i % 128;
            int i2 = i % 2;
            this.text = message;
            int i3 = mediaItemSeed + 69;
            itemReceiverSeed = i3 % 128;
            int i4 = i3 % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Passing null keeps "roomidx" out of chatToMap.
     */
    public void setRoomIdx(String roomIdx) {
        int i = itemReceiverSeed + 13;
        mediaItemSeed = i % 128;
        int i2 = i % 2;
        this.roomidx = roomIdx;
        int i3 = mediaItemSeed + 11;
        itemReceiverSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Passing null keeps "type" out of chatToMap.
     */
    public void setType(String type) {
        int i = mediaItemSeed + 35;
        itemReceiverSeed = i % 128;
        if ((i % 2 != 0 ? '\t' : '\'') == '\'') {
            this.type = type;
            return;
        }
        this.type = type;
        ((TalkInfo) null).superHashCode();
    }

    /**
     * Setting -1 keeps "lastidx" out of chatToMap. Zero and other values are sent.
     */
    public void setLastIdx(long lastIdx) {
        int i = itemReceiverSeed + 95;
        mediaItemSeed = i % 128;
        if ((i % 2 == 0 ? (char) 21 : 'C') != 21) {
            this.lastidx = lastIdx;
        } else {
            this.lastidx = lastIdx;
            ((TalkInfo) null).superHashCode();
        }
        int i2 = itemReceiverSeed + 21;
        mediaItemSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    public long getLastIdx() {
        int i = itemReceiverSeed + 47;
        mediaItemSeed = i % 128;
        int i2 = i % 2;
        long lastIdx = this.lastidx;
        int i3 = mediaItemSeed + 37;
        itemReceiverSeed = i3 % 128;
        int i4 = i3 % 2;
        return lastIdx;
    }

    /**
     * failed is state on the object only. chatToMap never sends it.
     */
    public boolean getFailed() {
        try {
            int i = mediaItemSeed + 35;
            itemReceiverSeed = i % 128;
            if (i % 2 != 0) {
                int i2 = 64 / 0;
            }
            int i3 = itemReceiverSeed + 117;
            mediaItemSeed = i3 % 128;
            int i4 = i3 % 2;
        } catch (Exception e) {
            throw e;
        }
        return this.failed;
    }

    public void setFailed(boolean failed) {
        int i = mediaItemSeed + 53;
        itemReceiverSeed = i % 128;
        if ((i % 2 != 0 ? (char) 28 : 'Z') != 28) {
            this.failed = failed;
        } else {
            this.failed = failed;
            ((TalkInfo) null).superHashCode();
        }
        int i2 = mediaItemSeed + 81;
        itemReceiverSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    // Counters stepped on every accessor call; some parities deliberately raise exceptions.
    private static int mediaItemCounter = 1;
    /**
     * Starts at 0, while mediaItemCounter starts at 1. Both are static, so all instances and
     * threads share and advance them together.
     */
    private static int itemReceiverCounter;





    public String getType() {

        // Each step adds a constant and keeps the result modulo 128, so both counters stay within
        // 0..127. For example, itemReceiverCounter 100 plus 81 gives 181, stored as 53. The
        // largest intermediate sum is 127 + 125 = 252, so nothing overflows.
        int i = itemReceiverCounter + 81;
        mediaItemCounter = i % 128;
        String str = this.type;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = mediaItemCounter + 47;
        itemReceiverCounter = i2 % 128;
        return str;
    }

    public String getThumbUrl() {

        int i = mediaItemCounter + 33;
        itemReceiverCounter = i % 128;
        String str = this.thumburl;
        int i3 = itemReceiverCounter + 53;
        mediaItemCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return str;
        }
        Object obj = null;
        obj.hashCode();
        return str;
    }

    public void setDelIdx(long j) {
        int i = itemReceiverCounter + 35;
        mediaItemCounter = i % 128;
        this.delidx = j;
        int i3 = itemReceiverCounter + 83;
        mediaItemCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 91 / 0;
        }
    }

    public long getDIdx() {
        int i = itemReceiverCounter + 69;
        mediaItemCounter = i % 128;
        long j = 0;
        if (!(i % 2 != 0)) {
            j = this.didx;
            Object obj = null;
            obj.hashCode();
        } else {
            j = this.didx;
        }
        int i2 = mediaItemCounter + 11;
        itemReceiverCounter = i2 % 128;
        if (!(i2 % 2 != 0)) {
            return j;
        }
        Object obj2 = null;
        obj2.hashCode();
        return j;
    }

    public void setDIdx(long j) {
        int i = itemReceiverCounter + 111;
        mediaItemCounter = i % 128;
        // Any long is stored as given, including 0 or a negative value; nothing is checked.
        this.didx = j;
        int i2 = itemReceiverCounter + 63;
        mediaItemCounter = i2 % 128;
    }

    public long getDelIdx() {
        int i = mediaItemCounter + 101;
        itemReceiverCounter = i % 128;
        if (!(i % 2 != 0)) {
            return this.delidx;
        }
        long j = this.delidx;
        int i2 = 61 / 0;
        return j;
    }

    public int getPung() {
        int i = mediaItemCounter + 29;
        itemReceiverCounter = i % 128;
        int i2 = this.pung;
        int i3 = mediaItemCounter + 63;
        itemReceiverCounter = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return i2;
        }
        Object obj2 = null;
        obj2.hashCode();
        return i2;
    }

    public float getImageRate() {
        float f;
        int i = mediaItemCounter + 1;
        itemReceiverCounter = i % 128;
        if (!(i % 2 != 0)) {
            f = this.imagerate;
        } else {
            f = this.imagerate;
            Object obj = null;
            obj.hashCode();
        }
        int i2 = itemReceiverCounter + 25;
        mediaItemCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return f;
        }
        int i3 = 4 / 0;
        return f;
    }

    public String getListener() {
        String str;
        int i = itemReceiverCounter + 49;
        mediaItemCounter = i % 128;
        if (!(i % 2 == 0)) {
            str = this.listener;
        } else {
            str = this.listener;
            Object obj = null;
            obj.hashCode();
        }
        int i2 = mediaItemCounter + 99;
        itemReceiverCounter = i2 % 128;
        return str;
    }

    public void setListener(String str) {
        int i = itemReceiverCounter + 15;
        mediaItemCounter = i % 128;
        this.listener = str;
        int i2 = itemReceiverCounter + 125;
        mediaItemCounter = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj2 = null;
            obj2.hashCode();
        }
    }

    public void setPung(int i) {
        int i2 = itemReceiverCounter + 95;
        mediaItemCounter = i2 % 128;
        if (i2 % 2 == 0) {
            this.pung = i;
            Object obj = null;
            obj.hashCode();
            return;
        }
        this.pung = i;
    }

    /**
     * The same value is stored on both branches; only the counter update depends on the parity.
     */
    public void setSticon(String str) {
        int i = itemReceiverCounter + 121;
        mediaItemCounter = i % 128;
        if (i % 2 == 0) {
            this.sticon = str;
            Object obj = null;
            obj.hashCode();
        } else {
            this.sticon = str;
        }
        int i2 = mediaItemCounter + 23;
        itemReceiverCounter = i2 % 128;
    }

    public String getAnicon() {
        String str;
        int i = mediaItemCounter + 111;
        itemReceiverCounter = i % 128;
        if (i % 2 != 0) {
            str = this.anicon;
            Object obj = null;
            obj.hashCode();
        } else {
            str = this.anicon;
        }
        int i2 = mediaItemCounter + 53;
        itemReceiverCounter = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj2 = null;
            obj2.hashCode();
        }
        return str;
    }

    public void setAnicon(String str) {
        int i = itemReceiverCounter + 109;
        mediaItemCounter = i % 128;
        this.anicon = str;
        int i2 = mediaItemCounter + 29;
        itemReceiverCounter = i2 % 128;
    }

    public String getSticon() {
        String str;
        int i = mediaItemCounter + 61;
        itemReceiverCounter = i % 128;
        if (i % 2 != 0) {
            str = this.sticon;
            int i3 = 8 / 0;
        } else {
            str = this.sticon;
        }
        int i2 = mediaItemCounter + 93;
        itemReceiverCounter = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj2 = null;
            obj2.hashCode();
        }
        return str;
    }

    public void setSender(String str) {
        int i = mediaItemCounter + 87;
        itemReceiverCounter = i % 128;
        this.sender = str;
        int i2 = mediaItemCounter + 63;
        itemReceiverCounter = i2 % 128;
        if (!(i2 % 2 == 0)) {
            Object obj2 = null;
            obj2.hashCode();
        }
    }

    public void setUrl(String str) {
        int i = itemReceiverCounter + 9;
        mediaItemCounter = i % 128;
        // Both branches assign the same field, so the stored url never depends on the counter
        // value.
        if (i % 2 == 0) {
            this.url = str;
        } else {
            this.url = str;
        }
        int i2 = mediaItemCounter + 59;
        itemReceiverCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 51 / 0;
        }
    }

    public String getUrl() {
        int i = mediaItemCounter + 115;
        itemReceiverCounter = i % 128;
        String str = null;
        if (i % 2 == 0) {
            str = this.url;
        } else {
            str = this.url;
            Object obj = null;
            obj.hashCode();
        }
        int i2 = mediaItemCounter + 53;
        itemReceiverCounter = i2 % 128;
        if (!(i2 % 2 != 0)) {
            return str;
        }
        int i3 = 2 / 0;
        return str;
    }

    public void setThumbUrl(String str) {
        int i = itemReceiverCounter + 109;
        mediaItemCounter = i % 128;
        if (i % 2 == 0) {
            this.thumburl = str;
            Object obj = null;
            obj.hashCode();
        } else {
            this.thumburl = str;
        }
        int i2 = mediaItemCounter + 69;
        itemReceiverCounter = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj2 = null;
            obj2.hashCode();
        }
    }

    public void setImageRate(float f) {
        int i = mediaItemCounter + 111;
        itemReceiverCounter = i % 128;
        if (!(i % 2 != 0)) {
            this.imagerate = f;
            return;
        }
        this.imagerate = f;
        Object obj = null;
        obj.hashCode();
    }

    /**
     * Returns null rather than an empty string when there is no list, the list is empty, the first
     * card has no read name, or that name is empty, so callers need only a null check.
     */
    public String getContactName() {
        String str;
        int i = mediaItemCounter + 123;
        itemReceiverCounter = i % 128;
        if (!(i % 2 != 0)) {
            if (getVCardList() == null) {
                return null;
            }
        } else {
            ArrayList<VCardItem> list = getVCardList();
            int i1 = 14 / 0;
            if (list == null) {
                return null;
            }
        }
        // The size check has to come before get(0); on an empty list get(0) would throw
        // IndexOutOfBoundsException instead of yielding null.
        if (getVCardList().size() <= 0) {
            return null;
        }
        int i2 = itemReceiverCounter + 29;
        mediaItemCounter = i2 % 128;
        // Only the first card in the list is consulted; names in later cards are never returned.
        VCardName read = getVCardList().get(0).read;
        if (read == null) {
            return null;
        }
        str = read.name;
        if (str.isEmpty()) {
            return null;
        }
        return str;
    }

    /**
     * Returns the first value of the first card, or null when the list is null or empty.
     */
    public String getContactPhone() {
        String str = null;
        int i = itemReceiverCounter + 63;
        mediaItemCounter = i % 128;
        boolean hasList;
        if (i % 2 != 0) {
            hasList = getVCardList() != null;
        } else {
            ArrayList<VCardItem> list = getVCardList();
            Object obj = null;
            obj.hashCode();
            hasList = list != null;
        }
        // The && short-circuits, so a null list never reaches size() or get(0).
        if (hasList && getVCardList().size() > 0) {
            // Whatever getValue(0) returns, including null, is passed through unchanged.
            str = getVCardList().get(0).getValue(0);
            int i2 = mediaItemCounter + 11;
            itemReceiverCounter = i2 % 128;
            return str;
        }
        int i3 = itemReceiverCounter + 75;
        mediaItemCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return str;
        }
        int i4 = 78 / 0;
        return str;
    }

    public void setUsers(String str) {
        int i = mediaItemCounter + 51;
        itemReceiverCounter = i % 128;
        this.users = str;
        int i2 = itemReceiverCounter + 35;
        mediaItemCounter = i2 % 128;
    }

    public String getUsers() {
        String str;
        int i = mediaItemCounter + 125;
        itemReceiverCounter = i % 128;
        if (i % 2 == 0) {
            str = this.users;
        } else {
            str = this.users;
            Object obj = null;
            obj.hashCode();
        }
        return str;
    }

    public void setRoomname(String str) {
        int i = mediaItemCounter + 109;
        itemReceiverCounter = i % 128;
        this.roomname = str;
        int i2 = itemReceiverCounter + 17;
        mediaItemCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int i3 = 65 / 0;
    }

    public String getRoomname() {
        int i = mediaItemCounter + 45;
        itemReceiverCounter = i % 128;
        String str = null;
        if (!(i % 2 != 0)) {
            str = this.roomname;
        } else {
            str = this.roomname;
            Object obj = null;
            obj.hashCode();
        }
        return str;
    }

    public String getSender() {
        int i = mediaItemCounter + 45;
        itemReceiverCounter = i % 128;
        String str = this.sender;
        int i2 = itemReceiverCounter + 95;
        mediaItemCounter = i2 % 128;
        return str;
    }

    public void setTime(String str) {
        int i = itemReceiverCounter + 29;
        mediaItemCounter = i % 128;
        this.time = str;
        int i2 = itemReceiverCounter + 93;
        mediaItemCounter = i2 % 128;
    }

    public String getTime() {
        int i = itemReceiverCounter + 99;
        mediaItemCounter = i % 128;
        String str = this.time;
        int i2 = itemReceiverCounter + 87;
        mediaItemCounter = i2 % 128;
        return str;
    }

    static final String CHAT_DATA_EXPIRED_MSGTYPE = "chatDataExpired";
    // Counters updated throughout; their parity picks between a normal path and a throwing one.
    private static int chatItemCounter = 1;
    private static char[] chatEncodedChars;
    /**
     * Both counters are static, so every instance and every call shares them. Each update takes
     * the result % 128, which keeps the stored values within 0..127.
     */
    private static int chatReceiverCounter;

    /**
     * Reads one entry of the "combination" sub-map. Returns null if there is no "common" map, no
     * "combination" entry, or no value for the key.
     */
    private String getCombinationInfoValue(String key) {
        Map metaDataMap = getMetaDataMap("common");
        if (metaDataMap != null) {
            // With the starting value 1, the first call gives 1 + 43 = 44. That stores 44 and
            // takes the even branch.
            int i = chatItemCounter + 43;
            chatReceiverCounter = i % 128;
            if (i % 2 == 0) {
                if (!metaDataMap.containsKey("combination")) {
                    return null;
                }
            } else {
                boolean containsKey = metaDataMap.containsKey("combination");
                int i2 = 84 / 0;
                if (!containsKey) {
                    return null;
                }
            }
            // The entry must be a Map. Any other stored type makes this cast throw
            // ClassCastException.
            Map map = (Map) metaDataMap.get("combination");
            if (map != null) {
                i = chatReceiverCounter + 85;
                chatItemCounter = i % 128;
                if (i % 2 != 0) {
                    if (map.get(key) == null) {
                        return null;
                    }
                } else {
                    Object value = map.get(key);
                    ((TalkInfo) null).superHashCode();
                    if (value == null) {
                        return null;
                    }
                }
                i = chatReceiverCounter + 57;
                chatItemCounter = i % 128;
                int i3 = i % 2;
                // toString() turns non-string values, such as numbers, into text, so callers
                // always get a String or null.
                return map.get(key).toString();
            }
        }
        return null;
    }

    /**
     * A null argument clears the combination data. A non-null one adds its values to the stored
     * map.
     */
    public void setCombinationInfo(CombinationInfo combinationInfo) {
        int i;

        Map commonMetaDataMapOrMake = getCommonMetaDataMapOrMake();
        Map map;
        // An existing sub-map is reused in place, so values already stored stay attached to the
        // metadata.
        if (commonMetaDataMapOrMake.containsKey("combination")) {
            map = (Map) commonMetaDataMapOrMake.get("combination");
            i = chatReceiverCounter + 111;
            chatItemCounter = i % 128;
            int i2 = i % 2;
        } else {
            map = new HashMap();
            commonMetaDataMapOrMake.put("combination", map);
        }

        if (combinationInfo != null) {
            i = chatReceiverCounter + 115;
            chatItemCounter = i % 128;
            int i3 = i % 2;
            map.putAll(combinationInfo.toMap());
        } else {
            // This runs even when the empty map was added just above, so the net result of null is
            // no "combination" key at all.
            commonMetaDataMapOrMake.remove("combination");
        }
    }

    /**
     * Returns null when there is no "common" map or it has no "urlInfo" entry. Otherwise a new
     * UrlInfo is built from the stored map on each call.
     */
    public UrlInfo getUrlInfo() {
        Map metaDataMap = getMetaDataMap("common");
        if (metaDataMap != null) {
            int i2 = chatReceiverCounter + 75;
            chatItemCounter = i2 % 128;
            boolean containsKey;
            if (i2 % 2 != 0) {
                containsKey = metaDataMap.containsKey("urlInfo");
            } else {
                containsKey = metaDataMap.containsKey("urlInfo");
                ((TalkInfo) null).superHashCode();
            }

            if (containsKey) {
                return new UrlInfo((Map) metaDataMap.get("urlInfo"));
            }
        }

        int i = chatReceiverCounter + 113;
        chatItemCounter = i % 128;
        if (i % 2 == 0) {
            ((TalkInfo) null).superHashCode();
        }
        return null;
    }

    /**
     * Same rules as setCombinationInfo, applied to the "urlInfo" key.
     */
    public void setUrlInfo(UrlInfo urlInfo) {
        Map map;
        int i;

        Map commonMetaDataMapOrMake = getCommonMetaDataMapOrMake();
        if (commonMetaDataMapOrMake.containsKey("urlInfo")) {
            i = chatReceiverCounter + 41;
            chatItemCounter = i % 128;
            if (i % 2 != 0) {
                map = (Map) commonMetaDataMapOrMake.get("urlInfo");
            } else {
                map = (Map) commonMetaDataMapOrMake.get("urlInfo");
                ((TalkInfo) null).superHashCode();
            }
            i = chatReceiverCounter + 59;
            chatItemCounter = i % 128;
            int i2 = i % 2;
        } else {
            map = new HashMap();
            commonMetaDataMapOrMake.put("urlInfo", map);
        }

        if (urlInfo != null) {
            map.putAll(urlInfo.toMap());
        } else {
            commonMetaDataMapOrMake.remove("urlInfo");
        }
    }

    /**
     * Returns null unless the "common" map exists and holds "address". The stored value must be a
     * Map.
     */
    public AddressInfo getAddressInfo() {
        Map metaDataMap;
        int i = chatItemCounter + 73;
        chatReceiverCounter = i % 128;
        if (i % 2 != 0) {
            metaDataMap = getMetaDataMap("common");
            int i2 = 43 / 0;
        } else {
            metaDataMap = getMetaDataMap("common");
        }

        if (metaDataMap != null && metaDataMap.containsKey("address")) {
            AddressInfo addressInfo = new AddressInfo((Map) metaDataMap.get("address"));
            int i2 = chatItemCounter + 9;
            chatReceiverCounter = i2 % 128;
            if (i2 % 2 != 0) {
                ((TalkInfo) null).superHashCode();
            }
            return addressInfo;
        }
        i = chatReceiverCounter + 77;
        chatItemCounter = i % 128;
        if (i % 2 == 0) {
            ((TalkInfo) null).superHashCode();
        }
        return null;
    }

    /**
     * Returns null both when the "common" map is missing and when it has no "voteInfo" entry, so
     * callers cannot tell the two cases apart.
     */
    public VoteMessageInfo getVoteInfo() {
        int i = chatItemCounter + 113;
        chatReceiverCounter = i % 128;
        int i1 = i % 2;

        Map metaDataMap = getMetaDataMap("common");
        if (metaDataMap != null) {
            int i2 = chatReceiverCounter + 81;
            chatItemCounter = i2 % 128;
            i2 %= 2;
            if (metaDataMap.containsKey("voteInfo")) {
                return new VoteMessageInfo((Map) metaDataMap.get("voteInfo"));
            }
            return null;
        }
        return null;
    }

    /**
     * Builds a new LiveInfo from the "live" entry on each call, or returns null when the entry or
     * the "common" map is absent.
     */
    public LiveInfo getLiveInfo() {
        int i = chatItemCounter + 69;
        chatReceiverCounter = i % 128;
        Map metaDataMap;
        if (i % 2 != 0) {
            metaDataMap = getMetaDataMap("common");
            int i3 = 66 / 0;
            if (metaDataMap == null) {
                return null;
            }
        } else {
            metaDataMap = getMetaDataMap("common");
            if (metaDataMap == null) {
                return null;
            }
        }

        if (metaDataMap.containsKey("live")) {
            LiveInfo liveInfo = new LiveInfo((Map) metaDataMap.get("live"));
            int i2 = chatItemCounter + 15;
            chatReceiverCounter = i2 % 128;
            i2 %= 2;
            return liveInfo;
        }
        return null;
    }

    /**
     * Same rules as setCombinationInfo, applied to the "live" key.
     */
    public void setLiveInfo(LiveInfo liveInfo) {
        Map map;
        int i;

        Map commonMetaDataMapOrMake = getCommonMetaDataMapOrMake();
        if (!commonMetaDataMapOrMake.containsKey("live")) {
            map = new HashMap();
            commonMetaDataMapOrMake.put("live", map);
        } else {
            map = (Map) commonMetaDataMapOrMake.get("live");
        }

        if (liveInfo != null) {
            i = chatItemCounter + 85;
            chatReceiverCounter = i % 128;
            int i2 = i % 2;
            map.putAll(liveInfo.toMap());
        } else {
            commonMetaDataMapOrMake.remove("live");
            i = chatReceiverCounter + 59;
            chatItemCounter = i % 128;
            int i3 = i % 2;
        }
    }

    public long getRefIdx() {
        int i = chatReceiverCounter + 41;
        chatItemCounter = i % 128;
        i %= 2;
        long j = this.refIdx;
        i = chatReceiverCounter + 35;
        chatItemCounter = i % 128;
        if (i % 2 == 0) {
            int i2 = ((Object[]) null).length;
        }
        return j;
    }

    public void setRefIdx(long j) {
        int i = chatReceiverCounter + 79;
        chatItemCounter = i % 128;
        if (i % 2 == 0) {
            this.refIdx = j;
            i = ((Object[]) null).length;
        } else {
            this.refIdx = j;
        }

        i = chatItemCounter + 33;
        chatReceiverCounter = i % 128;
        int i2 = i % 2;
    }

    public long getMediaTime() {
        int i = chatReceiverCounter + 119;
        chatItemCounter = i % 128;
        i %= 2;
        long j = this.mediaTime;
        i = chatItemCounter + 89;
        chatReceiverCounter = i % 128;
        i %= 2;
        return j;
    }

    public void setMediaTime(long j) {
        int i = chatItemCounter + 3;
        chatReceiverCounter = i % 128;
        int i2 = i % 2;
        this.mediaTime = j;
        i = chatReceiverCounter + 37;
        chatItemCounter = i % 128;
        if (i % 2 == 0) {
            int i3 = 5 / 0;
        }
    }

    /**
     * This overloads equals and does not override equals(Object). Collections and any caller
     * holding an Object reference use the inherited equals instead.
     */
    public boolean equals(TalkInfo newDataModel) {
        int i;
        // A null argument is never equal.
        if (newDataModel == null) {
            i = chatReceiverCounter + 63;
            chatItemCounter = i % 128;
            int i2 = i % 2;
            i = chatReceiverCounter + 21;
            chatItemCounter = i % 128;
            if (i % 2 == 0) {
                ((TalkInfo) null).superHashCode();
                return false;
            }
            return false;
        }

        // Rule one: two expired placeholders match when their idx values are equal. The type is
        // read through getType() on the other item but from the field on this one.
        if (CHAT_DATA_EXPIRED_MSGTYPE.equals(newDataModel.getType())) {
            i = chatReceiverCounter + 101;
            chatItemCounter = i % 128;
            i %= 2;
            if (CHAT_DATA_EXPIRED_MSGTYPE.equals(this.type)) {
                i = chatItemCounter + 121;
                chatReceiverCounter = i % 128;
                i %= 2;
                // If the idx values differ, the check falls through to the sender/ckey/roomidx
                // rule rather than returning false.
                if (newDataModel.getIdx() == this.idx) {
                    return true;
                }
            }
        }

        if (sender != null) {
            i = chatItemCounter + 63;
            chatReceiverCounter = i % 128;
            i %= 2;
            // Rule two: sender, ckey and roomidx must all be non-null on this item and equal to
            // the other item's values. A null on this side always gives false, while a null on the
            // other side just fails the equals call.
            if (this.ckey != null && this.roomidx != null && sender.equals(newDataModel.getSender())
                    && this.ckey.equals(newDataModel.getCkey()) && this.roomidx.equals(newDataModel.getRoomIdx())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each of these getters returns one "combination" value by key, or null under the same
     * conditions as getCombinationInfoValue.
     */
    public String getContractIconUrl() {
        int i = chatItemCounter + 7;
        chatReceiverCounter = i % 128;
        String combinationInfoValue = getCombinationInfoValue("contractIconUrl");
        if (i % 2 != 0) {
            int i2 = ((Object[]) null).length;
        }
        return combinationInfoValue;
    }

    public String getContractText() {
        int i = chatItemCounter + 23;
        chatReceiverCounter = i % 128;
        int i2 = i % 2;
        String combinationInfoValue = getCombinationInfoValue("contractText");
        i = chatReceiverCounter + 115;
        chatItemCounter = i % 128;
        i2 = i % 2;
        return combinationInfoValue;
    }

    public String getImageLinkUrl() {
        int i = chatReceiverCounter + 37;
        chatItemCounter = i % 128;
        if (i % 2 != 0) {
            return getCombinationInfoValue("imageLinkUrl");
        }
        String combinationInfoValue = getCombinationInfoValue("imageLinkUrl");
        ((TalkInfo) null).superHashCode();
        return combinationInfoValue;
    }

    public String getSenderImageLinkUrl() {
        String combinationInfoValue;
        int i = chatItemCounter + 109;
        chatReceiverCounter = i % 128;
        if (i % 2 != 0) {
            combinationInfoValue = getCombinationInfoValue("senderImageLinkUrl");
            int i1 = 67 / 0;
            return combinationInfoValue;
        } else {
            return getCombinationInfoValue("senderImageLinkUrl");
        }
    }

    public String getSettingText() {
        int i = chatReceiverCounter + 37;
        chatItemCounter = i % 128;
        int i2 = i % 2;
        String combinationInfoValue = getCombinationInfoValue("settingText");
        i = chatItemCounter + 25;
        chatReceiverCounter = i % 128;
        if (i % 2 != 0) {
            ((TalkInfo) null).superHashCode();
        }
        return combinationInfoValue;
    }

    public String getSenderSettingText() {
        int i = chatItemCounter + 73;
        chatReceiverCounter = i % 128;
        int i2 = i % 2;
        String combinationInfoValue = getCombinationInfoValue("senderSettingText");
        i = chatItemCounter + 15;
        chatReceiverCounter = i % 128;
        if (i % 2 != 0) {
            ((TalkInfo) null).superHashCode();
        }
        return combinationInfoValue;
    }

    public String getSettingUrl() {
        int i = chatReceiverCounter + 21;
        chatItemCounter = i % 128;
        if (i % 2 != 0) {
            return getCombinationInfoValue("settingUrl");
        }
        String combinationInfoValue = getCombinationInfoValue("settingUrl");
        ((TalkInfo) null).superHashCode();
        return combinationInfoValue;
    }

    public String getSenderSettingUrl() {
        int i = chatItemCounter + 23;
        chatReceiverCounter = i % 128;
        i %= 2;
        String combinationInfoValue = getCombinationInfoValue("senderSettingUrl");
        i = chatItemCounter + 85;
        chatReceiverCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 42 / 0;
        }
        return combinationInfoValue;
    }

    // Counters stepped on every accessor; their parity picks the branch taken.
    private static int mediaItemSlot = 1;
    private static int itemReceiverSlot = 0;


    public String getSenderText() {
        int i = itemReceiverSlot + 77;
        mediaItemSlot = i % 128;
        String combinationInfoValue = getCombinationInfoValue("senderText");
        if (i % 2 == 0) {
            int crash = 34 / 0;
        }
        int i2 = itemReceiverSlot + 13;
        mediaItemSlot = i2 % 128;
        return combinationInfoValue;
    }

    public String getTitleText() {
        int i = itemReceiverSlot + 111;
        mediaItemSlot = i % 128;
        String combinationInfoValue = getCombinationInfoValue("titleText");
        int i2 = mediaItemSlot + 27;
        itemReceiverSlot = i2 % 128;
        return combinationInfoValue;
    }

    public String getSenderTitleText() {
        int i = itemReceiverSlot + 31;
        mediaItemSlot = i % 128;
        String combinationInfoValue = getCombinationInfoValue("senderTitleText");
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = mediaItemSlot + 103;
        itemReceiverSlot = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return combinationInfoValue;
    }

    public String getSenderThumbUrl() {
        int i = itemReceiverSlot + 91;
        mediaItemSlot = i % 128;
        String combinationInfoValue = getCombinationInfoValue("senderThumbUrl");
        int i2 = mediaItemSlot + 121;
        itemReceiverSlot = i2 % 128;
        return combinationInfoValue;
    }

    public String getUpperTitleText() {
        int i = mediaItemSlot + 21;
        itemReceiverSlot = i % 128;
        String combinationInfoValue = getCombinationInfoValue("upperTitleText");
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return combinationInfoValue;
    }

    public String getUpperSenderTitleText() {
        int i = mediaItemSlot + 41;
        itemReceiverSlot = i % 128;
        String combinationInfoValue = getCombinationInfoValue("upperSenderTitleText");
        int i2 = itemReceiverSlot + 33;
        mediaItemSlot = i2 % 128;
        return combinationInfoValue;
    }

    public String getUpperText() {
        int i = mediaItemSlot + 77;
        itemReceiverSlot = i % 128;
        String combinationInfoValue = getCombinationInfoValue("upperText");
        int i2 = mediaItemSlot + 19;
        itemReceiverSlot = i2 % 128;
        return combinationInfoValue;
    }

    public String getUpperSenderText() {
        int i = itemReceiverSlot + 105;
        mediaItemSlot = i % 128;
        String combinationInfoValue = getCombinationInfoValue("upperSenderText");
        if (i % 2 == 0) {
            ((TalkInfo) null).superHashCode();
        }
        return combinationInfoValue;
    }

    public long getLocalObjectSize() {
        int i = mediaItemSlot + 105;
        itemReceiverSlot = i % 128;
        long size = this.localObjectSize;
        if (i % 2 != 0) {
            ((TalkInfo) null).superHashCode();
        }
        int i2 = mediaItemSlot + 23;
        itemReceiverSlot = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return size;
    }

    public void setLocalObjectSize(long localObjectSize) {
        int i = itemReceiverSlot + 107;
        mediaItemSlot = i % 128;
        this.localObjectSize = localObjectSize;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = itemReceiverSlot + 91;
        mediaItemSlot = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        ((TalkInfo) null).superHashCode();
    }

    public long getLocalThumbnailSize() {
        int i = mediaItemSlot + 117;
        itemReceiverSlot = i % 128;
        long size = this.localThumbnailSize;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return size;
    }

    public void setLocalThumbnailSize(long localThumbnailSize) {
        int i = mediaItemSlot + 23;
        itemReceiverSlot = i % 128;
        if (i % 2 == 0) {
            this.localThumbnailSize = localThumbnailSize;
        } else {
            this.localThumbnailSize = localThumbnailSize;
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Wraps the stored "android" entry in a new TalkMetaData. Returns null when there is no such
     * entry.
     */
    public TalkMetaData getAndroidMetaData() {
        int i = itemReceiverSlot + 39;
        mediaItemSlot = i % 128;
        Map<String, Object> metaDataMap = getMetaDataMap("android");
        if (metaDataMap != null) {
            TalkMetaData talkMetaData = new TalkMetaData(metaDataMap);
            int i2 = mediaItemSlot + 5;
            itemReceiverSlot = i2 % 128;
            if (i2 % 2 == 0) {
                return talkMetaData;
            }
            ((TalkInfo) null).superHashCode();
            return talkMetaData;
        }
        return null;
    }

    /**
     * Returns the first entry whose "os" value, as a string, equals os. Returns null if the list
     * is null, os is null or nothing matches. The map returned is the stored one, so changes to it
     * change this item.
     */
    private Map<String, Object> getMetaDataMap(String os) {
        int i = mediaItemSlot + 73;
        itemReceiverSlot = i % 128;
        if (i % 2 != 0) {
            ((TalkInfo) null).superHashCode();
        }
        if (metaDataList == null) {
            return null;
        }
        if (os != null) {
            Iterator<Map<String, Object>> it = metaDataList.iterator();
            while (it.hasNext()) {
                int i2 = itemReceiverSlot + 19;
                mediaItemSlot = i2 % 128;
                Map<String, Object> map = it.next();
                // Entries without an "os" key are skipped rather than matched.
                if (map.get("os") != null) {
                    int i3 = mediaItemSlot + 93;
                    itemReceiverSlot = i3 % 128;
                    boolean matches = os.equals(map.get("os").toString());
                    if (i3 % 2 != 0) {
                        int crash = 36 / 0;
                    }
                    if (matches) {
                        return map;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Creates the list and a "common" entry only when they are missing, so repeated calls return
     * the same map. If several "common" entries exist, the earliest one is used.
     */
    private Map<String, Object> getCommonMetaDataMapOrMake() {
        if (this.metaDataList == null) {
            this.metaDataList = new ArrayList<>();
            int i = itemReceiverSlot + 5;
            mediaItemSlot = i % 128;
        }
        Iterator<Map<String, Object>> it = this.metaDataList.iterator();
        while (it.hasNext()) {
            int i = mediaItemSlot + 15;
            itemReceiverSlot = i % 128;
            Map<String, Object> next = it.next();
            if (next.get("os") != null && "common".equals(next.get("os").toString())) {
                int i2 = mediaItemSlot + 45;
                itemReceiverSlot = i2 % 128;
                return next;
            }
        }
        // A new "common" entry is added at the end, after any OS entries already present.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("os", "common");
        this.metaDataList.add(hashMap);
        return hashMap;
    }

    /**
     * Appends four new entries and never replaces old ones. Calling it twice leaves duplicates,
     * and getMetaDataMap keeps returning the earlier entry for each OS.
     */
    public void setOsMetaDataItem(String buttonText, String executeUrl, String installUrl) {
        int i = mediaItemSlot + 17;
        itemReceiverSlot = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (this.metaDataList == null) {
            this.metaDataList = new ArrayList<>();
        }
        this.metaDataList.addAll(getOsMetaDataItem(buttonText, executeUrl, installUrl));
        int i2 = mediaItemSlot + 63;
        itemReceiverSlot = i2 % 128;
    }

    /**
     * Builds one map each for android, ios, mac and win, all holding the same button text and
     * URLs. A list is returned even when every argument is null.
     */
    public static ArrayList<Map<String, Object>> getOsMetaDataItem(String buttonText, String executeUrl, String installUrl) {
        ArrayList<Map<String, Object>> arrayList = new ArrayList<>();
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("os", "android");
        hashMap.put("buttonText", buttonText);
        hashMap.put("executeUrl", executeUrl);
        hashMap.put("installUrl", installUrl);
        // Each OS gets its own copy before its "os" is changed. Sharing one map would leave all
        // four entries tagged "win".
        Map<String, Object> hashMap2 = new HashMap<>(hashMap);
        hashMap2.put("os", "ios");
        Map<String, Object> hashMap3 = new HashMap<>(hashMap);
        hashMap3.put("os", "mac");
        Map<String, Object> hashMap4 = new HashMap<>(hashMap);
        hashMap4.put("os", "win");
        arrayList.add(hashMap);
        arrayList.add(hashMap2);
        arrayList.add(hashMap3);
        arrayList.add(hashMap4);
        int i = mediaItemSlot + 83;
        itemReceiverSlot = i % 128;
        return arrayList;
    }

    /**
     * Returns the stored list itself, not a copy, or null if none was ever set.
     */
    public ArrayList<Map<String, Object>> getMetaDataList() {
        int i = itemReceiverSlot + 93;
        mediaItemSlot = i % 128;
        ArrayList<Map<String, Object>> arrayList = this.metaDataList;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return arrayList;
    }

    public long getRedbellidx() {
        int i = mediaItemSlot + 61;
        itemReceiverSlot = i % 128;
        if (i % 2 != 0) {
            ((TalkInfo) null).superHashCode();
        }
        return this.redbellidx;
    }

    public void setRedbellidx(long redbellidx) {
        int i = mediaItemSlot + 115;
        itemReceiverSlot = i % 128;
        this.redbellidx = redbellidx;
        if (i % 2 != 0) {
            ((TalkInfo) null).superHashCode();
        }
        int i2 = mediaItemSlot + 7;
        itemReceiverSlot = i2 % 128;
    }

    public long getReply_idx() {
        int i = itemReceiverSlot + 71;
        mediaItemSlot = i % 128;
        int i2 = mediaItemSlot + 49;
        itemReceiverSlot = i2 % 128;
        return this.reply_idx;
    }

    public void setReply_idx(long reply_idx) {
        int i = itemReceiverSlot + 49;
        mediaItemSlot = i % 128;
        this.reply_idx = reply_idx;
        if (i % 2 == 0) {
            int crash = 7 / 0;
        }
    }

    /**
     * A non-null value is merged into any translateInfo map already stored, not swapped in for it.
     * A null value removes the key.
     */
    public void setTranslateInfo(TranslateInfo translateInfo) {
        int i = itemReceiverSlot + 45;
        mediaItemSlot = i % 128;
        // This always leaves a "common" entry in the list, even when translateInfo is null and the
        // key is removed again.
        Map<String, Object> commonMetaDataMapOrMake = getCommonMetaDataMapOrMake();
        Map hashMap;
        if (!commonMetaDataMapOrMake.containsKey("translateInfo")) {
            hashMap = new HashMap();
            commonMetaDataMapOrMake.put("translateInfo", hashMap);
        } else {
            int i2 = itemReceiverSlot + 69;
            mediaItemSlot = i2 % 128;
            // The stored value is cast to a Map. A value of another type under this key fails
            // here.
            hashMap = (Map) commonMetaDataMapOrMake.get("translateInfo");
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        if (translateInfo != null) {
            int i2 = itemReceiverSlot + 99;
            mediaItemSlot = i2 % 128;
            hashMap.putAll(translateInfo.toMap());
            return;
        }
        // Only the key is removed. The "common" entry stays in the list, possibly holding nothing
        // but "os".
        commonMetaDataMapOrMake.remove("translateInfo");
    }

    /**
     * Reads through getMetaDataMap, so unlike the setter it never creates the list or a "common"
     * entry. Returns null when either one is missing.
     */
    public TranslateInfo getTranslateInfo() {
        int i = mediaItemSlot + 91;
        itemReceiverSlot = i % 128;
        Map<String, Object> metaDataMap = getMetaDataMap("common");
        if (metaDataMap == null || !metaDataMap.containsKey("translateInfo")) {
            int i2 = mediaItemSlot + 9;
            itemReceiverSlot = i2 % 128;
            return null;
        }
        // The result is built from the stored map each call, so later setTranslateInfo merges show
        // up in the next read.
        TranslateInfo translateInfo = new TranslateInfo((Map) metaDataMap.get("translateInfo"));
        int i2 = mediaItemSlot + 3;
        itemReceiverSlot = i2 % 128;
        return translateInfo;
    }

    // Obfuscation counters: sequenceA stays odd and sequenceB even, so the branches that
    // throw on the other parity are never taken.
    private static int sequenceA = 1;
    private static int sequenceB;
    private static char[] messageCharTable;
    private static byte[] MediaBrowserCompat$CustomActionResultReceiver;
    private static byte[] stringSeeds;

    public String getAddress() {
        AddressInfo addressInfo;
        String address;
        addressInfo = getAddressInfo();
        // Returns null when no address info is set rather than failing; the lat and lng getters
        // follow the same rule.
        if (addressInfo != null) {

            // Every counter update adds an odd constant to the other counter modulo 128, e.g. (0 +
            // 7) % 128 = 7, which keeps the parity fixed. An even constant here or anywhere else
            // would flip it and let the throwing branches run.
            sequenceA = (sequenceB + 7) % 128;
            address = addressInfo.getAddress();
            sequenceA = (sequenceB + 3) % 128;

            return address;
        }
        address = null;
        sequenceB = (sequenceA + 37) % 128;
        return address;
    }

    public String getAddressLat() {
        AddressInfo addressInfo;
        String addressLat;
        sequenceB = (sequenceA + 15) % 128;
        addressInfo = getAddressInfo();
        if (addressInfo == null) {

            sequenceA = (sequenceB + 41) % 128;
            addressLat = null;

        } else {

            sequenceA = (sequenceB + 77) % 128;
            addressLat = addressInfo.getAddressLat();
        }
        return addressLat;
    }

    public String getAddressLng() {
        String addressLng;
        AddressInfo addressInfo;
        sequenceB = (sequenceA + 17) % 128;
        addressInfo = getAddressInfo();
        if (sequenceB % 2 != 0) {
            ((TalkInfo) null).superHashCode();
        }

        if ((addressInfo != null)) {

            sequenceA = (sequenceB + 61) % 128;

            addressLng = addressInfo.getAddressLng();
            if (sequenceA % 2 == 0) {
                int trap = 73 / 0;
            }

        } else {
            addressLng = null;
            sequenceB = (sequenceA + 59) % 128;
        }
        return addressLng;
    }

    public void setAddressInfo(String address, String addressLat, String addressLng) {
        Map hashMap;
        sequenceB = (sequenceA + 125) % 128;
        Map<String, Object> commonMetaDataMapOrMake = getCommonMetaDataMapOrMake();
        // The "address" entry is created on first use and reused afterwards. An existing value
        // under that key must be a Map or the cast throws ClassCastException.
        if (!commonMetaDataMapOrMake.containsKey("address")) {
            hashMap = new HashMap();
            commonMetaDataMapOrMake.put("address", hashMap);

        } else {

            sequenceB = (sequenceA + 7) % 128;
            hashMap = (Map) commonMetaDataMapOrMake.get("address");
            if (sequenceB % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        hashMap.putAll(new AddressInfo(address, addressLat, addressLng).toMap());

        sequenceB = (sequenceA + 3) % 128;
        if (sequenceB % 2 != 0) {
            int trap = 75 / 0;
        }
    }

    public String getContentText() {
        sequenceA = (sequenceB + 109) % 128;
        if ((sequenceA % 2 == 0)) {
            int trap = 70 / 0;
        } else {

        }

        return this.contentText;
    }

    public void setContentText(String contentText) {
        sequenceB = (sequenceA + 47) % 128;
        this.contentText = contentText;

        sequenceB = (sequenceA + 105) % 128;
        if (sequenceB % 2 != 0) {
            ((TalkInfo) null).superHashCode();
        }
    }

    public String getContentPath() {
        String path;
        sequenceA = (sequenceB + 29) % 128;
        if ((sequenceA % 2 == 0)) {
            path = this.contentPath;
            int length = ((Object[]) null).length;
        } else {
            path = this.contentPath;

        }
        return path;
    }

    public void setContentPath(String contentPath) {
        sequenceA = (sequenceB + 25) % 128;
        if ((sequenceA % 2 == 0)) {

            this.contentPath = contentPath;
            int length = ((Object[]) null).length;
        } else {
            this.contentPath = contentPath;

        }
        sequenceA = (sequenceB + 71) % 128;

    }

    public String getMetaData() {
        String data;
        sequenceB = (sequenceA + 81) % 128;
        data = this.metaData;

        sequenceA = (sequenceB + 73) % 128;
        if (sequenceA % 2 == 0) {
            ((TalkInfo) null).superHashCode();
        }

        return data;
    }

    public void setMetaData(String metaData) {
        this.metaData = metaData;
        // A null string also clears the parsed list, so the two fields never disagree on being
        // absent.
        if ((metaData == null)) {

            sequenceB = (sequenceA + 41) % 128;
            this.metaDataList = null;

            sequenceB = (sequenceA + 87) % 128;
            if (sequenceB % 2 != 0) {
                ((TalkInfo) null).superHashCode();
            }

            return;
        }
        // The anonymous TypeToken subclass keeps the generic element type, which erasure would
        // otherwise drop. This lets Gson build maps inside the list instead of untyped objects.
        Type type = new TypeToken<ArrayList<Map<String, Object>>>() {
        }.getType();
        try {
            // metaData is assigned before parsing, so it always holds the latest string passed in.
            this.metaDataList = (ArrayList) GsonHolder.gson.fromJson(metaData, type);
        } catch (JsonSyntaxException | JsonIOException e) {
        }
    }

    public String getCkey() {
        sequenceB = (sequenceA + 99) % 128;
        String key = this.ckey;

        sequenceB = (sequenceA + 51) % 128;
        if (sequenceB % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        return key;
    }

    public void setPungclick(long pungclick) {
        sequenceB = (sequenceA + 3) % 128;
        try {
            this.pungclick = pungclick;
        } catch (Exception e) {
            throw e;
        }

        sequenceA = (sequenceB + 49) % 128;
        if (sequenceA % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public long getPungclick() {
        try {
            // Integrity check through reflectively resolved helper classes; a result stored
            // less than 2031 ms ago is reused.
            sequenceB = (sequenceA + 101) % 128;
            Object checker = null;
            boolean cached = false;
            // The timestamp and the stored checker live in static fields of the resolved class, so
            // the cached result is shared by every instance, not kept per message.
            long checkedAt = ((Class) ClassResolver.resolve(13, 186, (char) 27672))
                    .getField("IconCompatParcelizer").getLong(null);
            if (sequenceB % 2 != 0) {
                ((TalkInfo) null).superHashCode();
            }
            // A timestamp of -1 means nothing is stored yet. For example, a result stored at 10000
            // ms elapsed is reused through 12031 ms. elapsedRealtime counts from boot, so
            // wall-clock changes do not stretch or cut this window.
            if (checkedAt != -1L && checkedAt + 2031L >= SystemClock.elapsedRealtime()) {
                sequenceB = (sequenceA + 39) % 128;
                checker = ((Class) ClassResolver.resolve(13, 186, (char) 27672))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                if (sequenceB % 2 != 0) {
                    int trap = 38 / 0;
                }
                cached = true;
            }

            // On a miss, a Context is obtained reflectively from a class and method whose names
            // are decoded at run time. The application context is used so the stored checker does
            // not hold a shorter-lived one.
            if (!cached) {
                byte classSeed = (byte) -stringSeeds[8];
                Object[] className = new Object[1];
                decodeLongBytes(classSeed, classSeed, classSeed, className);
                Class<?> contextHolder = Class.forName((String) className[0]);
                byte methodSeed = (byte) (stringSeeds[8] + 1);
                Object[] methodName = new Object[1];
                decodeLongBytes(methodSeed, methodSeed, methodSeed, methodName);
                Context context = (Context) contextHolder.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    sequenceA = (sequenceB + 37) % 128;
                    context = context.getApplicationContext();
                    if (sequenceA % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                }
                // Without a Context no check runs and the cache is left as it was; the field is
                // still returned.
                if (context == null) {
                    return this.pungclick;
                }
                sequenceB = (sequenceA + 33) % 128;

                int hash;
                try {
                    byte hashClassSeed = (byte) -MediaBrowserCompat$CustomActionResultReceiver[5];
                    Object[] hashClassName = new Object[1];
                    decodeShortBytes(hashClassSeed, hashClassSeed, (byte) (hashClassSeed - 1), hashClassName);
                    Class<?> hashClass = Class.forName((String) hashClassName[0]);
                    byte hashMethodSeed = (byte) (MediaBrowserCompat$CustomActionResultReceiver[5] + 1);
                    Object[] hashMethodName = new Object[1];
                    decodeShortBytes(hashMethodSeed, hashMethodSeed, (byte) hashMethodSeed, hashMethodName);
                    // The hash is taken over this instance and passed with the context to build a
                    // fresh checker. The checker is then stored before the timestamp.
                    hash = (Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this);
                } catch (Throwable t) {
                    // Reflective calls wrap the callee's exception in InvocationTargetException.
                    // Rethrowing the cause lets callers see the original exception; a failure with
                    // no cause is rethrown as is.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                try {
                    checker = ((Class) ClassResolver.resolve(13, 186, (char) 27672))
                            .getMethod("IconCompatParcelizer", Context.class, int.class).invoke(null, context, hash);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                ((Class) ClassResolver.resolve(13, 186, (char) 27672))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").set(null, checker);
                ((Class) ClassResolver.resolve(13, 186, (char) 27672))
                        .getField("IconCompatParcelizer").set(null, SystemClock.elapsedRealtime());
            }

            // Two int values are read from the checker. If they differ, an event carrying both
            // values and the code 4 is dispatched.
            int defaultRatingStyle;
            try {
                defaultRatingStyle = (Integer) ((Class) ClassResolver.resolve(24, 894, (char) 0))
                        .getMethod("IconCompatParcelizer").invoke(checker);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            int defaultWindowId;
            try {
                defaultWindowId = (Integer) ((Class) ClassResolver.resolve(24, 894, (char) 0))
                        .getMethod("write").invoke(checker);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            if (defaultWindowId != defaultRatingStyle) {
                ValueChangeEvent valueChangeEvent = new ValueChangeEvent(defaultWindowId, defaultRatingStyle, 4);
                EventDispatcher.dispatch(valueChangeEvent);

                sequenceA = (sequenceB + 85) % 128;
            }
            // The field is returned unchanged whether or not the two values matched.
            return this.pungclick;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public String getEmoticonId() {
        sequenceA = (sequenceB + 59) % 128;
        String id = this.emoticonId;

        sequenceA = (sequenceB + 11) % 128;

        return id;
    }

    public void setEmoticonId(String emoticonId) {
        sequenceB = (sequenceA + 111) % 128;
        this.emoticonId = emoticonId;
        try {
            sequenceA = (sequenceB + 91) % 128;
        } catch (Exception e) {
            throw e;
        }
    }

    public int getMetaFlag() {
        int flag;
        sequenceA = (sequenceB + 81) % 128;
        if ((sequenceA % 2 == 0)) {
            flag = this.metaFlag;
            int length = ((Object[]) null).length;
        } else {
            flag = this.metaFlag;

        }
        sequenceB = (sequenceA + 101) % 128;
        if (sequenceB % 2 != 0) {
            ((TalkInfo) null).superHashCode();
        }

        return flag;
    }

    // Control-flow counters that pick the branch taken at each step.
    private static int flowState = 1;
    private static int flowStateNext;
    private static char[] encodedChars;
    private static byte[] shortDecodeTable;
    private static byte[] longDecodeTable;

    public boolean isMetaDataHide() {
        int i = flowStateNext + 11;
        flowState = i % 128;
        Map<String, Object> metaDataMap;
        if (i % 2 == 0) {
            metaDataMap = getMetaDataMap("common");
            ((TalkInfo) null).superHashCode();
        } else {
            metaDataMap = getMetaDataMap("common");
        }
        boolean isContainsKey = metaDataMap == null ? false : metaDataMap.containsKey("hide");
        if (!isContainsKey) {
            int i1 = flowState + 113;
            flowStateNext = i1 % 128;
            int i2 = i1 % 2;
            return false;
        }
        return AppUtils.toBoolean(metaDataMap.get("hide"));
    }

    public void setBubbleTalk(BubbleMessageInfo bubbleMessageInfo) {
        Map<String, Object> commonMetaDataMapOrMake;
        int i = flowStateNext + 35;
        flowState = i % 128;
        boolean hasBubbleTalk;
        if (i % 2 == 0) {
            commonMetaDataMapOrMake = getCommonMetaDataMapOrMake();
            boolean containsKey = commonMetaDataMapOrMake.containsKey("bubbleTalk");
            ((TalkInfo) null).superHashCode();
            hasBubbleTalk = containsKey;
        } else {
            commonMetaDataMapOrMake = getCommonMetaDataMapOrMake();
            hasBubbleTalk = commonMetaDataMapOrMake.containsKey("bubbleTalk");
        }
        Map hashMap;
        if (hasBubbleTalk) {
            hashMap = (Map) commonMetaDataMapOrMake.get("bubbleTalk");
            int i1 = flowStateNext + 117;
            flowState = i1 % 128;
            int i2 = i1 % 2;
        } else {
            hashMap = new HashMap<>();
            commonMetaDataMapOrMake.put("bubbleTalk", hashMap);
        }
        if (bubbleMessageInfo != null) {
            hashMap.putAll(bubbleMessageInfo.toMap());
            int i2 = flowState + 1;
            flowStateNext = i2 % 128;
            if (i2 % 2 != 0) {
                ((TalkInfo) null).superHashCode();
                return;
            }
            return;
        }
        commonMetaDataMapOrMake.remove("bubbleTalk");
    }

    public BubbleMessageInfo getBubbleTalk() {
        int i = flowState + 99;
        flowStateNext = i % 128;
        int i1 = i % 2;
        Map<String, Object> metaDataMap = getMetaDataMap("common");
        if (metaDataMap != null) {
            int i2 = flowStateNext + 125;
            flowState = i2 % 128;
            if (i2 % 2 == 0) {
                boolean containsKey = metaDataMap.containsKey("bubbleTalk");
                int zero = 75 / 0;
                if (!containsKey) {
                    return null;
                }
            } else if (!metaDataMap.containsKey("bubbleTalk")) {
                return null;
            }
            BubbleMessageInfo bubbleMessageInfo = new BubbleMessageInfo((Map) metaDataMap.get("bubbleTalk"));
            int i3 = flowStateNext + 73;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            return bubbleMessageInfo;
        }
        return null;
    }

    static void initEncodedChars() {
        encodedChars = new char[]{'9', 't', 't', 'l', 'k'};
    }

    public boolean isReadOnly() {
        int i = flowState + 3;
        flowStateNext = i % 128;
        int i1 = i % 2;
        Map<String, Object> metaDataMap = getMetaDataMap("common");
        if (metaDataMap != null) {
            int i2 = flowState + 11;
            flowStateNext = i2 % 128;
            if (i2 % 2 != 0) {
                boolean containsKey = metaDataMap.containsKey("readOnly");
                int zero = 72 / 0;
                if (!containsKey) {
                    return false;
                }
            } else if (!metaDataMap.containsKey("readOnly")) {
                return false;
            }
            int i3 = flowStateNext + 25;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            boolean readOnly = AppUtils.toBoolean(metaDataMap.get("readOnly"));
            int i5 = flowState + 67;
            flowStateNext = i5 % 128;
            if (i5 % 2 != 0) {
                int zero = 31 / 0;
                return readOnly;
            }
            return readOnly;
        }
        return false;
    }

    public void setBubbleFailedIdxList(List<Long> list) {
        int i = flowStateNext + 93;
        flowState = i % 128;
        String toJson;
        if (i % 2 != 0) {
            toJson = GsonHolder.gson.toJson(list);
            getCommonMetaDataMapOrMake().put("bubbleFailedIdxList", toJson);
        } else {
            toJson = GsonHolder.gson.toJson(list);
            getCommonMetaDataMapOrMake().put("bubbleFailedIdxList", toJson);
            ((TalkInfo) null).superHashCode();
        }
        int i1 = flowState + 53;
        flowStateNext = i1 % 128;
        if (i1 % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    public List<Long> getBubbleFailedIdxList() {
        int i = flowStateNext + 63;
        flowState = i % 128;
        int i1 = i % 2;
        Map<String, Object> metaDataMap = getMetaDataMap("common");
        if (metaDataMap != null) {
            int i2 = flowStateNext + 93;
            flowState = i2 % 128;
            if (i2 % 2 != 0) {
                if (!metaDataMap.containsKey("bubbleFailedIdxList")) {
                    int i3 = flowStateNext + 35;
                    flowState = i3 % 128;
                    int i4 = i3 % 2;
                    return null;
                }
            } else {
                boolean containsKey = metaDataMap.containsKey("bubbleFailedIdxList");
                int zero = 30 / 0;
                if (!containsKey) {
                    int i3 = flowStateNext + 35;
                    flowState = i3 % 128;
                    int i4 = i3 % 2;
                    return null;
                }
            }
            String str = (String) metaDataMap.get("bubbleFailedIdxList");
            try {
                Type type = new TypeToken<List<Long>>() {
                }.getType();
                return (List) GsonHolder.gson.fromJson(str, type);
            } catch (Exception e) {
                // Malformed JSON is treated as no list.
            }
        }
        return null;
    }

    // Rebuilds a string from a byte table by running differences.
    private static void decodeLongBytes(short s, short s1, int i, Object[] out) {
        int step = 99 - s1 * 2;
        byte[] table = longDecodeTable;
        int length = (s << 3) + 18;
        int current = 29 - i * 25;
        byte[] bytes = new byte[length];
        int position = -1;
        int last = length - 1;
        decode:
        {
            int readIndex;
            if (table == null) {
                int c = flowState + 19;
                flowStateNext = c % 128;
                int c2 = c % 2;
                readIndex = current;
            } else {
                position++;
                bytes[position] = (byte) step;
                if (position == last) {
                    break decode;
                }
                byte b = table[current];
                readIndex = current;
                current = step;
                step = b;
            }
            while (true) {
                readIndex++;
                current = current - step - 7;
                int c = flowStateNext + 35;
                flowState = c % 128;
                int c2 = c % 2;
                position++;
                bytes[position] = (byte) current;
                if (position == last) {
                    break;
                }
                step = table[readIndex];
            }
        }
        out[0] = new String(bytes, 0);
    }

    // Rebuilds a string from a byte table by running sums.
    private static void decodeShortBytes(int i, byte b, short s, Object[] out) {
        int c = flowState + 93;
        flowStateNext = c % 128;
        int c2 = c % 2;
        int length = 16 - s * 2;
        byte[] table = shortDecodeTable;
        int index = b * 15 + 4;
        int current = i + 105;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (table != null) {
            position = -1;
        } else {
            int c3 = flowStateNext + 61;
            flowState = c3 % 128;
            int c4 = c3 % 2;
            position = -1;
            current = current + last + 2;
            index++;
        }
        while (true) {
            position++;
            bytes[position] = (byte) current;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte b1 = table[index];
            int c5 = flowState + 65;
            flowStateNext = c5 % 128;
            int c6 = c5 % 2;
            current = current + b1 + 2;
            index++;
        }
    }

    public void setTimeCapsule(String str, boolean z) {
        int i = flowStateNext + 103;
        flowState = i % 128;
        int i1 = i % 2;
    }

    public String getTimeCapsule() {
        int i = flowState + 81;
        flowStateNext = i % 128;
        if (i % 2 != 0) {
            int zero = 4 / 0;
        }
        int i3 = flowState + 19;
        flowStateNext = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
            return null;
        }
        return null;
    }

    // Decodes a slice of encodedChars described by params: offset, length, shift, rotation.
    private static void decodeChars(boolean z, int[] iArr, byte[] bArr, Object[] objArr) {
        String result;
        synchronized (StringDecoderState.LOCK) {
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            char[] source = encodedChars;
            char[] chars = new char[i2];
            System.arraycopy(source, i, chars, 0, i2);
            if (bArr != null) {
                char[] decoded = new char[i2];
                StringDecoderState.index = 0;
                char c = '\u0000';
                while (StringDecoderState.index < i2) {
                    if (bArr[StringDecoderState.index] == 1) {
                        decoded[StringDecoderState.index] = (char) ((chars[StringDecoderState.index] << 1) + 1 - c);
                    } else {
                        decoded[StringDecoderState.index] = (char) ((chars[StringDecoderState.index] << 1) - c);
                    }
                    c = decoded[StringDecoderState.index];
                    StringDecoderState.index++;
                }
                chars = decoded;
            }
            if (i4 > 0) {
                char[] copy = new char[i2];
                System.arraycopy(chars, 0, copy, 0, i2);
                int i5 = i2 - i4;
                System.arraycopy(copy, 0, chars, i5, i4);
                System.arraycopy(copy, i4, chars, 0, i5);
            }
            if (z) {
                char[] reversed = new char[i2];
                StringDecoderState.index = 0;
                while (StringDecoderState.index < i2) {
                    reversed[StringDecoderState.index] = chars[i2 - StringDecoderState.index - 1];
                    StringDecoderState.index++;
                }
                chars = reversed;
            }
            if (i3 > 0) {
                StringDecoderState.index = 0;
                while (StringDecoderState.index < i2) {
                    chars[StringDecoderState.index] = (char) (chars[StringDecoderState.index] - iArr[2]);
                    StringDecoderState.index++;
                }
            }
            result = new String(chars);
        }
        objArr[0] = result;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // Counters for opaque branch guards; a guarded branch throws when it is taken.
    private static int guardState = 1;
    private static int guardStep = 0;

    public void setMetaFlag(int flag) {
        try {
            guardState = (guardStep + 35) % 128;
            try {
                this.metaFlag = flag;
                guardState = (guardStep + 33) % 128;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    public boolean isUploadProgressing() {
        guardStep = (guardState + 101) % 128;
        boolean info;
        try {
            info = this.isUploadProgressing;
            guardState = (guardStep + 7) % 128;
            if (guardState % 2 == 0) {
                ((TalkInfo) null).superHashCode();
            }
            return info;
        } catch (Exception e) {
            throw e;
        }
    }

    public void setUploadProgressing(boolean flag) {
        guardState = (guardStep + 51) % 128;
        if (guardState % 2 == 0) {
            this.isUploadProgressing = flag;
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            try {
                this.isUploadProgressing = flag;
            } catch (Exception e) {
                throw e;
            }
        }
        guardState = (guardStep + 81) % 128;
    }

    public int getProgressPercentage() {
        guardState = (guardStep + 67) % 128;
        if (guardState % 2 != 0) {
            try {
                return this.progressPercentage;
            } catch (Exception e) {
                throw e;
            }
        }
        int i = this.progressPercentage;
        ((TalkInfo) null).superHashCode();
        return i;
    }

    public void setProgressPercentage(int percentage) {
        guardState = (guardStep + 99) % 128;
        this.progressPercentage = percentage;
        guardStep = (guardState + 19) % 128;
    }

    public boolean isCanceled() {
        guardStep = (guardState + 1) % 128;
        boolean canceled = this.isCanceled;
        guardStep = (guardState + 5) % 128;
        if (guardStep % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        guardStep = (guardState + 125) % 128;
        boolean info = guardStep % 2 != 0;
        this.isCanceled = canceled;
        if (info) {
            ((TalkInfo) null).superHashCode();
        }
        guardStep = (guardState + 71) % 128;
        if (guardStep % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * setChanged runs before the superclass call, so every call counts as a change without the
     * caller marking one first.
     */
    @Override
    public void notifyObservers(Object arg) {
        guardState = (guardStep + 45) % 128;
        int info = guardState % 2;
        setChanged();
        super.notifyObservers(arg);
        guardStep = (guardState + 43) % 128;
    }

    public void setAnnounceTalk(TalkInfo talkChatData) {
        guardState = (guardStep + 107) % 128;
        int info = guardState % 2;
        this.announceTalk = talkChatData;
        guardState = (guardStep + 25) % 128;
        if (guardState % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    public TalkInfo getAnnounceTalk() {
        guardStep = (guardState + 85) % 128;
        if (guardStep % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        guardStep = (guardState + 59) % 128;
        return this.announceTalk;
    }

    public void setAnnounceData(Map<String, Object> map) {
        try {
            guardState = (guardStep + 11) % 128;
            if (guardState % 2 == 0) {
                this.announceData = map;
                int i1 = 77 / 0;
            } else {
                this.announceData = map;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    public Map<String, Object> getAnnounceData() {
        guardStep = (guardState + 123) % 128;
        Map<String, Object> map = this.announceData;
        guardStep = (guardState + 31) % 128;
        return map;
    }

    public boolean isRocketAnimationExecuted() {
        boolean z = false;
        guardStep = (guardState + 111) % 128;
        if (guardStep % 2 != 0) {
            z = this.isRocketAnimationExecuted;
            int i1 = 37 / 0;
        } else {
            z = this.isRocketAnimationExecuted;
        }
        return z;
    }

    public void setRocketAnimationExecuted(boolean animationExecuted) {
        int i = (guardStep + 45) % 128;
        guardState = i;
        int info = i % 2;
        this.isRocketAnimationExecuted = animationExecuted;
        guardStep = (guardState + 19) % 128;
    }

    public String getTalkVersion() {
        String str;
        guardState = (guardStep + 39) % 128;
        if (guardState % 2 == 0) {
            str = this.mVer;
            int i = 65 / 0;
        } else {
            str = this.mVer;
        }
        guardStep = (guardState + 19) % 128;
        return str;
    }

    public void setTalkVersion(String ver) {
        guardState = (guardStep + 101) % 128;
        if (guardState % 2 == 0) {
            this.mVer = ver;
            ((TalkInfo) null).superHashCode();
            return;
        }
        this.mVer = ver;
    }

    public String getReceiver() {
        String str;
        guardStep = (guardState + 7) % 128;
        if (guardStep % 2 != 0) {
            str = this.receiver;
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            try {
                str = this.receiver;
            } catch (Exception e) {
                throw e;
            }
        }
        guardState = (guardStep + 57) % 128;
        if (guardState % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return str;
    }

    public void setReceiver(String receiver) {
        guardState = (guardStep + 3) % 128;
        if (guardState % 2 == 0) {
            this.receiver = receiver;
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            try {
                this.receiver = receiver;
            } catch (Exception e) {
                throw e;
            }
        }
        guardStep = (guardState + 93) % 128;
    }

    /**
     * Returns null when the "common" map or its "vcard" key is absent. The value goes through
     * toString, so a non-string entry comes back as its text form.
     */
    public String getVCard() {
        Map<String, Object> metaDataMap = getMetaDataMap("common");
        if (metaDataMap != null) {
            guardState = (guardStep + 3) % 128;
            if (metaDataMap.containsKey("vcard")) {
                guardStep = (guardState + 63) % 128;
                String str = metaDataMap.get("vcard").toString();
                guardState = (guardStep + 73) % 128;
                return str;
            }
        }
        return null;
    }

    /**
     * A null argument removes the key rather than storing null. The common map is created if
     * needed, even when only removing.
     */
    public void setVCard(String str) {
        Map<String, Object> commonMetaDataMapOrMake = getCommonMetaDataMapOrMake();
        if (str != null) {
            guardState = (guardStep + 23) % 128;
            commonMetaDataMapOrMake.put("vcard", str);
            guardStep = (guardState + 119) % 128;
        } else {
            commonMetaDataMapOrMake.remove("vcard");
        }
        // Drops the parsed list so the next getVCardList parses the new text instead of returning
        // the old cards.
        this.vCardList = null;
        guardState = (guardStep + 37) % 128;
        if (guardState % 2 == 0) {
            ((TalkInfo) null).superHashCode();
        }
    }

    /**
     * Parses once and then returns the cached list. With no stored vCard it returns the field as
     * is, which setVCard has already reset to null.
     */
    public ArrayList<VCardItem> getVCardList() {
        guardStep = (guardState + 95) % 128;
        if (guardStep % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        } else if (this.vCardList != null) {
            return this.vCardList;
        }
        String vCard = getVCard();
        if (vCard != null) {
            this.vCardList = new VCardParser().parse(vCard);
            guardState = (guardStep + 67) % 128;
        }
        return this.vCardList;
    }

    /**
     * Builds a new FileInfo on every call from the "fileInfo" entry, which must be a Map, or the
     * cast fails. Returns null when the common map or the key is absent.
     */
    public FileInfo getFileInfo() {
        Map<String, Object> metaDataMap = getMetaDataMap("common");
        if (metaDataMap != null) {
            guardState = (guardStep + 85) % 128;
            if (guardState % 2 == 0) {
                boolean containsKey = metaDataMap.containsKey("fileInfo");
                int i1 = 64 / 0;
                if (!containsKey) {
                    return null;
                }
            } else if (!metaDataMap.containsKey("fileInfo")) {
                return null;
            }
            FileInfo fileInfo = new FileInfo((Map) metaDataMap.get("fileInfo"));
            guardStep = (guardState + 3) % 128;
            if (guardStep % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            return fileInfo;
        }
        return null;
    }

    /**
     * The entry is fetched or created before the null check, so a null argument creates it and
     * then removes it, leaving no "fileInfo" key at all.
     */
    public void setFileBoxMetaData(FileInfo fileInfo) {
        guardStep = (guardState + 81) % 128;
        Map map;
        Map<String, Object> commonMetaDataMapOrMake = getCommonMetaDataMapOrMake();
        if (commonMetaDataMapOrMake.containsKey("fileInfo")) {
            guardState = (guardStep + 73) % 128;
            map = (Map) commonMetaDataMapOrMake.get("fileInfo");
            guardStep = (guardState + 1) % 128;
        } else {
            map = new HashMap<>();
            commonMetaDataMapOrMake.put("fileInfo", map);
        }
        if (fileInfo == null) {
            commonMetaDataMapOrMake.remove("fileInfo");
            return;
        }
        // Merges into the map already stored instead of putting a fresh one in its place.
        map.putAll(fileInfo.toMap());
        guardStep = (guardState + 35) % 128;
    }

    /**
     * Same pattern under "media": null removes the entry, otherwise the values are merged into the
     * one already stored.
     */
    public void setMediaInfo(MediaInfo mediaInfo) {
        guardState = (guardStep + 69) % 128;
        Map map;
        Map<String, Object> commonMetaDataMapOrMake = getCommonMetaDataMapOrMake();
        if (commonMetaDataMapOrMake.containsKey("media")) {
            map = (Map) commonMetaDataMapOrMake.get("media");
        } else {
            map = new HashMap<>();
            commonMetaDataMapOrMake.put("media", map);
        }
        if (mediaInfo != null) {
            guardState = (guardStep + 97) % 128;
            if (guardState % 2 == 0) {
                map.putAll(mediaInfo.toMap());
                int i3 = 41 / 0;
                return;
            }
            map.putAll(mediaInfo.toMap());
            return;
        }
        commonMetaDataMapOrMake.remove("media");
    }

    /**
     * Returns a new MediaInfo per call from the "media" entry, which must be a Map. Returns null
     * when the common map or the key is absent.
     */
    public MediaInfo getMediaInfo() {
        Map<String, Object> metaDataMap = getMetaDataMap("common");
        if (metaDataMap != null) {
            guardStep = (guardState + 93) % 128;
            if (metaDataMap.containsKey("media")) {
                return new MediaInfo((Map) metaDataMap.get("media"));
            }
        }
        guardStep = (guardState + 61) % 128;
        return null;
    }

    /**
     * Returns a new CombinationInfo per call from the "combination" entry, which must be a Map.
     * Returns null when the common map or the key is absent.
     */
    public CombinationInfo getCombinationInfo() {
        guardStep = (guardState + 79) % 128;
        Map<String, Object> metaDataMap = getMetaDataMap("common");
        if (metaDataMap != null) {
            guardState = (guardStep + 93) % 128;
            if (metaDataMap.containsKey("combination")) {
                return new CombinationInfo((Map) metaDataMap.get("combination"));
            }
        }
        return null;
    }

    /**
     * The texts that the "common" metadata lists under "replaceTextList", or null.
     */
    @SuppressWarnings("unchecked")
    public List<String> getReplaceTextList() {
        Map<String, Object> metaDataMap = getMetaDataMap("common");
        if (metaDataMap == null || !metaDataMap.containsKey("replaceTextList")) {
            return null;
        }
        return (List<String>) metaDataMap.get("replaceTextList");
    }

    /**
     * The translation of the mention that goes with this talk.
     */
    public TranslateInfo getMentionTranslateInfo() {
        return mentionTranslateInfo;
    }

    public void setMentionTranslateInfo(TranslateInfo mentionTranslateInfo) {
        this.mentionTranslateInfo = mentionTranslateInfo;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
