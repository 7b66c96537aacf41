package common;

import com.soldeno.lysn.data.model.api.ResponseGetConfirmMoimStarUser;

import java.util.Map;

import retrofit2.Call;

/**
 * The moim server calls that com.soldeno.lysn.MainMenuActivity makes through o.MoimManager.api. Like the
 * other server services, its paths are hidden by the code protection (MoimManager.api resolves it there).
 */
public interface MoimApi {
    /** Confirms the star user of a moim (RequestGetConfirmMoimStarUser's fields). */
    Call<ResponseGetConfirmMoimStarUser> confirmMoimStarUser(Map<String, String> params);
}
