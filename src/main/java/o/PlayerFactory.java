/*
 * Creates an Amazon IVS Player for a context, with Kotlin intrinsic checks that reject a null
 * context argument and a null result from the IVS player factory.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.amazonaws.ivs.player.Player;

public final class PlayerFactory {
    public final Player createPlayer(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        Player player = Player.Factory.create(context);
        Intrinsics.checkNotNullExpressionValue(player, "");
        return player;
    }
}
