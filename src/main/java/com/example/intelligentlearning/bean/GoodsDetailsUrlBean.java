/*
 * Wraps a single string in two nested levels, reached as
 * bean.getData().getItem().getTaobaoDescUrl(). Any step can return null, so each level must be
 * checked before going deeper.
 */
package com.example.intelligentlearning.bean;

public class GoodsDetailsUrlBean {

    Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Inner, non-static class, so it can be created only through an outer instance, for example
     * bean.new Data().
     */
    public class Data {
        Item item;

        public Item getItem() {
            return item;
        }

        public void setItem(Item item) {
            this.item = item;
        }
    }

    /**
     * Also inner and non-static, so even an Item needs an enclosing GoodsDetailsUrlBean to be
     * created.
     */
    public class Item {
        String taobaoDescUrl;

        public String getTaobaoDescUrl() {
            return taobaoDescUrl;
        }

        public void setTaobaoDescUrl(String taobaoDescUrl) {
            this.taobaoDescUrl = taobaoDescUrl;
        }
    }
}
