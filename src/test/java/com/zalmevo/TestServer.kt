package com.zalmevo

import com.zalmevo.stubs.server.ApiServer

/** The API server stand-in of this test sandbox (started by the host's TestCoffeeApp). */
object TestServer {
    val server: ApiServer get() = ApiServer.shared()
}
