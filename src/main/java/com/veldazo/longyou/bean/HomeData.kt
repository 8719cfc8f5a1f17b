/*
 * Groups navigation entries, a configuration map, weather and a message string into one value.
 */
package com.veldazo.longyou.bean

data class HomeData(
  val appNavigationList: List<AppNavigation>,
  val configMap: ConfigMap,
  val weather: WeatherBean,
  val messageResult: String
)
