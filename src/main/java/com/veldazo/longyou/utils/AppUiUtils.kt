/*
 * Helpers for UI setup: pinning the display density, applying a bundled font to a TextView, and
 * checking whether a package is installed. disabledDisplayDpiChange reads the system's initial
 * density through getDefaultDisplayDensity, which uses reflection and returns -1 when that fails.
 * When elder mode is on, it forces a fixed density instead. Callers must pass the Resources they
 * want to change, since both the configuration and the display metrics are updated in place.
 */
package com.veldazo.longyou.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.widget.TextView
import com.veldazo.longyou.configs.MkvConfig

object AppUiUtils {

    /**
     * 设置，禁止系统的显示大小变化。
     *
     * @param res resources
     */
    fun disabledDisplayDpiChange(res: Resources) {

        val cfg = res.configuration
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val originDensity = getDefaultDisplayDensity()
            val densityChange = res.configuration.densityDpi != originDensity

            // Elder mode takes precedence and sets 560 dpi on both the metrics and the
            // configuration, whatever the system value is.
            if (MkvConfig.isStartElder.decodeBool("isStartElder")){
                //长辈模式
               val displayMetrics = res.displayMetrics
               val elderCfg = res.configuration
               displayMetrics?.densityDpi = 560
               elderCfg?.densityDpi = 560
                res.updateConfiguration(elderCfg, displayMetrics)
            }else if (densityChange && originDensity > 0) {
                cfg.densityDpi = originDensity
                res.updateConfiguration(cfg, res.displayMetrics)
            }
        }
    }

    /**
     * 获取系统的显示大小的设置值。
     *
     * @return 系统的显示大小的设置值
     */
    private fun getDefaultDisplayDensity(): Int {
        var dpi = -1
        try {
            val c = Class.forName("android.view.WindowManagerGlobal")
            val getWindowManagerService = c.getMethod("getWindowManagerService")
            getWindowManagerService.isAccessible = true
            val wm = getWindowManagerService.invoke(c)
            val getInitialDisplayDensity =
                wm.javaClass.getMethod("getInitialDisplayDensity", Integer.TYPE)
            getInitialDisplayDensity.isAccessible = true
            // Asks for the initial density of display id 0.
            val ret = getInitialDisplayDensity.invoke(wm, 0)
            dpi = ret as Int
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dpi
    }

    //设置自定义的字体
    fun setTextFontsType(typeTitle: TextView, mgr: AssetManager) {
        val fontsType = Typeface.createFromAsset(mgr, "fonts/FontSemiBold.otf")
        typeTitle.typeface = fontsType
    }


    /**
     * 判断是否安装指定包名的地图应用
     */
    fun isMapInstalled(context: Context, mapName: String): Boolean {
        var packageInfo: PackageInfo?
        try {
            // A NameNotFoundException means the package is not installed, so the method returns
            // false.
            packageInfo = context.packageManager.getPackageInfo(mapName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            packageInfo = null
        }

        return packageInfo != null
    }


}
