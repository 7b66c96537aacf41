package com.soldeno.lysn.domains;

import java.util.HashMap;
import java.util.Map;

/**
 * The place a location message shares: its address and coordinates. It is kept in the message's
 * metadata as the "address" map, which the map constructor reads and toMap writes.
 */
public class AddressInfo {
    private String address;
    private String addressLat;
    private String addressLng;

    public AddressInfo(String address, String addressLat, String addressLng) {
        this.address = address;
        this.addressLat = addressLat;
        this.addressLng = addressLng;
    }

    public AddressInfo(Map<String, Object> map) {
        if (map == null) {
            return;
        }
        address = map.get("address") == null ? null : String.valueOf(map.get("address"));
        addressLat = map.get("addressLat") == null ? null : String.valueOf(map.get("addressLat"));
        addressLng = map.get("addressLng") == null ? null : String.valueOf(map.get("addressLng"));
    }

    public Map<String, Object> toMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("address", address);
        map.put("addressLat", addressLat);
        map.put("addressLng", addressLng);
        return map;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressLat() {
        return addressLat;
    }

    public String getAddressLng() {
        return addressLng;
    }
}
