/*
 * Builds and drives the open-chat settings list. onCreateView reads the room index and wires
 * OpenChatSettingAdapter to MenuAdapterListener; refreshRoom then picks a role with getRole and
 * fills menuItems with buildMenu. Row clicks come back to handleMenuItem, which edits a setting,
 * opens a dialog or fragment whose listener edits it, or starts an activity that reports back
 * through onActivityResult by request code. Every server edit passes through putOpenChat, which
 * brackets the request with the host Callback's loading state and, on success, redraws the list
 * and registers the room's hash tags.
 */
package o;

import common.AppUtils;

import app.ChatRepository;

import common.IntentExtras;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import common.FileUtil;
import com.soldeno.lysn.authentication.ProfileData;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soldeno.lysn.R;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestPostOpenChatAnonymousProfile;
import com.soldeno.lysn.data.model.api.RequestPutOpenChat;
import com.soldeno.lysn.data.model.api.ResponsePutOpenChat;
import com.soldeno.lysn.domains.HashTagInfo;
import com.soldeno.lysn.domains.OpenChatInfo;
import com.soldeno.lysn.domains.OpenChatUserProfile;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.AbstractMap;
import java.util.ArrayList;

/**
 * Settings screen for one open chat room, named by the "roomidx" argument. Room data is read again
 * from ChatRoomManager on each use, so each handler has to cope with the room being absent.
 */
public class OpenChatSettingFragment extends BaseFragment {

    /**
     * Each row carries a string resource id in title; Info and MyProfile are given 0 instead.
     */
    public enum SettingMenuItem {
        OpenChatSettingMenu_Info(0),
        OpenChatSettingMenu_NameTitle(2131756527),
        OpenChatSettingMenu_Name(2131756528),
        OpenChatSettingMenu_Induce(2131756525),
        OpenChatSettingMenu_Thumbnail(2131756526),
        OpenChatSettingMenu_InviteLink(2131756531),
        OpenChatSettingMenu_MyProfileTitle(2131756533),
        OpenChatSettingMenu_MyProfile(0),
        OpenChatSettingMenu_RoomSettingTitle(2131756519),
        OpenChatSettingMenu_InOutMessage(2131756530),
        OpenChatSettingMenu_ActiveInfo(2131756524),
        OpenChatSettingMenu_FriendRequestPermission(2131756529),
        OpenChatSettingMenu_ProfilePermission(2131756534),
        OpenChatSettingMenu_SearchPermission(2131756543),
        OpenChatSettingMenu_MaxCount(2131756532),
        OpenChatSettingMenu_Pass_Code(2131756538),
        OpenChatSettingMenu_Ban_Words(2131755955),
        OpenChatSettingMenu_BlockUser(2131756537),
        OpenChatSettingMenu_BanUser(2131756474),
        OpenChatSettingMenu_SubManager(2131756542),
        OpenChatSettingMenu_Manager(2131756998);

        int title;
        SettingMenuItem(int title) {
            this.title = title;
        }

        public final int getTitle() { return title; }
    }

    /**
     * setLoading brackets each server request, refresh and onExit report results from other
     * screens, and the field is nulled in onDestroy so late replies stop at their null checks.
     */
    public interface Callback {
        void refresh();
        void setLoading(boolean loading);
        void onExit();
    }

    /**
     * Request code for OpenChatManagerActivity; a RESULT_OK return refreshes both the host and
     * this menu.
     */
    private final int refreshRequestCode = 1898;
    /**
     * Request code for OpenChatMemberActivity, opened by the Pass_Code row; a RESULT_OK return
     * only redraws the list.
     */
    private final int memberRequestCode = 2001;

    /**
     * Set from the "roomidx" argument in onCreateView; every lookup and request is keyed by it,
     * and putOpenChat and postAnonymousProfile do nothing while it is null or empty.
     */
    String roomIdx;
    public Callback callback;

    /**
     * The adapter holds this same list, so buildMenu's clear-and-fill shows up on the adapter's
     * next notifyDataSetChanged.
     */
    private ArrayList<SettingMenuItem> menuItems = new ArrayList<>();

    private View emptyView;
    private CustomRecyclerView recyclerView;
    private OpenChatSettingAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(2131493177, null);
        // Setting a click listener, even null, makes the root view clickable, so taps on empty
        // areas stop here instead of reaching views behind it.
        layout.setOnClickListener(null);

        Bundle args = getArguments();
        if(args != null) {
            roomIdx = args.getString("roomidx");
        }

