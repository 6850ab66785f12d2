/*
 * Shows a swipeable full-screen gallery of the image paths passed in the launching Intent,
 * starting at a given index with a "current/total" counter. The list is read lazily from the
 * Intent, handed to the pager adapter and changed in place on deletion. When deleting is allowed,
 * a toolbar with a delete menu removes the current image, returns the shortened list through
 * setResult and closes the screen once the list is empty. Tapping an image slides the toolbar in
 * or out, or closes the screen when deleting is off. Dragging a page hides the toolbar.
 */
package com.raltevik.art.mvp.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.raltevik.art.R
import com.raltevik.art.di.component.DaggerImageDetailsComponent
import com.raltevik.art.di.module.ImageDetailsModule
import com.raltevik.art.mvp.contract.ImageDetailsContract
import com.raltevik.art.mvp.presenter.ImageDetailsPresenter
import com.raltevik.art.mvp.ui.adapter.ViewPagerAdapter
import com.raltevik.art.mvp.ui.widget.MyViewPager
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import java.io.Serializable
import uk.co.senab.photoview.PhotoViewAttacher

class ImageDetailsActivity : BaseActivity<ImageDetailsPresenter>(), ImageDetailsContract.View,
    PhotoViewAttacher.OnViewTapListener, ViewPager.OnPageChangeListener {

    private var toolbar: Toolbar? = null
    /**
     * Index of the first page to show; defaults to 0 when the extra is absent.
     */
    private val imagePosition by lazy { intent.getIntExtra("position", 0) }
    /**
     * Read once on first access, so every later removal works on this same list instance.
     */
    private val images by lazy { intent.getSerializableExtra("images") as MutableList<String> }

    private var adapter:ViewPagerAdapter? = null
    /**
     * When false, the toolbar is hidden and any tap on an image closes the screen.
     */
    private val canDel by lazy { intent.getBooleanExtra("canDel", false) }

    /**
     * Builds the injection graph with a module that receives this view, which supplies the
     * presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerImageDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .imageDetailsModule(ImageDetailsModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_image_details //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * Holds the latest hide animation so hideToolBar can ignore calls made while it is still
     * running.
     */
    private var animator: ObjectAnimator? = null

    /**
     * Order matters here: leave early on an empty list, strip the placeholder entry, set up the
     * toolbar, then bind the pager.
     */
    override fun initData(savedInstanceState: Bundle?) {
        if (images.size==0) {
            killMyself()
            return
        }
        // Only the last element is checked, e.g. [a, b, placeholder] becomes [a, b] before the
        // pager sees it.
        if (UploadShareActivity.ADD_PHOTO_STR==images[images.size-1])//排除用户添加图片
            images.removeAt(images.size-1)
        toolbar = findViewById(R.id.toolbar)

        if (canDel) {
            findViewById<TextView>(R.id.tv_name).text=""
            // 初始化toolbar
            toolbar?.apply {
                // 255 makes the toolbar background fully opaque.
                background?.alpha = 255
                setNavigationIcon(R.drawable.ic_back_white)
                setNavigationOnClickListener { killMyself() }

                inflateMenu(R.menu.menu_del)

                setOnMenuItemClickListener { menuItem ->
                    if (menuItem.itemId == R.id.delete) {
                        // The page index is captured when the menu item is clicked, and the
                        // confirm callback removes that index.
                        val currentItem=this@ImageDetailsActivity.findViewById<MyViewPager>(R.id.view_pager).currentItem
                        AlertDialog.Builder(this@ImageDetailsActivity)
                            .setTitle("确定要删除这张照片吗?")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定"
                            ) { _, _ ->
                                images.removeAt(currentItem)
                                // The result is set at once, so the caller gets the shortened list
                                // even if the user leaves with the back button afterwards.
                                setResult(Activity.RESULT_OK, intent.putExtra("images", images as Serializable))
                                this@ImageDetailsActivity.findViewById<MyViewPager>(R.id.view_pager).adapter = adapter
                                adapter=ViewPagerAdapter(this@ImageDetailsActivity, images, this@ImageDetailsActivity)

                                if (images.size == 0) {
                                    //当图片数量全部被删除则退出该界面
                                    intent.putExtra("images", images as Serializable)
                                    setResult(Activity.RESULT_OK, intent)
                                    killMyself()
                                } else
                                    if (currentItem >= images.size)
                                        this@ImageDetailsActivity.findViewById<MyViewPager>(R.id.view_pager).currentItem = images.size - 1
                                    else
                                        this@ImageDetailsActivity.findViewById<MyViewPager>(R.id.view_pager).currentItem = currentItem
                                this@ImageDetailsActivity.findViewById<TextView>(R.id.page_text).text =
                                    (this@ImageDetailsActivity.findViewById<MyViewPager>(R.id.view_pager).currentItem + 1).toString() + "/" + images.size
                            }.show()
                    }
                    // Returning false reports the menu click as not consumed.
                    false
                }
            }
        }else toolbar?.visibility = View.GONE

        // A limit equal to the image count keeps every page alive once created.
        findViewById<MyViewPager>(R.id.view_pager).offscreenPageLimit = images.size
        adapter=ViewPagerAdapter(this, images, this)
        findViewById<MyViewPager>(R.id.view_pager).adapter = adapter
        findViewById<MyViewPager>(R.id.view_pager).currentItem = imagePosition
        findViewById<MyViewPager>(R.id.view_pager).addOnPageChangeListener(this)
        findViewById<MyViewPager>(R.id.view_pager).isEnabled = false

        // Set by hand because the page listener is attached only after the initial currentItem is
        // applied, so onPageSelected does not fire for the first page.
        findViewById<TextView>(R.id.page_text).text = (imagePosition+1).toString() + "/" + images.size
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

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Converts the zero-based position to a one-based counter, e.g. position 0 of 5 shows "1/5".
     */
    override fun onPageSelected(position: Int) {
        findViewById<TextView>(R.id.page_text).text =
            (position+1).toString() + "/" + images.size
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Only the start of a user drag hides the toolbar; settling and idle states leave it
        // alone.
        if (ViewPager.SCROLL_STATE_DRAGGING == state)
            hideToolBar()
    }

    override fun onViewTap(view: View?, x: Float, y: Float) {
        if (canDel) {
            if (toolbar?.visibility == View.GONE) {
                // Slides the toolbar down from one toolbar height above its place to y = 0 over
                // 300 ms, and makes it visible at once so the slide can be seen.
                ObjectAnimator.ofFloat(toolbar, "y", -toolbar!!.height.toFloat(), 0f).setDuration(300)
                    .start()
                toolbar?.visibility =
                    View.VISIBLE
            } else hideToolBar()
        }else{
            killMyself()
        }
    }

    /**
     * Slides the toolbar up by its own height and marks it GONE only when the animation ends, so
     * onViewTap treats it as visible until then.
     */
    private fun hideToolBar() {
        if (toolbar?.visibility == View.VISIBLE) {
            if (animator?.isRunning == true) return

            animator=ObjectAnimator.ofFloat(toolbar, "y", 0f, -toolbar!!.height.toFloat()).setDuration(300)
            animator?.start()
            animator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    toolbar?.visibility = View.GONE
                }
            })
        }
    }

}
