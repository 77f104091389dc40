/*
 * Robolectric tests of the measuring tools on an xxhdpi screen: distance and height from phone
 * tilt, the height label and its dialog, the ruler, the protractor, the magnifier zoom and the
 * guide hints. openTool is the common entry. It adds a back camera for camera tools, adds a
 * rotation-vector sensor, grants the camera, starts the main screen and taps the tool's row. For
 * tools with a guidance screen, it also checks the hint dialog and then presses measure. tilt
 * feeds rotation vectors to that sensor, and addPointAndOpenResult checks the extras the result
 * screen is started with.
 */
package com.ralvolia.distance

import android.Manifest
import android.app.Activity
import android.graphics.Rect
import android.hardware.Sensor
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.camera.lifecycle.ProcessCameraProvider
import com.counterhkfy.almighty.R
import com.ralvolia.distance.TestSupport.app
import com.ralvolia.distance.TestSupport.dialog
import com.ralvolia.distance.TestSupport.opened
import com.ralvolia.distance.TestSupport.settle
import com.ralvolia.distance.TestSupport.tap
import com.ralvolia.distance.ui.home.activity.DistanceOperationGuidanceActivity
import com.ralvolia.distance.ui.home.activity.HeightOperationGuidanceActivity
import com.ralvolia.distance.ui.home.activity.MagnifierActivity
import com.ralvolia.distance.ui.home.activity.MeasureDistanceActivity
import com.ralvolia.distance.ui.home.activity.MeasureHeightActivity
import com.ralvolia.distance.ui.home.activity.MeasureResultActivity
import com.ralvolia.distance.ui.home.activity.MeasureResultActivity.Companion.ARGUMENT_DEPRESSION_ANGLE
import com.ralvolia.distance.ui.home.activity.MeasureResultActivity.Companion.ARGUMENT_ELEVATION_ANGLE
import com.ralvolia.distance.ui.home.activity.MeasureResultActivity.Companion.ARGUMENT_TYPE
import com.ralvolia.distance.ui.home.activity.ProtractorActivity
import com.ralvolia.distance.ui.home.activity.RulerActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DistanceRepository
import unnamed.HeightRepository
import unnamed.HeightStore
import kotlin.math.cos
import kotlin.math.sin

