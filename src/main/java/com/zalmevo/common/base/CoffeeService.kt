/*
 * Downloads an update APK described by a VersionBean through the system DownloadManager, reports
 * its progress, and opens the installer once the file's MD5 matches the expected value.
 * onStartCommand reads the bean, derives url and localPath, then calls checkDownLoadInSafe.
 * checkDownLoad looks up the download id kept in SpHelper and then does one of four things: starts
 * a new download, resumes progress polling, installs, or clears the id. The completion broadcast
 * registered in onCreate re-enters the same check for the stored id. queryProcess polls on an IO
 * coroutine and posts sticky UpGradeProcessEvent values. onDestroy unregisters the receiver and
 * stops polling.
 */
package com.zalmevo.common.base

import android.app.DownloadManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.core.content.FileProvider

import com.zalmevo.common.data.bean.app.VersionBean
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.UpGradeProcessEvent
import com.zalmevo.common.widget.toast.ToastHelper

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.PathUtils

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CoffeeService:Service() {
    private val TAG = "x-era service"
    private var url = ""
    /**
     * Destination file in the app's external download directory, named after the URL's last path
     * segment. For example, a URL ending in "/files/app-2.apk" gives "<download dir>/app-2.apk".
     * The same path is hashed and installed.
     */
    private var localPath = ""
    private var bean:VersionBean?= null
    /**
     * Holds the single polling coroutine. queryProcess cancels the previous one before launching
     * another.
     */
    private var processJob:Job? = null

    /**
     * Assigned in onCreate, which the Service lifecycle runs before onStartCommand or the receiver
     * can use it.
     */
    private lateinit var downloadManager: DownloadManager

    /**
     * The broadcast fires for any completed download, so only the id stored in SpHelper is acted
     * on.
     */
    private val receiver = object : BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            //检查下载状态
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent?.action) {
                val downId = intent.getLongExtra(
                    DownloadManager.EXTRA_DOWNLOAD_ID, 0
                )
                if (downId == SpHelper.downLoadTask){
                    checkDownLoadInSafe()
                }
            }
        }
    }

    /**
     * A stored id of 0 means no download has been recorded. Otherwise the current status of that
     * id decides the next step.
     */
    private fun checkDownLoad(){
        val lastDownLoadId = SpHelper.downLoadTask
        if (lastDownLoadId == 0L) {
            downLoadAsync()
        }else{
            val query = DownloadManager.Query().setFilterById(lastDownLoadId)
            val downCursor: Cursor? = downloadManager.query(query)
            try {
            if (downCursor != null && downCursor.moveToFirst()) {
                val index = downCursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                // If the status column cannot be read, the code treats it as STATUS_PAUSED, which
                // falls to the else branch and enqueues a fresh download.
                val status = try {
                    downCursor.getInt(index)
                } catch (e: Exception) {
                    DownloadManager.STATUS_PAUSED
                }
                when (status) {
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        val encryptedFile = File(localPath)
                        val encryptMD5File2String =
                            EncryptUtils.encryptMD5File2String(encryptedFile)
                        // The computed hash is lowercased before comparing. A null bean never
                        // matches, so the file is downloaded again.
                        if (encryptMD5File2String.lowercase() == bean?.fileEncrypt){
                            installApk()
                        }else{
                            downLoadAsync()
                        }
                    }
                    // A download still running, for example when the service is started again
                    // mid-download, only needs polling resumed.
                    DownloadManager.STATUS_RUNNING -> {
                        queryProcess()
                    }
                    DownloadManager.STATUS_FAILED -> {
                        ToastHelper.showMessage("下载失败")
                        // Clearing the id makes the next start enqueue a new request instead of
                        // re-reading the failed one.
                        SpHelper.clearDownloadTask()
                    }

                    else -> {
                        downLoadAsync()
                    }
                }
            } else {
                // No row exists for the stored id, for example when the download was removed, so a
                // new one is enqueued.
                downLoadAsync()
            }
            } finally {
                downCursor?.close()
            }
        }
    }

    private fun downLoadAsync(){

        val file = File(localPath)

        val downloadUri = Uri.parse(url)

        val request = DownloadManager.Request(downloadUri)

        request.setDestinationUri(Uri.fromFile(file))

        Log.i(TAG, "downLoad to: $localPath")

        request.setTitle("示例应用_v${bean?.version}.apk")

        request.setDescription(bean?.updateDesc)

        request.setMimeType("application/vnd.android.package-archive")

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        val downName = downloadManager.enqueue(request)

        // The id is persisted before polling, so the receiver and queryProcess both find this
        // request.
        SpHelper.updateDownloadTask(downName)

        queryProcess()

    }

    private fun installApk(){
        val intent = Intent(Intent.ACTION_VIEW)
        // Starting an activity from a Service context requires a new task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val apkFile = File(localPath)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val contentUri = FileProvider.getUriForFile(this, "com.zalmevo.coffee.FileProvider", apkFile)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(
                Uri.fromFile(apkFile),
                "application/vnd.android.package-archive"
            )
        }
        startActivity(intent)
    }

    /**
     * 查询下载进度
     */
    private fun queryProcess(){
        processJob?.cancel()
        processJob = CoroutineScope(Dispatchers.IO).launch {
            val query = DownloadManager.Query().setFilterById(SpHelper.downLoadTask)
            // Each pass posts the percentage and status, then waits two seconds. The loop ends
            // when the query returns no cursor or no row. After success the job cancels itself,
            // which takes effect at the next delay, so one more event is posted first.
            do {
                downloadManager.query(query)?.use {
                    if (it.moveToFirst()){
                        val total = it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                        val totalBytes = it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                        // 下载状态 DownloadManager.STATUS_PAUSED 等
                        val column = it.getColumnIndex(DownloadManager.COLUMN_STATUS)
                        val status = it.getInt(column)

                        // For example, 3,000,000 of 12,000,000 bytes gives 0.25, which is reported
                        // as 25.
                        val per = total.toFloat()/totalBytes
                        val process = (per*100).toInt()

                        process(process,status)

                        delay(2000)

                        if (status == DownloadManager.STATUS_SUCCESSFUL){
                            processJob?.cancel()
                        }
                    }else{
                        return@launch
                    }

                } ?: return@launch
            }while (true)
        }
    }

    private fun process(process:Int,status: Int){
        val event = UpGradeProcessEvent(process, status)
        // Posted sticky, so an observer that subscribes later still receives the latest progress.
        LiveBus.with(UpGradeProcessEvent::class.java).postValueSticky(event)
    }

    /**
     * Any exception from the checks, hashing, enqueueing or installing clears the stored id and
     * shows a toast, so the next attempt starts fresh.
     */
    fun checkDownLoadInSafe(){
        try {
            checkDownLoad()
        }catch (e:Exception){
            SpHelper.clearDownloadTask()
            ToastHelper.showMessage("更新失败")
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Obtained before the receiver is registered, because the receiver's path queries it.
        downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    override fun onDestroy() {
        super.onDestroy()

        unregisterReceiver(receiver)

        processJob?.cancel()

    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing extra, or one that is not a VersionBean, leaves bean null, and nothing is
        // started.
        bean = intent?.getSerializableExtra("version") as? VersionBean
        bean?.let {
            url = it.downloadUrl
            localPath = PathUtils.getExternalAppDownloadPath() + File.separator + it.downloadUrl.substringAfterLast('/')

            checkDownLoadInSafe()
        }
        return super.onStartCommand(intent, flags, startId)
    }

}
