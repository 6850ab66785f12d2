/*
 * Shows a user's profile (avatar, real name, nick name, sex, birthday and motto) and lets each
 * item be edited. On start it asks the presenter for the customer info, and
 * requestGetCustomerInfoSuccess fills the views. Name, sex and motto labels are set straight from
 * the result intent of their edit screens. Avatar and birthday changes go through the presenter's
 * updateCustomer and reach the views only in requestUpdateCustomer, which reads the imageBase64
 * and date fields set just before the request.
 */
package com.raltevik.art.mvp.ui.activity

import android.Manifest
import android.graphics.BitmapFactory
import android.content.Intent
import android.os.Bundle

import com.codbking.widget.DatePickDialog
import com.codbking.widget.bean.DateType
import com.raltevik.art.R
import com.raltevik.art.app.JHCImageConfig
import com.raltevik.art.app.loadImage
import com.raltevik.art.app.onClick
import com.raltevik.art.di.component.DaggerPersonInfoComponent
import com.raltevik.art.di.module.PersonInfoModule
import com.raltevik.art.mvp.contract.PersonInfoContract
import com.raltevik.art.mvp.model.entity.UserInfoBean
import com.raltevik.art.mvp.presenter.PersonInfoPresenter
import com.raltevik.art.util.startActivityForResult
import com.raltevik.art.util.Utils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.tbruyelle.rxpermissions2.RxPermissions

import java.text.SimpleDateFormat

import kotlinx.android.synthetic.main.activity_person_info.*

import me.jessyan.autosize.internal.CancelAdapt

class PersonInfoActivity : BaseActivity<PersonInfoPresenter>(), PersonInfoContract.View, CancelAdapt {
    /**
     * Encoded form of the last picked avatar; stays null until an image is picked, which
     * requestUpdateCustomer uses to tell "no new avatar" apart from "avatar failed to decode".
     */
    var imageBase64:String? = null
    /**
     * Last confirmed birthday as "yyyy-MM-dd"; shown only after the update succeeds.
     */
    private var date: String? = null

    /**
     * Success callback for updateCustomer; applies the pending birthday and avatar held in the
     * fields, since the edit handlers don't touch those views themselves.
     */
    override fun requestUpdateCustomer() {
        ArmsUtils.makeText(application,"修改成功")
        if (!date.isNullOrEmpty())
            tv_me_birth.text = date
        // The avatar is redrawn from the last picked image, or reset to the default when a picked
        // image doesn't decode; without a picked image it stays as loaded.
        val decodeImage = Utils.decodeImage(imageBase64)
        if (decodeImage != null) {
            riv_me_head.setImageBitmap(decodeImage)
        } else if (imageBase64 != null) {
            riv_me_head.setImageResource(R.drawable.avatar_default)
        }
    }

