/*
 * An EventBus message about a share result. It carries the name given to the ShareTools instance
 * and one of the Complete, Error or Cancel outcomes, so a subscriber can ignore results from other
 * screens.
 */
package com.example.intelligentlearning.share;

public class ShareEvent {
    public static final String Complete = "Complete";
    public static final String Error = "Error";
    public static final String Cancel = "Cancel";

    /**
     * typeBack is expected to be one of the outcome constants above.
     */
    public ShareEvent(String className, String typeBack) {
        this.className = className;
        this.typeBack = typeBack;
    }

    String className;
    String typeBack;



    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getTypeBack() {
        return typeBack;
    }

    public void setTypeBack(String typeBack) {
        this.typeBack = typeBack;
    }
}
