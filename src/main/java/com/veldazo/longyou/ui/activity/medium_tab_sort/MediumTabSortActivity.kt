/*
 * Lets the user reorder channel tabs for one fmId and move them between a "我的" group and a "其它"
 * group, saving the result through the local data DAO. initView reads fmId, and initData uses it
 * to build the storage keys. initData then loads both lists, puts them into an ordered map and
 * hands that map to the channel view through MyAdapter. The listener callbacks write the channel
 * view's current lists back as JSON. Leaving by the top button or the back key returns result code
 * 10010 with the view's isChange flag under "isUpdate".
 */
package com.veldazo.longyou.ui.activity.medium_tab_sort

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.cheng.channel.Channel
import com.cheng.channel.ViewHolder
import com.cheng.channel.adapter.BaseStyleAdapter
import com.cheng.channel.adapter.ChannelListenerAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.AppTab
import com.veldazo.longyou.databinding.ActivityMediumTabSortBinding
import com.veldazo.longyou.db.LocalData
import com.veldazo.longyou.db.LocalDataBase
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.StatusBarUtil

/**
 * 频道拖动排序界面
 */
class MediumTabSortActivity :BaseActivity(R.layout.activity_medium_tab_sort){

    private lateinit var binding: ActivityMediumTabSortBinding
    private var fmId = ""
    private val mGson = Gson()
    /**
     * The DAO is obtained when the activity is constructed, so every load and save below uses this
     * one instance.
     */
    private val localData = LocalDataBase.database.getLocalDataDao()
    private var allData : List<AppTab> = ArrayList()
    /**
     * LinkedHashMap keeps insertion order, so "我的" stays ahead of "其它" as they are put in
     * initData.
     */
    private var mSortData = LinkedHashMap<String, List<Channel>>()
    private var myChannelList : MutableList<Channel> = ArrayList()
    private val otherChannelList : MutableList<Channel> = ArrayList()

    override fun initLayout(): View {
        binding = ActivityMediumTabSortBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        initNav(true, "分类管理")
        StatusBarUtil.setPadding(this,binding.tabView.baseTopNav)
        // When the extra is absent, getStringExtra gives null and toString turns it into the text
        // "null", which then becomes part of every key, such as "my_tabnull".
        fmId = intent.getStringExtra("fmId").toString()
    }


    override fun initData() {
        val myLd = localData.getLocalData("my_tab$fmId")
        // Saved "my" tabs win; only when none are stored is the list built from the default AppTab
        // JSON kept under the bare fmId key.
        if (ListUtils.isEmpty(myLd?.data)){
            //获取默认值
            allData = mGson.fromJson(localData.getLocalData(fmId)?.data, object : TypeToken<List<AppTab>>() {}.type)
            // Each default tab becomes a Channel carrying its name and its list position, so for
            // three tabs the indices are 0, 1 and 2.
            allData.forEachIndexed { index, tab ->
                val channel = Channel(tab.name, 1, index)
                myChannelList.add(channel)
            }
        }else{
            //通过数据库获取到的数据
            val myChannel = mGson.fromJson<List<Channel>>(myLd?.data, object : TypeToken<List<Channel>>() {}.type)
            myChannelList.addAll(myChannel)
        }
        val otherLoc = localData.getLocalData("other_tab$fmId")
        // With no stored "other" data the other list stays empty, and that group starts with no
        // channels.
        if (!ListUtils.isEmpty(otherLoc?.data)){
            //获取其他频道的数据
            val otherChannel = mGson.fromJson<List<Channel>>(otherLoc?.data, object : TypeToken<List<Channel>>() {}.type)
            otherChannelList.addAll(otherChannel)
        }

        mSortData["我的"] = myChannelList
        mSortData["其它"] = otherChannelList

        binding.channelView.setInsertRecommendPosition(3)
        binding.channelView.setStyleAdapter(MyAdapter(mSortData))
        // The fixed count of 3 ties in with setFixedStyle below, which gives fixed channels blue
        // text.
        binding.channelView.setChannelFixedCount(3)
        binding.channelView.setInsertRecommendPosition(6)

        binding.channelView.setOnChannelListener(object : ChannelListenerAdapter() {
            override fun channelItemClick(position: Int, channel: Channel) {
                LogUtils.e("-------------非编辑状态下的点击")
            }

            override fun channelEditFinish(channelList: List<Channel>) {
                LogUtils.e("----------频道编辑完成回调")
                //我的数据
                val s1 = mGson.toJson(channelList)
                // The edited "my" list is stored as one JSON array under "my_tab"+fmId, and the
                // next initData reads it back from that key.
                localData.putLocalData(LocalData("my_tab$fmId", s1))
                //其他数据
                val channelLists = binding.channelView.otherChannel
                // Each other channel is serialized on its own and written under the same
                // "other_tab"+fmId key.
                for (i in channelLists) {
                    val s = mGson.toJson(i)
                    localData.putLocalData(LocalData("other_tab$fmId", s))
                }

            }

            override fun channelEditStart() {
                LogUtils.e("----------开始编辑频道")
            }

            override fun channelEditStateItemClick(position: Int, channel: Channel) {
                LogUtils.e("----------编辑状态下频道点击")
                //我的数据
                val s1 = mGson.toJson(binding.channelView.myChannel)
                localData.putLocalData(LocalData("my_tab$fmId", s1))
                //其他数据
                val channelLists = binding.channelView.otherChannel
                for (i in channelLists) {
                    val s = mGson.toJson(i)
                    localData.putLocalData(LocalData("other_tab$fmId", s))
                }
                LogUtils.e("-----------_" + binding.channelView.isChange)
            }
        })
    }

