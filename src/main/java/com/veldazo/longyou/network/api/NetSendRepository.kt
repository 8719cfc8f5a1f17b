/*
 * Turns each app feature request (sign-in, profile, news, comments, friend posts, life square,
 * villages, radio, live and more) into one suspend call. Every public method reads the service
 * from mService inside a block handed to executeHttp from BaseRepository, and gives the caller
 * that call's ApiResponse. The only shared state is mService, created on first use and then reused
 * by every later call on the same repository instance. Arguments are forwarded unchanged with no
 * checks or conversion, and this class enforces no order between calls.
 */
package com.veldazo.longyou.network.api

import com.veldazo.longyou.bean.CaptchaBean
import com.veldazo.longyou.bean.LoginBean
import com.veldazo.longyou.bean.UserAreaBean
import com.veldazo.longyou.bean.UserMessageBean
import com.veldazo.longyou.network.base.BaseRepository
import com.veldazo.longyou.network.entity.ApiResponse
import okhttp3.RequestBody
import com.veldazo.longyou.bean.AppTab
import com.veldazo.longyou.bean.HomeData
import com.veldazo.longyou.bean.NewsData
import com.veldazo.longyou.bean.LifeLikeItemBean
import com.veldazo.longyou.bean.NewsCommentListBean
import com.veldazo.longyou.bean.SendCommentBean
import com.veldazo.longyou.bean.SendCommentListBean
import com.veldazo.longyou.bean.FriendLikeBean
import com.veldazo.longyou.bean.LyhIntegralRankingBeanItem
import com.veldazo.longyou.bean.LyhLabelBean
import com.veldazo.longyou.bean.LyhSendMsgBeanItem
import com.veldazo.longyou.bean.LyhUserMsgDetailsBean
import com.veldazo.longyou.bean.LyhUserMsgListBean
import com.veldazo.longyou.ui.activity.applet.AppLetUserMsg
import com.veldazo.longyou.ui.activity.my_collect.CollectBean
import com.veldazo.longyou.bean.ActivityCenterBean
import com.veldazo.longyou.bean.ActivityDetailsBean
import com.veldazo.longyou.bean.AppPlate
import com.veldazo.longyou.bean.FileResultDataBean
import com.veldazo.longyou.bean.FriendBean
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.bean.RecommendBean
import com.veldazo.longyou.bean.TaskBean
import okhttp3.MultipartBody
import com.veldazo.longyou.bean.LifeSquareBean
import com.veldazo.longyou.bean.LifeSquareDetailsBean
import com.veldazo.longyou.bean.LifeTabChildBean
import com.veldazo.longyou.bean.MySendMsgBean
import com.veldazo.longyou.bean.SendFriendPointBean
import com.veldazo.longyou.bean.AdvertisementImgBean
import com.veldazo.longyou.bean.InCommonUseBeanItem
import com.veldazo.longyou.bean.SignInBeanItem
import com.veldazo.longyou.bean.UpdateAppBean
import com.veldazo.longyou.bean.FollowLyhBean
import com.veldazo.longyou.bean.HotLabel
import com.veldazo.longyou.bean.HotSearchBean
import com.veldazo.longyou.bean.IntegralTaskBean
import com.veldazo.longyou.bean.IntroDescribeBean
import com.veldazo.longyou.bean.ManageBean
import com.veldazo.longyou.bean.SearchBean
import com.veldazo.longyou.bean.SpecifySearchBean
import com.veldazo.longyou.bean.TaskBeanItem
import com.veldazo.longyou.bean.UserIntegral
import com.veldazo.longyou.bean.CityDataBean
import com.veldazo.longyou.bean.HearBroadcastBean
import com.veldazo.longyou.bean.HearBroadcastBeanItem
import com.veldazo.longyou.bean.MySendIdeaListBean
import com.veldazo.longyou.bean.MyVillageBean
import com.veldazo.longyou.bean.Plate
import com.veldazo.longyou.bean.TagsBean
import com.veldazo.longyou.bean.LongYouCodeBean
import com.veldazo.longyou.bean.MessageBean
import com.veldazo.longyou.bean.ShareTaskBean
import com.veldazo.longyou.ui.activity.my_achieve.AchieveBean
import com.veldazo.longyou.bean.InventoryBean
import com.veldazo.longyou.bean.InviteListBean
import com.veldazo.longyou.bean.ExplosiveBean
import com.veldazo.longyou.bean.LiveBean
import com.veldazo.longyou.bean.MyRightBtnBean
import com.veldazo.longyou.bean.QrcodeUrlBean

/**
 * Provides the lazily created API service and suspend calls that are each
 * sent through the base repository's executeHttp.
 */
class NetSendRepository : BaseRepository() {

