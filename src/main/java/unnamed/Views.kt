/*
 * Holds shortcuts for view visibility, a small builder for styled text, and a dialog with no title
 * bar on a transparent window. span() runs a block on a SpanBuilder and returns the builder as the
 * CharSequence. Inside the block, text() appends plain text, and span() appends text styled by a
 * SpanStyle that its own block fills in.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.Window

fun View.gone() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

class SpanStyle {
    internal var color: Int? = null
    internal var onClick: (() -> Unit)? = null

    fun setTextColor(color: Int) {
        this.color = color
    }

    fun setOnClick(block: () -> Unit) {
        onClick = block
    }
}

class SpanBuilder : SpannableStringBuilder() {
    fun text(text: CharSequence) {
        append(text)
    }

    fun span(text: CharSequence, block: SpanStyle.() -> Unit) {
        val style = SpanStyle().apply(block)
        // start is read before appending, so both spans cover exactly the new text. With
        // SPAN_EXCLUSIVE_EXCLUSIVE, text appended later does not join them. A style with no color
        // and no click adds no span.
        val start = length
        append(text)
        style.color?.let { setSpan(ForegroundColorSpan(it), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        style.onClick?.let { click ->
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = click()
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

fun span(block: SpanBuilder.() -> Unit): CharSequence = SpanBuilder().apply(block)

class CommonDialog(context: Context) : Dialog(context) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
