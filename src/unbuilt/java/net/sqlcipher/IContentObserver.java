/*
 * Defines a Binder interface with one call, onChange(boolean), and both of its sides. Stub
 * receives transaction 1, reads an int flag from the Parcel and passes it to onChange. Proxy
 * writes the flag into a Parcel and sends it one-way through a remote IBinder. asInterface returns
 * the local object when queryLocalInterface finds one and otherwise wraps the binder in a Proxy.
 * Each descriptor is decoded at run time by a decryptString helper under a shared lock, and static
 * counters whose parity selects branches are advanced in many methods.
 */
package net.sqlcipher;

import android.graphics.Color;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import codec.TeaDecoderState;
import codec.XorDecoderState;

public interface IContentObserver extends IInterface {
    /**
     * A Proxy sends this call one-way, so the Proxy call returns without waiting for the remote
     * implementation.
     */
    void onChange(boolean selfChange) throws RemoteException;

    public static abstract class Stub extends Binder implements IContentObserver {
        /**
         * One of four 16-bit TEA key words; all are zero until initKeys runs, so initKeys must run
         * before any decryptString call.
         */
        private static char teaKey1;
        private static char teaKey3;
        private static char teaKey0;
        /**
         * onTransact and Proxy.onChange use the literal 1 rather than this constant, so all three
         * must change together.
         */
        static final int TRANSACTION_onChange = 1;
        /**
         * Shared, unsynchronized counter; each step adds a constant and keeps the result modulo
         * 128.
         */
        private static int flowSeed;
        private static char teaKey2;
        /**
         * Set once here; the constructor, asInterface and onTransact each decode their own copy
         * instead of reading this field.
         */
        private static final String DESCRIPTOR;
        private static int flowState;

        static {
            flowState = 1;
            initKeys();
            char[] encoded = {};
            long uptimeMillis = SystemClock.uptimeMillis();
            // This adds the sign of the uptime to 29, so a positive uptime gives length 30, the
            // same length the other call sites derive.
            int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 29;
            Object[] result = new Object[1];
            decryptString(encoded, length, result);
            DESCRIPTOR = ((String) result[0]).intern();
            int next = flowSeed + 33;
            flowState = next % 128;
            // An odd sum skips the block. With flowSeed at its default 0 the sum is 33, so it is
            // skipped.
            if ((next % 2 == 0 ? 25 : 72) == 25) {
                // deliberately throws
                int crash = ((Object[]) null).length;
            }
        }

        public Stub() {
            char[] encoded = {};
            // Color.argb(0, 0, 0, 0) is 0, so length is 30. attachInterface lets
            // queryLocalInterface find this object in the same process.
            int length = Color.argb(0, 0, 0, 0) + 30;
            Object[] result = new Object[1];
            decryptString(encoded, length, result);
            attachInterface(this, ((String) result[0]).intern());
        }

