package com.vk.id;

public final class R {
    private R() {}

    public static final class style {
        private style() {}

        public static int VKID_Light_Transparent = 2132083776;

    }
}
