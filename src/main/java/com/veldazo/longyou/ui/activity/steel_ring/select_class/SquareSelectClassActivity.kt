/*
 * Shows the categories returned by LifeSquareVm for id "0" in a five-column grid, with an animated
 * loading view until the request finishes. initView builds the adapter over the shared mData list,
 * and initListener relies on that adapter already existing. Results are appended into mData, then
 * the adapter is refreshed. Tapping a cell opens SelectClassActivity with that item's id.
 */
package com.veldazo.longyou.ui.activity.steel_ring.select_class

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.LifeSquareBeanItem
import com.veldazo.longyou.databinding.ActivitySquareSelectClassBinding
import com.veldazo.longyou.helps.recyclerview.SpaceItemDecoration
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.steel_ring.child_page.LifeSquareVm
import com.veldazo.longyou.ui.activity.steel_ring.child_page.select_class.SelectClassActivity
import com.veldazo.longyou.utils.StatusBarUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ToastUtils

class SquareSelectClassActivity :
    BaseActivity(R.layout.activity_square_select_class) {
    private val mViewModel: LifeSquareVm by viewModels()
    override fun initLayout(): View {
        binding = ActivitySquareSelectClassBinding.inflate(layoutInflater)
        return binding.root
    }

    lateinit var binding: ActivitySquareSelectClassBinding
    lateinit var mAdapter: SelectClassAdapter
    /**
     * The adapter holds this same list, so appending here and notifying is what updates the grid.
     */
    val mData: MutableList<LifeSquareBeanItem> = ArrayList()

    override fun initView() {
        initNav(true, "选择分类", 0, null, true)
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        mAdapter = SelectClassAdapter(mData)
        binding.selectClassRv.layoutManager = GridLayoutManager(this, 5)
        binding.selectClassRv.addItemDecoration(SpaceItemDecoration(10, 5))
        binding.selectClassRv.adapter = mAdapter
        binding.loadingView.visibility = View.VISIBLE
        // Each 100 ms the arc shifts by 20: 0..60 becomes 20..80, and so on up to 300..360, then
        // it restarts at -30..60.
        binding.loadingView.post {
            lifecycleScope.launch {
                var startValue = 0f
                var endValue = startValue + 60f
                // The loop ends only once onComplete sets the view to GONE.
                while (binding.loadingView.visibility == View.VISIBLE) {
                    if (startValue >= 300f) {
                        startValue = -30f
                        endValue = 60f
                    } else {
                        startValue += 20f
                        endValue += 20f
                    }
                    delay(100); // 延时一段时间以修改set方法中的值
                    binding.loadingView.setStartEndValue(startValue, endValue)
                }
            }
        }
    }

    override fun initData() {
        // "0" is passed as the id for the list shown on this screen.
        getLife("0")
    }

    override fun initListener() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // The position indexes mData directly because it is the adapter's backing list.
            intent.putExtra("id", mData[position].id)
            intent.setClass(this, SelectClassActivity::class.java)
            startActivity(intent)
        }
    }

    private fun getLife(id: String) {
        launchAndCollect(this, {
            mViewModel.getLife(id)
        }) {
            setOnSuccess { lifeBeanItems ->
                if (lifeBeanItems != null) {
                    for (data in lifeBeanItems) {
                        mData.add(data)
                    }
                }
                // This runs even when the result is null, which leaves the grid unchanged.
                mAdapter.notifyDataSetChanged()
            }
            setOnFailed { _, msg ->
                ToastUtils.showShortToast(msg)
            }

            setOnDataEmpty {
            }
            setOnComplete {
                // Hiding the view here covers both success and failure and stops the animation
                // coroutine.
                binding.loadingView.visibility = View.GONE
            }
        }
    }
}
