package com.dorlenex.mdw.ext.platform.rdt.ui.actions;

import com.dorlenex.mdw.internal.platform.rdt.ui.actions.InternalSearchGroup;

import org.eclipse.jface.viewers.ISelectionProvider;

/**
 * Search group for "Search For" actions.
 * Cf {@link InternalSearchGroup} for information about the subactions.
 */
public class SearchGroup extends InternalSearchGroup {

  public SearchGroup(ISelectionProvider selectionProvider) {
    super(selectionProvider);
  }
  
  public SearchGroup(boolean alwaysEnabled) {
    super(alwaysEnabled);
  }

  /**
   * These overrides only delegate; all behaviour comes from InternalSearchGroup.
   */
  @Override
  public void setSelection(int elementType, String name, int parameterCount) {
    super.setSelection(elementType, name, parameterCount);
  }

  @Override
  public void clearSelection() {
    super.clearSelection();
  }
 
}
