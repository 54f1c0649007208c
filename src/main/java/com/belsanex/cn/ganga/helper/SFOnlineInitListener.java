/*
 * Init result; SFOnlineHelper.onCreate sends an empty message on success.
 */
package com.belsanex.cn.ganga.helper;

public interface SFOnlineInitListener {
    /**
     * type is "success" or "fail"; message tells why init failed.
     */
    void onResponse(String type, String message);
}
