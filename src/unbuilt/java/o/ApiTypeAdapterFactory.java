/*
 * Chooses a Gson TypeAdapter for each requested type by testing the token's raw class against a
 * fixed chain of exact-class comparisons, and builds the matching adapter or returns null so that
 * Gson asks its next factory. The only state is one static FieldNameReader and one static
 * FieldNameWriter, made when the class loads. Every constructed adapter receives the asking Gson
 * plus that same pair. Control moves straight down the chain, so a type's position decides how
 * many comparisons its first lookup costs before the cached adapter takes over.
 */
package o;

import common.RequestPostChatRoomsVotesVoteItemAdapter;
import app.RequestPostFileBoxAdapter;
import common.RequestPostProfileAdapter;
import app.RequestPutOpenChatAdapter;
import app.RequestPutPostMoveAdapter;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtilityOptions;
import com.amazonaws.services.s3.model.BucketNotificationConfiguration;
import com.amazonaws.services.s3.model.Filter;
import com.amazonaws.services.s3.model.FilterRule;
import com.amazonaws.services.s3.model.S3KeyFilter;
import com.amazonaws.services.s3.model.TopicConfiguration;
import com.soldeno.lysn.calendar.domains.ExportAndroid;
import com.soldeno.lysn.calendar.domains.ExportItem;
import com.soldeno.lysn.data.model.api.BaseLobbyBaseRequest;
import com.soldeno.lysn.data.model.api.BaseRequest;
import com.soldeno.lysn.data.model.api.BaseStoreRequest;
import com.soldeno.lysn.data.model.api.BaseUnSafeRequest;
import com.soldeno.lysn.data.model.api.RequestApplied;
import com.soldeno.lysn.data.model.api.RequestApplies;
import com.soldeno.lysn.data.model.api.RequestApplyResult;
import com.soldeno.lysn.data.model.api.RequestDelete;
import com.soldeno.lysn.data.model.api.RequestDeleteAlbum;
import com.soldeno.lysn.data.model.api.RequestDeleteAlbumFile;
import com.soldeno.lysn.data.model.api.RequestDeleteAlbumFiles;
import com.soldeno.lysn.data.model.api.RequestDeleteCalendar;
import com.soldeno.lysn.data.model.api.RequestDeleteChatRooms;
import com.soldeno.lysn.data.model.api.RequestDeleteChatRoomsByRoomIdx;
import com.soldeno.lysn.data.model.api.RequestDeleteComment;
import com.soldeno.lysn.data.model.api.RequestDeleteEmotion;
import com.soldeno.lysn.data.model.api.RequestDeleteFileBox;
import com.soldeno.lysn.data.model.api.RequestDeleteManagers;
import com.soldeno.lysn.data.model.api.RequestDeleteMenu;
import com.soldeno.lysn.data.model.api.RequestDeleteMoim;
import com.soldeno.lysn.data.model.api.RequestDeleteNotice;
import com.soldeno.lysn.data.model.api.RequestDeleteOpenChatStar;
import com.soldeno.lysn.data.model.api.RequestDeletePaidUser;
import com.soldeno.lysn.data.model.api.RequestDeletePost;
import com.soldeno.lysn.data.model.api.RequestDeleteUserPolicyAgreement;
import com.soldeno.lysn.data.model.api.RequestDeleteVotes;
import com.soldeno.lysn.data.model.api.RequestGetAlarms;
import com.soldeno.lysn.data.model.api.RequestGetAlbum;
import com.soldeno.lysn.data.model.api.RequestGetAlbumFiles;
import com.soldeno.lysn.data.model.api.RequestGetCalendars;
import com.soldeno.lysn.data.model.api.RequestGetChatRoomsMessages;
import com.soldeno.lysn.data.model.api.RequestGetCheckIos;
import com.soldeno.lysn.data.model.api.RequestGetCheckOptionProfile;
import com.soldeno.lysn.data.model.api.RequestGetCheckSignUpEmail;
import com.soldeno.lysn.data.model.api.RequestGetComments;
import com.soldeno.lysn.data.model.api.RequestGetConfirmCerti;
import com.soldeno.lysn.data.model.api.RequestGetConfirmPhoneCode;
import com.soldeno.lysn.data.model.api.RequestGetConfirmStarUser;
import com.soldeno.lysn.data.model.api.RequestGetEmotions;
import com.soldeno.lysn.data.model.api.RequestGetFileBox;
import com.soldeno.lysn.data.model.api.RequestGetFileBoxCheck;
import com.soldeno.lysn.data.model.api.RequestGetFiles;
import com.soldeno.lysn.data.model.api.RequestGetFriendRequestedList;
import com.soldeno.lysn.data.model.api.RequestGetInviteLink;
import com.soldeno.lysn.data.model.api.RequestGetJoinRequest;
import com.soldeno.lysn.data.model.api.RequestGetLobbyStatus;
import com.soldeno.lysn.data.model.api.RequestGetMembershipCards;
import com.soldeno.lysn.data.model.api.RequestGetMembershipInfo;
import com.soldeno.lysn.data.model.api.RequestGetMenu;
import com.soldeno.lysn.data.model.api.RequestGetMoim;
import com.soldeno.lysn.data.model.api.RequestGetMoimPolicyList;
import com.soldeno.lysn.data.model.api.RequestGetMoreMenus;
import com.soldeno.lysn.data.model.api.RequestGetMyUser;
import com.soldeno.lysn.data.model.api.RequestGetNotices;
import com.soldeno.lysn.data.model.api.RequestGetOpenChatByOrder;
import com.soldeno.lysn.data.model.api.RequestGetOpenChatRedbell;
import com.soldeno.lysn.data.model.api.RequestGetOpenChatSearch;
import com.soldeno.lysn.data.model.api.RequestGetOptionalProfile;
import com.soldeno.lysn.data.model.api.RequestGetOptions;
import com.soldeno.lysn.data.model.api.RequestGetPolicyList;
import com.soldeno.lysn.data.model.api.RequestGetPost;
import com.soldeno.lysn.data.model.api.RequestGetPostSearch;
import com.soldeno.lysn.data.model.api.RequestGetPostUserCheck;
import com.soldeno.lysn.data.model.api.RequestGetPosts;
import com.soldeno.lysn.data.model.api.RequestGetSaveCalendar;
import com.soldeno.lysn.data.model.api.RequestGetSearch;
import com.soldeno.lysn.data.model.api.RequestGetSearchPosition;
import com.soldeno.lysn.data.model.api.RequestGetSearchUsers;
import com.soldeno.lysn.data.model.api.RequestGetSettings;
import com.soldeno.lysn.data.model.api.RequestGetSignUpValidateEmail;
import com.soldeno.lysn.data.model.api.RequestGetStarTalkByOrderId;
import com.soldeno.lysn.data.model.api.RequestGetStarTalkCheckArtistSelect;
import com.soldeno.lysn.data.model.api.RequestGetStarTalkList;
import com.soldeno.lysn.data.model.api.RequestGetUserPolicyInfo;
import com.soldeno.lysn.data.model.api.RequestGetUserids;
import com.soldeno.lysn.data.model.api.RequestGetUsers;
import com.soldeno.lysn.data.model.api.RequestMenuFavorite;
import com.soldeno.lysn.data.model.api.RequestPostAcceptFriendRequested;
import com.soldeno.lysn.data.model.api.RequestPostAlbum;
import com.soldeno.lysn.data.model.api.RequestPostAlbumFiles;
import com.soldeno.lysn.data.model.api.RequestPostApply;
import com.soldeno.lysn.data.model.api.RequestPostAuthConfirmEmailCode;
import com.soldeno.lysn.data.model.api.RequestPostAuthSendEmailCode;
import com.soldeno.lysn.data.model.api.RequestPostBanWords;
import com.soldeno.lysn.data.model.api.RequestPostBlockFriends;
import com.soldeno.lysn.data.model.api.RequestPostBubbleRoomMessage;
import com.soldeno.lysn.data.model.api.RequestPostCalendarDetail;
import com.soldeno.lysn.data.model.api.RequestPostCancelFriendRequest;
import com.soldeno.lysn.data.model.api.RequestPostChatRooms;
import com.soldeno.lysn.data.model.api.RequestPostChatRoomsAlarm;
import com.soldeno.lysn.data.model.api.RequestPostChatRoomsFavorite;
import com.soldeno.lysn.data.model.api.RequestPostChatRoomsInvite;
import com.soldeno.lysn.data.model.api.RequestPostChatRoomsLastChatIdx;
import com.soldeno.lysn.data.model.api.RequestPostChatRoomsMessages;
import com.soldeno.lysn.data.model.api.RequestPostChatRoomsVotes;
import com.soldeno.lysn.data.model.api.RequestPostChatRoomsVotesCast;
import com.soldeno.lysn.data.model.api.RequestPostChatRoomsVotesVoteItem;
import com.soldeno.lysn.data.model.api.RequestPostCheckPlayStoreOrder;
import com.soldeno.lysn.data.model.api.RequestPostCheckStarTalkChatCkey;
import com.soldeno.lysn.data.model.api.RequestPostComment;
import com.soldeno.lysn.data.model.api.RequestPostConfirmEmail;
import com.soldeno.lysn.data.model.api.RequestPostConfirmOrder;
import com.soldeno.lysn.data.model.api.RequestPostDecrypt;
import com.soldeno.lysn.data.model.api.RequestPostDropOut;
import com.soldeno.lysn.data.model.api.RequestPostEmotion;
import com.soldeno.lysn.data.model.api.RequestPostEncrypt;
import com.soldeno.lysn.data.model.api.RequestPostExtendPaidCode;
import com.soldeno.lysn.data.model.api.RequestPostExtendPaidUser;
import com.soldeno.lysn.data.model.api.RequestPostFavoriteFriends;
import com.soldeno.lysn.data.model.api.RequestPostFileBox;
import com.soldeno.lysn.data.model.api.RequestPostFriends;
import com.soldeno.lysn.data.model.api.RequestPostInvite;
import com.soldeno.lysn.data.model.api.RequestPostInviteName;
import com.soldeno.lysn.data.model.api.RequestPostJoinBarCodeCheck;
import com.soldeno.lysn.data.model.api.RequestPostJoinBarCodeFinish;
import com.soldeno.lysn.data.model.api.RequestPostJoinMoim;
import com.soldeno.lysn.data.model.api.RequestPostLeaveRequest;
import com.soldeno.lysn.data.model.api.RequestPostLobbySetToken;
import com.soldeno.lysn.data.model.api.RequestPostManagers;
import com.soldeno.lysn.data.model.api.RequestPostMenu;
import com.soldeno.lysn.data.model.api.RequestPostMoim;
import com.soldeno.lysn.data.model.api.RequestPostMoimBanWords;
import com.soldeno.lysn.data.model.api.RequestPostMoimUserPolicyAgreement;
import com.soldeno.lysn.data.model.api.RequestPostMyUserid;
import com.soldeno.lysn.data.model.api.RequestPostNewFriends;
import com.soldeno.lysn.data.model.api.RequestPostNotice;
import com.soldeno.lysn.data.model.api.RequestPostOpenChat;
import com.soldeno.lysn.data.model.api.RequestPostOpenChatAnonymousProfile;
import com.soldeno.lysn.data.model.api.RequestPostOpenChatBan;
import com.soldeno.lysn.data.model.api.RequestPostOpenChatRedbell;
import com.soldeno.lysn.data.model.api.RequestPostOpenChatSubManager;
import com.soldeno.lysn.data.model.api.RequestPostPackageDeleteId;
import com.soldeno.lysn.data.model.api.RequestPostPaidCode;
import com.soldeno.lysn.data.model.api.RequestPostPaidUser;
import com.soldeno.lysn.data.model.api.RequestPostPasswordConfrimEmailCode;
import com.soldeno.lysn.data.model.api.RequestPostPasswordSendEmailCode;
import com.soldeno.lysn.data.model.api.RequestPostPhoneBookUsers;
import com.soldeno.lysn.data.model.api.RequestPostPosts;
import com.soldeno.lysn.data.model.api.RequestPostProfile;
import com.soldeno.lysn.data.model.api.RequestPostRedbell;
import com.soldeno.lysn.data.model.api.RequestPostRedbellComment;
import com.soldeno.lysn.data.model.api.RequestPostRedbellPost;
import com.soldeno.lysn.data.model.api.RequestPostRejectFriendRequested;
import com.soldeno.lysn.data.model.api.RequestPostRequestFriendFromMoim;
import com.soldeno.lysn.data.model.api.RequestPostRequestFriendFromNormal;
import com.soldeno.lysn.data.model.api.RequestPostRequestFriendFromRoom;
import com.soldeno.lysn.data.model.api.RequestPostSaveStarTalk;
import com.soldeno.lysn.data.model.api.RequestPostSendCertiEmail;
import com.soldeno.lysn.data.model.api.RequestPostSendPhoneCode;
import com.soldeno.lysn.data.model.api.RequestPostSendSignUpEmail;
import com.soldeno.lysn.data.model.api.RequestPostSetAppStoreRestoreOrder;
import com.soldeno.lysn.data.model.api.RequestPostSettings;
import com.soldeno.lysn.data.model.api.RequestPostSignIn;
import com.soldeno.lysn.data.model.api.RequestPostSignInValidate;
import com.soldeno.lysn.data.model.api.RequestPostSignInValidateWithOAuth;
import com.soldeno.lysn.data.model.api.RequestPostSignInWithOAuth;
import com.soldeno.lysn.data.model.api.RequestPostSignUp;
import com.soldeno.lysn.data.model.api.RequestPostSignUpConfirmEmailCode;
import com.soldeno.lysn.data.model.api.RequestPostSignUpForForkVer;
import com.soldeno.lysn.data.model.api.RequestPostSignUpSendEmailCode;
import com.soldeno.lysn.data.model.api.RequestPostSignUpValidatePhoneNo;
import com.soldeno.lysn.data.model.api.RequestPostSignUpWithOAuth;
import com.soldeno.lysn.data.model.api.RequestPostStarTalkReplyList;
import com.soldeno.lysn.data.model.api.RequestPostStarTalkReplyRedbell;
import com.soldeno.lysn.data.model.api.RequestPostStarTalkRestore;
import com.soldeno.lysn.data.model.api.RequestPostStarTalkSubscribeDelete;
import com.soldeno.lysn.data.model.api.RequestPostSyncContact;
import com.soldeno.lysn.data.model.api.RequestPostTempGiftOrder;
import com.soldeno.lysn.data.model.api.RequestPostTempOrder;
import com.soldeno.lysn.data.model.api.RequestPostUserOptionalProfile;
import com.soldeno.lysn.data.model.api.RequestPostUserPolicyAgreement;
import com.soldeno.lysn.data.model.api.RequestPostUsers;
import com.soldeno.lysn.data.model.api.RequestPostVote;
import com.soldeno.lysn.data.model.api.RequestPutAgeStatus;
import com.soldeno.lysn.data.model.api.RequestPutAlbum;
import com.soldeno.lysn.data.model.api.RequestPutAlbumFiles;
import com.soldeno.lysn.data.model.api.RequestPutAlbums;
import com.soldeno.lysn.data.model.api.RequestPutAutoReqFriendFlag;
import com.soldeno.lysn.data.model.api.RequestPutChatRoomsName;
import com.soldeno.lysn.data.model.api.RequestPutComment;
import com.soldeno.lysn.data.model.api.RequestPutDeviceToken;
import com.soldeno.lysn.data.model.api.RequestPutEmotion;
import com.soldeno.lysn.data.model.api.RequestPutFriendsName;
import com.soldeno.lysn.data.model.api.RequestPutMembershipInfo;
import com.soldeno.lysn.data.model.api.RequestPutMenu;
import com.soldeno.lysn.data.model.api.RequestPutMoim;
import com.soldeno.lysn.data.model.api.RequestPutMyUserProfile;
import com.soldeno.lysn.data.model.api.RequestPutOpenChat;
import com.soldeno.lysn.data.model.api.RequestPutOpenChatJoin;
import com.soldeno.lysn.data.model.api.RequestPutOpenChatManager;
import com.soldeno.lysn.data.model.api.RequestPutOpenChatPasswordValidate;
import com.soldeno.lysn.data.model.api.RequestPutPassword;
import com.soldeno.lysn.data.model.api.RequestPutPhoneNoSearchFlag;
import com.soldeno.lysn.data.model.api.RequestPutPost;
import com.soldeno.lysn.data.model.api.RequestPutPostMove;
import com.soldeno.lysn.data.model.api.RequestPutProfile;
import com.soldeno.lysn.data.model.api.RequestPutTeamRoomProfile;
import com.soldeno.lysn.data.model.api.RequestRecommend;
import com.soldeno.lysn.domains.AvailablePackageInfo;
import com.soldeno.lysn.domains.MediaInfo;
import com.soldeno.lysn.domains.PackageInfo;
import com.soldeno.lysn.domains.PackageItemInfo;
import com.soldeno.lysn.domains.SystemInfo;
import com.soldeno.lysn.live.broadcaster.model.RequestBroadcasterReportChat;
import com.soldeno.lysn.live.broadcaster.model.RequestBroadcasterSettings;
import com.soldeno.lysn.live.broadcaster.model.RequestItemAuthority;
import com.soldeno.lysn.live.broadcaster.model.RequestItemSubtract;
import com.soldeno.lysn.live.broadcaster.model.RequestPostBroadcaster;
import com.soldeno.lysn.live.model.LiveChat;
import com.soldeno.lysn.live.player.model.RequestPostLike;
import com.soldeno.lysn.live.player.model.RequestPostMessage;
import com.soldeno.lysn.live.player.model.RequestPostReportChat;
import com.soldeno.lysn.live.player.model.RequestPutLive;
import com.soldeno.lysn.live.store.model.BaseLiveStoreRequest;
import com.soldeno.lysn.live.store.model.RequestGetItemList;
import com.soldeno.lysn.live.store.model.RequestPostCheckForLiveItemBuying;
import com.soldeno.lysn.live.store.model.RequestPostOrderLiveItem;
import com.soldeno.lysn.moim.domain.BubbleReplyPageInfo;
import com.soldeno.lysn.moim.domain.PageInfo;
import com.soldeno.lysn.translate.flitto.FlittoRequestData;
import com.soldeno.lysn.webviewExtension.LysnContentsJS;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Gson factory that hands out the generated adapter for each supported request and model type.
 */
