/*
 * Static helpers that build form controls with the forms toolkit. The text, tree and combo helpers
 * each wrap the control in a filling composite with a 2-pixel margin and tag the control so
 * paintBordersFor draws a border around it inside that wrapper.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.editors;

import com.dorlenex.mdw.ext.platform.ui.SWTUtils;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Provides methods to create controls on UI forms
 */
final class FormUtil {

   static Tree createTree(FormToolkit toolkit, Composite parent) {
      Composite composite = createBorderComposite(toolkit, parent);
      toolkit.paintBordersFor(composite);
      Tree tree = toolkit.createTree(composite, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);
      // This data key tells the toolkit's border painting to draw a tree-style border around this
      // control.
      tree.setData("FormWidgetFactory.drawBorder", "treeBorder"); //$NON-NLS-1$ //$NON-NLS-2$
      return tree;
   }

   static Section createSection(FormToolkit toolkit, Composite parent, String text, int style) {
      Section section = toolkit.createSection(parent, style);
      section.setText(text);
      // Keeps a small 2-pixel margin inside every section created here.
      section.marginHeight = 2;
      section.marginWidth = 2;
      return section;
   }

   private static Composite createBorderComposite(FormToolkit toolkit, Composite parent) {
      Composite composite = toolkit.createComposite(parent);
      GridLayout layout = SWTUtils.setGridLayout(composite, 1, false, false);
      layout.marginHeight = 2;
      layout.marginWidth = 2;
      // The wrapper fills and grabs space in both directions, so the wrapped control sizes with
      // its grid cell.
      composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
      return composite;
   }

   static Text createTextSingle(FormToolkit toolkit, Composite parent) {
      Composite composite = createBorderComposite(toolkit, parent);
      toolkit.paintBordersFor(composite);
      Text text = toolkit.createText(composite, "", SWT.SINGLE); //$NON-NLS-1$
      text.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
      text.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
      return text;
   }

   static CCombo createCCombo(FormToolkit toolkit, Composite parent, int style) {
      Composite composite = createBorderComposite(toolkit, parent);
      toolkit.paintBordersFor(composite);
      CCombo combo = new CCombo(composite, SWT.FLAT | style);
      // Adapting gives the combo the toolkit's colors and turns on its focus and keyboard
      // tracking.
      toolkit.adapt(combo, true, true);
      combo.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
      return combo;
   }

   static Label createTitleLabel(FormToolkit toolkit, Composite parent, String text) {
      Label label = toolkit.createLabel(parent, text);
      // Title labels use the form title color from the toolkit's color registry.
      label.setForeground(toolkit.getColors().getColor("org.eclipse.ui.forms.TITLE")); //$NON-NLS-1$
      return label;
   }

   /**
    * Private constructor, so the class is used only through its static methods.
    */
   private FormUtil() {
   }
}
