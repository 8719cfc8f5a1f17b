// Stand-in for PRDownloader's OnStartOrResumeListener: called when a download starts.
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
