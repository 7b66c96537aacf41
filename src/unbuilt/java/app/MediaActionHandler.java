/*
 * Carries out item actions for a TalkInfo on behalf of an ActionHost. Confirmation and image menus
 * go through MessageDialog; sharing, saving and opening go through the base class helpers; detail
 * screens open as activities; file downloads run through a lazily created FileDownloader. Each
 * action first casts and null-checks its item, and does nothing when no Context is available. A
 * download installs a ProgressCallback in the callback field, which that callback clears again on
 * completion or cancellation.
 */
package app;

import android.content.Context;
import android.content.Intent;

import com.soldeno.lysn.infomanage.ManageSetting;

import java.util.ArrayList;
import com.soldeno.lysn.TalkInfo;
import o.ActionCallback;
import o.DownloadListener;
import common.FileDownloader;
import kotlin.jvm.internal.Intrinsics;
import o.MessageDialog;
import o.DialogItem;

public final class MediaActionHandler extends ItemActionHandler {
    /**
     * Listener of the current download; package-visible so ProgressCallback can reset it to null,
     * and replaced on each download call.
     */
    FileDownloader.Listener callback;
    /**
     * Created on the first download and reused for later ones; it stays null until then, which
     * makes cancelDownload a no-op.
     */
    private FileDownloader progress;
    /**
     * Passed to ActionContentFactory with every item to build its ActionContent.
     */
    private final ContentRoot root;

    public MediaActionHandler(ActionHost host, ContentRoot contentRoot) {
        super(host);
        Intrinsics.checkNotNullParameter(host, "");
        Intrinsics.checkNotNullParameter(contentRoot, "");
        this.root = contentRoot;
    }

    @Override
    public final void requestConfirm(Object obj, ConfirmCallback confirmCallback) {
        TalkInfo talkInfo = (TalkInfo) obj;
        Intrinsics.checkNotNullParameter(talkInfo, "");
        // Without a Context no dialog can be built, so the request is dropped and confirmCallback
        // is never invoked.
        if (getContext() != null) {
            Context context = getContext();
            if (context != null) {
                MessageDialog messageDialog = new MessageDialog(context);
                String string = context.getString(2131755714);
                String string2 = context.getString(2131756081);
                // The listener gets the dialog, the item, this handler and the callback, so it can
                // act on the user's choice.
                ConfirmDialogListener confirmDialogListener = new ConfirmDialogListener(context, talkInfo, messageDialog, this, confirmCallback);
                messageDialog.setContent(string, null, null, string2, confirmDialogListener);
                messageDialog.show();
            }
        }
    }

    @Override
    public final void share(Object obj, ActionCallback actionCallback) {
        TalkInfo talkInfo = (TalkInfo) obj;
        Intrinsics.checkNotNullParameter(talkInfo, "");
        Context context = getContext();
        if (context != null) {
            ActionContent content = ActionContentFactory.fromTalkInfo(context, talkInfo, this.root);
            String shareText = ManageSetting.getInstance().getShareText();
            // Throws if the setting has no share text, before anything is shared.
            Intrinsics.checkNotNullExpressionValue(shareText, "");
            shareContent(content, shareText, actionCallback);
        }
    }

    @Override
    public final void save(Object obj, DownloadListener downloadListener) {
        TalkInfo talkInfo = (TalkInfo) obj;
        Intrinsics.checkNotNullParameter(talkInfo, "");
        Context context = getContext();
        if (context != null) {
            saveContent(ActionContentFactory.fromTalkInfo(context, talkInfo, this.root), downloadListener);
        }
    }

    @Override
    public final void onMenuAction(Object obj, ActionCallback actionCallback) {
        Intrinsics.checkNotNullParameter((TalkInfo) obj, "");
    }

