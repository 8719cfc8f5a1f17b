/*
 * Declares the backend calls for Retrofit, which builds the implementation at run time from these
 * annotations. Each suspend function sends its request when called from a coroutine and resumes
 * with the body decoded into ApiResponse, whose data type is the generic argument; an HTTP error
 * status raises HttpException instead of returning. Query arguments are rendered as text and
 * appended to the URL in declaration order, Body arguments are sent exactly as the caller built
 * them, and Part arguments go out as ready-made multipart parts. The interface holds no state: the
 * base URL and the converter that decodes ApiResponse come from the Retrofit instance that creates
 * it.
 */
package com.veldazo.longyou.network.api

import com.veldazo.longyou.bean.ActivityCenterBean
import com.veldazo.longyou.bean.ActivityDetailsBean
import com.veldazo.longyou.bean.AdvertisementImgBean
import com.veldazo.longyou.bean.AppPlate
import com.veldazo.longyou.bean.AppTab
import com.veldazo.longyou.bean.CaptchaBean
import com.veldazo.longyou.bean.CityDataBean
import com.veldazo.longyou.bean.ExplosiveBean
import com.veldazo.longyou.bean.FileResultDataBean
import com.veldazo.longyou.bean.FollowLyhBean
import com.veldazo.longyou.bean.FriendBean
import com.veldazo.longyou.bean.FriendLikeBean
import com.veldazo.longyou.bean.HearBroadcastBean
import com.veldazo.longyou.bean.HearBroadcastBeanItem
import com.veldazo.longyou.bean.HomeData
import com.veldazo.longyou.bean.HotLabel
import com.veldazo.longyou.bean.HotSearchBean
import com.veldazo.longyou.bean.InCommonUseBeanItem
import com.veldazo.longyou.bean.IntegralTaskBean
import com.veldazo.longyou.bean.IntroDescribeBean
import com.veldazo.longyou.bean.InventoryBean
import com.veldazo.longyou.bean.InviteListBean
import com.veldazo.longyou.bean.LifeLikeItemBean
import com.veldazo.longyou.bean.LifeSquareBean
import com.veldazo.longyou.bean.LifeSquareDetailsBean
import com.veldazo.longyou.bean.LifeTabChildBean
import com.veldazo.longyou.bean.LiveBean
import com.veldazo.longyou.bean.LoginBean
import com.veldazo.longyou.bean.LongYouCodeBean
import com.veldazo.longyou.bean.LyhIntegralRankingBeanItem
import com.veldazo.longyou.bean.LyhLabelBean
import com.veldazo.longyou.bean.LyhSendMsgBeanItem
import com.veldazo.longyou.bean.LyhUserMsgDetailsBean
import com.veldazo.longyou.bean.LyhUserMsgListBean
import com.veldazo.longyou.bean.ManageBean
import com.veldazo.longyou.bean.MessageBean
import com.veldazo.longyou.bean.MyRightBtnBean
import com.veldazo.longyou.bean.MySendIdeaListBean
import com.veldazo.longyou.bean.MySendMsgBean
import com.veldazo.longyou.bean.MyVillageBean
import com.veldazo.longyou.bean.NewsCommentListBean
import com.veldazo.longyou.bean.NewsData
import com.veldazo.longyou.bean.Plate
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.bean.QrcodeUrlBean
import com.veldazo.longyou.bean.RecommendBean
import com.veldazo.longyou.bean.SearchBean
import com.veldazo.longyou.bean.SendCommentBean
import com.veldazo.longyou.bean.SendCommentListBean
import com.veldazo.longyou.bean.SendFriendPointBean
import com.veldazo.longyou.bean.ShareTaskBean
import com.veldazo.longyou.bean.SignInBeanItem
import com.veldazo.longyou.bean.SpecifySearchBean
import com.veldazo.longyou.bean.TagsBean
import com.veldazo.longyou.bean.TaskBean
import com.veldazo.longyou.bean.TaskBeanItem
import com.veldazo.longyou.bean.UpdateAppBean
import com.veldazo.longyou.bean.UserAreaBean
import com.veldazo.longyou.bean.UserIntegral
import com.veldazo.longyou.bean.UserMessageBean
import com.veldazo.longyou.ui.activity.applet.AppLetUserMsg
import com.veldazo.longyou.ui.activity.my_achieve.AchieveBean
import com.veldazo.longyou.ui.activity.my_collect.CollectBean
import com.veldazo.longyou.network.entity.ApiResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The backend's endpoints, one per call of NetSendRepository; each path is api/ plus the method
 * name. Calls that send a body or files are POST (the JSON body, or the multipart parts as the
 * callers build them), the others GET with their arguments as query parameters. Every answer is
 * the {code, msg, data} envelope.
 */
