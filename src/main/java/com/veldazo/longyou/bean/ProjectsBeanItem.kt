package com.veldazo.longyou.bean

/**
 * A group holds its projects directly; every field is read-only, so edits need copy.
 */
data class ProjectsBeanItem(
    val id: String,//分组id
    val name: String,//分组名字
    val projects: List<ProjectItem>//分组 下的数据
)
