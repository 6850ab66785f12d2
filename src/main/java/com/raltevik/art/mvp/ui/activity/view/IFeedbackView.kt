/*
 * View callback that receives the raw response string once FeedbackCompl has sent feedback.
 */
package com.raltevik.art.mvp.ui.activity.view

interface IFeedbackView {
    /**
     * 投诉结果
     */
    fun feedbackResult(result: String)
}