interface ApiService {

    /**
     * For example, phone 123 and type login give api/getCode?phone=123&type=login.
     */
    @GET("api/getCode")
    suspend fun getCode(@Query("phone") phone: String, @Query("type") type: String): ApiResponse<CaptchaBean>

    /**
     * The body is sent as the caller built it, so its content type and fields are decided by the
     * caller, not here.
     */
    @POST("api/login")
    suspend fun login(@Body tokenParameter: RequestBody): ApiResponse<LoginBean>

    /**
     * Decodes to the same LoginBean as login, so one handler can take either answer.
     */
    @POST("api/wxBindingPhone")
    suspend fun wxBindingPhone(@Body tokenParameter: RequestBody): ApiResponse<LoginBean>

    @POST("api/loginCaptcha")
    suspend fun loginCaptcha(@Body gCaptchaDto: RequestBody): ApiResponse<String>

    @POST("api/setPassWord")
    suspend fun setPassWord(@Body params: RequestBody): ApiResponse<String>

    /**
     * Unlike the POST login calls, the code travels in the URL query; success data is a LoginBean
     * like login's.
     */
    @GET("api/checkCode")
    suspend fun checkCode(@Query("phone") phone: String, @Query("code") code: String): ApiResponse<LoginBean>

    @POST("api/forGetPwd")
    suspend fun forGetPwd(@Body params: RequestBody): ApiResponse<String>

    @POST("api/updatePassword")
    suspend fun updatePassword(@Body params: RequestBody): ApiResponse<String>

    @GET("api/getUserMessage")
    suspend fun getUserMessage(): ApiResponse<UserMessageBean>

    /**
     * Same result type as getUserMessage but a separate path, so the two answers can differ on the
     * server side without changing this type.
     */
    @GET("api/getUserMessageJSSDK")
    suspend fun getUserMessageJSSDK(): ApiResponse<UserMessageBean>

    @GET("api/getUserArea")
    suspend fun getUserArea(): ApiResponse<UserAreaBean>

    @POST("api/updateUserMessage")
    suspend fun updateUserMessage(@Body params: RequestBody): ApiResponse<String>

    @GET("api/getHomeNavbar")
    suspend fun getHomeNavbar(): ApiResponse<HomeData>

    @GET("api/getHomePageData")
    suspend fun getHomePageData(): ApiResponse<HomeData>

    /**
     * For example, id 7 and type 2 give api/getTabData?id=7&type=2.
     */
    @GET("api/getTabData")
    suspend fun getTabData(@Query("id") id: String, @Query("type") type: String): ApiResponse<AppTab>

    @GET("api/getNewsDetails")
    suspend fun getNewsDetails(@Query("id") id: String): ApiResponse<NewsData>

    /**
     * newsClickHelp and newsUnClickHelp are separate GETs that each carry only the id; the same
     * pairing holds for liveLike, newsCollect, friendLike and squareLike.
     */
    @GET("api/newsClickHelp")
    suspend fun newsClickHelp(@Query("id") id: String): ApiResponse<String>

    @GET("api/newsUnClickHelp")
    suspend fun newsUnClickHelp(@Query("id") id: String): ApiResponse<String>

    @GET("api/liveLike")
    suspend fun liveLike(@Query("id") id: String): ApiResponse<String>

    @GET("api/liveLikeNot")
    suspend fun liveLikeNot(@Query("id") id: String): ApiResponse<String>

    @GET("api/newsCollect")
    suspend fun newsCollect(@Query("id") id: String): ApiResponse<String>

    @GET("api/newsUnCollect")
    suspend fun newsUnCollect(@Query("id") id: String): ApiResponse<String>

    /**
     * Adding a collection sends a POST body, while appUnCollect removes one with only an id in the
     * query.
     */
    @POST("api/appCollect")
    suspend fun appCollect(@Body params: RequestBody): ApiResponse<String>

    @GET("api/appUnCollect")
    suspend fun appUnCollect(@Query("id") id: String): ApiResponse<String>

