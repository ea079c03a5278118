/*
 * Runs under Robolectric with the manifest's MainApplication, whose startup fills the global Koin
 * context. One test resolves each view model, Picasso and AdLoader from that graph. The other sets
 * the api.base.url system property to a local port where nothing listens, then checks that a use
 * case reports NO_CONNECTION through onError. After each test Koin is stopped and the property
 * cleared.
 */
package com.syvatix.newcallkisan.coroutines

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.android.post.domain.usecase.base.UseCaseResponse
import com.google.android.gms.ads.AdLoader
import com.google.gson.JsonObject
import com.squareup.picasso.Picasso
import com.syvatix.newcallkisan.BrowseCategories.usecase.home_market.GetUserInfoUseCase
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.ActiveDrawsViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.BeneficiaryViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.BoostPostSettingsViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.BrowseCategoriesViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.BrowseChildCategoriesViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.BrowseResultsViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.BuyPointsViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.CollectCoinsViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.DrawDetailsViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.DrawTicketsViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.DrawWinnersViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.HomeMarketViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.HomeStatusViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.MyDrawsViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.PurchaseTicketsViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.ReferralHomeViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.ResultDrawsViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.SubmitReferralCodeViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.UpiPaymentViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.WalletViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.WithDrawAmountViewModel
import com.syvatix.newcallkisan.BrowseCategories.viewmodels.WithdrawSummaryViewModel
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse
import com.syvatix.newcallkisan.coroutines.domain.ApiError
import com.syvatix.newcallkisan.mvvm.ui.home.HomeViewModel
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** MainApplication, as the manifest names it, starts Koin with the graph the screens inject from. */
@RunWith(RobolectricTestRunner::class)
class MainApplicationKoinTest {

    // Koin's context outlives the application Robolectric makes for each test.
    @After
    fun stopKoinAndClearServer() {
        // Without this, the next test's application would start Koin while this graph is still
        // registered.
        stopKoin()
        // Only the second test sets the property; clearing it keeps it from leaking into later
        // tests in the same JVM.
        System.clearProperty("api.base.url")
    }

    @Test
    fun startBuildsEverythingTheScreensInject() {
        // No @Config application here, so Robolectric builds the class the manifest names; this
        // confirms it is MainApplication.
        assertTrue(ApplicationProvider.getApplicationContext<Application>() is MainApplication)
        // Fetching the global Koin fails if no context was started, so this also shows startup
        // ran.
        val koin = KoinContextHandler.get()
        // Each class is resolved with no qualifier and no parameters. A missing definition, or a
        // dependency it cannot build, throws here, and simpleName in the assert message names the
        // class.
        listOf(
            HomeMarketViewModel::class, HomeStatusViewModel::class, HomeViewModel::class,
            BrowseCategoriesViewModel::class, BrowseChildCategoriesViewModel::class,
            BrowseResultsViewModel::class, ReferralHomeViewModel::class,
            SubmitReferralCodeViewModel::class, CollectCoinsViewModel::class,
            ActiveDrawsViewModel::class, DrawDetailsViewModel::class, PurchaseTicketsViewModel::class,
            MyDrawsViewModel::class, ResultDrawsViewModel::class, DrawTicketsViewModel::class,
            DrawWinnersViewModel::class, WalletViewModel::class, BeneficiaryViewModel::class,
            UpiPaymentViewModel::class, WithDrawAmountViewModel::class,
            WithdrawSummaryViewModel::class, BoostPostSettingsViewModel::class,
            BuyPointsViewModel::class, Picasso::class, AdLoader::class
        ).forEach { assertNotNull(it.simpleName, koin.get<Any>(it, null, null)) }
    }

    @Test
    fun aCallTheServerDoesNotAnswerEndsInOnErrorWithNoConnection() {
        // Port 0 lets the system pick a free port; use closes the socket again, so the port is
        // known but nothing listens there and a connection is refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("api.base.url", "http://127.0.0.1:$closedPort/")
        // Resolved from the same graph the screens inject from, after the property is set.
        val useCase = KoinContextHandler.get().get<GetUserInfoUseCase>()
        // Collects every callback that fires, so the final assert catches a wrong outcome as well
        // as a missing or duplicate one.
        val outcomes = mutableListOf<Any>()
        // The use case gets runBlocking's scope as this, and runBlocking waits for work launched
        // in that scope, so the callbacks have run before the assert.
        runBlocking {
            useCase(this, JsonObject(), object : UseCaseResponse<FetchUserDetailsResponse> {
                override fun onSuccess(result: FetchUserDetailsResponse) {
                    outcomes.add(result)
                }

                // Only the kind of failure is recorded, so the assert does not depend on the
                // message text.
                override fun onError(apiError: ApiError) {
                    outcomes.add(apiError.errorStatus)
                }
            })
        }
        // Passes only for exactly one onError with NO_CONNECTION; a success, TIMEOUT or
        // UNKNOWN_ERROR fails.
        assertEquals(listOf(ApiError.ErrorStatus.NO_CONNECTION), outcomes)
    }
}
