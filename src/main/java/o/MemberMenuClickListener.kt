/*
 * Forwards a view click to the holder's no-argument handleClick.
 */
package o

import android.view.View

class MemberMenuClickListener(private val holder: MemberHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.handleClick()
    }
}
