package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import common.DecodeState;

public final class ClickDelegate implements View.OnClickListener {
    private StoreWebViewActivity.StoreJavascriptFunction target;

    public ClickDelegate() {
    }

    public ClickDelegate(StoreWebViewActivity.StoreJavascriptFunction function) {
        this.target = function;
    }

    @Override
    public final void onClick(View view) {
        target._lambda$onSubscriptionPurchaseFail$12$DontalkWebViewActivity$DontalkStoreJavascriptFunction(view);
    }

    public interface SportsContract extends BaseColumns {
        Uri CONTENT_URI = Uri.parse("content://chat.provider.example");
    }

    public static final class MessageUri implements SportsContract {
        private static int counter = 1;
        private static char key;
        private static char[] table;
        private static int index;
        public static final Uri BASE_URI;

        static {
            initTable();
            byte offset = (byte) (57 - (ViewConfiguration.getTapTimeout() >> 16));
            int length = -16777207 - Color.rgb(0, 0, 0);
            Object[] result = new Object[1];
            decode(new char[]{}, offset, length, result);
            BASE_URI = Uri.parse(SportsContract.CONTENT_URI + "/" + ((String) result[0]).intern());
            int next = index + 79;
            counter = next % 128;
            if ((next % 2 == 0 ? 93 : 59) != 59) {
                try {
                    int unused = 36 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        public static Uri forId(long id) {
            byte offset = (byte) (AndroidCharacter.getMirror('0') + 9);
            int length = 9 - Gravity.getAbsoluteGravity(0, 0);
            Object[] result = new Object[1];
            decode(new char[]{}, offset, length, result);
            Uri parse = Uri.parse(SportsContract.CONTENT_URI + "/" + ((String) result[0]).intern() + "/" + id);
            int next = counter + 49;
            index = next % 128;
            int parity = next % 2;
            return parse;
        }

        // Decodes an obfuscated string (digraph substitution over the table, then XOR) into result[0].
        private static void decode(char[] encoded, byte offset, int length, Object[] result) {
            String decoded;
            synchronized (DecodeState.LOCK) {
                char[] grid = table;
                char size = key;
                char[] chars = new char[length];
                int pairedLength;
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    chars[pairedLength] = (char) (encoded[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    DecodeState.index = 0;
                    while (DecodeState.index < pairedLength) {
                        DecodeState.first = encoded[DecodeState.index];
                        DecodeState.second = encoded[DecodeState.index + 1];
                        if (DecodeState.first == DecodeState.second) {
                            chars[DecodeState.index] = (char) (DecodeState.first - offset);
                            chars[DecodeState.index + 1] = (char) (DecodeState.second - offset);
                        } else {
                            DecodeState.firstRow = DecodeState.first / size;
                            DecodeState.firstColumn = DecodeState.first % size;
                            DecodeState.secondRow = DecodeState.second / size;
                            DecodeState.secondColumn = DecodeState.second % size;
                            if (DecodeState.firstColumn == DecodeState.secondColumn) {
                                DecodeState.firstRow = (DecodeState.firstRow + size - 1) % size;
                                DecodeState.secondRow = (DecodeState.secondRow + size - 1) % size;
                                int firstCell = DecodeState.firstRow * size + DecodeState.firstColumn;
                                int secondCell = DecodeState.secondRow * size + DecodeState.secondColumn;
                                chars[DecodeState.index] = grid[firstCell];
                                chars[DecodeState.index + 1] = grid[secondCell];
                            } else if (DecodeState.firstRow == DecodeState.secondRow) {
                                DecodeState.firstColumn = (DecodeState.firstColumn + size - 1) % size;
                                DecodeState.secondColumn = (DecodeState.secondColumn + size - 1) % size;
                                int firstCell = DecodeState.firstRow * size + DecodeState.firstColumn;
                                int secondCell = DecodeState.secondRow * size + DecodeState.secondColumn;
                                chars[DecodeState.index] = grid[firstCell];
                                chars[DecodeState.index + 1] = grid[secondCell];
                            } else {
                                int firstCell = DecodeState.firstRow * size + DecodeState.secondColumn;
                                int secondCell = DecodeState.secondRow * size + DecodeState.firstColumn;
                                chars[DecodeState.index] = grid[firstCell];
                                chars[DecodeState.index + 1] = grid[secondCell];
                            }
                        }
                        DecodeState.index += 2;
                    }
                }
                for (int i = 0; i < length; i++) {
                    chars[i] ^= 0x359a;
                }
                decoded = new String(chars);
            }
            result[0] = decoded;
        }

        static void initTable() {
            key = '\u0003';
            table = new char[]{};
        }
    }

    public static final class ThreadUri implements SportsContract {
        public static final Uri BASE_URI;
        private static int counter;
        private static long key;
        private static int index = 1;

        static {
            initKey();
            int seed = ImageFormat.getBitsPerPixel(0) + 24794;
            Object[] result = new Object[1];
            decode(new char[]{}, seed, result);
            BASE_URI = Uri.parse(SportsContract.CONTENT_URI + "/" + ((String) result[0]).intern());
            int next = index + 45;
            counter = next % 128;
            if ((next % 2 != 0 ? 48 : 33) != 33) {
                try {
                    int unused = 45 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        public static Uri forId(long id) {
            int seed = 24841 - AndroidCharacter.getMirror('0');
            Object[] result = new Object[1];
            decode(new char[]{}, seed, result);
            Uri parse = Uri.parse(SportsContract.CONTENT_URI + "/" + ((String) result[0]).intern() + "/" + id);
            int next = counter + 113;
            index = next % 128;
            int parity = next % 2;
            return parse;
        }

        // XOR-decodes an obfuscated string into result[0].
        private static void decode(char[] encoded, int seed, Object[] result) {
            String decoded;
            synchronized (DecodeState.LOCK) {
                DecodeState.seed = seed;
                char[] chars = new char[encoded.length];
                DecodeState.position = 0;
                while (DecodeState.position < encoded.length) {
                    chars[DecodeState.position] = (char) (int) (encoded[DecodeState.position]
                            ^ DecodeState.position * DecodeState.seed
                            ^ key);
                    DecodeState.position++;
                }
                decoded = new String(chars);
            }
            result[0] = decoded;
        }

        static void initKey() {
            key = 5795416115466287738L;
        }
    }

    public static final class RoomUri implements SportsContract {
        public static final Uri BASE_URI;
        private static int counter;
        private static long key;
        private static int index = 1;

        static {
            initKey();
            float complexToFloat = TypedValue.complexToFloat(0);
            int seed = 13829 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] result = new Object[1];
            decode(new char[]{}, seed, result);
            BASE_URI = Uri.parse(SportsContract.CONTENT_URI + "/" + ((String) result[0]).intern());
            int next = counter + 43;
            index = next % 128;
            int parity = next % 2;
        }

        public static Uri forId(long id) {
            int seed = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 13829;
            Object[] result = new Object[1];
            decode(new char[]{}, seed, result);
            Uri parse = Uri.parse(SportsContract.CONTENT_URI + "/" + ((String) result[0]).intern() + "/" + id);
            int next = counter + 73;
            index = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return parse;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return parse;
        }

        // XOR-decodes an obfuscated string into result[0].
        private static void decode(char[] encoded, int seed, Object[] result) {
            String decoded;
            synchronized (DecodeState.LOCK) {
                DecodeState.seed = seed;
                char[] chars = new char[encoded.length];
                DecodeState.position = 0;
                while (DecodeState.position < encoded.length) {
                    chars[DecodeState.position] = (char) (int) (encoded[DecodeState.position]
                            ^ DecodeState.position * DecodeState.seed
                            ^ key);
                    DecodeState.position++;
                }
                decoded = new String(chars);
            }
            result[0] = decoded;
        }

        static void initKey() {
            key = -6080631880594646857L;
        }
    }
}
