/*
 * Handles the splash advertisement list. It first makes sure an Advertisement folder exists under
 * the app file dir. Each ad whose start and end times bracket the activity's current time is then
 * handled one of two ways. If the folder is empty, its images are downloaded on background
 * threads. Otherwise the existing files are passed to downloadImg. Any ad outside its time window
 * clears the stored splashImg entry.
 */
package com.veldazo.longyou.ui.activity.home

import com.veldazo.longyou.bean.AdvertisementImgBean
import com.veldazo.longyou.db.LocalData
import com.veldazo.longyou.utils.FilePathUtil
import com.veldazo.longyou.utils.FileUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.TimeDateUtils
import java.io.File

internal class GuidePageBeanHandler(private val activity: HomeActivity) : (AdvertisementImgBean?) -> Unit {
    override fun invoke(data: AdvertisementImgBean?) {
        // Stored on the activity so every downloadFile call below receives the same folder path.
        activity.filePath = FilePathUtil.getFileDir(activity) + "/Advertisement/"
        if (!FileUtils.isFileExists(activity.filePath)) {
            val file = File(activity.filePath)
            // mkdir creates only the last folder level, so the app file dir must already exist.
            file.mkdir()
            LogUtils.e("----------------创建广告图片存储文件夹")
        }
        if (!ListUtils.isEmpty(data)) {
            data?.forEach {
                // Both bounds are exclusive, so an ad whose start time equals thisTime is skipped.
                // Both times are parsed in the format yyyy-MM-dd HH:mm:ss.
                if (activity.thisTime > TimeDateUtils.string2Long(it.start_time, "yyyy-MM-dd HH:mm:ss")
                    && activity.thisTime < TimeDateUtils.string2Long(it.end_time, "yyyy-MM-dd HH:mm:ss")
                ) {
                    // The folder is listed again for each ad, so files written by earlier
                    // downloads can change which branch runs.
                    val files = File(FilePathUtil.getFileDir(activity) + "/Advertisement/").listFiles()
                    if (ListUtils.isEmpty(files)) {
                        if (ListUtils.isEmpty(it.images)) {
                            // With no images list, the single image field is saved under the ad id
                            // as its file name.
                            Thread { activity.downLoadFile(it.image, activity.filePath, it.id, it) }.start()
                        } else if (it.images.size > 1) {
                            it.images.forEach { image ->
                                val fileName = image.substringAfterLast("/").substringBeforeLast(".")
                                Thread { activity.downLoadFile(image, activity.filePath, fileName, it) }.start()
                            }
                        } else {
                            Thread { activity.downLoadFile(it.image, activity.filePath, it.id, it) }.start()
                        }
                    } else {
                        activity.downloadImg(files, it)
                    }
                } else {
                    // An ad outside its window resets the splash image to empty, even if an
                    // earlier ad in the loop matched.
                    activity.localData.putLocalData(LocalData("splashImg", ""))
                }
            }
        }
    }
}
