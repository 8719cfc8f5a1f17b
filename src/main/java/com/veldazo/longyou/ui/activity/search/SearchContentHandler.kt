/*
 * Rebuilds SearchActivity's result area from one nullable SearchBean each time it is invoked as a
 * callback. Each call first empties the activity's held result lists and the content container,
 * then sets which of the refreshData and notData views shows, then hands non-empty lists to the
 * activity's add methods. When the activity's isSearchSpecify flag is set, only the list named by
 * searchSpecifyVal is used. Otherwise all six lists are offered, in an order chosen by
 * MkvConfig.searchTitle. The handler keeps no state of its own beyond the activity reference;
 * everything it reads and changes lives in the activity or MkvConfig.
 */
package com.veldazo.longyou.ui.activity.search

import android.view.View
import com.veldazo.longyou.bean.Article
import com.veldazo.longyou.bean.FriendCircleList
import com.veldazo.longyou.bean.Lyh
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.bean.Project
import com.veldazo.longyou.bean.SearchBean
import com.veldazo.longyou.bean.VideoList
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.utils.ListUtils

/**
 * Fills the search result area from a [SearchBean], either for one requested list
 * or for all lists in an order that depends on the current search title.
 */
class SearchContentHandler(private val activity: SearchActivity) : (SearchBean?) -> Unit {
    /**
     * isSearchSpecify, searchSpecifyVal and MkvConfig.searchTitle are read at call time, not when
     * the handler is built. They must hold the wanted values before the result is delivered, or
     * the layout of a different mode or title is used.
     */
    override fun invoke(data: SearchBean?) {
        // These five lists are emptied in the same step as the container below. The add calls that
        // follow then start from nothing rather than adding onto the rows of the last result.
        activity.mServiceData.clear()
        activity.mLyhData.clear()
        activity.mArticleData.clear()
        activity.mFriendData.clear()
        activity.mLifeSquareData.clear()
        // Clearing the container has to happen before any add call in this method; doing it later
        // would remove the sections this call has just added.
        activity.binding.contentView.removeAllViews()
        // Every list decides the empty state at this point: project, lyh and article must be
        // present and empty, and video, friend and lifeSquare must be null or empty. A null data,
        // or a null list among the first three, keeps refreshData visible.
        if (!activity.isSearchSpecify && data?.projectList?.isEmpty() == true && data.lyhList?.isEmpty() == true && data.articleList?.isEmpty() == true && ListUtils.isEmpty(data.videoList) && ListUtils.isEmpty(data.friendCircleList) && ListUtils.isEmpty(data.lifeSquareList)) {
            activity.binding.refreshData.visibility = View.GONE
            activity.binding.notData.visibility = View.VISIBLE
        } else {
            // In specify mode the combined check above is false from its first term, so this
            // branch always runs and shows refreshData. The when below then switches to notData if
            // the chosen list turns out to be empty.
            activity.binding.refreshData.visibility = View.VISIBLE
            activity.binding.notData.visibility = View.GONE
        }
        if (activity.isSearchSpecify) {
            // The case labels are the SearchBean property names. A searchSpecifyVal matching none
            // of the six adds nothing and leaves refreshData visible over an empty container.
            when (activity.searchSpecifyVal) {
                "projectList" -> {
                    // Every case repeats one pattern: an empty chosen list shows notData,
                    // otherwise only that list is passed on. The other five lists are ignored even
                    // when they hold items.
                    if (ListUtils.isEmpty(data?.projectList)) {
                        activity.binding.refreshData.visibility = View.GONE
                        activity.binding.notData.visibility = View.VISIBLE
                    } else {
                        // This cast is reached only after ListUtils.isEmpty reported the list as
                        // non-empty. It gives the add method the MutableList type its parameter
                        // asks for.
                        activity.addServiceView(data?.projectList as MutableList<Project>)
                    }
                }

                "lifeSquareList" -> {
                    if (ListUtils.isEmpty(data?.lifeSquareList)) {
                        activity.binding.refreshData.visibility = View.GONE
                        activity.binding.notData.visibility = View.VISIBLE
                    } else {
                        activity.addLifeSquareView(data?.lifeSquareList as MutableList<PlateData>)
                    }
                }

                "lyhList" -> {
                    if (ListUtils.isEmpty(data?.lyhList)) {
                        activity.binding.refreshData.visibility = View.GONE
                        activity.binding.notData.visibility = View.VISIBLE
                    } else {
                        activity.addLyhView(data?.lyhList as MutableList<Lyh>)
                    }
                }

                "articleList" -> {
                    if (ListUtils.isEmpty(data?.articleList)) {
                        activity.binding.refreshData.visibility = View.GONE
                        activity.binding.notData.visibility = View.VISIBLE
                    } else {
                        activity.addArticle(data?.articleList as MutableList<Article>)
                    }
                }

                "friendCircleList" -> {
                    if (ListUtils.isEmpty(data?.friendCircleList)) {
                        activity.binding.refreshData.visibility = View.GONE
                        activity.binding.notData.visibility = View.VISIBLE
                    } else {
                        activity.addFriendView(data?.friendCircleList as MutableList<FriendCircleList>)
                    }
                }

                "videoList" -> {
                    // videoList follows the same pattern, so a specific video search shows only
                    // video results.
                    if (ListUtils.isEmpty(data?.videoList)) {
                        activity.binding.refreshData.visibility = View.GONE
                        activity.binding.notData.visibility = View.VISIBLE
                    } else {
                        activity.addVideoList(data?.videoList as MutableList<VideoList>)
                    }
                }
            }
        } else {
            // Without a specific list, every non-empty list is passed on and searchTitle only sets
            // the order of the add calls. The list that fits the current title is handed over
            // first, so its section is added before the others.
            when (MkvConfig.searchTitle) {
                "服务" -> {
                    // The size test alone lets null through, because a null size is not equal to
                    // 0. Traced: with 3 items, 3 != 0 holds and isEmpty is false, so the list is
                    // added. With an empty list, 0 != 0 fails and ListUtils is never called. With
                    // a null data or list, the size test passes and ListUtils.isEmpty alone
                    // decides.
                    if (data?.projectList?.size != 0 && !ListUtils.isEmpty(data?.projectList)) {
                        activity.addServiceView(data?.projectList as MutableList<Project>)
                    }
                    // The 服务 order is project, lyh, article, video, friend circle, lifeSquare; the
                    // fallback branch at the end repeats it.
                    if (data?.lyhList?.size != 0 && !ListUtils.isEmpty(data?.lyhList)) {
                        activity.addLyhView(data?.lyhList as MutableList<Lyh>)
                    }
                    if (data?.articleList?.size != 0 && !ListUtils.isEmpty(data?.articleList)) {
                        activity.addArticle(data?.articleList as MutableList<Article>)
                    }
                    if (data?.videoList?.size != 0 && !ListUtils.isEmpty(data?.videoList)) {
                        activity.addVideoList(data?.videoList as MutableList<VideoList>)
                    }
                    if (data?.friendCircleList?.size != 0 && !ListUtils.isEmpty(data?.friendCircleList)) {
                        activity.addFriendView(data?.friendCircleList as MutableList<FriendCircleList>)
                    }
                    // lifeSquare comes last in this order, so its section follows all the others.
                    if (data?.lifeSquareList?.size != 0 && !ListUtils.isEmpty(data?.lifeSquareList)) {
                        activity.addLifeSquareView(data?.lifeSquareList as MutableList<PlateData>)
                    }
                }

                "媒体" -> {
                    // 媒体 starts with article and video, then follows the 服务 order for the
                    // remaining four: project, lyh, friend circle, lifeSquare.
                    if (data?.articleList?.size != 0 && !ListUtils.isEmpty(data?.articleList)) {
                        activity.addArticle(data?.articleList as MutableList<Article>)
                    }
                    if (data?.videoList?.size != 0 && !ListUtils.isEmpty(data?.videoList)) {
                        activity.addVideoList(data?.videoList as MutableList<VideoList>)
                    }
                    if (data?.projectList?.size != 0 && !ListUtils.isEmpty(data?.projectList)) {
                        activity.addServiceView(data?.projectList as MutableList<Project>)
                    }
                    if (data?.lyhList?.size != 0 && !ListUtils.isEmpty(data?.lyhList)) {
                        activity.addLyhView(data?.lyhList as MutableList<Lyh>)
                    }
                    if (data?.friendCircleList?.size != 0 && !ListUtils.isEmpty(data?.friendCircleList)) {
                        activity.addFriendView(data?.friendCircleList as MutableList<FriendCircleList>)
                    }
                    if (data?.lifeSquareList?.size != 0 && !ListUtils.isEmpty(data?.lifeSquareList)) {
                        activity.addLifeSquareView(data?.lifeSquareList as MutableList<PlateData>)
                    }
                }

                "治理" -> {
                    // 治理 starts with lyh, then project, and follows the 服务 order for the rest. 龙游号
                    // below uses exactly this order.
                    if (data?.lyhList?.size != 0 && !ListUtils.isEmpty(data?.lyhList)) {
                        activity.addLyhView(data?.lyhList as MutableList<Lyh>)
                    }
                    if (data?.projectList?.size != 0 && !ListUtils.isEmpty(data?.projectList)) {
                        activity.addServiceView(data?.projectList as MutableList<Project>)
                    }
                    if (data?.articleList?.size != 0 && !ListUtils.isEmpty(data?.articleList)) {
                        activity.addArticle(data?.articleList as MutableList<Article>)
                    }
                    if (data?.videoList?.size != 0 && !ListUtils.isEmpty(data?.videoList)) {
                        activity.addVideoList(data?.videoList as MutableList<VideoList>)
                    }
                    if (data?.friendCircleList?.size != 0 && !ListUtils.isEmpty(data?.friendCircleList)) {
                        activity.addFriendView(data?.friendCircleList as MutableList<FriendCircleList>)
                    }
                    if (data?.lifeSquareList?.size != 0 && !ListUtils.isEmpty(data?.lifeSquareList)) {
                        activity.addLifeSquareView(data?.lifeSquareList as MutableList<PlateData>)
                    }
                }

                "发现" -> {
                    // 发现 starts with friend circle and lifeSquare, then article and video, and
                    // ends with project and lyh.
                    if (data?.friendCircleList?.size != 0 && !ListUtils.isEmpty(data?.friendCircleList)) {
                        activity.addFriendView(data?.friendCircleList as MutableList<FriendCircleList>)
                    }
                    if (data?.lifeSquareList?.size != 0 && !ListUtils.isEmpty(data?.lifeSquareList)) {
                        activity.addLifeSquareView(data?.lifeSquareList as MutableList<PlateData>)
                    }
                    if (data?.articleList?.size != 0 && !ListUtils.isEmpty(data?.articleList)) {
                        activity.addArticle(data?.articleList as MutableList<Article>)
                    }
                    if (data?.videoList?.size != 0 && !ListUtils.isEmpty(data?.videoList)) {
                        activity.addVideoList(data?.videoList as MutableList<VideoList>)
                    }
                    // Project and lyh come last for 发现 and 生活广场, the reverse of their place in the
                    // 服务 order.
                    if (data?.projectList?.size != 0 && !ListUtils.isEmpty(data?.projectList)) {
                        activity.addServiceView(data?.projectList as MutableList<Project>)
                    }
                    if (data?.lyhList?.size != 0 && !ListUtils.isEmpty(data?.lyhList)) {
                        activity.addLyhView(data?.lyhList as MutableList<Lyh>)
                    }
                }

                "龙游号" -> {
                    // Same order as 治理: lyh, project, article, video, friend circle, lifeSquare.
                    if (data?.lyhList?.size != 0 && !ListUtils.isEmpty(data?.lyhList)) {
                        activity.addLyhView(data?.lyhList as MutableList<Lyh>)
                    }
                    if (data?.projectList?.size != 0 && !ListUtils.isEmpty(data?.projectList)) {
                        activity.addServiceView(data?.projectList as MutableList<Project>)
                    }
                    if (data?.articleList?.size != 0 && !ListUtils.isEmpty(data?.articleList)) {
                        activity.addArticle(data?.articleList as MutableList<Article>)
                    }
                    if (data?.videoList?.size != 0 && !ListUtils.isEmpty(data?.videoList)) {
                        activity.addVideoList(data?.videoList as MutableList<VideoList>)
                    }
                    if (data?.friendCircleList?.size != 0 && !ListUtils.isEmpty(data?.friendCircleList)) {
                        activity.addFriendView(data?.friendCircleList as MutableList<FriendCircleList>)
                    }
                    if (data?.lifeSquareList?.size != 0 && !ListUtils.isEmpty(data?.lifeSquareList)) {
                        activity.addLifeSquareView(data?.lifeSquareList as MutableList<PlateData>)
                    }
                }

                "生活广场" -> {
                    // 生活广场 uses the 发现 order with its first two lists swapped, so lifeSquare
                    // leads.
                    if (data?.lifeSquareList?.size != 0 && !ListUtils.isEmpty(data?.lifeSquareList)) {
                        activity.addLifeSquareView(data?.lifeSquareList as MutableList<PlateData>)
                    }
                    if (data?.friendCircleList?.size != 0 && !ListUtils.isEmpty(data?.friendCircleList)) {
                        activity.addFriendView(data?.friendCircleList as MutableList<FriendCircleList>)
                    }
                    if (data?.articleList?.size != 0 && !ListUtils.isEmpty(data?.articleList)) {
                        activity.addArticle(data?.articleList as MutableList<Article>)
                    }
                    if (data?.videoList?.size != 0 && !ListUtils.isEmpty(data?.videoList)) {
                        activity.addVideoList(data?.videoList as MutableList<VideoList>)
                    }
                    if (data?.projectList?.size != 0 && !ListUtils.isEmpty(data?.projectList)) {
                        activity.addServiceView(data?.projectList as MutableList<Project>)
                    }
                    if (data?.lyhList?.size != 0 && !ListUtils.isEmpty(data?.lyhList)) {
                        activity.addLyhView(data?.lyhList as MutableList<Lyh>)
                    }
                }

                else -> {
                    // This branch runs for any title not listed above and uses the 服务 order, so a
                    // new title added to MkvConfig falls back to project first until it gets its
                    // own case.
                    if (data?.projectList?.size != 0 && !ListUtils.isEmpty(data?.projectList)) {
                        activity.addServiceView(data?.projectList as MutableList<Project>)
                    }
                    if (data?.lyhList?.size != 0 && !ListUtils.isEmpty(data?.lyhList)) {
                        activity.addLyhView(data?.lyhList as MutableList<Lyh>)
                    }
                    if (data?.articleList?.size != 0 && !ListUtils.isEmpty(data?.articleList)) {
                        activity.addArticle(data?.articleList as MutableList<Article>)
                    }
                    if (data?.videoList?.size != 0 && !ListUtils.isEmpty(data?.videoList)) {
                        activity.addVideoList(data?.videoList as MutableList<VideoList>)
                    }
                    if (data?.friendCircleList?.size != 0 && !ListUtils.isEmpty(data?.friendCircleList)) {
                        activity.addFriendView(data?.friendCircleList as MutableList<FriendCircleList>)
                    }
                    // Each branch makes at most six add calls, one per list. A list is only
                    // skipped when it is empty, never because another list already filled the
                    // screen.
                    if (data?.lifeSquareList?.size != 0 && !ListUtils.isEmpty(data?.lifeSquareList)) {
                        activity.addLifeSquareView(data?.lifeSquareList as MutableList<PlateData>)
                    }
                }
            }
        }
    }
}
