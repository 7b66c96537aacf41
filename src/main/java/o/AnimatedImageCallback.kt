package o

import app.AnimatedImageLoader

import android.content.Context
import android.view.View
import android.widget.TextView

/**
 * Same outcomes as EmoticonLoadCallback, here used for anicon loads through ChatMessageUtils.loadSticker.
 */
class AnimatedImageCallback(private val view:View, private val textView:TextView, private val context:Context): AnimatedImageLoader.LoadCallback {

    /**
     * While the emoticon is being fetched, neither the image body nor the label shows.
     */
    override fun onStart() {
        view.visibility = View.GONE
        textView.visibility = View.GONE
    }

    override fun onSuccess() {
        BubblePopups.showLabel(context, textView)
        view.visibility = View.VISIBLE
    }

    /**
     * On failure, the body is hidden but the text label still shows.
     */
    override fun onFailure() {
        view.visibility = View.GONE
        BubblePopups.showLabel(context, textView)
    }

}
