/*
 * Mutable user profile data class without defaults; only useridx is non-null.
 */
package com.tordanex.bubble.domain.model.user

data class UserProfileModel(
    var useridx : String, //회원스키마의 유저 아이디
    var username : String?,
    var editedName : String?,
    var multiProfile : String?,
    var isActive : Boolean?,
    var isDropOut : Boolean?, //탈퇴여부
)
