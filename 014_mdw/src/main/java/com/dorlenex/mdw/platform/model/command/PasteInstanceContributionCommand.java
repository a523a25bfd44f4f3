/*
 * Abstract hook command through which an editing domain adds its own edits for each object pasted
 * by PasteInstanceCommand, which appends it only when it can execute.
 */
package com.dorlenex.mdw.platform.model.command;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.edit.command.AbstractOverrideableCommand;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Contribution to {@link PasteInstanceCommand}.
 * 
 */
public abstract class PasteInstanceContributionCommand extends AbstractOverrideableCommand {

  public static Command create(EditingDomain editingDomain, MDWEObject object) {
    // Only the object is passed, as the parameter's owner; the domain chooses the concrete
    // command.
    CommandParameter parameter = new CommandParameter(object);
    return editingDomain.createCommand(PasteInstanceContributionCommand.class, parameter);
  }

  private final MDWEObject object;

  public PasteInstanceContributionCommand(EditingDomain editingDomain, MDWEObject object) {
    super(editingDomain);
    this.object = object;
  }

  public final MDWEObject getObject() {
    return this.object;
  }

  @Override
  public final Collection<?> doGetAffectedObjects() {
    return Collections.singleton(object);
  }

  @Override
  protected boolean prepare() {
    // Unexecutable with a null object or domain, so the paste leaves it out for that object.
    if (getObject() == null || domain == null) {
      return false;
    } else {
      return true;
    }
  }
}
