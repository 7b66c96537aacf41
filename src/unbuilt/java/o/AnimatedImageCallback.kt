package o

import android.content.Context
import android.view.View
import android.widget.TextView

/**
 * Same outcomes as EmoticonLoadCallback, here used for anicon loads through ChatUtils.load.
 */
class AnimatedImageCallback(private val view:View, private val textView:TextView, private val context:Context): EmoticonCacheManager.LoadListener {

    /**
     * An empty result leaves neither the image body nor the label visible.
     */
    override fun onEmpty() {
        view.visibility = View.GONE
        textView.visibility = View.GONE
    }

    override fun onLoaded() {
        BubblePopups.showLabel(context, textView)
        view.visibility = View.VISIBLE
    }

    /**
     * On failure, the body is hidden but the text label still shows.
     */
    override fun onError() {
        view.visibility = View.GONE
        BubblePopups.showLabel(context, textView)
    }

}
