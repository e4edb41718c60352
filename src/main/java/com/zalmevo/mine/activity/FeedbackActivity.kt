/*
 * Runs the feedback form screen: the user picks a feedback type, types a description and a phone
 * number, and may attach up to three pictures. A picked picture goes to UploadPictureModel, and
 * each URL it reports back is added to imageList, after which setData redraws the picture grid
 * from a copy of that list. Submitting checks the two text fields, joins the URLs and sends a
 * FeedBackCreateReq through the view model. Any result from that request closes this screen and
 * opens the success route. The upload results are observed only if uploadPictureModel was already
 * created in initParam when initViewObservable runs.
 */
package com.zalmevo.mine.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.base.ViewModelFactory
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.RetrofitClient
import com.zalmevo.common.data.api.ApiService
import com.zalmevo.common.data.bean.req.FeedBackCreateReq
import com.zalmevo.common.upload.UploadPictureModel
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.picker.ImagePicker
import com.zalmevo.common.utils.route.LoginAction
import com.zalmevo.common.widget.CenterCommonDialog
import com.zalmevo.mine.R
import com.zalmevo.mine.adapter.ImageSelectAdapter
import com.zalmevo.mine.databinding.ActivityFeedbackBinding
import com.zalmevo.mine.viewmodel.FeedbackViewModel
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.permissionx.guolindev.PermissionX

@Route(path = "/mine/feedback_activity_need_login")
class FeedbackActivity : BaseActivity<ActivityFeedbackBinding, FeedbackViewModel>() {
    private var mAdapter: ImageSelectAdapter? = null
    private var uploadPictureModel: UploadPictureModel? = null

    /**
     * Holds only uploaded picture URLs, in grid order. Its index therefore matches the adapter
     * position of each picture cell.
     */
    var imageList: MutableList<String> = ArrayList()
    val MAX_PHOTO_SIZE = 3
    /**
     * 1 or 2, taken from the checked radio button and sent as the first field of the request.
     */
    private var feedType = 1

