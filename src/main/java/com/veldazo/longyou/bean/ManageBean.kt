/*
 * Bundles banner, plate, project and serve lists with basic info and a bind flag.
 */
package com.veldazo.longyou.bean

data class ManageBean(
    val banners: List<AppBanner>,
    val basic_info: BasicInfo,
    val is_bind: Boolean,
    val plates: List<Plate>,
    val projects: List<ProjectsBeanItem>,
    val serves: List<Serve>
)
