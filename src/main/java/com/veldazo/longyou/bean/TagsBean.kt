/*
 * Names a mutable list of TagsBeanItem entries that inherits every ArrayList operation unchanged.
 */
package com.veldazo.longyou.bean

class TagsBean : ArrayList<TagsBeanItem>()
