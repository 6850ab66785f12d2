/*
 * Fills home-page news rows with title, source, creation time and a cover image. Glide loads the
 * cover as a bitmap from the fixed base URL plus the item's image path.
 */
package com.raltevik.art.mvp.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.raltevik.art.R
import com.raltevik.art.app.getTopActivity
import com.raltevik.art.mvp.model.entity.NewsBean
import me.jessyan.autosize.AutoSize

/*
 * 首页新闻
 */
class HomeAdapter(datas: List<NewsBean>) : BaseQuickAdapter<NewsBean, BaseViewHolder>(
    R.layout.item_home_news,
    datas
) {

    override fun convert(helper: BaseViewHolder, item: NewsBean) {
        // Re-applies AutoSize's global density conversion, using the activity from getTopActivity,
        // on every bind before any text is set.
        AutoSize.autoConvertDensityOfGlobal(mContext.getTopActivity())
        helper.setText(R.id.tvTitle, item.title)
        // Source and creation time are turned into text with toString, so a null value shows as
        // the text null.
        helper.setText(R.id.tvSourceOrigin, item.source.toString())
        helper.setText(R.id.tvTime, item.createTime.toString())
        Glide.with(mContext)
            .asBitmap()
            .load("https://cdn.example" + item.image)
            .into(helper.getView<ImageView>(R.id.ivCover))
    }
}
