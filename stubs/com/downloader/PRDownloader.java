// Stand-in for PRDownloader: builds download requests that OkHttp runs (see DownloadRequest).
package com.downloader;

import android.content.Context;

public class PRDownloader {
    public static void initialize(Context context) {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
