/*
 * Static helpers that turn chat message records into what the chat screen shows: sticker images,
 * keyword highlights, vCard text, system notice strings, sender names and machine translations.
 * Most of them read shared singletons (ChatRoomManager's roomInfoMap, UserInfoManager's own user
 * id, ManageSetting's per-room settings) and look nothing up themselves when a room or user is
 * absent from those caches. Display names come from getUserDisplayName, which the notice builders
 * call. The translation path runs isTranslatable and getMessageText, then sends the text to
 * TranslateManager and stores the result on the message. The class itself is also a Runnable that
 * hands a stored string to a store web page's javascript function.
 */
package o;

import com.soldeno.lysn.TalkInfo;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.Toast;

import com.melrevik.dontalk2.webp.WebpDecoder;
import com.melrevik.dontalk2.webp.WebpView;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;
import com.soldeno.lysn.domains.BubbleMessageInfo;
import com.soldeno.lysn.domains.CombinationInfo;
import com.soldeno.lysn.domains.PackageItemInfo;
import com.soldeno.lysn.domains.TranslateInfo;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.text.Collator;
import java.text.ParseException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.AnimatedImageLoader;
import app.PermissionHelper;
import app.PermissionModel;
import common.AppUtils;
import common.DataUtils;
import common.DateFormats;

/**
 * As a Runnable it needs the two-argument constructor; the no-argument one leaves
 * javascriptFunction null, and run() calls straight through that field.
 */
public final class ChatMessageUtils implements Runnable {
    private StoreWebViewActivity.StoreJavascriptFunction javascriptFunction;
    private String                                    data;

    public ChatMessageUtils() {}

    public ChatMessageUtils(StoreWebViewActivity.StoreJavascriptFunction javascriptFunction, String data) {
        this.javascriptFunction = javascriptFunction;
        this.data = data;
    }

    @Override
    public final void run() {
        // Passes data through unchanged on whichever thread runs this Runnable, so the caller
        // chooses the thread by where it posts it.
        javascriptFunction._lambda$onShowPackageItem$15$DontalkWebViewActivity$DontalkStoreJavascriptFunction(data);
    }

    /**
     * Orders strings by the sort key each one maps to in the given map, not by the strings
     * themselves. Null strings come first, then strings whose key is missing or empty, then the
     * rest by collation. Example: with map {"y":"Kim"}, compare("x","y") finds no key for "x" and
     * returns -1, so "x" sorts first.
     */
    public static final class SortKeyComparator implements Comparator<String> {
        /**
         * The collator is bound to the default locale when the comparator is built, so a later
         * locale change does not alter the ordering of an existing instance.
         */
        private Collator                collator = Collator.getInstance(Locale.getDefault());
        /**
         * The constructor keeps the caller's map itself, so entries the caller changes during a
         * sort change the result of later comparisons.
         */
        private HashMap<String, String> sortKeys;

        public SortKeyComparator(HashMap<String, String> hashMap) {
            this.sortKeys = hashMap;
        }

        @Override
        public int compare(String a, String b) {
            if (a == null && b == null) {
                return 0;
            } else if (a == null) {
                return -1;
            } else {
                if (b == null) {
                    return 1;
                }
                String aKey = this.sortKeys.get(a);
                String bKey = this.sortKeys.get(b);
                // Two strings that both lack a usable key compare equal, so a stable sort leaves
                // them in their input order.
                if ((aKey == null || aKey.isEmpty()) && (bKey == null || bKey.isEmpty())) {
                    return 0;
                }
                if (aKey == null || aKey.isEmpty()) {
                    return -1;
                }
                if (bKey == null || bKey.isEmpty()) {
                    return 1;
                }
                return this.collator.compare(aKey, bKey);
            }
        }
    }

    public interface OnBackgroundLoadedListener {
        void onLoaded(ChatRoomBackgroundItem chatRoomBackgroundItem);
    }

    /**
     * Maps the first bitmap, off the main thread, to the default item when nothing shows in it
     * (every pixel 0) and to the current (picture) item otherwise. The result is null for a
     * missing bitmap or a cancelled task, and the listener receives that null.
     */
    public static final class BackgroundImageTask extends AsyncTask<Bitmap, Integer, ChatRoomBackgroundItem> {
        /**
         * May be null; the result is then computed and dropped.
         */
        private OnBackgroundLoadedListener listener;

        public BackgroundImageTask(OnBackgroundLoadedListener onBackgroundLoadedListener) {
            this.listener = onBackgroundLoadedListener;
        }

