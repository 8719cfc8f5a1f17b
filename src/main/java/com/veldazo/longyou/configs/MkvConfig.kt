package com.veldazo.longyou.configs

import com.tencent.mmkv.MMKV

//初始化mkv
class MkvConfig {
    /**
     * Everything here is a process-wide static built when the companion object is first touched.
     * The MMKV stores are opened in that same initializer, so MMKV must already be initialized
     * before any member of MkvConfig is read, or the first access throws. The plain vars and maps
     * live only in this process's memory. They reset to their defaults when the process restarts
     * and are not shared with other processes. Access to them is not synchronized.
     */
    companion object {
        //--------------------------------------------------------开屏广告设置
        var isPlay = false//是否播放开屏视频

        //--------------------------------------------------------接口地址设置---------------------------------------------------------
        var BASE_URL = "https://api.county.example"
        /** The digital newspaper's host (the top menu's "看报纸"); a setting, so a run can point it elsewhere. */
        var PAPER_HOST = "http://203.0.113.10"
        /** The weather page's host (the top bar's weather button); a setting, so a run can point it elsewhere. */
        var weatherHost = "https://smart.zj121.com"
        /**
         * This store, like the other MMKV stores here, is opened in MULTI_PROCESS_MODE, so writes
         * made in one process of the app are visible to the others. BASE_URL above is a plain
         * in-memory var, so assigning it changes nothing on disk and is not seen by other
         * processes.
         */
        var httpAddress: MMKV = MMKV.mmkvWithID("httpMsg", MMKV.MULTI_PROCESS_MODE)

        //--------------------------------------------------------appbj配置缓存mmkv设定
        //微信的appId
        var wxAppId = "YOUR_WX_APP_ID"

        //---------mkv
        //app基本信息
        var appBjStatus: MMKV = MMKV.mmkvWithID("bjStatus", MMKV.MULTI_PROCESS_MODE)

        //--------------------------------------------------------登录页获取的信息缓存mmkv设定
        //为了得到用户登录的信息
        var loginMsg: MMKV = MMKV.mmkvWithID("loginMessage", MMKV.MULTI_PROCESS_MODE)

        //存一些服务页面的内容有无未读
        //------mkv
        var serviceSetMsg: MMKV = MMKV.mmkvWithID("serviceSet", MMKV.MULTI_PROCESS_MODE)

        //------------------------------------------------------第一次显示引导页
        //记录是否首次打开软件
        var isFirstShowPage: MMKV = MMKV.mmkvWithID("firstPage", MMKV.MULTI_PROCESS_MODE)


        //------------------------------------------------------获取app主题色的缓存
        //接口数据存放区域 -------------------------mkv->appColor
        var appColor: MMKV = MMKV.mmkvWithID("appColor", MMKV.MULTI_PROCESS_MODE)


        //------------------------------------------------------关爱模式设置
        //为了得到用户是否手动开启关爱模式
        //---------------------------------------------------mkv->isStartElder
        var isStartElder: MMKV = MMKV.mmkvWithID("isStartElder", MMKV.MULTI_PROCESS_MODE)


        //-----------------------------------------------------更多列表字体设置
        //为了得到用户字体设置
        //---------------------------------------mkv->setFontSize
        var setFontSize: MMKV = MMKV.mmkvWithID("setFontSize", MMKV.MULTI_PROCESS_MODE)


        //------------------------------------------------------识别设备
        //设备唯一码
        //----------------------------mkv->androidId
        var androidId: MMKV = MMKV.mmkvWithID("androidId", MMKV.MULTI_PROCESS_MODE)


        //存放公共的变量-----------------------------------------------------------------------------
        //底部导航栏内容设置
        var bottomNavbarTitle: String = "媒体"

        //搜索标题
        var searchTitle: String = "媒体"


        //服务应用是否需要刷新
        var serviceAppRefresh: Boolean = true


        /**
         * 底部文字信息，内容
         */
        var bottomNavbarTitleCode: String = "media"


        //首页tab是否已开始
        var tabIsStart: Boolean = false


        //首页tab底部导航栏内容设置------地方区域
        var tabName: String = ""


        //首页服务的切换内容设置---媒体
        var homeBottomCode: String = ""


        //首页服务的切换内容设置---媒体
        var barMediumId: String = ""


        //首页服务的切换内容设置---服务
        var barServiceId: String = ""


        //是否开启网络播放视频
        //is4GPlay publicVp
        var is4GPlayVpVideo = false

        //是否开启网络播放视频
        //is4GPlay publicLive
        var is4GPlayLiveVideo = false

        //是否开启网络播放视频
        //is4GPlay publicFriend
        var is4GPlayFriendVideo = false

        //设备注册成功后的设备码
        var deviceCode = ""

        //是否开启网络播放视频
        //is4GPlay  publicNews
        var is4GPlayNewsVideo = false

        //------------------------------------------------------push
        var isPushMsg = false //是否打开app push成功了


        //判断服务是否在工作时间
        var isServiceTime = false


        //------------------------------------------------------RSA密钥设置
        val RSAKeyCode =
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCCeJLQEZU+0rNHdBfoH0azkk0YVgs0E3qp0lOZV4+6snYBJhouPuTQN53snVpbDPHMG81TbsYfaZ7QeAfI8345sVWM2Rukww6IeDVTXsYcqk4md1LEwSzDcak8wxJ4eKOiO8+l0CCk003RVL/KRSnxl/90PNBCgqxvs/nR9Hx7mQIDAQAB"

        //------------------------------------------------------限制功能 设置 分析与公共评论


        //限制功能mmkv
        var limitsMv: MMKV = MMKV.mmkvWithID("limits", MMKV.MULTI_PROCESS_MODE)


        /**
         * 缓存详情页点赞状态
         * key => 状态值-状态类型-ID
         * val => true/false是否点赞了
         */
        var  likeMap: MutableMap<String,Boolean> = mutableMapOf()
        //like 初始化数据 num
        var likeMapNum: MutableMap<String,Int> = mutableMapOf()

        /**
         * 缓存详情页收藏状态
         * key => 状态值-状态类型-ID
         * val => true/false是否收藏了
         */
        var collectMap: MutableMap<String,Boolean> = mutableMapOf()

        //初始化数据 num
        var collectMapNum: MutableMap<String,Int> = mutableMapOf()

        //评论数据 初始化数据 num
        var commentMapNum: MutableMap<String,Int> = mutableMapOf()

        //评论分页页码
        var commentSearchPage: Int = 0

        /**
         * 版本更新
         * 下载app地址缓存
         */
        var downloadAppUrl: MMKV = MMKV.mmkvWithID("downloadApp", MMKV.MULTI_PROCESS_MODE)
        /**
         * This is an in-memory flag like the others, so it starts as false in every new process.
         */
        var isLoadingSquare: Boolean = false

        //直播互动聊天 WebSocket 地址
        var liveChatHost = "wss://chat.example"

        //直播实况播报 WebSocket 地址
        var liveIntroduceHost = "wss://live-chat.example"

        //举报页(H5) 地址
        var reportHost = "https://app.example:30443"

        //卡包优惠券(商城) 地址
        var mallHost = "https://mall.example"

        //我的订单(商城) 地址
        var storeHost = "https://store.example"

        //积分商城 地址
        var pointsMallHost = "https://pointsmall.example"

        //MainActivity 图片(CDN) 地址
        var cdnHost = "https://cdn.example:30443"

        //ServiceFm 轮播图片地址
        var deskcityHost = "http://up.deskcity.org"
        var sampleImagesHost = "http://res.sample-images.example"
    }
}
