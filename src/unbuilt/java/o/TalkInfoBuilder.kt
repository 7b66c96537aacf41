/*
 * Gathers pickers, colours, background items and thumb settings, then build assembles them into a
 * TalkImage, registers this builder with the timeline and redraws it. The public fields can be
 * replaced before build, and the setters return the builder so calls can be chained.
 */
package o

import android.graphics.Color
import java.util.Random

class TalkInfoBuilder(private val timeline: ChatTimeline) {
    @JvmField
    var talkImage: TalkImage? = null
    /**
     * The Random is created once through reflection, and the index picker and timeline colour
     * picker share that single instance.
     */
    private val random = Random::class.java.getDeclaredConstructor().newInstance()

    @JvmField
    var indexPicker: IndexPicker = IndexPicker(random)

    @JvmField
    var timeLineColor: TimeLineColorPicker = TimeLineColorPicker(random)

    @JvmField
    var customActionResults: IntArray = intArrayOf(Color.RED)
    private var textColors = arrayOf(TextColorSpec())
    private var items = arrayOf<ChatRoomBackgroundItem>(ChatRoomBackgroundItem.Default)

    @JvmField
    var colorPicker: ColorPicker = ColorPicker(0.toByte())
    private var thumbSpec = ThumbSpec(0f, 0.01f)

    fun setTextColors(vararg textColors: TextColorSpec): TalkInfoBuilder {
        // Copies the vararg array into a new array, so later changes to the caller's array do not
        // reach the builder.
        this.textColors = textColors.filterIsInstance<TextColorSpec>().toTypedArray()
        return this
    }

    fun setItems(vararg items: ChatRoomBackgroundItem): TalkInfoBuilder {
        this.items = items.filterIsInstance<ChatRoomBackgroundItem>().toTypedArray()
        return this
    }

    /**
     * Each call replaces talkImage with a new instance built from the current field values.
     */
    fun build(owner: TalkOwner) {
        talkImage = TalkImage(indexPicker, timeLineColor, thumbSpec, textColors, items,
            customActionResults, colorPicker, owner)
        // Register with the timeline and redraw it
        timeline.builders.add(this)
        if (timeline.extra != null) {
            timeline.builders.size
        }
        timeline.invalidate()
    }
}
