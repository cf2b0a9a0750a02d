/*
 * Holds a list of phone strings; the setter keeps the caller's list by reference, not a copy.
 */
package com.example.intelligentlearning.bean;

import java.util.List;

public class AddressBookBean {

    private List<String> phones;

    public List<String> getPhones() {
        return phones;
    }

    public void setPhones(List<String> phones) {
        this.phones = phones;
    }
}
