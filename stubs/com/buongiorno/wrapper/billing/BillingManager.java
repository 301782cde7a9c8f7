// Stand-in for the billing wrapper's store client, a billing and sign-in service that is not
// rebuilt here. The store's products come from a data file: the file that the system property
// billing.products names, else stubs/products.txt, with package, product id, type and title a
// line, tab separated. Owned products are kept in memory and start empty: the stand-in's
// purchase screen answers unpaid, so nothing becomes owned through it.
package com.buongiorno.wrapper.billing;

import android.app.Activity;
import android.util.Log;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BillingManager {
    /** Owned products, each as package + "/" + product id. */
    public static final Set<String> owned = ConcurrentHashMap.newKeySet();

    /** The purchase that BillingActivity_ handles next. */
    static String packageName;
    static String productId;
    static String type;

    public static void setInfo(int apiVersion, String packageName, String productId, String type, String developerPayload) {
        BillingManager.packageName = packageName;
        BillingManager.productId = productId;
        BillingManager.type = type;
    }

    public static void doAuthActions(Activity activity) {
        Log.i("BillingManager", "signed in: " + activity.getPackageName());
    }

    public static ArrayList<SkuDetail> getSkuDetails(String packageName) {
        ArrayList<SkuDetail> products = new ArrayList<SkuDetail>();
        try {
            for (String line : Files.readAllLines(Paths.get(System.getProperty("billing.products", "stubs/products.txt")))) {
                String[] fields = line.split("\t", 4);
                if (fields.length == 4 && fields[0].equals(packageName)) {
                    products.add(new SkuDetail(fields[1], fields[2], fields[3]));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return products;
    }

    public static ArrayList<SkuDetail> getPurchases(String packageName) {
        ArrayList<SkuDetail> purchases = new ArrayList<SkuDetail>();
        for (SkuDetail product : getSkuDetails(packageName)) {
            if (owned.contains(packageName + "/" + product.productId)) {
                purchases.add(product);
            }
        }
        return purchases;
    }

    /** Returns false when the product isn't owned: the store refuses to consume it. */
    public static boolean consumePurchase(String packageName, String productId) {
        return owned.remove(packageName + "/" + productId);
    }
}
