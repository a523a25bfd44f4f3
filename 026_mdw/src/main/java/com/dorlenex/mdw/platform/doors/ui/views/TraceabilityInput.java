package com.dorlenex.mdw.platform.doors.ui.views;

import com.dorlenex.mdw.platform.doors.model.DoorsLink;
import com.dorlenex.mdw.platform.doors.model.DoorsLinkDirection;

import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.TreePath;

/**
 * An abstraction of the input for traceability content provider
 */
public interface TraceabilityInput {

  /**
   * This is the object the traceability tree is built for.
   */
  public Object getInput();

  /**
   * A method that finds adjacent element to this input, but NOT NECESSARILY linked one.
   */
  public List<Object> getLinkedObjects(DoorsLinkDirection direction) throws CoreException;
  
  /**
   * Return the DoorsLink that represent the containment relationship between this object and the given element.
   */
  public DoorsLink getLink(DoorsLinkDirection direction, Object element);

  /**
   * This variant resolves the link from a tree path instead of from a direction and an element.
   */
  public DoorsLink getLink(TreePath parentPath);

}
