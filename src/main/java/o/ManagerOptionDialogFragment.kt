/*
 * Shows a bottom sheet, which cannot be dragged, with manager options. It binds to its own view
 * model and also talks to the play view model shared with the hosting activity. Its observers turn
 * option events into actions. A like-effect value is sent to the player before the sheet closes, a
 * true flag presses back, dialog models are shown through OptionDialogHelper, and a true refresh
 * reloads the live session.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.soldeno.lysn.R
import com.soldeno.lysn.live.player.PlayViewModelImpl
import com.soldeno.lysn.live.player.option.manager.ManagerOptionViewModelImpl
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.ManagerOptionViewModel
import common.PlayViewModel

class ManagerOptionDialogFragment : PlayerBottomSheetDialogFragment() {

    init {
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogTheme)
    }

    private val managerViewModel: ManagerOptionViewModel by viewModels<ManagerOptionViewModelImpl>()
    /**
     * This view model is scoped to the activity, so calls made here reach the same instance that
     * the player uses.
     */
    private val playViewModel: PlayViewModel by activityViewModels<PlayViewModelImpl>()

    private lateinit var binding: ManagerOptionDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (dialog as BottomSheetDialog).behavior.isDraggable = false
        binding = DataBindingUtil.inflate(inflater, R.layout.manager_option_fragment, container, false)
        // Bound LiveData follows the fragment's lifecycle here, not the view's.
        binding.lifecycleOwner = this
        binding.viewModel = managerViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        managerViewModel.notLikeEffect.observe(viewLifecycleOwner) {
            playViewModel.setLikeEffectEnabled(it)
            dialog?.dismiss()
        }

        managerViewModel.showDialog.observe(viewLifecycleOwner) {
            // A false value does nothing, and only true triggers the back press.
            if (it) {
                activity?.onBackPressed()
            }
        }

        managerViewModel.dialogModel.observe(viewLifecycleOwner) {
            activity?.let { activity ->
                OptionDialogHelper.show(activity, it)
            }
        }

        managerViewModel.refresh.observe(viewLifecycleOwner) {
            // As with showDialog, only a true refresh reaches the player.
            if (it) {
                playViewModel.refreshLive()
            }
        }

    }

    companion object

}
