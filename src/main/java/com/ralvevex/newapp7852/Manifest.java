/*
 * Holds two permission name strings for this package, nested in a permission class.
 */
package com.ralvevex.newapp7852;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.ralvevex.newapp7852.permission.C2D_MESSAGE";
    public static final String newapp7852 = "baidu.push.permission.WRITE_PUSHINFOPROVIDER.com.ralvevex.newapp7852";
  }
}
