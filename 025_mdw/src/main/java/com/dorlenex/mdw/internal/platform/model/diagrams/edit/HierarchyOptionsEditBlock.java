/*
 * Extends the options block with a spinner for the "expandToLevel" property. Moving the spinner
 * writes the level as a decimal string. refresh reads it back and falls back to the constructor's
 * default when the property is absent or not a number.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.edit;

import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Spinner;

public class HierarchyOptionsEditBlock extends OptionsEditBlock {

   /**
    * Level shown when the stored property cannot be parsed.
    */
   private final int defaultExpandLevel;
   private Spinner spinnerExpandLevel;

   /**
    * @param defaultExpandLevel
    *           default expand level
    */
   public HierarchyOptionsEditBlock (int defaultExpandLevel) {
      this.defaultExpandLevel = defaultExpandLevel;
   }

   @Override
   protected void createOptionsArea (Composite parent) {
      // Calls super first so the hide-relations checkbox row comes before the expand-level label
      // and spinner in the two-column grid.
      super.createOptionsArea(parent);
      createExpandLevelArea(parent);
   }

   protected void createExpandLevelArea (Composite parent) {
      SWTUtils.createLabel(parent, Messages.HierarchyOptionsEditBlock_labelExpandLevel);
      this.spinnerExpandLevel = new Spinner(parent, SWT.BORDER);
      this.spinnerExpandLevel.setMinimum(1);
      this.spinnerExpandLevel.addSelectionListener(new SelectionAdapter() {
         @Override
         public void widgetSelected (SelectionEvent e) {
            getDescriptor().setProperty("expandToLevel", String.valueOf(spinnerExpandLevel.getSelection()));
         }
      });
   }

   @Override
   protected void refresh () {
      super.refresh();

      // The spinner is null until createOptionsArea runs, and refresh can be reached earlier
      // through setInput.
      if (this.spinnerExpandLevel != null) {
         this.spinnerExpandLevel.setEnabled(getDescriptor().isEditable());

         int value = defaultExpandLevel;
         try {
            value = Integer.parseInt(getDescriptor().getProperty("expandToLevel"));
            // "3" gives 3, "-2" gives 1 and "0" is kept; null or "abc" makes parseInt throw, which
            // leaves the default.
            if (value < 0) {
               value = 1;
            }
         }
         catch (NumberFormatException e) {
         }

         if (this.spinnerExpandLevel.getSelection() != value) {
            this.spinnerExpandLevel.setSelection(value);
         }
      }
   }

}
