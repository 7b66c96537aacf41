/*
 * Static helpers that act on a JsonUtils activity passed in: they show dialogs, toasts and a
 * fragment, check whether the current post allows changing or removing comments, drop the current
 * user's comments from a list, and send a barcode-finish request. The helpers share state through
 * the activity's fields: blocked, postId, postIdx, viewOptions and progressView. The permission
 * checks look the post up by postIdx in a shared store. Error helpers choose a message from detail
 * items, detail text or error code, then show it in a MessageDialog. A nested input filter caps
 * text at 300 characters and reports each trim through onMaxLengthExceeded.
 */
package o;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import retrofit2.Call;
import common.AppUtils;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewConfiguration;
import com.soldeno.lysn.data.model.api.RequestPostJoinBarCodeFinish;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.Comment;
import com.soldeno.lysn.moim.domain.Post;
import com.soldeno.lysn.moim.domain.PostsViewOptions;
import com.soldeno.lysn.userobject.UserInfoManager;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class JsonUtils extends BaseActivity {
    /**
     * Written only through setStateFlag in the code shown.
     */
    private boolean stateFlag;
    private WebpGlideModule loadingHelper;

    /**
     * Created lazily by showViewOptionsDialog, so the dialog never receives null; the same
     * instance is reused on later opens.
     */
    private PostsViewOptions viewOptions;
    ToolbarHolder toolbarHolder;
    View contentView;
    View progressView;

    /**
     * While true, showViewOptionsDialog does nothing.
     */
    boolean blocked = false;
    /**
     * postIdx is the key for the post lookups in the comment permission checks; postId is what the
     * options dialog and the barcode-finish request receive.
     */
    long postIdx = 0, postId = 0;

    boolean ready;
    int pageCount;
    public boolean showRating;

    /**
     * The dialog is handed the activity's own options object rather than a new one each time.
     */
    static void showViewOptionsDialog(JsonUtils utils) {
        if (!utils.blocked) {
            if (utils.viewOptions == null) {
                utils.viewOptions = new PostsViewOptions();
            }
            PostViewOptionsDialog dialog = new PostViewOptionsDialog(utils);
            long postId = utils.postId;
            PostsViewOptions viewOptions = utils.viewOptions;
            JsonUtils$52 listener = new JsonUtils$52(utils);
            dialog.postId = postId;
            dialog.viewOptions = viewOptions;
            dialog.mode = 2;
            dialog.listener = listener;
            dialog.show();
        }
    }

    static void showNoticeToast(JsonUtils utils) {
        AppUtils.showToast(utils, utils.getString(2131756301), 0);
    }

    // Returns a copy of the comments without those of the current user, or null if there are none to remove.
    static List excludeMyComments(List comments, List candidates) {
        String myUserIdx = UserInfoManager.inst().getMyUserIdx();
        if (myUserIdx == null) {
            return null;
        }
        // Holds the current user's comment indexes in the order they appear in candidates; the
        // walk below depends on that order.
        List myCommentIdxs = new ArrayList<>();
        for (Comment comment : (List<Comment>) candidates) {
            if (myUserIdx.equals(comment.getUseridx())) {
                myCommentIdxs.add(Long.valueOf(comment.getCommentIdx()));
            }
        }
        if (myCommentIdxs.isEmpty()) {
            return null;
        }
        // i points at the next expected own comment; it moves only on a match, so the comments
        // list must hold the own comments in the same relative order as candidates. Example: own
        // indexes [5, 9] and comments [3, 5, 7, 9] remove 5 (i becomes 1), keep 7, remove 9 (i
        // becomes 2), and the result is [3, 7].
        int i = 0;
        int size = myCommentIdxs.size();
        // Removals go to a copy, so the list being iterated is never changed during the loop.
        List result = new ArrayList<>(comments);
        for (Comment comment : (List<Comment>) comments) {
            long commentIdx = ((Long) myCommentIdxs.get(i)).longValue();
            if (comment.getCommentIdx() == commentIdx) {
                result.remove(comment);
                i++;
            }
            // Stops as soon as every own index has been matched, so later comments are not
            // checked.
            if (i > size - 1) {
                break;
            }
        }
        return result;
    }

    static boolean canModifyComment(JsonUtils utils) {
        // Looks the post up in a shared store keyed by postIdx. A missing post denies the change
        // silently. A post whose modify flag is not 1 denies it with a toast.
        WorkerParameters parameters = WorkerParameters.MediaBrowserCompat$CustomActionResultReceiver.write();
        long postIdx = utils.postIdx;
        Post post = parameters.IconCompatParcelizer.get(postIdx);
        if (post == null) {
            return false;
        }
        if (post.getCommentModifyFlag() != 1) {
            AppUtils.showToast(utils, utils.getString(2131756887), 1);
            return false;
        }
        return true;
    }

    static void setStateFlag(JsonUtils utils, boolean stateFlag) {
        utils.stateFlag = stateFlag;
    }

    /**
     * Same lookup as canModifyComment, but it returns false without any toast when the post is
     * missing or its remove flag is not 1.
     */
    static boolean canRemoveComment(JsonUtils utils) {
        WorkerParameters parameters = WorkerParameters.MediaBrowserCompat$CustomActionResultReceiver.write();
        long postIdx = utils.postIdx;
        Post post = parameters.IconCompatParcelizer.get(postIdx);
        return post != null && post.getCommentRemoveFlag() == 1;
    }

    static void showRedbellFragment(JsonUtils utils) {
        RedbellFragment fragment = new RedbellFragment();
        fragment.mode = 1;
        fragment.listener = new JsonUtils$41(utils, fragment);
        FragmentManager fragmentManager = utils.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Places the fragment over android.R.id.content, tagged "RedbellFragment".
        transaction.IconCompatParcelizer(android.R.id.content, fragment, "RedbellFragment", 1);
        // Throws when the transaction refuses the back stack. Otherwise the next two assignments
        // set its flag and give it the same name as the tag before write() runs.
        if (!transaction.MediaBrowserCompat$CustomActionResultReceiver) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        transaction.read_3 = true;
        transaction.MediaSessionCompat$ResultReceiverWrapper = "RedbellFragment";
        transaction.write();
    }

    /**
     * Stores title and message on the dialog, then shows it under the tag "MoimApplyWinnerDialog".
     */
    static void showApplyWinnerDialog(JsonUtils utils, String title, String message) {
        BillingClient$SkuType dialog = new BillingClient$SkuType();
        dialog.MediaBrowserCompat$ItemReceiver = title;
        dialog.MediaBrowserCompat$SearchResultReceiver = message;
        dialog.show(utils.getSupportFragmentManager(), "MoimApplyWinnerDialog");
    }

    static void showMessageDialog(JsonUtils utils, String message) {
        MessageDialog dialog = new MessageDialog(utils);
        dialog.setMessage(message, null, null);
        dialog.show();
    }

    /**
     * A null response shows nothing. Otherwise the first branch that fits wins, in this order:
     * styled detail items for 2070105, the response's detail text, a fixed message for 2070103,
     * 2070104 or 2070105, one shared message for 2070106 and 2070107, and for any other code a
     * toast from ErrorCode, shown only when that lookup is non-null.
     */
    static void showApplyErrorDialog(JsonUtils utils, com.soldeno.lysn.data.model.api.MoimBaseResponse response) {
        if (response != null) {
            int errorCode = response.getErrorCode();
            // Needs at least two non-null detail items. A 2070105 response without them falls
            // through to the plain message further down.
            if (response.getDetailItems() != null && !response.getDetailItems().isEmpty() && errorCode == 2070105
                    && response.getDetailItems().size() >= 2 && response.getDetailItems().get(0) != null
                    && response.getDetailItems().get(1) != null) {
                String header = utils.getString(2131756140);
                String limitFormat = utils.getString(2131756141);
                String firstItem = (String) response.getDetailItems().get(0);
                String secondItem = (String) response.getDetailItems().get(1);
                String limitText = String.format(limitFormat, secondItem);
                // Example: header "H", first item "A" and limit text "3 max" give "H\n\nA\n\n3
                // max". The header spans [0,1), the first item [3,4) and the limit text [6,11).
                String text = new StringBuilder().append(header).append("\n\n").append(firstItem).append("\n\n")
                        .append(limitText).toString();
                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                int length = header.length();
                builder.setSpan(new ForegroundColorSpan(-16777216), 0, length, 33);
                builder.setSpan(new AbsoluteSizeSpan(AppUtils.dpToPx(utils, 15.0F)), 0, length, 33);
                int firstStart = text.indexOf(firstItem);
                int firstEnd = firstItem.length() + firstStart;
                builder.setSpan(new ForegroundColorSpan(1291845632), firstStart, firstEnd, 33);
                builder.setSpan(new AbsoluteSizeSpan(AppUtils.dpToPx(utils, 14.0F)), firstStart, firstEnd, 33);
                int limitStart = text.indexOf(limitText);
                int limitEnd = limitText.length() + limitStart;
                builder.setSpan(new ForegroundColorSpan(-115889), limitStart, limitEnd, 33);
                builder.setSpan(new AbsoluteSizeSpan(AppUtils.dpToPx(utils, 14.0F)), limitStart, limitEnd,
                        33);
                // The search for the second item starts at the limit line, so only its copy inside
                // the formatted limit text is emphasized, not a match earlier in the text.
                int secondStart = text.indexOf(secondItem, limitStart);
                if (secondStart > 0) {
                    int secondLength = secondItem.length();
                    builder.setSpan(new StyleSpan(1), secondStart, secondLength + secondStart, 33);
                }
                MessageDialog dialog = new MessageDialog(utils);
                // Creates the adapter when the dialog has none, so the styled text always has
                // somewhere to go.
                if (dialog.adapter == null) {
                    dialog.adapter = new OptionAdapter(dialog.context);
                }
                OptionAdapter controller = dialog.adapter;
                // The styled text and the single option with id -3 are set only when this field is
                // non-null; otherwise the dialog shows without them.
                if (controller.RemoteActionCompatParcelizer != null) {
                    controller.MediaMetadataCompat = builder;
                    controller.MediaBrowserCompat$SearchResultReceiver = new ArrayList<>();
                    controller.MediaBrowserCompat$SearchResultReceiver.add(new OptionAdapter.RemoteActionCompatParcelizer(-3,
                            controller.RemoteActionCompatParcelizer.getString(2131756460)));
                    controller.MediaSessionCompat$ResultReceiverWrapper = 4;
                }
                dialog.show();
                return;
            }
            String detail = response.getDetail();
            if (detail != null && !detail.isEmpty()) {
                MessageDialog dialog = new MessageDialog(utils);
                dialog.setMessage(detail, null, null);
                dialog.show();
                return;
            }
            if (errorCode == 2070103) {
                String message = utils.getString(2131756143);
                MessageDialog dialog = new MessageDialog(utils);
                dialog.setMessage(message, null, null);
                dialog.show();
                return;
            }
            if (errorCode == 2070104) {
                String message = utils.getString(2131756164);
                MessageDialog dialog = new MessageDialog(utils);
                dialog.setMessage(message, null, null);
                dialog.show();
                return;
            }
            if (errorCode == 2070105) {
                String message = utils.getString(2131756148);
                MessageDialog dialog = new MessageDialog(utils);
                dialog.setMessage(message, null, null);
                dialog.show();
                return;
            }
            if (errorCode != 2070106 && errorCode != 2070107) {
                String errorMessage = ErrorCode.getErrorMessage(utils, errorCode, "");
                if (errorMessage != null) {
                    AppUtils.showToast(utils, errorMessage, 0);
                }
                return;
            }
            String message = utils.getString(2131756135);
            MessageDialog dialog = new MessageDialog(utils);
            dialog.setMessage(message, null, null);
            dialog.show();
        }
    }

    static void requestJoinBarCodeFinish(JsonUtils utils) {
        try {
            // Shows the progress view before any early return. The postId guard below reports
            // failure through the callback without hiding the view here.
            utils.progressView.setVisibility(0);
            AbortedException repository = AbortedException.MediaBrowserCompat$CustomActionResultReceiver.write();
            long postId = utils.postId;
            long moimIdx = utils.getMoimIdx();
            AbortedException.MediaItem callback = new JsonUtils$60(utils);
            // A postId of zero or less never reaches the network; the callback receives false and
            // null at once.
            if (postId <= 0L) {
                callback.read(false, null);
                return;
            }
            RequestPostJoinBarCodeFinish request = new RequestPostJoinBarCodeFinish(postId);
            Object service = repository.write.MediaBrowserCompat$CustomActionResultReceiver();
            Call call;
            // The service method is resolved and invoked reflectively.
            try {
                // Argument order must match the looked-up signature (long,
                // RequestPostJoinBarCodeFinish); moimIdx is boxed to a Long for invoke.
                Object[] args = new Object[2];
                args[1] = request;
                args[0] = moimIdx;
                float length = PointF.length(0.0F, 0.0F);
                call = (Call) ((Class) ClassLoaderUtil.load((char) (57519
                        - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)), 166 - TextUtils.indexOf("", '0', 0, 0),
                        13 - (ViewConfiguration.getTapTimeout() >> 16)))
                        .getMethod("IconCompatParcelizer", long.class, RequestPostJoinBarCodeFinish.class)
                        .invoke(service, args);
            } catch (Throwable e) {
                // Method.invoke wraps the target's exception in InvocationTargetException, so the
                // cause is rethrown to expose the real error. A throwable without a cause is
                // rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ResponseHandler handler = new ResponseHandler(callback);
            // Runs asynchronously; the result reaches JsonUtils$60 through ResponseHandler and
            // CallbackAdapter.
            call.enqueue(new CallbackAdapter(handler));
        } catch (Throwable t) {
            // Any checked throwable from the reflective call leaves this method undeclared through
            // sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    static void showErrorDialog(JsonUtils utils, String message, int errorCode) {
        // Only an empty or null message is replaced: code 2070023 gets a fixed string, and any
        // other code gets ErrorCode's text with null as the default.
        if (message == null || message.isEmpty()) {
            if (errorCode == 2070023) {
                message = utils.getString(2131756432);
            } else {
                message = ErrorCode.getErrorMessage(utils, errorCode, null);
            }
        }
        MessageDialog dialog = new MessageDialog(utils);
        dialog.setMessage(message, null, null);
        dialog.show();
    }

    static void showLimitDialog(JsonUtils utils, int days, String dateText) {
        MessageDialog dialog = new MessageDialog(utils);
        // A days value of 0 means 180. Example: showLimitDialog(utils, 0, null) formats the title
        // with 180, while days 30 formats it with 30.
        int period = days == 0 ? 180 : days;
        String title = String.format(utils.getString(2131756221), Integer.valueOf(period));
        String message = null;
        if (dateText != null) {
            try {
                Date date = ImageHeaderParser$ImageType.MediaBrowserCompat$CustomActionResultReceiver().parse(dateText);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Calendar fields 1, 2 and 5 are year, month and day of month. Month counts from
                // zero, so 1 is added, and a March date shows as 3.
                message = utils.getString(2131756217, Integer.valueOf(calendar.get(1)), Integer.valueOf(calendar.get(2) + 1),
                        Integer.valueOf(calendar.get(5)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        dialog.setContent(title, message, utils.getString(2131756460), new JsonUtils$58(utils, dialog));
        dialog.show();
    }

    /**
     * Each of the six overrides below only calls the superclass and adds no behavior.
     */
    @Override
    public void attachBaseContext(final Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the compiler accepts throwing any throwable here.
        // The RuntimeException return type lets callers write "throw sneakyThrow(t)", yet the
        // method never returns.
        throw (T) thrown;
    }

    /**
     * An InputFilter that keeps the edited text at no more than 300 chars and notifies the
     * activity whenever it cuts or rejects input.
     */
    final class MaxLengthFilter implements InputFilter {
        private JsonUtils activity = JsonUtils.this;
        private final int maxLength;

        MaxLengthFilter() {
            this.maxLength = 300;
        }

        @Override
        public final CharSequence filter(final CharSequence source, final int start, final int end, final Spanned dest, final int dstart, final int dend) {
            // Room left once the replaced range is discounted. Example: dest of 298 chars with
            // nothing selected leaves keep = 300 - 298 = 2.
            final int keep = this.maxLength - (dest.length() - (dend - dstart));
            if (keep <= 0) {
                JsonUtils.onMaxLengthExceeded(activity);
                return "";
            }
            // Returning null accepts the source unchanged; this happens only when the whole
            // insertion fits.
            if (keep >= end - start) return null;
            // Example: keep 2 with a 5-char insertion at start 0 cuts the source to [0, 2).
            int len = keep + start;
            // Moves the cut back one char so a surrogate pair is not split. If that leaves
            // nothing, the input is rejected like a full field.
            if (Character.isHighSurrogate(source.charAt(len - 1)) && --len == start) {
                JsonUtils.onMaxLengthExceeded(activity);
                return "";
            }
            JsonUtils.onMaxLengthExceeded(activity);
            return source.subSequence(start, len);
        }
    }
}
