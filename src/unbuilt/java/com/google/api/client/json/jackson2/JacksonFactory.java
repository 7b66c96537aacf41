/*
 * Adapts a streaming JSON engine to the client library's JsonFactory API. Most create methods
 * build a StreamContext from the shared StreamingJsonFactory, let its optional input or output
 * wrapper replace the caller's stream, reader or writer, and wrap the resulting engine parser or
 * generator in a JacksonParser or JacksonGenerator that also holds this factory. The single engine
 * factory is built in the constructor and read by every create method, so its feature bits, codec,
 * name table and wrappers are shared by every parser and generator made here. Parsing from a
 * String first runs a time-cached check whose result and timestamp live in static fields of a
 * resolved class, and reports a ValueChangeEvent when two values from that result differ. Only
 * then does it choose between an in-memory character-array parser and a reader-based one; convert
 * maps engine token types to the library's JsonToken.
 */
package com.google.api.client.json.jackson2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.JsonGenerator;
import com.google.api.client.json.JsonParser;
import com.google.api.client.json.JsonToken;
import com.google.api.client.util.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import o.ValueChangeEvent;
import o.ClassResolver;
import internal.Utf8OutputWriter;
import internal.StreamingJsonFactory;
import internal.CharArrayJsonParser;
import internal.TextEncoding;
import internal.Utf8StreamGenerator;
import internal.FieldNameTable;
import internal.IntegrityReporter;
import internal.StreamingJsonParser;
import internal.StreamingJsonGenerator;
import internal.JsonCodec;
import internal.StreamingJsonToken;
import internal.SeparatorString;
import internal.StreamContext;
import internal.EscapeRules;
import internal.InputWrapper;
import internal.OutputWrapper;

