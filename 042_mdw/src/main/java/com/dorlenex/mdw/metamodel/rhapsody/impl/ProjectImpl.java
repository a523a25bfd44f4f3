/*
 * Represents a project in the model as an EMF object extending PackageImpl: a directory-scheme
 * string, three lazily created lists (stereotypes, components, profiles) and three single
 * references (active component, active configuration and the package behind
 * getCgSimplifiedModelPackage). Each single-reference getter resolves a stored proxy on read,
 * while its basicGet twin returns the raw field. Setters fire SET notifications only when
 * eNotificationRequired is true. The reflective eGet, eSet, eUnset and eIsSet dispatch on the
 * RhapsodyPackage PROJECT__ feature IDs to these accessors and pass any other ID to PackageImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.Component;
import com.dorlenex.mdw.metamodel.rhapsody.Configuration;
import com.dorlenex.mdw.metamodel.rhapsody.Profile;
import com.dorlenex.mdw.metamodel.rhapsody.Project;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Stereotype;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Project</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ProjectImpl#getDefaultDirectoryScheme <em>Default Directory
 * Scheme</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ProjectImpl#getAllStereotypes <em>All Stereotypes</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ProjectImpl#getComponents <em>Components</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ProjectImpl#getActiveComponent <em>Active Component</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ProjectImpl#getActiveConfiguration <em>Active Configuration</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ProjectImpl#getProfiles <em>Profiles</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ProjectImpl#getCgSimplifiedModelPackage <em>Cg Simplified Model
 * Package</em>}</li>
 * </ul>
 * </p>
 */
public class ProjectImpl extends PackageImpl implements Project {
   /**
    * The default value of the '{@link #getDefaultDirectoryScheme() <em>Default Directory Scheme</em>}' attribute.
    * 
    * @see #getDefaultDirectoryScheme()
    */
   protected static final String DEFAULT_DIRECTORY_SCHEME_EDEFAULT = "";

   /**
    * The cached value of the '{@link #getDefaultDirectoryScheme() <em>Default Directory Scheme</em>}' attribute.
    * 
    * @see #getDefaultDirectoryScheme()
    */
   protected String defaultDirectoryScheme = ProjectImpl.DEFAULT_DIRECTORY_SCHEME_EDEFAULT;

   /**
    * The cached value of the '{@link #getAllStereotypes() <em>All Stereotypes</em>}' mdwe object resolving e list.
    * 
    * @see #getAllStereotypes()
    */
   protected MDWEList allStereotypes;

   /**
    * The cached value of the '{@link #getComponents() <em>Components</em>}' mdwe object resolving e list.
    * 
    * @see #getComponents()
    */
   protected MDWEList components;

   /**
    * The cached value of the '{@link #getActiveComponent() <em>Active Component</em>}' reference.
    * 
    * @see #getActiveComponent()
    */
   protected Component activeComponent;

   /**
    * The cached value of the '{@link #getActiveConfiguration() <em>Active Configuration</em>}' reference.
    * 
    * @see #getActiveConfiguration()
    */
   protected Configuration activeConfiguration;

   /**
    * The cached value of the '{@link #getProfiles() <em>Profiles</em>}' mdwe object resolving e list.
    * 
    * @see #getProfiles()
    */
   protected MDWEList profiles;

   /**
    * The cached value of the '{@link #getCgSimplifiedModelPackage() <em>Cg Simplified Model Package</em>}' reference.
    * 
    * @see #getCgSimplifiedModelPackage()
    */
   protected com.dorlenex.mdw.metamodel.rhapsody.Package cgSimplifiedModelPackage;

