/*
 * Reads an object graph from a binary stream using DataInputStream's big-endian encodings. Each
 * object begins with an int reference id: 0 means null, an id seen before returns the object
 * already built, and a new id is followed by an int class id. The class id is looked up first in
 * classes, whose types are built with a no-argument constructor and fill themselves through
 * Deserializable.readFrom. If it is not found there, fallbackClasses is used, covering maps,
 * lists, sets, boxed primitives, big numbers and strings. The references map persists across
 * calls, so one reader must be used for a whole stream.
 */
package o;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ObjectReader {
    /**
     * Maps a class id to a type that implements Deserializable.
     */
    private Map classes;
    /**
     * Maps a class id to a collection, boxed, big-number or string type handled by
     * readObjectOfClass.
     */
    private Map fallbackClasses;
    private DataInputStream input;
    /**
     * Maps each reference id to the object already read, so repeated and cyclic references resolve
     * to one instance.
     */
    private Map references = new HashMap();

    public ObjectReader(InputStream in, Map classes, Map fallbackClasses) {
        this.input = new DataInputStream(in);
        this.classes = classes;
        this.fallbackClasses = fallbackClasses;
    }

    public char readChar() throws IOException {
        return this.input.readChar();
    }

    public short readShort() throws IOException {
        return this.input.readShort();
    }

    public long readLong() throws IOException {
        return this.input.readLong();
    }

    /**
     * An array is written as an int length followed by each element, and a length of -1 gives
     * null; an int[] of {3, 4} is the ints 2, 3, 4. Nested arrays recurse with the inner type, and
     * primitive elements use the matching fixed-size read. Any other element goes through
     * readObject with its own reference id.
     */
    public Object readArray(Class type) throws IOException {
        Class componentType = type.getComponentType();
        int length = this.input.readInt();
        if (length == -1) {
            return null;
        }
        Object array = Array.newInstance(componentType, length);
        int i = 0;
        while (i < length) {
            if (componentType.isArray()) {
                Array.set(array, i, readArray(componentType));
            } else if (componentType == Boolean.TYPE) {
                Array.setBoolean(array, i, readBoolean());
            } else if (componentType == Byte.TYPE) {
                Array.setByte(array, i, readByte());
            } else if (componentType == Character.TYPE) {
                Array.setChar(array, i, readChar());
            } else if (componentType == Short.TYPE) {
                Array.setShort(array, i, readShort());
            } else if (componentType == Integer.TYPE) {
                Array.setInt(array, i, readInt());
            } else if (componentType == Long.TYPE) {
                Array.setLong(array, i, readLong());
            } else if (componentType == Float.TYPE) {
                Array.setFloat(array, i, readFloat());
            } else if (componentType == Double.TYPE) {
                Array.setDouble(array, i, readDouble());
            } else {
                Array.set(array, i, readObject());
            }
            i++;
        }
        return array;
    }

    public int readInt() throws IOException {
        return this.input.readInt();
    }

    public boolean readBoolean() throws IOException {
        return this.input.readBoolean();
    }

    public float readFloat() throws IOException {
        return this.input.readFloat();
    }

    public Object readObject() {
        try {
            int ref = this.input.readInt();
            // Reference 0 is never stored, so it always yields null without reading a class id.
            Object obj = this.references.get(Integer.valueOf(ref));
            if (ref != 0 && obj == null) {
                int classId = this.input.readInt();
                Class cls = (Class) this.classes.get(Integer.valueOf(classId));
                if (cls != null) {
                    obj = cls.newInstance();
                    // The new object is registered before readFrom, so any reference back to it
                    // from its own fields resolves to this instance instead of reading another
                    // copy.
                    this.references.put(Integer.valueOf(ref), obj);
                    ((Deserializable) obj).readFrom(this);
                } else {
                    // A class id found in neither map gives a null class, which fails inside
                    // readObjectOfClass and surfaces as an IOException.
                    obj = readObjectOfClass(ref, (Class) this.fallbackClasses.get(Integer.valueOf(classId)));
                }
            }
            return obj;
        } catch (Exception e) {
            // Any failure, checked or unchecked, is wrapped in an IOException and thrown even
            // though this method declares no throws clause.
            throw sneakyThrow(new IOException(e));
        }
    }

    private Object readObjectOfClass(int ref, Class cls) throws IOException, IllegalAccessException, InstantiationException {
        int i;
        // Collections are registered before their elements are read, for the same cyclic-reference
        // reason. Each is written as an int count followed by that many objects, or by key and
        // value pairs for a map.
        if (Map.class.isAssignableFrom(cls)) {
            Map map = (Map) cls.newInstance();
            this.references.put(Integer.valueOf(ref), map);
            i = this.input.readInt();
            for (int j = 0; j < i; j++) {
                map.put(readObject(), readObject());
            }
            return map;
        } else if (List.class.isAssignableFrom(cls)) {
            List list = (List) cls.newInstance();
            this.references.put(Integer.valueOf(ref), list);
            i = this.input.readInt();
            for (int i2 = 0; i2 < i; i2++) {
                list.add(readObject());
            }
            return list;
        } else if (Set.class.isAssignableFrom(cls)) {
            Set set = (Set) cls.newInstance();
            this.references.put(Integer.valueOf(ref), set);
            i = this.input.readInt();
            for (int i3 = 0; i3 < i; i3++) {
                set.add(readObject());
            }
            return set;
        } else {
            Object obj;
            if (cls == Boolean.class) {
                obj = Boolean.valueOf(readBoolean());
            } else if (cls == Byte.class) {
                obj = Byte.valueOf(readByte());
            } else if (cls == Character.class) {
                obj = Character.valueOf(readChar());
            } else if (cls == Short.class) {
                obj = Short.valueOf(readShort());
            } else if (cls == Integer.class) {
                obj = Integer.valueOf(readInt());
            } else if (cls == Long.class) {
                obj = Long.valueOf(readLong());
            } else if (cls == Float.class) {
                obj = Float.valueOf(readFloat());
            } else if (cls == Double.class) {
                obj = Double.valueOf(readDouble());
            } else if (cls == BigDecimal.class) {
                // BigDecimal and BigInteger are stored as text for their string constructors, in
                // modified UTF-8 with a two-byte length prefix.
                obj = new BigDecimal(this.input.readUTF());
            } else if (cls == BigInteger.class) {
                obj = new BigInteger(this.input.readUTF());
            } else if (cls == String.class) {
                obj = this.input.readUTF();
            } else {
                // An unsupported type ends the read; readObject turns this into an IOException.
                throw new IllegalArgumentException("Unsupported class:" + cls);
            }
            // Scalar values are registered only after they are read, since they cannot refer back
            // to themselves.
            this.references.put(Integer.valueOf(ref), obj);
            return obj;
        }
    }

    public byte readByte() throws IOException {
        return this.input.readByte();
    }

    public double readDouble() throws IOException {
        return this.input.readDouble();
    }

    // Rethrows a checked exception without declaring it on the caller
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception object is thrown as it
        // is. The RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
