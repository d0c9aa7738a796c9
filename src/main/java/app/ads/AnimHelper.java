/*
 * Static helpers used by the screens: reading resource ids from a typed array, starting a view
 * animation after a delay, and a one-second click guard. The guard's last accepted time is a
 * single static shared by every caller.
 */
package app.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;

public class AnimHelper {

    /**
     * Any entry that is not a resource reference comes back as -1. The TypedArray is recycled only
     * after every index has been read.
     */
    public static ArrayList<Integer> loadResourceIds(Context context, int arrayId) {
        ArrayList<Integer> idList = new ArrayList<>();
        TypedArray typedArray = context.getResources().obtainTypedArray(arrayId);
        for (int i = 0; i < typedArray.length(); i++) {
            int resourceId = typedArray.getResourceId(i, -1);
            idList.add(resourceId);
        }
        typedArray.recycle();
        return idList;
    }

    public static void startDelayedAnimation(Context context, View view, int animation, long startOffset) {
        Animation anim = AnimationUtils.loadAnimation(context, animation);
        anim.setStartOffset(startOffset);
        view.startAnimation(anim);
    }

    public static long lastClickTime = 0;
    public static boolean isRapidClick() {
        long timeNow = SystemClock.elapsedRealtime();
        // Example: a click accepted at 5000 ms records 5000. A tap at 5600 returns true and keeps
        // that stamp. A tap at 6100 returns false and records 6100.
        if(timeNow - lastClickTime < 1000){
            return true;
        }else{
            lastClickTime = SystemClock.elapsedRealtime();
            return false;
        }
    }


}