    /**
     * Kotlin's lazy in its default synchronized mode runs createApiService at most once
     * successfully per repository, on the first read inside an executeHttp block, even when
     * several coroutines race. If createApiService throws, nothing is cached and the next read
     * tries again. Each NetSendRepository instance holds its own service, so building several
     * repositories builds several services.
     */
    private val mService by lazy { createApiService() }

    //发送验证码
    suspend fun getCode(phone:String,type:String):ApiResponse<CaptchaBean>{
        // The service call sits inside a lambda, so mService.getCode runs only when executeHttp
        // invokes it. phone and type are passed exactly as given, with no trimming or formatting
        // here.
        return executeHttp {
            mService.getCode(phone,type)
        }
    }

    /**
     * 登录
     * @param tokenParameter 请求参数
     */
    suspend fun login(tokenParameter: RequestBody):ApiResponse<LoginBean>{
        // The request body is built entirely by the caller and sent as is. LoginBean is also the
        // result type of wxBindingPhone and checkCode, so callers can handle all three results the
        // same way.
        return executeHttp {
            mService.login(tokenParameter)
        }
    }
    /**
     * 微信绑定手机号
     * @param tokenParameter 请求参数
     */
    suspend fun wxBindingPhone(tokenParameter: RequestBody):ApiResponse<LoginBean>{
        return executeHttp {
            mService.wxBindingPhone(tokenParameter)
        }
    }

    //验证码登录
    suspend fun loginCaptcha(gCaptchaDto: RequestBody):ApiResponse<String>{
        // Unlike login, this returns ApiResponse<String>, not LoginBean, so its result cannot be
        // handled by code that expects a LoginBean.
        return executeHttp {
            mService.loginCaptcha(gCaptchaDto)
        }
    }
    //设置密码
    suspend fun setPassword(params: RequestBody):ApiResponse<String>{
        // This forwards to the service method setPassWord, whose spelling differs from this
        // method's name. Search for that spelling when tracing the endpoint.
        return executeHttp {
            mService.setPassWord(params)
        }
    }
    //校验验证码
    suspend fun checkCode(phone: String,code: String):ApiResponse<LoginBean>{
        // Takes phone and code as separate strings rather than a RequestBody, and returns the same
        // LoginBean type as login.
        return executeHttp {
            mService.checkCode(phone,code)
        }
    }
    //设置忘记密码
    suspend fun forGetPwd(params: RequestBody):ApiResponse<String>{
        return executeHttp {
            mService.forGetPwd(params)
        }
    }
    //修改密码
    suspend fun updatePassword(params: RequestBody):ApiResponse<String>{
        return executeHttp {
            mService.updatePassword(params)
        }
    }



    //获取用户信息
    suspend fun getUserMessage(): ApiResponse<UserMessageBean> {
        // getUserMessage and getUserMessageJSSDK share the UserMessageBean result type but reach
        // different service methods, so swapping one for the other changes the request, not the
        // parsing.
        return executeHttp {
            mService.getUserMessage()
        }
    }
    //获取用户信息-JSSDK
    suspend fun getUserMessageJSSDK(): ApiResponse<UserMessageBean> {
        return executeHttp {
            mService.getUserMessageJSSDK()
        }
    }

    //获取用户拥有区域
    suspend fun getUserArea(): ApiResponse<UserAreaBean> {
        // Takes no arguments, so which user's areas come back is decided outside this method.
        return executeHttp {
            mService.getUserArea()
        }
    }

    //修改用户信息
    suspend fun updateUserMessage(params: RequestBody): ApiResponse<String> {
        return executeHttp {
            mService.updateUserMessage(params)
        }
    }


/**
 * Wraps the remote API calls for the app. Each request runs its call through executeHttp.
 */

    /**
     * 获取首页 navigatibar 信息
     */
    suspend fun getHomeNavbar(): ApiResponse<HomeData> {
        // Navbar and home page data both return HomeData, so one HomeData consumer can read either
        // result.
        return executeHttp { mService.getHomeNavbar() }
    }


    /**
     * 获取首页数据
     */
    suspend fun getHomePageData(): ApiResponse<HomeData> {
        return executeHttp { mService.getHomePageData() }
    }

    /**
     * 获取tab列表项
     */
    suspend fun getTabData(id: String, type: String): ApiResponse<AppTab> {
        // id comes before type. Both are Strings, so swapping them still compiles and silently
        // sends the wrong values.
        return executeHttp { mService.getTabData(id, type) }
    }

    /**
     * 获取新闻详情
     */
    suspend fun getNewsDetails(id: String): ApiResponse<NewsData> {
        return executeHttp { mService.getNewsDetails(id) }
    }

