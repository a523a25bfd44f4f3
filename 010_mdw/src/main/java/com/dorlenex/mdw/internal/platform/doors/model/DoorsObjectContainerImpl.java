/*
 * Base for the module and object wrappers: it keeps an opaque surrogate data value and reports a
 * container as surrogate exactly when that value is non-null.
 */
package com.dorlenex.mdw.internal.platform.doors.model;

import com.dorlenex.mdw.platform.doors.model.DoorsObjectContainer;

import org.eclipse.core.runtime.PlatformObject;

/**
 * abstract DOORS object container
 */
abstract class DoorsObjectContainerImpl extends PlatformObject implements DoorsObjectContainer {

  private Object surrogateData;

  DoorsObjectContainerImpl() {
  }

  @Override
  public Object getSurrogateData() {
    return surrogateData;
  }
  
  /**
   * Package-private, so only code in this package can mark a container as surrogate.
   */
  void setSurrogateData(Object surrogateData) {
    this.surrogateData = surrogateData;
  }

  @Override
  public boolean isSurrogate() {
    if (surrogateData != null) {
      return true;
    } else {
      return false;
    }
  }
  
}
