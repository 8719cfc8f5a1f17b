/*
 * Lets the user pick a village or community to bind, unbind or switch to. It shows the user's
 * bound addresses as wrapping chips, plus village and community three-column grids under two tabs.
 * Search results come from filtering the loaded village and community trees. Each network call
 * wraps a ManageFmVm method and hands its outcome to separate callback objects, several of which
 * get this activity so they can reach its public lists, adapters and methods. The BaseActivity
 * hooks initLayout, initView, initData and initListener build the screen, and the latter three all
 * rely on the binding and adapters.
 */
package com.veldazo.longyou.ui.fragment.manage

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.Community
import com.veldazo.longyou.bean.MyVillageBean
import com.veldazo.longyou.databinding.ActivityUpdateAddressBinding
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.dialog.TipDialogManage
import com.veldazo.longyou.helps.recyclerview.AddressItemDecoration
import com.veldazo.longyou.helps.recyclerview.HorizontalPadding
import com.veldazo.longyou.helps.recyclerview.RvSpacesItemDecoration
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.ui.fragment.manage.adapter.CommunityAddressAdapter
import com.veldazo.longyou.ui.fragment.manage.adapter.DialogSelectAddressAdapter
import com.veldazo.longyou.ui.fragment.manage.adapter.MyBindingAddressAdapter
import com.veldazo.longyou.ui.fragment.manage.adapter.SearchAddressAdapter
import com.veldazo.longyou.ui.fragment.manage.adapter.VillageAddressAdapter
import com.veldazo.longyou.utils.ClickUtil
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.StatusBarUtil

class UpdateAddressActivity : BaseActivity(R.layout.activity_update_address) {

    /**
     * Obtained through the activity-ktx viewModels delegate, so the instance is scoped to this
     * activity and outlives configuration changes.
     */
    private val mViewModel by viewModels<ManageFmVm>()

    /**
     * Assigned in initLayout; being lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityUpdateAddressBinding

    lateinit var myBindingAddressAdapter: MyBindingAddressAdapter
    lateinit var villageAdapter: VillageAddressAdapter
    lateinit var communityAdapter: CommunityAddressAdapter
    private lateinit var searchAdapter: SearchAddressAdapter

    /**
     * The item and child click listeners index this list by adapter position, so its order must
     * match what myBindingAddressAdapter displays.
     */
    var myBindingAddressData: MutableList<MyVillageBean> = ArrayList()

    /**
     * Village and community entries form two-level trees: each entry's children are shown in the
     * bottom sheet and also searched by the text watcher.
     */
    var villageData: MutableList<Community> = ArrayList()
    var communityData: MutableList<Community> = ArrayList()
    /**
     * Cleared and rebuilt on every text change, so it only ever holds the matches for the current
     * query.
     */
    var searchData: MutableList<Community> = ArrayList()

    /**
     * Lays the bound-address chips out left to right, wrapping onto new rows when a row is full.
     */
    private val oneFlexboxLayoutManager = FlexboxLayoutManager(this).apply {
        flexDirection = FlexDirection.ROW
        flexWrap = FlexWrap.WRAP
        justifyContent = JustifyContent.FLEX_START
    }
    /**
     * Compared against a tapped address's village_name; on a match the screen just closes instead
     * of calling switchVillagesData.
     */
    private var homePageAddressName: String = ""


    override fun initLayout(): View {
        binding = ActivityUpdateAddressBinding.inflate(layoutInflater)
        StatusBarUtil.setPadding(this, binding.navView.baseTopNav)
        return binding.root
    }

