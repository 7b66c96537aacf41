package o;

import android.app.Activity;

import androidx.lifecycle.LiveData;

import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;

import java.util.List;

/**
 * The chat room background picker's state (tab, chosen item, the colour and pattern lists, events)
 * and its actions.
 */
public interface BackgroundSelectViewModel {
    LiveData<BackgroundType> selectedType();

    LiveData<ChatRoomBackgroundItem> selectedItem();

    LiveData<List<SelectableBackground>> colorItems();

    LiveData<List<SelectableBackground>> patternItems();

    LiveData<BackgroundEvent> events();

    void applySelection();

    void selectType(BackgroundType backgroundType);

    ItemSelectListener itemSelectListener();

    void load(Activity activity);
}