    /**
     * 新闻点赞
     */
    suspend fun newsClickHelp(id: String): ApiResponse<String> {
        // newsClickHelp and newsUnClickHelp form a pair. No like state is kept here, so a toggle
        // must choose the call from its own state, and calling newsClickHelp twice sends two
        // requests.
        return executeHttp { mService.newsClickHelp(id) }
    }

    /**
     * 新闻取消点赞
     */
    suspend fun newsUnClickHelp(id: String): ApiResponse<String> {
        return executeHttp { mService.newsUnClickHelp(id) }
    }

    /**
     * 点赞
     */
    suspend fun liveLike(id: String): ApiResponse<String> {
        // liveLike and liveLikeNot return String, as the news like pair does. No local state ties
        // a like to a later unlike.
        return executeHttp { mService.liveLike(id) }
    }

    /**
     * 取消点赞
     */
    suspend fun liveLikeNot(id: String): ApiResponse<String> {
        return executeHttp { mService.liveLikeNot(id) }
    }

    /**新闻收藏
     */
    suspend fun newsCollect(id: String): ApiResponse<String> {
        // The collect pair, like the like pairs, is stateless here. Each call sends one request
        // regardless of any earlier one.
        return executeHttp { mService.newsCollect(id) }
    }

    /**
     * 新闻取消收藏
     */
    suspend fun newsUnCollect(id: String): ApiResponse<String> {
        return executeHttp { mService.newsUnCollect(id) }
    }

    /**
     * 应用收藏
     */
    suspend fun appCollect(params: RequestBody): ApiResponse<String> {
        // Collecting takes a caller-built RequestBody, but appUnCollect below takes only an id
        // String. The two sides of this pair are built differently.
        return executeHttp { mService.appCollect(params) }
    }

    /**
     * 应用取消收藏
     */
    suspend fun appUnCollect(id: String): ApiResponse<String> {
        return executeHttp { mService.appUnCollect(id) }
    }

/**
 * Each method wraps exactly one service call in executeHttp and returns its ApiResponse unchanged.
 */
    // 评论
    suspend fun sendNewsComment(params: RequestBody): ApiResponse<SendCommentBean> {
        // Returns a SendCommentBean rather than a String, so the caller gets a typed object back
        // after posting.
        return executeHttp { mService.sendNewsComment(params) }
    }


    // 删除评论
    suspend fun deleteComment(id: String): ApiResponse<String> {
        return executeHttp { mService.deleteComment(id) }
    }


    // 一级评论
    suspend fun getOneCommentList(
        target: String,
        targetId: Long,
        page: Int,
        size: Int
    ): ApiResponse<NewsCommentListBean> {
        // targetId is a Long here, while getCommentNum takes its targetId as a String. A caller
        // holding the id "42" must call toLong() for this method but can pass it directly to
        // getCommentNum.
        return executeHttp { mService.getOneCommentList(target, targetId, page, size) }
    }

    // 二级评论
    suspend fun getTwoCommentList(
        id: String?
    ): ApiResponse<NewsCommentListBean> {
        // id is nullable and is forwarded as is, null included; this method does no null check.
        return executeHttp { mService.getTwoCommentList(id) }

    }

    // 点赞
    suspend fun getOneCommentListHelp(
        id: String
    ): ApiResponse<Boolean> {
        // The comment like pair returns ApiResponse<Boolean>, unlike the String results of the
        // other like calls, so result handling cannot be shared with them.
        return executeHttp { mService.getOneCommentListHelp(id) }
    }

    suspend fun getOneCommentListUnHelp(
        id: String
    ): ApiResponse<Boolean> {
        return executeHttp { mService.getOneCommentListUnHelp(id) }
    }

// 评论列表
    suspend fun getCommentList(
        sort: Int, page: Int, size: Int
    ): ApiResponse<SendCommentListBean> {
        // getCommentList and sendCommentList take the same sort, page and size and return the same
        // SendCommentListBean, yet reach different service methods. Picking the wrong one still
        // compiles.
        return executeHttp {
            mService.getCommentList(sort, page, size)
        }
    }


    suspend fun sendCommentList(
        sort: Int, page: Int, size: Int
    ): ApiResponse<SendCommentListBean> {
        return executeHttp {
            mService.sendCommentList(sort, page, size)
        }
    }

// 点赞记录
    suspend fun myGetLikeList(
        sort: Int, keyword: String, page: Int, size: Int
    ): ApiResponse<SendCommentListBean> {
        // myGetLikeList yields a SendCommentListBean, while myGetLifeLikeList below takes
        // identical arguments but yields List<LifeLikeItemBean>, so the two results need different
        // parsing.
        return executeHttp {
            mService.myGetLikeList(sort, keyword, page, size)
        }
    }


    suspend fun myGetLifeLikeList(
        sort: Int, keyword: String, page: Int, size: Int
    ): ApiResponse<List<LifeLikeItemBean>> {
        return executeHttp {
            mService.myGetLifeLikeList(sort, keyword, page, size)
        }
    }



