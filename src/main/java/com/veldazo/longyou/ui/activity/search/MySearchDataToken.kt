package com.veldazo.longyou.ui.activity.search

import com.google.gson.reflect.TypeToken
import com.veldazo.longyou.bean.MySQLSearchBean

//搜索记录token
class MySearchDataToken internal constructor() : TypeToken<List<MySQLSearchBean>>()
