/*
 * Customises the shared moim header for a compact layout: binding always shows the visibility
 * view, the cover is centred in a 100dp container, and the name and description can be shown
 * translated.
 */
package app

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.soldeno.lysn.moim.domain.MoimInfo

class MoimHeaderView(context: Context) : BaseMoimHeaderView(context) {
    override fun bind(moimInfo: MoimInfo, adminUser: Boolean) {
        super.bind(moimInfo, adminUser)
        visibilityView.visibility = View.VISIBLE
    }

    override fun setContents(moimInfo: MoimInfo) {
        (cover.layoutParams as RelativeLayout.LayoutParams).let { param ->
            container.layoutParams.height = context.dpToPx(100f)
            param.removeRule(RelativeLayout.ALIGN_TOP)
            param.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
            param.bottomMargin = 0
            cover.layoutParams = param
        }
    }

    override fun bindName(info: MoimInfo) {
        // A null name returns early and leaves whatever text the view already had.
        val name = info.name ?: return
        val langCode = checkFlag(false)
        val noTrans = currentLangIsTransKeyLang()
        // The name is translated only when a translator exists and both checks are false;
        // otherwise the raw name is shown.
        if (translator != null && !langCode && !noTrans) {
            nameView.text = translate(name)
        } else {
            nameView.text = info.name
        }
    }

    override fun bindDescription(info: MoimInfo) {
        val desc = info.description
        // An empty description hides the view. Unlike the name, it is translated whenever a
        // translator exists.
        if (desc.isNullOrEmpty()) {
            descView.visibility = View.GONE
        } else {
            if (translator != null) {
                descView.text = translate(desc)
            } else {
                descView.text = desc
            }
            descView.visibility = View.VISIBLE
        }
    }
}
