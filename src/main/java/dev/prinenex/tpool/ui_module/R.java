package dev.prinenex.tpool.ui_module;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_check_24 = 0x7f080120;
        public static int ic_copy = 0x7f0800df;

        private drawable() {
        }
    }
}
