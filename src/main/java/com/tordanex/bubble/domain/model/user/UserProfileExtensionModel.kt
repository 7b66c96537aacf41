/*
 * Mutable user profile data class; only useridx is non-null.
 */
package com.tordanex.bubble.domain.model.user

data class UserProfileExtensionModel(
    var useridx : String,
    var username : String?,
    var editedName : String?,
    var profileMessage : String?, //회원 스키마의 메시지
    var multiProfile : String?,
    var updatedNotiTime : Long? = 0,
    var isActive : Boolean?,
    var isDropOut : Boolean?, //탈퇴여부
)
