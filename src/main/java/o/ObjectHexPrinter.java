/*
 * Appends an object's short class name, a '{' and a hexadecimal number to a StringBuilder, or
 * "null" for a null object. The number comes from a static method found by reflection. Its class
 * and method names are rebuilt at run time by decode from the shared byte table, and the object is
 * passed as the only argument. Any exception, checked or not, leaves write unwrapped through
 * rethrow.
 */
package o;

import java.lang.reflect.Method;

public final class ObjectHexPrinter {
  public static final int DOT = '.';

  private static byte[] table = {
      8, -13, -40, 30, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13,
      1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6
  };

  public static void write(Object object, StringBuilder stringBuilder) {
    try {
      if (object == null) {
        stringBuilder.append("null");
      } else {
        String simpleName = object.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the binary name is cut after its last
        // dot, turning "a.b.Outer$1" into "Outer$1".
        if (simpleName.length() <= 0) {
          simpleName = object.getClass().getName();
          int dot = simpleName.lastIndexOf(DOT);
          // A dot at index 0 or no dot at all keeps the whole name.
          if (dot > 0) {
            simpleName = simpleName.substring(dot + 1);
          }
        }

        stringBuilder.append(simpleName);
        stringBuilder.append('{');

        try {
          Object[] args = {object};
          // Both seeds come from table[5]. The first decode result is used as a class name and the
          // second as a method name.
          byte b = (byte) (table[5] - 1);
          Object[] holder = new Object[1];
          decode(b, (byte) b, (byte) table[5], holder);
          String className = (String) holder[0];
          byte b2 = (byte) table[5];
          byte b3 = (byte) (b2 - 1);
          Object[] methodHolder = new Object[1];
          decode(b2, b3, (byte) b3, methodHolder);
          String methodName = (String) methodHolder[0];
          // The method must be public, static and take exactly one Object parameter, because it is
          // looked up by that signature and invoked with a null receiver.
          Method method = Class.forName(className).getMethod(methodName, Object.class);
          Object result = method.invoke(null, args);
          // A return value that is not an Integer fails here with ClassCastException.
          stringBuilder.append(Integer.toHexString(((Integer) result)));
        } catch (Throwable exception) {
          // unwrap reflection failures
          if (exception.getCause() != null) {
            // For an InvocationTargetException the cause is what the invoked method itself threw,
            // so callers see that exception.
            throw exception.getCause();
          } else {
            throw exception;
          }
        }
      }
    } catch (Throwable undeclared) {
      // rethrow's RuntimeException return type lets this be written as a throw statement, so the
      // compiler treats the path as ending.
      throw rethrow(undeclared);
    }
  }

  /**
   * Builds a byte array of length 16 - 3*lengthSeed. Its first byte is valueSeed + 105, and each
   * following byte is the previous one minus the next table entry plus 2. Table reading starts at
   * index 19 - 15*indexSeed.
   */
  private static void decode(short indexSeed, short lengthSeed, short valueSeed, Object[] out) {
    byte[] data = table;
    int newLength = valueSeed;
    newLength += 105;
    int copyLen = 16 - lengthSeed * 3;
    int elementsNeeded = 18 - indexSeed * 15;
    byte[] tempArray = new byte[copyLen];
    int current = copyLen - 1;
    int newLengthCopy = newLength;
    int i;
    int temp;

    if (data == null) {
      i = 0;
      int result = newLengthCopy - current + 2;
      newLengthCopy = result;
    } else {
      i = 0;
    }

    while (true) {
      temp = newLengthCopy;
      elementsNeeded += 1;
      tempArray[i] = (byte) temp;
      if (i == current) {
        break;
      }

      temp = newLengthCopy;
      i += 1;

      newLengthCopy = (temp - data[elementsNeeded]) + 2;
    }

    // This String constructor forms each char from the high byte 0 and the unsigned array byte, so
    // every char lies in 0–255.
    out[0] = new String(tempArray, 0);
  }

  // throws a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