        @Override
        protected ChatRoomBackgroundItem doInBackground(Bitmap... bitmapArr) {
            // A cancelled task returns before touching the bitmap, and any missing or null first
            // argument gives the null result described above.
            if (bitmapArr == null || bitmapArr.length <= 0 || bitmapArr[0] == null || isCancelled()) {
                return null;
            }
            return BitmapUtils.isEmpty(bitmapArr[0], 0) ? BackgroundItemFactory.defaultItem()
                    : BackgroundItemFactory.currentItem();
        }

        @Override
        protected void onPostExecute(ChatRoomBackgroundItem chatRoomBackgroundItem) {
            super.onPostExecute(chatRoomBackgroundItem);
            // When the task is cancelled or there is no listener, the listener is not called.
            if (!isCancelled() && this.listener != null) {
                this.listener.onLoaded(chatRoomBackgroundItem);
            }
        }
    }

    /**
     * Reports success and draws at once when the item info is already known. Otherwise it asks
     * AnimatedImageLoader to fetch the icon by id and draws from the loader's success callback. In
     * both paths the caller's onSuccess fires before the draw, and the caller's callback may be
     * null.
     */
    public static void loadSticker(Context context, ImageView imageView, String itemId, TalkInfo chatMessageItem, AnimatedImageLoader.LoadCallback callback) {
        PackageItemInfo packageItem = AnimatedImageLoader.getItemInfo(itemId);
        if (packageItem != null) {
            if (callback != null) {
                callback.onSuccess();
            }
            loadSticker(context, imageView, packageItem, chatMessageItem);
            return;
        }
        // Clears the view's tag under that key before the asynchronous load starts.
        imageView.setTag(2131756788, null);
        AnimatedImageLoader.getInstance().loadIconById(context, imageView, itemId, false, 0.0f, new AnimatedImageLoader.LoadCallback() {
            @Override
            public void onSuccess() {
                // The item is looked up again after the load. If findItemInfo still yields null,
                // the four-argument loadSticker returns without drawing.
                PackageItemInfo addPackageItem = AnimatedImageLoader.findItemInfo(context, itemId);
                if (callback != null) {
                    callback.onSuccess();
                }
                loadSticker(context, imageView, addPackageItem, chatMessageItem);
            }

            @Override
            public void onStart() {
                // Stops a running animation and clears the old image so the view shows nothing
                // while the new sticker loads.
                if (imageView != null && (imageView instanceof WebpView)) {
                    WebpView webpView = (WebpView) imageView;
                    webpView.stopWebp();
                    imageView.setImageDrawable(null);
                }
                if (callback != null) {
                    callback.onStart();
                }
            }

            @Override
            public void onFailure() {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * Draws only items of type "2" or "102". Any other type, and a null context, item or view,
     * return silently with the view left as it was.
     */
    public static void loadSticker(Context context, ImageView imageView, PackageItemInfo packageItem, TalkInfo chatMessageItem) {
        if (context != null && packageItem != null && imageView != null && ("2".equals(packageItem.getItemType()) || "102".equals(packageItem.getItemType()))) {
            String symmetricKey = null;
            String itemPath = null;
            // Type "102" is read from the default emoticon path with an empty key. Type "2" uses
            // the downloaded emoticon path and the item's own symmetric key.
            if ("102".equals(packageItem.getItemType())) {
                itemPath = AnimatedImageLoader.getDefaultEmoticonPath(context, packageItem.getItemFileName());
                symmetricKey = "";
            } else {
                itemPath = AnimatedImageLoader.getEmoticonPath(context, packageItem.getItemFileName());
                symmetricKey = packageItem.getSymmetricKey();
            }
            // Builds an animation key from the message's ckey, falling back to its idx, with the
            // item id appended. Example: ckey empty, idx 57, itemId "e12" gives "57e12". With no
            // message the key stays null and no id is added.
            String str = null;
            if (chatMessageItem != null) {
                str = chatMessageItem.getCkey();
                if (str == null || str.isEmpty()) {
                    str = String.valueOf(chatMessageItem.getIdx());
                }
            }
            if (!(str == null || packageItem.getItemId() == null)) {
                str = str + packageItem.getItemId();
            }
            // Group icons are not drawn here
            if (!"groupIconOn".equals(packageItem.getItemName()) && !"groupIconOff".equals(packageItem.getItemName())) {
                // The cache is keyed by file name, so every message showing the same sticker
                // shares one cached frame.
                Bitmap drawable = AnimatedImageLoader.getInstance().getCachedBitmap(packageItem.getItemFileName());
                // A WebpView shows the cached frame, if any, as a placeholder and always starts
                // the animation. A plain ImageView gets only a still image.
                if (imageView instanceof WebpView) {
                    if (drawable != null) {
                        imageView.setImageBitmap(drawable);
                    }
                    ((WebpView) imageView).playWebp(itemPath, symmetricKey, str);
                    return;
                }
                // A cached frame is enough for a plain view; only on a cache miss is the file
                // decoded for its first frame.
                if (drawable != null) {
                    imageView.setImageBitmap(drawable);
                    return;
                }
                WebpDecoder decoder = new WebpDecoder(context, itemPath, symmetricKey);
                decoder.loadFirstFrameToImageView(imageView, packageItem.getItemFileName());
            }
        }
    }

    /**
     * Unlike highlight, this returns null rather than the plain text when there is nothing to
     * highlight. The content is wrapped in a new builder, so the caller's string is never changed.
     */
    public static Spannable highlightKeyword(Context context, String content, HighlightInfo highlightInfo, long opacity) {
        if (highlightInfo == null) {
            return null;
        }
        if (content == null || content.isEmpty()) {
            return null;
        }
        // The opacity argument is passed on unchanged and compared with activeId inside highlight.
        return highlight(new SpannableStringBuilder(content), highlightInfo, opacity);
    }

    /**
     * Finds the keyword case-insensitively by searching lowercased copies, then sets spans on the
     * given text in place and returns that same object. Example: in "Hi hi HI" with keyword "hi",
     * matches start at 0, 3 and 6, each spanning two characters.
     */
    public static Spannable highlight(Spannable text, HighlightInfo highlightInfo, long opacity) {
        if (highlightInfo == null) {
            return text;
        }
        String inputContent = text.toString();
        int index = 0;
        String lowerCaseContent = inputContent.toLowerCase();
        String lowerCaseKeyword = highlightInfo.keyword.toLowerCase();
        int head = 0;
        while (true) {
            index = lowerCaseContent.indexOf(lowerCaseKeyword, index);
            if (index < 0) {
                return text;
            }
            // The span end uses the keyword's own length, with offsets taken from the lowercased
            // copy and applied to the original text.
            head = highlightInfo.keyword.length() + index;
            // Text inserted at either edge of a
            // match joins the span.
            text.setSpan(new ForegroundColorSpan(-1), index, head, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // The active match gets an opaque background, the others a translucent one
            if (opacity == highlightInfo.activeId) {
                text.setSpan(new BackgroundColorSpan(-16777216), index, head, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                text.setSpan(new BackgroundColorSpan(1291845632), index, head, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            // The search resumes after the whole match, so overlapping matches are skipped.
            // Example: keyword "aa" in "aaa" matches only at 0.
            index = head;
        }
    }

    /**
     * Builds a vCard from the contact's latest name row, all phones and all emails. Returns null
     * for a null uri, an unknown contact, a denied contact permission, or a contact with no
     * phone.
     */
    public static String buildVCard(Context context, Uri contactUri) {
        if (contactUri == null) {
            return null;
        }
        String id = null;
        ArrayList<String[]> number = new ArrayList<>();
        ArrayList<String[]> number2 = new ArrayList<>();
        // Resolves the contact uri to its _id. Only the first row is read, and the cursor is
        // closed before any later query.
        Cursor query = context.getContentResolver().query(contactUri, new String[]{"_id"}, null, null, null);
        if (query != null) {
            if (query.moveToFirst()) {
                id = query.getString(query.getColumnIndex("_id"));
            }
            query.close();
        }
        if (id == null) {
            return null;
        }
        ArrayList<PermissionModel.Group> types = new ArrayList<>();
        types.add(PermissionModel.Group.CONTACT);
        // Any contact permission still denied ends the build with null.
        AbstractCollection filtered = PermissionHelper.filterDeniedSelective(context, types);
        if (filtered != null && filtered.size() > 0) {
            return null;
        }
        String displayName = null;
        String familyName = null;
        String givenName = null;
        // For the structured-name MIME type, data1, data3 and data2 are the display, family and
        // given names, and the descending data_version order puts the newest row first.
        query = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{"data1", "data3", "data2", "data_version"}, "contact_id= ? AND mimetype= ?", new String[]{id, "vnd.android.cursor.item/name"}, "data_version DESC");
        if (query != null) {
            if (query.moveToFirst()) {
                displayName = query.getString(query.getColumnIndex("data1"));
                familyName = query.getString(query.getColumnIndex("data3"));
                givenName = query.getString(query.getColumnIndex("data2"));
            }
            query.close();
        }
        // Each phone row is stored as {type, number, label}, from data2, data1 and data3. The
        // email loop below uses the same layout.
        query = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"data1", "data2", "data3"}, "contact_id= ? ", new String[]{id}, null);
        if (query != null) {
            if (query.moveToFirst()) {
                do {
                    number.add(new String[]{query.getString(query.getColumnIndex("data2")), query.getString(query.getColumnIndex("data1")), query.getString(query.getColumnIndex("data3"))});
                } while (query.moveToNext());
            }
            query.close();
        }
        // A contact with no phone gets a toast and no vCard, even if it has emails.
        if (number.size() == 0) {
            AppUtils.showToast(context, context.getString(2131755622), Toast.LENGTH_SHORT);
            return null;
        }
        // Emails are optional; an empty list simply adds no EMAIL lines.
        query = context.getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, new String[]{"data1", "data2", "data3"}, "contact_id= ? ", new String[]{id}, null);
        if (query != null) {
            if (query.moveToFirst()) {
                do {
                    number2.add(new String[]{query.getString(query.getColumnIndex("data2")), query.getString(query.getColumnIndex("data1")), query.getString(query.getColumnIndex("data3"))});
                } while (query.moveToNext());
            }
            query.close();
        }
        VCardBuilder vCardBuilder = new VCardBuilder();
        vCardBuilder.begin();
        vCardBuilder.appendVersion();
        // The structured name is written in family, given order, with two empty trailing parts. It
        // is written when either family or given name exists.
        if (familyName != null || givenName != null) {
            ArrayList<String> nameValues = new ArrayList<>();
            nameValues.add(familyName);
            nameValues.add(givenName);
            nameValues.add("");
            nameValues.add("");
            vCardBuilder.appendStructuredName(nameValues, VCardBuilder.getNameParams());
        }
        if (displayName != null) {
            vCardBuilder.appendFormattedName(displayName, VCardBuilder.getNameParams());
        }
        boolean isPreferred = false;
        String type = null;
        // Type "0" is a custom type whose label is written as X-ABLABEL
        for (String[] strArr : number) {
            if (strArr[0] != null) {
                // isPreferred is true only for type "0", and it is passed to appendPhone as its
                // third argument. It also decides whether the row's label follows as a separate
                // property.
                isPreferred = "0".equals(strArr[0]);
                // The stored type string is parsed as an int and mapped to a vCard type name. A
                // row with a null type gets no type and no label.
                type = VCardBuilder.getPhoneType(Integer.valueOf(strArr[0]).intValue());
            } else {
                isPreferred = false;
                type = null;
            }
            vCardBuilder.appendPhone(strArr[1], type, isPreferred);
            if (isPreferred) {
                vCardBuilder.appendProperty(VCardProperty.X_ABLABEL.toString(), strArr[2]);
            }
        }
        for (String[] strArr2 : number2) {
            if (strArr2[0] != null) {
                isPreferred = "0".equals(strArr2[0]);
                type = VCardBuilder.getEmailType(Integer.valueOf(strArr2[0]).intValue());
            } else {
                isPreferred = false;
                type = null;
            }
            vCardBuilder.appendEmail(strArr2[1], type, isPreferred);
            if (isPreferred) {
                vCardBuilder.appendProperty(VCardProperty.X_ABLABEL.toString(), strArr2[2]);
            }
        }
        vCardBuilder.end();
        // The builder's buffer is read directly after end(); a null buffer gives a null result.
        StringBuilder builder = vCardBuilder.builder;
        return builder == null ? null : builder.toString();
    }

    /**
     * Rooms that are open chats get buildOpenChatText's text. Other rooms get the sender's name
     * followed by every id in getUsers, each turned into a display name, quoted and comma-joined.
     * Example: users "u1,u2" named A and B give the list 'A','B'.
     */
    public static String buildOpenChatNotice(Context context, TalkInfo chatMessageItem) {
        ChatRoomManager instance = ChatRoomManager.getInstance(context);
        String roomIdx = chatMessageItem.getRoomIdx();
        RoomInfo roomInfo = null;
        if (!(roomIdx == null || instance.roomInfoMap == null)) {
            roomInfo = instance.roomInfoMap.get(roomIdx);
        }
        if (roomInfo != null && roomInfo.isOpenChatRoom()) {
            return buildOpenChatText(context, chatMessageItem);
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (String userDisplayName : chatMessageItem.getUsers().split(",")) {
            String userDisplayName2 = getUserDisplayName(context, chatMessageItem.getRoomIdx(), userDisplayName);
            stringBuffer.append("'" + userDisplayName2 + "',");
        }
        if (stringBuffer.length() > 0) {
            // Removes the comma left after the last quoted name.
            stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
        }
        String userDisplayName3 = getUserDisplayName(context, chatMessageItem.getRoomIdx(), chatMessageItem.getSender());
        // English and Chinese put one resource text between the sender and the list. Other
        // languages put one resource after the sender and another after the list.
        if (Locale.ENGLISH.getLanguage().equals(Locale.getDefault().getLanguage())) {
            return userDisplayName3 + " " + context.getString(2131755317) + stringBuffer.toString();
        }
        if (Locale.CHINA.getLanguage().equals(Locale.getDefault().getLanguage())) {
            return userDisplayName3 + " " + context.getString(2131755317) + stringBuffer.toString();
        }
        return userDisplayName3 + context.getString(2131755316) + " " + stringBuffer.toString() + context.getString(2131755317);
    }

    /**
     * Returns an empty string for a null message and for a room that is not cached or not an open
     * chat. Otherwise it picks one of two format strings, depending on whether the sender is the
     * current user, and fills it with the sender's display name.
     */
    public static String buildOpenChatText(Context context, TalkInfo chatMessageItem) {
        String format;
        String str = "";
        if (chatMessageItem == null) {
            return str;
        }
        String userDisplayName = getUserDisplayName(context, chatMessageItem.getRoomIdx(), chatMessageItem.getSender());
        RoomInfo roomInfo = null;
        ChatRoomManager instance = ChatRoomManager.getInstance(context);
        String roomIdx = chatMessageItem.getRoomIdx();
        if (!(roomIdx == null || instance.roomInfoMap == null)) {
            roomInfo = instance.roomInfoMap.get(roomIdx);
        }
        if (roomInfo == null || !roomInfo.isOpenChatRoom()) {
            return str;
        }
        if (chatMessageItem.getSender() != null && chatMessageItem.getSender().equals(UserInfoManager.inst().getMyUserIdx())) {
            format = String.format(context.getString(2131756561), new Object[]{userDisplayName});
        } else {
            format = String.format(context.getString(2131756562), new Object[]{userDisplayName});
        }
        return format;
    }

    /**
     * Formats one resource string with the sender's display name; the message must not be null.
     */
    public static String buildSenderText(Context context, TalkInfo chatMessageItem) {
        return String.format(context.getString(2131755307), new Object[]{getUserDisplayName(context, chatMessageItem.getRoomIdx(), chatMessageItem.getSender())});
    }

    /**
     * Same as buildSenderText with a different format resource.
     */
    public static String buildSenderLeftText(Context context, TalkInfo chatMessageItem) {
        return String.format(context.getString(2131755308), new Object[]{getUserDisplayName(context, chatMessageItem.getRoomIdx(), chatMessageItem.getSender())});
    }

    /**
     * Uses only the first id in the comma-separated users field. The current user gets a fixed
     * text; anyone else gets a format filled with their display name. A null users field returns
     * null.
     */
    public static String buildFirstUserText(Context context, TalkInfo chatMessageItem) {
        String format = null;
        if (chatMessageItem == null) {
            return null;
        }
        String users = chatMessageItem.getUsers();
        if (users != null) {
            String[] split = users.split(",");
            if (split.length > 0) {
                users = split[0];
                if (users == null) {
                    return null;
                }
                if (users.equals(UserInfoManager.inst().getMyUserIdx())) {
                    format = context.getResources().getText(2131755279).toString();
                } else {
                    users = getUserDisplayName(context, chatMessageItem.getRoomIdx(), users);
                    format = String.format(context.getResources().getText(2131755280).toString(), new Object[]{users});
                }
            }
        }
        return format;
    }

    /**
     * Same first-user rule as buildFirstUserText, but the other-user branch reuses
     * buildSenderText's format, applied to the first listed user rather than the sender.
     */
    public static String buildFirstUserAction(Context context, TalkInfo chatMessageItem) {
        String format = null;
        if (chatMessageItem == null) {
            return null;
        }
        String users = chatMessageItem.getUsers();
        if (users != null) {
            String[] split = users.split(",");
            if (split.length > 0) {
                users = split[0];
                if (users == null) {
                    return null;
                }
                if (users.equals(UserInfoManager.inst().getMyUserIdx())) {
                    format = context.getResources().getText(2131756567).toString();
                } else {
                    users = getUserDisplayName(context, chatMessageItem.getRoomIdx(), users);
                    format = String.format(context.getString(2131755307), new Object[]{users});
                }
            }
        }
        return format;
    }

    /**
     * Resolves a name in a fixed order and falls back to the same placeholder resource whenever a
     * lookup fails. Uncached room: the user cache name. Moim open chat: only the open-chat
     * nickname. Other open chats: the nickname, else the user cache. Ordinary rooms: the user
     * cache, but dropped-out users get the placeholder. A null context or user id returns an empty
     * string.
     */
    public static String getUserDisplayName(Context context, String roomIdx, String userIdx) {
        if (context == null || userIdx == null) {
            return "";
        }
        RoomInfo roomInfo = null;
        if (roomIdx != null) {
            ChatRoomManager instance = ChatRoomManager.getInstance(context);
            if (instance.roomInfoMap != null) {
                roomInfo = instance.roomInfoMap.get(roomIdx);
            }
        }
        // In this branch isDropOut is not checked, so a dropped-out user's cached name is still
        // returned.
        if (roomInfo == null) {
            UserInfo cachedUser = UserInfoManager.inst().getUserInfoWithIdx(userIdx);
            String userName = cachedUser == null ? null : cachedUser.getUserName(context);
            return userName == null || userName.length() == 0 ? context.getString(2131756438) : userName;
        }
        if (roomInfo.isOpenChatRoom()) {
            String nickname;
            // A moim room never falls through to the user cache, even when no open-chat profile
            // exists.
            if (roomInfo.isMoimRoom()) {
                if (roomInfo.getOpenChatInfo() != null && roomInfo.getOpenChatInfo().getOpenChatUserProfile(userIdx) != null) {
                    nickname = roomInfo.getOpenChatInfo().getOpenChatUserProfile(userIdx).getNickname();
                    return nickname == null || nickname.length() == 0 ? context.getString(2131756438) : nickname;
                }
                return context.getString(2131756438);
            }
            if (roomInfo.getOpenChatInfo() != null && roomInfo.getOpenChatInfo().getOpenChatUserProfile(userIdx) != null) {
                nickname = roomInfo.getOpenChatInfo().getOpenChatUserProfile(userIdx).getNickname();
                return nickname == null || nickname.length() == 0 ? context.getString(2131756438) : nickname;
            }
        }
        // Reached for ordinary rooms and for non-moim open chats whose member has no open-chat
        // profile.
        UserInfo userInfo = UserInfoManager.inst().getUserInfoWithIdx(userIdx);
        if (userInfo == null || userInfo.isDropOut()) {
            return context.getString(2131756438);
        }
        String userName = userInfo.getUserName(context);
        if (userName == null || userName.length() == 0) {
            return context.getString(2131756438);
        }
        return userName;
    }

    /**
     * Returns "0" for a null context or time. Only the text before the first "." is parsed, so a
     * value with fractional seconds such as "X.123" is read as "X".
     */
    public static String formatDateLabel(Context context, String installedTime) {
        if (context == null) {
            return "0";
        }
        if (installedTime == null) {
            return "0";
        }
        Date date;
        try {
            // Parsing and then formatting with the same default format puts the value in one fixed
            // layout before AppUtils.formatTime converts it with mode 1.
            date = DateFormats.getDefault().parse(installedTime.split("\\.")[0]);
        } catch (ParseException e) {
            // An unparseable time yields this fixed label; a null from formatTime yields the
            // "01/01" label below instead.
            return "01. 01";
        }
        String text = AppUtils.formatTime(context, DateFormats.getDefault().format(date), 1);
        if (text == null) {
            text = "01/01";
        }
        return text;
    }

    /**
     * True only for text, combination or expandCombination messages from another user whose time
     * capsule is absent or "opened", in a room whose IS_TRANSLATE_ON setting parses as true.
     * parseBoolean gives false for null or anything but "true", ignoring case.
     */
    public static boolean isTranslatable(Context context, TalkInfo chatMessageItem) {
        if (context == null || chatMessageItem == null) {
            return false;
        }
        boolean z = chatMessageItem.getSender() != null && chatMessageItem.getSender().equals(UserInfoManager.inst().getMyUserIdx());
        if (z) {
            return false;
        }
        if ("text".equals(chatMessageItem.getType()) || "combination".equals(chatMessageItem.getType()) || "expandCombination".equals(chatMessageItem.getType())) {
            if (!(chatMessageItem.getTimeCapsule() == null || "opened".equals(chatMessageItem.getTimeCapsule()))) {
                return false;
            }
            if (ManageSetting.getInstance().getRoomSetting(context, chatMessageItem.getRoomIdx()) != null) {
                return Boolean.parseBoolean(ManageSetting.getInstance().getRoomSetting(context, chatMessageItem.getRoomIdx()).get("IS_TRANSLATE_ON"));
            }
            return false;
        }
        return false;
    }

    /**
     * Returns null for the current user's own messages, for empty text and for text over 1000
     * characters. The length limit is applied before any leading code is stripped.
     */
    public static String getMessageText(TalkInfo chatMessageItem) {
        if (chatMessageItem == null) {
            return null;
        }
        boolean z = chatMessageItem.getSender() != null && chatMessageItem.getSender().equals(UserInfoManager.inst().getMyUserIdx());
        if (z) {
            return null;
        }
        String contents = chatMessageItem.getMessage();
        // For combination types with info, the upper title, upper text and title are each added
        // with a trailing newline, then the message. Example: "A", empty, "B", message "C" gives
        // "A\nB\nC". Without combination info the plain message is used.
        if (("combination".equals(chatMessageItem.getType()) || "expandCombination".equals(chatMessageItem.getType())) && chatMessageItem.getCombinationInfo() != null) {
            CombinationInfo combinationInfo = chatMessageItem.getCombinationInfo();
            if (combinationInfo.getUpperTitleText() == null || combinationInfo.getUpperTitleText().length() <= 0) {
                contents = null;
            } else {
                contents = combinationInfo.getUpperTitleText() + "\n";
            }
            if (combinationInfo.getUpperText() != null && combinationInfo.getUpperText().length() > 0) {
                contents = (contents != null ? contents : "") + combinationInfo.getUpperText() + "\n";
            }
            if (combinationInfo.getTitleText() != null && combinationInfo.getTitleText().length() > 0) {
                contents = (contents != null ? contents : "") + combinationInfo.getTitleText() + "\n";
            }
            if (chatMessageItem.getMessage() != null && chatMessageItem.getMessage().length() > 0) {
                contents = (contents != null ? contents : "") + chatMessageItem.getMessage();
            }
        }
        if (contents == null || contents.isEmpty()) {
            return null;
        }
        if (contents.length() > 1000) {
            return null;
        }
        // Strip a leading sticon or anicon code from the text
        if (chatMessageItem.getSticon() != null) {
            if (contents.startsWith(chatMessageItem.getSticon())) {
                contents = contents.substring(chatMessageItem.getSticon().length());
            }
        } else if (chatMessageItem.getAnicon() != null && contents.startsWith(chatMessageItem.getAnicon())) {
            contents = contents.substring(chatMessageItem.getAnicon().length());
        }
        return contents;
    }

    /**
     * Each early branch reports null through the callback at once. The later path sends the texts
     * asynchronously and reports from the TranslateManager callback. With no SET_TRANSLATE_LANG
     * value, no request is made and the callback is not called.
     */
    public static void translateMessage(final Context context, final TalkInfo chatMessageItem, final boolean immediate, final CallbackHolder.TranslateListener translateCallback) {
        if (chatMessageItem == null) {
            translateCallback.onTranslated(null);
        } else if (chatMessageItem.getSender() != null && chatMessageItem.getSender().equals(UserInfoManager.inst().getMyUserIdx())) {
            translateCallback.onTranslated(null);
        } else if (!isTranslatable(context, chatMessageItem)) {
            translateCallback.onTranslated(null);
        } else if (getMessageText(chatMessageItem) == null || getMessageText(chatMessageItem).length() > 1000 || getMessageText(chatMessageItem).isEmpty()) {
            translateCallback.onTranslated(null);
        } else if (ManageSetting.getInstance().getRoomSetting(context, chatMessageItem.getRoomIdx()) == null) {
            translateCallback.onTranslated(null);
        } else {
            String str = ManageSetting.getInstance().getRoomSetting(context, chatMessageItem.getRoomIdx()).get("SET_TRANSLATE_LANG");
            ArrayList<String> arrayList = new ArrayList<>();
            // A text message sends its single stripped text. Combination types send each non-empty
            // part as its own entry, and the raw message without stripping.
            if ("text".equals(chatMessageItem.getType())) {
                if (getMessageText(chatMessageItem) == null || getMessageText(chatMessageItem).isEmpty()) {
                    translateCallback.onTranslated(null);
                    return;
                }
                arrayList.add(getMessageText(chatMessageItem));
            } else if ("combination".equals(chatMessageItem.getType()) || "expandCombination".equals(chatMessageItem.getType())) {
                if (chatMessageItem.getCombinationInfo() != null) {
                    CombinationInfo combinationInfo = chatMessageItem.getCombinationInfo();
                    if (combinationInfo.getUpperTitleText() != null && combinationInfo.getUpperTitleText().length() > 0) {
                        arrayList.add(combinationInfo.getUpperTitleText());
                    }
                    if (combinationInfo.getUpperText() != null && combinationInfo.getUpperText().length() > 0) {
                        arrayList.add(combinationInfo.getUpperText());
                    }
                    if (combinationInfo.getTitleText() != null && combinationInfo.getTitleText().length() > 0) {
                        arrayList.add(combinationInfo.getTitleText());
                    }
                }
                if (chatMessageItem.getMessage() != null && chatMessageItem.getMessage().length() > 0) {
                    arrayList.add(chatMessageItem.getMessage());
                }
            }
            if (str != null) {
                int i;
                // The mode sent to the translator ends up as 2 for a text message with a non-empty
                // C_hash and 0 for every other message.
                if (chatMessageItem.getC_hash() == null || chatMessageItem.getC_hash().isEmpty() || !"text".equals(chatMessageItem.getType())) {
                    i = 0;
                } else {
                    i = 1;
                }
                if (i != 0) {
                    i = 2;
                } else {
                    i = 0;
                }
                // Swaps the previous translator ("0" <-> "1") when retranslating
                String translatedBy = "1";
                // translatedBy stays null when immediate is false, when no earlier translator is
                // recorded, or when that value is neither "0" nor "1".
                if (immediate && chatMessageItem.getTranslateInfo().getTranslatedBy() != null) {
                    if (!chatMessageItem.getTranslateInfo().getTranslatedBy().equals("0")) {
                        if (chatMessageItem.getTranslateInfo().getTranslatedBy().equals("1")) {
                            translatedBy = "0";
                        } else {
                            translatedBy = null;
                        }
                    }
                } else {
                    translatedBy = null;
                }
                TranslateManager.Holder.instance.translate(context, arrayList, null, str, i, translatedBy, chatMessageItem.getC_hash(), new CallbackHolder.TranslateListener() {
                    @Override
                    public void onTranslated(TranslateInfo translateInfo) {
                        if (context == null || translateInfo == null) {
                            if (translateCallback != null) {
                                translateCallback.onTranslated(null);
                            }
                            return;
                        }
                        RoomInfo roomInfo = null;
                        // Reads the singleton through its holder, since the outer context may be
                        // gone by the time the callback runs.
                        ChatRoomManager instance = ChatRoomManager.Holder.INSTANCE;
                        String roomIdx = chatMessageItem.getRoomIdx();
                        if (!(roomIdx == null || instance.roomInfoMap == null)) {
                            roomInfo = instance.roomInfoMap.get(roomIdx);
                        }
                        String myUserIdx = UserInfoManager.inst().getMyUserIdx();
                        // In a TordaNex room, for a message not sent by this user, names in each
                        // non-empty translated string are replaced using the bubble talk. The list
                        // in translateInfo is modified in place.
                        if (!(roomInfo == null || !roomInfo.isTordaNexRoom() || myUserIdx == null || myUserIdx.equals(chatMessageItem.getSender()))) {
                            for (int i = 0; i < translateInfo.getTranslated().size(); i++) {
                                String str = translateInfo.getTranslated().get(i);
                                if (!(str == null || str.isEmpty())) {
                                    translateInfo.getTranslated().set(i, BubbleMessageInfo.Companion.replaceName(str, chatMessageItem.getBubbleTalk()));
                                }
                            }
                        }
                        TranslateInfo translateInfo2 = chatMessageItem.getTranslateInfo();
                        // The result is stored and reported when it differs from the stored info,
                        // when there is no callback, when the room is not cached, or when the room
                        // is TordaNex. An identical result in a cached non-TordaNex room reports null
                        // instead.
                        if (translateInfo2 == null || !translateInfo2.equals(translateInfo) || translateCallback == null || roomInfo == null || roomInfo.isTordaNexRoom()) {
                            chatMessageItem.setTranslateInfo(translateInfo);
                            // Only messages with an id other than -1 are written back through
                            // TalkLoader.
                            if (chatMessageItem.getId() != -1) {
                                TalkLoader.updateMessage(context, chatMessageItem);
                            }
                            if (translateCallback != null) {
                                translateCallback.onTranslated(translateInfo);
                            }
                            return;
                        }
                        // Reaching this line means translateCallback is non-null, because a null
                        // callback takes the branch above.
                        translateCallback.onTranslated(null);
                    }
                });
            }
        }
    }

    /**
     * Returns null when the current user id or the message is missing. An empty listener field
     * returns the receiver, which may itself be null.
     */
    public static String getChatKey(TalkInfo chatMessageItem) {
        String myUserIdx = UserInfoManager.inst().getMyUserIdx();
        if (myUserIdx != null && chatMessageItem != null) {
            if (chatMessageItem.getListener() == null || chatMessageItem.getListener().isEmpty()) {
                return chatMessageItem.getReceiver() != null ? chatMessageItem.getReceiver() : null;
            } else {
                if (myUserIdx.equals(chatMessageItem.getSender())) {
                    // For the user's own messages the comma-separated listener list becomes
                    // dot-separated. Example: "u1,u2" gives "u1.u2".
                    return chatMessageItem.getListener().replaceAll("\\,", ".");
                }
                List arrayList = new ArrayList();
                arrayList.add(myUserIdx);
                arrayList.add(chatMessageItem.getSender());
                // For other senders the key is the user's own id, a dot, then the sender id, as in
                // "me.s1".
                return DataUtils.join(arrayList, ".");
            }
        } else {
            return null;
        }
    }
}
