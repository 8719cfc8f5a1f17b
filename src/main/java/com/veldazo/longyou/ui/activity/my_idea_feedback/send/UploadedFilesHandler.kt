/*
 * Turns upload results into the feedback request. It stores the returned paths on the fragment and
 * fills params with the type, the trimmed text and the paths as JSON. It then sends the feedback
 * and posts the info collection.
 */
package com.veldazo.longyou.ui.activity.my_idea_feedback.send

import com.veldazo.longyou.bean.FileResultDataBean
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.MapParameterToJson

internal class UploadedFilesHandler(private val fragment: SendIdeaFm) :
    (List<FileResultDataBean>?) -> Unit {
    override fun invoke(files: List<FileResultDataBean>?) {
        // Clearing first drops paths from earlier uploads; a null list leaves an empty JSON array
        // for "file".
        fragment.paths.clear()
        files?.forEach {
            fragment.paths.add(it.path)
        }
        fragment.params["type"] = fragment.type
        fragment.params["content"] = fragment.binding.ideaEd.text.toString().trim()
        fragment.params["file"] = fragment.mGson.toJson(fragment.paths)
        LogUtils.e("--------" + fragment.mGson.toJson(fragment.paths))
        val requestBody =
            MapParameterToJson.mapToJson(fragment.params)
        // The body is built only after all three keys are set, so the request carries this
        // upload's values.
        fragment.getIdeaFeedData(requestBody)
        fragment.postInfoCollect()
    }
}
