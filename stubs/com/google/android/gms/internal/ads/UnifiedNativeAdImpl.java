package com.google.android.gms.internal.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Stand-in for the mobile ads SDK's concrete native ad: a fixed test ad with a headline, body,
 * advertiser, call to action and a plain colour icon.
 */
public class UnifiedNativeAdImpl extends UnifiedNativeAd {
    public final TextAssets assets = new TextAssets();
    public final Image icon = new Image();

    @Override
    public String getAdvertiser() {
        return "Test advertiser";
    }

    @Override
    public String getBody() {
        return "This is a test native ad.";
    }

    /**
     * Text assets, read as from a remote ad.
     */
    public static class TextAssets {
        public String getHeadline() throws RemoteException {
            return "Test ad";
        }

        public String getCallToAction() throws RemoteException {
            return "Install";
        }
    }

    public static class Image {
        public final Drawable drawable = new ColorDrawable(Color.GRAY);
    }
}