    /**
     * Answers with a SendCommentBean rather than a plain String, so the caller gets an object back
     * from the post.
     */
    @POST("api/sendNewsComment")
    suspend fun sendNewsComment(@Body params: RequestBody): ApiResponse<SendCommentBean>

    @GET("api/deleteComment")
    suspend fun deleteComment(@Query("id") id: String): ApiResponse<String>

    /**
     * targetId is a Long here while getCommentNum takes it as a String; both end up as the same
     * decimal text in the URL, e.g. targetId=42.
     */
    @GET("api/getOneCommentList")
    suspend fun getOneCommentList(@Query("target") target: String, @Query("targetId") targetId: Long, @Query("page") page: Int, @Query("size") size: Int): ApiResponse<NewsCommentListBean>

    /**
     * id is nullable: when it is null Retrofit leaves the id parameter out of the URL instead of
     * sending an empty value.
     */
    @GET("api/getTwoCommentList")
    suspend fun getTwoCommentList(@Query("id") id: String?): ApiResponse<NewsCommentListBean>

    /**
     * data decodes as Boolean, unlike the String answers of the other like and unlike calls.
     */
    @GET("api/getOneCommentListHelp")
    suspend fun getOneCommentListHelp(@Query("id") id: String): ApiResponse<Boolean>

    @GET("api/getOneCommentListUnHelp")
    suspend fun getOneCommentListUnHelp(@Query("id") id: String): ApiResponse<Boolean>

    /**
     * For example, sort 1, page 2 and size 10 give api/getCommentList?sort=1&page=2&size=10;
     * sendCommentList takes the same three.
     */
    @GET("api/getCommentList")
    suspend fun getCommentList(@Query("sort") sort: Int, @Query("page") page: Int, @Query("size") size: Int): ApiResponse<SendCommentListBean>

    @GET("api/sendCommentList")
    suspend fun sendCommentList(@Query("sort") sort: Int, @Query("page") page: Int, @Query("size") size: Int): ApiResponse<SendCommentListBean>

    /**
     * keyword is a non-null String, so a caller with no search text still has to pass one.
     */
    @GET("api/myGetLikeList")
    suspend fun myGetLikeList(@Query("sort") sort: Int, @Query("keyword") keyword: String, @Query("page") page: Int, @Query("size") size: Int): ApiResponse<SendCommentListBean>

    /**
     * Same parameters as myGetLikeList, but data is a plain list of LifeLikeItemBean rather than a
     * SendCommentListBean.
     */
    @GET("api/myGetLifeLikeList")
    suspend fun myGetLifeLikeList(@Query("sort") sort: Int, @Query("keyword") keyword: String, @Query("page") page: Int, @Query("size") size: Int): ApiResponse<List<LifeLikeItemBean>>

    @GET("api/getCommentNum")
    suspend fun getCommentNum(@Query("target") target: String, @Query("targetId") targetId: String): ApiResponse<String>

    @GET("api/myGetFriendLikeList")
    suspend fun myGetFriendLikeList(@Query("sort") sort: Int, @Query("keyword") keyword: String, @Query("page") page: Int, @Query("size") size: Int): ApiResponse<List<FriendLikeBean>>

    /**
     * Parameters run page, size, sort, title, which is also their order in the URL, unlike the
     * sort-first comment lists.
     */
    @GET("api/collectList")
    suspend fun collectList(@Query("page") page: Int, @Query("size") size: Int, @Query("sort") sort: Int, @Query("title") title: String): ApiResponse<CollectBean>

    @GET("api/history")
    suspend fun history(@Query("page") page: Int, @Query("size") size: Int): ApiResponse<CollectBean>

    @GET("api/deleteHistory")
    suspend fun deleteHistory(): ApiResponse<String>

    /**
     * deleteHistory takes no arguments, while this call names one entry by id.
     */
    @GET("api/deleteOneHistory")
    suspend fun deleteOneHistory(@Query("id") id: String): ApiResponse<String>

    @GET("api/getLyhList")
    suspend fun getLyhList(): ApiResponse<LyhLabelBean>

    @GET("api/getLyhUserList")
    suspend fun getLyhUserList(@Query("labelId") labelId: String, @Query("page") page: Int, @Query("size") size: Int): ApiResponse<LyhUserMsgListBean>

