/*
 * Lets listeners register, with or without a URI, and exposes the playing live info list in a
 * DataHolder.
 */
package o;

import com.soldeno.lysn.live.replay.model.ResponsePlayingLiveInfo;

import java.util.List;

public interface PlayingLiveInfoLoader {
    void register(PlayingLiveInfoListener listener);
    void registerWithUri(PlayingLiveInfoListener listener, String uri);

    DataHolder<List<ResponsePlayingLiveInfo>> getPlayingLiveInfo();
}
