package com.valrelor.android.network;

/**
 * Each constant pairs a short name, returned by toString, with a base URL ending in a slash so
 * relative paths can be appended.
 */
public enum ApiEndpoint {
  GOOGLE("google", "https://maps.googleapis.com/maps/api/"),
  ONCE_CUSTOMER_SUPPORT("onceCustomerSupport", "https://support.app.example/prod/"),
  ONCE_ANALYTICS("onceAnalytics", "https://analytics.app.example/chronicles/"),
  ONCE("once", "https://api.app.example/");

  private String name;
  private String url;

  ApiEndpoint(String name, String url) {
    this.name = name;
    this.url = url;
  }

  public String url() {
    return server(url);
  }

  /**
   * With the system property {@code valrelor.server} set (e.g. {@code http://127.0.0.1:PORT}),
   * {@code https://HOST/path} becomes {@code http://127.0.0.1:PORT/HOST/path} (wss becomes ws), so
   * the app talks to a local server; unset, the URL is returned as it is. Read at each call.
   */
  public static String server(String url) {
    String server = System.getProperty("valrelor.server");
    if (server == null || server.isEmpty()) {
      return url;
    }
    String base = url.startsWith("ws") ? server.replaceFirst("^http", "ws") : server;
    return base.replaceAll("/+$", "") + "/" + url.substring(url.indexOf("://") + 3);
  }

  @Override
  public String toString() {
    return this.name;
  }
}
