/*
 * Adapts a Rhapsody configuration, reached through the IRPConfiguration COM accessor, to the EMF
 * Configuration model interface. Each scalar feature is cached in a nullable field: a getter that
 * finds null calls the matching api* reader, stores the answer through basicSet*, and returns it
 * through basicGet*, so the model is read again only while that field is null. Setters try an api*
 * writer, then run a refresh hook, clear the field and read the feature back, converting
 * RhapsodyRuntimeException into RuntimeException carrying the application's error message. The two
 * multi-valued features are exposed as lazily built CustomizableList wrappers wired to the static
 * adapter objects declared first. Reflective EMF access through eGet, eSet, eIsSet and eUnset maps
 * feature IDs 35 to 57 onto these same accessors.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.BuildSetKind;
import com.dorlenex.mdw.metamodel.rhapsody.Component;
import com.dorlenex.mdw.metamodel.rhapsody.Configuration;
import com.dorlenex.mdw.metamodel.rhapsody.InstrumentationKind;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.ScopeKind;
import com.dorlenex.mdw.metamodel.rhapsody.StatechartImplementation;
import com.dorlenex.mdw.metamodel.rhapsody.TimeModelKind;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyEnumerationConverter;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPConfiguration;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * A null field means the feature has not been read yet, or was cleared by eUnset or by a setter
 * before its read-back.
 */
public class ConfigurationImpl extends ModelElementImpl implements Configuration {

  /**
   * Fetch adapter for the initialInstances list: it returns the model's current collection as an
   * IRPCollection. Like every static adapter here it holds no state, so one instance serves all
   * ConfigurationImpl objects.
   */
  private static final ProxyObject.CollectionGetter<ConfigurationImpl> INITIALINSTANCES_GET = new ProxyObject.IRPCollectionGetter<ConfigurationImpl>() {
    public IRPCollection get(ConfigurationImpl source) {
      return source.apiGetInitialInstances();
    }
  };

  /**
   * Add hook for the initialInstances list; it forwards to apiSetInitialInstances_add, which in
   * this class throws UnsupportedOperationException.
   */
  private static final ProxyObject.Modifier<ConfigurationImpl, ModelElementImpl> INITIALINSTANCES_ADD = new ProxyObject.Modifier<ConfigurationImpl, ModelElementImpl>() {
    public void run(ConfigurationImpl source, ModelElementImpl target) {
      source.apiSetInitialInstances_add(target);
    }
  };

  /**
   * Remove hook for the initialInstances list; its target, apiSetInitialInstances_remove, also
   * throws UnsupportedOperationException here.
   */
  private static final ProxyObject.Modifier<ConfigurationImpl, ModelElementImpl> INITIALINSTANCES_REMOVE = new ProxyObject.Modifier<ConfigurationImpl, ModelElementImpl>() {
    public void run(ConfigurationImpl source, ModelElementImpl target) {
      source.apiSetInitialInstances_remove(target);
    }
  };

  /**
   * Self-refresh hook for the initialInstances list; the target argument is ignored and the
   * forwarded method is empty in this class.
   */
  private static final ProxyObject.RefreshObjectMethod<ConfigurationImpl, ConfigurationImpl> INITIALINSTANCES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ConfigurationImpl, ConfigurationImpl>() {
    public void run(ConfigurationImpl source, ConfigurationImpl target) {
      source.apiSetInitialInstances_refreshSelf();
    }
  };

  /**
   * Per-element refresh hook for initialInstances; it passes the affected element on to an empty
   * method.
   */
  private static final ProxyObject.RefreshObjectMethod<ConfigurationImpl, ModelElementImpl> INITIALINSTANCES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ConfigurationImpl, ModelElementImpl>() {
    public void run(ConfigurationImpl source, ModelElementImpl target) {
      source.apiSetInitialInstances_refreshTarget(target);
    }
  };

  /**
   * Counterpart of INITIALINSTANCES_GET for the instrumentation scope: it returns the accessor's
   * instrumentation scope collection.
   */
  private static final ProxyObject.CollectionGetter<ConfigurationImpl> INSTRUMENTATIONSCOPE_GET = new ProxyObject.IRPCollectionGetter<ConfigurationImpl>() {
    public IRPCollection get(ConfigurationImpl source) {
      return source.apiGetInstrumentationScope();
    }
  };

  /**
   * Add hook for the instrumentation scope list; apiSetInstrumentationScope_add throws
   * UnsupportedOperationException in this class.
   */
  private static final ProxyObject.Modifier<ConfigurationImpl, ModelElementImpl> INSTRUMENTATIONSCOPE_ADD = new ProxyObject.Modifier<ConfigurationImpl, ModelElementImpl>() {
    public void run(ConfigurationImpl source, ModelElementImpl target) {
      source.apiSetInstrumentationScope_add(target);
    }
  };

  /**
   * Remove hook for the instrumentation scope list, forwarding to a method that throws
   * UnsupportedOperationException here.
   */
  private static final ProxyObject.Modifier<ConfigurationImpl, ModelElementImpl> INSTRUMENTATIONSCOPE_REMOVE = new ProxyObject.Modifier<ConfigurationImpl, ModelElementImpl>() {
    public void run(ConfigurationImpl source, ModelElementImpl target) {
      source.apiSetInstrumentationScope_remove(target);
    }
  };

  /**
   * Self-refresh hook for the instrumentation scope list; the forwarded method is empty in this
   * class.
   */
  private static final ProxyObject.RefreshObjectMethod<ConfigurationImpl, ConfigurationImpl> INSTRUMENTATIONSCOPE_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ConfigurationImpl, ConfigurationImpl>() {
    public void run(ConfigurationImpl source, ConfigurationImpl target) {
      source.apiSetInstrumentationScope_refreshSelf();
    }
  };

  /**
   * Per-element refresh hook for the instrumentation scope list, passing the element to an empty
   * method.
   */
  private static final ProxyObject.RefreshObjectMethod<ConfigurationImpl, ModelElementImpl> INSTRUMENTATIONSCOPE_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ConfigurationImpl, ModelElementImpl>() {
    public void run(ConfigurationImpl source, ModelElementImpl target) {
      source.apiSetInstrumentationScope_refreshTarget(target);
    }
  };