    override fun initView() {
        initNav(true, "选择")

        val addressName = intent.getStringExtra("addressName") as String?
        homePageAddressName = addressName.toString()
        LogUtils.e("----------------首页地址：$homePageAddressName")
        myBindingAddressAdapter = MyBindingAddressAdapter(myBindingAddressData)
        binding.addressHistoryRv.layoutManager = oneFlexboxLayoutManager
        val space = HorizontalPadding.setRvItemPadding(0, 0, 0, 16)
        binding.addressHistoryRv.addItemDecoration(RvSpacesItemDecoration(space))
        binding.addressHistoryRv.adapter = myBindingAddressAdapter

        villageAdapter = VillageAddressAdapter(villageData)
        binding.villageRv.layoutManager = GridLayoutManager(this, 3)
        binding.villageRv.addItemDecoration(AddressItemDecoration(20, 30, 3))
        // Each grid inflates its own empty view, because a single View can have only one parent.
        val villageEmptyView = View.inflate(this, R.layout.not_empty_lyh, null)
        villageEmptyView.findViewById<TextView>(R.id.rv_not_data_tv).text = "暂无数据"
        villageAdapter.setEmptyView(villageEmptyView)
        binding.villageRv.adapter = villageAdapter

        communityAdapter = CommunityAddressAdapter(communityData)
        binding.communityRv.layoutManager = GridLayoutManager(this, 3)
        binding.communityRv.addItemDecoration(AddressItemDecoration(20, 30, 3))
        val communityEmptyView = View.inflate(this, R.layout.not_empty_lyh, null)
        communityEmptyView.findViewById<TextView>(R.id.rv_not_data_tv).text = "暂无数据"
        communityAdapter.setEmptyView(communityEmptyView)
        binding.communityRv.adapter = communityAdapter

        // This grid gets no empty view; the text watcher hides the whole list when the query is
        // empty instead.
        searchAdapter = SearchAddressAdapter(searchData)
        binding.searchRv.layoutManager = GridLayoutManager(this, 3)
        binding.searchRv.addItemDecoration(AddressItemDecoration(20, 30, 3))
        binding.searchRv.adapter = searchAdapter
    }

    override fun initData() {
        // Loads the user's own addresses and the manageable villages; the own-address load is also
        // rerun on the refreshUser event.
        getMyVillagesData()
        getManageVillagesData()
    }

