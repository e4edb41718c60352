/*
 * Shows stored HTTP log lines in a list and lets the user clear them. Each onResume reloads the
 * lines from LocalDataSource into the adapter and scrolls to the last one. The toolbar's right
 * option opens a confirmation popup, and confirming clears both the stored log and the adapter.
 * LogcatAdapter puts each quoted field on its own line and colors lines that contain request or
 * response arrows differently from all other lines.
 */
package com.zalmevo.work

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.base.NoViewModel
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.widget.SimplePopup
import com.zalmevo.work.databinding.ActivityLogcatBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.ColorUtils

@Route(path = "/work/log")
class LogcatActivity : BaseActivity<ActivityLogcatBinding, NoViewModel>() {

    companion object {
        fun getIntent(context: Context): Intent {
            val intent = Intent(context, LogcatActivity::class.java)
            return intent
        }
    }

    /**
     * Created once on first access and shared by initParam, the clear action and onResume.
     */
    private val mAdapter by lazy { LogcatAdapter() }

    override fun initViewObservable() {
    }

    override fun initParam(bundle: Bundle?) {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@LogcatActivity)
            adapter = mAdapter
        }
        binding.toolbar.navigateBack {
            onBackPressed()
        }
        binding.toolbar.setRightOption {
            SimplePopup.Builder(this)
                .setContent("清空日志")
                .setNegative("取消") {
                    it.dismiss()
                }
                .setPositive("确定") {
                    // The stored log is cleared first, and then the list is emptied directly
                    // instead of being reloaded.
                    LocalDataSource.clearLogcat()
                    mAdapter.setList(emptyList())
                    it.dismiss()
                }
                .show()
        }
    }

    override fun onResume() {
        super.onResume()
        val logs = LocalDataSource.getHttpLogcat()
        mAdapter.setList(logs)
        // Scrolls to the final entry of the freshly loaded list.
        binding.recyclerView.scrollToPosition(logs.size - 1)
    }

    class LogcatAdapter : BaseAdapter<String>(R.layout.item_logcat) {
        override fun convert(holder: BaseViewHolder, item: String) {
            // Breaks the text after every comma that is followed by a quote. For example,
            // {"a":1,"b":2} shows "b":2 on its own line.
            val log = item.replace(",\"",",\n\"")
            holder.setText(R.id.tv_log, log)
            // The arrow check runs on the original item, not the reformatted text. Matching lines
            // use colorPrimary and all others use color_999999.
            if (item.contains("-->") || item.contains("<--")) {
                holder.setTextColor(R.id.tv_log, ColorUtils.getColor(R.color.colorPrimary))
            } else {
                holder.setTextColor(R.id.tv_log, ColorUtils.getColor(R.color.color_999999))
            }
        }
    }

}
