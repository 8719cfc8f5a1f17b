/*
 * Runs after the image upload succeeds. It appends each returned file path to activity.paths, then
 * builds a JSON body from the form fields and the path list. It either updates the existing post
 * through updateLifeSquare when isEdit is set, or creates one through sendLifeSquare. The draft
 * flag comes from the constructor's isSend, except for an edit where isSendEdit is false, which
 * always sends draft = true. postInfoCollect is called last on every path.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.send_msg

import com.veldazo.longyou.bean.FileResultDataBean
import com.veldazo.longyou.bean.MySendImg
import com.veldazo.longyou.bean.SendLifeSquareBean
import com.veldazo.longyou.bean.UpdateSendLifeSquareBean
import com.veldazo.longyou.utils.LogUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal class UpdateImgSuccess(
    private val activity: SendMessageActivity,
    private val isSend: Boolean
) :
    Function1<List<FileResultDataBean>?, Unit> {
    override fun invoke(items: List<FileResultDataBean>?) {
        // A null list adds nothing, and the request still goes out with whatever paths the
        // activity already holds. Paths are appended, not replaced, so entries from earlier calls
        // stay in the list.
        items?.let { img ->
            img.forEach {
                activity.paths.add(
                    MySendImg(
                        image = it.path
                    )
                )
            }
        }
        if (activity.isEdit) {
            // This is an edit that is not being sent, so the draft flag is forced to true whatever
            // isSend holds. For example, isSend = false still yields draft = true.
            if (!activity.isSendEdit) {
                with(activity) {
                    val s = UpdateSendLifeSquareBean(
                        content = binding.contentMsgEd.text.toString().trim(),
                        images = paths,
                        is_show = isShowPhone,
                        phone = binding.phoneEd.text.toString().trim(),
                        draft = true
                    )
                    // The body is serialized with the activity's Gson and sent as a UTF-8 JSON
                    // request body, together with the edited post's edId.
                    val jsonObj = mGson.toJson(s)
                    val fileBodyJson =
                        jsonObj.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                    updateLifeSquare(
                        id = edId,
                        body = fileBodyJson
                    )
                }
            } else {
                with(activity) {
                    val s = UpdateSendLifeSquareBean(
                        content = binding.contentMsgEd.text.toString().trim(),
                        images = paths,
                        is_show = isShowPhone,
                        phone = binding.phoneEd.text.toString().trim(),
                        draft = this@UpdateImgSuccess.isSend
                    )
                    val jsonObj = mGson.toJson(s)
                    val fileBodyJson =
                        jsonObj.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                    updateLifeSquare(
                        id = edId,
                        body = fileBodyJson
                    )
                }
            }
        } else {
            //新增
            LogUtils.e("-----------------发布")
            with(activity) {
                // A new post also carries oneId, twoId as pid and twoCode as code. The update
                // bodies do not include these fields.
                val s = SendLifeSquareBean(
                    draft = this@UpdateImgSuccess.isSend,
                    content = binding.contentMsgEd.text.toString().trim(),
                    images = paths,
                    is_show = isShowPhone,
                    one = oneId,
                    phone = binding.phoneEd.text.toString().trim(),
                    pid = twoId,
                    code = twoCode
                )
                val jsonObj = mGson.toJson(s)
                val fileBodyJson =
                    jsonObj.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                sendLifeSquare(fileBodyJson)
            }
        }
        // This runs on every branch, right after the update or send call returns.
        activity.postInfoCollect()
    }

}
