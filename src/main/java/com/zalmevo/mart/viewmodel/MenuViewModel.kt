/*
 * Drives the menu screen by fetching stores, the default address, the menu tree, banners and cart
 * updates from DataRepository through BaseViewModel.request, then publishing the results into
 * LiveData fields that the screen observes. onCreate first posts the cached menu and store from
 * LocalDataSource, and later network results replace them. Mode 1 lists stores near the device
 * location. Mode 2 fetches the default address first and then lists stores near it.
 * MenuActivity.categoryOffset travels with every menuData post and is cleared only after a network
 * menu load.
 */
package com.zalmevo.mart.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.app.AdvertBean
import com.zalmevo.common.data.bean.app.CartUpdateEvent
import com.zalmevo.common.data.bean.app.GoodsBean
import com.zalmevo.common.data.bean.app.GoodsParams
import com.zalmevo.common.data.bean.app.MenuLv1
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.bean.app.StoreListWrapBean
import com.zalmevo.common.data.bean.mine.AddressBean
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.StoreChangedEvent
import com.zalmevo.common.utils.third.NewSensorRecord
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.mart.MenuActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.ScreenUtils

class MenuViewModel(app: BaseApp, val model: DataRepository) : BaseViewModel(app) {

    val storeListData = MutableLiveData<StoreListWrapBean>()
    val storeData = MutableLiveData<Pair<AddressBean?, StoreBean?>>()
    val menuData = MutableLiveData<Pair<List<MenuLv1>?, String?>>()
    val advertData = MutableLiveData<List<AdvertBean>>()
    /**
     * Type 2 is always allowed and type 1 only when allowFeedWayFlag is 1. Type 3 defers to
     * LocalUtils' isStaticCombo extension. Any other type, including 0, gives false, so type 1
     * with flag 0 returns false.
     */
    fun directTakeAble(bean:GoodsBean):Boolean{
        return when(bean.type){
            2->{
                true
            }
            1->{
                bean.allowFeedWayFlag==1
            }
            3->{
                // The return exits the function directly, which gives the same result as yielding
                // the value from the when.
                return with(LocalUtils) { bean.isStaticCombo() }
            }
            else->{
                false
            }
        }
    }
    /**
     * Without a stored location, both coordinates are sent as empty strings. A null response
     * becomes an empty list, so onSuccess never receives null.
     */
    fun getStoreUsed(onSuccess:(storeList:List<StoreBean>)->Unit) {
        val location=LocalDataSource.getLocation()
        val lat=( location?.latitude?.toString()?:"")
        val lon=(location?.longitude?.toString()?:"")
        request({
            model.getUsedStores(lat,lon)
        },{
            onSuccess(it?: arrayListOf())
        })
    }
    // Filled in onCreate with a screen-relative x/y position
    val lastPosition = FloatArray(2)

    /**
     * The banner request starts alongside the menu request and is not awaited. Only the menu
     * request's Job is returned to the caller.
     */
    fun loadMenu(storeId:String= SpHelper.myStoreId): Job {
        showLoad(true)
        getStoreActivity(storeId)
        return request({
            model.getMenu(storeId)
        },{
            showLoad(false)
            // Writing to the cache and posting run on the IO dispatcher, which is why postValue is
            // used instead of setting the value.
            viewModelScope.launch(Dispatchers.IO) {
                LocalDataSource.updateMenu(it)
                val menuList=it?.menuCategoryTreeDTO?: listOf()
                menuData.postValue(Pair( menuList, MenuActivity.categoryOffset))
                // Clearing after the post means a saved category offset is applied to only one
                // network menu load.
                MenuActivity.categoryOffset = null
            }
        },{ code,t->
            showLoad(false)
            ToastHelper.showFail(code,t)
            Log.i(TAG,"loadMenu: $code  $t")
        })
    }

