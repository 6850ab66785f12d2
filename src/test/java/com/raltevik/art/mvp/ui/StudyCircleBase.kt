package com.raltevik.art.mvp.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.raltevik.art.app.Preference
import com.raltevik.art.app.UploadFileRequestBody
import com.raltevik.art.mvp.model.ServerBase
import com.raltevik.art.mvp.model.StudyCircleModel
import com.raltevik.art.mvp.model.UploadShareModel
import com.raltevik.art.mvp.model.entity.ShareBean
import com.raltevik.art.mvp.ui.fragment.StudyCircleFragment
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import java.io.File

/** shares posted through the models, the signed-in user, and taps in list rows */
abstract class StudyCircleBase : ServerBase() {
    var sessionId by Preference("sessionId", "")

    /** posts a share through the models, as the upload screen does */
    fun post(session: String, remark: String, type: Int = 2): ShareBean {
        val model = UploadShareModel(repo)
        val file = File.createTempFile("share", if (type == 1) ".jpg" else ".mp3").apply { deleteOnExit(); writeText(remark) }
        val keys = model.uploadFile(mapOf("sessionId" to session), mapOf("file\"; filename=\"${file.name}" to UploadFileRequestBody(file))).ok()!!.fileKey
        model.saveShare(session, type, remark, keys, null).ok()
        return StudyCircleModel(repo).getShareList(session, 1, 0, 1).ok()!![0]
    }

    fun serverList(session: String) = StudyCircleModel(repo).getShareList(session, 0, 0, 100).ok()!!.map { it.id }

    lateinit var host: ActivityController<AppCompatActivity>

    /** the study circle in a plain activity, as the main screen hosts it, for the signed-in reader */
    fun open(session: String): StudyCircleFragment {
        sessionId = session
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = StudyCircleFragment.newInstance()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** taps the view id in the row (0: the row itself) */
    fun RecyclerView.tapInRow(position: Int, id: Int = 0) {
        waitFor { findViewHolderForAdapterPosition(position) != null }
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == 0) row else row.findViewById<View>(id)).performClick()
    }
}
