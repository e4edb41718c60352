/*
 * Stores app state behind keyed getters and updaters over two cache singletons. The disk cache
 * holds data that outlives the process: stores, adverts, banners, menu, config, member info,
 * address, location and permission flags. The memory cache holds per-process data: HTTP log lines,
 * the pre-login pair and the wow card store. Getters cast the cached value and fall back to null
 * or a default when it is missing or of another type. exitUser clears the user-bound entries and
 * posts a LoginEvent. Store updates also notify SensorRecord.
 */
package com.zalmevo.common.data.source

import android.util.Log
import com.zalmevo.common.data.bean.app.AdvertBean
import com.zalmevo.common.data.bean.app.AdvertList
import com.zalmevo.common.data.bean.app.MenuBean
import com.zalmevo.common.data.bean.app.MenuLv1
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.bean.mine.AddressBean
import com.zalmevo.common.data.bean.mine.LocationBean
import com.zalmevo.common.data.bean.mine.LoginBean
import com.zalmevo.common.data.bean.mine.MemberInfoBean
import com.zalmevo.common.data.bean.mine.ProjectConfigBean
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.LoginEvent
import com.zalmevo.common.utils.third.SensorRecord
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.CacheMemoryUtils

object LocalDataSource {
    private const val OPEN_ADVERT = "open_advert"
    private const val HOME_WELCOME = "home_welcome"
    private const val HOME_BANNER = "home_banner"
    private const val HOME_NEWS = "home_news"
    private const val HOME_STORE = "home_store"
    private const val HOME_KING = "home_king"
    private const val MINE_BANNER = "mine_banner"
    private const val My_STORE = "my_store"
    private const val PAY_STORE = "pay_store"
    private const val MENU_LIST = "menu_list"
    private const val GOODS_LIST = "goods_list"
    private const val MEMBER_INFO = "member_info"
    private const val LOCATE_PERMISSION = "locate_permission"
    private const val LOCATION = "location"
    private const val MENU_BANNER = "menu_banner"
    private const val PROJECT_CONFIG = "app_config"
    private const val STORE_LIST = "store_list"
    private const val MY_ADDRESS = "my_address"
    private const val RECEIVE_ADDRESS = "receive_address"
    private const val COUPON_WRAP = "coupon_wrap"
    private const val DOWNLOAD_TASK = "download_task"
    private const val WOW_CARD_STORE = "wow_card_store"
    private const val PRE_LOGIN = "pre_login"
    private const val UPDATE_PERMISSION_ONFAIL = "update_permission_onfail"
    private const val SEARCHNOSTORE = "search_no_store"
    private const val HTTP_LOG = "http_log"

    fun getHttpLogcat() : MutableList<String>{
        // Returns the cached list itself, so callers mutate the stored log. When nothing is
        // cached, a new list is returned and is only stored after a later put.
        return memory().get(HTTP_LOG) as? MutableList<String> ?: mutableListOf()
    }

    fun updateHttpLogcat(log: String) {
        try {
            // Keeps only URLs and lines containing "{". Every other line is dropped.
            val msg = log.takeIf { it.startsWith("http://") || it.startsWith("https://") || it.contains("{") }
            if (msg != null) {
                val list = getHttpLogcat()
                // The list is cleared only once it exceeds 300 entries, so it peaks at 301: a list
                // at 300 grows to 301, and the next call resets it to 1.
                if (list.size > 300) {
                    list.clear()
                }
                list.add(msg)
                memory().put(HTTP_LOG, list)
            }
        } catch (e: Exception) {
            // Any failure discards the whole log instead of one line.
            clearLogcat()
        }
    }

    /**
     * 清除网络请求日志
     */
    fun clearLogcat() {
        memory().remove(HTTP_LOG)
    }

    /**
     * 获取搜索无门店标记
     */
    fun getSearchNoStore(): Boolean? {
        // Null until updateSearchNoStore has stored a value.
        return disk().getSerializable(SEARCHNOSTORE, null) as? Boolean
    }

    fun updateSearchNoStore(search: Boolean) {
        disk().put(SEARCHNOSTORE, search)
    }

    /**
     * 获取权限失败标记
     */
    fun getUpdatePermissionOnFail(): Int {
        // Returns 1 until a value is stored. The updater's own default is 0.
        return disk().getSerializable(UPDATE_PERMISSION_ONFAIL, 1) as Int
    }

    /**
     * 更新权限失败标记
     */
    fun updatePermissionOnFail(permissionOnFail: Int = 0) {
        disk().put(UPDATE_PERMISSION_ONFAIL, permissionOnFail)
    }

