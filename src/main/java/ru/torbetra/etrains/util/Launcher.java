/*
 * Finds out which home-screen app resolves the HOME intent by comparing its package name with a
 * list of known package constants. Each isX method makes one such comparison.
 * shortcutCreationSupported reports support for only one of them.
 */
package ru.torbetra.etrains.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

public class Launcher {
    private static final String ANDROID_LAUNCHER = "com.android.launcher";
    private static final String GO_LAUNCHER_HD = "com.go.launcherpad";
    private static final String GO_LAUNCHER_EX = "com.gau.go.launcherex";
    private static final String ADW_LAUNCHER = "org.adw.launcher";
    private static final String ADW_LAUNCHER_EX = "org.adwfreak.launcher";
    private static final String LAUNCHER_PRO = "com.fede.launcher";
    private static final String TW_LAUNCHER = "com.sec.android.app.tw launcher";

    /**
     * Resolves ACTION_MAIN with CATEGORY_HOME, matching only default activities. It logs the
     * resolved and expected package names before comparing them.
     */
    private static boolean isDefaultLauncher(Context context, String launcherString) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        Debugger.d(resolveInfo.activityInfo.packageName);
        Debugger.d(launcherString);
        // Exact, case-sensitive match on the package name, so any package not in the list gives
        // false for every check.
        return resolveInfo.activityInfo.packageName.equals(launcherString);
    }

    public static boolean isAndroidLauncher(Context context) {
        return isDefaultLauncher(context, ANDROID_LAUNCHER);
    }

    public static boolean isGoLauncherHd(Context context) {
        return isDefaultLauncher(context, GO_LAUNCHER_HD);
    }

    public static boolean isGoLauncherEx(Context context) {
        return isDefaultLauncher(context, GO_LAUNCHER_EX);
    }

    public static boolean isAdwLauncher(Context context) {
        return isDefaultLauncher(context, ADW_LAUNCHER);
    }

    public static boolean isAdwLauncherEx(Context context) {
        return isDefaultLauncher(context, ADW_LAUNCHER_EX);
    }

    public static boolean isLauncherPro(Context context) {
        return isDefaultLauncher(context, LAUNCHER_PRO);
    }

    public static boolean isTwLauncher(Context context) {
        return isDefaultLauncher(context, TW_LAUNCHER);
    }

    /**
     * Reports support only when the default home app matches GO_LAUNCHER_EX.
     */
    public static boolean shortcutCreationSupported(Context context) {
        return Launcher.isGoLauncherEx(context);
    }
}
