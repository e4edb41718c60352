package com.zalmevo.common.utils

import android.util.Log
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import z4.m_2
import z4.t_2

object LogAllUtil {

    const val TAG = "chen"
    /**
     * A null or empty tag or message logs nothing. Longer messages go out as several Log.i calls
     * of at most lineCount characters each, with the remainder last.
     */
    fun i(tag: String?, msg: String?) {
        if (tag.isNullOrEmpty() || msg.isNullOrEmpty()) {
            return
        }
        val lineCount = 2048 // 每行字符数
        if (msg.length > lineCount) {
            var remainingMsg = msg
            while (remainingMsg.length > lineCount) {
                val substring = remainingMsg.substring(0, lineCount)
                remainingMsg = remainingMsg.replace(substring, "")
                Log.i(tag, substring)
            }
            Log.i(tag, remainingMsg)
        } else {
            Log.i(tag, msg)
        }
    }

    fun getProfile() {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
            }
        }
    }

    fun recordLog(log: String) {
    }

    fun resetCacheLog() {
       file.delete()
    }

    /**
     * A new File is built on every read, so each access, including the one in resetCacheLog, also
     * writes a log line.
     */
    val file: File get() = File(t_2.b(), "httpCache.txt").also {
        Log.i(TAG, "clearFile: ${m_2.b(it)}    + ${it.path}")
    }



}
