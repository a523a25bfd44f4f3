/*
 * Provides the shared part of wizard pages that create an element inside a package: a
 * source-folder row and a package row, each a text field with a Browse button. Typing in either
 * field re-validates from the text. The folder text is resolved to a source folder of an open MDW
 * project, then the package name is validated and resolved under it, and finally the subclass hook
 * handlePackageElementModified runs. Browse dialogs and initializeSelection also write the text
 * fields, so the same modify listeners redo the resolution. While getControl() is still null, the
 * chain stops after each step, so initialization does not cascade into later checks.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.wizards;

import com.dorlenex.mdw.ext.platform.rdt.ui.UIContext;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.ext.platform.rdt.ui.wizards.PackageElementWizardPage;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;
import com.dorlenex.mdw.internal.platform.rdt.ui.UIContextHelper;
import com.dorlenex.mdw.internal.platform.rdt.ui.dialogs.SourceContainerSelectionDialog;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;
import com.dorlenex.mdw.platform.rdt.status.RDTValidator;
import com.dorlenex.mdw.platform.rdt.ui.MDWElementLabelProvider;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;

/**
 * Super class for wizard pages that create elements inside packages.
 */
abstract class MDWElementWizardPage extends AbstractNewWizardPage implements PackageElementWizardPage {

	/**
	 * Resolved source folder. It is reset to null at the start of each folder-text change and set
	 * again only after every check in handlePackageFragmentRootModified passes.
	 */
	private MDWPackageFragmentRoot packageFragmentRoot;
	private Text rootText;
	private Button rootButton;
	/**
	 * Package under packageFragmentRoot resolved from packageText. It is null while the name has
	 * an error or no folder is resolved.
	 */
	private MDWPackageFragment packageFragment;
	private Text packageText;
	private Button packageButton;

	public MDWElementWizardPage(String pageName, String title) {
		super(pageName, title);
	}