  /**
   * String caches such as this one are never null once basicSetAdditionalSources has run, because
   * that method stores "" in place of null.
   */
  protected String additionalSources = null;

  /**
   * Boxed so that null can mean "not read"; basicSetAllElementsInInstrumentationScope always
   * stores a non-null value.
   */
  protected Boolean allElementsInInstrumentationScope = null;

  /**
   * Enum caches keep whatever the converter returns, including null, so a null result leaves the
   * feature looking unread.
   */
  protected BuildSetKind buildSet = null;

  protected String compilerSwitches = null;

  /**
   * Declared as Object so it can hold either a Component or the inherited NULL marker that records
   * "read, no component".
   */
  protected Object component = null;

  protected String directory = null;

  protected String executableName = null;

  protected Boolean generateCodeForActors = null;

  protected String includePath = null;

  /**
   * Holds the list wrapper, not a copy of the contents; it is created by getInitialInstances and
   * tested directly by eIsSet for feature 56.
   */
  protected MDWEList initialInstances = null;

  protected String initializationCode = null;

  /**
   * Wrapper for the instrumentation scope, created by getInstrumentationScope; eIsSet for feature
   * 55 reports whether it exists.
   */
  protected MDWEList instrumentationScope = null;

  protected InstrumentationKind instrumentationType = null;

  protected String libraries = null;

  protected String linkSwitches = null;

  protected String mainName = null;

  protected String makefileName = null;

  protected String path = null;

  protected ScopeKind scopeType = null;

  protected String standardHeaders = null;

  protected StatechartImplementation statechartImplementation = null;

  protected String targetName = null;

  protected TimeModelKind timeModel = null;

  /**
   * Starts with every cache empty, so nothing is read from the model until a getter or reflective
   * read runs.
   */
  protected ConfigurationImpl() {
    super();
  }

  /**
   * Maps feature IDs 35 to 57 to the typed getters, so a reflective read has the same lazy fetch
   * and the same RuntimeException on failure as a direct call. Cases 47 and 48 autobox their
   * boolean results, resolveProxies and coreType are ignored for these IDs, and other IDs go to
   * ModelElementImpl.
   */
  public Object eGet(int featureID, boolean resolveProxies, boolean coreType) {
    switch (featureID) {
      case 35:
        return getCompilerSwitches();
      case 36:
        return getLinkSwitches();
      case 37:
        return getLibraries();
      case 38:
        return getAdditionalSources();
      case 39:
        return getStandardHeaders();
      case 40:
        return getIncludePath();
      case 41:
        return getInitializationCode();
      case 42:
        return getScopeType();
      case 43:
        return getInstrumentationType();
      case 44:
        return getTimeModel();
      case 45:
        return getStatechartImplementation();
      case 46:
        return getBuildSet();
      case 47:
        return isAllElementsInInstrumentationScope();
      case 48:
        return isGenerateCodeForActors();
      case 49:
        return getPath();
      case 50:
        return getDirectory();
      case 51:
        return getMainName();
      case 52:
        return getMakefileName();
      case 53:
        return getTargetName();
      case 54:
        return getExecutableName();
      // Returns the live list wrapper for the instrumentation scope, building it on first use.
      case 55:
        return getInstrumentationScope();
      case 56:
        return getInitialInstances();
      // May query the model for the owning component if the component cache is empty.
      case 57:
        return getComponent();
      default:
        return super.eGet(featureID, resolveProxies, coreType);
    }
  }

