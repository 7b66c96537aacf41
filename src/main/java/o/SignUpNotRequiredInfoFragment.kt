/*
 * Drives the optional sign-up profile screen by turning events from a view model shared with the
 * hosting activity into UI work: animated reveals of sections, keyboard hiding, a country picker,
 * tab highlighting, content dialogs, a month-and-day picker and a policy web page. onCreateView
 * inflates the data-binding layout, then onViewCreated hands the binding the view model and
 * subscribes the observers. Choices made in the pickers flow back by writing the view model's
 * fields and LiveData. showDialog holds the shared dialog building, and animateShow holds the
 * shared reveal animation.
 */
package o

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import com.soldeno.lysn.domains.CountryData
import app.ContentDialog
import app.PositiveButton
import app.TextItem
import common.AppUtils
import java.util.Locale

/**
 * The sign-up's optional profile form (layout sign_up_not_required_info_fragment): region (country picker), birthday
 * (month and day), gender tabs and the policy page. The first commit's piece o/ChatRoomBackgroundFragment.3, moved
 * under the name its layout gives; nothing shows it.
 */
class SignUpNotRequiredInfoFragment : BaseFragment() {
    /**
     * Scoped to the activity's ViewModelStore and factory, so it outlives this fragment's views
     * and is the same instance for anything else in that activity asking for this type.
     */
    private val viewModel by createViewModelLazy(
        SignUpNotRequiredInfoViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )
    private lateinit var binding: SignUpNotRequiredInfoFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.sign_up_not_required_info_fragment,
            container,
            false
        )
        // Lets LiveData expressions in the layout refresh while this fragment is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set only after onCreateView has created the binding, because the layout's expressions
        // read from it.
        binding.viewModel = viewModel

        viewModel.run {
            // Observers are tied to viewLifecycleOwner, so they are dropped with the views and
            // subscribed again on the next onViewCreated.
            visibilityEvent.observe(viewLifecycleOwner, Observer<Void?> {
                animateShow(binding.infoView)
            })
            dismissEvent.observe(viewLifecycleOwner, Observer<Void?> {
                AppUtils.hideKeyboard(activity)
            })
            toggleEvent.observe(viewLifecycleOwner, Observer<Void?> {
                animateShow(binding.sideView)
            })
            countryEvent.observe(viewLifecycleOwner, Observer<Void?> {
                activity?.let { activity ->
                    AppUtils.hideKeyboard(activity)
                    val dialog = CountrySelectDialog(activity)
                    dialog.listener = CountrySelectDialog.Listener { data: CountryData? ->
                        // Ignore the pick once the fragment is no longer usable.
                        if (data != null && !AppUtils.isInvalid(this@SignUpNotRequiredInfoFragment)) {
                            // The code is recorded on every valid pick, but countrySelected is
                            // written only when it differs from the current country's code, so
                            // picking the country already shown does not re-emit.
                            viewModel.selectedIsoCode = data.isoCode
                            if (viewModel.currentCountry.value?.isoCode != data.isoCode) {
                                viewModel.countrySelected.value = data
                            }
                        }
                    }
                    dialog.show()
                }
            })
            // Tag "1" selects and bolds tabOne, and tag "2" does the same for tabTwo; any other
            // tag leaves both unselected in the normal typeface.
            tabSelected.observe(viewLifecycleOwner) { tag ->
                binding.run {
                    tabOne.run {
                        isSelected = tag == "1"
                        if (tag == "1") {
                            setTypeface(null, Typeface.BOLD)
                        } else {
                            setTypeface(null, Typeface.NORMAL)
                        }
                    }
                    tabTwo.run {
                        isSelected = tag == "2"
                        if (tag == "2") {
                            setTypeface(null, Typeface.BOLD)
                        } else {
                            setTypeface(null, Typeface.NORMAL)
                        }
                    }
                }
            }
            listEvent.observe(viewLifecycleOwner) { title ->
                activity?.let { activity ->
                    val builder = ContentDialog.Builder(activity)
                    val config = builder.content.value
                    // One text item: the given title, or the cancel string when the title is null.
                    ActionDialogView.getButtons(config).addAll(listOf(
                        TextItem(title ?: getString(R.string.cancel))
                    ))
                    config.setButtons(
                        listOf(
                            PositiveButton(null)
                        )
                    )
                    config.setOutSideAutoClose(false, null)
                    val dialog = ContentDialog(builder.context, config)
                    // Back-press cancelling is allowed only if setOutSideAutoClose left a click
                    // listener on outsideView, so it follows the same setting as tapping outside.
                    dialog.setCancelable(config.binding.outsideView.hasOnClickListeners())
                    dialog.show()
                }
            }
            dialogEvent.observe(viewLifecycleOwner) { data ->
                showDialog(data)
            }
            policyEvent.observe(viewLifecycleOwner) { serviceType ->
                startActivity(Intent(activity, WebViewActivity::class.java).apply {
                    putExtra("dontalk_webview_mode", 12)
                    putExtra("policy_msg_type", serviceType)
                })
            }
            secondDialogEvent.observe(viewLifecycleOwner) { data ->
                showDialog(data)
            }
            pageCountEvent.observe(viewLifecycleOwner) { page ->
                activity?.let { activity ->
                    MonthDayDialog(
                        ContextThemeWrapper(activity, R.style.Dialog_Nickname_Change),
                        object : MonthDayDialog.OnDateSetListener {
                            override fun onDateSet(count: Int, position: Int) {
                                viewModel.run {
                                    // For count 3 and position 7 this yields "03 / 07", shown to
                                    // the user.
                                    val text = "${"%02d".format(count)} / ${"%02d".format(position)}"
                                    // Writing only on change keeps pageText observers from firing
                                    // again for the same date.
                                    if (pageText.value != text) {
                                        pageText.value = text
                                        // Built with Locale.US so the stored value keeps ASCII
                                        // digits whatever the device locale, giving "0307" for the
                                        // same example.
                                        pageIndicator = "%02d".format(Locale.US, count) + "%02d".format(Locale.US, position)
                                    }
                                }
                            }
                        },
                        page.month,
                        page.day,
                        false
                    ).show()
                }
            }
            finishEvent.observe(viewLifecycleOwner, Observer<Void?> {
                animateShow(binding.countryView)
            })
            showEvent.observe(viewLifecycleOwner, Observer<Void?> {
                animateShow(binding.bottomView)
            })
        }
    }

    /**
     * Builds a ContentDialog from a DialogSpec: items fill the content list, footerButtons become
     * the buttons and outsideAutoClose sets the outside-tap behaviour; the unchecked cast assumes
     * every footer entry is a DialogButton.
     */
    private fun showDialog(data: DialogModels.DialogSpec) {
        activity?.let { activity ->
            val builder = ContentDialog.Builder(activity)
            val config = builder.content.value
            ActionDialogView.getButtons(config).addAll(data.items)
            @Suppress("UNCHECKED_CAST")
            config.setButtons(data.footerButtons as List<app.DialogButton>)
            config.setOutSideAutoClose(data.outsideAutoClose, null)
            val dialog = ContentDialog(builder.context, config)
            dialog.setCancelable(config.binding.outsideView.hasOnClickListeners())
            dialog.show()
        }
    }

    /**
     * Reveals a hidden view by growing its height and fading it in; it does nothing when the
     * fragment has no context.
     */
    private fun animateShow(view: View) {
        context?.let {
            // A view that is already visible is left alone, so a repeated event does not restart
            // the animation.
            if (view.visibility == View.VISIBLE) return
            if (isDetached) return
            val params = view.layoutParams
            // Collapsing to zero height and zero alpha before making the view visible keeps it
            // from flashing at full size.
            params.height = 0
            view.alpha = 0F
            view.visibility = View.VISIBLE
            // The 200 ms delay gives a layout pass the chance to run before the height is read.
            Handler(Looper.getMainLooper()).postDelayed({
                val height = view.height.toFloat()
                ValueAnimator.ofInt(1, height.toInt()).run {
                    // Once the activity is destroyed or the fragment is detached, the remaining
                    // frames stop touching the view.
                    addUpdateListener { animation ->
                        if (activity?.isDestroyed == true || isDetached) return@addUpdateListener
                        val value = animation.animatedValue as Int
                        // Alpha follows progress: with a height of 400, a value of 200 gives alpha
                        // 0.5 and a height of 200.
                        view.alpha = value.toFloat() / height
                        params.height = value
                        // Assigning layoutParams back requests a new layout; changing the height
                        // field alone does not.
                        view.layoutParams = params
                    }
                    // Runs for 500 ms after the 200 ms delay.
                    duration = 500
                    start()
                }
            }, 200)
        }
    }
}
