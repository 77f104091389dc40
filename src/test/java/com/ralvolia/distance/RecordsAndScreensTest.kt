/*
 * Robolectric tests of the records tab and of three home tools: the distance guide, the level and
 * the compass. records opens the tab and returns the distance or height page, found by tag in the
 * record fragment's child manager. rows and records read that page's adapter data, and drag pulls
 * the list to refresh it or load more. Records enter through DistanceRepository and
 * HeightRepository or from a result screen, and the tests check them in the list and in the
 * repository. Sensors and locations come from TestSupport and the LocationManager shadow, and
 * centres records where a view draws its bitmaps.
 */
package com.ralvolia.distance

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.hardware.Sensor
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.counterhkfy.almighty.R
import com.cssq.base.config.ProjectConfig
import com.ralvolia.distance.TestSupport.addSensor
import com.ralvolia.distance.TestSupport.app
import com.ralvolia.distance.TestSupport.dialog
import com.ralvolia.distance.TestSupport.grant
import com.ralvolia.distance.TestSupport.idle
import com.ralvolia.distance.TestSupport.nextOpened
import com.ralvolia.distance.TestSupport.opened
import com.ralvolia.distance.TestSupport.sendSensor
import com.ralvolia.distance.TestSupport.settle
import com.ralvolia.distance.TestSupport.startToMain
import com.ralvolia.distance.TestSupport.tap
import com.ralvolia.distance.db.table.DistanceBean
import com.ralvolia.distance.db.table.HeightBean
import com.ralvolia.distance.ui.home.activity.CompassActivity
import com.ralvolia.distance.ui.home.activity.DistanceOperationGuidanceActivity
import com.ralvolia.distance.ui.home.activity.HorizontalMeasureActivity
import com.ralvolia.distance.ui.home.activity.MeasureDistanceActivity
import com.ralvolia.distance.ui.home.activity.MeasureResultActivity
import com.ralvolia.distance.ui.home.widget.HomeHorizontalMeasureView
import com.ralvolia.distance.ui.home.widget.HomeHorizontalMesaureH
import com.ralvolia.distance.ui.home.widget.HomeHorizontalMesaureV
import com.ralvolia.distance.ui.main.MainActivity
import com.ralvolia.distance.ui.record.RecordFragment
import com.ralvolia.distance.ui.record.adapter.BaseAdMultiItemQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DistanceRepository
import unnamed.HeightRepository
import unnamed.MultiItemBean

