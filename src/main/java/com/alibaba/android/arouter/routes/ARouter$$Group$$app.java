/*
 * Registers the app group's three activity routes in the atlas passed to loadInto, each keyed by
 * its own path. Every entry passes null for parameters, priority -1 and extra -2147483648
 * (Integer.MIN_VALUE).
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalmevo.coffee.MainActivity;
import com.zalmevo.coffee.SettingActivity;
import com.zalmevo.coffee.SplashActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any earlier entry with the same key, so each path string must stay unique
    // across every group that fills this atlas.
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, -2147483648));
    atlas.put("/app/setting_need_login", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/setting_need_login", "app", null, -1, -2147483648));
    atlas.put("/app/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/splash", "app", null, -1, -2147483648));
  }
}
