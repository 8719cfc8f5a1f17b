/*
 * Shows the details of one piece of feedback the user sent. The title, id and reply flag come from
 * the launching Intent and are shown at once. The full record is then loaded through the view
 * model, which updates the title and state and fills an image grid and a list of progress
 * messages. imgAdapter is lateinit and created in initView, so initListener depends on initView
 * having run first. A loading view animates from the start until the request's onComplete hides
 * it, and hiding it also stops the animation loop.
 */
package com.veldazo.longyou.ui.activity.my_idea_feedback.my_send.idea_details

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.ProgresData
import com.veldazo.longyou.databinding.ActivityMySendIedaDetailsBinding
import com.veldazo.longyou.helps.recyclerview.SpaceItemDecoration
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.img_look.PhotoViewActivity
import com.veldazo.longyou.ui.activity.my_idea_feedback.IdeaFeedBackVm
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.StatusBarUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ToastUtils

//我的发表意见详情
class MySendIdeaDetailsActivity : BaseActivity(R.layout.activity_my_send_ieda_details) {

    lateinit var binding: ActivityMySendIedaDetailsBinding
    private val mViewModel: IdeaFeedBackVm by viewModels()
    private var id = ""
    private var title = ""
    private var isReplied = false
    lateinit var imgAdapter: IdeaImgAdapter
    lateinit var mAdapter: ContentMsgAdapter
    val imgData = arrayListOf<String>()
    val mData: MutableList<ProgresData> = arrayListOf()

    override fun initLayout(): View {
        binding = ActivityMySendIedaDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        showLoadingView()
        initNav(true, "")
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        // getStringExtra gives null when the extra is missing, and toString on that null gives the
        // text "null". The same applies to title.
        id = intent.getStringExtra("id").toString()
        title = intent.getStringExtra("title").toString()
        isReplied = intent.getBooleanExtra("isReplied", false)
        binding.title.text = title
        // This state comes from the Intent and is only provisional. onSuccess sets it again from
        // the loaded record.
        if (isReplied) {
            binding.state.setTextColor(ColorUtils.getColor(R.color.style_color))
            binding.state.text = "已回复"
        } else {
            binding.state.setTextColor(ColorUtils.getColor(R.color.my_send_idea_not_color))
            binding.state.text = "未处理"
        }
        imgAdapter = IdeaImgAdapter(imgData)
        binding.imageRv.layoutManager = GridLayoutManager(this, 3)
        // The grid has 3 columns, matching the span count given to GridLayoutManager on the line
        // above.
        binding.imageRv.addItemDecoration(SpaceItemDecoration(12, 3))
        binding.imageRv.adapter = imgAdapter
        mAdapter = ContentMsgAdapter(mData)
        binding.contentRv.layoutManager = LinearLayoutManager(this)
        binding.contentRv.adapter = mAdapter
    }

    override fun initData() {
        getMyIdeaFeedDetails(id)
    }

    override fun initListener() {
        imgAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // Sends the whole image list and the clicked position, so the viewer opens on the
            // tapped image and can move through the others.
            intent.putStringArrayListExtra("listData", imgData)
            intent.putExtra("positionUri", position)
            intent.setClass(this, PhotoViewActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * 获取详情
     */
    private fun getMyIdeaFeedDetails(id: String) {
        launchAndCollect(
            context = this,
            action = { mViewModel.getMyIdeaFeedDetails(id) },
        ) {
            onSuccess = {
                binding.title.text = it?.content.toString()
                if (it?.is_replied == true) {
                    binding.state.setTextColor(ColorUtils.getColor(R.color.style_color))
                    binding.state.text = "已回复"
                } else {
                    binding.state.setTextColor(ColorUtils.getColor(R.color.my_send_idea_not_color))
                    binding.state.text = "未处理"
                }
                //图片
                if (!ListUtils.isEmpty(it?.files)) {
                    // Appends to lists that start empty. Each call to this method adds the files
                    // again rather than replacing them.
                    imgData.addAll(it?.files as MutableList<String>)
                    imgAdapter.notifyDataSetChanged()
                }
                //进度消息
                if (!ListUtils.isEmpty(it?.progress)) {
                    mData.addAll(it?.progress as MutableList<ProgresData>)
                    mAdapter.notifyDataSetChanged()
                }
            }
            onFailed = { _, msg -> ToastUtils.showShortToast(msg) }
            // With an empty result, the title and state set from the Intent stay as they are.
            onDataEmpty = {}
            // Runs after success or failure. Once loadingView is not VISIBLE, the loop in
            // showLoadingView breaks.
            onComplete = { binding.loadingView.visibility = View.GONE }
        }
    }

    /**
     * 显示加载视图
     */
    private fun showLoadingView() {
        binding.loadingView.visibility = View.VISIBLE
        // The coroutine starts only after the view is attached and laid out.
        binding.loadingView.post {
            lifecycleScope.launch {
                var startAngle = 60F
                var endAngle = 0F
                // Starting at end 0 and start 60, each 100 ms step adds 20 to both. After 15 steps
                // end reaches 300 and start 360. The next step resets them to -30 and 60, so the
                // arc keeps spinning. lifecycleScope cancels the loop at delay when the activity
                // is destroyed.
                while (true) {
                    if (binding.loadingView.visibility == View.VISIBLE) {
                        if (endAngle >= 300) {
                            endAngle = -30F
                            startAngle = 60F
                        } else {
                            endAngle += 20
                            startAngle += 20
                        }
                        delay(100)
                        // setStartEndValue receives endAngle first and startAngle second.
                        binding.loadingView.setStartEndValue(endAngle, startAngle)
                    } else {
                        break
                    }
                }
            }
        }
    }

}
