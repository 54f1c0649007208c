/*
 * Holds two constant byte arrays, one private and one public, with no methods that read, convert
 * or return them.
 */
package com.belsanex.cn.ganga.fenrero.encoded;

/**
 * Final and made only of static fields, it acts as a constant holder and cannot be subclassed.
 */
public final class EncodedConstants {
    //byte array stand for 　"online_android_common_fenrero.data".getBytes()
    private static final byte[] MAKE_ASSET_FILE_NAME = new byte[]{111, 110, 108, 105, 110, 101, 95, 97, 110, 100, 114, 111, 105, 100, 95, 99, 111, 109, 109, 111, 110, 95, 116, 97, 111, 115, 104, 111, 117, 121, 111, 117, 46, 100, 97, 116, 97};

    //byte array stand for 　"com.belsanex.cn.ganga.fenrero.stub.AdapterFactory".getBytes()
    public static final byte[] encodedValue = new byte[]{99, 111, 109, 46, 115, 110, 111, 119, 102, 105, 115, 104, 46, 99, 110, 46, 103, 97, 110, 103, 97, 46, 116, 97, 111, 115, 104, 111, 117, 121, 111, 117, 46, 115, 116, 117, 98, 46, 65, 100, 97, 112, 116, 101, 114, 70, 97, 99, 116, 111, 114, 121};
}
