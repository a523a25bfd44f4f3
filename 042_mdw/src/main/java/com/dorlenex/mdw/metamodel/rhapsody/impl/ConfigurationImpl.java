package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.BuildSetKind;
import com.dorlenex.mdw.metamodel.rhapsody.Component;
import com.dorlenex.mdw.metamodel.rhapsody.Configuration;
import com.dorlenex.mdw.metamodel.rhapsody.InstrumentationKind;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.ScopeKind;
import com.dorlenex.mdw.metamodel.rhapsody.StatechartImplementation;
import com.dorlenex.mdw.metamodel.rhapsody.TimeModelKind;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Configuration</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ConfigurationImpl#getCompilerSwitches <em>Compiler Switches</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ConfigurationImpl#getLinkSwitches <em>Link Switches</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ConfigurationImpl#getLibraries <em>Libraries</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ConfigurationImpl#getAdditionalSources <em>Additional Sources</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ConfigurationImpl#getStandardHeaders <em>Standard Headers</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ConfigurationImpl#getIncludePath <em>Include Path</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ConfigurationImpl#getInitializationCode <em>Initialization Code</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ConfigurationImpl#getScopeType <em>Scope Type</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ConfigurationImpl#getInstrumentationType <em>Instrumentation Type</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ConfigurationImpl#getTimeModel <em>Time Model</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ConfigurationImpl#getStatechartImplementation <em>Statechart Implementation</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ConfigurationImpl#getBuildSet <em>Build Set</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ConfigurationImpl#isAllElementsInInstrumentationScope <em>All Elements In Instrumentation Scope</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ConfigurationImpl#isGenerateCodeForActors <em>Generate Code For Actors</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ConfigurationImpl#getPath <em>Path</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ConfigurationImpl#getDirectory <em>Directory</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ConfigurationImpl#getMainName <em>Main Name</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ConfigurationImpl#getMakefileName <em>Makefile Name</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ConfigurationImpl#getTargetName <em>Target Name</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ConfigurationImpl#getExecutableName <em>Executable Name</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ConfigurationImpl#getInstrumentationScope <em>Instrumentation Scope</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ConfigurationImpl#getInitialInstances <em>Initial Instances</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ConfigurationImpl#getComponent <em>Component</em>}</li>
 * </ul>
 */
public class ConfigurationImpl extends ModelElementImpl implements Configuration {
   /**
    * The default value of the '{@link #getCompilerSwitches() <em>Compiler Switches</em>}' attribute.
    * @see #getCompilerSwitches()
    */
   protected static final String COMPILER_SWITCHES_EDEFAULT = "";

   /**
    * The cached value of the '{@link #getCompilerSwitches() <em>Compiler Switches</em>}' attribute.
    * @see #getCompilerSwitches()
    */
   protected String compilerSwitches = COMPILER_SWITCHES_EDEFAULT;

   /**
    * The default value of the '{@link #getLinkSwitches() <em>Link Switches</em>}' attribute.
    * @see #getLinkSwitches()
    */
   protected static final String LINK_SWITCHES_EDEFAULT = "";

   /**
    * The cached value of the '{@link #getLinkSwitches() <em>Link Switches</em>}' attribute.
    * @see #getLinkSwitches()
    */
   protected String linkSwitches = LINK_SWITCHES_EDEFAULT;

   /**
    * The default value of the '{@link #getLibraries() <em>Libraries</em>}' attribute.
    * @see #getLibraries()
    */
   protected static final String LIBRARIES_EDEFAULT = "";

   /**
    * The cached value of the '{@link #getLibraries() <em>Libraries</em>}' attribute.
    * @see #getLibraries()
    */
   protected String libraries = LIBRARIES_EDEFAULT;

   /**
    * The default value of the '{@link #getAdditionalSources() <em>Additional Sources</em>}' attribute.
    * @see #getAdditionalSources()
    */
   protected static final String ADDITIONAL_SOURCES_EDEFAULT = "";

   /**
    * The cached value of the '{@link #getAdditionalSources() <em>Additional Sources</em>}' attribute.
    * @see #getAdditionalSources()
    */
   protected String additionalSources = ADDITIONAL_SOURCES_EDEFAULT;

