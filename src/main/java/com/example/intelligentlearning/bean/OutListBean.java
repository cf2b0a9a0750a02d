package com.example.intelligentlearning.bean;

/**
 * One page of a list. The items arrive as JSON array text in list, which the screens parse
 * with JSON.parseArray into their own item class.
 */
public class OutListBean {

    private String list;
    private boolean hasNextPage;
    private boolean isLastPage;

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }
}
