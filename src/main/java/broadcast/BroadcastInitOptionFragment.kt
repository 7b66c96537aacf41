package broadcast

import androidx.fragment.app.Fragment
import com.soldeno.lysn.R

/**
 * Stand-in: broadcast.BroadcastActivity shows this fragment for the first options before the broadcast (isVideoOn, isLikeEffectOn, isChatOn, isEnteredBubbleRoom),
 * but no code of it stands anywhere in the tree; it shows its layout and nothing else.
 */
class BroadcastInitOptionFragment : Fragment(R.layout.broadcast_init_option_fragment)