    @GET("api/getLyhMsgDetails")
    suspend fun getLyhMsgDetails(@Query("userId") userId: String): ApiResponse<LyhUserMsgDetailsBean>

    @GET("api/getLyhContextList")
    suspend fun getLyhContextList(@Query("type") type: String, @Query("id") id: String, @Query("page") page: Int, @Query("size") size: Int): ApiResponse<List<LyhSendMsgBeanItem>>

    /**
     * name is sent as a query value next to the paging pair.
     */
    @GET("api/getLyhIntegralPage")
    suspend fun getLyhIntegralPage(@Query("name") name: String, @Query("page") page: Int, @Query("size") size: Int): ApiResponse<List<LyhIntegralRankingBeanItem>>

    @GET("api/appletUserinfo")
    suspend fun appletUserinfo(): ApiResponse<AppLetUserMsg>

    /**
     * sortType is a String here, while the comment lists take sort as an Int.
     */
    @GET("api/friendListData")
    suspend fun friendListData(@Query("sortType") sortType: String, @Query("page") page: Int, @Query("size") size: Int): ApiResponse<List<PlateData>>

    @GET("api/getRecommend")
    suspend fun getRecommend(): ApiResponse<List<RecommendBean>>

    @GET("api/getUserFriendListData")
    suspend fun getUserFriendListData(@Query("userId") userId: String, @Query("page") page: Int, @Query("size") size: Int): ApiResponse<List<PlateData>>

    @GET("api/friendLike")
    suspend fun friendLike(@Query("id") id: String): ApiResponse<String>

    @GET("api/friendUnLike")
    suspend fun friendUnLike(@Query("id") id: String): ApiResponse<String>

    @GET("api/getFriendDetails")
    suspend fun getFriendDetails(@Query("id") id: String): ApiResponse<FriendBean>

    @GET("api/getActivityListData")
    suspend fun getActivityListData(@Query("sortType") sortType: String, @Query("page") page: Int, @Query("size") size: Int): ApiResponse<AppPlate>

    @GET("api/getMyRegActivity")
    suspend fun getMyRegActivity(): ApiResponse<List<ActivityCenterBean>>

    /**
     * id is a Long here, where most detail calls take a String.
     */
    @GET("api/getActivityDetails")
    suspend fun getActivityDetails(@Query("id") id: Long): ApiResponse<ActivityDetailsBean>

    @POST("api/addActivity")
    suspend fun addActivity(@Body param: RequestBody): ApiResponse<TaskBean>

    /**
     * Each element of files becomes one part of a single multipart request; the annotation carries
     * no name because each MultipartBody.Part brings its own headers.
     */
    @Multipart
    @POST("api/uploadFiles")
    suspend fun uploadFiles(@Part files: List<MultipartBody.Part>): ApiResponse<List<FileResultDataBean>>

    /**
     * The nullable type argument lets data decode as null, and callers see that in the type.
     */
    @POST("api/sendFriend")
    suspend fun sendFriend(@Body param: RequestBody): ApiResponse<SendFriendPointBean?>

    @POST("api/updateFriendCircle")
    suspend fun updateFriendCircle(@Body param: RequestBody): ApiResponse<String>

    /**
     * MutableList lets callers change the decoded list in place; getDraftsFriend also allows the
     * whole list to be null.
     */
    @GET("api/getFriendList")
    suspend fun getFriendList(@Query("sortType") sortType: String, @Query("page") page: Int, @Query("size") size: Int): ApiResponse<MutableList<PlateData>>

    @GET("api/getDraftsFriend")
    suspend fun getDraftsFriend(@Query("page") page: Int, @Query("size") size: Int): ApiResponse<MutableList<PlateData>?>

    /**
     * Drafts of this kind decode into a nullable MySendMsgBean, the same type as
     * getLifeSquareList.
     */
    @GET("api/getDraftsSquare")
    suspend fun getDraftsSquare(@Query("page") page: Int, @Query("size") size: Int): ApiResponse<MySendMsgBean?>

    @GET("api/getLife")
    suspend fun getLife(@Query("id") id: String): ApiResponse<LifeSquareBean?>

    @GET("api/getLifeChildTabData")
    suspend fun getLifeChildTabData(@Query("id") id: String, @Query("code") code: String, @Query("page") page: Int, @Query("size") size: Int): ApiResponse<LifeTabChildBean?>

