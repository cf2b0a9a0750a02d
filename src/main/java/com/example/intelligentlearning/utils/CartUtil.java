/*
 * Keeps one process-wide flower-shop cart. addShoppingSingle and subShoppingSingle change the
 * per-id counts, and each change calls updateUI, which totals the price and the count and passes
 * them, together with whether the minimum order price is reached, to the single listener. The
 * shop's delivery price, minimum price, delivery time and id are set from outside. clear also
 * forgets the shop and does not notify the listener, while clear_ keeps the shop and does notify
 * it.
 */
package com.example.intelligentlearning.utils;

import com.example.intelligentlearning.bean.FlowerDetailsVO;

import java.math.BigDecimal;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The flower shop's cart: one entry per goods id, the entry's productCount being how many of it
 * are in the cart, plus the shop's delivery price, minimum order price, delivery minutes and id.
 */
public class CartUtil {
    /**
     * Created on the first getInstance call; the method is synchronized so two threads cannot
     * create two carts.
     */
    private static CartUtil instance;

    /**
     * Keyed by goods id. The stored value is the DTO object first added for that id, so its
     * productCount is changed directly, and lists holding that same object see the change.
     */
    private ConcurrentHashMap<String, FlowerDetailsVO.GoodsDetailsListDTO> shoppingSingle = new ConcurrentHashMap<>();
    private double deliveryPrice;
    private BigDecimal minDeliverPrice = BigDecimal.ZERO;
    private int deliveryTime;
    private String flowerStoreId;
    /**
     * Only one listener is kept; setting another replaces it, and null stops notifications.
     */
    private OnUpdateUIListener onUpdateUIListener;

    public static synchronized CartUtil getInstance() {
        if (instance == null) {
            instance = new CartUtil();
        }
        return instance;
    }

    public interface OnUpdateUIListener {
        void onUpdateUI(boolean isNext, BigDecimal totalPrice, int totalCount);
    }

    public void setOnUpdateUIListener(OnUpdateUIListener onUpdateUIListener) {
        this.onUpdateUIListener = onUpdateUIListener;
    }

    /**
     * The first add for an id stores the given object with its count reset to 0, then adds 1. Two
     * adds give 2. A different object with the same id increases the stored one, not the argument.
     */
    public void addShoppingSingle(FlowerDetailsVO.GoodsDetailsListDTO dto) {
        FlowerDetailsVO.GoodsDetailsListDTO item = shoppingSingle.get(dto.getId());
        if (item == null) {
            item = dto;
            item.setProductCount(0);
            shoppingSingle.put(dto.getId(), item);
        }
        item.setProductCount(item.getProductCount() + 1);
        updateUI();
    }

    public void subShoppingSingle(FlowerDetailsVO.GoodsDetailsListDTO dto) {
        FlowerDetailsVO.GoodsDetailsListDTO item = shoppingSingle.get(dto.getId());
        // An id not in the cart is ignored, and the listener is not notified.
        if (item == null) {
            return;
        }
        item.setProductCount(item.getProductCount() - 1);
        // When the count drops to 0 the entry is removed. Its count is pinned at 0 so the object
        // still shown in the list reads 0 rather than a negative number.
        if (item.getProductCount() <= 0) {
            item.setProductCount(0);
            shoppingSingle.remove(dto.getId());
        }
        updateUI();
    }

    public int getCountByDTO(FlowerDetailsVO.GoodsDetailsListDTO dto) {
        FlowerDetailsVO.GoodsDetailsListDTO item = shoppingSingle.get(dto.getId());
        return item == null ? 0 : item.getProductCount();
    }

    /**
     * Returns the live map; changes made through it skip updateUI.
     */
    public ConcurrentHashMap<String, FlowerDetailsVO.GoodsDetailsListDTO> getShoppingSingle() {
        return shoppingSingle;
    }

    public int getShopTotalCount() {
        int count = 0;
        for (FlowerDetailsVO.GoodsDetailsListDTO item : shoppingSingle.values()) {
            count += item.getProductCount();
        }
        return count;
    }

    /**
     * Items with a null price add nothing. For example, 12.50 × 3 plus 8 × 1 gives 45.50.
     */
    public BigDecimal getShoppingTotalPrice() {
        BigDecimal total = BigDecimal.ZERO;
        for (FlowerDetailsVO.GoodsDetailsListDTO item : shoppingSingle.values()) {
            if (item.getPrice() != null) {
                total = total.add(item.getPrice().multiply(new BigDecimal(item.getProductCount())));
            }
        }
        return total;
    }

    /**
     * Tells the listener the totals; isNext is whether the goods reach the shop's minimum price.
     */
    public void updateUI() {
        if (onUpdateUIListener != null) {
            BigDecimal totalPrice = getShoppingTotalPrice();
            // Using >= means a total exactly at the minimum counts as reached. With a minimum of
            // 20, a total of 20 gives true and 19.99 gives false.
            onUpdateUIListener.onUpdateUI(totalPrice.compareTo(minDeliverPrice) >= 0, totalPrice, getShopTotalCount());
        }
    }

    public double getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(BigDecimal deliveryPrice) {
        // A null price becomes 0; the value is kept as a double, unlike the BigDecimal minimum.
        this.deliveryPrice = deliveryPrice == null ? 0 : deliveryPrice.doubleValue();
    }

    public void setMinDeliverPrice(BigDecimal minDeliverPrice) {
        // A null minimum becomes zero, so isNext is true for any cart, even an empty one.
        this.minDeliverPrice = minDeliverPrice == null ? BigDecimal.ZERO : minDeliverPrice;
    }

    public int getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(int deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getFlowerStoreId() {
        return flowerStoreId;
    }

    public void setFlowerStoreId(String flowerStoreId) {
        this.flowerStoreId = flowerStoreId;
    }

    /**
     * Empties the cart and forgets the shop (entering or leaving a shop).
     */
    public void clear() {
        // Does not call updateUI, so the listener keeps its last totals until the next change.
        clearGoods();
        deliveryPrice = 0;
        minDeliverPrice = BigDecimal.ZERO;
        deliveryTime = 0;
        flowerStoreId = null;
    }

    /**
     * Empties the cart but keeps the shop (the goods were reloaded), and refreshes the listener.
     */
    public void clear_() {
        clearGoods();
        updateUI();
    }

    private void clearGoods() {
        // Counts are zeroed before the map is cleared, so DTO objects that lists still hold read 0
        // instead of their old counts.
        for (FlowerDetailsVO.GoodsDetailsListDTO item : shoppingSingle.values()) {
            item.setProductCount(0);
        }
        shoppingSingle.clear();
    }
}
