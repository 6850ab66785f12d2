/*
 * Checks the study-circle share flow against the test server: posting with uploaded files, listing
 * and paging newest first, the user's own list, and details with comments and view counts. It also
 * covers deleting, and hiding shares by report or by shielding a user until the report is removed.
 * Every test posts to the same running server, so list checks filter or page to keep other tests'
 * shares out.
 */
package com.raltevik.art.mvp.model

import com.raltevik.art.app.UploadFileRequestBody
import com.raltevik.art.mvp.model.entity.ShareBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
class ShareModelsTest : ServerBase() {
    /** posts a share as the upload screen does: the files first, then the share with their keys */
    private fun post(session: String, remark: String, type: Int = 1, files: Int = 1): ShareBean {
        val model = UploadShareModel(repo)
        // Builds parts file1 to fileN, each a temp file holding the remark plus its index, so
        // their contents differ.
        val parts = (1..files).associate { i ->
            "file$i\"; filename=\"p$i.jpg" to UploadFileRequestBody(File.createTempFile("share", ".jpg").apply {
                deleteOnExit()
                writeText(remark + i)
            })
        }
        val keys = model.uploadFile(mapOf("sessionId" to session), parts).ok()!!.fileKey
        model.saveShare(session, type, remark, keys, null).ok()
        // Reads back the newest entry of the list fetched with argument 1, which the tests use as
        // the user's own shares.
        return StudyCircleModel(repo).getShareList(session, 1, 0, 1).ok()!![0]
    }

    private fun circle(session: String) = StudyCircleModel(repo).getShareList(session, 0, 0, 50).ok()!!.map { it.remark }

    @Test
    fun postedSharesAreListedNewestFirstWithPaging() {
        val session = register()
        val photos = post(session, "练琴照片", files = 2)
        post(session, "一段录音", type = 2)
        // Two uploaded files give two comma-separated URLs.
        assertEquals(2, photos.urls.split(",").size)
        assertEquals(listOf(1, 1), listOf(photos.shareType, photos.isMy))
        val model = StudyCircleModel(repo)
        assertEquals(listOf("一段录音"), model.getShareList(session, 0, 0, 1).ok()!!.map { it.remark })
        // Offset 1 with limit 1 reaches the older share.
        assertEquals(listOf("练琴照片"), model.getShareList(session, 0, 1, 1).ok()!!.map { it.remark })
    }

    @Test
    fun mySharesHoldOnlyTheUsersOwn() {
        val mine = register()
        post(mine, "我的分享")
        post(register(), "别人的分享")
        assertEquals(listOf("我的分享"), MyStudyCircleModel(repo).getShareList(mine, 1, 0, 10).ok()!!.map { it.remark })
        // The newest share in the full list is the other user's, so isMy is 0.
        assertEquals(0, StudyCircleModel(repo).getShareList(mine, 0, 0, 10).ok()!![0].isMy)
    }

    @Test
    fun detailsShowCommentsAndCountViews() {
        val author = register()
        val reader = register()
        val share = post(author, "舞蹈视频", type = 3)
        val model = StudyCircleInfoModel(repo)
        // The comment is sent URL-encoded and decoded again when read back.
        model.shareComment(reader, share.id!!, URLEncoder.encode("跳得真好", "UTF-8")).ok()
        val detail = model.shareDetail(reader, share.id!!).ok()!!
        assertEquals(listOf(0, 0), listOf(detail.isMy, detail.isLike))
        assertEquals("跳得真好", java.net.URLDecoder.decode(detail.commentList.single().content, "UTF-8"))
        val listed = StudyCircleModel(repo).getShareList(author, 1, 0, 1).ok()!![0]
        // The reader's detail fetch counted as one view.
        assertEquals(listOf(1, 1), listOf(listed.viewCount, listed.commentCount))
        model.shareDetail(null, share.id!!).fails(401, "登录已失效, 请重新登录")
    }

    @Test
    fun onlyOnesOwnShareCanBeDeleted() {
        val author = register()
        val share = post(author, "要删除的分享")
        // Another user's delete is refused; the author's own delete goes through and the share is
        // gone.
        StudyCircleModel(repo).delShare(register(), share.id!!).fails(409, "只能删除自己的分享")
        MyStudyCircleModel(repo).delShare(author, share.id!!).ok()
        StudyCircleInfoModel(repo).shareDetail(author, share.id!!).fails(404, "分享不存在")
    }

    @Test
    fun reportedAndShieldedSharesLeaveTheListUntilUndone() {
        val otherMobile = newMobile()
        val other = register(otherMobile)
        val first = post(other, "第一条")
        post(other, "第二条")
        val me = register()
        val model = StudyCircleModel(repo)
        // Reporting a share with reason type 2 hides only that share from the reporter.
        model.report(me, first.id, null, 2, "内容不实").ok()
        // Filtering on the leading 第 keeps only this test's two shares.
        assertEquals(listOf("第二条"), circle(me).filter { it.startsWith("第") })
        // Type 0 with the author's userId and no share id hides all of that user's shares.
        model.report(me, null, first.userId, 0, "").ok()
        assertEquals(listOf<String>(), circle(me).filter { it.startsWith("第") })
        // The author still sees both shares.
        assertEquals(listOf("第一条", "第二条"), circle(other).filter { it.startsWith("第") }.sorted())

        val blocked = BlockUsersModel(repo)
        val reports = blocked.myReport(me, 0, 10).ok()!!
        // The later shield is listed first.
        assertEquals(listOf(0, 2), reports.map { it.type })
        // An unnamed user shows as 学员 plus the last four digits of the mobile; for example,
        // 13910000005 gives 学员0005.
        assertEquals(setOf("学员" + otherMobile.takeLast(4)), reports.map { it.nickName }.toSet())
        reports.forEach { blocked.delReport(me, it.id).ok() }
        assertEquals(listOf("第一条", "第二条"), circle(me).filter { it.startsWith("第") }.sorted())
        // Removing a report that is already gone gives 404.
        blocked.delReport(me, reports[0].id).fails(404, "举报记录不存在")
    }
}