public final class ApiTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * One instance is created when the class loads and is handed to every adapter this factory
     * returns, for every type and every Gson instance that registers the factory. Anything it
     * holds is therefore shared by all of those adapters and by any threads using those Gson
     * instances. It is not per request.
     */
    private static final FieldNameReader objectHelper = new FieldNameReader();
    /**
     * Shared the same way as objectHelper. Both helpers exist before the first call to create, and
     * no branch ever builds its own, so every adapter sees the same pair.
     */
    private static final FieldNameWriter valueHelper = new FieldNameWriter();

    /**
     * Gson calls this for each type it needs an adapter for, and keeps asking factories until one
     * returns non-null. The unchecked cast in every branch holds because a branch only returns
     * after the token's raw type equals that adapter's class exactly. T is then that class, and
     * any generic arguments on the token are ignored. Gson keeps the adapter it receives for a
     * type within one Gson instance. That is why a fresh adapter per call is usually built once
     * per type per Gson, not once per serialization. Apart from the two static helpers, create
     * keeps no state, so concurrent calls from different Gson instances share only those two
     * objects.
     */
    @SuppressWarnings("unchecked")
    @Override public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // Matching uses == on the raw class, not isAssignableFrom. Only that exact class matches:
        // a subclass, an interface it implements, an array of it or a List of it falls through to
        // the final null. Since every test is an exact match, branch order decides nothing unless
        // a class is listed twice. In that case the first branch wins and the later one can never
        // run. To support a new type, add exactly one branch for its exact class; nothing else in
        // this file needs to change.
        if (typeToken.getRawType() == RequestApplied.class) {
            // Every branch passes the same three arguments: the Gson that asked, then the two
            // shared helpers. An adapter added here must accept that constructor shape, in that
            // order.
            return (TypeAdapter<T>) new RequestAppliedAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetStarTalkByOrderId.class) {
            // Adapter names do not always mirror the type they serve. Here
            // RequestGetStarTalkByOrderId maps to StarTalkByOrderIdAdapter, so find an adapter
            // through this table rather than by guessing its name from the type.
            return (TypeAdapter<T>) new StarTalkByOrderIdAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == BaseLiveStoreRequest.class) {
            // This matches only when Gson asks for BaseLiveStoreRequest itself. Any class derived
            // from it gets nothing from this branch and needs a branch of its own, or it falls
            // through to null.
            return (TypeAdapter<T>) new BaseLiveStoreRequestAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPutAgeStatus.class) {
            // RequestPutAgeStatus is the fourth test, so its lookup fails three comparisons and
            // matches on the fourth. RequestPutAgeStatusAdapter has no import, so it resolves from
            // package o.
            return (TypeAdapter<T>) new RequestPutAgeStatusAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestDeleteAlbumFiles.class) {
            // This is the fifth test. The plural RequestDeleteAlbumFiles matches here, while the
            // singular RequestDeleteAlbumFile is not tested until the eighty-fourth comparison.
            return (TypeAdapter<T>) new RequestDeleteAlbumFilesAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == SystemInfo.class) {
            // Some adapters end in TypeAdapter instead of Adapter, as here and for
            // RequestItemAuthority and RequestBroadcasterSettings. The suffix carries no
            // difference in how the factory treats them.
            return (TypeAdapter<T>) new SystemInfoTypeAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPutFriendsName.class) {
            // RequestPutFriendsName is the seventh test. Like every unimported adapter here, its
            // adapter class must sit in package o for this line to compile.
            return (TypeAdapter<T>) new RequestPutFriendsNameAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPutEmotion.class) {
            // This is the eighth test. RequestPostEmotion, RequestDeleteEmotion and
            // RequestGetEmotions each have their own later branch, so editing this adapter leaves
            // those three untouched.
            return (TypeAdapter<T>) new RequestPutEmotionAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetFileBoxCheck.class) {
            // This is the ninth test. RequestGetFileBoxCheck and RequestGetFileBox, which is
            // tested at the hundred-and-sixteenth comparison, are separate classes, and neither
            // branch can shadow the other.
            return (TypeAdapter<T>) new RequestGetFileBoxCheckAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestDeleteMenu.class) {
            // RequestDeleteMenu is the tenth test. RequestPostMenu, RequestPutMenu, RequestGetMenu
            // and RequestGetMoreMenus each reach their own adapter further down.
            return (TypeAdapter<T>) new RequestDeleteMenuAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostCancelFriendRequest.class) {
            // This is the eleventh comparison. A lookup for RequestPostCancelFriendRequest fails
            // ten equality checks before this adapter is built.
            return (TypeAdapter<T>) new RequestPostCancelFriendRequestAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostBubbleRoomMessage.class) {
            // RequestPostBubbleRoomMessage is the twelfth test. Its adapter gets the same reader
            // and writer instances as every other branch.
            return (TypeAdapter<T>) new RequestPostBubbleRoomMessageAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostRedbell.class) {
            // This is the thirteenth test. Several redbell-named request classes appear across the
            // chain, and this one matches only RequestPostRedbell itself.
            return (TypeAdapter<T>) new RequestPostRedbellAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostJoinMoim.class) {
            // RequestPostJoinMoim is the fourteenth test. Here the adapter name is just the class
            // name plus Adapter, the usual pattern in this table.
            return (TypeAdapter<T>) new RequestPostJoinMoimAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostStarTalkReplyList.class) {
            // This is the fifteenth test. RequestPostStarTalkReplyList is separate from
            // RequestPostStarTalkReplyRedbell, which is matched at the hundred-and-thirty-first
            // comparison.
            return (TypeAdapter<T>) new RequestPostStarTalkReplyListAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetOpenChatByOrder.class) {
            // RequestGetOpenChatByOrder is the sixteenth test. Its lookup passes fifteen failed
            // comparisons first.
            return (TypeAdapter<T>) new RequestGetOpenChatByOrderAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostInvite.class) {
            // This is the seventeenth test. RequestPostInviteName and RequestPostChatRoomsInvite
            // are other classes with their own branches, at the hundred-and-fifty-second and
            // sixty-seventh comparisons.
            return (TypeAdapter<T>) new RequestPostInviteAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetCheckIos.class) {
            // RequestGetCheckIos is the eighteenth test. Its adapter is built with the same three
            // arguments as every other branch.
            return (TypeAdapter<T>) new RequestGetCheckIosAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostReportChat.class) {
            // This is the nineteenth test. This RequestPostReportChat comes from the
            // live.player.model package, while RequestBroadcasterReportChat from
            // live.broadcaster.model matches at the hundred-and-fiftieth comparison.
            return (TypeAdapter<T>) new RequestPostReportChatAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostSignIn.class) {
            // RequestPostSignIn is the twentieth test. SignInValidate, SignInValidateWithOAuth and
            // SignInWithOAuth are distinct classes matched at the hundred-and-thirtieth,
            // seventy-fourth and final comparisons.
            return (TypeAdapter<T>) new RequestPostSignInAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPutAlbum.class) {
            // RequestPutAlbum and RequestPutAlbums are separate classes with separate adapters.
            // Because matching is exact, one adapter never serves the other, and each needs its
            // own branch.
            return (TypeAdapter<T>) new RequestPutAlbumAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetItemList.class) {
            // This is the twenty-second test. RequestGetItemList shares the live.store.model
            // package with BaseLiveStoreRequest, but exact matching gives it its own adapter, not
            // the base one tested third.
            return (TypeAdapter<T>) new RequestGetItemListAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetSearchPosition.class) {
            // RequestGetSearchPosition is the twenty-third test. RequestGetSearch is a different
            // class, matched at the hundred-and-nineteenth comparison.
            return (TypeAdapter<T>) new RequestGetSearchPositionAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostLeaveRequest.class) {
            // This is the twenty-fourth comparison. Each failed test above it calls getRawType()
            // again on the same token before comparing.
            return (TypeAdapter<T>) new RequestPostLeaveRequestAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPutDeviceToken.class) {
            // RequestPutDeviceToken is the twenty-fifth test. Its lookup reaches here after
            // twenty-four misses.
            return (TypeAdapter<T>) new RequestPutDeviceTokenAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetMembershipInfo.class) {
            // This is the twenty-sixth test. RequestPutMembershipInfo is a separate class, with
            // its own adapter at the hundred-and-forty-sixth comparison.
            return (TypeAdapter<T>) new RequestGetMembershipInfoAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPutOpenChatJoin.class) {
            // RequestPutOpenChatJoin is the twenty-seventh test. The shorter RequestPutOpenChat is
            // matched at the ninety-sixth comparison, and one never catches the other.
            return (TypeAdapter<T>) new RequestPutOpenChatJoinAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetPosts.class) {
            // RequestGetPosts maps to PostsAdapter, while RequestPostPosts further down maps to
            // RequestPostPostsAdapter. The shorter name belongs to the GET request, not the POST
            // one.
            return (TypeAdapter<T>) new PostsAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostRejectFriendRequested.class) {
            // This is the twenty-ninth test. RequestPostAcceptFriendRequested, its counterpart,
            // matches earlier at the thirty-fourth comparison.
            return (TypeAdapter<T>) new RequestPostRejectFriendRequestedAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetConfirmCerti.class) {
            // RequestGetConfirmCerti is the thirtieth test. RequestPostSendCertiEmail has its own
            // branch at the forty-ninth.
            return (TypeAdapter<T>) new RequestGetConfirmCertiAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostChatRoomsVotes.class) {
            // This is the thirty-first test. VotesCast and VotesVoteItem match at the fifty-eighth
            // and hundred-and-fifty-first comparisons, and the VoteItem adapter is imported from
            // package common.
            return (TypeAdapter<T>) new RequestPostChatRoomsVotesAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostPackageDeleteId.class) {
            // RequestPostPackageDeleteId is the thirty-second test. It is reached after thirty-one
            // failed equality checks.
            return (TypeAdapter<T>) new RequestPostPackageDeleteIdAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestDeleteOpenChatStar.class) {
            // This is the thirty-third test. RequestDeleteOpenChatStar gets its adapter with the
            // shared helper pair.
            return (TypeAdapter<T>) new RequestDeleteOpenChatStarAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostAcceptFriendRequested.class) {
            // RequestPostAcceptFriendRequested is the thirty-fourth test. The reject request is
            // handled five branches earlier.
            return (TypeAdapter<T>) new RequestPostAcceptFriendRequestedAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPutChatRoomsName.class) {
            // This is the thirty-fifth test. RequestPutChatRoomsName has its own adapter,
            // unrelated to the chat room delete and post branches.
            return (TypeAdapter<T>) new RequestPutChatRoomsNameAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPutPassword.class) {
            // RequestPutPassword is the thirty-sixth test. Password email code requests are
            // separate classes further down.
            return (TypeAdapter<T>) new RequestPutPasswordAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetSaveCalendar.class) {
            // This is the thirty-seventh test. RequestGetSaveCalendar is distinct from
            // RequestGetCalendars, tested at the two-hundred-and-twenty-seventh comparison.
            return (TypeAdapter<T>) new RequestGetSaveCalendarAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetUsers.class) {
            // RequestGetUsers, RequestGetSearchUsers, RequestGetUserids and RequestPostUsers are
            // four distinct classes, each with its own branch. An adapter chosen for one is never
            // reused for another.
            return (TypeAdapter<T>) new RequestGetUsersAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetSettings.class) {
            // RequestGetSettings is the thirty-ninth test. RequestPostSettings gets its own
            // adapter at the hundred-and-eighteenth.
            return (TypeAdapter<T>) new RequestGetSettingsAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostSendPhoneCode.class) {
            // This is the fortieth test. RequestGetConfirmPhoneCode is matched separately, at the
            // hundred-and-fourth comparison.
            return (TypeAdapter<T>) new RequestPostSendPhoneCodeAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostSetAppStoreRestoreOrder.class) {
            // RequestPostSetAppStoreRestoreOrder is the forty-first test. It reaches this adapter
            // after forty misses.
            return (TypeAdapter<T>) new RequestPostSetAppStoreRestoreOrderAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostPaidCode.class) {
            // This is the forty-second test. RequestPostExtendPaidCode is a different class with
            // its own branch, at the hundred-and-seventy-third comparison.
            return (TypeAdapter<T>) new RequestPostPaidCodeAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetOpenChatRedbell.class) {
            // RequestGetOpenChatRedbell is the forty-third test. The post variant,
            // RequestPostOpenChatRedbell, matches at the hundred-and-ninety-sixth.
            return (TypeAdapter<T>) new RequestGetOpenChatRedbellAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostBlockFriends.class) {
            // This is the forty-fourth test. RequestPostBlockFriends is one of several friend
            // requests, each matched by its own class.
            return (TypeAdapter<T>) new RequestPostBlockFriendsAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostJoinBarCodeFinish.class) {
            // RequestPostJoinBarCodeFinish maps to JoinBarCodeFinishAdapter, without the Request
            // prefix. Its sibling RequestPostJoinBarCodeCheck keeps the prefix in its adapter
            // name.
            return (TypeAdapter<T>) new JoinBarCodeFinishAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostMenu.class) {
            // RequestPostMenu is the forty-sixth test. The menu delete branch sits thirty-six
            // tests earlier.
            return (TypeAdapter<T>) new RequestPostMenuAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetCheckOptionProfile.class) {
            // This is the forty-seventh test. RequestGetCheckOptionProfile is unrelated to
            // RequestGetOptionalProfile, tested at the ninetieth comparison.
            return (TypeAdapter<T>) new RequestGetCheckOptionProfileAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostChatRoomsFavorite.class) {
            // RequestPostChatRoomsFavorite is the forty-eighth test. RequestMenuFavorite, despite
            // the similar name, has its own branch at the two-hundred-and-twenty-fourth.
            return (TypeAdapter<T>) new RequestPostChatRoomsFavoriteAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostSendCertiEmail.class) {
            // This is the forty-ninth test. A RequestPostSendCertiEmail lookup reaches here after
            // forty-eight failed comparisons.
            return (TypeAdapter<T>) new RequestPostSendCertiEmailAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == PackageItemInfo.class) {
            // PackageItemInfo, from the domains package, is the fiftieth test. Plain model types
            // go through the same exact-class check as request types.
            return (TypeAdapter<T>) new PackageItemInfoAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostRedbellPost.class) {
            // RequestPostRedbellPost is the fifty-first test. It is separate from
            // RequestPostRedbell, tested thirty-eight comparisons earlier.
            return (TypeAdapter<T>) new RequestPostRedbellPostAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostSignUpConfirmEmailCode.class) {
            // This is the fifty-second test. RequestPostSignUpConfirmEmailCode differs from
            // RequestPostSignUpSendEmailCode, which matches at the hundred-and-sixty-sixth.
            return (TypeAdapter<T>) new RequestPostSignUpConfirmEmailCodeAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostPaidUser.class) {
            // RequestPostPaidUser is the fifty-third test. RequestDeletePaidUser and
            // RequestPostExtendPaidUser match at the hundred-and-fifty-seventh and
            // hundred-and-sixtieth.
            return (TypeAdapter<T>) new RequestPostPaidUserAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPutPost.class) {
            // This is the fifty-fourth test. RequestPutPost is one of four post classes, alongside
            // get, get plural and delete, each matched on its own.
            return (TypeAdapter<T>) new RequestPutPostAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostCheckForLiveItemBuying.class) {
            // RequestPostCheckForLiveItemBuying, from live.store.model, is the fifty-fifth test.
            // It gets its own adapter, not the one for BaseLiveStoreRequest.
            return (TypeAdapter<T>) new RequestPostCheckForLiveItemBuyingAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetOpenChatSearch.class) {
            // This is the fifty-sixth test. RequestGetOpenChatSearch matches after fifty-five
            // misses.
            return (TypeAdapter<T>) new RequestGetOpenChatSearchAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostSignUpWithOAuth.class) {
            // RequestPostSignUpWithOAuth is the fifty-seventh test. The plain RequestPostSignUp is
            // checked much later, at the hundred-and-ninety-first.
            return (TypeAdapter<T>) new RequestPostSignUpWithOAuthAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostChatRoomsVotesCast.class) {
            // This is the fifty-eighth test. The vote cast request is separate from both
            // RequestPostChatRoomsVotes and RequestPostVote.
            return (TypeAdapter<T>) new RequestPostChatRoomsVotesCastAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetLobbyStatus.class) {
            // RequestGetLobbyStatus is the fifty-ninth test. It is matched independently of
            // BaseLobbyBaseRequest, which is tested at the hundred-and-forty-third.
            return (TypeAdapter<T>) new RequestGetLobbyStatusAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetPostSearch.class) {
            // This is the sixtieth test. RequestGetPostSearch is separate from RequestGetSearch
            // and RequestGetPost.
            return (TypeAdapter<T>) new RequestGetPostSearchAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == FilterRule.class) {
            // FilterRule is an AWS SDK class, not one of the app's own. It is matched by exact
            // class like every other entry, so a library subclass of it would not receive this
            // adapter.
            return (TypeAdapter<T>) new FilterRuleAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == LiveChat.class) {
            // LiveChat, from the live.model package, is the sixty-second test. It is a model
            // class, not a request, and is served the same way.
            return (TypeAdapter<T>) new LiveChatAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostStarTalkSubscribeDelete.class) {
            // This is the sixty-third test. RequestPostStarTalkSubscribeDelete reaches its adapter
            // after sixty-two failed comparisons.
            return (TypeAdapter<T>) new RequestPostStarTalkSubscribeDeleteAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestDeleteAlbum.class) {
            // RequestDeleteAlbum, RequestDeleteAlbumFile and RequestDeleteAlbumFiles are three
            // different classes with three different adapters. Renaming or merging one of them
            // needs its branch updated, or that type falls through to null.
            return (TypeAdapter<T>) new RequestDeleteAlbumAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostMyUserid.class) {
            // RequestPostMyUserid is the sixty-fifth test. RequestGetUserids is another class,
            // matched at the hundred-and-sixty-seventh.
            return (TypeAdapter<T>) new RequestPostMyUseridAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestApplies.class) {
            // This is the sixty-sixth test. RequestApplied is tested first, RequestApplyResult at
            // the hundred-and-thirty-third, and RequestPostApply at the
            // hundred-and-eighty-seventh.
            return (TypeAdapter<T>) new RequestAppliesAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostChatRoomsInvite.class) {
            // RequestPostChatRoomsInvite is the sixty-seventh test. A lookup arrives here after
            // sixty-six misses.
            return (TypeAdapter<T>) new RequestPostChatRoomsInviteAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestDelete.class) {
            // This is the sixty-eighth test. The bare RequestDelete matches only its own Class
            // object, so no RequestDelete-prefixed class is caught here.
            return (TypeAdapter<T>) new RequestDeleteAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPutComment.class) {
            // RequestPutComment is the sixty-ninth test. RequestPostComment and
            // RequestDeleteComment match at the hundred-and-thirty-fourth and
            // hundred-and-eighty-fourth.
            return (TypeAdapter<T>) new RequestPutCommentAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == BubbleReplyPageInfo.class) {
            // This is the seventieth test. BubbleReplyPageInfo, from moim.domain, is separate from
            // PageInfo in the same package, which matches at the two-hundred-and-second.
            return (TypeAdapter<T>) new BubbleReplyPageInfoAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetComments.class) {
            // RequestGetComments is the seventy-first test. It is reached after seventy failed
            // equality checks.
            return (TypeAdapter<T>) new RequestGetCommentsAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostAlbum.class) {
            // This is the seventy-second test. RequestPostAlbumFiles is a different class, matched
            // at the two-hundred-and-seventh comparison.
            return (TypeAdapter<T>) new RequestPostAlbumAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostSignUpForForkVer.class) {
            // RequestPostSignUpForForkVer is the seventy-third test. It has no link to the other
            // sign-up branches beyond its name.
            return (TypeAdapter<T>) new RequestPostSignUpForForkVerAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostSignInValidateWithOAuth.class) {
            // This is the seventy-fourth test. RequestPostSignInValidateWithOAuth is matched well
            // before the plain validate request at the hundred-and-thirtieth.
            return (TypeAdapter<T>) new RequestPostSignInValidateWithOAuthAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPutTeamRoomProfile.class) {
            // RequestPutTeamRoomProfile is the seventy-fifth test. It is one of several
            // profile-named classes, each with its own branch.
            return (TypeAdapter<T>) new RequestPutTeamRoomProfileAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetJoinRequest.class) {
            // This is the seventy-sixth test. RequestGetJoinRequest matches after seventy-five
            // comparisons fail.
            return (TypeAdapter<T>) new RequestGetJoinRequestAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostSignUpValidatePhoneNo.class) {
            // RequestPostSignUpValidatePhoneNo is the seventy-seventh test. The adapter name
            // follows the class name with Adapter added.
            return (TypeAdapter<T>) new RequestPostSignUpValidatePhoneNoAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetAlbumFiles.class) {
            // This is the seventy-eighth test. RequestGetAlbumFiles differs from RequestGetAlbum,
            // tested at the hundred-and-twenty-sixth.
            return (TypeAdapter<T>) new RequestGetAlbumFilesAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetPolicyList.class) {
            // RequestGetPolicyList maps to PolicyListAdapter, while RequestGetMoimPolicyList keeps
            // the full name in its adapter. The two are separate types and are not
            // interchangeable.
            return (TypeAdapter<T>) new PolicyListAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestDeleteFileBox.class) {
            // RequestDeleteFileBox is the eightieth test. RequestPostFileBox, at the
            // hundred-and-twenty-eighth, uses an adapter imported from package app.
            return (TypeAdapter<T>) new RequestDeleteFileBoxAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == ExportAndroid.class) {
            // This is the eighty-first test. ExportAndroid, from calendar.domains, is separate
            // from ExportItem in the same package, which matches at the hundred-and-twenty-second.
            return (TypeAdapter<T>) new ExportAndroidAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostCheckStarTalkChatCkey.class) {
            // RequestPostCheckStarTalkChatCkey is the eighty-second test. It reaches this adapter
            // after eighty-one misses.
            return (TypeAdapter<T>) new RequestPostCheckStarTalkChatCkeyAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostMoimUserPolicyAgreement.class) {
            // This is the eighty-third test. The user policy agreement post and delete classes
            // match at the hundred-and-twenty-fourth and hundred-and-eighty-second, apart from
            // this one.
            return (TypeAdapter<T>) new RequestPostMoimUserPolicyAgreementAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestDeleteAlbumFile.class) {
            // RequestDeleteAlbumFile is the eighty-fourth test. The plural class was matched at
            // the fifth.
            return (TypeAdapter<T>) new RequestDeleteAlbumFileAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPutLive.class) {
            // This is the eighty-fifth test. RequestPutLive comes from live.player.model, as do
            // RequestPostMessage, RequestPostLike and RequestPostReportChat.
            return (TypeAdapter<T>) new RequestPutLiveAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostRequestFriendFromMoim.class) {
            // RequestPostRequestFriendFromMoim is the eighty-sixth test. The FromNormal and
            // FromRoom variants match at the hundred-and-seventy-first and two-hundred-and-tenth.
            return (TypeAdapter<T>) new RequestPostRequestFriendFromMoimAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == TopicConfiguration.class) {
            // TopicConfiguration here is the top-level class named in the imports, not the nested
            // BucketNotificationConfiguration.TopicConfiguration matched near the end. If this
            // import were switched to the nested class, this branch would catch the nested type
            // first and the later branch could never be reached.
            return (TypeAdapter<T>) new TopicConfigurationAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostLobbySetToken.class) {
            // This is the eighty-eighth test. RequestPostLobbySetToken reaches its adapter after
            // eighty-seven failed comparisons.
            return (TypeAdapter<T>) new RequestPostLobbySetTokenAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostFavoriteFriends.class) {
            // RequestPostFavoriteFriends is the eighty-ninth test. It is distinct from
            // RequestPostFriends and RequestPostNewFriends.
            return (TypeAdapter<T>) new RequestPostFavoriteFriendsAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetOptionalProfile.class) {
            // This is the ninetieth test. RequestPostUserOptionalProfile is another class, handled
            // at the two-hundred-and-twenty-ninth comparison.
            return (TypeAdapter<T>) new RequestGetOptionalProfileAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostStarTalkRestore.class) {
            // RequestPostStarTalkRestore is the ninety-first test. It gets its own adapter with
            // the shared helpers.
            return (TypeAdapter<T>) new RequestPostStarTalkRestoreAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostConfirmEmail.class) {
            // This is the ninety-second test. RequestPostConfirmEmail differs from the several
            // email-code request classes below.
            return (TypeAdapter<T>) new RequestPostConfirmEmailAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == LysnContentsJS.MediaContent.class) {
            // The nested MediaContent class is compared by its own Class object. A request for the
            // enclosing LysnContentsJS type does not match here and falls through.
            return (TypeAdapter<T>) new MediaContentAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetSignUpValidateEmail.class) {
            // RequestGetSignUpValidateEmail is the ninety-fourth test. RequestGetCheckSignUpEmail
            // is separate, at the hundred-and-sixty-third.
            return (TypeAdapter<T>) new RequestGetSignUpValidateEmailAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPutMyUserProfile.class) {
            // This is the ninety-fifth test. RequestPutProfile and RequestPutTeamRoomProfile are
            // other classes, at the hundred-and-seventy-fourth and seventy-fifth.
            return (TypeAdapter<T>) new RequestPutMyUserProfileAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPutOpenChat.class) {
            // RequestPutOpenChat is the ninety-sixth test. Its adapter is imported from package
            // app, not found in package o, but it takes the same constructor arguments.
            return (TypeAdapter<T>) new RequestPutOpenChatAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetUserPolicyInfo.class) {
            // This is the ninety-seventh test. RequestGetUserPolicyInfo matches after ninety-six
            // misses.
            return (TypeAdapter<T>) new RequestGetUserPolicyInfoAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostDropOut.class) {
            // RequestPostDropOut is the ninety-eighth test. A lookup for it costs ninety-eight
            // equality checks before Gson caches the adapter.
            return (TypeAdapter<T>) new RequestPostDropOutAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostEncrypt.class) {
            // This is the ninety-ninth test. RequestPostDecrypt is a separate class, at the
            // hundred-and-thirty-eighth comparison.
            return (TypeAdapter<T>) new RequestPostEncryptAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostBanWords.class) {
            // RequestPostBanWords is the hundredth test. RequestPostMoimBanWords matches
            // separately at the hundred-and-eighty-eighth.
            return (TypeAdapter<T>) new RequestPostBanWordsAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestItemAuthority.class) {
            // This is the hundred-and-first test. RequestItemAuthority comes from
            // live.broadcaster.model, and RequestItemSubtract from the same package matches at the
            // hundred-and-ninety-ninth.
            return (TypeAdapter<T>) new RequestItemAuthorityTypeAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostOpenChatSubManager.class) {
            // RequestPostOpenChatSubManager is the hundred-and-second test. It is separate from
            // RequestPutOpenChatManager, tested at the hundred-and-fortieth.
            return (TypeAdapter<T>) new RequestPostOpenChatSubManagerAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == AvailablePackageInfo.class) {
            // This is the hundred-and-third test. AvailablePackageInfo, PackageInfo and
            // PackageItemInfo are three classes with three adapters.
            return (TypeAdapter<T>) new AvailablePackageInfoAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetConfirmPhoneCode.class) {
            // RequestGetConfirmPhoneCode is the hundred-and-fourth test. It reaches here after a
            // hundred and three misses.
            return (TypeAdapter<T>) new RequestGetConfirmPhoneCodeAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPutAlbumFiles.class) {
            // This is the hundred-and-fifth test. RequestPutAlbumFiles differs from both
            // RequestPutAlbum and RequestPutAlbums.
            return (TypeAdapter<T>) new RequestPutAlbumFilesAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestBroadcasterSettings.class) {
            // RequestBroadcasterSettings is the hundred-and-sixth test. Its adapter name drops the
            // Request prefix and ends in TypeAdapter.
            return (TypeAdapter<T>) new BroadcasterSettingsTypeAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostVote.class) {
            // This is the hundred-and-seventh test. RequestPostVote is unrelated, as far as
            // matching goes, to the chat room vote classes.
            return (TypeAdapter<T>) new RequestPostVoteAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostRedbellComment.class) {
            // RequestPostRedbellComment is the hundred-and-eighth test. It reaches its adapter
            // after a hundred and seven comparisons.
            return (TypeAdapter<T>) new RequestPostRedbellCommentAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetNotices.class) {
            // This is the hundred-and-ninth test. The notice post and delete classes match at the
            // hundred-and-fifteenth and hundred-and-eighty-sixth.
            return (TypeAdapter<T>) new RequestGetNoticesAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetPost.class) {
            // RequestGetPost is the hundred-and-tenth test. The plural RequestGetPosts is matched
            // at the twenty-eighth and uses PostsAdapter.
            return (TypeAdapter<T>) new RequestGetPostAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestRecommend.class) {
            // This is the hundred-and-eleventh test. RequestRecommend has no HTTP-verb word in its
            // name but is matched like the rest.
            return (TypeAdapter<T>) new RequestRecommendAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPutAutoReqFriendFlag.class) {
            // RequestPutAutoReqFriendFlag is the hundred-and-twelfth test. It arrives after a
            // hundred and eleven misses.
            return (TypeAdapter<T>) new RequestPutAutoReqFriendFlagAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPutMoim.class) {
            // This is the hundred-and-thirteenth test. RequestPostMoim, RequestGetMoim and
            // RequestDeleteMoim each keep their own branch.
            return (TypeAdapter<T>) new RequestPutMoimAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostChatRoomsMessages.class) {
            // RequestPostChatRoomsMessages is the hundred-and-fourteenth test.
            // RequestGetChatRoomsMessages matches at the hundred-and-sixty-second.
            return (TypeAdapter<T>) new RequestPostChatRoomsMessagesAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostNotice.class) {
            // This is the hundred-and-fifteenth test. RequestPostNotice gets its adapter with the
            // shared reader and writer.
            return (TypeAdapter<T>) new RequestPostNoticeAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetFileBox.class) {
            // RequestGetFileBox is the hundred-and-sixteenth test. The check variant was matched
            // at the ninth.
            return (TypeAdapter<T>) new RequestGetFileBoxAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostCheckPlayStoreOrder.class) {
            // This is the hundred-and-seventeenth test. RequestPostCheckPlayStoreOrder is distinct
            // from the app store restore order class at the forty-first.
            return (TypeAdapter<T>) new RequestPostCheckPlayStoreOrderAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostSettings.class) {
            // RequestPostSettings is the hundred-and-eighteenth test. RequestGetSettings matched
            // earlier, at the thirty-ninth.
            return (TypeAdapter<T>) new RequestPostSettingsAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetSearch.class) {
            // This is the hundred-and-nineteenth test. RequestGetSearch matches nothing but
            // itself, so the user, post and position search classes keep their own branches.
            return (TypeAdapter<T>) new RequestGetSearchAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostPosts.class) {
            // RequestPostPosts is the hundred-and-twentieth test. Its adapter keeps the full class
            // name.
            return (TypeAdapter<T>) new RequestPostPostsAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == TransferUtilityOptions.class) {
            // This is the hundred-and-twenty-first test. TransferUtilityOptions comes from the AWS
            // S3 transfer utility package and is served like the app's own types.
            return (TypeAdapter<T>) new TransferUtilityOptionsAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == ExportItem.class) {
            // ExportItem is the hundred-and-twenty-second test. It comes from calendar.domains,
            // like ExportAndroid.
            return (TypeAdapter<T>) new ExportItemAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostManagers.class) {
            // This is the hundred-and-twenty-third test. RequestDeleteManagers is matched two
            // tests later.
            return (TypeAdapter<T>) new RequestPostManagersAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostUserPolicyAgreement.class) {
            // RequestPostUserPolicyAgreement is the hundred-and-twenty-fourth test. The
            // moim-prefixed variant was checked at the eighty-third.
            return (TypeAdapter<T>) new RequestPostUserPolicyAgreementAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestDeleteManagers.class) {
            // This is the hundred-and-twenty-fifth test. RequestDeleteManagers arrives here after
            // a hundred and twenty-four misses.
            return (TypeAdapter<T>) new RequestDeleteManagersAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetAlbum.class) {
            // RequestGetAlbum is the hundred-and-twenty-sixth test. It is distinct from
            // RequestGetAlbumFiles.
            return (TypeAdapter<T>) new RequestGetAlbumAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetFiles.class) {
            // This is the hundred-and-twenty-seventh test. RequestGetFiles has no connection to
            // the album or file box classes in how it is matched.
            return (TypeAdapter<T>) new RequestGetFilesAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostFileBox.class) {
            // RequestPostFileBox is the hundred-and-twenty-eighth test. Its adapter is imported
            // from package app, unlike most adapters here.
            return (TypeAdapter<T>) new RequestPostFileBoxAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostUsers.class) {
            // This is the hundred-and-twenty-ninth test. RequestPostUsers is matched apart from
            // the three users-related get classes.
            return (TypeAdapter<T>) new RequestPostUsersAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostSignInValidate.class) {
            // RequestPostSignInValidate is the hundred-and-thirtieth test. It reaches here after a
            // hundred and twenty-nine failed comparisons.
            return (TypeAdapter<T>) new RequestPostSignInValidateAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostStarTalkReplyRedbell.class) {
            // This is the hundred-and-thirty-first test. RequestPostStarTalkReplyRedbell is
            // separate from RequestPostStarTalkReplyList at the fifteenth.
            return (TypeAdapter<T>) new RequestPostStarTalkReplyRedbellAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == BaseRequest.class) {
            // Only BaseRequest itself matches here. Request types built on it are matched by their
            // own entries, and one without an entry receives nothing from this branch.
            return (TypeAdapter<T>) new BaseRequestAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestApplyResult.class) {
            // RequestApplyResult is the hundred-and-thirty-third test. RequestApplied, matched
            // first, is the cheapest lookup in the chain.
            return (TypeAdapter<T>) new RequestApplyResultAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostComment.class) {
            // This is the hundred-and-thirty-fourth test. RequestPostComment gets its own adapter,
            // apart from the put and delete comment classes.
            return (TypeAdapter<T>) new RequestPostCommentAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == PackageInfo.class) {
            // PackageInfo is the hundred-and-thirty-fifth test. It is a domains model class,
            // matched exactly like the request classes.
            return (TypeAdapter<T>) new PackageInfoAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == Filter.class) {
            // This is the hundred-and-thirty-sixth test. This Filter is the AWS S3 model class
            // named in the imports, and S3KeyFilter and FilterRule from that package have separate
            // branches.
            return (TypeAdapter<T>) new FilterAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetPostUserCheck.class) {
            // RequestGetPostUserCheck is the hundred-and-thirty-seventh test. It arrives after a
            // hundred and thirty-six misses.
            return (TypeAdapter<T>) new RequestGetPostUserCheckAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostDecrypt.class) {
            // This is the hundred-and-thirty-eighth test. RequestPostDecrypt pairs by name with
            // the encrypt class but is matched on its own.
            return (TypeAdapter<T>) new RequestPostDecryptAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestDeleteEmotion.class) {
            // RequestDeleteEmotion is the hundred-and-thirty-ninth test. It gets a fresh adapter
            // with the shared helper pair.
            return (TypeAdapter<T>) new RequestDeleteEmotionAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPutOpenChatManager.class) {
            // This is the hundred-and-fortieth test. RequestPutOpenChatManager is separate from
            // the sub-manager post class at the hundred-and-second.
            return (TypeAdapter<T>) new RequestPutOpenChatManagerAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetAlarms.class) {
            // RequestGetAlarms is the hundred-and-forty-first test. It is distinct from
            // RequestPostChatRoomsAlarm at the hundred-and-ninety-fifth.
            return (TypeAdapter<T>) new RequestGetAlarmsAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostBroadcaster.class) {
            // This is the hundred-and-forty-second test. RequestPostBroadcaster comes from
            // live.broadcaster.model.
            return (TypeAdapter<T>) new RequestPostBroadcasterAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == BaseLobbyBaseRequest.class) {
            // BaseLobbyBaseRequest, BaseStoreRequest and BaseUnSafeRequest are each matched only
            // as themselves, like BaseRequest. Derived types are never covered by these branches.
            return (TypeAdapter<T>) new BaseLobbyBaseRequestAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostSendSignUpEmail.class) {
            // RequestPostSendSignUpEmail is the hundred-and-forty-fourth test. It differs from the
            // sign-up email code classes.
            return (TypeAdapter<T>) new RequestPostSendSignUpEmailAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPutPostMove.class) {
            // This is the hundred-and-forty-fifth test. RequestPutPostMoveAdapter is imported from
            // package app, so it is not found in package o.
            return (TypeAdapter<T>) new RequestPutPostMoveAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPutMembershipInfo.class) {
            // RequestPutMembershipInfo is the hundred-and-forty-sixth test. Its get counterpart
            // was matched at the twenty-sixth.
            return (TypeAdapter<T>) new RequestPutMembershipInfoAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostTempGiftOrder.class) {
            // This is the hundred-and-forty-seventh test. RequestPostTempOrder, a separate class,
            // matches at the two-hundred-and-fifth.
            return (TypeAdapter<T>) new RequestPostTempGiftOrderAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestDeleteChatRoomsByRoomIdx.class) {
            // RequestDeleteChatRoomsByRoomIdx is the hundred-and-forty-eighth test.
            // RequestDeleteChatRooms matches at the hundred-and-eighty-ninth.
            return (TypeAdapter<T>) new RequestDeleteChatRoomsByRoomIdxAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetMembershipCards.class) {
            // This is the hundred-and-forty-ninth test. RequestGetMembershipCards reaches its
            // adapter after a hundred and forty-eight misses.
            return (TypeAdapter<T>) new RequestGetMembershipCardsAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestBroadcasterReportChat.class) {
            // RequestBroadcasterReportChat is the hundred-and-fiftieth test. It comes from
            // live.broadcaster.model and is separate from the player-side report class.
            return (TypeAdapter<T>) new RequestBroadcasterReportChatAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostChatRoomsVotesVoteItem.class) {
            // This is the hundred-and-fifty-first test. Its adapter is imported from package
            // common, not resolved from package o.
            return (TypeAdapter<T>) new RequestPostChatRoomsVotesVoteItemAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostInviteName.class) {
            // RequestPostInviteName is the hundred-and-fifty-second test. RequestPostInvite was
            // matched at the seventeenth.
            return (TypeAdapter<T>) new RequestPostInviteNameAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetMoimPolicyList.class) {
            // This is the hundred-and-fifty-third test. RequestGetMoimPolicyList keeps the full
            // name in its adapter, while the plain policy list one does not.
            return (TypeAdapter<T>) new RequestGetMoimPolicyListAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetFriendRequestedList.class) {
            // RequestGetFriendRequestedList is the hundred-and-fifty-fourth test. It reaches here
            // after a hundred and fifty-three comparisons fail.
            return (TypeAdapter<T>) new RequestGetFriendRequestedListAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostAuthConfirmEmailCode.class) {
            // This is the hundred-and-fifty-fifth test. RequestPostAuthSendEmailCode is matched
            // separately, at the two-hundred-and-fourth.
            return (TypeAdapter<T>) new RequestPostAuthConfirmEmailCodeAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostOpenChatAnonymousProfile.class) {
            // RequestPostOpenChatAnonymousProfile is the hundred-and-fifty-sixth test. It gets its
            // own adapter with the shared helpers.
            return (TypeAdapter<T>) new RequestPostOpenChatAnonymousProfileAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestDeletePaidUser.class) {
            // This is the hundred-and-fifty-seventh test. RequestDeletePaidUser is separate from
            // the paid user post classes.
            return (TypeAdapter<T>) new RequestDeletePaidUserAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostOrderLiveItem.class) {
            // RequestPostOrderLiveItem is the hundred-and-fifty-eighth test. It comes from
            // live.store.model and gets its own adapter, not the base store one.
            return (TypeAdapter<T>) new RequestPostOrderLiveItemAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostChatRoomsLastChatIdx.class) {
            // This is the hundred-and-fifty-ninth test. RequestPostChatRoomsLastChatIdx reaches
            // here after a hundred and fifty-eight misses.
            return (TypeAdapter<T>) new RequestPostChatRoomsLastChatIdxAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostExtendPaidUser.class) {
            // RequestPostExtendPaidUser is the hundred-and-sixtieth test. It differs from
            // RequestPostPaidUser at the fifty-third.
            return (TypeAdapter<T>) new RequestPostExtendPaidUserAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == FlittoRequestData.class) {
            // This is the hundred-and-sixty-first test. The translate package's request data class
            // is matched like the app's own request types.
            return (TypeAdapter<T>) new FlittoRequestDataAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetChatRoomsMessages.class) {
            // RequestGetChatRoomsMessages is the hundred-and-sixty-second test. The post variant
            // was matched at the hundred-and-fourteenth.
            return (TypeAdapter<T>) new RequestGetChatRoomsMessagesAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetCheckSignUpEmail.class) {
            // This is the hundred-and-sixty-third test. RequestGetCheckSignUpEmail is distinct
            // from RequestGetSignUpValidateEmail.
            return (TypeAdapter<T>) new RequestGetCheckSignUpEmailAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostFriends.class) {
            // RequestPostFriends is the hundred-and-sixty-fourth test. It does not catch the
            // favorite, new or block friend classes.
            return (TypeAdapter<T>) new RequestPostFriendsAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == S3KeyFilter.class) {
            // This is the hundred-and-sixty-fifth test. S3KeyFilter comes from the AWS S3 model
            // package, alongside Filter and FilterRule.
            return (TypeAdapter<T>) new S3KeyFilterAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostSignUpSendEmailCode.class) {
            // RequestPostSignUpSendEmailCode is the hundred-and-sixty-sixth test. Its confirm
            // counterpart was matched at the fifty-second.
            return (TypeAdapter<T>) new RequestPostSignUpSendEmailCodeAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetUserids.class) {
            // This is the hundred-and-sixty-seventh test. RequestGetUserids reaches its adapter
            // after a hundred and sixty-six misses.
            return (TypeAdapter<T>) new RequestGetUseridsAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostPasswordConfrimEmailCode.class) {
            // RequestPostPasswordConfrimEmailCode is the hundred-and-sixty-eighth test. The
            // adapter name repeats the class name exactly as spelled.
            return (TypeAdapter<T>) new RequestPostPasswordConfrimEmailCodeAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostChatRooms.class) {
            // This is the hundred-and-sixty-ninth test. RequestPostChatRooms is separate from
            // every ChatRooms-suffixed post class.
            return (TypeAdapter<T>) new RequestPostChatRoomsAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostPasswordSendEmailCode.class) {
            // RequestPostPasswordSendEmailCode is the hundred-and-seventieth test. It comes two
            // tests after its confirm counterpart.
            return (TypeAdapter<T>) new RequestPostPasswordSendEmailCodeAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostRequestFriendFromNormal.class) {
            // This is the hundred-and-seventy-first test. RequestPostRequestFriendFromNormal gets
            // its own adapter.
            return (TypeAdapter<T>) new RequestPostRequestFriendFromNormalAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == BaseStoreRequest.class) {
            // BaseStoreRequest is the hundred-and-seventy-second test. BaseLiveStoreRequest is a
            // different class, matched at the third.
            return (TypeAdapter<T>) new BaseStoreRequestAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostExtendPaidCode.class) {
            // This is the hundred-and-seventy-third test. RequestPostExtendPaidCode arrives here
            // after a hundred and seventy-two misses.
            return (TypeAdapter<T>) new RequestPostExtendPaidCodeAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPutProfile.class) {
            // RequestPutProfile is the hundred-and-seventy-fourth test. RequestPostProfile matches
            // at the hundred-and-ninety-fourth with an adapter imported from package common.
            return (TypeAdapter<T>) new RequestPutProfileAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestDeleteMoim.class) {
            // This is the hundred-and-seventy-fifth test. RequestDeleteMoim gets its adapter with
            // the shared reader and writer.
            return (TypeAdapter<T>) new RequestDeleteMoimAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == MediaInfo.class) {
            // MediaInfo is the hundred-and-seventy-sixth test. It is a domains model class,
            // distinct from the nested MediaContent class matched at the ninety-third.
            return (TypeAdapter<T>) new MediaInfoAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == SerializedPayload.class) {
            // SerializedPayload and SerializedEntry are not imported because they sit in this same
            // package. They are matched exactly like every imported type.
            return (TypeAdapter<T>) new SerializedPayloadAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetMoim.class) {
            // RequestGetMoim is the hundred-and-seventy-eighth test. It reaches here after a
            // hundred and seventy-seven failed comparisons.
            return (TypeAdapter<T>) new RequestGetMoimAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetOptions.class) {
            // This is the hundred-and-seventy-ninth test. RequestGetOptions has its own adapter,
            // unrelated to the option profile classes.
            return (TypeAdapter<T>) new RequestGetOptionsAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPutAlbums.class) {
            // RequestPutAlbums is the hundred-and-eightieth test. The singular RequestPutAlbum was
            // matched at the twenty-first.
            return (TypeAdapter<T>) new RequestPutAlbumsAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetInviteLink.class) {
            // This is the hundred-and-eighty-first test. RequestGetInviteLink is separate from the
            // invite post classes.
            return (TypeAdapter<T>) new RequestGetInviteLinkAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestDeleteUserPolicyAgreement.class) {
            // RequestDeleteUserPolicyAgreement is the hundred-and-eighty-second test. It arrives
            // after a hundred and eighty-one misses.
            return (TypeAdapter<T>) new RequestDeleteUserPolicyAgreementAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestDeleteCalendar.class) {
            // This is the hundred-and-eighty-third test. RequestGetCalendars matches later, at the
            // two-hundred-and-twenty-seventh.
            return (TypeAdapter<T>) new RequestDeleteCalendarAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestDeleteComment.class) {
            // RequestDeleteComment is the hundred-and-eighty-fourth test. It gets a new adapter
            // each time create reaches this branch.
            return (TypeAdapter<T>) new RequestDeleteCommentAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostMessage.class) {
            // This is the hundred-and-eighty-fifth test. RequestPostMessage comes from
            // live.player.model and is not the chat rooms messages class.
            return (TypeAdapter<T>) new RequestPostMessageAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestDeleteNotice.class) {
            // RequestDeleteNotice is the hundred-and-eighty-sixth test. It reaches here after a
            // hundred and eighty-five comparisons.
            return (TypeAdapter<T>) new RequestDeleteNoticeAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostApply.class) {
            // This is the hundred-and-eighty-seventh test. RequestPostApply is one of four
            // apply-named classes with separate branches.
            return (TypeAdapter<T>) new RequestPostApplyAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostMoimBanWords.class) {
            // RequestPostMoimBanWords is the hundred-and-eighty-eighth test. The plain ban words
            // class was matched at the hundredth.
            return (TypeAdapter<T>) new RequestPostMoimBanWordsAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestDeleteChatRooms.class) {
            // This is the hundred-and-eighty-ninth test. The ByRoomIdx variant was matched
            // forty-one tests earlier.
            return (TypeAdapter<T>) new RequestDeleteChatRoomsAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostEmotion.class) {
            // RequestPostEmotion is the hundred-and-ninetieth test. The put emotion class was
            // matched at the eighth.
            return (TypeAdapter<T>) new RequestPostEmotionAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostSignUp.class) {
            // This is the hundred-and-ninety-first test. RequestPostSignUp does not catch the
            // OAuth, fork or email sign-up classes.
            return (TypeAdapter<T>) new RequestPostSignUpAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostConfirmOrder.class) {
            // RequestPostConfirmOrder is the hundred-and-ninety-second test. It arrives after a
            // hundred and ninety-one misses.
            return (TypeAdapter<T>) new RequestPostConfirmOrderAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostSyncContact.class) {
            // This is the hundred-and-ninety-third test. RequestPostSyncContact gets its own
            // adapter with the shared helpers.
            return (TypeAdapter<T>) new RequestPostSyncContactAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostProfile.class) {
            // RequestPostProfile is the hundred-and-ninety-fourth test. Its adapter is imported
            // from package common.
            return (TypeAdapter<T>) new RequestPostProfileAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostChatRoomsAlarm.class) {
            // This is the hundred-and-ninety-fifth test. RequestPostChatRoomsAlarm is separate
            // from RequestGetAlarms.
            return (TypeAdapter<T>) new RequestPostChatRoomsAlarmAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostOpenChatRedbell.class) {
            // RequestPostOpenChatRedbell is the hundred-and-ninety-sixth test. The get variant was
            // matched at the forty-third.
            return (TypeAdapter<T>) new RequestPostOpenChatRedbellAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetMenu.class) {
            // This is the hundred-and-ninety-seventh test. RequestGetMenu is separate from
            // RequestGetMoreMenus at the two-hundred-and-third.
            return (TypeAdapter<T>) new RequestGetMenuAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostJoinBarCodeCheck.class) {
            // RequestPostJoinBarCodeCheck is the hundred-and-ninety-eighth test. The finish class
            // was matched at the forty-fifth.
            return (TypeAdapter<T>) new RequestPostJoinBarCodeCheckAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestItemSubtract.class) {
            // This is the hundred-and-ninety-ninth test. RequestItemSubtract comes from
            // live.broadcaster.model.
            return (TypeAdapter<T>) new RequestItemSubtractAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPutMenu.class) {
            // RequestPutMenu is the two-hundredth test. A lookup for it runs two hundred equality
            // checks.
            return (TypeAdapter<T>) new RequestPutMenuAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostSaveStarTalk.class) {
            // This is the two-hundred-and-first test. RequestPostSaveStarTalk gets its own
            // adapter.
            return (TypeAdapter<T>) new RequestPostSaveStarTalkAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == PageInfo.class) {
            // PageInfo is the two-hundred-and-second test. It comes from moim.domain, like
            // BubbleReplyPageInfo.
            return (TypeAdapter<T>) new PageInfoAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetMoreMenus.class) {
            // This is the two-hundred-and-third test. RequestGetMoreMenus arrives after two
            // hundred and two misses.
            return (TypeAdapter<T>) new RequestGetMoreMenusAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostAuthSendEmailCode.class) {
            // RequestPostAuthSendEmailCode is the two-hundred-and-fourth test. Its confirm
            // counterpart was matched at the hundred-and-fifty-fifth.
            return (TypeAdapter<T>) new RequestPostAuthSendEmailCodeAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostTempOrder.class) {
            // This is the two-hundred-and-fifth test. RequestPostTempOrder is separate from the
            // temp gift order class.
            return (TypeAdapter<T>) new RequestPostTempOrderAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostMoim.class) {
            // RequestPostMoim is the two-hundred-and-sixth test. Its lookup passes two hundred and
            // five failed comparisons.
            return (TypeAdapter<T>) new RequestPostMoimAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostAlbumFiles.class) {
            // This is the two-hundred-and-seventh test. RequestPostAlbumFiles is distinct from
            // RequestPostAlbum.
            return (TypeAdapter<T>) new RequestPostAlbumFilesAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestDeleteVotes.class) {
            // RequestDeleteVotes is the two-hundred-and-eighth test. It gets its adapter with the
            // shared helper pair.
            return (TypeAdapter<T>) new RequestDeleteVotesAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == BaseUnSafeRequest.class) {
            // This is the two-hundred-and-ninth test. BaseUnSafeRequest is matched only as that
            // exact class.
            return (TypeAdapter<T>) new BaseUnSafeRequestAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostRequestFriendFromRoom.class) {
            // RequestPostRequestFriendFromRoom is the two-hundred-and-tenth test. It arrives after
            // two hundred and nine misses.
            return (TypeAdapter<T>) new RequestPostRequestFriendFromRoomAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostNewFriends.class) {
            // This is the two-hundred-and-eleventh test. RequestPostNewFriends is separate from
            // RequestPostFriends.
            return (TypeAdapter<T>) new RequestPostNewFriendsAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostCalendarDetail.class) {
            // RequestPostCalendarDetail is the two-hundred-and-twelfth test. It is unrelated to
            // the calendar get and delete classes.
            return (TypeAdapter<T>) new RequestPostCalendarDetailAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetEmotions.class) {
            // This is the two-hundred-and-thirteenth test. RequestGetEmotions is matched apart
            // from the three single-emotion classes.
            return (TypeAdapter<T>) new RequestGetEmotionsAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestDeletePost.class) {
            // RequestDeletePost is the two-hundred-and-fourteenth test. Its lookup runs two
            // hundred and fourteen comparisons.
            return (TypeAdapter<T>) new RequestDeletePostAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetMyUser.class) {
            // This is the two-hundred-and-fifteenth test. RequestGetMyUser gets its own adapter.
            return (TypeAdapter<T>) new RequestGetMyUserAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetStarTalkCheckArtistSelect.class) {
            // RequestGetStarTalkCheckArtistSelect is the two-hundred-and-sixteenth test. It
            // arrives after two hundred and fifteen misses.
            return (TypeAdapter<T>) new RequestGetStarTalkCheckArtistSelectAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostOpenChat.class) {
            // This is the two-hundred-and-seventeenth test. RequestPostOpenChat is separate from
            // the put, join and password-validate open chat classes.
            return (TypeAdapter<T>) new RequestPostOpenChatAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetSearchUsers.class) {
            // RequestGetSearchUsers maps to SearchUsersAdapter, not to a Request-prefixed name.
            // Search for the request type, not the adapter name, when tracing which adapter
            // handles a request.
            return (TypeAdapter<T>) new SearchUsersAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostOpenChatBan.class) {
            // RequestPostOpenChatBan is the two-hundred-and-nineteenth test. It gets its adapter
            // with the shared reader and writer.
            return (TypeAdapter<T>) new RequestPostOpenChatBanAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostLike.class) {
            // This is the two-hundred-and-twentieth test. RequestPostLike comes from
            // live.player.model.
            return (TypeAdapter<T>) new RequestPostLikeAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetStarTalkList.class) {
            // RequestGetStarTalkList maps to StarTalkListAdapter. This is one more case where the
            // adapter name drops the Request prefix.
            return (TypeAdapter<T>) new StarTalkListAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == SerializedEntry.class) {
            // SerializedEntry is the two-hundred-and-twenty-second test. It resolves from package
            // o and is a separate class from SerializedPayload.
            return (TypeAdapter<T>) new SerializedEntryAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == BucketNotificationConfiguration.TopicConfiguration.class) {
            // This is the nested BucketNotificationConfiguration.TopicConfiguration, a different
            // class from the top-level TopicConfiguration matched earlier. Each has its own
            // adapter, and both branches stay reachable only while the import refers to the
            // top-level class.
            return (TypeAdapter<T>) new BucketNotificationTopicConfigurationAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestMenuFavorite.class) {
            // RequestMenuFavorite is the two-hundred-and-twenty-fourth test. It arrives after two
            // hundred and twenty-three misses.
            return (TypeAdapter<T>) new RequestMenuFavoriteAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostPhoneBookUsers.class) {
            // This is the two-hundred-and-twenty-fifth test. RequestPostPhoneBookUsers is separate
            // from the other users classes.
            return (TypeAdapter<T>) new RequestPostPhoneBookUsersAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPutOpenChatPasswordValidate.class) {
            // RequestPutOpenChatPasswordValidate is the two-hundred-and-twenty-sixth test. It gets
            // its own adapter.
            return (TypeAdapter<T>) new RequestPutOpenChatPasswordValidateAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetCalendars.class) {
            // This is the two-hundred-and-twenty-seventh test. RequestGetCalendars differs from
            // RequestGetSaveCalendar.
            return (TypeAdapter<T>) new RequestGetCalendarsAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestGetConfirmStarUser.class) {
            // RequestGetConfirmStarUser is the two-hundred-and-twenty-eighth test. Its lookup runs
            // two hundred and twenty-eight comparisons.
            return (TypeAdapter<T>) new RequestGetConfirmStarUserAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostUserOptionalProfile.class) {
            // This is the two-hundred-and-twenty-ninth test. RequestPostUserOptionalProfile is
            // separate from RequestGetOptionalProfile.
            return (TypeAdapter<T>) new RequestPostUserOptionalProfileAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPutPhoneNoSearchFlag.class) {
            // RequestPutPhoneNoSearchFlag is the two-hundred-and-thirtieth test. Only one branch
            // follows it.
            return (TypeAdapter<T>) new RequestPutPhoneNoSearchFlagAdapter(gson, objectHelper, valueHelper);
        } else if (typeToken.getRawType() == RequestPostSignInWithOAuth.class) {
            // RequestPostSignInWithOAuth is the last test. A type that fails here drops out of the
            // chain to the null return.
            return (TypeAdapter<T>) new RequestPostSignInWithOAuthAdapter(gson, objectHelper, valueHelper);
        }
        // Returning null tells Gson this factory does not handle the type, and Gson moves on to
        // its next factory. An unlisted type therefore raises no error here: it is serialized by
        // whatever later factory accepts it, usually Gson's reflective one. Forgetting a branch
        // shows up only as different JSON, not as a failure. There are 231 branches above. Any
        // type that reaches this line, including common ones like String or List that Gson also
        // asks this factory about, has gone through all 231 comparisons once before Gson keeps the
        // result for that type.
        return null;
    }
}
