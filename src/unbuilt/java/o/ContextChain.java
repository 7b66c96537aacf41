/*
 * Keyed chain of context elements that can be folded, searched by key, reduced by key and
 * concatenated. ContextElement delegates minusKey and plus to the static removeKey and combine
 * helpers nested here. Both helpers compare against the shared empty-chain singleton
 * getOpenChatInfo.MediaBrowserCompat$CustomActionResultReceiver by identity. The interface also
 * hosts an upload click handler and a country-picker listener.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import common.AppUtils;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.soldeno.lysn.data.model.api.ResponsePostSignIn;
import com.soldeno.lysn.domains.CountryData;
import com.soldeno.lysn.infomanage.ManageSetting;

import java.io.File;
import java.util.ArrayList;

/**
 * Any chain offers fold, get by key, minusKey and plus; the empty chain is the single shared
 * instance checked by identity in the helpers below.
 */
public interface ContextChain {

    /**
     * Click listener for the upload screen; onClick dispatches on the content type and routes
     * outcomes to a result listener built from the activity.
     */
    final class ClickHandler implements View.OnClickListener {
        /**
         * Set once in the constructor and copied into locals at the start of onClick.
         */
        private UploadActivity children;
        private ResponsePostSignIn response;
        private UploadBinding holder;

        public ClickHandler(
                UploadActivity activity,
                ResponsePostSignIn signIn,
                UploadBinding holder
        ) {
            children = activity;
            response = signIn;
            this.holder = holder;
        }

        // Folds every element of lastFolder into folder.
        public static ContextChain combine(
                ContextChain folder, ContextChain lastFolder
        ) {
            Intrinsics.checkNotNullParameter(folder, "");
            Intrinsics.checkNotNullParameter(lastFolder, "");
            // Adding the empty chain changes nothing. For a single ContextElement, fold calls
            // FoldOperation exactly once with (folder, that element).
            if (lastFolder != getOpenChatInfo.MediaBrowserCompat$CustomActionResultReceiver) {
                return (ContextChain) lastFolder.fold(folder, FoldOperation.INSTANCE);
            }
            return folder;
        }

