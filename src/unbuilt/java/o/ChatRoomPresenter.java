package o;

import kotlin.jvm.internal.Intrinsics;
import com.soldeno.lysn.TalkInfo;
import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;

import java.util.List;
import common.DecodeState;

public final class ChatRoomPresenter extends BaseChatPresenter {
    private static char modulus = '\u0003';
    private static int tempCounter;
    private static int counter = 1;
    private static char[] alphabet = {};
    private FocusedState focusedState;

    public ChatRoomPresenter(LiveData<List<ChatEntry>> liveData,
                             LiveData<List<TalkInfo>> liveData2,
                             LiveData<List<ChatEntry>> liveData3,
                             LiveData<List<TalkInfo>> liveData4,
                             LiveData<List<ChatEntry>> liveData5) {
        super(liveData, liveData2, liveData3, liveData4, liveData5);
        Intrinsics.checkNotNull(liveData, "");
        char[] encoded = {};
        byte offset = (byte) (123 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        int length = TextUtils.indexOf("", "", 0, 0) + 5;
        Object[] decoded = new Object[1];
        decrypt(encoded, offset, length, decoded);
        Intrinsics.checkNotNull(liveData2, ((String) decoded[0]).intern());
        Intrinsics.checkNotNull(liveData3, "");
        Intrinsics.checkNotNull(liveData4, "");
        Intrinsics.checkNotNull(liveData5, "");
    }

    public final void setFocusedState(FocusedState state) {
        int i = (counter + 3) % 128;
        tempCounter = i;
        int i1 = i % 2;
        this.focusedState = state;
        int i2 = (tempCounter + 121) % 128;
        counter = i2;
        int i3 = i2 % 2;
    }

    private static boolean isFocusedAdapter(ChatRoomPresenter chatRoomPresenter,
                                            TalkInfo message) {
        int i = (counter + 53) % 128;
        tempCounter = i;
        int i1 = i % 2;
        Intrinsics.checkNotNull(chatRoomPresenter, "");
        FrozenState frozenState = chatRoomPresenter.getFrozenState();
        boolean result;
        if (frozenState == null) {
            int i2 = (counter + 97) % 128;
            tempCounter = i2;
            int i3 = i2 % 2;
            result = false;
        } else {
            result = frozenState.onMessageLongClick(message);
        }
        int i4 = (counter + 35) % 128;
        tempCounter = i4;
        if (i4 % 2 != 0) {
            int i5 = 35 / 0;
        }
        return result;
    }

    @Override
    public final void bindView(View view, TalkInfo message) {
        int i = (tempCounter + 125) % 128;
        counter = i;
        int i1 = i % 2;
        Intrinsics.checkNotNull(view, "");
        if (message == null) {
            int i2 = (counter + 55) % 128;
            tempCounter = i2;
            int i3 = i2 % 2;
            return;
        }
        view.setOnLongClickListener(new MessageLongClickListener(this, message));
    }

    @Override
    public final MessageView createMessageView(Context context) {
        Intrinsics.checkNotNull(context, "context");
        DefaultMessageView view = new DefaultMessageView(context);
        int i = (tempCounter + 29) % 128;
        counter = i;
        int i2 = i % 2;
        return view;
    }

    @Override
    public final BubbleView createBubbleView(Context context) {
        Intrinsics.checkNotNull(context, "");
        GroupBubbleView view = new GroupBubbleView(context, this.focusedState);
        view.setGroupBubble(true);
        int i = (tempCounter + 125) % 128;
        counter = i;
        int i2 = i % 2;
        return view;
    }

    @Override
    public final HeaderView createHeaderView(Context context) {
        Intrinsics.checkNotNull(context, "context");
        DefaultHeaderView view = new DefaultHeaderView(context);
        int i = (counter + 29) % 128;
        tempCounter = i;
        int i2 = i % 2;
        return view;
    }

    @Override
    public final ItemCallbacks.Listener createItemListener() {
        ItemCallbacks.Listener listener = new ItemCallbacks.Listener() {
            @Override
            public final void onItemClick(TalkInfo message) {
                Intrinsics.checkNotNull(message, "");
                FrozenState frozenState = ChatRoomPresenter.this.getFrozenState();
                if (frozenState != null) {
                    frozenState.onMessageClick();
                }
            }

            @Override
            public final boolean onItemLongClick(TalkInfo message) {
                Intrinsics.checkNotNull(message, "");
                return false;
            }
        };
        int i = (tempCounter + 51) % 128;
        counter = i;
        if (i % 2 == 0) {
            int i2 = 6 / 0;
        }
        return listener;
    }

    @Override
    public final Spannable formatText(Context context, String text) {
        int i = (tempCounter + 125) % 128;
        counter = i;
        int i1 = i % 2;
        Intrinsics.checkNotNull(context, "context");
        Spannable spannable = TextFormatter.format(context, text);
        int i2 = (counter + 41) % 128;
        tempCounter = i2;
        if (i2 % 2 == 0) {
            return spannable;
        }
        int length = ((Object[]) null).length;
        return spannable;
    }

    // Decodes the given characters pair by pair through the substitution table, then XORs every character.
    private static void decrypt(char[] encoded, byte offset, int length, Object[] output) {
        String decodedText;
        synchronized (DecodeState.LOCK) {
            char[] table = alphabet;
            char width = modulus;
            char[] decoded = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                pairLength = length - 1;
                decoded[pairLength] = (char) (encoded[pairLength] - offset);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                DecodeState.index = 0;
                while (DecodeState.index < pairLength) {
                    DecodeState.first = encoded[DecodeState.index];
                    DecodeState.second = encoded[DecodeState.index + 1];
                    if (DecodeState.first == DecodeState.second) {
                        decoded[DecodeState.index] = (char) (DecodeState.first - offset);
                        decoded[DecodeState.index + 1] = (char) (DecodeState.second - offset);
                    } else {
                        DecodeState.firstRow = DecodeState.first / width;
                        DecodeState.firstColumn = DecodeState.first % width;
                        DecodeState.secondRow = DecodeState.second / width;
                        DecodeState.secondColumn = DecodeState.second % width;
                        if (DecodeState.firstColumn == DecodeState.secondColumn) {
                            DecodeState.firstRow = (DecodeState.firstRow + width - 1) % width;
                            DecodeState.secondRow = (DecodeState.secondRow + width - 1) % width;
                            int firstPosition = DecodeState.firstRow * width + DecodeState.firstColumn;
                            int secondPosition = DecodeState.secondRow * width + DecodeState.secondColumn;
                            decoded[DecodeState.index] = table[firstPosition];
                            decoded[DecodeState.index + 1] = table[secondPosition];
                        } else if (DecodeState.firstRow == DecodeState.secondRow) {
                            DecodeState.firstColumn = (DecodeState.firstColumn + width - 1) % width;
                            DecodeState.secondColumn = (DecodeState.secondColumn + width - 1) % width;
                            int firstPosition = DecodeState.firstRow * width + DecodeState.firstColumn;
                            int secondPosition = DecodeState.secondRow * width + DecodeState.secondColumn;
                            decoded[DecodeState.index] = table[firstPosition];
                            decoded[DecodeState.index + 1] = table[secondPosition];
                        } else {
                            int firstPosition = DecodeState.firstRow * width + DecodeState.secondColumn;
                            int secondPosition = DecodeState.secondRow * width + DecodeState.firstColumn;
                            decoded[DecodeState.index] = table[firstPosition];
                            decoded[DecodeState.index + 1] = table[secondPosition];
                        }
                    }
                    DecodeState.index += 2;
                }
            }
            for (int k = 0; k < length; k++) {
                decoded[k] ^= 0x359a;
            }
            decodedText = new String(decoded);
        }
        output[0] = decodedText;
    }

