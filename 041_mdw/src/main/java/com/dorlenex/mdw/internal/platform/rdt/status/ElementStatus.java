/*
 * Base status that may carry the element it concerns, with the plugin id fixed for every instance.
 */
package com.dorlenex.mdw.internal.platform.rdt.status;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public abstract class ElementStatus extends Status {
  private Object element;

  /**
   * This form yields an OK status with an empty message.
   */
  protected ElementStatus(Object element) {
    super(IStatus.OK, "com.dorlenex.mdw.platform.rdt", 0, "", null);
    this.element = element;
  }

  protected ElementStatus(String message) {
    this(message, IStatus.ERROR);
  }

  /**
   * The element stays null here; only the element-taking constructors set it.
   */
  protected ElementStatus(String message, int severity) {
    super(severity, "com.dorlenex.mdw.platform.rdt", 0, message, null);
  }

  protected ElementStatus(Object element, String message) {
    this(message);
    this.element = element;
  }

  protected Object getElement() {
    return element;
  }
}
