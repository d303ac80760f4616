/*
 * Creates eleven marker icon objects when the class loads and exposes them as static constants,
 * each an f_2 built from a drawable resource id.
 */
package maps;

import com.evnelio.messenger.dev.R;
import com.naver.maps.map.overlay.f_2;

public abstract class MarkerIcons {
    public static final f_2 MARKER_ICON_5;
    public static final f_2 MARKER_ICON_6;
    public static final f_2 MARKER_ICON_7;
    public static final f_2 MARKER_ICON_8;
    public static final f_2 MARKER_ICON_9;
    public static final f_2 MARKER_ICON_10;
    public static final f_2 MARKER_ICON_11;
    public static final f_2 MARKER_ICON_4;
    public static final f_2 MARKER_ICON_2;
    public static final f_2 MARKER_ICON_3;
    public static final f_2 MARKER_ICON_1;

    static {
        // Each blank final must be assigned exactly once in this block or the class will not
        // compile, so a new icon needs both a field and a line here. The assignments follow the
        // declaration order, which runs from 5 to 11 and then 4, 2, 3, 1.
        MARKER_ICON_5 = new f_2(R.drawable.marker_icon_5);
        MARKER_ICON_6 = new f_2(R.drawable.marker_icon_6);
        MARKER_ICON_7 = new f_2(R.drawable.marker_icon_7);
        MARKER_ICON_8 = new f_2(R.drawable.marker_icon_8);
        MARKER_ICON_9 = new f_2(R.drawable.marker_icon_9);
        MARKER_ICON_10 = new f_2(R.drawable.marker_icon_10);
        MARKER_ICON_11 = new f_2(R.drawable.marker_icon_11);
        MARKER_ICON_4 = new f_2(R.drawable.marker_icon_4);
        MARKER_ICON_2 = new f_2(R.drawable.marker_icon_2);
        MARKER_ICON_3 = new f_2(R.drawable.marker_icon_3);
        MARKER_ICON_1 = new f_2(R.drawable.marker_icon_1);
    }

}
