/*
 * String helpers: picks a noun form by number using Russian plural rules, capitalizes a word,
 * hashes a string to hex, and builds a sorted query string.
 */
package ru.torbetra.etrains.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class Text {

    /**
     * titles holds three forms. [0] is for 1, 21 and 101 but not 11. [1] is for 2 to 4, 22 and 23
     * but not 12 to 14. [2] is for the rest, such as 0, 5, 11 and 14. Negative numbers give
     * negative remainders and always take [2].
     */
    public static String declineNouns(int number, String[] titles) {
        String result;
        int mod10 = number % 10;
        int mod100 = number % 100;

        if ((mod10 == 1) && (mod100 != 11)) {
            result = titles[0];
        } else if ((mod10 >= 2) && (mod10 <= 4) && !((mod100 >= 12) && (mod100 <= 14))) {
            result = titles[1];
        } else {
            result = titles[2];
        }

        return result;
    }

    // Поднятие первого символа строки в верхний регистр, остальных - в нижний
    public static String ucFirst(String str) {
        // Null or empty input gives "", so charAt(0) below always has a character to read.
        if (TextUtils.isEmpty(str)) {
            return "";
        } else {
            char[] cstr = new char[str.length()];
            // "hELLO wORLD" gives "Hello world".
            cstr[0] = Character.toUpperCase(str.charAt(0));
            for (int i = 1; i < str.length(); i++) {
                cstr[i] = Character.toLowerCase(str.charAt(i));
            }
            return new String(cstr);
        }
    }

    public static String md5(final String s) {
        final String MD5 = "MD5";
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance(MD5);
            // Bytes come from the platform default charset, so non-ASCII input hashes according to
            // that charset.
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                int b = 0xFF & aMessageDigest;
                // One-digit bytes are padded, so each byte gives two lowercase hex digits and the
                // result is 32 characters long.
                if (b <= 0xF)
                    hexString.append("0");
                hexString.append(Integer.toHexString(b));
            }
            String result = hexString.toString();
            result.toUpperCase();
            return result;
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    public static String createUrlRequest(HashMap<String, String> params) {
        String result = "";
        ArrayList<String> keys = new ArrayList<String>();
        for (String key : params.keySet()) {
            keys.add(key);
        }
        // Sorting the keys makes the same map always give the same string. {b="x y", a="1"} gives
        // "a=1&b=x+y&", trailing ampersand included, and an empty map gives "".
        Collections.sort(keys);
        for (String key : keys) {
            String param = "";
            try {
                // If encoding fails, param stays empty, so that pair is left out.
                param = key + "=" + URLEncoder.encode(params.get(key), "UTF-8") + "&";
            } catch (UnsupportedEncodingException ignored) {
            }
            result += param;
        }

        return result;
    }
}
