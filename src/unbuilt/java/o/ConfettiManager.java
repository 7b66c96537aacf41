/*
 * Builds confetti particles from a spawn area, motion settings and pools of colors, shapes and
 * sizes, and appends them to a shared particle list. The constructor stores the configuration,
 * creates the Random and the list, and hands the emitter a ConfettiTask bound to this manager as
 * its onAddConfetti callback. On each invoke, the task first gets a result object, reused from a
 * static cache or rebuilt through reflection from a Context and helper-supplied flags. It then
 * compares two integers read from that result and reports any mismatch to IntegrityReporter.
 * Finally it calls addConfetti, which picks position, color, shape, size, velocity and rotation
 * and adds one ConfettiParticle.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Spawns confetti particles from the configured spawn area, motion, colors, shapes and sizes. The
 * emitter triggers each spawn through ConfettiTask, which ends in addConfetti.
 */
public final class ConfettiManager {
    /**
     * Supplies minX/maxX/minY/maxY and its own Random, which addConfetti uses for the spawn
     * position.
     */
    private final SpawnArea spawnArea;
    /**
     * Supplies speed, angle, damping and rotation ranges, and its own Random for drawing within
     * them, separate from the manager's random.
     */
    private final MotionSettings motion;
    public final Vector2D acceleration;
    /**
     * The colors, shapes and sizes pools are each indexed by manager.random.nextInt(length), so
     * each entry is equally likely per particle.
     */
    private final ConfettiColor[] colors;
    private final ChatRoomBackgroundItem[] shapes;
    private final int[] sizes;
    /**
     * Its lifetime, fadeOut, rotate and accelerate values are copied unchanged into every
     * particle.
     */
    private final ConfettiOptions options;
    /**
     * The constructor overwrites this emitter's onAddConfetti, so one emitter drives only the most
     * recently constructed manager.
     */
    public final ConfettiEmitter emitter;
    public final long createdAt;
    /**
     * Starts true in the constructor.
     */
    public boolean active;
    /**
     * Chooses only the color, shape and size indices; position, speed, angle and rotation draw
     * from the spawnArea and motion generators.
     */
    private final Random random;
    /**
     * Grows by one entry per addConfetti call, always at the end.
     */
    public final List<ConfettiParticle> particles;