    suspend fun getCommentNum(target: String, targetId: String): ApiResponse<String> {
        // The result arrives as a String, so any numeric use requires parsing by the caller.
        return executeHttp { mService.getCommentNum(target, targetId) }
    }


    /**
     * 我的收到的赞和喜欢的列表
     */
    suspend fun myGetFriendLikeList(
        sort: Int,
        keyword: String,
        page: Int,
        size: Int
    ): ApiResponse<List<FriendLikeBean>> {
        // Returns a plain List<FriendLikeBean>, with sort, keyword, page and size in the same
        // order as the two like-list methods above.
        return executeHttp {
            mService.myGetFriendLikeList(sort, keyword, page, size)
        }
    }

    /**
     *  我的收藏列表
     *  page  第几页
     *  size  多少条
     *  sort  排序方式
     */
    suspend fun collectList(
        page: Int,
        size: Int,
        sort: Int,
        title: String
    ): ApiResponse<CollectBean> {
        return executeHttp {
            // page, size and sort are all Ints passed by position, so collectList(20, 1, 0, "abc")
            // compiles but sends page 20 with size 1 instead of page 1 with size 20.
            mService.collectList(page, size, sort, title)
        }
    }

    /**
     * 浏览历史记录
     */
    suspend fun history(page: Int, size: Int): ApiResponse<CollectBean> {
        return executeHttp {
            // History pages come back as CollectBean, the same type collectList returns, so one
            // list adapter can read both.
            mService.history(page, size)
        }
    }

    /**
     * 删除历史记录
     */
    suspend fun deleteHistory(): ApiResponse<String> {
        return executeHttp {
            // Takes no id, unlike deleteOneHistory below, which removes a single entry by id.
            mService.deleteHistory()
        }
    }

    /**
     * 删除单个历史记录
     */
    suspend fun deleteOneHistory(id: String): ApiResponse<String> {
        return executeHttp {
            mService.deleteOneHistory(id)
        }
    }

    /**
     * 龙友会标签列表
     */
    suspend fun getLyhList(): ApiResponse<LyhLabelBean> {
        return executeHttp {
            mService.getLyhList()
        }
    }

    /**
     * 龙友会用户列表
     */
    suspend fun getLyhUserMsgList(
        labelId: String,
        page: Int,
        size: Int,
    ): ApiResponse<LyhUserMsgListBean> {
        return executeHttp {
            // This forwards to the service's getLyhUserList, a different name from this method.
            // labelId, page and size keep their order.
            mService.getLyhUserList(labelId, page, size)
        }
    }

    /**
     * 获取龙友会用户详情
     */
    suspend fun getLyhMsgDetails(userId: String): ApiResponse<LyhUserMsgDetailsBean> {
        return executeHttp {
            mService.getLyhMsgDetails(userId)
        }
    }

    /**
     * 获取留言列表
     */
    suspend fun getLyhContextList(
        type: String,
        id: String,
        page: Int,
        size: Int,
    ): ApiResponse<List<LyhSendMsgBeanItem>> {
        return executeHttp {
            // type comes before id, and both are Strings, so their order matters when calling.
            mService.getLyhContextList(type, id, page, size)
        }
    }

    /**
     * 龙友会积分，龙力值排行榜
     */
    suspend fun getLyhIntegralPage(
        name: String, page: Int,
        size: Int
    ): ApiResponse<List<LyhIntegralRankingBeanItem>> {
        return executeHttp {
            // name is the first argument, ahead of page and size.
            mService.getLyhIntegralPage(name, page, size)
        }
    }

    /**
     * 获取小程序用户信息
     */
    suspend fun appletUserinfo(): ApiResponse<AppLetUserMsg> {
        return executeHttp {
            mService.appletUserinfo()
        }
    }


    /**
     * 我的动态
     */
    suspend fun friendListData(
        sortType: String,
        page: Int,
        size: Int
    ): ApiResponse<List<PlateData>> {
        return executeHttp {
            // sortType, page and size are forwarded in order and the List<PlateData> comes back
            // unchanged.
            mService.friendListData(
                sortType,
                page,
                size
            )
        }

    }

    /**
     * 获取精选推荐
     */
    suspend fun getRecommend(): ApiResponse<List<RecommendBean>> {
        return executeHttp {
            mService.getRecommend()
        }
    }

    /**
     * 获取用户动态
     */
    suspend fun getUserFriendListData(
        userId: String,
        page: Int,
        size: Int
    ): ApiResponse<List<PlateData>> {
        return executeHttp {
            // Returns the same List<PlateData> as friendListData but is keyed by an explicit
            // userId.
            mService.getUserFriendListData(
                userId,
                page,
                size
            )
        }
    }

