/*
 * Information control that renders HTML text in an SWT Browser with JavaScript off, records
 * whether it was given any content, and sizes itself to its shell's preferred size.
 */
package com.dorlenex.mdw.ext.platform.model.hover;

import org.eclipse.jface.text.AbstractInformationControl;
import org.eclipse.jface.text.IInformationControlExtension2;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * An information control showing HTML documentation in a browser widget. The status field (with
 * the given text) is shown only when {@link #canShowStatusField()} agrees.
 * <p>
 * Creating the browser throws an SWTError where no browser is available; callers fall back to a
 * plain information control.
 * </p>
 */
public class BrowserInformationControl extends AbstractInformationControl implements IInformationControlExtension2 {

   private Browser browser;
   private boolean hasContents;

   public BrowserInformationControl(Shell parent, int shellStyle, int style) {
      this(parent, shellStyle, style, null);
   }

   public BrowserInformationControl(Shell parent, int shellStyle, int style, String statusFieldText) {
      super(parent, statusFieldText);
      // create() builds the content through createContent, so browser is set before the status
      // check below and before any setInformation call.
      create();
      if ((statusFieldText != null) && !canShowStatusField()) {
         // With status text given but the field not allowed, the status is set to an empty string
         // so nothing is shown there.
         setStatusText(""); //$NON-NLS-1$
      }
   }

   /**
    * Whether the status field is shown.
    */
   protected boolean canShowStatusField() {
      return true;
   }

   @Override
   protected void createContent(Composite parent) {
      browser = new Browser(parent, SWT.NONE);
      // Page scripts do not run; only the HTML markup is rendered.
      browser.setJavascriptEnabled(false);
   }

   @Override
   public void setInformation(String content) {
      // Null and "" both count as no contents and load an empty page.
      hasContents = (content != null) && (content.length() != 0);
      browser.setText(hasContents ? content : ""); //$NON-NLS-1$
   }

   public void setInput(Object input) {
      // Any input is shown through its toString(); a null input clears the control.
      setInformation((input != null) ? input.toString() : null);
   }

   public boolean hasContents() {
      return hasContents;
   }

   @Override
   public Point computeSizeHint() {
      // Passing true recomputes the layout, so the hint follows the current content instead of a
      // cached size.
      return getShell().computeSize(SWT.DEFAULT, SWT.DEFAULT, true);
   }
}
