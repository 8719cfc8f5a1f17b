/*
 * Reports analytics events through the GsManager SDK. buryingPoint assembles a JSONObject from the
 * optional fields and sends a one-shot event under eventId. startTime and stopTime bracket a timed
 * event, and stopTime attaches the properties only when the event ends. A timed event should be
 * started and stopped with the same eventId. Every call logs through LogUtils.e.
 */
package com.veldazo.longyou.utils

import com.getui.gs.sdk.GsManager
import org.json.JSONObject

 object GsManagerUtils {

    /**
     * Callers pass only the fields they have; each one defaults to an empty string, so any field
     * left out drops out of the payload.
     */
    fun buryingPoint(
        eventId:String,name:String? ="",action:String? ="",pageType: String? = "",eventLinkUrl: String? = "",eventSearchWord: String? = "",serviceName: String? = "",selfObjectId: String? = "",
        eventChannelClassId: String? = "",eventChannelClassName: String? = "",eventObjectName: String? = "",eventObjectType: String? = "",serviceId: String? = "",eventObjectId: String? = ""){

        val customCustomJson = JSONObject()
        // Written unconditionally: an empty name gives "EventName":"", while a null name leaves no
        // key, because JSONObject.put removes the mapping when the value is null.
        customCustomJson.put("EventName", name)
        // Each remaining field is added only when it is neither null nor empty, so the payload
        // never carries blank values for these keys.
        if (!action.isNullOrEmpty()){
        customCustomJson.put("EventAction", action) }
        if (!pageType.isNullOrEmpty()){
        customCustomJson.put("PageType", pageType)}
        if (!eventLinkUrl.isNullOrEmpty()){
            customCustomJson.put("EventLinkUrl",eventLinkUrl) }
        if (!eventSearchWord.isNullOrEmpty()){
            customCustomJson.put("EventSearchWord", eventSearchWord)}
        if (!serviceName.isNullOrEmpty()){
            customCustomJson.put("ServiceName", serviceName)}
        if (!selfObjectId.isNullOrEmpty()){
            customCustomJson.put("SelfObjectId", selfObjectId)}
        if (!eventChannelClassId.isNullOrEmpty()){
            customCustomJson.put("EventChannelClassId",eventChannelClassId)}
        if (!eventChannelClassName.isNullOrEmpty()){
            customCustomJson.put("EventChannelClassName",eventChannelClassName)}
        if (!eventObjectName.isNullOrEmpty()){
            customCustomJson.put("EventObjectName", eventObjectName)}
        if (!eventObjectType.isNullOrEmpty()){
            customCustomJson.put("EventObjectType",  eventObjectType)}
        if (!serviceId.isNullOrEmpty()){
            customCustomJson.put("ServiceId",  serviceId)}
        if (!eventObjectId.isNullOrEmpty()){
            customCustomJson.put("EventObjectId",  eventObjectId)}
        // Logged before sending, so the payload still shows in the log if onEvent throws.
        LogUtils.e("-------------埋点参数:----${customCustomJson}")
        GsManager.getInstance().onEvent(eventId, customCustomJson)
    }

    fun startTime(eventId: String){
        LogUtils.e("----------------时长统计开始埋点---埋点类型:$eventId")
        GsManager.getInstance().onBeginEvent(eventId)

    }
    /**
     * Takes the same fields as buryingPoint except serviceId and eventObjectId, and adds
     * eventPagePercent, whose -1 default marks it as absent.
     */
    fun stopTime(eventId: String,name:String?="",action:String?="",pageType: String? = "",eventLinkUrl: String? = "",eventSearchWord: String? = "",
                 serviceName: String? = "",selfObjectId: String? = "",eventChannelClassId: String? = "",eventChannelClassName: String? = "",
                 eventObjectName: String? ="",eventObjectType: String? ="",eventPagePercent: Number?=-1){
        val customCustomJson = JSONObject()
        customCustomJson.put("EventName", name)
        if (!action.isNullOrEmpty()){
        customCustomJson.put("EventAction", action)}
        if (!pageType.isNullOrEmpty()){
        customCustomJson.put("PageType", pageType)}
        if (!eventLinkUrl.isNullOrEmpty()){
            customCustomJson.put("EventLinkUrl",eventLinkUrl)}
        if (!eventSearchWord.isNullOrEmpty()){
            customCustomJson.put("EventSearchWord", eventSearchWord)}
        if (!serviceName.isNullOrEmpty()){
            customCustomJson.put("ServiceName", serviceName)}
        if (!selfObjectId.isNullOrEmpty()){
            customCustomJson.put("SelfObjectId", selfObjectId)}
        if (!eventChannelClassId.isNullOrEmpty()){
            customCustomJson.put("EventChannelClassId",eventChannelClassId)}
        if (!eventChannelClassName.isNullOrEmpty()){
            customCustomJson.put("EventChannelClassName",eventChannelClassName)}
        if (!eventObjectName.isNullOrEmpty()){
            customCustomJson.put("EventObjectName", eventObjectName)}
        if (!eventObjectType.isNullOrEmpty()){
            customCustomJson.put("EventObjectType",  eventObjectType)}
        // The check uses equals, so only an Int -1 is skipped; -1.0 or -1L would still be written,
        // and null leaves no key because put removes the mapping on null.
        if (eventPagePercent != -1){
            customCustomJson.put("EventPagePercent",  eventPagePercent)}

        // Sent before logging, unlike buryingPoint, so a throw here produces no log line.
        GsManager.getInstance().onEndEvent(eventId, customCustomJson)
        LogUtils.e("----------------结束时长埋点---埋点参数:${customCustomJson}")
    }
}
