package app

import o.MoimUtils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.media.AudioTrack
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import com.soldeno.lysn.data.model.api.BaseRequest
import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.data.model.api.RequestDeleteComment
import com.soldeno.lysn.data.model.api.RequestDeleteEmotion
import com.soldeno.lysn.data.model.api.RequestDeleteNotice
import com.soldeno.lysn.data.model.api.RequestDeletePost
import com.soldeno.lysn.data.model.api.RequestGetEmotions
import com.soldeno.lysn.data.model.api.RequestGetNotices
import com.soldeno.lysn.data.model.api.RequestGetPost
import com.soldeno.lysn.data.model.api.RequestGetPostSearch
import com.soldeno.lysn.data.model.api.RequestGetPosts
import com.soldeno.lysn.data.model.api.RequestPostEmotion
import com.soldeno.lysn.data.model.api.RequestPostNotice
import com.soldeno.lysn.data.model.api.RequestPostPosts
import com.soldeno.lysn.data.model.api.RequestPostRedbellPost
import com.soldeno.lysn.data.model.api.RequestPutComment
import com.soldeno.lysn.data.model.api.RequestPutEmotion
import com.soldeno.lysn.data.model.api.RequestPutPost
import com.soldeno.lysn.data.model.api.RequestPutPostMove
import com.soldeno.lysn.data.model.api.RequestPutVote
import com.soldeno.lysn.data.model.api.RequestPutVoteItem
import com.soldeno.lysn.domains.CombinationInfo
import com.soldeno.lysn.domains.ErrorCode
import com.soldeno.lysn.domains.PickInfo
import com.soldeno.lysn.domains.Vote
import com.soldeno.lysn.domains.VoteItem
import com.soldeno.lysn.infomanage.ManageSetting
import com.soldeno.lysn.moim.domain.Comment
import com.soldeno.lysn.moim.domain.Emotion
import com.soldeno.lysn.moim.domain.Location
import com.soldeno.lysn.moim.domain.MoimAPIResponseData
import com.soldeno.lysn.moim.domain.PageInfo
import com.soldeno.lysn.moim.domain.Post
import com.soldeno.lysn.moim.domain.PostItem
import com.soldeno.lysn.moim.domain.PostsViewOptions
import com.soldeno.lysn.userobject.UserInfo
import com.soldeno.lysn.userobject.UserInfoManager
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.fragment.app.FragmentManager
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.Future
import common.AppUtils
import retrofit2.Call
import o.ClassResolver
import o.MoimManager
import common.DataUtils
import com.soldeno.lysn.TalkInfo
import com.soldeno.lysn.domains.VoteAPIResponse
import net.ypresto.androidtranscoder.MediaTranscoder
import o.BitmapUtils
import o.TranscodeFormats
import o.IntentRouterActivity
import o.DownloadDialogFragment
import o.FileInfoManager
import o.MoimPostListResponseListener
import o.PostIdxCallback
import o.PickInfoCallback
import moim.PostResponseListener
import o.PostLoadResponseListener
import moim.PostListResponseListener
import o.PostListCallback
import o.EmotionPageCallback
import o.PostPickResponseListener
import o.MoimDataResponseListener
import o.CommentDeleteResponseListener
import moim.ResultResponseListener
import o.MoimPostResponseListener
import o.MoimKickResponseListener
import o.PostMoveResponseListener
import o.SimpleResultListener
import o.VoteResultListener
import o.VoteResponseListener

class PostManager
{

    // Cache of merged posts keyed by postIdx. LinkedHashMap keeps insertion order.
    var postsByIdx: MutableMap<Long, Post> = LinkedHashMap()

    // Per moim, the postIdx values in the order writePostInfo added them, newest first.
    val moimPostIdxs: MutableMap<Long, MutableList<Long>> = LinkedHashMap()

    val postsByIdxCopy: MutableMap<Long, Post> = LinkedHashMap()

    private val searchResults: MutableMap<Long, Post> = LinkedHashMap()

    val picks: MutableMap<Long, MutableList<PickInfo>> = LinkedHashMap()

    val gson = Gson()

    // API service; its interface is resolved at runtime through ClassResolver and its calls are invoked by method name
    val postApi: Lazy<Any> = lazy(PostApiInitializer)

    fun fetchPosts(context: Context?, moimIdx: Long, menuIdx: Long, opts: PostsViewOptions?,
                   cursor: Long, skipCache: Boolean, listener: PostsListener?)
    {
        // A null listener throws here. An invalid moimIdx is reported as success with no posts, so
        // callers must treat null lists as empty.
        if (moimIdx <= 0)
        {
            listener!!.onPosts(true, null, null, -1)
            return
        }

        val req = RequestGetPosts()
        // -1 requests the first page; any other cursor is sent as is. Other methods in this class
        // treat only positive cursors as set.
        if (cursor != -1L)
        {
            req.cursor = cursor
        }
        // Page size is 25 here, and in fetchNotices, fetchEmotions and searchPosts.
        req.count = 25
        if (menuIdx > 0)
        {
            req.menuIdx = menuIdx
        }
        if (opts?.isUseFilter == true)
        {
            // The writer filter takes precedence. The language filter is sent only when the writer
            // filter is off, so at most one filter reaches the request. Filter values are joined
            // with commas, and an empty filter list sends nothing.
            if (opts.isUseWriterFilter)
            {
                val filter = opts.writerFilterOpt
                if (filter != null && filter.isNotEmpty())
                {
                    req.writerFilterOpt = DataUtils.join(opts.writerFilterOpt, ",")
                }
            }
            else if (opts.isUseLangFilter)
            {
                val filter = opts.langFilterOpt
                if (filter != null && filter.isNotEmpty())
                {
                    req.langFilterOpt = DataUtils.join(opts.langFilterOpt, ",")
                }
            }
        }
        val api = postApi.value
        val map = req.toMap()
        val call: Call<MoimBaseResponse<MoimAPIResponseData>>
        // The service method is looked up by name on the resolved interface and called
        // reflectively. Method.invoke wraps anything the call throws in InvocationTargetException,
        // so the cause is rethrown to keep the original exception type. The parameter types given
        // to getMethod must match the interface exactly, or NoSuchMethodException is thrown.
        try
        {
            call = (ClassResolver.resolve((Color.alpha(0) + 45287).toChar(),
                    180 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    TextUtils.indexOf("", '0', 0) + 24) as Class<*>)
                    .getMethod("MediaBrowserCompat\$MediaItem", Long::class.java, Map::class.java)
                    .invoke(api, moimIdx, map) as Call<MoimBaseResponse<MoimAPIResponseData>>
        }
        catch (e: Throwable)
        {
            throw e.cause ?: e
        }
        call.enqueue(MoimCallback(MoimPostListResponseListener(listener, skipCache, this, moimIdx, cursor, menuIdx, context)))
    }

