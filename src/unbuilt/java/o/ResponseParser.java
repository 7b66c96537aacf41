/*
 * Turns a response body into a typed value and reacts to error codes carried in it. parse decodes
 * the body bytes with ResponseDecoder and rewraps them with the original content type. It then
 * reads JSON through a Gson-made JsonReader and the given TypeAdapter, and requires the whole
 * document to be consumed. A parsed BaseResponse or MoimBaseResponse can then trigger dialogs, a
 * restart activity or a session reset through app-wide singletons, using AppState's context. Once
 * JSON reading starts, the original body is closed on both success and failure, and failures that
 * reach the outer handler are rethrown unwrapped.
 */
package o;

import util.DialogHelper;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

public final class ResponseParser<T> implements Invocable {
    private final TypeAdapter<T> adapter;
    private final Gson gson;

    static {
        new SyntheticTag((byte) 0);
    }

    public ResponseParser(Gson gson, TypeAdapter<T> typeAdapter) {
        Intrinsics.checkNotNullParameter(gson, "");
        Intrinsics.checkNotNullParameter(typeAdapter, "");
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    public final Object invoke(Object body) {
        // The body must be a ResponseToParse. A failed cast, like a checked IOException from
        // parse, leaves through rethrow without being wrapped.
        try {
            return parse((ResponseToParse) body);
        } catch (Throwable cause) {
            Throwable error = cause;
            throw rethrow(error);
        }
    }

    private T parse(ResponseToParse parser) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(parser, "");
            new ResponseDecoder();
            // Decoding happens before any JSON is read, so the adapter sees the decoded bytes and
            // not the raw content.
            byte[] rscBuf = ResponseDecoder.decode(parser.rawContent());
            ResponseToParse body = ResponseToParse.create(parser.contentType(), rscBuf);
            Gson gson = this.gson;
            // The reader is built lazily. Its charset comes from the content type when one is
            // present, with DEFAULT_CHARSET given to charset() as the fallback, and
            // DEFAULT_CHARSET alone when there is no content type.
            if (body.reader == null) {
                ContentType contentType;
                body.reader = new ResponseToParse.CharsetReader(body.source(),
                        (contentType = body.contentType()) != null
                                ? contentType.charset(CharsetDefaults.DEFAULT_CHARSET)
                                : CharsetDefaults.DEFAULT_CHARSET);
            }
            Reader reader = body.reader;
            // Creating the reader through gson.newJsonReader applies this Gson instance's leniency
            // setting to it.
            JsonReader jsonReader = gson.newJsonReader(reader);
            T value;
            try {
                value = this.adapter.read(jsonReader);
                // Data after the first JSON value is an error, so an input such as "{}{}" fails
                // here even though the adapter has already read the first object.
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
                if (value instanceof BaseResponse) {
                    String extMessage = ((BaseResponse) value).getMsg();
                    int errorCode = ((BaseResponse) value).getErrorCode();
                    // Handling starts for a positive error code or any non-null message. A code of
                    // zero or below with a null message passes through untouched.
                    if (errorCode > 0 || extMessage != null) {
                        if (ToastUtils.isSessionError(errorCode)) {
                            try {
                                // A session error either shows the error dialog or, when dialogs
                                // are disabled, restarts StartActivity, and both paths then reset
                                // the session. Exceptions here are only printed, so the parsed
                                // value is still returned.
                                Boolean dialogEnabled = DialogManager.getInstance().dialogEnabled;
                                Intrinsics.checkNotNullExpressionValue(dialogEnabled, "");
                                if (dialogEnabled) {
                                    DialogManager instance = DialogManager.getInstance();
                                    instance.showErrorDialog(AppState.getContext(), errorCode);
                                } else {
                                    Intent intent = new Intent(AppState.getContext(), StartActivity.class);
                                    intent.setFlags(67108864);
                                    AppState.getContext().startActivity(intent);
                                }
                                SessionManager instance2 = SessionManager.Companion.getInstance();
                                ((BaseResponse) value).getCause();
                                instance2.reset();
                            } catch (Exception e) {
                                Exception exception = e;
                                exception.printStackTrace();
                            }
                        } else if (ToastUtils.hasSystemMessage(extMessage)) {
                            // Reached only when the code is not a session error, so a session
                            // error that carries a system message never shows the system info.
                            DialogManager.showSystemInfo(AppState.getContext(), ((BaseResponse) value).getSystemInfo());
                        } else if (errorCode == 50014) {
                            DialogManager.showNotice(AppState.getContext());
                        }
                    }
                } else if (value instanceof MoimBaseResponse) {
                    // Four codes get special handling, and any other code goes straight to
                    // ErrorReporter.wrap(UnitValue.INSTANCE). A throwable raised while handling is
                    // wrapped as an ErrorReporter.Failure instead of propagating, so the parsed
                    // value is still returned.
                    try {
                        ErrorReporter.Receiver receiver = ErrorReporter.INSTANCE;
                        int moimErrorCode = ((MoimBaseResponse) value).getErrorCode();
                        switch (moimErrorCode) {
                            case 2070063:
                                Context context = AppState.getContext();
                                if (context != null) {
                                    ToastUtils.showDialog(context, new ParserContextCallback(this, context));
                                }
                                break;
                            case 2070055:
                                DialogHelper.show(AppState.getContext(), new ParserCallback(this));
                                break;
                            case 1030009:
                                DialogManager dialogManager = DialogManager.getInstance();
                                dialogManager.showErrorDialog(AppState.getContext(), moimErrorCode);
                                SessionManager.Companion.getInstance().reset();
                                break;
                            case 2070039:
                                ErrorCode.onShowErrorToast(AppState.getContext(), moimErrorCode, ((MoimBaseResponse) value).getDetail());
                                Context context2 = AppState.getContext();
                                // The launch is skipped when there is no context or the app is not
                                // in the foreground, while the toast above is shown in either
                                // case.
                                if (context2 != null && AppState.isInForeground()) {
                                    ScreenLauncher.launch(context2, ToastUtils.DEFAULT_TARGET, null, StartActivity.LAUNCH_MODE);
                                }
                                break;
                        }
                        ErrorReporter.wrap(UnitValue.INSTANCE);
                    } catch (Throwable e2) {
                        Throwable error = e2;
                        ErrorReporter.Receiver failureReceiver = ErrorReporter.INSTANCE;
                        Intrinsics.checkNotNullParameter(error, "");
                        ErrorReporter.wrap(new ErrorReporter.Failure(error));
                    }
                }
            } catch (Throwable failure) {
                // The original body is closed before the failure propagates, just as it is on the
                // success path below.
                Throwable error = failure;
                parser.close();
                throw error;
            }
            parser.close();
            return value;
        } catch (Throwable failure) {
            Throwable error = failure;
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    public static final class SyntheticTag {
        private SyntheticTag() {
        }

        public SyntheticTag(byte marker) {
            this();
        }
    }
}
