/*
 * Gson type token that carries the generic type List<AppNavigation> so a JSON array can be
 * deserialized into it.
 */
package com.veldazo.longyou.ui.activity.home

import com.google.gson.reflect.TypeToken
import com.veldazo.longyou.bean.AppNavigation

internal class AppNavigationTypeToken : TypeToken<List<AppNavigation>>()
