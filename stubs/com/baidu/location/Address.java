// Stand-in for Baidu's address of a location fix (com.baidu.location).
package com.baidu.location;

public class Address {
    public final String city;

    Address(String city) {
        this.city = city;
    }
}
