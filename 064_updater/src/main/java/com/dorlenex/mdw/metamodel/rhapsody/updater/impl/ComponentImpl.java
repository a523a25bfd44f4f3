/*
 * Presents a Rhapsody component as an EMF object by reading its properties through the typed
 * IRPComponent COM accessor and caching them in fields. Each scalar getter fills a null field on
 * first use through its apiGet and basicSet pair, and turns a null string result into an empty
 * string so the read is not repeated. A setter or eUnset clears the field to force a fresh read.
 * The five multi-valued features are ProxyObject.CustomizableList instances, built on first
 * request and wired to static adapters that call this class's apiGet, add, remove and refresh
 * hooks. The reflective eGet, eSet, eIsSet and eUnset switch on feature IDs 46 to 57 and pass any
 * other ID to UnitImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.BuildKind;
import com.dorlenex.mdw.metamodel.rhapsody.Component;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyEnumerationConverter;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPComponent;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EClass;

/**
 * Encapsulates a Rhapsody's Component.
 */
public class ComponentImpl extends UnitImpl implements Component {

  // is null if the value must be read from Rhapsody, not null if value has been computed
  protected String                     additionalSources      = null;
  /**
   * Stays null after a read when apiGetBuildType yields null, because basicSetBuildType stores its
   * argument unchanged; getBuildType then queries Rhapsody again on every call.
   */
  protected BuildKind                  buildType              = null;
  /**
   * Like the other MDWEList fields, this is created by its getter on first call; eIsSet reports
   * the feature as set only once the list exists, and eUnset drops the list so the next getter
   * builds a new one.
   */
  protected MDWEList                   configurations         = null;
  protected MDWEList                   files                  = null;
  protected String                     includePath            = null;
  protected String                     libraries              = null;
  protected MDWEList                   nestedComponents       = null;
  protected String                     path                   = null;
  /**
   * Boxed so that null can mark an unread value; after a read it holds true or false through
   * autoboxing.
   */
  protected Boolean                    scopeBySelectedElements = null;
  protected MDWEList                   scopeElements          = null;
  protected String                     standardHeaders        = null;
  protected MDWEList                   variationPoints        = null;

  /**
   * Protected, so only subclasses and classes in this package can create instances.
   */
  protected ComponentImpl() {
  }

  /**
   * Item source handed to the configurations proxy list; each get call asks the COM accessor again
   * through apiGetConfigurations.
   */
  private final static ProxyObject.CollectionGetter<ComponentImpl> CONFIGURATIONS_GET = new ProxyObject.IRPCollectionGetter<ComponentImpl>() {
    @Override
    public IRPCollection get(ComponentImpl source) {
      return source.apiGetConfigurations();
    }
  };

  /**
   * Called by the configurations list when an item is added; apiSetConfigurations_add throws
   * UnsupportedOperationException in this class, so the add fails unless a subclass overrides it.
   */
  private final static ProxyObject.Modifier<ComponentImpl, ConfigurationImpl> CONFIGURATIONS_ADD = new ProxyObject.Modifier<ComponentImpl, ConfigurationImpl>() {
    @Override
    public void run(ComponentImpl source, ConfigurationImpl target) {
      source.apiSetConfigurations_add(target);
    }
  };

  /**
   * Removal counterpart of CONFIGURATIONS_ADD; apiSetConfigurations_remove also throws
   * UnsupportedOperationException in this class.
   */
  private final static ProxyObject.Modifier<ComponentImpl, ConfigurationImpl> CONFIGURATIONS_REMOVE = new ProxyObject.Modifier<ComponentImpl, ConfigurationImpl>() {
    @Override
    public void run(ComponentImpl source, ConfigurationImpl target) {
      source.apiSetConfigurations_remove(target);
    }
  };

  /**
   * Refresh hook for the owning component; the target argument is ignored, and
   * apiSetConfigurations_refreshSelf does nothing in this class.
   */
  private final static ProxyObject.RefreshObjectMethod<ComponentImpl, ComponentImpl> CONFIGURATIONS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ComponentImpl, ComponentImpl>() {
    @Override
    public void run(ComponentImpl source, ComponentImpl target) {
      source.apiSetConfigurations_refreshSelf();
    }
  };

