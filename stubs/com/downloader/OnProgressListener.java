// Stand-in for PRDownloader's OnProgressListener: called as bytes arrive.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
