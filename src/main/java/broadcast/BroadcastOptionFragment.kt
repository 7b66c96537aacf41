package broadcast

import androidx.fragment.app.DialogFragment
import com.soldeno.lysn.R

/**
 * Stand-in: broadcast.BroadcastActivity shows this dialog for the settings during the broadcast
 * (isLikeEffectOn, isChatOn, languageFilter; the values the built BroadcastOptionViewModelImpl
 * reads), but no code of the dialog stands anywhere in the tree; it shows its layout and nothing else.
 */
class BroadcastOptionFragment : DialogFragment(R.layout.broadcast_option_fragment)
