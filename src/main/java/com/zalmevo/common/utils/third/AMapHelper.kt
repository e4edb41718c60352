/*
 * Wraps the AMap location, geocoding and map SDKs behind static helpers. queryLocation either
 * returns the LocationBean held by LocalDataSource (when isLocal is set) or asks for fine-location
 * permission through PermissionX and, once it is granted, runs a single high-accuracy fix in
 * initLocation. Each outcome is recorded in LocalDataSource as a status code (0 permission
 * granted, 1 denied, 2 fix failed) plus a permission flag, and a successful fix is saved as the
 * location. The remaining helpers style and move an AMap camera or reverse-geocode a coordinate to
 * a city code.
 */
package com.zalmevo.common.utils.third

import android.Manifest
import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.zalmevo.common.R
import com.zalmevo.common.context
import com.zalmevo.common.data.bean.mine.LocationBean
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.widget.toast.ToastHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.permissionx.guolindev.PermissionX

object AMapHelper {
    /**
     * Each call builds its own one-shot client. Whatever error code arrives first, the listener
     * handles it and then stops and destroys the client.
     */
    private fun initLocation(
        context: Context,
        block: (LocationBean) -> Unit,
        onFail: (Int) -> Unit = {}
    ) {
        val option = AMapLocationClientOption().apply {
            setOnceLocation(true)
            setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            setInterval(1000L)
        }
        val client = AMapLocationClient(context)
        client.setLocationOption(option)
        //定位回调监听
        client.setLocationListener {
            Log.i(TAG, "initLocation: ${it.address}")
            // Code 4 only shows the network toast: neither block nor onFail runs and no failure
            // status is stored.
            when (it.errorCode) {
                AMapLocation.LOCATION_SUCCESS -> {
                    val bean = LocationBean(
                        it.latitude,
                        it.longitude,
                        it.country,//国
                        it.province,//省
                        it.city,//市
                        it.cityCode,
                        it.address,//地址
                        it.district,//区
                        it.road,//道路
                        null,
                        null,
                        it.adCode,
                        it.poiName,
                    )
                    // Persisted through LocalDataSource before block is called, so the fix is
                    // recorded even if the caller's callback throws.
                    LocalDataSource.updateLocation(bean)
                    block(bean)
                    client.stopLocation()
                }

                4 -> {
                    ToastHelper.showMessage("网络不可用，请检查下您的网络")
                }

                else -> {
                    // Every other non-success code reports 2 to onFail and stores it, separating a
                    // failed fix from a denied permission (1).
                    onFail(2)
                    LocalDataSource.updatePermissionOnFail(2)
                }
            }
            client.stopLocation()
            client.onDestroy()
        }

        client.startLocation()
    }

    fun queryLocation(
        fragment: Fragment,
        block: (LocationBean) -> Unit,
        onFail: (Int) -> Unit = {},
        isLocal: Boolean = false
    ) {
        // With isLocal true and a cached location, block runs synchronously and no permission
        // dialog appears; with isLocal false any cached location is ignored.
        val local = LocalDataSource.getLocation()
        if (local != null && isLocal) {
            block(local)
            return
        }
        Log.i(TAG, "queryLocation: 本地 ${LocalDataSource.getLocatePermissionAble()}")
        // all is true only when every requested permission, here just fine location, was granted.
        PermissionX.init(fragment)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
            .request { all, granted, _ ->
                if (all) {
                    LocalDataSource.updatePermissionOnFail(0)
                    // requireContext throws if the fragment has detached before the permission
                    // result arrives.
                    initLocation(fragment.requireContext(), block, onFail)
                } else {
                    LocalDataSource.updatePermissionOnFail(1)
                    onFail(1)
                }
                // Stored after the status code in both branches, so the flag mirrors the latest
                // request outcome.
                LocalDataSource.updateLocatePermission(all)
            }
    }

    /**
     * Same flow as the Fragment overload, with the activity serving as the Context for the
     * location client.
     */
    fun queryLocation(
        activity: FragmentActivity,
        block: (LocationBean) -> Unit,
        onFail: (Int) -> Unit = {},
        isLocal: Boolean = false
    ) {
        val local = LocalDataSource.getLocation()
        if (local != null && isLocal) {
            block(local)
            return
        }
        PermissionX.init(activity)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
            .request { all, granted, _ ->
                if (all) {
                    LocalDataSource.updatePermissionOnFail(0)
                    initLocation(activity, block, onFail)
                } else {
                    LocalDataSource.updatePermissionOnFail(1)
                    onFail(1)
                }
                LocalDataSource.updateLocatePermission(all)
            }
    }

    /**
     * Reads the current grant state only; unlike queryLocation, it never shows a permission
     * dialog.
     */
    fun hasPermission(fragment: Fragment): Boolean {
        PermissionX.init(fragment)
        return PermissionX.isGranted(
            fragment.requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    fun hasPermission(activity: FragmentActivity): Boolean {
        PermissionX.init(activity)
        return PermissionX.isGranted(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    /**
     * The marker is drawn from shape_red_dot_10 with a 3 dp stroke converted to pixels, and
     * LOCATION_TYPE_LOCATE locates once and moves the camera to the fix.
     */
    private fun getMyStyle(): MyLocationStyle {
        return MyLocationStyle()
            .myLocationIcon(
                BitmapDescriptorFactory.fromBitmap(
                    ImageUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.drawable.shape_red_dot_10))
                )
            )
            .strokeColor(ColorUtils.getColor(R.color.color_blue_10))
            .strokeWidth(SizeUtils.dp2px(3f).toFloat())
            .radiusFillColor(ColorUtils.getColor(R.color.color_white_80))
            .myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
    }

    /**
     * Reverse-geocodes with a 500 m search radius in AMap coordinates. onResult runs later from
     * the SDK callback and gets null when the result or its address is null; rCode is not checked.
     */
    fun getCityCodeByLocate(lat: Double, lng: Double, onResult: (String?) -> Unit) {
        val latLonPoint = LatLonPoint(lat, lng)
        val query = RegeocodeQuery(latLonPoint, 500.0f, GeocodeSearch.AMAP)
        val geocodeSearch = GeocodeSearch(context())
        val listener = object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                onResult(result?.regeocodeAddress?.cityCode)
            }

            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {

            }
        }
        geocodeSearch.setOnGeocodeSearchListener(listener)
        geocodeSearch.getFromLocationAsyn(query)
    }

    const val TAG = "x-era"

    /**
     * Enables the styled my-location layer and zooms to level 16 over 1000 ms; onComplete fires
     * only when the animation finishes, never on cancel.
     */
    fun showMyLocation(map: AMap, onComplete: () -> Unit) {
        map.myLocationStyle = AMapHelper.getMyStyle()
        map.isMyLocationEnabled = true
        map.animateCamera(
            CameraUpdateFactory.zoomTo(16f),
            1000,
            object : AMap.CancelableCallback {
                override fun onFinish() {
                    Log.i(TAG, "onFinish: 得到地点")
                    onComplete()
                }

                override fun onCancel() {

                }
            }
        )
        Log.i(TAG, "showMyLocation: 展示地点")
    }

    //移动到POI点
    fun moveLocation(map: AMap, item: PoiItem) {
        // changeLatLng recenters the camera on the POI over 350 ms and keeps the current zoom; the
        // empty callbacks ignore both outcomes.
        val target = LatLng(item.latLonPoint.latitude, item.latLonPoint.longitude)
        map.animateCamera(CameraUpdateFactory.changeLatLng(target), 350, object :
            AMap.CancelableCallback {
            override fun onFinish() {

            }

            override fun onCancel() {

            }

        })
    }
}
