/*
 * Abstract fragment base holding a title, paging fields, a result-launcher helper and status-bar
 * padding delegated to the host activity. Unlike CommonActivity's helper, this launcher passes on
 * every result, including cancellations.
 */
package com.zalmevo.common.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

abstract class CommonFragment : Fragment() {
    /**
     * Fragment title
     */
    var fragmentTitle: String = ""

    var pageNo: Int = 1

    var pageSize: Int = 10


    /**
     * Activity结果回调
     * @param result 结果回调
     * @return ActivityResultLauncher<Intent>
     */
    fun createLauncher(result:(ActivityResult)->Unit): ActivityResultLauncher<Intent> {
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            // The callback must check resultCode itself, because non-OK results are also
            // delivered.
            result.invoke(it)
        }
    }

    fun adjustStatusBar(vg:ViewGroup){
        // Does nothing when the host is not a CommonActivity.
        val activity = (activity as? CommonActivity)
        activity?.adjustStatusBar(vg)
    }

    /**
     * These lifecycle overrides add no behavior. Subclasses overriding them must still call super.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

}