   /**
    * The default value of the '{@link #getStandardHeaders() <em>Standard Headers</em>}' attribute.
    * @see #getStandardHeaders()
    */
   protected static final String STANDARD_HEADERS_EDEFAULT = "";

   /**
    * The cached value of the '{@link #getStandardHeaders() <em>Standard Headers</em>}' attribute.
    * @see #getStandardHeaders()
    */
   protected String standardHeaders = STANDARD_HEADERS_EDEFAULT;

   /**
    * The default value of the '{@link #getIncludePath() <em>Include Path</em>}' attribute.
    * @see #getIncludePath()
    */
   protected static final String INCLUDE_PATH_EDEFAULT = "";

   /**
    * The cached value of the '{@link #getIncludePath() <em>Include Path</em>}' attribute.
    * @see #getIncludePath()
    */
   protected String includePath = INCLUDE_PATH_EDEFAULT;

   /**
    * The default value of the '{@link #getInitializationCode() <em>Initialization Code</em>}' attribute.
    * @see #getInitializationCode()
    */
   protected static final String INITIALIZATION_CODE_EDEFAULT = "";

   /**
    * The cached value of the '{@link #getInitializationCode() <em>Initialization Code</em>}' attribute.
    * @see #getInitializationCode()
    */
   protected String initializationCode = INITIALIZATION_CODE_EDEFAULT;

   /**
    * The default value of the '{@link #getScopeType() <em>Scope Type</em>}' attribute.
    * @see #getScopeType()
    */
   protected static final ScopeKind SCOPE_TYPE_EDEFAULT = ScopeKind.EXPLICIT_LITERAL;

   /**
    * The cached value of the '{@link #getScopeType() <em>Scope Type</em>}' attribute.
    * @see #getScopeType()
    */
   protected ScopeKind scopeType = SCOPE_TYPE_EDEFAULT;

   /**
    * The default value of the '{@link #getInstrumentationType() <em>Instrumentation Type</em>}' attribute.
    * @see #getInstrumentationType()
    */
   protected static final InstrumentationKind INSTRUMENTATION_TYPE_EDEFAULT = InstrumentationKind.NONE_LITERAL;

   /**
    * The cached value of the '{@link #getInstrumentationType() <em>Instrumentation Type</em>}' attribute.
    * @see #getInstrumentationType()
    */
   protected InstrumentationKind instrumentationType = INSTRUMENTATION_TYPE_EDEFAULT;

   /**
    * The default value of the '{@link #getTimeModel() <em>Time Model</em>}' attribute.
    * @see #getTimeModel()
    */
   protected static final TimeModelKind TIME_MODEL_EDEFAULT = TimeModelKind.REAL_LITERAL;

   /**
    * The cached value of the '{@link #getTimeModel() <em>Time Model</em>}' attribute.
    * @see #getTimeModel()
    */
   protected TimeModelKind timeModel = TIME_MODEL_EDEFAULT;

   /**
    * The default value of the '{@link #getStatechartImplementation() <em>Statechart Implementation</em>}' attribute.
    * @see #getStatechartImplementation()
    */
   protected static final StatechartImplementation STATECHART_IMPLEMENTATION_EDEFAULT = StatechartImplementation.FLAT_LITERAL;

   /**
    * The cached value of the '{@link #getStatechartImplementation() <em>Statechart Implementation</em>}' attribute.
    * @see #getStatechartImplementation()
    */
   protected StatechartImplementation statechartImplementation = STATECHART_IMPLEMENTATION_EDEFAULT;

   /**
    * The default value of the '{@link #getBuildSet() <em>Build Set</em>}' attribute.
    * @see #getBuildSet()
    */
   protected static final BuildSetKind BUILD_SET_EDEFAULT = BuildSetKind.DEBUG_LITERAL;

   /**
    * The cached value of the '{@link #getBuildSet() <em>Build Set</em>}' attribute.
    * @see #getBuildSet()
    */
   protected BuildSetKind buildSet = BUILD_SET_EDEFAULT;

