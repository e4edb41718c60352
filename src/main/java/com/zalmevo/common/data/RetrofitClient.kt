package com.zalmevo.common.data

import com.zalmevo.common.ApiConstant
import com.zalmevo.common.data.interceptors.RequestHeaderInterceptor
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.LogAllUtil

import java.util.concurrent.TimeUnit

import kc.a0_2
import kc.k_2

import w7.a_2

import zd.t_2

class RetrofitClient {
    val TAG = "x2era"

    companion object {
        private lateinit var retrofit: t_2
        val instance: RetrofitClient
            get() = SingletonHolder.INSTANCE
    }

    /**
     * Holding the instance here delays building it, and running init, until instance is first
     * read.
     */
    object SingletonHolder {
        val INSTANCE = RetrofitClient()
    }

    init {
        //初始化retrofit
        retrofit = t_2.b_2().g(getOkHttpClient())
            .b(ae.a_2.f())
            .a(a_2.a.a())
            .c(ApiConstant.host).e()
    }

    private fun getOkHttpClient(): a0_2 {
        val builder = a0_2.a_2().a(RequestHeaderInterceptor)
            .e(15L, TimeUnit.SECONDS)
            .N(15L, TimeUnit.SECONDS)
            .L(15L, TimeUnit.SECONDS)
            .f(k_2(8, 15L, TimeUnit.SECONDS))
        // Body logging runs only when isLogAble; each line also goes to LocalDataSource.
        if (ApiConstant.isLogAble) {
            val logging = yc.a_2 {
                //打印retrofit日志
                LogAllUtil.i("http3", it)
                LocalDataSource.updateHttpLogcat(it)
            }
            logging.b(yc.a_2.a_3.BODY)
            builder.b(logging)
        }
        return builder.c()
    }

    /**
     * 创建api接口
     */
    fun <T> create(clazz: Class<T>?): T {
        // A null clazz fails at !! with NullPointerException; a null result throws
        // RuntimeException from the message block.
        return requireNotNull(retrofit.b(clazz!!)) {
            throw RuntimeException("Api service is null!")
        }
    }
}