    override fun initListener() {
        // The two tab handlers mirror each other: each highlights its own label and underline,
        // shows only its own grid, and resets that grid's selection.
        binding.selectVillageTv.setOnClickListener {
            binding.selectVillageTv.setTextColor(ColorUtils.getColor(R.color.style_color))
            binding.selectCommunityTv.setTextColor(ColorUtils.getColor(R.color.text_color))
            binding.villageLine.visibility = View.VISIBLE
            binding.communityLine.visibility = View.GONE
            binding.communityRv.visibility = View.GONE
            binding.villageRv.visibility = View.VISIBLE
            // Passing -1, which is no valid index, to selectPosition, followed by a full rebind,
            // leaves no cell of the newly shown grid marked.
            villageAdapter.selectPosition(-1)
            villageAdapter.notifyDataSetChanged()
        }
        binding.selectCommunityTv.setOnClickListener {
            binding.selectCommunityTv.setTextColor(ColorUtils.getColor(R.color.style_color))
            binding.selectVillageTv.setTextColor(ColorUtils.getColor(R.color.text_color))
            binding.communityLine.visibility = View.VISIBLE
            binding.villageLine.visibility = View.GONE
            binding.villageRv.visibility = View.GONE
            binding.communityRv.visibility = View.VISIBLE
            communityAdapter.selectPosition(-1)
            communityAdapter.notifyDataSetChanged()
        }

        // Tapping the address already shown on the home page closes the screen; any other address
        // is switched to by its village_id.
        myBindingAddressAdapter.setOnItemClickListener { adapter, view, position ->
            if (homePageAddressName == myBindingAddressData[position].village_name) {
                finish()
            } else {
                switchVillagesData(myBindingAddressData[position].village_id)
            }
        }

        // Registers the delete view's id so that taps on it reach the child click listener below,
        // which then filters on that same id.
        myBindingAddressAdapter.addChildClickViewIds(R.id.delete_binding)
        myBindingAddressAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.delete_binding) {
                // The listener is built with the tapped position, so the confirmation acts on the
                // entry that was at that index when the dialog opened.
                val tipDialog = TipDialog(
                    this,
                    R.style.dialog,
                    MyVillageTipListener(
                        this, position
                    )
                )
                TipDialogManage.showDialog(tipDialog, "请确认是否解绑", "取消", "确认")
                tipDialog.setOkBtnColor(ColorUtils.getColor(R.color.integral_num_colo))
            }
        }

        // Marks the tapped cell and opens the bottom sheet with that village's children, titled
        // with its label.
        villageAdapter.setOnItemClickListener { adapter1, view1, position ->
            villageAdapter.selectPosition(position)
            showSelectDialog(villageData[position].children, villageData[position].label)
        }

        communityAdapter.setOnItemClickListener { adapter1, view1, position ->
            communityAdapter.selectPosition(position)
            showSelectDialog(communityData[position].children, communityData[position].label)
        }


        // A sticky observer also receives a refreshUser value posted before this screen
        // subscribed; only true reloads the bound addresses, and the observer is bound to this
        // activity's lifecycle.
        LiveEventBus.get("refreshUser", Boolean::class.java).observeSticky(this) {
            if (it) {
                getMyVillagesData()
            }
        }

        // 消费所有输入法动作
        binding.searchEd.setOnEditorActionListener { v, actionId, event -> true }
        binding.searchEd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The query is trimmed before matching, and the list is rebuilt from scratch each
            // time. For example, "A" would add both a village labelled "A村" and its child "A组".
            override fun afterTextChanged(s: Editable?) {
                // Only a truly empty field hides the list. A query of only spaces trims to "", and
                // since every string contains "", it lists every village, community and child.
                if (s?.toString()?.isEmpty() == true) {
                    searchData.clear()
                    searchAdapter.notifyDataSetChanged()
                    binding.searchRv.visibility = View.GONE
                } else {
                    binding.searchRv.visibility = View.VISIBLE
                    searchData.clear()
                    // Parent and child levels are checked independently, so a parent and its child
                    // can both appear when both labels match.
                    for (village in villageData) {
                        if (village.label.contains(
                                binding.searchEd.text.toString().trim()
                            )
                        ) {
                            searchData.add(village)
                        }
                        for (community in village.children) {
                            if (community.label.contains(
                                    binding.searchEd.text.toString().trim()
                                )
                            ) {
                                searchData.add(community)
                            }
                        }
                    }
                    // Communities are handled the same way, one level down to their groups; an
                    // entry reachable from both trees would be added once per match.
                    for (community in communityData) {
                        if (community.label.contains(
                                binding.searchEd.text.toString().trim()
                            )
                        ) {
                            searchData.add(community)
                        }
                        for (group in community.children) {
                            if (group.label.contains(
                                    binding.searchEd.text.toString().trim()
                                )
                            ) {
                                searchData.add(group)
                            }
                        }
                    }
                    // One full notify after the rebuild, since the list contents can change
                    // arbitrarily between keystrokes.
                    searchAdapter.notifyDataSetChanged()
                }
            }
        })

        // The dialog opens only when ClickUtil.isFastClick() returns true. The listener gets the
        // position into searchData, which stays valid only until the next text change rebuilds
        // that list.
        searchAdapter.setOnItemClickListener { adapter, view, position ->
            if (ClickUtil.isFastClick()) {
                val tipDialog = TipDialog(
                    this,
                    R.style.dialog,
                    SearchItemTipListener(
                        this, position
                    )
                )
                TipDialogManage.showDialog(
                    tipDialog,
                    "是否绑定或切换${searchData[position].label}",
                    "切换",
                    "绑定"
                )
                tipDialog.setOkBtnColor(ColorUtils.getColor(R.color.integral_num_colo))
            }
        }
    }

    /**
     * Replaced by a fresh dialog on every showSelectDialog call; reading it before the first grid
     * tap throws, as it is lateinit.
     */
    lateinit var selectDialog: Dialog

    private lateinit var selectDialogView: View

    /**
     * Builds a new bottom sheet on every call, listing the tapped entry's children in the same
     * three-column grid style as the main screen.
     */
    private fun showSelectDialog(children: List<Community>, address: String) {
        selectDialog = BottomSheetDialog(this, R.style.BottomDialogStyle)
        // 先拿到整个内容view
        selectDialogView =
            LayoutInflater.from(this).inflate(R.layout.binding_address_dialog_view, null)
        selectDialogView.findViewById<TextView>(R.id.address_tip).text = address
        val rv = selectDialogView.findViewById<RecyclerView>(R.id.address_rv)
        // The children list is cast to MutableList before it is handed to the adapter.
        val adapter = DialogSelectAddressAdapter(children as MutableList<Community>)
        rv.layoutManager = GridLayoutManager(this, 3)
        rv.addItemDecoration(AddressItemDecoration(20, 30, 3))
        rv.adapter = adapter

        // The confirmation listener gets the same children list and the tapped index, so it acts
        // on the entry shown in this sheet.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectPosition(position)
            val tipDialog = TipDialog(
                this,
                R.style.dialog,
                SelectDialogTipListener(
                    this, children, position
                )
            )
            TipDialogManage.showDialog(
                tipDialog,
                "是否绑定或切换${children[position].label}",
                "切换",
                "绑定"
            )
            tipDialog.setOkBtnColor(ColorUtils.getColor(R.color.integral_num_colo))
        }

        // 设置内容
        selectDialog.setContentView(selectDialogView)
        // 找到对应view的window（方便修改显示位置）
        val window = selectDialog.window!!
        // Pins the sheet to the bottom at full screen width, with height following its content.
        window.setGravity(Gravity.BOTTOM)
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams

        selectDialog.show()
    }

    /**
     * 获取可管理的小区列表
     */
    private fun getManageVillagesData() {
        // Uses the loading variant, unlike getMyVillagesData; success gets the activity, while the
        // failure and empty handlers are passed as objects that receive no reference to it.
        launchWithLoadingAndCollect({ mViewModel.getManageVillagesData() }) {
            onSuccess = ManageVillagesOnSuccess(this@UpdateAddressActivity)
            setOnFailed(ManageVillagesOnFailed)
            setOnDataEmpty(ManageVillagesOnDataEmpty)
        }
    }

    /**
     * 绑定小区
     */
    fun bindingVillagesData(villageId: String) {
        // The empty-data handler is the only one given the activity and the villageId; the success
        // and failure handlers are passed as objects.
        launchWithLoadingAndCollect({ mViewModel.bindingVillagesData(villageId) }) {
            onSuccess = BindingVillagesOnSuccess
            setOnFailed(BindingVillagesOnFailed)
            setOnDataEmpty(BindingVillagesOnDataEmpty(this@UpdateAddressActivity, villageId))
        }
    }

    /**
     * 解绑小区
     */
    fun unBindingVillagesData(villageId: String) {
        // Adds an onComplete handler that receives the activity, set after the success, failure
        // and empty handlers.
        launchWithLoadingAndCollect({ mViewModel.unBindingVillagesData(villageId) }) {
            onSuccess = UnBindingVillagesOnSuccess
            setOnFailed(UnBindingVillagesOnFailed)
            setOnDataEmpty(UnBindingVillagesOnDataEmpty)
            onComplete = UnBindingVillagesOnComplete(this@UpdateAddressActivity)
        }
    }

    /**
     * 切换小区
     */
    fun switchVillagesData(villageId: String) {
        // Passes a single callback object holding the villageId and this activity, instead of
        // configuring separate handlers in a builder block.
        launchWithLoadingAndCollect(
            { mViewModel.switchVillagesData(villageId) },
            SwitchVillagesDataCallback(villageId, this@UpdateAddressActivity)
        )
    }

    /**
     * 获取我的小区
     */
    fun getMyVillagesData() {
        // Uses launchAndCollect rather than the loading variant. It is called from initData and
        // from the refreshUser event, and its onComplete step gets the activity.
        launchAndCollect({ mViewModel.getMyVillagesData() }) {
            onSuccess = MyVillagesOnSuccess(this@UpdateAddressActivity)
            setOnFailed(MyVillagesOnFailed)
            setOnDataEmpty(MyVillagesOnDataEmpty)
            onComplete = MyVillagesEmptyCheck(this@UpdateAddressActivity)
        }
    }

}
