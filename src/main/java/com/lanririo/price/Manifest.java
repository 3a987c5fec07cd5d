/*
 * Exposes one custom permission name string as a constant.
 */
package com.lanririo.price;

public final class Manifest {
    public static final class permission {
        public static final String price = "getui.permission.GetuiService.com.zkj.price";
    }
}
