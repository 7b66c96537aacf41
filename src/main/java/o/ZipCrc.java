/*
 * Computes the CRC-32 of a zip file's central directory. It scans backward for the End Of Central
 * Directory record, reads the directory's size and offset from it, and then checksums exactly that
 * many bytes.
 */
package o;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

final class ZipCrc {
	static class EndOfCentralDirectory
	{
		long centralDirectoryOffset;
		long centralDirectorySize;

		EndOfCentralDirectory()
		{
		}
	}

	static long computeCentralDirectoryCrc(File file) throws IOException
	{
		RandomAccessFile raf = new RandomAccessFile(file, "r");
		try {
			long foundAt = -1L;
			// The EOCD record is at least 22 bytes long, so the scan starts 22 bytes before the
			// end. It steps back up to 65536 further to get past a trailing archive comment.
			long eocdOffset = raf.length() - 22L;

			if (eocdOffset < 0L)
			{
				throw new ZipException(new StringBuilder().append("File too short to be a zip file: ").append(raf.length()).toString());
			}
			long stopAt = eocdOffset - 65536L;
			if (stopAt < 0L) {
				stopAt = 0L;
			}
			// Zip fields are little-endian but readInt reads big-endian, so the signature is
			// byte-swapped before comparing. The same swap plus the 0xFFFFFFFF mask makes the size
			// and offset unsigned.
			int eocdConstSwapped = Integer.reverseBytes(101010256);
			do
			{
				raf.seek(eocdOffset);
				if (raf.readInt() == eocdConstSwapped) {
					foundAt = eocdOffset;
					break;
				}
			}
			while (--eocdOffset >= stopAt);
			if (foundAt == -1L) {
				throw new ZipException("End Of Central Directory signature not found");
			}

			// Skips the four 2-byte disk-number and entry-count fields.
			raf.skipBytes(2);
			raf.skipBytes(2);
			raf.skipBytes(2);
			raf.skipBytes(2);

			EndOfCentralDirectory eocd = new EndOfCentralDirectory();
			eocd.centralDirectorySize = (Integer.reverseBytes(raf.readInt()) & 0xFFFFFFFFL);
			eocd.centralDirectoryOffset = (Integer.reverseBytes(raf.readInt()) & 0xFFFFFFFFL);

			CRC32 crc32 = new CRC32();
			long bytesLeft = eocd.centralDirectorySize;
			raf.seek(eocd.centralDirectoryOffset);
			int readSize = (int)Math.min(16384L, bytesLeft);
			byte[] buffer = new byte[16384];
			int count = raf.read(buffer, 0, readSize);
			while (count != -1) {
				crc32.update(buffer, 0, count);
				bytesLeft -= count;
				if (bytesLeft == 0L) {
					break;
				}
				count = raf.read(buffer, 0, (int)Math.min(16384L, bytesLeft));
			}
			return crc32.getValue();
		}
		finally
		{
			raf.close();
		}
	}
}
