/*
 * Pastes copies of the editing domain's clipboard into a model or into a feature of a model
 * object. prepare builds a strict compound of two steps: an EMF copy of the clipboard, then a
 * wrapper that, once the copy has run, adds the copies to the owner's feature, registers each copy
 * and its nested objects with the model, and appends one contribution command per object.
 * Executability rests on the copy being possible and, for an object owner with a feature, on
 * canExecuteAdd accepting the clipboard contents.
 */
package com.dorlenex.mdw.platform.model.command;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.command.AddToModelCommand;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CommandWrapper;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.common.command.StrictCompoundCommand;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.CopyCommand;
import org.eclipse.emf.edit.command.PasteFromClipboardCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * This command typically paste objects from clipboard into another object's collection feature,
 * or into the model object itself.
 * <p>
 * The difference with default EMF paste command is that it can only work with {@link MDWObject}.
 */
public class PasteInstanceCommand extends PasteFromClipboardCommand {

  private Command copyCommand;

  public PasteInstanceCommand(EditingDomain domain, Object owner, Object feature, int index) {
    super(domain, owner, feature, index);
    setLabel(Messages.PasteInstanceCommand_label);
  }

  public PasteInstanceCommand(EditingDomain domain, Object owner, Object feature, int index, boolean optimize) {
    super(domain, owner, feature, index, optimize);
    setLabel(Messages.PasteInstanceCommand_label);
  }

  @Override
  protected boolean prepare() {
    // The target model is the owner itself or the owning object's model; any other owner makes the
    // paste unexecutable.
    final Model model = getModel();
    if (model == null) {
      return false;
    }

    command = new StrictCompoundCommand();

    copyCommand = CopyCommand.create(domain, domain.getClipboard());
    command.append(copyCommand);

    // Wrapped so the add commands are built only when this step runs, after the copy has produced
    // its result.
    command.append(new CommandWrapper() {
      @Override
      protected Command createCommand() {
        CompoundCommand addCommand = new CompoundCommand();
        Collection<?> copiedObjects = copyCommand.getResult();
        if (owner instanceof MDWObject && feature != null) {
          // Adding to the owner's feature is dropped if it cannot execute; the copies still go
          // into the model.
          addCommand.appendIfCanExecute(AddCommand.create(domain, owner, feature, copiedObjects, index));
        }
        // add copied objects to model (and to sub-objects)
        Collection<EObject> deepCopiedObjects = new ArrayList<>();
        // Flattens the copies and all their nested objects, depth first, so each is registered
        // with the model and gets its own contribution.
        deepAdd(copiedObjects, deepCopiedObjects);
        addCommand.append(new AddToModelCommand(model, deepCopiedObjects));
        // contribution command
        for (EObject eObject : deepCopiedObjects) {
          // The cast holds because deepAdd collects only MDWEObject instances.
          addCommand.appendIfCanExecute(PasteInstanceContributionCommand.create(domain, (MDWEObject) eObject));
        }
        return addCommand;
      }
    });

    if (!copyCommand.canExecute()) {
      return false;
    } else if (owner instanceof MDWEObject && feature != null && !canExecuteAdd(domain.getClipboard())) {
      return false;
    }
    return true;
  }

  /**
   * Check if it is possible to execute an AddCommand with the given EMF object.
   */
  private boolean canExecuteAdd(Collection<?> selection) {
    MDWEObject eOwner = (MDWEObject) owner;
    EStructuralFeature eFeature = (EStructuralFeature) feature;
    if (!(eFeature instanceof EReference)) {
      return false;
    }
    if (!eFeature.isChangeable()) {
      // feature not changeable
      return false;
    }
    if (!((EReference) eFeature).isContainment()) {
      // feature is not containment
      return false;
    }
    // Example: a single-valued containment that already holds a child rejects the paste instead of
    // replacing the child.
    if (!eFeature.isMany()) {
      // feature single-valued and already set
      if (eOwner.eIsSet(eFeature)) {
        return false;
      }
    }
    EClassifier type = ((EReference) eFeature).getEType();
    // Every clipboard object must be an instance of the reference type; one mismatch rejects the
    // whole paste.
    for (Object object : selection) {
      if (!type.isInstance(object)) {
        // not possible to put object in given feature
        return false;
      }
    }
    return true;
  }

  private Model getModel() {
    if (owner instanceof Model) {
      return (Model) owner;
    } else if (owner instanceof MDWObject) {
      return ((MDWObject) owner).eModel();
    } else {
      return null;
    }
  }

  @Override
  public Collection<?> doGetResult() {
    // The result is the copies, not the objects on the clipboard.
    return copyCommand.getResult();
  }

  private static void deepAdd(Collection<?> selection, Collection<EObject> result) {
    for (Object object : selection) {
      // Objects that are not MDWEObject are skipped together with their contents.
      if (object instanceof MDWEObject) {
        result.add((MDWObject) object);
        deepAdd(((MDWEObject) object).eContents(), result);
      }
    }
  }
}
