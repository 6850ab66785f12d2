/*
 * Shows one study-circle share taken from the "share" extra, loads its comments through the
 * presenter and lets the user like it, comment on it or delete it. initData fills the header from
 * the ShareBean and shows images, a recording player or a video cover according to shareType, then
 * asks the presenter for the detail. requestShareDetailSuccess rebuilds mDatas as one header row
 * followed by one row per comment. The share object is the shared state: the detail and like
 * callbacks write viewCount, commentCount and likeCount into it, and returnShare puts it in the
 * result, so a back press hands the caller the latest counts. Deleting instead ends with
 * RESULT_CANCELED.
 */
package com.raltevik.art.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.raltevik.art.R
import com.raltevik.art.app.JHCImageConfig
import com.raltevik.art.app.loadImage
import com.raltevik.art.app.onClick
import com.raltevik.art.di.component.DaggerStudyCircleInfoComponent
import com.raltevik.art.di.module.StudyCircleInfoModule
import com.raltevik.art.mvp.contract.StudyCircleInfoContract
import com.raltevik.art.mvp.model.api.Api
import com.raltevik.art.mvp.model.entity.ShareBean
import com.raltevik.art.mvp.model.entity.ShareDetailBean
import com.raltevik.art.mvp.model.entity.ShareLikeBean
import com.raltevik.art.mvp.presenter.StudyCircleInfoPresenter
import com.raltevik.art.mvp.ui.adapter.ImageItemAdapter
import com.raltevik.art.mvp.ui.adapter.ShareInfoAdapter
import com.raltevik.art.mvp.ui.adapter.ShareInfoMuLtipleItem
import com.raltevik.art.mvp.ui.widget.playrecording.PlayRecordingView
import java.io.Serializable
import javax.inject.Inject

/**
 * 分享详情: 进来带 "share" (ShareBean), 返回更新过浏览量, 点赞数和评论数的 ShareBean ("shareinfo")
 */
class StudyCircleInfoActivity : BaseActivity<StudyCircleInfoPresenter>(), StudyCircleInfoContract.View {
    /**
     * The code edits mDatas and then notifies mAdapter, which only has an effect if the module
     * built the adapter over this same list.
     */
    @Inject
    lateinit var mAdapter: ShareInfoAdapter
    @Inject
    lateinit var mDatas: MutableList<ShareInfoMuLtipleItem>

