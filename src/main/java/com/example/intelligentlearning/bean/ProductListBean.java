/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.example.intelligentlearning.bean;

public class ProductListBean {
}
