/*
 * Small helpers for clamping a value, parsing a colour, two-decimal and date text, and converting
 * dp to pixels.
 */
package unnamed

import android.graphics.Color
import com.didichuxing.doraemonkit.util.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * clamp(5, 0, 3) is 3 and clamp(-1, 0, 3) is 0.
 */
fun clamp(value: Float, min: Float, max: Float): Float = maxOf(min, minOf(value, max))

fun hexToColor(hex: String): Int = Color.parseColor(hex)

object ValueFormatter {
    fun format(value: Double): String = "%.2f".format(value)
}

object DateUtils {
    fun formatTime(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(millis))
}

object DisplayUtils {
    /**
     * Adding 0.5 before truncating rounds: 10 dp at density 2.75 gives 28 px.
     */
    fun dpToPx(dp: Int): Int = (dp * Utils.getApp().resources.displayMetrics.density + 0.5f).toInt()
}
