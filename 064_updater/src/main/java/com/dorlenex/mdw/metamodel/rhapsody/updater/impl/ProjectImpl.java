/*
 * Backs the Project element of an EMF metamodel with a live Rhapsody COM project. Single-valued
 * features are read lazily through the IRPProject accessor and cached in fields. The three
 * multi-valued features are exposed as ProxyObject.CustomizableList instances built from the
 * static getter, modifier and refresh callbacks declared at the top. The reflective eGet, eSet,
 * eIsSet and eUnset switches route each Project feature ID to these accessors and pass any other
 * ID to PackageImpl. Each setter calls its apiSet hook, then clears the cache and re-reads it from
 * COM, so the cached value reflects what Rhapsody holds afterwards.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Component;
import com.dorlenex.mdw.metamodel.rhapsody.Configuration;
import com.dorlenex.mdw.metamodel.rhapsody.Package;
import com.dorlenex.mdw.metamodel.rhapsody.Project;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

public class ProjectImpl extends PackageImpl implements Project {

	/**
	 * Callback objects are stateless and shared by every ProjectImpl; each one forwards to the
	 * matching protected api hook on the source instance it is given, so a list can call back into
	 * whichever project owns it.
	 */
	private static final ProxyObject.CollectionGetter<ProjectImpl> ALLSTEREOTYPES_GET = new ProxyObject.IRPCollectionGetter<ProjectImpl>() {
		public IRPCollection get(ProjectImpl source) {
			return source.apiGetAllStereotypes();
		}
	};
	
	/**
	 * Forwards to apiSetAllStereotypes_add, which as defined in this class throws
	 * UnsupportedOperationException.
	 */
	private static final ProxyObject.Modifier<ProjectImpl, StereotypeImpl> ALLSTEREOTYPES_ADD = new ProxyObject.Modifier<ProjectImpl, StereotypeImpl>() {
		public void run(ProjectImpl source, StereotypeImpl target) {
			source.apiSetAllStereotypes_add(target);
		}
	};
	
	private static final ProxyObject.Modifier<ProjectImpl, StereotypeImpl> ALLSTEREOTYPES_REMOVE = new ProxyObject.Modifier<ProjectImpl, StereotypeImpl>() {
		public void run(ProjectImpl source, StereotypeImpl target) {
			source.apiSetAllStereotypes_remove(target);
		}
	};
	
	/**
	 * The self-refresh callbacks ignore their target argument and call only the no-argument hook
	 * on the source project.
	 */
	private static final ProxyObject.RefreshObjectMethod<ProjectImpl, ProjectImpl> ALLSTEREOTYPES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ProjectImpl, ProjectImpl>() {
		public void run(ProjectImpl source, ProjectImpl target) {
			source.apiSetAllStereotypes_refreshSelf();
		}
	};
	
	private static final ProxyObject.RefreshObjectMethod<ProjectImpl, StereotypeImpl> ALLSTEREOTYPES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ProjectImpl, StereotypeImpl>() {
		public void run(ProjectImpl source, StereotypeImpl target) {
			source.apiSetAllStereotypes_refreshTarget(target);
		}
	};
	
	/**
	 * Supplies the raw COM collection of components for the list built in getComponents.
	 */
	private static final ProxyObject.CollectionGetter<ProjectImpl> COMPONENTS_GET = new ProxyObject.IRPCollectionGetter<ProjectImpl>() {
		public IRPCollection get(ProjectImpl source) {
			return source.apiGetComponents();
		}
	};
	
	/**
	 * Add and remove for components end in hooks that throw UnsupportedOperationException unless a
	 * subclass overrides them.
	 */
	private static final ProxyObject.Modifier<ProjectImpl, ComponentImpl> COMPONENTS_ADD = new ProxyObject.Modifier<ProjectImpl, ComponentImpl>() {
		public void run(ProjectImpl source, ComponentImpl target) {
			source.apiSetComponents_add(target);
		}
	};
	
	private static final ProxyObject.Modifier<ProjectImpl, ComponentImpl> COMPONENTS_REMOVE = new ProxyObject.Modifier<ProjectImpl, ComponentImpl>() {
		public void run(ProjectImpl source, ComponentImpl target) {
			source.apiSetComponents_remove(target);
		}
	};
	
	private static final ProxyObject.RefreshObjectMethod<ProjectImpl, ProjectImpl> COMPONENTS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ProjectImpl, ProjectImpl>() {
		public void run(ProjectImpl source, ProjectImpl target) {
			source.apiSetComponents_refreshSelf();
		}
	};
	
	private static final ProxyObject.RefreshObjectMethod<ProjectImpl, ComponentImpl> COMPONENTS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ProjectImpl, ComponentImpl>() {
		public void run(ProjectImpl source, ComponentImpl target) {
			source.apiSetComponents_refreshTarget(target);
		}
	};
	
	/**
	 * Supplies the raw COM collection of profiles for the list built in getProfiles.
	 */
	private static final ProxyObject.CollectionGetter<ProjectImpl> PROFILES_GET = new ProxyObject.IRPCollectionGetter<ProjectImpl>() {
		public IRPCollection get(ProjectImpl source) {
			return source.apiGetProfiles();
		}
	};
	
	private static final ProxyObject.Modifier<ProjectImpl, ProfileImpl> PROFILES_ADD = new ProxyObject.Modifier<ProjectImpl, ProfileImpl>() {
		public void run(ProjectImpl source, ProfileImpl target) {
			source.apiSetProfiles_add(target);
		}
	};
	
	private static final ProxyObject.Modifier<ProjectImpl, ProfileImpl> PROFILES_REMOVE = new ProxyObject.Modifier<ProjectImpl, ProfileImpl>() {
		public void run(ProjectImpl source, ProfileImpl target) {
			source.apiSetProfiles_remove(target);
		}
	};
	
	private static final ProxyObject.RefreshObjectMethod<ProjectImpl, ProjectImpl> PROFILES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ProjectImpl, ProjectImpl>() {
		public void run(ProjectImpl source, ProjectImpl target) {
			source.apiSetProfiles_refreshSelf();
		}
	};
	
	private static final ProxyObject.RefreshObjectMethod<ProjectImpl, ProfileImpl> PROFILES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ProjectImpl, ProfileImpl>() {
		public void run(ProjectImpl source, ProfileImpl target) {
			source.apiSetProfiles_refreshTarget(target);
		}
	};

	/**
	 * Cache fields for single references: Java null means not yet read from COM, while the
	 * inherited NULL marker means read and found empty. They are typed Object so they can hold
	 * that marker.
	 */
	protected Object activeComponent = null;

	protected Object activeConfiguration = null;

	/**
	 * Created lazily by getAllStereotypes; stays null until first access, and eIsSet reports only
	 * on whether it exists.
	 */
	protected MDWEList allStereotypes = null;

	protected Object cgSimplifiedModelPackage = null;

	protected MDWEList components = null;

	/**
	 * After a fetch this is never null, because basicSetDefaultDirectoryScheme turns a null COM
	 * result into the empty string.
	 */
	protected String defaultDirectoryScheme = null;

	protected MDWEList profiles = null;

	/**
	 * Instances start with every cache empty; values are filled on demand from the COM accessor.
	 */
	protected ProjectImpl() {
	}
	
	/**
	 * For Project feature IDs, resolve and coreType are not consulted; they are only passed on to
	 * PackageImpl for every other ID.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RhapsodyPackage.PROJECT__DEFAULT_DIRECTORY_SCHEME:
				return getDefaultDirectoryScheme();
			case RhapsodyPackage.PROJECT__ALL_STEREOTYPES:
				return getAllStereotypes();
			case RhapsodyPackage.PROJECT__COMPONENTS:
				return getComponents();
			case RhapsodyPackage.PROJECT__ACTIVE_COMPONENT:
				return getActiveComponent();
			case RhapsodyPackage.PROJECT__ACTIVE_CONFIGURATION:
				return getActiveConfiguration();
			case RhapsodyPackage.PROJECT__PROFILES:
				return getProfiles();
			case RhapsodyPackage.PROJECT__CG_SIMPLIFIED_MODEL_PACKAGE:
				return getCgSimplifiedModelPackage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * For the list features only the existence of the list object is checked, with no COM call.
	 * For the single references the getter runs, which may fetch from COM and throw
	 * RuntimeException. The directory scheme always counts as set.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RhapsodyPackage.PROJECT__DEFAULT_DIRECTORY_SCHEME:
				return true;
			case RhapsodyPackage.PROJECT__ALL_STEREOTYPES:
				if(allStereotypes != null) return true;
				else return false;
			case RhapsodyPackage.PROJECT__COMPONENTS:
				if(components != null) return true;
				else return false;
			case RhapsodyPackage.PROJECT__ACTIVE_COMPONENT:
				if(getActiveComponent() != null) return true;
				else return false;
			case RhapsodyPackage.PROJECT__ACTIVE_CONFIGURATION:
				if(getActiveConfiguration() != null) return true;
				else return false;
			case RhapsodyPackage.PROJECT__PROFILES:
				if(profiles != null) return true;
				else return false;
			case RhapsodyPackage.PROJECT__CG_SIMPLIFIED_MODEL_PACKAGE:
				if(getCgSimplifiedModelPackage() != null) return true;
				else return false;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Collection features are replaced by clearing and refilling the existing list, so changes
	 * pass through its modifier callbacks rather than replacing the field. Single-valued features
	 * go through the full setter round trip.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RhapsodyPackage.PROJECT__DEFAULT_DIRECTORY_SCHEME:
				setDefaultDirectoryScheme((String)newValue);
				return;
			case RhapsodyPackage.PROJECT__ALL_STEREOTYPES:
				getAllStereotypes().clear();
				getAllStereotypes().addAll((Collection<?>)newValue);
				return;
			case RhapsodyPackage.PROJECT__COMPONENTS:
				getComponents().clear();
				getComponents().addAll((Collection<?>)newValue);
				return;
			case RhapsodyPackage.PROJECT__ACTIVE_COMPONENT:
				setActiveComponent((Component)newValue);
				return;
			case RhapsodyPackage.PROJECT__ACTIVE_CONFIGURATION:
				setActiveConfiguration((Configuration)newValue);
				return;
			case RhapsodyPackage.PROJECT__PROFILES:
				getProfiles().clear();
				getProfiles().addAll((Collection<?>)newValue);
				return;
			case RhapsodyPackage.PROJECT__CG_SIMPLIFIED_MODEL_PACKAGE:
				setCgSimplifiedModelPackage((Package)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getProject();
	}

	/**
	 * Unset only drops the local cache and changes nothing in Rhapsody. Setting a field back to
	 * null makes the next getter re-read from COM, and for the lists a fresh list object is built
	 * on next access.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case RhapsodyPackage.PROJECT__DEFAULT_DIRECTORY_SCHEME:
				this.defaultDirectoryScheme = null;
				return;
			case RhapsodyPackage.PROJECT__ALL_STEREOTYPES:
				this.allStereotypes = null;
				return;
			case RhapsodyPackage.PROJECT__COMPONENTS:
				this.components = null;
				return;
			case RhapsodyPackage.PROJECT__ACTIVE_COMPONENT:
				this.activeComponent = null;
				return;
			case RhapsodyPackage.PROJECT__ACTIVE_CONFIGURATION:
				this.activeConfiguration = null;
				return;
			case RhapsodyPackage.PROJECT__PROFILES:
				this.profiles = null;
				return;
			case RhapsodyPackage.PROJECT__CG_SIMPLIFIED_MODEL_PACKAGE:
				this.cgSimplifiedModelPackage = null;
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Narrows the inherited COM accessor to the project interface that every apiGet method below
	 * reads from.
	 */
	IRPProject getTypedComAccessor() {
		return super.getComAccessor(IRPProject.class);
	}

	/**
	 * Reads COM on the first call or after the cache is cleared. A null COM result is cached as
	 * the NULL marker. For example, a project with no active component stores NULL on the first
	 * call and returns null; the second call sees a non-null field and skips the fetch.
	 */
	public Component getActiveComponent() {
		if(this.activeComponent == null) {
			try {
				basicSetActiveComponent(apiGetActiveComponent());
			} catch (RhapsodyRuntimeException e) {
				// The COM exception is not chained; only the application's current error message
				// goes into the RuntimeException.
				throw new RuntimeException("Cannot get activeComponent: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetActiveComponent();
	}

	public Configuration getActiveConfiguration() {
		if(this.activeConfiguration == null) {
			try {
				basicSetActiveConfiguration(apiGetActiveConfiguration());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get activeConfiguration: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetActiveConfiguration();
	}

	public Package getCgSimplifiedModelPackage() {
		if(this.cgSimplifiedModelPackage == null) {
			try {
				basicSetCgSimplifiedModelPackage(apiGetCgSimplifiedModelPackage());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get cgSimplifiedModelPackage: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetCgSimplifiedModelPackage();
	}

	/**
	 * A null COM result is stored as the empty string, so the fetch runs once until the field is
	 * cleared again.
	 */
	public String getDefaultDirectoryScheme() {
		if(this.defaultDirectoryScheme == null) {
			try {
				basicSetDefaultDirectoryScheme(apiGetDefaultDirectoryScheme());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get defaultDirectoryScheme: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetDefaultDirectoryScheme();
	}

	/**
	 * The list receives the owner, the EMF feature and the five callbacks. How it fills itself
	 * from ALLSTEREOTYPES_GET and applies changes is decided inside CustomizableList.
	 */
	public MDWEList getAllStereotypes() {
		if(this.allStereotypes == null) {
			this.allStereotypes = new ProxyObject.CustomizableList<ProjectImpl, StereotypeImpl>(
				this,
				RhapsodyPackage.eINSTANCE.getProject_AllStereotypes(),
				ALLSTEREOTYPES_ADD,
				ALLSTEREOTYPES_REMOVE,
				ALLSTEREOTYPES_GET,
				ALLSTEREOTYPES_REFRESH_SELF,
				ALLSTEREOTYPES_REFRESH_TARGET);
		}
		return this.allStereotypes;
	}

	public MDWEList getComponents() {
		if(this.components == null) {
			this.components = new ProxyObject.CustomizableList<ProjectImpl, ComponentImpl>(
				this,
				RhapsodyPackage.eINSTANCE.getProject_Components(),
				COMPONENTS_ADD,
				COMPONENTS_REMOVE,
				COMPONENTS_GET,
				COMPONENTS_REFRESH_SELF,
				COMPONENTS_REFRESH_TARGET);
		}
		return this.components;
	}

	public MDWEList getProfiles() {
		if(this.profiles == null) {
			this.profiles = new ProxyObject.CustomizableList<ProjectImpl, ProfileImpl>(
				this,
				RhapsodyPackage.eINSTANCE.getProject_Profiles(),
				PROFILES_ADD,
				PROFILES_REMOVE,
				PROFILES_GET,
				PROFILES_REFRESH_SELF,
				PROFILES_REFRESH_TARGET);
		}
		return this.profiles;
	}

	/**
	 * Returns the cached value without any COM call, mapping the NULL marker back to null.
	 */
	public Component basicGetActiveComponent() {
		return activeComponent != NULL ? (Component) activeComponent : null;
	}

	public Configuration basicGetActiveConfiguration() {
		return activeConfiguration != NULL ? (Configuration) activeConfiguration : null;
	}

	public Package basicGetCgSimplifiedModelPackage() {
		return cgSimplifiedModelPackage != NULL ? (Package) cgSimplifiedModelPackage : null;
	}

	/**
	 * Maps the marker to the empty string instead of null, so this getter never hands back the
	 * marker itself.
	 */
	public String basicGetDefaultDirectoryScheme() {
		return defaultDirectoryScheme != NULL ? defaultDirectoryScheme : "";
	}

	/**
	 * Stores NULL rather than null for an absent value, so getActiveComponent treats the value as
	 * already fetched and does not call COM again.
	 */
	public void basicSetActiveComponent(Component newActiveComponent) {
		if (newActiveComponent == null) {
			this.activeComponent = NULL;
		} else {
			this.activeComponent = newActiveComponent;
		}
	}

	public void basicSetActiveConfiguration(Configuration newActiveConfiguration) {
		if (newActiveConfiguration == null) {
			this.activeConfiguration = NULL;
		} else {
			this.activeConfiguration = newActiveConfiguration;
		}
	}

	public void basicSetCgSimplifiedModelPackage(Package newCgSimplifiedModelPackage) {
		if (newCgSimplifiedModelPackage == null) {
			this.cgSimplifiedModelPackage = NULL;
		} else {
			this.cgSimplifiedModelPackage = newCgSimplifiedModelPackage;
		}
	}

	/**
	 * Unlike the reference setters, a null value here becomes the empty string, not the NULL
	 * marker.
	 */
	public void basicSetDefaultDirectoryScheme(String newDefaultDirectoryScheme) {
		this.defaultDirectoryScheme = newDefaultDirectoryScheme;
		if(this.defaultDirectoryScheme == null) this.defaultDirectoryScheme ="";
	}

	/**
	 * resolve maps the raw COM object to its model wrapper; the cast assumes that wrapper
	 * implements Component.
	 */
	protected Component apiGetActiveComponent() {
		return (Component) resolve(getTypedComAccessor().getActiveComponent());
	}

	/**
	 * Empty refresh hooks that setActiveComponent calls around its re-read; being protected, a
	 * subclass can override them to update dependent state.
	 */
	protected void apiSetActiveComponent_refreshSelf() {
	}

	protected void apiSetActiveComponent_refreshTarget(ComponentImpl activeComponent) {
	}

	/**
	 * UnsupportedOperationException is not a RhapsodyRuntimeException, so it leaves
	 * setActiveComponent straight away, before the cache is cleared or the refresh hooks run.
	 */
	protected void apiSetActiveComponent(ComponentImpl newActiveComponent) {
		throw new UnsupportedOperationException();
	}

	protected Configuration apiGetActiveConfiguration() {
		return (Configuration) resolve(getTypedComAccessor().getActiveConfiguration());
	}

	protected void apiSetActiveConfiguration_refreshSelf() {
	}

	protected void apiSetActiveConfiguration_refreshTarget(ConfigurationImpl activeConfiguration) {
	}

	protected void apiSetActiveConfiguration(ConfigurationImpl newActiveConfiguration) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Returns null, so ALLSTEREOTYPES_GET hands the stereotype list no COM collection.
	 */
	protected IRPCollection apiGetAllStereotypes() {
		return null;
	}

	protected void apiSetAllStereotypes_refreshSelf() {
	}

	protected void apiSetAllStereotypes_refreshTarget(StereotypeImpl allStereotypes) {
	}

	/**
	 * The cast assumes the resolved wrapper implements Package.
	 */
	protected Package apiGetCgSimplifiedModelPackage() {
		return (Package) resolve(getTypedComAccessor().getCgSimplifiedModelPackage());
	}

	protected void apiSetCgSimplifiedModelPackage_refreshSelf() {
	}

	protected void apiSetCgSimplifiedModelPackage_refreshTarget(PackageImpl cgSimplifiedModelPackage) {
	}

	protected void apiSetCgSimplifiedModelPackage(PackageImpl newCgSimplifiedModelPackage) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Returns the raw COM collection; the list receives it as is through COMPONENTS_GET.
	 */
	protected IRPCollection apiGetComponents() {
		return getTypedComAccessor().getComponents();
	}

	protected void apiSetComponents_refreshSelf() {
	}

	protected void apiSetComponents_refreshTarget(ComponentImpl components) {
	}

	/**
	 * May return null; basicSetDefaultDirectoryScheme maps that to the empty string.
	 */
	protected String apiGetDefaultDirectoryScheme() {
		return getTypedComAccessor().getDefaultDirectoryScheme();
	}

	protected void apiSetDefaultDirectoryScheme_refreshSelf() {
	}

	protected void apiSetDefaultDirectoryScheme(String newDefaultDirectoryScheme) {
		throw new UnsupportedOperationException();
	}

	protected IRPCollection apiGetProfiles() {
		return getTypedComAccessor().getProfiles();
	}

	protected void apiSetProfiles_refreshSelf() {
	}

	protected void apiSetProfiles_refreshTarget(ProfileImpl profiles) {
	}

	/**
	 * The six add and remove hooks all throw, so any add or remove that the lists route through
	 * their modifiers ends with UnsupportedOperationException unless overridden.
	 */
	protected void apiSetAllStereotypes_add(StereotypeImpl newallStereotypes) {
		throw new UnsupportedOperationException();
	}

	protected void apiSetAllStereotypes_remove(StereotypeImpl removedallStereotypes) {
		throw new UnsupportedOperationException();
	}

	protected void apiSetComponents_add(ComponentImpl newcomponents) {
		throw new UnsupportedOperationException();
	}

	protected void apiSetComponents_remove(ComponentImpl removedcomponents) {
		throw new UnsupportedOperationException();
	}

	protected void apiSetProfiles_add(ProfileImpl newprofiles) {
		throw new UnsupportedOperationException();
	}

	protected void apiSetProfiles_remove(ProfileImpl removedprofiles) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Steps run in a fixed order: set, refresh, re-read. A set failure is deferred until after the
	 * re-read, so even when COM rejects the value the cache is rebuilt from what Rhapsody actually
	 * holds. The target refresh then runs for both the old and the new value, so both ends of the
	 * reference can update.
	 */
	public void setActiveComponent(Component newActiveComponent) {
		
		String errorMessage = null;
		
		// Capture the old value before the cache is cleared below, because that reset loses it.
		final Component oldActiveComponent = this.getActiveComponent();
		
		try {
			apiSetActiveComponent((ComponentImpl)newActiveComponent);
		} catch (RhapsodyRuntimeException e) {
			// Only the failure is recorded here; throwing at this point would skip the refresh and
			// leave a stale cache.
			errorMessage = getComApplication().getErrorMessage();
		}
		
		try {
			apiSetActiveComponent_refreshSelf();
	
			// Clearing the field forces the next getter call to fetch from COM. Its return value
			// is discarded, because the aim is only to reload the cache.
			this.activeComponent = null;
			getActiveComponent();
			// The casts assume both values are ComponentImpl wrappers.
			if(oldActiveComponent != null) apiSetActiveComponent_refreshTarget((ComponentImpl)oldActiveComponent);
			if(newActiveComponent != null) apiSetActiveComponent_refreshTarget((ComponentImpl)newActiveComponent);
		} catch (RhapsodyRuntimeException e) {
			// When both the set and the re-read fail, both error messages are reported in one
			// exception.
			if (errorMessage != null) throw new RuntimeException("Cannot set value: "+errorMessage+ " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
		}
		
		// Thrown only after the cache has been reloaded, so callers see the failure with an
		// up-to-date cache.
		if (errorMessage != null) throw new RuntimeException("Cannot set value: "+errorMessage);
	}

	/**
	 * Follows the same sequence as setActiveComponent for the active configuration, including the
	 * deferred set failure.
	 */
	public void setActiveConfiguration(Configuration newActiveConfiguration) {
		
		String errorMessage = null;
		
		final Configuration oldActiveConfiguration = this.getActiveConfiguration();
		
		try {
			apiSetActiveConfiguration((ConfigurationImpl)newActiveConfiguration);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		
		try {
			apiSetActiveConfiguration_refreshSelf();
	
			// The reset comes after the old value was captured above, because the getter would
			// otherwise return the freshly fetched value.
			this.activeConfiguration = null;
			getActiveConfiguration();
			if(oldActiveConfiguration != null) apiSetActiveConfiguration_refreshTarget((ConfigurationImpl)oldActiveConfiguration);
			if(newActiveConfiguration != null) apiSetActiveConfiguration_refreshTarget((ConfigurationImpl)newActiveConfiguration);
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) throw new RuntimeException("Cannot set value: "+errorMessage+ " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
		}
		
		if (errorMessage != null) throw new RuntimeException("Cannot set value: "+errorMessage);
	}

	/**
	 * Follows the same sequence for the package used by code generation; the casts assume
	 * PackageImpl wrappers.
	 */
	public void setCgSimplifiedModelPackage(Package newCgSimplifiedModelPackage) {
		
		String errorMessage = null;
		
		// Captured before the cache reset.
		final Package oldCgSimplifiedModelPackage = this.getCgSimplifiedModelPackage();
		
		try {
			apiSetCgSimplifiedModelPackage((PackageImpl)newCgSimplifiedModelPackage);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		
		try {
			apiSetCgSimplifiedModelPackage_refreshSelf();
	
			// Forces a COM re-read so the cache matches Rhapsody even if the set failed.
			this.cgSimplifiedModelPackage = null;
			getCgSimplifiedModelPackage();
			if(oldCgSimplifiedModelPackage != null) apiSetCgSimplifiedModelPackage_refreshTarget((PackageImpl)oldCgSimplifiedModelPackage);
			if(newCgSimplifiedModelPackage != null) apiSetCgSimplifiedModelPackage_refreshTarget((PackageImpl)newCgSimplifiedModelPackage);
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) throw new RuntimeException("Cannot set value: "+errorMessage+ " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
		}
		
		if (errorMessage != null) throw new RuntimeException("Cannot set value: "+errorMessage);
	}

	/**
	 * There is no old-value capture or target refresh here because the feature is a plain string.
	 * The re-read still runs when the set fails.
	 */
	public void setDefaultDirectoryScheme(String newDefaultDirectoryScheme) {
		
		String errorMessage = null;
		
		try {
			apiSetDefaultDirectoryScheme(newDefaultDirectoryScheme);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		
		try {
			apiSetDefaultDirectoryScheme_refreshSelf();
	
			// The re-read stores the empty string when COM returns null, so the field is not left
			// null after a successful refresh.
			this.defaultDirectoryScheme = null;
			getDefaultDirectoryScheme();
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) throw new RuntimeException("Cannot set value: "+errorMessage+ " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
		}
		
		// Reached only after the refresh succeeded; the set error alone is reported.
		if (errorMessage != null) throw new RuntimeException("Cannot set value: "+errorMessage);
	}
}
