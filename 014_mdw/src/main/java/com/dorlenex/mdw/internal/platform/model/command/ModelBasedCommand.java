package com.dorlenex.mdw.internal.platform.model.command;

import com.dorlenex.mdw.core.model.Model;

import org.eclipse.emf.common.command.AbstractCommand;

/**
 * Base for commands on a model. They are disabled when the model is null.
 */
abstract class ModelBasedCommand extends AbstractCommand {

  private final Model model;

  ModelBasedCommand(Model model) {
    this.model = model;
  }

  final Model getModel() {
    return model;
  }

  /**
   * This command is enabled if a model is set
   */
  @Override
  protected boolean prepare() {
    if (model == null) {
      return false;
    }
    else {
      return true;
    }
  }

  @Override
  public void execute() {
    // Subclasses perform the actual work
  }

  @Override
  public void redo() {
    execute();
  }

  @Override
  public abstract void undo();

}
