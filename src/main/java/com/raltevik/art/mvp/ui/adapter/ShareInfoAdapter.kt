/*
 * Renders a topic's detail list with two row kinds, chosen by item type. FIRST_TYPE rows use
 * item_share_person for the like score, like button, view count and likers' names. SECOND_TYPE
 * rows use item_share_comment for one comment with avatar, author, time and decoded text. The init
 * block registers the type-to-layout map, and the base multi-item adapter picks each row's layout
 * from the item's getItemType. Clicks on the like button go to the adapter's child-click listener.
 */
package com.raltevik.art.mvp.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.raltevik.art.R
import com.raltevik.art.app.JHCImageConfig
import com.raltevik.art.app.loadImage
import com.raltevik.art.mvp.ui.widget.RoundImageView
import me.jessyan.autosize.internal.CancelAdapt
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
* 分享话题详情内容
*/
class ShareInfoAdapter(data:MutableList<ShareInfoMuLtipleItem>):BaseMultiItemQuickAdapter<ShareInfoMuLtipleItem,BaseViewHolder>(data), CancelAdapt {
    private var bean = 0
    override fun convert(helper: BaseViewHolder, item: ShareInfoMuLtipleItem) {
        // This view type comes from the item's getItemType, which returns its type field.
        val itemViewType = helper.itemViewType
        if (itemViewType == ShareInfoMuLtipleItem.FIRST_TYPE) {
            if (bean == 0) {
                bean = item.likeScore
            }
            val tv_bean: TextView = helper.getView(R.id.tv_bean)
            // A zero score hides tv_bean.
            if (item.likeScore != 0) {
                tv_bean.visibility = View.VISIBLE
                tv_bean.text = "+" + item.likeScore
            } else tv_bean.visibility = View.GONE
            val rb_like: RadioButton = helper.getView(R.id.rb_like)
            rb_like.text = item.likeCount.toString()
            // An isMy of 1 forces the unliked icon whatever isLike holds. Otherwise isLike 0 gives
            // like_false and any other value gives like_true.
            if (item.isMy == 1) {
                val drawable = mContext.resources
                    .getDrawable(R.mipmap.like_false)
                // setCompoundDrawables uses the drawable's existing bounds, unlike the
                // WithIntrinsicBounds variant. The bounds must therefore be set first, here to the
                // drawable's minimum size.
                drawable.setBounds(
                    0,
                    0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                )
                rb_like.setCompoundDrawables(drawable, null, null, null)
                // compoundDrawablePadding is in pixels, so 10 is not scaled by screen density.
                rb_like.compoundDrawablePadding = 10
            } else if (item.isLike == 0) {
                val drawable = mContext.resources
                    .getDrawable(R.mipmap.like_false)
                drawable.setBounds(
                    0,
                    0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                )
                rb_like.setCompoundDrawables(drawable, null, null, null)
                rb_like.compoundDrawablePadding = 10
            } else {
                val drawable = mContext.resources.getDrawable(R.mipmap.like_true)
                drawable.setBounds(
                    0,
                    0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                )
                rb_like.setCompoundDrawables(drawable, null, null, null)
                rb_like.compoundDrawablePadding = 10
            }
            helper.addOnClickListener(R.id.rb_like)
            val ll_people: LinearLayout = helper.getView(R.id.ll_people)
            val tv_pepole: TextView = helper.getView(R.id.tv_pepole)
            val tv_playing: TextView = helper.getView(R.id.tv_playing)
            //浏览量
            tv_playing.text = ("浏览量：" + item.viewCount)
            //点赞人
            if (!TextUtils.isEmpty(item.userNames)) {
                ll_people.visibility = View.VISIBLE
                tv_pepole.text = item.userNames + "觉得很赞"
            } else {
                ll_people.visibility = View.GONE
            }
        } else if (itemViewType == ShareInfoMuLtipleItem.SECOND_TYPE) {
            //加载圆形图片
            val ivCircleAvatar: ImageView = helper.getView<RoundImageView>(R.id.riv_comment)
            loadImage(
                ivCircleAvatar,
                JHCImageConfig.Builder()
                    .imageView(ivCircleAvatar)
                    .url("https://cdn.example" + item.userImg)
                    .isCircle(true)
                    .errorPic(R.drawable.avatar_default)
                    .placeholder(R.drawable.avatar_default)
                    .build()
            )
            helper.setText(R.id.tv_comment_person, item.userName)
            helper.setText(R.id.tv_comment_time, item.commentTime)
            try {
                // Comment content arrives URL-encoded and is decoded as UTF-8. On
                // UnsupportedEncodingException the view keeps its previous text; content that is
                // not URL-encoded shows as it is.
                helper.setText(R.id.tv_comment, URLDecoder.decode(item.content.orEmpty(), "UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                // This branch is reached for malformed escapes, such as a '%' not followed by two
                // hex digits, and shows the raw text instead. Plain text containing '+' does not
                // come here, so 'a+b' is shown as 'a b'.
                helper.setText(R.id.tv_comment, item.content)
            }
        }
    }

    /**
     * Registration runs during construction, so both layouts are known before the first row is
     * created.
     */
    init {
        addItemType(
            ShareInfoMuLtipleItem.FIRST_TYPE,
            R.layout.item_share_person
        )
        addItemType(
            ShareInfoMuLtipleItem.SECOND_TYPE,
            R.layout.item_share_comment
        )
    }
}
