/*
 * Declares one check method per guarded UI action and a method that shows a SecurityException in a
 * dialog on a given shell. Only the two part checks declare PartInitException; the other checks
 * declare no checked exception.
 */
package com.dorlenex.mdw.ext.platform.ui.security;

import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PartInitException;

public interface SecurityChecker {

	public void checkCreateWizard();

	public void checkCreateRDTWizard();

	public void checkOpenElement();

	public void checkImportRulesComposer();

	public void checkImportMetamodel();

	public void checkDeployProject();

	public void checkCreatePart() throws PartInitException;

	public void checkCreateRDTPart() throws PartInitException;

	public void checkModifyModel();

	public void checkCreateTextTemplate();

	public void checkCreateDocTemplate();

	public void showLicenseErrorDialog(Shell shell, SecurityException e);

}