  /**
   * Scalar features 35 to 54 always report true whatever the cache holds, because their values are
   * fetched from the model on demand. The two lists count as set only once their wrapper exists,
   * and the component only when the model link is non-null.
   */
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 35:
        return true;
      case 36:
        return true;
      case 37:
        return true;
      case 38:
        return true;
      case 39:
        return true;
      case 40:
        return true;
      case 41:
        return true;
      case 42:
        return true;
      case 43:
        return true;
      case 44:
        return true;
      case 45:
        return true;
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
        return true;
      case 54:
        return true;
      case 55:
        // Tests the field directly, so asking does not create the list wrapper.
        return instrumentationScope != null;
      case 56:
        return initialInstances != null;
      case 57:
        // Goes through getComponent, so this check can trigger a model read and throw
        // RuntimeException if that read fails.
        return getComponent() != null;
      default:
        return super.eIsSet(featureID);
    }
  }

  /**
   * Routes reflective writes to the typed setters with a cast per case, so a value of the wrong
   * type fails with ClassCastException, and a null for case 47 or 48 fails when it is unboxed to
   * boolean.
   */
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 35:
        setCompilerSwitches((String) newValue);
        return;
      case 36:
        setLinkSwitches((String) newValue);
        return;
      case 37:
        setLibraries((String) newValue);
        return;
      case 38:
        setAdditionalSources((String) newValue);
        return;
      case 39:
        setStandardHeaders((String) newValue);
        return;
      case 40:
        setIncludePath((String) newValue);
        return;
      case 41:
        setInitializationCode((String) newValue);
        return;
      case 42:
        setScopeType((ScopeKind) newValue);
        return;
      case 43:
        setInstrumentationType((InstrumentationKind) newValue);
        return;
      case 44:
        setTimeModel((TimeModelKind) newValue);
        return;
      case 45:
        setStatechartImplementation((StatechartImplementation) newValue);
        return;
      case 46:
        setBuildSet((BuildSetKind) newValue);
        return;
      case 47:
        setAllElementsInInstrumentationScope((Boolean) newValue);
        return;
      case 48:
        setGenerateCodeForActors((Boolean) newValue);
        return;
      case 49:
        setPath((String) newValue);
        return;
      case 50:
        setDirectory((String) newValue);
        return;
      case 51:
        setMainName((String) newValue);
        return;
      case 52:
        setMakefileName((String) newValue);
        return;
      case 53:
        setTargetName((String) newValue);
        return;
      case 54:
        setExecutableName((String) newValue);
        return;
      // Replaces the contents by clear followed by addAll on the CustomizableList wrapper, which
      // was built with this class's add and remove modifiers.
      case 55:
        getInstrumentationScope().clear();
        getInstrumentationScope().addAll((Collection) newValue);
        return;
      case 56:
        getInitialInstances().clear();
        getInitialInstances().addAll((Collection) newValue);
        return;
      // Uses setComponent, so the old and new components both pass through the target refresh
      // step.
      case 57:
        setComponent((Component) newValue);
        return;
      default:
        super.eSet(featureID, newValue);
        return;
    }
  }

  /**
   * Returns the Configuration metaclass from the package singleton; EMF uses it to resolve this
   * object's feature IDs.
   */
  protected EClass eStaticClass() {
    return RhapsodyPackage.eINSTANCE.getConfiguration();
  }

  /**
   * Clears cached values only and writes nothing to the model; the next getter call reads the
   * feature again, so eUnset works as per-feature cache invalidation.
   */
  public void eUnset(int featureID) {
    switch (featureID) {
      case 35:
        compilerSwitches = null;
        return;
      case 36:
        linkSwitches = null;
        return;
      case 37:
        libraries = null;
        return;
      case 38:
        additionalSources = null;
        return;
      case 39:
        standardHeaders = null;
        return;
      case 40:
        includePath = null;
        return;
      case 41:
        initializationCode = null;
        return;
      case 42:
        scopeType = null;
        return;
      case 43:
        instrumentationType = null;
        return;
      case 44:
        timeModel = null;
        return;
      case 45:
        statechartImplementation = null;
        return;
      case 46:
        buildSet = null;
        return;
      case 47:
        allElementsInInstrumentationScope = null;
        return;
      case 48:
        generateCodeForActors = null;
        return;
      case 49:
        path = null;
        return;
      case 50:
        directory = null;
        return;
      case 51:
        mainName = null;
        return;
      case 52:
        makefileName = null;
        return;
      case 53:
        targetName = null;
        return;
      case 54:
        executableName = null;
        return;
      // Drops the wrapper itself; the next getInstrumentationScope call builds a new one, and
      // eIsSet(55) is false until then.
      case 55:
        instrumentationScope = null;
        return;
      case 56:
        initialInstances = null;
        return;
      // Sets plain null rather than the NULL marker, so the next getComponent call queries the
      // model again.
      case 57:
        component = null;
        return;
      default:
        super.eUnset(featureID);
    }
  }

  /**
   * Asks ModelElementImpl for the COM accessor typed as IRPConfiguration; every api* reader in
   * this class goes through it.
   */
  IRPConfiguration getTypedComAccessor() {
    return super.getComAccessor(IRPConfiguration.class);
  }

  /**
   * Lazy read: a null field triggers one call to apiGetAdditionalSources, and
   * basicSetAdditionalSources stores "" for a null answer so later calls hit the cache. A
   * RhapsodyRuntimeException is rethrown as a RuntimeException whose message carries the
   * application's last error text.
   */
  public String getAdditionalSources() {
    if (additionalSources == null) {
      try {
        basicSetAdditionalSources(apiGetAdditionalSources());
      } catch (RhapsodyRuntimeException ex) {
        throw new RuntimeException("Cannot get additionalSources: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetAdditionalSources();
  }

  /**
   * Boolean variant of the lazy read: the boxed field caches the result of
   * apiIsAllElementsInInstrumentationScope, which gives true only for the flag value 1.
   */
  public boolean isAllElementsInInstrumentationScope() {
    if (allElementsInInstrumentationScope == null) {
      try {
        basicSetAllElementsInInstrumentationScope(apiIsAllElementsInInstrumentationScope());
      } catch (RhapsodyRuntimeException ex) {
        throw new RuntimeException("Cannot get allElementsInInstrumentationScope: " + getComApplication().getErrorMessage());
      }
    }
    return basicIsAllElementsInInstrumentationScope();
  }

  /**
   * Enum variant: the converted value is cached as returned, so if the converter yields null the
   * field stays null and each call repeats the model read.
   */
  public BuildSetKind getBuildSet() {
    if (buildSet == null) {
      try {
        basicSetBuildSet(apiGetBuildSet());
      } catch (RhapsodyRuntimeException ex) {
        throw new RuntimeException("Cannot get buildSet: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetBuildSet();
  }

  /**
   * Example: the first call reads the switches from the model and caches them; a second call
   * returns the cached string with no COM call until setCompilerSwitches or eUnset(35) clears the
   * field.
   */
  public String getCompilerSwitches() {
    if (compilerSwitches == null) {
      try {
        basicSetCompilerSwitches(apiGetCompilerSwitches());
      } catch (RhapsodyRuntimeException ex) {
        throw new RuntimeException("Cannot get compilerSwitches: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetCompilerSwitches();
  }

  /**
   * When the model has no component, basicSetComponent stores the NULL marker, making the field
   * non-null so no further query happens; basicGetComponent maps that marker back to null for the
   * caller.
   */
  public Component getComponent() {
    if (component == null) {
      try {
        basicSetComponent(apiGetComponent());
      } catch (RhapsodyRuntimeException ex) {
        throw new RuntimeException("Cannot get component: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetComponent();
  }

  /**
   * Cached like the other strings; the underlying read in apiGetDirectory is one of the readers
   * that passes fixed arguments to the accessor.
   */
  public String getDirectory() {
    if (directory == null) {
      try {
        basicSetDirectory(apiGetDirectory());
      } catch (RhapsodyRuntimeException ex) {
        throw new RuntimeException("Cannot get directory: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetDirectory();
  }

  /**
   * apiGetExecutableName already turns a RhapsodyRuntimeException into "", so a failed read caches
   * an empty name and this catch is not reached through that path.
   */
  public String getExecutableName() {
    if (executableName == null) {
      try {
        basicSetExecutableName(apiGetExecutableName());
      } catch (RhapsodyRuntimeException ex) {
        throw new RuntimeException("Cannot get executableName: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetExecutableName();
  }

  /**
   * Caches the boolean derived from the accessor's integer flag; for example a flag of 0 is cached
   * as false and returned without further reads.
   */
  public boolean isGenerateCodeForActors() {
    if (generateCodeForActors == null) {
      try {
        basicSetGenerateCodeForActors(apiIsGenerateCodeForActors());
      } catch (RhapsodyRuntimeException ex) {
        throw new RuntimeException("Cannot get generateCodeForActors: " + getComApplication().getErrorMessage());
      }
    }
    return basicIsGenerateCodeForActors();
  }

  /**
   * Same lazy string read as getAdditionalSources, sourcing its value from the accessor's include
   * path.
   */
  public String getIncludePath() {
    if (includePath == null) {
      try {
        basicSetIncludePath(apiGetIncludePath());
      } catch (RhapsodyRuntimeException ex) {
        throw new RuntimeException("Cannot get includePath: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetIncludePath();
  }

  /**
   * Lazy read of the initialization code; an empty model value is cached as "" and not fetched
   * again.
   */
  public String getInitializationCode() {
    if (initializationCode == null) {
      try {
        basicSetInitializationCode(apiGetInitializationCode());
      } catch (RhapsodyRuntimeException ex) {
        throw new RuntimeException("Cannot get initializationCode: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetInitializationCode();
  }

  /**
   * Enum lazy read via the instrumentation type converter; a null conversion result is not cached.
   */
  public InstrumentationKind getInstrumentationType() {
    if (instrumentationType == null) {
      try {
        basicSetInstrumentationType(apiGetInstrumentationType());
      } catch (RhapsodyRuntimeException ex) {
        throw new RuntimeException("Cannot get instrumentationType: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetInstrumentationType();
  }

  /**
   * Lazy string read of the libraries value; failures surface as RuntimeException naming
   * libraries.
   */
  public String getLibraries() {
    if (libraries == null) {
      try {
        basicSetLibraries(apiGetLibraries());
      } catch (RhapsodyRuntimeException ex) {
        throw new RuntimeException("Cannot get libraries: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetLibraries();
  }

  /**
   * Lazy string read of the link switches, cached until a setter or eUnset(36) clears it.
   */
  public String getLinkSwitches() {
    if (linkSwitches == null) {
      try {
        basicSetLinkSwitches(apiGetLinkSwitches());
      } catch (RhapsodyRuntimeException ex) {
        throw new RuntimeException("Cannot get linkSwitches: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetLinkSwitches();
  }

  /**
   * Lazy string read of the main name, cached after the first successful call.
   */
  public String getMainName() {
    if (mainName == null) {
      try {
        basicSetMainName(apiGetMainName());
      } catch (RhapsodyRuntimeException ex) {
        throw new RuntimeException("Cannot get mainName: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetMainName();
  }

  /**
   * The underlying accessor call takes a fixed argument, but caching and error wrapping match the
   * other string getters.
   */
  public String getMakefileName() {
    if (makefileName == null) {
      try {
        basicSetMakefileName(apiGetMakefileName());
      } catch (RhapsodyRuntimeException ex) {
        throw new RuntimeException("Cannot get makefileName: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetMakefileName();
  }

  /**
   * Lazy string read of the path, fetched through apiGetPath with its fixed argument.
   */
  public String getPath() {
    if (path == null) {
      try {
        basicSetPath(apiGetPath());
      } catch (RhapsodyRuntimeException ex) {
        throw new RuntimeException("Cannot get path: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetPath();
  }

  /**
   * Enum lazy read via the scope type converter; repeated while the converted value is null.
   */
  public ScopeKind getScopeType() {
    if (scopeType == null) {
      try {
        basicSetScopeType(apiGetScopeType());
      } catch (RhapsodyRuntimeException ex) {
        throw new RuntimeException("Cannot get scopeType: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetScopeType();
  }

  /**
   * Lazy string read of the standard headers, cached as "" when the model returns null.
   */
  public String getStandardHeaders() {
    if (standardHeaders == null) {
      try {
        basicSetStandardHeaders(apiGetStandardHeaders());
      } catch (RhapsodyRuntimeException ex) {
        throw new RuntimeException("Cannot get standardHeaders: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetStandardHeaders();
  }

  /**
   * Enum-style lazy read via the statechart implementation converter; a null result leaves the
   * cache empty.
   */
  public StatechartImplementation getStatechartImplementation() {
    if (statechartImplementation == null) {
      try {
        basicSetStatechartImplementation(apiGetStatechartImplementation());
      } catch (RhapsodyRuntimeException ex) {
        throw new RuntimeException("Cannot get statechartImplementation: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetStatechartImplementation();
  }

  /**
   * Lazy string read of the target name; the accessor call passes a fixed argument.
   */
  public String getTargetName() {
    if (targetName == null) {
      try {
        basicSetTargetName(apiGetTargetName());
      } catch (RhapsodyRuntimeException ex) {
        throw new RuntimeException("Cannot get targetName: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetTargetName();
  }

  /**
   * Last of the enum lazy reads, converting the time model and caching any non-null result.
   */
  public TimeModelKind getTimeModel() {
    if (timeModel == null) {
      try {
        basicSetTimeModel(apiGetTimeModel());
      } catch (RhapsodyRuntimeException ex) {
        throw new RuntimeException("Cannot get timeModel: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetTimeModel();
  }

  /**
   * Builds the list wrapper once and returns the same instance afterwards. The wrapper gets this
   * object, the metamodel feature, and the static adapters in the order add, remove, fetch,
   * self-refresh, target-refresh; the contents are fetched by the wrapper through
   * INITIALINSTANCES_GET.
   */
  public MDWEList getInitialInstances() {
    if (initialInstances == null) {
      initialInstances = new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getConfiguration_InitialInstances(), INITIALINSTANCES_ADD, INITIALINSTANCES_REMOVE, INITIALINSTANCES_GET,
          INITIALINSTANCES_REFRESH_SELF, INITIALINSTANCES_REFRESH_TARGET);
    }
    return initialInstances;
  }

  /**
   * Same construction as getInitialInstances but bound to the instrumentation scope feature and
   * the INSTRUMENTATIONSCOPE_* adapters, in the same argument order.
   */
  public MDWEList getInstrumentationScope() {
    if (instrumentationScope == null) {
      instrumentationScope = new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getConfiguration_InstrumentationScope(), INSTRUMENTATIONSCOPE_ADD, INSTRUMENTATIONSCOPE_REMOVE,
          INSTRUMENTATIONSCOPE_GET, INSTRUMENTATIONSCOPE_REFRESH_SELF, INSTRUMENTATIONSCOPE_REFRESH_TARGET);
    }
    return instrumentationScope;
  }

  /**
   * Returns the cache without any model access; when the field holds the inherited NULL marker the
   * caller gets "" instead.
   */
  public String basicGetAdditionalSources() {
    return (additionalSources != NULL ? additionalSources : "");
  }

  /**
   * For the boolean cache, the NULL marker reads as false.
   */
  public boolean basicIsAllElementsInInstrumentationScope() {
    return (allElementsInInstrumentationScope != NULL ? allElementsInInstrumentationScope.booleanValue() : false);
  }

  /**
   * Enum caches give null for the NULL marker, matching the value a missing enum would have.
   */
  public BuildSetKind basicGetBuildSet() {
    return (buildSet != NULL ? buildSet : null);
  }

  public String basicGetCompilerSwitches() {
    return (compilerSwitches != NULL ? compilerSwitches : "");
  }

  /**
   * Casts the Object field back to Component; the NULL marker stored by basicSetComponent comes
   * back as null.
   */
  public Component basicGetComponent() {
    return (component != NULL ? (Component) component : null);
  }

  public String basicGetDirectory() {
    return (directory != NULL ? directory : "");
  }

  public String basicGetExecutableName() {
    return (executableName != NULL ? executableName : "");
  }

  public boolean basicIsGenerateCodeForActors() {
    return (generateCodeForActors != NULL ? generateCodeForActors.booleanValue() : false);
  }

  public String basicGetIncludePath() {
    return (includePath != NULL ? includePath : "");
  }

  public String basicGetInitializationCode() {
    return (initializationCode != NULL ? initializationCode : "");
  }

  public InstrumentationKind basicGetInstrumentationType() {
    return (instrumentationType != NULL ? instrumentationType : null);
  }

  public String basicGetLibraries() {
    return (libraries != NULL ? libraries : "");
  }

  public String basicGetLinkSwitches() {
    return (linkSwitches != NULL ? linkSwitches : "");
  }

  public String basicGetMainName() {
    return (mainName != NULL ? mainName : "");
  }

  public String basicGetMakefileName() {
    return (makefileName != NULL ? makefileName : "");
  }

  public String basicGetPath() {
    return (path != NULL ? path : "");
  }

  public ScopeKind basicGetScopeType() {
    return (scopeType != NULL ? scopeType : null);
  }

  public String basicGetStandardHeaders() {
    return (standardHeaders != NULL ? standardHeaders : "");
  }

  public StatechartImplementation basicGetStatechartImplementation() {
    return (statechartImplementation != NULL ? statechartImplementation : null);
  }

  public String basicGetTargetName() {
    return (targetName != NULL ? targetName : "");
  }

  public TimeModelKind basicGetTimeModel() {
    return (timeModel != NULL ? timeModel : null);
  }

  /**
   * Writes the cache only, never the model; turning null into "" keeps the lazy getter from
   * treating the feature as unread.
   */
  public void basicSetAdditionalSources(String newAdditionalSources) {
    this.additionalSources = newAdditionalSources;
    if (this.additionalSources == null) {
      this.additionalSources = "";
    }
  }

  /**
   * The primitive argument is boxed on assignment, so this method never leaves the cache null.
   */
  public void basicSetAllElementsInInstrumentationScope(boolean newAllElementsInInstrumentationScope) {
    this.allElementsInInstrumentationScope = newAllElementsInInstrumentationScope;
  }

  /**
   * Stores the value as given, null included, unlike the string setters.
   */
  public void basicSetBuildSet(BuildSetKind newBuildSet) {
    this.buildSet = newBuildSet;
  }

  public void basicSetCompilerSwitches(String newCompilerSwitches) {
    this.compilerSwitches = newCompilerSwitches;
    if (this.compilerSwitches == null) {
      this.compilerSwitches = "";
    }
  }

  /**
   * Storing the NULL marker for a null component distinguishes "read, no component" from "not yet
   * read", which the lazy getter needs to avoid repeated queries.
   */
  public void basicSetComponent(Component newComponent) {
    if (newComponent == null) {
      this.component = NULL;
    } else {
      this.component = newComponent;
    }
  }

  public void basicSetDirectory(String newDirectory) {
    this.directory = newDirectory;
    if (this.directory == null) {
      this.directory = "";
    }
  }

  public void basicSetExecutableName(String newExecutableName) {
    this.executableName = newExecutableName;
    if (this.executableName == null) {
      this.executableName = "";
    }
  }

  public void basicSetGenerateCodeForActors(boolean newGenerateCodeForActors) {
    this.generateCodeForActors = newGenerateCodeForActors;
  }

  public void basicSetIncludePath(String newIncludePath) {
    this.includePath = newIncludePath;
    if (this.includePath == null) {
      this.includePath = "";
    }
  }

  public void basicSetInitializationCode(String newInitializationCode) {
    this.initializationCode = newInitializationCode;
    if (this.initializationCode == null) {
      this.initializationCode = "";
    }
  }

  public void basicSetInstrumentationType(InstrumentationKind newInstrumentationType) {
    this.instrumentationType = newInstrumentationType;
  }

  public void basicSetLibraries(String newLibraries) {
    this.libraries = newLibraries;
    if (this.libraries == null) {
      this.libraries = "";
    }
  }

  public void basicSetLinkSwitches(String newLinkSwitches) {
    this.linkSwitches = newLinkSwitches;
    if (this.linkSwitches == null) {
      this.linkSwitches = "";
    }
  }

  public void basicSetMainName(String newMainName) {
    this.mainName = newMainName;
    if (this.mainName == null) {
      this.mainName = "";
    }
  }

  public void basicSetMakefileName(String newMakefileName) {
    this.makefileName = newMakefileName;
    if (this.makefileName == null) {
      this.makefileName = "";
    }
  }

  public void basicSetPath(String newPath) {
    this.path = newPath;
    if (this.path == null) {
      this.path = "";
    }
  }

  public void basicSetScopeType(ScopeKind newScopeType) {
    this.scopeType = newScopeType;
  }

  public void basicSetStandardHeaders(String newStandardHeaders) {
    this.standardHeaders = newStandardHeaders;
    if (this.standardHeaders == null) {
      this.standardHeaders = "";
    }
  }

  public void basicSetStatechartImplementation(StatechartImplementation newStatechartImplementation) {
    this.statechartImplementation = newStatechartImplementation;
  }

  public void basicSetTargetName(String newTargetName) {
    this.targetName = newTargetName;
    if (this.targetName == null) {
      this.targetName = "";
    }
  }

  public void basicSetTimeModel(TimeModelKind newTimeModel) {
    this.timeModel = newTimeModel;
  }

  /**
   * Raw, uncached model read; any RhapsodyRuntimeException passes up to getAdditionalSources,
   * which wraps it.
   */
  protected String apiGetAdditionalSources() {
    return getTypedComAccessor().getAdditionalSources();
  }

  /**
   * Empty in this class; setAdditionalSources calls it after the write attempt and before the
   * cache is cleared.
   */
  protected void apiSetAdditionalSources_refreshSelf() {
  }

  /**
   * Writing is not supported here: this throws UnsupportedOperationException, which is not a
   * RhapsodyRuntimeException, so setAdditionalSources lets it escape before the refresh and
   * cache-reset steps.
   */
  protected void apiSetAdditionalSources(String newAdditionalSources) {
    throw new UnsupportedOperationException();
  }

  /**
   * Converts the accessor's build set value to the model's BuildSetKind through
   * RhapsodyEnumerationConverter.
   */
  protected BuildSetKind apiGetBuildSet() {
    return RhapsodyEnumerationConverter.getMDWBuildSet(getTypedComAccessor().getBuildSet());
  }

  protected void apiSetBuildSet_refreshSelf() {
  }

  protected void apiSetBuildSet(BuildSetKind newBuildSet) {
    throw new UnsupportedOperationException();
  }

  protected String apiGetCompilerSwitches() {
    return getTypedComAccessor().getCompilerSwitches();
  }

  protected void apiSetCompilerSwitches_refreshSelf() {
  }

  protected void apiSetCompilerSwitches(String newCompilerSwitches) {
    throw new UnsupportedOperationException();
  }

  /**
   * Passes the COM component object to the inherited resolve to obtain the model element, then
   * casts it to Component.
   */
  protected Component apiGetComponent() {
    return (Component) resolve(getTypedComAccessor().getItsComponent());
  }

  protected void apiSetComponent_refreshSelf() {
  }

  /**
   * Empty target refresh; setComponent calls it once for each non-null old and new component.
   */
  protected void apiSetComponent_refreshTarget(ComponentImpl component) {
  }

  protected void apiSetComponent(ComponentImpl newComponent) {
    throw new UnsupportedOperationException();
  }

  /**
   * One of the readers that takes arguments; the same value 1 is passed by apiGetMakefileName,
   * apiGetPath and apiGetTargetName.
   */
  protected String apiGetDirectory() {
    return getTypedComAccessor().getDirectory(1, "");
  }

  protected void apiSetDirectory_refreshSelf() {
  }

  protected void apiSetDirectory(String newDirectory) {
    throw new UnsupportedOperationException();
  }

  /**
   * The only reader here that catches RhapsodyRuntimeException itself, returning "" so the
   * executable name is cached as empty rather than failing.
   */
  protected String apiGetExecutableName() {
    try {
      return getTypedComAccessor().getExecutableName();
    } catch (RhapsodyRuntimeException e) {
      return "";
    }
  }

  protected void apiSetExecutableName_refreshSelf() {
  }

  protected void apiSetExecutableName(String newExecutableName) {
    throw new UnsupportedOperationException();
  }

  protected String apiGetIncludePath() {
    return getTypedComAccessor().getIncludePath();
  }

  protected void apiSetIncludePath_refreshSelf() {
  }

  protected void apiSetIncludePath(String newIncludePath) {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns the live COM collection that INITIALINSTANCES_GET hands to the list wrapper.
   */
  protected IRPCollection apiGetInitialInstances() {
    return getTypedComAccessor().getInitialInstances();
  }

  protected void apiSetInitialInstances_refreshSelf() {
  }

  /**
   * Empty per-element refresh, reached through INITIALINSTANCES_REFRESH_TARGET.
   */
  protected void apiSetInitialInstances_refreshTarget(ModelElementImpl initialInstances) {
  }

  protected String apiGetInitializationCode() {
    return getTypedComAccessor().getInitializationCode();
  }

  protected void apiSetInitializationCode_refreshSelf() {
  }

  protected void apiSetInitializationCode(String newInitializationCode) {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns the COM collection that INSTRUMENTATIONSCOPE_GET supplies to its list wrapper.
   */
  protected IRPCollection apiGetInstrumentationScope() {
    return getTypedComAccessor().getInstrumentationScope();
  }

  protected void apiSetInstrumentationScope_refreshSelf() {
  }

  /**
   * Empty per-element refresh, reached through INSTRUMENTATIONSCOPE_REFRESH_TARGET.
   */
  protected void apiSetInstrumentationScope_refreshTarget(ModelElementImpl instrumentationScope) {
  }

  /**
   * Converts the accessor's instrumentation type to the model's InstrumentationKind.
   */
  protected InstrumentationKind apiGetInstrumentationType() {
    return RhapsodyEnumerationConverter.getMDWInstrumentationType(getTypedComAccessor().getInstrumentationType());
  }

  protected void apiSetInstrumentationType_refreshSelf() {
  }

  protected void apiSetInstrumentationType(InstrumentationKind newInstrumentationType) {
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

  protected String apiGetLinkSwitches() {
    return getTypedComAccessor().getLinkSwitches();
  }

  protected void apiSetLinkSwitches_refreshSelf() {
  }

  protected void apiSetLinkSwitches(String newLinkSwitches) {
    throw new UnsupportedOperationException();
  }

  protected String apiGetMainName() {
    return getTypedComAccessor().getMainName();
  }

  protected void apiSetMainName_refreshSelf() {
  }

  protected void apiSetMainName(String newMainName) {
    throw new UnsupportedOperationException();
  }

  /**
   * Makefile name read with the fixed argument 1, shared with the path and target name readers.
   */
  protected String apiGetMakefileName() {
    return getTypedComAccessor().getMakefileName(1);
  }

  protected void apiSetMakefileName_refreshSelf() {
  }

  protected void apiSetMakefileName(String newMakefileName) {
    throw new UnsupportedOperationException();
  }

  /**
   * Path read with the same fixed argument as the makefile and target name readers.
   */
  protected String apiGetPath() {
    return getTypedComAccessor().getPath(1);
  }

  protected void apiSetPath_refreshSelf() {
  }

  protected void apiSetPath(String newPath) {
    throw new UnsupportedOperationException();
  }

  /**
   * Converts the accessor's scope type to the model's ScopeKind.
   */
  protected ScopeKind apiGetScopeType() {
    return RhapsodyEnumerationConverter.getMDWScopeType(getTypedComAccessor().getScopeType());
  }

  protected void apiSetScopeType_refreshSelf() {
  }

  protected void apiSetScopeType(ScopeKind newScopeType) {
    throw new UnsupportedOperationException();
  }

  protected String apiGetStandardHeaders() {
    return getTypedComAccessor().getStandardHeaders();
  }

  protected void apiSetStandardHeaders_refreshSelf() {
  }

  protected void apiSetStandardHeaders(String newStandardHeaders) {
    throw new UnsupportedOperationException();
  }

  /**
   * Converts the accessor's statechart implementation to the model's StatechartImplementation
   * value.
   */
  protected StatechartImplementation apiGetStatechartImplementation() {
    return RhapsodyEnumerationConverter.getMDWStatechartImplementation(getTypedComAccessor().getStatechartImplementation());
  }

  protected void apiSetStatechartImplementation_refreshSelf() {
  }

  protected void apiSetStatechartImplementation(StatechartImplementation newStatechartImplementation) {
    throw new UnsupportedOperationException();
  }

  /**
   * Target name read with the shared fixed argument 1.
   */
  protected String apiGetTargetName() {
    return getTypedComAccessor().getTargetName(1);
  }

  protected void apiSetTargetName_refreshSelf() {
  }

  protected void apiSetTargetName(String newTargetName) {
    throw new UnsupportedOperationException();
  }

  /**
   * Converts the accessor's time model to the model's TimeModelKind.
   */
  protected TimeModelKind apiGetTimeModel() {
    return RhapsodyEnumerationConverter.getMDWTimeModel(getTypedComAccessor().getTimeModel());
  }

  protected void apiSetTimeModel_refreshSelf() {
  }

  protected void apiSetTimeModel(TimeModelKind newTimeModel) {
    throw new UnsupportedOperationException();
  }

  /**
   * Maps the accessor's integer flag to boolean: 1 gives true, and any other value, for example 0
   * or 2, gives false.
   */
  protected boolean apiIsAllElementsInInstrumentationScope() {
    if (getTypedComAccessor().getAllElementsInInstrumentationScope() == 1) {
      return true;
    }
    return false;
  }

  protected void apiSetAllElementsInInstrumentationScope_refreshSelf() {
  }

  protected void apiSetAllElementsInInstrumentationScope(boolean newAllElementsInInstrumentationScope) {
    throw new UnsupportedOperationException();
  }

  /**
   * Same integer-to-boolean mapping for generating code for actors: only 1 is true.
   */
  protected boolean apiIsGenerateCodeForActors() {
    if (getTypedComAccessor().getGenerateCodeForActors() == 1) {
      return true;
    }
    return false;
  }

  protected void apiSetGenerateCodeForActors_refreshSelf() {
  }

  protected void apiSetGenerateCodeForActors(boolean newGenerateCodeForActors) {
    throw new UnsupportedOperationException();
  }

  /**
   * List add hook; it throws, so adds to getInitialInstances that reach this modifier fail with
   * UnsupportedOperationException.
   */
  protected void apiSetInitialInstances_add(ModelElementImpl newinitialInstances) {
    throw new UnsupportedOperationException();
  }

  /**
   * List remove hook for initialInstances; it throws UnsupportedOperationException as well.
   */
  protected void apiSetInitialInstances_remove(ModelElementImpl removedinitialInstances) {
    throw new UnsupportedOperationException();
  }

  /**
   * Add hook for the instrumentation scope list; it throws UnsupportedOperationException.
   */
  protected void apiSetInstrumentationScope_add(ModelElementImpl newinstrumentationScope) {
    throw new UnsupportedOperationException();
  }

  /**
   * Remove hook for the instrumentation scope list; it throws UnsupportedOperationException.
   */
  protected void apiSetInstrumentationScope_remove(ModelElementImpl removedinstrumentationScope) {
    throw new UnsupportedOperationException();
  }

  /**
   * Three steps: attempt the write, remembering the message of any RhapsodyRuntimeException; run
   * the refresh hook, clear the cache and read back so the object reflects the model whatever the
   * write did; then report the write error, if any. The catch in the second step sees
   * RhapsodyRuntimeException only from the refresh hook, because a failed read-back already
   * arrives as the getter's own RuntimeException and propagates unchanged.
   */
  public void setAdditionalSources(String newAdditionalSources) {
    String errorMessage = null;
    try {
      apiSetAdditionalSources(newAdditionalSources);
    } catch (RhapsodyRuntimeException e) {
      // The error text is taken right after the failed write, before any later COM call.
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetAdditionalSources_refreshSelf();
      // Clearing the field forces the following getter to fetch from the model instead of
      // returning the old cached value.
      this.additionalSources = null;
      getAdditionalSources();
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      } else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    // Thrown only after the read-back, so the cache already holds the model's current value when
    // the caller sees the error.
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  /**
   * The passed flag is never stored directly; after the read-back the cache holds whatever the
   * model reports.
   */
  public void setAllElementsInInstrumentationScope(boolean newAllElementsInInstrumentationScope) {
    String errorMessage = null;
    try {
      apiSetAllElementsInInstrumentationScope(newAllElementsInInstrumentationScope);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetAllElementsInInstrumentationScope_refreshSelf();
      this.allElementsInInstrumentationScope = null;
      isAllElementsInInstrumentationScope();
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
   * Enum setter with the same write, read-back, report order; the read-back may leave the field
   * null if the converter returns null.
   */
  public void setBuildSet(BuildSetKind newBuildSet) {
    String errorMessage = null;
    try {
      apiSetBuildSet(newBuildSet);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetBuildSet_refreshSelf();
      this.buildSet = null;
      getBuildSet();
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
   * Example: if the write fails with message A and the read-back succeeds, the caller gets "Cannot
   * set value: A", and getCompilerSwitches then returns the model's unchanged value from the
   * cache.
   */
  public void setCompilerSwitches(String newCompilerSwitches) {
    String errorMessage = null;
    try {
      apiSetCompilerSwitches(newCompilerSwitches);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetCompilerSwitches_refreshSelf();
      this.compilerSwitches = null;
      getCompilerSwitches();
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
   * Reads the old component first, which can itself query the model and throw before any write, so
   * that both the old and new components can receive a target refresh once the link changes. Both
   * are cast to ComponentImpl, so a Component of another implementation fails with
   * ClassCastException.
   */
  public void setComponent(Component newComponent) {
    String errorMessage = null;
    Component oldComponent = this.getComponent();
    try {
      apiSetComponent((ComponentImpl) newComponent);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetComponent_refreshSelf();
      this.component = null;
      getComponent();
      // Null ends are skipped, for example setting null on a configuration that had no component
      // refreshes neither side.
      if (oldComponent != null) {
        apiSetComponent_refreshTarget((ComponentImpl) oldComponent);
      }
      if (newComponent != null) {
        apiSetComponent_refreshTarget((ComponentImpl) newComponent);
      }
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
   * Same write, refresh, clear and read-back sequence, applied to the directory feature.
   */
  public void setDirectory(String newDirectory) {
    String errorMessage = null;
    try {
      apiSetDirectory(newDirectory);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetDirectory_refreshSelf();
      this.directory = null;
      getDirectory();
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
   * Because apiGetExecutableName turns read failures into "", the read-back step here always
   * succeeds and caches a name, possibly empty.
   */
  public void setExecutableName(String newExecutableName) {
    String errorMessage = null;
    try {
      apiSetExecutableName(newExecutableName);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetExecutableName_refreshSelf();
      this.executableName = null;
      getExecutableName();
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
   * Boolean setter; the read-back goes through isGenerateCodeForActors, which re-derives the value
   * from the integer flag.
   */
  public void setGenerateCodeForActors(boolean newGenerateCodeForActors) {
    String errorMessage = null;
    try {
      apiSetGenerateCodeForActors(newGenerateCodeForActors);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetGenerateCodeForActors_refreshSelf();
      this.generateCodeForActors = null;
      isGenerateCodeForActors();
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
   * Include path setter; on a failed read-back the getter's "Cannot get includePath"
   * RuntimeException reaches the caller.
   */
  public void setIncludePath(String newIncludePath) {
    String errorMessage = null;
    try {
      apiSetIncludePath(newIncludePath);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetIncludePath_refreshSelf();
      this.includePath = null;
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
   * Initialization code setter; the new value reaches the cache only by being read back from the
   * model.
   */
  public void setInitializationCode(String newInitializationCode) {
    String errorMessage = null;
    try {
      apiSetInitializationCode(newInitializationCode);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetInitializationCode_refreshSelf();
      this.initializationCode = null;
      getInitializationCode();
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
   * Instrumentation type setter; the read-back converts the model's value through
   * RhapsodyEnumerationConverter.
   */
  public void setInstrumentationType(InstrumentationKind newInstrumentationType) {
    String errorMessage = null;
    try {
      apiSetInstrumentationType(newInstrumentationType);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetInstrumentationType_refreshSelf();
      this.instrumentationType = null;
      getInstrumentationType();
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
   * Libraries setter; a write error is reported only after the refreshed value has been cached.
   */
  public void setLibraries(String newLibraries) {
    String errorMessage = null;
    try {
      apiSetLibraries(newLibraries);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetLibraries_refreshSelf();
      this.libraries = null;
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
   * Link switches setter, following the same order so the cache never keeps a value the model does
   * not hold.
   */
  public void setLinkSwitches(String newLinkSwitches) {
    String errorMessage = null;
    try {
      apiSetLinkSwitches(newLinkSwitches);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetLinkSwitches_refreshSelf();
      this.linkSwitches = null;
      getLinkSwitches();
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
   * Main name setter; clearing the field before the getter call is what makes the read-back hit
   * the model.
   */
  public void setMainName(String newMainName) {
    String errorMessage = null;
    try {
      apiSetMainName(newMainName);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetMainName_refreshSelf();
      this.mainName = null;
      getMainName();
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
   * Makefile name setter; the read-back uses the fixed-argument reader apiGetMakefileName.
   */
  public void setMakefileName(String newMakefileName) {
    String errorMessage = null;
    try {
      apiSetMakefileName(newMakefileName);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetMakefileName_refreshSelf();
      this.makefileName = null;
      getMakefileName();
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
   * Path setter; like the other setters, the hook runs before the cache is cleared.
   */
  public void setPath(String newPath) {
    String errorMessage = null;
    try {
      apiSetPath(newPath);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetPath_refreshSelf();
      this.path = null;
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
   * Scope type setter; the refreshed cache may stay null when the converter yields null.
   */
  public void setScopeType(ScopeKind newScopeType) {
    String errorMessage = null;
    try {
      apiSetScopeType(newScopeType);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetScopeType_refreshSelf();
      this.scopeType = null;
      getScopeType();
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
   * Standard headers setter; a null from the model is cached as "" during the read-back.
   */
  public void setStandardHeaders(String newStandardHeaders) {
    String errorMessage = null;
    try {
      apiSetStandardHeaders(newStandardHeaders);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetStandardHeaders_refreshSelf();
      this.standardHeaders = null;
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

  /**
   * Statechart implementation setter, re-reading the converted value after the write attempt.
   */
  public void setStatechartImplementation(StatechartImplementation newStatechartImplementation) {
    String errorMessage = null;
    try {
      apiSetStatechartImplementation(newStatechartImplementation);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetStatechartImplementation_refreshSelf();
      this.statechartImplementation = null;
      getStatechartImplementation();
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
   * Target name setter; the read-back passes through apiGetTargetName and its fixed argument.
   */
  public void setTargetName(String newTargetName) {
    String errorMessage = null;
    try {
      apiSetTargetName(newTargetName);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetTargetName_refreshSelf();
      this.targetName = null;
      getTargetName();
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
   * Time model setter, last of the write, read-back and report sequences, rethrowing the write
   * error after the cache is refreshed.
   */
  public void setTimeModel(TimeModelKind newTimeModel) {
    String errorMessage = null;
    try {
      apiSetTimeModel(newTimeModel);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetTimeModel_refreshSelf();
      this.timeModel = null;
      getTimeModel();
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
