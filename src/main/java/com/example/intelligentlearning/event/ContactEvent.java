/*
 * Has no members; an instance carries nothing beyond its class.
 */
package com.example.intelligentlearning.event;

public class ContactEvent {
}
