package com.soldeno.lysn.chatmanage.background;

import javax.inject.Inject;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import o.AppContexts;
import o.BackgroundCatalog;
import o.BackgroundEvent;
import o.BackgroundKeys;
import o.BackgroundLists;
import o.BackgroundRepository;
import o.BackgroundSelectViewModel;
import o.BackgroundStorage;
import o.BackgroundType;
import o.BaseViewModel;
import o.Checks;
import o.CollectionSizes;
import o.ItemSelectListener;
import o.Loader;
import o.LoadState;
import o.ObservableValue;
import o.SelectableBackground;
import o.ToastHelper;
import o.ViewModelArgs;

/**
 * Holds the chat room background choice. Both lists are rebuilt from the catalog whenever the
 * selection or tab changes, flagging the entry whose index matches the selected item.
 */
public final class ChatRoomBackgroundSelectViewModelImpl extends BaseViewModel implements BackgroundSelectViewModel {
    private final ViewModelArgs args;
    private final ObservableValue<BackgroundType> selectedType;
    private final ObservableValue<ChatRoomBackgroundItem> selectedItem;
    private final ObservableValue<List<SelectableBackground>> colorItems;
    private final ObservableValue<List<SelectableBackground>> patternItems;
    private final ObservableValue<BackgroundEvent> events;

