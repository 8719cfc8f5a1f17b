/*
 * Handles the result of one paged plate-data request for HomeMoreActivity by registering handlers
 * on the ResultBuilder. On success, page 1 replaces the activity's list and later pages append to
 * it. The adapter chosen by the activity's type and layoutType is then notified. On failure or
 * error, the activity's page counter is rolled back if it still equals this request's page. On
 * completion, the refresh or load-more state ends and the loading view is hidden.
 */
package com.veldazo.longyou.ui.activity.home_more

import android.view.View
import com.veldazo.longyou.bean.Plate
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.ResultBuilder
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import unnamed.ToastUtils

class GetManageMoreDataCallback(
    private val page: Int,
    private val activity: HomeMoreActivity
) : Function1<ResultBuilder<Plate>, Unit> {
    override fun invoke(resultBuilder: ResultBuilder<Plate>) {
        resultBuilder.apply {
            //请求成功
            setOnSuccess { plate ->
                if (page == 1) {
                    activity.mData.clear()
                    // Page 1 replaces the whole list, so a refresh drops items loaded by earlier
                    // pages.
                    activity.mData.addAll(plate?.plate_data as MutableList<PlateData>)
                } else {
                    // On later pages, an empty result marks the end of data instead of appending
                    // anything.
                    if (ListUtils.isEmpty(plate?.plate_data)) {
                        activity.binding.refreshData.finishLoadMoreWithNoMoreData()
                    } else {
                        // Inserting at mData.size appends after existing items. For example, with
                        // 20 items loaded, page 2 starts at index 20.
                        activity.mData.addAll(activity.mData.size, plate?.plate_data as MutableList<PlateData>)
                    }
                }
                // Only the adapter matching both type and layoutType is notified. Other
                // combinations get no notify call.
                when(activity.type){
                    "video" ->{
                        when(activity.layoutType){
                            "video_top" ->{ activity.topTwoVideoAdapter.notifyDataSetChanged() }
                            "video_img" ->{ activity.videoAdapter.notifyDataSetChanged() }
                        }
                    }
                    "live" ->{ activity.liveVideoAdapter.notifyDataSetChanged() }
                    "mini_video" ->{
                        if(activity.layoutType=="mini_video"){
                            activity.shortVideoAdapter.notifyDataSetChanged()
                        }
                    }
                    "label" ->{
                        when(activity.layoutType){
                            "label_left_img"->{ activity.leftImgAdapter.notifyDataSetChanged() }
                            "label_right_img"->{ activity.rightImgAdapter.notifyDataSetChanged() }
                            "label_top_img"->{ activity.topTwoImgAdapter.notifyDataSetChanged() }
                            "label-top-img_time"->{ activity.topTwoTimeImgInAdapter.notifyDataSetChanged() }
                            "label_down_img"->{ activity.downBigImgAdapter.notifyDataSetChanged() }
                            "label_no_img"->{ activity.notAdapter.notifyDataSetChanged() }
                            "label_bottom_3img"->{ activity.bottomThreeImgAdapter.notifyDataSetChanged() }
                        }
                    }
                    "url" ->{
                        when(activity.layoutType){
                            "url_1*4"->{ activity.threeUrlAdapter.notifyDataSetChanged() }
                            "url_2*4"->{ activity.twoUrlAdapter.notifyDataSetChanged() }
                            "url_2*2"->{ activity.fourUrlAdapter.notifyDataSetChanged() }
                            "url_img1"->{ activity.oneUrlAdapter.notifyDataSetChanged() }
                        }
                    }
                }
            }
            //请求失败
            setOnFailed { code, message ->
                if (page > 1 && activity.page == page) activity.page = page - 1
                ToastUtils.showShortToast(message)
            }
            // This uses the same rollback as on failure. For example, if activity.page is 3 for
            // this page-3 request, it goes back to 2, so the next load-more asks for page 3 again.
            // A page that has already moved past this request is left alone.
            setOnError { e ->
                if (page > 1 && activity.page == page) activity.page = page - 1
                handlingExceptions(e)
            }
            //请求数据为空
            setOnDataEmpty { emptyMsg ->
                LogUtils.e("---------------没有数据了")
                // An empty response ends load-more in the no-more-data state, whatever the page.
                activity.binding.refreshData.finishLoadMoreWithNoMoreData()
            }
            //请求完成
            setOnComplete {
                // Page 1 belongs to a pull-to-refresh, and any other page belongs to a load-more,
                // so the matching indicator is finished.
                if (page==1) {
                    activity.binding.refreshData.finishRefresh()
                } else {
                    activity.binding.refreshData.finishLoadMore()
                }
                // The loading view is hidden on completion for every page.
                activity.binding.loadingView.visibility = View.GONE
            }
        }
    }
}
