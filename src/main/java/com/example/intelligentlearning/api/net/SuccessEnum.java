package com.example.intelligentlearning.api.net;

/**
 * Which payment a View.isSuccess(SuccessEnum, boolean, String) reports; scanPlay also picks its
 * request by it (ApplicationPurchase is the module payment).
 */
public enum SuccessEnum {
    signPay,
    officeUpgradePay,
    ApplicationPurchase,
    orderPay
}