    private fun initRadioGroup() {
        // Checks the first option in code and sets feedType by hand, so the state is right before
        // the listener is attached.
        binding.rbAudit001.isChecked = true
        feedType = 1
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (group.checkedRadioButtonId) {
                R.id.rb_audit001 -> {
                    feedType = 1
                }

                R.id.rb_audit002 -> {
                    feedType = 2
                }
            }
        }
    }

    /**
     * Counts the String entries (URLs) and shows "n/3 张". Below the limit, an Int drawable id is
     * added at the end as the add-picture cell. With 2 URLs the label reads "2/3 张" and the
     * adapter gets [url, url, id], which fills three cells. At 3 URLs no add cell is added.
     */
    private fun setData(list: MutableList<Any>) {
        var listSize = 0
        if (list.size != MAX_PHOTO_SIZE) {
            for (i in list.indices) {
                if (list[i] is String) {
                    listSize += 1
                }
            }
            binding.tvImgNum.text = "$listSize/3 张"
            // A trailing drawable id item acts as the "add picture" slot
            if (listSize == list.size) {
                list.add(R.drawable.shape_solid_f9_6)
            }
        } else {
            binding.tvImgNum.text = "3/3 张"
        }
        mAdapter?.setList(list)
        mAdapter?.notifyDataSetChanged()
    }

    public override fun initParam(bundle: Bundle?) {
        // The app context is cast to BaseApp because ViewModelFactory needs it together with the
        // repository.
        val application = BaseApp().getAppContext() as BaseApp

        val apiService = RetrofitClient.instance.create(ApiService::class.java)
        val dataRepository = DataRepository(apiService)
        val factory = ViewModelFactory(application, dataRepository)
        uploadPictureModel = ViewModelProvider(this, factory).get(
            UploadPictureModel::class.java
        )

        initRadioGroup()
        initRv()
        initTitleBar()
    }

    override fun initRv() {
        mAdapter = ImageSelectAdapter()
        binding.rvFeedbackImg.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(this@FeedbackActivity, 3)
            addItemDecoration(GridSpacingItemDecoration(3, SizeUtils.dp2px(15f), false))
            adapter = mAdapter
        }

        // Only the Int add cell reacts. The number asked from the picker is whatever room is left,
        // for example 3 - 1 = 2.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (adapter.getItem(position) is Int) {
                val dialog = CenterCommonDialog(
                    this@FeedbackActivity
                )
                dialog.setTitle("“示例应用”想要访问您的相机和相册")
                dialog.isTitleBold(true)
                dialog.setContent("请允许示例应用使用您的相机和相册来获取图片")

                dialog.setConfirmText("好")
                dialog.setCancelText("不允许")
                dialog.setContentSize(R.dimen.s14)
                dialog.setCancelListener {
                    dialog.dismiss()
                }
                // Confirming the explanation dialog opens the same picker and upload flow as the
                // granted branch below. A null picker result is ignored.
                dialog.setConfirmListener {
                    ImagePicker.pickPhoto(
                        this@FeedbackActivity,
                        MAX_PHOTO_SIZE - imageList.size,
                        false,
                        true
                    ) { list ->
                        list?.let {
                            uploadPictureModel?.uploadImage(
                                this@FeedbackActivity,
                                it
                            )
                        }
                    }
                }
                // With storage read permission already granted, the explanation dialog is skipped.
                if (PermissionX.isGranted(this@FeedbackActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    ImagePicker.pickPhoto(
                        this@FeedbackActivity,
                        MAX_PHOTO_SIZE - imageList.size,
                        false,
                        true
                    ) { list ->
                        list?.let {
                            uploadPictureModel?.uploadImage(
                                this@FeedbackActivity,
                                it
                            )
                        }
                    }
                } else {
                    CenterCommonDialog.show(this@FeedbackActivity, dialog)
                }

            }
        }

        mAdapter?.addChildClickViewIds(R.id.iv_del)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_del) {
                // Positions of picture cells equal imageList indexes because the add cell is
                // always last.
                imageList.removeAt(position)
                setData(imageList.toMutableList<Any>())
            }
        }

        // Starts with an empty grid, which shows "0/3 张" and a single add cell.
        setData(mutableListOf())
    }

    public override fun initTitleBar() {
        binding.dttb.setLeftClickListener {
            finish()
        }
        binding.dttb.setCenterTitleText("意见反馈")
    }

    public override fun initViewObservable() {
        // Keeps the soft keyboard hidden when the screen opens.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Any emission counts as success. This screen finishes before the success route opens, so
        // going back from there does not return to the filled form.
        viewModel.feedbackCreateData.observe(this) {
            finish()
            ARouter.getInstance().build("/mine/feedback_success_activity_need_login").navigation(
                this@FeedbackActivity,
                LoginAction(),
            )
        }
        binding.tvSubmit.setOnClickListener {
            val content = binding.etProblemDesc.text.toString()
            val phone = binding.etPhone.text.toString()
            if (StringUtils.isEmpty(content)) {
                ToastUtils.showShort("反馈内容不能为空")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(phone)) {
                ToastUtils.showShort("手机号码不能为空")
                return@setOnClickListener
            }
            var images = ""
            if (imageList.isNotEmpty()) {
                // Builds a comma-separated string, so ["a","b"] becomes "a,b". With no pictures it
                // stays "".
                imageList.forEachIndexed { index, string ->
                    images = if (index == 0) {
                        string
                    } else {
                        "$images,$string"
                    }
                }
            }
            viewModel.feedbackCreate(FeedBackCreateReq(feedType, 0, content, images, phone, null))

        }
        binding.tvLoginPhone.setOnClickListener {
            // Copies specialCode from the stored login into the phone field. If nobody is logged
            // in, the text is set to null.
            val loginBean = SpHelper.login
            binding.etPhone.setText(loginBean?.specialCode)
        }
        uploadPictureModel?.objectUploadData?.observe(this) {
            it?.let {
                val url = it.url
                // Uploads that arrive once three URLs are held are dropped, and so are those with
                // an empty URL.
                if (imageList.size != MAX_PHOTO_SIZE) {
                    if (!StringUtils.isEmpty(url)) {
                        imageList.add(url)
                        setData(imageList.toMutableList<Any>())
                    }
                }
            }
        }
    }
}