	void createSeparator(Composite parent) {
		Label separator = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL);
		separator.setLayoutData(new GridData(GridData.FILL, SWT.NONE, true, false));
	}

	/**
	 * Gives every label the same width hint of LABEL_CHAR_COUNT characters, so labels in the
	 * separate three-column row composites line up even though the rows share no grid.
	 */
	Label createLabel(Composite parent, String text) {
		Label label = SWTUtils.createLabel(parent, text);
		GridData data = new GridData();
		data.widthHint = convertWidthInCharsToPixels(LABEL_CHAR_COUNT);
		label.setLayoutData(data);
		return label;
	}

	void createPackageFragmentRootControl(Composite parent) {
		Composite composite = SWTUtils.createComposite(parent);
		SWTUtils.setGridLayout(composite, 3, false, false);
		composite.setLayoutData(new GridData(GridData.FILL, SWT.NONE, true, false));

		createLabel(composite, Messages.MDWElementWizardPage_labelSourceFolder);

		rootText = SWTUtils.createTextSingle(composite);
		rootText.setLayoutData(new GridData(GridData.FILL, SWT.NONE, true, false));
		rootText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				handlePackageFragmentRootModified();
			}
		});

		rootButton = SWTUtils.createPushButton(composite, Messages.MDWElementWizardPage_buttonBrowse);
		rootButton.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
			}

			public void widgetSelected(SelectionEvent e) {
				handleChoosePackageFragmentRoot();
			}
		});
	}

	void createPackageFragmentControl(Composite parent) {
		Composite composite = SWTUtils.createComposite(parent);
		SWTUtils.setGridLayout(composite, 3, false, false);
		composite.setLayoutData(new GridData(GridData.FILL, SWT.NONE, true, false));

		createLabel(composite, Messages.MDWElementWizardPage_labelPackage);

		packageText = SWTUtils.createTextSingle(composite);
		packageText.setLayoutData(new GridData(GridData.FILL, SWT.NONE, true, false));
		packageText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				handlePackageFragmentModified();
			}
		});

		packageButton = SWTUtils.createPushButton(composite, Messages.MDWElementWizardPage_buttonBrowse);
		// Disabled until setPackageFragmentRoot receives a folder that exists, since the browse
		// dialog lists that folder's packages.
		packageButton.setEnabled(false);
		packageButton.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
			}

			public void widgetSelected(SelectionEvent e) {
				handleChoosePackageFragment();
			}
		});
	}

	private void handleChoosePackageFragmentRoot() {
		SourceContainerSelectionDialog dialog = new SourceContainerSelectionDialog(getShell());
		dialog.setTitle(Messages.MDWElementWizardPage_dialogFolderTitle);
		dialog.setMessage(Messages.MDWElementWizardPage_dialogFolderMessage);
		dialog.setInput(RDTPlugin.getDefault().getWorkspace());
		dialog.setInitialSelection(getPackageFragmentRoot());

		if (dialog.open() == Dialog.OK) {
			MDWElement sourceContainer = (MDWElement) dialog.getFirstResult();
			switch (sourceContainer.getElementType()) {
				case MDWElement.PROJECT:
					MDWProject project = (MDWProject) sourceContainer;
					// A chosen project is used as a source folder rooted at the project itself,
					// through the root for its underlying resource. Any other chosen element type
					// is ignored.
					setPackageFragmentRoot(project.getPackageFragmentRoot(project.getJavaProject().getProject()), true);
					break;
				case MDWElement.PACKAGE_FRAGMENT_ROOT:
					setPackageFragmentRoot((MDWPackageFragmentRoot) sourceContainer, true);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Source folder manually entered
	 */
	private void handlePackageFragmentRootModified() {
		// Clears both resolved elements and all messages first, so each early return below leaves
		// the page incomplete with a single error shown.
		setPackageFragmentRoot(null, false);
		setPackageFragment(null, false);
		setMessage(null);
		setErrorMessage(null);
		setPageComplete(false);

		String rootName = rootText.getText().trim();
		if (rootName.length() == 0) {
			setErrorMessage(Messages.MDWElementWizardPage_messageEmptyFolder);
			return;
		}

		IWorkspaceRoot workspaceRoot = ResourcesPlugin.getWorkspace().getRoot();
		// findMember takes a workspace-relative path such as "proj/src"; null means nothing by
		// that name exists.
		IResource resource = workspaceRoot.findMember(rootName);
		if (resource == null) {
			setErrorMessage(NLS.bind(Messages.MDWElementWizardPage_messageRootNotExists, rootName));
			return;
		}

		int resourceType = resource.getType();
		// Projects are accepted as well as folders, which matches the project case of the browse
		// dialog.
		if ((resourceType != IResource.FOLDER) && (resourceType != IResource.PROJECT)) {
			setErrorMessage(NLS.bind(Messages.MDWElementWizardPage_messageRootNotFolder, rootName));
			return;
		}

		IProject project = resource.getProject();
		if (!project.isOpen()) {
			setErrorMessage(NLS.bind(Messages.MDWElementWizardPage_messageProjectClosed, project.getName()));
			return;
		}

		MDWProject mdwProject = RDTPlugin.getDefault().create(project);
		// A created MDWProject for which exists() is false is reported as not being a project of
		// the product's kind.
		if (!mdwProject.exists()) {
			setErrorMessage(NLS.bind(Messages.MDWElementWizardPage_messageProjectNotMDW, project.getName(), PlatformPlugin.getProductName()));
			return;
		}

		MDWPackageFragmentRoot root = mdwProject.getPackageFragmentRoot(resource);

		try {
			if (!root.isSource()) {
				setErrorMessage(NLS.bind(Messages.MDWElementWizardPage_messageFolderNotSource, rootName));
				return;
			}
		}
		catch (CoreException e) {
			// A failure to query the folder is logged and its status message is shown, leaving the
			// page incomplete.
			ExceptionHandler.log(e);
			setErrorMessage(e.getStatus().getMessage());
			return;
		}

		setPackageFragmentRoot(root, false);

		// trigger package update
		if (!isInitializing()) {
			// Re-resolves the package text against the new folder. This is skipped during
			// initialization, so initializeSelection can set the folder and the package in turn
			// without cascading.
			handlePackageFragmentModified();
		}
	}

	@Override
	public MDWPackageFragmentRoot getPackageFragmentRoot() {
		return packageFragmentRoot;
	}

	void setPackageFragmentRoot(MDWPackageFragmentRoot root, boolean updateText) {
		packageFragmentRoot = root;
		// packageButton must already exist, so createPackageFragmentControl has to run before any
		// folder change reaches this method.
		packageButton.setEnabled((root != null) && root.exists());
		if (updateText && (root != null)) {
			// Writing the relative path, e.g. "proj/src", fires rootText's modify listener, which
			// resolves the folder again from that text and overwrites the field just set.
			rootText.setText(root.getJavaFragmentRoot().getPath().makeRelative().toString());
		}
	}

	private void handleChoosePackageFragment() {
		// Stays empty if listing fails, so the dialog still opens, just with no entries.
		Object[] packages = new Object[0];
		try {
			// Reachable only while packageButton is enabled, that is, while a folder that exists
			// is resolved, so getPackageFragmentRoot() is non-null here.
			packages = getPackageFragmentRoot().getNonDefaultPackageFragments().toArray();
		}
		catch (CoreException e) {
			ExceptionHandler.log(e);
		}

		ElementListSelectionDialog dialog = new ElementListSelectionDialog(getShell(), new MDWElementLabelProvider());
		dialog.setTitle(Messages.MDWElementWizardPage_dialogPackageTitle);
		dialog.setMessage(Messages.MDWElementWizardPage_dialogPackageMessage);
		dialog.setElements(packages);
		if (getPackageFragment() != null) {
			dialog.setInitialSelections(new Object[] { getPackageFragment() });
		}

		if (dialog.open() == Dialog.OK) {
			setPackageFragment((MDWPackageFragment) dialog.getFirstResult(), true);
		}
	}

	void handlePackageFragmentModified() {
		setPackageFragment(null, false);
		setMessage(null);
		setErrorMessage(null);
		setPageComplete(false);

		// With no folder resolved, the folder check runs again to show its error. If that check
		// now succeeds, it calls back here with a folder set, so the two methods do not loop.
		if (getPackageFragmentRoot() == null) {
			// source folder is not selected, switches to error message of source folder
			handlePackageFragmentRootModified();
			return;
		}

		String packageName = packageText.getText().trim();
		IStatus status = RDTValidator.DEFAULT.validatePackageName(packageName);
		if (!status.isOK()) {
			// An error stops resolution. A warning is shown but the package is still resolved
			// below, so the page can proceed.
			if (status.getSeverity() == IStatus.ERROR) {
				setErrorMessage(status.getMessage());
				return;
			}
			else if (status.getSeverity() == IStatus.WARNING) {
				setMessage(status.getMessage(), WARNING);
			}
		}
		setPackageFragment(getPackageFragmentRoot().getPackageFragment(packageName), false);
		if (!isInitializing()) {
			// Lets the subclass validate its own fields; skipped while the control is not yet
			// built.
			handlePackageElementModified();
		}
	}

	abstract void handlePackageElementModified();

	@Override
	public MDWPackageFragment getPackageFragment() {
		return packageFragment;
	}

	void setPackageFragment(MDWPackageFragment fragment, boolean updateText) {
		packageFragment = fragment;
		if (updateText) {
			// fragment must be non-null when updateText is true. Setting the text fires
			// packageText's modify listener, which resolves the package again from the name.
			packageText.setText(fragment.getElementName());
		}
	}

	boolean isInitializing() {
		// Serves as the initialization flag. The control exists only once the subclass has called
		// setControl, so before that the validation chain is cut short.
		return getControl() == null;
	}

	/**
	 * Preselects from the current UI context. A context package sets both the folder and the
	 * package; otherwise the context folder is used if it is a source folder, else the first
	 * source folder of the context project. Without a context nothing happens.
	 */
	void initializeSelection() {
		// initialize context & selection
		UIContext context = UIContextHelper.getContext();
		if (context != null) {
			MDWPackageFragment fragment = context.getPackageFragment();
			if (fragment != null) {
				// The package's parent is taken as its source folder. The folder is set first so
				// that the package text resolves against it.
				setPackageFragmentRoot((MDWPackageFragmentRoot) fragment.getParent(), true);
				setPackageFragment(fragment, true);
			}
			else {
				// try to find a compatible source folder
				MDWPackageFragmentRoot root = findSourceFragmentRoot(context.getPackageFragmentRoot());

				// if no compatible source folder found, try to find any source folder in current project
				if (root == null) {
					MDWProject project = context.getProject();
					if (project != null) {
						root = findSourceFragmentRoot(project);
					}
				}

				if (root != null) {
					setPackageFragmentRoot(root, true);
				}
			}

			// The subclass hook runs after the folder and package are applied, and only when a
			// context exists.
			initializeSelection(context);
		}
	}

	/**
	 * Returns the first root, in getPackageFragmentRoots order, for which isSource holds. It
	 * returns null if there is none or if listing fails, and the failure is logged.
	 */
	MDWPackageFragmentRoot findSourceFragmentRoot(MDWProject project) {
		try {
			for (Object element : project.getPackageFragmentRoots()) {
				MDWPackageFragmentRoot root = (MDWPackageFragmentRoot) element;
				if (root.isSource()) {
					return root;
				}
			}
		}
		catch (CoreException e) {
			ExceptionHandler.log(e);
		}
		return null;
	}

	/**
	 * A null input gives null. A non-source root is replaced by the first source root of its
	 * project, and the result is checked again by its JDT kind, so null comes back when the
	 * project has none.
	 */
	private MDWPackageFragmentRoot findSourceFragmentRoot(MDWPackageFragmentRoot root) {
		try {
			if (root == null) {
				return null;
			}
			if (root.getJavaFragmentRoot().getKind() != IPackageFragmentRoot.K_SOURCE) {
				root = findSourceFragmentRoot(root.getMDWProject());
			}
			if ((root != null) && (root.getJavaFragmentRoot().getKind() == IPackageFragmentRoot.K_SOURCE)) {
				return root;
			}
			return null;
		}
		catch (CoreException e) {
			ExceptionHandler.log(e);
			return null;
		}
	}

	/**
	 * Called by initializeSelection() after the context's folder and package are applied; override
	 * to read more from the context.
	 */
	void initializeSelection(UIContext context) {
		// default implementation does nothing
	}
}
