/*
 * Names the three outcomes a caller branches on after checking a permission.
 */
package com.valrelor.android.libs.utils;

/**
 * Result of a runtime permission check (see AndroidUtils.getPermissionStatus).
 */
public enum PermissionStatus {
  GRANTED,
  DENIED,
  PERMANENTLY_DENIED
}
