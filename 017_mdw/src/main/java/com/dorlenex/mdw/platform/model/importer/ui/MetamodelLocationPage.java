/*
 * Implements a wizard page where the user enters one model file location, or several separated by
 * whitespace, by typing or by browsing the file system or, when enabled, the workspace. Each edit
 * of the text clears the importer's stored location and collected EPackages, then revalidates the
 * text and refreshes the wizard buttons. A valid text is one where every location resolves to an
 * existing regular file. The text is handed to the importer only when the page is left with Next
 * or Finish.
 */
package com.dorlenex.mdw.platform.model.importer.ui;

import com.dorlenex.mdw.core.model.io.FileExtensionDescriptor;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.ext.platform.model.importer.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.ext.platform.ui.util.FileExtensionDescriptorUtils;
import com.dorlenex.mdw.platform.model.importer.ImporterUtils;
import com.dorlenex.mdw.platform.model.importer.MetamodelImporter;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.converter.ui.contribution.base.ModelConverterPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.ResourceListSelectionDialog;

public class MetamodelLocationPage extends ModelConverterPage {

	/**
	 * Workspace file picker whose filter field starts with the importer's preferred extension
	 * pattern.
	 */
	private class FileListSelectionDialog extends ResourceListSelectionDialog {
		FileListSelectionDialog(Shell parentShell, IContainer container, int typeMask) {
			super(parentShell, container, typeMask);
		}

		@Override
		public void create() {
			// The super call must come first because it builds the pattern text widget that is
			// read below.
			super.create();
			try {
				String initialPattern = getInitialPattern();
				if (!StringUtils.isEmpty(initialPattern)) { // set initial pattern
					// Reaches the private "pattern" widget by reflection, and any failure, such as
					// a missing field, denied access or a bad cast, is swallowed so the dialog
					// simply opens unfiltered.
					final Field field = ResourceListSelectionDialog.class.getDeclaredField("pattern");
					AccessController.doPrivileged(new PrivilegedAction<Void>() {
						@Override
						public Void run() {
							field.setAccessible(true);
							return null;
						}
					});
					Text text = (Text) field.get(this);
					text.setText(initialPattern);
				}
			} 
			catch (Throwable e) {
				// best effort, we did not manage to set initial value
			}
		}

		/**
		 * Prefers the default descriptor, otherwise the first one, so descriptors "xsd" then
		 * default "ecore" give "*.ecore", and an empty list gives "", which create skips.
		 */
		private String getInitialPattern() {
			FileExtensionDescriptor firstDescriptor = null;
			for (FileExtensionDescriptor descriptor : getMetamodelImporter().getFileExtensionDescriptors()) {
				if (descriptor.isDefault()) {
					return "*." + descriptor.getExtension();
				}
				else if (firstDescriptor == null) {
					firstDescriptor = descriptor;
				}
			}
			if (firstDescriptor != null) {
				return "*." + firstDescriptor.getExtension();
			}
			return "";
		}
	}
	
	private Text uriText;
	/**
	 * When true, locations are joined with a space and split on whitespace during validation.
	 */
	private final boolean supportMultipleModelLocation;

	public MetamodelLocationPage(MetamodelImporter metamodelImporter) {
		this(metamodelImporter, false);
	}
	
	public MetamodelLocationPage(MetamodelImporter metamodelImporter, boolean supportMultipleModelLocation) {
		super(metamodelImporter, "location");
		setTitle(metamodelImporter.getName());
		setDescription(Messages.MetamodelLocationPage_description);
		this.supportMultipleModelLocation = supportMultipleModelLocation;
	}
	
	private MetamodelImporter getMetamodelImporter() {
		return (MetamodelImporter) getModelConverter();
	}

	@Override
	public void createControl(Composite parent) {
		createFileSelectionArea(parent);
		String initialFilename = getMetamodelImporter().getModelLocation();
		if (initialFilename != null && initialFilename.length() != 0) {
			// Setting the text fires the modify listener, so the prefilled value is validated at
			// once.
			setURI(initialFilename);
		} 
	}

