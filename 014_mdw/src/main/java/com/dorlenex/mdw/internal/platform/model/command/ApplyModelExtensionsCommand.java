/*
 * Applies a collection of metamodel extensions to the editor input's model and then records the
 * preferred extensions of the model reference, as a command that cannot be undone.
 */
package com.dorlenex.mdw.internal.platform.model.command;

import com.dorlenex.mdw.core.model.MetamodelExtension;
import com.dorlenex.mdw.ext.platform.model.viewsupport.MetamodelExtensionUtils;
import com.dorlenex.mdw.platform.model.ModelEditorInput;

import java.util.Collection;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.command.AbstractCommand;

public class ApplyModelExtensionsCommand extends AbstractCommand {

  private final ModelEditorInput input;
  private final Collection<MetamodelExtension> extensions;

  /**
   * Build a new model extension command
   * 
   * @param input
   * @param extensions
   */
  public ApplyModelExtensionsCommand(ModelEditorInput input, Collection<MetamodelExtension> extensions) {
    super("Apply Extensions");
    this.input = input;
    this.extensions = extensions;
  }

  @Override
  public boolean canUndo() {
    // There is no undo, since no earlier extension state is kept to restore.
    return false;
  }

  @Override
  protected boolean prepare() {
    // Always enabled
    return true;
  }

  @Override
  public void execute() {
    input.getModel().applyMetamodelExtensions(extensions);

    // Store the preferred extensions of the model reference
    try {
      // A CoreException here is swallowed, so the extensions stay applied even if recording the
      // preference fails.
      MetamodelExtensionUtils.setPreferredExtensions(input.getModelReference());
    }
    catch (CoreException e) {
      // Ignore
    }
  }

  @Override
  public void redo() {
    // Nothing to redo
  }

}
