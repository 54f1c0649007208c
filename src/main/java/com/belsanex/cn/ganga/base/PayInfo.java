/*
 * Plain mutable holder, filled one field at a time by SFOnlineHelper.pay.
 */
package com.belsanex.cn.ganga.base;

import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;

/**
 * One pay request: unitPrice is in hundredths of the currency unit.
 */
public class PayInfo {
    /**
     * Stays false on the pay path; AdapterTest expects charge to set it.
     */
    public boolean isCharge;
    public SFOnlinePayResultListener payCallback;
    public int unitPrice;
    public int defaultCount;
    public String itemName;
}
