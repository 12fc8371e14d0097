package com.roger.quickviewpage;

public final class R {
    public static final class anim {
        public static final int fadein = 0x7f040000;
        public static final int fadeout = 0x7f040001;
    }
    public static final class dimen {
        public static final int image_detail_pager_margin = 0x7f060002;
        public static final int image_thumbnail_size = 0x7f060000;
        public static final int image_thumbnail_spacing = 0x7f060001;
    }
    public static final class drawable {
        public static final int empty_photo = 0x7f020004;
        public static final int error = 0x7f020005;
        public static final int ic_launcher = 0x7f020006;
        public static final int news_diang = 0x7f02000b;
        public static final int news_diang_hover = 0x7f02000c;
    }
    public static final class id {
        public static final int clear_cache = 0x7f0b0016;
        public static final int dot_group = 0x7f0b000e;
        public static final int frameLayout = 0x7f0b000b;
        public static final int gridView = 0x7f0b000f;
        public static final int imageView = 0x7f0b0001;
        public static final int pager = 0x7f0b000d;
        public static final int progressBar = 0x7f0b000c;
        public static final int tv = 0x7f0b0010;
    }
    public static final class layout {
        public static final int image_detail_fragment = 0x7f030004;
        public static final int image_detail_pager = 0x7f030005;
        public static final int image_grid_fragment = 0x7f030006;
        public static final int item = 0x7f030007;
    }
    public static final class menu {
        public static final int main_menu = 0x7f0a0001;
    }
    public static final class string {
        public static final int app_description = 0x7f070001;
        public static final int app_name = 0x7f070000;
        public static final int clear_cache_complete = 0x7f070003;
        public static final int clear_cache_menu = 0x7f070002;
        public static final int imageview_description = 0x7f070004;
    }
    public static final class style {
        public static final int AppTheme = 0x7f080000;
        public static final int AppTheme_FullScreen = 0x7f080001;
        public static final int PhotoGridLayout = 0x7f080002;
        public static final int TranslucentDarkActionBar = 0x7f080003;
    }
}
