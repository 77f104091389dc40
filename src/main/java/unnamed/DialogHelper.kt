/*
 * Builds and shows the app's modal dialogs from one stateless object: two agreement consent
 * screens, permission hints, a guide with an ad countdown, an operation hint, a contact card, a
 * height input and a generic confirm. Each show method inflates its layout, mostly through view
 * binding, wires click handlers that dismiss the dialog and run the caller's callback, sets size
 * and cancel behaviour, calls show() and returns the Dialog so the caller can dismiss it later. No
 * state is kept between calls, since each call builds a fresh Dialog. Both agreement dialogs share
 * the same span-built link text and the same refuse path, which finishes the tracked activities
 * and ends the process.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.counterhkfy.almighty.R
import com.cssq.ad.startover.AdInit
import com.cssq.ad.util.ProjectJsonConfig
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.ToastUtil
import com.didichuxing.doraemonkit.util.ClipboardUtils
import com.didichuxing.doraemonkit.util.ScreenUtils
import com.ralvolia.distance.databinding.DialogAgreementStrictModeBinding
import com.ralvolia.distance.databinding.DialogGuideBinding
import com.ralvolia.distance.databinding.DialogInputHeightBinding
import com.ralvolia.distance.databinding.DialogOperationGuideHintBinding
import com.ralvolia.distance.databinding.DialogPermissionTipsBinding
import com.ralvolia.distance.databinding.DialogToSetOpenBinding
import com.ralvolia.distance.databinding.DialogYinsiNewBinding
import com.ralvolia.distance.ui.web.WebViewActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

/**
 * Lint's SetTextI18n warning is silenced for the whole object because most titles here are built
 * by string concatenation.
 */
@SuppressLint("SetTextI18n")
object DialogHelper {

