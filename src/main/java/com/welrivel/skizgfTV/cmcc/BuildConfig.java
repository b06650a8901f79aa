package com.welrivel.skizgfTV.cmcc;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
