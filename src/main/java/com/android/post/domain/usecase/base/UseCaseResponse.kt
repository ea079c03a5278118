package com.android.post.domain.usecase.base

import com.syvatix.newcallkisan.coroutines.domain.ApiError

/**
 * What a use case reports back: its result, or the error that the failed call maps to.
 */
interface UseCaseResponse<Type> {
    fun onSuccess(result: Type)

    fun onError(apiError: ApiError)
}
