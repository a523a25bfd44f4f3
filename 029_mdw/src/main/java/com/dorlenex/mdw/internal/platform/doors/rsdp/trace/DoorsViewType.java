package com.dorlenex.mdw.internal.platform.doors.rsdp.trace;

/**
 * An helper class providing type for views.
 */
class DoorsViewType {
  /**
   * These strings serve as both view types and semantic hints in both provider maps.
   */
  static String OBJECT = "DoorsObject"; //$NON-NLS-1$
  static String OBJECT_NAME = "DoorsObjectName"; //$NON-NLS-1$
}
