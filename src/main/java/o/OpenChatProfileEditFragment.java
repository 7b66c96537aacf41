/*
 * Lets the user set the profile and background image of an open chat before creating it, then
 * posts the open chat. On view creation it reads the arguments, binds the stored OpenChatInfo and
 * fetches a random default background; the picker dialog can swap that for a gallery image through
 * onActivityResult or fetch another default. The title bar option starts the submit chain: an
 * optional re-upload of the user's open chat profile picture, then uploadImagesIfNeeded to store
 * the chosen background, then uploadOpenChat to post and report the new room. useDefaultImage, the
 * profile URIs and the keys written into openChatInfo carry state between these steps, and
 * isInactive and listener checks stop late callbacks.
 */
package o;

import common.AppUtils;
import common.FileUtil;

import com.bumptech.glide.RequestManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tordanex.bubble.sports.R;
import app.ChatRepository;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestPostOpenChat;
import com.soldeno.lysn.data.model.api.ResponseGetOpenChatDefaultImages;
import com.soldeno.lysn.data.model.api.ResponsePostOpenChat;
import com.soldeno.lysn.domains.OpenChatDefaultImageItem;
import com.soldeno.lysn.domains.OpenChatInfo;
import com.soldeno.lysn.domains.OpenChatUserProfile;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Random;

public class OpenChatProfileEditFragment extends OpenChatBaseFragment {
    public static final String TAG = OpenChatProfileEditFragment.class.getName();
    /**
     * Set through setOpenChatInfo, normally before onCreateView binds it; picked image keys are
     * written into it and it becomes the body of the post request.
     */
    protected OpenChatInfo openChatInfo;
    /**
     * Destination URIs from the arguments for the re-saved user profile image and its thumbnail;
     * both must be set for the option button to re-upload that image, and their files are deleted
     * after a successful post.
     */
    protected Uri imageUri;
    protected Uri thumbnailUri;
    /**
     * Where the open chat background and its thumbnail live: parsed from default image keys in
     * loadDefaultImages, or new local files named in onActivityResult after a gallery pick.
     */
    protected Uri profileImageUri;
    protected Uri profileThumbUri;
    /**
     * Open chat type sent with the request; 10 unless the arguments give another.
     */
    private int openChatType = 10;
    /**
     * Local path of the user's profile image file from the arguments; shown in onCreateView,
     * re-uploaded from the option button and deleted in onDestroy.
     */
    private String userProfilePath;
    /**
     * Values above 0 switch the name and image source to MoimUtils and are sent with the request;
     * 0 or less sends null instead.
     */
    private long moimIdx;
    /**
     * True while the background is a server default, so uploadImagesIfNeeded posts without
     * uploading a file; a gallery pick sets it false.
     */
    private boolean useDefaultImage = true;
    /**
     * Gallery file path of the picked image, passed as the source to saveAndUploadFile.
     */
    private String selectedImageToken;

    @Override
    public final void setListener(Listener listener) {
        super.setListener(listener);
    }

