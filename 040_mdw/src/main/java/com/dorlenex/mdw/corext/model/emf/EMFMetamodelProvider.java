/*
 * Metamodel provider for generated EMF packages, configured through name and value properties
 * before any create call. The "epackage" class name feeds createEPackage, which both
 * createMetamodel and createMetamodelExtension use. Extensions call checkoutMetamodelExtension
 * before their package is created. Each createModel call returns a new DefaultEMFModel. Profiles
 * are enabled only when "profileProvider" is set. In that case the class is loaded through the
 * configuration and instantiated with its no-argument constructor.
 */
package com.dorlenex.mdw.corext.model.emf;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.MetamodelConfiguration;
import com.dorlenex.mdw.core.model.MetamodelExtension;
import com.dorlenex.mdw.core.model.ProfileProvider;
import com.dorlenex.mdw.corext.model.DefaultMetamodel;
import com.dorlenex.mdw.corext.model.DefaultModel;
import com.dorlenex.mdw.internal.core.model.AbstractEMFMetamodel;
import com.dorlenex.mdw.internal.core.model.AbstractEMFModel;
import com.dorlenex.mdw.internal.core.model.AbstractMetamodelProvider;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EPackage;

/**
 * The provider of metamodels (and metamodel extensions) defined by a generated EMF package. Its
 * properties are "epackage", the name of the EPackage interface holding eINSTANCE, and the
 * optional "profileProvider", the name of a {@link ProfileProvider} class.
 */
public class EMFMetamodelProvider extends AbstractMetamodelProvider {

	private static final String PROPERTY_EPACKAGE = "epackage";
	private static final String PROPERTY_PROFILE_PROVIDER = "profileProvider";

	/**
	 * Every property is kept, and setting the same name again replaces the earlier value.
	 */
	private final Map<String, Object> properties = new HashMap<String, Object>();

	public EMFMetamodelProvider() {
	}

	@Override
	public void setProperty(String name, Object value) {
		properties.put(name, value);
	}

	protected final Object getProperty(String name) {
		return properties.get(name);
	}

	private String getEPackageClassName() {
		// An unset "epackage" gives null, and a value that is not a string raises
		// ClassCastException.
		return (String) properties.get(PROPERTY_EPACKAGE);
	}

	/**
	 * Checks the licence of the metamodel out; on failure its EPackage is recorded as unlicensed.
	 */
	protected final void checkoutMetamodel(String metamodelID) {
		// The check covers exactly one package, the configured one.
		checkoutMetamodel(metamodelID, Collections.singleton(getEPackageClassName()));
	}

	@Override
	protected EPackage createEPackage(MetamodelConfiguration configuration, String id) throws CoreException {
		return createEPackage(configuration, id, getEPackageClassName());
	}

	@Override
	public DefaultMetamodel createMetamodel(MetamodelConfiguration configuration, String metamodelID) throws CoreException {
		// Unlike the extension path, this path performs no checkout before creating the package.
		return new DefaultEMFMetamodel(createEPackage(configuration, metamodelID));
	}

	@Override
	public MetamodelExtension createMetamodelExtension(MetamodelConfiguration configuration, String id) throws CoreException {
		// The checkout runs before the package is created.
		checkoutMetamodelExtension(id);
		return createMetamodelExtension(configuration, createEPackage(configuration, id));
	}

	@Override
	public DefaultModel createModel(MetamodelConfiguration configuration, Metamodel metamodel) throws CoreException {
		// Each call returns a new model.
		return new DefaultEMFModel();
	}

	@Override
	public boolean isProfileEnabled() {
		// Any non-null value counts as enabled, even if the class later fails to load.
		return properties.get(PROPERTY_PROFILE_PROVIDER) != null;
	}

	@Override
	public ProfileProvider createProfileProvider(MetamodelConfiguration configuration, Metamodel metamodel) throws CoreException {
		String className = (String) properties.get(PROPERTY_PROFILE_PROVIDER);
		// A provider with no "profileProvider" property returns null instead of failing.
		if (className == null) {
			return null;
		}
		try {
			// Class.newInstance passes on whatever the constructor throws, checked exceptions
			// included, so those escape without being wrapped in a CoreException.
			return (ProfileProvider) configuration.loadClass(className).newInstance();
		} catch (ClassCastException e) {
			// Each catch wraps the failure in a CoreException that names the class and the
			// requirement it did not meet.
			throw new CoreException(className + " must implement " + ProfileProvider.class.getName(), e);
		} catch (IllegalAccessException e) {
			throw new CoreException(className + " must have a zero-args public constructor", e);
		} catch (InstantiationException e) {
			throw new CoreException(className + " must be a concrete class and have a zero-args public constructor", e);
		} catch (ClassNotFoundException e) {
			throw new CoreException("Unable to load profile provider of " + metamodel.getPresentationName() + ", class " + className + " not found", e);
		}
	}

	/**
	 * The metamodel of one EMF package with its super and sub packages.
	 */
	private static final class DefaultEMFMetamodel extends AbstractEMFMetamodel {

		DefaultEMFMetamodel(EPackage ePackage) {
			super(ePackage);
		}
	}

	/**
	 * A model whose objects are held by the model itself.
	 */
	private static final class DefaultEMFModel extends AbstractEMFModel {

		DefaultEMFModel() {
		}
	}
}
