package com.dorlenex.mdw.platform.model.diagrams.gef.commands;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.corext.model.emf.EMFUtils;
import com.dorlenex.mdw.ext.platform.model.viewsupport.TranslationUtils;
import com.dorlenex.mdw.internal.platform.model.diagrams.EMFImageUtils;
import com.dorlenex.mdw.platform.model.actions.NewInstanceAction;
import com.dorlenex.mdw.platform.model.diagrams.gef.layout.LayoutAdapter;
import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphRelation;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CommandWrapper;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.swt.graphics.Image;

/**
 * A factory to create {@link Command} creating a {@link GraphRelation}, nested in an intermediate
 * object.
 */
public class NestingGraphRelationConnectionFactory extends ConnectionFactory {

  /**
   * Creates a factory to create relations between source and target elements, through a nested
   * element of the given type
   * @param sourceReference the reference from source to nested
   * @param nestedType type of nested element
   * @param nestedReference the reference from nested to target
   * @return the factory
   */
  public static ConnectionFactory create(EReference sourceReference, EClass nestedType, EReference nestedReference) {
    return new NestingGraphRelationConnectionFactory(sourceReference, nestedType, nestedReference);
  }

  /** Reference from source to nested */
  private final EReference firstReference;

  /** Type of nested element */
  private final EClass intermediateType;

  /** Reference from nested to target */
  private final EReference secondReference;

  /**
   * Creates a factory to create relations between source and target elements, through a nested element of the given type
   * @param sourceReference the reference from source to nested
   * @param nestedType type of nested element
   * @param nestedReference the reference from nested to target
   */
  public NestingGraphRelationConnectionFactory(EReference sourceReference, EClass nestedType, EReference nestedReference) {
    this.firstReference = sourceReference;
    this.intermediateType = nestedType;
    this.secondReference = nestedReference;
  }

  /**
   * Reference from source to nested
   * @return reference from source to nested
   */
  public final EReference getFirstReference() {
    return firstReference;
  }

  /**
   * Type of nested element
   * @return type of nested element
   */
  public EClass getIntermediateType() {
    return intermediateType;
  }

  /**
   * Reference from nested to target
   * @return reference from nested to target
   */
  public final EReference getSecondReference() {
    return secondReference;
  }

  @Override
  public boolean canExecute() {
    // The source must be an instance of the class declaring the first reference, and the target an
    // instance of the second reference's type. The intermediate type is not checked here.
    if (!EMFUtils.getEContainingClass(firstReference).isInstance(getSource())) {
      return false;
    }
    if (!secondReference.getEReferenceType().isInstance(getTarget())) {
      return false;
    }
    return true;
  }

  @Override
  public Command createCommand(EditingDomain editingDomain) {
    Command command = createNestedCommand(editingDomain);
    // No command when the nested one is missing or cannot run. Otherwise it is wrapped so the
    // layout follows execute, redo and undo.
    if (command == null || !command.canExecute()) {
      return null;
    }
    return new CreateReferenceUICommand(command);
  }