    @Override
    protected final void showUserProfile(UserInfo userInfo, OpenChatInfo openChatInfo) {
        // With no moimIdx the nickname comes from this user's open chat profile, falling back to
        // the account name, or from ChatMessageUtils when no info is bound.
        if (moimIdx <= 0) {
            String name;
            if (openChatInfo != null) {
                OpenChatUserProfile userProfile = openChatInfo.getOpenChatUserProfile(userInfo.getUseridx());
                name = userProfile != null ? userProfile.getNickname() : userInfo.getUserName(getContext());
            } else {
                name = ChatMessageUtils.getUserDisplayName(getContext(), null, userInfo.getUseridx());
            }
            nicknameView.setText(name);
        } else {

            // Otherwise name and image come from MoimUtils for this moimIdx; the name is set only
            // when both the context and the view exist.
            Context context = getContext();
            long moimId = moimIdx;
            String userIdx = userInfo.useridx();
            TextView textView = this.nicknameView;
            if (context != null && textView != null) {
                textView.setText(MoimUtils.getMemberName(context, moimId, userIdx));
            }
            MoimUtils.loadMemberImage(getContext(), moimIdx, userInfo.useridx(), profileImageView);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_op_profile, null);
        view.setOnClickListener(null);


        // Read before bindOpenChatInfo so it gets the passed openChatType; a missing key gives 10
        // for the type and 0 for moimIdx.
        Bundle args = getArguments();
        String userIdx = UserInfoManager.inst().getMyUserIdx();
        if (args != null) {
            openChatType = args.getInt("openChatType", 10);
            imageUri = args.getParcelable("openChatImageUri");
            thumbnailUri = args.getParcelable("openChatThumbnailUri");
            userProfilePath = args.getString("OpenChatUserProfile");
            moimIdx = args.getLong("moimIdx", 0);
        }

        super.initViews(view);

        // Binds whatever setOpenChatInfo stored earlier; info set after this point is not bound
        // here.
        bindOpenChatInfo(openChatInfo, openChatType);
        // Outside moimIdx mode the avatar is the local userProfilePath file when the user already
        // has an open chat profile, else the account image loaded by user idx.
        if (openChatInfo != null &&
                moimIdx <= 0) {

            OpenChatUserProfile userProfile = openChatInfo.getOpenChatUserProfile(userIdx);
            if (userProfile != null) {
                RequestManager glide = Glide.with(this);
                glide.load(userProfilePath)
                    .apply(ProfileImageLoader.createDefaultTransform(getContext()))
                    .into(profileImageView);
            } else {
                ProfileImageLoader.loadUrlWithKey(getContext(), null, UserInfoManager.inst().getMyUserIdx(), profileImageView);
            }
        }
        // Fetches a default background on each view creation; a successful fetch sets
        // useDefaultImage true and overwrites profileImageUri and profileThumbUri.
        loadDefaultImages();
        return view;
    }



