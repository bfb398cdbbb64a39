package com.vk.id.network;

public final class R {
    private R() {}

    public static final class raw {
        private raw() {}

        public static int vkid_cacerts_pins = 2131952116;

    }
}
