// Stand-in for the maker's base library: key-value store, toast, loading dialog and log helpers.
package com.cssq.base.util

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.didichuxing.doraemonkit.util.Utils

internal fun app(): Application = Utils.getApp()

object MMKVUtil {
    private val sp get() = app().getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    fun save(key: String, value: Any) {
        val e = sp.edit()
        when (value) {
            is Boolean -> e.putBoolean(key, value)
            is Int -> e.putInt(key, value)
            is Long -> e.putLong(key, value)
            is Float -> e.putFloat(key, value)
            else -> e.putString(key, value.toString())
        }
        e.apply()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T = when (default) {
        is Boolean -> sp.getBoolean(key, default)
        is Int -> sp.getInt(key, default)
        is Long -> sp.getLong(key, default)
        is Float -> sp.getFloat(key, default)
        else -> sp.getString(key, default as String?)
    } as T
}

object ToastUtil {
    fun showShort(msg: String) = Toast.makeText(app(), msg, Toast.LENGTH_SHORT).show()
}

object LoadingUtils {
    private var dialog: Dialog? = null

    fun showLoadingDialog(activity: Activity, text: String) {
        closeDialog()
        val box = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(activity))
            addView(TextView(activity).apply { this.text = text })
        }
        dialog = Dialog(activity).apply {
            setCancelable(false)
            setContentView(box)
            show()
        }
    }

    fun closeDialog() {
        val d = dialog ?: return
        dialog = null
        if (Looper.myLooper() == Looper.getMainLooper()) d.dismiss() else Handler(Looper.getMainLooper()).post { d.dismiss() }
    }
}

object LogUtil {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
