/*
 * Binds one BannerBean to a banner item by loading its picture with Glide into the iv_banner view
 * of the item_banner_small layout.
 */
package com.zalmevo.mart.banner;

import android.view.View;
import android.widget.ImageView;

import com.zalmevo.mart.R;
import com.zalmevo.mart.bean.BannerBean;
import com.bumptech.glide.Glide;

import com.x2era.xcloud.lib_xbanner.holder.ViewHolder;

import com.blankj.utilcode.util.StringUtils;

public class ImageCmsViewHolder implements ViewHolder<BannerBean> {
    @Override
    public void onBind(View view, BannerBean bean,int position) {
        ImageView imageView = view.findViewById(R.id.iv_banner);
        // A null bean returns before any load, so the view keeps whatever image it already shows.
        if(bean==null) return;
        // picStr is used when it is neither null nor empty; otherwise XBannerUrl is loaded, and
        // either load shows ba_error_goods if it fails.
        if (!StringUtils.isEmpty(bean.getPicStr())){
            Glide.with(view.getContext()).load(bean.getPicStr()).error(R.mipmap.ba_error_goods).into(imageView);
        }else{
            Glide.with(view.getContext()).load(bean.getXBannerUrl()).error(R.mipmap.ba_error_goods).into(imageView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner_small;
    }
}
