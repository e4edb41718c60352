/*
 * Supplies the banner widget with view holders: every request for a holder gets the one
 * ImageCmsViewHolder made in the constructor, and each item position is reported as its own view
 * type, so no two positions share a type.
 */
package com.zalmevo.mart.banner;

import com.zalmevo.mart.bean.BannerBean;

import java.util.List;

import com.x2era.xcloud.lib_xbanner.holder.HolderCreator;
import com.x2era.xcloud.lib_xbanner.holder.ViewHolder;

public class BannerCmsHolderCreator implements HolderCreator<ViewHolder> {
    private ImageCmsViewHolder imageViewHolder;
    private List<BannerBean> bannersList;
    public BannerCmsHolderCreator(){
        imageViewHolder = new ImageCmsViewHolder();
    }

    @Override
    public ViewHolder createViewHolder(int viewType) {
        return imageViewHolder;
    }

    @Override
    public int getViewType(int itemPosition) {
        return itemPosition;
    }

    public void setData(List<BannerBean> bannersList){
        this.bannersList = bannersList;
    }
}
