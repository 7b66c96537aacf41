/*
 * Holds the state of the StarTalk subscription option sheet as MutableLiveData fields, each paired
 * with a LiveData view. loadOptions builds two styled header lines plus hold and delete options,
 * and the delete option carries a DeleteAction bound to the view model and subscription id.
 * deleteSubscribe sets the requesting flag and sends the delete call asynchronously.
 * DeleteResultListener then uses the static accessors to clear that flag and post an error message
 * or success.
 */
package o;

import retrofit2.Call;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.soldeno.lysn.data.model.api.RequestPostStarTalkSubscribeDelete;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class StarTalkSubscribeViewModel extends ViewModel {

    /**
     * Chooses whether createStyledText underlines the whole text; DEFAULT_TYPE leaves it plain.
     */
    public enum TextStyleType {
        DEFAULT_TYPE,
        UNDERLINE_TYPE
    }

    final MutableLiveData<OptionSheet.ScreenContent> contentState = new MutableLiveData<>();
    LiveData<OptionSheet.ScreenContent> content = contentState;

    private final MutableLiveData<OptionSheet.ScreenContent> optionsState = new MutableLiveData<>();
    LiveData<OptionSheet.ScreenContent> options = optionsState;

    final MutableLiveData<Boolean> sheetVisibleState = new MutableLiveData<>();
    LiveData<Boolean> sheetVisible = sheetVisibleState;

    /**
     * Compared with "ON_HOLD" in loadOptions; it starts empty, so the not-on-hold branch is taken
     * until it is set.
     */
    String status = "";

    /**
     * The first header line uses 15 and the second uses 14.
     */
    final float largeTextSize = 15.0F;
    final float smallTextSize = 14.0F;


    private final MutableLiveData<Boolean> subscribeSuccessState = new MutableLiveData<>();
    final LiveData<Boolean> subscribeSuccess = subscribeSuccessState;

    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    final LiveData<Boolean> loading = loadingState;

    private final MutableLiveData<Boolean> requestingState = new MutableLiveData<>();
    public final LiveData<Boolean> requesting = requestingState;

    private final MutableLiveData<String> messageState = new MutableLiveData<>();
    final LiveData<String> message = messageState;

    /**
     * These static accessors let DeleteResultListener post to private states from outside the view
     * model.
     */
    public static final MutableLiveData getMessageState(StarTalkSubscribeViewModel viewModel) {
        return viewModel.messageState;
    }

    public static final MutableLiveData getRequestingState(StarTalkSubscribeViewModel viewModel) {
        return viewModel.requestingState;
    }

    public static final MutableLiveData getSubscribeSuccessState(StarTalkSubscribeViewModel viewModel) {
        return viewModel.subscribeSuccessState;
    }


    public static void loadOptions(StarTalkSubscribeViewModel viewModel, String subscribeId) {
        Context context = ContextHolder.getContext();
        TextStyleType defaultType = TextStyleType.DEFAULT_TYPE;
        // Both lines use DEFAULT_TYPE, so neither is underlined.
        String text = context.getString(2131755446);
        StyledText options1 = createStyledText(defaultType, text, 2131099715, viewModel.largeTextSize);
        String text1 = context.getString(2131755470);
        StyledText options2 = createStyledText(defaultType, text1, 2131099720, viewModel.smallTextSize);
        // both states currently use the same hold option
        HoldOption option3 = Objects.equals(viewModel.status, "ON_HOLD") ? new HoldOption() : new HoldOption();

        DeleteOption option4 = new DeleteOption(new DeleteAction(viewModel, subscribeId));

        List list = Arrays.asList(new StyledText[] {options1, options2});
        List list2 = Arrays.asList(new ViewOption[] {option3, option4});

        // The texts and options are published together as one ScreenContent.
        viewModel.optionsState.IconCompatParcelizer(new OptionSheet.ScreenContent(list, list2));
    }

    public static void showSheet(StarTalkSubscribeViewModel viewModel) {
        viewModel.sheetVisibleState.IconCompatParcelizer(Boolean.TRUE);
    }

    public static void showLoading(StarTalkSubscribeViewModel viewModel) {
        viewModel.loadingState.IconCompatParcelizer(Boolean.TRUE);
    }

    public static void showSubscribeSuccess(StarTalkSubscribeViewModel viewModel) {
        viewModel.subscribeSuccessState.IconCompatParcelizer(Boolean.TRUE);
    }

    public static void deleteSubscribe(StarTalkSubscribeViewModel viewModel, String subscribeId) {
        try {
            // A null id does nothing: no flag is set and no call is made.
            if (subscribeId != null) {
                // This is set before the call so that the FALSE which DeleteResultListener later
                // posts always follows it.
                viewModel.requestingState.IconCompatParcelizer(Boolean.TRUE);
                RequestPostStarTalkSubscribeDelete request = new RequestPostStarTalkSubscribeDelete(subscribeId);
                ApiClientProvider provider = ApiClientProvider.Companion.getInstance();
                DeleteResultListener listener = new DeleteResultListener(viewModel);
                Object client = provider.client.get();
                Call call;
                try {
                    // the client's class is resolved at runtime and its request method is called reflectively
                    Object[] arguments = {request};
                    call = (Call) ((Class) ClassLookup.find((char) View.MeasureSpec.getMode(0),
                            Color.blue(0) + 86, 15 - KeyEvent.normalizeMetaState(0)))
                            .getMethod("RemoteActionCompatParcelizer", RequestPostStarTalkSubscribeDelete.class)
                            .invoke(client, arguments);
                } catch (Throwable e) {
                    // A reflective failure arrives wrapped, so its cause is rethrown when present;
                    // otherwise the original is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // enqueue runs the call asynchronously, with the adapter wrapping the listener
                // that handles the result.
                call.enqueue(new RequestListenerAdapter(listener));
            }
        } catch (Throwable undeclared) {
            // Any Throwable, checked ones included, leaves the method unwrapped.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked exception is thrown
     * unchanged and the declared return is never reached.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static StyledText createStyledText(
            TextStyleType type,
            String text,
            int color,
            float size
            ) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // The span covers the whole text, so "Delete" spans 0 to 6. SPAN_EXCLUSIVE_INCLUSIVE also
        // extends the underline to text later appended at the end.
        if (type == TextStyleType.UNDERLINE_TYPE) {
            builder.setSpan(new UnderlineSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        StyledText styledText = new StyledText(builder);
        // Color and size are stored as given; loadOptions passes a color resource id.
        styledText.color = color;
        styledText.size = size;
        return styledText;
    }

}