    /**
     * 动态点赞
     */
    suspend fun friendLike(id: String): ApiResponse<String> {
        // friendLike and friendUnLike keep no state here, so repeated taps send repeated requests.
        return executeHttp { mService.friendLike(id) }
    }

    /**
     * 动态取消点赞
     */
    suspend fun friendUnLike(id: String): ApiResponse<String> {
        return executeHttp { mService.friendUnLike(id) }
    }

    /**
     * 获取动态数据
     */
    suspend fun getFriendDetails(id: String): ApiResponse<FriendBean> {
        return executeHttp {
            mService.getFriendDetails(id)
        }
    }

    /**
     * 活动列表
     */
    suspend fun getActivityListData(
        sortType: String,
        page: Int,
        size: Int
    ): ApiResponse<AppPlate> {
        return executeHttp {
            // Returns a single AppPlate rather than a list, unlike the other paged methods that
            // take sortType, page and size.
            mService.getActivityListData(
                sortType,
                page,
                size
            )
        }
    }

    /**
     * 获取参与的活动
     */
    suspend fun getMyRegActivity(): ApiResponse<List<ActivityCenterBean>> {
        return executeHttp {
            mService.getMyRegActivity()
        }
    }

    /**
     * 获取活动详情
     */
    suspend fun getActivityDetails(id: Long): ApiResponse<ActivityDetailsBean> {
        // The id is a Long. Callers holding a String id must convert it first, and toLong() throws
        // NumberFormatException on non-numeric text before this method is reached.
        return executeHttp {
            mService.getActivityDetails(id)
        }
    }

    /**
     * 添加活动
     */
    suspend fun addActivity(param: RequestBody): ApiResponse<TaskBean> {
        return executeHttp {
            mService.addActivity(param)
        }
    }

    /**
     * 文件上传
     */
    suspend fun uploadFiles(files: List<MultipartBody.Part>): ApiResponse<List<FileResultDataBean>> {
        return executeHttp {
            // All parts go to the service in one call. An empty list is forwarded too, since
            // nothing here checks the list size.
            mService.uploadFiles(files)
        }
    }



// Suspend requests that send and fetch friend circle posts, drafts and life square content.
    suspend fun sendFriend(
        param:RequestBody
    ): ApiResponse<SendFriendPointBean?> {
        // The declared result type is SendFriendPointBean?, so its data may be null and callers
        // must handle that.
        return executeHttp { mService.sendFriend(param) }
    }
    suspend fun updateFriendCircle(
        param: RequestBody
    ): ApiResponse<String> {
        return executeHttp { mService.updateFriendCircle(param) }
    }
    suspend fun getFriendList(
        sortType:String,
        page:Int,
        size:Int
    ): ApiResponse<MutableList<PlateData>> {
        // Returns a MutableList of non-null PlateData, while getDraftsFriend below declares the
        // whole list nullable.
        return executeHttp { mService.getFriendList(sortType,page,size) }
    }
    //我的草稿
    suspend fun getDraftsFriend(
        page:Int,
        size:Int
    ): ApiResponse<MutableList<PlateData>?> {
        return executeHttp { mService.getDraftsFriend(page,size) }
    }
    //我的草稿
    suspend fun getDraftsSquare(
        page:Int,
        size:Int
    ): ApiResponse<MySendMsgBean?> {
        // Square drafts come back as MySendMsgBean, the same type getLifeSquareList returns,
        // unlike friend drafts, which come back as a PlateData list.
        return executeHttp { mService.getDraftsSquare(page,size) }
    }
    suspend fun getLife(
        id:String
    ): ApiResponse<LifeSquareBean?> {
        return executeHttp { mService.getLife(id) }
    }
    suspend fun getLifeChildTabData(
        id:String,
        code : String ,
        page:Int ,
        size:Int
    ): ApiResponse<LifeTabChildBean?> {
        return executeHttp { mService.getLifeChildTabData(id,code,page,size) }
    }
    suspend fun sendLifeSquare(
        parameter:RequestBody
    ): ApiResponse<SendCommentBean?> {
        return executeHttp { mService.sendLifeSquare(parameter) }
    }
    suspend fun updateLifeSquare(
        id:String,
        parameter:RequestBody
    ): ApiResponse<String?> {
        // The id is passed separately from the body, unlike updateFriendCircle, which sends only a
        // body.
        return executeHttp { mService.updateLifeSquare(id,parameter) }
    }
    suspend fun getLifeSquareDetails(
        id:String
    ): ApiResponse<LifeSquareDetailsBean?> {
        return executeHttp { mService.getLifeSquareDetails(id) }
    }
    suspend fun getLifeSquareList(
        page:Int,
        size:Int
    ): ApiResponse<MySendMsgBean?> {
        return executeHttp { mService.getLifeSquareList(page,size) }
    }


/**
 * Every method here is suspend, so it must be called from a coroutine. The service request runs
 * only when executeHttp invokes the lambda, and the result always comes back wrapped in
 * ApiResponse.
 */
    //删除生活广场的动态
    suspend fun deleteLifeSquareItem(id: String): ApiResponse<String> {
        return executeHttp { mService.deleteLifeSquareItem(id) }
    }

