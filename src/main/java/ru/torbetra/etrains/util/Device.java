/*
 * Static checks of the platform API level, the screen size class and the device's first account of
 * a given type.
 */
package ru.torbetra.etrains.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

public class Device {

    public static boolean isHoneycomb() {
        return android.os.Build.VERSION.SDK_INT >= 11;
    }

    public static boolean isICS() {
        return Build.VERSION.SDK_INT >= 14;
    }

    public static boolean isTablet(Context context) {
        int xlargeBit = context.getResources().getConfiguration().screenLayout;
        // True when the size class is not small, normal or large, which covers xlarge and an
        // undefined size.
        return (xlargeBit & Configuration.SCREENLAYOUT_SIZE_MASK) != Configuration.SCREENLAYOUT_SIZE_LARGE
                && (xlargeBit & Configuration.SCREENLAYOUT_SIZE_MASK) != Configuration.SCREENLAYOUT_SIZE_NORMAL
                && (xlargeBit & Configuration.SCREENLAYOUT_SIZE_MASK) != Configuration.SCREENLAYOUT_SIZE_SMALL;
    }

    /**
     * Returns the name of the first account of type "com.google". Returns null when there is none
     * or when the lookup throws, and the exception is logged.
     */
    public static String getEmail(Context context) {
        try {
            AccountManager accountManager = AccountManager.get(context);
            Account[] accounts = accountManager.getAccountsByType("com.google");
            if (accounts.length > 0) {
                Account account = accounts[0];
                return account.name;
            }
        } catch (Exception e) {
            Debugger.exception(e);
        }
        return null;
    }

}
