/*
 * Takes feedback text, rejects blank input and sends the rest through FeedbackCompl. Whatever
 * result string comes back through feedbackResult is toasted, and then the screen closes.
 */
package com.raltevik.art.mvp.ui.activity

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.jess.arms.utils.ArmsUtils
import com.raltevik.art.R
import com.raltevik.art.app.onClick
import com.raltevik.art.mvp.ui.activity.presenter.FeedbackCompl
import com.raltevik.art.mvp.ui.activity.view.IFeedbackView

/**
 * 意见反馈: 文字经 FeedbackCompl 提交, 服务器的答复以 toast 显示后关闭
 */
class FeedbackActivity : AppCompatActivity(), IFeedbackView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        findViewById<TextView>(R.id.tv_name).text = "意见反馈"
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_back_white)
        toolbar.setNavigationOnClickListener { finish() }

        // Built anew on each onCreate; its answer comes back through feedbackResult below.
        val presenter = FeedbackCompl(this, this)
        val etFeedback = findViewById<EditText>(R.id.et_feedback)
        findViewById<TextView>(R.id.btn_submit).onClick {
            val content = etFeedback.text.toString()
            // isBlank also rejects input made only of spaces or line breaks.
            if (content.isBlank()) {
                ArmsUtils.makeText(this, "请输入反馈内容")
                return@onClick
            }
            presenter.feedback(content)
        }
    }

    override fun feedbackResult(result: String) {
        // The screen closes whatever the result says, so the typed text is not kept.
        ArmsUtils.makeText(this, result)
        finish()
    }
}
