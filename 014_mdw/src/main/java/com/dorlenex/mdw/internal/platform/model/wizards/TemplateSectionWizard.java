/*
 * Wizard whose finish always succeeds; it only hosts template options pages.
 */
package com.dorlenex.mdw.internal.platform.model.wizards;

import org.eclipse.jface.wizard.Wizard;

class TemplateSectionWizard extends Wizard {
   @Override
   public boolean performFinish() {
      return true;
   }
}