    //分享点赞
    suspend fun squareLike(id: String): ApiResponse<String> {
        // squareLike and squareUnLike form another stateless pair; the caller tracks which one
        // applies.
        return executeHttp { mService.squareLike(id) }
    }

    //取消分享点赞
    suspend fun squareUnLike(id: String): ApiResponse<String> {
        return executeHttp { mService.squareUnLike(id) }
    }

    //删除好友
    suspend fun deleteFriend(id: String): ApiResponse<String> {
        return executeHttp { mService.deleteFriend(id) }
    }

    //获取签到数据
    suspend fun getSignIn(): ApiResponse<SignInBeanItem> {
        // getSignIn reads sign-in data and clickSignIn sends a sign-in. Nothing here stops
        // clickSignIn from being sent twice.
        return executeHttp { mService.getSignIn() }
    }

    //获取常用应用列表
    suspend fun myPageInCommonUse(): ApiResponse<List<InCommonUseBeanItem>> {
        return executeHttp { mService.myPageInCommonUse() }
    }

    //签到
    suspend fun clickSignIn(): ApiResponse<String> {
        return executeHttp { mService.clickSignIn() }
    }

    //服务应用点击
    suspend fun serviceAppClick(id: String): ApiResponse<String> {
        return executeHttp { mService.serviceAppClick(id) }
    }

    //获取是否常用
    suspend fun getIsCommon(): ApiResponse<String> {
        // Takes no arguments and returns a String result.
        return executeHttp { mService.getIsCommon() }
    }

    //获取引导页
    suspend fun guidePage(): ApiResponse<AdvertisementImgBean> {
        return executeHttp { mService.guidePage() }
    }

    //检查APP更新
    suspend fun updateApp(): ApiResponse<UpdateAppBean> {
        // Takes no arguments, so any version information the request needs is not supplied by this
        // method.
        return executeHttp { mService.updateApp() }
    }

    //关注
    suspend fun followLyh(lyhId: String): ApiResponse<String> {
        // followLyh and followLyhTop further down both take a lyhId String but call different
        // service methods.
        return executeHttp { mService.followLyh(lyhId) }
    }


// Suspending requests that fetch follow, integral, task, search, label and village data
// through the API service.

    //取消关注龙友会
    suspend fun followLyhNot(lyhId: String): ApiResponse<String> =
        executeHttp { mService.followLyhNot(lyhId) }

    //关注龙友会
    suspend fun followLyhTop(lyhId: String): ApiResponse<String> =
        executeHttp { mService.followLyhTop(lyhId) }

    //关注过的龙友会列表
    suspend fun followLyhList(page: Int, size: Int): ApiResponse<List<FollowLyhBean>> =
        executeHttp { mService.followLyhList(page, size) }

    //用户积分查询
    suspend fun getUserIntegral(): ApiResponse<UserIntegral> =
        executeHttp { mService.getUserIntegral() }

    //积分介绍
    suspend fun introDescribe(): ApiResponse<IntroDescribeBean> =
        executeHttp { mService.introDescribe() }

    //积分列表
    suspend fun getIntegralList(page: Int, size: Int, type: String): ApiResponse<List<IntegralTaskBean>> =
        executeHttp { mService.getIntegralList(page, size, type) }

    //任务列表
    suspend fun getTaskList(page: Int, size: Int): ApiResponse<List<TaskBeanItem>> =
        executeHttp { mService.getTaskList(page, size) }


    //全局搜索
    suspend fun searchContent(text: String, category: String): ApiResponse<SearchBean> =
        executeHttp { mService.searchContent(text, category) }


    //热搜标签
    suspend fun hotLabel(): ApiResponse<List<HotLabel>> =
        executeHttp { mService.hotLabel() }


    //获取全部可搜索分类
    suspend fun getCategory(): ApiResponse<List<SpecifySearchBean>> =
        executeHttp { mService.getCategory() }


    //热门搜索
    suspend fun hotSearchData(): ApiResponse<List<HotSearchBean>> =
        executeHttp { mService.hotSearchData() }

    //按村获取管理数据
    suspend fun getManageData(villageId: String): ApiResponse<ManageBean> =
        executeHttp { mService.getManageData(villageId) }