    /**
     * Shows a full-screen consent dialog that cannot be cancelled, and returns it already showing;
     * onAllowClick runs 700 ms after the allow row is tapped, just before the dialog closes.
     */
    fun showPrivacyAgreementDialog(
        activity: AdBaseActivity<*, *>,
        showRefuseButton: Boolean,
        onAllowClick: () -> Unit
    ): Dialog {
        val agreementDialog = Dialog(activity, R.style.NewADDialogStyle)
        val dialogBinding = DialogYinsiNewBinding.inflate(activity.layoutInflater)
        val rootView = dialogBinding.root
        // The title is the welcome text plus the app name; when AdInit.businessId is non-empty it
        // is rebuilt with the id in brackets, so an id "abc" gives "...! (abc)".
        dialogBinding.tvTitle.text = "欢迎使用" + activity.resources.getString(com.qq.e.R.string.app_name) + "! "
        val businessId = AdInit.businessId
        if (businessId.isNotEmpty()) {
            dialogBinding.tvTitle.text =
                "欢迎使用" + activity.resources.getString(com.qq.e.R.string.app_name) + "! (" + businessId + ")"
        }

        // Each bracketed span opens WebViewActivity with a "url" extra: the user agreement uses
        // ProjectJsonConfig.serviceLink and the privacy policy uses ProjectJsonConfig.policyLink.
        dialogBinding.tvAgreement.text = span {
            text("我们将通过")
            span("《用户协议》") {
                setTextColor(Color.parseColor("#FF2953E5"))
                setOnClick {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", ProjectJsonConfig.serviceLink)
                    activity.startActivity(intent)
                }
            }
            text("和")
            span("《隐私政策》") {
                setTextColor(Color.parseColor("#FF2953E5"))
                setOnClick {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", ProjectJsonConfig.policyLink)
                    activity.startActivity(intent)
                }
            }
            text("帮助您了解我们为您提供的服务，以及收集、处理个人信息的方式。")
        }
        // Without LinkMovementMethod the clickable spans would be drawn but taps on them would not
        // reach their handlers; the transparent highlight stops a coloured block from flashing on
        // tap.
        dialogBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        dialogBinding.tvAgreement.highlightColor = Color.TRANSPARENT
        dialogBinding.tvPermissionDesc.text =
            activity.resources.getString(com.qq.e.R.string.app_name) + "稍后会向您申请获取相关权限，在此，我们会对一些重要权限做说明，请您仔细审阅并理解。"

        // This second link line opens the same two URLs as tvAgreement, under different labels.
        dialogBinding.tvFullAgreement.text = span {
            text("查看完整版")
            span("《服务协议》") {
                setTextColor(Color.parseColor("#FF2953E5"))
                setOnClick {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", ProjectJsonConfig.serviceLink)
                    activity.startActivity(intent)
                }
            }
            text("及")
            span("《隐私协议》") {
                setTextColor(Color.parseColor("#FF2953E5"))
                setOnClick {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", ProjectJsonConfig.policyLink)
                    activity.startActivity(intent)
                }
            }
        }
        dialogBinding.tvFullAgreement.movementMethod = LinkMovementMethod.getInstance()
        dialogBinding.tvFullAgreement.highlightColor = Color.TRANSPARENT
        dialogBinding.llAllow.setOnClickListener {
            // Tick the box first so the user sees the check animation before the dialog closes
            dialogBinding.checkBox.setChecked(true, true)
            dialogBinding.checkBox.postDelayed({
                // A second tap within the delay finds the dialog closed by the first and stops.
                if (!agreementDialog.isShowing) return@postDelayed
                onAllowClick()
                agreementDialog.dismiss()
            }, 700)
        }
        // Tapping the checkbox itself goes through the allow row's handler, so both paths share
        // the same delayed allow logic.
        dialogBinding.checkBox.setOnClickListener {
            dialogBinding.llAllow.performClick()
        }
        // Refuse finishes every activity in a snapshot of ProjectConfig.activityList, since
        // toList() copies it so finishing cannot change the list mid-loop, then exits the process
        // with status 0.
        dialogBinding.tvRefuse.setOnClickListener {
            ProjectConfig.activityList.toList().forEachIndexed { _, activity2 ->
                (activity2 as AdBaseActivity<*, *>).finish()
            }
            agreementDialog.dismiss()
            exitProcess(0)
        }
        // When showRefuseButton is false only the label changes; the button stays visible and
        // still runs the same exit handler.
        if (!showRefuseButton) {
            dialogBinding.tvRefuse.text = "退出"
        }
        // The feed ad is loaded into adContainer only when AdInit.isBlackAd is false; otherwise
        // the container is left untouched.
        if (!AdInit.isBlackAd) {
            activity.adStartFeed(dialogBinding.adContainer)
        }
        agreementDialog.setContentView(rootView)
        // The window is resized to full screen inside the show listener, so the size is applied
        // once the window is actually displayed.
        agreementDialog.setOnShowListener {
            val window: Window? = agreementDialog.window
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
        // Neither back nor an outside tap closes the dialog, so it ends only through allow or
        // refuse.
        agreementDialog.setCanceledOnTouchOutside(false)
        agreementDialog.setCancelable(false)
        agreementDialog.show()
        return agreementDialog
    }

    /**
     * Shows the same consent content as showPrivacyAgreementDialog, but allow is gated on an
     * explicit checkbox: tapping allow while unchecked only shows a toast, and when checked
     * onAllowClick runs at once, before dismiss.
     */
    fun showStrictAgreementDialog(
        activity: AdBaseActivity<*, *>,
        canBackRefuse: Boolean,
        onAllowClick: () -> Unit
    ): Dialog {
        val agreementDialog = Dialog(activity, R.style.NewADDialogStyle)
        val dialogBinding = DialogAgreementStrictModeBinding.inflate(activity.layoutInflater)
        val rootView = dialogBinding.root

        agreementDialog.setCanceledOnTouchOutside(false)
        agreementDialog.setCancelable(false)

        dialogBinding.tvTitle.text = "欢迎使用${activity.resources.getString(com.qq.e.R.string.app_name)}!"
        val businessId = AdInit.businessId
        if (businessId.isNotEmpty()) {
            dialogBinding.tvTitle.text =
                "欢迎使用" + activity.resources.getString(com.qq.e.R.string.app_name) + "! (" + businessId + ")"
        }

        dialogBinding.tvAgreement.text = span {
            text("我们将通过")
            span("《用户协议》") {
                setTextColor(Color.parseColor("#FF2953E5"))
                setOnClick {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", ProjectJsonConfig.serviceLink)
                    activity.startActivity(intent)
                }
            }
            text("和")
            span("《隐私政策》") {
                setTextColor(Color.parseColor("#FF2953E5"))
                setOnClick {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", ProjectJsonConfig.policyLink)
                    activity.startActivity(intent)
                }
            }
            text("帮助您了解我们为您提供的服务，以及收集、处理个人信息的方式。")
        }
        dialogBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        dialogBinding.tvAgreement.highlightColor = Color.TRANSPARENT
        dialogBinding.tvPermissionDesc.text =
            activity.resources.getString(com.qq.e.R.string.app_name) + "稍后会向您申请获取相关权限，在此，我们会对一些重要权限做说明，请您仔细审阅并理解。"

        // The leading plain phrase is itself a clickable span that flips the checkbox, so tapping
        // the text ticks or unticks it; the two bracketed spans open the agreement URLs.
        dialogBinding.tvCheckAgreement.text = span {
            span("我已阅读并知晓") {
                setOnClick {
                    dialogBinding.checkBox.setChecked(!dialogBinding.checkBox.isChecked, true)
                }
            }
            span("《用户协议》") {
                setTextColor(Color.parseColor("#FF2953E5"))
                setOnClick {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", ProjectJsonConfig.serviceLink)
                    activity.startActivity(intent)
                }
            }
            text("和")
            span("《隐私协议》") {
                setTextColor(Color.parseColor("#FF2953E5"))
                setOnClick {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", ProjectJsonConfig.policyLink)
                    activity.startActivity(intent)
                }
            }
        }
        dialogBinding.tvCheckAgreement.movementMethod = LinkMovementMethod.getInstance()
        dialogBinding.tvCheckAgreement.highlightColor = Color.TRANSPARENT
        dialogBinding.btnAllow.setOnClickListener {
            if (!dialogBinding.checkBox.isChecked) {
                ToastUtil.showShort("请先阅读并同意协议")
            } else {
                onAllowClick()
                agreementDialog.dismiss()
            }
        }
        dialogBinding.tvRefuse.setOnClickListener {
            ProjectConfig.activityList.toList().forEachIndexed { _, activity2 ->
                (activity2 as AdBaseActivity<*, *>).finish()
            }
            agreementDialog.dismiss()
            exitProcess(0)
        }
        // As in the other consent dialog, canBackRefuse false only relabels the refuse button; its
        // exit behaviour is unchanged.
        if (!canBackRefuse) {
            dialogBinding.tvRefuse.text = "退出"
        }
        if (!AdInit.isBlackAd) {
            activity.adStartFeed(dialogBinding.adContainer)
        }
        agreementDialog.setContentView(rootView)
        agreementDialog.setOnShowListener {
            val window: Window? = agreementDialog.window
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
        agreementDialog.show()
        return agreementDialog
    }

    /**
     * Shows a non-dimmed, cancellable banner near the top of the screen with the given text, and
     * returns it already showing.
     */
    fun showPermissionTipsDialog(context: Activity, content: String): Dialog {
        val permissionTipsDialog = Dialog(context)
        val dialogBinding = DialogPermissionTipsBinding.inflate(context.layoutInflater)
        val rootView = dialogBinding.root

        dialogBinding.tvContent.text = content

        permissionTipsDialog.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.transparent
                )
            )
        )
        // A dim amount of 0 leaves the screen behind fully visible, so the banner reads as a hint
        // rather than a blocking modal.
        permissionTipsDialog.window?.setDimAmount(0.0F)

