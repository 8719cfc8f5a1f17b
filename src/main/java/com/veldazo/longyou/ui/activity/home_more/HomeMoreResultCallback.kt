/*
 * Registers a page request's handlers on its ResultBuilder, sending success, empty data and
 * completion to the home-more callbacks for the same page and activity.
 */
package com.veldazo.longyou.ui.activity.home_more

import com.veldazo.longyou.bean.AppPlate
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.ResultBuilder

class HomeMoreResultCallback(private val page : Int,private val activity: HomeMoreActivity) : (ResultBuilder<AppPlate>) -> Unit{
    override fun invoke(resultBuilder: ResultBuilder<AppPlate>) {
        resultBuilder.apply {
            setOnSuccess(HomeMoreSuccessCallback(page,activity))
            setOnFailed { code: Int, message: String ->
                if (page > 1 && activity.page == page) activity.page = page - 1
                HomeMoreFailedCallback(code, message)
            }
            setOnError { e ->
                if (page > 1 && activity.page == page) activity.page = page - 1
                handlingExceptions(e)
            }
            setOnDataEmpty(HomeMoreEmptyCallback(activity))
            setOnComplete(HomeMoreCompleteCallback(page,activity))
        }
    }

}