/** J4 distance, J5 height, J6 height label, J7 ruler, J8 protractor, J10 magnifier, J18 guide hint. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class MeasureToolsTest {
    /**
     * Set by openTool for every tool but the ruler, and read in tearDown to decide whether to shut
     * the camera down.
     */
    private var camera = false
    /**
     * The rotation-vector sensor added by openTool, which tilt sends its readings to.
     */
    private lateinit var rotation: Sensor

    @After
    fun tearDown() {
        if (camera) TestSupport.shutDownCamera()
        TestSupport.resetSettings()
    }

    /** From the home tab, camera granted: taps [row], then the guide's measure button when [guide] is given. */
    private fun <A : Activity> openTool(row: Int, cls: Class<A>, guide: Class<out Activity>? = null, maxZoom: Float = 8f): A {
        // The ruler is the only tool opened here without adding a back camera.
        camera = cls != RulerActivity::class.java
        if (camera) TestSupport.addBackCamera(maxZoom)
        rotation = TestSupport.addSensor(Sensor.TYPE_ROTATION_VECTOR)
        // Granted before the main screen starts, ahead of any camera permission check.
        TestSupport.grant(Manifest.permission.CAMERA)
        val main = TestSupport.startToMain()
        tap(dialog(), R.id.iv_close)
        main.findViewById<View>(row).performClick()
        if (guide != null) opened(guide).run {
            // The hint button shows on the guidance screen and opens the hint dialog.
            val hint = findViewById<View>(R.id.img_hint)
            assertTrue(hint.isShown && hint.getGlobalVisibleRect(Rect()))
            hint.performClick()
            assertTrue(dialog().isShowing)
            tap(dialog(), R.id.btn_close)
            findViewById<View>(R.id.tv_measure_button).performClick()
        }
        // settle lets the tool screen finish its startup work before the test uses it.
        return opened(cls).also { settle() }
    }

    private fun distanceScreen() =
        openTool(R.id.layout_measure_distance, MeasureDistanceActivity::class.java, DistanceOperationGuidanceActivity::class.java)

    private fun heightScreen() =
        openTool(R.id.layout_measure_height, MeasureHeightActivity::class.java, HeightOperationGuidanceActivity::class.java)

    /** Sends the rotation vector of a phone at [pitch] and [roll] degrees (rotation about x, then y). */
    private fun tilt(pitch: Double, roll: Double = 0.0) {
        // Builds the unit quaternion for a turn of -pitch about x followed by roll about y, as (x,
        // y, z, w) = (sin a cos b, cos a sin b, sin a sin b, cos a cos b) with half-angles a and
        // b. For example, tilt(-60.0) sends (0.5, 0, 0, 0.866), a 60° turn about x.
        val a = Math.toRadians(-pitch) / 2
        val b = Math.toRadians(roll) / 2
        TestSupport.sendSensor(rotation, (sin(a) * cos(b)).toFloat(), (cos(a) * sin(b)).toFloat(),
            (sin(a) * sin(b)).toFloat(), (cos(a) * cos(b)).toFloat())
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * The event has down time and event time 0 and no meta state, and it is dispatched straight to
     * v.
     */
    private fun touch(v: View, action: Int, x: Float, y: Float) =
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    private fun addPointAndOpenResult(screen: Activity, type: Int, angleKey: String, angle: Double): MeasureResultActivity {
        screen.findViewById<View>(R.id.layout_add_point).performClick()
        // peekNextStartedActivity reads the result intent without removing it from the queue.
        val intent = shadowOf(app).peekNextStartedActivity()
        assertEquals(type, intent.getIntExtra(ARGUMENT_TYPE, -1))
        // The angle must match within 0.01 degrees. A missing extra reads as -1.0 and fails the
        // check.
        assertEquals(angle, intent.getDoubleExtra(angleKey, -1.0), 0.01)
        return opened(MeasureResultActivity::class.java).also { settle() }
    }

    @Test
    fun distanceFromPitchIsShownAndSaved() {
        HeightStore.saveHeight(150f)
        val screen = distanceScreen()
        // Pitch -60 gives a depression angle of 30 degrees. With height 150, the expected 259.81
        // is 150 × tan 60°, that is, 150 / tan 30°.
        tilt(-60.0)
        val result = addPointAndOpenResult(screen, 0, ARGUMENT_DEPRESSION_ANGLE, 30.0)
        assertEquals("259.81", text(result, R.id.result_text))
        assertEquals("目标距离", text(result, R.id.title_text))
        // The result screen also stores the value, and it must be the only row in the distance
        // table.
        assertEquals(listOf("259.81"), runBlocking { DistanceRepository.queryByLimit(0, 10) }.map { it.distance })
    }

    @Test
    fun heightBelowTheHorizonAndReturnGoesBackToTheBottomStep() {
        HeightStore.saveHeight(150f)
        val screen = heightScreen()
        tilt(-45.0)
        // The first point fixes the bottom at pitch -45, and the title switches to the top step's
        // text.
        screen.findViewById<View>(R.id.layout_add_point).performClick()
        assertEquals("顶部", text(screen, R.id.tv_title))
        tilt(-60.0)
        val result = addPointAndOpenResult(screen, 1, ARGUMENT_ELEVATION_ANGLE, 30.0)
        // distance 150 x tan(45) = 150; elevation 30 < 90: 150 - 150 x tan(30)
        assertEquals("63.40", text(result, R.id.result_text))
        assertEquals(listOf("63.40"), runBlocking { HeightRepository.queryByLimit(0, 10) }.map { it.height })

        // Going back finishes the result screen with RESULT_OK. Handing that result to the measure
        // screen by hand must return it to the bottom step.
        result.findViewById<View>(R.id.back_button).performClick()
        assertTrue(result.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(result).resultCode)
        shadowOf(screen).receiveResult(result.intent, shadowOf(result).resultCode, shadowOf(result).resultIntent)
        assertEquals("底部", text(screen, R.id.tv_title))
    }

    @Test
    fun heightAboveTheHorizonWhenThePhoneLeansBack() {
        HeightStore.saveHeight(150f)
        val screen = heightScreen()
        tilt(-45.0)
        screen.findViewById<View>(R.id.layout_add_point).performClick()
        // The same pitch with a roll of 170° makes the phone lean back past upright, so the
        // elevation extra is 120.
        tilt(-60.0, roll = 170.0)
        val result = addPointAndOpenResult(screen, 1, ARGUMENT_ELEVATION_ANGLE, 120.0)
        // elevation 120 >= 90: 150 + 150 x tan(30)
        assertEquals("236.60", text(result, R.id.result_text))
        // The elevation label shows 120 - 90 = 30.
        assertEquals("30.00度", text(result, R.id.elevation_text))
    }

    @Test
    fun heightLabelFollowsTheDialog() {
        HeightStore.saveHeight(150f)
        val screen = distanceScreen()
        // The label shows the stored height with one decimal, and the dialog field starts with the
        // same value.
        assertEquals("身高150.0cm", text(screen, R.id.tv_height))
        screen.findViewById<View>(R.id.layout_edit).performClick()
        val input = dialog()
        val field = input.findViewById<EditText>(R.id.et_height)
        assertEquals("150.0", field.text.toString())
        // Empty input is refused with a toast and the dialog stays open. A lone dot is refused
        // too. Only a number closes the dialog, updates the label and is saved to HeightStore.
        field.setText("")
        tap(input, R.id.btn_confirm)
        assertEquals("请输入您的身高", TestSupport.toast())
        assertTrue(input.isShowing)
        field.setText(".")
        tap(input, R.id.btn_confirm)
        assertTrue(input.isShowing)
        field.setText("165")
        tap(input, R.id.btn_confirm)
        assertFalse(input.isShowing)
        assertEquals("身高165.0cm", text(screen, R.id.tv_height))
        assertEquals(165f, HeightStore.getHeight())
    }

    @Test
    fun protractorDragShowsWholeDegreesAndResetShows90() {
        val screen = openTool(R.id.layout_protractor, ProtractorActivity::class.java)
        val view = screen.findViewById<View>(R.id.protractor_view)
        val cx = view.width / 2f
        // At xxhdpi the density is 3, so this centre sits 30 px above the view's bottom edge.
        val cy = view.height - 10 * view.resources.displayMetrics.density
        // The pointer follows a finger that stays within 8 degrees of it: sweep from upright to 47.6.
        val points = (listOf(89.0) + (84 downTo 49 step 5).map { it.toDouble() } + 47.6).map {
            // Each point lies 300 px from that centre at the given angle. Screen y grows downward,
            // hence the minus on the sine.
            val r = Math.toRadians(it)
            floatArrayOf(cx + 300 * cos(r).toFloat(), cy - 300 * sin(r).toFloat())
        }
        touch(view, MotionEvent.ACTION_DOWN, points[0][0], points[0][1])
        points.forEach { touch(view, MotionEvent.ACTION_MOVE, it[0], it[1]) }
        touch(view, MotionEvent.ACTION_UP, points.last()[0], points.last()[1])
        // The pointer ends at 47.6, and the label rounds it to 48.
        assertEquals("48°", text(screen, R.id.tv_angle))

        // Reset puts the pointer back upright.
        screen.findViewById<View>(R.id.tv_reset).performClick()
        assertEquals("90°", text(screen, R.id.tv_angle))
    }

    /** One gesture on the ruler: down on the arrow where it stands, move by [fraction] of the track, up. */
    private fun rulerDrag(screen: RulerActivity, fraction: Float) {
        val ruler = screen.findViewById<View>(R.id.ruler_view)
        // The down point is the arrow's top margin plus 10 px, in the ruler view's coordinates.
        val top = 10f + (screen.findViewById<View>(R.id.layout_arrow).layoutParams as ViewGroup.MarginLayoutParams).topMargin
        // fraction is measured against img_ruler_left's height. So 0.5 moves half that length,
        // while 2 and -2 overshoot both ends.
        val y = top + fraction * screen.findViewById<View>(R.id.img_ruler_left).height
        touch(ruler, MotionEvent.ACTION_DOWN, 100f, top)
        touch(ruler, MotionEvent.ACTION_MOVE, 100f, y)
        touch(ruler, MotionEvent.ACTION_UP, 100f, y)
    }

    private fun ruler() = openTool(R.id.layout_ruler, RulerActivity::class.java)

    @Test
    fun rulerDragShowsTheValueInCm() {
        val screen = ruler()
        // A touch that starts below the arrow moves nothing.
        val ruler = screen.findViewById<View>(R.id.ruler_view)
        touch(ruler, MotionEvent.ACTION_DOWN, 100f, 300f)
        touch(ruler, MotionEvent.ACTION_MOVE, 100f, 400f)
        touch(ruler, MotionEvent.ACTION_UP, 100f, 400f)
        assertEquals("0.00cm", text(screen, R.id.tv_res))
        rulerDrag(screen, 0.5f)
        val shown = text(screen, R.id.tv_res)
        assertTrue(shown, shown.matches(Regex("\\d+\\.\\d\\dcm")))
        // Half the length reads about 5.5 cm, within 0.02.
        assertEquals(5.5, shown.removeSuffix("cm").toDouble(), 0.02)
    }

    @Test
    fun rulerStopsAtBothEndsOfTheTrack() {
        val screen = ruler()
        // Dragging past either end stops the reading at 11.00 or at 0.00.
        rulerDrag(screen, 2f)
        assertEquals("11.00cm", text(screen, R.id.tv_res))
        rulerDrag(screen, -2f)
        assertEquals("0.00cm", text(screen, R.id.tv_res))
    }

    private fun magnifier(): Pair<MagnifierActivity, () -> Float> {
        // A camera with a maximum zoom of 3 gives the 1× to 3× range that the seek bar covers.
        val screen = openTool(R.id.layout_magnifier, MagnifierActivity::class.java, maxZoom = 3f)
        val info = ProcessCameraProvider.getInstance(app).get().availableCameraInfos.single()
        // The returned lambda settles first, so the zoom state it reads reflects the last change.
        return screen to { settle(); info.zoomState.value!!.zoomRatio }
    }

    /**
     * minus is the expected icon of iv_lock and plus that of iv_flashlight. Each icon's resource
     * shows whether a step in that direction is still possible.
     */
    private fun assertIcons(screen: Activity, minus: Int, plus: Int) {
        assertEquals(minus, shadowOf(screen.findViewById<ImageView>(R.id.iv_lock).drawable).createdFromResId)
        assertEquals(plus, shadowOf(screen.findViewById<ImageView>(R.id.iv_flashlight).drawable).createdFromResId)
    }

    @Test
    fun magnifierSeekBarSetsTheZoom() {
        val (screen, zoom) = magnifier()
        val seekBar = screen.findViewById<SeekBar>(R.id.zoom_seek_bar)
        // Progress 0 to 2 spans zoom 1× to 3×, so progress 1 gives 2×.
        assertEquals(2, seekBar.max)
        assertEquals(1f, zoom())
        seekBar.progress = 1
        assertEquals(2f, zoom())
        assertIcons(screen, R.drawable.icon_magnifire_subtract_enable, R.drawable.icon_magnifire_add_enable)
    }

    @Test
    fun magnifierButtonsStepWithinTheRangeAndTurnAtTheEnds() {
        val (screen, zoom) = magnifier()
        val seekBar = screen.findViewById<SeekBar>(R.id.zoom_seek_bar)
        assertIcons(screen, R.drawable.icon_magnifire_subtract_unable, R.drawable.icon_magnifire_add_enable)
        // Three plus taps from 1× go past the 3× end, and zoom and progress stay at the top.
        repeat(3) { screen.findViewById<View>(R.id.iv_flashlight).performClick() }
        assertEquals(3f, zoom())
        assertEquals(2, seekBar.progress)
        assertIcons(screen, R.drawable.icon_magnifire_subtract_enable, R.drawable.icon_magnifire_add_unable)
        // Three minus taps likewise stop at 1× and progress 0.
        repeat(3) { screen.findViewById<View>(R.id.iv_lock).performClick() }
        assertEquals(1f, zoom())
        assertEquals(0, seekBar.progress)
        assertIcons(screen, R.drawable.icon_magnifire_subtract_unable, R.drawable.icon_magnifire_add_enable)
    }

    @Test
    fun resultGuideButtonOpensTheHintWhoseButtonsCloseIt() {
        val screen = distanceScreen()
        tilt(-60.0)
        val result = addPointAndOpenResult(screen, 0, ARGUMENT_DEPRESSION_ANGLE, 30.0)
        // The hint is reopened for each button, and each of the three must close it.
        for (button in listOf(R.id.btn_close, R.id.btn_confirm, R.id.layout_hint)) {
            result.findViewById<View>(R.id.guide_button).performClick()
            val hint = dialog()
            assertTrue(hint.isShowing)
            tap(hint, button)
            assertFalse(hint.isShowing)
        }
    }
}
