/*
 * Broadcast receiver that works out the type of the active network on each broadcast and reports
 * it to its owner through MyCallback as "wifi", "4G" or "not". The owner passes the callback in at
 * construction and must register the receiver itself. Below API 23 it reads the type of
 * activeNetworkInfo. From API 23 it checks the transports in the active network's
 * NetworkCapabilities. The no-network branches also show a short toast.
 */
package com.veldazo.longyou.network.new_work_receiveer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.widget.Toast
import com.veldazo.longyou.utils.LogUtils
import unnamed.ToastUtils

class NetworkChangeReceiver(private val callback: MyCallback) :BroadcastReceiver(){
     interface MyCallback{
         fun onNetWorkCallback(message: String);
     }
    //通过接口回调告知当前网络类型
    override fun onReceive(context: Context, intent: Intent) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only the branch for the running API level runs, so each path uses just the calls
        // available on that level.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {//sdk <23
            val info = connectivityManager.activeNetworkInfo
            // "not" is sent only when there is no info or it is unavailable; an available network
            // that is neither Wi-Fi nor mobile, such as Ethernet, sends no callback at all.
            if(info != null && info.isAvailable){
                //WiFi
                if (info.type == ConnectivityManager.TYPE_WIFI) {
                    LogUtils.e("-----------网络状态，sdk <23 wifi");
                    callback.onNetWorkCallback("wifi");
                }
                //4G
                else if (info.type == ConnectivityManager.TYPE_MOBILE) {
                    LogUtils.e("-----------网络状态，sdk < 23 4G");
                    callback.onNetWorkCallback("4G");
                }
            }else{
                Toast.makeText(context, "sdk <23 无网络连接",Toast.LENGTH_SHORT).show()
                callback.onNetWorkCallback("not");
            }
        }else{//sdk >=23
            val network = connectivityManager.activeNetwork
            if(network != null){
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                if(networkCapabilities != null){
                    //WiFi
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        LogUtils.e("-----------网络状态，sdk >=23 wifi");
                        callback.onNetWorkCallback("wifi");
                    }
                    //4G
                    else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        LogUtils.e("-----------网络状态，sdk >=23 移动数据");
                        callback.onNetWorkCallback("4G");
                    }
                }else{
                    // Missing capabilities are treated the same as having no active network.
                    ToastUtils.showShortToast("暂无网络")
                    callback.onNetWorkCallback("not");
                }
            }else{
                ToastUtils.showShortToast("暂无网络")
                callback.onNetWorkCallback("not");
            }
        }
    }
}
