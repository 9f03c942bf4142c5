// Stand-in for the Batch push SDK (com.batch.android), which Maven Central does not serve: only the
// members this app calls.
package com.batch.android;

/** The SDK configuration: the API key given to Batch.setConfig. */
public final class Config {
    private final String apiKey;

    public Config(String apiKey) {
        this.apiKey = apiKey;
    }

    String getApiKey() {
        return apiKey;
    }
}