	private void createFileSelectionArea(Composite parent) {	
		Composite composite = SWTUtils.createComposite(parent);
		setControl(composite);
		SWTUtils.setGridLayout(composite, 1, false, true);
		composite.setLayoutData(new GridData(GridData.FILL, 0, true, false));
		
		Composite uriComposite = SWTUtils.createComposite(composite);
		SWTUtils.setGridLayout(uriComposite, 2, false, false);
		uriComposite.setLayoutData(new GridData(GridData.FILL, 0, true, false));
		SWTUtils.createLabel(uriComposite, Messages.MetamodelLocationPage_labelFile);
		uriText = SWTUtils.createTextSingle(uriComposite);
		GridData data = new GridData(GridData.FILL, 0, true, false);
		data.widthHint = 250;
		uriText.setLayoutData(data);
		uriText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				updateURIStatus();
			}
		});
		
		// The button row gets one column per button, two only when the workspace button is shown.
		boolean enableWorkspace = InternalModelPlugin.getDefaultInternal().getPluginAdapter().isWorkspaceEnabled();
		Composite buttonsComposite = SWTUtils.createComposite(composite);
		SWTUtils.setGridLayout(buttonsComposite, enableWorkspace ? 2 : 1, false, false);
		buttonsComposite.setLayoutData(new GridData(GridData.END, 0, false, true));
		Button browseFileSystemButton = SWTUtils.createPushButton(buttonsComposite, Messages.MetamodelImportAdapter_browseFileSystem);
		browseFileSystemButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				handleBrowseFileSystemSelected();
			}
		});
		if (enableWorkspace) {
			Button browseWorkspaceButton = SWTUtils.createPushButton(buttonsComposite, Messages.MetamodelImportAdapter_browseWorkspace);
			browseWorkspaceButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent event) {
					handleBrowseWorkspaceSelected();
				}
			});
		}
	}

	private final String getURI() {
		// Trimmed, so blank input counts as empty during validation.
		return uriText.getText().trim();
	}

	private final void setURI(String uri) {
		this.uriText.setText(uri);
	}
	
	protected void appendURI(String uri) {
		// In multiple mode with "a.ecore" already present, appending "b.ecore" gives "a.ecore
		// b.ecore". Otherwise the text is replaced.
		if (supportMultipleModelLocation && getURI().length() != 0) {
			setURI(getURI() + ' ' + uri);
		} 
		else {
			setURI(uri);
		}
	}

	protected void handleBrowseFileSystemSelected() {
		// Multi-selection is offered only when several locations are supported.
		FileDialog dialog = new FileDialog(getShell(), SWT.OPEN | (supportMultipleModelLocation ? SWT.MULTI : SWT.SINGLE));
		dialog.setText(getTitle());
		URI modelURI = getMetamodelImporter().getFirstModelLocationURI(true);
		if (modelURI != null) {
			dialog.setFileName(modelURI.toFileString());
		}
		List<FileExtensionDescriptor> fileExtensionDescriptors = getMetamodelImporter().getFileExtensionDescriptors();
		if (!fileExtensionDescriptors.isEmpty()) {
			// Row 0 holds the filter patterns and row 1 the matching display names.
			String[][] extensions = FileExtensionDescriptorUtils.getExtensions(fileExtensionDescriptors, false);
			dialog.setFilterExtensions(extensions[0]);
			dialog.setFilterNames(extensions[1]);
		}
		String selectedFilename = dialog.open();
		// The dialog returns null on cancel. The names it returns are relative to the filter path,
		// so each one is joined to that path and turned into a file URI.
		if (selectedFilename != null) {
			String filterPath = dialog.getFilterPath();
			for (String fileName : dialog.getFileNames()) {
				URI fileURI = URI.createFileURI(new File(filterPath, fileName).getPath());
				appendURI(fileURI.toString());
			}
		}
	}

	protected void handleBrowseWorkspaceSelected() {
		IContainer root = ResourcesPlugin.getWorkspace().getRoot();
		ResourceListSelectionDialog dialog = new FileListSelectionDialog(getShell(), root, IResource.FILE);
		dialog.setTitle(getTitle());
		if (dialog.open() == ResourceListSelectionDialog.OK) {
			Object[] result = dialog.getResult();
			if (result != null && result.length != 0) {
				// Only the first selected workspace file is used.
				IFile file = (IFile) result[0];
				if (file != null) {
					URI uri = URI.createPlatformResourceURI(file.getFullPath().toString());
					uri = URI.createURI(uri.toString(), true);
					appendURI(uri.toString());
				}
			}
		}
	}
	
	private void updateURIStatus() {
		setErrorMessage(null);
		setMessage(null);
		// Clears any location and EPackages left over from earlier text, so stale results are not
		// kept while the new text is checked.
		getMetamodelImporter().setModelLocation(null);
		getMetamodelImporter().clearEPackagesCollections();
		handleStatus(validateURI());
		// Buttons are refreshed last, after the messages, so that isPageComplete sees the current
		// text.
		getContainer().updateButtons();
	}
	
	private void handleStatus(Diagnostic status) {
		// OK clears both messages, ERROR sets the error message, and any other severity is shown
		// as a plain message.
		if (status.getSeverity() == Diagnostic.OK) {
			setMessage(null);
			setErrorMessage(null);
		}
		else if (status.getSeverity() == Diagnostic.ERROR) {
			setErrorMessage(status.getMessage());
		}
		else {
			setMessage(status.getMessage());
		}
	}

	/**
	 * Each location is checked and a later failure overwrites an earlier message, so for "a b"
	 * with only a missing, the result is the invalid-file error. In multiple mode a path
	 * containing spaces is split into separate tokens.
	 */
	private Diagnostic validateURI() {
		String message = null;
		
		String location = getURI();
		if (!StringUtils.isEmpty(location)) {
			List<String> modelLocations = new ArrayList<String>();
			
			if (supportMultipleModelLocation) {
				StringTokenizer stringTokenizer = new StringTokenizer(location);
				while (stringTokenizer.hasMoreTokens()) {
					String uri = stringTokenizer.nextToken();
					modelLocations.add(uri);
				}
			} 
			else {
				modelLocations.add(location);
			}
			
			for (String name : modelLocations) {
				try {
					File file = ImporterUtils.toFile(URI.createURI(name));
					if (!file.exists() || !file.isFile()) {
						message = Messages.MetamodelLocationPage_errorInvalidFile;
					}
				} 
				catch (IOException e) {
					// A conversion failure reports the exception's own text instead of the
					// invalid-file message.
					message = e.toString();
				}
			}
		}
		else {
			// Empty or blank text is always an error, so the page cannot complete without a
			// location.
			message = Messages.MetamodelLocationPage_errorEmptyFile;
		}
		if (message == null) {
			return Diagnostic.OK_INSTANCE;
		}
		else {
			// Wraps the message as an ERROR diagnostic with code -1.
			return new BasicDiagnostic(Diagnostic.ERROR, "org.eclipse.emf.importer", -1, message, null);
		}
	}
	
	@Override
	protected void pageActivated(boolean firstTime, int cause) {
		super.pageActivated(firstTime, cause);
		uriText.setFocus();
	}
	
	@Override
	public void pageDeactivated(int cause) {
		// Stores the location only on Next or Finish. Going back leaves it unset.
		if (cause == CAUSE_NEXT || cause == CAUSE_FINISH) {
			getMetamodelImporter().setModelLocation(getURI());
		}
	}
	
	@Override
	public boolean isPageComplete() {
		// Completeness is recomputed from the text on each call, not from the importer's stored
		// location, which stays null until the page is left.
		if (validateURI().getSeverity() == Diagnostic.OK) {
			return true;
		}
		return false;
	}
	
}
