/*
 * Runs a search screen with three parts: category chips that scope the next search, a local search
 * history, and a hot-search list. Pressing the keyboard action sends the trimmed query, and the
 * chosen category value if any, through the view model. The results come back through a handler
 * that gets this activity. Each result category is shown as its own inflated section appended to
 * contentView by one of the add… methods, and each section's list is cleared before every new
 * search. The history is kept as a JSON array in the local database under the key
 * "mySqlSearchData", and only its first ten entries are loaded. The close button's text doubles as
 * a mode flag: "关闭" finishes the activity and "取消" resets the screen.
 */
package com.veldazo.longyou.ui.activity.search

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.Article
import com.veldazo.longyou.bean.FriendCircleList
import com.veldazo.longyou.bean.HotSearchBean
import com.veldazo.longyou.bean.Lyh
import com.veldazo.longyou.bean.MySQLSearchBean
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.bean.Project
import com.veldazo.longyou.bean.SpecifySearchBean
import com.veldazo.longyou.bean.VideoList
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.ActivitySearchBinding
import com.veldazo.longyou.db.LocalData
import com.veldazo.longyou.db.LocalDataBase
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.helps.recyclerview.SpaceItemDecoration
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.ui.activity.applet.AppletActivity
import com.veldazo.longyou.ui.activity.friend.friend_details.FriendDetailsActivity
import com.veldazo.longyou.ui.activity.img_look.PhotoViewActivity
import com.veldazo.longyou.ui.activity.lyh_user_message.LyhUserMsgDetailsActivity
import com.veldazo.longyou.ui.activity.news.news_details.NewsDetailsActivity
import com.veldazo.longyou.ui.activity.play_video.PlayVideoActivity
import com.veldazo.longyou.ui.activity.search.search_adapter.ArticleAdapter
import com.veldazo.longyou.ui.activity.search.search_adapter.SearchFriendAdapter
import com.veldazo.longyou.ui.activity.search.search_adapter.SearchLifeSquareLabelAdapter
import com.veldazo.longyou.ui.activity.search.search_adapter.SearchLyhAdapter
import com.veldazo.longyou.ui.activity.search.search_adapter.SearchServiceAdapter
import com.veldazo.longyou.ui.activity.search.search_adapter.VideoListAdapter
import com.veldazo.longyou.ui.activity.search.search_content.HotSearchAdapter
import com.veldazo.longyou.ui.activity.search.search_content.MySearchAdapter
import com.veldazo.longyou.ui.activity.search.search_content.SpecifySearchAdapter
import com.veldazo.longyou.ui.activity.steel_ring.child_page.details.SquareMsgDetailsActivity
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.DisplayUtils
import com.veldazo.longyou.utils.GsManagerUtils
import com.veldazo.longyou.utils.HtmlUtil
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.SoftKeyboardUtil
import com.veldazo.longyou.utils.StatusBarUtil
import kotlinx.coroutines.launch
import unnamed.ToastUtils

class SearchActivity : BaseActivity(R.layout.activity_search) {
    /**
     * Source of the three remote loads used here: the category chips, the hot searches and the
     * search results.
     */
    private val mViewModel: SearchVm by viewModels()
    /**
     * Set in initLayout; every other method reaches views through it, so it must be assigned
     * before initView or any listener runs.
     */
    lateinit var binding:ActivitySearchBinding
    lateinit var specifySearchAdapter: SpecifySearchAdapter
    lateinit var myHotSearchAdapter: HotSearchAdapter
    private lateinit var mySearchAdapter: MySearchAdapter
    private lateinit var mServiceAdapter: SearchServiceAdapter
    private lateinit var mLyhAdapter: SearchLyhAdapter
    private lateinit var mFriendAdapter: SearchFriendAdapter
    private lateinit var mLifeSquareAdapter: SearchLifeSquareLabelAdapter
    private lateinit var mArticleAdapter: ArticleAdapter
    private lateinit var mVideoListAdapter: VideoListAdapter

