package maps;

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
        MARKER_ICON_5 = new f_2(2131231085);
        MARKER_ICON_6 = new f_2(2131231086);
        MARKER_ICON_7 = new f_2(2131231087);
        MARKER_ICON_8 = new f_2(2131231088);
        MARKER_ICON_9 = new f_2(2131231089);
        MARKER_ICON_10 = new f_2(2131231090);
        MARKER_ICON_11 = new f_2(2131231091);
        MARKER_ICON_4 = new f_2(2131231084);
        MARKER_ICON_2 = new f_2(2131231077);
        MARKER_ICON_3 = new f_2(2131231078);
        MARKER_ICON_1 = new f_2(2131231076);
    }

}