   /**
    * Starts with the default directory scheme, all three lists null until first requested and all
    * three references null.
    */
   protected ProjectImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      // Supplies the Project metaclass from the package singleton for EMF's reflective machinery.
      return RhapsodyPackage.eINSTANCE.getProject();
   }

   @Override
   public String getDefaultDirectoryScheme() {
      return defaultDirectoryScheme;
   }

   @Override
   public void setDefaultDirectoryScheme(String newDefaultDirectoryScheme) {
      // The string is stored as given, null included; the old value is captured first so the
      // notification carries both old and new.
      String oldDefaultDirectoryScheme = defaultDirectoryScheme;
      defaultDirectoryScheme = newDefaultDirectoryScheme;
      if (eNotificationRequired()) {
         // Built only when eNotificationRequired is true, so objects without listeners skip the
         // allocation.
         eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.PROJECT__DEFAULT_DIRECTORY_SCHEME, oldDefaultDirectoryScheme,
               defaultDirectoryScheme));
      }
   }

   @Override
   public MDWEList getAllStereotypes() {
      if (allStereotypes == null) {
         // Created on first access with this project as owner and the PROJECT__ALL_STEREOTYPES
         // feature ID; elements are typed as Stereotype.
         allStereotypes = new MDWEObjectResolvingEList(Stereotype.class, this, RhapsodyPackage.PROJECT__ALL_STEREOTYPES);
      }
      return allStereotypes;
   }

   @Override
   public MDWEList getComponents() {
      if (components == null) {
         // Same lazy creation as the stereotype list, typed as Component and tied to
         // PROJECT__COMPONENTS.
         components = new MDWEObjectResolvingEList(Component.class, this, RhapsodyPackage.PROJECT__COMPONENTS);
      }
      return components;
   }

   @Override
   public Component getActiveComponent() {
      // A proxy stored in the field is swapped for the result of eResolveProxy, so later reads
      // return the resolved component directly.
      if (activeComponent != null && activeComponent.eIsProxy()) {
         InternalEObject oldActiveComponent = (InternalEObject) activeComponent;
         activeComponent = (Component) eResolveProxy(oldActiveComponent);
         // RESOLVE fires only when resolution produced a different object; an unresolvable proxy
         // comes back unchanged from eResolveProxy and no event is sent.
         if (activeComponent != oldActiveComponent) {
            if (eNotificationRequired()) {
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, RhapsodyPackage.PROJECT__ACTIVE_COMPONENT, oldActiveComponent, activeComponent));
            }
         }
      }
      return activeComponent;
   }

   /**
    * Raw field access without proxy resolution, used by eGet when resolve is false.
    */
   public Component basicGetActiveComponent() {
      return activeComponent;
   }

   @Override
   public void setActiveComponent(Component newActiveComponent) {
      // Plain replacement with no resolution; null is accepted and is what eUnset passes.
      Component oldActiveComponent = activeComponent;
      activeComponent = newActiveComponent;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.PROJECT__ACTIVE_COMPONENT, oldActiveComponent, activeComponent));
      }
   }

   @Override
   public Configuration getActiveConfiguration() {
      // Same lazy proxy resolution as the active component, writing the resolved configuration
      // back into the field and announcing it with a RESOLVE event.
      if (activeConfiguration != null && activeConfiguration.eIsProxy()) {
         InternalEObject oldActiveConfiguration = (InternalEObject) activeConfiguration;
         activeConfiguration = (Configuration) eResolveProxy(oldActiveConfiguration);
         if (activeConfiguration != oldActiveConfiguration) {
            if (eNotificationRequired()) {
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, RhapsodyPackage.PROJECT__ACTIVE_CONFIGURATION, oldActiveConfiguration,
                     activeConfiguration));
            }
         }
      }
      return activeConfiguration;
   }

   /**
    * Returns the stored configuration, which may still be a proxy.
    */
   public Configuration basicGetActiveConfiguration() {
      return activeConfiguration;
   }

   @Override
   public void setActiveConfiguration(Configuration newActiveConfiguration) {
      // Nothing here ties this configuration to the active component; each reference is set
      // independently.
      Configuration oldActiveConfiguration = activeConfiguration;
      activeConfiguration = newActiveConfiguration;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.PROJECT__ACTIVE_CONFIGURATION, oldActiveConfiguration, activeConfiguration));
      }
   }

   @Override
   public MDWEList getProfiles() {
      // Lazily created list of Profile elements bound to PROJECT__PROFILES.
      if (profiles == null) {
         profiles = new MDWEObjectResolvingEList(Profile.class, this, RhapsodyPackage.PROJECT__PROFILES);
      }
      return profiles;
   }

   @Override
   public com.dorlenex.mdw.metamodel.rhapsody.Package getCgSimplifiedModelPackage() {
      // Resolves a proxied package on read in the same way as the other two references, replacing
      // the field and announcing a RESOLVE event when the object changes.
      if (cgSimplifiedModelPackage != null && cgSimplifiedModelPackage.eIsProxy()) {
         InternalEObject oldCgSimplifiedModelPackage = (InternalEObject) cgSimplifiedModelPackage;
         cgSimplifiedModelPackage = (com.dorlenex.mdw.metamodel.rhapsody.Package) eResolveProxy(oldCgSimplifiedModelPackage);
         if (cgSimplifiedModelPackage != oldCgSimplifiedModelPackage) {
            if (eNotificationRequired()) {
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, RhapsodyPackage.PROJECT__CG_SIMPLIFIED_MODEL_PACKAGE, oldCgSimplifiedModelPackage,
                     cgSimplifiedModelPackage));
            }
         }
      }
      return cgSimplifiedModelPackage;
   }

   /**
    * Raw field, possibly an unresolved proxy.
    */
   public com.dorlenex.mdw.metamodel.rhapsody.Package basicGetCgSimplifiedModelPackage() {
      return cgSimplifiedModelPackage;
   }

   @Override
   public void setCgSimplifiedModelPackage(com.dorlenex.mdw.metamodel.rhapsody.Package newCgSimplifiedModelPackage) {
      // Replaces the reference and notifies SET; passing null clears it.
      com.dorlenex.mdw.metamodel.rhapsody.Package oldCgSimplifiedModelPackage = cgSimplifiedModelPackage;
      cgSimplifiedModelPackage = newCgSimplifiedModelPackage;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.PROJECT__CG_SIMPLIFIED_MODEL_PACKAGE, oldCgSimplifiedModelPackage,
               cgSimplifiedModelPackage));
      }
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      // List features always return the live list, creating it if needed, so callers can edit it
      // in place; single references honor the resolve flag.
      switch (featureID) {
         case RhapsodyPackage.PROJECT__DEFAULT_DIRECTORY_SCHEME:
            return getDefaultDirectoryScheme();
         case RhapsodyPackage.PROJECT__ALL_STEREOTYPES:
            return getAllStereotypes();
         case RhapsodyPackage.PROJECT__COMPONENTS:
            return getComponents();
         case RhapsodyPackage.PROJECT__ACTIVE_COMPONENT:
            if (resolve) {
               return getActiveComponent();
            }
            return basicGetActiveComponent();
         case RhapsodyPackage.PROJECT__ACTIVE_CONFIGURATION:
            if (resolve) {
               return getActiveConfiguration();
            }
            return basicGetActiveConfiguration();
         case RhapsodyPackage.PROJECT__PROFILES:
            return getProfiles();
         case RhapsodyPackage.PROJECT__CG_SIMPLIFIED_MODEL_PACKAGE:
            if (resolve) {
               return getCgSimplifiedModelPackage();
            }
            return basicGetCgSimplifiedModelPackage();
      }
      // Feature IDs without a case here are passed up to PackageImpl.
      return super.eGet(featureID, resolve, coreType);
   }

   @SuppressWarnings("unchecked")
   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case RhapsodyPackage.PROJECT__DEFAULT_DIRECTORY_SCHEME:
            setDefaultDirectoryScheme((String) newValue);
            return;
         case RhapsodyPackage.PROJECT__ALL_STEREOTYPES:
            // Replaces the contents: the current list is cleared, then every element of the given
            // collection is added; the unchecked cast assumes the caller passes a collection of
            // Stereotype.
            getAllStereotypes().clear();
            getAllStereotypes().addAll((Collection<? extends Stereotype>) newValue);
            return;
         case RhapsodyPackage.PROJECT__COMPONENTS:
            getComponents().clear();
            getComponents().addAll((Collection<? extends Component>) newValue);
            return;
         case RhapsodyPackage.PROJECT__ACTIVE_COMPONENT:
            // Single references are assigned through their setters, so a SET notification follows
            // as usual.
            setActiveComponent((Component) newValue);
            return;
         case RhapsodyPackage.PROJECT__ACTIVE_CONFIGURATION:
            setActiveConfiguration((Configuration) newValue);
            return;
         case RhapsodyPackage.PROJECT__PROFILES:
            getProfiles().clear();
            getProfiles().addAll((Collection<? extends Profile>) newValue);
            return;
         case RhapsodyPackage.PROJECT__CG_SIMPLIFIED_MODEL_PACKAGE:
            setCgSimplifiedModelPackage((com.dorlenex.mdw.metamodel.rhapsody.Package) newValue);
            return;
      }
      // Any feature ID without a case here is handled by PackageImpl's eSet.
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case RhapsodyPackage.PROJECT__DEFAULT_DIRECTORY_SCHEME:
            // Unsetting the scheme restores the default constant, which eIsSet then reports as not
            // set.
            setDefaultDirectoryScheme(ProjectImpl.DEFAULT_DIRECTORY_SCHEME_EDEFAULT);
            return;
         case RhapsodyPackage.PROJECT__ALL_STEREOTYPES:
            // The getter creates the list if it is still null, then it is emptied; the field stays
            // non-null afterwards.
            getAllStereotypes().clear();
            return;
         case RhapsodyPackage.PROJECT__COMPONENTS:
            getComponents().clear();
            return;
         case RhapsodyPackage.PROJECT__ACTIVE_COMPONENT:
            // References are unset by storing null through the setter, so listeners still receive
            // a SET event carrying the old value.
            setActiveComponent((Component) null);
            return;
         case RhapsodyPackage.PROJECT__ACTIVE_CONFIGURATION:
            setActiveConfiguration((Configuration) null);
            return;
         case RhapsodyPackage.PROJECT__PROFILES:
            getProfiles().clear();
            return;
         case RhapsodyPackage.PROJECT__CG_SIMPLIFIED_MODEL_PACKAGE:
            setCgSimplifiedModelPackage((com.dorlenex.mdw.metamodel.rhapsody.Package) null);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case RhapsodyPackage.PROJECT__DEFAULT_DIRECTORY_SCHEME:
            // Compares against the default with equals; because the default constant is non-null
            // only the second branch runs, so a null scheme counts as set, as does any string that
            // differs from the default.
            return ProjectImpl.DEFAULT_DIRECTORY_SCHEME_EDEFAULT == null ? defaultDirectoryScheme != null
                  : !ProjectImpl.DEFAULT_DIRECTORY_SCHEME_EDEFAULT.equals(defaultDirectoryScheme);
         case RhapsodyPackage.PROJECT__ALL_STEREOTYPES:
            // The field is read directly so testing does not create the list; a list that was
            // never created or is empty counts as unset.
            if (allStereotypes != null && !allStereotypes.isEmpty()) {
               return true;
            }
            return false;
         case RhapsodyPackage.PROJECT__COMPONENTS:
            if (components != null && !components.isEmpty()) {
               return true;
            }
            return false;
         case RhapsodyPackage.PROJECT__ACTIVE_COMPONENT:
            // Any non-null reference counts as set, including an unresolved proxy, since no
            // resolution happens here.
            if (activeComponent != null) {
               return true;
            }
            return false;
         case RhapsodyPackage.PROJECT__ACTIVE_CONFIGURATION:
            if (activeConfiguration != null) {
               return true;
            }
            return false;
         case RhapsodyPackage.PROJECT__PROFILES:
            if (profiles != null && !profiles.isEmpty()) {
               return true;
            }
            return false;
         case RhapsodyPackage.PROJECT__CG_SIMPLIFIED_MODEL_PACKAGE:
            // Same null test as the other references; a stored proxy is not resolved.
            if (cgSimplifiedModelPackage != null) {
               return true;
            }
            return false;
      }
      // Features this class does not declare are answered by PackageImpl.
      return super.eIsSet(featureID);
   }

} //ProjectImpl
