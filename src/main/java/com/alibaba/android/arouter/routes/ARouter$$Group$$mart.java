/*
 * Adds the mart group's four activity routes to the atlas, keyed by path, and none of them
 * declares parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalmevo.mart.GoodsItemActivity;
import com.zalmevo.mart.MapLocateActivity;
import com.zalmevo.mart.MenuActivity;
import com.zalmevo.mart.StoreSelectActivity;

import java.util.Map;

public class ARouter$$Group$$mart implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path /mart/goods_combo leads to GoodsItemActivity, so the route name and the class name
    // differ. Lookups must use the path string exactly as written, because the key is that string
    // and nothing else.
    atlas.put("/mart/goods_combo", RouteMeta.build(RouteType.ACTIVITY, GoodsItemActivity.class, "/mart/goods_combo", "mart", null, -1, -2147483648));
    atlas.put("/mart/map_locate", RouteMeta.build(RouteType.ACTIVITY, MapLocateActivity.class, "/mart/map_locate", "mart", null, -1, -2147483648));
    atlas.put("/mart/menu", RouteMeta.build(RouteType.ACTIVITY, MenuActivity.class, "/mart/menu", "mart", null, -1, -2147483648));
    atlas.put("/mart/store_select", RouteMeta.build(RouteType.ACTIVITY, StoreSelectActivity.class, "/mart/store_select", "mart", null, -1, -2147483648));
  }
}
