/*
 * Renders shared-topic rows with the author's avatar, name, remark, view, like and comment counts,
 * and share time. The media area then switches on shareType: 1 shows an image grid, 3 a video
 * cover with a play icon, and 2 a fixed recording background. For picture shares a nested
 * ImageItemAdapter shows the small-image paths, and tapping one opens ImageDetailsActivity with
 * the full-size URLs. The isMy value toggles the delete and shield buttons, and their clicks go to
 * the child-click listener.
 */
package com.raltevik.art.mvp.ui.adapter

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.raltevik.art.R
import com.raltevik.art.app.JHCImageConfig
import com.raltevik.art.app.loadImage
import com.raltevik.art.mvp.model.entity.ShareBean
import com.raltevik.art.mvp.ui.activity.ImageDetailsActivity
import com.raltevik.art.mvp.ui.widget.RoundImageView
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.internal.CancelAdapt
import java.io.Serializable

/**
 * 分享话题
 */
class ShareAdapter(datas: List<ShareBean>, val activity: Activity) :
    BaseQuickAdapter<ShareBean, BaseViewHolder>(R.layout.item_share_list, datas), CancelAdapt {

    override fun convert(helper: BaseViewHolder, item: ShareBean) {
        // Resets the passed activity to system density through AutoSize on every bind, matching
        // the CancelAdapt marker on this class.
        AutoSize.cancelAdapt(activity)
        //加载圆形图片
        val ivCircleAvatar: RoundImageView = helper.getView(R.id.riv_share_head)
        loadImage(
            ivCircleAvatar, JHCImageConfig.Builder()
                .imageView(ivCircleAvatar)
                .url("https://cdn.example" + item.shareUserImg)
                .isCircle(true)
                .errorPic(R.drawable.avatar_default)
                .placeholder(R.drawable.avatar_default)
                .build()
        )
        helper.setText(R.id.tv_share_name, item.nickName)
        helper.setText(R.id.tv_share_musicname, item.remark)
        helper.setText(R.id.tv_playing, "浏览量:" + item.viewCount)
        helper.setText(R.id.tv_like, "点赞:" + item.likeCount)
        helper.setText(R.id.tv_comment, "评论:" + item.commentCount)
        helper.setText(R.id.tv_share_time, item.shareTime)
        if (item.shareType == 1) {
            helper.getView<View>(R.id.iv_video).visibility = View.GONE
            helper.getView<View>(R.id.iv_video_play).visibility = View.GONE
            helper.getView<View>(R.id.rv_images).visibility = View.VISIBLE
            val rvImages: RecyclerView = helper.getView(R.id.rv_images)
            // smallUrls is a comma-separated list of paths. split always returns at least one
            // element, so a value without commas yields a single entry and a single column.
            val images = item.smallUrls.split(",")
            // Columns follow the image count, capped at three: 1 image gives 1 column, 2 images
            // give 2, and 5 images give 3.
            val spanCount = when {
                images.size > 2 -> {
                    3
                }
                images.size > 1 -> {
                    2
                }
                else -> {
                    1
                }
            }
            rvImages.setLayoutManager(GridLayoutManager(mContext, spanCount))
            rvImages.setHasFixedSize(true)
            // A new nested adapter and click listener are created on every bind, replacing those
            // left from the row's previous use.
            val imageItemAdapter = ImageItemAdapter(images)
            rvImages.setAdapter(imageItemAdapter)
            //图片-点击跳转
            imageItemAdapter.setOnItemClickListener { adapter, view, position ->
                val imageList = ArrayList<String>()
                // The full-size list is built from urls, not smallUrls, at tap time. position is
                // the tapped index in the thumbnail grid and is passed on unchanged as the
                // starting index.
                val bigImages = item.urls.split(",")
                for (string in bigImages) {
                    val bigImage = "https://cdn.example$string"
                    imageList.add(bigImage)
                }
                val intent = Intent(mContext, ImageDetailsActivity::class.java)
                intent.putExtra("position", position)
                // The cast selects the Serializable overload of putExtra for the list.
                intent.putExtra("images", imageList as Serializable)
                mContext.startActivity(intent)
            }
            // The grid is also registered for child clicks, alongside the per-image listener
            // above.
            helper.addOnClickListener(R.id.rv_images)
        } else if (item.shareType == 3) {
            //视频
            helper.getView<View>(R.id.iv_video).visibility = View.VISIBLE
            helper.getView<View>(R.id.iv_video_play).visibility = View.VISIBLE
            helper.getView<View>(R.id.rv_images).visibility = View.GONE
            // Without a previewImage the video cover is not loaded, and the row's earlier cover is
            // cleared.
            if (!TextUtils.isEmpty(item.previewImage)) {
                Glide.with(mContext).load("https://cdn.example" + item.previewImage)
                    .into(helper.getView<ImageView>(R.id.iv_video))
            } else {
                // Clearing through Glide cancels any pending load on this recycled view, so an
                // earlier request cannot set a cover afterwards.
                Glide.with(mContext).clear(helper.getView<View>(R.id.iv_video))
                helper.getView<ImageView>(R.id.iv_video).setImageDrawable(null)
            }


        } else if (item.shareType == 2) {
            //语音
            helper.getView<View>(R.id.iv_video).visibility = View.VISIBLE
            helper.getView<View>(R.id.iv_video_play).visibility = View.GONE
            // Voice shares reuse iv_video for a static background, while the play icon stays
            // hidden.
            helper.getView<ImageView>(R.id.iv_video).setImageResource(R.mipmap.share_recording_bg)
            helper.getView<View>(R.id.rv_images).visibility = View.GONE
        }
        // 如果是我分享的话题则显示删除按钮
        if (item.isMy == 1) {
            // INVISIBLE, unlike GONE, keeps the hidden button's space, so the row layout does not
            // shift between own and others' topics.
            helper.getView<View>(R.id.ib_share_delete).visibility = View.VISIBLE
            helper.getView<View>(R.id.tv_shield).visibility = View.INVISIBLE
        } else if (item.isMy == 0) {
            helper.getView<View>(R.id.ib_share_delete).visibility = View.INVISIBLE
            helper.getView<View>(R.id.tv_shield).visibility = View.VISIBLE
        }
        // Both buttons are always registered, and the visibility set above decides which one can
        // be tapped.
        helper.addOnClickListener(R.id.ib_share_delete)
        helper.addOnClickListener(R.id.tv_shield)
    }
}