    public static boolean isReady() {
        int i = (tempCounter + 3) % 128;
        counter = i;
        int i2 = i % 2;
        return true;
    }

    public static boolean hasPendingUpdate() {
        int i = (tempCounter + 105) % 128;
        counter = i;
        boolean result = false;
        if (i % 2 != 0) {
            result = true;
        }
        int i2 = (counter + 27) % 128;
        tempCounter = i2;
        if (i2 % 2 == 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    public static boolean checkFocused(ChatRoomPresenter chatRoomPresenter,
                                       TalkInfo message) {
        int i = (tempCounter + 103) % 128;
        counter = i;
        boolean even = i % 2 == 0;
        boolean result = isFocusedAdapter(chatRoomPresenter, message);
        if (even) {
            int i3 = 0 / 0;
        }
        return result;
    }

    @Override
    public final ItemStyles.Style getItemStyle() {
        int i = (tempCounter + 35) % 128;
        counter = i;
        int i1 = i % 2;
        DefaultItemStyle style = DefaultItemStyle.INSTANCE;
        int i2 = (tempCounter + 21) % 128;
        counter = i2;
        int i3 = i2 % 2;
        return style;
    }

    @Override
    public final boolean isSelectable(TalkInfo message) {
        int i = (tempCounter + 49) % 128;
        counter = i;
        int i2 = (counter + 47) % 128;
        tempCounter = i2;
        int i3 = i2 % 2;
        return true;
    }

    @Override
    public final boolean isClickable(TalkInfo message) {
        int i = (tempCounter + 85) % 128;
        counter = i;
        Intrinsics.checkNotNull(message, "");
        int i2 = (tempCounter + 63) % 128;
        counter = i2;
        int i3 = i2 % 2;
        return true;
    }

    @Override
    public final boolean isEnabled(TalkInfo message) {
        int i = (tempCounter + 15) % 128;
        counter = i;
        int i1 = i % 2;
        Intrinsics.checkNotNull(message, "");
        int i2 = (counter + 9) % 128;
        tempCounter = i2;
        int i3 = i2 % 2;
        return true;
    }

    @Override
    public final LayoutModes.Mode getLayoutMode() {
        int i = (counter + 101) % 128;
        tempCounter = i;
        DefaultLayoutMode mode = DefaultLayoutMode.INSTANCE;
        if (i % 2 != 0) {
            int i1 = 18 / 0;
        }
        int i2 = (tempCounter + 41) % 128;
        counter = i2;
        if (i2 % 2 != 0) {
            return mode;
        }
        int length = ((Object[]) null).length;
        return mode;
    }
}
