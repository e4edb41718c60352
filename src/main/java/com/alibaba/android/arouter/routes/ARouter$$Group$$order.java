/*
 * Registers the order group's six activity routes in the atlas, keyed by path, and every path ends
 * in _need_login. Three routes declare parameter maps from name to integer type code.
 * settlement_three declares the most, seven entries, mixing codes 3, 8 and 9.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalmevo.order.AdvertisementBuyActivity;
import com.zalmevo.order.CancelOrderActivity;
import com.zalmevo.order.OrderActivity;
import com.zalmevo.order.OrderDetailActivity;
import com.zalmevo.order.SettlementActivity;
import com.zalmevo.order.SettlementThreeActivity;

import java.util.Map;

public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/order/advertisement_buy_activity_need_login", RouteMeta.build(RouteType.ACTIVITY, AdvertisementBuyActivity.class, "/order/advertisement_buy_activity_need_login", "order", null, -1, -2147483648));
    // payAmount uses code 3, while orderMode, orderStatusCd and orderCode use 8, so the four
    // parameters are not all of one kind. orderMode and orderCode appear again with code 8 on the
    // detail route below.
    atlas.put("/order/cancel_order_activity_need_login", RouteMeta.build(RouteType.ACTIVITY, CancelOrderActivity.class, "/order/cancel_order_activity_need_login", "order", new java.util.HashMap<String, Integer>() {{put("payAmount", 3); put("orderMode", 8); put("orderStatusCd", 8); put("orderCode", 8); }}, -1, -2147483648));
    atlas.put("/order/order_activity_need_login", RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, "/order/order_activity_need_login", "order", null, -1, -2147483648));
    // isFromOrderList is the only parameter in these tables declared with code 0.
    atlas.put("/order/order_detail_activity_need_login", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/order/order_detail_activity_need_login", "order", new java.util.HashMap<String, Integer>() {{put("orderType", 8); put("orderMode", 8); put("orderCode", 8); put("isFromOrderList", 0); }}, -1, -2147483648));
    atlas.put("/order/settlement_activity_need_login", RouteMeta.build(RouteType.ACTIVITY, SettlementActivity.class, "/order/settlement_activity_need_login", "order", null, -1, -2147483648));
    // proBean and defaultStore carry code 9, which appears nowhere else in these tables. The other
    // five use 3 or 8, and couponType and proBeanCount share 3.
    atlas.put("/order/settlement_three_activity_need_login", RouteMeta.build(RouteType.ACTIVITY, SettlementThreeActivity.class, "/order/settlement_three_activity_need_login", "order", new java.util.HashMap<String, Integer>() {{put("proBean", 9); put("defaultStore", 9); put("couponType", 3); put("activityName", 8); put("from", 8); put("id", 8); put("proBeanCount", 3); }}, -1, -2147483648));
  }
}
