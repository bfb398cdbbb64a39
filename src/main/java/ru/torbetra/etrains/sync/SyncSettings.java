/*
 * Static helpers that register the app's sync account and control its automatic and periodic sync
 * through ContentResolver, all on one provider authority. initAccount is the entry point: only a
 * newly added account gets sync switched on and a default period. Each helper logs and swallows
 * exceptions, returning a fallback where a value is expected.
 */
package ru.torbetra.etrains.sync;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.PeriodicSync;
import android.os.Bundle;

import java.util.List;

import ru.torbetra.etrains.location.PreferencesManager;
import ru.torbetra.etrains.util.Debugger;

public class SyncSettings {

    /**
     * Init account for background sync
     *
     * @param context  non-null
     */
    public static void initAccount(Context context) {
        try {
            Account newAccount = Authenticator.getAccount();
            AccountManager accountManager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
            // addAccountExplicitly returns false when the account already exists, so an existing
            // account keeps its current sync settings.
            if (accountManager.addAccountExplicitly(newAccount, null, null)) {
                Debugger.d("account creation OK");
                initSync(newAccount);
                setSyncPeriod(newAccount, PreferencesManager.DEFAULT_SYNC_PERIOD);
            } else {
                Debugger.d("account creation FAIL");
            }
        } catch (Exception e) {
            Debugger.exception(e);
        }
    }

    /**
     * Makes the account syncable for the authority and then turns on automatic sync; a failure in
     * either step is only logged.
     */
    public static void initSync(Account account) {
        try {
            ContentResolver.setIsSyncable(account, "ru.torbetra.etrains.sync.provider", 1);
            ContentResolver.setSyncAutomatically(account, "ru.torbetra.etrains.sync.provider", true);
        } catch (Exception e) {
            Debugger.exception(e);
        }
    }

    /**
     * check if background sync enabled
     */
    public static boolean isSyncEnabled(Account account) {
        try {
            // Any exception is logged and reported as sync being disabled.
            return ContentResolver.getSyncAutomatically(account, "ru.torbetra.etrains.sync.provider");
        } catch (Exception e) {
            Debugger.exception(e);
            return false;
        }
    }

    /**
     * Disable synchronization
     */
    public static void disableSync(Account account) {
        try {
            ContentResolver.setSyncAutomatically(account, "ru.torbetra.etrains.sync.provider", false);
        } catch (Exception e) {
            Debugger.exception(e);
        }
    }

    /**
     * Enable synchronization
     */
    public static void enableSync(Account account) {
        try {
            ContentResolver.setSyncAutomatically(account, "ru.torbetra.etrains.sync.provider", true);
        } catch (Exception e) {
            Debugger.exception(e);
        }
    }

    /**
     * Get sync period
     *
     * @return interval in hours
     */
    public static long getSyncPeriod(Account account) {
        try {
            List<PeriodicSync> list = ContentResolver.getPeriodicSyncs(account, "ru.torbetra.etrains.sync.provider");
            if (list.size() > 0) {
                // Takes the last entry in the list. PeriodicSync.period is in seconds, so 86400
                // gives 24 and 5400 truncates to 1. With no periodic sync registered, the default
                // of 24 hours is returned.
                PeriodicSync info = list.get(list.size() - 1);
                return info.period / 3600;
            }
        } catch (Exception e) {
            Debugger.exception(e);
        }
        return PreferencesManager.DEFAULT_SYNC_PERIOD;
    }

    public static void setSyncPeriod(Account account, int hours) {
        try {
            // Converts hours to seconds, so 24 becomes 86400. For the same account, authority and
            // empty extras, ContentResolver updates the existing period instead of adding a second
            // one.
            ContentResolver.addPeriodicSync(account, "ru.torbetra.etrains.sync.provider", Bundle.EMPTY, hours * 60 * 60);
        } catch (Exception e) {
            Debugger.exception(e);
        }
    }
}