    /**
     * Function reference to addConfetti bound to one manager. Each invoke runs a cached comparison
     * of two integers before adding exactly one particle.
     */
    public final static class ConfettiTask extends FunctionReferenceBase implements Invokable {
        /**
         * Read by unpackA, where each step subtracts one byte and adds 2 to the running character
         * value.
         */
        private static byte[] keyA = {4, 78, 106, -114, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
        public final static int SEED = 37;

        public static final int MASK = 207;

        /**
         * Read by unpackB, where each step adds one byte and subtracts 7; it holds 46 bytes, so
         * indices 0 to 45 are valid.
         */
        private static byte[] keyB = {102, -117, 44, 118, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};

        /**
         * The receiver is the manager that addConfetti is later called with. The name and
         * descriptor strings describe that referenced method to FunctionReferenceBase.
         */
        ConfettiTask(ConfettiManager manager) {
            super(manager, ConfettiManager.class, "addConfetti", "addConfetti()V");
        }

        // Decodes a string from keyA into result[0]
        private static void unpackA(byte start, byte offset, short lengthCode, Object[] result) {
            byte[] table = keyA;
            // Output length shrinks by 3 per lengthCode step; for example, lengthCode 2 yields 10
            // characters.
            int length = 16 - lengthCode * 3;
            // The first character is 106 - start and is written before any table byte is read;
            // start 6 gives 100.
            int value = 106 - start;
            int index = offset + 4;
            byte[] chars = new byte[length];
            int position = -1;
            int last = length - 1;
            if (table == null) {
                value = value - index + 2;
                position = -1;
            }
            while (true) {
                position++;
                // Each value is truncated to a byte, so sums wrap modulo 256. The hibyte-0 String
                // constructor maps each byte to a char in 0..255.
                chars[position] = (byte) value;
                // Exactly length characters are written. lengthCode 5 gives one character and
                // reads no table byte, while lengthCode 6 or more gives a negative array size and
                // throws NegativeArraySizeException.
                if (position == last) {
                    result[0] = new String(chars, 0);
                    return;
                }
                index++;
                // The index advances before each read, so the first table byte used is at offset +
                // 5. The whole run must stay inside keyA.
                value = value - table[index] + 2;
            }
        }

        // Decodes a string from keyB into result[0]
        private static void unpackB(short lengthCode, int start, byte offset, Object[] result) {
            // Output length shrinks by 8 per lengthCode step; for example, lengthCode 1 yields 18
            // characters.
            int length = 26 - (lengthCode << 3);
            // The first character is 99 - offset * 2 before any table byte is added; offset 3
            // gives 93.
            int value = 99 - offset * 2;
            // Each start step moves 25 bytes into keyB. With start 1 and lengthCode 1 the 17 reads
            // run from index 29 to 45, keyB's last byte.
            int index = start * 25 + 4;
            byte[] table = keyB;
            byte[] chars = new byte[length];
            int position = -1;
            int last = length - 1;
            if (table == null) {
                int previous = index;
                index++;
                value = last + previous - 7;
            }
            while (true) {
                position++;
                chars[position] = (byte) value;
                // lengthCode 3 gives two characters, and lengthCode 4 or more gives a negative
                // size and throws NegativeArraySizeException.
                if (position == last) {
                    result[0] = new String(chars, 0);
                    return;
                }
                // Unlike unpackA, this reads before advancing, so the first byte used is at start
                // * 25 + 4.
                byte delta = table[index];
                index++;
                value = value + delta - 7;
            }
        }

        @Override
        public final Object invoke() {
            try {
                // Each sign expression adds -1, 0 or 1 to a ClassResolver argument. The resolved
                // class's static long field write holds the time of the last stored result, and -1
                // forces a rebuild.
                float minVolume = AudioTrack.getMinVolume();
                long lastCheckTime = ((Class) ClassResolver.resolve((minVolume > 0.0F
                        ? 1 : minVolume == 0.0F ? 0 : -1) + 44, Color.red(0) + 436,
                        (char) (KeyEvent.normalizeMetaState(0) + 20494))).getField("write").getLong(null);
                Object checkResult;
                // A result computed within the last 1989 ms is reused
                if (lastCheckTime != -1L && lastCheckTime + 1989L >= SystemClock.elapsedRealtime()) {
                    double quartSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    float complexValue = TypedValue.complexToFloat(0);
                    // Reuses the result object kept in the static field read of the resolved
                    // class.
                    checkResult = ((Class) ClassResolver.resolve((quartSeconds
                            > 0.0 ? 1 : quartSeconds == 0.0 ? 0 : -1) + 44,
                            (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 436,
                            (char) (AndroidCharacter.getMirror('0') + 20446))).getField("read").get(null);
                } else {
                    // Rebuilds the result: it gets a Context, computes flags from this task,
                    // combines them, then stores both the result and its time for later calls.
                    byte[] table = keyB;
                    byte first = (byte) (table[8] - 1);
                    byte second = (byte) table[8];
                    Object[] className = new Object[1];
                    unpackB((short) first, (int) (byte) first, second, className);
                    // The class name and the static no-argument method name called next both come
                    // from unpackB over keyB.
                    Class<?> contextProvider = Class.forName((String) className[0]);
                    byte lengthCode = (byte) keyB[8];
                    byte start = (byte) lengthCode;
                    Object[] methodName = new Object[1];
                    unpackB((short) lengthCode, (int) start, (byte) (start - 1), methodName);
                    Context context = (Context) contextProvider.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                    // Only the application context is passed on, never the context returned
                    // directly.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // With no Context, the particle is still added, but the comparison and report
                    // are skipped and the cache is left unchanged.
                    if (context == null) {
                        ConfettiManager.addConfetti((ConfettiManager) receiver);
                        return NoResult.INSTANCE;
                    }
                    int flags;
                    try {
                        Object[] args = {this};
                        // The helper's class and method names come from unpackA over keyA. The
                        // helper takes this task as its only argument and returns the integer
                        // flags.
                        byte helperStart = (byte) (keyA[5] - 1);
                        byte helperLength = (byte) (keyA[5] - 1);
                        Object[] helperName = new Object[1];
                        unpackA(helperStart, (byte) (helperStart | 0xe), (short) helperLength, helperName);
                        Class<?> helper = Class.forName((String) helperName[0]);
                        byte code = (byte) keyA[5];
                        byte negated = (byte) -code;
                        Object[] helperMethod = new Object[1];
                        unpackA(code, negated, (short) (byte) (negated + 1), helperMethod);
                        flags = (Integer) helper.getMethod((String) helperMethod[0], Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective calls wrap thrown exceptions, usually in
                        // InvocationTargetException, so the cause is rethrown when there is one.
                        // Otherwise the wrapper itself propagates.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = new Object[2];
                        args[1] = flags;
                        args[0] = context;
                        // A static method taking (Context, int) builds the result object that the
                        // two integers are read from.
                        checkResult = ((Class) ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity()
                                >> 16) + 44, 436 - (android.os.Process.myTid() >> 22),
                                (char) (TextUtils.indexOf("", '0') + 20495)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((Class) ClassResolver.resolve(Color.argb(0, 0, 0, 0)
                            + 44, TextUtils.getCapsMode("", 0, 0) + 436,
                            (char) (KeyEvent.keyCodeFromString("") + 20494))).getField("read").set(null, checkResult);
                    // Boxed as Long. Field.set unboxes it into the long field that the next invoke
                    // reads with getLong.
                    Long now = SystemClock.elapsedRealtime();
                    int lengthOffset = 44 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int startOffset = TextUtils.lastIndexOf("", '0') + 437;
                    double quartSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class) ClassResolver.resolve(lengthOffset, startOffset,
                            (char) (20494 - (quartSeconds > 0.0 ? 1
                            : quartSeconds == 0.0 ? 0 : -1)))).getField("write").set(null, now);
                }
                int expected;
                try {
                    // expected comes from a no-argument method of the result object, and actual
                    // comes from a second one on a class resolved the same way.
                    int lengthOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 19;
                    int startOffset = 1088 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    float zeroLength = PointF.length(0.0F, 0.0F);
                    expected = (Integer) ((Class) ClassResolver.resolve(lengthOffset,
                            startOffset, (char) (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1)))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(checkResult, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int actual;
                try {
                    actual = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getEdgeSlop()
                            >> 16) + 19, 1087 - ImageFormat.getBitsPerPixel(0), (char) Color.blue(0)))
                            .getMethod("write", null).invoke(checkResult, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Report code 32 carries both integers plus two extra values read from the same
                // result.
                if (actual != expected) {
                    // Holds the result's two extra values in a fixed order, the first from one
                    // no-argument method and the second from a method named read.
                    List details = new ArrayList<>();
                    Object firstDetail;
                    try {
                        firstDetail = ((Class) ClassResolver.resolve(android.os.Process.getGidForName("")
                                + 20, Color.green(0) + 1088, (char) (KeyEvent.getMaxKeyCode() >> 16)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null)
                                .invoke(checkResult, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    details.add(firstDetail);
                    Object secondDetail;
                    try {
                        secondDetail = ((Class) ClassResolver.resolve(18
                                - TextUtils.indexOf("", '0', 0),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 1088,
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("read", null)
                                .invoke(checkResult, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    details.add(secondDetail);
                    // Passes actual first, then expected, then code 32 and the details list.
                    IntegrityReporter.report(new IntegrityReport(actual, expected, 32,
                            details));
                }
                // Reached whether or not the two integers matched.
                ConfettiManager.addConfetti((ConfettiManager) receiver);
                return NoResult.INSTANCE;
            } catch (Throwable thrown) {
                // Rethrows checked exceptions without declaring them, keeping invoke's signature.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * The cast to T is erased, so any Throwable escapes unchecked. This method never returns
         * normally.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Every reference argument must be non-null. createdAt is whatever the caller supplies; the
     * public constructor passes wall-clock milliseconds.
     */
    private ConfettiManager(SpawnArea spawnArea, MotionSettings motion, Vector2D acceleration, ConfettiColor[] colors,
            ChatRoomBackgroundItem[] shapes, int[] sizes, ConfettiOptions options, ConfettiEmitter emitter, long createdAt) {
        // checkNotNullParameter throws as soon as any reference argument is null, so later fields
        // are never assigned from a null.
        try {
            Intrinsics.checkNotNullParameter(spawnArea, "");
            Intrinsics.checkNotNullParameter(motion, "");
            Intrinsics.checkNotNullParameter(acceleration, "");
            Intrinsics.checkNotNullParameter(colors, "");
            Intrinsics.checkNotNullParameter(shapes, "");
            Intrinsics.checkNotNullParameter(sizes, "");
            Intrinsics.checkNotNullParameter(options, "");
            Intrinsics.checkNotNullParameter(emitter, "");
            this.spawnArea = spawnArea;
            this.motion = motion;
            this.acceleration = acceleration;
            this.colors = colors;
            this.shapes = shapes;
            this.sizes = sizes;
            this.options = options;
            this.emitter = emitter;
            this.createdAt = createdAt;
            // Every new manager starts active.
            active = true;
            Random newRandom;
            try {
                // Reflective no-arg construction gives an unseeded Random, like new Random().
                newRandom = (Random) Random.class.getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            random = newRandom;
            particles = new ArrayList<>();
            // Assigned last, after particles exists, because the task appends to that list through
            // addConfetti.
            emitter.onAddConfetti = new ConfettiTask(this);
        } catch (Throwable thrown) {
            // Lets any failure, including checked exceptions from reflection, leave the
            // constructor without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public ConfettiManager(SpawnArea spawnArea, MotionSettings motion, Vector2D acceleration, ConfettiColor[] colors,
            ChatRoomBackgroundItem[] shapes, int[] sizes, ConfettiOptions options, ConfettiEmitter emitter) {
        // Stamps createdAt with System.currentTimeMillis() at construction.
        this(spawnArea, motion, acceleration, colors, shapes, sizes, options, emitter, System.currentTimeMillis());
    }

    /**
     * Appends exactly one particle. Empty colors, shapes or sizes arrays make nextInt(0) throw
     * IllegalArgumentException.
     */
    public static final void addConfetti(ConfettiManager manager) {
        // Static and driven only by the given manager's state. It changes nothing except by
        // appending to manager.particles.
        List<ConfettiParticle> particles = manager.particles;
        SpawnArea area = manager.spawnArea;
        float x;
        // A null maximum pins the coordinate to the minimum.
        if (area.maxX == null) {
            // No random draw is consumed in this case, so spawnArea.random advances only for axes
            // that have a maximum.
            x = area.minX;
        } else {
            float fraction = area.random.nextFloat();
            Number maxX = area.maxX;
            Intrinsics.checkNotNull(maxX);
            float max = maxX.floatValue();
            float min = area.minX;
            // Uniform between min and max; for example, min 100, max 300 and fraction 0.25 give x
            // = 150.
            x = min + fraction * (max - min);
        }
        // The y coordinate follows the same rule as x, with its own independent fraction; with
        // minY 0, maxY 50 and fraction 0.4, y is 20.
        SpawnArea areaY = manager.spawnArea;
        float y;
        if (areaY.maxY == null) {
            y = areaY.minY;
        } else {
            float fraction = areaY.random.nextFloat();
            Number maxY = areaY.maxY;
            Intrinsics.checkNotNull(maxY);
            float max = maxY.floatValue();
            float min = areaY.minY;
            y = min + fraction * (max - min);
        }
        Vector2D position = new Vector2D(x, y);
        ConfettiColor[] colors = manager.colors;
        // nextInt(n) returns 0 to n - 1, so every index stays in bounds for a non-empty array.
        ConfettiColor color = colors[manager.random.nextInt(colors.length)];
        ChatRoomBackgroundItem[] shapes = manager.shapes;
        ChatRoomBackgroundItem shape = shapes[manager.random.nextInt(shapes.length)];
        // Only drawable shapes are copied; any other shape instance is shared by every particle
        // that picks it.
        if (shape instanceof ChatRoomBackgroundItem.DrawableItem) {
            ChatRoomBackgroundItem.DrawableItem drawableItem = (ChatRoomBackgroundItem.DrawableItem) shape;
            Drawable.ConstantState constantState = drawableItem.drawable.getConstantState();
            Drawable newDrawable;
            Drawable drawable;
            // Each particle gets its own mutable copy of the drawable where possible
            if (constantState == null || (newDrawable = constantState.newDrawable()) == null
                    || (drawable = newDrawable.mutate()) == null) {
                // Fallback shares the original drawable, so state changed through one particle's
                // drawable is seen by the others using it.
                drawable = drawableItem.drawable;
            }
            Intrinsics.checkNotNullExpressionValue(drawable, "");
            shape = ((ChatRoomBackgroundItem.DrawableItem) null).withDrawable(drawableItem, drawable);
        }
        int[] sizes = manager.sizes;
        int size = sizes[manager.random.nextInt(sizes.length)];
        long lifetime = manager.options.lifetime;
        boolean fadeOut = manager.options.fadeOut;
        MotionSettings motion = manager.motion;
        Number maxSpeed = motion.maxSpeed;
        float speed;
        if (maxSpeed == null) {
            // A null maxSpeed gives every particle exactly minSpeed, and no random draw is
            // consumed.
            speed = motion.minSpeed;
        } else {
            Intrinsics.checkNotNull(maxSpeed);
            // Uniform in [minSpeed, maxSpeed); for example, min 2, max 6 and fraction 0.5 give
            // speed 4.
            speed = (maxSpeed.floatValue() - motion.minSpeed) * motion.random.nextFloat()
                    + motion.minSpeed;
        }
        Number maxAngle = motion.maxAngle;
        double angle;
        if (maxAngle == null) {
            // Angles are in radians because they feed Math.cos and Math.sin.
            angle = motion.minAngle;
        } else {
            Intrinsics.checkNotNull(maxAngle);
            // Uniform in [minAngle, maxAngle); for example, min 0, max π and fraction 0.5 give
            // π/2.
            angle = (maxAngle.doubleValue() - motion.minAngle) * motion.random.nextDouble()
                    + motion.minAngle;
        }
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        // For example, speed 10 at angle 0 gives velocity (10, 0); at angle π/2 it gives roughly
        // (0, 10).
        Vector2D velocity = new Vector2D(cos * speed, speed * sin);
        boolean rotate = manager.options.rotate;
        float damping = manager.motion.damping;
        boolean accelerate = manager.options.accelerate;
        MotionSettings rotationMotion = manager.motion;
        // One fraction is drawn per particle even when rotate is false, so motion.random advances
        // on every call.
        float fraction = rotationMotion.random.nextFloat();
        // fraction * 2 - 1 spans [-1, 1). For example, base 4 and variance 0.5 give a rotation in
        // [2, 6).
        float rotationSpeed = rotationMotion.rotationSpeed;
        // Rotation speed varies by up to rotationVariance around its base value
        float particleRotation = rotationMotion.rotationVariance * rotationSpeed * (fraction * 2.0F - 1.0F) + rotationSpeed;
        // ConfettiParticle receives position, size, color, shape, lifetime, fadeOut, velocity,
        // rotate, accelerate, damping and rotation in that order.
        particles.add(new ConfettiParticle(position, size, color, shape, lifetime, fadeOut, velocity, rotate, accelerate,
                damping, particleRotation));
    }

    /**
     * The erased cast lets the static addConfetti path's companions rethrow any Throwable
     * unchecked. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