  /**
   * Refresh hook for a single configuration; apiSetConfigurations_refreshTarget is empty here, so
   * the call has no effect unless overridden.
   */
  private final static ProxyObject.RefreshObjectMethod<ComponentImpl, ConfigurationImpl> CONFIGURATIONS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ComponentImpl, ConfigurationImpl>() {
    @Override
    public void run(ComponentImpl source, ConfigurationImpl target) {
      source.apiSetConfigurations_refreshTarget(target);
    }
  };

  /**
   * The file adapters follow the configurations pattern; this one reads the COM file collection
   * through apiGetFiles.
   */
  private final static ProxyObject.CollectionGetter<ComponentImpl> FILES_GET = new ProxyObject.IRPCollectionGetter<ComponentImpl>() {
    @Override
    public IRPCollection get(ComponentImpl source) {
      return source.apiGetFiles();
    }
  };

  /**
   * File add and remove forward to hooks that throw UnsupportedOperationException in this class.
   */
  private final static ProxyObject.Modifier<ComponentImpl, FileImpl> FILES_ADD = new ProxyObject.Modifier<ComponentImpl, FileImpl>() {
    @Override
    public void run(ComponentImpl source, FileImpl target) {
      source.apiSetFiles_add(target);
    }
  };

  private final static ProxyObject.Modifier<ComponentImpl, FileImpl> FILES_REMOVE = new ProxyObject.Modifier<ComponentImpl, FileImpl>() {
    @Override
    public void run(ComponentImpl source, FileImpl target) {
      source.apiSetFiles_remove(target);
    }
  };

  /**
   * Both file refresh adapters call hooks that are empty in this class.
   */
  private final static ProxyObject.RefreshObjectMethod<ComponentImpl, ComponentImpl> FILES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ComponentImpl, ComponentImpl>() {
    @Override
    public void run(ComponentImpl source, ComponentImpl target) {
      source.apiSetFiles_refreshSelf();
    }
  };

  private final static ProxyObject.RefreshObjectMethod<ComponentImpl, FileImpl> FILES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ComponentImpl, FileImpl>() {
    @Override
    public void run(ComponentImpl source, FileImpl target) {
      source.apiSetFiles_refreshTarget(target);
    }
  };

  /**
   * Nested components are themselves ComponentImpl proxies, so the source and target types of
   * these adapters are both ComponentImpl.
   */
  private final static ProxyObject.CollectionGetter<ComponentImpl> NESTEDCOMPONENTS_GET = new ProxyObject.IRPCollectionGetter<ComponentImpl>() {
    @Override
    public IRPCollection get(ComponentImpl source) {
      return source.apiGetNestedComponents();
    }
  };

  /**
   * Add and remove of nested components forward to hooks that throw UnsupportedOperationException
   * in this class.
   */
  private final static ProxyObject.Modifier<ComponentImpl, ComponentImpl> NESTEDCOMPONENTS_ADD = new ProxyObject.Modifier<ComponentImpl, ComponentImpl>() {
    @Override
    public void run(ComponentImpl source, ComponentImpl target) {
      source.apiSetNestedComponents_add(target);
    }
  };

  private final static ProxyObject.Modifier<ComponentImpl, ComponentImpl> NESTEDCOMPONENTS_REMOVE = new ProxyObject.Modifier<ComponentImpl, ComponentImpl>() {
    @Override
    public void run(ComponentImpl source, ComponentImpl target) {
      source.apiSetNestedComponents_remove(target);
    }
  };

  private final static ProxyObject.RefreshObjectMethod<ComponentImpl, ComponentImpl> NESTEDCOMPONENTS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ComponentImpl, ComponentImpl>() {
    @Override
    public void run(ComponentImpl source, ComponentImpl target) {
      source.apiSetNestedComponents_refreshSelf();
    }
  };

  /**
   * Unlike the refresh-self adapter, this one passes the child component on to the hook; the hook
   * is empty in this class.
   */
  private final static ProxyObject.RefreshObjectMethod<ComponentImpl, ComponentImpl> NESTEDCOMPONENTS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ComponentImpl, ComponentImpl>() {
    @Override
    public void run(ComponentImpl source, ComponentImpl target) {
      source.apiSetNestedComponents_refreshTarget(target);
    }
  };

