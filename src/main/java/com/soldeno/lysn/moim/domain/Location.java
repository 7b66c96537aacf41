/*
 * Holds a place with one getter and setter per field, and implements Serializable, so an instance
 * can be written whole by Java serialization together with its four fields.
 */
package com.soldeno.lysn.moim.domain;

/**
 * A place: its name, address and coordinates.
 */
public class Location implements java.io.Serializable {
    private String name;
    private String address;
    /**
     * Boxed, so a place without coordinates keeps null here.
     */
    private Double lat;
    private Double lng;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }
}
