/*
 * Fills the atlas with all 25 routes of the mine group: seventeen activities and eight fragments.
 * Each is keyed by the same path string it is built with and tagged with group mine. Five entries
 * declare a map from parameter name to an integer type code, and the rest pass null. A FRAGMENT
 * route hands back a fragment instance instead of starting an activity, so callers of those paths
 * must expect an object in return.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalmevo.mine.activity.AboutActivity;
import com.zalmevo.mine.activity.AddressAddActivity;
import com.zalmevo.mine.activity.CardCouponActivity;
import com.zalmevo.mine.activity.CashCouponActivity;
import com.zalmevo.mine.activity.CouponActivity;
import com.zalmevo.mine.activity.CouponUsageRecordActivity;
import com.zalmevo.mine.activity.FeedbackActivity;
import com.zalmevo.mine.activity.FeedbackSuccessActivity;
import com.zalmevo.mine.activity.LoginActivity;
import com.zalmevo.mine.activity.MemberPaymentActivity;
import com.zalmevo.mine.activity.MemberPaymentRecordActivity;
import com.zalmevo.mine.activity.MessageCenterActivity;
import com.zalmevo.mine.activity.SaveInfoActivity;
import com.zalmevo.mine.activity.SelectCouponActivity;
import com.zalmevo.mine.activity.SelectedAddressActivity;
import com.zalmevo.mine.activity.UnsubscribeActivity;
import com.zalmevo.mine.activity.UploadAvatarActivity;
import com.zalmevo.mine.fragment.ActiMessageFragment;
import com.zalmevo.mine.fragment.CardCouponFragment;
import com.zalmevo.mine.fragment.CardFragment;
import com.zalmevo.mine.fragment.CouponFragment;
import com.zalmevo.mine.fragment.MineFragment;
import com.zalmevo.mine.fragment.MyMessageFragment;
import com.zalmevo.mine.fragment.SelectCouponFragment;
import com.zalmevo.mine.fragment.WelfareFragment;

import java.util.Map;

/**
 * loadInto only adds entries and never clears the atlas, so routes that other groups already put
 * there stay in place unless a key repeats.
 */
