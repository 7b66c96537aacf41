package app

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.soldeno.lysn.moim.domain.MoimInfo
import common.AppUtils
import o.TranslateManager
import java.util.Locale

/**
 * The base of a moim's header (app.MoimHeaderView, its first-commit subclass; this base stands nowhere, so it is
 * written from that subclass's calls, layout moim_header_view): a cover beside the moim's name and
 * description in a container, and a mark ([visibilityView]) that the subclass shows. With a [translator] the name and
 * description show the translation held for the device's language (TranslateManager.find); nothing sets one, and
 * [transKeyLang] (the language the moim's texts are written in) stands nowhere either.
 */
open class BaseMoimHeaderView(context: Context) : RelativeLayout(context) {
    var translator: TranslateManager? = null
    var transKeyLang: String? = null
    protected val container: View
    protected val cover: View
    protected val nameView: TextView
    protected val descView: TextView
    protected val visibilityView: View

    init {
        LayoutInflater.from(context).inflate(R.layout.moim_header_view, this, true)
        container = findViewById<View>(R.id.moim_header_container)!!
        cover = findViewById<View>(R.id.moim_header_cover)!!
        nameView = findViewById<TextView>(R.id.moim_header_name)!!
        descView = findViewById<TextView>(R.id.moim_header_description)!!
        visibilityView = findViewById<View>(R.id.moim_header_mark)!!
    }

    /** Shows the moim: the layout of its contents, its name and its description. */
    open fun bind(moimInfo: MoimInfo, adminUser: Boolean) {
        setContents(moimInfo)
        bindName(moimInfo)
        bindDescription(moimInfo)
    }

    open fun setContents(moimInfo: MoimInfo) {
    }

    open fun bindName(info: MoimInfo) {
        nameView.text = info.name
    }

    open fun bindDescription(info: MoimInfo) {
        descView.text = info.description
    }

    /** The translation of [text] held for the device's language, or the text itself. */
    protected fun translate(text: String): String =
        translator?.find(listOf(text), Locale.getDefault().language)?.translated?.firstOrNull() ?: text

    /** Whether the original is asked for ([original]): no translation then. */
    protected fun checkFlag(original: Boolean): Boolean = original

    /** Whether the device's language is the one the moim's texts are written in ([transKeyLang]). */
    protected fun currentLangIsTransKeyLang(): Boolean = Locale.getDefault().language == transKeyLang
}

/** [dp] in pixels on this context's screen (AppUtils.dpToPx). */
fun Context.dpToPx(dp: Float): Int = AppUtils.dpToPx(this, dp)