  /**
   * Creates the nested command which creates the reference
   * @param editingDomain the editingDoamin
   * @return the nested command
   */
  protected Command createNestedCommand(EditingDomain editingDomain) {
    // create new intermediate instance
    Model model = getSource().eModel();
    // The metaobject is looked up by the intermediate type's name in the metamodel of the source's
    // model.
    @SuppressWarnings("deprecation")
    MetaObject intermediateMetaObject = ((InternalMetamodel) model.getMetamodel()).getMetaObject(getIntermediateType().getName());
    NewInstanceAction newAction = new NewInstanceAction(getOwner().getEditingDomainProvider(), model, intermediateMetaObject);
    final Command newInstanceCommand = newAction.createCommand(editingDomain);
    // If the new intermediate instance cannot be created, no connection command is made.
    if (newInstanceCommand == null || !newInstanceCommand.canExecute()) {
      return null;
    }

    // delayed creation of nested command
    CompoundCommand cmd = new CompoundCommand(0, newInstanceCommand.getLabel());
    cmd.append(newInstanceCommand);
    // The reference commands need the new instance, which only exists once newInstanceCommand has
    // run. This wrapper builds them lazily, at its own execution.
    cmd.append(new CommandWrapper() {

      // Answering true without calling prepare keeps createCommand from running during the
      // compound's check, before the instance exists.
      @Override
      public boolean canExecute() {
        // as long as we call super.prepare, we can execute this command.
        return true;
      }

      // prepare builds the inner command through createCommand. If it cannot be prepared, this
      // step executes nothing.
      @Override
      public void execute() {
        // do not execute command when the newInstanceCommand is not executed yet
        if (super.prepare()) {
          super.execute();
        }
      }

      // The intermediate instance is the first element of newInstanceCommand's result, so that
      // result must not be empty.
      @Override
      protected Command createCommand() {
        // create command after the new instance has been created
        MDWObject intermediateInstance = (MDWObject) newInstanceCommand.getResult().iterator().next();
        CompoundCommand subCommand = new CompoundCommand();
        // A many-valued reference gets an add. A single-valued one gets a set, which replaces any
        // current value. The second reference follows the same rule.
        if (firstReference.isMany()) {
          subCommand.append(AddCommand.create(editingDomain, getSource(), firstReference, intermediateInstance));
        } else {
          subCommand.append(SetCommand.create(editingDomain, getSource(), firstReference, intermediateInstance));
        }
        if (secondReference.isMany()) {
          subCommand.append(AddCommand.create(editingDomain, intermediateInstance, secondReference, getTarget()));
        } else {
          subCommand.append(SetCommand.create(editingDomain, intermediateInstance, secondReference, getTarget()));
        }
        return subCommand;
      }
    });
    return cmd;
  }

  @Override
  public Image getImage() {
    return EMFImageUtils.getImage(secondReference);
  }

  @Override
  public String getLabel() {
    return TranslationUtils.getText(secondReference);
  }

  /**
   * Keeps the layout in step with the model: entries are added after execute and redo, and removed
   * before undo.
   */
  private class CreateReferenceUICommand extends CommandWrapper {

    CreateReferenceUICommand(Command command) {
      super(command);
    }

    @Override
    public void execute() {
      super.execute();
      redoInLayout();

    }

    @Override
    public void redo() {
      super.redo();
      redoInLayout();
    }

    @Override
    public void undo() {
      // Layout entries are removed before the model change is undone.
      undoInLayout();
      super.undo();
    }

    private void redoInLayout() {
      // update layout for intermediate element
      MDWObject intermediateInstance = (MDWObject) getCommand().getResult().iterator().next();

      GraphicalEditPart sourcePart = (GraphicalEditPart) getOwner().getSourcePart();
      Point sourcePoint = sourcePart.getFigure().getBounds().getCenter();
      GraphicalEditPart targetPart = (GraphicalEditPart) getOwner().getTargetPart();
      Point targetPoint = targetPart.getFigure().getBounds().getCenter();
      // The midpoint of the two figure centers. For example, centers (10, 40) and (50, 20) give
      // (30, 30). Integer division drops a half, so x 10 and 15 give 12.
      Point location = new Point(Math.min(sourcePoint.x, targetPoint.x) + Math.abs(sourcePoint.x - targetPoint.x) / 2, Math.min(sourcePoint.y, targetPoint.y) + Math.abs(sourcePoint.y - targetPoint.y) / 2);
      LayoutAdapter layoutAdapter = getLayoutAdapter();
      // Of the three locations, only the first carries the midpoint. The others are null.
      layoutAdapter.objectsAdded(new Object[] {new GraphRelation(getSource(), intermediateInstance, getTarget())}, new Point[] {location, null, null});
    }

    private void undoInLayout() {
      // update for intermediate element before to undo the command
      MDWObject intermediateInstance = (MDWObject) getCommand().getResult().iterator().next();
      // Both the intermediate instance and the relation through it are removed from the layout.
      getLayoutAdapter().objectsRemoved(new Object[] {intermediateInstance, new GraphRelation(getSource(), intermediateInstance, getTarget())});
    }
  }

}
