/*
 * Fixed integer ids for bindable properties; as compile-time constants they are inlined into each
 * class that uses them.
 */
package com.valrelor.android;

/**
 * Property ids of this module's bindings. The ids agree with DataBinderMapperImpl's InnerBrLookup:
 * 0 is "_all" (every property) and 1 is "viewModel".
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
