/*
 * Abstract activity base providing result-launcher helpers, paging fields and status-bar helpers
 * built on BarUtils and the Window. Launchers use registerForActivityResult, which must be called
 * before the activity is started, so create them as fields or in onCreate.
 */
package com.zalmevo.common.base

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.view.WindowManager

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.BarUtils

abstract class CommonActivity : AppCompatActivity() {


    /**
     * Activity结果回调
     * @param result 结果为RESULT_OK时回调
     * @return ActivityResultLauncher<Intent>
     */
    fun createLauncher(result:(ActivityResult)->Unit): ActivityResultLauncher<Intent> {
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            // Only RESULT_OK results reach the callback. Cancelled or other results are dropped.
            if (it.resultCode == Activity.RESULT_OK) {
                result.invoke(it)
            }
        }
    }

    fun requestPermissions(onResult:(Map<String, Boolean>)->Unit):ActivityResultLauncher<Array<String>>{
        return registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // The callback receives a map from each requested permission name to whether it was
            // granted.
            onResult.invoke(it)
        }
    }

    /**
     * Paging starts at page 1 with 10 items per page. Subclasses advance and reset these values
     * themselves.
     */
    var pageNo: Int = 1

    var pageSize: Int = 10

    fun adjustStatusBar(vg:ViewGroup){
        // Replaces all four paddings: the top becomes the status bar height and the other sides
        // become 0.
        vg.setPadding(0,BarUtils.getStatusBarHeight(),0,0)
    }

    fun setStatusBarColor(color:Int){
        window?.let {
            // The status bar color only takes effect while this flag is set.
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.statusBarColor = color
        }
    }

    fun setImmersiveStatusBar(){
        BarUtils.transparentStatusBar(this)
    }

    fun setLightStatusBar(isLight:Boolean){
        BarUtils.setStatusBarLightMode(this,isLight)
    }

}
