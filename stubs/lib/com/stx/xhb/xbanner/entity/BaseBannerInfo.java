// Stand-in for XBanner's banner item contract (com.stx.xhb.xbanner.entity.BaseBannerInfo), which
// can't be had here: the library is published on JitPack only, not on the registry used here.
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {
    /** The image to show: a URL, a resource id or anything the image loader takes. */
    Object getXBannerUrl();

    String getXBannerTitle();
}
