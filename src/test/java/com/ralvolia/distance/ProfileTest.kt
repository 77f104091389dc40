/*
 * Robolectric tests of the profile tab and the screens it opens: the policy and filing web pages,
 * the contact dialog with its clipboard copy, the feed-ad events, the about page and the feedback
 * form. profileTab starts the main screen, closes the first dialog and selects tab 2. Each test
 * then clicks a row found by its view id. Feedback tests point ProjectConfig.config.feedbackUrl at
 * a FeedbackServer so a sent form can be read back from it. tearDown stops any such server before
 * resetting settings.
 */
package com.ralvolia.distance

import android.content.ClipboardManager
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.counterhkfy.almighty.R
import com.cssq.ad.util.ProjectJsonConfig
import com.cssq.base.config.AppInfo
import com.cssq.base.config.ProjectConfig
import com.ralvolia.distance.TestSupport.dialog
import com.ralvolia.distance.TestSupport.idle
import com.ralvolia.distance.TestSupport.opened
import com.ralvolia.distance.TestSupport.settle
import com.ralvolia.distance.TestSupport.tap
import com.ralvolia.distance.TestSupport.toast
import com.ralvolia.distance.event.AddAdStartFeed
import com.ralvolia.distance.event.RemoveAdStartFeed
import com.ralvolia.distance.ui.main.MainActivity
import com.ralvolia.distance.ui.mine.activity.AboutActivity
import com.ralvolia.distance.ui.mine.activity.FeedbackActivity
import com.ralvolia.distance.ui.mine.fragment.MineFragment
import com.ralvolia.distance.ui.web.WebViewActivity
import feedbackserver.FeedbackServer
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J13 profile tab, J14 feedback, J15 about, J16 web page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProfileTest {
    /**
     * Set only by the feedback tests. It stays null elsewhere, so tearDown skips the stop.
     */
    private var server: FeedbackServer? = null

    @After
    fun tearDown() {
        server?.stop()
        TestSupport.resetSettings()
    }

    private fun profileTab(): MainActivity {
        val main = TestSupport.startToMain()
        tap(dialog(), R.id.iv_close)
        // Child 2 of the tab host is the profile tab.
        main.findViewById<ViewGroup>(R.id.ll_tab_host).getChildAt(2).performClick()
        idle()
        return main
    }

    @Test
    fun privacyRowOpensThePolicyPage() {
        profileTab().findViewById<ViewGroup>(R.id.shape_relative_layout4).performClick()
        val web = opened(WebViewActivity::class.java)
        // lastLoadedUrl from the WebView shadow tells which address the page was asked to load.
        assertEquals(ProjectJsonConfig.policyLink, shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun filingNumberOpensTheFilingLink() {
        val number = profileTab().findViewById<TextView>(R.id.text_view)
        // The label is a fixed prefix plus the configured record number. Clicking it opens the
        // filing link in the same web screen.
        assertEquals("备案号：${ProjectJsonConfig.appIcpRecordNumber}", number.text.toString())
        number.performClick()
        val web = opened(WebViewActivity::class.java)
        assertEquals(ProjectConfig.config.filingLink(), shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun contactDialogCopiesTheServiceQq() {
        profileTab().findViewById<ViewGroup>(R.id.shape_relative_layout2).performClick()
        val contact = dialog()
        assertEquals("官方客服QQ：${ProjectConfig.config.serviceQQ()}", contact.findViewById<TextView>(R.id.tv_qq).text.toString())
        // Commit closes the dialog and shows a toast, and the clipboard's first item must then
        // hold the QQ number.
        tap(contact, R.id.bt_commit)
        assertFalse(contact.isShowing)
        assertEquals("复制成功", toast())
        val clipboard = TestSupport.app.getSystemService(ClipboardManager::class.java)
        assertEquals(ProjectConfig.config.serviceQQ(), clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun feedAdEventsHideAndRestoreTheAd() {
        val mine = profileTab().supportFragmentManager.fragments.single { it is MineFragment }
        val ad = mine.requireView().findViewById<ViewGroup>(R.id.fl_ad)
        // Posting the remove event must set ProjectConfig.removeAdFeed and hide fl_ad. idle lets
        // the fragment handle the event before the checks.
        EventBus.getDefault().post(RemoveAdStartFeed())
        idle()
        assertTrue(ProjectConfig.removeAdFeed)
        assertEquals(ViewGroup.GONE, ad.visibility)
        // The add event must reverse both.
        EventBus.getDefault().post(AddAdStartFeed())
        idle()
        assertFalse(ProjectConfig.removeAdFeed)
        assertEquals(ViewGroup.VISIBLE, ad.visibility)
    }

    @Test
    fun aboutShowsVersionChannelAndName() {
        profileTab().findViewById<ViewGroup>(R.id.shape_relative_layout).performClick()
        val about = opened(AboutActivity::class.java)
        assertEquals("关于我们", about.findViewById<TextView>(R.id.tv_title).text.toString())
        // The version text is V followed by the versionName the package manager reports.
        assertEquals("V" + TestSupport.app.packageManager.getPackageInfo(TestSupport.app.packageName, 0).versionName,
            about.findViewById<TextView>(R.id.tv_version).text.toString())
        assertEquals(AppInfo.channel, about.findViewById<TextView>(R.id.tv_channel).text.toString())
    }

    /**
     * Opens the feedback form from its row, fills in the content and a contact number, and presses
     * commit. Any confirm dialog is left to the caller.
     */
    private fun sendFeedback(content: String): FeedbackActivity {
        profileTab().findViewById<ViewGroup>(R.id.shape_relative_layout3).performClick()
        val feedback = opened(FeedbackActivity::class.java)
        feedback.findViewById<EditText>(R.id.et_content).setText(content)
        feedback.findViewById<EditText>(R.id.et_contact).setText("13800000000")
        feedback.findViewById<TextView>(R.id.bt_commit).performClick()
        return feedback
    }

    @Test
    fun feedbackReachesTheServerAndClosesTheForm() {
        // The server starts before the form opens, and its URL becomes the feedback address, so
        // the send goes to it.
        server = FeedbackServer(0).start().also { ProjectConfig.config.feedbackUrl = it.url() }
        val feedback = sendFeedback("刻度不准")
        assertEquals("确认提交反馈？", dialog().findViewById<TextView>(R.id.tv_title).text.toString())
        tap(dialog(), R.id.tv_sure)
        // settle lets the send finish before the toast, the finishing form and the server's
        // records are checked.
        settle()
        assertEquals("感谢您的反馈", toast())
        assertTrue(feedback.isFinishing)
        // single() fails unless exactly one feedback arrived, and both fields must match what was
        // typed.
        val sent = server!!.feedbacks.single()
        assertEquals("刻度不准", sent.content())
        assertEquals("13800000000", sent.contact())
    }

    @Test
    fun feedbackFailureKeepsTheForm() {
        // The server is stopped right after its URL is taken, so the send is expected to fail. The
        // test wants some non-empty toast and the form still open with its text.
        server = FeedbackServer(0).start().also { ProjectConfig.config.feedbackUrl = it.url(); it.stop() }
        val feedback = sendFeedback("刻度不准")
        tap(dialog(), R.id.tv_sure)
        settle()
        assertTrue(toast()!!.isNotEmpty())
        assertFalse(feedback.isFinishing)
        assertEquals("刻度不准", feedback.findViewById<EditText>(R.id.et_content).text.toString())
    }

    @Test
    fun emptyFeedbackIsNotSent() {
        server = FeedbackServer(0).start().also { ProjectConfig.config.feedbackUrl = it.url() }
        // Empty content is refused with a toast when commit is pressed. Nothing reaches the
        // server, and the form stays open.
        val feedback = sendFeedback("")
        assertEquals("请输入反馈的问题或建议", toast())
        settle()
        assertTrue(server!!.feedbacks.isEmpty())
        assertFalse(feedback.isFinishing)
    }
}
