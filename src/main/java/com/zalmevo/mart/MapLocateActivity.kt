/*
 * Lets the user pick a place on a map and hands it back to the caller. Each time the camera stops
 * moving, the view model queries points of interest around the new centre, and the results fill a
 * list under the map. Tapping a row returns that PoiItem with RESULT_OK and closes the screen. The
 * view model's isPoiItemTap flag tells the camera listener to skip one clear-and-query cycle, and
 * pageState makes the centre marker bounce and drives the empty view. Keyboard changes reshape the
 * map, and every lifecycle callback is forwarded to the MapView.
 */
package com.zalmevo.mart

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItem
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.third.AMapHelper
import com.zalmevo.mart.databinding.ActivityMapLocateBinding
import com.zalmevo.mart.viewmodel.MapLocateViewModel
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionValues
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.KeyboardUtils

@Route(path = "/mart/map_locate")
class MapLocateActivity : BaseActivity<ActivityMapLocateBinding, MapLocateViewModel>() {
    var map: AMap? = null

    var animJump: ObjectAnimator? = null
    /**
     * Lazy so the adapter is built on first use. A row tap marks the row, puts the PoiItem in the
     * "item" extra, sets RESULT_OK and finishes, so the mark shows only briefly.
     */
    private val mAdapter: Lazy<PoiAdapter> = lazy {
        PoiAdapter().apply {
            setOnItemClickListener { _, _, position ->
                updateSelect(position)
                val selectItem = data[position]
                val intent = Intent().putExtra("item", selectItem)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
    /**
     * onCameraChange fires many times while the map moves. It clears the list selection unless
     * isPoiItemTap is set.
     */
    private val changedListener = object : AMap.OnCameraChangeListener {
        override fun onCameraChange(position: CameraPosition?) {
            //用户滑动时，点击时都要取消选中
            if (!viewModel.isPoiItemTap) mAdapter.value.clearSelect()
        }

        // A set isPoiItemTap uses up exactly one finish event and is reset, so the next user drag
        // queries again. A null position or target queries at 0.0, 0.0.
        override fun onCameraChangeFinish(position: CameraPosition?) {
            if (viewModel.isPoiItemTap) {
                viewModel.isPoiItemTap = false
            } else {
                viewModel.queryRound(
                    this@MapLocateActivity,
                    position?.target?.latitude ?: 0.0,
                    position?.target?.longitude ?: 0.0
                )
            }
        }
    }

    /**
     * 更新状态栏
     */
    override fun beforeSetContent() {
        setImmersiveStatusBar()
    }

    override fun initParam(bundle: Bundle?) {
        // The saved bundle must reach MapView.onCreate before binding.mapView.map is read.
        binding.mapView.onCreate(bundle)
        map = binding.mapView.map
        map?.uiSettings?.apply {
            isZoomControlsEnabled = false
            isRotateGesturesEnabled = false
        }
        // The callback copies the map's own location into viewModel.myLocation. Its observer in
        // initViewObservable then starts the first nearby query.
        AMapHelper.showMyLocation(map!!) {
            viewModel.myLocation.value = map!!.myLocation
        }
        binding.vHalo.show()
        map?.addOnCameraChangeListener(changedListener)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MapLocateActivity)
            adapter = mAdapter.value
        }
        // Sets the placeholder for an empty result and a retry for network failure that calls
        // onReLoad. The recycler view is registered as the view for the success state.
        binding.vEmpty.run {
            preSetEmpty(
                R.mipmap.ma_no_store, "暂无结果"
            ).preSetBadNet {
                viewModel.onReLoad()
            }
        }.registerSuccess(binding.recyclerView)
        initEvent()
    }

    private fun initEvent() {
        // An empty keyword falls back to the nearby query without coordinates. Any other text runs
        // a keyword search.
        binding.searchView.onWordSearch = {
            if (it.isEmpty()) {
                viewModel.queryRound(this)
            } else {
                viewModel.queryByWord(this, it)
            }
        }
        // The listener gets the soft keyboard height, and 0 means the keyboard is hidden.
        KeyboardUtils.registerSoftInputChangedListener(this) {
            mapAnim(it)
        }
    }

    /**
     * 调整地图宽高比
     */
    private fun mapAnim(keyboard: Int) {
        // Ratios are width:height. With a width of 1080 px, "1:1" gives a 1080 px map and "3:2"
        // gives 720 px, which leaves room for the list while typing.
        val ratio: String = if (keyboard == 0) {
            "1:1"
        } else {
            "3:2"
        }
        //创建约束对象
        val set = ConstraintSet()
        //把当前布局的约束给set
        set.clone(binding.root)
        //动态对地图进行约束, 这里相当于xml文件中的属性layout_dimensionRatio="1:1"
        set.setDimensionRatio(binding.mapView.id, ratio)
        //设置一个动画，这个可以根据安卓提供的动画来实现
        val autoTransition = AutoTransition()
        autoTransition.duration = 1000
         autoTransition.interpolator = AccelerateInterpolator()
        //设置动画的时间
        autoTransition.setDuration(1000)
        //开始执行动画
        TransitionManager.beginDelayedTransition(binding.root, autoTransition)
        //把动态添加后的约束应用到根布局中
        set.applyTo(binding.root)
    }

    /**
     * 标记跳动
     */
    private fun markJump(jump: Boolean) {
        // Cancels the previous animator so two animators don't both drive translationY.
        animJump?.cancel()
        val curTranslationY = binding.ivMarker.translationY
        // When jumping, the marker moves from where it is up 10 dp and back to 0, repeating every
        // 500 ms. When not jumping, it runs once from where it is to 0, which settles the marker.
        val jumpTranslationY = if (jump) -SizeUtils.dp2px(10f).toFloat() else 0f
        val anim = ObjectAnimator.ofFloat(
            binding.ivMarker, "translationY", curTranslationY, jumpTranslationY, 0f
        )
        anim.repeatCount = (if (jump) ObjectAnimator.INFINITE else 0)
        anim.duration = 500
        anim.interpolator = LinearInterpolator()
        anim.start()
        animJump = anim
    }

    override fun initViewObservable() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        viewModel.pageState.observe(this) {
            // State 0 starts the bounce and any other value stops it. The same value goes to the
            // empty view.
            markJump(it == 0)
            binding.vEmpty.update(it)
        }
        viewModel.myLocation.observe(this) { location ->
            location?.run {
                viewModel.queryRound(this@MapLocateActivity, latitude, longitude)
            }
        }
        // A mutable copy is passed because showList hands it to setNewInstance as the adapter's
        // data.
        viewModel.poiList.observe(this) { list ->
            mAdapter.value.showList(list.toMutableList())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops an infinite bounce so it does not keep running after the screen is gone.
        animJump?.cancel()
        map = null
        binding.mapView.onDestroy()
        binding.searchView.let(KeyboardUtils::hideSoftInput)
    }

    /**
     * MapView needs onPause, onResume and onSaveInstanceState forwarded to it.
     */
    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }


