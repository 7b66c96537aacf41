/*
 * Backs a chat room background picker with a color tab and a pattern tab. It holds the active tab,
 * one selected item, the color and pattern lists (each entry flagged as selected or not) and save
 * events. The room is named by the "roomIdx" argument, or "def" when that is absent. The
 * constructor restores a custom image if this room's background file exists, and load restores a
 * saved item index from preferences through the loader's itemsByIndex map. Every selection or tab
 * change rebuilds both lists from the shared BackgroundPatternLoader.items. applySelection deletes
 * the room's image file, stores the chosen index, shows a toast and posts Saved.
 */
package com.soldeno.lysn.chatmanage.background;

import javax.inject.Inject;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import app.BackgroundPatternLoader;
import common.AppContextHolder;
import common.AppUtils;
import com.soldeno.lysn.infomanage.ManageSetting;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import o.BackgroundEvent;
import o.BackgroundItemFactory;
import o.BackgroundSelectViewModel;
import o.BackgroundType;
import o.BaseViewModel;
import o.ChatRoomManager;
import o.ItemSelectListener;
import o.SelectableBackground;

public final class ChatRoomBackgroundSelectViewModelImpl extends BaseViewModel implements BackgroundSelectViewModel {
    /**
     * Kept so that each method reads "roomIdx" again instead of caching it.
     */
    private final SavedStateHandle args;
    private final MutableLiveData<BackgroundType> selectedType;
    private final MutableLiveData<ChatRoomBackgroundItem> selectedItem;
    private final MutableLiveData<List<SelectableBackground>> colorItems;
    private final MutableLiveData<List<SelectableBackground>> patternItems;
    private final MutableLiveData<BackgroundEvent> events;

    @Inject
    public ChatRoomBackgroundSelectViewModelImpl(SavedStateHandle viewModelArgs) {
        super();
        Intrinsics.checkNotNullParameter(viewModelArgs, "");
        this.args = viewModelArgs;
        // The COLOR tab and the factory default item give observers values before load has run.
        this.selectedType = new MutableLiveData(BackgroundType.COLOR);
        this.selectedItem = new MutableLiveData(BackgroundItemFactory.defaultItem());
        // Both lists stay empty until the update methods fill them.
        this.colorItems = new MutableLiveData(CollectionsKt.emptyList());
        this.patternItems = new MutableLiveData(CollectionsKt.emptyList());
        this.events = new MutableLiveData();
        try {
            Result.Companion factory = Result.Companion;
            Context appContext = AppContextHolder.getApplicationContext();
            Intrinsics.checkNotNullParameter("roomIdx", "");
            String str = (String) viewModelArgs.get("roomIdx");
            if (str == null) {
                // The same "def" fallback appears in applySelection and load, so the file path and
                // the preference key stay consistent for a room with no id.
                str = "def";
            }
            ChatRoomManager.getBackgroundPath(appContext, str);
            // A stored custom image for this room takes precedence over the default item.
            if (new File(ChatRoomManager.getBackgroundPath(appContext, str)).exists()) {
                ChatRoomBackgroundItem chatRoomBackgroundItem = ManageSetting.getInstance().getChatRoomBackground(appContext, str);
                if (chatRoomBackgroundItem == null) {
                    chatRoomBackgroundItem = BackgroundItemFactory.defaultItem();
                }
                // The type and image key are overwritten before the item becomes the selection.
                chatRoomBackgroundItem.setType(2);
                chatRoomBackgroundItem.setImageKey(str);
                this.selectedItem.setValue(chatRoomBackgroundItem);
            }
            // The lists are built from whatever BackgroundPatternLoader.items holds at this
            // moment, with the restored selection flagged.
            updateColorItems();
            updatePatternItems();
            Object loaded = Unit.INSTANCE;
        } catch (Throwable th) {
            Result.Companion factory2 = Result.Companion;
            Intrinsics.checkNotNullParameter(th, "");
            Object failed = ResultKt.createFailure(th);
        }
    }

    @Override
    public LiveData<BackgroundType> selectedType() {
        return this.selectedType;
    }

    @Override
    public LiveData<ChatRoomBackgroundItem> selectedItem() {
        return this.selectedItem;
    }

    @Override
    public LiveData<List<SelectableBackground>> colorItems() {
        return this.colorItems;
    }

    @Override
    public LiveData<List<SelectableBackground>> patternItems() {
        return this.patternItems;
    }

    @Override
    public LiveData<BackgroundEvent> events() {
        return this.events;
    }

