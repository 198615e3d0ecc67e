/*
 * Turns date values and date strings into display or request text: a relative "time ago" label, a
 * parser that falls back through three patterns, and a set of converters that each parse one
 * SimpleDateFormat pattern and print another. Most converters read their input as Asia/Kolkata
 * wall time (UTC+5:30) and print it in the device's current zone, so the printed day, month or
 * year can shift when the device is elsewhere. Failures are printed with printStackTrace and then
 * become either an empty string or, where the result starts as null, a NullPointerException from
 * the final !!. Every call builds new formatter objects, so no formatter state is shared between
 * calls.
 */
package `in`.fenbelor.Base

import android.annotation.SuppressLint
import android.text.TextUtils
import android.text.format.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private const val SECOND_MILLIS = (1000)
private const val MINUTE_MILLIS = (60 * SECOND_MILLIS)
private const val HOUR_MILLIS = (60 * MINUTE_MILLIS)
/**
 * DAY_MILLIS is 86,400,000, and 48 hours is 172,800,000, so both still fit in Int when compared
 * against the Long difference below.
 */
private const val DAY_MILLIS = (24 * HOUR_MILLIS)

/**
 * Sorts the gap between now and the date into coarse labels, and integer division truncates: a
 * 150-minute gap gives 150 / 60 = 2 hours ago, and a 50-hour gap gives 2 days ago.
 */
fun getTimeAgo(date: Date): String {
    var time: Long = date.time
    // Timestamps given in seconds are converted to milliseconds
    if (time < 1000000000000L) {
        // Values below 10^12 are scaled, so 1,600,000,000 becomes 1,600,000,000,000 ms.
        time *= 1000
    }
    val now: Long = currentDate().time
    // A time ahead of the device clock, a zero or a negative value is labelled just now rather
    // than given a negative age.
    if (time > now || time <= 0) return "just now"

    val diff: Long = now - time
    return when {
        diff < MINUTE_MILLIS -> "just now"
        diff < 2 * MINUTE_MILLIS -> "a minute ago"
        diff < 60 * MINUTE_MILLIS -> "${diff / MINUTE_MILLIS} minutes ago"
        // Every gap from 60 to 119 minutes gets the same label, so 90 minutes reads an hour ago.
        diff < 120 * MINUTE_MILLIS -> "an hour ago"
        diff < 24 * HOUR_MILLIS -> "${diff / HOUR_MILLIS} hours ago"
        // Counts elapsed hours, not calendar days, so 47 hours reads yesterday and 48 hours reads
        // 2 days ago.
        diff < 48 * HOUR_MILLIS -> "yesterday"
        else -> "${diff / DAY_MILLIS} days ago"
    }
}


/**
 * Tries three patterns in turn and moves to the next when parsing throws. The 'Z' is matched as a
 * literal character, so the digits are read in the device's default zone rather than as UTC.
 */
@SuppressLint("SimpleDateFormat")
@Throws(ParseException::class)
fun iso8601Format(formattedDate: String): Date {
    if (formattedDate.isNotEmpty()) {
        return try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getDefault()
            dateFormat.parse(formattedDate!!)
        } catch (e: Exception) {
            try {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                dateFormat.timeZone = TimeZone.getDefault()
                dateFormat.parse(formattedDate!!)
            } catch (e1: Exception) {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:SSS", Locale.getDefault())  // spl case
                dateFormat.timeZone = TimeZone.getDefault()
                // Only this last attempt sits outside a try, so its ParseException reaches the
                // caller, as the @Throws declares.
                dateFormat.parse(formattedDate!!)
            }
        }
    } else {
        // Empty input gives a new Date holding the current moment instead of throwing.
        return Date()
    }


}

/**
 * Returns the current instant from a default Calendar, and only getTimeAgo calls it here.
 */
private fun currentDate(): Date {
    val calendar = Calendar.getInstance()
    return calendar.time
}

/**
 * The date counts as yesterday when moving it forward exactly one day lands on today by
 * DateUtils.isToday's device-local calendar, so 23:00 the previous day plus 24 hours is 23:00
 * today.
 */
fun isYesterday(d: Date): Boolean = DateUtils.isToday(d.time + DateUtils.DAY_IN_MILLIS)

