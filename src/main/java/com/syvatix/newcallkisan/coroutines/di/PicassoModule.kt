package com.syvatix.newcallkisan.coroutines.di

import android.content.Context
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val picassoModule = module {

    // One shared Picasso per Koin container, so its cache and threads are shared by every caller.
    single {
        picasso(androidContext(), okHttp3Downloader(get()))
    }
}


private fun okHttp3Downloader(client: OkHttpClient): OkHttp3Downloader {
    return OkHttp3Downloader(client)
}

/**
 * Builds Picasso with the builder's defaults; only the context and the downloader are set here.
 */
private fun picasso(
        context: Context,
        downloader: OkHttp3Downloader
): Picasso {
    return with(Picasso.Builder(context)) {
        downloader(downloader)
        build()
    }
}
