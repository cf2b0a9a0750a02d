// Stand-in for Baidu's address of a location fix (com.baidu.location).
package com.baidu.location;

public class Address {
    /** The setting's positions are bd09ll, which covers China only. */
    public final String country;
    public final String province;
    public final String city;
    public final String district;

    Address(String country, String province, String city, String district) {
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
    }
}
