// Stand-in for PRDownloader's DownloadRequest: downloads the url into dirPath/fileName with OkHttp on a
// background thread and calls the listeners on the main thread.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String url;
    private final String dirPath;
    private final String fileName;
    private OnStartOrResumeListener startListener;
    private OnProgressListener progressListener;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        startListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        progressListener = listener;
        return this;
    }

    /**
     * PRDownloader's start returns a download id that can pause, resume or cancel the download;
     * this one returns nothing, and a started download can't be stopped.
     */
    public void start(OnDownloadListener listener) {
        if (startListener != null) main.post(startListener::onStartOrResume);
        new Thread(() -> {
            File file = null;
            try {
                file = new File(dirPath, fileName);
                Request request = new Request.Builder().url(url).build();
                try (Response response = CLIENT.newCall(request).execute()) {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + url);
                    File dir = file.getParentFile();
                    if (dir != null) dir.mkdirs();
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (progressListener != null) {
                                // Only the bytes written so far are passed; PRDownloader's
                                // Progress also carries the total size.
                                Progress progress = new Progress(done);
                                main.post(() -> progressListener.onProgress(progress));
                            }
                        }
                    }
                }
                main.post(listener::onDownloadComplete);
            } catch (Exception e) {
                // A failed download is deleted, so the next try starts from zero, whereas
                // PRDownloader keeps the partial file to resume it.
                if (file != null) file.delete();
                main.post(() -> listener.onError(new Error(e.toString())));
            }
        }).start();
    }
}
