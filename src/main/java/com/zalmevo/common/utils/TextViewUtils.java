/*
 * Sets a TextView's compound drawable on one chosen side, or fills in its text, color and
 * background from resource IDs in one call. All resources are resolved through the given context.
 */
package com.zalmevo.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class TextViewUtils {

    public static void setTextViewDrawable(Context context, TextView kefuTv ,

                                                 int drawable , int direaction) {// directiion  0 为 left 1 为 top  2 为 right 3  为 bottom

        Drawable db = context.getResources().getDrawable(drawable) ;

        // / 这一步必须要做,否则不会显示.

        db.setBounds(0, 0, db.getMinimumWidth(), db.getMinimumHeight());

        // setCompoundDrawables replaces all four slots, so setting one side clears the others; any
        // direction outside 0 to 3, e.g. 5, removes every drawable.
        if (direaction ==0) {
            kefuTv.setCompoundDrawables(db, null, null, null);
        } else if(direaction ==1){
            kefuTv.setCompoundDrawables(null, db, null, null);
        }else if(direaction ==2){
            kefuTv.setCompoundDrawables(null, null, db, null);
        }else if(direaction ==3){
            kefuTv.setCompoundDrawables( null, null, null, db);
        }else{
            kefuTv.setCompoundDrawables(null, null, null, null);
        }
    }

    public static void setTextViewFocus(Context context, TextView textView ,

                                           int background , int textColor , String text) {

        // textColor and background are resource IDs resolved through the context, not raw color
        // values.
        textView.setText(text);

        textView.setTextColor(context.getResources().getColor(textColor));

        textView.setBackground(context.getResources().getDrawable(background));

    }

}
