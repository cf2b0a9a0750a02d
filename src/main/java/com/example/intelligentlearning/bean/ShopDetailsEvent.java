/*
 * Wraps a single ShopDetailsVO so it can be passed around as one event object; setDetailsVO can
 * replace the wrapped value later.
 */
package com.example.intelligentlearning.bean;

public class ShopDetailsEvent {

    private ShopDetailsVO detailsVO;

    public ShopDetailsEvent(ShopDetailsVO detailsVO) {
        this.detailsVO = detailsVO;
    }

    public ShopDetailsVO getDetailsVO() {
        return detailsVO;
    }

    public void setDetailsVO(ShopDetailsVO detailsVO) {
        this.detailsVO = detailsVO;
    }
}
