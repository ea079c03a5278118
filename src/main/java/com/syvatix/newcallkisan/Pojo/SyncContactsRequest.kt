package com.syvatix.newcallkisan.Pojo

/**
 * The contact sync request is ContactSyncRequest (its Contact_Array carries the contacts); the
 * sync call names it SyncContactsRequest.
 */
typealias SyncContactsRequest = ContactSyncRequest
