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
    return url;
  }

  @Override
  public String toString() {
    return this.name;
  }
}
