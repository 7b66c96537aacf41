/*
 * Turns an ampersand-separated query string into a map of URL-decoded names and values, where the
 * character set for each decode call is produced at run time by decodeString. decodeString runs
 * CharCipher over its input and then, for each character from index four on, calls two methods
 * found by reflection and cached in ReflectionCache, whose names come from decodeBytes. Static
 * counters are changed on every pass, so each call depends on the values earlier calls left
 * behind.
 */
package com.google.api.client.googleapis.testing;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.common.base.Splitter;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

import decoder.CharCipher;
import decoder.ReflectionCache;

public final class TestUtils {

	private static final String UTF_8 = "UTF-8";

	public static final byte[] EMPTY_ENCODED_DATA = {};

	public static final int DECODE_SEED = 198;

	private static int decodeCursor = 0;

	private static int decodeStep = 1;

	private static int bitMask = 0;

	/**
	 * readCursor and bitMask form a counter modulo 128 that parseQuery advances once per
	 * parameter; the parity of readCursor plus 85 chooses the split rule.
	 */
	private static int readCursor = 1;

	/**
	 * Passed, XORed with a fixed constant, to CharCipher.decrypt, and also given unchanged as the
	 * third argument of the per-character reflective call.
	 */
	private static long decodeKey = -4685422000725567514L;

	/**
	 * Parses a query string into a map.
	 * 
	 * @throws IOException
	 *             if unable to parse the query string
	 */
	public static Map<String, String> parseQuery(String queryString) throws IOException {
		Map<String, String> map = new HashMap<String, String>();
		// Splitter keeps empty segments, so a trailing '&' yields an empty parameter, which then
		// fails the part-count check.
		for (String param : Splitter.on('&').split(queryString)) {
			// Starting from readCursor 1, step is 86, which is even, so bitMask becomes 86 and
			// readCursor becomes (86 + 125) % 128 = 83.
			int step = readCursor + 85;
			bitMask = step % 128;
			List<String> nameValueList;
			if (step % 2 == 0) {
				nameValueList = Lists.newArrayList(Splitter.on('=').split(param));
				// Exactly one '=' is required, so "a=b=c" splits into three parts and is rejected.
				if (nameValueList.size() != 2) {
					throw new IOException("Invalid Query String");
				}
			} else {
				nameValueList = Lists.newArrayList(Splitter.on('8').split(param));
				if (nameValueList.size() != 4) {
					throw new IOException("Invalid Query String");
				}
			}
			readCursor = (bitMask + 125) % 128;

			String a0 = nameValueList.get(0);
			int nameLength = (ViewConfiguration.getTouchSlop() >> 8) + 1;
			char[] nameCharset = {};
			Object[] nameResult = new Object[1];
			// nameResult is an out-parameter: decodeString writes its string into slot 0, which is
			// interned and used as the charset name.
			decodeString(nameLength, nameCharset, nameResult);
			// URLDecoder turns '+' into a space and throws UnsupportedEncodingException, an
			// IOException, if the charset name is unknown.
			String decodeStringWithCharset = URLDecoder.decode(a0, ((String) nameResult[0]).intern());

			String a1 = nameValueList.get(1);
			long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
			// Subtracts the sign of the packed position (-1, 0 or 1) from one, so a packed
			// position of zero gives length 1.
			int valueLength = 1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
			char[] valueCharset = {};
			Object[] valueResult = new Object[1];
			decodeString(valueLength, valueCharset, valueResult);
			// A repeated name replaces the earlier value, because HashMap.put overwrites.
			map.put(decodeStringWithCharset, URLDecoder.decode(a1, ((String) valueResult[0]).intern()));
		}
		return map;
	}

	/**
	 * private constructor to prevent object instantiation.
	 */
	private TestUtils() {
	}

