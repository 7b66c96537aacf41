package broadcast

import androidx.fragment.app.Fragment
import com.soldeno.lysn.R

/**
 * Stand-in: broadcast.BroadcastActivity shows this fragment for the like effect over the broadcast (the bundle's viewType),
 * but no code of it stands anywhere in the tree; it shows its layout and nothing else.
 */
class LiveLikeFragment : Fragment(R.layout.fragment_live_like)
