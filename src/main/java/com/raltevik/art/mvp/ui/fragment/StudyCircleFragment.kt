/*
 * Shows a pull-to-refresh, load-more list of ShareBean rows and lets the user upload, delete, open
 * and report shares. Dagger fills the lateinit mAdapter and mData in setupFragmentComponent, and
 * initData then wires the toolbar, list and popups to them. The presenter fetches pages through
 * getShareList: the first load and a swipe refresh pass true, and the adapter's load-more callback
 * passes false. Row clicks either open a detail screen and replace that row with the returned
 * object, or store the row in curPosition so the bottom popup's report buttons know which share or
 * user to send to reportShare.
 */
package com.raltevik.art.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.RadioGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.raltevik.art.R
import com.raltevik.art.app.onClick
import com.raltevik.art.di.component.DaggerStudyCircleComponent
import com.raltevik.art.di.module.StudyCircleModule
import com.raltevik.art.mvp.contract.StudyCircleContract
import com.raltevik.art.mvp.model.entity.ShareBean
import com.raltevik.art.mvp.presenter.StudyCirclePresenter
import com.raltevik.art.mvp.ui.activity.StudyCircleInfoActivity
import com.raltevik.art.mvp.ui.activity.UploadShareActivity
import com.raltevik.art.mvp.ui.adapter.ShareAdapter
import com.raltevik.art.mvp.ui.widget.PopUploadMenu
import com.raltevik.art.mvp.ui.widget.WrapContentLinearLayoutManager
import com.raltevik.art.util.startActivityForResult
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_study_circle.*

import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.internal.CancelAdapt

