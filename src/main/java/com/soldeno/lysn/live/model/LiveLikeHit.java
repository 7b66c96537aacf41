/*
 * Exposes a live's hit list as a list of long values.
 */
package com.soldeno.lysn.live.model;

import java.util.List;

public interface LiveLikeHit {

    List<Long> getHitList();
}
