package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.soldeno.lysn.R

/**
 * The views of layout/member_item, a line of the live chat page (o.MemberAdapter): the row, the nickname
 * [titleView], the text [subtitleView] and the line's [menuView]. The layout binds no expression and the app's
 * mapper does not name it, so it is inflated here directly.
 */
class MemberItemBinding private constructor(val root: View) {
    val rowView: View = root.findViewById<View>(R.id.rowView)!!
    val titleView: TextView = root.findViewById<TextView>(R.id.titleView)!!
    val subtitleView: TextView = root.findViewById<TextView>(R.id.subtitleView)!!
    val menuView: View = root.findViewById<View>(R.id.menuView)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MemberItemBinding =
            MemberItemBinding(inflater.inflate(R.layout.member_item, parent, attachToParent))
    }
}
