// Stand-in for AndroidVideoCache (com.danikula:videocache, not served): the app only creates the cache server;
// this stand-in keeps its cache folder and serves nothing (the app asks it for no proxy URL).
package com.danikula.videocache;

import android.content.Context;

import java.io.File;

public class HttpProxyCacheServer {
    private final File cacheRoot;

    public HttpProxyCacheServer(Context context) {
        cacheRoot = new File(context.getCacheDir(), "video-cache");
    }
}
