package com.soldeno.lysn.domains;

import java.util.Map;

/**
 * The "ourBox" entry of a message's metadata.
 */
public class OurBox {
    public static OurBox createOurBoxFromMap(Map<String, Object> map) {
        return map == null ? null : new OurBox();
    }
}
