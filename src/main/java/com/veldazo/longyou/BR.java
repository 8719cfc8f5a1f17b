/*
 * Holds one public int constant, _all, whose value is zero.
 */
package com.veldazo.longyou;

public class BR {
  public static final int _all = 0;
}
