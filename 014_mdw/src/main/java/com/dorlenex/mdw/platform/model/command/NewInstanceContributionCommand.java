/*
 * Abstract hook command through which an editing domain contributes extra edits for a newly
 * created object; NewInstanceCommand appends it to its compound only when it can execute.
 * Subclasses supply the actual work.
 */
package com.dorlenex.mdw.platform.model.command;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.edit.command.AbstractOverrideableCommand;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.domain.EditingDomain;

public abstract class NewInstanceContributionCommand extends AbstractOverrideableCommand {

  public static Command create(EditingDomain editingDomain, MDWObject object, EMFFeatureHolder featureHolder) {
    // The object takes the owner slot and the feature holder the feature slot; with no holder the
    // feature slot is null.
    CommandParameter parameter = new CommandParameter(object, featureHolder, null);
    return editingDomain.createCommand(NewInstanceContributionCommand.class, parameter);
  }

  private final MDWObject object;
  private final EMFFeatureHolder featureHolder;

  public NewInstanceContributionCommand(EditingDomain editingDomain, MDWObject object, EMFFeatureHolder featureHolder) {
    super(editingDomain);
    this.object = object;
    this.featureHolder = featureHolder;
  }

  public final MDWObject getObject() {
    return this.object;
  }

  public final EMFFeatureHolder getFeatureHolder() {
    return this.featureHolder;
  }

  @Override
  public final Collection<?> doGetAffectedObjects() {
    return Collections.singleton(object);
  }

  @Override
  protected boolean prepare() {
    // A null object or domain makes the command unexecutable, so NewInstanceCommand leaves it out.
    if (getObject() == null || domain == null) {
      return false;
    } else {
      return true;
    }
  }

}