    /**
     * 清除登录前Token记录
     */
    fun clearPreLogin() {
        memory().remove(PRE_LOGIN)
    }

    /**
     * 获取登录前Token记录
     */
    fun getPreLogin(): Pair<String, String>? {
        // The pair lives only in memory and expires ten minutes after updatePreLogin.
        return memory().get(PRE_LOGIN, null)
    }

    /**
     * 更新登录前Token记录
     */
    fun updatePreLogin(pair: Pair<String, String>) {
        // The memory cache lifetime is in seconds: 10 * 60 = 600.
        memory().put(PRE_LOGIN, pair, 10 * 60)
    }

    /**
     * 获取首个常用支付方式
     */
    fun getFirstUsedPay(): Int? {
        // Returns -1 when the pay store has no usedPay list or an empty one, and otherwise the
        // first entry.
        return if (getUsedPay() == null || getUsedPay()?.isEmpty() == true) -1 else getUsedPay()?.get(0)
    }

    /**
     * 获取常用支付方式
     */
    fun getUsedPay(): List<Int>? {
        // Reads from the pay store key, not the selected store. updateMyStore writes both keys,
        // but updatePayStore alone can make them differ.
        return (disk().getSerializable(PAY_STORE, null) as? StoreBean)?.usedPay
    }

    /**
     * 退出登录：记录上次登录账号，并清除当前账号数据
     */
    fun exitUser(loginStatus: Int) {
        // Clears login, member info, address, welcome info and review records. Address removal
        // here does not notify SensorRecord.
        SpHelper.updateLastUser()
        SpHelper.updateLogin(null)
        clearMemberInfo()
        updateMyAddress(null)
        updateHomeWelcome(null)
        CommentManager.resetComment()
        // Posts a null login with the caller's status. updateLogin, by contrast, always posts
        // status 1.
        LiveBus.with(LoginEvent::class.java)
            .postValueSticky(LoginEvent(null, loginStatus))
    }

    /**
     * 获取登录用户信息
     */
    fun getLogin(): LoginBean? {
        return SpHelper.login
    }

    /**
     * 更新登录用户信息
     */
    fun updateLogin(info: LoginBean) {
        SpHelper.updateLogin(info)
        LiveBus.with(LoginEvent::class.java).postValueSticky(LoginEvent(info, 1))
    }

    /**
     * 获取会员卡信息
     */
    fun getMemberInfo(): MemberInfoBean? {
        return disk().getSerializable(MEMBER_INFO, null) as? MemberInfoBean
    }

    /**
     * 更新会员卡信息
     */
    fun updateMember(bean: MemberInfoBean) {
        disk().put(MEMBER_INFO, bean)
    }
    /**
     * 清除会员卡信息
     */
    fun clearMemberInfo() {
        disk().remove(MEMBER_INFO)
    }

    /**
     * 获取定位授权状态
     */
    fun getLocatePermissionAble(): Boolean {
        // Returns true until a value is stored.
        return disk().getSerializable(LOCATE_PERMISSION, true) as Boolean
    }

    /**
     * 更新定位授权状态
     */
    fun updateLocatePermission(allow: Boolean = true) {
        disk().put(LOCATE_PERMISSION, allow)
    }

    /**
     * 获取定位信息
     */
    fun getLocation(): LocationBean? {
        return disk().getSerializable(LOCATION, null) as? LocationBean
    }

    /**
     * 更新定位信息
     */
    fun updateLocation(location: LocationBean) {
        disk().put(LOCATION, location)
    }

    /**
     * 获取项目配置
     */
    fun getProjectConfig(): ProjectConfigBean? {
        return disk().getSerializable(PROJECT_CONFIG, null) as? ProjectConfigBean
    }

    /**
     * 更新项目配置
     */
    fun updateProjectConfig(data: ProjectConfigBean) {
        disk().put(PROJECT_CONFIG, data)
    }

    /**
     * 获取开屏广告
     */
    fun getAdvert(): AdvertBean {
        // Never returns null: an empty AdvertBean stands in when nothing is cached.
        return disk().getSerializable(OPEN_ADVERT, null) as? AdvertBean ?: AdvertBean()
    }

    /**
     * 更新开屏广告
     */
    fun updateAdvert(bean: AdvertBean) {
        disk().put(OPEN_ADVERT, bean)
    }

    /**
     * 更新首页欢迎信息
     */
    fun updateHomeWelcome(data: AdvertBean?) {
        if (data != null) {
            disk().put(HOME_WELCOME, data)
        } else {
            disk().remove(HOME_WELCOME)
        }
    }

