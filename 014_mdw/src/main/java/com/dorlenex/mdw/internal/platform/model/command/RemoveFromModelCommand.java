/*
 * Removes each MDWObject among its instances from the model on execute and adds it back on undo,
 * the inverse of the add command.
 */
package com.dorlenex.mdw.internal.platform.model.command;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;

import java.util.Collection;

import org.eclipse.emf.ecore.EObject;

public class RemoveFromModelCommand extends InstanceBasedCommand {

  public RemoveFromModelCommand(Model model, Collection<EObject> instances) {
    super(model, instances);
    this.setLabel("Remove from Model");
  }

  @Override
  void execute(MDWObject object) {
    getModel().remove(object);
  }

  @Override
  void undo(MDWObject object) {
    getModel().add(object);
  }

}
