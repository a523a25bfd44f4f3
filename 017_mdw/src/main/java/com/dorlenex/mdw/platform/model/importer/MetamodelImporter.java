/*
 * Base EMF ModelImporter for platform metamodel importers, configured from an extension element
 * (id, name, file extensions) and backed by an MDWGenModel. It keeps two property sets: the
 * original one, lazily read from metamodel.properties in the genmodel container folder, and an
 * editable copy seeded from it. After the genmodel and packages are saved, the copy is written
 * back only when it differs. After package computation, each class without a supertype gets
 * EModelElement as supertype, and adjustGenModel sets runtime version and compliance level from
 * the properties. The container path must be set before properties are first read, since both sets
 * are cached.
 */
package com.dorlenex.mdw.platform.model.importer;

import com.dorlenex.mdw.core.model.io.FileExtensionDescriptor;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.corext.model.io.FileExtensionDescriptorImpl;
import com.dorlenex.mdw.ext.platform.model.importer.nls.Messages;
import com.dorlenex.mdw.platform.model.importer.genmodel.MDWGenModel;
import com.dorlenex.mdw.platform.model.importer.operations.ImportConfiguration;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.codegen.ecore.genmodel.GenJDKLevel;
import org.eclipse.emf.codegen.ecore.genmodel.GenModel;
import org.eclipse.emf.codegen.ecore.genmodel.GenRuntimeVersion;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.Monitor;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.importer.ModelImporter;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.osgi.util.NLS;

public abstract class MetamodelImporter extends ModelImporter implements IExecutableExtension {

	private String id;
	private String name;
	private List<FileExtensionDescriptor> fileExtensionDescriptors;
	/**
	 * Becomes true when the properties ask to overwrite the genmodel; getOriginalGenModel then
	 * returns null, and nothing here resets it.
	 */
	private boolean notReconcile;
	private MetamodelProperties metamodelProperties;
	private MetamodelProperties originalProperties;
	/**
	 * Null until computed; it stays null while there are no packages, so a later call can still
	 * compute it.
	 */
	private Boolean isMetamodelExtension;

	@Override
	public void setInitializationData(IConfigurationElement config, String propertyName, Object data) {
		id = config.getAttribute("id"); //$NON-NLS-1$
		name = config.getAttribute("name"); //$NON-NLS-1$
		fileExtensionDescriptors = new ArrayList<FileExtensionDescriptor>();

		// Each "fileExtension" child is also registered in the inherited file extension list used
		// by ModelImporter.
		for (IConfigurationElement element : config.getChildren("fileExtension")) { //$NON-NLS-1$
			FileExtensionDescriptor descriptor = createFileExtensionDescriptor(element);
			getFileExtensions().add(descriptor.getExtension());
			fileExtensionDescriptors.add(descriptor);
		}

	}

	private FileExtensionDescriptor createFileExtensionDescriptor(IConfigurationElement element) {
		String extension = element.getAttribute("extension"); //$NON-NLS-1$
		String description = element.getAttribute("description"); //$NON-NLS-1$

		if (StringUtils.isEmpty(description)) {
			// An empty description falls back to the default message bound to the upper-cased
			// extension, for example "XMI" for "xmi".
			description = NLS.bind(Messages.FileExtensionDescriptorImpl_defaultExtensionDescription, extension.toUpperCase(Locale.getDefault()));
		}

		// A missing attribute parses as false; only "true", ignoring case, gives true.
		boolean isDefault = Boolean.parseBoolean(element.getAttribute("default")); //$NON-NLS-1$

		return new FileExtensionDescriptorImpl(extension, description, isDefault);
	}

	public boolean isMetamodelExtension() {
		// The result is cached only once packages exist, and only the first package's annotation
		// is checked; with no packages, false is returned uncached.
		if (isMetamodelExtension == null) {
			List<EPackage> ePackages = getEPackages();
			if (!ePackages.isEmpty()) {
				EPackage ePackage = ePackages.get(0);
				// a metamodel extension carries a dedicated annotation on its first package
				isMetamodelExtension = ePackage.getEAnnotation("http://www.mdworkbench.com/metamodelExtension") != null; //$NON-NLS-1$
				return isMetamodelExtension;

			} else {
				return false;
			}
		} else {
			return isMetamodelExtension;
		}
	}

	public List<FileExtensionDescriptor> getFileExtensionDescriptors() {
		return Collections.unmodifiableList(fileExtensionDescriptors);
	}

	public final String getID() {
		return id;
	}

	public final String getName() {
		return name;
	}

	@Override
	protected IPath getGenModelDefaultFolderPath() {
		return new Path("metamodel"); //$NON-NLS-1$
	}

	public GenModel getGenModel() {
		// genModel is the inherited field; it is created lazily as an MDWGenModel tagged with this
		// importer's id.
		if (genModel == null) {
			genModel = new MDWGenModel();

			genModel.setImporterID(getID());
		}

		return genModel;
	}

	public String getGenModelFileName() {
		// For example, a metamodel id of "rhapsody" gives "rhapsody.genmodel".
		return getProperties().getMetamodelID() + ".genmodel"; //$NON-NLS-1$
	}

	@Override
	public GenModel getOriginalGenModel() {
		// Reconcile not activated
		if (notReconcile) {
			// Returning null stops reconciliation against the existing genmodel and also makes
			// adjustGenModel force the runtime version.
			return null;
		} else {
			return super.getOriginalGenModel();
		}
	}

	@Override
	public void adjustEPackages(Monitor monitor) {
		super.adjustEPackages(monitor);

		// Set only after super.adjustEPackages, so the original genmodel is still visible during
		// that call.
		if (getProperties().isOverwriteGenModel()) {
			notReconcile = true;
		}
	}