    /**
     * A null result leaves every view as it was.
     */
    override fun requestGetCustomerInfoSuccess(data: UserInfoBean?) {
        if (data != null) {
            // The avatar URL is a fixed host plus the image path; load errors and loading both
            // show the default avatar.
            riv_me_head.loadImage(JHCImageConfig.Builder()
                    .imageView(riv_me_head)
                    .url("https://images.example"+data.imagePath)
                    .isCircle(true)
                    .errorPic(R.drawable.avatar_default)
                    .placeholder(R.drawable.avatar_default).build())

            tv_me_real_name.text = data.realName
            tv_me_nick_name.text = data.nickName
            // Sex is coded 1 or 0, and any other value shows an empty label, e.g. 2 gives "".
            if (data.sex == 1) {
                tv_me_sex.text = "男"
            } else if (data.sex == 0) {
                tv_me_sex.text = "女"
            } else {
                tv_me_sex.text = ""
            }
            tv_me_birth.text = data.birthday
            tv_me_motto.text = data.motto
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPersonInfoComponent
                .builder()
                .appComponent(appComponent)
                .personInfoModule(PersonInfoModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_person_info
    }

    override fun initData(savedInstanceState: Bundle?) {
        tv_name.text = "个人信息"
        toolbar.background.alpha = 255
        toolbar.setNavigationIcon(R.drawable.ic_back_white)
        toolbar.setNavigationOnClickListener {
            killMyself()
        }

        // Null-safe because the presenter is injected and may be absent.
        mPresenter?.getCustomerInfo()

        riv_me_head.onClick {
            // The picker starts only if both storage permissions are granted; otherwise a toast
            // reports the missing permission.
            RxPermissions(this@PersonInfoActivity)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe { granted ->
                        if (granted) {
                            startActivityForResult<ImageGridActivity>{ intent ->
                                // 选择图片回调
                                val images = intent.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>
                                // Only the first selected image is used, and an empty selection
                                // sends nothing.
                                if (images.size > 0) {
                                    val item = images[0]
                                    val opts = BitmapFactory.Options()
                                    opts.inJustDecodeBounds = true
                                    // The decode reads every fourth pixel per side, so a 4000×3000
                                    // photo becomes 1000×750 before encoding.
                                    opts.inSampleSize = 4
                                    opts.inJustDecodeBounds = false
                                    imageBase64 = Utils.encodeImage(BitmapFactory.decodeFile(item.path, opts))
                                    // The view isn't changed here; requestUpdateCustomer redraws
                                    // the avatar after the server accepts it.
                                    mPresenter?.updateCustomer(imageBase64)
                                }
                            }
                        } else {
                            ArmsUtils.makeText(application,"缺少文件读取权限")
                        }
                    }

        }

        btn_me_real_name.onClick {
            // nameType 0 edits the real name and 1 edits the nick name, in the same screen.
            startActivityForResult<ModifyNameActivity>("name" to tv_me_real_name.text, "nameType" to 0){ intent ->
                tv_me_real_name.text = intent.getStringExtra("name")
            }
        }

        btn_me_nick_name.onClick {
            startActivityForResult<ModifyNameActivity>("name" to tv_me_nick_name.text, "nameType" to 1){ intent ->
                tv_me_nick_name.text = intent.getStringExtra("name")
            }
        }

        btn_me_sex.onClick {
            // Any label other than "男" is sent as 0, including an empty one.
            startActivityForResult<ModifySexActivity>("sex" to if (tv_me_sex.text == "男") 1 else 0){ intent ->
                val sex = intent.getIntExtra("sex", 0)
                val sexString :String = if (sex == 1) {
                    "男"
                } else if (sex == 0) {
                   "女"
                } else {
                    ""
                }
                tv_me_sex.text = sexString
            }
        }

        btn_me_motto.onClick {
            startActivityForResult<ModifyMottoActivity>("motto" to tv_me_motto.text){ intent ->
                tv_me_motto.text = intent.getStringExtra("motto")
            }
        }

        btn_me_birth.onClick {

            // The year limit is 80 and the format is year-month-day, matching the pattern used on
            // confirm.
            val dialog = DatePickDialog(this@PersonInfoActivity)
            //设置上下年分限制
            dialog.setYearLimt(80)
            //设置标题
            dialog.setTitle("选择时间")
            //设置类型
            dialog.setType(DateType.TYPE_YMD)
            //设置消息体的显示格式，日期格式
            dialog.setMessageFormat("yyyy-MM-dd")

            //设置选择回调
            dialog.setOnChangeLisener(null)
            //设置点击确定按钮回调
            dialog.setOnSureLisener { date ->
                this.date = SimpleDateFormat("yyyy-MM-dd").format(date)
                // The lambda's date parameter shadows the field, so this.date is the formatted
                // string, e.g. "1990-05-03". It is sent by name as the only argument.
                mPresenter?.updateCustomer(date = this.date!!)
            }
            dialog.show()
        }
    }

    /**
     * Loading state has no visual here.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Presenter messages appear as a snackbar.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Also the toolbar back action.
     */
    override fun killMyself() {
        finish()
    }
}
