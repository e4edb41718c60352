/*
 * Shows an empty-menu screen whose button text and description follow SpHelper.menuModel. Its
 * button sends the user back into the hosting MenuActivity's menu fragment to pick a store or an
 * address, or to login when an address is needed but the user is not logged in. flushUI runs at
 * init and each time the fragment is shown again, so the page tracks a menuModel change made while
 * it was hidden.
 */
package com.zalmevo.mart

import android.os.Bundle
import com.zalmevo.common.base.BaseFragment
import com.zalmevo.common.base.NoViewModel
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.mart.databinding.FragmentMartEmptyBinding
import com.blankj.utilcode.util.StringUtils

/**
 * 菜单为空时显示的页面
 */

class MenuEmptyFragment : BaseFragment<FragmentMartEmptyBinding, NoViewModel>(){

    override fun initParam(savedInstanceState: Bundle?) {
        binding.toolbar.navigateBack {
            (activity as? MenuActivity)?.onBackPressed()
        }
        flushUI()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding does nothing; the texts are refreshed only when the fragment becomes visible.
        if (hidden){
        }else{
            flushUI()
        }
    }

    private fun flushUI(){
        // Values other than 1 or 2 leave both texts as the layout or the previous call left them.
        when(SpHelper.menuModel){
            1->{
                binding.tvChanged.text = "更换门店"
                binding.tvCartDesc.text = StringUtils.getString(R.string.text_no_store_around)
            }
            2->{
                binding.tvChanged.text = "更换地址"
                binding.tvCartDesc.text = StringUtils.getString(R.string.text_no_wai_mai_service)
            }
        }
        // menuModel is read again at click time, so the action follows the current mode rather
        // than the mode at setup.
        binding.tvChanged.setOnClickListener{
            // This is null when the host is not a MenuActivity or has no menu fragment, and then
            // the store and address branches do nothing.
            val menuFragment = (activity as? MenuActivity)?.menuFragment
            // Only mode 2 picks an address; mode 1 and any other value go to store selection.
            when(SpHelper.menuModel){
                2->{
                    if (SpHelper.isLogin){
                        (menuFragment as? MenuFragment)?.tapSelectAddress()
                    }else{
                        val path = "菜单空页面"
                        Navigation.toLoginActivity(path)
                    }
                }
                else->{
                    (menuFragment as? MenuFragment)?.tapSelectStore()
                }
            }
        }
    }

    override fun initViewObservable() = Unit
}
