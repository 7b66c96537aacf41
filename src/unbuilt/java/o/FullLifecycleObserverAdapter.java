package o;

import android.content.ContentValues;
import com.soldeno.lysn.ItemInfo;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This chat message record is filled from a server map or another instance and written to the
 * database through onAddToDatabase. The fixed serialVersionUID keeps serialized forms readable
 * only while the field types stay compatible.
 */
public class FullLifecycleObserverAdapter extends ItemInfo implements Serializable {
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
		initStaticData();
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
	FullLifecycleObserverAdapter announceTalk;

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

	ArrayList<VCardInfo> vCardList;

	public FullLifecycleObserverAdapter() {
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
	public FullLifecycleObserverAdapter(Map<String, Object> map) throws Exception {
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
	public FullLifecycleObserverAdapter(FullLifecycleObserverAdapter from) {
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
		decodeString(false, params, flags, out);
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
				metaData = ((Gson) GsonHolder.getInstance().getGson()).toJson(copy);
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
	public void putAll(FullLifecycleObserverAdapter from) {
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
					idx = ValueParser.toLong((Object) map.get("idx").toString());
				}
				if (null != map.get("roomidx")) {
					roomidx = map.get("roomidx").toString();
				}
				if (null == map.get("didx")) {
				} else {
					didx = ValueParser.toLong((Object) map.get("didx").toString());
				}
				if (null != map.get("delidx")) {
					delidx = ValueParser.toLong((Object) map.get("delidx").toString());
				}
				if (null != map.get("lastidx")) {
					lastidx = ValueParser.toLong((Object) map.get("lastidx").toString());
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
					pung = ValueParser.toInt((Object) map.get("pung").toString());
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
				decodeString(false, params, flags, out);
				// The decoded key is looked up three times with the same inputs. users is set only
				// when the value is a List, joined with SEPARATOR_LISTENER; any other value leaves
				// users unchanged.
				if (map.get(((String) out[0]).intern()) != null) {
					int[] params1 = {0, 5, 0, 1};
					byte[] flags1 = {1, 0, 0, 0, 1};
					Object[] out1 = new Object[1];
					decodeString(false, params1, flags1, out1);
					if (map.get(((String) out1[0]).intern()) instanceof List) {
						int[] params2 = {0, 5, 0, 1};
						byte[] flags2 = {1, 0, 0, 0, 1};
						Object[] out2 = new Object[1];
						decodeString(false, params2, flags2, out2);
						users = TextUtil.join((List) map.get(((String) out2[0]).intern()), ",");
					}
				}
				if (null != map.get("roomname")) {
					roomname = map.get("roomname").toString();
				}
				if (null != map.get("imagerate")) {
					imagerate = ValueParser.toFloat(map.get("imagerate").toString());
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
					metaFlag = ValueParser.toInt((Object) map.get("metaFlag").toString());
				}
				if (null != map.get("mVer")) {
					mVer = map.get("mVer").toString();
				}
				if (null != map.get("receiver")) {
					receiver = map.get("receiver").toString();
				}
				if (null != map.get("refIdx")) {
					refIdx = ValueParser.toLong((Object) map.get("refIdx").toString());
				}
				if (null != map.get("mediaTime")) {
					mediaTime = ValueParser.toLong((Object) map.get("mediaTime").toString());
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
				if (null != map.get("expired") && (pungExpired = ValueParser.toBoolean(map.get("expired")))) {
					// 만료된 펑 메시지는 내용을 비운다.
					text = null;
					thumburl = null;
					url = null;
				}
				if (null != map.get("redbellidx")) {
					setRedbellidx(ValueParser.toLong((Object) map.get("redbellidx").toString()));
				}
				if (null != map.get("reply_idx")) {
					reply_idx = ValueParser.toLong((Object) map.get("reply_idx").toString());
				}
			} catch (Exception e) {
				throw e;
			}
		} catch (Exception e) {
			// The error is logged under the "Talk" tag and then rethrown, so callers still receive
			// it.
			AppLog.error("Talk", e.getMessage(), null, null);
			throw e;
		}
	}

}
