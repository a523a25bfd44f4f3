/*
 * Fixed set of three browser policies; toString gives each name, which BannerConfiguration
 * compares with a system property to pick one.
 */
package com.dorlenex.mdw.platform.doors.dxl.banner;

public class BannerBrowserPolicy {

  public static final BannerBrowserPolicy RECREATE = new BannerBrowserPolicy("recreate");
  public static final BannerBrowserPolicy REUSE = new BannerBrowserPolicy("reuse");
  public static final BannerBrowserPolicy POOL = new BannerBrowserPolicy("pool");

  private final String name;

  private BannerBrowserPolicy(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
