package com.android.post.domain.usecase.base

import com.syvatix.newcallkisan.coroutines.domain.traceErrorException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One server call: run sends it with the params the caller built, invoke starts it in the
 * caller's scope and hands the result, or the failure as an ApiError, to onResult in that scope.
 */
abstract class UseCase<Type : Any, in Params> {

    abstract suspend fun run(params: Params): Type

    operator fun invoke(scope: CoroutineScope, params: Params, onResult: UseCaseResponse<Type>) {
        scope.launch {
            val result = try {
                run(params)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                traceErrorException(e)?.let { onResult.onError(it) }
                return@launch
            }
            onResult.onSuccess(result)
        }
    }
}
