package com.dorlenex.mdw.platform.model.diagrams.edit;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * A {@link EditBlock} displays the data of a {@link DiagramTemplateDescriptor}.
 * 
 */
public abstract class EditBlock {

   /**
    * Creates the UI part for this block.
    * 
    * @param parent The parent composite, the bloc must create its 
    * part under this parent.
    * @return The created control.
    */
   public abstract Control createControl(Composite parent);

   /**
    * Sets the data to be displayed to this block. 
    * The UI part of this block should have already been created before calling this method.
    * @param initial The data to be displayed.
    */
   public abstract void setInput(DiagramTemplateDescriptor initial);

   /**
    * Disposes any SWT resources or listeners allocated by this block.
    */
   public void dispose() {
      // nothing to do
   }

}
