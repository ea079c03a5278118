/*
 * Bootstraps the application process. onCreate starts Koin with four modules, then registers one
 * notification channel. A Kodein container is also exposed and is built on first access. Anything
 * that resolves from Koin relies on onCreate having already run.
 */
package com.syvatix.newcallkisan.coroutines

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.multidex.MultiDex

import com.android.post.di.module.appModule
import com.android.post.di.module.networkModule
import com.syvatix.newcallkisan.coroutines.di.adMobModule
import com.syvatix.newcallkisan.coroutines.di.picassoModule

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.androidXModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class MainApplication : Application(), KodeinAware {

    /**
     * Kodein.lazy defers building this container until kodein is first read.
     */
    override val kodein by Kodein.lazy {
        import(androidXModule(this@MainApplication))
    }

    override fun onCreate() {
        super.onCreate()
        MultiDex.install(this)

        startKoin {
            androidLogger(Level.DEBUG)
            androidContext(this@MainApplication)
            modules(listOf(appModule, networkModule, picassoModule, adMobModule))
        }

        val context: Context = applicationContext
        createNotificationChannel(context)
    }

    /**
     * Below API 26 there are no channels, so this does nothing there.
     */
    private fun createNotificationChannel(context: Context) {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "CallKisan"
            val importance = NotificationManager.IMPORTANCE_HIGH
            // The channel ID and visible name are the same string, and notifications posted on API
            // 26+ must use this ID.
            val mChannel = NotificationChannel("CallKisan", name, importance)
            val notificationManager: NotificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
    }
}