    fun notifyStoreChanged(storeBean: StoreBean){
        val storeChangedEvent=StoreChangedEvent(storeBean.storeId)
        LiveBus.with(StoreChangedEvent::class.java).postValue(storeChangedEvent)
    }

    fun sensorMenu1Click(name:String){
        SensorRecord.onMenuLv1Click(name)
    }

    fun sensorPopupShow(name:String,button:String){
        SensorRecord.onPopupShow(name,"菜单页",button)
    }

    fun sensorGoodsOption(name:String,bean:GoodsBean){
        // The boolean argument is true only for goods of type 0 or 3.
        SensorRecord.onGoodsOption(name,"商品列表页",bean.customerCode,
            "",bean.productName,bean.superName, bean.categoryName,bean.type==0||bean.type==3,
            bean.promotionPrice,bean.finalPrice)
    }

    /**
     * The address is marked as not from the network and posted with a null store, so it appears
     * before any store is chosen. A missing latitude or longitude is sent as an empty string.
     */
    fun onAddressSelect(address: AddressBean,isLocated:Boolean=false){
        address.fromNet=false
        storeData.postValue(Pair(address,null))
        val lat=address.latitude  ?:""
        val lng=address.longitude  ?:""
        getStoreList(lat,lng){
            storeListData.postValue(StoreListWrapBean(it,isLocated))
        }
    }

    /**
     * Returns true only when at least two stores are both open (isBusinessTime 1) and under 1000
     * in distance. An exception while checking a store counts as not eligible. Example: three
     * stores, where two are open at 500 and one is closed, gives true.
     */
    fun showPopupAble(list: List<StoreBean>):Boolean{
        if (list.size<=1)
            return false

        val storeListEnable=ArrayList<StoreBean>()
        list.forEach {e ->
            if (runCatching {e.isBusinessTime==1&&e.distance<1000}.getOrDefault(false)){
                storeListEnable.add(e)
            }
        }
        return storeListEnable.size>1
    }

    /**
     * Missing coordinates default to "0" here, unlike the empty strings used in getStoreUsed. Type
     * values other than 1 and 2 do nothing.
     */
    fun onMenuModeChanged(type:Int,isLocated:Boolean=false){
        val location=LocalDataSource.getLocation()

        val lat=(location?.latitude?.toString()?:"0")
        val lon=(location?.longitude?.toString()?:"0")
        if (1==type){
            getStoreList(lat,lon){
                storeListData.postValue(StoreListWrapBean(it,isLocated))
            }
        }
        if (2==type){
            // If the address lookup fails or has no coordinates, the store list falls back to the
            // device coordinates.
            getDefaultAddress(lat,lon){ locationBean->
                locationBean?.fromNet=true
                storeData.postValue(Pair(locationBean,null))
                val lat1=locationBean?.latitude?:lat
                val lng1=locationBean?.longitude?:lon
                getStoreList(lat1,lng1) {
                    storeListData.postValue(StoreListWrapBean(it, isLocated))
                }
            }
        }
    }

    /**
     * lastPosition starts at 8% of the screen width and 95% of the height, so a 1080x2340 screen
     * gives 86.4 and 2223. The cached menu is posted without clearing categoryOffset, so the next
     * loadMenu still carries it.
     */
    override fun onCreate() {
        super.onCreate()
        lastPosition[0] = ScreenUtils.getScreenWidth() * 0.08f
        lastPosition[1] = ScreenUtils.getScreenHeight() * 0.95f
        val popLocation=LocalDataSource.getMenu()
        menuData.postValue(Pair(popLocation,MenuActivity.categoryOffset))

        val store=LocalDataSource.getMyStore()
        storeData.postValue(Pair(null,store))
    }

    override fun onReLoad() {
        super.onReLoad()
        loadMenu()
    }