  /**
   * Scope elements are typed as ModelElementImpl rather than as a specific element kind; items
   * come from apiGetScopeElements.
   */
  private final static ProxyObject.CollectionGetter<ComponentImpl> SCOPEELEMENTS_GET = new ProxyObject.IRPCollectionGetter<ComponentImpl>() {
    @Override
    public IRPCollection get(ComponentImpl source) {
      return source.apiGetScopeElements();
    }
  };

  /**
   * Add and remove of scope elements both reach hooks that throw UnsupportedOperationException in
   * this class.
   */
  private final static ProxyObject.Modifier<ComponentImpl, ModelElementImpl> SCOPEELEMENTS_ADD = new ProxyObject.Modifier<ComponentImpl, ModelElementImpl>() {
    @Override
    public void run(ComponentImpl source, ModelElementImpl target) {
      source.apiSetScopeElements_add(target);
    }
  };

  private final static ProxyObject.Modifier<ComponentImpl, ModelElementImpl> SCOPEELEMENTS_REMOVE = new ProxyObject.Modifier<ComponentImpl, ModelElementImpl>() {
    @Override
    public void run(ComponentImpl source, ModelElementImpl target) {
      source.apiSetScopeElements_remove(target);
    }
  };

  private final static ProxyObject.RefreshObjectMethod<ComponentImpl, ComponentImpl> SCOPEELEMENTS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ComponentImpl, ComponentImpl>() {
    @Override
    public void run(ComponentImpl source, ComponentImpl target) {
      source.apiSetScopeElements_refreshSelf();
    }
  };

  private final static ProxyObject.RefreshObjectMethod<ComponentImpl, ModelElementImpl> SCOPEELEMENTS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ComponentImpl, ModelElementImpl>() {
    @Override
    public void run(ComponentImpl source, ModelElementImpl target) {
      source.apiSetScopeElements_refreshTarget(target);
    }
  };

  /**
   * Unlike the other item getters, this is a ListCollectionGetter returning a java.util.List;
   * apiGetVariationPoints throws in this class, so any call to this getter fails unless a subclass
   * overrides it.
   */
  private final static ProxyObject.CollectionGetter<ComponentImpl> VARIATIONPOINTS_GET = new ProxyObject.ListCollectionGetter<ComponentImpl>() {
    @Override
    public List get(ComponentImpl source) {
      return source.apiGetVariationPoints();
    }
  };

  /**
   * Variation point add and remove forward to hooks that throw UnsupportedOperationException in
   * this class.
   */
  private final static ProxyObject.Modifier<ComponentImpl, VariationPointImpl> VARIATIONPOINTS_ADD = new ProxyObject.Modifier<ComponentImpl, VariationPointImpl>() {
    @Override
    public void run(ComponentImpl source, VariationPointImpl target) {
      source.apiSetVariationPoints_add(target);
    }
  };

  private final static ProxyObject.Modifier<ComponentImpl, VariationPointImpl> VARIATIONPOINTS_REMOVE = new ProxyObject.Modifier<ComponentImpl, VariationPointImpl>() {
    @Override
    public void run(ComponentImpl source, VariationPointImpl target) {
      source.apiSetVariationPoints_remove(target);
    }
  };

  private final static ProxyObject.RefreshObjectMethod<ComponentImpl, ComponentImpl> VARIATIONPOINTS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ComponentImpl, ComponentImpl>() {
    @Override
    public void run(ComponentImpl source, ComponentImpl target) {
      source.apiSetVariationPoints_refreshSelf();
    }
  };

  private final static ProxyObject.RefreshObjectMethod<ComponentImpl, VariationPointImpl> VARIATIONPOINTS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ComponentImpl, VariationPointImpl>() {
    @Override
    public void run(ComponentImpl source, VariationPointImpl target) {
      source.apiSetVariationPoints_refreshTarget(target);
    }
  };

  /**
   * Supplies the variation point items as a plain List for VARIATIONPOINTS_GET; there is no COM
   * read here, and it throws UnsupportedOperationException, so only an override can supply the
   * items.
   */
  protected List apiGetVariationPoints() {
    throw new UnsupportedOperationException();
  }

