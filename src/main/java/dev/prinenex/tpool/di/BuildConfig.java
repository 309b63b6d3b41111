package dev.prinenex.tpool.di;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "dev.prinenex.tpool.di";
  public static final String BUILD_TYPE = "release";
  public static final String ENDPOINT = "https://service.example/api/v2/";
}
