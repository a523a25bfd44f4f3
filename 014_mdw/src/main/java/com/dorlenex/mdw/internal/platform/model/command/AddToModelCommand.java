/*
 * Adds each MDWObject among its instances to the model on execute and removes it again on undo;
 * the base class loops skip other EObjects.
 */
package com.dorlenex.mdw.internal.platform.model.command;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;

import java.util.Collection;

import org.eclipse.emf.ecore.EObject;

public class AddToModelCommand extends InstanceBasedCommand {

  public AddToModelCommand(Model model, Collection<EObject> instances) {
    super(model, instances);
    this.setLabel("Add to Model");
  }

  @Override
  void execute(MDWObject object) {
    getModel().add(object);
  }

  @Override
  void undo(MDWObject object) {
    getModel().remove(object);
  }

}
