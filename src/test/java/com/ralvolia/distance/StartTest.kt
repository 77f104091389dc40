/*
 * Robolectric tests of the app's start, run on a 360 by 640 dp xhdpi screen. The cases are the
 * first launch with the agreement dialog, a later launch without it, an offline start that waits
 * for the network, the strict agreement dialog, and the return from the background. Each test
 * launches SplashActivity and drives the main looper with TestSupport helpers. It follows each
 * requested activity start with opened(), which checks the started class and builds that activity
 * from the intent.
 */
package com.ralvolia.distance

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.counterhkfy.almighty.R
import com.cssq.base.util.MMKVUtil
import com.ralvolia.distance.TestSupport.dialog
import com.ralvolia.distance.TestSupport.idle
import com.ralvolia.distance.TestSupport.launch
import com.ralvolia.distance.TestSupport.opened
import com.ralvolia.distance.TestSupport.tap
import com.ralvolia.distance.TestSupport.toast
import com.ralvolia.distance.databinding.DialogAgreementStrictModeBinding
import com.ralvolia.distance.ui.main.MainActivity
import com.ralvolia.distance.ui.splash.FrontActivity
import com.ralvolia.distance.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import unnamed.DialogHelper
import java.io.File
import java.io.FileOutputStream

/** J1 start, J17 hot launch. `StartTest#startsFromLauncher` is also the README's "start the app" run. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {
    @After
    fun tearDown() = TestSupport.resetSettings()

    /** Prints the texts a screen shows and saves it as a PNG under target/screens. */
    private fun show(name: String, root: View) {
        val texts = mutableListOf<String>()
        // A view that is not VISIBLE stops the walk for its whole subtree, so texts inside a
        // hidden container are skipped even when their own views are VISIBLE.
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        println("SCREEN $name: ${texts.joinToString(" | ")}")
        // A root that has not been laid out still gets its texts printed but no PNG, since a
        // bitmap cannot have a zero size.
        if (root.width > 0 && root.height > 0) {
            // At the xhdpi qualifier a 360 by 640 dp window is 720 by 1280 pixels.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/screens").mkdirs()
            // PNG is lossless, so the quality value of 100 has no effect; use closes the stream
            // even if compress throws.
            FileOutputStream("target/screens/$name.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    @Test
    fun startsFromLauncher() {
        val splash = launch(SplashActivity::class.java)
        show("1-splash", splash.window.decorView)
        // The agreement flag is unset at this point, so the latest dialog is the first-run
        // agreement.
        val agreement = dialog()
        assertTrue(agreement.isShowing)
        show("2-agreement", agreement.window!!.decorView)
        tap(agreement, R.id.ll_allow)
        // Moves the looper clock 1.5 s ahead so that posted and delayed work within that span runs
        // before the checks.
        idle(1500)
        assertTrue(MMKVUtil.get("has_show_agreement", false))
        assertFalse(agreement.isShowing)
        assertTrue(splash.isFinishing)

        // Fails unless the last start the app asked for targets MainActivity.
        val main = opened(MainActivity::class.java)
        idle()
        assertEquals(0, main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_fragments).currentItem)
        val tabs = main.findViewById<ViewGroup>(R.id.ll_tab_host)
        assertEquals(3, tabs.childCount)
        assertTrue(tabs.getChildAt(0).findViewById<View>(R.id.iv_tab).isSelected)
        assertFalse(tabs.getChildAt(1).findViewById<View>(R.id.iv_tab).isSelected)
        show("3-main", main.window.decorView)
        // The latest dialog is now one that appeared after MainActivity started, not the
        // agreement.
        show("4-guide-dialog", dialog().window!!.decorView)
    }

    @Test
    fun laterLaunchShowsNoDialog() {
        // Acts as though the agreement had been accepted on an earlier launch, so the splash must
        // not ask again.
        MMKVUtil.save("has_show_agreement", true)
        val splash = launch(SplashActivity::class.java)
        assertNull(ShadowDialog.getLatestDialog())
        // Runs the looper 700 ms ahead, long enough for the splash to hand over to the main
        // screen.
        idle(700)
        assertTrue(splash.isFinishing)
        opened(MainActivity::class.java)
    }

    @Test
    fun offlineStartWaitsForTheNetwork() {
        MMKVUtil.save("has_show_agreement", true)
        val connectivity = shadowOf(TestSupport.app.getSystemService(ConnectivityManager::class.java))
        // The default network is reported inactive, so the start should stall behind a loading
        // dialog.
        connectivity.setDefaultNetworkActive(false)
        val splash = launch(SplashActivity::class.java)
        val loading = dialog()
        assertTrue(loading.isShowing)
        // The sleep lets any work off the main thread post its result before idle() runs the main
        // looper.
        Thread.sleep(500)
        idle(700)
        assertFalse(splash.isFinishing)
        // While offline, the app asks to start no activity.
        assertNull(TestSupport.nextOpened())

        connectivity.setDefaultNetworkActive(true)
        Thread.sleep(500)
        idle(700)
        assertFalse(loading.isShowing)
        opened(MainActivity::class.java)
    }

    @Test
    fun strictAgreementNeedsTheBoxChecked() {
        val splash = launch(SplashActivity::class.java)
        var accepted = false
        // The dialog is shown directly on the splash. The lambda only records that the accept
        // callback fired.
        val strict = DialogHelper.showStrictAgreementDialog(splash, true) { accepted = true }
        // A view inside the dialog's bound layout leads back to its binding, so the check box and
        // button can be reached.
        val binding = DataBindingUtil.findBinding<DialogAgreementStrictModeBinding>(strict.findViewById(R.id.btn_allow))!!
        binding.btnAllow.performClick()
        // Without the box ticked, the accept button only shows a toast and leaves the dialog open.
        assertEquals("请先阅读并同意协议", toast())
        assertFalse(accepted)
        assertTrue(strict.isShowing)

        binding.checkBox.isChecked = true
        binding.btnAllow.performClick()
        assertTrue(accepted)
        assertFalse(strict.isShowing)
    }

    @Test
    fun backFromTheBackgroundShowsTheHotSplash() {
        MMKVUtil.save("has_show_agreement", true)
        // A controller is kept, instead of the activity alone, so its lifecycle can be driven step
        // by step.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle(700)
        val intent = shadowOf(TestSupport.app).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // BaseActivity counts started activities in a shared counter. Stopping main last brings
        // that count to zero, which marks the app as away.
        splash.pause().stop().destroy()
        idle()
        main.pause().stop()
        // Going to the background alone starts nothing.
        assertNull(TestSupport.nextOpened())
        // The restart takes the count from zero back to one while the app is away, which calls
        // fromBack and asks for the hot-launch screen.
        main.restart().start().resume()

        val front = opened(FrontActivity::class.java)
        idle()
        // Once idle() runs its posted work, the hot splash has finished itself.
        assertTrue(front.isFinishing)
    }
}
