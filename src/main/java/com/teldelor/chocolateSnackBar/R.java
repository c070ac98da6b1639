package com.teldelor.chocolateSnackBar;

public final class R {

    public static final class drawable {

        public static final int ic_check_24px = 2131230954;

        private drawable() {
        }
    }

    public static final class id {

        public static final int chef_image = 2131296641;

        private id() {
        }
    }

    public static final class layout {

        public static final int layout_snackbar_chef = 2131493087;

        public static final int view_snackbar_chef = 2131493385;

        private layout() {
        }
    }

    private R() {
    }
}
