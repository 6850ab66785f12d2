/*
 * Binds each blocked-user entry to a row of item_block_users, showing a circular avatar and the
 * nickname. The avatar URL is a fixed base URL followed by the entry's image path. Clicks on the
 * cancel-block button are registered, so they reach whatever child-click listener the adapter's
 * owner sets.
 */
package com.raltevik.art.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.raltevik.art.R
import com.raltevik.art.app.JHCImageConfig
import com.raltevik.art.app.loadImage
import com.raltevik.art.mvp.model.entity.BlockUserBean

/*
 * 禁止用户列表
 */
class BlockUsersAdapter(datas: List<BlockUserBean>) :
    BaseQuickAdapter<BlockUserBean, BaseViewHolder>(R.layout.item_block_users, datas) {

    override fun convert(helper: BaseViewHolder, item: BlockUserBean) {
        val ivUserPic: ImageView = helper.getView(R.id.ivUserPic)
        // The avatar shows avatar_default both while loading and when the load fails.
        loadImage(
            ivUserPic, JHCImageConfig.Builder()
                .imageView(ivUserPic)
                .url("https://cdn.example" + item.image)
                .isCircle(true)
                .errorPic(R.drawable.avatar_default)
                .placeholder(R.drawable.avatar_default)
                .build()
        )
        helper.setText(R.id.tvUserName, item.nickName)
        helper.addOnClickListener(R.id.btnCancelBlock)
    }
}
