/*
 * A privacy-consent dialog that the user cannot dismiss without pressing a button. initView runs
 * in each constructor: it inflates layout_privacy_protect_dialog, sets the width to 80% of the
 * screen, builds a styled notice whose 《隐私政策》 link opens CommonWebActivity, and makes the dialog
 * the click handler for the cancel and confirm views. Because the views already exist after
 * construction, the chained setters write their text straight into them. The nested Builder
 * instead creates the dialog with dialog_style and wires the tv_sure and tv_cancel ids to its own
 * listener interfaces.
 */
package com.raltevik.art.mvp.ui.widget

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.raltevik.art.R
import com.raltevik.art.mvp.ui.activity.CommonWebActivity
import com.hjq.shape.view.ShapeTextView

/**
 * 隐私协议弹窗
 */
class PrivacyProtectDialog : Dialog, View.OnClickListener {

    //标题、消息、取消、确定按钮
    private var mTitle: TextView? = null
    private var mMessage: TextView? = null
    private var mCancel: TextView? = null
    private var mConfirm: TextView? = null

    //标题、消息、取消、确定
    private var sTitle: String? = null
    private var sMessage: String? = null
    private var sCancel: String? = null
    private var sConfirm: String? = null

    //点击监听器
    private var cancelListener: View.OnClickListener? = null
    /**
     * Called from onClick. A null listener makes the button do nothing, and no path here dismisses
     * the dialog on its own.
     */
    private var confirmListener: View.OnClickListener? = null

    /**
     * Both constructors build the views at once, so the setters and findViewById work before
     * show().
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, themeStyle: Int) : super(context,themeStyle) {
        initView()
    }

    fun setsTitle(sTitle: String?): PrivacyProtectDialog {
        this.sTitle = sTitle
        // An empty or null title keeps the layout's text, but the value is still stored.
        if (!TextUtils.isEmpty(sTitle)) mTitle?.text = sTitle
        return this
    }

    fun setsMessage(sMessage: String?): PrivacyProtectDialog {
        this.sMessage = sMessage
        return this
    }

    fun setsConfirm(sConfirm: String?, listener: View.OnClickListener?): PrivacyProtectDialog {
        this.sConfirm = sConfirm
        // An empty label keeps the layout's text, yet the listener is always replaced, so passing
        // null clears an earlier one.
        if (!TextUtils.isEmpty(sConfirm)) mConfirm?.text = sConfirm
        confirmListener = listener
        return this
    }

    fun setsCancel(sCancel: String?, listener: View.OnClickListener?): PrivacyProtectDialog {
        this.sCancel = sCancel
        if (!TextUtils.isEmpty(sCancel)) mCancel?.text = sCancel
        cancelListener = listener
        return this
    }

    fun initView() {
        setContentView(R.layout.layout_privacy_protect_dialog)
        if (window != null) {
            // A transparent window background lets the layout's own shape show without the default
            // dialog frame.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Blocks both the back key and outside touches, so only the buttons' listeners decide what
        // happens.
        setCancelable(false)

        //根据屏幕宽度，设置弹出框宽度
        val display = window!!.windowManager.defaultDisplay
        val params = window!!.attributes
        val size = Point()
        display.getSize(size)
        // Example: a screen 1080 px wide gives a dialog width of 864 px; the height is left as set
        // before.
        params.width = (size.x * 0.8).toInt()
        window!!.attributes = params
        mTitle = this.findViewById(R.id.title)
        mMessage = this.findViewById(R.id.content)
        mCancel = this.findViewById(R.id.cancel)
        mConfirm = this.findViewById(R.id.confirm)

        //当标题不为空
        if (!TextUtils.isEmpty(sTitle) && mTitle != null) {
            mTitle!!.text = sTitle
        }
        // SpanUtils writes the whole notice into the content view as grey text with a blue
        // clickable link segment.
        SpanUtils.with(mMessage)
            .append("服务条款和隐私政策提示请阅读并了解")
            .setForegroundColor(ContextCompat.getColor(context, R.color.black_aa1f))
            .append("《隐私政策》")
            .setClickSpan(ContextCompat.getColor(context, R.color.color_blue), false){
                // The page address is passed under the "url_extra" key; startActivity is called
                // with the dialog's context.
                val intent = Intent(context, CommonWebActivity::class.java)
                intent.putExtra("url_extra", "http://app.example/art2.html")
                context.startActivity(intent)
            }
            .append("，帮助您了解示例考级APP所提供的服务以及我们可能收集、使用或储存您个人信息的情形，并告知您所享有的相关权利及义务。\n" +
                    "为了保险客户端的正常运行以及能够向您提供更全面的功能服务，我们将可能向系统申请以下权限:\n" +
                    "申请麦克风、相机或相册等功能权限，用于调取照片和考级视频拍摄；\n" +
                    "使用与存储卡读取或缓存相关的功能；\n" +
                    "请求安装包提示用户及时更新软件；\n" +
                    "请您务必在使用本软件前仔细阅读前述法律文件。如您同意，请点击“同意”后开始使用我们的服务。")
            .setForegroundColor(ContextCompat.getColor(context, R.color.black_aa1f))
            .create()
        //当取消不为空
        if (!TextUtils.isEmpty(sCancel) && mCancel != null) {
            mCancel!!.text = sCancel
        }
        //当确认不为空
        if (!TextUtils.isEmpty(sConfirm) && mConfirm != null) {
            mConfirm!!.text = sConfirm
        }
        // The dialog handles both clicks itself and sends each one by view id in onClick.
        if (mConfirm != null) mConfirm!!.setOnClickListener(this)
        if (mCancel != null) mCancel!!.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The original clicked view is passed through to the listener.
            R.id.cancel -> if (cancelListener != null) {
                cancelListener!!.onClick(view)
            }
            R.id.confirm -> if (confirmListener != null) {
                confirmListener!!.onClick(view)
            }
        }
    }

    /**
     * Collects optional texts and listeners through chained setters; nothing touches a dialog
     * until create().
     */
    class Builder(val context: Context) {
        var title: String? = null
        var content: String? = null
        var icon: Int? = 0
        var cancelIsVisibility: Boolean? = true

