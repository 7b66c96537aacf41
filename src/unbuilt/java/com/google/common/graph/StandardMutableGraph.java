/*
 * Implements a mutable graph whose nodes and edges are stored in a MutableValueGraph that uses the
 * single Presence.EDGE_EXISTS value to mark an edge. addNode, putEdge and removeNode forward to
 * that value graph, and delegate() hands the same instance to ForwardingGraph so read queries see
 * the same state. The static tables and seeds feed a set of decoders that build strings at run
 * time and resolve helper classes and methods by reflection, caching each method in
 * ReflectionCache.methods under an int key. Before removing an edge, removeEdge(N, N) runs a check
 * whose result and timestamp sit in static fields of a reflectively loaded holder, and it throws
 * when two check values differ. Every graph method also advances the shared stateA/stateB
 * counters, so the branch taken depends on the order of earlier calls.
 */
package com.google.common.graph;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import guard.CharDecodeState;
import guard.ReflectionCache;
import guard.TextDecodeState;

/**
 * A MutableGraph whose mutations forward to a value graph built from the same builder, with edge
 * values fixed to one presence marker.
 */
@ElementTypesAreNonnullByDefault
final class StandardMutableGraph<N> extends ForwardingGraph<N> implements MutableGraph<N> {
  /**
   * Set by initSeeds; decodeText passes it to the mixer as the seed for the length and, masked
   * with the shared 64-bit constant, adds it to a length taken from a table.
   */
  private static int compatSeed;
  /**
   * Read by decodeText in place of byteTable, indexed from the caller's index plus the masked
   * writeSeed, whenever the byte table is null.
   */
  private static short[] shortTable;
  /**
   * Set by initSeeds and passed unchanged to the helper that starts each decodeText string.
   */
  private static int iconSeed;
  /**
   * Replaced by initSeeds; decodeText either unmasks each entry through a reflective helper or
   * XORs it with the shared constant, then reads characters from it backwards.
   */
  private static byte[] byteTable;
  /**
   * Set by initSeeds; decodeText uses it as the mixer seed for the table offset and, masked, as
   * part of the start position.
   */
  private static int writeSeed;
  /**
   * Delta table for decodeName: each step subtracts the next entry from the running byte value.
   */
  private static final byte[] keyBytesC = {};
  private static final int seedF;
  // Counters that drive the opaque branches of the string decoders.
  private static int opCount;
  private static int opCountAlt;
  /**
   * Delta table for decodeTable; removeEdge also reads its entries 31 and 33 as the seeds for two
   * decodeTable calls.
   */
  private static final byte[] keyBytesD;
  private static final int seedE;
  /**
   * Delta table for decodeField; removeEdge negates entry 5 to get the start byte for the field
   * that holds cached check results.
   */
  private static final byte[] keyBytesA;
  private static final int seedB;
  // Counters that drive the opaque branches of the graph methods.
  private static int stateA;
  private static int stateB;
  /**
   * Assigned after initSeeds in the static block; decodeChars combines each decoded value with it,
   * by subtraction in one branch and by XOR in the other.
   */
  private static long readSeed;
  /**
   * Holds the whole graph state; an edge U-V exists exactly when this graph has a value for that
   * pair.
   */
  private final MutableValueGraph<N, GraphConstants.Presence> backingValueGraph;

  static {
    // Fields are assigned before initSeeds and readSeed, so the decoders find their tables and
    // seeds set on first use.
    seedF = 223;
    opCount = 0;
    opCountAlt = 1;
    keyBytesD = new byte[]{};
    seedE = 239;
    keyBytesA = new byte[]{};
    seedB = 86;
    stateA = 0;
    stateB = 1;
    // Fills writeSeed, compatSeed, iconSeed and byteTable before any decoder can run.
    initSeeds();
    readSeed = -1727314060459717654L;
    // With stateB still 1 here, counter is 10, so stateA starts at 10 and the first graph call
    // sees that value.
    int counter = stateB + 9;
    stateA = counter % 128;
    int parity = counter % 2;
  }

  /**
   * The builder's settings go to the new StandardMutableValueGraph, and this object keeps no graph
   * state of its own apart from it.
   */
  StandardMutableGraph(AbstractGraphBuilder<? super N> builder) {
    backingValueGraph = new StandardMutableValueGraph<>(builder);
  }

  /**
   * Returns the backing value graph as a BaseGraph, so every read query inherited from
   * ForwardingGraph answers from the same instance the mutators change.
   */
  @Override
  final BaseGraph<N> delegate() {
    int opaque = 2 % 2;
    // Each counter update keeps stateA and stateB in 0..127; for example, with stateB at 1,
    // counter is 96, stateA becomes 96, then next is 219 and stateB becomes 91.
    int counter = stateB + 95;
    int next = counter % 128;
    stateA = next;
    if (counter % 2 != 0) {
      throw null;
    }
    MutableValueGraph<N, GraphConstants.Presence> backingValueGraph = this.backingValueGraph;
    next += 123;
    stateB = next % 128;
    if (next % 2 == 0) {
      int trap = 21 / 0;
    }
    return backingValueGraph;
  }

