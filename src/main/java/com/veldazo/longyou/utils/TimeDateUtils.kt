/*
 * Converts between Date objects, epoch timestamps and formatted strings using SimpleDateFormat
 * patterns, and builds display text such as weekday names, "今天" and relative chat-style times.
 * Most methods create a new SimpleDateFormat on every call; only the dateFormat property reuses
 * one instance per thread. Parse failures do not propagate from most methods: they print the stack
 * trace and return null, 0, false or "". getTimeString chooses a pattern by comparing calendar
 * fields of a timestamp with the current time, then formats it through getTime and dateFormat.
 */
package com.veldazo.longyou.utils

import android.util.Log
import java.text.DateFormat
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeDateUtils {

    const val FORMAT_TYPE_1 = "yyyyMMdd"
    /**
     * "hh" is the 12-hour field (01–12) and this pattern has no AM/PM marker, while the HH in
     * FORMAT_TYPE_3, 4 and 5 gives 00–23.
     */
    const val FORMAT_TYPE_2 = "MM月dd日 hh:mm"
    const val FORMAT_TYPE_3 = "yyyy-MM-dd HH:mm:ss"
    const val FORMAT_TYPE_4 = "yyyy年MM月dd日 HH时mm分ss秒"
    const val FORMAT_TYPE_5 = "HH:mm:ss"

    /**
     * Read again from the system clock on every access, so two reads can differ.
     */
    val timeMillis: Long
        get() = System.currentTimeMillis()

    /**
     * Uses the default locale and time zone.
     */
    fun getCurrentDateStr(formatType: String?): String {
        val current = Date()
        val formatter = SimpleDateFormat(formatType)
        return formatter.format(current)
    }

    /**
     * 将date转成秒级时间戳
     */
    fun date2Long(date: Date): Long {
        // Integer division truncates, so 1_700_000_123_999 ms becomes 1_700_000_123 s.
        return date.time / 1000
    }

    /**
     * 将date转成string
     */
    fun date2String(date: Date?, formatType: String?): String {
        val formatter = SimpleDateFormat(formatType)
        return formatter.format(date)
    }

    /**
     * 将时间戳转成date
     */
    fun long2Date(timeStamp: Long, formatType: String?): Date? {
        // The timestamp is formatted and then parsed back, so only the fields in the pattern
        // survive. With "yyyyMMdd" the time of day resets to local midnight. The result is null if
        // the re-parse fails.
        val date = Date(timeStamp)
        val strTime = date2String(date, formatType)
        return string2Date(strTime, formatType)
    }

    /**
     * 将时间戳转格式化时间
     */
    fun long2String(timeStamp: Long, formatType: String?): String {
        // Formatting the truncated Date with the same pattern gives the same text as formatting
        // the timestamp directly.
        val date = long2Date(timeStamp, formatType)
        return date2String(date, formatType)
    }

    /**
     * 将string转成date
     */
    fun string2Date(strTime: String?, formatType: String?): Date? {
        val format = SimpleDateFormat(formatType)
        var date: Date? = null
        try {
            // An unparseable string raises ParseException, which is caught below, so the method
            // returns null.
            date = format.parse(strTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date
    }

    /**
     * 将string转成时间戳
     */
    fun string2Long(strTime: String?, formatType: String?): Long {
        val date = string2Date(strTime, formatType)
        // A parse failure gives 0, which cannot be told apart from the epoch itself.
        return if (date != null) {
            date2Long(date)
        } else 0
    }

    /**
     * 将string转成时间戳 精确到毫秒
     */
    fun string2Long13(strTime: String?, formatType: String?): Long {
        val date = string2Date(strTime, formatType)
        // Same as string2Long, but returns milliseconds instead of seconds.
        return date?.time ?: 0
    }

    /**
     * 获取当前时间的格式化字符串
     */
    open fun getServiceTime(): String {
        // Only month, minute and second are zero-padded; day and hour are not. For example, 5
        // March 09:07:03 gives "03月5日 9:07:03".
        var m = ""
        var d = ""
        var h = ""
        var min = ""
        var s = ""
        val calendar = Calendar.getInstance()
        val year: Int = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so January reads as 0.
        var month: Int = calendar.get(Calendar.MONTH) + 1
        if (month < 10) m = "0$month" else m = "$month"
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
        d = "$day"
        val hour: Int = calendar.get(Calendar.HOUR_OF_DAY)
        h = "$hour"
        val minute: Int = calendar.get(Calendar.MINUTE)
        if (minute < 10) min = "0$minute" else min = "$minute"
        val second: Int = calendar.get(Calendar.SECOND)
        if (second < 10) s = "0$second" else s = "$second"
        return "" + m + "月" + d + "日 " + h + ":" + min + ":" + s
    }

    /**
     * 判断系统当前时间是否在广告时段内
     */
    open fun AdvertisementTimeCompare(strBeginTime: String?, strEndTime: String?): Boolean {
        val curDate = Date()
        val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var beginTime: Date? = null
        var endTime: Date? = null
        try {
            beginTime = formatter.parse(strBeginTime)
            endTime = formatter.parse(strEndTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // If either string fails to parse, the result is false.
        if (beginTime == null || endTime == null) return false
        // Both comparisons are strict, so a current time equal to either boundary gives false.
        if (curDate.time - beginTime.time > 0) {
            if (endTime.time - curDate.time > 0) {
                return true
            }
        }
        return false
    }

    open fun AdvertisementTimeCompareOne(strBeginTime: String?): Boolean {
        val curDate = Date()
        val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var beginTime: Date? = null
        try {
            beginTime = formatter.parse(strBeginTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        if (beginTime == null) return false
        // Returns true only when the current time is strictly after the begin time.
        if (curDate.time - beginTime.time > 0) {
            return true
        }
        return false
    }

    /**
     * 将字符串转为Date
     */
    open fun stringToDate(dateString: String?): Date? {
        // The ParsePosition overload returns null on failure instead of throwing. Text left over
        // after the matched pattern is not checked.
        val position = ParsePosition(0)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return simpleDateFormat.parse(dateString, position)
    }


    /**
     * 获取传过来的时间是星期几
     */
    open fun getDayofWeek(dateTime: String): String? {
        val cal = Calendar.getInstance()
        // An empty string means today. An unparseable string also ends up as today, because cal
        // already holds the current time.
        if (dateTime == "") {
            cal.time = Date(System.currentTimeMillis())
        } else {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            var date: Date? = null
            try {
                date = sdf.parse(dateTime)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            if (date != null) {
                cal.time = Date(date.time)
            }
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday).
        val dayOfWeek: Int = cal.get(Calendar.DAY_OF_WEEK)
        return if (dayOfWeek == 1) {
            "周日"
        } else if (dayOfWeek == 2) {
            "周一"
        } else if (dayOfWeek == 3) {
            "周二"
        } else if (dayOfWeek == 4) {
            "周三"
        } else if (dayOfWeek == 5) {
            "周四"
        } else if (dayOfWeek == 6) {
            "周五"
        } else if (dayOfWeek == 7) {
            "周六"
        } else {
            ""
        }
    }

    /**
     * SimpleDateFormat keeps mutable parsing state, so each thread gets its own instance, created
     * lazily by the getter below.
     */
    private val DateLocal = ThreadLocal<SimpleDateFormat>()


    val dateFormat: SimpleDateFormat?
        get() {
            if (DateLocal.get() == null) {
                DateLocal.set(SimpleDateFormat("yyyy-MM-dd", Locale.CHINA))
            }
            return DateLocal.get()
        }


    /**
     * 判断日期是否是今天，是则返回"今天"，否则返回空串
     */
    open fun IsToday(day: String?): String? {
        val c = Calendar.getInstance()
        val pre = Calendar.getInstance()
        var predate: Date? = null
        var returnTime:String = ""

        c.time = Date(System.currentTimeMillis())
        try {
            // Parses "yyyy-MM-dd" with the per-thread formatter.
            val df: DateFormat = TimeDateUtils.dateFormat!!
            predate = df.parse(day)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        if (predate == null) return returnTime
        pre.time = predate
        // Matching year and day-of-year means the same calendar day. Any other day gives "".
        returnTime = if (pre.get(Calendar.YEAR) == c.get(Calendar.YEAR)
            && pre.get(Calendar.DAY_OF_YEAR) - c.get(Calendar.DAY_OF_YEAR) == 0
        ) "今天" else ""
        return returnTime
    }

    fun getTime(dateStr: String?): String? {
        // Input must be "yyyy-MM-dd HH:mm:ss". Only the hour and minute are returned, or "" if
        // parsing fails.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return try {
            val date: Date = sdf.parse(dateStr)
            date2String(date, "HH:mm")
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }


    fun getTimeTwo(dateStr: String?): String? {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return try {
            val date: Date = sdf.parse(dateStr)
            // The output pattern has spaces around the Chinese year, month and day markers.
            date2String(date, "yyyy 年 MM 月 dd 日")
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    fun getTimeThree(dateStr: String?): String? {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return try {
            val date: Date = sdf.parse(dateStr)
            date2String(date, "yyyy年MM月dd日 HH:mm")
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }


    fun getTimeString(timestamp: Long): String? {
        val week = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        return try {
            val today = Calendar.getInstance()
            val otherDay = Calendar.getInstance()
            otherDay.timeInMillis = timestamp
            // Relative labels apply only when the year and month both match the current date. For
            // example, a timestamp from the 31st of the previous month, viewed on the 1st, takes
            // the month branch and shows as "M月d日 HH:mm".
            if (today[Calendar.YEAR] == otherDay[Calendar.YEAR]) {
                if (today[Calendar.MONTH] == otherDay[Calendar.MONTH]) {
                    // This compares only day-of-month. If today is the 15th, the 15th shows just
                    // the time, the 14th shows "昨天 HH:mm", and the 13th shows a weekday name.
                    // Future days give a negative difference and fall to else.
                    when (today[Calendar.DAY_OF_MONTH] - otherDay[Calendar.DAY_OF_MONTH]) {
                        0 -> getTime(timestamp, "HH:mm")
                        1 -> "昨天 " + getTime(
                            timestamp,
                            "HH:mm"
                        )

                        // DAY_OF_WEEK minus 1 indexes week, where Sunday is at index 0.
                        2 -> week[otherDay[Calendar.DAY_OF_WEEK] - 1] + " " + getTime(
                            timestamp,
                            "HH:mm"
                        )

                        else -> getTime(timestamp, "M月d日 HH:mm")
                    }
                } else getTime(timestamp, "M月d日 HH:mm")
            } else getTime(timestamp, "yyyy年M月d日 HH:mm")
        } catch (e: Exception) {
            Log.e("getTimeString", e.message!!)
            ""
        }
    }

    open fun getTime(timestamp: Long, format: String?): String? {
        val d = Date(timestamp)
        return dateFormat(d, format)
    }

    /**
     * Uses the default locale.
     */
    open fun dateFormat(date: Date?, pattern: String?): String {
        val dp = SimpleDateFormat(pattern)
        return dp.format(date)
    }


    fun videoFormatTime(duration: Long): String {
        // Minutes are reduced mod 60, so hours are dropped. For example, 3_725_000 ms is 62 min 5
        // s, which gives "02:05".
        val seconds = (duration / 1000).toInt() % 60
        val minute = duration / (60 * 1000) % 60
        return String.format("%02d:%02d", minute, seconds)
    }


    /**
     * Copies the hour, minute and second of each parsed time onto today's date and checks that now
     * lies strictly between them. If start is later than end, no time can satisfy both conditions,
     * so the result is false.
     */
    fun isTimeIsStartAndEnd(startTimeString: String?, endTimeString: String?): Boolean {
        val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        val startDate: Date? = sdf.parse(startTimeString)
        val endDate: Date? = sdf.parse(endTimeString)
        val now = Calendar.getInstance()
        val date: Date = now.getTime()
        now.setTime(startDate)
        val dh = Calendar.getInstance()
        dh.set(Calendar.HOUR_OF_DAY, now[Calendar.HOUR_OF_DAY])
        dh.set(Calendar.MINUTE, now[Calendar.MINUTE])
        dh.set(Calendar.SECOND, now[Calendar.SECOND])
        now.setTime(endDate)
        val dh1 = Calendar.getInstance()
        dh1.set(Calendar.HOUR_OF_DAY, now[Calendar.HOUR_OF_DAY])
        dh1.set(Calendar.MINUTE, now[Calendar.MINUTE])
        dh1.set(Calendar.SECOND, now[Calendar.SECOND])
        return date.after(dh.getTime()) && date.before(dh1.getTime())
    }

    /**
     * 60 * 1000 60秒
     */
    private const val INTERVAL_IN_MILLISECONDS = (60 * 1000).toLong()

    /**
     * 相差时间 1分钟内时有效
     */
    fun isCloseEnough(time1: Long, time2: Long): Boolean {
        // Both values are milliseconds, despite the variable names. For example, 1_000 and 60_999
        // differ by 59_999, giving true; a difference of 60_000 gives false.
        val diffSeconds = (time1 - time2)
        val intervalSeconds = if (diffSeconds < 0) -diffSeconds else diffSeconds
        return intervalSeconds < INTERVAL_IN_MILLISECONDS
    }

}
