/*
 * Stores a relationship field value and the elements to link. On execute it gets an edit command
 * for that field value from EditItemCommandImpl and appends one create-relationship step covering
 * all targets.
 */
package com.dorlenex.mdw.metamodel.integrity.io.command;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.internal.metamodel.integrity.io.command.EditItemCommandImpl;
import com.dorlenex.mdw.metamodel.integrity.Element;
import com.dorlenex.mdw.metamodel.integrity.FieldValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * A command to add one or multiple targets to a field that contains relationships
 */
public class CreateRelationshipCommand extends ExecutableCommandWrapper implements ExecutableCommand {

  private final FieldValue fieldValue;
  private final Collection<Element> targetElements;

  public CreateRelationshipCommand(FieldValue fieldValue, Element targetElement) {
    if (fieldValue == null) {
      throw new IllegalArgumentException("FieldValue cannot be null");
    }
    if (targetElement == null) {
      throw new IllegalArgumentException("Target Element cannot be null");
    }
    this.fieldValue = fieldValue;
    // A single target is kept in an immutable singleton collection.
    this.targetElements = Collections.singleton(targetElement);
  }

  public CreateRelationshipCommand(FieldValue fieldValue, Collection<? extends Element> targetElements) {
    if (fieldValue == null) {
      throw new IllegalArgumentException("FieldValue cannot be null");
    }
    if (targetElements == null) {
      throw new IllegalArgumentException("Target Elements cannot be null");
    }
    this.fieldValue = fieldValue;
    // The collection is copied, so later changes to the caller's collection do not reach this
    // command. An empty collection passes the checks, and null entries are not checked.
    this.targetElements = new ArrayList<Element>(targetElements);
  }

  @Override
  ExecutableCommand createCommand() throws CoreException {
    // Each execute builds and runs a new edit command with the same targets.
    return EditItemCommandImpl.create(this.fieldValue).appendCreateRelationship(this.fieldValue, this.targetElements);
  }

}
