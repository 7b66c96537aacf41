package o;

import com.soldeno.lysn.domains.BanWord;

import java.util.List;

/**
 * The ban words of a moim, as the ban word requests report them.
 */
public final class BanWordManager {

    /**
     * success is true only with a non-empty list; errorCode is the server's, or -1 without a
     * response.
     */
    public interface BanWordCallback {
        void onResult(boolean success, List<BanWord> banWords, int errorCode);
    }

    private BanWordManager() {
    }
}