    @Override
    protected final void initTitleBar(View view) {
        View layoutBack = view.findViewById(R.id.tlayout_back);
        layoutBack.setVisibility(View.VISIBLE);
        layoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Taps rejected by AppUtils.debounce are dropped; back navigation is left to the
                // listener when one is attached.
                if (!AppUtils.debounce()) return;
                if (listener == null) return;
                listener.onBackClicked();
            }
        });
        view.findViewById(R.id.iv_back).setBackgroundResource(R.drawable.tm_ic_com_back_02_selector);
        View layoutOption = view.findViewById(R.id.tlayout_option);
        layoutOption.setVisibility(View.VISIBLE);
        layoutOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Submit path: the same debounce and listener guards plus no work once the
                // fragment is inactive; progress is shown before any upload starts.
                if (!AppUtils.debounce()) return;
                if (listener == null) return;
                if (isInactive())
                    return;
                if (listener != null)
                    listener
                        .showProgress(true);
                // The user profile image is re-uploaded first only when a local path exists, the
                // info holds a non-empty profile map and both destination URIs are set; every
                // other case goes straight to uploadImagesIfNeeded.
                if (userProfilePath != null) {
                    if (openChatInfo == null)
                        return;
                    AbstractMap<String, OpenChatUserProfile> openChatUserProfileMap = openChatInfo.getOpenChatUserProfileMap();
                    if (openChatUserProfileMap != null &&
                            openChatUserProfileMap.size() != 0 &&
                            imageUri != null &&
                            thumbnailUri != null) {
                        OpenChatUserProfile userProfile = openChatUserProfileMap.get(UserInfoManager.inst()
                                .getMyUserIdx());
                        // Without a profile for the current user there are no keys to save under,
                        // so the background step runs directly.
                        if (userProfile == null) {
                            uploadImagesIfNeeded();
                            return;
                        }

                        // Decodes the local file as ARGB_8888; a failed decode yields null, which
                        // UploadResultCallback checks before recycling.
                        BitmapFactory.Options op = new BitmapFactory.Options();
                        op.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        Bitmap bitmap = BitmapFactory.decodeFile(userProfilePath, op);

                        // Saves the bitmap to imageUri and thumbnailUri under the profile's
                        // existing image and thumb keys; UploadResultCallback then continues with
                        // uploadImagesIfNeeded on success.
                        ProfileImageHelper.saveAndUploadWithThumb(getContext(), bitmap, userProfile.getImageKey(), imageUri,
                                userProfile.getThumbKey(), thumbnailUri,
                                new UploadResultCallback(OpenChatProfileEditFragment.this, bitmap));
                        return;
                    }
                }
                uploadImagesIfNeeded();
            }
        });
    }

    /**
     * Stores the info and marks the current user as its manager through setManager; null is stored
     * without that step.
     */
    public final void setOpenChatInfo(OpenChatInfo openChatInfo) {
        this.openChatInfo = openChatInfo;
        if (openChatInfo != null) {
            openChatInfo.setManager(UserInfoManager.inst().getMyUserIdx());
        }
    }

    @Override
    protected final void showImagePicker() {
        // Two options: gallery opens the picker through GalleryPickListener, default image re-runs
        // loadDefaultImages through ConfirmDialogListener; both dismiss this popup first.
        MessageDialog popup = new MessageDialog(getContext());
        ArrayList<DialogItem> datas = new ArrayList<>();
        String str = getString(R.string.common_gallery);
        datas.add(new DialogItem(str, null, false, new GalleryPickListener(this, popup)));
        str = getString(R.string.personal_profile_default_image);
        datas.add(new DialogItem(str, null, false, new ConfirmDialogListener(this, popup)));
        // The adapter is created from the popup's context when absent so setItems has a target.
        if (popup.adapter == null) {
            popup.adapter = new OptionAdapter(popup.context);
        }
        popup.adapter.setItems(datas);
        popup.show();
    }
    /**
     * Fetches the server's default background list and applies one entry as the open chat image;
     * package-private so ConfirmDialogListener can re-run it.
     */
    final void loadDefaultImages() {
        if (isInactive()) {
            return;
        }
        // Progress shown here is hidden in the callback before the success check, so a failed
        // fetch clears it too.
        if (listener != null)
            listener.showProgress(true);
        ChatRepository.Companion.getInstance().openChatDefaultImages(new IOnRequestListener() {
            @Override
            public final void onResult(boolean isSuccess, BaseResponse baseData) {
                ResponseGetOpenChatDefaultImages responseGetOpenChatDefaultImages = (ResponseGetOpenChatDefaultImages) baseData;
                // A result arriving after the fragment became inactive is ignored entirely.
                if (isInactive()) {
                    return;
                }
                if (listener != null)
                    listener.showProgress(false);
                // Failure, a null response, a null list or an empty list leave the current image
                // and flags unchanged.
                if (!isSuccess)
                    return;
                if (responseGetOpenChatDefaultImages == null)
                    return;

                if (responseGetOpenChatDefaultImages.getImages() == null)
                    return;

                int count = responseGetOpenChatDefaultImages.getImages().size();
                if (count <= 0)
                    return;

                // With a single image the random draw is skipped and index 0 is used.
                int index = 0;
                if (count > 1) {
                    Random random = new Random();
                    index = random.nextInt(count - 1);
                }

                OpenChatDefaultImageItem defaultImageItem = responseGetOpenChatDefaultImages.getImages().get(index);

                // Only an entry with a background key changes the image: the key goes into
                // openChatInfo and profileImageUri is the path ManageSetting builds from it.
                String bgImageKey = defaultImageItem.getBgImageKey();
                if (bgImageKey != null) {
                    String imageUrl = ManageSetting.buildFilePath(getContext(), bgImageKey);
                    if (openChatInfo != null)
                        openChatInfo.setOpenChatProfileImg(bgImageKey);
                    profileImageUri = Uri.parse(imageUrl);

                    // fall back to the full image when no thumbnail key is given
                    String bgThumbKey = defaultImageItem.getBgThumbKey();
                    if (bgThumbKey == null || bgThumbKey.isEmpty())
                        bgThumbKey = bgImageKey;
                    String thumbURL = ManageSetting.buildFilePath(getContext(), bgThumbKey);
                    if (openChatInfo != null)
                        openChatInfo.setOpenChatProfileThumbImg(bgThumbKey);
                    profileThumbUri = Uri.parse(thumbURL);

                    // The preview is loaded only while a context is available.
                    if (getContext() != null)
                        Glide.with(getContext())
                            .load(imageUrl)
                            .into(backgroundImageView);
                }

                // Set even when the entry had no background key, so the next submit posts without
                // a file upload.
                useDefaultImage = true;
            }
        });
    }

    @Override
    protected final void showMessage(String path) {
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(path);

    }

    @Override
    public void onActivityResult(int reqCode, int resCode, Intent data) {
        // Only request code 1325, issued by GalleryPickListener, is handled; other codes and a
        // null intent do nothing.
        switch (reqCode) {
            case 1325: {
                if (data == null)
                    break;
                Bundle selectedImage = data.getExtras();
                // The picker returns a list under image_folder_result; only its first ImageItem is
                // used.
                if (selectedImage != null && selectedImage.get("image_folder_result") != null) {
                    ArrayList<?> imageList = (ArrayList<?>) selectedImage.get("image_folder_result");
                    if (imageList != null && imageList.size() != 0) {
                        ImageItem galleryImage = (ImageItem) imageList.get(0);
                        if (galleryImage == null)
                            break;
                        // A fresh unique id names two local files, pf_i_o_ for the original and
                        // pf_i_t_ for the thumbnail, so each pick gets its own files.
                        String randomImgName = AppUtils.newUniqueId();
                        String imgOrigin = "pf_i_o_" + randomImgName;
                        String imgThumb = "pf_i_t_" + randomImgName;
                        Uri changedProfileImageUri = Uri.fromFile(FileUtil.getFile(getContext(), imgOrigin));
                        Uri changedProfileThumbUri = Uri.fromFile(FileUtil.getFile(getContext(), imgThumb));
                        BitmapUtils.decodeBitmap(getContext(), galleryImage.path);
                        // The picked path is previewed and kept as the upload source, while the
                        // new file URIs and names replace the default image state.
                        showSelectedImage(galleryImage.path);
                        selectedImageToken = galleryImage.path;
                        profileImageUri = changedProfileImageUri;
                        profileThumbUri = changedProfileThumbUri;
                        if (openChatInfo != null) {
                            openChatInfo.setOpenChatProfileThumbImg(imgThumb);
                            openChatInfo.setOpenChatProfileImg(imgOrigin);
                        }
                        // Marks the background as user chosen so uploadImagesIfNeeded uploads it
                        // before posting.
                        useDefaultImage = false;
                    }
                }
            }
        }
    }


    /**
     * Middle step of the submit chain: posts directly for a default image or when any key or URI
     * is missing, otherwise uploads the picked file first; package-private because
     * UploadResultCallback calls it.
     */
    final void uploadImagesIfNeeded() {
        if (listener == null)
            return;
        if (useDefaultImage) {
            uploadOpenChat();
            return;
        }

        if (openChatInfo == null)
            return;
        if (openChatInfo.getOpenChatProfileImg() == null ||
                profileImageUri == null ||
                openChatInfo.getOpenChatProfileThumbImg() == null ||
                profileThumbUri == null) {
            uploadOpenChat();
            return;
        }

        // Sends selectedImageToken as the source with both keys and destination URIs; success
        // moves on to uploadOpenChat, failure only hides progress, and a cleared listener stops
        // both.
        ProfileImageHelper.saveAndUploadFile(getContext(), selectedImageToken, openChatInfo.getOpenChatProfileImg(), profileImageUri, openChatInfo.getOpenChatProfileThumbImg(), profileThumbUri,
                new ProfileImageHelper.DualCallback() {
                    @Override
                    public final void onComplete(boolean isSuccess, String bgImgKey, Uri bgImgUri, String bgThumbImgKey, Uri bgThumbImgUri) {
                        if (listener == null)
                            return;
                        if (isSuccess) {
                            uploadOpenChat();
                        } else {
                            listener.showProgress(false);
                        }
                    }
                });

    }

    /**
     * Builds the create request from openChatInfo and posts it; returns early without a listener
     * or info.
     */
    private void uploadOpenChat() {
        if (listener == null) {
            return;
        }
        if (listener != null)
            listener
                .showProgress(true);
        if (openChatInfo == null) {
            return;
        }
        RequestPostOpenChat requestPostOpenChat;
        // When extractImages returns null, both lists stay null in the request rather than empty.
        ArrayList<String> uriList = OpenChatBaseFragment
                .extractImages(openChatInfo.getDescription());
        ArrayList<String> needUploadImages = null;
        ArrayList<Integer> fileResourcesIds = null;
        // images with a known resource id are sent by id, the rest must be uploaded
        if (uriList != null) {
            needUploadImages = new ArrayList<>();
            fileResourcesIds = new ArrayList<>();
            for (String uri : uriList) {
                Integer resId = ChatRoomManager.getInstance(getContext())
                        .getHashTagId(uri);
                if (resId == null) {
                    needUploadImages.add(uri);
                } else {
                    fileResourcesIds.add(resId);
                }
            }
        }

        // Boxed to null when moimIdx is 0 or less, so the request carries no value for it.
        Long moimIdx = null;
        if (this.moimIdx > 0)
            moimIdx = this.moimIdx;

        // The current user's open chat profile goes along with the info, type, moimIdx and both
        // image lists.
        requestPostOpenChat =
                new RequestPostOpenChat(openChatInfo, openChatType, moimIdx, needUploadImages, fileResourcesIds,
                        openChatInfo.getOpenChatUserProfile(UserInfoManager.inst().getMyUserIdx())
                );
        ChatRepository.Companion.getInstance().postOpenChat(requestPostOpenChat, new IOnRequestListener() {
            @Override
            public final void onResult(boolean isSuccess, BaseResponse baseData) {
                ResponsePostOpenChat response = (ResponsePostOpenChat) baseData;
                RoomInfo roomInfo = null;
                // An inactive fragment or a cleared listener drops the response; otherwise
                // progress is hidden before either outcome.
                if (isInactive()) {
                    return;
                }
                if (listener == null)
                    return;
                listener
                        .showProgress(false);
                // A null response gives error code -1; a failed response passes its own code to
                // showError.
                if (!isSuccess || response == null) {
                    int errorCode = -1;
                    if (response != null)
                        errorCode = response.getErrorCode();
                    showError(errorCode);
                    return;
                }
                // After success the local files behind all four URIs are deleted when they exist;
                // a URI without a path is skipped.
                if (profileImageUri != null) {
                    String path = profileImageUri.getPath();
                    if (path != null) {
                        File file = new File(path);
                        if (file.exists())
                            file.delete();
                    }
                }
                if (profileThumbUri != null) {
                    String path = profileThumbUri.getPath();
                    if (path != null) {
                        File file = new File(path);
                        if (file.exists())
                            file.delete();
                    }
                }

                if (imageUri != null) {
                    String path = imageUri.getPath();
                    if (path != null) {
                        File file = new File(path);
                        if (file.exists())
                            file.delete();
                    }
                }
                if (thumbnailUri != null) {
                    String path = thumbnailUri.getPath();
                    if (path != null) {
                        File file = new File(path);
                        if (file.exists())
                            file.delete();
                    }
                }

                // The new room's RoomInfo is looked up by roomIdx in ChatRoomManager's map; the
                // listener gets null when the id or map is missing or the room is not in it.
                ChatRoomManager dataManager = ChatRoomManager.Holder.INSTANCE;
                String roomIdx = response.getRoomIdx();
                AbstractMap<?, ?> roomInfoMap;
                if (roomIdx != null && (roomInfoMap = dataManager.roomInfoMap) != null)
                    roomInfo = (RoomInfo) roomInfoMap.get(roomIdx);

                listener.onOpenChatCreated(roomInfo, false);
            }
        });
    }


    @Override
    public void onDestroy() {
        // Clearing the listener first makes pending callbacks that check it return without
        // touching the UI; the argument's profile file is deleted with the fragment.
        listener = null;
        if (userProfilePath != null) {
            File file = new File(userProfilePath);
            if (file.exists()) {
                file.delete();
            }
        }
        super.onDestroy();
    }
}
