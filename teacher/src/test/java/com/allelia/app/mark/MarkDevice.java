package com.allelia.app.mark;

import stub.server.StubServer;

/**
 * What the marking tests need of the device before the program's first Application is made.
 * They run in a sandbox of their own (GraphicsMode NATIVE), so this comes first there.
 */
final class MarkDevice {

    private MarkDevice() {
    }

    static void prepare() {
        // On the device Retrofit hands its replies to the main thread, as it does on Dalvik.
        System.setProperty("java.vm.name", "Dalvik");
        // The sandbox has its own copy of the stand-in server, on the port after the other tests'.
        String port = System.getProperty("stub.port");
        System.setProperty("stub.port", String.valueOf(Integer.getInteger("stub.port", 18080) + 1));
        if (StubServer.PORT > 0 && port == null) {
            System.clearProperty("stub.port");
        } else {
            System.setProperty("stub.port", port);
        }
    }
}