        permissionTipsDialog.setContentView(rootView)
        permissionTipsDialog.setCanceledOnTouchOutside(true)
        permissionTipsDialog.setCancelable(true)
        permissionTipsDialog.show()
        // These attributes are changed after show() and only take effect when assigned back to
        // window.attributes below.
        val mWindow = permissionTipsDialog.window
        val params: WindowManager.LayoutParams? = mWindow?.attributes
        params?.gravity = Gravity.TOP
        //设置对话框宽度
        params?.width = ScreenUtils.getScreenWidth() - 80
        params?.windowAnimations = R.style.MyDialogAnimationCenter
        permissionTipsDialog.window?.attributes = params

        return permissionTipsDialog
    }

    /**
     * Shows a cancellable prompt whose text depends on which permission is off; confirming runs
     * sure before dismissing, while cancelling just dismisses.
     */
    fun showPermissionSettingsDialog(
        context: Activity,
        permissionEnum: PermissionEnum,
        sure: () -> Unit
    ): Dialog {
        val permissionSettingsDialog = Dialog(context)
        val dialogBinding = DialogToSetOpenBinding.inflate(context.layoutInflater)
        val rootView = dialogBinding.root
        // Each listed permission sets its own message; any other enum value falls to the empty
        // else branch and keeps the layout's default text.
        when (permissionEnum) {
            PermissionEnum.READ_EXTERNAL_STORAGE -> {
                dialogBinding.tvContent.text = "存储权限已关闭，是否前往设置中打开"
            }

            PermissionEnum.WRITE_EXTERNAL_STORAGE -> {
                dialogBinding.tvContent.text = "读写权限已关闭，是否前往设置中打开"
            }

            PermissionEnum.READ_PHONE_STATE -> {
                dialogBinding.tvContent.text = "读取手机状态权限已关闭，是否前往设置中打开"
            }

            PermissionEnum.CALL_PHONE -> {
                dialogBinding.tvContent.text = "拨打电话权限已关闭，是否前往设置中打开"
            }

            PermissionEnum.READ_CALL_LOG -> {
                dialogBinding.tvContent.text = "读取通讯录权限已关闭，是否前往设置中打开"
            }

            PermissionEnum.READ_CONTACTS -> {
                dialogBinding.tvContent.text = "读取手机联系人权限已关闭，是否前往设置中打开"
            }

            PermissionEnum.ANSWER_PHONE_CALLS -> {
                dialogBinding.tvContent.text = "接听电话权限已关闭，是否前往设置中打开"
            }

            PermissionEnum.CAMERA -> {
                dialogBinding.tvContent.text = "相机权限已关闭，如需使用量角器、放大镜，测距等功能，请前往设置中打开"
            }

            PermissionEnum.LOCATION -> {
                dialogBinding.tvContent.text = "定位权限已关闭，如需使用指南针功能，请前往设置中打开"
            }

            else -> {
            }
        }

        dialogBinding.btnSure.setOnClickListener {
            sure()
            permissionSettingsDialog.dismiss()
        }
        dialogBinding.btnCancel.setOnClickListener {
            permissionSettingsDialog.dismiss()
        }

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        permissionSettingsDialog.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.transparent
                )
            )
        )

        permissionSettingsDialog.setContentView(rootView)
        permissionSettingsDialog.setCanceledOnTouchOutside(true)
        permissionSettingsDialog.setCancelable(true)
        permissionSettingsDialog.show()
        return permissionSettingsDialog
    }

    /**
     * Shows a full-screen hint that back cannot dismiss; it closes only when the close button, the
     * confirm button or the hint area is tapped, and none of these runs a callback.
     */
    fun showOperationGuideHintDialog(activity: Activity): Dialog {
        val hintDialog = Dialog(activity, R.style.NewADDialogStyle)
        val dialogBinding = DialogOperationGuideHintBinding.inflate(activity.layoutInflater)
        val rootView = dialogBinding.root

        dialogBinding.btnClose.setOnClickListener {
            hintDialog.dismiss()
        }
        dialogBinding.btnConfirm.setOnClickListener {
            hintDialog.dismiss()
        }
        dialogBinding.layoutHint.setOnClickListener {
            hintDialog.dismiss()
        }

        hintDialog.setContentView(rootView)
        val window: Window? = hintDialog.window
        // The width and height are written into the window attributes before show(), so the dialog
        // opens at full size.
        if (window != null) {
            val params = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = params
        }
        hintDialog.setCancelable(false)
        hintDialog.show()
        return hintDialog
    }

    /**
     * Shows a full-screen guide that cannot be cancelled; start dismisses and then runs onStart,
     * close dismisses and then runs onClose.
     */
    fun showGuideDialog(activity: AdBaseActivity<*, *>, onStart: () -> Unit, onClose: () -> Unit): Dialog {
        val guideDialog = Dialog(activity, R.style.NewADDialogStyle)
        val dialogBinding = DialogGuideBinding.inflate(activity.layoutInflater)
        val rootView = dialogBinding.root

        // When ProjectConfig.config.isShowAdIcon is true a feed ad is loaded and close is hidden
        // behind a countdown; otherwise the ad icon is hidden and close is usable at once.
        if (ProjectConfig.config.isShowAdIcon) {
            activity.adStartFeed(dialogBinding.adContainer)
            dialogBinding.ivAd.show()
            dialogBinding.ivClose.invisible()
            dialogBinding.tvCountdown.show()

            // The close button only appears once the 3-second countdown has run out
            activity.lifecycleScope.launch {
                (1..3).forEach { i ->
                    delay(1000L)
                    // With i running 1 to 3, the label reads 2, 1 and then 0, one second apart,
                    // before the countdown is hidden.
                    dialogBinding.tvCountdown.setText((3 - i).toString())
                }
                dialogBinding.ivClose.show()
                dialogBinding.tvCountdown.invisible()
            }
        } else {
            dialogBinding.ivAd.invisible()
        }
        dialogBinding.ivClose.setOnClickListener {
            guideDialog.dismiss()
            onClose.invoke()
        }
        dialogBinding.btnStart.setOnClickListener {
            guideDialog.dismiss()
            onStart.invoke()
        }

        guideDialog.setContentView(rootView)
        guideDialog.setOnShowListener {
            val window: Window? = guideDialog.window
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
        guideDialog.setCanceledOnTouchOutside(false)
        guideDialog.setCancelable(false)
        guideDialog.show()
        return guideDialog
    }

    /**
     * Shows a contact card with the configured service number, and returns it already showing;
     * back cannot close it, only the close image or the copy button.
     */
    fun showContactServiceDialog(activity: Activity): Dialog {
        val contactServiceDialog = CommonDialog(activity)
        val rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_contact_service, null)
        val closeImg = rootView.findViewById<ImageView>(R.id.img_close)
        val copyButton = rootView.findViewById<View>(R.id.bt_commit)
        val tvQQ = rootView.findViewById<TextView>(R.id.tv_qq)

        val QQ = ProjectConfig.config.serviceQQ()
        tvQQ.text = "官方客服QQ：$QQ"

        closeImg.setOnClickListener {
            contactServiceDialog.dismiss()
        }

        // The dialog is dismissed before copying; if the copy throws, the stack trace is printed
        // and the success toast is skipped.
        copyButton.setOnClickListener {
            contactServiceDialog.dismiss()
            try {
                ClipboardUtils.copyText(QQ)
                ToastUtil.showShort("复制成功")
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        contactServiceDialog.setContentView(rootView)
        contactServiceDialog.setCancelable(false)
        contactServiceDialog.show()
        return contactServiceDialog
    }

    /**
     * Shows a full-screen height editor, prefilled with HeightStore.getHeight() as text, that back
     * cannot close; cancel dismisses without calling onConfirm.
     */
    fun showInputHeightDialog(activity: Activity, onConfirm: (Float) -> Unit): Dialog {
        val inputHeightDialog = Dialog(activity, R.style.NewADDialogStyle)
        val dialogBinding = DialogInputHeightBinding.inflate(activity.layoutInflater)
        val rootView = dialogBinding.root

        val userHeight = HeightStore.getHeight()
        dialogBinding.etHeight.setText(userHeight.toString())
        dialogBinding.btnCancel.setOnClickListener {
            inputHeightDialog.dismiss()
        }
        dialogBinding.btnConfirm.setOnClickListener {
            val text = dialogBinding.etHeight.text?.toString() ?: ""
            // toFloatOrNull returns null for text such as "" or "abc", while "170" gives 170.0; no
            // range is checked, so "-5" is passed on as -5.0.
            val height = text.toFloatOrNull()
            // Empty or unparsable input keeps the dialog open with a toast. Otherwise the parsed
            // Float is passed to onConfirm before dismissing.
            if (height == null) {
                ToastUtil.showShort("请输入您的身高")
            } else {
                onConfirm.invoke(height)
                inputHeightDialog.dismiss()
            }
        }

        inputHeightDialog.setContentView(rootView)
        val window: Window? = inputHeightDialog.window
        if (window != null) {
            val params = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = params
        }
        inputHeightDialog.setCancelable(false)
        inputHeightDialog.show()
        return inputHeightDialog
    }

    /**
     * Shows a confirm dialog that back cannot dismiss; sure dismisses and then runs onCompleted,
     * while cancel only dismisses.
     */
    fun showCommonConfirmDialog(activity: Activity, description: String?, onCompleted: () -> Unit): Dialog {
        val dialog = CommonDialog(activity)
        val rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_common_confirm, null)
        // The title and cancel ids are resolved from the other module's R class, while the sure id
        // comes from the app's own R.
        val tvTitle = rootView.findViewById<TextView>(com.cssq.ad.R.id.tv_title)
        val tvCancel = rootView.findViewById<TextView>(com.cssq.ad.R.id.tv_cancel)
        val tvSure = rootView.findViewById<TextView>(R.id.tv_sure)
        // A null description keeps whatever title the layout defines.
        description?.let {
            tvTitle.text = it
        }
        tvSure.setOnClickListener {
            dialog.dismiss()
            onCompleted.invoke()
        }
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(rootView)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }
}