    fun writePost(context: Context?, moimIdx: Long, post: Post, listener: PostListener?)
    {
        val userIdx = UserInfoManager.inst().myUserIdx
        // Requires a positive moimIdx and a logged-in user index. Otherwise the listener, which
        // must not be null here, gets a failure with error code -1.
        if (moimIdx > 0 && userIdx != null && userIdx.isNotEmpty())
        {
            val req = RequestPostPosts(userIdx, post.menuIdx, post.title, null, null, null, null, null, null, null, null, null, null)
            val postItemList = post.postItemList
            if (postItemList != null)
            {
                val postItemMaps = toPostItemMaps(postItemList)
                if (postItemMaps != null && postItemMaps.isNotEmpty())
                {
                    req.postItemList = gson.toJson(postItemMaps)
                }
            }

            // Post type and home-notice flag are sent only for the moim's owner or a manager.
            // homeNoticeFlag is forced to 0 unless postType is 2.
            if (MoimUtils.isManager(context, MoimManager.HOLDER.getInstance().moimInfoMap[moimIdx], userIdx)
                    || MoimUtils.isManager(context, MoimManager.HOLDER.getInstance().moimInfoMap[moimIdx], userIdx))
            {
                req.postType = post.postType
                req.homeNoticeFlag = if (post.postType == 2) post.homeNoticeFlag else 0
            }
            // The alarm flag is sent only while the post has no positive postIdx.
            if (post.postIdx <= 0)
            {
                req.userAlarmFlag = post.userAlarmFlag
            }
            req.commentUseFlag = post.commentUseFlag
            req.commentSecretFlag = post.commentSecretFlag
            req.commentDuplicateFlag = post.commentDuplicateFlag
            req.commentModifyFlag = post.commentModifyFlag
            req.commentRemoveFlag = post.commentRemoveFlag
            req.emotionUseFlag = post.emotionUseFlag
            val api = postApi.value
            val call: Call<MoimBaseResponse<MoimAPIResponseData>>
            try
            {
                call = (ClassResolver.resolve((45287 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                        179 - TextUtils.indexOf("", '0', 0, 0),
                        23 - (ViewConfiguration.getKeyRepeatDelay() shr 16)) as Class<*>)
                        .getMethod("IconCompatParcelizer", Long::class.java, RequestPostPosts::class.java)
                        .invoke(api, moimIdx, req) as Call<MoimBaseResponse<MoimAPIResponseData>>
            }
            catch (e: Throwable)
            {
                throw e.cause ?: e
            }
            call.enqueue(MoimCallback(object : IOnMoimBaseRequestListener<MoimAPIResponseData>
            {
                override fun onResponse(response: MoimBaseResponse<MoimAPIResponseData>?)
                {
                    // The response is merged into the cache before the listener runs, so the
                    // listener receives the cached instance. Success here only means a response
                    // arrived, and the error code is passed along with it.
                    val newPost = writePostInfo(response?.data?.postInfo)
                    listener?.onPost(response != null, newPost, response?.errorCode ?: -1)
                    val errorCode = response?.errorCode
                    // These three codes close every screen tracked by MoimScreenManager and clear
                    // its activity and callback before returning, so no error toast is shown.
                    if (errorCode == 2070084 || errorCode == 2040017
                            || errorCode == 2040008)
                    {
                        MoimScreenManager.instance.closeAll()
                        MoimScreenManager.instance.activity = null
                        MoimScreenManager.instance.callback = null
                        return
                    }
                    else if (errorCode == 2070089
                            || errorCode == 2070087
                            || errorCode == 2030087)
                    {
                        AppUtils.showToast(context, context?.getString(2131756275), Toast.LENGTH_SHORT)
                        return
                    }

                    ErrorCode.onShowErrorToast(context, response?.errorCode ?: -1, response?.detail)
                }

                override fun onFailure(t: Throwable)
                {
                    listener?.onPost(false, null, -1)
                }
            }))
            return
        }
        listener!!.onPost(false, null, -1)
    }

    fun updatePost(context: Context?, post: Post, listener: PostListener?)
    {
        val userIdx = UserInfoManager.inst().myUserIdx
        if (post.moimIdx > 0 && userIdx != null && userIdx.isNotEmpty())
        {
            val req = RequestPutPost(userIdx, post.menuIdx, post.title, null, null, null, null, null, null, null, null, null, null)
            val postItemList = post.postItemList
            if (postItemList != null)
            {
                val postItemMaps = toPostItemMaps(postItemList)
                if (postItemMaps != null && postItemMaps.isNotEmpty())
                {
                    req.postItemList = gson.toJson(postItemMaps)
                }
            }

            // Same role rule as writePost. Here the role is checked against the moim stored in the
            // post.
            if (MoimUtils.isManager(context, MoimManager.HOLDER.getInstance().moimInfoMap[post.moimIdx], userIdx)
                    || MoimUtils.isManager(context, MoimManager.HOLDER.getInstance().moimInfoMap[post.moimIdx], userIdx))
            {
                req.postType = post.postType
                req.homeNoticeFlag = if (post.postType == 2) post.homeNoticeFlag else 0
            }
            // For an existing post postIdx is positive, so the alarm flag is normally not sent on
            // update.
            if (post.postIdx <= 0)
            {
                req.userAlarmFlag = post.userAlarmFlag
            }
            req.commentUseFlag = post.commentUseFlag
            req.commentSecretFlag = post.commentSecretFlag
            req.commentDuplicateFlag = post.commentDuplicateFlag
            req.commentModifyFlag = post.commentModifyFlag
            req.commentRemoveFlag = post.commentRemoveFlag
            req.emotionUseFlag = post.emotionUseFlag
            val api = postApi.value
            val postIdx = post.postIdx
            val call: Call<MoimBaseResponse<MoimAPIResponseData>>
            try
            {
                // The request goes to post.postIdx, not to the moim.
                call = (ClassResolver.resolve((45287 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 180,
                        23 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>)
                        .getMethod("read", Long::class.java, RequestPutPost::class.java)
                        .invoke(api, postIdx, req) as Call<MoimBaseResponse<MoimAPIResponseData>>
            }
            catch (e: Throwable)
            {
                throw e.cause ?: e
            }
            call.enqueue(MoimCallback(object : IOnMoimBaseRequestListener<MoimAPIResponseData>
            {
                override fun onResponse(response: MoimBaseResponse<MoimAPIResponseData>?)
                {
                    val newPost = writePostInfo(response?.data?.postInfo)
                    listener?.onPost(response != null, newPost, response?.errorCode ?: -1)
                    val errorCode = response?.errorCode
                    if (errorCode == 2070084 || errorCode == 2040017
                            || errorCode == 2040008)
                    {
                        MoimScreenManager.instance.closeAll()
                        MoimScreenManager.instance.activity = null
                        MoimScreenManager.instance.callback = null
                        return
                    }
                    else if (errorCode == 2070089
                            || errorCode == 2070087
                            || errorCode == 2030087)
                    {
                        AppUtils.showToast(context, context?.getString(2131756275), Toast.LENGTH_SHORT)
                        return
                    }

                    ErrorCode.onShowErrorToast(context, response?.errorCode ?: -1, response?.detail)
                }

                override fun onFailure(t: Throwable)
                {
                    listener?.onPost(false, null, -1)
                }
            }))
            return
        }
        listener!!.onPost(false, null, -1)
    }

    fun deletePost(context: Context?, moimIdx: Long, postIdx: String?, listener: SimpleResultListener?)
    {
        if (moimIdx <= 0 || postIdx == null || postIdx.isEmpty())
        {
            listener!!.onFinished(false, -1)
            return
        }
        val req = RequestDeletePost(postIdx)
        val api = postApi.value
        val call: Call<MoimBaseResponse<MoimAPIResponseData>>
        try
        {
            val uptimeMillis = SystemClock.uptimeMillis()
            call = (ClassResolver.resolve((TextUtils.indexOf("", '0', 0) + 45288).toChar(),
                    ExpandableListView.getPackedPositionChild(0L) + 181,
                    24 - uptimeMillis.compareTo(0L)) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer", Long::class.java, RequestDeletePost::class.java)
                    .invoke(api, moimIdx, req) as Call<MoimBaseResponse<MoimAPIResponseData>>
        }
        catch (e: Throwable)
        {
            throw e.cause ?: e
        }
        call.enqueue(MoimCallback(PostIdxCallback(listener, this, postIdx.toLongOrNull() ?: 0L, context)))
    }

    fun fetchPostItemsForPosts(moimIdx: Long, postIdx: Long, postIdxStr: String?, opts: PostsViewOptions?, cursor: Long, listener: PostListener?)
    {
        // postIdx must be positive and postIdxStr non-empty. The request uses the string form, and
        // the numeric form is only handed to the response listener.
        if (postIdx <= 0 || moimIdx <= 0 || postIdxStr == null || postIdxStr.isEmpty())
        {
            listener!!.onPost(false, null, -1)
            return
        }

        val req = RequestGetPost(postIdxStr, null, null, null)
        if (opts?.isUseFilter == true)
        {
            if (opts.isUseWriterFilter)
            {
                val filter = opts.writerFilterOpt
                if (filter != null && filter.isNotEmpty())
                {
                    req.writerFilterOpt = DataUtils.join(opts.writerFilterOpt, ",")
                }
            }
            else if (opts.isUseLangFilter)
            {
                val filter = opts.langFilterOpt
                if (filter != null && filter.isNotEmpty())
                {
                    req.langFilterOpt = DataUtils.join(opts.langFilterOpt, ",")
                }
            }
        }
        // Only a positive cursor is sent, and it becomes focCommentIdx.
        if (cursor > 0)
        {
            req.focCommentIdx = cursor
        }
        val api = postApi.value
        val map = req.toMap()
        val call: Call<MoimBaseResponse<MoimAPIResponseData>>
        try
        {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            call = (ClassResolver.resolve((elapsedRealtimeNanos.compareTo(0L) + 45286).toChar(),
                    180 - (Process.myTid() shr 22),
                    TextUtils.indexOf("", "", 0) + 23) as Class<*>)
                    .getMethod("MediaBrowserCompat\$CustomActionResultReceiver", Long::class.java, Map::class.java)
                    .invoke(api, moimIdx, map) as Call<MoimBaseResponse<MoimAPIResponseData>>
        }
        catch (e: Throwable)
        {
            throw e.cause ?: e
        }
        call.enqueue(MoimCallback(PickInfoCallback(listener, this, postIdx, moimIdx)))
    }

    fun fetchPostsWithNotice(context: Context?, moimIdx: Long, postIdx: Long, postIdxStr: String?, noticeFlag: Int, home: Int, listener: PostListener?)
    {
        if (postIdx <= 0 || moimIdx <= 0 || postIdxStr == null || postIdxStr.isEmpty())
        {
            listener!!.onPost(false, null, -1)
            return
        }
        val req = RequestPostNotice(postIdxStr, noticeFlag, null)
        // homeNoticeFlag is sent only for noticeFlag 2, matching the postType 2 rule in writePost.
        if (noticeFlag == 2)
        {
            req.homeNoticeFlag = home
        }
        val api = postApi.value
        val call: Call<MoimBaseResponse<MoimAPIResponseData>>
        try
        {
            call = (ClassResolver.resolve(((ViewConfiguration.getDoubleTapTimeout() shr 16) + 45287).toChar(),
                    180 - (ViewConfiguration.getTapTimeout() shr 16),
                    23 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>)
                    .getMethod("write", Long::class.java, RequestPostNotice::class.java)
                    .invoke(api, moimIdx, req) as Call<MoimBaseResponse<MoimAPIResponseData>>
        }
        catch (e: Throwable)
        {
            throw e.cause ?: e
        }
        call.enqueue(MoimCallback(PostResponseListener(listener, this, moimIdx, context, postIdx)))
    }

    fun deleteNotice(context: Context?, moimIdx: Long, noticeIdx: String?, listener: PostListener?)
    {
        if (moimIdx <= 0 || noticeIdx == null || noticeIdx.isEmpty())
        {
            listener!!.onPost(false, null, -1)
            return
        }
        val req = RequestDeleteNotice(noticeIdx)
        val api = postApi.value
        val call: Call<MoimBaseResponse<MoimAPIResponseData>>
        try
        {
            call = (ClassResolver.resolve((45287 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 180,
                    View.MeasureSpec.getSize(0) + 23) as Class<*>)
                    .getMethod("write", Long::class.java, RequestDeleteNotice::class.java)
                    .invoke(api, moimIdx, req) as Call<MoimBaseResponse<MoimAPIResponseData>>
        }
        catch (e: Throwable)
        {
            throw e.cause ?: e
        }
        call.enqueue(MoimCallback(PostLoadResponseListener(listener, this, moimIdx, context)))
    }

    fun fetchNotices(moimIdx: Long, cursor: Long, listener: PostsListener?)
    {
        if (moimIdx <= 0)
        {
            listener!!.onPosts(true, null, null, -1)
            return
        }

        val req = RequestGetNotices(null, 25)
        if (cursor > 0)
        {
            req.cursor = cursor
        }
        val api = postApi.value
        val map = req.toMap()
        val call: Call<MoimBaseResponse<MoimAPIResponseData>>
        try
        {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val maxVolume = AudioTrack.getMaxVolume()
            call = (ClassResolver.resolve((45288 - elapsedRealtime.compareTo(0L)).toChar(),
                    180 - TextUtils.getCapsMode("", 0, 0),
                    24 - maxVolume.compareTo(0.0f)) as Class<*>)
                    .getMethod("read", Long::class.java, Map::class.java)
                    .invoke(api, moimIdx, map) as Call<MoimBaseResponse<MoimAPIResponseData>>
        }
        catch (e: Throwable)
        {
            throw e.cause ?: e
        }
        call.enqueue(MoimCallback(PostListResponseListener(listener, moimIdx, this)))
    }

    fun fetchBaseRequest(moimIdx: Long, listener: ResponseListener?)
    {
        if (moimIdx <= 0)
        {
            listener!!.onResult(true, null, -1)
            return
        }
        val api = postApi.value
        val map = BaseRequest().toMap()
        val call: Call<MoimBaseResponse<MoimAPIResponseData>>
        try
        {
            call = (ClassResolver.resolve((45286 - ImageFormat.getBitsPerPixel(0)).toChar(),
                    180 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    22 - ImageFormat.getBitsPerPixel(0)) as Class<*>)
                    .getMethod("IconCompatParcelizer", Long::class.java, Map::class.java)
                    .invoke(api, moimIdx, map) as Call<MoimBaseResponse<MoimAPIResponseData>>
        }
        catch (e: Throwable)
        {
            throw e.cause ?: e
        }
        call.enqueue(MoimCallback(PostListCallback(listener, moimIdx, this)))
    }

    fun fetchEmotions(context: Context?, moimIdx: Long, postIdx: Long, cursor: Long, listener: EmotionsListener?)
    {
        // Invalid indexes report success with no emotions rather than failure.
        if (postIdx <= 0 || moimIdx <= 0)
        {
            listener!!.onEmotions(true, null, null)
            return
        }

        val req = RequestGetEmotions(null, 25)
        if (cursor > 0)
        {
            req.cursor = cursor
        }
        val api = postApi.value
        val map = req.toMap()
        val call: Call<MoimBaseResponse<MoimAPIResponseData>>
        try
        {
            call = (ClassResolver.resolve((45287 - Color.green(0)).toChar(),
                    ExpandableListView.getPackedPositionChild(0L) + 181,
                    Color.blue(0) + 23) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer", Long::class.java, Map::class.java)
                    .invoke(api, moimIdx, map) as Call<MoimBaseResponse<MoimAPIResponseData>>
        }
        catch (e: Throwable)
        {
            throw e.cause ?: e
        }
        call.enqueue(MoimCallback(EmotionPageCallback(listener, this, moimIdx, context, postIdx)))
    }

    fun postEmotion(context: Context?, moimIdx: Long, emotionStr: String?, emotionCnt: Int, listener: ResponseListener?)
    {
        if (moimIdx <= 0 || emotionStr == null || emotionStr.isEmpty())
        {
            listener!!.onResult(false, null, -1)
            return
        }
        val req = RequestPostEmotion(emotionStr, emotionCnt)
        val api = postApi.value
        val call: Call<MoimBaseResponse<MoimAPIResponseData>>
        try
        {
            call = (ClassResolver.resolve((45287 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                    (ViewConfiguration.getTapTimeout() shr 16) + 180,
                    Gravity.getAbsoluteGravity(0, 0) + 23) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer", Long::class.java, RequestPostEmotion::class.java)
                    .invoke(api, moimIdx, req) as Call<MoimBaseResponse<MoimAPIResponseData>>
        }
        catch (e: Throwable)
        {
            throw e.cause ?: e
        }
        call.enqueue(MoimCallback(moim.PickInfoResponseListener(listener, this, moimIdx, context)))
    }

    fun putEmotion(context: Context?, moimIdx: Long, emotionStr: String?, emotionCnt: Int, listener: ResponseListener?)
    {
        val post = postsByIdx[moimIdx]
        if (post == null || emotionStr == null || emotionStr.isEmpty())
        {
            // These early returns report error code 0, where other methods in this class use -1.
            listener!!.onResult(false, null, 0)
            return
        }
        val req = RequestPutEmotion(emotionStr, emotionCnt)
        val api = postApi.value
        // The request is addressed by the emotion index held in the cached post's myEmotionInfo.
        val emotionIdx: String = post.myEmotionInfo.emotionIdx
        val call: Call<MoimBaseResponse<MoimAPIResponseData>>
        try
        {
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            call = (ClassResolver.resolve(((ViewConfiguration.getFadingEdgeLength() shr 16) + 45287).toChar(),
                    181 - globalActionKeyTimeout.compareTo(0L),
                    TextUtils.indexOf("", '0', 0) + 24) as Class<*>)
                    .getMethod("MediaBrowserCompat\$CustomActionResultReceiver",
                            Long::class.java, String::class.java, RequestPutEmotion::class.java)
                    .invoke(api, moimIdx, emotionIdx, req) as Call<MoimBaseResponse<MoimAPIResponseData>>
        }
        catch (e: Throwable)
        {
            throw e.cause ?: e
        }
        call.enqueue(MoimCallback(PostPickResponseListener(listener, this, moimIdx, context, post)))
    }

    fun deleteEmotion(context: Context?, moimIdx: Long, emotionStr: String?, listener: ResponseListener?)
    {
        val post = postsByIdx[moimIdx]
        if (post == null || emotionStr == null || emotionStr.isEmpty())
        {
            listener!!.onResult(false, null, 0)
            return
        }
        val req = RequestDeleteEmotion(emotionStr)
        val api = postApi.value
        val emotionIdx: String = post.myEmotionInfo.emotionIdx
        val call: Call<MoimBaseResponse<MoimAPIResponseData>>
        try
        {
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val uptimeMillis = SystemClock.uptimeMillis()
            call = (ClassResolver.resolve((45287 - Color.blue(0)).toChar(),
                    currentThreadTimeMillis.compareTo(-1L) + 179,
                    24 - uptimeMillis.compareTo(0L)) as Class<*>)
                    .getMethod("write", Long::class.java, String::class.java, RequestDeleteEmotion::class.java)
                    .invoke(api, moimIdx, emotionIdx, req) as Call<MoimBaseResponse<MoimAPIResponseData>>
        }
        catch (e: Throwable)
        {
            throw e.cause ?: e
        }
        call.enqueue(MoimCallback(o.PickInfoResponseListener(listener, this, moimIdx, context, post)))
    }

    fun putComment(context: Context?, moimIdx: Long, postIdx: Long, commentIdx: String?, commentCnt: Long, comment: String?, fileStr: String?, fileItem: PostItem?, tagInfo: List<String>?, privateFlag: Boolean, listener: ResponseListener?)
    {
        if (postIdx <= 0 || moimIdx <= 0 || commentIdx == null || commentIdx.isEmpty())
        {
            listener!!.onResult(false, null, -1)
            return
        }
        // privateFlag is sent as 1 or 0.
        val req = RequestPutComment(commentIdx, comment, fileStr, null, null, if (privateFlag) 1 else 0)
        if (fileItem != null)
        {
            // The attachment is sent as a JSON array holding a single object. attachKeyThumb is
            // left out when null.
            val attach: MutableMap<String, Any> = LinkedHashMap()
            val attachKey: String = fileItem.attachKey
            attach["attachKey"] = attachKey
            if (fileItem.attachKeyThumb != null)
            {
                val attachKeyThumb: String = fileItem.attachKeyThumb
                attach["attachKeyThumb"] = attachKeyThumb
            }
            attach["itemType"] = fileItem.itemType
            val width: Int = fileItem.width
            attach["width"] = width
            val height: Int = fileItem.height
            attach["height"] = height
            req.attachFile = gson.toJson(mutableListOf(attach))
        }
        // An empty tag list is still sent, as an empty JSON array. Only a null list is left out.
        if (tagInfo != null)
        {
            req.commentUserTag = gson.toJson(tagInfo)
        }
        val api = postApi.value
        val call: Call<MoimBaseResponse<MoimAPIResponseData>>
        try
        {
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // commentCnt is passed as the second Long argument of the service call.
            call = (ClassResolver.resolve((globalActionKeyTimeout.compareTo(0L) + 45286).toChar(),
                    180 - TextUtils.indexOf("", ""),
                    23 - KeyEvent.normalizeMetaState(0)) as Class<*>)
                    .getMethod("read", Long::class.java, Long::class.java, RequestPutComment::class.java)
                    .invoke(api, moimIdx, commentCnt, req) as Call<MoimBaseResponse<MoimAPIResponseData>>
        }
        catch (e: Throwable)
        {
            throw e.cause ?: e
        }
        call.enqueue(MoimCallback(MoimDataResponseListener(listener, this, moimIdx, context, postIdx)))
    }

    fun deleteComment(context: Context?, moimIdx: Long, commentIdx: String?, postIdx: Long, listener: ResponseListener?)
    {
        if (moimIdx <= 0 || commentIdx == null || commentIdx.isEmpty())
        {
            listener!!.onResult(false, null, -1)
            return
        }
        val req = RequestDeleteComment(commentIdx)
        val api = postApi.value
        val call: Call<MoimBaseResponse<MoimAPIResponseData>>
        try
        {
            val maxVolume = AudioTrack.getMaxVolume()
            // postIdx is passed as the second Long argument, after moimIdx.
            call = (ClassResolver.resolve((ExpandableListView.getPackedPositionChild(0L) + 45288).toChar(),
                    181 - maxVolume.compareTo(0.0f),
                    22 - ImageFormat.getBitsPerPixel(0)) as Class<*>)
                    .getMethod("write", Long::class.java, Long::class.java, RequestDeleteComment::class.java)
                    .invoke(api, moimIdx, postIdx, req) as Call<MoimBaseResponse<MoimAPIResponseData>>
        }
        catch (e: Throwable)
        {
            throw e.cause ?: e
        }
        call.enqueue(MoimCallback(CommentDeleteResponseListener(listener, this, moimIdx, context)))
    }

    fun postRedbell(context: Context?, moimIdx: Long, postIdx: String?, comment: String?, listener: SimpleResultListener?)
    {
        if (moimIdx <= 0 || postIdx == null || postIdx.isEmpty())
        {
            listener!!.onFinished(false, -1)
            return
        }
        val req = RequestPostRedbellPost(postIdx, comment)
        val api = postApi.value
        val call: Call<MoimBaseResponse<MoimAPIResponseData>>
        try
        {
            call = (ClassResolver.resolve((45287 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                    180 - ExpandableListView.getPackedPositionGroup(0L),
                    View.getDefaultSize(0, 0) + 23) as Class<*>)
                    .getMethod("write", Long::class.java, RequestPostRedbellPost::class.java)
                    .invoke(api, moimIdx, req) as Call<MoimBaseResponse<MoimAPIResponseData>>
        }
        catch (e: Throwable)
        {
            throw e.cause ?: e
        }
        call.enqueue(MoimCallback(ResultResponseListener(listener, this, moimIdx, context)))
    }

    fun searchPosts(context: Context?, moimIdx: Long, query: String, cursor: Long, listener: PostsListener?)
    {
        if (moimIdx <= 0)
        {
            listener!!.onPosts(true, null, null, -1)
            return
        }

        val req = RequestGetPostSearch(query, null, 25)
        if (cursor > 0)
        {
            req.cursor = cursor
        }
        val api = postApi.value
        val map = req.toMap()
        val call: Call<MoimBaseResponse<MoimAPIResponseData>>
        try
        {
            val uptimeMillis = SystemClock.uptimeMillis()
            call = (ClassResolver.resolve((45286 - MotionEvent.axisFromString("")).toChar(),
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 180,
                    uptimeMillis.compareTo(0L) + 22) as Class<*>)
                    .getMethod("MediaMetadataCompat", Long::class.java, Map::class.java)
                    .invoke(api, moimIdx, map) as Call<MoimBaseResponse<MoimAPIResponseData>>
        }
        catch (e: Throwable)
        {
            throw e.cause ?: e
        }
        call.enqueue(MoimCallback(MoimPostResponseListener(listener, context, moimIdx, this)))
    }

    fun fetchBaseRequestForContext(context: Context?, moimIdx: Long, listener: ResponseListener?)
    {
        if (moimIdx <= 0)
        {
            listener!!.onResult(true, null, -1)
            return
        }
        val api = postApi.value
        val map = BaseRequest().toMap()
        val call: Call<MoimBaseResponse<MoimAPIResponseData>>
        try
        {
            val minVolume = AudioTrack.getMinVolume()
            call = (ClassResolver.resolve((45287 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                    180 - minVolume.compareTo(0.0f),
                    22 - TextUtils.indexOf("", '0')) as Class<*>)
                    .getMethod("MediaBrowserCompat\$ItemReceiver", Long::class.java, Map::class.java)
                    .invoke(api, moimIdx, map) as Call<MoimBaseResponse<MoimAPIResponseData>>
        }
        catch (e: Throwable)
        {
            throw e.cause ?: e
        }
        call.enqueue(MoimCallback(MoimKickResponseListener(listener, context)))
    }

    fun moveCategory(context: Context?, moimIdx: Long, menuIdx: Long, postIdx: Long, pageTypes: List<Int>?, listener: ResponseListener?)
    {
        val userIdx = UserInfoManager.inst().myUserIdx
        // menuIdx is validated and used as the request target. moimIdx is only passed to the
        // response listener.
        if (menuIdx <= 0 || userIdx == null || userIdx.isEmpty())
        {
            listener!!.onResult(false, null, -1)
            return
        }

        val req = RequestPutPostMove(userIdx, postIdx)
        val api = postApi.value
        val call: Call<MoimBaseResponse<MoimAPIResponseData>>
        try
        {
            val elapsedCpuTime = Process.getElapsedCpuTime()
            call = (ClassResolver.resolve((elapsedCpuTime.compareTo(0L) + 45286).toChar(),
                    180 - ((Process.getThreadPriority(0) + 20) shr 6),
                    ImageFormat.getBitsPerPixel(0) + 24) as Class<*>)
                    .getMethod("write", Long::class.java, RequestPutPostMove::class.java)
                    .invoke(api, menuIdx, req) as Call<MoimBaseResponse<MoimAPIResponseData>>
        }
        catch (e: Throwable)
        {
            throw e.cause ?: e
        }
        call.enqueue(MoimCallback(PostMoveResponseListener(listener, this, menuIdx, pageTypes, context, moimIdx)))
    }

    fun fetchWithRegistry(context: Context?, moimIdx: Long, listener: MoimManager.ResponseListener?)
    {
        // An offline device fails early. The scope is created per call and runs on
        // Dispatchers.Main, so callers on any thread get the callback on the main thread.
        if (moimIdx <= 0 || !AppUtils.isNetworkConnected(context))
        {
            // report the failure on the main thread
            CoroutineScope(Dispatchers.Main).launch { listener?.onResult(false, null) }
            return
        }

        val api = postApi.value
        val map = BaseRequest().toMap()
        val call: Call<MoimBaseResponse<MoimAPIResponseData>>
        try
        {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            call = (ClassResolver.resolve((45288 - elapsedRealtime.compareTo(0L)).toChar(),
                    179 - ImageFormat.getBitsPerPixel(0),
                    View.resolveSize(0, 0) + 23) as Class<*>)
                    .getMethod("MediaDescriptionCompat", Long::class.java, Map::class.java)
                    .invoke(api, moimIdx, map) as Call<MoimBaseResponse<MoimAPIResponseData>>
        }
        catch (e: Throwable)
        {
            throw e.cause ?: e
        }
        call.enqueue(MoimCallback(o.SimpleResultListener(listener)))
    }

    fun putVote(context: Context?, moimIdx: Long, vote: Vote, listener: MoimManager.VoteListener?)
    {
        if (moimIdx <= 0 || !AppUtils.isNetworkConnected(context))
        {
            // report the failure on the main thread
            CoroutineScope(Dispatchers.Main).launch { listener?.onResult(null, -1) }
            return
        }
        val title: String = vote.title
        val voteReq = RequestPutVote(title, vote.voteIdx, vote.endDate,
                vote.responseType, vote.isAnonymity, vote.allowAddItem, null)
        // A null item list leaves voteItemList unset. Attachment fields are added only for
        // itemType above 0, and a description is added only when non-null.
        if (vote.voteItemList != null)
        {
            val voteItems: MutableList<MutableMap<String, Any>> = ArrayList()
            for (item: VoteItem in vote.voteItemList)
            {
                val voteItem: MutableMap<String, Any> = LinkedHashMap()
                val description = item.description
                if (description != null)
                {
                    voteItem["description"] = description
                }
                voteItem["itemType"] = item.itemType
                if (item.itemType > 0)
                {
                    val attachKey: String = item.attachKey
                    voteItem["attachKey"] = attachKey
                    val attachKeyThumb: String = item.attachKeyThumb
                    voteItem["attachKeyThumb"] = attachKeyThumb
                    voteItem["width"] = item.width
                    voteItem["height"] = item.height
                }
                voteItems.add(voteItem)
            }
            voteReq.voteItemList = voteItems
        }
        val api = postApi.value
        val call: Call<MoimBaseResponse<VoteAPIResponse>>
        try
        {
            val maxVolume = AudioTrack.getMaxVolume()
            call = (ClassResolver.resolve((maxVolume.compareTo(0.0f) + 45286).toChar(),
                    TextUtils.indexOf("", "", 0) + 180,
                    ExpandableListView.getPackedPositionChild(0L) + 24) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer", Long::class.java, RequestPutVote::class.java)
                    .invoke(api, moimIdx, voteReq) as Call<MoimBaseResponse<VoteAPIResponse>>
        }
        catch (e: Throwable)
        {
            throw e.cause ?: e
        }
        call.enqueue(MoimCallback(VoteResultListener(listener)))
    }

    fun putVoteItems(context: Context?, moimIdx: Long, items: List<VoteItem>, listener: MoimManager.VoteListener?)
    {
        if (moimIdx <= 0 || !AppUtils.isNetworkConnected(context))
        {
            // report the failure on the main thread
            CoroutineScope(Dispatchers.Main).launch { listener?.onResult(null, -1) }
            return
        }

        // Same item mapping as putVote. An empty list still sends a request with no items.
        val voteItems: MutableList<MutableMap<String, Any>> = ArrayList()
        for (item: VoteItem in items)
        {
            val voteItem: MutableMap<String, Any> = LinkedHashMap()
            val description = item.description
            if (description != null)
            {
                voteItem["description"] = description
            }
            voteItem["itemType"] = item.itemType
            if (item.itemType > 0)
            {
                val attachKey: String = item.attachKey
                voteItem["attachKey"] = attachKey
                val attachKeyThumb: String = item.attachKeyThumb
                voteItem["attachKeyThumb"] = attachKeyThumb
                voteItem["width"] = item.width
                voteItem["height"] = item.height
            }
            voteItems.add(voteItem)
        }
        val req = RequestPutVoteItem(voteItems)
        val api = postApi.value
        val call: Call<MoimBaseResponse<VoteAPIResponse>>
        try
        {
            call = (ClassResolver.resolve(((ViewConfiguration.getDoubleTapTimeout() shr 16) + 45287).toChar(),
                    Process.getGidForName("") + 181,
                    KeyEvent.getModifierMetaStateMask().toByte() + 24) as Class<*>)
                    .getMethod("write", Long::class.java, RequestPutVoteItem::class.java)
                    .invoke(api, moimIdx, req) as Call<MoimBaseResponse<VoteAPIResponse>>
        }
        catch (e: Throwable)
        {
            throw e.cause ?: e
        }
        call.enqueue(MoimCallback(VoteResponseListener(listener)))
    }

    // Empties every cache map, including those handed out through getMoimPostIdxs and getPicks.
    fun clearCaches()
    {
        postsByIdx.clear()
        moimPostIdxs.clear()

        postsByIdxCopy.clear()

        searchResults.clear()
        picks.clear()
    }

    fun writePostInfos(posts: List<Post>?): List<Post>?
    {
        if (posts == null || posts.isEmpty())
        {
            return null
        }

        val result: MutableList<Post> = ArrayList()
        for (post in posts)
        {
            val newPost = writePostInfo(post)
            if (newPost != null)
            {
                result.add(newPost)
            }
        }
        return result
    }

    // Merges the incoming data into the Post already cached under the same postIdx, so every
    // holder of that cached instance sees the update. The merged instance is returned, not the
    // argument. A null argument returns null and changes no cache.
    fun writePostInfo(post: Post?): Post?
    {
        if (post == null)
        {
            return null
        }

        var newPost: Post? = postsByIdx[post.postIdx]
        if (newPost == null)
        {
            newPost = Post()
        }
        newPost.putAll(post)
        // Once the merged post is no longer a pick, its pick list is dropped. This keeps picks
        // from holding entries for posts that have been unpicked.
        if (!newPost.isPick)
        {
            picks.remove(post.postIdx)
        }
        postsByIdx[newPost.postIdx] = newPost

        // A moimIdx of -1 means the post is cached by postIdx only and never enters the per-moim
        // index.
        if (newPost.moimIdx != -1L)
        {
            // The stored list is copied before it is changed, so a list handed out earlier through
            // getMoimPostIdxs is not modified by this step.
            var moimIdxs: MutableList<Long>? = moimPostIdxs[newPost.moimIdx]?.let({
                ArrayList(it)
            })
            if (moimIdxs == null)
            {
                moimIdxs = ArrayList()
            }
            // A postIdx that is already listed keeps its position, and the copy is discarded. A
            // new postIdx goes to the front. Example: [7, 5] plus post 9 becomes [9, 7, 5], and
            // plus post 5 stays [7, 5].
            if (!moimIdxs.contains(newPost.postIdx))
            {
                moimIdxs.add(0, newPost.postIdx)
                moimPostIdxs[newPost.moimIdx] = moimIdxs
            }
        }
        return newPost
    }

    // Removes the post from its moim's index list and from picks. Its entry in postsByIdx stays,
    // so writePostInfo will later merge into that same instance. An unknown postIdx, or a moim
    // with no index list, leaves everything unchanged.
    fun removePost(postIdx: Long)
    {
        var post: Post?
        post = postsByIdx[postIdx]
        if (post == null)
        {
            return
        }
        var moimIdxs: MutableList<Long>?
        moimIdxs = moimPostIdxs[post.moimIdx]
        if (moimIdxs == null)
        {
            return
        }
        // This changes the stored list in place, so callers holding it through getMoimPostIdxs see
        // the removal.
        moimIdxs.remove(postIdx)
        moimPostIdxs[post.moimIdx] = moimIdxs
        picks.remove(post.postIdx)
    }

    companion object
    {
        // @Volatile together with the second check inside synchronized ensures that only one
        // instance is ever created and that other threads see it fully built.
        @Volatile
        private var instance: PostManager? = null

        fun getInstance(): PostManager =
                instance ?: synchronized(this)
                {
                    instance ?: PostManager().also { instance = it }
                }

        // Only the last segment of cacheFilePath is used. For example, "a/b/c.mp4" maps to
        // "<cacheDir>/c.mp4". The file is not created, and an existing file gets its modification
        // time set to now.
        fun getCacheFile(context: Context?, cacheFilePath: String?): File?
        {
            if (cacheFilePath == null)
            {
                return null
            }
            var cacheFile: File = File(AppUtils.getCachePath(context))
            val fullpath: Array<String> = cacheFilePath.split(File.separator.toRegex()).toTypedArray()
            cacheFile = File(cacheFile, fullpath[fullpath.size - 1])
            if (cacheFile.exists())
            {
                cacheFile.setLastModified(System.currentTimeMillis())
            }
            return cacheFile
        }

        fun getMoimPostIdxs(manager: PostManager): MutableMap<Long, MutableList<Long>>
        {
            return manager.moimPostIdxs
        }

        fun getPicks(manager: PostManager): MutableMap<Long, MutableList<PickInfo>>
        {
            return manager.picks
        }

        private fun getCacheUri(context: Context?, fileName: String): Uri
        {
            return Uri.fromFile(File(AppUtils.getCachePath(context) + File.separator + fileName))
        }

        // Returns null, not an empty list, for null or empty input. Each map carries a 1-based
        // "sort": three items get 1, 2, 3. An itemType not listed below sends only "sort" and
        // "itemType".
        fun toPostItemMaps(items: List<PostItem>?): MutableList<MutableMap<String, Any>>?
        {
            if (items == null || items.isEmpty())
            {
                return null
            }

            val itemMaps: MutableList<MutableMap<String, Any>> = ArrayList()
            val len: Int = items.size
            for (i: Int in 0..len - 1)
            {
                val idx: Int = 1 + i
                val item: PostItem = items[i]
                val itemMap: MutableMap<String, Any> = LinkedHashMap()
                itemMap["sort"] = idx
                itemMap["itemType"] = item.itemType
                when (item.itemType)
                {
                    0 ->
                    {
                        val emoticon: String = item.emoticon
                        itemMap["emoticon"] = emoticon
                    }
                    1, 2, 3, 4 ->
                    {
                        val attachKey: String = item.attachKey
                        itemMap["attachKey"] = attachKey
                        if (item.attachKeyThumb != null)
                        {
                            val attachKeyThumb: String = item.attachKeyThumb
                            itemMap["attachKeyThumb"] = attachKeyThumb
                        }
                        itemMap["itemType"] = item.itemType
                        val width: Int = item.width
                        itemMap["width"] = width
                        val height: Int = item.height
                        itemMap["height"] = height
                        if (item.fileName != null)
                        {
                            val fileName: String = item.fileName
                            itemMap["fileName"] = fileName
                        }
                        // fileSize and albumIdx are sent only when positive. Optional string
                        // fields are sent only when non-null.
                        if (item.fileSize > 0)
                        {
                            itemMap["fileSize"] = item.fileSize
                        }
                        if (item.sourceAttachKey != null)
                        {
                            val sourceAttachKey: String = item.sourceAttachKey
                            itemMap["sourceAttachKey"] = sourceAttachKey
                        }
                        if (item.albumIdx > 0)
                        {
                            itemMap["albumIdx"] = item.albumIdx
                        }
                    }
                    5 ->
                    {
                        val title: String = item.title
                        itemMap["title"] = title
                        val endDate: String = item.endDate
                        itemMap["endDate"] = endDate
                        itemMap["allowAddItem"] = item.allowAddItem
                        itemMap["isAnonymity"] = item.isAnonymity
                        itemMap["responseType"] = item.responseType
                        val voteItemList: List<VoteItem> = item.voteItemList
                        itemMap["voteItemList"] = voteItemList
                    }
                    6 ->
                    {
                        if (item.positionName != null)
                        {
                            val positionName: String = item.positionName
                            itemMap["positionName"] = positionName
                        }
                        if (item.address != null)
                        {
                            val address: String = item.address
                            itemMap["address"] = address
                        }
                        itemMap["latitude"] = item.latitude
                        itemMap["longitude"] = item.longitude
                    }
                    7 ->
                    {
                        if (item.urlLink != null)
                        {
                            val urlLink: String = item.urlLink
                            itemMap["urlLink"] = urlLink
                        }
                        if (item.urlTitle != null)
                        {
                            val urlTitle: String = item.urlTitle
                            itemMap["urlTitle"] = urlTitle
                        }
                        if (item.urlDesc != null)
                        {
                            val urlDesc: String = item.urlDesc
                            itemMap["urlDesc"] = urlDesc
                        }
                        if (item.urlIcon != null)
                        {
                            val urlIcon: String = item.urlIcon
                            itemMap["urlIcon"] = urlIcon
                        }
                    }
                    8 ->
                    {
                        val description: String = item.description
                        itemMap["description"] = description
                    }

                    9 ->
                    {
                        val title: String = item.title
                        itemMap["title"] = title
                        val startDate: String = item.startDate
                        itemMap["startDate"] = startDate
                        val endDate: String = item.endDate
                        itemMap["endDate"] = endDate
                        itemMap["allDayFlag"] = item.allDayFlag
                        if (item.description != null)
                        {
                            val description: String = item.description
                            itemMap["description"] = description
                        }
                        if (item.etcMetaData != null)
                        {
                            val etcMetaData: String = item.etcMetaData
                            itemMap["etcMetaData"] = etcMetaData
                        }
                        itemMap["calendarIdx"] = item.calendarIdx
                        // calendarAuth is left out when 0, and attendeeList is left out when null
                        // or empty.
                        if (item.calendarAuth != 0)
                        {
                            itemMap["calendarAuth"] = item.calendarAuth
                        }
                        if (item.attendeeList != null && !item.attendeeList.isEmpty())
                        {
                            val attendees: MutableList<Any> = ArrayList()
                            val alen: Int = item.attendeeList.size
                            for (j: Int in 0..alen - 1)
                            {
                                attendees.add(item.attendeeList[j].toMap())
                            }
                            itemMap["attendeeList"] = attendees
                        }
                        itemMap["type"] = item.type
                    }

                }
                itemMaps.add(itemMap)
            }
            return itemMaps
        }

        // For type 2 the original is stored with a ".gif" suffix and its bounds are read from
        // disk. For any other type the image is decoded and stored as a bitmap. Original and
        // thumbnail share one file key: "mp_i_o_<key>" and "mp_i_t_<key>".
        fun prepareImageItem(context: Context?, item: PostItem): PostItem?
        {
            val localPath = item.localPath
            val itemType = item.itemType
            var height = 0
            val thumbAttachKey: String
            val originAttachKey: String
            val originUri: Uri
            val thumbUri: Uri
            val width: Int
            if (itemType != 2)
            {
                val fileKey = AppUtils.newUniqueId()
                originAttachKey = "mp_i_o_$fileKey"
                thumbAttachKey = "mp_i_t_$fileKey"
                getInstance()
                originUri = getCacheUri(context, originAttachKey)
                getInstance()
                thumbUri = getCacheUri(context, thumbAttachKey)
                if (localPath != null)
                {
                    // The decode is bounded by 1280. A failed decode is the only case where this
                    // method returns null.
                    val bitmap = BitmapUtils.decode(localPath, 1280) ?: return null
                    val rotation = BitmapUtils.getExifRotation(localPath)
                    val matrix = Matrix()
                    // Rotates by the EXIF angle around the bitmap centre, so the saved image is
                    // upright. The width and height read below are taken after rotation.
                    matrix.setRotate(rotation.toFloat(), bitmap.width / 2.0f, bitmap.height / 2.0f)
                    val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                    // After rotation either side may still exceed 1280, so it is scaled to fit
                    // within 1280x1280. Images already within bounds are kept as they are.
                    val resized = if (rotated != null && (rotated.width > 1280 || rotated.height > 1280))
                        BitmapUtils.createFitBitmap(rotated, 1280.0f, 1280.0f, null) else rotated
                    // The thumbnail is bounded by 360x480.
                    BitmapUtils.saveImageWithThumb(context, resized, originUri, thumbUri, 360.0f, 480.0f)
                    if (resized != null)
                    {
                        width = resized.width
                        height = resized.height
                    }
                    else
                    {
                        // Width stays 0 when no bitmap was produced, and height keeps its initial
                        // 0.
                        width = 0
                    }
                }
                else
                {
                    width = 0
                }
            }
            else
            {
                val fileKey = AppUtils.newUniqueId()
                val originPrefix = "mp_i_o_$fileKey"
                thumbAttachKey = "mp_i_t_$fileKey"
                originAttachKey = "$originPrefix.gif"
                getInstance()
                originUri = getCacheUri(context, originAttachKey)
                getInstance()
                thumbUri = getCacheUri(context, thumbAttachKey)
                if (localPath == null)
                {
                    width = 0
                }
                else
                {
                    BitmapUtils.saveGifWithThumb(context, localPath, originUri, thumbUri, 480)
                    val options = BitmapFactory.Options()
                    // Reads only the GIF's dimensions, without decoding pixels, from the file just
                    // written to the cache.
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(originUri.path, options)
                    width = options.outWidth
                    height = options.outHeight
                }
            }
            item.attachKey = originAttachKey
            if (originUri.path != null)
            {
                item.localPath = originUri.path
            }
            item.attachKeyThumb = thumbAttachKey
            if (thumbUri.path != null)
            {
                item.thumbLocalPath = thumbUri.path
            }
            item.width = width
            item.height = height
            return item
        }

        // Returns the item only after a thumbnail has been saved. A null context, a missing file,
        // any exception, or a null thumbnail all return null, and the item may then have been left
        // partly unchanged.
        fun prepareVideoItem(context: Context?, postItem: PostItem?): PostItem?
        {
            var completedItem: PostItem? = null
            if (context != null && postItem != null)
            {
                val localPath = postItem.localPath ?: return null
                val localFile = File(localPath)
                if (localFile.exists())
                {
                    try
                    {
                        localFile.name.replace(" ", "")
                        val fileKey = AppUtils.newUniqueId()
                        val thumbAttachKey: String? = "mp_v_t_$fileKey"
                        var originAttachKey: String? = null
                        var originUri: Uri? = null
                        var thumbUri: Uri? = null
                        // A path containing ".3gp" after its first character keeps the .3gp
                        // container. Every other path is stored as ".mp4". The thumbnail key has
                        // no extension.
                        if (localPath.indexOf(".3gp", 0, false) > 0)
                        {
                            originAttachKey = "mp_v_o_$fileKey.3gp"
                            getInstance()
                            originUri = Uri.fromFile(getCacheFile(context, originAttachKey))
                            getInstance()
                            thumbUri = Uri.fromFile(getCacheFile(context, thumbAttachKey))
                        }
                        if (originUri == null)
                        {
                            originAttachKey = "mp_v_o_$fileKey.mp4"
                            getInstance()
                            originUri = Uri.fromFile(getCacheFile(context, originAttachKey))
                        }

                        if (thumbUri == null)
                        {
                            if (originAttachKey == null || thumbAttachKey == null)
                            {
                                return null
                            }

                            getInstance()
                            thumbUri = Uri.fromFile(getCacheFile(context, thumbAttachKey))
                        }

                        // copy local video to cache
                        val myInfo: UserInfo? = UserInfoManager.inst().myUserInfo
                        val copyChecked: Boolean
                        // Compression is tried only for users whose idType is 5. When it is not
                        // tried, or returns false, the source is copied byte for byte instead.
                        if (myInfo != null && myInfo.idType == 5)
                        {
                            copyChecked = BitmapUtils.compressVideo(localPath, originUri!!.path)
                        }
                        else
                        {
                            copyChecked = false
                        }
                        if (!copyChecked)
                        {
                            val fis: InputStream = FileInputStream(localPath)
                            val fos = FileOutputStream(originUri!!.path)
                            // Copies in 8 KB chunks until read returns -1.
                            val buf = ByteArray(8192)
                            while (true)
                            {
                                val len = fis.read(buf, 0, 8192)
                                if (len == -1)
                                {
                                    break
                                }
                                fos.write(buf, 0, len)
                            }
                            // Flushes the copy to storage before closing, so the thumbnail step
                            // below reads the complete file.
                            fos.fd.sync()
                            fos.close()
                            fis.close()
                        }

                        val origLocalPath = originUri!!.path
                        val thumbLocalPath = thumbUri!!.path
                        try
                        {
                            // Kind 1 requests a MINI_KIND thumbnail, which is then scaled to fit
                            // 360x480.
                            val thumbBitmap = ThumbnailUtils.createVideoThumbnail(origLocalPath!!, 1)
                            if (thumbBitmap != null)
                            {
                                BitmapUtils.saveBitmap(BitmapUtils.createFitBitmap(thumbBitmap, 360.0f, 480.0f, null),
                                        thumbLocalPath, true, false)
                                System.gc()
                                postItem.localPath = origLocalPath
                                postItem.thumbLocalPath = thumbLocalPath
                                postItem.attachKey = originAttachKey
                                postItem.attachKeyThumb = thumbAttachKey
                                completedItem = postItem
                            }
                        }
                        catch (ee: Exception)
                        {
                            ee.printStackTrace()
                        }
                    }
                    catch (e: Exception)
                    {
                        e.printStackTrace()
                    }
                }
            }
            return completedItem
        }

        // An item with a sourceAttachKey skips the local-file check. Any other item needs an
        // existing localPath. Each call gives the item a fresh "mp_f_o_" attachKey.
        fun prepareFileItem(context: Context?, item: PostItem?): PostItem?
        {
            if (context != null && item != null)
            {
                if (item.sourceAttachKey == null)
                {
                    val origPath = item.localPath ?: return null
                    if (!File(origPath).exists())
                    {
                        return null
                    }
                }
                item.attachKey = "mp_f_o_" + AppUtils.newUniqueId()
                return item
            }
            return null
        }

        // Only type-3 items are transcoded; any other type returns false without side effects.
        // Returns true only when a non-empty transcoded file has been moved into the cache and
        // item.localPath points at it.
        fun transcodeVideoItem(context: Context?, item: PostItem, progressListener: AppUtils.DownloadCallback?): Boolean
        {
            if (item.itemType != 3)
            {
                return false
            }
            val attachKey = item.attachKey
            val localPath = item.localPath
            val attachKeyThumb = item.attachKeyThumb
            item.thumbLocalPath
            // Single-element array so the listener callbacks below can flag cancel or failure for
            // the polling loop to read.
            val failed = booleanArrayOf(false)
            val progressMax = 50
            val transcodeListener = object : MediaTranscoder.Listener
            {
                private var lastProgress = 0

                override fun onTranscodeProgress(progress: Double)
                {
                    // Progress is not reported once the upload has been stopped.
                    if (!item.isUploadProgressing)
                    {
                        return
                    }
                    // Transcoding covers 0..progressMax percent of the upload progress; for
                    // example, progress 0.42 with progressMax 50 reports 21. The item's percent is
                    // updated only when the whole-number percent grows, so repeated or smaller
                    // values send nothing.
                    val percent = (progress * progressMax).toInt()
                    if (lastProgress < percent)
                    {
                        lastProgress = percent
                        item.setProgressPercentage(percent)
                        progressListener?.onProgressPercentage(attachKey, percent.toLong())
                    }
                }

                override fun onTranscodeCompleted()
                {
                }

                override fun onTranscodeCanceled()
                {
                    failed[0] = true
                }

                override fun onTranscodeFailed(e: Exception)
                {
                    failed[0] = true
                }
            }
            val outDir = File(VideoCacheUtil.getTranscodeDirPath(context))
            if (!outDir.exists())
            {
                outDir.mkdirs()
            }
            val inputPath = localPath
            val outPath = VideoCacheUtil.getTranscodeDirPath(context) + attachKey
            val fd: FileDescriptor
            try
            {
                fd = FileInputStream(inputPath).fd
            }
            catch (e: Exception)
            {
                return false
            }
            val future: Future<Void> = MediaTranscoder.getInstance()
                    .transcodeVideo(fd, outPath, TranscodeFormats(), transcodeListener)
            // Polls every 10 ms while the upload is still active. As soon as isUploadProgressing
            // turns false, the transcode is cancelled and the loop exits.
            while (!future.isDone && !future.isCancelled)
            {
                if (item.isUploadProgressing)
                {
                    try
                    {
                        Thread.sleep(10L)
                    }
                    catch (e: InterruptedException)
                    {
                        e.printStackTrace()
                    }
                    continue
                }
                future.cancel(false)
                break
            }
            if (failed[0])
            {
                return false
            }
            // If the upload was stopped during transcoding, the partial output is deleted and
            // false is returned.
            if (!item.isUploadProgressing)
            {
                File(outPath).delete()
                return false
            }
            val outFile = File(outPath)
            if (outFile.exists())
            {
                // An empty output file counts as a failed transcode.
                if (outFile.length() <= 0L)
                {
                    return false
                }
                val origFile = File(localPath)
                if (origFile.exists())
                {
                    origFile.renameTo(File(localPath + ".\$\$\$"))
                    origFile.delete()
                }
                getInstance()
                val cacheFile = getCacheFile(context, attachKey)
                // The transcoded file takes the attachKey name inside the cache directory, because
                // getCacheFile keeps only the last path segment.
                outFile.renameTo(cacheFile)
                val absolutePath = cacheFile!!.absolutePath
                item.localPath = absolutePath
                // A thumbnail is generated only when the item has none, or has the "no_thumbnail"
                // marker. If generation fails, the marker is written so the item still carries a
                // thumbnail key.
                if (attachKeyThumb == null || attachKeyThumb == "no_thumbnail")
                {
                    val thumbKey = "i_t_" + AppUtils.newUniqueId()
                    getInstance()
                    val thumbFile = getCacheFile(context, thumbKey)
                    val thumbPath = thumbFile!!.absolutePath
                    // Kind 1 requests a MINI_KIND video thumbnail.
                    val bitmap = ThumbnailUtils.createVideoThumbnail(absolutePath, 1)
                    if (bitmap != null)
                    {
                        BitmapUtils.saveBitmap(BitmapUtils.fitBitmap(bitmap, 584.0f, 780.0f), thumbPath, true, false)
                        System.gc()
                        item.attachKeyThumb = thumbKey
                        item.thumbLocalPath = thumbPath
                        val options = BitmapUtils.decodeBounds(thumbPath)
                        if (options != null)
                        {
                            val outWidth = options.outWidth
                            // imageRate is height divided by width. For example, a 584x780
                            // thumbnail gives about 1.336. A zero width is skipped to avoid
                            // dividing by zero.
                            if (outWidth > 0)
                            {
                                item.imageRate = options.outHeight.toFloat() / outWidth
                            }
                        }
                    }
                    else
                    {
                        item.attachKeyThumb = "no_thumbnail"
                    }
                }
                return true
            }
            return false
        }

        // The thumbnail is taken from the first item of type 1, 2 or 3, and the text from the
        // first item of any type with a non-null description. An empty description sets no message
        // text.
        fun createShareMessage(context: Context?, post: Post): TalkInfo
        {
            val postIdx = post.postIdx
            val moimIdx = post.moimIdx
            val message = TalkInfo()
            val postItemList = post.postItemList
            var attachKeyThumb: String? = null
            if (postItemList != null && postItemList.size > 0)
            {
                for (item in postItemList)
                {
                    if (item.itemType != 1 && item.itemType != 2 && item.itemType != 3)
                    {
                        continue
                    }
                    attachKeyThumb = item.attachKeyThumb
                    break
                }
            }
            var description: String? = null
            if (post.postItemList != null)
            {
                for (item in post.postItemList)
                {
                    if (item.description != null)
                    {
                        description = item.description
                        break
                    }
                }
            }
            if (!description.isNullOrEmpty())
            {
                message.message = MoimUtils.linkifyMentions(context, post.moimIdx, description, null).toString()
            }
            val link = "exampleapp://details?" + IntentRouterActivity.KEY_MOVE_TO + "=" + "23" +
                    "&postIdx=" + postIdx + "&moimIdx=" + moimIdx
            val linkText = context?.getString(2131757137) ?: ""
            message.setOsMetaDataItem(linkText, link, null)
            val info = CombinationInfo(null)
            if (attachKeyThumb != null)
            {
                val separator = File.separator
                // The thumbnail URL is the file server URL, the path separator and the thumbnail
                // key.
                message.thumbUrl = ManageSetting.buildSecondaryPath(context, attachKeyThumb)
                info.senderThumbUrl = ManageSetting.buildSecondaryPath(context, attachKeyThumb)
            }
            val senderName = MoimUtils.getMemberName(context, post.moimIdx, post.useridx)
            info.senderTitleText = senderName
            info.titleText = senderName
            info.contractText = context?.getString(2131757135) ?: ""
            message.combinationInfo = info
            message.type = "combination"
            return message
        }

        fun showOpenDownloadDialog(context: Context?, fragmentManager: FragmentManager?, url: String?, fileName: String?, title: String?)
        {
            // Mode 1 opens the downloaded file through a content URI. Nothing is shown when the
            // fragment manager or URL is null.
            if (fragmentManager != null && url != null)
            {
                val dialog = DownloadDialogFragment()
                dialog.url = url
                dialog.fileName = fileName
                dialog.saveMode = 1
                dialog.dismissOnComplete = false
                dialog.listener = object : DownloadDialogFragment.ResultListener
                {
                    override fun onCancel()
                    {
                        if (context != null)
                        {
                            val text = context.getString(2131757040)
                            if (text != null)
                            {
                                AppUtils.showToast(context, text, Toast.LENGTH_SHORT)
                            }
                        }
                    }

                    override fun onResult(uri: Uri?)
                    {
                        if (uri != null)
                        {
                            val path = uri.path
                            if (path != null)
                            {
                                val contentUri = AppUtils.getFileUri(context, null, File(path))
                                FileInfoManager.getInstance()
                                FileInfoManager.startViewIntent(context, null, contentUri)
                            }
                        }
                    }
                }
                dialog.show(fragmentManager, "PostContentsDownloadDialog")
            }
        }

        fun showSaveDownloadDialog(context: Context?, fragmentManager: FragmentManager?, url: String?, fileName: String?, title: String?)
        {
            // Mode 0 also requires a fileName, and on success only shows a toast.
            if (fragmentManager != null && url != null && fileName != null)
            {
                val dialog = DownloadDialogFragment()
                dialog.url = url
                dialog.fileName = fileName
                dialog.saveMode = 0
                dialog.dismissOnComplete = false
                dialog.listener = object : DownloadDialogFragment.ResultListener
                {
                    override fun onCancel()
                    {
                        AppUtils.showToast(context, context?.getString(2131757040), Toast.LENGTH_SHORT)
                    }

                    override fun onResult(uri: Uri?)
                    {
                        AppUtils.showToast(context, context?.getString(2131755649), Toast.LENGTH_SHORT)
                    }
                }
                dialog.show(fragmentManager, "PostContentsDownloadDialog")
            }
        }

    }

    interface EmotionsListener
    {
        fun onEmotions(success: Boolean, emotions: List<Emotion>?, pageInfo: PageInfo?)
    }

    interface LocationsListener
    {
        fun onLocations(success: Boolean, locations: List<Location>?)
    }

    interface TextListener
    {
        fun onText(success: Boolean, text: String?)
    }

    interface ResponseListener
    {
        fun onResult(success: Boolean, data: MoimAPIResponseData?, errorCode: Int)
    }

    interface CommentsListener
    {
        fun onComments(success: Boolean, comments: List<Comment>?, pageInfo: PageInfo?, errorCode: Int)
    }

    interface PostListener
    {
        fun onPost(success: Boolean, post: Post?, errorCode: Int)
    }

    interface PostsListener
    {
        fun onPosts(success: Boolean, posts: List<Post>?, pageInfo: PageInfo?, errorCode: Int)
    }

    interface SimpleResultListener
    {
        fun onFinished(success: Boolean, errorCode: Int)
    }

    interface PostIdxHandler
    {
        fun handlePostIdx(postIdx: Long)

        fun isEnabled(): Boolean
    }

}
