package com.dorlenex.mdw.platform.doors.ui.views;

import com.dorlenex.mdw.platform.doors.model.DoorsLinkDirection;

/**
 * A <i>fake</i> traceability node whose "direction" represents tree root only Incoming/Outgoing direction.
 */
public interface TraceabilityDirectionNode {
  
  /**
   * This is the root direction, Incoming or Outgoing, under which linked elements are grouped.
   */
  public DoorsLinkDirection getDirection();

}