/** J12 records tab; J4 distance guide, J9 level, J11 compass. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RecordsAndScreensTest {
    @After
    fun tearDown() = TestSupport.resetSettings()

    /**
     * Returns the main screen with its first dialog closed.
     */
    private fun home(): MainActivity = startToMain().also { tap(dialog(), R.id.iv_close) }

    /** Opens the records tab, on its height sub-tab when [height]; returns the shown page. */
    private fun records(main: MainActivity, height: Boolean = false): View {
        main.findViewById<ViewGroup>(R.id.ll_tab_host).getChildAt(1).performClick()
        // settle after each click lets the tab and sub-tab pages finish loading before the page is
        // looked up.
        settle()
        val record = main.supportFragmentManager.fragments.single { it is RecordFragment }
        if (height) record.requireView().findViewById<View>(R.id.height_tab).performClick()
        settle()
        // The pages sit in the record fragment's child manager under these tags, and the !! fails
        // the test when the page is missing.
        val page: Fragment = record.childFragmentManager.findFragmentByTag(if (height) "TAG_HEIGHT" else "TAG_DISTANCE")!!
        return page.requireView()
    }

    private fun list(page: View) = page.findViewById<RecyclerView>(R.id.recycler_view)

    /** The rows as r (record) and A (ad), e.g. "rrrrA". */
    private fun rows(page: View) =
        (list(page).adapter as BaseAdMultiItemQuickAdapter).data.joinToString("") { if (it.itemType == 1) "r" else "A" }

    /**
     * Keeps only rows with non-null data, in list order, and the callers cast them to the record
     * beans.
     */
    private fun records(page: View) =
        (list(page).adapter as BaseAdMultiItemQuickAdapter).data.mapNotNull { (it as MultiItemBean).data }

    /** A finger pulling the list by [dy] px (up when negative) and letting go. */
    private fun drag(page: View, dy: Float) {
        // Presses at the layout's centre, moves to dy in 20 steps with 16 ms of looper time after
        // each event, then lets go. A negative dy pulls up to load more rows, and a positive dy
        // pulls down to refresh.
        val layout = page.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        val x = layout.width / 2f
        val y = layout.height / 2f
        fun touch(action: Int, at: Float) {
            layout.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, at, 0))
            idle(16)
        }
        touch(MotionEvent.ACTION_DOWN, y)
        for (i in 1..20) touch(MotionEvent.ACTION_MOVE, y + dy * i / 20)
        touch(MotionEvent.ACTION_UP, y + dy)
        // The 2000 ms wait and settle give the refresh or load time to finish and the list time to
        // update.
        idle(2000)
        settle()
    }

    @Test
    fun savedDistanceResultShowsInTheDistanceList() {
        val page = records(home())
        // The result screen is built straight from an intent with type 0 and a 30 degree
        // depression angle, the extras the measure screen sends.
        val intent = Intent(app, MeasureResultActivity::class.java)
            .putExtra(MeasureResultActivity.ARGUMENT_TYPE, 0)
            .putExtra(MeasureResultActivity.ARGUMENT_DEPRESSION_ANGLE, 30.0)
        val result = Robolectric.buildActivity(MeasureResultActivity::class.java, intent).setup().get()
        settle()
        val shown = result.findViewById<TextView>(R.id.result_text).text.toString()
        // The records page opened earlier must now list exactly the value the result screen
        // showed.
        assertEquals(listOf(shown), records(page).map { (it as DistanceBean).distance })
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.refresh_layout).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.layout_empty).visibility)
    }

    @Test
    fun longPressedHeightRecordIsDeletedAfterConfirming() {
        val main = home()
        // 175.00 is inserted last and must head the list.
        runBlocking { listOf("160.00", "175.00").forEach { HeightRepository.insert(HeightBean(it, "2024-01-01 10:00:00")) } }
        val page = records(main, height = true)
        val row = list(page).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("175.00", row.findViewById<TextView>(R.id.tv_height).text.toString())
        // A long press on the row's layout_container asks for confirmation. Confirming must remove
        // the row from both the list and the repository.
        row.findViewById<View>(R.id.layout_container).performLongClick()
        val confirm = dialog()
        assertEquals("确认删除这条记录？", confirm.findViewById<TextView>(R.id.tv_title).text.toString())
        tap(confirm, R.id.tv_sure)
        settle()
        assertEquals(listOf("160.00"), records(page).map { (it as HeightBean).height })
        assertEquals(listOf("160.00"), runBlocking { HeightRepository.queryByLimit(0, 10) }.map { it.height })
    }

    /** Long-presses the first record row in view and confirms its delete. */
    private fun deleteARow(page: View) {
        // Long-presses the first visible child whose id is layout_container, skipping children
        // without that id.
        val list = list(page)
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.id == R.id.layout_container }.performLongClick()
        tap(dialog(), R.id.tv_sure)
        settle()
    }

    @Test
    fun twelveRecordsLoadTenThenTwelveWithNoAdsWhileAdsAreOff() {
        val main = home()
        // Inserts 0.00 through 11.00 with one timestamp. The list must show 11.00 first, so the
        // last insert comes first.
        runBlocking { repeat(12) { DistanceRepository.insert(DistanceBean("$it.00", "2024-01-01 10:00:00")) } }
        val page = records(main)
        // The first load brings 10 rows. Pulling up loads the other two, ending at 0.00, and
        // deleting one leaves 11.
        assertEquals("r".repeat(10), rows(page))
        assertEquals("11.00", (records(page).first() as DistanceBean).distance)
        drag(page, -600f)
        assertEquals("r".repeat(12), rows(page))
        assertEquals("0.00", (records(page).last() as DistanceBean).distance)
        deleteARow(page)
        assertEquals("r".repeat(11), rows(page))
    }

    @Test
    fun adIconOnPutsAnAdAfterTheFirstAndEveryThirdRecordUntilTheFeedIsRemoved() {
        ProjectConfig.config.isShowAdIcon = true
        val main = home()
        // Ten height records, 10.00 to 19.00, inserted after the ad icon was turned on before
        // startup.
        runBlocking { repeat(10) { HeightRepository.insert(HeightBean("1$it.00", "2024-01-01 10:00:00")) } }
        val page = records(main, height = true)
        // An ad follows records 1, 4, 7 and 10, giving 10 records plus 4 ads in 14 rows.
        assertEquals("rArrrArrrArrrA", rows(page))
        // With removeAdFeed set, a pull-down refresh must rebuild the list with records only.
        ProjectConfig.removeAdFeed = true
        drag(page, 600f)
        assertEquals("r".repeat(10), rows(page))
    }

    @Test
    fun noRecordsShowTheEmptyView() {
        val page = records(home())
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.layout_empty).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.refresh_layout).visibility)
    }

    private fun distanceGuide(): DistanceOperationGuidanceActivity {
        home().findViewById<View>(R.id.layout_measure_distance).performClick()
        return opened(DistanceOperationGuidanceActivity::class.java)
    }

    @Test
    fun guideStepFollowsThePageAndMeasureOpensTheCameraScreen() {
        // The camera is granted up front, so measure opens the camera screen.
        grant(Manifest.permission.CAMERA)
        val guide = distanceGuide()
        val step = guide.findViewById<TextView>(R.id.tv_guide_step)
        assertEquals("1/3", step.text.toString())
        // Moving the pager to its last page must make the step label read 3/3.
        guide.findViewById<ViewPager>(R.id.guide_viewpager).currentItem = 2
        assertEquals("3/3", step.text.toString())
        guide.findViewById<View>(R.id.tv_measure_button).performClick()
        assertEquals(MeasureDistanceActivity::class.java.name, nextOpened())
    }

    @Test
    fun measureWithoutCameraPermissionAsksForItAndOpensNothing() {
        val guide = distanceGuide()
        guide.findViewById<View>(R.id.tv_measure_button).performClick()
        idle()
        // Without the permission, measure shows a rationale dialog, requests CAMERA and opens no
        // screen.
        assertEquals("相机权限：用于量角器、放大镜，测距等功能", dialog().findViewById<TextView>(R.id.tv_content).text.toString())
        assertTrue(dialog().isShowing)
        assertTrue(Manifest.permission.CAMERA in shadowOf(guide).lastRequestedPermission.requestedPermissions)
        assertNull(nextOpened())
    }

    /** The centre of each bitmap that [view] draws, in order. */
    private fun centres(view: View): List<Pair<Float, Float>> {
        // Only the drawBitmap(Bitmap, Float, Float, Paint?) overload is captured, as left plus
        // half the width and top plus half the height. The canvas draws into a bitmap of the
        // view's size, so all other drawing lands there unrecorded.
        val drawn = ArrayList<Pair<Float, Float>>()
        view.draw(object : Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)) {
            override fun drawBitmap(bitmap: Bitmap, left: Float, top: Float, paint: Paint?) {
                drawn.add(left + bitmap.width / 2f to top + bitmap.height / 2f)
            }
        })
        return drawn
    }

    @Test
    fun tiltMovesTheBubbleAndShowsTheAngles() {
        // Added before the level screen opens.
        val accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER)
        home().findViewById<View>(R.id.layout_horizontal_measure).performClick()
        val level = opened(HorizontalMeasureActivity::class.java)
        val dial = level.findViewById<HomeHorizontalMeasureView>(R.id.layout_horizontal_measure)
        // Level at the start: the dial draws its background and then the dot, both centred, and
        // each strip's dot sits at the middle of its track.
        val drawn = centres(dial)
        assertEquals(2, drawn.size)
        drawn.forEach { assertEquals(dial.width / 2f, it.first, 0.01f); assertEquals(dial.height / 2f, it.second, 0.01f) }
        val strip = level.findViewById<View>(R.id.layout_measure_h)
        assertEquals(strip.width / 2f, centres(strip).single().first, 0.01f)
        val column = level.findViewById<View>(R.id.layout_measure_v)
        assertEquals(column.height / 2f, centres(column).single().second, 0.01f)
        // The expected angles fit |g| = √(4 + 9 + 81) = √94 ≈ 9.695: asin(2/9.695) ≈ 11.905° and
        // asin(3/9.695) ≈ 18.025°. The labels round them to one decimal.
        sendSensor(accelerometer, -2f, 3f, 9f)
        assertEquals(11.905, dial.angleX, 0.001)
        assertEquals(18.025, dial.angleY, 0.001)
        assertEquals(11.905, level.findViewById<HomeHorizontalMesaureH>(R.id.layout_measure_h).angleX, 0.001)
        assertEquals(18.025, level.findViewById<HomeHorizontalMesaureV>(R.id.layout_measure_v).angleY, 0.001)
        assertEquals("11.9°", level.findViewById<TextView>(R.id.tv_horizontal).text.toString())
        assertEquals("18.0°", level.findViewById<TextView>(R.id.tv_vertical).text.toString())
    }

    @Test
    fun headingAndLocationReachTheCompassTexts() {
        // Location permissions and an enabled GPS provider are set before the compass opens.
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val rotation = addSensor(Sensor.TYPE_ROTATION_VECTOR)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        home().findViewById<View>(R.id.layout_compass).performClick()
        val compass = opened(CompassActivity::class.java)
        // Before any fix, the position label shows its waiting text.
        assertEquals("定位中", compass.findViewById<TextView>(R.id.tv_position).text.toString())
        // A turn of -90° about the vertical axis: the phone's top points east.
        val half = Math.toRadians(-45.0)
        sendSensor(rotation, 0f, 0f, Math.sin(half).toFloat(), Math.cos(half).toFloat())
        assertEquals("东 90°", compass.findViewById<TextView>(R.id.tv_status).text.toString())
        // The heading must read 90 and the dial image must be turned by -90.
        assertEquals(-90f, compass.findViewById<View>(R.id.iv_compass).rotation)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 39.9042; longitude = 116.4074; altitude = 43.5
        })
        // idle lets the simulated fix reach the compass screen before the texts are read.
        idle()
        // Latitude and longitude show six decimals, altitude gets m appended, and the position
        // label changes once the fix arrives.
        assertEquals("39.904200", compass.findViewById<TextView>(R.id.tv_latitude).text.toString())
        assertEquals("116.407400", compass.findViewById<TextView>(R.id.tv_longitude).text.toString())
        assertEquals("43.5m", compass.findViewById<TextView>(R.id.tv_altitude).text.toString())
        assertEquals("已定位", compass.findViewById<TextView>(R.id.tv_position).text.toString())
    }
}
