// Stand-in for XPopup's popup options (com.lxj.xpopup.core.PopupInfo), which can't be had here:
// the library is not served by the registry. Filled by XPopup.Builder, read by BasePopupView.
package com.lxj.xpopup.core;

import com.lxj.xpopup.animator.PopupAnimator;

public class PopupInfo {
    public boolean isDismissOnTouchOutside = true;
    public boolean isDismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public boolean enableDrag = true;
    public boolean isDestroyOnDismiss = false;
    public PopupAnimator customAnimator;
}