    /**
     * Backs specifySearchAdapter as the same list instance, so getCategory refills it in place and
     * then only has to notify the adapter.
     */
    var specifySearchData = mutableListOf<SpecifySearchBean>()
    /**
     * History shown on screen. Loading keeps at most ten entries, but new searches are prepended
     * without trimming, so the in-memory list can grow past ten until it is reloaded.
     */
    private var mySearchData = mutableListOf<MySQLSearchBean>()
    /**
     * Full decoded history from storage. getMySearchData replaces the whole reference with Gson's
     * result, so the clear() before it only empties the old instance.
     */
    private var sqlData = mutableListOf<MySQLSearchBean>()
    var myHotSearchData = mutableListOf<HotSearchBean>()

    // 列表模块数据集合
    var mServiceData = mutableListOf<Project>()   // 服务
    var mLyhData = mutableListOf<Lyh>()   // 龙游号
    var mFriendData = mutableListOf<FriendCircleList>()  // 朋友圈
    var mLifeSquareData = mutableListOf<PlateData>()  // 生活广场
    var mArticleData = mutableListOf<Article>()  // 文章
    private var mVideoData = mutableListOf<VideoList>()  // 视频
    /**
     * DAO for keyed LocalData records. The history is read, written and deleted through it
     * directly, without a coroutine.
     */
    private val localData = LocalDataBase.database.getLocalDataDao()
    /**
     * When true, the keyboard action sends searchSpecifyVal as the category. A chip click sets it,
     * and clearing the text or pressing cancel resets both fields.
     */
    var isSearchSpecify = false // 是否指定搜索指定词条
    var searchSpecifyVal = "" // 指定搜索所用到的val值
    /**
     * Serializes mySearchData to JSON and parses it back as MutableList<MySQLSearchBean> through a
     * TypeToken.
     */
    private val mGson = Gson()


    override fun initLayout(): View {
        binding = ActivitySearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        LogUtils.e("-------------搜索标题：${MkvConfig.searchTitle}")
        // 设置内边距
        StatusBarUtil.setPadding(this,binding.topView.topNavBar)
        StatusBarUtil.darkMode(this,false)
        // The nav bar colour and the red search-box background are applied only when the stored
        // "isRead" string parses as true. Any other value, or null, keeps the layout defaults.
        if (MkvConfig.appBjStatus.decodeString("isRead").toBoolean()){
            binding.topView.topNavBar.setBackgroundColor(Color.parseColor(MkvConfig.appColor.decodeString("checkedColor").toString()))
            binding.topView.searchEd.setBackgroundResource(R.drawable.search_btn_bj_red)
        }
        binding.topView.popupWindowBtn.visibility = View.GONE
        binding.topView.close.visibility = View.VISIBLE
        // The close and editor listeners compare against this exact text, so the button starts in
        // the "finish activity" state.
        binding.topView.close.text = "关闭"
        // refreshData is used only as a container whose visibility is toggled; pull-to-refresh and
        // load-more are both off.
        binding.refreshData.setEnableRefresh(false)
        binding.refreshData.setEnableLoadMore(false)
        binding.topView.searchEd.isCursorVisible = true
        binding.topView.searchEd.isFocusable = true
        binding.topView.searchEd.isFocusableInTouchMode = true
        // Focus is requested first so that the keyboard, shown 500 ms later, attaches to the
        // search field.
        binding.topView.searchEd.requestFocus()
        binding.topView.searchEd.setHintTextColor(Color.parseColor("#CECDCD"))
        SoftKeyboardUtil.delayShowSoftInput(this, binding.topView.searchEd,500) // 弹出键盘

        binding.topView.topNavImg.visibility = View.GONE
        binding.topView.topLine.visibility = View.GONE
        binding.topView.weatherBtn.visibility = View.GONE

		// 初始化列表View
        binding.loadingView.post {
            // lifecycleScope dispatches on Main.immediate, so from inside this posted runnable the
            // launch body runs at once, and the view ends hidden in the same pass.
            binding.loadingView.visibility = View.VISIBLE
            lifecycleScope.launch {
                binding.loadingView.visibility = View.GONE
            }
        }

        // 指定搜索
        specifySearchAdapter = SpecifySearchAdapter(specifySearchData)
        // Category chips are laid out four per row.
        binding.specifySearchRv.layoutManager = GridLayoutManager(this,4)
        binding.specifySearchRv.adapter = specifySearchAdapter

        // 我的搜索
        mySearchAdapter = MySearchAdapter(mySearchData)
        // History is laid out two per row, with 6 dp spacing from SpaceItemDecoration for a span
        // count of 2.
        binding.mySearchRv.layoutManager = GridLayoutManager(this,2)
        binding.mySearchRv.addItemDecoration(SpaceItemDecoration(DisplayUtils.dip2px(6f),2))
        binding.mySearchRv.adapter = mySearchAdapter
        // 热搜
        myHotSearchAdapter = HotSearchAdapter(myHotSearchData)

        binding.hotSearchRv.layoutManager = LinearLayoutManager(this)
        binding.hotSearchRv.adapter = myHotSearchAdapter

    }