    /**
     * The state goes to 0 before the call and to 1 after block has run. On failure it goes to 4
     * when the code is -1 and to 3 for any other code.
     */
    private fun getStoreList(lat:String, lon:String, block: (list:List<StoreBean>)->Unit){
        showState(0)
        request({
            model.getStoreList(lat,lon)
        },{
            val storeList=it?.storeVos?:ArrayList()
            block(storeList)
            showState(1)
        },{code,msg->
            if (-1==code){
                showState(4)
            }else{
                showState(3)
            }
            ToastHelper.showFail(code,msg)
            Log.i(TAG,"getStoreList: $msg")
        })
    }

    /**
     * On failure, block receives null so the mode 2 chain still continues, and the cached address
     * is cleared. The failure toast appears only for logged-in users.
     */
    private fun getDefaultAddress(lat:String,lon:String,block:(locationBean:AddressBean?)->Unit){
        request({
            model.getAddressDefault(lat, lon)
        },{
            block(it)
            LocalDataSource.updateMyAddress(it)
        },{code,msg->
            block(null)
            if (SpHelper.isLogin){
                ToastHelper.showFail(code,msg)
            }
            LocalDataSource.updateMyAddress(null)
        })
    }

    private fun getStoreActivity(storeId:String){
        request({
            model.getBanner("10", storeId,SpHelper.menuModel)
        },{
            // A null response posts an empty list, which replaces any banners shown for the
            // previous store.
            val bannerList=it?.list?: emptyList()
            advertData.postValue(bannerList)
        })
    }

    /**
     * On failure, only a toast is shown and block is not invoked.
     */
    fun getProductByCoupon(bonusId:String, couponChannel:String,block:(goods:GoodsBean?)->Unit):Job{
        return request({
            model.getProductByCoupon(bonusId,couponChannel)
        },{
            block(it)
        },{code,msg->
            ToastHelper.showFail(code,msg)
        },{
        })
    }

    /**
     * SKU codes are joined with spaces, trimmed, and then the spaces become commas, so "A" and "B"
     * give "A,B". Type 1 goods put their code in the first code argument, and other types put it
     * in the second.
     */
    private fun sensorAddCart(goodsBean: GoodsBean, skuBean: GoodsParams){
        val codeTemp=StringBuilder()
        skuBean.skuInfoList.forEach {
            codeTemp.append(it.customerCode).append(" ")
        }
        val code=codeTemp.toString().trim().replace(" ",",")
        SensorRecord.onAddCart("菜单列表",goodsBean.superName,goodsBean.categoryName,
            goodsBean.customerCode,code,goodsBean.productName,goodsBean.promotionPrice,goodsBean.finalPrice,skuBean.qty)
        val orderMode=LocalUtils.orderModeToStr(SpHelper.orderMode)
        val storeBean=LocalDataSource.getMyStore()
        val storeId=storeBean?.storeId
        val storeName=storeBean?.storeName
        NewSensorRecord.addto_shoppingcart(orderMode,storeId,storeName,storeBean?.distance?:0f,
            if (goodsBean.type==1) goodsBean.customerCode else "", if (goodsBean.type!=1) goodsBean.customerCode else "",
            LocalUtils.getCommodityType(goodsBean.type),goodsBean.superName,goodsBean.categoryName,
            goodsBean.productName, goodsBean.productTag,goodsBean.newAddPriceBuyLog,goodsBean.promotionPrice,
            goodsBean.finalPrice, skuBean.qty
        )
    }

    /**
     * The goods' default SKU is sent with its quantity overwritten by count. A non-null result is
     * broadcast as a CartUpdateEvent, and a null result is ignored.
     */
    fun updateCart(bean: GoodsBean,count:Int):Job{
        val params=LocalUtils.getGoodsDefaultSku(bean)
        params.qty=count
        return request({
            model.updateCart(params)
        },{
            if (it!=null){
                LiveBus.with(CartUpdateEvent::class.java).postValue(it)
            }
        },{code,msg->
            ToastHelper.showFail(code,msg)
        },{
            sensorAddCart(bean,params)
        })
    }

}
