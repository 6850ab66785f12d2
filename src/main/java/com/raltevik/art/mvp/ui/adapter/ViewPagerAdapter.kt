/*
 * Feeds a ViewPager with one zoomable PhotoView for each entry in images. A page is built when the
 * pager asks for it and removed when the pager drops it, and every page forwards taps to the
 * shared listener.
 */
package com.raltevik.art.mvp.ui.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.raltevik.art.R
import uk.co.senab.photoview.PhotoView
import uk.co.senab.photoview.PhotoViewAttacher

/**
 * 看大图: 每张图一页可缩放的 PhotoView (网址或本地路径), 点一下交给 listener
 */
class ViewPagerAdapter(
    private val activity: Activity,
    private val images: MutableList<String>,
    private val listener: PhotoViewAttacher.OnViewTapListener
) : PagerAdapter() {

    /**
     * Reads images live, so after removing an entry the owner calls notifyDataSetChanged, and
     * POSITION_NONE makes every page rebuild.
     */
    override fun getCount(): Int = images.size

    /**
     * instantiateItem returns the view itself as the page key, so an identity check is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val photoView = PhotoView(activity)
        photoView.setOnViewTapListener(listener)
        // Glide loads a URL or a local path the same way; a failed load shows avatar_default.
        Glide.with(activity).load(images[position]).error(R.drawable.avatar_default).into(photoView)
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return photoView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /** 删掉一张后各页重新生成 */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
