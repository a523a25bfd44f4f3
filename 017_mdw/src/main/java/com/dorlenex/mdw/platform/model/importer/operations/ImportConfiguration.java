package com.dorlenex.mdw.platform.model.importer.operations;

import com.dorlenex.mdw.internal.platform.model.importer.operations.BuildPropertiesUpdater;
import com.dorlenex.mdw.internal.platform.model.importer.operations.ComputeEPackagesOperation;
import com.dorlenex.mdw.internal.platform.model.importer.operations.FixEPackagesOperation;
import com.dorlenex.mdw.internal.platform.model.importer.operations.JavaSourceDeleteOperation;
import com.dorlenex.mdw.internal.platform.model.importer.operations.JavaSourceMDWModifyOperation;
import com.dorlenex.mdw.internal.platform.model.importer.operations.JavaSourcesEMFCreateOperation;
import com.dorlenex.mdw.internal.platform.model.importer.operations.JavaSourcesMDWModifyOperation;
import com.dorlenex.mdw.internal.platform.model.importer.operations.ManifestModifyOperation;
import com.dorlenex.mdw.internal.platform.model.importer.operations.MetamodelImportOperation;
import com.dorlenex.mdw.internal.platform.model.importer.operations.MetamodelsXMLCreateOperation;
import com.dorlenex.mdw.internal.platform.model.importer.operations.PluginPropertiesModifyOperation;
import com.dorlenex.mdw.internal.platform.model.importer.operations.PluginXMLModifyOperation;
import com.dorlenex.mdw.internal.platform.model.importer.operations.PrepareGenModelOperation;
import com.dorlenex.mdw.internal.platform.model.importer.operations.ScriptContainersModifyOperation;
import com.dorlenex.mdw.platform.model.importer.MetamodelImporter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.codegen.ecore.genmodel.GenClass;
import org.eclipse.emf.codegen.ecore.genmodel.GenEnum;
import org.eclipse.emf.codegen.ecore.genmodel.GenFeature;
import org.eclipse.emf.codegen.ecore.genmodel.GenModel;
import org.eclipse.emf.codegen.ecore.genmodel.GenPackage;
import org.eclipse.emf.codegen.util.CodeGenUtil;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.operation.IRunnableWithProgress;

@SuppressWarnings("nls")
public class ImportConfiguration {

	/**
	 * Operation that imports the metamodel
	 */
	public static final int OPERATION_MAIN = 1;

	/**
	 * Operation for the compiler compliance (does nothing)
	 */
	public static final int OPERATION_COMPILER_COMPLIANCE = 2;

	/**
	 * Operation that creates the metamodels.xml file
	 */
	public static final int OPERATION_METAMODELS_XML = 3;

	/**
	 * Operation that updates the plugin.xml
	 */
	public static final int OPERATION_PLUGIN_XML = 4;

	/**
	 * Operation that updates the plugin.properties
	 */
	public static final int OPERATION_PLUGIN_PROPERTIES = 5;

	/**
	 * Operation that updates the build.properties
	 */
	public static final int OPERATION_BUILD_PROPERTIES = 6;

	/**
	 * Operation that updates the manifest MF
	 */
	public static final int OPERATION_MANIFEST = 7;

	/**
	 * Operation that creates the Java sources
	 */
	public static final int OPERATION_JAVA_SOURCES_CREATE = 8;

	/**
	 * Operation that updates the Java sources
	 */
	public static final int OPERATION_JAVA_SOURCES_UPDATE = 9;

	/**
	 * Operation that updates a Java source
	 */
	public static final int OPERATION_JAVA_SOURCE_UPDATE = 10;

	/**
	 * Operation that updates the script containers
	 */
	public static final int OPERATION_SCRIPT_CONTAINERS = 11;

	/**
	 * Operation that computes the EPackages
	 */
	public static final int OPERATION_CREATE_EPACKAGES = 12;

	/**
	 * Operation that fixes the EPackages
	 */
	public static final int OPERATION_FIX_EPACKAGES = 13;

	/**
	 * Operation that prepares the gen model
	 */
	public static final int OPERATION_PREPARE_GEN_MODEL = 14;

	/**
	 * Operation for the connector (does nothing)
	 */
	public static final int OPERATION_CONNECTOR = 15;

	/**
	 * Operation that deletes a Java source
	 */
	public static final int OPERATION_JAVA_SOURCE_DELETE = 16;

