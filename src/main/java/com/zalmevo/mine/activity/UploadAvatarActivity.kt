/*
 * Lets the user replace their avatar with a camera photo or an album picture, uploads it through
 * the view model, and shows the uploaded image. initParam sets up the toolbar, loads any incoming
 * url, and wires both the toolbar's right text and the avatar image to showDialog. showDialog
 * routes the user's choice to takePhoto or selectPhoto. Each of those opens the picker directly
 * when its permission is already granted, and otherwise shows an explanation dialog first. The
 * picked data goes to viewModel.uploadImage, and initViewObservable turns the upload result into a
 * redisplayed avatar and a bus event.
 */
package com.zalmevo.mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.upload.UploadPictureModel
import com.zalmevo.common.utils.GlideImageUtils
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.UploadAvatarEvent
import com.zalmevo.common.utils.picker.ImagePicker
import com.zalmevo.common.utils.setDF2ClickListener
import com.zalmevo.common.widget.CenterCommonDialog
import com.zalmevo.mine.R
import com.zalmevo.mine.databinding.ActivityUploadAvatarBinding
import com.zalmevo.mine.dialog.PhotoAlbumDialog
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.permissionx.guolindev.PermissionX

@Route(path = "/mine/upload_avatar_activity_need_login")
class UploadAvatarActivity : BaseActivity<ActivityUploadAvatarBinding, UploadPictureModel>() {

	/**
	 * The router injector fills this from the "url" extra, and it stays "" when the intent has no
	 * extras.
	 */
	@Autowired(name = "url")
	@JvmField
	var url: String = ""

	override fun initParam(bundleExtra: Bundle?) {
		setStatusBarColor(ColorUtils.getColor(R.color.black))

		with(binding.toolbar){
			setLeftImg(ResourceUtils.getDrawable(R.mipmap.iv_back_white))
			setLeftClickListener {
				finish()
			}
			setCenterTitleText("上传头像")
			setCenterTitleTextColor(ColorUtils.getColor(R.color.color_white))
			setRightText("设置")
			setRightTextColor(ColorUtils.getColor(R.color.color_white))
			setRightClickListener {
				//选择相册
				showDialog()
			}
			setBackColor(ColorUtils.getColor(R.color.black))
			isShowBottomLine(false)
		}

		// An empty or whitespace-only url skips the initial load.
		if (!StringUtils.isTrimEmpty(url)) {
			//加载头像
			GlideImageUtils.loadCircleBorder(this, binding.ivAvatar, url, 0f)
		}
		binding.ivAvatar.setDF2ClickListener {
			//选择相册
			showDialog()
		}
	}
	private fun showDialog(){
		PhotoAlbumDialog.show(this) {
			// Choice 0 means camera and choice 1 means album; any other value does nothing.
			when (it) {
				0 -> {
					//拍照
					takePhoto()
				}
				1 -> {
					//选择相册
					selectPhoto()
				}
			}
		}
	}

	private fun selectPhoto() {
		val dialog = CenterCommonDialog(this)
		dialog.setTitle("“示例应用”想要访问您的相机和相册")
		dialog.isTitleBold(true)
		dialog.setContent("请允许示例应用使用您的相机和相册来获取图片")
		dialog.setConfirmText("好")
		dialog.setCancelText("不允许")
		dialog.setContentSize(R.dimen.s14)
		dialog.setCancelListener {
			dialog.dismiss()

		}
		// Confirming opens the album picker with the same arguments as the already-granted branch
		// below.
		dialog.setConfirmListener {
			ImagePicker.pickPhoto(this, 1, false, true, false) { data ->
				if (data.isNullOrEmpty())
					// A null or empty picker result returns here, so nothing is uploaded.
					return@pickPhoto
				viewModel.uploadImage(this,data)
			}
		}
		// The explanation dialog appears only while the read-storage permission is not granted.
		if (PermissionX.isGranted(this, "android.permission.READ_EXTERNAL_STORAGE")){
			ImagePicker.pickPhoto(this, 1, false, true, false) { data ->
				if (data.isNullOrEmpty())
					return@pickPhoto
				viewModel.uploadImage(this,data)
			}
		}else{
			CenterCommonDialog.show(this,dialog)
		}


	}

	private fun takePhoto() {
		val dialog = CenterCommonDialog(this)
		dialog.setTitle("“示例应用”想要访问您的相机和相册")
		dialog.isTitleBold(true)
		dialog.setContent("请允许示例应用使用您的相机和相册来获取图片")
		dialog.setConfirmText("好")
		dialog.setCancelText("不允许")
		dialog.setContentSize(R.dimen.s14)
		dialog.setCancelListener {
			dialog.dismiss()
		}
		dialog.setConfirmListener {
			// On confirm, camera permission is requested; denials go to the reason dialog or the
			// settings dialog, and the camera opens only if every requested permission is granted.
			PermissionX.init(this).permissions("android.permission.CAMERA")
				.onExplainRequestReason { scope, deniedList ->
					scope.showRequestReasonDialog(deniedList, "即将重新申请的权限是程序必须依赖的权限", "我已明白", "取消")
				}
				.onForwardToSettings { scope, deniedList ->
					scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白", "取消")
				}
				.request { allGranted, _, _ ->
					if (allGranted){
						ImagePicker.takePhoto(this@UploadAvatarActivity,  false, true) { data ->
							if (data.isNullOrEmpty())
								return@takePhoto
							viewModel.uploadImage(this@UploadAvatarActivity,data)
						}
					}
				}
		}
		// The explanation dialog is skipped when camera permission is already held.
		if (PermissionX.isGranted(this, "android.permission.CAMERA")){
			ImagePicker.takePhoto(this@UploadAvatarActivity,  false, true) { data ->
				if (data.isNullOrEmpty())
					return@takePhoto
				viewModel.uploadImage(this@UploadAvatarActivity,data)
			}
		}else{
			CenterCommonDialog.show(this,dialog)
		}
	}


	override fun initViewObservable() {
		// A null result, a null url or a blank url leaves the avatar unchanged and posts no event.
		viewModel.objectUploadData.observe(this) {
			it?.url?.let { avatarUrl ->
				if (!StringUtils.isTrimEmpty(avatarUrl)) {
					// The new avatar is shown here first, and then an UploadAvatarEvent carrying
					// the same url is posted for other observers.
					GlideImageUtils.loadCircleBorder(this@UploadAvatarActivity, binding.ivAvatar, avatarUrl, 0f)

					//发送事件 通知更新头像
					LiveBus.with(UploadAvatarEvent::class.java).postValue(UploadAvatarEvent(avatarUrl))
				}
			}
		}
	}

	override fun beforeSetContent() {
		//设置状态栏 字体的颜色
		setLightStatusBar(false)
	}
}
