package com.soldeno.lysn.data.model.api;

import java.util.ArrayList;

/**
 * Reply of the store order check: the orders in contents.
 */
public class ResponsePostCheckPlayStoreOrder extends BaseStoreResponse<ArrayList<String>> {
}