    override fun initListener() {
        binding.tabView.topFinishBtn.setOnClickListener {
            val intent = Intent()
            // isChange tells the caller whether the channel order changed and its tabs should be
            // reloaded.
            intent.putExtra("isUpdate",binding.channelView.isChange)
            setResult(10010,intent)
            finish()
        }
    }

    override fun onBackPressed() {
        val intent = Intent()
        // The result is the same as for the top finish button, so both exits report the same
        // "isUpdate" flag.
        intent.putExtra("isUpdate",binding.channelView.isChange)
        setResult(10010,intent)
        finish()
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Supplies the grouped channel data and the per-state styling that the channel view asks for.
     */
    class MyAdapter(var data : LinkedHashMap<String, List<Channel>>): BaseStyleAdapter<MyAdapter.MyViewHolder>(){

        inner class MyViewHolder(itemView: View) : ViewHolder(itemView) {
            var tv : TextView      //频道名
            var iv : ImageView     //图标

            init {
                tv = itemView.findViewById(R.id.tab_sort_tv)
                iv = itemView.findViewById(R.id.tab_sort_img)
            }
        }


        override fun createStyleView(parent: ViewGroup, channelName: String): MyViewHolder {
            // The item is inflated with no parent, and only the name is set here; the styles are
            // applied in the set…Style methods.
            val inflate = LayoutInflater.from(parent.context).inflate(R.layout.tab_sort_item, null)
            val myViewHolder = MyViewHolder(inflate)
            myViewHolder.tv.text = channelName
            return myViewHolder
        }

        override fun getChannelData(): LinkedHashMap<String, List<Channel>> {
            return data
        }

        /**
         * 自定义普通状态下的style
         */
        override fun setNormalStyle(viewHolder: MyViewHolder) {
            viewHolder.tv.setBackgroundResource(R.drawable.code_qr_bj_style)
            // The icon is hidden in normal state and shown again by setEditStyle when editing
            // begins.
            viewHolder.iv.visibility = View.INVISIBLE
        }

        override fun setFixedStyle(viewHolder: MyViewHolder) {
            viewHolder.tv.setTextColor(Color.parseColor("#1E87FF"))
            viewHolder.tv.setBackgroundResource(R.drawable.code_qr_bj_style)
        }

        /**
         * 自定义编辑状态下的style
         */
        override fun setEditStyle(viewHolder: MyViewHolder) {
            viewHolder.tv.setBackgroundResource(R.drawable.code_qr_bj_style)
            viewHolder.iv.visibility = View.VISIBLE
        }

        /**
         * 自定义获取焦点状态的style
         */
        override fun setFocusedStyle(viewHolder: MyViewHolder) {
            viewHolder.tv.setBackgroundResource(R.drawable.code_qr_bj_style)
        }
    }
}