    suspend fun getManageMoreData(
        id: String,
        page: Int,
        size: Int,
        villageId: String
    ): ApiResponse<Plate> {
        // villageId is the last argument, after id, page and size. All four are forwarded by
        // position.
        return executeHttp { mService.getManageMoreData(id, page, size, villageId) }
    }

    suspend fun getManageVillagesData(): ApiResponse<CityDataBean> {
        return executeHttp { mService.getManageVillagesData() }
    }

    suspend fun getMyVillagesData(): ApiResponse<MutableList<MyVillageBean>> {
        return executeHttp { mService.getMyVillagesData() }
    }

    suspend fun bindingVillagesData(villageId: String): ApiResponse<String> {
        // Binding, unbinding and switching each send one request with the villageId. No current
        // village is stored in this repository, so callers refresh their own state afterwards, for
        // example with getMyVillagesData.
        return executeHttp { mService.bindingVillagesData(villageId) }
    }

    suspend fun unBindingVillagesData(villageId: String): ApiResponse<String> {
        return executeHttp { mService.unBindingVillagesData(villageId) }
    }

    suspend fun switchVillagesData(villageId: String): ApiResponse<String> {
        return executeHttp { mService.switchVillagesData(villageId) }
    }

    suspend fun getRadioList(tagId: String = ""): ApiResponse<HearBroadcastBean> {
        // Callers may omit tagId, and the default is then forwarded as given, with no special
        // handling here.
        return executeHttp { mService.getRadioList(tagId) }
    }

    suspend fun getRadioDetails(id: String): ApiResponse<HearBroadcastBeanItem> {
        return executeHttp { mService.getRadioDetails(id) }
    }

    suspend fun getRadioTags(): ApiResponse<TagsBean> {
        return executeHttp { mService.getRadioTags() }
    }

    suspend fun getIdeaFeedData(param: RequestBody): ApiResponse<String> {
        // Sends a caller-built body and returns a String, so it behaves as a submission despite
        // starting with get.
        return executeHttp { mService.getIdeaFeedData(param) }
    }

    suspend fun getMyIdeaFeedList(page: Int, size: Int): ApiResponse<List<MySendIdeaListBean>> {
        return executeHttp { mService.getMyIdeaFeedList(page, size) }
    }


/**
 * Every method is a suspend function, so callers need a coroutine. Each one hands a single
 * getMService() call to executeHttp and returns its result. The service is not stored in a field;
 * getMService() is called inside the block each time executeHttp runs it. Parameters pass through
 * unchanged, with no checks here.
 */
    //发现详情
    suspend fun getMyIdeaFeedDetails(id: String) = executeHttp { mService.getMyIdeaFeedDetails(id) }

    //app请求求助
    suspend fun appAskForHelp(param: RequestBody) = executeHttp { mService.appAskForHelp(param) }
    //分享任务信息
    suspend fun getShareTaskMsg(code: String, targetId: Long) = executeHttp { mService.getShareTaskMsg(code, targetId) }

    //龙游码
    suspend fun getLongYouCode() = executeHttp { mService.getLongYouCode() }

    /**
     * 身份证-认证
     */
    suspend fun authentication(file: MultipartBody.Part, name: String, idCard: String) = executeHttp { mService.authentication(file, name, idCard) }


    /**
     * 实名认证-不上传文件
     */
    suspend fun realName(name: String, idCard: String) = executeHttp { mService.realName(name, idCard) }

    /**
     * 成就列表
     */
    suspend fun achievementList() = executeHttp { mService.achievementList() }
    /**
     * 成就详情
     */
    suspend fun achievementDetails() = executeHttp { mService.achievementDetails() }


    //消息列表
    suspend fun getMessageList(type: Int, page: Int, size: Int) = executeHttp { mService.getMessageList(type, page, size) }

    //是否接收推送
    suspend fun isGetPush(isPushMessage: Boolean) = executeHttp { mService.isGetPush(isPushMessage) }

    /**
     * 注销用户
     */
    suspend fun destoryUser() = executeHttp { mService.destoryUser() }



    /**
     * getVerifyOldPhone and getChangePhone each send a caller-built body. This class does not
     * require one before the other.
     */
    suspend fun getVerifyOldPhone(params: RequestBody): ApiResponse<String> {
        return executeHttp {
            mService.getVerifyOldPhone(params)
        }
    }

    suspend fun getChangePhone(params: RequestBody): ApiResponse<String> {
        return executeHttp {
            mService.getChangePhone(params)
        }
    }

    suspend fun saveEdService(listVo: String): ApiResponse<String> {
        // listVo is already a String when it arrives and is sent without any serialization here.
        return executeHttp {
            mService.saveEdService(listVo)
        }
    }

    suspend fun device(code: String): ApiResponse<String> {
        return executeHttp {
            mService.device(code)
        }
    }

