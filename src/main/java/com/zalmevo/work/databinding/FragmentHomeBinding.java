/*
 * Wraps an inflated fragment_home view tree and exposes its views as typed final fields. The
 * inflate overloads build the tree and pass its root to bind. bind looks up each required child by
 * ID in a fixed order and wraps the four included module views in their own binding classes. Only
 * after all of that succeeds does it create the object through the private constructor. Every
 * reference is set once, so an instance always points at the tree it was bound to; a new tree
 * needs a new bind call.
 */
package com.zalmevo.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.common.widget.LocationErrorView;
import com.zalmevo.work.R;
import com.zalmevo.work.widget.CouponRestView;
import com.zalmevo.work.widget.NkbCardView;
import com.zalmevo.work.widget.WowCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * FragmentHomeBinding 类用于绑定首页布局
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to ConstraintLayout only after all 17 child
     * lookups have succeeded. A missing child is therefore reported before a wrong root type would
     * raise ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView; // 根布局

    @NonNull
    public final Banner banner; // 顶部轮播图

    @NonNull
    public final Banner couponBanner; // 优惠券轮播图

    @NonNull
    public final ImageView ivFloat; // 浮动图标

    @NonNull
    public final ImageView ivUnLogin; // 未登录状态图标

    @NonNull
    public final LinearLayout llTop; // 顶部布局

    /**
     * This and the next three module fields hold nested bindings built from the included views
     * with IDs mo_king, mo_king_2, mo_top and mo_user. Their inner children are reached through
     * these bindings, not through this class.
     */
    @NonNull
    public final ModuleHomeKingBinding moKing; // 国王模块

    @NonNull
    public final ModuleHomeKing2Binding moKing2; // 国王模块2

    @NonNull
    public final ModuleKingTopBinding moTop; // 国王模块顶部

    @NonNull
    public final ModuleHomeUserBinding moUser; // 用户模块

    @NonNull
    public final NkbCardView nkbCard; // NKB卡片

    @NonNull
    public final RecyclerView recyclerActive; // 活动列表

    @NonNull
    public final SmartRefreshLayout refreshLayout; // 刷新布局

    @NonNull
    public final NestedScrollView scrollView; // 滚动视图

    @NonNull
    public final TextView tvLocation; // 位置文本

    @NonNull
    public final CouponRestView vCouponExpire; // 优惠券过期视图

    @NonNull
    public final LocationErrorView vLocationError; // 位置错误视图

    @NonNull
    public final WowCardView vWowCard; // Wow卡片

    /**
     * Private, so instances come only from bind, which has already found every argument. The
     * constructor only stores references and checks nothing itself.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
            @NonNull Banner couponBanner, @NonNull ImageView ivFloat, @NonNull ImageView ivUnLogin,
            @NonNull LinearLayout llTop, @NonNull ModuleHomeKingBinding moKing,
            @NonNull ModuleHomeKing2Binding moKing2, @NonNull ModuleKingTopBinding moTop,
            @NonNull ModuleHomeUserBinding moUser, @NonNull NkbCardView nkbCard,
            @NonNull RecyclerView recyclerActive, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull NestedScrollView scrollView, @NonNull TextView tvLocation,
            @NonNull CouponRestView vCouponExpire, @NonNull LocationErrorView vLocationError,
            @NonNull WowCardView vWowCard) {
        this.rootView = rootView;
        this.banner = banner;
        this.couponBanner = couponBanner;
        this.ivFloat = ivFloat;
        this.ivUnLogin = ivUnLogin;
        this.llTop = llTop;
        this.moKing = moKing;
        this.moKing2 = moKing2;
        this.moTop = moTop;
        this.moUser = moUser;
        this.nkbCard = nkbCard;
        this.recyclerActive = recyclerActive;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.tvLocation = tvLocation;
        this.vCouponExpire = vCouponExpire;
        this.vLocationError = vLocationError;
        this.vWowCard = vWowCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes have
     * no container to build layout params for.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed, so the inflater never attaches the view itself. The parent is
        // still passed so that layout params are generated for it. Attaching by hand below keeps
        // the inflated root in hand for bind, because inflate returns the parent when it attaches.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up. Each step assigns it before searching, so after a break it
        // names exactly the first view that was not found.
        int id;
        // This labeled block works as a forward jump: every break skips to the exception after it,
        // and only the return inside leaves normally. For example, if both banner and tv_location
        // are absent, the banner lookup breaks first and the error names banner.
        missingId: {
            id = R.id.banner;
            // findChildViewById searches the descendants of rootView and returns null, rather than
            // throwing, when no view has the ID.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.coupon_banner;
            Banner couponBanner = ViewBindings.findChildViewById(rootView, id);
            if (couponBanner == null) {
                break missingId;
            }

            id = R.id.iv_float;
            ImageView ivFloat = ViewBindings.findChildViewById(rootView, id);
            if (ivFloat == null) {
                break missingId;
            }

            id = R.id.iv_un_login;
            ImageView ivUnLogin = ViewBindings.findChildViewById(rootView, id);
            if (ivUnLogin == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.mo_king;
            View moKing = ViewBindings.findChildViewById(rootView, id);
            if (moKing == null) {
                break missingId;
            }
            // The nested bind runs only after the null check above, on the included view found
            // under mo_king. Any exception it throws leaves this method unchanged, since nothing
            // here catches it.
            ModuleHomeKingBinding binding_moKing = ModuleHomeKingBinding.bind(moKing);

            id = R.id.mo_king_2;
            View moKing2 = ViewBindings.findChildViewById(rootView, id);
            if (moKing2 == null) {
                break missingId;
            }
            ModuleHomeKing2Binding binding_moKing2 = ModuleHomeKing2Binding.bind(moKing2);

            id = R.id.mo_top;
            View moTop = ViewBindings.findChildViewById(rootView, id);
            if (moTop == null) {
                break missingId;
            }
            ModuleKingTopBinding binding_moTop = ModuleKingTopBinding.bind(moTop);

            id = R.id.mo_user;
            View moUser = ViewBindings.findChildViewById(rootView, id);
            if (moUser == null) {
                break missingId;
            }
            // Each module follows the same check-then-wrap pattern, so a module binding is never
            // built from a null view.
            ModuleHomeUserBinding binding_moUser = ModuleHomeUserBinding.bind(moUser);

            id = R.id.nkb_card;
            NkbCardView nkbCard = ViewBindings.findChildViewById(rootView, id);
            if (nkbCard == null) {
                break missingId;
            }

            id = R.id.recycler_active;
            RecyclerView recyclerActive = ViewBindings.findChildViewById(rootView, id);
            if (recyclerActive == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.v_coupon_expire;
            CouponRestView vCouponExpire = ViewBindings.findChildViewById(rootView, id);
            if (vCouponExpire == null) {
                break missingId;
            }

            id = R.id.v_location_error;
            LocationErrorView vLocationError = ViewBindings.findChildViewById(rootView, id);
            if (vLocationError == null) {
                break missingId;
            }

            id = R.id.v_wow_card;
            WowCardView vWowCard = ViewBindings.findChildViewById(rootView, id);
            if (vWowCard == null) {
                break missingId;
            }

            // Reached only when all 17 lookups found a view. The root is cast here, after the
            // lookups, and the nested bindings are passed in place of their raw views.
            return new FragmentHomeBinding((ConstraintLayout) rootView, banner, couponBanner,
                    ivFloat, ivUnLogin, llTop, binding_moKing, binding_moKing2, binding_moTop,
                    binding_moUser, nkbCard, recyclerActive, refreshLayout, scrollView, tvLocation,
                    vCouponExpire, vLocationError, vWowCard);
        }
        // getResourceName turns the numeric ID into its full name in package:type/entry form. If
        // only v_wow_card is absent, the message therefore ends in id/v_wow_card.
        String missingId = rootView.getResources().getResourceName(id);
        // This is an unchecked exception, so callers need no try block. A layout that drops or
        // renames any of these IDs fails here, at bind time, instead of at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
