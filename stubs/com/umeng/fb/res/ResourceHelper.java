package com.umeng.fb.res;

import android.content.Context;

/**
 * Stand-in for the Umeng feedback SDK's resource lookup: like the SDK, it finds the app's
 * umeng_fb_* resources by name (res/layout/umeng_fb_*.xml), as it is built without the app's R.
 */
public class ResourceHelper {

    /** The id of the image view in an image reply row. */
    public static int getResourceId(Context context) {
        return getId(context, "umeng_fb_reply_image");
    }

    public static int getId(Context context, String name) {
        return lookUp(context, name, "id");
    }

    public static int getLayoutId(Context context, String name) {
        return lookUp(context, name, "layout");
    }

    private static int lookUp(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
