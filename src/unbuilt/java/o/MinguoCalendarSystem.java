/*
 * Singleton chronology whose years are offset by 1911 from the proleptic ISO year, named "Minguo"
 * with id "roc". Year arguments and ranges are shifted by 1911 and handed to ISO-based helpers,
 * and dates are wrapped in RequestDeleteAlbumFile. Several generic overrides only narrow the
 * superclass result with an unchecked cast and do no conversion.
 */
package o;

import java.io.Serializable;
import com.soldeno.lysn.data.model.api.DeleteOpenChatStarCloseType;
import com.soldeno.lysn.data.model.api.PostStarTalkReplyListReplyType;
import com.soldeno.lysn.data.model.api.RequestApplied;
import com.soldeno.lysn.data.model.api.RequestApplyResult;
import com.soldeno.lysn.data.model.api.RequestDeleteAlbumFile;
import com.soldeno.lysn.data.model.api.RequestDeleteOpenChatStar;
import com.soldeno.lysn.data.model.api.RequestGetAlbum;

public final class MinguoCalendarSystem extends RequestApplyResult implements Serializable {
    public static final MinguoCalendarSystem INSTANCE = new MinguoCalendarSystem();

    private MinguoCalendarSystem() {}

    @Override 
    public final boolean write(long j) {
        // The year is shifted up by 1911 before the check, so 113 is tested as 2024.
        return getRedbellFlag.write.write(1911 + j);
    }

    @Override 
    public final String MediaBrowserCompat$CustomActionResultReceiver() {
        return "Minguo";
    }

    @Override 
    public final String read() {
        return "roc";
    }

    @Override 
    public final RequestApplied IconCompatParcelizer(RequestDeleteOpenChatStar audioThumbnail) {
        // An existing RequestDeleteAlbumFile is returned as is; any other input is first converted
        // through onResult.RemoteActionCompatParcelizer and then wrapped.
        return audioThumbnail instanceof RequestDeleteAlbumFile ? (RequestDeleteAlbumFile) audioThumbnail
                : new RequestDeleteAlbumFile(onResult.RemoteActionCompatParcelizer(audioThumbnail));
    }

    @Override 
    public final getBlockFlag read(int i) {
        return getAlbumIdx.of(i);
    }

    @Override 
    public final getCursor<RequestDeleteAlbumFile> write(RequestDeleteOpenChatStar thumb) {
        return (getCursor<RequestDeleteAlbumFile>) super.write(thumb);
    }

    @Override 
    public final getJoinCheckView<RequestDeleteAlbumFile> MediaBrowserCompat$CustomActionResultReceiver(RequestDeleteOpenChatStar accept) {
        return (getJoinCheckView<RequestDeleteAlbumFile>) super.MediaBrowserCompat$CustomActionResultReceiver(accept);
    }

    @Override 
    public final getJoinCheckView<RequestDeleteAlbumFile> write(DeleteOpenChatStarCloseType start, PostStarTalkReplyListReplyType end) {
        return (getJoinCheckView<RequestDeleteAlbumFile>) super.write(start, end);
    }

    public static RequestDeleteAlbumFile date(int prolepticYear, int month, int dayOfMonth) {
        // Adds 1911 to the year before building the underlying date, so date(113, 1, 1) wraps the
        // date for ISO 2024-01-01.
        return new RequestDeleteAlbumFile(onResult.write(prolepticYear + 1911, month, dayOfMonth));
    }

    public static RequestGetAlbum range(setAction field) {
        switch (field) {
            case PROLEPTIC_MONTH:
                RequestGetAlbum range = setAction.PROLEPTIC_MONTH.range();
                // Proleptic months shift by 1911 years times 12 months, which is 22932, so both
                // ends of the ISO range move down by that amount.
                return RequestGetAlbum.IconCompatParcelizer(range.RemoteActionCompatParcelizer - 22932L, range.MediaBrowserCompat$CustomActionResultReceiver - 22932L);
            case YEAR_OF_ERA:
                RequestGetAlbum range2 = setAction.YEAR.range();
                // Both arguments come from the ISO year range: the upper end minus 1911, and 1912
                // minus the lower end.
                return RequestGetAlbum.read(range2.MediaBrowserCompat$CustomActionResultReceiver - 1911L, (-range2.RemoteActionCompatParcelizer) + 1L + 1911L);
            case YEAR:
                RequestGetAlbum range3 = setAction.YEAR.range();
                // Both ends of the ISO year range move down by 1911, so ISO 2024 corresponds to
                // 113.
                return RequestGetAlbum.IconCompatParcelizer(range3.RemoteActionCompatParcelizer - 1911L, range3.MediaBrowserCompat$CustomActionResultReceiver - 1911L);
            default:
                // Every other field keeps its unchanged ISO range.
                return field.range();
        }
    }

    /**
     * Deserialization yields INSTANCE instead of a new object, so only one instance is ever in
     * use.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
