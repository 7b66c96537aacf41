package o;

import android.content.Context;

import com.amazonaws.ivs.player.Player;

public final class ObjectRestoreResult {
    /**
     * Each call builds a new IVS Player from the given context. Nothing is cached here, so the
     * caller owns the instance.
     */
    public final Player createPlayer(Context context) {
        NullChecks.requireParameter(context, "");
        Player player = Player.Factory.create(context);
        NullChecks.requireValue(player, "");
        return player;
    }
}
