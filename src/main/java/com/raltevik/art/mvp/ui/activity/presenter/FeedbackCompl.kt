/*
 * Sends the user's feedback text with the stored session id as a POST to the customer feedback
 * endpoint. The response string is passed back to the view through IFeedbackView.feedbackResult.
 */
package com.raltevik.art.mvp.ui.activity.presenter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Message
import com.raltevik.art.app.Preference
import com.raltevik.art.mvp.model.api.Api
import com.raltevik.art.mvp.ui.activity.view.IFeedbackView
import com.raltevik.art.util.MyOkGoUtil
import com.lzy.okgo.model.HttpParams

class FeedbackCompl(
    val context: Context,
    val iFeedbackView: IFeedbackView
) : IFeedbackPresenter {
    /**
     * Read through the Preference delegate under the key "sessionId", with an empty string as the
     * default.
     */
    private var sessionId: String
            by Preference("sessionId", "")

    @SuppressLint("HandlerLeak")
    override fun feedback(content: String) {
        val params = HttpParams()
        params.put("sessionId", sessionId)
        params.put("feedback", content)
        // Handler() with no Looper argument binds to the calling thread's Looper, so feedback must
        // be called on a thread that has one, such as the main thread.
        MyOkGoUtil.post(context, Api.APP_DOMAIN + "/api/customer/feedback", params, object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Only what == 0 reaches the view; any other code is dropped silently. obj is cast
                // to String, so a non-String obj throws ClassCastException.
                if (msg.what == 0) {
                    iFeedbackView.feedbackResult(msg.obj as String)
                }
            }
        })
    }

}
