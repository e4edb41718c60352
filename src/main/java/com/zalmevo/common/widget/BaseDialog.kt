/*
 * A DialogFragment base whose show commits while allowing state loss, so showing it after the host
 * has saved its state does not throw.
 */
package com.zalmevo.common.widget

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

open class BaseDialog : DialogFragment() {

    override fun show(manager: FragmentManager, tag: String?) {
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag) //此处直接 add
        ft.commitAllowingStateLoss()
    }
}