    suspend fun unLogin(code: String): ApiResponse<String> {
        // Takes a code String and returns a String result.
        return executeHttp {
            mService.unLogin(code)
        }
    }

    suspend fun getVideoList(plateId: String, page: Int, size: Int): ApiResponse<List<PlateData>> {
        return executeHttp {
            // plateId, page and size are forwarded by position, and the same List<PlateData> type
            // comes back as from the other feed methods.
            mService.getVideoList(plateId, page, size)
        }
    }

    suspend fun inviteList(page: Int, size: Int): ApiResponse<List<InviteListBean>> {
        return executeHttp {
            mService.inviteList(page, size)
        }
    }

    suspend fun invite(code: String): ApiResponse<String> {
        // inviteList reads pages of invitations, while invite sends one code. Both are independent
        // requests.
        return executeHttp {
            mService.invite(code)
        }
    }

    suspend fun getHomeMoreData(id: String, page: Int, size: Int): ApiResponse<AppPlate> {
        return executeHttp {
            // Returns AppPlate, the same type as getActivityListData, keyed by a plate id plus
            // page and size.
            mService.getHomeMoreData(id, page, size)
        }
    }

    suspend fun getInfoCollect(code: String): ApiResponse<InventoryBean> {
        return executeHttp {
            // getInfoCollect and postInfoCollect take the same code, but the first returns an
            // InventoryBean and the second a String.
            mService.getInfoCollect(code)
        }
    }

    suspend fun postInfoCollect(code: String): ApiResponse<String> {
        return executeHttp {
            mService.postInfoCollect(code)
        }
    }

    suspend fun isReadMessage(id: String): ApiResponse<String> {
        // Sends one id per call, so marking several messages needs one call each.
        return executeHttp {
            mService.isReadMessage(id)
        }
    }


   /**
    *直播详情
    */
   suspend fun getLiveDetails(id:String): ApiResponse<LiveBean>{
      return executeHttp { mService.getLiveDetails(id) }
   }
   /**
    *获取直播
    */
   suspend fun getBroadcasting(id:String,page:Int,size:Int): ApiResponse<List<LiveBean>>{
      // getLiveDetails returns one LiveBean, while getBroadcasting returns a paged List<LiveBean>
      // for an id.
      return executeHttp { mService.getBroadcasting(id,page,size) }
   }

   /**
    *邀请别人看二维码
    */
   suspend fun qrcodeMessage(url:String): ApiResponse<QrcodeUrlBean>{
      // The url is forwarded as given and a QrcodeUrlBean comes back.
      return executeHttp { mService.qrcodeMessage(url) }
   }
   /**
    * 标签详情信息
    */
   suspend fun getByLabel(labelId:String,page:Int,size:Int): ApiResponse<List<PlateData>>{
      return executeHttp { mService.getByLabel(labelId,page,size) }
   }
   /**
    *微信sdk开关
    */
   suspend fun getApiJsSdkMsg(): ApiResponse<Any>{
      // The data type is Any, so callers must check or cast the result themselves, because no
      // typed parsing happens here.
      return executeHttp { mService.getApiJsSdkMsg() }
   }
   /**
    *获取文章社交数量
    */
   suspend fun getArticleLikeReading(id:String): ApiResponse<Any>{
      // Also typed as Any. A wrong cast in the caller fails at runtime rather than at compile
      // time.
      return executeHttp { mService.getArticleLikeReading(id) }
   }
   /**
    *获取话题弹窗
    */
   suspend fun getHuaTiMsg(topic:String,page:Int,size:Int): ApiResponse<List<PlateData>>{
      return executeHttp { mService.getHuaTiMsg(topic,page,size) }
   }

   /**
    *获取支付开关
    */
   suspend fun getAlipayMsg(entryPoint:Int): ApiResponse<MyRightBtnBean>{
      // entryPoint is an Int forwarded unchanged and a MyRightBtnBean comes back.
      return executeHttp { mService.getAlipayMsg(entryPoint) }
   }
   /**
    *记录点位
    */
   suspend fun reportingPosition(userPosition: RequestBody): ApiResponse<String>{
      // The position body is built by the caller, and its result is a String.
      return executeHttp { mService.reportingPosition(userPosition) }
   }

   /**
    * 获取我的爆料
    */
   suspend fun myExplosive(keyword:String,page:Int,size:Int): ApiResponse<List<ExplosiveBean>>{
      // myExplosive returns a paged list, and myExplosiveDetails below returns one ExplosiveBean,
      // the same element type.
      return executeHttp { mService.myExplosive(keyword,page,size) }
   }
   /**
    * 我的爆料详情
    */
   suspend fun myExplosiveDetails(id:String): ApiResponse<ExplosiveBean>{
      return executeHttp { mService.myExplosiveDetails(id) }
   }

}
