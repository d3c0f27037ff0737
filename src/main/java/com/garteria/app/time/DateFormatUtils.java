package com.garteria.app.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Converts between local-time strings and millisecond timestamps: "yyyy-MM-dd", or "yyyy-MM-dd HH:mm"
 * when isPreciseTime is true.
 */
public class DateFormatUtils {

    private static SimpleDateFormat format(boolean isPreciseTime) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        // Locale.US keeps the digits ASCII, and the default time zone applies.
        return new SimpleDateFormat(isPreciseTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd", Locale.US);
    }

    /** Returns 0 when the string does not parse. */
    public static long str2Long(String dateStr, boolean isPreciseTime) {
        try {
            // Parsing is lenient and ignores trailing text: "2021-02-30" gives 2021-03-02, and a
            // "yyyy-MM-dd HH:mm" string read without precise time gives the start of that day. A
            // null string also gives 0.
            return format(isPreciseTime).parse(dateStr).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static String long2Str(long timestamp, boolean isPreciseTime) {
        // Formats in the default time zone.
        return format(isPreciseTime).format(new Date(timestamp));
    }
}
