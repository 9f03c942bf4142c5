/*
 * Holds the credit of a voucher answer in a package-private int that stays 0 until setCredit or
 * code in the package assigns it.
 */
package com.valrelor.android.models.user;

/**
 * Answer of the voucher call: the crowns the voucher credited.
 */
public class UserVoucherResult {

    int credit;

    public UserVoucherResult() {
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    @Override
    public String toString() {
        return "UserVoucherResult{" + "credit=" + credit + '}';
    }
}
