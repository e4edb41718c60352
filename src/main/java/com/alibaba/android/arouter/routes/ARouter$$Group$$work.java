/*
 * Registers the work group's twelve activity routes in the atlas, keyed by path and tagged with
 * group work. None declares parameters, so every entry passes null for its parameter map along
 * with priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalmevo.work.ConvertActivity;
import com.zalmevo.work.CouponBuyActivity;
import com.zalmevo.work.CouponsWrapActivity;
import com.zalmevo.work.DailySignActivity;
import com.zalmevo.work.GoodsLandActivity;
import com.zalmevo.work.GuideActivity;
import com.zalmevo.work.ImagesActivity;
import com.zalmevo.work.InviteActivity;
import com.zalmevo.work.LogcatActivity;
import com.zalmevo.work.NewerActivity;
import com.zalmevo.work.ProtocolActivity;
import com.zalmevo.work.WebActivity;

import java.util.Map;

/**
 * Like the other groups, loadInto only puts entries and leaves any existing ones alone, except
 * where a key repeats.
 */
public class ARouter$$Group$$work implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path /work/convert_need_login maps to ConvertActivity. A later put with the same key
    // would replace this entry without notice, since the atlas is a plain Map.
    atlas.put("/work/convert_need_login", RouteMeta.build(RouteType.ACTIVITY, ConvertActivity.class, "/work/convert_need_login", "work", null, -1, -2147483648));
    atlas.put("/work/coupon_buy_need_login", RouteMeta.build(RouteType.ACTIVITY, CouponBuyActivity.class, "/work/coupon_buy_need_login", "work", null, -1, -2147483648));
    // The path segment coupon_wrap leads to CouponsWrapActivity, which has an s that the path
    // lacks. A search by class name and a search by path turn up different spellings.
    atlas.put("/work/coupon_wrap_need_login", RouteMeta.build(RouteType.ACTIVITY, CouponsWrapActivity.class, "/work/coupon_wrap_need_login", "work", null, -1, -2147483648));
    atlas.put("/work/daily_sign_need_login", RouteMeta.build(RouteType.ACTIVITY, DailySignActivity.class, "/work/daily_sign_need_login", "work", null, -1, -2147483648));
    atlas.put("/work/goods_land_need_login", RouteMeta.build(RouteType.ACTIVITY, GoodsLandActivity.class, "/work/goods_land_need_login", "work", null, -1, -2147483648));
    // GuideActivity is reached only through /work/guide, so there is no suffixed form of this
    // route to look up.
    atlas.put("/work/guide", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/work/guide", "work", null, -1, -2147483648));
    atlas.put("/work/images_need_login", RouteMeta.build(RouteType.ACTIVITY, ImagesActivity.class, "/work/images_need_login", "work", null, -1, -2147483648));
    atlas.put("/work/invite_need_login", RouteMeta.build(RouteType.ACTIVITY, InviteActivity.class, "/work/invite_need_login", "work", null, -1, -2147483648));
    // /work/guide, /work/log and /work/protocol omit the _need_login suffix that every other path in
    // this group carries.
    atlas.put("/work/log", RouteMeta.build(RouteType.ACTIVITY, LogcatActivity.class, "/work/log", "work", null, -1, -2147483648));
    atlas.put("/work/newer_need_login", RouteMeta.build(RouteType.ACTIVITY, NewerActivity.class, "/work/newer_need_login", "work", null, -1, -2147483648));
    atlas.put("/work/protocol", RouteMeta.build(RouteType.ACTIVITY, ProtocolActivity.class, "/work/protocol", "work", null, -1, -2147483648));
    // WebActivity is registered only under /work/web_need_login, and no path in this group without
    // the suffix reaches it.
    atlas.put("/work/web_need_login", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/work/web_need_login", "work", null, -1, -2147483648));
  }
}
