package com.zalmevo.common.utils

import android.util.Log
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils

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
            var remainingMsg: String = msg
            while (remainingMsg.length > lineCount) {
                val substring = remainingMsg.substring(0, lineCount)
                remainingMsg = remainingMsg.substring(lineCount)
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
     * creates the file when missing and writes a log line.
     */
    val file: File get() = File(PathUtils.getCachePathExternalFirst(), "httpCache.txt").also {
        Log.i(TAG, "clearFile: ${FileUtils.createOrExistsFile(it)}    + ${it.path}")
    }



}
