/*
 * Shows one image that the view model loads from a URL in the launch intent, with an optional
 * advert that sets the page title and share button. initParam copies the extras into the view
 * model, wires up the views and starts loading. initViewObservable then passes each page state to
 * the empty view and each bitmap to the image view.
 */
package com.zalmevo.work

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.data.bean.app.AdvertBean
import com.zalmevo.work.databinding.ActivityImagesBinding
import com.zalmevo.work.viewmodel.ImagesViewModel
import com.zalmevo.work.widget.InviteSharePopup

@Route(path = "/work/images_need_login")
class ImagesActivity : BaseActivity<ActivityImagesBinding, ImagesViewModel>() {

    companion object {
        /**
         * The keys "url" and "advert" must match the ones initParam reads back.
         */
        fun getIntent(context: Context, url: String, bean: AdvertBean? = null): Intent {
            return Intent(context, ImagesActivity::class.java)
                .putExtra("url", url)
                .putExtra("advert", bean)
        }
    }


    /**
     * The share icon shows only when an advert exists and its shareLink is non-empty; otherwise it
     * is hidden.
     */
    private fun dealAdvert() {
        viewModel.advertBean?.let {
            binding.tvPageTitle.text = it.name
            binding.ivShare.run {
                if (!TextUtils.isEmpty(it.shareLink)) {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        // Choosing a popup option passes its position to shareToWXChat, then
                        // closes the popup.
                        InviteSharePopup.show(this@ImagesActivity) { popup, pos ->
                            viewModel.shareToWXChat(pos)
                            popup.dismiss()
                        }
                    }
                } else {
                    visibility = View.GONE
                }
            }
        } ?: run {
            binding.ivShare.visibility = View.GONE
        }
    }

    private fun initEvent() {
        // On a bad network, the retry calls onReLoad; a failure shows the no-picture message;
        // refreshLayout is registered as the success content.
        binding.vEmpty
            .preSetBadNet { viewModel.onReLoad() }
            .preSetFail(
                msg = getString(R.string.text_error_picture),
                icon = R.mipmap.ba_no_picture
            )
            .registerSuccess(binding.refreshLayout)


        binding.refreshLayout.apply {
            // With a single image there is nothing more to load, so load-more finishes at once
            // with no more data.
            setEnableRefresh(false)
            // 设置上拉加载更多监听器
            setOnLoadMoreListener {
                this.finishLoadMoreWithNoMoreData()
            }
        }

    }

    override fun initParam(extras: Bundle?) {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // A missing url becomes an empty string, and a missing or non-AdvertBean extra becomes
        // null through as?.
        viewModel.imageUrl = intent.getStringExtra("url") ?: ""
        viewModel.advertBean = intent.getSerializableExtra("advert") as? AdvertBean
        initEvent()
        dealAdvert()
        viewModel.loadData()
    }

    override fun initViewObservable() {
        viewModel.pageState.observe(this) {
            Log.i(TAG, "initViewObservable: $it")
            binding.vEmpty.update(it)
        }
        viewModel.imageData.observe(this) {
            binding.ivMain.setImageBitmap(it)

        }

    }


}