  /**
   * Maps each of this class's twelve feature IDs, 46 to 57, to its getter, so a reflective read
   * triggers the same COM fetch and caching as a direct call. resolve and coreType are ignored for
   * these IDs and passed on to UnitImpl for all others. Feature 51 returns the flag boxed as a
   * Boolean.
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 46:
        return getBuildType();
      case 47:
        return getLibraries();
      case 48:
        return getAdditionalSources();
      case 49:
        return getStandardHeaders();
      case 50:
        return getIncludePath();
      case 51:
        return isScopeBySelectedElements();
      case 52:
        return getPath();
      case 53:
        return getScopeElements();
      case 54:
        return getNestedComponents();
      case 55:
        return getFiles();
      case 56:
        return getConfigurations();
      case 57:
        return getVariationPoints();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * The seven scalar features always count as set. The five list features count as set only after
   * their list object exists; for example, feature 55 reports false until getFiles or eSet has
   * first been called.
   */
  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 46:
        return true;
      case 47:
        return true;
      case 48:
        return true;
      case 49:
        return true;
      case 50:
        return true;
      case 51:
        return true;
      case 52:
        return true;
      case 53:
        return scopeElements != null;
      case 54:
        return nestedComponents != null;
      case 55:
        return files != null;
      case 56:
        return configurations != null;
      case 57:
        return variationPoints != null;
    }
    return super.eIsSet(featureID);
  }

  /**
   * Scalar features go through the public setters, with their full write-and-reread sequence. List
   * features are replaced by clearing the list and adding every element of newValue, which must be
   * a Collection.
   */
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 46:
        setBuildType((BuildKind) newValue);
        return;
      case 47:
        setLibraries((String) newValue);
        return;
      case 48:
        setAdditionalSources((String) newValue);
        return;
      case 49:
        setStandardHeaders((String) newValue);
        return;
      case 50:
        setIncludePath((String) newValue);
        return;
      case 51:
        // The cast to Boolean is unboxed for the primitive parameter, so a null newValue fails
        // here with a NullPointerException.
        setScopeBySelectedElements((Boolean) newValue);
        return;
      case 52:
        setPath((String) newValue);
        return;
      case 53:
        // getScopeElements creates the list if needed, so this replacement works even before any
        // earlier read.
        getScopeElements().clear();
        getScopeElements().addAll((Collection) newValue);
        return;
      case 54:
        getNestedComponents().clear();
        getNestedComponents().addAll((Collection) newValue);
        return;
      case 55:
        getFiles().clear();
        getFiles().addAll((Collection) newValue);
        return;
      case 56:
        getConfigurations().clear();
        getConfigurations().addAll((Collection) newValue);
        return;
      case 57:
        getVariationPoints().clear();
        getVariationPoints().addAll((Collection) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * Ties this object to the Component EClass of the Rhapsody package, which EMF uses for
   * reflective feature lookups.
   */
  @Override
  protected EClass eStaticClass() {
    return RhapsodyPackage.eINSTANCE.getComponent();
  }

  /**
   * Clearing a scalar field writes nothing to Rhapsody; it only marks the cache as unread, so the
   * next getter fetches the current value. Clearing a list field discards the list object, so
   * eIsSet reports false until the getter builds a new one.
   */
  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 46:
        buildType = null;
        return;
      case 47:
        libraries = null;
        return;
      case 48:
        additionalSources = null;
        return;
      case 49:
        standardHeaders = null;
        return;
      case 50:
        includePath = null;
        return;
      case 51:
        scopeBySelectedElements = null;
        return;
      case 52:
        path = null;
        return;
      case 53:
        scopeElements = null;
        return;
      case 54:
        nestedComponents = null;
        return;
      case 55:
        files = null;
        return;
      case 56:
        configurations = null;
        return;
      case 57:
        variationPoints = null;
        return;
    }
    super.eUnset(featureID);
  }

  /**
   * Narrows the inherited COM accessor to IRPComponent; every COM read in this class goes through
   * it.
   */
  @Override
  IRPComponent getTypedComAccessor() {
    return super.getComAccessor(IRPComponent.class);
  }

  /**
   * On the first call the field is null, so the value is fetched from Rhapsody and stored through
   * basicSetAdditionalSources, which turns a null result into an empty string. Later calls return
   * the stored value without a COM call. A RhapsodyRuntimeException is replaced by a plain
   * RuntimeException that carries the application's last error message, and the field stays null,
   * so the next call tries again.
   */
  @Override
  public String getAdditionalSources() {
    if (additionalSources == null) {
      try {
        basicSetAdditionalSources(apiGetAdditionalSources());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get additionalSources: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetAdditionalSources();
  }

  /**
   * Same lazy read as the string getters, but a null BuildKind from the converter is stored as
   * null, so the cache never fills and each call fetches again.
   */
  @Override
  public BuildKind getBuildType() {
    if (buildType == null) {
      try {
        basicSetBuildType(apiGetBuildType());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get buildType: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetBuildType();
  }

  /**
   * Cached like the other string properties. For example, a null include path from Rhapsody is
   * stored as an empty string, and the second call returns that empty string without touching the
   * accessor.
   */
  @Override
  public String getIncludePath() {
    if (includePath == null) {
      try {
        basicSetIncludePath(apiGetIncludePath());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get includePath: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetIncludePath();
  }

  /**
   * Lazy, cached read of the libraries string, with the same error wrapping as the other getters.
   */
  @Override
  public String getLibraries() {
    if (libraries == null) {
      try {
        basicSetLibraries(apiGetLibraries());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get libraries: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetLibraries();
  }

  /**
   * Lazy, cached read of the component path through apiGetPath.
   */
  @Override
  public String getPath() {
    if (path == null) {
      try {
        basicSetPath(apiGetPath());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get path: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetPath();
  }

  /**
   * After the first successful read the boxed field is never null again until eUnset or
   * setScopeBySelectedElements clears it, so the flag is fetched at most once per clearing.
   */
  @Override
  public boolean isScopeBySelectedElements() {
    if (scopeBySelectedElements == null) {
      try {
        basicSetScopeBySelectedElements(apiIsScopeBySelectedElements());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get scopeBySelectedElements: " + getComApplication().getErrorMessage());
      }
    }
    return basicIsScopeBySelectedElements();
  }

  /**
   * Lazy, cached read of the standard headers string; a failed read leaves the field null for a
   * retry.
   */
  @Override
  public String getStandardHeaders() {
    if (standardHeaders == null) {
      try {
        basicSetStandardHeaders(apiGetStandardHeaders());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get standardHeaders: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetStandardHeaders();
  }

  /**
   * Builds the configurations proxy list once and then reuses it. The list receives this
   * component, the EMF feature and the five adapters for reading, adding, removing and the two
   * refreshes. The first call is what makes eIsSet report feature 56 as set.
   */
  @Override
  public MDWEList getConfigurations() {
    if (configurations == null) {
      configurations = new ProxyObject.CustomizableList<ComponentImpl, ConfigurationImpl>(
          this,
          RhapsodyPackage.eINSTANCE.getComponent_Configurations(),
          CONFIGURATIONS_ADD,
          CONFIGURATIONS_REMOVE,
          CONFIGURATIONS_GET,
          CONFIGURATIONS_REFRESH_SELF,
          CONFIGURATIONS_REFRESH_TARGET);
    }
    return configurations;
  }

  /**
   * Same construction as getConfigurations, with the file adapters; the list is also created when
   * eSet is the first caller.
   */
  @Override
  public MDWEList getFiles() {
    if (files == null) {
      files = new ProxyObject.CustomizableList<ComponentImpl, FileImpl>(
          this,
          RhapsodyPackage.eINSTANCE.getComponent_Files(),
          FILES_ADD,
          FILES_REMOVE,
          FILES_GET,
          FILES_REFRESH_SELF,
          FILES_REFRESH_TARGET);
    }
    return files;
  }

  /**
   * Creates the nested-component proxy list on first call, wired to the NESTEDCOMPONENTS adapters.
   */
  @Override
  public MDWEList getNestedComponents() {
    if (nestedComponents == null) {
      nestedComponents = new ProxyObject.CustomizableList<ComponentImpl, ComponentImpl>(
          this,
          RhapsodyPackage.eINSTANCE.getComponent_NestedComponents(),
          NESTEDCOMPONENTS_ADD,
          NESTEDCOMPONENTS_REMOVE,
          NESTEDCOMPONENTS_GET,
          NESTEDCOMPONENTS_REFRESH_SELF,
          NESTEDCOMPONENTS_REFRESH_TARGET);
    }
    return nestedComponents;
  }

  /**
   * Creates the scope-element proxy list on first call, wired to the SCOPEELEMENTS adapters.
   */
  @Override
  public MDWEList getScopeElements() {
    if (scopeElements == null) {
      scopeElements = new ProxyObject.CustomizableList<ComponentImpl, ModelElementImpl>(
          this,
          RhapsodyPackage.eINSTANCE.getComponent_ScopeElements(),
          SCOPEELEMENTS_ADD,
          SCOPEELEMENTS_REMOVE,
          SCOPEELEMENTS_GET,
          SCOPEELEMENTS_REFRESH_SELF,
          SCOPEELEMENTS_REFRESH_TARGET);
    }
    return scopeElements;
  }

  /**
   * Built like the other lists, but its item getter goes through apiGetVariationPoints, which
   * throws in this class.
   */
  @Override
  public MDWEList getVariationPoints() {
    if (variationPoints == null) {
      variationPoints = new ProxyObject.CustomizableList<ComponentImpl, VariationPointImpl>(
          this,
          RhapsodyPackage.eINSTANCE.getComponent_VariationPoints(),
          VARIATIONPOINTS_ADD,
          VARIATIONPOINTS_REMOVE,
          VARIATIONPOINTS_GET,
          VARIATIONPOINTS_REFRESH_SELF,
          VARIATIONPOINTS_REFRESH_TARGET);
    }
    return variationPoints;
  }

  /**
   * Returns the cached value, or an empty string when the field holds the inherited NULL marker;
   * it never contacts Rhapsody, so it reflects only what has been cached.
   */
  public String basicGetAdditionalSources() {
    return additionalSources != NULL ? additionalSources : "";
  }

  /**
   * Returns null in place of the NULL marker and otherwise the cached BuildKind as stored.
   */
  public BuildKind basicGetBuildType() {
    return buildType != NULL ? buildType : null;
  }

  public String basicGetIncludePath() {
    return includePath != NULL ? includePath : "";
  }

  public String basicGetLibraries() {
    return libraries != NULL ? libraries : "";
  }

  public String basicGetPath() {
    return path != NULL ? path : "";
  }

  /**
   * Unboxes the cached flag; a field equal to the NULL marker yields false.
   */
  public boolean basicIsScopeBySelectedElements() {
    return scopeBySelectedElements != NULL ? scopeBySelectedElements : false;
  }

  public String basicGetStandardHeaders() {
    return standardHeaders != NULL ? standardHeaders : "";
  }

  /**
   * Turns a null argument into an empty string, so the field is non-null afterwards and
   * getAdditionalSources will not query Rhapsody again.
   */
  public void basicSetAdditionalSources(String newAdditionalSources) {
    additionalSources = newAdditionalSources;
    if (additionalSources == null) {
      additionalSources = "";
    }
  }

  /**
   * Stores the argument unchanged, unlike the string variants, so a null value leaves the build
   * type unread.
   */
  public void basicSetBuildType(BuildKind newBuildType) {
    buildType = newBuildType;
  }

  /**
   * Null becomes an empty string here too, which marks the include path as read.
   */
  public void basicSetIncludePath(String newIncludePath) {
    includePath = newIncludePath;
    if (includePath == null) {
      includePath = "";
    }
  }

  /**
   * Null becomes an empty string, which marks the libraries value as read.
   */
  public void basicSetLibraries(String newLibraries) {
    libraries = newLibraries;
    if (libraries == null) {
      libraries = "";
    }
  }

  /**
   * Null becomes an empty string, which marks the path as read.
   */
  public void basicSetPath(String newPath) {
    path = newPath;
    if (path == null) {
      path = "";
    }
  }

  /**
   * Autoboxes the primitive, so the field is always non-null after this call.
   */
  public void basicSetScopeBySelectedElements(boolean newScopeBySelectedElements) {
    scopeBySelectedElements = newScopeBySelectedElements;
  }

  /**
   * Null becomes an empty string, which marks the standard headers as read.
   */
  public void basicSetStandardHeaders(String newStandardHeaders) {
    standardHeaders = newStandardHeaders;
    if (standardHeaders == null) {
      standardHeaders = "";
    }
  }

  /**
   * Reads directly from the COM component with no caching; getAdditionalSources is the caching
   * caller.
   */
  protected String apiGetAdditionalSources() {
    return getTypedComAccessor().getAdditionalSources();
  }

  /**
   * Hook that setAdditionalSources runs before it clears and re-reads the cache; it is empty here,
   * as are the other refreshSelf and refreshTarget hooks in this class.
   */
  protected void apiSetAdditionalSources_refreshSelf() {
  }

  /**
   * Throws UnsupportedOperationException, which setAdditionalSources does not catch, so a write
   * through the public setter stops here unless a subclass overrides it.
   */
  protected void apiSetAdditionalSources(String newAdditionalSources) {
    throw new UnsupportedOperationException();
  }

  /**
   * Converts the COM build type into the metamodel BuildKind through RhapsodyEnumerationConverter;
   * the raw COM value is not kept.
   */
  protected BuildKind apiGetBuildType() {
    return RhapsodyEnumerationConverter.getMDWBuildType(getTypedComAccessor().getBuildType());
  }

  protected void apiSetBuildType_refreshSelf() {
  }

  protected void apiSetBuildType(BuildKind newBuildType) {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns the live COM collection, which CONFIGURATIONS_GET hands to the proxy list.
   */
  protected IRPCollection apiGetConfigurations() {
    return getTypedComAccessor().getConfigurations();
  }

  protected void apiSetConfigurations_refreshSelf() {
  }

  protected void apiSetConfigurations_refreshTarget(ConfigurationImpl configurations) {
  }

  /**
   * Returns the COM file collection for FILES_GET.
   */
  protected IRPCollection apiGetFiles() {
    return getTypedComAccessor().getFiles();
  }

  protected void apiSetFiles_refreshSelf() {
  }

  protected void apiSetFiles_refreshTarget(FileImpl files) {
  }

  protected String apiGetIncludePath() {
    return getTypedComAccessor().getIncludePath();
  }

  protected void apiSetIncludePath_refreshSelf() {
  }

  /**
   * Like the other scalar apiSet methods, this throws UnsupportedOperationException in this class.
   */
  protected void apiSetIncludePath(String newIncludePath) {
    throw new UnsupportedOperationException();
  }

  protected String apiGetLibraries() {
    return getTypedComAccessor().getLibraries();
  }

  protected void apiSetLibraries_refreshSelf() {
  }

  protected void apiSetLibraries(String newLibraries) {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns the COM collection of nested components for NESTEDCOMPONENTS_GET.
   */
  protected IRPCollection apiGetNestedComponents() {
    return getTypedComAccessor().getNestedComponents();
  }

  protected void apiSetNestedComponents_refreshSelf() {
  }

  protected void apiSetNestedComponents_refreshTarget(ComponentImpl nestedComponents) {
  }

  protected String apiGetPath() {
    return getTypedComAccessor().getPath(1);
  }

  protected void apiSetPath_refreshSelf() {
  }

  protected void apiSetPath(String newPath) {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns the COM collection of scope elements for SCOPEELEMENTS_GET.
   */
  protected IRPCollection apiGetScopeElements() {
    return getTypedComAccessor().getScopeElements();
  }

  protected void apiSetScopeElements_refreshSelf() {
  }

  protected void apiSetScopeElements_refreshTarget(ModelElementImpl scopeElements) {
  }

  protected String apiGetStandardHeaders() {
    return getTypedComAccessor().getStandardHeaders();
  }

  protected void apiSetStandardHeaders_refreshSelf() {
  }

  protected void apiSetStandardHeaders(String newStandardHeaders) {
    throw new UnsupportedOperationException();
  }

  protected void apiSetVariationPoints_refreshSelf() {
  }

  protected void apiSetVariationPoints_refreshTarget(VariationPointImpl variationPoints) {
  }

  /**
   * Maps the COM integer flag to a boolean: exactly 1 gives true, and any other value, such as 0
   * or 2, gives false.
   */
  protected boolean apiIsScopeBySelectedElements() {
    if (getTypedComAccessor().getScopeBySelectedElements() == 1)
      return true;
    else
      return false;
  }

  protected void apiSetScopeBySelectedElements_refreshSelf() {
  }

  protected void apiSetScopeBySelectedElements(boolean newScopeBySelectedElements) {
    throw new UnsupportedOperationException();
  }

  /**
   * The add and remove hooks from here to the end of this group all throw
   * UnsupportedOperationException in this class; the ADD and REMOVE adapters are what reach them.
   */
  protected void apiSetConfigurations_add(ConfigurationImpl newconfigurations) {
    throw new UnsupportedOperationException();
  }

  protected void apiSetConfigurations_remove(ConfigurationImpl removedconfigurations) {
    throw new UnsupportedOperationException();
  }

  protected void apiSetFiles_add(FileImpl newfiles) {
    throw new UnsupportedOperationException();
  }

  protected void apiSetFiles_remove(FileImpl removedfiles) {
    throw new UnsupportedOperationException();
  }

  protected void apiSetNestedComponents_add(ComponentImpl newnestedComponents) {
    throw new UnsupportedOperationException();
  }

  protected void apiSetNestedComponents_remove(ComponentImpl removednestedComponents) {
    throw new UnsupportedOperationException();
  }

  protected void apiSetScopeElements_add(ModelElementImpl newscopeElements) {
    throw new UnsupportedOperationException();
  }

  protected void apiSetScopeElements_remove(ModelElementImpl removedscopeElements) {
    throw new UnsupportedOperationException();
  }

  protected void apiSetVariationPoints_add(VariationPointImpl newvariationPoints) {
    throw new UnsupportedOperationException();
  }

  protected void apiSetVariationPoints_remove(VariationPointImpl removedvariationPoints) {
    throw new UnsupportedOperationException();
  }

  /**
   * Runs in three steps. It tries the write, then always refreshes and re-reads the value so the
   * cache matches Rhapsody, and only after that reports a failed write. A RhapsodyRuntimeException
   * from the write is kept as a message instead of being thrown, so the re-read still happens; if
   * the refresh step raises one too, both messages go into a single exception.
   */
  @Override
  public void setAdditionalSources(String newAdditionalSources) {
    String errorMessage = null;
    try {
      apiSetAdditionalSources(newAdditionalSources);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetAdditionalSources_refreshSelf();
      // Clearing the field first forces getAdditionalSources to fetch from Rhapsody instead of
      // returning the old cached value.
      additionalSources = null;
      // A failure inside getAdditionalSources comes out as a plain RuntimeException, which the
      // catch below does not match, so it leaves this method directly.
      getAdditionalSources();
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      } else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    // Reached only after a successful re-read, so the cache already holds Rhapsody's current value
    // when the write error is reported.
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  /**
   * Same write, refresh and re-read order as setAdditionalSources; if the re-read yields null, the
   * field stays null and the next getBuildType fetches again.
   */
  @Override
  public void setBuildType(BuildKind newBuildType) {
    String errorMessage = null;
    try {
      apiSetBuildType(newBuildType);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetBuildType_refreshSelf();
      buildType = null;
      getBuildType();
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      } else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  /**
   * Writes the include path, then re-reads it into the cache before any write error is raised.
   */
  @Override
  public void setIncludePath(String newIncludePath) {
    String errorMessage = null;
    try {
      apiSetIncludePath(newIncludePath);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetIncludePath_refreshSelf();
      includePath = null;
      getIncludePath();
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      } else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  /**
   * Writes the libraries value with the same error sequence; a refresh failure is reported
   * together with any earlier write failure.
   */
  @Override
  public void setLibraries(String newLibraries) {
    String errorMessage = null;
    try {
      apiSetLibraries(newLibraries);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetLibraries_refreshSelf();
      libraries = null;
      getLibraries();
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      } else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  /**
   * Writes the path, then clears and re-reads it so getPath reflects Rhapsody even when the write
   * failed.
   */
  @Override
  public void setPath(String newPath) {
    String errorMessage = null;
    try {
      apiSetPath(newPath);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetPath_refreshSelf();
      path = null;
      getPath();
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      } else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  /**
   * Follows the same sequence; setting the boxed field back to null is what makes
   * isScopeBySelectedElements fetch the flag again.
   */
  @Override
  public void setScopeBySelectedElements(boolean newScopeBySelectedElements) {
    String errorMessage = null;
    try {
      apiSetScopeBySelectedElements(newScopeBySelectedElements);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetScopeBySelectedElements_refreshSelf();
      scopeBySelectedElements = null;
      isScopeBySelectedElements();
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      } else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  /**
   * Writes the standard headers, then refreshes the cache; a write error is raised only after the
   * re-read has succeeded.
   */
  @Override
  public void setStandardHeaders(String newStandardHeaders) {
    String errorMessage = null;
    try {
      apiSetStandardHeaders(newStandardHeaders);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetStandardHeaders_refreshSelf();
      standardHeaders = null;
      getStandardHeaders();
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      } else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

}