        public static IContentObserver asInterface(IBinder binder) {
            int next = flowSeed + 67;
            flowState = next % 128;
            int parity = next % 2;
            // A null binder takes the 27 arm and returns null; any other binder is looked up
            // locally first.
            if ((binder == null ? 27 : 32) != 27) {
                char[] encoded = {};
                int length = (ViewConfiguration.getScrollBarSize() >> 8) + 30;
                Object[] result = new Object[1];
                decryptString(encoded, length, result);
                // queryLocalInterface returns the object bound by attachInterface only when the
                // descriptor matches, so a same-process Stub is returned without a Proxy.
                IInterface local = binder.queryLocalInterface(((String) result[0]).intern());
                if (local != null) {
                    int check = flowState + 51;
                    flowSeed = check % 128;
                    boolean isObserver;
                    if (check % 2 != 0) {
                        isObserver = local instanceof IContentObserver;
                        // deliberately throws
                        int crash = 31 / 0;
                    } else {
                        isObserver = local instanceof IContentObserver;
                    }
                    if (isObserver) {
                        int pick = flowState + 29;
                        flowSeed = pick % 128;
                        // An even pick returns the local object here; an odd pick falls through to
                        // the lines below.
                        if ((pick % 2 != 0 ? 50 : 11) != 50) {
                            return (IContentObserver) local;
                        }
                        IContentObserver observer = (IContentObserver) local;
                        // deliberately throws
                        int crash = 75 / 0;
                        return observer;
                    }
                }
                // Reached when no matching local object exists, so every call goes through
                // transact.
                Proxy proxy = new Proxy(binder);
                int tail = flowState + 5;
                flowSeed = tail % 128;
                int tailParity = tail % 2;
                return proxy;
            }
            int tail = flowState + 125;
            flowSeed = tail % 128;
            int tailParity = tail % 2;
            return null;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            int next = flowSeed + 59;
            flowState = next % 128;
            // An even sum enters the block below; an odd sum skips it.
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                // deliberately throws
                int crash = ((Object[]) null).length;
            }
            int tail = flowSeed + 105;
            flowState = tail % 128;
            int tailParity = tail % 2;
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int next = flowSeed + 3;
            flowState = next % 128;
            int branch = next % 2 == 0 ? 12 : 89;
            boolean value = false;
            // Both arms of this test reduce to code != 1, so whatever the parity, any code other
            // than 1 takes this block.
            if (branch != 12 ? (code != 1 ? 58 : 52) != 52 : (code != 1 ? 0 : 1) != 1) {
                // 1598968902 is the interface descriptor query
                if (code != 1598968902) {
                    // All other codes are handled by Binder's default onTransact.
                    boolean handled = super.onTransact(code, data, reply, flags);
                    int tail = flowSeed + 99;
                    flowState = tail % 128;
                    int tailParity = tail % 2;
                    return handled;
                }
                char[] encoded = {};
                int length = 30 - (android.os.Process.myPid() >> 22);
                Object[] result = new Object[1];
                decryptString(encoded, length, result);
                reply.writeString(((String) result[0]).intern());
                return true;
            }
            char[] encoded = {};
            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // A positive timeout gives length 31 - 1 = 30.
            int length = 31 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decryptString(encoded, length, result);
            // enforceInterface compares this descriptor with the token written by
            // writeInterfaceToken and throws SecurityException on a mismatch before any payload is
            // read.
            data.enforceInterface(((String) result[0]).intern());
            // Any non-zero int counts as true; Proxy writes 1 for true and 0 for false.
            if (data.readInt() != 0) {
                int tail = flowSeed + 21;
                flowState = tail % 128;
                int tailParity = tail % 2;
                value = true;
            }
            onChange(value);
            return true;
        }