	/**
	 * Decodes an encoded string and stores it in {@code result[0]}.
	 */
	private static void decodeString(int length, char[] data, Object[] result) {
		try {
			CharCipher util = new CharCipher();
			char[] decodedBytes = CharCipher.decrypt(decodeKey ^ 0x5036b6f6bd9ada31L, data, length);
			// Indices 0 to 3 are a prefix: each later character is XORed with prefix character
			// position % 4 and then replaced by the reflective result.
			util.position = 4;
			while (util.position < decodedBytes.length) {
				int step = decodeStep + 81;
				// decodeStep and decodeCursor are updated each pass but do not feed into the
				// decoded characters.
				decodeCursor = step % 128;
				try {
					util.offset = util.position - 4;
					int index2 = util.position;
					long b4 = decodedBytes[util.position] ^ decodedBytes[util.position % 4];
					long index4 = util.offset;
					long index5 = decodeKey;
					char b5;
					try {
						Object[] args = new Object[3];
						args[2] = index5;
						args[1] = index4;
						args[0] = b4;
						// The lookup is cached under a fixed key, so class loading and name
						// building happen only on the first call.
						Object mc = ReflectionCache.methodCache.get(-1001250105);
						if (mc == null) {
							Class<?> cls = (Class<?>) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 3,
									(char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 40032), 99 - Color.red(0));
							byte first = (byte) 1;
							byte second = (byte) (first - 1);
							Object[] methodName = new Object[1];
							decodeBytes(first, second, (byte) (second - 1), methodName);
							mc = cls.getMethod((String) methodName[0], long.class, long.class, long.class);
							ReflectionCache.methodCache.put(-1001250105, mc);
						}
						b5 = (Character) ((Method) mc).invoke(null, args);
					} catch (Throwable t) {
						Throwable cause = t.getCause();
						if (cause != null) {
							throw cause;
						}
						throw t;
					}

					decodedBytes[index2] = b5;
					try {
						Object[] args = new Object[2];
						args[1] = util;
						args[0] = util;
						// The loop ends only if this call changes util.position, since nothing
						// else in the body does.
						Object mc = ReflectionCache.methodCache.get(-433879765);
						if (mc == null) {
							Class<?> cls = (Class<?>) ReflectionCache.loadClass(13 - ImageFormat.getBitsPerPixel(0),
									(char) (53920 - KeyEvent.getDeadChar(0, 0)), KeyEvent.keyCodeFromString("") + 816);
							byte first = (byte) 0;
							byte second = (byte) first;
							Object[] methodName = new Object[1];
							decodeBytes(first, second, (byte) (second - 1), methodName);
							mc = cls.getMethod((String) methodName[0], Object.class, Object.class);
							ReflectionCache.methodCache.put(-433879765, mc);
						}
						((Method) mc).invoke(null, args);
					} catch (Throwable t) {
						Throwable cause = t.getCause();
						if (cause != null) {
							throw cause;
						}
						throw t;
					}
				} catch (Exception e) {
					throw e;
				}
				int nextStep = decodeCursor + 117;
				decodeStep = nextStep % 128;
			}
			// Drops the four prefix characters.
			result[0] = new String(decodedBytes, 4, decodedBytes.length - 4);
		} catch (Throwable t) {
			// rethrow lets checked throwables escape a method that declares none.
			throw rethrow(t);
		}
	}

	/**
	 * Builds a short string from the seeds and {@link #EMPTY_ENCODED_DATA} and stores it in {@code result[0]}.
	 */
	@SuppressWarnings("deprecation")
	private static void decodeBytes(short seedA, short lengthSeed, byte seedB, Object[] result) {
		int value = 69 - seedA * 2;
		int index = seedB + 4;
		// With lengthSeed 0, as in both callers, length is 1, so one byte is stored and the method
		// returns before data is indexed.
		int length = 1 - lengthSeed * 2;
		byte[] data = EMPTY_ENCODED_DATA;
		byte[] resultBytes = new byte[length];
		int position;
		if (data == null) {
			value += -index;
			position = 0;
		} else {
			position = 0;
		}
		while (true) {
			resultBytes[position] = (byte) value;
			if (++position == length) {
				// The deprecated String(byte[], int) constructor uses the second argument as the
				// high byte of each char, here zero.
				result[0] = new String(resultBytes, 0);
				return;
			}
			index++;
			value += -data[index];
		}
	}

	/**
	 * Throws the given throwable without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked, so no throws clause is needed for checked types; the return
		// type lets callers write throw rethrow(t).
		throw (T) thrown;
	}
}
