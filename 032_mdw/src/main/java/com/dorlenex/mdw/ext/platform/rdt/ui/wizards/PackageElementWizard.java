/*
 * Marker type for new-element wizards; it adds nothing to INewWizard.
 */
package com.dorlenex.mdw.ext.platform.rdt.ui.wizards;

import org.eclipse.ui.INewWizard;

public interface PackageElementWizard extends INewWizard {

}
