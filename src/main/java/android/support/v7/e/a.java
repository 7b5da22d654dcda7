/*
 * Holds int constants in two nested groups: plain values under dimension names, and int arrays
 * under styleable names, each array followed by index constants that share its prefix. An index
 * constant is a position in its array, so a reader takes the element at that index to reach one
 * entry. Every index shown lies inside its array's length. No methods are declared and the groups
 * share no state.
 */
package android.support.v7.e;

public final class a {

    /**
     * Flat int constants with no arrays or indexes; the values rise in the same order as the
     * alphabetical names, with gaps between some runs, such as after
     * compat_control_corner_material.
     */
    public static final class dimen {

        public static final int compat_button_inset_horizontal_material = 2131165264;
        public static final int compat_button_inset_vertical_material = 2131165265;
        public static final int compat_button_padding_horizontal_material = 2131165266;
        public static final int compat_button_padding_vertical_material = 2131165267;
        public static final int compat_control_corner_material = 2131165268;
        public static final int fastscroll_default_thickness = 2131165310;
        public static final int fastscroll_margin = 2131165311;
        public static final int fastscroll_minimum_range = 2131165312;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165320;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165321;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165322;
        public static final int notification_action_icon_size = 2131165325;
        public static final int notification_action_text_size = 2131165326;
        public static final int notification_big_circle_margin = 2131165327;
        public static final int notification_content_margin_start = 2131165328;
        public static final int notification_large_icon_height = 2131165329;
        public static final int notification_large_icon_width = 2131165330;
        public static final int notification_main_column_padding_top = 2131165331;
        public static final int notification_media_narrow_margin = 2131165332;
        public static final int notification_right_icon_size = 2131165333;
        public static final int notification_right_side_padding_top = 2131165334;
        public static final int notification_small_icon_background_padding = 2131165335;
        public static final int notification_small_icon_size_as_large = 2131165336;
        public static final int notification_subtext_size = 2131165337;
        public static final int notification_top_pad = 2131165338;
        public static final int notification_top_pad_large_text = 2131165339;

    }

    /**
     * Each array is paired with constants named ArrayName_entry that give that entry's slot, so
     * reordering an array without renumbering its indexes would make them read the wrong slot.
     */
    public static final class styleable {

        /**
         * Two entries, reached by CoordinatorLayout_keylines at 0 and
         * CoordinatorLayout_statusBarBackground at 1.
         */
        public static final int[] CoordinatorLayout = new int[]{2130968788, 2130968931};
        /**
         * Seven entries; the first, smaller than the rest, is read by
         * CoordinatorLayout_Layout_android_layout_gravity at 0, and the others by the constants at
         * 1 to 6.
         */
        public static final int[] CoordinatorLayout_Layout = new int[]{16842931, 2130968795, 2130968796, 2130968797, 2130968841, 2130968850, 2130968851};
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        /**
         * These index CoordinatorLayout, not CoordinatorLayout_Layout, though they are declared
         * after the Layout constants.
         */
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int[] FontFamily = new int[]{2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758};
        /**
         * Six entries: the three smaller values take the android_ indexes 0 to 2, the rest take 3
         * to 5.
         */
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 2130968751, 2130968759, 2130968760};
        public static final int FontFamilyFont_android_font = 0;
        /**
         * Index order differs from declaration order: fontWeight is at 1 and fontStyle at 2, so
         * this constant reads the third entry, 16844095.
         */
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        /**
         * Eleven entries; the first two are read by the android_ indexes and the rest at 2 to 10.
         */
        public static final int[] RecyclerView = new int[]{16842948, 16842993, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968794, 2130968905, 2130968921, 2130968927};
        /**
         * Declared before orientation yet placed after it, so use the constant, not the
         * declaration order.
         */
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 2;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
        public static final int RecyclerView_layoutManager = 7;
        public static final int RecyclerView_reverseLayout = 8;
        public static final int RecyclerView_spanCount = 9;
        public static final int RecyclerView_stackFromEnd = 10;

    }
}
