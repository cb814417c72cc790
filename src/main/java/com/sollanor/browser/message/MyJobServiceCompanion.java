/*
 * Holds no state; the byte constructor ignores its argument and calls the private one.
 */
package com.sollanor.browser.message;

public final class MyJobServiceCompanion {
    private MyJobServiceCompanion() {
    }

    public MyJobServiceCompanion(final byte marker) {
        this();
    }
}