    @Override
    public void applySelection() {
        SavedStateHandle viewModelArgs = this.args;
        Intrinsics.checkNotNullParameter("roomIdx", "");
        String str = (String) viewModelArgs.get("roomIdx");
        if (str == null) {
            str = "def";
        }
        Context appContext = AppContextHolder.getApplicationContext();
        ChatRoomManager.getBackgroundPath(appContext, str);
        // The image file is deleted before the selection is checked, so it is removed even when no
        // item is selected.
        new File(ChatRoomManager.getBackgroundPath(appContext, str)).delete();
        ChatRoomBackgroundItem value = this.selectedItem.getValue();
        if (value != null) {
            SharedPreferences sharedPreferences = appContext.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "");
            SharedPreferences.Editor edit = sharedPreferences.edit();
            StringCompanionObject backgroundKeys = StringCompanionObject.INSTANCE;
            Object[] objArr = new Object[]{str};
            // For roomIdx "12" the key is "12_room_backgroundImage"; load reads the same key.
            String format = String.format("%s_room_backgroundImage", Arrays.copyOf(objArr, objArr.length));
            Intrinsics.checkNotNullExpressionValue(format, "");
            // Only the index is stored, and load maps it back to an item through itemsByIndex.
            edit.putInt(format, value.getIndex());
            edit.apply();
            // Together with the deleted file, this means a later constructor call finds no custom
            // image to restore.
            ManageSetting.getInstance().removeChatRoomBackground(appContext, str);
            AppUtils.showToast(appContext, appContext.getString(2131755627), Toast.LENGTH_SHORT);
            // Saved is posted only when an item was selected.
            this.events.setValue(new BackgroundEvent.Saved());
        }
    }

    @Override
    public void selectType(BackgroundType backgroundType) {
        Intrinsics.checkNotNullParameter(backgroundType, "");
        // Both lists are rebuilt even though the selection itself is unchanged.
        this.selectedType.setValue(backgroundType);
        updateColorItems();
        updatePatternItems();
    }

    @Override
    public ItemSelectListener itemSelectListener() {
        return new ItemSelectListener() {
            @Override
            public final void onItemSelected(SelectableBackground selectableBackground) {
                Intrinsics.checkNotNullParameter(selectableBackground, "");
                // There is one selection across both tabs, so picking from either list clears the
                // flag in the other once both are rebuilt.
                selectedItem.setValue(selectableBackground.item);
                updateColorItems();
                updatePatternItems();
            }
        };
    }

    @Override
    public void load(Activity activity) {
        // Restoration runs inside the callback given to the loader, which reads the loader's
        // itemsByIndex map.
        BackgroundPatternLoader.load(activity, () -> {
            SavedStateHandle viewModelArgs = this.args;
            Intrinsics.checkNotNullParameter("roomIdx", "");
            String str = (String) viewModelArgs.get("roomIdx");
            if (str == null) {
                str = "def";
            }
            if (activity != null) {
                SharedPreferences sharedPreferences = activity.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
                if (sharedPreferences != null) {
                    StringCompanionObject backgroundKeys = StringCompanionObject.INSTANCE;
                    Object[] objArr = new Object[]{str};
                    String format = String.format("%s_room_backgroundImage", Arrays.copyOf(objArr, objArr.length));
                    Intrinsics.checkNotNullExpressionValue(format, "");
                    AbstractMap itemsByIndex = BackgroundPatternLoader.itemsByIndex;
                    // The tab stays COLOR unless the restored item has the pattern type.
                    BackgroundType backgroundType = BackgroundType.COLOR;
                    // Restore the saved background of this room and show the matching tab.
                    if (sharedPreferences.contains(format)) {
                        int index = sharedPreferences.getInt(format, 0);
                        // For a saved index of 5 that is not a key in itemsByIndex, the current
                        // selection is kept and the tab shows COLOR.
                        if (itemsByIndex != null && itemsByIndex.containsKey(index)) {
                            ChatRoomBackgroundItem chatRoomBackgroundItem = (ChatRoomBackgroundItem) itemsByIndex.get(index);
                            if (chatRoomBackgroundItem != null
                                    && chatRoomBackgroundItem.getType() == BackgroundType.PATTERN.getType()) {
                                backgroundType = BackgroundType.PATTERN;
                            }
                            if (chatRoomBackgroundItem != null) {
                                this.selectedItem.setValue(chatRoomBackgroundItem);
                            }
                        }
                    }
                    // The tab is set even when nothing is saved, so the view falls back to COLOR.
                    this.selectedType.setValue(backgroundType);
                    updateColorItems();
                    updatePatternItems();
                }
            }
        });
    }

    /**
     * Keeps only the COLOR items from the loader and wraps each one with a flag that compares its
     * index to the selected item's index. With a selected index of 3 and items 1, 3 and 7, the
     * flags are false, true and false; with no selection, every flag is false.
     */
    private final void updateColorItems() {
        MutableLiveData observableValue = this.colorItems;
        Iterable iterable = BackgroundType.COLOR.itemsOf(BackgroundPatternLoader.items);
        Intrinsics.checkNotNullExpressionValue(iterable, "");
        // The list capacity is the iterable's size, or 10 when the iterable is not a collection.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ChatRoomBackgroundItem chatRoomBackgroundItem : (Iterable<ChatRoomBackgroundItem>) iterable) {
            Intrinsics.checkNotNullExpressionValue(chatRoomBackgroundItem, "");
            ChatRoomBackgroundItem chatRoomBackgroundItem2 = this.selectedItem.getValue();
            boolean z = chatRoomBackgroundItem2 != null && chatRoomBackgroundItem2.getIndex() == chatRoomBackgroundItem.getIndex();
            arrayList.add(new SelectableBackground(chatRoomBackgroundItem, z));
        }
        observableValue.setValue((List) arrayList);
    }

    /**
     * Works the same way as updateColorItems but keeps the PATTERN items, so the selected item is
     * flagged in whichever list contains its index.
     */
    private final void updatePatternItems() {
        MutableLiveData observableValue = this.patternItems;
        Iterable iterable = BackgroundType.PATTERN.itemsOf(BackgroundPatternLoader.items);
        Intrinsics.checkNotNullExpressionValue(iterable, "");
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ChatRoomBackgroundItem chatRoomBackgroundItem : (Iterable<ChatRoomBackgroundItem>) iterable) {
            Intrinsics.checkNotNullExpressionValue(chatRoomBackgroundItem, "");
            ChatRoomBackgroundItem chatRoomBackgroundItem2 = this.selectedItem.getValue();
            boolean z = chatRoomBackgroundItem2 != null && chatRoomBackgroundItem2.getIndex() == chatRoomBackgroundItem.getIndex();
            arrayList.add(new SelectableBackground(chatRoomBackgroundItem, z));
        }
        observableValue.setValue((List) arrayList);
    }
}
