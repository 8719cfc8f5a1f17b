/*
 * Shows the details of one submitted report, identified by the "id" intent extra, with its text
 * fields and a three-column grid of attachment images. While the request runs, initView starts a
 * coroutine that animates loadingView. The fetch goes through mViewModel and launchAndCollect. Its
 * success callback fills the views and appends image entries to mData, which the adapter reads
 * directly. Its completion callback hides loadingView, which ends the animation loop. Tapping an
 * image opens PhotoViewActivity with the whole list and the tapped entry.
 */
package com.veldazo.longyou.ui.activity.my_send_msg.explosive_details

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityExplosiveDetailsBinding
import com.veldazo.longyou.helps.recyclerview.SpaceItemDecoration
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.img_look.PhotoViewActivity
import com.veldazo.longyou.ui.activity.my_send_msg.MySendMsgVm
import com.veldazo.longyou.utils.DisplayUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.StatusBarUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ToastUtils

class ExplosiveDetailsActivity : BaseActivity(R.layout.activity_explosive_details) {

    lateinit var binding: ActivityExplosiveDetailsBinding
    lateinit var mAdapter: ImageGridViewAdapter
    private val mViewModel: MySendMsgVm by viewModels()

    /**
     * Holds the report id read in initView and passed to getExplosiveDetails in initData.
     */
    private var id = ""

    /**
     * The same list instance is handed to ImageGridViewAdapter, so appending here and notifying
     * the adapter updates the grid; it must stay an ArrayList for the cast in initListener.
     */
    var mData: MutableList<String> = ArrayList()

    override fun initLayout(): View {
        binding = ActivityExplosiveDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        initNav(true, "我的爆料", 0, null, true, 0, false, false)
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        setTipOneStrColor()
        // A missing extra yields null, and null.toString() gives the text "null", so id is never
        // null.
        id = intent.getStringExtra("id").toString()
        // mAdapter is created here, so initListener depends on initView having run first.
        mAdapter = ImageGridViewAdapter(mData)
        binding.rv.layoutManager = GridLayoutManager(this, 3)
        binding.rv.addItemDecoration(SpaceItemDecoration(DisplayUtils.dip2px(6f), 3))
        binding.rv.adapter = mAdapter
        binding.loadingView.visibility = View.VISIBLE
        binding.loadingView.post {
            // Animate the loading arc every 100 ms until the view is hidden
            lifecycleScope.launch {
                // The arc keeps a 60 unit span while both ends step by 20 each tick: (0,60)
                // becomes (20,80), and so on up to (300,360). The next tick resets it to (-30,60),
                // a 90 unit span, and the cycle repeats.
                var startValue = 0f
                var endValue = 60f
                // The loop ends once setOnComplete hides the view; lifecycleScope also cancels it
                // when the activity is destroyed.
                while (binding.loadingView.visibility == View.VISIBLE) {
                    if (startValue < 300f) {
                        startValue += 20f
                        endValue += 20f
                    } else {
                        startValue = -(90f - 60f)
                        endValue = 60f
                    }
                    delay(100)
                    binding.loadingView.setStartEndValue(startValue, endValue)
                }
            }
        }

    }

    override fun initData() {
        getExplosiveDetails(id)
    }

    override fun initListener() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putStringArrayListExtra("listData", mData as ArrayList<String>)
            intent.putExtra("positionUri", mData[position])
            intent.setClass(this, PhotoViewActivity::class.java)
            startActivity(intent)
        }
    }

    private fun setTipOneStrColor() {
        val ssb1 = SpannableStringBuilder(binding.tipTv1.text.toString())
        val ssb2 = SpannableStringBuilder(binding.tipTv2.text.toString())
        val colorSpan = ForegroundColorSpan(Color.RED)
        // Only the first character of each tip is coloured red; both builders share one span
        // instance.
        ssb1.setSpan(colorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb2.setSpan(colorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tipTv1.text = ssb1
        binding.tipTv2.text = ssb2
    }

    /**
     * 爆料详情
     * */
    private fun getExplosiveDetails(id: String) {
        launchAndCollect({
            mViewModel.myExplosiveDetails(id)
        }) {

            setOnSuccess {
                // In the anonymous branch, name and phone are left at their layout values; the
                // else branch also covers a null result through safe calls.
                if (it != null && it.anonymity) {
                    binding.isAnonymousIcon.setImageResource(R.mipmap.explosive_details_icon2)
                    binding.content.text = it.context
                    binding.explosiveClass.text = it.type
                } else {
                    binding.isAnonymousIcon.setImageResource(R.mipmap.explosive_details_icon1)
                    binding.name.text = it?.name
                    binding.phone.text = it?.phone
                    binding.explosiveClass.text = it?.type
                    binding.content.text = it?.context
                }
                // With no attachments, the grid and its heading are hidden; otherwise the entries
                // are appended to mData, not replacing it.
                if (ListUtils.isEmpty(it?.annex)) {
                    binding.rvTip.visibility = View.GONE
                    binding.rv.visibility = View.GONE
                } else {
                    binding.rvTip.visibility = View.VISIBLE
                    binding.rv.visibility = View.VISIBLE
                    mData.addAll(it?.annex as MutableList<String>)
                    mAdapter.notifyDataSetChanged()
                }
            }
            setOnFailed { code, errorMsg ->
                ToastUtils.showShortToast(errorMsg)
            }
            setOnDataEmpty { }
            // Runs after either outcome; hiding loadingView is what stops the animation coroutine.
            setOnComplete {
                binding.loadingView.visibility = View.GONE
            }
        }
    }

}
