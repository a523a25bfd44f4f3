package com.dorlenex.mdw.platform.model.diagrams.edit;

import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.diagrams.edit.HierarchyOptionsEditBlock;

import org.eclipse.swt.widgets.Composite;

/**
 * A {@link DiagramTemplateEditProvider} for template of the ER diagram creator.
 * 
 */
public class ERTemplateEditProvider extends DiagramTemplateEditProvider {

   /**
    * A specific {@link DiagramTemplateEditBlock} adding a hierarchy options section.
    *
    */
   private static class HierarchyDiagramEditBlock extends DiagramTemplateEditBlock {

      /**
       * Replaces the default options section with a hierarchy options section. It is built with
       * argument 1, keyed "options" and titled with the shared options label.
       */
      @Override
      protected void createOptionsBlock(Composite parent) {
         EditBlock section = createSectionBlock(new HierarchyOptionsEditBlock(1), "options", Messages.DiagramTemplateEditBlock_labelOptions, false);
         section.createControl(parent);
      }

   }

   /**
    * Returns a new block on every call, so editors never share a block.
    */
   @Override
   public EditBlock createEditBlock() {
      return new HierarchyDiagramEditBlock();
   }

}
