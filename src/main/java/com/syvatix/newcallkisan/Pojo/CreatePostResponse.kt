package com.syvatix.newcallkisan.Pojo

import com.syvatix.newcallkisan.mvvm.data.network.responses.CommonModel

/**
 * A refused post creation or update answers with the common success/extras(code, msg) shape.
 */
typealias CreatePostResponse = CommonModel
