/*
 * Integer ids of the bindable variables, which the mapper and the bindings compare against.
 */
package com.example.commonlibrary;

public class BR {
  public static final int _all = 0;

  public static final int cameraClick = 1;
}