    @Override
    public final void open(Object obj, ActionCallback actionCallback) {
        TalkInfo talkInfo = (TalkInfo) obj;
        Intrinsics.checkNotNullParameter(talkInfo, "");
        Context context = getContext();
        if (context != null) {
            ActionContent content = ActionContentFactory.fromTalkInfo(context, talkInfo, this.root);
            // Read-only items skip openContent and are played in VideoPlayerActivity;
            // actionCallback is not invoked on this path, and an item without a video URL opens
            // nothing.
            if (talkInfo.isReadOnly()) {
                Intrinsics.checkNotNullParameter(content, "");
                Context playerContext = getContext();
                if (playerContext != null) {
                    String videoUrl = content.videoUrl;
                    if (videoUrl != null) {
                        Intent intent = new Intent(playerContext, VideoPlayerActivity.class);
                        intent.putExtra("video_player_url", videoUrl);
                        intent.putExtra("least_caching", true);
                        playerContext.startActivity(intent);
                    }
                }
                return;
            }
            openContent(content, actionCallback);
        }
    }

    @Override
    public final void showDetail(Object obj, ActionCallback actionCallback) {
        TalkInfo talkInfo = (TalkInfo) obj;
        Intrinsics.checkNotNullParameter(talkInfo, "");
        if (getContext() != null) {
            // Video and audio open a detail screen, images get a two-entry menu, and any other
            // type leaves this method without effect.
            if (Intrinsics.areEqual((Object) talkInfo.getType(), (Object) "video") || Intrinsics.areEqual((Object) talkInfo.getType(), (Object) "audio")) {
                startTalkInfoActivity(talkInfo);
            } else if (Intrinsics.areEqual((Object) talkInfo.getType(), (Object) "image")) {
                Context context = getContext();
                if (context != null) {
                    MessageDialog messageDialog = new MessageDialog(context);
                    String string = context.getString(2131755704);
                    String string2 = context.getString(2131755705);
                    ImageMenuListener imageMenuListener = new ImageMenuListener(messageDialog, this, talkInfo);
                    ImageMenuResultListener imageMenuResultListener = new ImageMenuResultListener(messageDialog, this, talkInfo, actionCallback);
                    // Each entry has its own listener; only the second one is given
                    // actionCallback.
                    DialogItem[] items = new DialogItem[]{new DialogItem(string, null, false, imageMenuListener), new DialogItem(string2, null, false, imageMenuResultListener)};
                    // The menu adapter is created on first use
                    if (messageDialog.menuAdapter == null) {
                        messageDialog.menuAdapter = new DialogMenuAdapter(messageDialog.dialogContext);
                    }
                    messageDialog.menuAdapter.setItems(items);
                    messageDialog.show();
                }
            }
        }
    }

    @Override
    public final void cancelDownload() {
        FileDownloader fileDownloader = this.progress;
        if (fileDownloader != null) {
            fileDownloader.cancel();
        }
    }

    final void startTalkInfoActivity(TalkInfo talkInfo) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, TalkInfoActivity.class);
        // A copy is edited so the caller's item keeps its time capsule, version and receiver; the
        // copy travels in a one-element list under the key talkInfo.
        TalkInfo talkInfoCopy = new TalkInfo(talkInfo);
        talkInfoCopy.setTimeCapsule(null, false);
        talkInfoCopy.setTalkVersion(null);
        talkInfoCopy.setReceiver(null);
        ArrayList arrayList = new ArrayList();
        arrayList.add(talkInfoCopy);
        intent.putExtra("talkInfo", arrayList);
        context.startActivity(intent);
    }

    @Override
    public final void download(String str, DownloadListener downloadListener) {
        Intrinsics.checkNotNullParameter(str, "");
        // The base class runs first, then the download is started here with a fresh
        // ProgressCallback bound to the given listener.
        super.download(str, downloadListener);
        if (this.progress == null) {
            this.progress = new FileDownloader();
        }
        this.callback = new MediaActionHandler$ProgressCallback(downloadListener, this);
        FileDownloader fileDownloader = this.progress;
        if (fileDownloader != null) {
            // The same string is passed in two argument positions.
            fileDownloader.download(getContext(), str, null, str, this.callback);
        }
    }
}
