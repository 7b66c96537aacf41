/*
 * Push payload whose fields are all nullable and default to null, so an empty instance is valid.
 */
package com.tordanex.bubble.data.dto.push

import com.soldeno.lysn.domains.MateResource

data class PushMateDTO (
    var roomIdx: String? = null,
    var roomType: String? = null,
    var sender: String? = null,
    var sendStatus: Int? = null,
    var res: MateResource? = null
)
