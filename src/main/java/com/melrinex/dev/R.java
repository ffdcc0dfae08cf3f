package com.melrinex.dev;

public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public static final int com_melrinex_dev_activity_live = 2131493161;
    }

    public static final class id {
        private id() {
        }

        public static final int com_melrinex_dev_close = 2131296841;
        public static final int com_melrinex_dev_detail = 2131296842;
        public static final int com_melrinex_dev_full = 2131296843;
        public static final int com_melrinex_dev_lock = 2131296844;
        public static final int com_melrinex_dev_mute = 2131296845;
        public static final int com_melrinex_dev_open = 2131296846;
        public static final int com_melrinex_dev_photo = 2131296847;
        public static final int com_melrinex_dev_record = 2131296848;
        public static final int com_melrinex_dev_show = 2131296849;
        public static final int com_melrinex_dev_talk = 2131296850;
    }
}