    /**
     * select holds the chosen item. convert compares each row with it using != (equals) to show or
     * hide the check icon.
     */
    class PoiAdapter : BaseAdapter<PoiItem>(R.layout.item_locate_poi) {
        var select: PoiItem? = null
        /**
         * Redraws only when something was selected, so repeated camera events cost nothing once
         * the selection is cleared.
         */
        fun clearSelect() {
            select?.run {
                select = null
                notifyDataSetChanged()
            }
        }

        fun updateSelect(position: Int) {
            select = getItem(position)
            notifyDataSetChanged()
        }


        override fun convert(holder: BaseViewHolder, item: PoiItem) {
            val isMyLocation = isMyLocation(item)
            // tv_current is shown only on the row that isMyLocation accepts.
            holder.setGone(R.id.tv_current, !isMyLocation)
                .setText(R.id.tv_name, item.title)
                .setText(R.id.tv_address, getStringAddress(item))
                .setGone(R.id.iv_select, select != item)
        }

        /**
         * 判断列表第一项是否是手机当前位置
         */
        private fun isMyLocation(item: PoiItem): Boolean {
            // Only the first row can be tagged as the current location, and only when it lies
            // under 100 m from LocalDataSource.getLocation().
            if (getItemPosition(item) != 0) return false
            // With no stored location the answer is false. Any exception in the try, such as a
            // missing latLonPoint, also gives false.
            val curLocation = LocalDataSource.getLocation() ?: return false
            return try {
                val p1: LatLng = LatLng(curLocation.latitude, curLocation.longitude)
                val p2 = LatLng(
                    item.latLonPoint.latitude, item.latLonPoint.longitude
                )
                val meter: Float = AMapUtils.calculateLineDistance(p1, p2)
                // For example, 80 m gives true and 150 m gives false.
                meter < 100
            } catch (e: Exception) {
                false
            }
        }

        /**
         * 省+市+区+详细地址
         */
        private fun getStringAddress(poiItem: PoiItem): String {
            val sb: StringBuilder = StringBuilder()
            sb.append(
                if (poiItem.provinceName == poiItem.cityName) {
                    poiItem.cityName
                } else {
                    poiItem.provinceName + poiItem.cityName
                }
            )
            sb.append(poiItem.adName).append(poiItem.snippet)
            return sb.toString()
        }

        fun showList(list: MutableList<PoiItem>) {
            setNewInstance(list)
        }
    }

    class MyTrans : Transition() {
        override fun captureStartValues(transitionValues: TransitionValues) {
        }

        override fun captureEndValues(transitionValues: TransitionValues) {
        }
    }
}
