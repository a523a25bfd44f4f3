package com.dorlenex.mdw.internal.platform.rdt.ui.editors;

import com.dorlenex.mdw.ext.platform.ui.SWTUtils;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * A description area + toolbar, rendered in a detail form. 
 */
public class FormDescriptionToolBar {

   private final Composite control;
   private final Label label;
   private final ToolBarManager toolBarManager;

   /**
    * Constructs a new instance.
    */
   public FormDescriptionToolBar(FormToolkit toolkit, Section section) {
      control = toolkit.createComposite(section);
      // Two columns: the label grabs the extra width and fills it, while the toolbar keeps its
      // preferred size beside it.
      SWTUtils.setGridLayout(control, 2, false, false);
      // Starts empty; setText fills it later.
      this.label = toolkit.createLabel(control, "");
      this.label.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
      ToolBar toolBar = new ToolBar(control, SWT.FLAT);
      // The toolbar is created directly in SWT rather than through the toolkit, so it is given the
      // section's background explicitly to match the form.
      toolBar.setBackground(section.getBackground());
      this.toolBarManager = new ToolBarManager(toolBar);
   }

   /**
    * Returns the description region widget. 
    */
   public Control getControl() {
      return control;
   }

   /**
    * Sets the description label text.
    * @param text the text to set for the label.
    */
   public void setText(String text) {
      label.setText(text);
   }

   /**
    * Returns the toolbar manager.
    */
   public IToolBarManager getToolBarManager() {
      return toolBarManager;
   }
}
