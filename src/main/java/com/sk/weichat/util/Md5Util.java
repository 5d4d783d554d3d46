/*
 * Hashes a string's UTF-8 bytes with MD5, returning lowercase hex.
 */
package com.sk.weichat.util;

import okio.ByteString;

public class Md5Util {
    public static String toMD5(String text) {
        return ByteString.encodeUtf8(text).md5().hex();
    }
}
