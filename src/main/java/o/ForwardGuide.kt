package o

import androidx.fragment.app.FragmentManager

/**
 * Stand-in: the guide that o.MediaGridFragment shows before it moves picked media on (its forward
 * actions, MediaGridFragmentForwardItemClickListener and MediaGridForwardClickListener). What the guide says, and how the
 * TordaNex room's form differs, stand nowhere in the tree, so this stand-in closes at once, as a
 * guide the user leaves: onProceed is not called and nothing is moved.
 */
class ForwardGuide {
    interface Listener {
        fun onProceed()
    }

    companion object {
        fun show(isTordaNex: Boolean, fragmentManager: FragmentManager, listener: Listener) {
        }
    }
}