    @Inject
    public ChatRoomBackgroundSelectViewModelImpl(ViewModelArgs viewModelArgs) {
        super();
        Checks.checkParameter(viewModelArgs, "");
        this.args = viewModelArgs;
        this.selectedType = new ObservableValue(BackgroundType.COLOR);
        this.selectedItem = new ObservableValue(BackgroundCatalog.defaultItem());
        this.colorItems = new ObservableValue(BackgroundLists.emptyItems());
        this.patternItems = new ObservableValue(BackgroundLists.emptyItems());
        this.events = new ObservableValue();
        try {
            Loader.Factory factory = Loader.factory;
            Context appContext = AppContexts.appContext();
            Checks.checkParameter((Object) "roomIdx", "");
            // A missing "roomIdx" becomes "def". The constructor, applySelection and load must
            // resolve the same key, or they read and write different storage and preference
            // entries.
            String str = (String) viewModelArgs.values.get("roomIdx");
            if (str == null) {
                str = "def";
            }
            BackgroundStorage.ensureDir(appContext);
            // A stored custom image for this room takes precedence over the default item.
            if (BackgroundStorage.exists(appContext, str)) {
                ChatRoomBackgroundItem chatRoomBackgroundItem = BackgroundRepository.instance().load(appContext, str);
                if (chatRoomBackgroundItem == null) {
                    chatRoomBackgroundItem = BackgroundCatalog.defaultItem();
                }
                // The stored item is stamped with type 2 and the room key before it becomes the
                // selection; a failed load stamps a fresh default item instead.
                chatRoomBackgroundItem.setType(2);
                chatRoomBackgroundItem.setImageKey(str);
                this.selectedItem.setValue(chatRoomBackgroundItem);
            }
            updateColorItems();
            updatePatternItems();
            Loader.post(LoadState.SUCCESS);
        } catch (Throwable th) {
            Loader.Factory factory2 = Loader.factory;
            Checks.checkParameter(th, "");
            Loader.post(new Loader.Failure(th));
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
        ViewModelArgs viewModelArgs = this.args;
        Checks.checkParameter((Object) "roomIdx", "");
        String str = (String) viewModelArgs.values.get("roomIdx");
        if (str == null) {
            str = "def";
        }
        Context appContext = AppContexts.appContext();
        BackgroundStorage.ensureDir(appContext);
        // The room's custom image file is deleted even when no item is selected.
        new File(BackgroundStorage.filePath(appContext, str)).delete();
        ChatRoomBackgroundItem value = this.selectedItem.getValue();
        if (value != null) {
            SharedPreferences sharedPreferences = appContext.getSharedPreferences("bubblesports", 0);
            Checks.checkExpression(sharedPreferences, "");
            SharedPreferences.Editor edit = sharedPreferences.edit();
            BackgroundKeys backgroundKeys = BackgroundKeys.INSTANCE;
            Object[] objArr = new Object[]{str};
            // For room "42" this yields "42_room_backgroundImage", and for a missing room
            // "def_room_backgroundImage". load builds the same key.
            String format = String.format("%s_room_backgroundImage", Arrays.copyOf(objArr, objArr.length));
            Checks.checkExpression(format, "");
            // Only the catalog index is persisted; load maps it back through itemsByIndex.
            edit.putInt(format, value.getIndex());
            edit.apply();
            BackgroundRepository.instance().remove(appContext, str);
            ToastHelper.show(appContext, appContext.getString(2131755627), 0);
            this.events.setValue(new BackgroundEvent.Saved());
        }
    }

    @Override
    public void selectType(BackgroundType backgroundType) {
        Checks.checkParameter(backgroundType, "");
        this.selectedType.setValue(backgroundType);
        updateColorItems();
        updatePatternItems();
    }

    @Override
    public ItemSelectListener itemSelectListener() {
        return new ItemSelectListener() {
            @Override
            public final void onItemSelected(SelectableBackground selectableBackground) {
                Checks.checkParameter(selectableBackground, "");
                // The selection can move between the color and pattern lists, so both are rebuilt
                // to clear the old flag.
                selectedItem.setValue(selectableBackground.item);
                updateColorItems();
                updatePatternItems();
            }
        };
    }

    @Override
    public void load(Activity activity) {
        // Runs after the catalog load. With a null activity or preferences, neither the selection
        // nor the tab is touched.
        BackgroundCatalog.load(activity, () -> {
            ViewModelArgs viewModelArgs = this.args;
            Checks.checkParameter((Object) "roomIdx", "");
            String str = (String) viewModelArgs.values.get("roomIdx");
            if (str == null) {
                str = "def";
            }
            if (activity != null) {
                SharedPreferences sharedPreferences = activity.getSharedPreferences("bubblesports", 0);
                if (sharedPreferences != null) {
                    BackgroundKeys backgroundKeys = BackgroundKeys.INSTANCE;
                    Object[] objArr = new Object[]{str};
                    String format = String.format("%s_room_backgroundImage", Arrays.copyOf(objArr, objArr.length));
                    Checks.checkExpression(format, "");
                    AbstractMap itemsByIndex = BackgroundCatalog.itemsByIndex;
                    BackgroundType backgroundType = BackgroundType.COLOR;
                    // Restore the saved background of this room and show the matching tab.
                    if (sharedPreferences.contains(format)) {
                        // The default 0 is never used, because contains was checked first.
                        int index = sharedPreferences.getInt(format, 0);
                        // If the saved index is not in the catalog, the current selection is kept
                        // but the tab still resets to COLOR.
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
                    this.selectedType.setValue(backgroundType);
                    updateColorItems();
                    updatePatternItems();
                }
            }
        });
    }

    private final void updateColorItems() {
        ObservableValue observableValue = this.colorItems;
        Iterable iterable = BackgroundCatalog.colorItems;
        Checks.checkExpression(iterable, "");
        // The size hint only presizes the list, using 10 when the hint cannot be taken from the
        // iterable.
        Collection arrayList = new ArrayList(CollectionSizes.sizeHint(iterable, 10));
        for (ChatRoomBackgroundItem chatRoomBackgroundItem : (Iterable<ChatRoomBackgroundItem>) iterable) {
            Checks.checkExpression(chatRoomBackgroundItem, "");
            ChatRoomBackgroundItem chatRoomBackgroundItem2 = (ChatRoomBackgroundItem) this.selectedItem.getValue();
            // Matching is by index, not identity; with no selection, no entry is flagged.
            boolean z = chatRoomBackgroundItem2 != null && chatRoomBackgroundItem2.getIndex() == chatRoomBackgroundItem.getIndex();
            arrayList.add(new SelectableBackground(chatRoomBackgroundItem, z));
        }
        observableValue.setValue((List) arrayList);
    }

    /**
     * Same rebuild as updateColorItems, over the pattern catalog.
     */
    private final void updatePatternItems() {
        ObservableValue observableValue = this.patternItems;
        Iterable iterable = BackgroundCatalog.patternItems;
        Checks.checkExpression(iterable, "");
        Collection arrayList = new ArrayList(CollectionSizes.sizeHint(iterable, 10));
        for (ChatRoomBackgroundItem chatRoomBackgroundItem : (Iterable<ChatRoomBackgroundItem>) iterable) {
            Checks.checkExpression(chatRoomBackgroundItem, "");
            ChatRoomBackgroundItem chatRoomBackgroundItem2 = (ChatRoomBackgroundItem) this.selectedItem.getValue();
            boolean z = chatRoomBackgroundItem2 != null && chatRoomBackgroundItem2.getIndex() == chatRoomBackgroundItem.getIndex();
            arrayList.add(new SelectableBackground(chatRoomBackgroundItem, z));
        }
        observableValue.setValue((List) arrayList);
    }
}
