/*
 * Shows a product landing page: a full-width image loaded with Coil, covered by transparent click
 * areas that open goods details. The link from the intent is sent to goodsLandContent on start, on
 * bad-network retry and on pull-to-refresh, and an empty link skips the start and refresh loads.
 * Each goodsLandData emission loads the image and scales the page height from the screen width. It
 * then clears old areas from container, adds one area per hot entry and sets up the share button.
 * Page state feeds the empty view, which wraps refreshLayout.
 */
package com.zalmevo.work

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.data.bean.mine.Hot
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.work.databinding.ActivityCouponBuyBinding
import com.zalmevo.work.viewmodel.CouponBuyViewModel
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils

@Route(path = "/work/goods_land_need_login")
class GoodsLandActivity:BaseActivity<ActivityCouponBuyBinding,CouponBuyViewModel>() {

    /**
     * Empty when the intent has no link. Loading is then skipped everywhere except the bad-network
     * retry.
     */
    private var mLink = ""
    private var title = ""

    override fun initParam(savedInstanceState: Bundle?) {
        mLink = intent.getStringExtra("link")?:""
        title = intent.getStringExtra("title")?:""
        binding.tvPageTitle.text = title
        if (!StringUtils.isEmpty(mLink)){
            viewModel.goodsLandContent(mLink)
        }

        binding.vEmpty.preSetEmpty(R.mipmap.wo_no_active,getString(R.string.text_no_activity)).preSetBadNet {
            viewModel.goodsLandContent(mLink)
        }.preSetFail().registerSuccess(binding.refreshLayout)
        initEvent()
    }

    private fun initEvent(){

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.refreshLayout.setOnRefreshListener {
            if (!StringUtils.isEmpty(mLink)){
                viewModel.goodsLandContent(mLink)
            }
            // The refresh indicator is closed at once, not when the new data arrives.
            it.finishRefresh()
        }
    }

    override fun initViewObservable() {

        viewModel.pageState.observe(this){
            binding.vEmpty.update(it)
        }

        viewModel.goodsLandData.observe(this){
            binding.ivActive.apply {
                val imageLoader: ImageLoader = Coil.imageLoader(context)
                // The request targets ivActive itself and fades the image in with crossfade.
                val request = ImageRequest.Builder(context).data(it.hotImg).target(this)
                request.crossfade(true)
                imageLoader.enqueue(request.build())
            }
            val displayWith = ScreenUtils.getScreenWidth()
            // The height follows the width scaled by HWRate, so a width of 1080 and HWRate 1.5
            // give 1620.
            val displayHeight = (displayWith * it.HWRate).toInt()
            // Old areas must go first, or each refresh would stack another set of click views over
            // the image.
            clearContainer()
            it.hotList.forEach { item ->
                addClickArea(displayWith, displayHeight,item)
            }
            // A null or empty share link hides the share icon. The click handler passes the whole
            // landing data to shareGoods.
            it.shareLink?.let { url ->
                binding.ivShare.visibility = when(TextUtils.isEmpty(url)){
                    true->View.GONE
                    else->View.VISIBLE
                }
                binding.ivShare.setOnClickListener { _ ->
                    viewModel.shareGoods(it)
                }
            }?:let {
                binding.ivShare.visibility = View.GONE
            }
        }
    }

    // Hot area bounds are percentages of the displayed image size
    private fun addClickArea(screenWidth:Int, screenHeight:Int,hot: Hot){
        val item = View(this)
        // Each bound has its "%" stripped and is parsed, and text that does not parse becomes 0.
        // For example, hotTop "10%" with a height of 1620 gives a top margin of 162, and hotWidth
        // "50%" with a width of 1080 gives 540.
        val topR = hot.hotTop.replace("%","").toFloatOrNull()?:0f
        val top = (screenHeight*(topR/100.0f)).toInt()
        val leftR = hot.hotLeft.replace("%","").toFloatOrNull()?:0f
        val left = (screenWidth*(leftR/100.0f)).toInt()
        val heightR = hot.hotHeight.replace("%","").toFloatOrNull()?:0f
        val height = (screenHeight*(heightR/100.0f)).toInt()
        val widthR = hot.hotWidth.replace("%","").toFloatOrNull()?:0f
        val width = (screenWidth*(widthR/100.0f)).toInt()
        // With no layout rules set, the margins offset the area from the container's top-left
        // corner.
        val params = RelativeLayout.LayoutParams(width,height)
        params.topMargin = top
        params.leftMargin = left
        item.setOnClickListener {
            Navigation.openGoodsDetail(hot.goodsCode,1)
        }
        binding.container.addView(item,params)
    }

    private fun clearContainer(){
        val container = binding.container
        // Keeps the child at index 0 and removes the ones after it, so hot areas from an earlier
        // load are dropped.
        while (container.childCount > 1){
            container.getChildAt(1).let {
                if (it is ImageView){
                    return@let
                }
                container.removeView(it)
            }
        }
    }



}
