/*
 * Checks and requests the camera and location permissions through PermissionX. A request first
 * shows a tips dialog explaining the use, then asks the system. The tips dialog closes when the
 * result arrives, or when a denied permission has to be enabled in settings. In that case a second
 * dialog can open this app's settings page.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.didichuxing.doraemonkit.util.Utils
import com.permissionx.guolindev.PermissionX

enum class PermissionEnum {
    READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, READ_PHONE_STATE, CALL_PHONE, READ_CALL_LOG,
    READ_CONTACTS, ANSWER_PHONE_CALLS, CAMERA, LOCATION
}

object PermissionHelper {
    private val CAMERA = listOf(Manifest.permission.CAMERA)
    private val LOCATION = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Checked against the application context, so no activity is needed.
     */
    fun hasCameraPermission() = CAMERA.all { PermissionX.isGranted(Utils.getApp(), it) }

    /**
     * Requires both fine and coarse location; either one alone gives false.
     */
    fun hasCompassPermission() = LOCATION.all { PermissionX.isGranted(Utils.getApp(), it) }

    fun requestCameraPermission(activity: FragmentActivity, callback: (Boolean, List<String>, List<String>) -> Unit) =
        request(activity, CAMERA, PermissionEnum.CAMERA, "相机权限：用于量角器、放大镜，测距等功能", callback)

    fun requestCompassPermission(activity: FragmentActivity, callback: (Boolean, List<String>, List<String>) -> Unit) =
        request(activity, LOCATION, PermissionEnum.LOCATION, "定位权限：用于指南针功能", callback)

    private fun request(
        activity: FragmentActivity,
        permissions: List<String>,
        permissionEnum: PermissionEnum,
        tips: String,
        callback: (Boolean, List<String>, List<String>) -> Unit
    ) {
        val tipsDialog = DialogHelper.showPermissionTipsDialog(activity, tips)
        PermissionX.init(activity).permissions(permissions)
            .onForwardToSettings { _, _ ->
                tipsDialog.dismiss()
                // The dialog's action opens the system details page for this package, where the
                // user can enable the permission.
                DialogHelper.showPermissionSettingsDialog(activity, permissionEnum) {
                    activity.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                    )
                }
            }
            .request { allGranted, grantedList, deniedList ->
                tipsDialog.dismiss()
                // The caller learns whether every permission was granted, plus the granted and
                // denied lists.
                callback(allGranted, grantedList, deniedList)
            }
    }
}
