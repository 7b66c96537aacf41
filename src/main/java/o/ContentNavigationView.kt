/*
 * Builds a navigation bar by inflating its layout into itself. It underlines a fixed link label
 * and shows a "current / last" counter with the current number in bold. Taps on the close button
 * go through a debounce check to the DismissListener passed in at construction. setNavigation may
 * be called at any time after construction to refresh the counter.
 */
package o

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.soldeno.lysn.R
import common.AppUtils

class ContentNavigationView(context: Context, private val dismissListener: DismissListener) : BaseCustomView(context) {
    private var closeButton: View? = null // navigation 닫기 버튼
    private var linkText: TextView? = null
    private var counterText: TextView? = null
    
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val mainView = inflater.inflate(R.layout.view_custom_navigation, this)
        
        closeButton = mainView.findViewById(R.id.btn_close)
        // The tap is routed through the companion helper so that the debounce check applies to
        // every close click.
        closeButton?.setOnClickListener { dismissOnClick(this) }
        
        linkText = mainView.findViewById<TextView>(R.id.text_link_info)?.also {
            // OR-ing in the underline flag keeps the paint flags the TextView already has.
            it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            it.text = context.getString(R.string.star_navigation_link_text)
        }
        
        counterText = mainView.findViewById(R.id.text_peak_counter)
    }
    
    companion object {
        @JvmStatic
        fun dismissOnClick(navigationView: ContentNavigationView) {
            // Dismisses only when AppUtils.debounce allows the click. Otherwise the tap is ignored.
            if (AppUtils.debounce()) navigationView.dismissListener.onDismiss()
        }
    }
    
    fun setNavigation(presentContent: Int, lastContent: Int) {
        // For example, setNavigation(3, 12) produces "3 / 12".
        val builder = SpannableStringBuilder(String.format("%d / %d", presentContent, lastContent))
        val styleSpan = StyleSpan(Typeface.BOLD)
        // The bold span runs from 0 to the character length of presentContent, so in "3 / 12" only
        // "3" is bold. A negative value such as -3 also bolds its minus sign.
        builder.setSpan(styleSpan, 0, presentContent.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        counterText?.text = builder
    }
}
