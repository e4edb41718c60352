package com.zalmevo.common.utils

import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar
import java.util.Date

object DateUtil {

    /**
     * True while less than 30 days have passed since createTime ("yyyy-MM-dd HH:mm:ss"), the
     * window for opening an invoice. A null or unreadable time gives false.
     */
    fun isThirtyPass(createTime: String?): Boolean {
        if (createTime.isNullOrEmpty()) return false
        val millis = TimeUtils.string2Millis(createTime)
        if (millis == -1L) return false
        return TimeUtils.getTimeSpanByNow(millis, TimeConstants.DAY) > -30
    }

    /**
     * Minute of the hour. A null date reads the current time.
     */
    fun getMinu(date: Date?): Int {
        return TimeUtils.getValueByCalendarField(date ?: Date(), Calendar.MINUTE)
    }

    /**
     * Hour of the day (0-23). A null date reads the current time.
     */
    fun getHourse(date: Date?): Int {
        return TimeUtils.getValueByCalendarField(date ?: Date(), Calendar.HOUR_OF_DAY)
    }

    fun getMinuteAfter(date: Date, minute: Int): Date {
        return TimeUtils.getDate(date, minute.toLong(), TimeConstants.MIN)
    }

    /**
     * "HH:mm"
     */
    fun getMinute(date: Date): String {
        return TimeUtils.date2String(date, "HH:mm")
    }

    /**
     * Today's day of the week in Chinese, e.g. "星期三".
     */
    fun getWeekDay(): String {
        return TimeUtils.getChineseWeek(Date())
    }
}
