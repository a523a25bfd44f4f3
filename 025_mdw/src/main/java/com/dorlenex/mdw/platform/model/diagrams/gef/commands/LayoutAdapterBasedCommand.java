package com.dorlenex.mdw.platform.model.diagrams.gef.commands;

import com.dorlenex.mdw.platform.model.diagrams.gef.layout.LayoutAdapter;

/**
 * An {@link LayoutAdapterBasedCommand} can be a like a regular GEF command class and used an underling Command of {@link CommandStack}
 */
public abstract class LayoutAdapterBasedCommand extends EditingDomainBasedCommand {

  /**
   * Creates a new command based on the layout adapter of the graphical viewer, where it will be executed and undone.
   * @param layoutAdapter the layoutAdapter
   */
  public LayoutAdapterBasedCommand(LayoutAdapter layoutAdapter) {
    super(layoutAdapter);
  }

  /**
   * Returns the layout adapter where the command is executed/undone
   * @return the layout adapter
   */
  public final LayoutAdapter getLayoutAdapter() {
    // This cast cannot fail: the only constructor passes its LayoutAdapter up as the editing
    // domain provider.
    return (LayoutAdapter) getEditingDomainProvider(); 
  }

}