    @POST("api/sendLifeSquare")
    suspend fun sendLifeSquare(@Body parameter: RequestBody): ApiResponse<SendCommentBean?>

    /**
     * Mixes a query id with a body: the id goes in the URL, the fields in the body, e.g.
     * api/updateLifeSquare?id=5.
     */
    @POST("api/updateLifeSquare")
    suspend fun updateLifeSquare(@Query("id") id: String, @Body parameter: RequestBody): ApiResponse<String?>

    @GET("api/getLifeSquareDetails")
    suspend fun getLifeSquareDetails(@Query("id") id: String): ApiResponse<LifeSquareDetailsBean?>

    @GET("api/getLifeSquareList")
    suspend fun getLifeSquareList(@Query("page") page: Int, @Query("size") size: Int): ApiResponse<MySendMsgBean?>

    @GET("api/deleteLifeSquareItem")
    suspend fun deleteLifeSquareItem(@Query("id") id: String): ApiResponse<String>

    @GET("api/squareLike")
    suspend fun squareLike(@Query("id") id: String): ApiResponse<String>

    @GET("api/squareUnLike")
    suspend fun squareUnLike(@Query("id") id: String): ApiResponse<String>

    @GET("api/deleteFriend")
    suspend fun deleteFriend(@Query("id") id: String): ApiResponse<String>

    /**
     * getSignIn reads the state with no arguments; clickSignIn below also takes none.
     */
    @GET("api/getSignIn")
    suspend fun getSignIn(): ApiResponse<SignInBeanItem>

    @GET("api/myPageInCommonUse")
    suspend fun myPageInCommonUse(): ApiResponse<List<InCommonUseBeanItem>>

    @GET("api/clickSignIn")
    suspend fun clickSignIn(): ApiResponse<String>

    @GET("api/serviceAppClick")
    suspend fun serviceAppClick(@Query("id") id: String): ApiResponse<String>

    @GET("api/getIsCommon")
    suspend fun getIsCommon(): ApiResponse<String>

    @GET("api/guidePage")
    suspend fun guidePage(): ApiResponse<AdvertisementImgBean>

    @GET("api/updateApp")
    suspend fun updateApp(): ApiResponse<UpdateAppBean>

    /**
     * The follow calls below take the same lyhId query value; followLyhList pages with page and
     * size instead.
     */
    @GET("api/followLyh")
    suspend fun followLyh(@Query("lyhId") lyhId: String): ApiResponse<String>

    @GET("api/followLyhNot")
    suspend fun followLyhNot(@Query("lyhId") lyhId: String): ApiResponse<String>

    @GET("api/followLyhTop")
    suspend fun followLyhTop(@Query("lyhId") lyhId: String): ApiResponse<String>

    @GET("api/followLyhList")
    suspend fun followLyhList(@Query("page") page: Int, @Query("size") size: Int): ApiResponse<List<FollowLyhBean>>

    @GET("api/getUserIntegral")
    suspend fun getUserIntegral(): ApiResponse<UserIntegral>

    @GET("api/introDescribe")
    suspend fun introDescribe(): ApiResponse<IntroDescribeBean>

    /**
     * Parameters run page, size, type, so page 1, size 20 and type a give ?page=1&size=20&type=a.
     */
    @GET("api/getIntegralList")
    suspend fun getIntegralList(@Query("page") page: Int, @Query("size") size: Int, @Query("type") type: String): ApiResponse<List<IntegralTaskBean>>

    @GET("api/getTaskList")
    suspend fun getTaskList(@Query("page") page: Int, @Query("size") size: Int): ApiResponse<List<TaskBeanItem>>

    /**
     * For example, text tea and category 1 give api/searchContent?text=tea&category=1.
     */
    @GET("api/searchContent")
    suspend fun searchContent(@Query("text") text: String, @Query("category") category: String): ApiResponse<SearchBean>

    @GET("api/hotLabel")
    suspend fun hotLabel(): ApiResponse<List<HotLabel>>

    @GET("api/getCategory")
    suspend fun getCategory(): ApiResponse<List<SpecifySearchBean>>

    @GET("api/hotSearchData")
    suspend fun hotSearchData(): ApiResponse<List<HotSearchBean>>

    @GET("api/getManageData")
    suspend fun getManageData(@Query("villageId") villageId: String): ApiResponse<ManageBean>

