package com.syvatix.newcallkisan.coroutines.di

import com.google.android.gms.ads.AdLoader
import com.syvatix.newcallkisan.R
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Koin's single means one AdLoader.Builder is created on first request and shared by every caller.
 */
val adMobModule = module {

    single {
        AdLoader.Builder(
            androidContext(),
            androidContext().resources.getString(R.string.AD_UNIT_ID))
    }

    // The loader that the home screen injects, built from that builder.
    single { get<AdLoader.Builder>().build() }
}
