/*
 * Declares the app's cloud-to-device message permission name as a constant.
 */
package com.zenlenix.coldjustice;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.zenlenix.coldjustice.permission.C2D_MESSAGE";
    }
}
