/*
 * Starts a purchase by passing the product id, name, description, float price and extra string
 * unchanged to PluginWrapper.pay; it returns nothing, so no outcome is reported through this
 * method.
 */
package com.syritra.library;

import com.syritra.plugin.PluginWrapper;

public class LibraryIAP {
    public static void pay(
            String product_id,
            String product_name,
            String product_desc,
            float price,
            String ext) {
        PluginWrapper.pay(product_id, product_name, product_desc, price, ext);
    }
}
