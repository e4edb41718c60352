package com.x2era.xcloud.lib_xbanner.holder;

/**
 * Gives the banner the holder for each page's view type.
 */
public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder(int viewType);

    int getViewType(int position);
}
