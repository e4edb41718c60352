package com.zalmevo

import com.zalmevo.stubs.server.ApiServer

/**
 * One API server stand-in per test sandbox, started before the app first builds its Retrofit
 * client (which keeps the first host it is given, as on a device).
 */
object TestServer {
    val server: ApiServer by lazy { ApiServer.start().pointApp() }
}