        // TEA-style decryption of char pairs, 16 rounds, keeping the first length chars
        private static void decryptString(char[] encoded, int length, Object[] result) {
            String decoded;
            // The loop index is kept in shared TeaDecoderState, so the lock stops concurrent calls
            // from moving each other's index.
            synchronized (TeaDecoderState.lock) {
                char[] plain = new char[encoded.length];
                TeaDecoderState.index = 0;
                char[] block = new char[2];
                // Input is read two chars at a time, so encoded needs an even length.
                while (TeaDecoderState.index < encoded.length) {
                    block[0] = encoded[TeaDecoderState.index];
                    block[1] = encoded[TeaDecoderState.index + 1];
                    // sum starts at 58224 and drops by 40503 in each of 16 rounds, giving 17721
                    // after the first round. The compound assignments cut each char back to 16
                    // bits.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        block[1] -= block[0] + sum ^ (block[0] << 4) + teaKey0
                                ^ (block[0] >>> 5) + teaKey1;
                        block[0] -= block[1] + sum ^ (block[1] << 4) + teaKey2
                                ^ (block[1] >>> 5) + teaKey3;
                        sum -= 40503;
                    }
                    plain[TeaDecoderState.index] = block[0];
                    plain[TeaDecoderState.index + 1] = block[1];
                    TeaDecoderState.index += 2;
                }
                // Only the first length chars are kept, so length must not exceed encoded.length.
                decoded = new String(plain, 0, length);
            }
            // The result is handed back in result[0]; callers cast it and intern it.
            result[0] = decoded;
        }

        /**
         * Called once from the static initializer, before that initializer's decryptString call.
         */
        static void initKeys() {
            teaKey2 = '\u6820';
            teaKey1 = '\u07ba';
            teaKey3 = '\ub99e';
            teaKey0 = '\u1b29';
        }

        static class Proxy implements IContentObserver {
            /**
             * Proxy keeps its own counters, separate from Stub's, and its flowSeed starts at 1.
             */
            private static int flowSeed = 1;
            private static int flowState;
            /**
             * Proxy.decryptString reads this table at offset + index, so offset + length must stay
             * within it.
             */
            private static char[] encodedChars = {};
            /**
             * Each position adds the term index * xorMultiplier, and the low 16 bits of that term
             * are XORed into the char.
             */
            private static long xorMultiplier = -4196984363533367553L;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                int next = flowSeed + 47;
                flowState = next % 128;
                IBinder remote;
                // An odd sum takes the first arm. Starting from flowSeed 1 the sum is 48, so the
                // second arm returns mRemote.
                if ((next % 2 != 0 ? 54 : 73) != 73) {
                    remote = this.mRemote;
                    // deliberately throws
                    int crash = ((Object[]) null).length;
                } else {
                    remote = this.mRemote;
                }
                int tail = flowState + 9;
                flowSeed = tail % 128;
                int tailParity = tail % 2;
                return remote;
            }

            @Override // net.sqlcipher.IContentObserver
            public void onChange(boolean selfChange) throws RemoteException {
                int next = flowSeed + 43;
                flowState = next % 128;
                int parity = next % 2;
                // The Parcel is taken from a pool and recycled in finally, even when transact
                // throws.
                Parcel data = Parcel.obtain();
                try {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // Zero quarter-seconds convert to 0.0 degrees, so length is 30.
                    int length = 30 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
                    // Color.red(0) is 0, so the key adds nothing to the XOR.
                    char key = (char) Color.red(0);
                    Object[] result = new Object[1];
                    // A positive elapsedRealtime makes the offset 1 - 1 = 0.
                    decryptString((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1, length, key,
                            result);
                    data.writeInterfaceToken(((String) result[0]).intern());
                    int flag = 0;
                    if ((selfChange ? 49 : 23) != 23) {
                        int tail = flowSeed + 125;
                        flowState = tail % 128;
                        int tailParity = tail % 2;
                        flag = 1;
                    }
                    data.writeInt(flag);
                    // Flag 1 is IBinder.FLAG_ONEWAY, so no reply is expected and reply is null.
                    mRemote.transact(1, data, null, 1);
                } finally {
                    data.recycle();
                }
            }

            // XOR decoding of a slice of encodedChars
            private static void decryptString(int offset, int length, char key, Object[] result) {
                String decoded;
                synchronized (XorDecoderState.lock) {
                    char[] plain = new char[length];
                    XorDecoderState.index = 0;
                    while (XorDecoderState.index < length) {
                        // Each char is the table char XOR (index * xorMultiplier) XOR key,
                        // computed in long and cut to 16 bits. At index 0 the multiplier term is
                        // 0, so only the key applies.
                        plain[XorDecoderState.index] = (char) (int) (encodedChars[XorDecoderState.index
                                + offset] ^ XorDecoderState.index
                                * xorMultiplier ^ key);
                        XorDecoderState.index++;
                    }
                    decoded = new String(plain);
                }
                result[0] = decoded;
            }

            public String getInterfaceDescriptor() {
                int next = flowSeed + 111;
                flowState = next % 128;
                int parity = next % 2;
                int zero;
                String descriptor;
                try {
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // A positive zoom timeout makes the offset 0.
                    int offset = 1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                    // Packed position 0 is a group position, so getPackedPositionChild returns -1
                    // and length is 30.
                    int length = 29 - ExpandableListView.getPackedPositionChild(0L);
                    // Shifting right by 16 gives 0 for any repeat timeout below 65536 ms, so the
                    // key is 0.
                    char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    Object[] result = new Object[1];
                    decryptString(offset, length, key, result);
                    zero = 0;
                    descriptor = ((String) result[0]).intern();
                } catch (Exception e) {
                    throw e;
                }
                int tail = flowSeed + 41;
                flowState = tail % 128;
                // An odd sum enters the branch; an even sum tests zero, which is 0, and returns
                // directly.
                if ((tail % 2 != 0 ? 54 : zero) != 0) {
                    // deliberately throws
                    ((Proxy) null).superHashCode();
                    return descriptor;
                }
                return descriptor;
            }

            /**
             * Gives the identity-based Object.hashCode through super.
             */
            private int superHashCode() {
                return super.hashCode();
            }
        }
    }
}
