/*
 * Reacts to a corrupt database by logging its path, closing it if it is open, and then deleting
 * its file unless the path matches a decoded name or is blank. Every log message starts as an int
 * array that decodeString turns into text, using FeistelCipher's shared static state under that
 * class's lock and a copy of sKeyTable. onCorruption and deleteDatabaseFile both advance two
 * static counters, sCounterA and sCounterB, modulo 128. The parity of each new value picks a
 * branch, including branches that end by throwing an exception.
 */
package net.sqlcipher;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewConfiguration;

import java.io.File;

import net.sqlcipher.database.SQLiteDatabase;

import cipher.FeistelCipher;

public final class DefaultDatabaseErrorHandler
    implements DatabaseErrorHandler
{

    /**
     * Each update reads one counter and writes the other reduced mod 128, so after its first
     * update a counter stays in 0..127.
     */
    private static int sCounterA = 1;
    private static int sCounterB;
    /**
     * decodeString clones this table on every call, so the shared array is not passed to
     * scheduleKey.
     */
    private static int sKeyTable[] = {
        -2087545562, 1208244343, 1595757942, -1375161734, 596542763, 843015847, -1641628183,
        1798211218, -568725660, 1110272079, -1880650987, 425208954, 1487532396, -306262056, -548994704, 1906224039,
        -1808899542, 1278078302
    };
    /**
     * TAG is the simple class name and is used as the tag for every log line here.
     */
    private final String TAG = DefaultDatabaseErrorHandler.class.getSimpleName();

    public DefaultDatabaseErrorHandler()
    {
    }

    @Override
    public final void onCorruption(SQLiteDatabase sqlitedatabase)
    {
        String tag = TAG;
        StringBuilder message = new StringBuilder();
        // This encrypted text is the message prefix; the corrupt database's path is appended after
        // it once decoded.
        int[] encoded = {-1541004061, -418630138, -62512923, 48280336, -144590712, -991096527, -1462996228, -935594775,
                -1067902623, 1821632488, 1780915563, -1624859007, 1216382876, 1133238191, 175102851, -331916461,
                12722331, -88006829, -1979208875, -1212424721, -344430730, -1699797202, 2047783585, 1585583354,
                1364155920, -968646987, -1019149522, 1347690576};
        // The number of chars kept after decoding must lie between 0 and twice encoded.length (56
        // here), or the String constructor in decodeString throws.
        int length = Gravity.getAbsoluteGravity(0, 0) + 53;
        Object[] decoded = new Object[1];
        decodeString(encoded, length, decoded);
        Log.e(tag, message.append(((String) decoded[0]).intern()).append(sqlitedatabase.getPath()).toString());
        // label0 lets the close-failure handler skip the counter update below while still falling
        // through to file deletion.
        label0:
        {
            // Only an open database is closed; a closed one goes straight to deletion.
            if (sqlitedatabase.isOpen())
            {
                int counter = sCounterB + 121;
                sCounterA = counter % 128;
                // Both branches decode the same 32-int array (up to 64 chars) and differ only in
                // how the kept length is computed.
                if (counter % 2 == 0)
                {
                    String closingTag = TAG;
                    int[] encodedClosing = {-1954987200, 325722983, -915817871, -2016226250, 565612544, 2126817294, 554595038,
                            307961210, -1085280400, 425741158, 1477102231, -157659011, 255024482, 1836068156, 257065747,
                            27504182, 161779206, -262503772, 2011862152, -1958270555, -1280999251, -719769812,
                            -613649056, -1025579437, -1376176366, -92212687, -77339135, 1489739004, 1042516087,
                            1339068728, 322364652, 1417319487};
                    int closingLength = Color.argb(1, 1, 1, 0) * 18;
                    Object[] closingDecoded = new Object[1];
                    decodeString(encodedClosing, closingLength, closingDecoded);
                    Log.e(closingTag, ((String) closingDecoded[0]).intern());
                } else
                {
                    String closingTag = TAG;
                    int[] encodedClosing = {-1954987200, 325722983, -915817871, -2016226250, 565612544, 2126817294, 554595038,
                            307961210, -1085280400, 425741158, 1477102231, -157659011, 255024482, 1836068156, 257065747,
                            27504182, 161779206, -262503772, 2011862152, -1958270555, -1280999251, -719769812,
                            -613649056, -1025579437, -1376176366, -92212687, -77339135, 1489739004, 1042516087,
                            1339068728, 322364652, 1417319487};
                    int closingLength = 63 - Color.argb(0, 0, 0, 0);
                    Object[] closingDecoded = new Object[1];
                    decodeString(encodedClosing, closingLength, closingDecoded);
                    Log.e(closingTag, ((String) closingDecoded[0]).intern());
                }
                try
                {
                    // An exception from close is logged with its stack trace and does not stop the
                    // file from being deleted.
                    sqlitedatabase.close();
                }
                catch (Exception exception)
                {
                    String errorTag = TAG;
                    int[] encodedError = {1873438062, -41800112, 1419683116, -130895675, -1375696311, -1087968517, 1999380452,
                            -1103058123, 2010171304, -1722233873, 161779206, -262503772, 313146895, -1797333441,
                            1057005435, -1272062998, 166712230, -1971510696, -38934803, -1279157641, -2004919188,
                            -261623818, -1067902623, 1821632488, -1820189450, 1503871083, -915817871, -2016226250,
                            1856637565, 957589753, -2079151339, 682197715, -1430495338, 1111434323};
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // The sign of degrees is folded into -1, 0 or 1 and subtracted from 65, while
                    // the 34-int array offers at most 68 chars.
                    int errorLength = 65 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                    Object[] errorDecoded = new Object[1];
                    decodeString(encodedError, errorLength, errorDecoded);
                    Log.e(errorTag, ((String) errorDecoded[0]).intern(), exception);
                    break label0;
                }
                int closedCounter = sCounterB + 81;
                sCounterA = closedCounter % 128;
                int closedParity = closedCounter % 2;
            }
        }
        // This runs whether or not the close succeeded, because the catch only breaks out of
        // label0.
        deleteDatabaseFile(sqlitedatabase.getPath());
        // sCounterB becomes (sCounterA + 77) % 128; for example, sCounterA = 10 gives 87, which is
        // odd and takes the branch below.
        int finalCounter = sCounterA + 77;
        sCounterB = finalCounter % 128;
        if ((finalCounter % 2 != 0 ? 30 : 10) != 10)
        {
            // Throws NullPointerException on odd counter values.
            ((DefaultDatabaseErrorHandler) null).superHashCode();
        }
    }

    /**
     * This method logs and deletes the file only when the name differs from the decoded name
     * (ignoring case) and is not blank.
     */
    private void deleteDatabaseFile(String fileName)
    {
        int counter = sCounterB + 17;
        sCounterA = counter % 128;
        int parity = counter % 2;
        int[] encoded = {346920095, -1848268455, -971245353, 844798144};
        int length = TextUtils.lastIndexOf("", '0', 0, 0) + 9;
        Object[] decoded = new Object[1];
        decodeString(encoded, length, decoded);
        // The 98/28 comparison is true exactly when fileName differs from the decoded text
        // ignoring case; a null fileName throws here.
        if ((!fileName.equalsIgnoreCase(((String) decoded[0]).intern()) ? 98 : 28) != 28)
        {
            int pathCounter = sCounterA + 123;
            sCounterB = pathCounter % 128;
            int pathParity = pathCounter % 2;
            // A blank or whitespace-only path is not deleted, and control passes to the counter
            // update at the end.
            if (fileName.trim().length() != 0)
            {
                String tag = TAG;
                StringBuilder message = new StringBuilder();
                int[] encodedMessage = {-1183695457, -1185016589, -1255137698, 446550613, 2028823911, 935329645, 12722331,
                        -88006829, -1979208875, -1212424721, -2115960083, 1110882286, -1879350634, 973093712};
                float minVolume = AudioTrack.getMinVolume();
                int messageLength = 28 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] messageDecoded = new Object[1];
                decodeString(encodedMessage, messageLength, messageDecoded);
                Log.e(tag, message.append(((String) messageDecoded[0]).intern()).append(fileName).toString());
                try
                {
                    // File.delete reports failure by returning false, which is ignored here; only
                    // a thrown exception, such as SecurityException, reaches the warning.
                    new File(fileName).delete();
                    // Returning here skips the exit counter update, so that update runs only when
                    // nothing was deleted or the deletion threw.
                    return;
                }
                catch (Exception exception)
                {
                    String warningTag = TAG;
                    StringBuilder warning = new StringBuilder();
                    int[] encodedWarning = {-1183695457, -1185016589, 902068277, 1008182543, 428927385, 1882868155, -2071904250,
                            322314542};
                    // The 8-int warning array yields at most 16 chars, so warningLength must not
                    // exceed 16.
                    int warningLength = 15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    Object[] warningDecoded = new Object[1];
                    decodeString(encodedWarning, warningLength, warningDecoded);
                    Log.w(warningTag, warning.append(((String) warningDecoded[0]).intern()).append(exception.getMessage()).toString());
                }
            }
        }
        // An odd exitCounter returns at once, while an even one falls through to the line with the
        // existing comment.
        int exitCounter = sCounterB + 13;
        sCounterA = exitCounter % 128;
        if ((exitCounter % 2 == 0 ? 7 : 99) != 7)
        {
            return;
        }
        // Throws ArithmeticException on even counter values.
        int trap = 67 / 0;
    }

    // Decrypts an encoded string: each pair of ints is one 64-bit block run through a
    // 16-round Feistel network keyed by sKeyTable; the first length chars are kept.
    private static void decodeString(int[] encoded, int length, Object[] out)
    {
        String result;
        // FeistelCipher.index, left and right are static fields shared by all callers, so holding
        // the lock keeps two concurrent decodes from overwriting each other's state.
        synchronized (FeistelCipher.lock)
        {
            char[] block = new char[4];
            // The array holds two chars per int; encoded is read in pairs, so an odd-length array
            // would index past its end.
            char[] chars = new char[encoded.length << 1];
            int[] key = DefaultDatabaseErrorHandler.sKeyTable.clone();
            FeistelCipher.index = 0;
            while (FeistelCipher.index < encoded.length)
            {
                // Splitting each int into high and low 16-bit chars and then recombining them
                // gives left = encoded[index] and right = encoded[index + 1].
                block[0] = (char) (encoded[FeistelCipher.index] >> 16);
                block[1] = (char) encoded[FeistelCipher.index];
                block[2] = (char) (encoded[FeistelCipher.index + 1] >> 16);
                block[3] = (char) encoded[FeistelCipher.index + 1];
                FeistelCipher.left = (block[0] << 16) + block[1];
                FeistelCipher.right = (block[2] << 16) + block[3];
                // scheduleKey runs on the cloned key before and after each block, so each block
                // uses a key state advanced by the blocks before it.
                FeistelCipher.scheduleKey(key);
                for (int round = 0; round < 16; round++)
                {
                    // Each round XORs left with key[round], mixes the result into right, and then
                    // swaps the halves, so 16 rounds consume key[0] to key[15].
                    FeistelCipher.right = FeistelCipher.mix(FeistelCipher.left ^= key[round])
                            ^ FeistelCipher.right;
                    int swap = FeistelCipher.left;
                    FeistelCipher.left = FeistelCipher.right;
                    FeistelCipher.right = swap;
                }
                // This swap undoes the last round's swap, and then key[16] and key[17] are XORed
                // into the output halves.
                int swap = FeistelCipher.left;
                FeistelCipher.left = FeistelCipher.right;
                FeistelCipher.right = swap;
                FeistelCipher.right = swap ^ key[16];
                FeistelCipher.left ^= key[17];
                int leftHalf = FeistelCipher.left;
                int rightHalf = FeistelCipher.right;
                // The unsigned shift keeps sign bits out of the high char, and the four chars of
                // each block are written starting at index * 2.
                block[0] = (char) (FeistelCipher.left >>> 16);
                block[1] = (char) FeistelCipher.left;
                block[2] = (char) (FeistelCipher.right >>> 16);
                block[3] = (char) FeistelCipher.right;
                FeistelCipher.scheduleKey(key);
                chars[FeistelCipher.index << 1] = block[0];
                chars[(FeistelCipher.index << 1) + 1] = block[1];
                chars[(FeistelCipher.index << 1) + 2] = block[2];
                chars[(FeistelCipher.index << 1) + 3] = block[3];
                FeistelCipher.index += 2;
            }
            // Only the first length chars are kept, and any padding in the last block is dropped.
            result = new String(chars, 0, length);
        }
        // The result is returned through the one-element array, which the caller then casts back
        // to String.
        out[0] = result;
    }

    private int superHashCode()
    {
        return super.hashCode();
    }

}
