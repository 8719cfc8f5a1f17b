/*
 * Drives a demo screen that combines a WebView, images loaded from the CDN host, a looping loading
 * animation, an auto-scrolling horizontal list and a one-shot GPS lookup. initListener uses
 * mAdapter, which initView creates, so initView must run first or the lateinit access throws. The
 * list moves through scrollRunnable, which reposts itself on mHandler every 10 ms. onResume,
 * onPause and the list's touch listener start and stop it, and it shares oldItem and layoutManager
 * with that listener. A button press requests GPS updates, and the first fix is reverse-geocoded
 * on the IO dispatcher and logged.
 */
package com.veldazo.longyou

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.ActivityMainBinding
import com.veldazo.longyou.ui.activity.TestActivity
import com.veldazo.longyou.ui.activity.adapter.ScreenAdapter
import com.veldazo.longyou.utils.LocationWgs84ToGcj02
import com.veldazo.longyou.utils.LogUtils
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : BaseActivity(R.layout.activity_main) {

    /**
     * Assigned in initLayout, so every other method here needs initLayout to have run first.
     */
    private lateinit var binding: ActivityMainBinding

    override fun initLayout(): View {
        binding = ActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // JavaScript is turned on for the page, while pages loaded from file URLs may not read
        // other file URLs or any other origin.
        val webSettings: WebSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        //可自由拓展属性,参考api进行设置
        binding.webView.webViewClient = object : WebViewClient() {
            // Fires once for each resource the page requests, so this log repeats many times per
            // page load.
            override fun onLoadResource(view: WebView?, url: String?) {
                LogUtils.e("--------------------=====-" + url + "-----" + view)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                LogUtils.e("------------------")
                // Returning false lets the WebView load the request itself. The String overload
                // below loads the URL into this WebView itself.
                return false
            }

            // The deprecated String overload loads the URL into this same view and returns true,
            // so links followed through it stay inside this WebView.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null) {
                    view?.loadUrl(url)
                }
                LogUtils.e("------------------")
                return true
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Only the error object's hash code is logged, not its code or description.
                LogUtils.e("-------------------------" + error.hashCode())
            }
        }
        binding.webView.canGoBack()
        binding.webView.canGoForward()
        // Passing true also deletes disk-cached files, so the page below is fetched fresh each
        // time initView runs.
        binding.webView.clearCache(true)
        binding.webView.loadUrl("http://wap.cztv.com/articles/index.html?pubId=2099685"); // 要加载的网页地址
        binding.getPositionMsg.setOnClickListener {
            getGPSInfo()
        }
        binding.text.setOnClickListener {
            startActivity(Intent(this, TestActivity::class.java))
        }
        // The range 0..10 is inclusive, giving 11 entries, so mData.size is 11 in the modulo calls
        // below and never zero.
        for (i in 0..10) {
            mData.add("测试数据${i}")
        }
        mAdapter = ScreenAdapter(this, mData)
        binding.testRv.layoutManager = layoutManager
        binding.testRv.adapter = mAdapter
        binding.testRv.isNestedScrollingEnabled = false
    }


    override fun initData() {
        binding.loadingImg.loadImageFromUrl("${MkvConfig.cdnHost}/oss/media/upload/2023/07/26/f1b2edf370374eba8bad37a596528a9c.png")
        binding.loadingImg1.loadImageFromUrl("${MkvConfig.cdnHost}/oss/media/upload/2023/07/26/f1b2edf370374eba8bad37a596528a9c.png")
        binding.loadingImgTwo.loadImageFromUrl("${MkvConfig.cdnHost}/oss/media/upload/2023/08/29/19ba69b8fd18485abd0efcc482de4902.jpg")
        binding.loadingImg2.loadImageFromUrl("${MkvConfig.cdnHost}/oss/media/upload/2023/07/26/f1b2edf370374eba8bad37a596528a9c.png")
        binding.loadingImg3.loadImageFromUrl("${MkvConfig.cdnHost}/oss/media/upload/2023/07/26/f1b2edf370374eba8bad37a596528a9c.png")
        binding.loadingImg3.isShowTip(true)
        binding.navBarBjView.loadImageFromUrl("${MkvConfig.cdnHost}/oss/media/upload/2023/08/29/19ba69b8fd18485abd0efcc482de4902.jpg")
    }

    override fun initListener() {
        // On a back key press the WebView steps back through its own history and consumes the
        // event; with no history it returns false, so default back handling runs.
        binding.webView.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                        return@setOnKeyListener true
                    }
                }
            }
            return@setOnKeyListener false
        }
        // Runs on the main thread until the lifecycle scope is cancelled; delay is the suspension
        // point where cancellation takes effect.
        lifecycleScope.launch {
            // Trace: the first pass gives end 40 and start 100, and each pass adds 40 to both.
            // When end reaches 360 (start 420) the next pass resets to end 0 and start 40, so the
            // gap between the two values drops from 60 to 40 after the first cycle.
            var startValue = 60f
            var endValue = 0f
            while (true) {
                if (endValue >= 360) {
                    startValue = 40f
                    endValue = 0f
                } else {
                    startValue += 40
                    endValue += 40
                }
                delay(100)
                // Arguments go in (endValue, startValue) order, once every 100 ms.
                binding.loadingView.setStartEndValue(endValue, startValue)
            }
        }

        mAdapter.setOnItemClickListener(object : ScreenAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                LogUtils.e("---------------------position=${position}")
                // The modulo folds a position onto the 11 data items, for example position 13
                // gives 13 % 11 = 2.
                LogUtils.e("---------------------position=${position % mData.size} ")
            }
        })

        // Returns false at the end, so the RecyclerView still handles the drag itself.
        binding.testRv.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    LogUtils.e("-------------------tag:down")
                }

                MotionEvent.ACTION_UP -> {
                    LogUtils.e("-------------------tag:up")
                    // Removing before posting keeps a single chain of scrollRunnable. Without it,
                    // each ACTION_UP would add another chain and speed up the scroll.
                    mHandler.removeCallbacks(scrollRunnable)
                    mHandler.postDelayed(scrollRunnable, 10)
                }

                MotionEvent.ACTION_MOVE -> {
                    LogUtils.e("-------------------tag:move")
                    // Auto-scroll stops while the finger drags and resumes only on ACTION_UP.
                    mHandler.removeCallbacks(scrollRunnable)
                    // findFirstVisibleItemPosition returns -1 when nothing is visible, which the
                    // >= 0 check skips before indexing mData.
                    var startItem: Int = layoutManager.findFirstVisibleItemPosition()
                    if (startItem != oldItem && startItem >= 0) {
                        oldItem = startItem
                        LogUtils.e("-------------------tag:move:-----" + mData[oldItem % mData.size])

                    }
                }
            }
            false
        }
    }

    private var oldItem = 0
    private var currentPosition = 0
    private lateinit var mAdapter: ScreenAdapter
    private val mData: MutableList<String> = ArrayList()


    /**
     * Built in the property initializer with the activity as context, so it exists before initView
     * attaches it to testRv.
     */
    val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    private val mHandler = Handler()
    private var locationListener: LocationListener? = null
    override fun onResume() {
        super.onResume()
        // Starts the scroll chain when the screen becomes visible, and onPause removes it.
        mHandler.postDelayed(scrollRunnable, 10)
    }

    override fun onPause() {
        super.onPause()
        mHandler.removeCallbacks(scrollRunnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // locationListener holds the most recently registered listener, so any pending GPS request
        // is unregistered here.
        locationListener?.let { (getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(it) }
    }

    /**
     * startScroll
     */
    var scrollRunnable: Runnable = object : Runnable {
        override fun run() {
            // 水平滚动一个像素
            binding.testRv.scrollBy(1, 0)
            val visibleItem: Int = layoutManager.findFirstVisibleItemPosition()
            // This check uses > 0 while the touch listener accepts 0, so position 0 never updates
            // oldItem from this path.
            if (visibleItem != oldItem && visibleItem > 0) {
                oldItem = visibleItem
            }
            // 循环执行
            mHandler.postDelayed(this, 10)
        }
    }


    private fun getGPSInfo() {
        val mManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With neither fine nor coarse permission granted, the method returns without requesting
        // updates.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Unregisters the previous listener so repeated clicks do not stack several active
        // requests.
        locationListener?.let { mManager.removeUpdates(it) }
        // Asks for GPS fixes at least 2000 ms and 8 m apart, and stores the new listener through
        // also.
        mManager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER,
            2000,
            8f,
            object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    updateGPSInfo(location)
                    // Unregisters after the first fix, so each click yields at most one geocoded
                    // location from this callback.
                    mManager.removeUpdates(this)
                }

                override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {

                }

                override fun onProviderEnabled(provider: String) {
                    if (ActivityCompat.checkSelfPermission(
                            this@MainActivity,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                            this@MainActivity, Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        return
                    }
                    // getLastKnownLocation may return null, and updateGPSInfo then does nothing.
                    updateGPSInfo(mManager.getLastKnownLocation(provider))
                }

                override fun onProviderDisabled(provider: String) {

                }

            }.also { locationListener = it })
    }

    fun updateGPSInfo(location: Location?) {
        if (location != null) {
            // Geocoder.getFromLocation blocks, so the lookup runs on the IO dispatcher rather than
            // the main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                getAddressFromLocation(location.latitude, location.longitude)
            }
        }
    }

    private fun getAddressFromLocation(latitude: Double, longitude: Double) {
        val geocoder = Geocoder(this, Locale.getDefault())
        try {
            // maxResults is 1, so the list is null, empty or holds one address, and the loop runs
            // at most once.
            val addresses: List<Address>? = geocoder.getFromLocation(latitude, longitude, 1)
            if (addresses != null) {
                for (address in addresses) {
                    // 获取详细地址信息
                    val addressLine: String = address.getAddressLine(0)
                    val city: String? = address.locality
                    val country: String? = address.countryName

                    LogUtils.e("---------------------latitude:${latitude}")
                    LogUtils.e("---------------------longitude:${longitude}")
                    LogUtils.e("---------------------country:${country}")
                    LogUtils.e("---------------------city:${city}")
                    LogUtils.e("---------------------address:${addressLine}")
                    // The converted pair is read with index 0 as latitude and index 1 as
                    // longitude, matching the log labels.
                    LocationWgs84ToGcj02.wgs84ToGcj02(latitude, longitude).let {
                        LogUtils.e("---------------------火星坐标系_latitude:${it[0]}")
                        LogUtils.e("---------------------火星坐标系_longitude:${it[1]}")
                    }
                }
            }
        } catch (e: IOException) {
            // getFromLocation throws IOException when the network or geocoding service fails. The
            // error is only printed, and nothing is logged for that lookup.
            e.printStackTrace()
        }
    }

}