        var btConfirmText: String? = null
        var tvCancelText: String? = null

        var confirmListener: OnConfirmListener? = null
        var cancelListener: OnCancelListener? = null

        fun setOnConfirmListener(confirmListener: OnConfirmListener): Builder {
            this.confirmListener = confirmListener
            return this
        }

        fun setOnCancelListener(cancelListener: OnCancelListener): Builder {
            this.cancelListener = cancelListener
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setIcon(icon: Int): Builder {
            this.icon = icon
            return this
        }

        fun setContent(content: String): Builder {
            this.content = content
            return this
        }

        fun setConfirmText(btConfirmText: String): Builder {
            this.btConfirmText = btConfirmText
            return this
        }

        fun setCancelText(tvCancelText: String): Builder {
            this.tvCancelText = tvCancelText
            return this
        }

        fun setCancelIconIsVisibility(cancelIsVisibility: Boolean): Builder {
            this.cancelIsVisibility = cancelIsVisibility
            return this
        }

        /**
         * Texts are applied only when set. The listeners receive the dialog rather than the view,
         * so a caller can dismiss it.
         */
        fun create(): PrivacyProtectDialog {
            val dialog = PrivacyProtectDialog(context, R.style.dialog_style)
            title?.let { dialog.findViewById<TextView>(R.id.title).text = it }
            content?.let { dialog.findViewById<TextView>(R.id.content).text = it }
            btConfirmText?.let { dialog.findViewById<ShapeTextView>(R.id.tv_sure).text = it }
            tvCancelText?.let { dialog.findViewById<TextView>(R.id.tv_cancel).text = it }
            if (cancelListener != null) {
                // The safe call skips wiring when no view with this id is found.
                dialog.findViewById<TextView>(R.id.tv_cancel)?.apply {
                    setOnClickListener { cancelListener!!.onClick(dialog) }
                }
            }
            if (confirmListener != null) {
                dialog.findViewById<ShapeTextView>(R.id.tv_sure)?.apply {
                    setOnClickListener { confirmListener!!.onClick(dialog) }
                }
            }
            return dialog
        }
    }

    /**
     * Builder callbacks receive the dialog so that the handler can close or query it.
     */
    interface OnCancelListener {
        fun onClick(dialog: Dialog?)
    }

    interface OnConfirmListener {
        fun onClick(dialog: Dialog?)
    }
}