public final class JacksonFactory extends JsonFactory {
    /**
     * Byte table read only by decodeName, which builds strings from it; entry 8 seeds the class
     * name and method name used in createJsonParser(String).
     */
    private static byte[] encodedNames = {26, 64, 9, 74, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int HUNDRED;
    /**
     * Engine factory shared by all parsers and generators this instance creates; its configuration
     * fields are read on every create call.
     */
    private final StreamingJsonFactory factory;

    static {
        HUNDRED = 100;
    }

    /**
     * The instance is created when this holder class is first initialised, which happens on the
     * first getDefaultInstance call; JVM class initialisation makes that creation happen once even
     * under concurrent calls.
     */
    static class InstanceHolder {
        static final JacksonFactory INSTANCE = new JacksonFactory();
    }

    /**
     * Returns the same shared factory on every call; separate factories can still be made with the
     * public constructor.
     */
    public static JacksonFactory getDefaultInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Builds the engine factory and adjusts its generator features before any generator can be
     * created, so every generator from this instance sees the adjusted bits.
     */
    public JacksonFactory() {
        StreamingJsonFactory jsonFactory = new StreamingJsonFactory();
        this.factory = jsonFactory;
        StreamingJsonGenerator.Feature feature = StreamingJsonGenerator.Feature.AUTO_CLOSE_JSON_CONTENT;
        // XOR with -1 inverts the mask, so the AND clears just this feature's bit and keeps the
        // rest; for example, mask 1 with features 7 gives 7 & ~1 = 6.
        jsonFactory.generatorFeatures = (feature.getMask() ^ (-1)) & jsonFactory.generatorFeatures;
    }

    /**
     * Builds a byte-oriented UTF-8 generator over the stream; the wrapper, escape rules and root
     * separator are applied only when the engine factory has them configured.
     */
    @Override // com.google.api.client.json.JsonFactory
    public final JsonGenerator createJsonGenerator(OutputStream outputStream, Charset charset) throws IOException {
        OutputStream wrappedStream;
        StreamingJsonGenerator generator;
        // The context is created from the caller's stream before any wrapping, so it still refers
        // to that stream even when the output wrapper supplies a replacement.
        StreamContext streamContext = this.factory.createContext(outputStream, false);
        streamContext.encoding = TextEncoding.UTF8;
        if (TextEncoding.UTF8 == TextEncoding.UTF8) {
            OutputWrapper outputWrapper = this.factory.outputWrapper;
            // A wrapper that returns null leaves the original stream in place rather than writing
            // to nothing.
            if (outputWrapper != null && (wrappedStream = outputWrapper.wrapStream()) != null) {
                outputStream = wrappedStream;
            }
            // The generator takes the factory's feature bits as adjusted in the constructor, plus
            // its codec.
            generator = new Utf8StreamGenerator(streamContext, this.factory.generatorFeatures, this.factory.codec, outputStream);
            EscapeRules escapeRules = this.factory.escapeRules;
            if (escapeRules != null) {
                generator.setEscapeRules(escapeRules);
            }
            SeparatorString rootSeparator = this.factory.rootSeparator;
            // This compares references, so only a separator object other than the shared default
            // is pushed into the generator.
            if (rootSeparator != StreamingJsonFactory.DEFAULT_ROOT_SEPARATOR) {
                generator.setRootSeparator(rootSeparator);
            }
        } else {
            Writer writer;
            if (TextEncoding.UTF8 == TextEncoding.UTF8) {
                writer = new Utf8OutputWriter(streamContext, outputStream);
            } else {
                String javaName = TextEncoding.UTF8.getJavaName();
                writer = new OutputStreamWriter(outputStream, javaName);
            }
            OutputWrapper outputWrapper = this.factory.outputWrapper;
            if (outputWrapper != null) {
                Writer wrappedWriter = outputWrapper.wrapWriter();
                if (wrappedWriter != null) {
                    writer = wrappedWriter;
                }
            }
            generator = this.factory.createWriterGenerator(writer, streamContext);
        }
        // The wrapper keeps this factory alongside the engine generator.
        return new JacksonGenerator(this, generator);
    }

    /**
     * Character output needs no encoding step; the wrapper may swap the writer, and the context
     * still refers to the caller's writer.
     */
    @Override // com.google.api.client.json.JsonFactory
    public final JsonGenerator createJsonGenerator(Writer writer) throws IOException {
        StreamContext streamContext = this.factory.createContext(writer, false);
        OutputWrapper outputWrapper = this.factory.outputWrapper;
        if (outputWrapper != null) {
            Writer wrappedWriter = outputWrapper.wrapWriter();
            if (wrappedWriter != null) {
                writer = wrappedWriter;
            }
        }
        return new JacksonGenerator(this, this.factory.createWriterGenerator(writer, streamContext));
    }

    @Override // com.google.api.client.json.JsonFactory
    public final JsonParser createJsonParser(Reader reader) throws IOException {
        // A null reader fails here, before any context is allocated.
        Preconditions.checkNotNull(reader);
        StreamContext streamContext = this.factory.createContext(reader, false);
        InputWrapper inputWrapper = this.factory.inputWrapper;
        if (inputWrapper != null) {
            Reader wrappedReader = inputWrapper.wrapReader();
            if (wrappedReader != null) {
                reader = wrappedReader;
            }
        }
        return new JacksonParser(this, this.factory.createReaderParser(reader, streamContext));
    }

    @Override // com.google.api.client.json.JsonFactory
    public final JsonParser createJsonParser(InputStream inputStream) throws IOException {
        Preconditions.checkNotNull(inputStream);
        // Byte input goes straight to the engine's stream parser; no context or wrapper step
        // happens in this method.
        return new JacksonParser(this, this.factory.createStreamParser(inputStream));
    }

    @Override // com.google.api.client.json.JsonFactory
    public final JsonParser createJsonParser(InputStream inputStream, Charset charset) throws IOException {
        Preconditions.checkNotNull(inputStream);
        return new JacksonParser(this, this.factory.createStreamParser(inputStream));
    }

    @Override // com.google.api.client.json.JsonFactory
    public final JsonParser createJsonParser(String str) throws IOException {
        try {
            // Cached check over packaged asset files, refreshed when older than 1970 ms; a mismatch is reported
            float maxVolume = AudioTrack.getMaxVolume();
            // A stored timestamp of -1 means no check has run yet; otherwise the cached result is
            // reused while no more than 1970 ms have passed, e.g. last check at 10000 and now
            // 11970 reuses it, while 11971 recomputes.
            long lastCheck = ((Class) ClassResolver.resolve((maxVolume > 0.0F ? 1
                    : maxVolume == 0.0F ? 0 : -1) + 12, 212 - View.resolveSizeAndState(0, 0, 0),
                    (char) (View.combineMeasuredStates(0, 0) + 5868))).getField("write").getLong(null);
            check: {
                Object checkResult;
                if (lastCheck != -1L && lastCheck + 1970L >= SystemClock.elapsedRealtime()) {
                    checkResult = ((Class) ClassResolver.resolve(Color.red(0) + 13,
                            212 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (char) ((KeyEvent.getMaxKeyCode() >> 16) + 5868))).getField("read").get(null);
                } else {
                    // The class name comes from decodeName seeded by table entry 8, and the method
                    // name from the same entry minus one; that method is invoked statically with
                    // no arguments and must return a Context.
                    byte classSeed = (byte) encodedNames[8];
                    byte classLength = (byte) classSeed;
                    Object[] className = new Object[1];
                    decodeName(classSeed, classLength, (byte) classLength, className);
                    Class<?> holderClass = Class.forName((String) className[0]);
                    byte methodSeed = (byte) (encodedNames[8] - 1);
                    byte methodLength = (byte) methodSeed;
                    Object[] methodName = new Object[1];
                    decodeName(methodSeed, methodLength, (byte) methodLength, methodName);
                    Context context = (Context) holderClass.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // Without a Context the labelled block is left at once, so no comparison or
                    // report happens and parsing proceeds normally.
                    if (context == null) {
                        break check;
                    }
                    Object verifier;
                    try {
                        Object[] constructorArgs = {context};
                        int resolverArg = ExpandableListView.getPackedPositionType(0L) + 13;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        verifier = ((Class) ClassResolver.resolve(resolverArg,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 211,
                                (char) (View.MeasureSpec.getMode(0) + 5868))).getDeclaredConstructor(Context.class)
                                .newInstance(constructorArgs);
                    } catch (Throwable th) {
                        // Reflection wraps failures raised inside the called code, so the cause is
                        // rethrown to surface the real error; the outer catch passes it on through
                        // rethrow.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // A null input counts as length 0 here; the null check after this block still
                    // rejects it before parsing.
                    int inputLength = str != null ? str.length() : 0;
                    String[] strArr = {"assets/available_certi_country_list.xml", "assets/jquery-3.4.1.min.js"};
                    try {
                        Object[] methodArgs = new Object[2];
                        methodArgs[1] = inputLength;
                        methodArgs[0] = strArr;
                        // The verifier is called with the two asset paths and the input length,
                        // and its return value becomes the result compared below.
                        checkResult = ((Class) ClassResolver.resolve(TextUtils.indexOf("",
                                '0', 0) + 14, android.os.Process.getGidForName("") + 213,
                                (char) (TextUtils.indexOf("", '0', 0) + 5869)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String[].class, int.class)
                                .invoke(verifier, methodArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    ((Class) ClassResolver.resolve(TextUtils.getTrimmedLength("")
                            + 13, 212 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            (char) (View.resolveSize(0, 0) + 5868))).getField("read").set(null, checkResult);
                    Long now = SystemClock.elapsedRealtime();
                    ((Class) ClassResolver.resolve(ImageFormat.getBitsPerPixel(0)
                            + 14, 212 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            (char) (KeyEvent.keyCodeFromString("") + 5868))).getField("write").set(null, now);
                }
                // Both integers are read from the same result object, whether cached or newly
                // computed.
                int firstValue;
                try {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    firstValue = (Integer) ((Class) ClassResolver.resolve((elapsedRealtime
                            < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 17,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 938,
                            (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                            .getMethod("write", null).invoke(checkResult, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int secondValue;
                try {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    secondValue = (Integer) ((Class) ClassResolver.resolve(18
                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 939,
                            (char) (TextUtils.indexOf("", '0', 0) + 1))).getMethod("RemoteActionCompatParcelizer", null)
                            .invoke(checkResult, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Equal values mean nothing is reported; on a mismatch a third value from the
                // result is added to a one-element list and passed with both integers to the
                // reporter, after which parsing continues.
                if (secondValue != firstValue) {
                    List list = new ArrayList<>();
                    Object detail;
                    try {
                        float minVolume = AudioTrack.getMinVolume();
                        detail = ((Class) ClassResolver.resolve(18
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 939 - KeyEvent.getDeadChar(0, 0),
                                (char) (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("read", null)
                                .invoke(checkResult, null);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    list.add(detail);
                    IntegrityReporter.report(new ValueChangeEvent(secondValue, firstValue, 256, list));
                }
            }
            // Null input is rejected here even when the check above ran.
            Preconditions.checkNotNull(str);
            StreamingJsonFactory jsonFactory = this.factory;
            int length = str.length();
            StreamingJsonParser parser;
            // Short input with no input wrapper is copied into a recycled char buffer and parsed
            // in memory; for example, a 40000-character string, or any string when a wrapper is
            // set, goes through a StringReader instead.
            if (jsonFactory.inputWrapper == null && length <= 32768) {
                StreamContext streamContext = jsonFactory.createContext(str, true);
                // A context allows only one token-buffer allocation, so a second one fails instead
                // of overwriting the first.
                if (streamContext.tokenBuffer != null) {
                    throw new IllegalStateException("Trying to call same allocXxx() method second time");
                }
                // The copy below writes length chars from index 0, so the allocated buffer must
                // hold at least that many.
                char[] chars = streamContext.bufferRecycler.allocCharBuffer(0, length);
                streamContext.tokenBuffer = chars;
                str.getChars(0, length, chars, 0);
                int parserFeatures = jsonFactory.parserFeatures;
                JsonCodec codec = jsonFactory.codec;
                FieldNameTable nameTable = jsonFactory.nameTable;
                int factoryFeatures = jsonFactory.factoryFeatures;
                int seed = nameTable.seed;
                FieldNameTable.TableState state = nameTable.state.get();
                // Each parser gets its own FieldNameTable built from the shared table's seed and
                // current state, together with the factory-level feature bits.
                FieldNameTable childTable = new FieldNameTable(nameTable, factoryFeatures, seed, state);
                // The parser reads the copied chars from offset 0 up to length.
                parser = new CharArrayJsonParser(streamContext, parserFeatures, null, codec, childTable, chars, 0, length, true);
            } else {
                Reader reader = new StringReader(str);
                StreamContext streamContext = jsonFactory.createContext(reader, false);
                InputWrapper inputWrapper = jsonFactory.inputWrapper;
                if (inputWrapper != null) {
                    Reader wrappedReader = inputWrapper.wrapReader();
                    if (wrappedReader != null) {
                        reader = wrappedReader;
                    }
                }
                parser = jsonFactory.createReaderParser(reader, streamContext);
            }
            return new JacksonParser(this, parser);
        } catch (Throwable th) {
            // Any failure, including checked ones from reflection, leaves the method unchanged
            // through rethrow.
            throw rethrow(th);
        }
    }

    /**
     * Returns null for a null token; any engine token without a matching case maps to
     * NOT_AVAILABLE rather than failing.
     */
    static JsonToken convert(StreamingJsonToken token) {
        if (token == null) {
            return null;
        }
        switch (token) {
            case END_ARRAY:
                return JsonToken.END_ARRAY;
            case START_ARRAY:
                return JsonToken.START_ARRAY;
            case END_OBJECT:
                return JsonToken.END_OBJECT;
            case START_OBJECT:
                return JsonToken.START_OBJECT;
            case VALUE_FALSE:
                return JsonToken.VALUE_FALSE;
            case VALUE_TRUE:
                return JsonToken.VALUE_TRUE;
            case VALUE_NULL:
                return JsonToken.VALUE_NULL;
            case VALUE_STRING:
                return JsonToken.VALUE_STRING;
            case VALUE_NUMBER_FLOAT:
                return JsonToken.VALUE_NUMBER_FLOAT;
            case VALUE_NUMBER_INT:
                return JsonToken.VALUE_NUMBER_INT;
            case FIELD_NAME:
                return JsonToken.FIELD_NAME;
            default:
                return JsonToken.NOT_AVAILABLE;
        }
    }

    // Decodes a name from encodedNames into out[0]
    private static void decodeName(int offset, byte seed, byte length, Object[] out) {
        byte[] data = encodedNames;
        int size = (length << 3) + 18;
        int value = 99 - offset * 2;
        int index = 28 - seed * 25;
        byte[] result = new byte[size];
        int last = size - 1;
        int position;
        if (data == null) {
            value = index + last - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The high-byte constructor puts each byte's unsigned value into a char with a
                // zero high byte.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            position = next;
            value = value + delta - 7;
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
