/*
 * Subclasses JPush's JCommonService unchanged, so the SDK gets a service class in this package.
 */
package com.zalmevo.coffee.push

import cn.jpush.android.service.JCommonService

class JPushService : JCommonService()
