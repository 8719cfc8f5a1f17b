/*
 * Bundles six read-only lists, each of a different element type, into one immutable value.
 */
package com.veldazo.longyou.bean

data class SearchBean(
    val articleList: List<Article>,
    val videoList: List<VideoList>,
    val lyhList: List<Lyh>,
    val projectList: List<Project>,
    val friendCircleList: List<FriendCircleList>,
    val lifeSquareList: List<PlateData>
)