    /**
     * The three loads do not depend on each other. The chips and hot searches fill asynchronously,
     * while the history is read from the local database at once.
     */
    override fun initData() {
        // 指定搜索分类
        getCategory()
        // 我的搜索
        getMySearchData()
        // 热搜
        hotSearchData()
    }

    override fun initListener() {
        // 关闭
        binding.topView.close.setOnClickListener {
            // "关闭" means the field is empty, so the activity closes. Any other text resets the
            // search: setText("") also fires afterTextChanged, which reloads history and clears
            // results, and the lines after it repeat part of that reset.
            if (binding.topView.close.text == "关闭"){
                finish()
            }else{
                binding.topView.searchEd.setText("")
                binding.refreshData.visibility = View.GONE
                // 显示我的搜索数据
                getMySearchData()
                isSearchSpecify = false
                searchSpecifyVal = ""
            }
        }
        // 搜索框回车监听
        binding.topView.searchEd.setOnEditorActionListener { _, _, _ ->
            if (!ListUtils.isEmpty(binding.topView.searchEd.text.toString().trim())){
                if (isSearchSpecify){ // 指定搜索
                    searchContent(binding.topView.searchEd.text.toString().trim(),searchSpecifyVal)
                }else{
                    searchContent(binding.topView.searchEd.text.toString().trim())
                }

                SoftKeyboardUtil.hideSoftKeyboard(binding.topView.searchEd,true)
                binding.hotView.visibility = View.GONE
                binding.refreshData.visibility = View.VISIBLE
                // 添加到搜索记录
                if (mySearchData.size <= 1){
                    binding.deleteBtn.visibility = View.VISIBLE
                    mySearchAdapter.showBackIcon(false)
                    binding.clearBtn.visibility = View.GONE
                    binding.overBtn.visibility = View.GONE
                }
                // 判断是否存在这个关键词
                for ((index,item) in mySearchData.withIndex()){
                    if (item.title == binding.topView.searchEd.text.toString().trim()){
                        mySearchData.removeAt(index)
                        break
                    }
                }
                mySearchData.add(0,MySQLSearchBean(binding.topView.searchEd.text.toString().trim()))
                // The whole in-memory list is written back, so history order and de-duplication
                // persist at once.
                saveMySearchSqlData()
            }else{
                ToastUtils.showShortToast("请输入搜索内容")
            }
            true
        }
        // 搜索框输入内容监听
        binding.topView.searchEd.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // An empty field returns the screen to its start state: history reloaded, hot view
            // shown, scoped search off, all result lists cleared and every result section removed.
            // Any non-empty text turns the button into "取消".
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()){
                    binding.topView.close.text = "关闭"
                    binding.hotView.visibility = View.VISIBLE
                    binding.refreshData.visibility = View.GONE
                    binding.notData.visibility = View.GONE
                    getMySearchData()
                    binding.topView.searchEd.hint = "搜索内容"
                    isSearchSpecify = false
                    searchSpecifyVal = ""
                    // 清空View列表
                    mServiceData.clear()
                    mLyhData.clear()
                    mArticleData.clear()
                    mFriendData.clear()
                    mLifeSquareData.clear()
                    mVideoData.clear()
                    binding.contentView.removeAllViews()
                }else{
                    binding.topView.close.text = "取消"
                }
            }
        })
        // 指定搜索点击事件
        specifySearchAdapter.setOnItemClickListener { _, _, position ->
            // 指定搜索
            isSearchSpecify = true
            // Only the category value and hint change here. The search itself runs when the
            // keyboard action fires, and the category is sent then because isSearchSpecify is
            // true.
            searchSpecifyVal = specifySearchData[position].`val`
            binding.topView.searchEd.hint = "搜索${specifySearchData[position].title}/关键词"
            binding.hotView.visibility = View.GONE
            SoftKeyboardUtil.delayShowSoftInput(this, binding.topView.searchEd,0) // 弹出键盘
            binding.topView.close.text = "取消"
        }
        // 我的搜索--删除按钮
        binding.deleteBtn.setOnClickListener {
            // Edit mode opens only when there is history: delete icons shown, clear and done
            // offered.
            if (!ListUtils.isEmpty(mySearchData)){
                binding.clearBtn.visibility = View.VISIBLE
                binding.overBtn.visibility = View.VISIBLE
                binding.deleteBtn.visibility = View.GONE
                mySearchAdapter.showBackIcon(true)
            }
        }
        // 我的搜索--清空按钮
        binding.clearBtn.setOnClickListener {
            binding.clearBtn.visibility = View.GONE
            binding.overBtn.visibility = View.GONE
            binding.deleteBtn.visibility = View.VISIBLE
            mySearchAdapter.showBackIcon(false)
            // 清空所有记录
            val sqlData = LocalData("mySqlSearchData",mySearchData.toString())
            localData.delete(sqlData)
            mySearchData.clear()
            mySearchAdapter.notifyDataSetChanged()
            binding.mySearchTipView.visibility = View.GONE
        }
        // 我的搜索--完成按钮
        binding.overBtn.setOnClickListener {
            binding.clearBtn.visibility = View.GONE
            binding.overBtn.visibility = View.GONE
            binding.deleteBtn.visibility = View.VISIBLE
            mySearchAdapter.showBackIcon(false)
            // Saving here writes any removals made with the per-item delete icons, which otherwise
            // change only the in-memory list.
            saveMySearchSqlData()
            LogUtils.e("-------------------${mySearchData.size}")
            if (mySearchData.size <= 0){
                binding.mySearchTipView.visibility = View.GONE
            }else{
                binding.mySearchTipView.visibility = View.VISIBLE
            }
        }
        // 我的搜索--列表点击事件
        mySearchAdapter.setOnItemClickListener { _, _, position ->
            binding.hotView.visibility = View.GONE
            // setText fires afterTextChanged with non-empty text, so the button becomes "取消"
            // before the search runs.
            binding.topView.searchEd.setText(mySearchData[position].title)
            searchContent(binding.topView.searchEd.text.toString().trim())
            // 放在首位
            val item = mySearchData.removeAt(position)
            mySearchData.add(0,MySQLSearchBean(item.title.toString()))
            mySearchAdapter.notifyDataSetChanged()
            saveMySearchSqlData()
        }
        // 我的搜索--列表删除点击事件
        mySearchAdapter.addChildClickViewIds(R.id.delete_btn)
        mySearchAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.delete_btn){
                // The removal is in memory only. It reaches storage on the next save, such as the
                // done button or a new search.
                mySearchData.removeAt(position)
                mySearchAdapter.notifyDataSetChanged()
            }
        }
        // 热搜列表点击事件
        myHotSearchAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // Hot-search entries always open as articles in NewsDetailsActivity. The isBury extra
            // is added only when the item carries a non-empty value.
            intent.putExtra("id",myHotSearchData[position].id)
            intent.putExtra("title","文章详情")
            intent.putExtra("type","article")
            if (!ListUtils.isEmpty(myHotSearchData[position].is_bury)){
                intent.putExtra("isBury",myHotSearchData[position].is_bury)
            }
            intent.setClass(this, NewsDetailsActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * 获取本地搜索记录
     */
    private fun getMySearchData(){
        // A null record or empty data leaves mySearchData unchanged and only hides the tip.
        val data = localData.getLocalData("mySqlSearchData")?.data
        if (!ListUtils.isEmpty(data)){
            binding.mySearchTipView.visibility = View.VISIBLE
            mySearchData.clear()
            sqlData.clear()
            sqlData = mGson.fromJson(
                data.toString(),
                object : TypeToken<MutableList<MySQLSearchBean>>() {}.type
            )
            // Only indexes 0–9 are copied. With 15 stored entries, 10 are shown, and the other 5
            // stay in sqlData until the next save overwrites storage with mySearchData.
            for ((index, item) in sqlData.withIndex()){
                if (index < 10){
                    mySearchData.add(item)
                }
            }
            mySearchAdapter.notifyDataSetChanged()
        }else{
            binding.mySearchTipView.visibility = View.GONE
        }
    }

    /**
     * 添加搜索到本地sql
     */
    private fun saveMySearchSqlData(){
        // Writes the whole current list under the same key, replacing the previous record.
        val data = mGson.toJson(mySearchData)
        localData.putLocalData(LocalData("mySqlSearchData",data))
    }

    /**
     * 搜索数据
     */
    private fun searchContent(searchVal:String,category:String = ""){
        // 埋点
        GsManagerUtils.buryingPoint("A0013","点击搜索",null,
            MkvConfig.bottomNavbarTitle.toString(),null,searchVal)
        // Each search starts from empty result data and views, so sections from an earlier search
        // are not kept.
        mServiceData.clear()
        mLyhData.clear()
        mArticleData.clear()
        mFriendData.clear()
        mLifeSquareData.clear()
        mVideoData.clear()
        binding.contentView.removeAllViews()
        launchWithLoadingAndCollect({ mViewModel.searchContent(searchVal,category) }) {
            setOnSuccess(SearchContentHandler(this@SearchActivity))
            setOnFailed { _, msg ->
                ToastUtils.showShortToast(msg.toString())
            }
            setOnDataEmpty {
                LogUtils.e("-------------搜索结果为空")
            }
            setOnComplete {
                binding.loadingView.visibility = View.GONE
            }
        }
    }

    /**
     * 列表模块——文章
     */
    fun addArticle(data:MutableList<Article>){
        // Appends to the shared list, then builds a new section bound to that same list. Sections
        // go into contentView in the order these methods are called.
        mArticleData.addAll(data)
        // 列表模块布局view
        val plateView = layoutInflater.inflate(R.layout.plate_rv_view,null)
        plateView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT)
        // The font is loaded from assets again on every call, for every section.
        plateView.findViewById<TextView>(R.id.plate_tip).typeface = Typeface.createFromAsset(assets,"fonts/FontSemiBold.otf")
        plateView.findViewById<TextView>(R.id.plate_tip).text = "文章"
        val rv = plateView.findViewById<RecyclerView>(R.id.plate_rv)
        // Each call replaces the adapter field with the newest section's adapter, while all
        // article sections share mArticleData.
        mArticleAdapter = ArticleAdapter(mArticleData)
        rv.layoutManager = LinearLayoutManager(this)
        rv.addItemDecoration(RecyclerViewItemDecoration.setItemDecoration(this))
        rv.adapter = mArticleAdapter
        mArticleAdapter.setOnItemClickListener { _, _, position ->
            val content = HtmlUtil.delHTMLTag(mArticleData[position].title)
            val intent = Intent()
            // Event 20002 is logged only when is_bury is empty. The isBury extra is put on the
            // intent in every case.
            if (ListUtils.isEmpty(mArticleData[position].article_detail_response.is_bury)){
                GsManagerUtils.buryingPoint("20002","新闻列表点击",null,"媒体",null,null,null
                    ,mArticleData[position].id.toString(),"","",content.toString(),"C01")
            }
            intent.putExtra("id",mArticleData[position].id)
            intent.putExtra("title","文章详情")
            intent.putExtra("type","article")
            intent.putExtra("isBury",mArticleData[position].article_detail_response.is_bury)
            intent.setClass(this,NewsDetailsActivity::class.java)
            startActivity(intent)
        }
        binding.contentView.addView(plateView)
    }

    /**
     * 列表模块——视频列表
     */
    fun addVideoList(data: MutableList<VideoList>){
        // Uses the same section layout as articles, and a tap also opens NewsDetailsActivity as
        // type "article".
        mVideoData.addAll(data)
        // 列表模块布局view
        val plateView = layoutInflater.inflate(R.layout.plate_rv_view,null)
        plateView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT)
        plateView.findViewById<TextView>(R.id.plate_tip).typeface = Typeface.createFromAsset(assets,"fonts/FontSemiBold.otf")
        plateView.findViewById<TextView>(R.id.plate_tip).text = "视频"
        val rv = plateView.findViewById<RecyclerView>(R.id.plate_rv)
        mVideoListAdapter = VideoListAdapter(mVideoData)
        rv.layoutManager = LinearLayoutManager(this)
        rv.addItemDecoration(RecyclerViewItemDecoration.setItemDecoration(this))
        rv.adapter = mVideoListAdapter
        mVideoListAdapter.setOnItemClickListener { _, _, position ->
            val content = HtmlUtil.delHTMLTag(mVideoData[position].title)
            // Unlike the article section, the list-click event here is logged when is_bury is
            // true.
            if (mVideoData[position].article_detail_response.is_bury){
                GsManagerUtils.buryingPoint("20002","新闻列表点击",null,"媒体",null,null,null
                    ,mVideoData[position].id.toString(),"","",content.toString(),"C01")
            }
            val intent = Intent()
            intent.putExtra("id",mVideoData[position].id)
            intent.putExtra("title","文章详情")
            intent.putExtra("type","article")
            if (!ListUtils.isEmpty(mVideoData[position].article_detail_response.is_bury)){
                intent.putExtra("isBury",mVideoData[position].article_detail_response.is_bury)
            }
            intent.setClass(this,NewsDetailsActivity::class.java)
            startActivity(intent)
        }
        binding.contentView.addView(plateView)
    }

    /**
     * 列表模块——服务
     */
    fun addServiceView(data:MutableList<Project>){
        // Service results are a four-column grid with no divider. A tap passes the item's url to
        // AppletActivity.
        mServiceData.addAll(data)
        // 列表模块布局view
        val plateView = layoutInflater.inflate(R.layout.plate_rv_view,null)
        plateView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT)
        plateView.findViewById<TextView>(R.id.plate_tip).typeface = Typeface.createFromAsset(assets,"fonts/FontSemiBold.otf")
        plateView.findViewById<TextView>(R.id.plate_tip).text = "服务"
        val rv = plateView.findViewById<RecyclerView>(R.id.plate_rv)
        mServiceAdapter = SearchServiceAdapter(mServiceData)
        rv.layoutManager = GridLayoutManager(this,4)
        rv.adapter = mServiceAdapter
        mServiceAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            intent.putExtra("url",mServiceData[position].url)
            intent.setClass(this,AppletActivity::class.java)
            startActivity(intent)
        }
        binding.contentView.addView(plateView)
    }

    /**
     * 列表模块——龙游号
     */
    fun addLyhView(data:MutableList<Lyh>){
        // Results are a four-column grid, and a tap opens the user details screen with the item's
        // id as "lyhId".
        mLyhData.addAll(data)
        // 列表模块布局view
        val plateView = layoutInflater.inflate(R.layout.plate_rv_view,null)
        plateView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT)
        plateView.findViewById<TextView>(R.id.plate_tip).typeface = Typeface.createFromAsset(assets,"fonts/FontSemiBold.otf")
        plateView.findViewById<TextView>(R.id.plate_tip).text = "龙游号"
        val rv = plateView.findViewById<RecyclerView>(R.id.plate_rv)
        rv.layoutManager = GridLayoutManager(this,4)
        mLyhAdapter = SearchLyhAdapter(mLyhData)
        rv.adapter = mLyhAdapter
        mLyhAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            intent.putExtra("lyhId",mLyhData[position].id)
            intent.setClass(this, LyhUserMsgDetailsActivity::class.java)
            startActivity(intent)
        }
        binding.contentView.addView(plateView)
    }

    /**
     * 列表模块——朋友圈
     */
    fun addFriendView(data:MutableList<FriendCircleList>){
        // A row tap opens FriendDetailsActivity. A tap on one_img opens the first media entry
        // instead.
        mFriendData.addAll(data)
        // 列表模块布局view
        val plateView = layoutInflater.inflate(R.layout.plate_rv_view,null)
        plateView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT)
        plateView.findViewById<TextView>(R.id.plate_tip).typeface = Typeface.createFromAsset(assets,"fonts/FontSemiBold.otf")
        plateView.findViewById<TextView>(R.id.plate_tip).text = "朋友圈"
        val rv = plateView.findViewById<RecyclerView>(R.id.plate_rv)
        mFriendAdapter = SearchFriendAdapter(mFriendData)
        rv.layoutManager = LinearLayoutManager(this)
        rv.addItemDecoration(RecyclerViewItemDecoration.setItemDecoration(this))
        rv.adapter = mFriendAdapter
        mFriendAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            intent.putExtra("id",mFriendData[position].id)
            intent.setClass(this, FriendDetailsActivity::class.java)
            startActivity(intent)
        }
        mFriendAdapter.addChildClickViewIds(R.id.one_img)
        mFriendAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.one_img){
                // Reads imgs[0], so it assumes at least one media entry whenever one_img can be
                // tapped. Type 0 is handled as an image and any other type as a video.
                val imgType = mFriendData[position].friend_circle_vo.imgs[0].type
                when(imgType){
                    0 -> { // 图片
                        // PhotoViewActivity gets a one-item list and that same path as the start
                        // position.
                        val listData = arrayListOf<String>()
                        listData.clear()
                        listData.add(mFriendData[position].friend_circle_vo.imgs[0].path)
                        val intent = Intent()
                        intent.putStringArrayListExtra("listData",listData)
                        intent.putExtra("positionUri",listData[0])
                        intent.setClass(this, PhotoViewActivity::class.java)
                        startActivity(intent)
                    }
                    else -> { // 视频
                        val intent = Intent()
                        intent.putExtra("videoUrl",mFriendData[position].friend_circle_vo.imgs[0].path)
                        intent.setClass(this, PlayVideoActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        }
        binding.contentView.addView(plateView)
    }

    /**
     * 列表模块——生活广场
     */
    fun addLifeSquareView(data:MutableList<PlateData>){
        // Life-square results are a list with dividers, and a tap opens SquareMsgDetailsActivity
        // by id.
        mLifeSquareData.addAll(data)
        // 列表模块布局view
        val plateView = layoutInflater.inflate(R.layout.plate_rv_view,null)
        plateView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT)
        plateView.findViewById<TextView>(R.id.plate_tip).typeface = Typeface.createFromAsset(assets,"fonts/FontSemiBold.otf")
        plateView.findViewById<TextView>(R.id.plate_tip).text = "生活广场"
        val rv = plateView.findViewById<RecyclerView>(R.id.plate_rv)
        mLifeSquareAdapter = SearchLifeSquareLabelAdapter(mLifeSquareData)
        rv.layoutManager = LinearLayoutManager(this)
        rv.addItemDecoration(RecyclerViewItemDecoration.setItemDecoration(this))
        rv.adapter = mLifeSquareAdapter
        mLifeSquareAdapter.setOnItemClickListener { _, view, position ->
            val intent = Intent()
            intent.putExtra("id",mLifeSquareData[position].id)
            intent.setClass(this, SquareMsgDetailsActivity::class.java)
            startActivity(intent)
            // After the details screen is launched, the tapped row's content text is recoloured to
            // content_color. The change is on the recycled view only, not in the data.
            view.findViewById<TextView>(R.id.content_tv).setTextColor(ColorUtils.getColor(R.color.content_color))
        }
        binding.contentView.addView(plateView)
    }

    /**
     * 获取指定搜索分类
     */
    private fun getCategory(){
        // Success replaces the chip list, and a null result leaves it empty. The adapter is
        // notified in setOnComplete, so it refreshes whichever callback ran before it.
        launchAndCollect({ mViewModel.getCategory() }) {
            setOnSuccess {
                specifySearchData.clear()
                it?.let { list -> specifySearchData.addAll(list) }
            }
            setOnDataEmpty {
                LogUtils.e("-------------指定搜索分类为空")
            }
            setOnComplete {
                specifySearchAdapter.notifyDataSetChanged()
            }
            setOnError {
                LogUtils.e(it.toString())
            }
        }
    }

    /**
     * 获取热搜
     */
    private fun hotSearchData(){
        // Same pattern as getCategory: the list is replaced on success, notified on complete, and
        // errors are only logged, so the hot-search list stays as it was on failure.
        launchAndCollect({ mViewModel.hotSearchData() }) {
            setOnSuccess {
                myHotSearchData.clear()
                it?.let { list -> myHotSearchData.addAll(list) }
            }
            setOnDataEmpty {
                LogUtils.e("-------------热搜为空")
            }
            setOnComplete {
                myHotSearchAdapter.notifyDataSetChanged()
            }
            setOnError {
                LogUtils.e(it.toString())
            }
        }
    }
}
