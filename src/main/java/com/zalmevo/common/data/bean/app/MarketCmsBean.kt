/*
 * Groups a channel, a Nav list and two TradeObj1 values, all of them nullable.
 */
package com.zalmevo.common.data.bean.app

data class MarketCmsBean(
    val channel: Int?,
    val navList: List<Nav>?,
    val tradeObj1: TradeObj1?,
    val tradeObj2: TradeObj1?
)
