/*
 * Presenter contract for sending feedback text; FeedbackCompl implements it and reports through
 * IFeedbackView.
 */
package com.raltevik.art.mvp.ui.activity.presenter

interface IFeedbackPresenter {
    /**
     * 投诉
     */
    fun feedback(content: String)
}
