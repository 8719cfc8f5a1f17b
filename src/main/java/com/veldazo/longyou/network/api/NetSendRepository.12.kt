package com.veldazo.longyou.network.api

import com.veldazo.longyou.bean.ExplosiveBean
import com.veldazo.longyou.bean.LiveBean
import com.veldazo.longyou.bean.MyRightBtnBean
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.bean.QrcodeUrlBean
import com.veldazo.longyou.network.base.BaseRepository
import com.veldazo.longyou.network.entity.ApiResponse
import okhttp3.RequestBody

/**
 * Each method passes its service call to executeHttp as a lambda, so the service method runs only
 * when executeHttp invokes it. The declared result is ApiResponse, not the raw service value.
 */
class NetSendRepository : BaseRepository() {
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
      // page and size are forwarded as given; no range check happens here.
      return executeHttp { mService.getBroadcasting(id,page,size) }
   }

   /**
    *邀请别人看二维码
    */
   suspend fun qrcodeMessage(url:String): ApiResponse<QrcodeUrlBean>{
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
      // The payload is typed Any, so callers get no compile-time shape and must check it
      // themselves.
      return executeHttp { mService.getApiJsSdkMsg() }
   }
   /**
    *获取文章社交数量
    */
   suspend fun getArticleLikeReading(id:String): ApiResponse<Any>{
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
      return executeHttp { mService.getAlipayMsg(entryPoint) }
   }
   /**
    *记录点位
    */
   suspend fun reportingPosition(userPosition: RequestBody): ApiResponse<String>{
      // The caller builds and encodes the body; nothing here sets its content type.
      return executeHttp { mService.reportingPosition(userPosition) }
   }

   /**
    * 获取我的爆料
    */
   suspend fun myExplosive(keyword:String,page:Int,size:Int): ApiResponse<List<ExplosiveBean>>{
      return executeHttp { mService.myExplosive(keyword,page,size) }
   }
   /**
    * 我的爆料详情
    */
   suspend fun myExplosiveDetails(id:String): ApiResponse<ExplosiveBean>{
      return executeHttp { mService.myExplosiveDetails(id) }
   }

}