/**
 * Keeps only the date part of a Z-suffixed timestamp. An input at 23:00 Kolkata time prints as the
 * next day on a device at UTC+9, where that moment is 02:30. If parsing fails, date stays null,
 * formatting it throws, and the outer catch returns "".
 */
fun getDateMonth(time: String): String {
    @SuppressLint("SimpleDateFormat")
    var newFormattedDate: String
    try {
        val fromFormatString = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        val toFormatString = "yyyy-MM-dd"
        @SuppressLint("SimpleDateFormat") val input = SimpleDateFormat(fromFormatString, Locale.ENGLISH)
        input.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        var date: Date? = null
        try {
            date = input.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val timeZone = Calendar.getInstance().timeZone
        @SuppressLint("SimpleDateFormat") val output = SimpleDateFormat(toFormatString, Locale.ENGLISH)
        output.timeZone = timeZone
        newFormattedDate = output.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
        newFormattedDate = ""
    }
    return newFormattedDate
}


/**
 * Same conversion as getDateMonth, but it reads a 12-hour string whose English month name and
 * AM/PM marker need Locale.ENGLISH. SimpleDateFormat resolves the two-digit year to within 80
 * years before and 20 years after the current time.
 */
fun getDateMonthddmmmyy(time: String): String {
    @SuppressLint("SimpleDateFormat")
    var newFormattedDate: String
    try {
        val fromFormatString = "dd MMM yy hh:mm:ss aaa"
        val toFormatString = "yyyy-MM-dd"
        @SuppressLint("SimpleDateFormat") val input = SimpleDateFormat(fromFormatString, Locale.ENGLISH)
        input.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        var date: Date? = null
        try {
            date = input.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val timeZone = Calendar.getInstance().timeZone
        @SuppressLint("SimpleDateFormat") val output = SimpleDateFormat(toFormatString, Locale.ENGLISH)
        output.timeZone = timeZone
        newFormattedDate = output.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
        newFormattedDate = ""
    }
    return newFormattedDate
}

/**
 * Prints a two-digit day and an English short month name. Because the result starts null,
 * unparseable input ends in a NullPointerException from the final !! rather than an empty string.
 */
fun getFormattedDateMonth(time: String): String {
    var newFormattedDate: String? = null
    try {
        val fromFormatString = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        val toFormatString = "dd MMM"
        @SuppressLint("SimpleDateFormat") val input = SimpleDateFormat(fromFormatString, Locale.ENGLISH)
        input.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        var date: Date? = null
        try {
            date = input.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val timeZone = Calendar.getInstance().timeZone
        @SuppressLint("SimpleDateFormat") val output = SimpleDateFormat(toFormatString, Locale.ENGLISH)
        output.timeZone = timeZone
        newFormattedDate = output.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return newFormattedDate!!
}

/**
 * A date-only input is read as midnight in Kolkata, which is 18:30 UTC on the previous day. On a
 * device at UTC, the first day of a month therefore prints as the previous month.
 */
fun formatDealDateFormat(time: String?): String {
    var newFormattedDate: String
    try {
        val fromFormatString = "yyyy-MM-dd"
        val toFormatString = "MMM yyyy"
        @SuppressLint("SimpleDateFormat") val input = SimpleDateFormat(fromFormatString, Locale.ENGLISH)
        input.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        var date: Date? = null
        try {
            // A null time reaches parse, and the exception it throws is not a ParseException, so
            // the outer catch returns "".
            date = input.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val timeZone = Calendar.getInstance().timeZone
        @SuppressLint("SimpleDateFormat") val output = SimpleDateFormat(toFormatString, Locale.ENGLISH)
        output.timeZone = timeZone
        newFormattedDate = output.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
        newFormattedDate = ""
    }
    return newFormattedDate
}

/**
 * Same input pattern as getDateMonthddmmmyy but accepts null; a null input returns "" through the
 * outer catch.
 */
fun formatDealDateFormatForRequestObj(time: String?): String {
    var newFormattedDate: String
    try {
        val fromFormatString = "dd MMM yy hh:mm:ss aaa"
        val toFormatString = "yyyy-MM-dd"
        @SuppressLint("SimpleDateFormat") val input = SimpleDateFormat(fromFormatString, Locale.ENGLISH)
        input.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        var date: Date? = null
        try {
            date = input.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val timeZone = Calendar.getInstance().timeZone
        @SuppressLint("SimpleDateFormat") val output = SimpleDateFormat(toFormatString, Locale.ENGLISH)
        output.timeZone = timeZone
        newFormattedDate = output.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
        newFormattedDate = ""
    }
    return newFormattedDate
}


/**
 * Reads the 12-hour pattern and prints day and short month; on failure, the !! on the null result
 * throws NullPointerException.
 */
fun getFormattedDateMonthddmmmyy(time: String): String {
    var newFormattedDate: String? = null
    try {
        val fromFormatString = "dd MMM yy hh:mm:ss aaa"
        val toFormatString = "dd MMM"
        @SuppressLint("SimpleDateFormat") val input = SimpleDateFormat(fromFormatString, Locale.ENGLISH)
        input.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        var date: Date? = null
        try {
            date = input.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val timeZone = Calendar.getInstance().timeZone
        @SuppressLint("SimpleDateFormat") val output = SimpleDateFormat(toFormatString, Locale.ENGLISH)
        output.timeZone = timeZone
        newFormattedDate = output.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return newFormattedDate!!
}

/**
 * An input on the last evening of a year can print the following year on a device east of Kolkata,
 * for example 23:00 becoming 02:30 there. Both formatters use the default locale.
 */
fun getYY(dateTime: String): String {
    var newFormattedDate: String? = null
    try {
        val fromFormatString = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        val toFormatString = "yyyy"
        @SuppressLint("SimpleDateFormat") val input = SimpleDateFormat(fromFormatString, Locale.getDefault())
        input.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        var date: Date? = null
        try {
            date = input.parse(dateTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val timeZone = Calendar.getInstance().timeZone
        @SuppressLint("SimpleDateFormat") val output = SimpleDateFormat(toFormatString, Locale.getDefault())
        output.timeZone = timeZone
        newFormattedDate = output.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return newFormattedDate!!
}

/**
 * Only the input formatter is fixed to English, as its month names and AM/PM marker require; the
 * year is printed with the default locale.
 */
fun getYYddmmmyyyy(dateTime: String): String {
    var newFormattedDate: String? = null
    try {
        val fromFormatString = "dd MMM yy hh:mm:ss aaa"
        val toFormatString = "yyyy"
        @SuppressLint("SimpleDateFormat") val input = SimpleDateFormat(fromFormatString, Locale.ENGLISH)
        input.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        var date: Date? = null
        try {
            date = input.parse(dateTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val timeZone = Calendar.getInstance().timeZone
        @SuppressLint("SimpleDateFormat") val output = SimpleDateFormat(toFormatString, Locale.getDefault())
        output.timeZone = timeZone
        newFormattedDate = output.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return newFormattedDate!!
}


/**
 * The input is read as UTC, and the output formatter also writes in UTC. Empty or
 * unparseable input returns "".
 */
fun getDateTimeInUTCFormat(dateTime: String): String {
    var dateTimeUTCFormat = ""
    try {
        if (!TextUtils.isEmpty(dateTime)) {
            val myTimeZone = TimeZone.getTimeZone("UTC")
            val outputFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            val inputFormat =
                SimpleDateFormat("dd MMM yy hh:mm:ss a", Locale.ENGLISH)
            inputFormat.timeZone = myTimeZone // Use Input TimeZone
            outputFormat.timeZone = myTimeZone

            // With UTC on both sides the wall-clock digits carry over, so 09:15:00 PM becomes
            // 21:15:00 followed by a literal Z.
            val date = inputFormat.parse(dateTime)
            dateTimeUTCFormat = outputFormat.format(date)

        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
    return dateTimeUTCFormat
}
/**
 * Reads a 12-hour day/month/year string with slashes as UTC and writes it as UTC, returning "" for
 * empty or unparseable input. Its input formatter uses the default locale, so the AM/PM marker
 * must match that locale's spelling.
 */
fun getDateTimeInUTCCFormat(dateTime: String): String {
    var dateTimeUTCFormat = ""
    try {
        if (!TextUtils.isEmpty(dateTime)) {
            val myTimeZone = TimeZone.getTimeZone("UTC")
            val outputFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            val inputFormat =
                SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.getDefault())
            inputFormat.timeZone = myTimeZone // Use Input TimeZone
            outputFormat.timeZone = myTimeZone

            val date = inputFormat.parse(dateTime)
            dateTimeUTCFormat = outputFormat.format(date)

        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
    return dateTimeUTCFormat
}