    /**
     * Takes the same villageId as getManageData, next to the id and paging values.
     */
    @GET("api/getManageMoreData")
    suspend fun getManageMoreData(@Query("id") id: String, @Query("page") page: Int, @Query("size") size: Int, @Query("villageId") villageId: String): ApiResponse<Plate>

    @GET("api/getManageVillagesData")
    suspend fun getManageVillagesData(): ApiResponse<CityDataBean>

    /**
     * MutableList, like getFriendList, so the decoded list can be changed in place.
     */
    @GET("api/getMyVillagesData")
    suspend fun getMyVillagesData(): ApiResponse<MutableList<MyVillageBean>>

    /**
     * bindingVillagesData, unBindingVillagesData and switchVillagesData each send only villageId
     * and answer with a String.
     */
    @GET("api/bindingVillagesData")
    suspend fun bindingVillagesData(@Query("villageId") villageId: String): ApiResponse<String>

    @GET("api/unBindingVillagesData")
    suspend fun unBindingVillagesData(@Query("villageId") villageId: String): ApiResponse<String>

    @GET("api/switchVillagesData")
    suspend fun switchVillagesData(@Query("villageId") villageId: String): ApiResponse<String>

    @GET("api/getRadioList")
    suspend fun getRadioList(@Query("tagId") tagId: String): ApiResponse<HearBroadcastBean>

    @GET("api/getRadioDetails")
    suspend fun getRadioDetails(@Query("id") id: String): ApiResponse<HearBroadcastBeanItem>

    @GET("api/getRadioTags")
    suspend fun getRadioTags(): ApiResponse<TagsBean>

    /**
     * Although the name starts with get, this is a POST that carries the caller's body.
     */
    @POST("api/getIdeaFeedData")
    suspend fun getIdeaFeedData(@Body param: RequestBody): ApiResponse<String>

    @GET("api/getMyIdeaFeedList")
    suspend fun getMyIdeaFeedList(@Query("page") page: Int, @Query("size") size: Int): ApiResponse<List<MySendIdeaListBean>>

    @GET("api/getMyIdeaFeedDetails")
    suspend fun getMyIdeaFeedDetails(@Query("id") id: String): ApiResponse<MySendIdeaListBean>

    @POST("api/appAskForHelp")
    suspend fun appAskForHelp(@Body param: RequestBody): ApiResponse<String>

    /**
     * targetId is a Long here too, as in getOneCommentList.
     */
    @GET("api/getShareTaskMsg")
    suspend fun getShareTaskMsg(@Query("code") code: String, @Query("targetId") targetId: Long): ApiResponse<ShareTaskBean>

    @GET("api/getLongYouCode")
    suspend fun getLongYouCode(): ApiResponse<LongYouCodeBean>

    /**
     * name and idCard are query values, so they travel in the URL and not as parts of the
     * multipart body; only file is a part.
     */
    @Multipart
    @POST("api/authentication")
    suspend fun authentication(@Part file: MultipartBody.Part, @Query("name") name: String, @Query("idCard") idCard: String): ApiResponse<String>

    /**
     * Takes the same two values as authentication but no file, as a plain GET.
     */
    @GET("api/realName")
    suspend fun realName(@Query("name") name: String, @Query("idCard") idCard: String): ApiResponse<String>

    @GET("api/achievementList")
    suspend fun achievementList(): ApiResponse<AchieveBean>

    /**
     * Any gives no target type, so the shape of data is whatever the converter produces for it.
     */
    @GET("api/achievementDetails")
    suspend fun achievementDetails(): ApiResponse<Any>

    @GET("api/getMessageList")
    suspend fun getMessageList(@Query("type") type: Int, @Query("page") page: Int, @Query("size") size: Int): ApiResponse<List<MessageBean>>

    /**
     * The Boolean is sent as text, so isGetPush(true) gives api/isGetPush?isPushMessage=true.
     */
    @GET("api/isGetPush")
    suspend fun isGetPush(@Query("isPushMessage") isPushMessage: Boolean): ApiResponse<String>

    @GET("api/destoryUser")
    suspend fun destoryUser(): ApiResponse<String>

    /**
     * getVerifyOldPhone and getChangePhone each send a caller-built body and answer with a String.
     */
    @POST("api/getVerifyOldPhone")
    suspend fun getVerifyOldPhone(@Body params: RequestBody): ApiResponse<String>