    /**
     * 获取首页欢迎信息
     */
    fun getHomeWelcome(): AdvertBean? {
        return disk().getSerializable(HOME_WELCOME, null) as? AdvertBean
    }

    /**
     * 获取首页Banner
     */
    fun getHomeBanner(): List<AdvertBean> {
        // The fallback is a one-item list holding a default AdvertBean, not an empty list. A
        // cached empty list is returned as is.
        return (disk().getSerializable(HOME_BANNER, null) as? AdvertList)?.list
            ?: listOf(AdvertBean())
    }

    /**
     * 更新首页Banner
     */
    fun updateHomeBanner(list: List<AdvertBean>) {
        // Stored wrapped in an AdvertList holding a mutable copy. getHomeBanner unwraps it again.
        disk().put(HOME_BANNER, AdvertList(list.toMutableList()))
    }

    /**
     * 获取首页News
     */
    fun getHomeNews(): List<AdvertBean> {
        return (disk().getSerializable(HOME_NEWS, null) as? AdvertList)?.list ?: listOf(AdvertBean())
    }

    /**
     * 更新首页News
     */
    fun updateHomeNews(list: List<AdvertBean>) {
        disk().put(HOME_NEWS, AdvertList(list.toMutableList()))
    }

    /**
     * 获取Mine Banner
     */
    fun getMineBanner(): List<AdvertBean> {
        return (disk().getSerializable(MINE_BANNER, null) as? AdvertList)?.list
            ?: listOf(AdvertBean())
    }

    /**
     * 更新Mine Banner
     */
    fun updateMineBanner(list: AdvertList) {
        // Unlike the home banner and news updaters, this takes the AdvertList wrapper directly.
        disk().put(MINE_BANNER, list)
    }

    /**
     * 获取当前选择门店
     */
    fun getMyStore(): StoreBean? {
        return disk().getSerializable(My_STORE, null) as? StoreBean
    }

    /**
     * 更新当前选择门店
     */
    fun updateMyStore(data: StoreBean) {
        Log.i("x-era", "updateMyStore: ${data.storeId}  ${data.storeName}")
        // Also overwrites the pay store, so SensorRecord.onCommonInfoChanged runs twice per call.
        disk().put(My_STORE, data)
        updatePayStore(data)
        SensorRecord.onCommonInfoChanged()
    }

    /**
     * 更新当前支付门店
     */
    fun updatePayStore(data: StoreBean) {
        Log.i("x-era", "updatePayStore: ${data.storeId}  ${data.storeName}")
        disk().put(PAY_STORE, data)
        SensorRecord.onCommonInfoChanged()
    }

    /**
     * 获取我的地址
     */
    fun getMyAddress(): AddressBean? {
        // No default is passed. A missing, expired or other-typed entry yields null.
        return disk().getSerializable(MY_ADDRESS) as? AddressBean
    }

    /**
     * 更新我的地址
     */
    fun updateMyAddress(data: AddressBean?) {
        if (data != null) {
            disk().put(MY_ADDRESS, data)
            // Only a non-null address triggers the SensorRecord notice.
            SensorRecord.onCommonInfoChanged()
        } else {
            disk().remove(MY_ADDRESS)
        }
    }

    /**
     * 获取菜单列表
     */
    fun getMenu(): List<MenuLv1> {
        return (disk().getSerializable(MENU_LIST, null) as? MenuBean)?.menuCategoryTreeDTO ?: emptyList()
    }

    /**
     * 更新菜单列表
     */
    fun updateMenu(data: MenuBean?) {
        // A null menu leaves the previously cached menu in place.
        if (data != null) {
            disk().put(MENU_LIST, data)
        }
    }

    /**
     * 获取选择门店
     */
    fun getWowCardStore(): StoreBean? {
        // Falls back to the selected store whenever the memory cache has no entry, such as after a
        // process restart.
        return (memory().get(WOW_CARD_STORE) as StoreBean?) ?: getMyStore()
    }

    /**
     * 更新选择门店
     */
    fun updateWowCardStore(bean: StoreBean) {
        memory().put(WOW_CARD_STORE, bean)
    }

    /**
     * Each call fetches the default disk cache instance. No reference is held in a field.
     */
    private fun disk(): CacheDiskUtils {
        return CacheDiskUtils.getInstance()
    }

    /**
     * Fetches the default memory cache instance. Its entries are lost when the process ends.
     */
    private fun memory(): CacheMemoryUtils {
        return CacheMemoryUtils.getInstance()
    }
}
