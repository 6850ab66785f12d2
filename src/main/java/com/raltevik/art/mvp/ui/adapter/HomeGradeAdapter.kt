/*
 * Binds home-page exam-grade entries to a name label and an icon. Glide loads the icon from
 * logoImg exactly as given, with no base URL prefix, unlike the other adapters in this package.
 */
package com.raltevik.art.mvp.ui.adapter

import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.raltevik.art.R
import com.raltevik.art.mvp.model.entity.GradeBean

/*
 * 首页级别考试
 */
class HomeGradeAdapter(datas: List<GradeBean>) : BaseQuickAdapter<GradeBean, BaseViewHolder>(
    R.layout.item_home_grade,
    datas
) {

    override fun convert(helper: BaseViewHolder, item: GradeBean) {
        helper.setText(R.id.tvGradeName, item.gradedNamae.toString())
        Log.e("eee", item.logoImg)
        Glide.with(mContext)
            .asBitmap()
            .load(item.logoImg)
            .into(helper.getView<ImageView>(R.id.ivGradeIcon))
    }
}
