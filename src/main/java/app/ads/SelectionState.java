/*
 * Keeps the picked device type, device name and brand in static fields, so the device and brand
 * screens share them without passing extras. It also shows a help dialog that loads a page from a
 * string resource into a WebView.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import cc.tv.homesecuritycameras.R;

import java.util.Objects;

public class SelectionState {
    /**
     * Starts at 1, the value the brand screen maps to its first icon and to the "brand_1" array.
     */
    public static int deviceType = 1;
    public static String deviceName = "";
    /**
     * An empty brandName means no brand has been picked yet; the brand screen checks for it before
     * moving on.
     */
    public static String brandName = "";

    public static void showHelpDialog(Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_help);

        WebView mWebView = dialog.findViewById(R.id.webviewHelp);
        mWebView.loadUrl(context.getResources().getString(R.string.helpUrl));

        View btnDismiss = dialog.findViewById(R.id.buttonDismiss);
        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // A transparent window background means only the inflated layout is drawn, with no default
        // dialog background behind it.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();
    }
}
