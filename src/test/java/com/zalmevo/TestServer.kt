package com.zalmevo

import com.zalmevo.stubs.server.ApiServer
import java.time.Clock
import java.time.LocalDateTime
import java.time.ZoneId

/** The API server stand-in of this test sandbox (started by the host's TestCoffeeApp). */
object TestServer {
    val server: ApiServer get() = ApiServer.shared()

    /**
     * Runs [block] with the server's clock stopped at [time] in the stores' zone, then puts it back on the real time:
     * for store hours, and for the seed's dated terms (activities and red packets of 2026 and 2027) whatever the day of the run.
     */
    fun <T> at(time: LocalDateTime, block: () -> T): T {
        val zone = ZoneId.of("Asia/Shanghai")
        server.clock = Clock.fixed(time.atZone(zone).toInstant(), zone)
        try {
            return block()
        } finally {
            server.clock = Clock.system(zone)
        }
    }
}
