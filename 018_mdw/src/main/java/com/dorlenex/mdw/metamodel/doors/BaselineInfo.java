/*
 * Declares version and provenance data shared by baselines and baseline sets: major and minor
 * numbers, suffix, description, creator and creation date, each readable and settable.
 */
package com.dorlenex.mdw.metamodel.doors;

/**
 * Baseline info.
 */
public interface BaselineInfo extends DoorsElement {
  /**
   * Returns the version ID.
   */
  String getVersionID();

  int getMajor();

  void setMajor(int value);

  int getMinor();

  void setMinor(int value);

  String getSuffix();

  void setSuffix(String value);

  String getDescription();

  void setDescription(String value);

  String getCreatedBy();

  void setCreatedBy(String value);

  String getCreatedOn();

  void setCreatedOn(String value);
}
