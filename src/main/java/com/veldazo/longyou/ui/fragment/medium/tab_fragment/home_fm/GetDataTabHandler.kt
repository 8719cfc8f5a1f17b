/*
 * Success callback for a tab fetch that compares the fetched AppTab with the JSON copy cached in
 * page.localData and redraws parts of the page from it. The cache is parsed with page.mGson.
 * Plates are matched by id and compared by cache_ids, while the top, banner and app sections each
 * compare their own cache id field. With no cache it stores the tab and draws the whole page. In
 * both branches the fetched tab is then written back as the cache.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm

import com.veldazo.longyou.bean.AppPlate
import com.veldazo.longyou.bean.AppTab
import com.veldazo.longyou.db.LocalData
import com.veldazo.longyou.network.help.ResultBuilder
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils

class GetDataTabHandler(
    private val page: HomeFmPage,
    private val launchAndCollect: ResultBuilder<AppTab>,
) : (AppTab?) -> Unit {
    override fun invoke(tab: AppTab?) {
        // The cache is looked up by page.tabPageIds, but new entries are written under the tab's
        // own id.
        val localData: LocalData? = page.localData.getLocalData(page.tabPageIds)
        val data: String? = localData?.data
        if (!ListUtils.isEmpty(data)) {
            val bean = page.mGson.fromJson(data, AppTab::class.java)
            loop@ for (localPlate: AppPlate in bean.app_plate_list) {
                // A null tab or plate list makes continue skip to the next cached plate, because
                // the range is evaluated before the inner loop starts.
                for (remotePlate: AppPlate in tab?.app_plate_list ?: continue) {
                    // A redraw needs a cached plate that has cache ids, matches a fetched plate by
                    // id and differs in cache_ids; the labelled break stops at the first such
                    // plate, so setPageUi runs at most once from this loop.
                    if (!ListUtils.isEmpty(localPlate.cache_ids) && localPlate.id == remotePlate.id && localPlate.cache_ids != remotePlate.cache_ids) {
                        LogUtils.e("---------------------------_更新板块数据")
                        page.setPageUi(tab)
                        break@loop
                    }
                }
            }
            // A section is compared only when the cache holds ids for it. For example, cached
            // banner ids that differ from the fetched ones call setBannerView, while equal ids
            // only log.
            if (!ListUtils.isEmpty(bean.advertise_cache_ids)) {
                if (bean.advertise_cache_ids != tab?.advertise_cache_ids) {
                    LogUtils.e("---------------------------_置顶数据更新")
                    page.setTopViewData(tab)
                } else {
                    LogUtils.e("---------------------------_置顶数据一样的")
                }
            }
            if (!ListUtils.isEmpty(bean.banner_cache_ids)) {
                if (bean.banner_cache_ids != tab?.banner_cache_ids) {
                    LogUtils.e("---------------------------_banner数据更新")
                    page.setBannerView(tab)
                } else {
                    LogUtils.e("---------------------------_banner数据一样的")
                }
            }
            if (!ListUtils.isEmpty(bean.app_cache_ids)) {
                if (bean.app_cache_ids != tab?.app_cache_ids) {
                    LogUtils.e("---------------------------_金刚圈数据更新")
                    page.setAppListView(tab)
                } else {
                    LogUtils.e("---------------------------_金刚圈数据一样的")
                }
            }
        } else {
            // Nothing is cached yet, so the fetched tab is stored and the page is drawn from it.
            val json = page.mGson.toJson(tab)
            page.localData.putLocalData(
                LocalData(
                    id = tab?.id.toString(),
                    data = json
                )
            )
            page.setPageUi(tab)

        }
        // The fetched tab replaces the cached copy, so the next call compares against this
        // response.
        val json = page.mGson.toJson(tab)
        page.localData.putLocalData(
            LocalData(
                id = tab?.id.toString(),
                data = json
            )
        )
        // While isOneLoadingTopData is false, the page is drawn from the fetched tab again,
        // whatever the comparisons above found.
        if (!page.isOneLoadingTopData) {
            page.setPageUi(tab)
        }
    }
}