	/**
	 * Resolved by name at construction. This is a handle, so the project may not exist yet.
	 */
	private final IProject project;

	private final MetamodelImporter importer;

	/**
	 * The three maps start as null and are filled together on first lookup by visitGenModel. Keys
	 * are simple class names.
	 */
	private Map<String, List<GenFeature>> className2FeatureListMap;

	private Map<String, GenEnum> className2GenEnumMap;

	private Map<String, GenClass> className2GenClassMap;

	/**
	 * Constructor.
	 * 
	 * @param importer
	 *            the metamodel importer
	 */
	public ImportConfiguration(MetamodelImporter importer) {
		this.project = ResourcesPlugin.getWorkspace().getRoot().getProject(importer.getModelProjectName());
		this.importer = importer;
	}

	/**
	 * Returns the project to operate on.
	 * 
	 * @return the project to operate on
	 */
	public IProject getProject() {
		return project;
	}

	/**
	 * Returns the metamodel importer.
	 * 
	 * @return the metamodel importer
	 */
	public MetamodelImporter getMetamodelImporter() {
		return importer;
	}

	/**
	 * Creates an operation for the given kind.
	 * 
	 * @param kind
	 *            the kind of operation to create
	 * @return the created operation
	 */
	public IRunnableWithProgress createOperation(int kind) {
		// Each known kind yields an operation bound to this configuration. The compiler compliance
		// and connector kinds yield a NullOperation. Any other value throws
		// IllegalArgumentException with the kind as its message.
		switch (kind) {
		case OPERATION_MAIN:
			return new MetamodelImportOperation(this);
		case OPERATION_COMPILER_COMPLIANCE:
			return new NullOperation();
		case OPERATION_METAMODELS_XML:
			return MetamodelsXMLCreateOperation.create(this);
		case OPERATION_PLUGIN_XML:
			return new PluginXMLModifyOperation(this);
		case OPERATION_PLUGIN_PROPERTIES:
			return new PluginPropertiesModifyOperation(this);
		case OPERATION_BUILD_PROPERTIES:
			return new BuildPropertiesUpdater(this);
		case OPERATION_MANIFEST:
			return new ManifestModifyOperation(this);
		case OPERATION_JAVA_SOURCES_CREATE:
			return new JavaSourcesEMFCreateOperation(this);
		case OPERATION_JAVA_SOURCES_UPDATE:
			return new JavaSourcesMDWModifyOperation(this);
		case OPERATION_JAVA_SOURCE_UPDATE:
			return new JavaSourceMDWModifyOperation(this);
		case OPERATION_SCRIPT_CONTAINERS:
			return ScriptContainersModifyOperation.create(this);
		case OPERATION_CREATE_EPACKAGES:
			return new ComputeEPackagesOperation(this);
		case OPERATION_FIX_EPACKAGES:
			return new FixEPackagesOperation(this);
		case OPERATION_PREPARE_GEN_MODEL:
			return new PrepareGenModelOperation(this);
		case OPERATION_CONNECTOR:
			return new NullOperation();
		case OPERATION_JAVA_SOURCE_DELETE:
			return new JavaSourceDeleteOperation(this);
		default:
			throw new IllegalArgumentException(String.valueOf(kind));
		}

	}

	/**
	 * Creates an operation for the given kind and the given file.
	 * 
	 * @param kind
	 *            the kind of operation to create
	 * @param file
	 *            the file to modify
	 * @return the created operation
	 */
	public IRunnableWithProgress createOperation(int kind, IFile file) {
		// The file is attached only to file operations; for other kinds it is ignored.
		IRunnableWithProgress operation = createOperation(kind);
		if (operation instanceof FileOperation) {
			((FileOperation) operation).setFile(file);
		}
		return operation;
	}

	/**
	 * Creates an operation for the given kind and the given folder.
	 * 
	 * @param kind
	 *            the kind of operation to create
	 * @param folder
	 *            the folder to work on
	 * @return the created operation
	 */
	public IRunnableWithProgress createOperation(int kind, IFolder folder) {
		// The folder is attached only to folder operations; for other kinds it is ignored.
		IRunnableWithProgress operation = createOperation(kind);
		if (operation instanceof FolderOperation) {
			((FolderOperation) operation).setFolder(folder);
		}
		return operation;
	}

	/**
	 * Returns the GenModel of the imported metamodel
	 * 
	 * @return the GenModel of the imported metamodel
	 */
	public GenModel getGenModel() {
		return importer.getGenModel();
	}

