package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * All five voucher operations take a raw HashMap and return void.
 */
public interface VoucherApi {
    public void loadVouchers(HashMap hashMap);
    public void buyVoucher(HashMap hashMap);
    public void useVoucher(HashMap hashMap);
    public void refundVoucher(HashMap hashMap);
    public void checkVoucher(HashMap hashMap);
}
