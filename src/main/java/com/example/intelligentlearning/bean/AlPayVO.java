/*
 * Empty class with no fields or methods, so it is usable only as a type.
 */
package com.example.intelligentlearning.bean;

public class AlPayVO {
}