   /**
    * The default value of the '{@link #isAllElementsInInstrumentationScope() <em>All Elements In Instrumentation Scope</em>}' attribute.
    * @see #isAllElementsInInstrumentationScope()
    */
   protected static final boolean ALL_ELEMENTS_IN_INSTRUMENTATION_SCOPE_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isAllElementsInInstrumentationScope() <em>All Elements In Instrumentation Scope</em>}' attribute.
    * @see #isAllElementsInInstrumentationScope()
    */
   protected boolean allElementsInInstrumentationScope = ALL_ELEMENTS_IN_INSTRUMENTATION_SCOPE_EDEFAULT;

   /**
    * The default value of the '{@link #isGenerateCodeForActors() <em>Generate Code For Actors</em>}' attribute.
    * @see #isGenerateCodeForActors()
    */
   protected static final boolean GENERATE_CODE_FOR_ACTORS_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isGenerateCodeForActors() <em>Generate Code For Actors</em>}' attribute.
    * @see #isGenerateCodeForActors()
    */
   protected boolean generateCodeForActors = GENERATE_CODE_FOR_ACTORS_EDEFAULT;

   /**
    * The default value of the '{@link #getPath() <em>Path</em>}' attribute.
    * @see #getPath()
    */
   protected static final String PATH_EDEFAULT = "";

   /**
    * The cached value of the '{@link #getPath() <em>Path</em>}' attribute.
    * @see #getPath()
    */
   protected String path = PATH_EDEFAULT;

   /**
    * The default value of the '{@link #getDirectory() <em>Directory</em>}' attribute.
    * @see #getDirectory()
    */
   protected static final String DIRECTORY_EDEFAULT = "";

   /**
    * The cached value of the '{@link #getDirectory() <em>Directory</em>}' attribute.
    * @see #getDirectory()
    */
   protected String directory = DIRECTORY_EDEFAULT;

   /**
    * The default value of the '{@link #getMainName() <em>Main Name</em>}' attribute.
    * @see #getMainName()
    */
   protected static final String MAIN_NAME_EDEFAULT = "";

   /**
    * The cached value of the '{@link #getMainName() <em>Main Name</em>}' attribute.
    * @see #getMainName()
    */
   protected String mainName = MAIN_NAME_EDEFAULT;

   /**
    * The default value of the '{@link #getMakefileName() <em>Makefile Name</em>}' attribute.
    * @see #getMakefileName()
    */
   protected static final String MAKEFILE_NAME_EDEFAULT = "";

   /**
    * The cached value of the '{@link #getMakefileName() <em>Makefile Name</em>}' attribute.
    * @see #getMakefileName()
    */
   protected String makefileName = MAKEFILE_NAME_EDEFAULT;

   /**
    * The default value of the '{@link #getTargetName() <em>Target Name</em>}' attribute.
    * @see #getTargetName()
    */
   protected static final String TARGET_NAME_EDEFAULT = "";

   /**
    * The cached value of the '{@link #getTargetName() <em>Target Name</em>}' attribute.
    * @see #getTargetName()
    */
   protected String targetName = TARGET_NAME_EDEFAULT;

   /**
    * The default value of the '{@link #getExecutableName() <em>Executable Name</em>}' attribute.
    * @see #getExecutableName()
    */
   protected static final String EXECUTABLE_NAME_EDEFAULT = "";

   /**
    * The cached value of the '{@link #getExecutableName() <em>Executable Name</em>}' attribute.
    * @see #getExecutableName()
    */
   protected String executableName = EXECUTABLE_NAME_EDEFAULT;

   /**
    * The cached value of the '{@link #getInstrumentationScope() <em>Instrumentation Scope</em>}' reference list.
    * @see #getInstrumentationScope()
    */
   protected MDWEList instrumentationScope;

   /**
    * The cached value of the '{@link #getInitialInstances() <em>Initial Instances</em>}' reference list.
    * @see #getInitialInstances()
    */
   protected MDWEList initialInstances;

   /**
    * The cached value of the '{@link #getComponent() <em>Component</em>}' reference.
    * @see #getComponent()
    */
   protected Component component;

   protected ConfigurationImpl() {
      super();
   }

   /**
    * Feature IDs 35 to 57 in this class are numbered within this EClass, and IDs outside that
    * range are passed on to ModelElementImpl. Notifications, list owners and every switch below
    * repeat these numbers, so a change to the feature order in the package means renumbering all
    * of them together.
    */
   @Override
   protected EClass eStaticClass() {
      return RhapsodyPackage.eINSTANCE.getConfiguration();
   }

   @Override
   public String getCompilerSwitches() {
      return compilerSwitches;
   }

   /**
    * Unlike the enum setters, the string setters store null as given. They notify even when the
    * value does not change. Since the default is not null, a null value counts as set in eIsSet.
    */
   @Override
   public void setCompilerSwitches(String newCompilerSwitches) {
      String oldCompilerSwitches = compilerSwitches;
      compilerSwitches = newCompilerSwitches;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 35, oldCompilerSwitches, compilerSwitches));
   }

   @Override
   public String getLinkSwitches() {
      return linkSwitches;
   }

   @Override
   public void setLinkSwitches(String newLinkSwitches) {
      String oldLinkSwitches = linkSwitches;
      linkSwitches = newLinkSwitches;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 36, oldLinkSwitches, linkSwitches));
   }

   @Override
   public String getLibraries() {
      return libraries;
   }

   @Override
   public void setLibraries(String newLibraries) {
      String oldLibraries = libraries;
      libraries = newLibraries;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 37, oldLibraries, libraries));
   }

   @Override
   public String getAdditionalSources() {
      return additionalSources;
   }

   @Override
   public void setAdditionalSources(String newAdditionalSources) {
      String oldAdditionalSources = additionalSources;
      additionalSources = newAdditionalSources;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 38, oldAdditionalSources, additionalSources));
   }

   @Override
   public String getStandardHeaders() {
      return standardHeaders;
   }

   @Override
   public void setStandardHeaders(String newStandardHeaders) {
      String oldStandardHeaders = standardHeaders;
      standardHeaders = newStandardHeaders;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 39, oldStandardHeaders, standardHeaders));
   }

   @Override
   public String getIncludePath() {
      return includePath;
   }

   @Override
   public void setIncludePath(String newIncludePath) {
      String oldIncludePath = includePath;
      includePath = newIncludePath;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 40, oldIncludePath, includePath));
   }

   @Override
   public String getInitializationCode() {
      return initializationCode;
   }

   @Override
   public void setInitializationCode(String newInitializationCode) {
      String oldInitializationCode = initializationCode;
      initializationCode = newInitializationCode;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 41, oldInitializationCode, initializationCode));
   }

   @Override
   public ScopeKind getScopeType() {
      return scopeType;
   }

   @Override
   public void setScopeType(ScopeKind newScopeType) {
      ScopeKind oldScopeType = scopeType;
      // Null is replaced by the default literal, so scopeType is never null and eIsSet can compare
      // it with the default by identity.
      scopeType = newScopeType == null ? SCOPE_TYPE_EDEFAULT : newScopeType;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 42, oldScopeType, scopeType));
   }

   @Override
   public InstrumentationKind getInstrumentationType() {
      return instrumentationType;
   }

   @Override
   public void setInstrumentationType(InstrumentationKind newInstrumentationType) {
      InstrumentationKind oldInstrumentationType = instrumentationType;
      // As with the scope type, null falls back to the default literal, so the field is never
      // null.
      instrumentationType = newInstrumentationType == null ? INSTRUMENTATION_TYPE_EDEFAULT : newInstrumentationType;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 43, oldInstrumentationType, instrumentationType));
   }

   @Override
   public TimeModelKind getTimeModel() {
      return timeModel;
   }

   @Override
   public void setTimeModel(TimeModelKind newTimeModel) {
      TimeModelKind oldTimeModel = timeModel;
      // Null falls back to the default literal, so the field is never null.
      timeModel = newTimeModel == null ? TIME_MODEL_EDEFAULT : newTimeModel;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 44, oldTimeModel, timeModel));
   }

   @Override
   public StatechartImplementation getStatechartImplementation() {
      return statechartImplementation;
   }

   @Override
   public void setStatechartImplementation(StatechartImplementation newStatechartImplementation) {
      StatechartImplementation oldStatechartImplementation = statechartImplementation;
      // Null falls back to the default literal, so the field is never null.
      statechartImplementation = newStatechartImplementation == null ? STATECHART_IMPLEMENTATION_EDEFAULT : newStatechartImplementation;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 45, oldStatechartImplementation, statechartImplementation));
   }

   @Override
   public BuildSetKind getBuildSet() {
      return buildSet;
   }

   @Override
   public void setBuildSet(BuildSetKind newBuildSet) {
      BuildSetKind oldBuildSet = buildSet;
      // Null falls back to the default literal, so the field is never null.
      buildSet = newBuildSet == null ? BUILD_SET_EDEFAULT : newBuildSet;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 46, oldBuildSet, buildSet));
   }

   @Override
   public boolean isAllElementsInInstrumentationScope() {
      return allElementsInInstrumentationScope;
   }

   @Override
   public void setAllElementsInInstrumentationScope(boolean newAllElementsInInstrumentationScope) {
      boolean oldAllElementsInInstrumentationScope = allElementsInInstrumentationScope;
      allElementsInInstrumentationScope = newAllElementsInInstrumentationScope;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 47, oldAllElementsInInstrumentationScope, allElementsInInstrumentationScope));
   }

   @Override
   public boolean isGenerateCodeForActors() {
      return generateCodeForActors;
   }

   @Override
   public void setGenerateCodeForActors(boolean newGenerateCodeForActors) {
      boolean oldGenerateCodeForActors = generateCodeForActors;
      generateCodeForActors = newGenerateCodeForActors;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 48, oldGenerateCodeForActors, generateCodeForActors));
   }

   @Override
   public String getPath() {
      return path;
   }

   @Override
   public void setPath(String newPath) {
      String oldPath = path;
      path = newPath;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 49, oldPath, path));
   }

   @Override
   public String getDirectory() {
      return directory;
   }

   @Override
   public void setDirectory(String newDirectory) {
      String oldDirectory = directory;
      directory = newDirectory;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 50, oldDirectory, directory));
   }

   @Override
   public String getMainName() {
      return mainName;
   }

   @Override
   public void setMainName(String newMainName) {
      String oldMainName = mainName;
      mainName = newMainName;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 51, oldMainName, mainName));
   }

   @Override
   public String getMakefileName() {
      return makefileName;
   }

   @Override
   public void setMakefileName(String newMakefileName) {
      String oldMakefileName = makefileName;
      makefileName = newMakefileName;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 52, oldMakefileName, makefileName));
   }

   @Override
   public String getTargetName() {
      return targetName;
   }

   @Override
   public void setTargetName(String newTargetName) {
      String oldTargetName = targetName;
      targetName = newTargetName;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 53, oldTargetName, targetName));
   }

   @Override
   public String getExecutableName() {
      return executableName;
   }

   @Override
   public void setExecutableName(String newExecutableName) {
      String oldExecutableName = executableName;
      executableName = newExecutableName;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 54, oldExecutableName, executableName));
   }

   /**
    * The list is created on first access, so the field stays null until someone asks for it.
    * eIsSet reads the field directly so that it does not create the list. The list holds
    * ModelElement references and reports changes under feature 55, which must match the ID used in
    * eGet, eSet and eIsSet.
    */
   @Override
   public MDWEList getInstrumentationScope() {
      if (instrumentationScope == null) {
         instrumentationScope = new MDWEObjectResolvingEList(ModelElement.class, this, 55);
      }
      return instrumentationScope;
   }

   /**
    * Created lazily like the instrumentation scope. Its changes are reported under feature 56 of
    * this class. That is a different feature from the 56 used for the opposite end on the
    * Component side.
    */
   @Override
   public MDWEList getInitialInstances() {
      if (initialInstances == null) {
         initialInstances = new MDWEObjectResolvingEList(ModelElement.class, this, 56);
      }
      return initialInstances;
   }

   /**
    * Resolves a proxy component on read and stores the resolved object back in the field, so later
    * reads skip resolution.
    */
   @Override
   public Component getComponent() {
      if (component != null && component.eIsProxy()) {
         InternalEObject oldComponent = (InternalEObject)component;
         component = (Component)eResolveProxy(oldComponent);
         // Identity comparison. A RESOLVE notification is sent only when resolution produced a
         // different object. A proxy that eResolveProxy could not resolve comes back unchanged and
         // sends nothing.
         if (component != oldComponent) {
            if (eNotificationRequired())
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, 57, oldComponent, component));
         }
      }
      return component;
   }

   /**
    * Returns the field as stored, which may still be an unresolved proxy. eGet uses this when
    * resolve is false.
    */
   public Component basicGetComponent() {
      return component;
   }

   /**
    * Stores the component and queues a SET notification, with no inverse calls. Callers must keep
    * the Component side consistent themselves, as setComponent and eInverseAdd do. If msgs is null
    * the notification starts a new chain. The caller must dispatch the returned chain, or the
    * notification is never sent.
    */
   public NotificationChain basicSetComponent(Component newComponent, NotificationChain msgs) {
      Component oldComponent = component;
      component = newComponent;
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 57, oldComponent, newComponent);
         if (msgs == null) msgs = notification; else msgs.add(notification);
      }
      return msgs;
   }

   /**
    * Sets the component and keeps the back-reference on the Component side in step. The old
    * component is detached first, then the new one is told to add this configuration, and only
    * then does the local field change. All notifications gather in one chain and go out together
    * once both ends agree. Passing the current value changes nothing, but a SET notification is
    * still sent, with the same object as old and new value.
    */
   @Override
   public void setComponent(Component newComponent) {
      if (newComponent != component) {
         NotificationChain msgs = null;
         // 56 is the opposite feature on the component side
         if (component != null)
            msgs = ((InternalEObject)component).eInverseRemove(this, 56, Component.class, msgs);
         // The Component side is updated before the local field. basicSetComponent makes no
         // inverse calls itself, so neither end is updated twice.
         if (newComponent != null)
            msgs = ((InternalEObject)newComponent).eInverseAdd(this, 56, Component.class, msgs);
         msgs = basicSetComponent(newComponent, msgs);
         // msgs is still null when no end needed a notification. Otherwise every queued
         // notification is delivered here, after both ends have changed.
         if (msgs != null) msgs.dispatch();
      }
      else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 57, newComponent, newComponent));
   }

   /**
    * Called from the Component side when it adds this configuration under feature 57. A previous
    * component is detached first so it drops its back-reference. The new one is then stored
    * without calling back into it, since that call would start the same add again.
    */
   @Override
   public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case 57:
            if (component != null)
               msgs = ((InternalEObject)component).eInverseRemove(this, 56, Component.class, msgs);
            return basicSetComponent((Component)otherEnd, msgs);
      }
      return super.eInverseAdd(otherEnd, featureID, msgs);
   }

   /**
    * Called from the Component side when it removes this configuration. Only the local field is
    * cleared. Calling eInverseRemove back on the component would repeat the removal it is already
    * doing.
    */
   @Override
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case 57:
            return basicSetComponent(null, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   /**
    * Maps each feature ID to its getter. IDs not handled here belong to ModelElementImpl.
    */
   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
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
            // Booleans are returned as shared Boolean constants rather than new objects.
            return isAllElementsInInstrumentationScope() ? Boolean.TRUE : Boolean.FALSE;
         case 48:
            return isGenerateCodeForActors() ? Boolean.TRUE : Boolean.FALSE;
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
         case 55:
            return getInstrumentationScope();
         case 56:
            return getInitialInstances();
         case 57:
            // Only when resolve is true does reading the component resolve a proxy and possibly
            // fire RESOLVE. Otherwise the stored reference is returned as is.
            if (resolve) return getComponent();
            return basicGetComponent();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   /**
    * Sets a feature by ID through its typed setter, so null handling and notifications match
    * direct calls.
    */
   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case 35:
            setCompilerSwitches((String)newValue);
            return;
         case 36:
            setLinkSwitches((String)newValue);
            return;
         case 37:
            setLibraries((String)newValue);
            return;
         case 38:
            setAdditionalSources((String)newValue);
            return;
         case 39:
            setStandardHeaders((String)newValue);
            return;
         case 40:
            setIncludePath((String)newValue);
            return;
         case 41:
            setInitializationCode((String)newValue);
            return;
         case 42:
            setScopeType((ScopeKind)newValue);
            return;
         case 43:
            setInstrumentationType((InstrumentationKind)newValue);
            return;
         case 44:
            setTimeModel((TimeModelKind)newValue);
            return;
         case 45:
            setStatechartImplementation((StatechartImplementation)newValue);
            return;
         case 46:
            setBuildSet((BuildSetKind)newValue);
            return;
         case 47:
            // The cast unboxes, so a null newValue throws NullPointerException here.
            setAllElementsInInstrumentationScope((Boolean)newValue);
            return;
         case 48:
            // Unboxed like the flag above, so null is not accepted.
            setGenerateCodeForActors((Boolean)newValue);
            return;
         case 49:
            setPath((String)newValue);
            return;
         case 50:
            setDirectory((String)newValue);
            return;
         case 51:
            setMainName((String)newValue);
            return;
         case 52:
            setMakefileName((String)newValue);
            return;
         case 53:
            setTargetName((String)newValue);
            return;
         case 54:
            setExecutableName((String)newValue);
            return;
         case 55:
            // Replaces the whole content: the list is cleared, then every element of newValue is
            // added. newValue must be a Collection.
            getInstrumentationScope().clear();
            getInstrumentationScope().addAll((Collection)newValue);
            return;
         case 56:
            // Same replace-all rule as the instrumentation scope.
            getInitialInstances().clear();
            getInitialInstances().addAll((Collection)newValue);
            return;
         case 57:
            // Going through setComponent keeps the Component side consistent.
            setComponent((Component)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   /**
    * Restores each feature to its default through the setters, so every reset still sends a
    * notification. Afterward, eIsSet reports the feature as unset.
    */
   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case 35:
            // Strings go back to their default value, not to null. A null value would still count
            // as set.
            setCompilerSwitches(COMPILER_SWITCHES_EDEFAULT);
            return;
         case 36:
            setLinkSwitches(LINK_SWITCHES_EDEFAULT);
            return;
         case 37:
            setLibraries(LIBRARIES_EDEFAULT);
            return;
         case 38:
            setAdditionalSources(ADDITIONAL_SOURCES_EDEFAULT);
            return;
         case 39:
            setStandardHeaders(STANDARD_HEADERS_EDEFAULT);
            return;
         case 40:
            setIncludePath(INCLUDE_PATH_EDEFAULT);
            return;
         case 41:
            setInitializationCode(INITIALIZATION_CODE_EDEFAULT);
            return;
         case 42:
            setScopeType(SCOPE_TYPE_EDEFAULT);
            return;
         case 43:
            setInstrumentationType(INSTRUMENTATION_TYPE_EDEFAULT);
            return;
         case 44:
            setTimeModel(TIME_MODEL_EDEFAULT);
            return;
         case 45:
            setStatechartImplementation(STATECHART_IMPLEMENTATION_EDEFAULT);
            return;
         case 46:
            setBuildSet(BUILD_SET_EDEFAULT);
            return;
         case 47:
            setAllElementsInInstrumentationScope(ALL_ELEMENTS_IN_INSTRUMENTATION_SCOPE_EDEFAULT);
            return;
         case 48:
            setGenerateCodeForActors(GENERATE_CODE_FOR_ACTORS_EDEFAULT);
            return;
         case 49:
            setPath(PATH_EDEFAULT);
            return;
         case 50:
            setDirectory(DIRECTORY_EDEFAULT);
            return;
         case 51:
            setMainName(MAIN_NAME_EDEFAULT);
            return;
         case 52:
            setMakefileName(MAKEFILE_NAME_EDEFAULT);
            return;
         case 53:
            setTargetName(TARGET_NAME_EDEFAULT);
            return;
         case 54:
            setExecutableName(EXECUTABLE_NAME_EDEFAULT);
            return;
         case 55:
            // Clearing through the getter creates the list if it was never accessed. The result is
            // an empty list, which eIsSet treats as unset.
            getInstrumentationScope().clear();
            return;
         case 56:
            getInitialInstances().clear();
            return;
         case 57:
            // Clearing through the setter also removes this configuration from the old component's
            // side.
            setComponent((Component)null);
            return;
      }
      super.eUnset(featureID);
   }

   /**
    * A feature counts as set when its value differs from its default. Lists count as set only when
    * they exist and are non-empty. The component counts as set whenever the field is non-null.
    */
   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case 35:
            // The null check on the default keeps this expression valid for any default. Here the
            // default is not null, so a null field and any value unequal to the default both count
            // as set.
            return COMPILER_SWITCHES_EDEFAULT == null ? compilerSwitches != null : !COMPILER_SWITCHES_EDEFAULT.equals(compilerSwitches);
         case 36:
            return LINK_SWITCHES_EDEFAULT == null ? linkSwitches != null : !LINK_SWITCHES_EDEFAULT.equals(linkSwitches);
         case 37:
            return LIBRARIES_EDEFAULT == null ? libraries != null : !LIBRARIES_EDEFAULT.equals(libraries);
         case 38:
            return ADDITIONAL_SOURCES_EDEFAULT == null ? additionalSources != null : !ADDITIONAL_SOURCES_EDEFAULT.equals(additionalSources);
         case 39:
            return STANDARD_HEADERS_EDEFAULT == null ? standardHeaders != null : !STANDARD_HEADERS_EDEFAULT.equals(standardHeaders);
         case 40:
            return INCLUDE_PATH_EDEFAULT == null ? includePath != null : !INCLUDE_PATH_EDEFAULT.equals(includePath);
         case 41:
            return INITIALIZATION_CODE_EDEFAULT == null ? initializationCode != null : !INITIALIZATION_CODE_EDEFAULT.equals(initializationCode);
         case 42:
            // The setter never stores null here, so an identity check against the default literal
            // is enough.
            return scopeType != SCOPE_TYPE_EDEFAULT;
         case 43:
            return instrumentationType != INSTRUMENTATION_TYPE_EDEFAULT;
         case 44:
            return timeModel != TIME_MODEL_EDEFAULT;
         case 45:
            return statechartImplementation != STATECHART_IMPLEMENTATION_EDEFAULT;
         case 46:
            return buildSet != BUILD_SET_EDEFAULT;
         case 47:
            // Primitive flags compare directly, and the default false counts as unset.
            return allElementsInInstrumentationScope != ALL_ELEMENTS_IN_INSTRUMENTATION_SCOPE_EDEFAULT;
         case 48:
            return generateCodeForActors != GENERATE_CODE_FOR_ACTORS_EDEFAULT;
         case 49:
            return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
         case 50:
            return DIRECTORY_EDEFAULT == null ? directory != null : !DIRECTORY_EDEFAULT.equals(directory);
         case 51:
            return MAIN_NAME_EDEFAULT == null ? mainName != null : !MAIN_NAME_EDEFAULT.equals(mainName);
         case 52:
            return MAKEFILE_NAME_EDEFAULT == null ? makefileName != null : !MAKEFILE_NAME_EDEFAULT.equals(makefileName);
         case 53:
            return TARGET_NAME_EDEFAULT == null ? targetName != null : !TARGET_NAME_EDEFAULT.equals(targetName);
         case 54:
            return EXECUTABLE_NAME_EDEFAULT == null ? executableName != null : !EXECUTABLE_NAME_EDEFAULT.equals(executableName);
         case 55:
            // The field is read directly so that the check does not create the list. An existing
            // but empty list counts as unset.
            return instrumentationScope != null && !instrumentationScope.isEmpty();
         case 56:
            return initialInstances != null && !initialInstances.isEmpty();
         case 57:
            // A component that is still an unresolved proxy also counts as set.
            return component != null;
      }
      return super.eIsSet(featureID);
   }

} //ConfigurationImpl
