package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner

/**
 * The views of layout/policy (o.PolicyFragment): the title bar [content] and the [container] of
 * the policy list. The layout binds no expression, so the view models are only held.
 */
class PolicyBinding private constructor(val root: View) {
    val content = Content(root.findViewById<View>(R.id.policy_title_bar)!!)
    val container: View = root.findViewById<View>(R.id.container)!!
    var lifecycleOwner: LifecycleOwner? = null
    var viewModel: PolicyStateViewModel? = null
    var listViewModel: PolicyAgreementViewModel? = null

    /** The title bar: its own view, the title and the close button. */
    class Content(val container: View) {
        val title: TextView = container.findViewById<TextView>(R.id.title)!!
        val button: View = container.findViewById<View>(R.id.button)!!
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PolicyBinding =
            PolicyBinding(inflater.inflate(R.layout.policy, parent, attachToParent))
    }
}
