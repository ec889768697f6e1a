/*
 * Turns second-based times into date strings or relative comment times through one private
 * SimpleDateFormat helper. It also wraps URLEncoder and URLDecoder for UTF-8 content, trims text
 * and checks phone numbers. Several public methods are aliases that return exactly what they call.
 */
package com.zennovik.ysddy.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time and text helpers. Every time argument is a Unix time in seconds, as the server sends
 * addtime and birthdate and as the app builds its own (System.currentTimeMillis() / 1000).
 * Message and comment content travels URL-encoded as UTF-8.
 */
public class DateUtils {

    /**
     * For example 2016-03-05.
     */
    public static String formatDate(long seconds) {
        return format(seconds, "yyyy-MM-dd");
    }

    /**
     * For example 2016-03-05 14:07.
     */
    public static String formatTime(long seconds) {
        return format(seconds, "yyyy-MM-dd HH:mm");
    }

    /**
     * Same as formatTime.
     */
    public static String format(long seconds) {
        return formatTime(seconds);
    }

    /**
     * Relative to now: "刚刚" under a minute, "N分钟前" under an hour, "N小时前" under a day, and
     * formatTime after that.
     */
    public static String formatCommentTime(long seconds) {
        // Whole seconds; a time ahead of the device clock makes this negative and so yields 刚刚.
        long passed = System.currentTimeMillis() / 1000 - seconds;
        if (passed < 60) {
            return "刚刚";
        } else if (passed < 60 * 60) {
            // Division truncates: 119 seconds gives 1分钟前. Likewise 3700 seconds reaches the next
            // branch and gives 1小时前, and from 86400 on the absolute time is shown.
            return passed / 60 + "分钟前";
        } else if (passed < 24 * 60 * 60) {
            return passed / (60 * 60) + "小时前";
        }
        return formatTime(seconds);
    }

    private static String format(long seconds, String pattern) {
        // A new formatter on every call, since SimpleDateFormat is not thread-safe; it uses the
        // device's default time zone, and seconds * 1000 gives the milliseconds Date expects.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }

    /**
     * URL-encodes text as UTF-8, the form the server stores and MessageList(2)Activity decodes.
     */
    public static String encode(String text) {
        try {
            // Spaces become + and characters other than letters, digits and .-*_ become %XX
            // escapes of their UTF-8 bytes.
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return text;
        }
    }

    public static String encodeContent(String text) {
        return encode(text);
    }

    /**
     * URL-decodes content as UTF-8. Text that is not valid encoded input, such as a comment built
     * locally with a bare "%", is returned unchanged.
     */
    public static String decodeContent(String content) {
        try {
            // Decoding also turns + into a space, so raw text such as a+b comes back as a b.
            return URLDecoder.decode(content, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return content;
        }
    }

    public static String formatContent(String content) {
        return decodeContent(content);
    }

    /**
     * Leading and trailing whitespace removed, so blank input becomes "".
     */
    public static String trimText(String text) {
        return text.trim();
    }

    /**
     * A mainland China mobile number: 11 digits starting with 1.
     */
    public static boolean isPhoneNumber(String phone) {
        // matches needs the whole string to fit, so 12345678901 passes while a leading + or any
        // space fails.
        return phone.matches("1\\d{10}");
    }

    public static boolean isMobileNumber(String phone) {
        return isPhoneNumber(phone);
    }
}
