package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.ExternalLinkRefImpl;
import com.dorlenex.mdw.metamodel.doors.ExternalLinkDirectionKind;

/**
 * A reference to an external links.
 */
public abstract class ExternalLinkRef {

  /**
   * Link path qualifier for {@link ExternalLinkRef}.
   * @param object the linked object.
   * @param direction the direction of the link.
   * @param linkPath the link path.
   */
  public static ExternalLinkRef linkPath(ObjectRef object, ExternalLinkDirectionKind direction, String linkPath) {
    // The only factory. Nothing is checked here; null arguments reach the implementation
    // unchanged.
    return new ExternalLinkRefImpl.ExternalLinkRefByLinkPath(object, direction, linkPath);
  }

}
