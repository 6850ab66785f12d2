/*
 * Picks photos or videos from device storage, grouped by folder. After READ_EXTERNAL_STORAGE is
 * granted, FindFileUtil fills folders, a map from folder path to its files, with ALL as the
 * combined entry, and the grid shows ALL. Choosing a folder swaps the grid's list. Taps go through
 * onItemClick, which either returns one file at once when max is 1 or less, or toggles checks up
 * to max. Both paths end in getFilelistPath, which returns the paths under PATHS with RESULT_OK
 * and finishes.
 */
package com.raltevik.art.mvp.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.raltevik.art.R
import com.raltevik.art.app.onClick
import com.raltevik.art.di.component.DaggerSelectImageVideoComponent
import com.raltevik.art.di.module.SelectImageVideoModule
import com.raltevik.art.mvp.contract.SelectImageVideoContract
import com.raltevik.art.mvp.presenter.SelectImageVideoPresenter
import com.raltevik.art.mvp.ui.widget.selectimagevideo.SelectImageVideoAdapter
import com.raltevik.art.mvp.ui.widget.selectimagevideo.listener.GetFilePathListener
import com.raltevik.art.mvp.ui.widget.selectimagevideo.listener.OnSelectFolderListener
import com.raltevik.art.mvp.ui.widget.selectimagevideo.util.FileFolder
import com.raltevik.art.mvp.ui.widget.selectimagevideo.util.FindFileUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File

/**
 * 从手机选图片或视频, 按文件夹看. 进来带 TYPE (UploadShareActivity.TYPE_PHOTO / TYPE_VIDEO) 和 MAX
 * (最多选几个, 1 为点一个就选定); 选中的路径放在 PATHS 带回
 */
class SelectImageVideoActivity : BaseActivity<SelectImageVideoPresenter>(), SelectImageVideoContract.View,
    OnSelectFolderListener, GetFilePathListener {

    /**
     * True only when TYPE equals TYPE_VIDEO; a missing or different value means photos.
     */
    private val isVideo by lazy { intent.getIntExtra(TYPE, UploadShareActivity.TYPE_PHOTO) == UploadShareActivity.TYPE_VIDEO }
    /**
     * A missing MAX means single pick.
     */
    private val max by lazy { intent.getIntExtra(MAX, 1) }
    private val adapter by lazy { SelectImageVideoAdapter(this) }
    /**
     * Empty until permission is granted, so the folder dialog and checked() find nothing before
     * that.
     */
    private var folders: Map<String, List<FileFolder>> = emptyMap()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSelectImageVideoComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .selectImageVideoModule(SelectImageVideoModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_select_image_video
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_name).text = if (isVideo) "选择视频" else "选择图片"
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_back_white)
        toolbar.setNavigationOnClickListener { killMyself() }

        adapter.setSelectNum(max)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(this, 4)
        recyclerView.adapter = adapter
        // 适配器不管点击: 每一格 (和它的选择按钮) 接上
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // The position is looked up at tap time, not at attach time, because a recycled
                // cell may be bound to a different row by then.
                val tap = View.OnClickListener { onItemClick(recyclerView.getChildAdapterPosition(view)) }
                view.setOnClickListener(tap)
                // The cell and its select button share one handler.
                view.findViewById<View>(R.id.btn_select_image_video).setOnClickListener(tap)
            }

            override fun onChildViewDetachedFromWindow(view: View) {
            }
        })
        findViewById<View>(R.id.tv_folder).onClick { chooseFolder() }
        findViewById<View>(R.id.btn_sure).onClick {
            // Copied into an ArrayList because the result is sent with putStringArrayListExtra.
            getFilelistPath(ArrayList(checked().map { it.filePath }))
        }
        // The confirm button is shown only for multi-select; single select returns on the first
        // tap.
        findViewById<View>(R.id.btn_sure).visibility = if (max > 1) View.VISIBLE else View.GONE

        RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe { granted ->
            if (granted) {
                // A null result from FindFileUtil becomes an empty map, which leaves the grid
                // empty.
                folders = (if (isVideo) FindFileUtil.findVideoData(this) else FindFileUtil.findImageData(this)) ?: emptyMap()
                onSelectFolder(ALL)
            } else {
                showMessage("没有读取手机存储的权限")
            }
        }
    }

    /**
     * Counts only the entries under ALL.
     */
    private fun checked() = folders[ALL].orEmpty().filter { it.isCheck }

    /**
     * Example: "/storage/emulated/0/DCIM/Camera" shows as "Camera", while ALL gets the all-photos
     * or all-videos label.
     */
    private fun folderName(path: String) = if (path == ALL) (if (isVideo) "全部视频" else "全部图片") else File(path).name

    /** 文件夹列表: 全部在最前, 每个后面是它里面的个数 */
    private fun chooseFolder() {
        // ALL sorts as "", which comes before every other name, so it is listed first; the others
        // sort by folder name. Labels look like "Camera (12)".
        val paths = folders.keys.sortedBy { if (it == ALL) "" else folderName(it) }
        AlertDialog.Builder(this)
            .setItems(paths.map { folderName(it) + " (" + folders[it].orEmpty().size + ")" }.toTypedArray()) { _, which ->
                onSelectFolder(paths[which])
            }
            .show()
    }

    override fun onSelectFolder(folderPath: String) {
        // toMutableList gives the adapter its own copy of the list, but the file items inside are
        // shared, so check marks stay on them across folder switches.
        adapter.setData(folders[folderPath].orEmpty().toMutableList())
        adapter.notifyDataSetChanged()
        findViewById<TextView>(R.id.tv_folder).text = folderName(folderPath)
    }

    private fun onItemClick(position: Int) {
        // NO_POSITION arrives when the tapped cell is not bound to an adapter row.
        if (position == RecyclerView.NO_POSITION) return
        val item = adapter.data[position]
        if (max <= 1) {
            getFilePath(item.filePath)
            return
        }
        // Example with max 3 and three items checked: tapping an unchecked fourth shows "最多选择3个"
        // and changes nothing, while tapping a checked one unchecks it.
        if (!item.isCheck && checked().size >= max) {
            showMessage("最多选择" + max + "个")
            return
        }
        item.isCheck = !item.isCheck
        adapter.notifyItemChanged(position)
        // After each toggle the counter reads like "完成(2/3)".
        findViewById<Button>(R.id.btn_sure).text = "完成(" + checked().size + "/" + max + ")"
    }

    override fun getFilePath(photo: String) {
        getFilelistPath(arrayListOf(photo))
    }

    override fun getFilelistPath(photoList: ArrayList<String>) {
        setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra(PATHS, photoList))
        killMyself()
    }

    /** 没有拍摄格 (适配器没开 showCamera) */
    override fun openCamera() {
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

    companion object {
        const val TYPE = "type"
        const val MAX = "max"
        const val PATHS = "paths"
        /**
         * Key of the combined entry in folders; it is used both to show every file and to count
         * checks.
         */
        private const val ALL = "TotalFolder"
    }
}
