/*
 * Shows a non-draggable bottom sheet bound to a play-option view model and reacts to two of its
 * LiveData flags. A true optionVisible opens the nickname dialog with the saved nickname and ban
 * list. A true managerVisible triggers the activity's back press.
 */
package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import common.LivePreferences
import common.PlayOptionViewModel
import com.soldeno.lysn.live.player.option.PlayOptionViewModelImpl
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PlayOptionFragment : BottomSheetDialogFragment() {
    private val viewModel: PlayOptionViewModel by viewModels<PlayOptionViewModelImpl>()
    private lateinit var binding: PlayOptionBinding

    /**
     * Set in init so the style is in place before the dialog is built.
     */
    init {
        // Dialog theme style resource
        setStyle(STYLE_NO_TITLE, 2131820773)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // DialogFragment creates the dialog before calling onCreateView, so it exists here; the
        // cast throws if it is not a BottomSheetDialog.
        val dialog = dialog as BottomSheetDialog
        val bottomSheet = dialog.behavior
        bottomSheet.isDraggable = false

        // Play option layout resource
        val binding: PlayOptionBinding = DataBindingUtil.inflate(inflater, 2131493390, container, false)
        this.binding = binding
        // Without a lifecycle owner, LiveData bound in the layout would not refresh the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed.
        viewModel.optionVisible.observe(viewLifecycleOwner, { enable ->
            if (enable) {
                val starUserIdx = arguments?.getString("starUserIdx")
                val liveID = arguments?.getString("liveID")
                // Missing arguments become empty strings for the nickname lookup.
                val nickName = LivePreferences.getInstance().getNickName(starUserIdx ?: "", liveID ?: "")
                val nickNameBanList = arguments?.getStringArrayList("liveNickNameBanList")
                val nickBan = Bundle()
                nickBan.putString("nickName", nickName)
                nickBan.putStringArrayList("liveNickNameBanList", nickNameBanList)
                // Skipped when the fragment has no activity.
                activity?.let {
                    NicknameDecideFragment.show(it.supportFragmentManager, nickBan, null)
                }
            }
        })
        viewModel.managerVisible.observe(viewLifecycleOwner, { enable ->
            if (enable) {
                activity?.onBackPressed()
            }
        })
    }

    companion object
}
