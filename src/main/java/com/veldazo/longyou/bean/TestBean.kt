/*
 * Titled list entry; itemType copies type once at construction, so later changes to type don't
 * follow.
 */
package com.veldazo.longyou.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class TestBean(var type: Int, var title: String, override val itemType: Int = type) : MultiItemEntity
