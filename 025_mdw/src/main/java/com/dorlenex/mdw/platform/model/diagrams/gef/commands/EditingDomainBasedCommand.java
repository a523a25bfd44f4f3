package com.dorlenex.mdw.platform.model.diagrams.gef.commands;

import com.dorlenex.mdw.platform.model.diagrams.viewer.FigureViewer;
import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphicalFigureViewer;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.gef.EditPart;

/**
 * Abstract command {@link EditingDomainBasedCommand} which can used be like a regular GEF command class
 * and used an underlying Command of {@link CommandStack}
 */
public abstract class EditingDomainBasedCommand extends PropertyBasedCommand {

  /**
   * Fails with a ClassCastException if the host's viewer is not IAdaptable or its FigureViewer
   * adapter is not a GraphicalFigureViewer. Gives null when no such adapter is offered.
   */
  protected static GraphicalFigureViewer getGraphicalFigureViewer(EditPart host) {
    return (GraphicalFigureViewer) ((IAdaptable) host.getViewer()).getAdapter(FigureViewer.class);
  }

  private final IEditingDomainProvider domainProvider;

  /**
   * Creates a new command based on this domain, where it will be executed and undone.
   * @param domainProvider provides the editing domain
   */
  public EditingDomainBasedCommand(IEditingDomainProvider domainProvider) {
    this.domainProvider = domainProvider;
  }

  /**
   * Returns the owner that created the command, which represents the domain where the command is
   * executed/undone.
   * @return the owner
   */
  public final IEditingDomainProvider getEditingDomainProvider() {
    return domainProvider;
  }

  /*
   * (non-Javadoc)
   * @see org.eclipse.gef.commands.Command#canExecute()
   */
  @Override
  public boolean canExecute() {
    // Not executable while the provider has no editing domain, because execute needs the domain's
    // command stack.
    if (getEditingDomainProvider().getEditingDomain() == null) {
      return false;
    }
    return true;
  }

  /*
   * (non-Javadoc)
   * @see org.eclipse.gef.commands.Command#execute()
   */
  @Override
  public void execute() {
    // delegates to an EMF command
    EditingDomain editingDomain = getEditingDomainProvider().getEditingDomain();
    // A null command means there is nothing to do, and nothing is pushed. Otherwise the command
    // runs through the domain's stack, which can then undo it.
    Command command = createCommand(editingDomain);
    if (command != null) {
      editingDomain.getCommandStack().execute(command);
    }
  }

  /**
   * Create an effective EMF {@link Command} to perform the action based on the provided editing domain.
   * @param editingDomain the editing domain
   * @return the command to perform the action, or {@code null} to not perform any action
   */
  protected abstract Command createCommand(EditingDomain editingDomain);

}