        @Override
        public final void onClick(View v) {
            UploadFileInfo x;

            UploadActivity children = this.children;
            ResponsePostSignIn response = this.response;
            UploadBinding holder = this.holder;
            // Returns before touching any state when the activity is invalid or the upload flow is
            // not ready, so a click in those states has no effect.
            if (AppUtils.isInvalid(children) || !UploadFlow.isReady()) return;
            // Runs before the content check, so the sign-in response is stored even when there
            // turns out to be nothing to upload.
            UploadManager.Companion.getInstance().setSignIn(response, false);
            holder.progressView.setVisibility(View.VISIBLE);
            UploadContent content = children.uploadContent;
            UploadFlow.ResultListener handler = new UploadActivity$1(children);
            // With no content, the listener is told false at once and no upload starts.
            if (content == null) {
                handler.onResult(false);
                return;
            }
            // Type 1 uploads a bitmap with its URIs, type 2 uploads files from local paths.
            if (content.type == 1) {
                UploadManager request = UploadManager.Companion.getInstance();
                Bitmap inputBitmap = content.bitmap;
                String inputString = content.uriName;
                Uri inputUri = content.uri;
                String inputFileName = content.secondName;
                Uri inputStreamUri = content.secondUri;
                String contentType = content.extra;
                UploadFlow.ErrorTask errorTask = new UploadActivity$7(children, handler);
                // These checks run after the error task is built; a null bitmap, name or URI
                // throws here, before any upload. content.extra is not checked.
                Intrinsics.checkNotNullParameter(inputBitmap, "");
                Intrinsics.checkNotNullParameter(inputString, "");
                Intrinsics.checkNotNullParameter(inputUri, "");
                Intrinsics.checkNotNullParameter(inputFileName, "");
                Intrinsics.checkNotNullParameter(inputStreamUri, "");
                // The upload needs the app instance; without it the error task runs instead.
                // ImageUploadCallback receives the error task, the extra value and the manager.
                if (AppHolder.getApp() != null) {
                    ImageUploader.upload(AppHolder.getApp(), inputBitmap, inputString, inputUri, inputFileName, inputStreamUri, new ImageUploadCallback(errorTask, contentType, request));
                    return;
                } else {
                    errorTask.run();
                    return;
                }
            } else if (content.type == 2) {
                String contentDescription = content.pathName;
                String contentThumb = content.path;
                String contentInfo = content.secondName;
                String contentLinkURL = content.secondPath;
                String contentType = content.extra;
                if (AppHolder.getApp() != null) {
                    // A missing main file shows a message dialog whose dismissal goes to
                    // UploadActivity$8 with the listener, instead of running the error task.
                    if (!new File(contentThumb).exists()) {
                        MessageDialog custDialog = new MessageDialog(children);
                        custDialog.setMessage(children.getString(2131755261), null, null);
                        custDialog.setOnDismissListener(new UploadActivity$8(children, handler));
                        custDialog.show();
                        CommonUtils.removeFile(new File(((PathProvider.Resolver) null).resolve(children)));
                        return;
                    }
                    UploadManager request = UploadManager.Companion.getInstance();
                    UploadFlow.ErrorTask errorTask = new UploadActivity$10(children, handler);
                    Intrinsics.checkNotNullParameter(contentDescription, "");
                    Intrinsics.checkNotNullParameter(contentThumb, "");
                    Intrinsics.checkNotNullParameter(contentInfo, "");
                    // The app and file checks are repeated right before the upload list is built.
                    if (AppHolder.getApp() != null && new File(contentThumb).exists()) {
                        String userId = ManageSetting.getInstance().getUserId();
                        ArrayList<UploadFileInfo> fileInfos = new ArrayList<>();
                        // The first entry always has index 0 and the main path. A second entry
                        // with index 1 follows only for a non-empty second path: null or "" gives
                        // one entry, while a path such as "/x/b.jpg" gives two.
                        x = new UploadFileInfo(0, contentDescription, contentThumb, userId, true, false);
                        fileInfos.add(x);
                        if (contentLinkURL != null && contentLinkURL.length() != 0) {
                            x = new UploadFileInfo(1, contentInfo, contentLinkURL, userId, true, true);
                            fileInfos.add(x);
                        }
                        FileUploader.upload(AppHolder.getApp(), fileInfos, new MyProfileUploadListener(true, errorTask, contentType, request));
                        return;
                    }
                    // Reached only if getApp() became null or the main file disappeared after the
                    // earlier checks at the top of this branch.
                    errorTask.run();
                }
            } else if (content.type == 0) {
                handler.onResult(true);
            }
        }
    }

    <R> R fold(R r, Function2<? super R, ? super Element, ? extends R> setannouncetime);

    <E extends Element> E get(Key<E> key);

    /**
     * For a single element, this yields the empty chain when the key matches and the element
     * itself otherwise.
     */
    ContextChain minusKey(Key<?> key);

    /**
     * Per FoldOperation, an element of the argument replaces any entry with the same key in this
     * chain.
     */
    ContextChain plus(ContextChain contextChain);

    /**
     * One chain entry that is also a one-element chain and answers to exactly one key.
     */
    interface Element extends ContextChain {

        @Override
        <E extends Element> E get(ContextChain.Key<E> key);

        Key<?> getKey();

        /**
         * Forwards each country selection to CountryPickerHost.applyCountry with the stored host;
         * it also holds the static removeKey used by ContextElement.minusKey.
         */
        final class ElementRemover implements CountryPicker.Listener {
            private CountryPickerHost chunk;

            public ElementRemover(CountryPickerHost host) {
                chunk = host;
            }

            // Returns the empty chain when the element carries the given key, otherwise the element itself.
            public static ContextChain removeKey(
                    ContextChain.Element folder,
                    ContextChain.Key<?> lastFolder
            ) {
                Intrinsics.checkNotNullParameter(folder, "");
                Intrinsics.checkNotNullParameter(lastFolder, "");
                // areEqual uses equals and treats two nulls as equal, so keys match by equality,
                // not identity.
                if (Intrinsics.areEqual(folder.getKey(), lastFolder)) {
                    return getOpenChatInfo.MediaBrowserCompat$CustomActionResultReceiver;
                }
                return folder;
            }

            @Override
            public final void onCountrySelected(CountryData pendingAction) {
                CountryPickerHost.applyCountry(chunk, pendingAction);
            }
        }
    }

    /**
     * Holds no data; its type E is what get casts the found element to.
     */
    interface Key<E extends Element> {
    }
}
