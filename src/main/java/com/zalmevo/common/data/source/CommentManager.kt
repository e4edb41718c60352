/*
 * Decides when to prompt for an order review using three keys in the disk cache: the review
 * config, the latest order record and a completion marker. updateCommentConfig should run before
 * updateOrderRecord, because the order's cache lifetime comes from orderPeriodMax in the stored
 * config. prepareCommentOrder calls its callback only if the user is logged in, no unexpired
 * completion marker exists, and both an order and a config are cached. The order must also be at
 * least orderPeriodMin hours old. onCommentComplete drops the order and sets the marker for
 * alertPeriod hours, which mutes prompts until that marker expires.
 */
package com.zalmevo.common.data.source

import android.util.Log
import com.zalmevo.common.data.bean.order.CommentConfigBean
import com.zalmevo.common.data.bean.order.OrderItemResp
import com.zalmevo.common.data.bean.order.OrderRecordBean
import com.zalmevo.common.utils.SpHelper
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.TimeUtils

object CommentManager {
    val TAG = "x-era time"
    private const val COMMENT_CONFIG = "comment_config"
    private const val COMMENT_TIME = "comment_time"
    private const val LAST_ORDER = "last_order"
    private val cache = CacheDiskUtils.getInstance()

    /**
     * 评价完成
     */
    fun onCommentComplete() {
        val config = getCommentConfig()
        // alertPeriod is in hours and the cache takes seconds, so 1.5 becomes 5400.
        val second = ((config?.alertPeriod ?: 0f) * 3600).toInt()
        val now = TimeUtils.getNowString()
        // Removing the order stops the same order from being offered again once the marker
        // expires.
        cache.remove(LAST_ORDER)
        cache.put(COMMENT_TIME, now, second)
    }

    /**
     * 准备评价的订单
     */
    fun prepareCommentOrder(block: (OrderRecordBean, CommentConfigBean) -> Unit) {
        if (!SpHelper.isLogin) {
            return
        }
        if (isCommentComplete()) {
            return
        }
        val order = getLocalOrderRecord() ?: return
        val config = getCommentConfig() ?: return
        // 与当前时间的差值，单位为小时
        val difTime = (TimeUtils.getTimeSpanByNow(order.createTime, 60000) / 60f)
        Log.i(TAG, "订单时间： ${order.createTime}  ${difTime}")
        // With difTime -3 and orderPeriodMin 2, the sum is -1 and the callback runs. An order only
        // one hour old gives 1 and is skipped.
        if (difTime + config.orderPeriodMin <= 0) {
            block.invoke(order, config)
        }
    }


    /**
     * 重置评价记录
     */
    fun resetComment() {
        cache.remove(LAST_ORDER)
        cache.remove(COMMENT_TIME)
    }

    /**
     * 更新评价配置
     */
    fun updateCommentConfig(bean: CommentConfigBean?) {
        if (bean != null) {
            cache.put(COMMENT_CONFIG, bean)
        } else {
            cache.remove(COMMENT_CONFIG)
        }
    }

    /**
     * 更新订单记录
     */
    fun updateOrderRecord(resp: OrderItemResp) {
        // Only the most recent order is kept, and each call overwrites the previous one.
        val order = OrderRecordBean(resp.orderCode, resp.orderMode, resp.createTime)
        val config = getCommentConfig()
        // An order older than orderPeriodMax hours expires from the cache and is never offered.
        val second = ((config?.orderPeriodMax ?: 0f) * 3600).toInt()
        cache.put(LAST_ORDER, order, second)
    }

    /**
     * 获取配置
     */
    private fun getCommentConfig(): CommentConfigBean? {
        return cache.getSerializable(COMMENT_CONFIG) as? CommentConfigBean
    }

    /**
     * 获取订单记录
     */
    private fun getLocalOrderRecord(): OrderRecordBean? {
        return cache.getSerializable(LAST_ORDER) as? OrderRecordBean
    }

    /**
     * 是否完成评价
     */
    private fun isCommentComplete(): Boolean {
        // The stored value is a time string. Only its presence before expiry matters.
        return cache.getString(COMMENT_TIME) != null
    }
}
