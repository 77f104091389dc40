/*
 * Sends feedback to the configured feedback URL and wraps the server's answer, or any failure, in
 * an ApiResult. Callers can then chain onSuccess and handleError on that result.
 */
package unnamed

import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

open class BaseRepository

class ApiResult(val code: Int, val msg: String) {
    /**
     * Only code 200 counts as success.
     */
    val isSuccess get() = code == 200
}

/**
 * Runs block on success and returns the same result, so handleError can follow: result.onSuccess {
 * … }.handleError().
 */
inline fun ApiResult.onSuccess(block: () -> Unit): ApiResult {
    if (isSuccess) block()
    return this
}

fun ApiResult.handleError() {
    // Shows the message as a short toast only when the code is not 200.
    if (!isSuccess) ToastUtil.showShort(msg)
}

class AppRepository : BaseRepository() {

    // Posts the form-encoded params; the server answers JSON {"code":200,"msg":...}.
    suspend fun commitFeedback(params: HashMap<String, Any>): ApiResult = withContext(Dispatchers.IO) {
        try {
            val connection = URL(ProjectConfig.config.feedbackUrl).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
            // Values are URL-encoded as UTF-8, so a value "a b" is sent as a+b; entry order
            // follows the HashMap.
            val body = params.entries.joinToString("&") { (key, value) -> key + "=" + URLEncoder.encode("$value", "UTF-8") }
            connection.outputStream.use { it.write(body.toByteArray()) }
            // Statuses 400 and above are read from errorStream so the server's JSON error still
            // yields its code and msg.
            val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
            val reply = JSONObject(stream.bufferedReader().use { it.readText() })
            ApiResult(reply.getInt("code"), reply.getString("msg"))
        } catch (e: Exception) {
            // Any exception, including a reply without code or msg, becomes code -1, which
            // isSuccess rejects.
            ApiResult(-1, e.message ?: e.toString())
        }
    }
}
