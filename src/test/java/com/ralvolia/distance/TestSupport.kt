package com.ralvolia.distance

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.os.Looper
import android.util.Range
import android.util.Size
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import com.counterhkfy.almighty.R
import com.cssq.base.config.AppInfo
import com.cssq.base.config.ProjectConfig
import com.didichuxing.doraemonkit.util.Utils
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Robolectric makes a new Application for each test (robolectric.properties names this one); binds the
 * app's Utils.getApp() to it at once, as its first call does in the app's one process.
 */
class TestApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
    }
}

/** Drives the app as a user would under Robolectric: start, taps, devices, and what the screen shows. */
object TestSupport {
    val app get() = RuntimeEnvironment.getApplication()

    /** Settings kept in the stand-ins' static fields outlive one test: put them back. */
    fun resetSettings() {
        ProjectConfig.config.isShowAdIcon = false
        ProjectConfig.removeAdFeed = false
        AppInfo.channel = "001"
    }

    fun idle(ms: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        if (ms > 0) looper.idleFor(Duration.ofMillis(ms)) else looper.idle()
    }

    /** Lets background work (database, network, camera) finish and the main thread handle its result. */
    fun settle(rounds: Int = 20) = repeat(rounds) { idle(); Thread.sleep(20) }

    fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)

    fun <A : Activity> launch(cls: Class<A>): A = Robolectric.buildActivity(cls).setup().get()

    /** Opens the activity that the app asked to start last, as the system would. */
    fun <A : Activity> opened(cls: Class<A>): A {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun nextOpened(): String? = shadowOf(app).nextStartedActivity?.component?.className

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    fun tap(dialog: Dialog, id: Int) = dialog.findViewById<View>(id).performClick()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** First launch from the launcher: accept the agreement and reach the main screen. */
    fun startToMain(): com.ralvolia.distance.ui.main.MainActivity {
        launch(com.ralvolia.distance.ui.splash.SplashActivity::class.java)
        tap(dialog(), R.id.ll_allow)
        idle(1500)
        return opened(com.ralvolia.distance.ui.main.MainActivity::class.java)
    }

    fun addSensor(type: Int): Sensor = ShadowSensor.newInstance(type).also {
        shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(it)
    }

    fun sendSensor(sensor: Sensor, vararg values: Float) =
        shadowOf(app.getSystemService(SensorManager::class.java))
            .sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build())

    /** A back camera with zoom 1..[maxZoom], as Robolectric's camera shadows present one. */
    fun addBackCamera(maxZoom: Float = 8f) {
        val chars = ShadowCameraCharacteristics.newCameraCharacteristics()
        val sc = Shadow.extract<ShadowCameraCharacteristics>(chars)
        sc.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        sc.set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        sc.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        sc.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
            intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
        sc.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 4000, 3000))
        sc.set(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, Range(1f, maxZoom))
        sc.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, maxZoom)
        val map = StreamConfigurationMapBuilder.newBuilder()
        for (format in intArrayOf(0x22, ImageFormat.YUV_420_888, 0x21)) {
            map.addOutputSize(format, Size(1920, 1080)).addOutputSize(format, Size(1280, 720))
        }
        sc.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map.build())
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", chars)
    }

    fun shutDownCamera() {
        val future = ProcessCameraProvider.getInstance(app as Context)
        if (future.isDone) future.get().run { unbindAll(); shutdownAsync().get(5, TimeUnit.SECONDS) }
    }
}
