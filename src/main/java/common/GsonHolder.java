package common;

import com.google.gson.Gson;

/** The one Gson that the app's models share. */
public final class GsonHolder {
    public static Gson gson = new Gson();

    private GsonHolder() {
    }
}
