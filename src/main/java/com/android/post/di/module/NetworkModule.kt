package com.android.post.di.module

import com.syvatix.newcallkisan.Services.RestApiClient
import com.syvatix.newcallkisan.coroutines.api.ApiService
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The ApiService that every repository gets, on the app's Retrofit (RestApiClient: its server,
 * Gson and OkHttpClient), and that OkHttpClient, which Picasso gets too.
 */
val networkModule: Module = module {

    single { RestApiClient.getClient() }

    single { get<Retrofit>().callFactory() as OkHttpClient }

    single<ApiService> { get<Retrofit>().create(ApiService::class.java) }
}
