package com.dorlenex.mdw.platform.model.diagrams.gef.commands;

import com.dorlenex.mdw.corext.model.emf.EMFUtils;
import com.dorlenex.mdw.ext.platform.model.viewsupport.TranslationUtils;
import com.dorlenex.mdw.internal.platform.model.diagrams.EMFImageUtils;
import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphRelation;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CommandWrapper;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.swt.graphics.Image;

/**
 * A factory to create {@link Command} creating a {@link GraphRelation}.
 */
public class SimpleGraphRelationConnectionFactory extends ConnectionFactory {

  /**
   * Creates a factory to create relations between source and target elements, of the given referenceType
   * @param referenceType the type of reference to create
   * @return the factory
   */
  public static ConnectionFactory create(EReference referenceType) {
    return new SimpleGraphRelationConnectionFactory(referenceType);
  }

  /** The reference to create */
  private final EReference reference;

  /**
   * Creates a factory to create relations between source and target elements, of the given referenceType
   * @param referenceType the type of reference to create
   */
  public SimpleGraphRelationConnectionFactory(EReference referenceType) {
    this.reference = referenceType;
  }

  /**
   * The reference to create
   * @return the reference
   */
  public final EReference getReference() {
    return this.reference;
  }

  @Override
  public boolean canExecute() {
    // The source must be an instance of the class declaring the reference, and the target an
    // instance of the reference's type.
    if (!EMFUtils.getEContainingClass(reference).isInstance(getSource())) {
      return false;
    }
    if (!reference.getEReferenceType().isInstance(getTarget())) {
      return false;
    }
    return true;
  }

  @Override
  public Command createCommand(EditingDomain editingDomain) {
    Command command = createNestedCommand(editingDomain);
    // No command when the nested one cannot run. Otherwise it is wrapped so the layout follows
    // execute, redo and undo.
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
    // A many-valued reference gets an add of the target. A single-valued one gets a set, which
    // replaces any current value.
    if (this.reference.isMany()) {
      return AddCommand.create(editingDomain, getSource(), this.reference, getTarget());
    } else {
      return SetCommand.create(editingDomain, getSource(), this.reference, getTarget());
    }
  }

  @Override
  public Image getImage() {
    return EMFImageUtils.getImage(reference);
  }

  @Override
  public String getLabel() {
    return TranslationUtils.getText(reference);
  }

  /**
   * Keeps the layout in step with the model: the relation is added after execute and redo, and
   * removed before undo, while the reference still exists.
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
      undoInLayout();
      super.undo();
    }

    private void redoInLayout() {
      // update layout for the new relation
      GraphRelation objectRelation = new GraphRelation(getSource(), getTarget(), reference);
      // A null location array gives the adapter no position for the relation.
      getLayoutAdapter().objectsAdded(new Object[] {objectRelation}, null);
    }

    private void undoInLayout() {
      // update layout for the relation before undoing the command
      GraphRelation objectRelation = new GraphRelation(getSource(), getTarget(), reference);
      getLayoutAdapter().objectsRemoved(new Object[] {objectRelation});
    }
  }

}
