// Stand-in for AppUpdate's ApkUtil: version code and name of the installed app and of an apk file.
package com.azhon.appupdate.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class ApkUtil {
    public static int getVersionCode(Context context) {
        return installed(context).versionCode;
    }

    public static String getVersionName(Context context) {
        return installed(context).versionName;
    }

    // -1 when the file is not a readable apk, so any installed version counts as newer.
    public static int getVersionCodeByPath(Context context, String path) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(path, 0);
        return info == null ? -1 : info.versionCode;
    }

    private static PackageInfo installed(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
