/*
 * Supplies a diagram template edit block whose options area holds a hierarchy options section;
 * each createEditBlock call returns a new block instance.
 */
package com.dorlenex.mdw.platform.model.diagrams.edit;

import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.diagrams.edit.HierarchyOptionsEditBlock;

import org.eclipse.swt.widgets.Composite;

public class HierarchyTemplateEditProvider extends DiagramTemplateEditProvider {
  private static class HierarchyDiagramEditBlock extends DiagramTemplateEditBlock {
    @Override
    protected void createOptionsBlock(Composite parent) {
      // The hierarchy options block is wrapped in a section registered under the key "options",
      // and that section's control is built at once under parent.
      EditBlock section = createSectionBlock(new HierarchyOptionsEditBlock(10),
          "options", Messages.DiagramTemplateEditBlock_labelOptions, false);
      section.createControl(parent);
    }
  }

  @Override
  public EditBlock createEditBlock() {
    return new HierarchyDiagramEditBlock();
  }
}