        recyclerView = layout.findViewById(R.id.recyclerView);
        emptyView = layout.findViewById(R.id.empty_view);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);

        adapter = new OpenChatSettingAdapter();
        adapter.listener = new MenuAdapterListener(this);
        adapter.items = menuItems;

        // The adapter is attached only when the room is already cached; otherwise refreshRoom
        // below shows the empty view instead.
        RoomInfo roomInfo = null;
        AbstractMap roomInfoMap = ChatRoomManager.getInstance(getContext()).roomInfoMap;
        if (roomIdx != null && roomInfoMap != null) roomInfo = (RoomInfo) roomInfoMap.get(roomIdx);
        if(roomInfo != null) {
            adapter.roomInfo = roomInfo;
            recyclerView.setAdapter(adapter);
        }

        // This runs after the adapter exists, so the updateAdapter call inside refreshRoom is not
        // skipped.
        refreshRoom();
        return layout;
    }

    /**
     * Returns 0 when isManager holds for the current user, 1 for a sub manager or a star user in a
     * star chat room, and 2 otherwise, including when the room or its open-chat info is missing.
     * The checks run in that order, so a user who is both manager and sub manager gets 0.
     */
    final int getRole() {
        RoomInfo roomInfo = null;
        AbstractMap roomInfoMap = ChatRoomManager.getInstance(getContext()).roomInfoMap;
        if (roomIdx != null && roomInfoMap != null) roomInfo = (RoomInfo) roomInfoMap.get(roomIdx);
        if(roomInfo == null) return 2;

        OpenChatInfo openChatInfo = roomInfo.getOpenChatInfo();
        if(openChatInfo == null) return 2;

        String myUserIdx = UserInfoManager.inst().getMyUserIdx();
        if(openChatInfo.isManager(myUserIdx))
            return 0;

        if(openChatInfo.isSubManager(myUserIdx))
            return 1;

        if(roomInfo.isStarChatRoom() && roomInfo.isStarUser(myUserIdx))
            return 1;

        return 2;
    }

    /**
     * Rebuilds menuItems in place for role 0, 1 or 2; any other role leaves the list unchanged,
     * and a missing room returns before clearing. For role 0, a star room leaves out InviteLink,
     * InOutMessage, ProfilePermission, SearchPermission and Pass_Code, while a moim room leaves
     * out ProfilePermission and Ban_Words.
     */
    private void buildMenu(int role) {
        RoomInfo roomInfo = null;
        AbstractMap roomInfoMap = ChatRoomManager.getInstance(getContext()).roomInfoMap;
        if (roomIdx != null && roomInfoMap != null) roomInfo = (RoomInfo) roomInfoMap.get(roomIdx);
        if(roomInfo == null) return;

        boolean isMoim = roomInfo.isMoimRoom();
        boolean isStar = roomInfo.isStarChatRoom();

        if(role == 0) {
            menuItems.clear();
            menuItems.add(SettingMenuItem.OpenChatSettingMenu_Info);
            menuItems.add(SettingMenuItem.OpenChatSettingMenu_NameTitle);
            menuItems.add(SettingMenuItem.OpenChatSettingMenu_Name);
            menuItems.add(SettingMenuItem.OpenChatSettingMenu_Induce);
            menuItems.add(SettingMenuItem.OpenChatSettingMenu_Thumbnail);
            if(!isStar) menuItems.add(SettingMenuItem.OpenChatSettingMenu_InviteLink);
            menuItems.add(SettingMenuItem.OpenChatSettingMenu_MyProfileTitle);
            menuItems.add(SettingMenuItem.OpenChatSettingMenu_MyProfile);
            menuItems.add(SettingMenuItem.OpenChatSettingMenu_RoomSettingTitle);
            if(!isStar) menuItems.add(SettingMenuItem.OpenChatSettingMenu_InOutMessage);
            menuItems.add(SettingMenuItem.OpenChatSettingMenu_BlockUser);
            if(!isMoim && !isStar)
                menuItems.add(SettingMenuItem.OpenChatSettingMenu_ProfilePermission);
            if(!isStar) menuItems.add(SettingMenuItem.OpenChatSettingMenu_SearchPermission);
            menuItems.add(SettingMenuItem.OpenChatSettingMenu_MaxCount);
            if(!isStar) menuItems.add(SettingMenuItem.OpenChatSettingMenu_Pass_Code);
            if(!isMoim) menuItems.add(SettingMenuItem.OpenChatSettingMenu_Ban_Words);
            menuItems.add(SettingMenuItem.OpenChatSettingMenu_BanUser);
            menuItems.add(SettingMenuItem.OpenChatSettingMenu_SubManager);
            menuItems.add(SettingMenuItem.OpenChatSettingMenu_Manager);
        } else if(role == 1) {
            menuItems.clear();
            menuItems.add(SettingMenuItem.OpenChatSettingMenu_MyProfileTitle);
            menuItems.add(SettingMenuItem.OpenChatSettingMenu_MyProfile);
            menuItems.add(SettingMenuItem.OpenChatSettingMenu_RoomSettingTitle);
            if(!isStar) menuItems.add(SettingMenuItem.OpenChatSettingMenu_InOutMessage);
            menuItems.add(SettingMenuItem.OpenChatSettingMenu_BlockUser);
            menuItems.add(SettingMenuItem.OpenChatSettingMenu_BanUser);
        } else if(role == 2) {
            menuItems.clear();
            menuItems.add(SettingMenuItem.OpenChatSettingMenu_MyProfileTitle);
            menuItems.add(SettingMenuItem.OpenChatSettingMenu_MyProfile);
            menuItems.add(SettingMenuItem.OpenChatSettingMenu_RoomSettingTitle);
            if(!isStar) menuItems.add(SettingMenuItem.OpenChatSettingMenu_InOutMessage);
            menuItems.add(SettingMenuItem.OpenChatSettingMenu_BlockUser);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This is the ImagePickerActivity result started by ExitConfirmListener; resultCode is not
        // checked, only whether a picked list came back.
        if ((requestCode == 1325) && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null && bundle.get("image_folder_result") != null) {
                @SuppressWarnings("unchecked")
                ArrayList<ImageItem> imageItems = (ArrayList<ImageItem>) bundle.get("image_folder_result");
                // Only the first item is used, in line with the picker's maxSelectCount of 1.
                if(imageItems == null || imageItems.size() == 0) return;

                ImageItem imageItem = imageItems.get(0);
                if(imageItem != null) {
                    // Without a host callback the picked image is dropped; ProfileImageCallback
                    // likewise stops when callback is null.
                    if(callback != null) {
                        callback.setLoading(true);

                        // The source and thumbnail file names share one new unique id and differ
                        // only by their prefixes; both are resolved to local files through
                        // FileUtil before the upload.
                        String imageName = AppUtils.newUniqueId();
                        String sourceName = "pf_i_o_" + imageName;
                        String thumbName = "pf_i_t_" + imageName;

                        Uri sourceFileUri = Uri.fromFile(FileUtil.getFile(getContext(), sourceName));
                        Uri thumbFileUri = Uri.fromFile(FileUtil.getFile(getContext(), thumbName));

                        // This local variable hides the callback field for the rest of this block.
                        ProfileImageCallback callback = new ProfileImageCallback(this);

                        ProfileImageHelper.saveAndUploadFile(getContext(), imageItem.path, sourceName, sourceFileUri, thumbName, thumbFileUri, callback);
                    }
                }
            }
        } else if (requestCode == 1720) {
            // This is the TextInputActivity result from the Name row. An empty result is ignored,
            // so this path never sets an empty room name.
            if (resultCode == Activity.RESULT_OK && data != null) {
                final String editText = data.getStringExtra("result");
                if (editText != null && editText.length() != 0) {
                    RoomInfo roomInfo = null;
                    AbstractMap roomInfoMap = ChatRoomManager.getInstance(getContext()).roomInfoMap;
                    if (roomIdx != null && roomInfoMap != null) roomInfo = (RoomInfo) roomInfoMap.get(roomIdx);
                    if (roomInfo != null) {
                        OpenChatEditRequest request = new OpenChatEditRequest();
                        request.roomName = editText;
                        putOpenChat(request);
                    }
                }
            }
        } else if (requestCode == 1921) {
            // This is the TextInputActivity result from the Induce row. Unlike the name, an empty
            // description is still sent, with both tag lists empty.
            if (resultCode == Activity.RESULT_OK && data != null) {
                final String editText = data.getStringExtra("result");

                if (editText != null) {
                    RoomInfo roomInfo = null;
                    AbstractMap roomInfoMap = ChatRoomManager.getInstance(getContext()).roomInfoMap;
                    if (roomIdx != null && roomInfoMap != null) roomInfo = (RoomInfo) roomInfoMap.get(roomIdx);
                    if (roomInfo != null) {
                        OpenChatEditRequest request = new OpenChatEditRequest();
                        ArrayList<String> newHashTags = null;

                        // The trimmed text is split on single spaces. A token that starts with "#"
                        // and is longer than one character is split on "#" as it is; for example,
                        // "#food#cafe" yields food and cafe. Duplicates are kept, so "#a #a" adds
                        // a twice.
                        if (editText != null && !editText.isEmpty() && editText.length() != 0) {
                            newHashTags = new ArrayList<>();
                            String tagString = editText.trim();
                            String[] tagSpaceArray = tagString.split(" ");
                            for (String tagSpace : tagSpaceArray) {
                                if (tagSpace.length() == 0) continue;

                                boolean isSubTagged = false;
                                tagSpace = tagSpace.trim();
                                // A lone "#" fails the length test and falls into the branch
                                // below, where its "#" at index 0 makes it skipped.
                                if (tagSpace != null && !tagSpace.isEmpty() && tagSpace.trim().length() > 1) {
                                    if (tagSpace.trim().substring(0, 1).equals("#")) {
                                        isSubTagged = true;
                                    }
                                }

                                if (!isSubTagged) {
                                    tagSpace = tagSpace.trim();
                                    int location = tagSpace.indexOf("#");
                                    // An index of -1, 0 or 1 skips the token. From 2 on, the text
                                    // before the "#" is dropped, so "ab#c#d" keeps "#c#d" and
                                    // yields c and d, while "a#b" and "abc" add nothing.
                                    if (location <= 1) continue;

                                    tagSpace = tagSpace.substring(location, tagSpace.length());
                                }

                                // Splitting "#c#d" gives an empty first element, which the length
                                // check below drops.
                                String[] tagArray = tagSpace.split("#");

                                for (String tag : tagArray) {
                                    if (tag.length() == 0) continue;
                                    newHashTags.add(tag.trim());
                                }
                            }
                        }

                        // The tags are split by whether ChatRoomManager returns an id for the
                        // name: tags with an id go into existingHashTags, and unknown names go
                        // into newHashTags.
                        ArrayList<String> emptyHashTags = new ArrayList<>();
                        ArrayList<Integer> existingHashTagIds = new ArrayList<>();
                        if (newHashTags != null) {
                            for (String newHashTag : newHashTags) {
                                Integer keyId = ChatRoomManager.getInstance(getContext()).getHashTagId(newHashTag);
                                if (keyId != null) {
                                    existingHashTagIds.add(keyId);
                                } else {
                                    emptyHashTags.add(newHashTag);
                                }
                            }
                        }

                        request.newHashTags = new ArrayList<>(emptyHashTags);
                        request.existingHashTags = new ArrayList<>(existingHashTagIds);
                        // The full typed text, tags included, is sent as the description together
                        // with the parsed tag lists.
                        request.description = editText;
                        putOpenChat(request);
                    }
                }
            }
        } else if (requestCode == refreshRequestCode) {
            if(resultCode == Activity.RESULT_OK) {
                if(callback != null) {
                    callback.refresh();
                }
                // refreshRoom recomputes the role and rebuilds the rows, not just the adapter's
                // room data.
                refreshRoom();
            }
        } else if (requestCode == 2000) {
            // Request code 2000 pairs with the Info row; only result code 1000001 closes the
            // settings through onExit, and any other result is ignored.
            if (resultCode == 1000001) {
                if(callback != null) {
                    callback.onExit();
                }
            }
        } else if(requestCode == memberRequestCode) {
            if(resultCode == Activity.RESULT_OK && adapter != null) {
                updateAdapter();
            }
        }
    }

    public final void refreshRoom() {
        RoomInfo roomInfo = null;
        AbstractMap roomInfoMap = ChatRoomManager.getInstance(getContext()).roomInfoMap;
        if (roomIdx != null && roomInfoMap != null) roomInfo = (RoomInfo) roomInfoMap.get(roomIdx);
        // A missing room, missing open-chat info or a true isStarChatEnd shows the empty view and
        // skips building the menu.
        if(roomInfo == null || roomInfo.getOpenChatInfo() == null || roomInfo.isStarChatEnd()) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }

        // The role is computed fresh each time, so a change of manager or sub manager in the
        // cached room changes the rows.
        int role = getRole();
        buildMenu(role);
        if(adapter == null) return;

        updateAdapter();
    }

    /**
     * Sends one partial edit of the room to the server. It returns silently when the fragment is
     * invalid, the room index is empty or there is no host callback, so callers get no sign that
     * nothing was sent. On the reply, loading is cleared first. A failure or an unknown room
     * leaves the list as it is; otherwise the list is redrawn and each of the room's hash tags is
     * registered with ChatRoomManager by name and index.
     */
    void putOpenChat(OpenChatEditRequest request) {
        if (AppUtils.isInvalid(this)) return;
        if (roomIdx == null || roomIdx.isEmpty()) return;
        if (callback == null) return;

        callback.setLoading(true);

        RequestPutOpenChat requestPutOpenChat = new RequestPutOpenChat(request);
        ChatRepository.Companion.getInstance().putOpenChat(roomIdx, requestPutOpenChat, new IOnRequestListener() {
            @Override
            public void onResult(boolean success, BaseResponse baseResponse) {
                final ResponsePutOpenChat response = (ResponsePutOpenChat) baseResponse;

                // The reply can arrive after onDestroy has nulled callback; this check keeps it
                // from using the torn-down screen.
                if (AppUtils.isInvalid(OpenChatSettingFragment.this) || callback == null) {
                    return;
                }

                callback.setLoading(false);

                // The room is taken from the index in the response, which is the index sent in the
                // request only if the server echoes it.
                RoomInfo roomInfo = null;
                if (response != null) {
                    ChatRoomManager roomInfoStore = ChatRoomManager.getInstance(getContext());
                    String roomId = response.getRoomIdx();
                    if (roomId != null) {
                        AbstractMap roomInfoMap = roomInfoStore.roomInfoMap;
                        if (roomInfoMap != null) roomInfo = (RoomInfo) roomInfoMap.get(roomId);
                    }
                }

                if (response != null) {
                    response.getErrorCode();
                }

                if (!success || roomInfo == null) {
                    return;
                }

                // updateAdapter reads the room again by this fragment's roomIdx rather than using
                // the room found above.
                updateAdapter();

                OpenChatInfo openChatInfo = roomInfo.getOpenChatInfo();
                if (openChatInfo != null) {
                    ArrayList<HashTagInfo> hashTagList = openChatInfo.getHashTagList();
                    if (hashTagList != null) {
                        for (HashTagInfo hashTagInfo : hashTagList) {
                            ChatRoomManager.getInstance(getContext()).addHashTag(hashTagInfo.getName(), hashTagInfo.getIdx());
                        }
                    }

                }
            }
        });
    }

    /**
     * Re-reads the room on each call and hands it to the adapter even when it is null, then
     * redraws every row. It does nothing before onCreateView has created the adapter.
     */
    final void updateAdapter() {
        if(adapter == null) return;
        RoomInfo roomInfo = null;
        AbstractMap roomInfoMap = ChatRoomManager.getInstance(getContext()).roomInfoMap;
        if (roomIdx != null && roomInfoMap != null) roomInfo = (RoomInfo) roomInfoMap.get(roomIdx);

        adapter.roomInfo = roomInfo;
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds the fragment over android.R.id.content, using its name as both the tag and the
     * back-stack entry. This lets the listeners' popBackStack calls remove it and lets later
     * findFragmentByTag lookups reuse it.
     */
    private void showFragment(Fragment fragment, String fragmentName) {
        // A commit after the state is saved throws IllegalStateException, so in that case the
        // fragment is not shown.
        if(isStateSaved() || getFragmentManager() == null) return;
        // A reused fragment that is already on screen is not added a second time.
        if(fragment.isAdded()) return;

        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(android.R.id.content, fragment, fragmentName);
        // put the transaction on the back stack under the fragment's name
        transaction.addToBackStack(fragmentName);
        transaction.commit();
    }

    @Override
    public void onDestroy() {
        // Reply handlers and listeners check this field, so clearing it before super.onDestroy
        // stops them from driving a destroyed screen.
        callback = null;
        super.onDestroy();
    }

    /**
     * Static accessor that the callback classes use to read roomIdx.
     */
    static String getRoomIdx(OpenChatSettingFragment fragment) {
        return fragment.roomIdx;
    }

    /*******************************************************************************
     * Handle Menu Item
     */

    void handleMenuItem(SettingMenuItem item) {
        // Each case looks up the room on its own; rows without a case, such as the title rows,
        // reach default and do nothing.
        switch(item) {
            case OpenChatSettingMenu_Info: {
                String roomIdx = this.roomIdx;
                if(getActivity() != null) {
                    Intent infoIntent = new Intent(getActivity(), OpenChatInfoActivity.class);
                    infoIntent.putExtra(IntentExtras.EXTRA_ROOM_IDX, roomIdx);
                    startActivityForResult(infoIntent, 2000);
                }
                break;
            }
            case OpenChatSettingMenu_Name: {
                if(getActivity() != null) {
                    RoomInfo roomInfo = null;
                    AbstractMap roomInfoMap = ChatRoomManager.getInstance(getActivity()).roomInfoMap;
                    if (roomIdx != null && roomInfoMap != null) roomInfo = (RoomInfo) roomInfoMap.get(roomIdx);
                    if(roomInfo != null) {
                        String roomName = roomInfo.getOpenChatInfo().getRoomName();
                        Intent intent = new Intent(getActivity(), TextInputActivity.class);
                        intent.putExtra("title", 2131756479);
                        intent.putExtra("edit_data", roomName);
                        intent.putExtra("hint", roomName);
                        // The name is limited to 30 characters, and the result comes back under
                        // request code 1720.
                        intent.putExtra("max", 30);
                        intent.putExtra("blank_prmit", true);
                        intent.putExtra("mode", 2);
                        intent.putExtra("room_idx", this.roomIdx);
                        startActivityForResult(intent, 1720);
                    }
                }
                break;
            }
            case OpenChatSettingMenu_Induce: {
                RoomInfo roomInfo = null;
                AbstractMap roomInfoMap = ChatRoomManager.getInstance(getContext()).roomInfoMap;
                if (roomIdx != null && roomInfoMap != null) roomInfo = (RoomInfo) roomInfoMap.get(roomIdx);
                if(roomInfo != null) {
                    String editData = roomInfo.getOpenChatInfo().getDescription();
                    String hint = getString(2131756478);
                    final Intent intent = new Intent(getContext(), TextInputActivity.class);
                    intent.putExtra("title", 2131756525);
                    intent.putExtra("edit_data", editData);
                    intent.putExtra("hint", hint);
                    // The description is limited to 80 characters, and the result comes back under
                    // request code 1921, where it is parsed for hash tags.
                    intent.putExtra("max", 80);
                    intent.putExtra("blank_prmit", true);
                    intent.putExtra("mode", 3);
                    intent.putExtra("room_idx", roomIdx);
                    startActivityForResult(intent, 1921);
                }
                break;
            }
            case OpenChatSettingMenu_Thumbnail: {
                final MessageDialog optionDialog = new MessageDialog(getContext());
                ArrayList<DialogItem> dialogItems = new ArrayList<>();
                String albumItem = getString(2131755966);
                // The first option picks from the album through ExitConfirmListener and the second
                // applies a default image through ExitCancelListener; both dismiss this dialog
                // before they act.
                dialogItems.add(new DialogItem(albumItem, null, false, new ExitConfirmListener(this, optionDialog)));

                String defaultImageItem = getString(2131755967);
                dialogItems.add(new DialogItem(defaultImageItem, null, false, new ExitCancelListener(this, optionDialog)));

                // The dialog gets an OptionAdapter only when it has none yet, and the two options
                // are set on it before show.
                if(optionDialog.adapter == null) optionDialog.adapter = new OptionAdapter(optionDialog.context);
                optionDialog.adapter.setItems(dialogItems);
                optionDialog.show();
                break;
            }
            case OpenChatSettingMenu_InviteLink: {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                RoomInfo roomInfo = null;
                AbstractMap roomInfoMap = ChatRoomManager.getInstance(getContext()).roomInfoMap;
                if (roomIdx != null && roomInfoMap != null) roomInfo = (RoomInfo) roomInfoMap.get(roomIdx);
                if (roomInfo == null) break;
                shareIntent.putExtra(Intent.EXTRA_TEXT, roomInfo.getOpenChatInfo().getInviteLink(getContext()));
                shareIntent = Intent.createChooser(shareIntent, getString(2131756995));

                // Any exception from startActivity is caught and turned into a short toast, which
                // is shown only while an activity is attached.
                try {
                    startActivity(shareIntent);
                } catch (Exception e) {
                    if (getActivity() != null) {
                        AppUtils.showToast(getActivity(), getString(2131756430), Toast.LENGTH_SHORT);
                    }
                }
                break;
            }
            case OpenChatSettingMenu_InOutMessage: {
                RoomInfo roomInfo = null;
                AbstractMap roomInfoMap = ChatRoomManager.getInstance(getContext()).roomInfoMap;
                if (roomIdx != null && roomInfoMap != null) roomInfo = (RoomInfo) roomInfoMap.get(roomIdx);
                if (roomInfo == null) break;
                OpenChatInfo openChatInfo = roomInfo.getOpenChatInfo();
                // There is no putOpenChat call here: the flag is flipped through
                // setShowInOutMessage with the room index, and the list is redrawn right away.
                boolean isShowInOutMessage = openChatInfo.isShowInOutMessage(getContext(), roomIdx);
                openChatInfo.setShowInOutMessage(getContext(), roomIdx, !isShowInOutMessage);
                updateAdapter();
                break;
            }
            case OpenChatSettingMenu_MyProfile: {
                RoomInfo roomInfo = null;
                AbstractMap roomInfoMap = ChatRoomManager.getInstance(getContext()).roomInfoMap;
                if (roomIdx != null && roomInfoMap != null) roomInfo = (RoomInfo) roomInfoMap.get(roomIdx);

                // This case uses return rather than break; moim rooms do not open the profile
                // picker at all.
                if(roomInfo == null || roomInfo.isMoimRoom()) return;
                if(roomInfo.getOpenChatInfo().isBannedUser(UserInfoManager.inst().getMyUserIdx())) {
                    String bannedErrorMessage = getString(2131755259);
                    AppUtils.showToast(getContext(), bannedErrorMessage, Toast.LENGTH_SHORT);
                    return;
                }

                // A user with status 4 gets the same toast as a user banned from this room and
                // cannot open the picker.
                if(UserInfoManager.inst().getMyUserInfo().getStatus() == 4) {
                    String bannedErrorMessage = getString(2131755259);
                    AppUtils.showToast(getContext(), bannedErrorMessage, Toast.LENGTH_SHORT);
                    return;
                }

                // An existing picker is reused by tag. Its arguments, openChatInfo and listener
                // are reset before showFragment, which does nothing if it is already added.
                OpenChatProfileFragment selectFragment = null;
                if ( getFragmentManager() != null ) {
                    selectFragment = (OpenChatProfileFragment) getFragmentManager().findFragmentByTag("OpenChattingProfileSelectFragment");
                }
                if ( selectFragment == null ) {
                    selectFragment = new OpenChatProfileFragment();
                }

                OpenChatInfo openChatInfo = roomInfo.getOpenChatInfo();
                Bundle bundle = new Bundle();
                bundle.putString("roomidx", roomIdx);
                if(openChatInfo.isAllowOnlyDefaultProfile()) {
                    bundle.putInt("mode", 4);
                } else {
                    bundle.putInt("mode", 3);
                }
                selectFragment.setArguments(bundle);
                selectFragment.openChatInfo = openChatInfo;
                // ProfileSelectListener sends saves to postAnonymousProfile and profile-data edits
                // to showProfileSettingFragment.
                selectFragment.listener = new ProfileSelectListener(this, selectFragment);

                showFragment(selectFragment, "OpenChattingProfileSelectFragment");
                break;
            }
            case OpenChatSettingMenu_ActiveInfo: {
                final MessageDialog activeDialog = new MessageDialog(getActivity());
                String activeTitle = getString(2131756523);
                String activeConfirm = getString(2131757173);
                String activeCancel = getString(2131757176);
                // ProfileConfirmListener sends activeOpen as true on confirm and false on cancel.
                activeDialog.setContent(activeTitle, null, activeConfirm, activeCancel, new ProfileConfirmListener(this, activeDialog));
                activeDialog.show();
                break;
            }
            case OpenChatSettingMenu_FriendRequestPermission: {
                final MessageDialog dialog = new MessageDialog(getActivity());
                String title = getString(2131756488);
                String ok = getString(2131755515);
                String cancel = getString(2131756996);
                // BooleanConfirmListener sends addFriend as true on confirm and false on cancel.
                dialog.setContent(title, null, ok, cancel, new BooleanConfirmListener(this, dialog));
                dialog.show();
                break;
            }
            case OpenChatSettingMenu_SearchPermission: {
                RoomInfo roomInfo = null;
                AbstractMap roomInfoMap = ChatRoomManager.getInstance(getContext()).roomInfoMap;
                if (roomIdx != null && roomInfoMap != null) roomInfo = (RoomInfo) roomInfoMap.get(roomIdx);
                if (roomInfo != null) {
                    OpenChatInfo openChatInfo = roomInfo.getOpenChatInfo();
                    OpenChatEditRequest request = new OpenChatEditRequest();
                    // Sends the opposite of the cached allowSearch value; the row changes only
                    // after putOpenChat's reply redraws the list.
                    request.allowSearch = !openChatInfo.isAllowSearch();
                    putOpenChat(request);
                }
                break;
            }
            case OpenChatSettingMenu_MaxCount: {

                // The picker is reused by tag like the profile picker; its result arrives in
                // MaxCountListener, which pops it and sends maxParticipants.
                ParticipantLimitFragment maxCountFragment = null;
                if ( getFragmentManager() != null ) {
                    maxCountFragment = (ParticipantLimitFragment) getFragmentManager().findFragmentByTag("OpenChattingPersonMaxCountFragment");
                }
                if ( maxCountFragment == null ) {
                    maxCountFragment = new ParticipantLimitFragment();
                }

                // The picker receives the room index through its arguments, under the same
                // "roomidx" key this fragment reads.
                Bundle args = new Bundle();
                args.putString("roomidx", roomIdx);
                maxCountFragment.setArguments(args);
                maxCountFragment.mListener = new MaxCountListener(this);
                showFragment(maxCountFragment, "OpenChattingPersonMaxCountFragment");

                break;
            }
            case OpenChatSettingMenu_Pass_Code: {
                // A RESULT_OK return under memberRequestCode redraws the list without rebuilding
                // the menu.
                final Intent intent = new Intent(getContext(), OpenChatMemberActivity.class);
                intent.putExtra("roomidx", roomIdx);
                startActivityForResult(intent, memberRequestCode);
                break;
            }
            // The ban words, blocked user, banned user and sub manager screens start without a
            // request code, so onActivityResult does not see their return.
            case OpenChatSettingMenu_Ban_Words: {
                if(getActivity() != null) {
                    Intent banwordsIntent = new Intent(getActivity(), BanWordsActivity.class);
                    banwordsIntent.putExtra(IntentExtras.EXTRA_ROOM_IDX, roomIdx);
                    startActivity(banwordsIntent);
                }
                break;
            }
            case OpenChatSettingMenu_BlockUser: {
                final Intent blockedUserIntent = new Intent(getContext(), BlockedUserActivity.class);
                blockedUserIntent.putExtra("roomidx", roomIdx);
                startActivity(blockedUserIntent);
                break;
            }
            case OpenChatSettingMenu_BanUser: {
                final Intent bannedUserIntent = new Intent(getContext(), BannedUserActivity.class);
                bannedUserIntent.putExtra("roomidx", roomIdx);
                startActivity(bannedUserIntent);
                break;
            }
            case OpenChatSettingMenu_SubManager: {
                final Intent subManagerIntent = new Intent(getContext(), SubManagerActivity.class);
                subManagerIntent.putExtra("roomidx", roomIdx);
                startActivity(subManagerIntent);
                break;
            }
            case OpenChatSettingMenu_Manager: {
                final Intent openChattingManagerIntent = new Intent(getContext(), OpenChatManagerActivity.class);
                openChattingManagerIntent.putExtra("roomidx", roomIdx);
                // Only the manager screen returns under refreshRequestCode, which refreshes the
                // host and rebuilds this menu.
                startActivityForResult(openChattingManagerIntent, refreshRequestCode);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Posts the given open-chat profile with the isDefault flag for the fragment's room, under the
     * same guards as putOpenChat. AnonymousProfileCallback clears loading and closes
     * selectFragment on success. ProfileSelectListener has already set loading before calling, so
     * it is set to true twice.
     */
    static void postAnonymousProfile(final OpenChatSettingFragment fragment, final OpenChatProfileFragment selectFragment, OpenChatUserProfile openChatUserProfile, final boolean isDefault) {
        if (AppUtils.isInvalid(fragment)) return;
        if (fragment.roomIdx == null || fragment.roomIdx.isEmpty()) return;
        if (fragment.callback == null) return;
        fragment.callback.setLoading(true);

        RequestPostOpenChatAnonymousProfile request = new RequestPostOpenChatAnonymousProfile(isDefault, openChatUserProfile);
        ChatRepository.Companion.getInstance().postOpenChatAnonymousProfile(fragment.roomIdx, request, new AnonymousProfileCallback(fragment, selectFragment));
    }

    /**
     * Opens the profile-setting fragment for this room, filled with fromProfile when one is given.
     * Its mode is 3 when the room already holds an open-chat profile for the current user and 2
     * when it does not. Submitting returns through ProfileSettingListener, which pops this
     * fragment and passes the data to the profile picker.
     */
    static void showProfileSettingFragment(OpenChatSettingFragment fragment, ProfileData fromProfile) {
        RoomInfo roomInfo = null;
        AbstractMap roomInfoMap = ChatRoomManager.getInstance(fragment.getContext()).roomInfoMap;
        if (fragment.roomIdx != null && roomInfoMap != null) roomInfo = (RoomInfo) roomInfoMap.get(fragment.roomIdx);

        if(roomInfo == null) return;

        OpenChatProfileSettingFragment profileSettingFragment = null;
        if(fragment.getFragmentManager() != null) {
            profileSettingFragment = (OpenChatProfileSettingFragment) fragment.getFragmentManager().findFragmentByTag("ProfileSettingFragment");
        }
        // Like the other pickers, an instance already registered under the tag is reused before a
        // new one is made.
        if(profileSettingFragment == null) profileSettingFragment = new OpenChatProfileSettingFragment();

        Bundle args = new Bundle();
        if(fromProfile != null) {
            args.putParcelable("profileData", fromProfile);
        }
        args.putString(IntentExtras.EXTRA_ROOM_IDX, fragment.roomIdx);
        profileSettingFragment.setArguments(args);

        OpenChatUserProfile openChatUserProfile = roomInfo.getOpenChatInfo().getOpenChatUserProfile(UserInfoManager.inst().getMyUserIdx());
        if(openChatUserProfile != null) {
            profileSettingFragment.mode = 3;
        } else {
            profileSettingFragment.mode = 2;
        }

        // The save button is always shown when the fragment is opened from here.
        profileSettingFragment.showSaveButton = true;
        profileSettingFragment.listener = new ProfileSettingListener(fragment);

        fragment.showFragment(profileSettingFragment, "ProfileSettingFragment");
    }
}