	/**
	 * Returns the package path to use for the metamodel master package.
	 * 
	 * @return the package path to use for the metamodel master package
	 */
	public String getMetamodelPackageName() {
		// use the package defined in metamodel properties if any
		if (getMetamodelImporter().getProperties().getBasePackage().length() > 0) {
			// Example: base package "my.models" and metamodel ID "Flow" give "my.models.flow". An
			// empty base package gives just "flow".
			return getMetamodelImporter().getProperties().getBasePackage() + "." + getValidJavaMetamodelID();
		}
		return getValidJavaMetamodelID();
	}

	/**
	 * Returns the folder path to use for the metamodel master package.
	 * 
	 * @return the folder path to use for the metamodel master package
	 */
	public String getMetamodelFolderName() {
		String name = getMetamodelPackageName();
		// Example: "my.models.flow" becomes "my/models/flow". A name without dots is returned
		// unchanged.
		if (name.contains(".")) {
			return name.replace('.', '/');
		}
		return name;
	}

	/**
	 * Returns a valid Java identifier for the metamodel.
	 * 
	 * @return a valid Java identifier for the metamodel
	 */
	private String getValidJavaMetamodelID() {
		// The ID is lowercased first, then passed through CodeGenUtil.safeName.
		String mID = getMetamodelImporter().getProperties().getMetamodelID().toLowerCase();
		mID = CodeGenUtil.safeName(mID);
		return mID;
	}

	public List<GenFeature> getListGenFeatures(String className) {
		// Checks only one map, but visitGenModel fills all three at once.
		if (className2FeatureListMap == null) {
			this.visitGenModel();
		}
		if (className2FeatureListMap.containsKey(className)) {
			// A known class gets the map's own mutable list. A class without recorded features
			// gets an immutable empty list.
			return className2FeatureListMap.get(className);
		}
		return Collections.emptyList();
	}

	public GenEnum getGenEnum(String className) {
		if (className2GenEnumMap == null)
			this.visitGenModel();
		// Null for a name that is not an enum of the visited package.
		return className2GenEnumMap.get(className);
	}

	public GenClass getGenClass(String className) {
		if (className2GenClassMap == null)
			this.visitGenModel();
		// Null for a name that is not a class of the visited package.
		return className2GenClassMap.get(className);
	}

	/**
	 * Rebuilds all three maps. Only the first package with classifiers is read, and get(0) throws
	 * if there is none. When two classifiers share a name, the last one put wins.
	 */
	private void visitGenModel() {
		className2FeatureListMap = new HashMap<>();
		className2GenEnumMap = new HashMap<>();
		className2GenClassMap = new HashMap<>();
		// only the first package with classifiers is visited
		GenPackage genPackage = getGenModel().getAllGenAndUsedGenPackagesWithClassifiers().get(0);
		EList<GenClass> genClasses = genPackage.getGenClasses();
		EList<GenEnum> genEnums = genPackage.getGenEnums();
		for (GenEnum genEnum : genEnums) {
			className2GenEnumMap.put(genEnum.getName(), genEnum);
		}
		for (GenClass genClass : genClasses) {
			className2GenClassMap.put(genClass.getName(), genClass);
			for (GenFeature genFeature : genClass.getGenFeatures()) {
				// Only getter features that delegate to another feature are considered.
				if (genFeature.isGet() && genFeature.hasDelegateFeature()) {
					GenFeature delegateFeature = genFeature.getDelegateFeature();
					// Feature map and single-valued features are never recorded; their branches do
					// nothing.
					if (genFeature.isFeatureMapType()) {
						if (delegateFeature.isWrappedFeatureMapType()) {
							// do nothing
						}
					} else if (genFeature.isListType()) {
						// A list feature is recorded only when its delegate is not a wrapped
						// feature map.
						if (!delegateFeature.isWrappedFeatureMapType()) {
							List<GenFeature> features = null;
							if (className2FeatureListMap.containsKey(genClass.getName())) {
								features = className2FeatureListMap.get(genClass.getName());
							} else {
								features = new ArrayList<>();
								className2FeatureListMap.put(genClass.getName(), features);
							}
							// Features keep the order of getGenFeatures within each class.
							features.add(genFeature);
						}
					} else {
						if (delegateFeature.isWrappedFeatureMapType()) {
							// do nothing
						}
					}
				}
			}
		}
	}

}