	/**
	 * Get the future metamodel properties (which may have been modified.)
	 */
	public MetamodelProperties getProperties() {
		// Created once and seeded from the original properties; later changes to the original set
		// do not reach it.
		if (metamodelProperties == null) {
			metamodelProperties = new MetamodelProperties();
			metamodelProperties.putAll(getOriginalProperties());
		}
		return metamodelProperties;
	}

	/**
	 * Get the metamodel properties (original, from existing metamodel.properties)
	 */
	public MetamodelProperties getOriginalProperties() {
		// The loaded set is cached even if empty, so a first call before the container path is set
		// leaves it empty for good.
		if (originalProperties == null) {
			originalProperties = loadMetamodelProperties();
		}
		return originalProperties;
	}

	private MetamodelProperties loadMetamodelProperties() {
		MetamodelProperties properties = new MetamodelProperties();
		if (getGenModelContainerPath() != null) {
			// The file is metamodel.properties inside the genmodel container folder, read through
			// its file-system location.
			IFile propFile = ResourcesPlugin.getWorkspace().getRoot().getFolder(getGenModelContainerPath()).getFile("metamodel.properties"); //$NON-NLS-1$
			if (propFile.exists()) {
				InputStream propIn = null;
				try {
					propIn = new FileInputStream(new File(propFile.getLocation().toOSString()));
					properties.load(propIn);
				} catch (IOException e) {
					// A read failure is swallowed and the properties are returned as they stand.
					return properties;
				} finally {
					IOUtils.closeQuietly(propIn);
				}
			}
		}
		return properties;
	}

	@Override
	public void saveGenModelAndEPackages(Monitor progressMonitor) throws Exception {
		// Properties are saved only after the genmodel and packages were saved successfully.
		super.saveGenModelAndEPackages(progressMonitor);
		saveMetamodelProperties();
	}

	private final void saveMetamodelProperties() {
		if (getOriginalProperties().equals(getProperties())) {
			return;
		}

		try {
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			// Serialised to memory first because the workspace file API takes an input stream.
			getProperties().store(os, "# Metamodel properties"); //$NON-NLS-1$
			InputStream is = new ByteArrayInputStream(os.toByteArray());

			IFile file = ResourcesPlugin.getWorkspace().getRoot().getFolder(getGenModelContainerPath()).getFile("metamodel.properties"); //$NON-NLS-1$
			if (file.exists()) {
				file.setContents(is, true, true, null);
			} else {
				file.create(is, true, null);
			}

		} catch (CoreException e) {
			// Failures are logged, not rethrown, so the save of genmodel and packages still counts
			// as completed.
			MetamodelImporterPlugin.getDefault().getLog().log(e.getStatus());
		} catch (IOException e) {
			IStatus status = new Status(IStatus.ERROR, MetamodelImporterPlugin.PLUGIN_ID, -1, e.toString(), e);
			MetamodelImporterPlugin.getDefault().getLog().log(status);
		}
	}

	@Override
	public Diagnostic computeEPackages(Monitor monitor) throws Exception {
		Diagnostic result = super.computeEPackages(monitor);
		// Supertypes are reassigned on the computed packages before the diagnostic is returned,
		// whatever its severity.
		reassignSuperTypes(getEPackages());
		return result;
	}

	protected abstract Diagnostic doComputeEPackages(Monitor monitor) throws Exception;

	/**
	 * Reassign super type when the super class is not specified, assign it to EModelElement
	 * 
	 * @param packages
	 *            the packages to visit
	 */
	private void reassignSuperTypes(List<EPackage> packages) {
		for (EPackage _package : packages) {
			reassignSuperTypes(_package);
		}
	}

	/**
	 * Reassign super type when the super class is not specified, assign it to EModelElement
	 * 
	 * @param _package
	 *            the package to visit
	 */
	private void reassignSuperTypes(EPackage _package) {
		for (EClassifier classifier : _package.getEClassifiers()) {
			if (classifier instanceof EClass) {
				reassignSuperType((EClass) classifier);
			}
		}
		// Recurses into subpackages, so nested packages get the same treatment.
		reassignSuperTypes(_package.getESubpackages());
	}

	/**
	 * Reassign super type when the super class is not specified, assign it to EModelElement
	 * 
	 * @param clazz
	 *            the class to visit
	 */
	private void reassignSuperType(EClass clazz) {
		// Only classes with no supertype change: if A extends B and B has none, B gets
		// EModelElement and A stays as is.
		if (clazz.getESuperTypes().isEmpty()) {
			clazz.getESuperTypes().add(EcorePackage.eINSTANCE.getEModelElement());
		}
	}

	/**
	 * Create an import operation
	 * 
	 * @return a runnable operation
	 */
	public IRunnableWithProgress createImportOperation() {
		return new ImportConfiguration(this).createOperation(ImportConfiguration.OPERATION_MAIN);
	}

	@Override
	protected void adjustGenModel(Monitor monitor) {
		super.adjustGenModel(monitor);

		// Force RuntimeVersion when there is no original genModel
		if (getOriginalGenModel() == null) {
			// EMF24 is set only when there is no original genmodel, including when reconciling was
			// turned off.
			getGenModel().setRuntimeVersion(GenRuntimeVersion.EMF24);
		}

		// Non-generics projects are forced to JDK 1.4; generics projects at JDK 1.4 are raised to
		// 5.0, and any other level is kept.
		if (!getProperties().isGenericsBased(getModelProjectName())) {
			getGenModel().setComplianceLevel(GenJDKLevel.JDK14_LITERAL);
		} else if (getGenModel().getComplianceLevel() == GenJDKLevel.JDK14_LITERAL) {
			getGenModel().setComplianceLevel(GenJDKLevel.JDK50_LITERAL);
		}
	}
}
