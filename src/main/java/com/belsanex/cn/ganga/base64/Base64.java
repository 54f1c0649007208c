/*
 * Static-only wrapper over the JDK's URL-safe Base64 encoder.
 */
package com.belsanex.cn.ganga.base64;

public final class Base64 {
    private Base64() {}

    /**
     * URL-safe Base64 (- and _ in place of + and /), with no padding and no line breaks.
     */
    public static String encodeBase64URLSafeString(byte[] data) {
        // Two input bytes give three characters rather than four, because the padding is dropped.
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }
}
