// Stand-in for PRDownloader's OnDownloadListener: the download outcome callbacks.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
