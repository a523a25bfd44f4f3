/*
 * Abstract choice of template for a new model: identity text, an optional options wizard page, and
 * work applied to a freshly created model.
 */
package com.dorlenex.mdw.internal.platform.model.wizards;

import com.dorlenex.mdw.core.model.Model;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.wizard.IWizardPage;

abstract class TemplateSection {

   abstract String getId();

   abstract String getName();

   abstract String getDescription();

   abstract boolean hasOptionPage();

   abstract IWizardPage getOptionsPage();

   abstract void execute(Model model) throws CoreException;

}
