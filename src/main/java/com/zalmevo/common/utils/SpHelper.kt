/*
 * Wraps the default MMKV store as typed getters and updaters for app settings, session data and
 * flags. Objects such as the login and refer data are stored as Gson JSON strings and parsed again
 * on every read, so each getter reflects the latest write. uuid, token, loginWay, isLogin and
 * isAnotherUser all read the stored login afresh. menuMode is the one value kept only in memory.
 */
package com.zalmevo.common.utils

import android.util.Log
import com.zalmevo.common.data.bean.app.ReferEvent
import com.zalmevo.common.data.bean.mine.LoginBean
import com.zalmevo.common.data.source.LocalDataSource
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object SpHelper {

    const val CHANNEL: Int = 4

    private const val PRIVACY_ACCEPT: String = "privacy_accept_237"
    private const val DOWNLOAD_TASK: String = "download_task"
    private const val LOGIN_WAY: String = "login_way"
    private const val WX_AUTH_TIME: String = "wx_auth_time"
    private const val WOW_CARD_GUIDE: String = "wow_card_guide"
    private const val FIRST_USE: String = "first_use"
    private const val USER_INFO: String = "user_info"
    private const val REFER_EVENT: String = "refer_event"
    private const val REFER_BUTTON: String = "refer_button"
    private const val TOKEN: String = "token"
    private const val ORDER_TYPE: String = "order_type"
    private const val ORDER_MODE: String = "order_mode"
    private const val ORDER_ID: String = "order_id"
    private const val STORE_SEL: String = "store_select"
    private const val BLACKBOX: String = "black_box"
    private const val IS_NEW_VERSION: String = "is_new_version"
    private const val IS_PAY_ZX: String = "is_pay_zx"
    private const val IS_SHOW_MESSAGE: String = "is_show_message"
    private const val IS_PAY_ORDER_DETAIL: String = "is_pay_order_detail"
    private const val USER_EXIT_FLAG: String = "user_exit_flag"
    private const val SP_ONEKEYPHONE: String = "one_key_phone"
    private const val SP_ONEKEY_OPERATOR: String = "one_key_operator"
    private const val SP_ONEKEY_TIME: String = "one_key_time"
    private const val LEARNED: String = "learned"
    private const val LAST_USER: String = "last_user"

    private const val USED_PAY_TYPE = "used_pay_type"


    const val TAG: String = "x-era"

    /**
     * Set once in init. edit() returns this same instance, so edit() and helper calls reach the
     * same store.
     */
    private var helper: MMKV

    private val gson: Gson = Gson()

    /**
     * Not persisted: it starts at 1 in each process, and only updateMenuModel changes it.
     */
    var menuMode = 1

    init {
        helper = MMKV.defaultMMKV()
    }


    fun edit(): MMKV {
        return helper
    }


    fun updateIsNewVersion(isNew: Boolean) {
        edit().encode(IS_NEW_VERSION, isNew)
    }

    /**
     * 获取用户ID
     * @return 网络请求返回字段
     */
    val uuid: String
        get() = login?.uuid ?: ""

    /**
     * 用户不隐私协议返回未接受
     */
    val deviceId: String
        get() = if (isAcceptProtocol) {
            // Only queried once the privacy flag is set; before that, callers get the fixed marker
            // NO_ACCEPT.
            DeviceUtils.getUniqueDeviceId(true)
        } else {
            "NO_ACCEPT"
        }


    fun clearDownloadTask() {
        edit().remove(DOWNLOAD_TASK)
    }


    val login: LoginBean?
        get() {
            val string = edit().getString(USER_INFO, null)
            // Parsed anew on each access, so changes made to the returned object are not saved
            // unless it is passed to updateLogin.
            return if (string != null) gson.fromJson(string, LoginBean::class.java) else null
        }

    fun updateLogin(bean: LoginBean?) {
        // Gson writes null as the text "null", which the login getter parses back to null, so
        // passing null clears the login and with it token and isLogin.
        val toJson = gson.toJson(bean)
        helper.encode(USER_INFO, toJson)
    }

    fun updateMenuModel(menuModel: Int) {
        menuMode = menuModel
        Log.i(TAG, "updateMenuModel: $menuModel")
    }

    fun updateButtonType(type: String){
        helper.encode(REFER_BUTTON ,type)
    }

    val preButtonType: String?
        get() {
            return helper.decodeString(REFER_BUTTON, null)
        }

    fun updateRefer(
        referName: String? = null,
        referCode: String? = null,
        referType: String? = null,
    ) {
        // All three fields default to null, so calling with no arguments stores an empty event
        // that replaces the previous one.
        val referEvent = ReferEvent(referName, referCode, referType)
        helper.encode(REFER_EVENT, gson.toJson(referEvent))
    }

    val refer: ReferEvent?
        get() {
            val string = edit().decodeString(REFER_EVENT, null)
            return if (string != null) gson.fromJson(string, ReferEvent::class.java) else null
        }


    fun acceptProtocol() {
        helper.encode(PRIVACY_ACCEPT, true)
    }


    val isAcceptProtocol: Boolean
        /**
         * 用户是否接受了隐私协议
         */
        get() = helper.decodeBool(PRIVACY_ACCEPT, false)

    /**
     * 首次登陆标记
     * @return 是否首次
     */
    fun isFirstUse(version: Int): Boolean {
        // A missing key reads as 0, so on a fresh install any positive version counts as first
        // use. With 3 stored, version 4 gives true and 3 gives false.
        val old = helper.decodeInt(FIRST_USE)
        return version > old
    }

    fun setFirstUse(version: Int) {
        helper.encode(FIRST_USE, version)
    }


    /**
     * token
     * @return token
     */
    val token: String
        get() {
            return login?.run {
                // A token is returned only when isBindPhone is 1; otherwise the result is empty,
                // which also makes isLogin false.
                if (this.isBindPhone == 1) {
                    token
                } else {
                    ""
                }
            } ?: ""
        }


    val loginWay: Int
        get() = login?.lastChannelCd ?: 0


    val myStoreId: String
        get() {
            return LocalDataSource.getMyStore()?.storeId ?: ""
        }

    fun savePayOrderDetail(able: Boolean) {
        edit().encode(IS_PAY_ORDER_DETAIL, able)
    }

    fun savePayZx(able: Boolean) {
        edit().encode(IS_PAY_ZX, able)
    }

    fun saveShowMessage(able: Boolean) {
        edit().encode(IS_SHOW_MESSAGE, able)
    }

    fun saveOrderType(type: Int) {
        edit().encode(ORDER_TYPE, type)
    }
    fun saveOrderMode(mode: Int) {
        edit().encode(ORDER_MODE, mode)
    }

    fun updateOrderID(id: String?) {
        edit().encode(ORDER_ID, id)
    }

    val orderID: String
        get() {
            // The empty default plus the null fallback means a missing id reads as an empty
            // string.
            val s = edit().decodeString(ORDER_ID, "")
            return s ?: ""
        }


    val firstPageName: String
        get() = edit().decodeString("first_page_name", "首页") ?: "首页"

    fun updateFirstPageName(firstPageName: String) {
        edit().encode("first_page_name", firstPageName)
    }

    fun updateTongDun(blackBox: String) {
        helper.encode(BLACKBOX, blackBox)
    }

    val tongDun: String
        get() {
            val s = helper.decodeString(BLACKBOX, "")
            return s ?: ""
        }

    fun updateWXAuthTime(time: String) {
        helper.encode(WX_AUTH_TIME, time)
    }

    fun getWXAuthTime(): String {
        val s = helper.decodeString(WX_AUTH_TIME, "")
        return s ?: ""
    }

    val menuModel: Int
        get() = menuMode

    /**
     * Defaults differ per key: an unset order mode reads as 1, an unset order type as -1, and
     * isShowMessage is true until saved otherwise.
     */
    val orderMode: Int
        get() = edit().decodeInt(ORDER_MODE, 1)

    val orderType: Int
        get() = edit().decodeInt(ORDER_TYPE, -1)

    val isNewVersion: Boolean
        get() = edit().decodeBool(IS_NEW_VERSION, false)

    val isPayZx: Boolean
        get() = edit().decodeBool(IS_PAY_ZX, false)

    val isShowMessage: Boolean
        get() = edit().decodeBool(IS_SHOW_MESSAGE, true)

    val isPayOrderDetail: Boolean
        get() = edit().decodeBool(IS_PAY_ORDER_DETAIL, false)

    val userExitFlag: Int
        get() = edit().decodeInt(USER_EXIT_FLAG, 0)

    fun updateUserExitFlag(flag: Int) {
        edit().encode(USER_EXIT_FLAG, flag)
    }

    /**
     * True until updateLearned(true) is stored.
     */
    fun isUnLearn(): Boolean {
        return !helper.decodeBool(LEARNED, false)
    }

    fun updateLearned(learned: Boolean) {
        helper.encode(LEARNED, learned)
    }

    fun updateLastUser() {
        // Records the current login's specialCode so that isAnotherUser can compare a later login
        // against it.
        helper.putString(LAST_USER, login?.specialCode)
    }

    val isAnotherUser: Boolean
        get() {
            // False when nobody is logged in. With a login but no stored last user, the result is
            // true unless the login's specialCode is also null.
            val specialCode = helper.getString(LAST_USER, null)
            return login?.let {
                specialCode != it.specialCode
            } ?: false
        }


    val preview: String?
        get() = refer?.run {
            return@run this.referName
        }


    val isLogin get() = token.isNotEmpty()

    fun updateDownloadTask(task: Long) {
        edit().encode(DOWNLOAD_TASK, task)
    }


    val downLoadTask: Long
        get() = edit().decodeLong(DOWNLOAD_TASK)

    fun updateWowGuideState(able: Boolean) {
        edit().encode(WOW_CARD_GUIDE, able)
    }

    fun wowCardGuideAble(): Boolean {
        // Defaults to true, so the guide is allowed until updateWowGuideState(false) is saved.
        return edit().decodeBool(WOW_CARD_GUIDE, true)
    }

    val usedPayType get() = helper.decodeInt(USED_PAY_TYPE, -1)

    fun updateUsedPayType(i: Int?) {
        // A null type is stored as -1, the same value usedPayType returns when nothing is stored.
        helper.encode(USED_PAY_TYPE,i?: -1)
    }
}
