// Stand-in for the ad SDK's ad size: the widest standard banner that fits the width, in dp.
package b.c.b.b.a;

import android.content.Context;

public class f_2 {
    public final int width;
    public final int height;

    private f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static f_2 a(Context context, int widthDp) {
        if (widthDp >= 728) return new f_2(728, 90);
        if (widthDp >= 468) return new f_2(468, 60);
        return new f_2(320, 50);
    }
}
