/*
 * Small singletons for app-wide settings: a boolean resource for the agreement mode, the user's
 * height and a user id kept in MMKVUtil, a check for an active network, and an event log line.
 * PhoneSize reads its height through HeightStore, so both share one stored value.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import com.counterhkfy.almighty.R
import com.cssq.base.util.MMKVUtil
import com.didichuxing.doraemonkit.util.Utils
import java.util.UUID

object AgreementConfig {
    fun useStrictAgreement(): Boolean = Utils.getApp().resources.getBoolean(R.bool.use_strict_agreement)
}

object HeightStore {
    private const val KEY = "user_height"

    /**
     * Returns 170 until a height has been saved.
     */
    fun getHeight(): Float = MMKVUtil.get(KEY, 170f)

    fun saveHeight(height: Float) {
        MMKVUtil.save(KEY, height)
    }
}

object PhoneSize {
    // The user's stored height stands for the phone's height above the ground.
    fun heightCm(): Float = HeightStore.getHeight()
}

object UserInfoManager {
    /**
     * An empty stored id means none exists yet, so a random UUID is made, saved and returned, and
     * every later call gets that same value.
     */
    fun getUserId(): String = MMKVUtil.get("user_id", "").ifEmpty {
        UUID.randomUUID().toString().also { MMKVUtil.save("user_id", it) }
    }
}

object NetworkUtil {
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetwork != null
    }
}

object ReportUtil {
    fun onEventObject(event: String) {
        Log.i("ReportUtil", event)
    }
}
