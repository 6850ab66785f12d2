/*
 * Binds each music or dance test-city entry to a two-line row, with cityName as the title and
 * remark as the subtitle.
 */
package com.raltevik.art.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.raltevik.art.R
import com.raltevik.art.mvp.model.entity.TestCityBean

/*
 * 音乐舞蹈等级考试
 */
class MusicDanceTestAdapter(datas: List<TestCityBean>) : BaseQuickAdapter<TestCityBean, BaseViewHolder>(
    R.layout.item_music_dance_test,
    datas
) {

    override fun convert(helper: BaseViewHolder, item: TestCityBean) {
        helper.setText(R.id.tvTitle, item.cityName)
        helper.setText(R.id.tvSubTitle, item.remark)
    }
}
