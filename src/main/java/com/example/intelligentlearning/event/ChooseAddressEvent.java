/*
 * Holds one address entry from an address list as a mutable event payload; the constructor and
 * setter both store the given reference unchanged.
 */
package com.example.intelligentlearning.event;

import com.example.intelligentlearning.bean.AddressListVO;

public class ChooseAddressEvent {
    private AddressListVO.ListDTO address;

    public ChooseAddressEvent(AddressListVO.ListDTO address) {
        this.address = address;
    }

    public AddressListVO.ListDTO getAddress() {
        return address;
    }

    public void setAddress(AddressListVO.ListDTO address) {
        this.address = address;
    }
}
