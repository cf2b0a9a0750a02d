// Stands in for Matisse's IncapableCause (com.zhihu.matisse), which no registry serves for androidx:
// why a filter refuses an item (form 0 is a toast) and the message shown.
package com.zhihu.matisse.internal.entity;

public class IncapableCause {
    public final int form;
    public final String message;

    public IncapableCause(int form, String message) {
        this.form = form;
        this.message = message;
    }
}
