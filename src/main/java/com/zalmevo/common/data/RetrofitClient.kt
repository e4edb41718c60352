/*
 * Builds one shared Retrofit instance on an OkHttp client and hands out API service proxies from
 * it. The Retrofit object sits in the companion and is assigned in init, so it exists once
 * instance has been read.
 */
package com.zalmevo.common.data

import com.zalmevo.common.ApiConstant
import com.zalmevo.common.data.interceptors.RequestHeaderInterceptor
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.LogAllUtil

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient {
    val TAG = "x2era"

    companion object {
        private lateinit var retrofit: Retrofit
        val instance: RetrofitClient
            get() = SingletonHolder.INSTANCE
    }

    /**
     * A Kotlin object is initialised on first access, so the client is built on first use of
     * instance.
     */
    object SingletonHolder {
        val INSTANCE = RetrofitClient()
    }

    init {
        //初始化retrofit
        retrofit = Retrofit.Builder().client(getOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(ApiConstant.getHost()).build()
    }

    private fun getOkHttpClient(): OkHttpClient {
        // The pool keeps at most 8 idle connections, each closed after 15 idle seconds.
        val builder = OkHttpClient.Builder().addInterceptor(RequestHeaderInterceptor)
            .connectTimeout(15L, TimeUnit.SECONDS)
            .writeTimeout(15L, TimeUnit.SECONDS)
            .readTimeout(15L, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(8, 15L, TimeUnit.SECONDS))
        // Checked once at construction, so changing the flag later does not add or remove logging.
        if (ApiConstant.isLogAble()) {
            val logging = HttpLoggingInterceptor {
                //打印retrofit日志
                LogAllUtil.i("http3", it)
                LocalDataSource.updateHttpLogcat(it)
            }
            logging.setLevel(HttpLoggingInterceptor.Level.BODY)
            builder.addNetworkInterceptor(logging)
        }
        return builder.build()
    }

    /**
     * 创建api接口
     */
    fun <T> create(clazz: Class<T>?): T {
        // A null clazz throws NullPointerException from the !! before Retrofit is called.
        return requireNotNull(retrofit.create(clazz!!)) {
            throw RuntimeException("Api service is null!")
        }
    }
}
