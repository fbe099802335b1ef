package com.synotor.jump;

public final class Manifest {
    public static final class permission {
        /**
         * The prefix here is com.synotor.jump2, not this class's package name.
         */
        public static final String JPUSH_MESSAGE = "com.synotor.jump2.permission.JPUSH_MESSAGE";
    }
}
