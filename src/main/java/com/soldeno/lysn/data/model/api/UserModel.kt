package com.soldeno.lysn.data.model.api

/**
 * The e-mail authentication type of a community protector's confirmation.
 */
val FORK_EMAIL_AUTH_TYPE_MOIM_PROTECTOR: String = "2"