class StudyCircleFragment : BaseFragment<StudyCirclePresenter>(), StudyCircleContract.View,
    CancelAdapt {


    @Inject
    lateinit var mAdapter: ShareAdapter

    @Inject
    lateinit var mData: MutableList<ShareBean>

    override fun getMActivity(): FragmentActivity {
        // Throws if the fragment is not attached, because activity is then null.
        return activity!!
    }

    /**
     * mAdapter and mData are lateinit and are read in initData, so this injection must already
     * have run by then; the module receives this fragment as its view.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerStudyCircleComponent
            .builder()
            .appComponent(appComponent)
            .studyCircleModule(StudyCircleModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_study_circle, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        tv_name.text = "学习圈"

        // 255 is the maximum alpha, so the toolbar background is fully opaque.
        toolbar2.background.alpha = 255
        toolbar2.inflateMenu(R.menu.menu_name_upload)
        toolbar2.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.upload -> {
                    // The callback gets the tapped menu view. Each branch starts
                    // UploadShareActivity with a different TYPE extra, and any other id does
                    // nothing.
                    PopUploadMenu(this.activity as Activity) {
                        when (it.id) {
                            R.id.pop_upload_photos -> {
                                val intent = Intent(mContext, UploadShareActivity::class.java)
                                intent.putExtra(UploadShareActivity.TYPE, UploadShareActivity.TYPE_PHOTO)
                                mContext.startActivity(intent)
                            }
                            R.id.pop_upload_recording -> {
                                val intent = Intent(mContext, UploadShareActivity::class.java)
                                intent.putExtra(UploadShareActivity.TYPE, UploadShareActivity.TYPE_RECORDING)
                                mContext.startActivity(intent)
                            }
                            R.id.pop_upload_video -> {
                                val intent = Intent(mContext, UploadShareActivity::class.java)
                                intent.putExtra(UploadShareActivity.TYPE, UploadShareActivity.TYPE_VIDEO)
                                mContext.startActivity(intent)
                            }
                        }
                    }.let {
                        // PopupWindow elevation exists only on API 21 and later, so older devices
                        // show the menu without a shadow.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //5.0及以上版本才设置阴影
                            it.elevation = 10f
                        }
                        // Gravity.END lines up the popup's end edge with the toolbar's end edge,
                        // with no offset.
                        it.showAsDropDown(toolbar2, 0, 0, Gravity.END)
                    }
                }
            }
            // Returning false tells the toolbar that the menu click was not consumed.
            return@setOnMenuItemClickListener false
        }

        swipeRefreshLayout.setOnRefreshListener {
            mPresenter?.getShareList(true)
        }

        recyclerView.layoutManager =
            WrapContentLinearLayoutManager(
                mContext,
                LinearLayoutManager.VERTICAL,
                false
            )
        recyclerView.run {
            // The callback's position indexes mData directly, so the delete and report actions act
            // on that element.
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.ib_share_delete -> {
                        // Nothing happens until the user taps the positive button, which then
                        // sends both the share id and the row position to the presenter.
                        AlertDialog.Builder(mAdapter.activity).setTitle("是否删除该分享?")
                            .setNegativeButton("否", null).setPositiveButton("是") { _, _ ->
                                mPresenter?.delShare(
                                    mData[position].id,
                                    position
                                )
                            }.show()
                    }
                    R.id.tv_shield -> {
                        // The popup buttons run later, so they read the chosen row from this field
                        // instead of from the click.
                        curPosition = position
                        mPopupWindow?.showAtLocation(
                            mAdapter.activity.window.decorView,
                            Gravity.BOTTOM, 0, 0
                        )
                    }
                }
            }
            // The result lambda puts the "shareinfo" extra back at the same index and redraws only
            // that row.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                startActivityForResult<StudyCircleInfoActivity>(
                    "share" to mData[position]
                ) {
                    mData[position] = it.getSerializableExtra("shareinfo") as ShareBean
                    adapter.notifyItemChanged(position)
                }
            }
            // Scrolling near the end of recyclerView calls this, and false asks the presenter for
            // the next page instead of a refresh.
            mAdapter.setOnLoadMoreListener({
                mPresenter?.getShareList(false)
            }, recyclerView)
            mAdapter.isEnableLoadMore = true
            adapter = mAdapter
            // The first load uses the same refresh path as a swipe.
            mPresenter?.getShareList(true)
        }

        initPopupWindow()

    }

    /**
     * This is shared between the row-click listener and the popup actions. It stays 0 until a
     * shield button is tapped.
     */
    var curPosition = 0
    fun initPopupWindow() {
        // The popup is built once and reused for every row, and only curPosition changes between
        // uses.
        val popView = LayoutInflater.from(context).inflate(R.layout.popup_shield, null)
        popView.findViewById<View>(R.id.tv_jubao).onClick {
            mPopupWindow?.dismiss()
            val view =
                LayoutInflater.from(context)
                    .inflate(R.layout.view_jubao, null)
            val alertDialog = AlertDialog.Builder(activity!!).setView(view).create()
            alertDialog.show()
            view.findViewById<View>(R.id.btn_ok).onClick {
                // Each of the four radio buttons maps to a report type from 1 to 4. With nothing
                // checked the id matches none of them and the type becomes 0.
                val type = when (view.findViewById<RadioGroup>(R.id.rg_type).checkedRadioButtonId) {
                    R.id.rb_type1 -> 1
                    R.id.rb_type2 -> 2
                    R.id.rb_type3 -> 3
                    R.id.rb_type4 -> 4
                    else -> 0
                }
                // With type 0 a toast is shown and the dialog stays open, so the report is only
                // sent after a type is picked.
                if (type == 0) {
                    ArmsUtils.makeText(context, "请选一条举报类型")
                    return@onClick
                }
                // Leading and trailing spaces are trimmed, and empty text is still sent.
                val content = view.findViewById<EditText>(R.id.et_jubao_content).text.toString().trim()
                // This report carries the share id and a null user id.
                mPresenter?.reportShare(mData[curPosition].id, null, type, content)
                alertDialog.dismiss()

            }
            view.findViewById<View>(R.id.btn_cancel).onClick {
                alertDialog.dismiss()
            }
        }
        popView.findViewById<View>(R.id.tv_pbctdt).onClick {
            mPopupWindow?.dismiss()
            // The share is sent by id with type 0 and empty content, and no dialog is shown.
            mPresenter?.reportShare(mData[curPosition].id, null, 0, "")

        }
        popView.findViewById<View>(R.id.tv_pbtddt).onClick {
            mPopupWindow?.dismiss()
            // Here the user id is sent and the share id is null, the reverse of the other report
            // calls.
            mPresenter?.reportShare(null, mData[curPosition].userId, 0, "")

        }
        popView.findViewById<View>(R.id.btn_cancel).onClick {
            mPopupWindow?.dismiss()

        }




        mPopupWindow = PopupWindow(
            popView, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A background drawable together with outside-touchable and focusable lets a touch outside
        // the popup or the back key dismiss it.
        mPopupWindow?.setBackgroundDrawable(BitmapDrawable())
        mPopupWindow?.setOutsideTouchable(true)
        mPopupWindow?.setTouchable(true)
        mPopupWindow?.isFocusable = true
        mPopupWindow?.animationStyle = R.style.mypopwindow_anim_style

    }
    var mPopupWindow: PopupWindow? = null

    /**
     * Dismissing and clearing the popup keeps a showing window from outliving the fragment. The
     * later null-safe calls then do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPopupWindow?.dismiss()
        mPopupWindow = null
    }

    override fun setData(data: Any?) {
    }

    override fun showLoading() {
        // The presenter's loading state drives the swipe-refresh spinner.
        swipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Together with the CancelAdapt marker, this turns off AutoSize screen adaptation for the
        // host activity each time the fragment resumes.
        AutoSize.cancelAdapt(activity)
    }

    override fun killMyself() {
    }

    override fun showDialogLoading() {
    }

    override fun dismissDialogLoading() {
    }

    companion object {
        /**
         * Takes no arguments, so no Bundle is set.
         */
        fun newInstance(): StudyCircleFragment {
            return StudyCircleFragment()
        }
    }

}
