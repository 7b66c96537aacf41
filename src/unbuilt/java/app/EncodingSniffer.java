/*
 * Holds the state for sniffing a byte stream's encoding: it takes one read buffer from the
 * BufferContext's recycler, records it on the context, and tracks the filled bytes between start
 * and position. setEndianness chooses the byte order from which half of a 16-bit value is zero.
 * ensureLoaded reads from the stream until enough unread bytes are present. The constructor throws
 * if the context already holds a read buffer.
 */
package app;

import java.io.CharConversionException;
import java.io.IOException;
import java.io.InputStream;

public final class EncodingSniffer
{
	public final BufferContext allocator;

	public final InputStream input;

	public final byte[] buffer;

	public int start, position;

	public boolean bigEndian = true;

	public int state;

	public final boolean ready;

	public EncodingSniffer(BufferContext dst, InputStream in)
	{
		allocator = dst;
		input = in;
		byte[] buf = dst.readBuffer;
		if (buf != null)
		{ // sanity check
			throw new IllegalStateException("Trying to call same allocXxx() method second time");
		}
		buffer = dst.readBuffer = dst.bufferRecycler.allocateByteBuffer(0);
		start = 0;
		position = 0;
		ready = true;
	}

	public boolean setEndianness(int halfWord)
	{
		// For example, 0x003C is big-endian, 0x3C00 is little-endian, 0x3C3C is rejected without
		// changing state, and 0x0000 counts as big-endian.
		if ((halfWord & 0xFF00) == 0)
		{ // ok, big-endian
			bigEndian = true;
		} else if ((halfWord & 0xFF) == 0)
		{ // little-endian
			bigEndian = false;
		} else
		{ // bogus...
			return false;
		}
		state = 2;
		return true;
	}

	public static void throwUnsupportedUcs4(String bogusOrder)
		throws IOException
	{
		throw new CharConversionException("Unsupported UCS-4 endianness ("+bogusOrder+") detected");
	}

	/**
	 * Helper for reading bytes from input stream if
	 * there aren't enough bytes in buffer for sniffing.
	 */
	public boolean ensureLoaded(int minimum)
		throws IOException
	{ // assumes the buffer has enough room
		int gotten = (position - start);

		while (gotten < minimum)
		{
			InputStream in = input;
			// A null stream is treated as end of input, and a read of 0 or -1 makes ensureLoaded
			// return false.
			int count = (in == null) ? -1 : in.read(buffer, position, buffer.length - position);
			if (count < 1) {
				return false;
			}
			position += count;
			gotten += count;
		}
		return true;
	}
}
