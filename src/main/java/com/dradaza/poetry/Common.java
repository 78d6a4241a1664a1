/*
 * Holds the shared category list and two helpers: a connectivity check and a message dialog with a
 * single button.
 */
package com.dradaza.poetry;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

public class Common {
    /**
     * The online categories (id and name), loaded by MainActivity and listed by the Latest tab.
     */
    public static final List<English> categoryList = new ArrayList<>();

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and that case counts as
        // offline.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showAlert(Context context, String message) {
        // A null listener on OK means the button only closes the dialog.
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton("OK", null).show();
    }
}
