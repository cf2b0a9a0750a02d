/*
 * Minimal view contract: a presenter can only ask its view to show a toast.
 */
package com.example.intelligentlearning.base;

public interface BaseView {
    void toast(String msg);
}
