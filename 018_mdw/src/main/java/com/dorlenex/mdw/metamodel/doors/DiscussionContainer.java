package com.dorlenex.mdw.metamodel.doors;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * An element containing discussions.
 */
public interface DiscussionContainer extends MDWEObject, EModelElement {
  /**
   * Returns the discussions.
   */
  MDWEList<Discussion> getDiscussions();
}