  /**
   * Forwards to the value graph, which reports true only when the node was not already present.
   */
  @Override
  public final boolean addNode(N node) {
    int opaque = 2 % 2;
    int counter = stateB + 115;
    stateA = counter % 128;
    int parity = counter % 2;
    boolean added = backingValueGraph.addNode(node);
    int next = stateA + 87;
    stateB = next % 128;
    if (next % 2 == 0) {
      int trap = 1 / 0;
    }
    return added;
  }

  /**
   * Adds an edge by storing the presence marker as the edge value for the ordered pair.
   */
  @Override
  public final boolean putEdge(N nodeU, N nodeV) {
    int opaque = 2 % 2;
    int counter = stateB + 31;
    stateA = counter % 128;
    int parity = counter % 2;
    boolean added;
    // putEdgeValue returns the previous value, so null means the edge is new and the method
    // returns true; an existing edge keeps the same marker and the method returns false.
    if (backingValueGraph.putEdgeValue(nodeU, nodeV, GraphConstants.Presence.EDGE_EXISTS) == null) {
      int next = stateB + 93;
      stateA = next % 128;
      int nextParity = next % 2;
      added = true;
    } else {
      added = false;
    }
    return added;
  }

  // Decodes a char array into a string through reflectively resolved helper methods.
  private static void decodeChars(int key, char[] chars, Object[] out) {
    try {
      int opaque = 2 % 2;
      // The state object carries the key and the current index between this method and the
      // reflective decoder and step helpers.
      CharDecodeState state = new CharDecodeState();
      state.key = key;
      int length = chars.length;
      long[] decoded = new long[length];
      state.index = 0;
      Throwable failure;
      // Runs in two passes: while state.index is below the length each char is turned into a long
      // in decoded; once the index reaches the end, the index is reset and each long is narrowed
      // back to a char.
      decoding: while (true) {
        if (state.index >= chars.length) {
          char[] result = new char[length];
          state.index = 0;
          // The loops never increment state.index themselves; progress relies on the step helper
          // that receives the state object.
          while (state.index < chars.length) {
            result[state.index] = (char) (int) decoded[state.index];
            try {
              Object[] stepArgs = {state, state};
              // The helper is resolved once and stored under this key, and later calls reuse the
              // cached Method.
              Object step = ReflectionCache.methods.get(-84448891);
              if (step == null) {
                Class helper = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.makeMeasureSpec(0,
                    0), 307 - android.os.Process.getGidForName(""),
                    13 - (ViewConfiguration.getLongPressTimeout() >> 16));
                byte nameSeed = (byte) 0;
                byte nameShift = (byte) (nameSeed + 2);
                step = helper.getMethod(decodeName(nameSeed, nameShift, (byte) (nameShift - 2)), Object.class,
                    Object.class);
                ReflectionCache.methods.put(-84448891, step);
              }
              ((Method) step).invoke(null, stepArgs);
            } catch (Throwable thrown) {
              failure = thrown;
              // Any failure in a helper leaves the labeled loop and is rethrown below, unwrapped
              // to its cause when it has one.
              break decoding;
            }
            int counter = opCount + 53;
            opCountAlt = counter % 128;
            if (counter % 2 == 0) {
              int filler = 2 % 4;
            }
          }
          String text = new String(result);
          int counter = opCountAlt + 11;
          opCount = counter % 128;
          if (counter % 2 != 0) {
            throw null;
          }
          out[0] = text;
          return;
        }
        int counter = opCount + 79;
        opCountAlt = counter % 128;
        // The counter parity picks how readSeed is combined with the decoder's value: subtraction
        // in this branch, XOR in the other.
        if (counter % 2 == 0) {
          int slot = state.index;
          char current = chars[state.index];
          long value;
          try {
            Object[] decodeArgs = new Object[3];
            decodeArgs[2] = state;
            decodeArgs[1] = state;
            decodeArgs[0] = (int) current;
            Object decoder = ReflectionCache.methods.get(-1213219072);
            if (decoder == null) {
              char classKey = (char) (TextUtils.getOffsetBefore("", 0) + 36732);
              float scrollFriction = ViewConfiguration.getScrollFriction();
              Class helper = (Class) ReflectionCache.loadClass(classKey,
                  (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 819,
                  Color.alpha(0) + 25);
              byte nameSeed = (byte) 0;
              byte nameShift = (byte) nameSeed;
              decoder = helper.getMethod(decodeName(nameSeed, nameShift, (byte) nameShift), int.class, Object.class,
                  Object.class);
              ReflectionCache.methods.put(-1213219072, decoder);
            }
            // The decoder receives the char as an int plus the shared state and returns a Long
            // that is then adjusted with readSeed.
            value = (Long) ((Method) decoder).invoke(null, decodeArgs);
          } catch (Throwable thrown) {
            failure = thrown;
            break;
          }
          decoded[slot] = value - (readSeed - -5146631324804264121L);
          try {
            Object[] stepArgs = {state, state};
            Object step = ReflectionCache.methods.get(-84448891);
            if (step == null) {
              Class helper = (Class) ReflectionCache.loadClass((char) Color.green(0),
                  308 - (android.os.Process.getThreadPriority(0) + 20 >> 6), Color.red(0) + 13);
              byte nameSeed = (byte) 0;
              byte nameShift = (byte) (nameSeed + 2);
              step = helper.getMethod(decodeName(nameSeed, nameShift, (byte) (nameShift - 2)), Object.class,
                  Object.class);
              ReflectionCache.methods.put(-84448891, step);
            }
            ((Method) step).invoke(null, stepArgs);
            continue;
          } catch (Throwable thrown) {
            failure = thrown;
          }
        } else {
          int slot = state.index;
          char current = chars[state.index];
          long value;
          try {
            Object[] decodeArgs = new Object[3];
            decodeArgs[2] = state;
            decodeArgs[1] = state;
            decodeArgs[0] = (int) current;
            Object decoder = ReflectionCache.methods.get(-1213219072);
            if (decoder == null) {
              Class helper = (Class) ReflectionCache.loadClass((char) (36732
                  - TextUtils.getTrimmedLength("")), 820 - TextUtils.indexOf("", ""),
                  25 - View.combineMeasuredStates(0, 0));
              byte nameSeed = (byte) 0;
              byte nameShift = (byte) nameSeed;
              decoder = helper.getMethod(decodeName(nameSeed, nameShift, (byte) nameShift), int.class, Object.class,
                  Object.class);
              ReflectionCache.methods.put(-1213219072, decoder);
            }
            value = (Long) ((Method) decoder).invoke(null, decodeArgs);
          } catch (Throwable thrown) {
            failure = thrown;
            break;
          }
          decoded[slot] = value ^ (readSeed ^ 0xb8937e13ff24cf47L);
          try {
            Object[] stepArgs = {state, state};
            Object step = ReflectionCache.methods.get(-84448891);
            if (step == null) {
              char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              Class helper = (Class) ReflectionCache.loadClass(classKey,
                  (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 307,
                  ExpandableListView.getPackedPositionType(0L) + 13);
              byte nameSeed = (byte) 0;
              byte nameShift = (byte) (nameSeed + 2);
              step = helper.getMethod(decodeName(nameSeed, nameShift, (byte) (nameShift - 2)), Object.class,
                  Object.class);
              ReflectionCache.methods.put(-84448891, step);
            }
            ((Method) step).invoke(null, stepArgs);
            continue;
          } catch (Throwable thrown) {
            failure = thrown;
          }
        }
        break;
      }
      // Reflective calls wrap errors in an exception whose cause is the real error, so the cause
      // is thrown in preference to the wrapper.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // Passes the throwable on without declaring it, so this method's signature needs no throws
      // clause.
      throw rethrow(thrown);
    }
  }

  /**
   * Validates the pair and then reuses putEdge(N, N), so both overloads share the same return
   * rule.
   */
  @Override
  public final boolean putEdge(EndpointPair<N> endpoints) {
    int opaque = 2 % 2;
    int counter = stateA + 9;
    stateB = counter % 128;
    if (counter % 2 == 0) {
      validateEndpoints(endpoints);
      putEdge(endpoints.nodeU(), endpoints.nodeV());
      throw null;
    }
    // Validation runs before the backing graph is touched.
    validateEndpoints(endpoints);
    boolean added = putEdge(endpoints.nodeU(), endpoints.nodeV());
    int next = stateB + 21;
    stateA = next % 128;
    int parity = next % 2;
    return added;
  }

  /**
   * Forwards to the value graph and returns its report of whether the node was present.
   */
  @Override
  public final boolean removeNode(N node) {
    int opaque = 2 % 2;
    int counter = stateA + 59;
    stateB = counter % 128;
    int parity = counter % 2;
    boolean removed = backingValueGraph.removeNode(node);
    int next = stateB + 9;
    stateA = next % 128;
    int nextParity = next % 2;
    return removed;
  }

  /**
   * Runs the cached check and then removes the edge, returning true only when the backing graph
   * had that edge.
   */
  @Override
  public final boolean removeEdge(N nodeU, N nodeV) {
    try {
      int opaque = 2 % 2;
      int counter = stateA + 71;
      stateB = counter % 128;
      int parity = counter % 2;
      // Starts at 1 so the method returns true; only the no-edge branch near the end replaces it.
      int result = 1;
      // The parity of (stateA + 71) % 128 picks the path; for example, with stateA at 10 the
      // counter is 81, which is odd, so the check path runs.
      if (parity != 0) {
        // Integrity check: cached check results are reused while the stored timestamp is fresh,
        // otherwise they are computed again and stored.
        char holderKey = (char) (53773 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        int holderOffset = 939 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        float zeroLength = PointF.length(0.0F, 0.0F);
        Class holder = (Class) ReflectionCache.loadClass(holderKey, holderOffset,
            (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 24);
        byte fieldSeed = (byte) 0;
        byte fieldShift = (byte) (fieldSeed - 1);
        Object[] timeField = new Object[1];
        decodeField(fieldSeed, fieldShift, (byte) -fieldShift, timeField);
        // The timestamp is read from a static field whose name is decoded just above; -1 marks
        // that no result has been stored.
        long lastCheck = holder.getField((String) timeField[0]).getLong(null);
        Throwable failure;
        failed: {
          Object[] checks;
          resolved: {
            if (lastCheck != -1L) {
              // Stored results count as fresh while the clock reading is at most lastCheck + 1952;
              // for example, a stored 1000 gives expiry 2952, so a reading of 2900 reuses them and
              // 3000 recomputes.
              long expiry = lastCheck + 1952L;
              short clockShift = (short) (TextUtils.lastIndexOf("", '0') + 1);
              int clockIndex = View.combineMeasuredStates(0, 0) - 1511622841;
              byte clockMask = (byte) (-1 - MotionEvent.axisFromString(""));
              int clockLength = -90 - Drawable.resolveOpacity(0, 0);
              int clockStep = (android.os.Process.myPid() >> 22) + 257436197;
              Object[] clockClassName = new Object[1];
              decodeText(clockShift, clockIndex, clockMask, clockLength, clockStep, clockClassName);
              Class<?> clockClass = Class.forName((String) clockClassName[0]);
              short nowShift = (short) (ViewConfiguration.getTouchSlop() >> 8);
              int nowIndex = -1511622820 - TextUtils.getCapsMode("", 0, 0);
              byte nowMask = (byte) (android.os.Process.myTid() >> 22);
              long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
              int nowLength = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) - 97;
              int nowStep = 257436201 - Color.red(0);
              Object[] nowMethodName = new Object[1];
              decodeText(nowShift, nowIndex, nowMask, nowLength, nowStep, nowMethodName);
              // The clock class and its method name are both decoded at run time and the method is
              // called statically.
              if (expiry >= ((Long) clockClass.getDeclaredMethod((String) nowMethodName[0]).invoke(null)).longValue()) {
                int next = stateA + 111;
                stateB = next % 128;
                Object cached;
                // Both branches load the same holder field and hand it to the same copier with the
                // same arguments; they differ only in how the loadClass arguments are computed.
                if (next % 2 == 0) {
                  float pointLength = PointF.length(0.0F, 0.0F);
                  float maxVolume = AudioTrack.getMaxVolume();
                  Class resultHolder = (Class) ReflectionCache.loadClass((char) ((pointLength > 0.0F ? 1
                      : pointLength == 0.0F ? 0 : -1) + 53773),
                      940 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                      24 - KeyEvent.normalizeMetaState(0));
                  byte resultSeed = (byte) -keyBytesA[5];
                  Object[] resultField = new Object[1];
                  decodeField((byte) 1, resultSeed, (byte) (resultSeed - 2), resultField);
                  Object stored = resultHolder.getField((String) resultField[0]).get(null);
                  try {
                    Object[] copyArgs = new Object[3];
                    copyArgs[2] = 0;
                    copyArgs[1] = 655736823;
                    copyArgs[0] = stored;
                    Object copier = ReflectionCache.methods.get(1527862663);
                    if (copier == null) {
                      copier = ((Class) ReflectionCache.loadClass((char) (37605
                          - View.resolveSizeAndState(0, 0, 0)),
                          1986 - (android.os.Process.myTid() >> 22),
                          25 - Gravity.getAbsoluteGravity(0, 0)))
                          .getMethod("AudioAttributesCompatParcelizer", Object[].class,
                          int.class, int.class);
                      ReflectionCache.methods.put(1527862663, copier);
                    }
                    // The copier returns the array that is used below as the check results.
                    cached = ((Method) copier).invoke(null, copyArgs);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                  }
                } else {
                  char resultKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 53773);
                  int resultOffset = Color.rgb(0, 0, 0) + 16778155;
                  long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                  Class resultHolder = (Class) ReflectionCache.loadClass(resultKey, resultOffset,
                      24 - (groupPosition < 0L ? -1
                      : groupPosition == 0L ? 0 : 1));
                  byte resultSeed = (byte) -keyBytesA[5];
                  Object[] resultField = new Object[1];
                  decodeField((byte) 1, resultSeed, (byte) (resultSeed - 2), resultField);
                  Object stored = resultHolder.getField((String) resultField[0]).get(null);
                  try {
                    Object[] copyArgs = new Object[3];
                    copyArgs[2] = 0;
                    copyArgs[1] = 655736823;
                    copyArgs[0] = stored;
                    Object copier = ReflectionCache.methods.get(1527862663);
                    if (copier == null) {
                      copier = ((Class) ReflectionCache.loadClass((char) (37605
                          - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                          TextUtils.lastIndexOf("", '0', 0) + 1987,
                          (ViewConfiguration.getTapTimeout() >> 16) + 25))
                          .getMethod("AudioAttributesCompatParcelizer", Object[].class,
                          int.class, int.class);
                      ReflectionCache.methods.put(1527862663, copier);
                    }
                    cached = ((Method) copier).invoke(null, copyArgs);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                  }
                }
                try {
                  checks = (Object[]) cached;
                  break resolved;
                } catch (Throwable thrown) {
                  failure = thrown;
                  break failed;
                }
              }
            }
            // Recompute path: a class and a static getter are resolved from decoded names and
            // called to get a Context, replaced by its application context when non-null.
            short contextShift = (short) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            float pointLength = PointF.length(0.0F, 0.0F);
            int contextIndex = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) - 1511622806;
            byte contextMask = (byte) KeyEvent.getDeadChar(0, 0);
            int contextLength = -86 - Gravity.getAbsoluteGravity(0, 0);
            int contextStep = 240658981 - Color.rgb(0, 0, 0);
            Object[] contextClassName = new Object[1];
            decodeText(contextShift, contextIndex, contextMask, contextLength, contextStep, contextClassName);
            Class<?> contextClass = Class.forName((String) contextClassName[0]);
            short getterShift = (short) (android.os.Process.myPid() >> 22);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int getterIndex = -1511622780 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            byte getterMask = (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                - 1);
            int getterLength = -94 - Color.red(0);
            int getterStep = ImageFormat.getBitsPerPixel(0) + 257436200;
            Object[] getterName = new Object[1];
            decodeText(getterShift, getterIndex, getterMask, getterLength, getterStep, getterName);
            Context context = (Context) contextClass.getMethod((String) getterName[0]).invoke(null, null);
            if (context != null) {
              context = context.getApplicationContext();
            }
            // A second decoded class and method are applied to this object to produce the int
            // identity passed to the check.
            short hashShift = (short) (-1 - ExpandableListView.getPackedPositionChild(0L));
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int hashIndex = -1511622764 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            byte hashMask = (byte) (ViewConfiguration.getWindowTouchSlop() >> 8);
            int hashLength = TextUtils.lastIndexOf("", '0', 0, 0) - 95;
            int hashStep = TextUtils.lastIndexOf("", '0', 0) + 257436207;
            Object[] hashClassName = new Object[1];
            decodeText(hashShift, hashIndex, hashMask, hashLength, hashStep, hashClassName);
            Class<?> hashClass = Class.forName((String) hashClassName[0]);
            short idShift = (short) Color.red(0);
            int idIndex = -1511622749 - View.resolveSizeAndState(0, 0, 0);
            byte idMask = (byte) KeyEvent.normalizeMetaState(0);
            int idLength = -97 - TextUtils.indexOf("", '0', 0);
            int idStep = View.resolveSize(0, 0) + 257436205;
            Object[] idMethodName = new Object[1];
            decodeText(idShift, idIndex, idMask, idLength, idStep, idMethodName);
            int identity = ((Integer) hashClass.getMethod((String) idMethodName[0], Object.class).invoke(null, this))
                .intValue();
            try {
              // The argument order (context, identity, 0, 655736823) matches the parameter types
              // built below: a context type followed by three ints.
              Object[] checkArgs = new Object[4];
              checkArgs[3] = 655736823;
              checkArgs[2] = 0;
              checkArgs[1] = identity;
              checkArgs[0] = context;
              // The class name and method name come from the same table, with entries 31 and 33
              // swapped between the two calls.
              byte[] table = keyBytesD;
              byte tableSeed = (byte) table[33];
              byte tableShift = (byte) table[31];
              Object[] checkClassName = new Object[1];
              decodeTable(tableSeed, tableShift, (byte) tableShift, checkClassName);
              Class<?> checkClass = Class.forName((String) checkClassName[0]);
              byte methodSeed = (byte) table[31];
              byte methodShift = (byte) table[33];
              Object[] checkMethodName = new Object[1];
              decodeTable(methodSeed, methodShift, (byte) methodShift, checkMethodName);
              String checkMethod = (String) checkMethodName[0];
              Class[] parameterTypes = new Class[4];
              int charKey = 19570 - MotionEvent.axisFromString("");
              char[] encodedTypeName = {};
              Object[] contextTypeName = new Object[1];
              decodeChars(charKey, encodedTypeName, contextTypeName);
              parameterTypes[0] = Class.forName((String) contextTypeName[0]);
              parameterTypes[1] = int.class;
              parameterTypes[2] = int.class;
              parameterTypes[3] = int.class;
              checks = (Object[]) checkClass.getMethod(checkMethod, parameterTypes).invoke(null, checkArgs);
            } catch (Throwable thrown) {
              // Unwraps the reflective wrapper so the check's own error reaches the outer handler.
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
            // Results and timestamp are stored only when a context was found, so with a null
            // context every call recomputes.
            if (context != null) {
              Class resultHolder = (Class) ReflectionCache.loadClass((char) (Color.green(0) + 53773),
                  939 - View.MeasureSpec.getSize(0), -16777192 - Color.rgb(0, 0, 0));
              byte resultSeed = (byte) -keyBytesA[5];
              Object[] resultField = new Object[1];
              decodeField((byte) 1, resultSeed, (byte) (resultSeed - 2), resultField);
              // The fresh results go into the same static field that the fresh-cache path reads.
              resultHolder.getField((String) resultField[0]).set(null, checks);
              long now;
              try {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                short clockShift = (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                int clockIndex = -1511622841 - Color.alpha(0);
                byte clockMask = (byte) KeyEvent.normalizeMetaState(0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int clockLength = -89 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                int clockStep = 257436197 - View.resolveSize(0, 0);
                Object[] clockClassName = new Object[1];
                decodeText(clockShift, clockIndex, clockMask, clockLength, clockStep, clockClassName);
                Class<?> clockClass = Class.forName((String) clockClassName[0]);
                short nowShift = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int nowIndex = -1511622820 - (ViewConfiguration.getLongPressTimeout() >> 16);
                float complexToFloat = TypedValue.complexToFloat(0);
                byte nowMask = (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                int nowLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 97;
                int nowStep = (ViewConfiguration.getScrollBarSize() >> 8) + 257436201;
                Object[] nowMethodName = new Object[1];
                decodeText(nowShift, nowIndex, nowMask, nowLength, nowStep, nowMethodName);
                now = ((Long) clockClass.getDeclaredMethod((String) nowMethodName[0]).invoke(null)).longValue();
              } catch (Exception thrown) {
                // Any failure while reading the clock is replaced by a RuntimeException without a
                // message or cause.
                throw new RuntimeException();
              }
              Long timestamp = now;
              Class timeHolder = (Class) ReflectionCache.loadClass((char) (Color.red(0) + 53773),
                  TextUtils.lastIndexOf("", '0') + 940, KeyEvent.normalizeMetaState(0) + 24);
              byte timeSeed = (byte) 0;
              byte timeShift = (byte) (timeSeed - 1);
              Object[] storedTimeField = new Object[1];
              decodeField(timeSeed, timeShift, (byte) -timeShift, storedTimeField);
              // The timestamp is written after the results, and the next call compares it with
              // lastCheck + 1952.
              timeHolder.getField((String) storedTimeField[0]).set(null, timestamp);
            }
          }
          // checks[0] and checks[1] are int arrays whose first elements must be equal; otherwise
          // the call fails with a RuntimeException carrying the actual value, and the edge is left
          // in place.
          int expected = ((int[]) checks[1])[0];
          int actual = ((int[]) checks[0])[0];
          if (actual != expected) {
            List list = new ArrayList<>();
            list.add((String) checks[2]);
            list.add((String) checks[3]);
            throw new RuntimeException(String.valueOf(actual));
          }
          // checks[4][0] is the offset for the copier, whose output supplies element 4 for the
          // arithmetic after the removal.
          int copyOffset = ((int[]) checks[4])[0];
          Object[] copied;
          try {
            Object[] copyArgs = new Object[3];
            copyArgs[2] = 0;
            copyArgs[1] = copyOffset;
            copyArgs[0] = checks;
            Object copier = ReflectionCache.methods.get(1527862663);
            if (copier == null) {
              char copierKey = (char) (37605 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
              int copierOffset = -16775230 - Color.rgb(0, 0, 0);
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              copier = ((Class) ReflectionCache.loadClass(copierKey, copierOffset,
                  25 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                  .getMethod("AudioAttributesCompatParcelizer", Object[].class, int.class, int.class);
              ReflectionCache.methods.put(1527862663, copier);
            }
            copied = (Object[]) ((Method) copier).invoke(null, copyArgs);
          } catch (Throwable thrown) {
            failure = thrown;
            break failed;
          }
          int next = stateA + 95;
          stateB = next % 128;
          int nextParity = next % 2;
          // The value graph returns the removed edge value, or null when there was no such edge.
          if (backingValueGraph.removeEdge(nodeU, nodeV) == null) {
            int check = ((int[]) copied[4])[0];
            int square = check * check;
            int negScaled = -(1448282631 * check);
            int mixed = (square ^ negScaled) + ((square & negScaled) << 1);
            int negScaledAlt = -(check * -1261293351);
            int biased = (mixed & negScaledAlt) + (negScaledAlt | mixed) - -1418891520;
            int high27 = biased >> 27;
            int highTerm = ((high27 ^ 0xffffffc1) + ((high27 & ~0x3e) << 1)) / 32 + 1;
            int high23 = biased >> 23;
            int lowTerm = ((high23 ^ 0xfffffc01) + ((high23 & ~0x3fe) << 1)) / 512;
            int folded = -(((biased | highTerm) << 1) - (highTerm ^ biased) ^ (lowTerm & 1) + (lowTerm | 1));
            int adjusted = ((folded | 9) << 1) - (folded ^ 9);
            int high28 = ((adjusted >> 28) - 31) / 16 + 1;
            // The dividend is zero, so result becomes 0 whenever the division completes, and the
            // method returns false for a missing edge.
            result = 0 / ((-(((high28 | 1) << 1) - (high28 ^ 1)) & adjusted) * 1450);
          }
          // Only the low bit of result decides the return value.
          return (result & 1) != 0;
        }
        // Reached by the labeled breaks above; the cause is preferred so callers see the helper's
        // own error.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      Class holder = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getTouchSlop() >> 8) + 53773),
          -16776277 - Color.rgb(0, 0, 0), 24 - View.getDefaultSize(0, 0));
      byte fieldSeed = (byte) 0;
      byte fieldShift = (byte) (fieldSeed - 1);
      Object[] timeField = new Object[1];
      decodeField(fieldSeed, fieldShift, (byte) -fieldShift, timeField);
      holder.getField((String) timeField[0]).getLong(null);
      throw null;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Decodes a string from the byte or short table through reflectively resolved helper methods.
  private static void decodeText(short shift, int index, byte mask, int lengthKey, int stepKey, Object[] out) {
    try {
      int opaque = 2 % 2;
      TextDecodeState state = new TextDecodeState();
      StringBuilder builder = new StringBuilder();
      // The length key and compatSeed go to the mixer, and a result of -1 means the length must be
      // read from a table.
      int seed = compatSeed;
      Throwable failure;
      failed: {
        int length;
        try {
          Object[] lengthArgs = new Object[2];
          lengthArgs[1] = seed;
          lengthArgs[0] = lengthKey;
          Object mixer = ReflectionCache.methods.get(-552926856);
          if (mixer == null) {
            char classKey = (char) (Color.blue(0) + 23978);
            int classOffset = 320 - TextUtils.lastIndexOf("", '0');
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Class helper = (Class) ReflectionCache.loadClass(classKey, classOffset,
                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                + 29);
            byte nameSeed = (byte) 0;
            mixer = helper.getMethod(decodeName(nameSeed, (byte) (nameSeed | 0x2f), nameSeed), int.class, int.class);
            ReflectionCache.methods.put(-552926856, mixer);
          }
          length = (Integer) ((Method) mixer).invoke(null, lengthArgs);
        } catch (Throwable thrown) {
          failure = thrown;
          break failed;
        }
        int fromTable;
        if (length == -1) {
          fromTable = 1;
        } else {
          fromTable = 0;
        }
        if (fromTable != 0) {
          int counter = opCount + 111;
          opCountAlt = counter % 128;
          if (counter % 2 == 0) {
            throw null;
          }
          // Each byte of byteTable is passed through a reflective unmasker, and the results go
          // into a new array so the static table itself is not modified.
          byte[] bytes = byteTable;
          if (bytes != null) {
            int size = bytes.length;
            byte[] unmasked = new byte[size];
            for (int position = 0; position < size; position++) {
              byte raw = bytes[position];
              byte value;
              try {
                Object[] unmaskArgs = {(int) raw};
                Object unmasker = ReflectionCache.methods.get(1945957432);
                if (unmasker == null) {
                  Class helper = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0),
                      1098 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                      10 - TextUtils.getOffsetBefore("", 0));
                  byte nameSeed = (byte) 0;
                  unmasker = helper.getMethod(decodeName(nameSeed, (byte) (nameSeed | 0x30), nameSeed), int.class);
                  ReflectionCache.methods.put(1945957432, unmasker);
                }
                value = (Byte) ((Method) unmasker).invoke(null, unmaskArgs);
              } catch (Throwable thrown) {
                failure = thrown;
                break failed;
              }
              unmasked[position] = value;
            }
            bytes = unmasked;
          }
          if (bytes != null) {
            // The offset comes from the mixer applied to index and writeSeed, and the length is
            // the table entry there, XOR-masked with the shared constant and shifted by the masked
            // compatSeed.
            byte[] table = byteTable;
            int offsetSeed = writeSeed;
            int offset;
            try {
              Object[] offsetArgs = new Object[2];
              offsetArgs[1] = offsetSeed;
              offsetArgs[0] = index;
              Object mixer = ReflectionCache.methods.get(-552926856);
              if (mixer == null) {
                char classKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 23978);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class helper = (Class) ReflectionCache.loadClass(classKey,
                    322 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                    29 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                byte nameSeed = (byte) 0;
                mixer = helper.getMethod(decodeName(nameSeed, (byte) (nameSeed | 0x2f), nameSeed), int.class,
                    int.class);
                ReflectionCache.methods.put(-552926856, mixer);
              }
              offset = (Integer) ((Method) mixer).invoke(null, offsetArgs);
            } catch (Throwable thrown) {
              failure = thrown;
              break failed;
            }
            length = (byte) ((byte) (int) (table[offset] ^ 0x1ccf18ab6ef68953L)
                + (int) (compatSeed ^ 0x1ccf18ab6ef68953L));
          } else {
            // With no byte table, the length comes from shortTable, indexed at index plus the
            // masked writeSeed.
            length = (short) ((short) (int) (shortTable[index
                + (int) (writeSeed ^ 0x1ccf18ab6ef68953L)] ^ 0x1ccf18ab6ef68953L)
                + (int) (compatSeed ^ 0x1ccf18ab6ef68953L));
          }
        }
        // Only a positive length produces characters.
        if (length > 0) {
          // Characters are read backwards from this position; a table-sourced length moves the
          // start one slot further.
          int start = index + length - 2 + (int) (writeSeed ^ 0x1ccf18ab6ef68953L);
          int extra;
          if (fromTable != 0) {
            int counter = opCountAlt + 63;
            opCount = counter % 128;
            int parity = counter % 2;
            extra = 1;
          } else {
            extra = 0;
          }
          state.position = start + extra;
          int iconKey = iconSeed;
          Object first;
          try {
            Object[] firstArgs = new Object[4];
            firstArgs[3] = builder;
            firstArgs[2] = iconKey;
            firstArgs[1] = stepKey;
            firstArgs[0] = state;
            Object starter = ReflectionCache.methods.get(-922210850);
            if (starter == null) {
              Class helper = (Class) ReflectionCache.loadClass((char) (24681 - View.MeasureSpec.getMode(0)),
                  1278 - KeyEvent.normalizeMetaState(0), 16 - (ViewConfiguration.getEdgeSlop() >> 16));
              byte nameSeed = (byte) 0;
              starter = helper.getMethod(decodeName(nameSeed, (byte) (nameSeed | 0x31), nameSeed), Object.class,
                  int.class, int.class, Object.class);
              ReflectionCache.methods.put(-922210850, starter);
            }
            // The starter receives the state, stepKey, iconSeed and the builder, and must return a
            // StringBuilder; it sets state.current, which becomes the first character.
            first = ((Method) starter).invoke(null, firstArgs);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          ((StringBuilder) first).append(state.current);
          state.previous = state.current;
          byte[] bytes = byteTable;
          if (bytes != null) {
            int counter = opCountAlt + 85;
            opCount = counter % 128;
            int parity = counter % 2;
            int size = bytes.length;
            byte[] unmasked = new byte[size];
            // A plain XOR unmask of byteTable into a new array decides whether bytes are available
            // for the loop below.
            for (int position = 0; position < size; position++) {
              unmasked[position] = (byte) (int) (bytes[position] ^ 0x1ccf18ab6ef68953L);
            }
            bytes = unmasked;
          }
          int useBytes;
          // When bytes are present, the counter parity decides whether the byte table or the short
          // table supplies the deltas.
          if (bytes != null) {
            int counter = opCount + 7;
            opCountAlt = counter % 128;
            if (counter % 2 != 0) {
              useBytes = 1;
            } else {
              useBytes = 0;
            }
          } else {
            useBytes = 0;
          }
          state.count = 1;
          // Each later char is the previous char plus ((raw + shift) ^ mask); for example, a
          // previous char of 97 with raw + shift of 2 and mask 0 gives 99, and the loop adds
          // length - 1 chars after the first one.
          while (state.count < length) {
            if (useBytes != 0) {
              byte raw = (byte) (int) (byteTable[state.position--]
                  ^ 0x1ccf18ab6ef68953L);
              state.current = (char) (state.previous + ((byte) (raw + shift) ^ mask));
            } else {
              short raw = (short) (int) (shortTable[state.position--]
                  ^ 0x1ccf18ab6ef68953L);
              state.current = (char) (state.previous + ((short) (raw + shift) ^ mask));
            }
            builder.append(state.current);
            state.previous = state.current;
            state.count++;
          }
        }
        out[0] = builder.toString();
        return;
      }
      // Reached only when an unmasking or mixing helper fails; the cause is thrown when present.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Validates the pair and then reuses removeEdge(N, N), so the same check runs before any
   * removal.
   */
  @Override
  public final boolean removeEdge(EndpointPair<N> endpoints) {
    int opaque = 2 % 2;
    int counter = stateB + 1;
    stateA = counter % 128;
    int parity = counter % 2;
    validateEndpoints(endpoints);
    boolean removed = removeEdge(endpoints.nodeU(), endpoints.nodeV());
    int next = stateA + 17;
    stateB = next % 128;
    int nextParity = next % 2;
    return removed;
  }

  /**
   * Package-private and called from the static initializer; another call would set the seeds again
   * and replace byteTable with a new array.
   */
  static void initSeeds() {
    writeSeed = 888078826;
    compatSeed = 1861650723;
    iconSeed = -1638834321;
    byteTable = new byte[]{};
  }

  /**
   * The first byte is valueSeed + 67 and each next byte subtracts the next keyBytesC entry, read
   * from position 4 - offsetSeed * 4 onward; the result has lengthSeed * 2 + 1 bytes, so
   * lengthSeed 1 gives three.
   */
  private static String decodeName(byte offsetSeed, short valueSeed, int lengthSeed) {
    byte[] table = keyBytesC;
    int value = valueSeed + 67;
    int position = 4 - offsetSeed * 4;
    int last = lengthSeed * 2;
    byte[] decoded = new byte[last + 1];
    int index;
    if (table == null) {
      int nextPosition = position;
      nextPosition++;
      index = 0;
      value = -position + last;
      position = nextPosition;
    } else {
      index = 0;
    }
    while (true) {
      decoded[index] = (byte) value;
      if (index == last) {
        // The String constructor with a high byte of 0 turns each byte into one char in the range
        // 0..255.
        return new String(decoded, 0);
      }
      index++;
      byte delta = table[position];
      position++;
      value = -delta + value;
    }
  }

  /**
   * Builds length + 4 bytes, starting from 119 - seed * 5 and adding table[position] - 2 at each
   * step, with position advanced before each read; for example, length 0 yields four bytes.
   */
  private static void decodeField(int length, byte start, short seed, Object[] out) {
    byte[] table = keyBytesA;
    int value = 119 - seed * 5;
    int position = start + 4;
    byte[] decoded = new byte[length + 4];
    int last = length + 3;
    int index;
    if (table == null) {
      index = 0;
      value = position + value - 2;
    } else {
      index = 0;
    }
    while (true) {
      position++;
      decoded[index] = (byte) value;
      if (index == last) {
        out[0] = new String(decoded, 0);
        return;
      }
      index++;
      value = value + table[position] - 2;
    }
  }

  /**
   * Builds 51 - lengthSeed * 46 bytes: lengthSeed 0 gives 51 and lengthSeed 1 gives 5. The value
   * starts at 119 - valueSeed * 8 and each step adds keyBytesD[position] - 4, read from 53 -
   * startSeed * 50 plus one onward.
   */
  private static void decodeTable(int lengthSeed, byte valueSeed, short startSeed, Object[] out) {
    int scaled = lengthSeed * 46;
    int value = 119 - valueSeed * 8;
    byte[] table = keyBytesD;
    int position = 53 - startSeed * 50;
    byte[] decoded = new byte[51 - scaled];
    int last = 50 - scaled;
    int index;
    if (table == null) {
      value = last + value - 4;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      position++;
      decoded[index] = (byte) value;
      int next = index + 1;
      if (index == last) {
        out[0] = new String(decoded, 0);
        return;
      }
      value = value + table[position] - 4;
      index = next;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable propagates unchanged, and the
    // RuntimeException return type lets callers write throw rethrow(x).
    throw (T) thrown;
  }
}
