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
            synchronized (PairCipherState.lock) {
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
                    PairCipherState.index = 0;
                    while (PairCipherState.index < pairedLength) {
                        PairCipherState.first = encoded[PairCipherState.index];
                        PairCipherState.second = encoded[PairCipherState.index + 1];
                        if (PairCipherState.first == PairCipherState.second) {
                            chars[PairCipherState.index] = (char) (PairCipherState.first - offset);
                            chars[PairCipherState.index + 1] = (char) (PairCipherState.second - offset);
                        } else {
                            PairCipherState.firstRow = PairCipherState.first / size;
                            PairCipherState.firstColumn = PairCipherState.first % size;
                            PairCipherState.secondRow = PairCipherState.second / size;
                            PairCipherState.secondColumn = PairCipherState.second % size;
                            if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                                PairCipherState.firstRow = (PairCipherState.firstRow + size - 1) % size;
                                PairCipherState.secondRow = (PairCipherState.secondRow + size - 1) % size;
                                int firstCell = PairCipherState.firstRow * size + PairCipherState.firstColumn;
                                int secondCell = PairCipherState.secondRow * size + PairCipherState.secondColumn;
                                chars[PairCipherState.index] = grid[firstCell];
                                chars[PairCipherState.index + 1] = grid[secondCell];
                            } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                                PairCipherState.firstColumn = (PairCipherState.firstColumn + size - 1) % size;
                                PairCipherState.secondColumn = (PairCipherState.secondColumn + size - 1) % size;
                                int firstCell = PairCipherState.firstRow * size + PairCipherState.firstColumn;
                                int secondCell = PairCipherState.secondRow * size + PairCipherState.secondColumn;
                                chars[PairCipherState.index] = grid[firstCell];
                                chars[PairCipherState.index + 1] = grid[secondCell];
                            } else {
                                int firstCell = PairCipherState.firstRow * size + PairCipherState.secondColumn;
                                int secondCell = PairCipherState.secondRow * size + PairCipherState.firstColumn;
                                chars[PairCipherState.index] = grid[firstCell];
                                chars[PairCipherState.index + 1] = grid[secondCell];
                            }
                        }
                        PairCipherState.index += 2;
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
            synchronized (XorCipherState.lock) {
                XorCipherState.seed = seed;
                char[] chars = new char[encoded.length];
                XorCipherState.position = 0;
                while (XorCipherState.position < encoded.length) {
                    chars[XorCipherState.position] = (char) (int) (encoded[XorCipherState.position]
                            ^ XorCipherState.position * XorCipherState.seed
                            ^ key);
                    XorCipherState.position++;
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
            synchronized (XorCipherState.lock) {
                XorCipherState.seed = seed;
                char[] chars = new char[encoded.length];
                XorCipherState.position = 0;
                while (XorCipherState.position < encoded.length) {
                    chars[XorCipherState.position] = (char) (int) (encoded[XorCipherState.position]
                            ^ XorCipherState.position * XorCipherState.seed
                            ^ key);
                    XorCipherState.position++;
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