    /**
     * Set in initData from the intent and then changed by the callbacks; onPause and onDestroy
     * also read its shareType.
     */
    private lateinit var share: ShareBean
    /**
     * Lazy, so the lookup happens once after the layout is set; the view is only touched when
     * shareType is 2.
     */
    private val playRecording by lazy { findViewById<PlayRecordingView>(R.id.play_recording) }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerStudyCircleInfoComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .studyCircleInfoModule(StudyCircleInfoModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_study_circle_info
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The cast throws if the caller put no ShareBean under "share".
        share = intent.getSerializableExtra("share") as ShareBean
        findViewById<TextView>(R.id.tv_name).text = "详情"
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_back_white)
        toolbar.setNavigationOnClickListener { killMyself() }
        // Returning false leaves the event unconsumed; the delete item exists only after
        // requestShareDetailSuccess inflated menu_del because isMy was 1.
        toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.delete) {
                AlertDialog.Builder(this).setTitle("是否删除该分享?")
                    .setNegativeButton("否", null)
                    .setPositiveButton("是") { _, _ -> mPresenter?.delShare(share.id.orEmpty()) }
                    .show()
            }
            false
        }

        val head = findViewById<ImageView>(R.id.riv_share_head)
        head.loadImage(
            JHCImageConfig.Builder().imageView(head).url("https://cdn.example" + share.shareUserImg).isCircle(true)
                .errorPic(R.drawable.avatar_default).placeholder(R.drawable.avatar_default).build()
        )
        findViewById<TextView>(R.id.tv_share_name).text = share.nickName
        findViewById<TextView>(R.id.tv_share_time).text = share.shareTime
        findViewById<TextView>(R.id.tv_share_remark).text = share.remark
        // Type 1 shows the thumbnail grid, 2 points the audio player at APP_DOMAIN plus urls, and
        // 3 shows only a cover image; any other value shows text alone.
        when (share.shareType) {
            1 -> showImages()
            2 -> {
                playRecording.visibility = View.VISIBLE
                playRecording.setUrl(Api.APP_DOMAIN + share.urls)
            }
            3 -> {
                val cover = findViewById<ImageView>(R.id.iv_video)
                cover.visibility = View.VISIBLE
                // With no preview path the cover view is still made visible, but this code loads
                // no image into it.
                if (!TextUtils.isEmpty(share.previewImage)) {
                    Glide.with(this).load("https://cdn.example" + share.previewImage).into(cover)
                }
            }
        }

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
        // Only taps on the like button are handled; other child clicks are ignored.
        mAdapter.setOnItemChildClickListener { _, view, _ ->
            if (view.id == R.id.rb_like) mPresenter?.shareLike(share.id.orEmpty())
        }

        val comment = findViewById<EditText>(R.id.et_comment)
        findViewById<View>(R.id.btn_comment).onClick {
            // The trimmed text goes to the presenter without a local empty check; on success
            // requestShareCommentSuccess clears the box and reloads with isRefresh true.
            mPresenter?.shareComment(share.id.orEmpty(), comment.text.toString().trim())
        }

        // The first load passes isRefresh false, so the list is not scrolled.
        mPresenter?.shareDetail(share.id.orEmpty(), false)
    }

    /** 缩略图排成网格, 点一张看大图 */
    private fun showImages() {
        // smallUrls feeds the grid and urls feeds the viewer, so the two comma lists must line up
        // by index: a tap at position N opens the Nth large image. The span count is the image
        // count capped at 3, so 2 images give 2 columns and 7 give 3. An empty smallUrls still
        // splits into one blank entry, so the span count never reaches 0.
        val rvImages = findViewById<RecyclerView>(R.id.rv_images)
        rvImages.visibility = View.VISIBLE
        val images = share.smallUrls.split(",")
        rvImages.layoutManager = GridLayoutManager(this, minOf(images.size, 3))
        val imageAdapter = ImageItemAdapter(images)
        rvImages.adapter = imageAdapter
        imageAdapter.setOnItemClickListener { _, _, position ->
            val bigImages = ArrayList(share.urls.split(",").map { "https://cdn.example$it" })
            val intent = Intent(this, ImageDetailsActivity::class.java)
            intent.putExtra("position", position)
            intent.putExtra("images", bigImages as Serializable)
            startActivity(intent)
        }
    }

    /**
     * Runs after the first load and after each new comment. Both times it adds one to viewCount
     * and takes commentCount from the returned list, so 4 comments give commentCount 4 and 5 rows.
     * A null body leaves the screen unchanged.
     */
    override fun requestShareDetailSuccess(data: ShareDetailBean?, isRefresh: Boolean?) {
        data ?: return
        // 每次查看详情服务器都记一次浏览
        share.viewCount++
        share.commentCount = data.commentList.size
        // The header row always sits at index 0, which requestShareLikeSuccess relies on; the
        // comments follow in commentList order.
        mDatas.clear()
        mDatas.add(
            ShareInfoMuLtipleItem(
                likeCount = share.likeCount, isMy = data.isMy, isLike = data.isLike, id = share.id,
                viewCount = share.viewCount, type = ShareInfoMuLtipleItem.FIRST_TYPE
            )
        )
        for (c in data.commentList) {
            mDatas.add(
                ShareInfoMuLtipleItem(
                    userImg = c.userImg, userName = c.userName, content = c.content, commentTime = c.commentTime,
                    id = c.id, type = ShareInfoMuLtipleItem.SECOND_TYPE
                )
            )
        }
        mAdapter.notifyDataSetChanged()
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // The menu is cleared before the optional inflate, so repeated loads never stack a second
        // delete item.
        toolbar.menu.clear()
        if (data.isMy == 1) toolbar.inflateMenu(R.menu.menu_del)
        // The result is refreshed after every load, so backing out at any point returns the
        // current counts.
        returnShare()
        // After a new comment the list scrolls to the last row; with 5 rows that is position 4.
        if (isRefresh == true) findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(mDatas.size - 1)
    }

    override fun requestShareCommentSuccess() {
        ArmsUtils.makeText(this, "评论成功")
        findViewById<EditText>(R.id.et_comment).setText("")
        mPresenter?.shareDetail(share.id.orEmpty(), true)
    }

    override fun requestShareLikeSuccess(data: ShareLikeBean) {
        share.likeCount = data.likeCount
        // Guards against a like that arrives before the first detail load, when there is no header
        // row yet; share.likeCount is still updated above.
        if (mDatas.isNotEmpty()) {
            mDatas[0].isLike = data.isLike
            mDatas[0].likeCount = data.likeCount
            mAdapter.notifyItemChanged(0)
        }
        returnShare()
    }

    /** 删除后不再带回这条分享 */
    override fun requestDelShareSuccess() {
        // RESULT_CANCELED carries no "shareinfo" and replaces any OK result that earlier loads
        // set.
        setResult(Activity.RESULT_CANCELED)
        killMyself()
    }

    /**
     * Closes without calling setResult, so the last result stands, or the default RESULT_CANCELED
     * if no load succeeded.
     */
    override fun requestShareDetailFail() {
        killMyself()
    }

    private fun returnShare() {
        setResult(Activity.RESULT_OK, Intent().putExtra("shareinfo", share))
    }

    override fun onPause() {
        super.onPause()
        // Only the recording type set up playRecording, so the other types skip it here and in
        // onDestroy.
        if (share.shareType == 2) playRecording.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (share.shareType == 2) playRecording.player.release()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
