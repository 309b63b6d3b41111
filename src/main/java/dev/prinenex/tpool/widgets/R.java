package dev.prinenex.tpool.widgets;

public final class R {

    public static final class xml {

        public static int large_widget = 2132082691;
        public static int medium_widget = 2132082693;
        public static int small_widget = 2132082694;

        private xml() {
        }
    }

    private R() {
    }

}
