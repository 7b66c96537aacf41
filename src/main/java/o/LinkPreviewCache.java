package o;

import android.content.Context;

import app.LinkInfoTask;

import java.util.HashMap;

/**
 * The link-preview fetches that o.ChatTextBalloonView has running, by URL: a balloon whose URL is
 * already being fetched adds its callback to that task instead of fetching again, and a finished
 * fetch leaves the map (resultCallback) so a later bind can fetch the URL anew.
 */
public final class LinkPreviewCache {
    private static LinkPreviewCache instance;

    public HashMap<String, LinkInfoTask> tasks;

    private LinkPreviewCache() {
    }

    public static synchronized LinkPreviewCache getInstance(Context context) {
        if (instance == null) {
            instance = new LinkPreviewCache();
        }
        return instance;
    }

    /** The first listener of a new fetch of url: the task leaves the map, then callback hears the result. */
    public LinkInfoTask.LinkInfoListener resultCallback(String url, LinkInfoTask.LinkInfoListener callback) {
        return linkInfo -> {
            if (tasks != null) {
                tasks.remove(url);
            }
            callback.onLinkInfoLoaded(linkInfo);
        };
    }
}
