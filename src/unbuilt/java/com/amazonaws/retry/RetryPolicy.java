package com.amazonaws.retry;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.AmazonClientException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodCache;

public final class RetryPolicy {
    public final RetryCondition AudioAttributesCompatParcelizer;
    public final BackoffStrategy read;
    public final int write;
    public final boolean IconCompatParcelizer;
    private static final byte[] $$c = {};
    private static final int $$d;
    private static int $10;
    private static int $11;
    private static final byte[] $$a;
    private static final int $$b;
    private static int MediaBrowserCompatCustomActionResultReceiver;
    private static int AudioAttributesImplApi26Parcelizer;
    private static long RemoteActionCompatParcelizer;

    // Decodes an encoded char sequence and stores the resulting string in result[0].
    private static void a(int count, char[] input, Object[] result) {
        try {
            int zero = 2 % 2;
            CipherState cipher = new CipherState();
            char[] chars = CipherState.prepare(RemoteActionCompatParcelizer ^ 0xe080fa6813fc732L, input, count);
            cipher.index = 4;
            int counter = $11 + 7;
            $10 = counter % 128;
            int parity = counter % 2;
            while (cipher.index < chars.length) {
                cipher.offset = cipher.index - 4;
                int position = cipher.index;
                long mixed = chars[cipher.index] ^ chars[cipher.index % 4];
                long offset = cipher.offset;
                long key = RemoteActionCompatParcelizer;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    Object method = MethodCache.get(-1820239804);
                    if (method == null) {
                        int id = (ViewConfiguration.getTouchSlop() >> 8) + 106;
                        char tag = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = MethodCache.resolve(id, tag,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 22, -827078526,
                                false, "", new Class[]{long.class, long.class, long.class});
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decoded;
                try {
                    Object[] args = {cipher, cipher};
                    Object method = MethodCache.get(-366715746);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int id = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 489;
                        char tag = (char) (44976 - KeyEvent.keyCodeFromString(""));
                        int length = (KeyEvent.getMaxKeyCode() >> 16) + 11;
                        byte start = (byte) ($$c[2] - 1);
                        byte step = start;
                        method = MethodCache.resolve(id, tag, length, -1223242664, false, $$e(start, step, step),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String text = new String(chars, 4, chars.length - 4);
            int endCounter = $11 + 85;
            $10 = endCounter % 128;
            if (endCounter % 2 != 0) {
                throw null;
            }
            result[0] = text;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public RetryPolicy(RetryCondition retryCondition, BackoffStrategy backoffStrategy, int maxErrorRetry, boolean flag) {
        if (retryCondition == null) {
            retryCondition = PredefinedRetryPolicies.write;
            int zero = 2 % 2;
        }
        if (backoffStrategy == null) {
            int counter = AudioAttributesImplApi26Parcelizer + 21;
            MediaBrowserCompatCustomActionResultReceiver = counter % 128;
            if (counter % 2 != 0) {
                BackoffStrategy fallback = PredefinedRetryPolicies.read;
                ((Object) null).hashCode();
                throw null;
            }
            backoffStrategy = PredefinedRetryPolicies.read;
            int zero = 2 % 2;
        }
        if (maxErrorRetry < 0) {
            throw new IllegalArgumentException("Please provide a non-negative value for maxErrorRetry.");
        }
        this.AudioAttributesCompatParcelizer = retryCondition;
        this.read = backoffStrategy;
        this.write = maxErrorRetry;
        this.IconCompatParcelizer = flag;
        int counter = MediaBrowserCompatCustomActionResultReceiver + 117;
        AudioAttributesImplApi26Parcelizer = counter % 128;
        if (counter % 2 == 0) {
            int fail = 21 / 0;
        }
    }

    // Builds a string from the byte table $$c.
    private static String $$e(byte lengthKey, short valueKey, byte offsetKey) {
        int value = 106 - valueKey * 4;
        int length = 1 - lengthKey * 3;
        int offset = offsetKey * 3 + 4;
        byte[] bytes = new byte[length];
        int position = 0;
        if ($$c == null) {
            value += offset;
            ++offset;
        }
        do {
            bytes[position] = (byte) value;
            if (++position != length) {
                value += $$c[offset];
                ++offset;
                continue;
            }
            break;
        } while (true);
        return new String(bytes, 0);
    }

    // Runs environment checks. Each result holds {int[] marker, int[] token, detail string or null, int[] hash};
    // the marker differs from the token when a check trips.
    public static Object[] write(int token, int seed) {
        try {
            int zero = 2 % 2;
            int state = AudioAttributesImplApi26Parcelizer;
            int stateNext = (state ^ 0x49) + ((state & 0x49) << 1);
            MediaBrowserCompatCustomActionResultReceiver = stateNext % 128;
            int stateParity = stateNext % 2;
            Object[] result;
            built: {
                failed: {
                    String[] names;
                    Exception error;
                    try {
                        names = new String[2];
                        int firstLength = View.MeasureSpec.getSize(0);
                        char[] firstData = {};
                        Object[] firstOut = new Object[1];
                        a(firstLength, firstData, firstOut);
                        names[0] = (String) firstOut[0];
                        int secondLength = ViewConfiguration.getPressedStateDuration() >> 16;
                        char[] secondData = {};
                        Object[] secondOut = new Object[1];
                        a(secondLength, secondData, secondOut);
                        names[1] = (String) secondOut[0];
                    } catch (Exception caught) {
                        error = caught;
                        break failed;
                    }
                    int loopState = MediaBrowserCompatCustomActionResultReceiver + 109;
                    AudioAttributesImplApi26Parcelizer = loopState % 128;
                    int loopParity = loopState % 2;
                    int index;
                    try {
                        index = 0;
                    } catch (Exception caught) {
                        error = caught;
                        break failed;
                    }
                    while (true) {
                        String methodName;
                        Class owner;
                        Class[] parameterTypes;
                        resolved: {
                            int[] marker;
                            int[] original;
                            try {
                                if (index < 2) {
                                    methodName = names[index];
                                    int classLength = ViewConfiguration.getPressedStateDuration() >> 16;
                                    char[] classData = {};
                                    Object[] classOut = new Object[1];
                                    a(classLength, classData, classOut);
                                    owner = Class.forName((String) classOut[0]);
                                    parameterTypes = new Class[0];
                                    break resolved;
                                }
                                result = new Object[4];
                                marker = (int[]) (result[0] = new int[1]);
                                original = (int[]) (result[1] = new int[1]);
                            } catch (Exception caught) {
                                error = caught;
                                break;
                            }
                            int passState = MediaBrowserCompatCustomActionResultReceiver;
                            int passNext = (passState & 0x37) + (passState | 0x37);
                            AudioAttributesImplApi26Parcelizer = passNext % 128;
                            int passParity = passNext % 2;
                            int[] hash;
                            try {
                                hash = (int[]) (result[3] = new int[1]);
                            } catch (Exception caught) {
                                error = caught;
                                break;
                            }
                            int hashState = passState + 69;
                            int hashCounter = hashState % 128;
                            AudioAttributesImplApi26Parcelizer = hashCounter;
                            int hashParity = hashState % 2;
                            try {
                                original[0] = token;
                                marker[0] = token;
                                result[2] = null;
                            } catch (Exception caught) {
                                error = caught;
                                break;
                            }
                            int notToken = ~token;
                            int masked = ~(notToken | 0x6f851197);
                            int constant = 215522136
                                    + (~(0xf9e8eb9e | notToken) | 0x6051001 | ~(0x907aee68 | notToken) | ~(0x6f9715f7 | token)) * -84
                                    + (~(0x907aee68 | token) | 0x6171461 | masked) * -84 + (masked | 0x9068ea08) * 84;
                            int mixState = (hashCounter ^ 7) + ((hashCounter & 7) << 1);
                            MediaBrowserCompatCustomActionResultReceiver = mixState % 128;
                            int mixParity = mixState % 2;
                            try {
                                int product = constant * -69
                                        + (~(0xffffffff ^ constant | constant) | ~(constant ^ token | constant & token)) * -140
                                        - ~-(-(~(constant ^ token | constant & token) * 70)) - 1;
                                int same = ~~constant;
                                int inverse = ~token;
                                int term = (same & inverse | same ^ inverse) * 70;
                                int h = seed + (((product | term) << 1) - (product ^ term));
                                h ^= h << 13;
                                h ^= h >>> 17;
                                h ^= h << 5;
                                hash[0] = h;
                                break built;
                            } catch (Exception caught) {
                                error = caught;
                                break;
                            }
                        }
                        int callState = AudioAttributesImplApi26Parcelizer;
                        int callNext = (callState ^ 0x3b) + ((callState & 0x3b) << 1);
                        MediaBrowserCompatCustomActionResultReceiver = callNext % 128;
                        int callParity = callNext % 2;
                        negative: {
                            positive: {
                                boolean detected;
                                try {
                                    if (callParity == 0) {
                                        if ((Boolean) owner.getMethod(methodName, parameterTypes).invoke(owner, null)) {
                                            break positive;
                                        }
                                        break negative;
                                    }
                                    detected = (Boolean) owner.getMethod(methodName, parameterTypes).invoke(owner, null);
                                } catch (Exception caught) {
                                    error = caught;
                                    break;
                                }
                                try {
                                    int fail = 3 / 0;
                                } catch (Exception caught) {
                                    error = caught;
                                    break;
                                }
                                if (!detected) {
                                    break negative;
                                }
                            }
                            int[] positiveHash;
                            try {
                                int flippedMarker = ~(token & 1) & (token | 1);
                                result = new Object[4];
                                int[] positiveMarker = (int[]) (result[0] = new int[1]);
                                int[] positiveOriginal = (int[]) (result[1] = new int[1]);
                                positiveHash = new int[1];
                                result[3] = positiveHash;
                                positiveOriginal[0] = token;
                                positiveMarker[0] = flippedMarker;
                                result[2] = null;
                            } catch (Exception caught) {
                                error = caught;
                                break;
                            }
                            int inverted = ~token;
                            int low = ~(0x194a6e22 | inverted);
                            int base = -402944480 + (low | 0x5c51b7d6) * 764 + (~(0x5c51b7d6 | inverted) | 0x10a4820) * -1528
                                    + (low | 0x451bd9f4) * 764;
                            int branchState = AudioAttributesImplApi26Parcelizer;
                            int branchNext = (branchState & 0x19) + (branchState | 0x19);
                            MediaBrowserCompatCustomActionResultReceiver = branchNext % 128;
                            int scaled;
                            if (branchNext % 2 != 0) {
                                try {
                                    int shiftedA = 22 % (367 / base) >> (-366 << (base ^ 0x10 | base & 0x10));
                                    int cleared = ~(~base | token);
                                    int shiftedB = -(-(-366 >> (cleared ^ 0x10 | cleared & 0x10)));
                                    scaled = (shiftedA & shiftedB) + (shiftedA | shiftedB);
                                } catch (Exception caught) {
                                    error = caught;
                                    break;
                                }
                            } else {
                                int times = base * 367;
                                int offsetSum = (0x16f0 ^ times) + ((times & 0x16f0) << 1);
                                int orTerm = (base ^ 0x10 | base & 0x10) * -366;
                                int notBase = ~base;
                                int cleared = ~(notBase ^ token | notBase & token);
                                scaled = (offsetSum & orTerm) + (offsetSum | orTerm) + (cleared ^ 0x10 | cleared & 0x10) * -366;
                            }
                            int lowMask = ~(~0x10 & base | 0xffffffef ^ base);
                            int notBase = ~base;
                            int withBit = notBase & 0x10 | notBase ^ 0x10;
                            int outside = ~(withBit & token | withBit ^ token);
                            int value = scaled - ~-(-(366 * (lowMask & outside | lowMask ^ outside))) - 1;
                            int valueScaled = value * 141;
                            int seedScaled = seed * -139;
                            int notValue = ~value;
                            int notValueAgain = ~value;
                            int combined = ((valueScaled | seedScaled) << 1) - (valueScaled ^ seedScaled)
                                    + (~(notValueAgain ^ token | notValueAgain & token) | ~(notValue ^ seed | notValue & seed)) * -280;
                            int neither = ~(notValue | token);
                            int notSeed = ~seed;
                            int neitherSeed = ~(notSeed ^ token | notSeed & token);
                            int extra = -(-((neither ^ neitherSeed | neitherSeed & neither) * 140));
                            int total = (combined ^ extra) + ((extra & combined) << 1);
                            int eitherNot = notValue ^ notSeed | notSeed & notValue;
                            int left = ~(eitherNot & token | eitherNot ^ token);
                            int notToken = ~token;
                            int eitherNotToken = notValue & notToken | notValue ^ notToken;
                            int right = ~(eitherNotToken & seed | eitherNotToken ^ seed);
                            int joined = left & right | left ^ right;
                            int invertedSeed = ~seed;
                            int finalState = (branchState & 0x6b) + (branchState | 0x6b);
                            int finalCounter = finalState % 128;
                            MediaBrowserCompatCustomActionResultReceiver = finalCounter;
                            int finalParity = finalState % 2;
                            try {
                                if (finalParity != 0) {
                                    int mixed = inverted | invertedSeed;
                                    int reduced = total % (140 >> (~(mixed & value | mixed ^ value) | joined));
                                    int quadrupled = reduced * 4;
                                    int xored = quadrupled & ~reduced | ~quadrupled & reduced;
                                    int added = (xored ^ 0x6e) + ((xored & 0x6e) << 1);
                                    int xoredAgain = ~xored & added | ~added & xored;
                                    int remainder = xoredAgain % 4;
                                    positiveHash[1] = ~xoredAgain & remainder | ~remainder & xoredAgain;
                                } else {
                                    int mixed = invertedSeed | notToken;
                                    int outsideAll = ~(mixed & value | mixed ^ value);
                                    int h = total + (outsideAll & joined | joined ^ outsideAll) * 140;
                                    h ^= h << 13;
                                    h ^= h >>> 17;
                                    h ^= h << 5;
                                    positiveHash[0] = h;
                                }
                            } catch (Exception caught) {
                                error = caught;
                                break;
                            }
                            finalCounter += 35;
                            AudioAttributesImplApi26Parcelizer = finalCounter % 128;
                            int endParity = finalCounter % 2;
                            break built;
                        }
                        index++;
                    }
                }
                int flippedToken = ~token;
                result = new Object[4];
                int[] fallbackMarker = (int[]) (result[0] = new int[1]);
                int[] fallbackOriginal = (int[]) (result[1] = new int[1]);
                int[] fallbackHash = (int[]) (result[3] = new int[1]);
                fallbackOriginal[0] = token;
                fallbackMarker[0] = token & ~2 | flippedToken & 2;
                result[2] = null;
                int cleared = ~(0xca2f6557 | flippedToken);
                int base = (0xa0b0150 | cleared | ~(0x35d09aa8 | token)) * -338 - 1205608040
                        + (cleared | ~(0x3fdb9bf8 | token)) * 338;
                int plusSixteen = ((base | 0x10) << 1) - (base ^ 0x10);
                int h = (seed & plusSixteen) + (plusSixteen | seed);
                h ^= h << 13;
                h ^= h >>> 17;
                h ^= h << 5;
                fallbackHash[0] = h;
            }
            if (token != ((int[]) result[0])[0]) {
                return result;
            }
            long counterValue;
            try {
                Object method = MethodCache.get(-649970820);
                if (method == null) {
                    int id = TextUtils.getOffsetBefore("", 0) + 418;
                    char tag = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 13;
                    byte start = (byte) ($$a[5] - 1);
                    byte step = start;
                    Object[] nameOut = new Object[1];
                    b(start, step, step, nameOut);
                    method = MethodCache.resolve(id, tag, length, -2072990790, false, (String) nameOut[0], new Class[0]);
                }
                counterValue = (Long) ((Method) method).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long constant = -837160801;
            long allOnes = -1;
            long notValue = counterValue ^ allOnes;
            long tokenLong = token;
            long notTokenLong = tokenLong ^ allOnes;
            long mixed = 50 * constant + -97 * counterValue
                    + 98 * ((notValue | notTokenLong) ^ allOnes | (notValue | constant) ^ allOnes)
                    + -49 * (notValue | (constant ^ allOnes | notTokenLong) ^ allOnes | (constant | tokenLong) ^ allOnes)
                    + 49 * (allOnes ^ (constant | counterValue) | (notValue | tokenLong) ^ allOnes)
                    + -1044219807;
            int timeState = MediaBrowserCompatCustomActionResultReceiver;
            int timeNext = ((timeState | 0xd) << 1) - (timeState ^ 0xd);
            int timeCounter = timeNext % 128;
            AudioAttributesImplApi26Parcelizer = timeCounter;
            int high;
            int firstTerm;
            int secondTerm;
            if (timeNext % 2 == 0) {
                high = (int) (mixed >> 75);
                firstTerm = 1520786966 + (~(~token | 0x575fdc6d) | 0xa00282) * 529;
                secondTerm = (~(0x575fdc6d | token) | 0x1b586c2) * 529;
            } else {
                high = (int) (mixed >> 32);
                int cleared = ~(~token | 0x55a7fb7e);
                firstTerm = 1509679730 + (~(0xfe5985c1 | token) | 0x25a2c | cleared) * -470;
                secondTerm = (~(0xfe5bdfed | token) | cleared) * 470;
            }
            int inverted = ~token;
            Object[] status;
            if ((high & firstTerm + secondTerm | (int) mixed & -635053777
                    + (~(0x4395fe8b | inverted) | ~(0x1214571e | token)) * -370
                    + (~(0x4395fe8b | token) | ~(0x1214571e | inverted) | 0x214560a) * -370 + 23353972) == 1) {
                int swapState = (timeCounter & 0x33) + (timeCounter | 0x33);
                MediaBrowserCompatCustomActionResultReceiver = swapState % 128;
                int flipped;
                int slot;
                if (swapState % 2 != 0) {
                    flipped = ~(token & 0x33) & (token | 0x33);
                    status = new Object[4];
                    slot = 1;
                } else {
                    flipped = ~(token & 0xa) & (token | 0xa);
                    status = new Object[4];
                    slot = 0;
                }
                status[slot] = new int[1];
                int[] statusOriginal = (int[]) (status[1] = new int[1]);
                int[] statusHash = (int[]) (status[3] = new int[1]);
                int extraState = ((timeCounter | 0x69) << 1) - (timeCounter ^ 0x69);
                MediaBrowserCompatCustomActionResultReceiver = extraState % 128;
                int extraParity = extraState % 2;
                timeCounter += 67;
                MediaBrowserCompatCustomActionResultReceiver = timeCounter % 128;
                int laterParity = timeCounter % 2;
                statusOriginal[0] = token;
                ((int[]) status[0])[0] = flipped;
                status[2] = null;
                int base = 88532464 + (token | 0x100c080) * 988 + (~(0x1700f282 | inverted) | 0x489b0174) * -1976
                        + (0x100c080 | ~(0xa164cc89 | token) | ~(0x5e9b3376 | inverted)) * 988;
                int plusSixteen = (base ^ 0x10) + ((base & 0x10) << 1);
                int h = ((seed | plusSixteen) << 1) - (plusSixteen ^ seed);
                h ^= h << 13;
                h ^= h >>> 17;
                h ^= h << 5;
                statusHash[0] = h;
            } else {
                status = new Object[4];
                int[] statusMarker = (int[]) (status[0] = new int[1]);
                int[] statusOriginal = (int[]) (status[1] = new int[1]);
                int[] statusHash = (int[]) (status[3] = new int[1]);
                statusOriginal[0] = token;
                statusMarker[0] = token;
                status[2] = null;
                int base = 1745904696 + (~(0xcb460348 | inverted) | 0xa02801 | ~(0xbf1dd6be | inverted)) * -1136
                        + (~(0xcb460348 | token) | ~(0xbf1dd6be | token) | ~(0x74fbfdf7 | inverted)) * -568
                        + (~(0x34b9fcb7 | inverted) | ~(0x40e22941 | inverted) | ~(0xff5fd7fe | token)) * 568;
                int scaledBase = -(-(base * 334));
                int notToken = ~token;
                int partial = (scaledBase & 0x14d) + (scaledBase | 0x14d)
                        - ~((~(0xffffffff ^ notToken | notToken) | ~(base ^ token | base & token)) * 333) - 1;
                int neither = ~(0xffffffff ^ token | token);
                int outside = ~(notToken & base | notToken ^ base);
                int adjust = -(-((outside & neither | neither ^ outside) * 333));
                int value = (partial & adjust) + (adjust | partial);
                int valueScaled = value * -523;
                int seedScaled = seed * 263;
                int invertedValue = ~value;
                int valueOrSeed = invertedValue & seed | invertedValue ^ seed;
                int notEither = ~valueOrSeed;
                int notSeed = ~seed;
                int onlyValue = ~(notSeed | value);
                int joined = notEither & onlyValue | notEither ^ onlyValue;
                int neitherSeed = ~(notSeed | token);
                int sum = (valueScaled & seedScaled) + (valueScaled | seedScaled)
                        + (joined & neitherSeed | joined ^ neitherSeed) * 262;
                int penalty = ~(notSeed ^ value | notSeed & value) * -786;
                int total = (sum ^ penalty) + ((penalty & sum) << 1);
                int bothNot = ~(notSeed ^ inverted | notSeed & inverted);
                int notEitherAgain = ~valueOrSeed;
                int merged = notEitherAgain & bothNot | bothNot ^ notEitherAgain;
                int seedOnly = ~(~seed | value);
                int bonus = -(-((merged & seedOnly | merged ^ seedOnly) * 262));
                int h = ((total | bonus) << 1) - (bonus ^ total);
                h ^= h << 13;
                h ^= h >>> 17;
                h ^= h << 5;
                statusHash[0] = h;
            }
            if (token != ((int[]) status[0])[0]) {
                return status;
            }
            String line;
            lineKept: {
                lineDropped: {
                    try {
                        int firstIndex = TextUtils.indexOf("", "", 0, 0);
                        char[] pathData = {};
                        Object[] pathOut = new Object[1];
                        a(firstIndex, pathData, pathOut);
                        String path = (String) pathOut[0];
                        File file = new File(path);
                        if (file.canRead()) {
                            Reader reader = new FileReader(file);
                            BufferedReader bufferedReader = new BufferedReader(reader);
                            boolean matches;
                            try {
                                line = bufferedReader.readLine();
                                int expectedLength = ViewConfiguration.getLongPressTimeout() >> 16;
                                char[] expectedData = {};
                                Object[] expectedOut = new Object[1];
                                a(expectedLength, expectedData, expectedOut);
                                matches = line.equals((String) expectedOut[0]);
                            } catch (Throwable e) {
                                reader.close();
                                bufferedReader.close();
                                throw e;
                            }
                            if (!matches) {
                                reader.close();
                                bufferedReader.close();
                                break lineKept;
                            }
                            reader.close();
                            bufferedReader.close();
                            break lineDropped;
                        }
                    } catch (Exception ignored) {
                        break lineDropped;
                    }
                    int skipState = AudioAttributesImplApi26Parcelizer;
                    int skipNext = (skipState & 0x6f) + (skipState | 0x6f);
                    MediaBrowserCompatCustomActionResultReceiver = skipNext % 128;
                    int skipParity = skipNext % 2;
                }
                line = null;
            }
            defaulted: {
                readFailed: {
                    File file;
                    Exception error;
                    try {
                        int resolveSize = View.resolveSize(0, 0);
                        char[] pathData = {};
                        Object[] pathOut = new Object[1];
                        a(resolveSize, pathData, pathOut);
                        String path = (String) pathOut[0];
                        file = new File(path);
                    } catch (Exception caught) {
                        error = caught;
                        break readFailed;
                    }
                    int openState = AudioAttributesImplApi26Parcelizer;
                    int openNext = (openState & 0x29) + (openState | 0x29);
                    MediaBrowserCompatCustomActionResultReceiver = openNext % 128;
                    int openParity = openNext % 2;
                    unreadable: {
                        boolean matches;
                        try {
                            if (!file.canRead()) {
                                break unreadable;
                            }
                            Reader reader = new FileReader(file);
                            BufferedReader bufferedReader = new BufferedReader(reader);
                            try {
                                String content = bufferedReader.readLine();
                                int expectedLength = ViewConfiguration.getTouchSlop() >> 8;
                                char[] expectedData = {};
                                Object[] expectedOut = new Object[1];
                                a(expectedLength, expectedData, expectedOut);
                                matches = content.equals((String) expectedOut[0]);
                            } finally {
                                reader.close();
                                bufferedReader.close();
                            }
                        } catch (Exception caught) {
                            error = caught;
                            break readFailed;
                        }
                        int compareState = MediaBrowserCompatCustomActionResultReceiver;
                        int compareNext = (compareState ^ 0xb) + ((compareState & 0xb) << 1);
                        AudioAttributesImplApi26Parcelizer = compareNext % 128;
                        int compareParity = compareNext % 2;
                        if (matches) {
                            flagged: {
                                missing: {
                                    Reader reader;
                                    BufferedReader bufferedReader;
                                    try {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        int sign = -(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                        int notSign = ~sign;
                                        int oneCleared = ~(notSign ^ 1 | notSign & 1);
                                        int tokenCleared = ~(notSign | token);
                                        int lowMix = oneCleared & tokenCleared | oneCleared ^ tokenCleared;
                                        int tokenOneCleared = ~(token ^ 1 | token & 1);
                                        int signOrOne = notSign | 1;
                                        int allCleared = ~(signOrOne & token | signOrOne ^ token);
                                        int invertedCleared = ~(inverted ^ sign | inverted & sign | 1);
                                        int weighted = sign * 755 - 753
                                                + (lowMix & tokenOneCleared | lowMix ^ tokenOneCleared) * -754
                                                - ~-(-((allCleared & invertedCleared | allCleared ^ invertedCleared) * -754)) - 1;
                                        int notSignAgain = ~sign;
                                        int offsetTerm = (notSignAgain & inverted | notSignAgain ^ inverted) * 754;
                                        char[] pathData = {};
                                        Object[] pathOut = new Object[1];
                                        a((weighted & offsetTerm) + (offsetTerm | weighted), pathData, pathOut);
                                        String path = (String) pathOut[0];
                                        File thirdFile = new File(path);
                                        if (!thirdFile.canRead()) {
                                            break missing;
                                        }
                                        reader = new FileReader(thirdFile);
                                        bufferedReader = new BufferedReader(reader);
                                    } catch (Exception caught) {
                                        error = caught;
                                        break readFailed;
                                    }
                                    int readState = AudioAttributesImplApi26Parcelizer;
                                    int readNext = (readState ^ 0x7d) + ((readState & 0x7d) << 1);
                                    MediaBrowserCompatCustomActionResultReceiver = readNext % 128;
                                    int readParity = readNext % 2;
                                    Throwable failure;
                                    readError: {
                                        String content;
                                        int red;
                                        char[] expectedData;
                                        try {
                                            if (readParity != 0) {
                                                content = bufferedReader.readLine();
                                                red = Color.red(1);
                                                expectedData = new char[]{};
                                            } else {
                                                content = bufferedReader.readLine();
                                                red = Color.red(0);
                                                expectedData = new char[]{};
                                            }
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break readError;
                                        }
                                        int compareCount = AudioAttributesImplApi26Parcelizer + 111;
                                        MediaBrowserCompatCustomActionResultReceiver = compareCount % 128;
                                        int compareCountParity = compareCount % 2;
                                        boolean contentMatches;
                                        try {
                                            Object[] expectedOut = new Object[1];
                                            a(red, expectedData, expectedOut);
                                            contentMatches = content.equals((String) expectedOut[0]);
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break readError;
                                        }
                                        try {
                                            reader.close();
                                            bufferedReader.close();
                                        } catch (Exception caught) {
                                            error = caught;
                                            break readFailed;
                                        }
                                        int closeState = MediaBrowserCompatCustomActionResultReceiver;
                                        int closeNext = (closeState ^ 0x73) + ((closeState & 0x73) << 1);
                                        AudioAttributesImplApi26Parcelizer = closeNext % 128;
                                        int closeParity = closeNext % 2;
                                        if (contentMatches) {
                                            break flagged;
                                        }
                                        break defaulted;
                                    }
                                    try {
                                        reader.close();
                                        bufferedReader.close();
                                        throw failure;
                                    } catch (Exception caught) {
                                        error = caught;
                                        break readFailed;
                                    }
                                }
                                int missingState = AudioAttributesImplApi26Parcelizer;
                                int missingNext = ((missingState | 0x35) << 1) - (missingState ^ 0x35);
                                MediaBrowserCompatCustomActionResultReceiver = missingNext % 128;
                                if (missingNext % 2 == 0) {
                                    break defaulted;
                                }
                            }
                            int flagState = MediaBrowserCompatCustomActionResultReceiver;
                            int flagNext = flagState + 13;
                            AudioAttributesImplApi26Parcelizer = flagNext % 128;
                            if (flagNext % 2 == 0) {
                                int fail = 22 / 0;
                                if (line == null) {
                                    break defaulted;
                                }
                            } else if (line == null) {
                                break defaulted;
                            }
                            int returnNext = (flagState ^ 0x11) + ((flagState & 0x11) << 1);
                            int returnCounter = returnNext % 128;
                            AudioAttributesImplApi26Parcelizer = returnCounter;
                            int returnParity = returnNext % 2;
                            int finishNext = (returnCounter ^ 0x51) + ((returnCounter & 0x51) << 1);
                            int finishCounter = MediaBrowserCompatCustomActionResultReceiver = finishNext % 128;
                            int finishParity = finishNext % 2;
                            Object[] detail = new Object[4];
                            int[] detailMarker = (int[]) (detail[0] = new int[1]);
                            int[] detailOriginal = (int[]) (detail[1] = new int[1]);
                            int[] detailHash = (int[]) (detail[3] = new int[1]);
                            detailOriginal[0] = token;
                            detailMarker[0] = token & ~0x14 | inverted & 0x14;
                            detail[2] = line;
                            int h = seed + (-1710200136 + (~(0xf9fb7df3 | token) | ~(0x6f97a3ec | inverted)) * -318
                                    + (~(0x604a22c | token) | 0x699301c0) * -318
                                    + (~(token | 0xf9fb5dd3) | 0x90687c33) * 318 + 16);
                            h ^= h << 13;
                            h ^= h >>> 17;
                            h ^= h << 5;
                            detailHash[0] = h;
                            int doneCounter = finishCounter + 109;
                            AudioAttributesImplApi26Parcelizer = doneCounter % 128;
                            int doneParity = doneCounter % 2;
                            return detail;
                        }
                        break defaulted;
                    }
                    int skipCounter = MediaBrowserCompatCustomActionResultReceiver + 117;
                    AudioAttributesImplApi26Parcelizer = skipCounter % 128;
                    int skipCounterParity = skipCounter % 2;
                }
            }
            Object[] clean = new Object[4];
            int[] cleanMarker = (int[]) (clean[0] = new int[1]);
            int[] cleanOriginal = (int[]) (clean[1] = new int[1]);
            int[] cleanHash = (int[]) (clean[3] = new int[1]);
            cleanOriginal[0] = token;
            cleanMarker[0] = token;
            clean[2] = null;
            int weighted = (~(0xc41dafd5 | inverted) | ~(token | 0x39b9d5ce)) * 959 + 1610205971
                    + (~(0xc41dafd5 | token) | ~(inverted | 0x39b9d5ce)) * 959;
            int base = (weighted << 1) - weighted;
            int baseScaled = base * -661;
            int seedScaled = seed * -661;
            int sum = (baseScaled ^ seedScaled) + ((baseScaled & seedScaled) << 1);
            int notToken = ~token;
            int notBase = ~base;
            int notSeed = ~seed;
            int neither = ~(notBase & notSeed | notBase ^ notSeed);
            int tokenTerm = -(-((notToken & neither | notToken ^ neither) * 1324));
            int partial = ((sum | tokenTerm) << 1) - (tokenTerm ^ sum);
            int outsideToken = ~(base | token);
            int outsideBoth = ~(token & seed | seed ^ token);
            int penalty = (outsideBoth & outsideToken | outsideToken ^ outsideBoth) * -1324;
            int h = (partial ^ penalty) + ((penalty & partial) << 1)
                    + (~(~base | seed) | ~(notSeed ^ base | base & notSeed)) * 662;
            h ^= h << 13;
            h ^= h >>> 17;
            h ^= h << 5;
            cleanHash[0] = h;
            return clean;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Builds a string from the byte table $$a and stores it in result[0].
    private static void b(int offsetKey, int valueKey, byte lengthKey, Object[] result) {
        byte[] data = $$a;
        int scaledLength = lengthKey * 3;
        int index = 3 - offsetKey * 2;
        int value = valueKey * 3 + 114;
        byte[] bytes = new byte[scaledLength + 4];
        int last = scaledLength + 3;
        int position = -1;
        if (data == null) {
            position = -1;
            value = last + index - 5;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            index++;
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            value = value + data[index] - 5;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        $$d = 44;
        $10 = 0;
        $11 = 1;
        $$a = new byte[]{};
        $$b = 60;
        MediaBrowserCompatCustomActionResultReceiver = 0;
        AudioAttributesImplApi26Parcelizer = 1;
        RemoteActionCompatParcelizer = -2114009951585608944L;
    }

    public static interface RetryCondition {
        public static final RetryCondition write = new RetryCondition(){

            @Override
            public final boolean RemoteActionCompatParcelizer(AmazonClientException amazonClientException, int retries) {
                return false;
            }
        };

        public boolean RemoteActionCompatParcelizer(AmazonClientException exception, int retries);

    }

    public static interface BackoffStrategy {
        public static final BackoffStrategy IconCompatParcelizer = new BackoffStrategy(){

            @Override
            public final long read(int retries) {
                return 0L;
            }
        };

        public long read(int retries);

    }

}
