/*
 * Holds the outcome of a license check for one feature: either a License obtained or the
 * CoreException that prevented it. Each constructor sets exactly one of the two. The expiry
 * getters read the license and fall back to sentinel values when there is no license, no date, or
 * the lookup throws.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.rcp.license;

import com.dorlenex.licensing.flexnet.License;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.eclipse.core.runtime.CoreException;

public class LicenseStatus {

  private final String feature;
  private License license;
  private CoreException failure;

  public LicenseStatus(String feature, License license) {
    this.feature = feature;
    this.license = license;
  }

  public LicenseStatus(String feature, CoreException failure) {
    this.feature = feature;
    this.failure = failure;
  }

  public String getFeature() {
    return feature;
  }

  public boolean isFailure() {
    if (failure != null) {
      return true;
    }
    return false;
  }

  public boolean isExpired() {
    // Only a failure whose status code is -10 counts as expired, and any other failure returns
    // false.
    if (isFailure() && failure.getStatus().getCode() == -10) {
      return true;
    }
    return false;
  }

  public CoreException getFailure() {
    return failure;
  }

  /**
   * Integer.MIN_VALUE is returned when there is no license, when no day count is present, or when
   * reading it throws, so callers must check for that value before using the result.
   */
  public int getDaysUntilExpiration() {
    if (license != null) {
      try {
        return license.getExpirationDate().getDaysBeforeExpiration().orElse(Integer.MIN_VALUE);
      } catch (Throwable e) {
        return Integer.MIN_VALUE;
      }
    }
    return Integer.MIN_VALUE;
  }

  public String getExpirationDate() {
    if (license != null && license.getExpirationDate().getDate().isPresent()) {
      try {
        Date date = license.getExpirationDate().getDate().get();
        // Formats the date with the default locale's date style, and an empty string stands for
        // "no date".
        return SimpleDateFormat.getDateInstance().format(date);
      } catch (Throwable e) {
        return "";
      }
    }
    return "";
  }

}
