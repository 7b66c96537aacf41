package com.soldeno.lysn.domains;

/**
 * A country of the country picker: ISO code, calling code, name, and the header letter of the
 * group it is listed under.
 */
public class CountryData {
    private String isoCode;
    private String countryCode;
    private String countryName;
    private String headerName;

    public String getIsoCode() {
        return isoCode;
    }

    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getHeaderName() {
        return headerName;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }
}
