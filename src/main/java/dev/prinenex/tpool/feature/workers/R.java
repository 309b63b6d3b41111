package dev.prinenex.tpool.feature.workers;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static int ic_pencil = 0x7f080121;
        public static int ic_trash = 0x7f080123;

        private drawable() {
        }
    }
}