public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The trailing -1 and -2147483648 (Integer.MIN_VALUE) are identical on all 25 entries, so no
    // route in this group is set apart by priority or by extra flags.
    atlas.put("/mine/about_activity", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/mine/about_activity", "mine", null, -1, -2147483648));
    atlas.put("/mine/address_add_activity_need_login", RouteMeta.build(RouteType.ACTIVITY, AddressAddActivity.class, "/mine/address_add_activity_need_login", "mine", null, -1, -2147483648));
    // This activity and the fragment route on the next line both declare orderNo with code 8, so
    // the same orderNo value can be sent to either one. Each parameter map is a separate anonymous
    // HashMap subclass, built anew on every loadInto call.
    atlas.put("/mine/card_coupon_activity_need_login", RouteMeta.build(RouteType.ACTIVITY, CardCouponActivity.class, "/mine/card_coupon_activity_need_login", "mine", new java.util.HashMap<String, Integer>() {{put("orderNo", 8); }}, -1, -2147483648));
    atlas.put("/mine/card_coupon_fragment", RouteMeta.build(RouteType.FRAGMENT, CardCouponFragment.class, "/mine/card_coupon_fragment", "mine", new java.util.HashMap<String, Integer>() {{put("orderNo", 8); }}, -1, -2147483648));
    atlas.put("/mine/card_fragment", RouteMeta.build(RouteType.FRAGMENT, CardFragment.class, "/mine/card_fragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/cash_coupon_activity_need_login", RouteMeta.build(RouteType.ACTIVITY, CashCouponActivity.class, "/mine/cash_coupon_activity_need_login", "mine", null, -1, -2147483648));
    // The map keys name the parameters this route accepts. Here type and currentItem share code 3,
    // and the coupon_fragment route below repeats the same pair with the same codes.
    atlas.put("/mine/coupon_activity_need_login", RouteMeta.build(RouteType.ACTIVITY, CouponActivity.class, "/mine/coupon_activity_need_login", "mine", new java.util.HashMap<String, Integer>() {{put("type", 3); put("currentItem", 3); }}, -1, -2147483648));
    // This fragment mirrors the coupon activity above: the same two parameters with the same
    // codes. A change to one map would make the paired routes accept different parameters.
    atlas.put("/mine/coupon_fragment", RouteMeta.build(RouteType.FRAGMENT, CouponFragment.class, "/mine/coupon_fragment", "mine", new java.util.HashMap<String, Integer>() {{put("type", 3); put("currentItem", 3); }}, -1, -2147483648));
    atlas.put("/mine/couponusagerecord_activity_need_login", RouteMeta.build(RouteType.ACTIVITY, CouponUsageRecordActivity.class, "/mine/couponusagerecord_activity_need_login", "mine", null, -1, -2147483648));
    atlas.put("/mine/feedback_activity_need_login", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/mine/feedback_activity_need_login", "mine", null, -1, -2147483648));
    atlas.put("/mine/feedback_success_activity_need_login", RouteMeta.build(RouteType.ACTIVITY, FeedbackSuccessActivity.class, "/mine/feedback_success_activity_need_login", "mine", null, -1, -2147483648));
    // Among the activities, only /mine/login and /mine/about_activity lack the _need_login suffix,
    // and no fragment path in this group carries it.
    atlas.put("/mine/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/mine/login", "mine", null, -1, -2147483648));
    atlas.put("/mine/member_payment_activity_need_login", RouteMeta.build(RouteType.ACTIVITY, MemberPaymentActivity.class, "/mine/member_payment_activity_need_login", "mine", null, -1, -2147483648));
    atlas.put("/mine/member_payment_record_activity_need_login", RouteMeta.build(RouteType.ACTIVITY, MemberPaymentRecordActivity.class, "/mine/member_payment_record_activity_need_login", "mine", null, -1, -2147483648));
    atlas.put("/mine/message_acti_fragment", RouteMeta.build(RouteType.FRAGMENT, ActiMessageFragment.class, "/mine/message_acti_fragment", "mine", null, -1, -2147483648));
    // This key carries the _need_login suffix twice. Callers must pass it exactly as written,
    // because a path with a single suffix matches no entry.
    atlas.put("/mine/message_center_activity_need_login_need_login", RouteMeta.build(RouteType.ACTIVITY, MessageCenterActivity.class, "/mine/message_center_activity_need_login_need_login", "mine", null, -1, -2147483648));
    atlas.put("/mine/message_my_fragment", RouteMeta.build(RouteType.FRAGMENT, MyMessageFragment.class, "/mine/message_my_fragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/mine_fragment", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/mine/mine_fragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/save_info_activity_need_login", RouteMeta.build(RouteType.ACTIVITY, SaveInfoActivity.class, "/mine/save_info_activity_need_login", "mine", null, -1, -2147483648));
    atlas.put("/mine/select_coupon_activity_need_login", RouteMeta.build(RouteType.ACTIVITY, SelectCouponActivity.class, "/mine/select_coupon_activity_need_login", "mine", null, -1, -2147483648));
    atlas.put("/mine/select_coupon_fragment", RouteMeta.build(RouteType.FRAGMENT, SelectCouponFragment.class, "/mine/select_coupon_fragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/selected_address_activity_need_login", RouteMeta.build(RouteType.ACTIVITY, SelectedAddressActivity.class, "/mine/selected_address_activity_need_login", "mine", null, -1, -2147483648));
    atlas.put("/mine/unsubscribe_activity_need_login", RouteMeta.build(RouteType.ACTIVITY, UnsubscribeActivity.class, "/mine/unsubscribe_activity_need_login", "mine", null, -1, -2147483648));
    // url is the only parameter of the avatar upload route, and it is declared with code 8, the
    // same code orderNo uses above.
    atlas.put("/mine/upload_avatar_activity_need_login", RouteMeta.build(RouteType.ACTIVITY, UploadAvatarActivity.class, "/mine/upload_avatar_activity_need_login", "mine", new java.util.HashMap<String, Integer>() {{put("url", 8); }}, -1, -2147483648));
    // The welfare fragment declares no parameters, like five of the other seven fragment routes
    // here.
    atlas.put("/mine/welfare_fragment", RouteMeta.build(RouteType.FRAGMENT, WelfareFragment.class, "/mine/welfare_fragment", "mine", null, -1, -2147483648));
  }
}
