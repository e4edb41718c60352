/*
 * Shows a bottom sheet offering two photo choices and reports the choice to the caller as an
 * integer code: 0 for the take-photo row and 1 for the select-photo row. Each choice calls
 * onSelect and then dismisses. Cancel or an outside tap closes the sheet without calling onSelect.
 */
package com.zalmevo.mine.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.zalmevo.mine.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

/**
 * The view is only built through this two-argument constructor, so lint's warning about missing
 * standard view constructors is suppressed.
 */
@SuppressLint("ViewConstructor")
class PhotoAlbumDialog(
    context: Context,
    val onSelect: (Int) -> Unit
) : BottomPopupView(context) {

    companion object {

        fun show(
            context: Context,
            onSelect: (Int) -> Unit
        ) {
            XPopup.Builder(context).dismissOnTouchOutside(true)
                .asCustom(PhotoAlbumDialog(context, onSelect))
                .show()
        }
    }


    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tv_take_photo).setOnClickListener {
            // The callback runs before dismiss, while the sheet is still on screen.
            onSelect(0)
            dismiss()
        }

        findViewById<TextView>(R.id.tv_select_photo).setOnClickListener {
            onSelect(1)
            dismiss()
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.mi_photo_album_pop
    }
}
