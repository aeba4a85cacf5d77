/*
 * Holds one custom permission name as a string constant, nested in a permission class.
 */
package com.example.totomohiro.hnstudy;

public final class Manifest {
  public static final class permission {
    public static final String RECEIVE_MSG = "com.example.totomohiro.hnstudy.permission.RECEIVE_MSG";
  }
}