    @POST("api/getChangePhone")
    suspend fun getChangePhone(@Body params: RequestBody): ApiResponse<String>

    /**
     * listVo is a single String, so a list has to be turned into text by the caller; Retrofit then
     * URL-encodes it as one value.
     */
    @GET("api/saveEdService")
    suspend fun saveEdService(@Query("listVo") listVo: String): ApiResponse<String>

    @GET("api/device")
    suspend fun device(@Query("code") code: String): ApiResponse<String>

    @GET("api/unLogin")
    suspend fun unLogin(@Query("code") code: String): ApiResponse<String>

    /**
     * Decodes the same PlateData list as friendListData and getByLabel, here selected by plateId.
     */
    @GET("api/getVideoList")
    suspend fun getVideoList(@Query("plateId") plateId: String, @Query("page") page: Int, @Query("size") size: Int): ApiResponse<List<PlateData>>

    @GET("api/inviteList")
    suspend fun inviteList(@Query("page") page: Int, @Query("size") size: Int): ApiResponse<List<InviteListBean>>

    @GET("api/invite")
    suspend fun invite(@Query("code") code: String): ApiResponse<String>

    /**
     * Returns AppPlate, the same type as getActivityListData.
     */
    @GET("api/getHomeMoreData")
    suspend fun getHomeMoreData(@Query("id") id: String, @Query("page") page: Int, @Query("size") size: Int): ApiResponse<AppPlate>

    /**
     * getInfoCollect and postInfoCollect both GET with one code value; only the first decodes into
     * an InventoryBean.
     */
    @GET("api/getInfoCollect")
    suspend fun getInfoCollect(@Query("code") code: String): ApiResponse<InventoryBean>

    @GET("api/postInfoCollect")
    suspend fun postInfoCollect(@Query("code") code: String): ApiResponse<String>

    @GET("api/isReadMessage")
    suspend fun isReadMessage(@Query("id") id: String): ApiResponse<String>

    @GET("api/getLiveDetails")
    suspend fun getLiveDetails(@Query("id") id: String): ApiResponse<LiveBean>

    /**
     * Answers with a page of LiveBean, the type getLiveDetails returns one of.
     */
    @GET("api/getBroadcasting")
    suspend fun getBroadcasting(@Query("id") id: String, @Query("page") page: Int, @Query("size") size: Int): ApiResponse<List<LiveBean>>

    /**
     * The url is sent as one encoded query value, so characters such as & inside it do not split
     * it into extra parameters.
     */
    @GET("api/qrcodeMessage")
    suspend fun qrcodeMessage(@Query("url") url: String): ApiResponse<QrcodeUrlBean>

    @GET("api/getByLabel")
    suspend fun getByLabel(@Query("labelId") labelId: String, @Query("page") page: Int, @Query("size") size: Int): ApiResponse<List<PlateData>>

    @GET("api/getApiJsSdkMsg")
    suspend fun getApiJsSdkMsg(): ApiResponse<Any>

    @GET("api/getArticleLikeReading")
    suspend fun getArticleLikeReading(@Query("id") id: String): ApiResponse<Any>

    @GET("api/getHuaTiMsg")
    suspend fun getHuaTiMsg(@Query("topic") topic: String, @Query("page") page: Int, @Query("size") size: Int): ApiResponse<List<PlateData>>

    /**
     * For example, entryPoint 2 gives api/getAlipayMsg?entryPoint=2; data decodes into
     * MyRightBtnBean.
     */
    @GET("api/getAlipayMsg")
    suspend fun getAlipayMsg(@Query("entryPoint") entryPoint: Int): ApiResponse<MyRightBtnBean>

    /**
     * The position goes in a POST body, not in the query.
     */
    @POST("api/reportingPosition")
    suspend fun reportingPosition(@Body userPosition: RequestBody): ApiResponse<String>

    /**
     * Pages by keyword, page and size; myExplosiveDetails below returns a single ExplosiveBean for
     * an id.
     */
    @GET("api/myExplosive")
    suspend fun myExplosive(@Query("keyword") keyword: String, @Query("page") page: Int, @Query("size") size: Int): ApiResponse<List<ExplosiveBean>>

    @GET("api/myExplosiveDetails")
    suspend fun myExplosiveDetails(@Query("id") id: String): ApiResponse<ExplosiveBean>
}
