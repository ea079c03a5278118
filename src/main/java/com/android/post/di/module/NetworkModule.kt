package com.android.post.di.module

import com.syvatix.callkisan.main.Utils.AllVariables
import com.syvatix.newcallkisan.coroutines.api.ApiService
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The ApiService that every repository gets, and the OkHttpClient that it and Picasso share. The
 * server is "https://" + URL_Host unless the system property api.base.url names another.
 */
val networkModule: Module = module {

    single { OkHttpClient.Builder().build() }

    single<ApiService> {
        Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url") ?: "https://" + AllVariables.URL_Host + "/")
            .client(get())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
