package com.zalmevo.common.utils.third

import com.zalmevo.common.widget.toast.ToastHelper

/**
 * 企业微信
 * The WeChat Work SDK is not part of this build: there is nothing to register, and a share is
 * reported as unavailable.
 */
object EnterpriseWX {

    fun init() {
    }

    /**
     * @return false: the share was not sent
     */
    fun shareWeb(url: String?, thumb: String?, title: String?, desc: String?): Boolean {
        ToastHelper.showMessage("暂不支持分享到企业微信")
        return false
    }
}
