/*
 * Robolectric tests of the main screen: tab switching, the guide and privacy dialogs, the double
 * back press, the home page chosen by channel, the ad-icon badges, and the permission flows of the
 * compass and protractor. Each test reaches the main screen through TestSupport.startToMain, and
 * most first close the dialog found right after it with iv_close. Tests change shared state such
 * as stored MMKVUtil keys, the channel and the ad-icon flag. The @After hook hands that state to
 * TestSupport.resetSettings after every test.
 */
package com.ralvolia.distance

import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.counterhkfy.almighty.R
import com.cssq.base.config.AppInfo
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.MMKVUtil
import com.ralvolia.distance.TestSupport.dialog
import com.ralvolia.distance.TestSupport.idle
import com.ralvolia.distance.TestSupport.opened
import com.ralvolia.distance.TestSupport.startToMain
import com.ralvolia.distance.TestSupport.tap
import com.ralvolia.distance.TestSupport.toast
import com.ralvolia.distance.ui.home.HomeFragment
import com.ralvolia.distance.ui.home.activity.ProtractorActivity
import com.ralvolia.distance.ui.home.activity.RulerActivity
import com.ralvolia.distance.ui.home.fragment.HomeFragmentNew
import com.ralvolia.distance.ui.main.MainActivity
import com.ralvolia.distance.ui.record.RecordFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J2 main screen and J3 home tools. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainScreenTest {
    @After
    fun tearDown() = TestSupport.resetSettings()

    /**
     * The tests expect the pager's pages to appear among these fragments of the activity.
     */
    private fun fragmentsOf(main: MainActivity) = main.supportFragmentManager.fragments

    @Test
    fun tabClicksSwitchPagesAndLook() {
        val main = startToMain()
        tap(dialog(), R.id.iv_close)
        val tabs = main.findViewById<ViewGroup>(R.id.ll_tab_host)
        // Child 1 of the tab host is the records tab. Page 1 of the pager and the selected state
        // of the tab labels must follow it.
        tabs.getChildAt(1).performClick()
        idle()
        assertEquals(1, main.findViewById<ViewPager2>(R.id.vp_fragments).currentItem)
        assertTrue(tabs.getChildAt(1).findViewById<View>(R.id.tv_des).isSelected)
        assertFalse(tabs.getChildAt(0).findViewById<View>(R.id.tv_des).isSelected)
        assertTrue(fragmentsOf(main).any { it is RecordFragment && it.isResumed })
    }

    @Test
    fun guideDialogStartOpensTheRulerWhichThenAsksForPrivacy() {
        val main = startToMain()
        // Cleared after startup and before the ruler opens, so the ruler finds the agreement not
        // yet shown and asks for it.
        MMKVUtil.save("has_show_agreement", false)
        tap(dialog(), R.id.btn_start)
        assertTrue(MMKVUtil.get("is_touch_guide_dialog", false))
        val ruler = opened(RulerActivity::class.java)
        idle()
        val privacy = dialog()
        assertTrue(privacy.isShowing)
        tap(privacy, R.id.ll_allow)
        // Lets 800 ms of looper time pass after allowing, then checks the stored flag and that
        // neither activity is closing.
        idle(800)
        assertTrue(MMKVUtil.get("has_show_agreement", false))
        assertFalse(ruler.isFinishing || main.isFinishing)
    }

    @Test
    fun backTwiceWithinTwoSecondsLeaves() {
        val main = startToMain()
        tap(dialog(), R.id.iv_close)
        // The clock runs 2000 ms before the first press. The two presses then come with no time
        // between them, so the second falls within two seconds of the first.
        idle(2000)
        main.onBackPressed()
        assertEquals("再按一次退出应用", toast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun channel004GetsTheShortHome() {
        // Set before startToMain, so the main screen is built with this channel in place.
        AppInfo.channel = "004"
        val main = startToMain()
        assertTrue(fragmentsOf(main).any { it is HomeFragmentNew })
        assertFalse(fragmentsOf(main).any { it is HomeFragment })
    }

    @Test
    fun adIconOffHidesBadgesAndOpensToolsAtOnce() {
        val main = startToMain()
        tap(dialog(), R.id.iv_close)
        // With the ad-icon flag left as it is, the ruler's badge is gone and a tap on the row
        // opens the ruler.
        assertEquals(View.GONE, main.findViewById<View>(R.id.img_player_ruler).visibility)
        main.findViewById<View>(R.id.layout_ruler).performClick()
        opened(RulerActivity::class.java)
    }

    @Test
    fun adIconOnOpensToolsAfterTheReward() {
        // Turned on before startup. The badge must then show, and the ruler must still open after
        // the tap.
        ProjectConfig.config.isShowAdIcon = true
        val main = startToMain()
        tap(dialog(), R.id.iv_close)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.img_player_ruler).visibility)
        main.findViewById<View>(R.id.layout_ruler).performClick()
        opened(RulerActivity::class.java)
    }

    /**
     * Reads the latest permission request the activity made and answers every permission in it
     * with result. On a grant, the permissions are first granted to the app, so later permission
     * checks agree with the callback. idle then lets the activity act on the answer.
     */
    private fun answerPermissions(main: MainActivity, result: Int) {
        val request = shadowOf(main).lastRequestedPermission
        if (result == PackageManager.PERMISSION_GRANTED) TestSupport.grant(*request.requestedPermissions)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
        idle()
    }

    @Test
    fun compassRefusalOpensNothingAndOffersTheSettings() {
        val main = startToMain()
        tap(dialog(), R.id.iv_close)
        main.findViewById<View>(R.id.layout_compass).performClick()
        val tips = dialog()
        assertEquals("定位权限：用于指南针功能", tips.findViewById<TextView>(R.id.tv_content).text.toString())
        // Denying closes the rationale dialog and brings up a second dialog that points to the app
        // settings.
        answerPermissions(main, PackageManager.PERMISSION_DENIED)
        assertFalse(tips.isShowing)
        val settings = dialog()
        assertEquals("定位权限已关闭，如需使用指南针功能，请前往设置中打开", settings.findViewById<TextView>(R.id.tv_content).text.toString())
        tap(settings, R.id.btn_sure)
        // nextStartedActivity takes the settings intent off the queue, and the check after it
        // expects no other screen to have been opened.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(TestSupport.app).nextStartedActivity.action)
        assertNull(TestSupport.nextOpened())
    }

    @Test
    fun cameraGrantOpensTheProtractor() {
        val main = startToMain()
        tap(dialog(), R.id.iv_close)
        main.findViewById<View>(R.id.layout_protractor).performClick()
        // A grant leads straight to the protractor screen.
        answerPermissions(main, PackageManager.PERMISSION_GRANTED)
        assertEquals(ProtractorActivity::class.java.name, TestSupport.nextOpened())
    }
}
