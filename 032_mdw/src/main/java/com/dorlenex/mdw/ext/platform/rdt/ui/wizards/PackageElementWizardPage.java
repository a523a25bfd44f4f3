package com.dorlenex.mdw.ext.platform.rdt.ui.wizards;

import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.widgets.Composite;

/**
 * Interface allowing to perform the 'common' actions expected by the framework.
 */
public interface PackageElementWizardPage extends IWizardPage {

	/**
	 * Line separator of the platform
	 */
	public static final String CR = System.getProperty("line.separator");

	/**
	 * Shared by every implementing page; changing it affects all of them.
	 */
	public static final int LABEL_CHAR_COUNT = 17;

	/**
	 * @return {@link MDWPackageFragmentRoot} where the 'new' element is registered
	 */
	MDWPackageFragmentRoot getPackageFragmentRoot();

	/**
	 * @return {@link MDWPackageFragment} where the 'new' element is registered
	 */
	MDWPackageFragment getPackageFragment();

	/**
	 * @return Name of the 'new' element
	 */
	public String getElementName();

	/**
	 * Obtains the filename of the new element.
	 */
	public String createElementFilename();

	/**
	 * Content of the new file, written to disk
	 */
	public byte[] createElementFileContent(String encoding) throws CoreException;

	/**
	 * Used to show to the user what exactly are the options for the new element.
	 */
	public void createElementContentControl(Composite parent);
	
	/**
	 * Common validation of the element content.
	 */
	public void validateElementContent();
}
