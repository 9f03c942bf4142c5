package com.valrelor.android.premium;

import com.valrelor.android.OnceApplication;

import stubserver.PlayStore;
import stubserver.StubServer;

/** The real application, on a device where the Play Store (its billing stand-in) is installed before the app starts. */
public class StoreApp extends OnceApplication {

    private static StubServer server;

    /** Names the stand-in server whose receipts the store records; returns it. */
    static StubServer serve(StubServer stubServer) {
        server = stubServer;
        return stubServer;
    }

    @Override
    public void onCreate() {
        PlayStore.install(this, server.state());
        super.onCreate();
    }
}
