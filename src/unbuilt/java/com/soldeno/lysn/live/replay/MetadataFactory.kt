/*
 * Returns a new ObjectMetadata each time it is invoked, so it can serve as a lazy initializer.
 */
package com.soldeno.lysn.live.replay

import o.ObjectMetadata

object MetadataFactory : () -> ObjectMetadata {
    override fun invoke(): ObjectMetadata {
        return ObjectMetadata()
    }
}
