/*
 * Mirrors the running Rhapsody application as an EMF object, reading each attribute from the tool
 * on first access and caching it in a field. Scalar getters call an apiGet method through
 * getTypedComAccessor, store the result with a basicSet method and return it through a basicGet
 * method that maps the NULL marker back to null or a default. The four multi-valued features are
 * CustomizableList instances, built lazily from static callbacks that route back into this
 * object's api methods. Setters write through an apiSet method, then clear the cached field and
 * re-read it so the cache matches the tool. The eGet, eSet, eIsSet and eUnset switches map EMF
 * feature ids 1 to 13 onto these accessors.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Application;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Project;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.ToolSetKind;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyEnumerationConverter;
import com.telelogic.rhapsody.core.IRPApplication;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EClass;

/**
 * Each cached field has up to three states: Java null means not yet read from the tool, the NULL
 * marker means read and absent (reference features only), and any other value is the cached
 * result. Setting a field back to null forces the next getter to query the tool again.
 */
public class ApplicationImpl extends ProxyObject implements Application {

   /**
    * Supplies the source list to the CustomizableList built in getFactoryProperties; the
    * apiGetFactoryProperties it calls returns null in this class.
    */
   private static final ProxyObject.CollectionGetter<ApplicationImpl> FACTORYPROPERTIES_GET = new ProxyObject.ListCollectionGetter<ApplicationImpl>() {
      @Override
      public List get(ApplicationImpl source) {
         return source.apiGetFactoryProperties();
      }
   };

   /**
    * Called by the list with its owner and the added property; it forwards to
    * apiSetFactoryProperties_add, which throws UnsupportedOperationException in this class.
    */
   private static final ProxyObject.Modifier<ApplicationImpl, PropertyImpl> FACTORYPROPERTIES_ADD = new ProxyObject.Modifier<ApplicationImpl, PropertyImpl>() {
      @Override
      public void run(ApplicationImpl source, PropertyImpl target) {
         source.apiSetFactoryProperties_add(target);
      }
   };

   /**
    * Forwards a removal to apiSetFactoryProperties_remove, which throws
    * UnsupportedOperationException in this class.
    */
   private static final ProxyObject.Modifier<ApplicationImpl, PropertyImpl> FACTORYPROPERTIES_REMOVE = new ProxyObject.Modifier<ApplicationImpl, PropertyImpl>() {
      @Override
      public void run(ApplicationImpl source, PropertyImpl target) {
         source.apiSetFactoryProperties_remove(target);
      }
   };

   /**
    * Refresh hook for the owning object after a list change; the target argument is ignored and
    * the forwarded method is empty here.
    */
   private static final ProxyObject.RefreshObjectMethod<ApplicationImpl, ApplicationImpl> FACTORYPROPERTIES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ApplicationImpl, ApplicationImpl>() {
      @Override
      public void run(ApplicationImpl source, ApplicationImpl target) {
         source.apiSetFactoryProperties_refreshSelf();
      }
   };

   /**
    * Refresh hook for one affected property; the forwarded method is empty in this class.
    */
   private static final ProxyObject.RefreshObjectMethod<ApplicationImpl, PropertyImpl> FACTORYPROPERTIES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ApplicationImpl, PropertyImpl>() {
      @Override
      public void run(ApplicationImpl source, PropertyImpl target) {
         source.apiSetFactoryProperties_refreshTarget(target);
      }
   };

   /**
    * Projects are read as an IRPCollection from the COM accessor, whereas factory and site
    * properties come through a List getter.
    */
   private static final ProxyObject.CollectionGetter<ApplicationImpl> PROJECTS_GET = new ProxyObject.IRPCollectionGetter<ApplicationImpl>() {
      @Override
      public IRPCollection get(ApplicationImpl source) {
         return source.apiGetProjects();
      }
   };

   /**
    * Forwards an added project to apiSetProjects_add, which throws UnsupportedOperationException
    * here.
    */
   private static final ProxyObject.Modifier<ApplicationImpl, ProjectImpl> PROJECTS_ADD = new ProxyObject.Modifier<ApplicationImpl, ProjectImpl>() {
      @Override
      public void run(ApplicationImpl source, ProjectImpl target) {
         source.apiSetProjects_add(target);
      }
   };

   /**
    * Forwards a removed project to apiSetProjects_remove, which throws
    * UnsupportedOperationException here.
    */
   private static final ProxyObject.Modifier<ApplicationImpl, ProjectImpl> PROJECTS_REMOVE = new ProxyObject.Modifier<ApplicationImpl, ProjectImpl>() {
      @Override
      public void run(ApplicationImpl source, ProjectImpl target) {
         source.apiSetProjects_remove(target);
      }
   };

   private static final ProxyObject.RefreshObjectMethod<ApplicationImpl, ApplicationImpl> PROJECTS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ApplicationImpl, ApplicationImpl>() {
      @Override
      public void run(ApplicationImpl source, ApplicationImpl target) {
         source.apiSetProjects_refreshSelf();
      }
   };

   private static final ProxyObject.RefreshObjectMethod<ApplicationImpl, ProjectImpl> PROJECTS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ApplicationImpl, ProjectImpl>() {
      @Override
      public void run(ApplicationImpl source, ProjectImpl target) {
         source.apiSetProjects_refreshTarget(target);
      }
   };

   /**
    * The getter reads the tool's list of selected elements through getListOfSelectedElements on
    * the COM accessor.
    */
   private static final ProxyObject.CollectionGetter<ApplicationImpl> SELECTEDELEMENTS_GET = new ProxyObject.IRPCollectionGetter<ApplicationImpl>() {
      @Override
      public IRPCollection get(ApplicationImpl source) {
         return source.apiGetSelectedElements();
      }
   };

   /**
    * Adding or removing selected elements forwards to api methods that throw
    * UnsupportedOperationException in this class.
    */
   private static final ProxyObject.Modifier<ApplicationImpl, ModelElementImpl> SELECTEDELEMENTS_ADD = new ProxyObject.Modifier<ApplicationImpl, ModelElementImpl>() {
      @Override
      public void run(ApplicationImpl source, ModelElementImpl target) {
         source.apiSetSelectedElements_add(target);
      }
   };

   private static final ProxyObject.Modifier<ApplicationImpl, ModelElementImpl> SELECTEDELEMENTS_REMOVE = new ProxyObject.Modifier<ApplicationImpl, ModelElementImpl>() {
      @Override
      public void run(ApplicationImpl source, ModelElementImpl target) {
         source.apiSetSelectedElements_remove(target);
      }
   };

   private static final ProxyObject.RefreshObjectMethod<ApplicationImpl, ApplicationImpl> SELECTEDELEMENTS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ApplicationImpl, ApplicationImpl>() {
      @Override
      public void run(ApplicationImpl source, ApplicationImpl target) {
         source.apiSetSelectedElements_refreshSelf();
      }
   };

   private static final ProxyObject.RefreshObjectMethod<ApplicationImpl, ModelElementImpl> SELECTEDELEMENTS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ApplicationImpl, ModelElementImpl>() {
      @Override
      public void run(ApplicationImpl source, ModelElementImpl target) {
         source.apiSetSelectedElements_refreshTarget(target);
      }
   };

   /**
    * Same shape as the factory-property getter; apiGetSiteProperties also returns null here.
    */
   private static final ProxyObject.CollectionGetter<ApplicationImpl> SITEPROPERTIES_GET = new ProxyObject.ListCollectionGetter<ApplicationImpl>() {
      @Override
      public List get(ApplicationImpl source) {
         return source.apiGetSiteProperties();
      }
   };

   /**
    * Site-property additions and removals forward to api methods that throw
    * UnsupportedOperationException in this class.
    */
   private static final ProxyObject.Modifier<ApplicationImpl, PropertyImpl> SITEPROPERTIES_ADD = new ProxyObject.Modifier<ApplicationImpl, PropertyImpl>() {
      @Override
      public void run(ApplicationImpl source, PropertyImpl target) {
         source.apiSetSiteProperties_add(target);
      }
   };

   private static final ProxyObject.Modifier<ApplicationImpl, PropertyImpl> SITEPROPERTIES_REMOVE = new ProxyObject.Modifier<ApplicationImpl, PropertyImpl>() {
      @Override
      public void run(ApplicationImpl source, PropertyImpl target) {
         source.apiSetSiteProperties_remove(target);
      }
   };

   private static final ProxyObject.RefreshObjectMethod<ApplicationImpl, ApplicationImpl> SITEPROPERTIES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ApplicationImpl, ApplicationImpl>() {
      @Override
      public void run(ApplicationImpl source, ApplicationImpl target) {
         source.apiSetSiteProperties_refreshSelf();
      }
   };

   private static final ProxyObject.RefreshObjectMethod<ApplicationImpl, PropertyImpl> SITEPROPERTIES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ApplicationImpl, PropertyImpl>() {
      @Override
      public void run(ApplicationImpl source, PropertyImpl target) {
         source.apiSetSiteProperties_refreshTarget(target);
      }
   };

   /**
    * Declared as Object so it can hold either a project or the NULL marker; it is cast to Project
    * only in basicGetActiveProject after the NULL check.
    */
   protected Object activeProject = null;
   /**
    * String caches: null until first read, after which the basicSet methods store an empty string
    * for a null tool value, so a successful read never leaves these fields null.
    */
   protected String BuildNo = null;
   /**
    * Lazily created lists: null until the matching getter first runs, and set back to null by
    * eUnset, after which a new list is built.
    */
   protected MDWEList factoryProperties = null;
   /**
    * Boxed so that null can mean not yet read; a read always stores a non-null Boolean.
    */
   protected Boolean isHiddenUI = null;
   protected String Language = null;
   protected String OMROOT = null;
   protected MDWEList projects = null;
   /**
    * Same states as activeProject: null, the NULL marker or a ModelElement.
    */
   protected Object selectedElement = null;
   protected MDWEList selectedElements = null;
   protected String SerialNo = null;
   protected MDWEList siteProperties = null;
   /**
    * Stored as given by basicSetToolSet, so a null from the converter leaves the field null.
    */
   protected ToolSetKind ToolSet = null;
   protected String version = null;

   /**
    * Protected, so instances come from this package or subclasses rather than from arbitrary
    * callers.
    */
   protected ApplicationImpl() {
      super();
   }

   /**
    * Maps EMF feature ids 1 to 13 onto the lazy getters, so reading a feature reflectively may
    * call into the tool; for example, id 6 returns isHiddenUI() boxed as a Boolean. Ids outside
    * that range go to ProxyObject, and resolve and coreType are not used by the mapped cases.
    */
   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case 1 :
            return getLanguage();
         case 2 :
            return getToolSet();
         case 3 :
            return getBuildNo();
         case 4 :
            return getSerialNo();
         case 5 :
            return getOMROOT();
         case 6 :
            return isHiddenUI();
         case 7 :
            return getVersion();
         case 8 :
            return getProjects();
         case 9 :
            return getActiveProject();
         case 10 :
            return getFactoryProperties();
         case 11 :
            return getSiteProperties();
         case 12 :
            return getSelectedElements();
         case 13 :
            return getSelectedElement();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   /**
    * Scalar features 1 to 7 always report set, because their getters fetch on demand. List
    * features 8, 10, 11 and 12 report set once the list object exists, whatever its size. Features
    * 9 and 13 call the getter, which may query the tool, and report unset when it yields null.
    */
   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case 1 :
            return true;
         case 2 :
            return true;
         case 3 :
            return true;
         case 4 :
            return true;
         case 5 :
            return true;
         case 6 :
            return true;
         case 7 :
            return true;
         case 8 :
            return projects != null;
         case 9 :
            return getActiveProject() != null;
         case 10 :
            return factoryProperties != null;
         case 11 :
            return siteProperties != null;
         case 12 :
            return selectedElements != null;
         case 13 :
            return getSelectedElement() != null;
      }
      return super.eIsSet(featureID);
   }

   /**
    * Single-valued ids go through the public setters and so follow their write-then-reread
    * sequence. List ids replace contents with clear then addAll on the CustomizableList, so each
    * change passes through the list's modifier callbacks; newValue must be a Collection, or the
    * cast throws ClassCastException.
    */
   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case 1 :
            setLanguage((String) newValue);
            return;
         case 2 :
            setToolSet((ToolSetKind) newValue);
            return;
         case 3 :
            setBuildNo((String) newValue);
            return;
         case 4 :
            setSerialNo((String) newValue);
            return;
         case 5 :
            setOMROOT((String) newValue);
            return;
         case 6 :
            setIsHiddenUI((Boolean) newValue);
            return;
         case 7 :
            setVersion((String) newValue);
            return;
         case 8 :
            getProjects().clear();
            getProjects().addAll((Collection) newValue);
            return;
         case 9 :
            setActiveProject((Project) newValue);
            return;
         case 10 :
            getFactoryProperties().clear();
            getFactoryProperties().addAll((Collection) newValue);
            return;
         case 11 :
            getSiteProperties().clear();
            getSiteProperties().addAll((Collection) newValue);
            return;
         case 12 :
            getSelectedElements().clear();
            getSelectedElements().addAll((Collection) newValue);
            return;
         case 13 :
            setSelectedElement((ModelElement) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   protected EClass eStaticClass() {
      // Gives EMF the EClass used for reflective feature lookup on this object.
      return RhapsodyPackage.eINSTANCE.getApplication();
   }

   /**
    * Only drops the cached value or list; nothing is written to the tool. The next getter call
    * re-reads the scalar or builds a fresh CustomizableList.
    */
   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case 1 :
            Language = null;
            return;
         case 2 :
            ToolSet = null;
            return;
         case 3 :
            BuildNo = null;
            return;
         case 4 :
            SerialNo = null;
            return;
         case 5 :
            OMROOT = null;
            return;
         case 6 :
            isHiddenUI = null;
            return;
         case 7 :
            version = null;
            return;
         case 8 :
            projects = null;
            return;
         case 9 :
            activeProject = null;
            return;
         case 10 :
            factoryProperties = null;
            return;
         case 11 :
            siteProperties = null;
            return;
         case 12 :
            selectedElements = null;
            return;
         case 13 :
            selectedElement = null;
            return;
      }
      super.eUnset(featureID);
   }

   /**
    * Uses the live COM application only when both the registry and this object report a
    * connection; otherwise it asks ProxyObject for a disconnected accessor typed as
    * IRPApplication. Every apiGet method reads through this choice.
    */
   IRPApplication getTypedComAccessor() {
      if (registry.isConnected() && isConnectedOnRhapsody()) {
         return super.getComApplication();
      }
      return getDisconnectedComAccessor(IRPApplication.class);
   }

   /**
    * Reads the tool only while the field is null; after the first read the field holds a Project
    * or NULL, so later calls, including ones that yield null, are served from the cache. A
    * RhapsodyRuntimeException from the tool is rethrown as a RuntimeException carrying the
    * application's error message.
    */
   @Override
   public Project getActiveProject() {
      if (activeProject == null) {
         try {
            basicSetActiveProject(apiGetActiveProject());
         } catch (RhapsodyRuntimeException e) {
            throw new RuntimeException("Cannot get activeProject: " + getComApplication().getErrorMessage());
         }
      }
      return basicGetActiveProject();
   }

   /**
    * Same lazy read; a null string from the tool is cached as an empty string, so a missing build
    * number returns "" and no second call reaches the tool.
    */
   @Override
   public String getBuildNo() {
      if (BuildNo == null) {
         try {
            basicSetBuildNo(apiGetBuildNo());
         } catch (RhapsodyRuntimeException e) {
            throw new RuntimeException("Cannot get BuildNo: " + getComApplication().getErrorMessage());
         }
      }
      return basicGetBuildNo();
   }

   /**
    * After the first read the Boolean field is never null again, because basicSetIsHiddenUI takes
    * a primitive.
    */
   @Override
   public boolean isHiddenUI() {
      if (isHiddenUI == null) {
         try {
            basicSetIsHiddenUI(apiIsHiddenUI());
         } catch (RhapsodyRuntimeException e) {
            throw new RuntimeException("Cannot get isHiddenUI: " + getComApplication().getErrorMessage());
         }
      }
      return basicIsHiddenUI();
   }

   /**
    * Same lazy read and empty-string caching as getBuildNo.
    */
   @Override
   public String getLanguage() {
      if (Language == null) {
         try {
            basicSetLanguage(apiGetLanguage());
         } catch (RhapsodyRuntimeException e) {
            throw new RuntimeException("Cannot get Language: " + getComApplication().getErrorMessage());
         }
      }
      return basicGetLanguage();
   }

   /**
    * Same lazy read and empty-string caching as getBuildNo.
    */
   @Override
   public String getOMROOT() {
      if (OMROOT == null) {
         try {
            basicSetOMROOT(apiGetOMROOT());
         } catch (RhapsodyRuntimeException e) {
            throw new RuntimeException("Cannot get OMROOT: " + getComApplication().getErrorMessage());
         }
      }
      return basicGetOMROOT();
   }

   /**
    * An empty selection is cached as NULL. The cached element stays until the field is cleared,
    * for example by setSelectedElement or eUnset, so a later change of selection in the tool does
    * not show here before then.
    */
   @Override
   public ModelElement getSelectedElement() {
      if (selectedElement == null) {
         try {
            basicSetSelectedElement(apiGetSelectedElement());
         } catch (RhapsodyRuntimeException e) {
            throw new RuntimeException("Cannot get selectedElement: " + getComApplication().getErrorMessage());
         }
      }
      return basicGetSelectedElement();
   }

   /**
    * Same lazy read and empty-string caching as getBuildNo.
    */
   @Override
   public String getSerialNo() {
      if (SerialNo == null) {
         try {
            basicSetSerialNo(apiGetSerialNo());
         } catch (RhapsodyRuntimeException e) {
            throw new RuntimeException("Cannot get SerialNo: " + getComApplication().getErrorMessage());
         }
      }
      return basicGetSerialNo();
   }

   /**
    * basicSetToolSet stores null unchanged, so if the converter returns null the field stays null
    * and every call queries the tool again.
    */
   @Override
   public ToolSetKind getToolSet() {
      if (ToolSet == null) {
         try {
            basicSetToolSet(apiGetToolSet());
         } catch (RhapsodyRuntimeException e) {
            throw new RuntimeException("Cannot get ToolSet: " + getComApplication().getErrorMessage());
         }
      }
      return basicGetToolSet();
   }

   /**
    * Same lazy read and empty-string caching as getBuildNo.
    */
   @Override
   public String getVersion() {
      if (version == null) {
         try {
            basicSetVersion(apiGetVersion());
         } catch (RhapsodyRuntimeException e) {
            throw new RuntimeException("Cannot get version: " + getComApplication().getErrorMessage());
         }
      }
      return basicGetVersion();
   }

   /**
    * Builds the list once and returns the same instance until eUnset nulls the field; the
    * callbacks passed in tie the list's reads, additions, removals and refreshes to this object's
    * api methods.
    */
   @Override
   public MDWEList getFactoryProperties() {
      if (factoryProperties == null) {
         factoryProperties = new ProxyObject.CustomizableList<>(this,
               RhapsodyPackage.eINSTANCE.getApplication_FactoryProperties(), FACTORYPROPERTIES_ADD, FACTORYPROPERTIES_REMOVE,
               FACTORYPROPERTIES_GET, FACTORYPROPERTIES_REFRESH_SELF, FACTORYPROPERTIES_REFRESH_TARGET);
      }
      return factoryProperties;
   }

   /**
    * Same lazy construction, wired to the project callbacks and the Application_Projects feature.
    */
   @Override
   public MDWEList getProjects() {
      if (projects == null) {
         projects = new ProxyObject.CustomizableList<>(this,
               RhapsodyPackage.eINSTANCE.getApplication_Projects(), PROJECTS_ADD, PROJECTS_REMOVE, PROJECTS_GET,
               PROJECTS_REFRESH_SELF, PROJECTS_REFRESH_TARGET);
      }
      return projects;
   }

   /**
    * Same lazy construction, wired to the selected-element callbacks.
    */
   @Override
   public MDWEList getSelectedElements() {
      if (selectedElements == null) {
         selectedElements = new ProxyObject.CustomizableList<>(this,
               RhapsodyPackage.eINSTANCE.getApplication_SelectedElements(), SELECTEDELEMENTS_ADD, SELECTEDELEMENTS_REMOVE,
               SELECTEDELEMENTS_GET, SELECTEDELEMENTS_REFRESH_SELF, SELECTEDELEMENTS_REFRESH_TARGET);
      }
      return selectedElements;
   }

   /**
    * Same lazy construction, wired to the site-property callbacks.
    */
   @Override
   public MDWEList getSiteProperties() {
      if (siteProperties == null) {
         siteProperties = new ProxyObject.CustomizableList<>(this,
               RhapsodyPackage.eINSTANCE.getApplication_SiteProperties(), SITEPROPERTIES_ADD, SITEPROPERTIES_REMOVE,
               SITEPROPERTIES_GET, SITEPROPERTIES_REFRESH_SELF, SITEPROPERTIES_REFRESH_TARGET);
      }
      return siteProperties;
   }

   /**
    * Reads only the cache and never contacts the tool; a field holding the NULL marker and a field
    * that is still null both come back as null.
    */
   public Project basicGetActiveProject() {
      return activeProject != NULL ? (Project) activeProject : null;
   }

   /**
    * Reads only the cache; the NULL marker maps to an empty string.
    */
   public String basicGetBuildNo() {
      return BuildNo != NULL ? BuildNo : "";
   }

   /**
    * Unboxes the cached flag; the NULL marker maps to false.
    */
   public boolean basicIsHiddenUI() {
      return isHiddenUI != NULL ? (boolean) isHiddenUI : false;
   }

   public String basicGetLanguage() {
      return Language != NULL ? Language : "";
   }

   public String basicGetOMROOT() {
      return OMROOT != NULL ? OMROOT : "";
   }

   public ModelElement basicGetSelectedElement() {
      return selectedElement != NULL ? (ModelElement) selectedElement : null;
   }

   public String basicGetSerialNo() {
      return SerialNo != NULL ? SerialNo : "";
   }

   /**
    * Reads only the cache; the NULL marker maps to null.
    */
   public ToolSetKind basicGetToolSet() {
      return ToolSet != NULL ? ToolSet : null;
   }

   public String basicGetVersion() {
      return version != NULL ? version : "";
   }

   /**
    * Stores NULL instead of null for a missing project so that getActiveProject treats the value
    * as already read and does not query the tool again.
    */
   public void basicSetActiveProject(Project newActiveProject) {
      if (newActiveProject == null) {
         activeProject = NULL;
      } else {
         activeProject = newActiveProject;
      }
   }

   /**
    * Normalizes a null value to "" for the same reason: a null field would make the next getter
    * read the tool again.
    */
   public void basicSetBuildNo(String newBuildNo) {
      BuildNo = newBuildNo;
      if (BuildNo == null) {
         BuildNo = "";
      }
   }

   /**
    * Autoboxing the primitive means the field is non-null after this call.
    */
   public void basicSetIsHiddenUI(boolean newIsHiddenUI) {
      isHiddenUI = newIsHiddenUI;
   }

   public void basicSetLanguage(String newLanguage) {
      Language = newLanguage;
      if (Language == null) {
         Language = "";
      }
   }

   public void basicSetOMROOT(String newOMROOT) {
      OMROOT = newOMROOT;
      if (OMROOT == null) {
         OMROOT = "";
      }
   }

   /**
    * Stores NULL for no selection, so an empty selection is still treated as already read.
    */
   public void basicSetSelectedElement(ModelElement newSelectedElement) {
      if (newSelectedElement == null) {
         selectedElement = NULL;
      } else {
         selectedElement = newSelectedElement;
      }
   }

   public void basicSetSerialNo(String newSerialNo) {
      SerialNo = newSerialNo;
      if (SerialNo == null) {
         SerialNo = "";
      }
   }

   /**
    * No normalization here: a null ToolSetKind is stored as null and so counts as not yet read.
    */
   public void basicSetToolSet(ToolSetKind newToolSet) {
      ToolSet = newToolSet;
   }

   public void basicSetVersion(String newVersion) {
      version = newVersion;
      if (version == null) {
         version = "";
      }
   }

   /**
    * Passes the COM project through ProxyObject's resolve and casts the result to Project.
    */
   protected Project apiGetActiveProject() {
      return (Project) resolve(getTypedComAccessor().activeProject());
   }

   /**
    * Empty hook; setActiveProject calls it before clearing and re-reading the cached value.
    */
   protected void apiSetActiveProject_refreshSelf() {
   }

   protected void apiSetActiveProject_refreshTarget(ProjectImpl activeProject) {
   }

   /**
    * The active project is read-only here. UnsupportedOperationException is not a
    * RhapsodyRuntimeException, so setActiveProject does not catch it and fails at the write step,
    * before any refresh.
    */
   protected void apiSetActiveProject(ProjectImpl newActiveProject) {
      throw new UnsupportedOperationException();
   }

   /**
    * Reads the build number string directly from the accessor chosen by getTypedComAccessor.
    */
   protected String apiGetBuildNo() {
      return getTypedComAccessor().getBuildNo();
   }

   protected void apiSetBuildNo_refreshSelf() {
   }

   protected void apiSetBuildNo(String newBuildNo) {
      throw new UnsupportedOperationException();
   }

   /**
    * Supplies no factory properties in this class; the FACTORYPROPERTIES_GET callback returns this
    * null.
    */
   protected List apiGetFactoryProperties() {
      return null;
   }

   protected void apiSetFactoryProperties_refreshSelf() {
   }

   protected void apiSetFactoryProperties_refreshTarget(PropertyImpl factoryProperties) {
   }

   protected String apiGetLanguage() {
      return getTypedComAccessor().getLanguage();
   }

   protected void apiSetLanguage_refreshSelf() {
   }

   protected void apiSetLanguage(String newLanguage) {
      throw new UnsupportedOperationException();
   }

   protected String apiGetOMROOT() {
      return getTypedComAccessor().getOMROOT();
   }

   protected void apiSetOMROOT_refreshSelf() {
   }

   protected void apiSetOMROOT(String newOMROOT) {
      throw new UnsupportedOperationException();
   }

   /**
    * Returns the raw COM collection; conversion into model elements is left to the
    * CustomizableList and its getter callback.
    */
   protected IRPCollection apiGetProjects() {
      return getTypedComAccessor().getProjects();
   }

   protected void apiSetProjects_refreshSelf() {
   }

   protected void apiSetProjects_refreshTarget(ProjectImpl projects) {
   }

   /**
    * Resolves the COM element into a model object and casts it to ModelElement; a null result is
    * cached as NULL by basicSetSelectedElement.
    */
   protected ModelElement apiGetSelectedElement() {
      return (ModelElement) resolve(getTypedComAccessor().getSelectedElement());
   }

   protected void apiSetSelectedElement_refreshSelf() {
   }

   protected void apiSetSelectedElement_refreshTarget(ModelElementImpl selectedElement) {
   }

   protected void apiSetSelectedElement(ModelElementImpl newSelectedElement) {
      throw new UnsupportedOperationException();
   }

   protected IRPCollection apiGetSelectedElements() {
      return getTypedComAccessor().getListOfSelectedElements();
   }

   protected void apiSetSelectedElements_refreshSelf() {
   }

   protected void apiSetSelectedElements_refreshTarget(ModelElementImpl selectedElements) {
   }

   protected String apiGetSerialNo() {
      return getTypedComAccessor().getSerialNo();
   }

   protected void apiSetSerialNo_refreshSelf() {
   }

   protected void apiSetSerialNo(String newSerialNo) {
      throw new UnsupportedOperationException();
   }

   /**
    * Supplies no site properties in this class; the SITEPROPERTIES_GET callback returns this null.
    */
   protected List apiGetSiteProperties() {
      return null;
   }

   protected void apiSetSiteProperties_refreshSelf() {
   }

   protected void apiSetSiteProperties_refreshTarget(PropertyImpl siteProperties) {
   }

   /**
    * Converts the COM tool-set value into the model's ToolSetKind through
    * RhapsodyEnumerationConverter.
    */
   protected ToolSetKind apiGetToolSet() {
      return RhapsodyEnumerationConverter.getMDWToolSet(getTypedComAccessor().getToolSet());
   }

   protected void apiSetToolSet_refreshSelf() {
   }

   protected void apiSetToolSet(ToolSetKind newToolSet) {
      throw new UnsupportedOperationException();
   }

   /**
    * Reads version() from the accessor rather than a get-prefixed method.
    */
   protected String apiGetVersion() {
      return getTypedComAccessor().version();
   }

   protected void apiSetVersion_refreshSelf() {
   }

   protected void apiSetVersion(String newVersion) {
      throw new UnsupportedOperationException();
   }

   /**
    * The COM call returns an integer and only 1 counts as hidden, so 0, -1 or 2 all give false.
    */
   protected boolean apiIsHiddenUI() {
      if (getTypedComAccessor().getIsHiddenUI() == 1) {
         return true;
      }
      return false;
   }

   protected void apiSetIsHiddenUI_refreshSelf() {
   }

   protected void apiSetIsHiddenUI(boolean newIsHiddenUI) {
      throw new UnsupportedOperationException();
   }

   /**
    * Every list add and remove operation is unsupported here; each throws
    * UnsupportedOperationException when a list modifier forwards to it.
    */
   protected void apiSetFactoryProperties_add(PropertyImpl newfactoryProperties) {
      throw new UnsupportedOperationException();
   }

   protected void apiSetFactoryProperties_remove(PropertyImpl removedfactoryProperties) {
      throw new UnsupportedOperationException();
   }

   protected void apiSetProjects_add(ProjectImpl newprojects) {
      throw new UnsupportedOperationException();
   }

   protected void apiSetProjects_remove(ProjectImpl removedprojects) {
      throw new UnsupportedOperationException();
   }

   protected void apiSetSelectedElements_add(ModelElementImpl newselectedElements) {
      throw new UnsupportedOperationException();
   }

   protected void apiSetSelectedElements_remove(ModelElementImpl removedselectedElements) {
      throw new UnsupportedOperationException();
   }

   protected void apiSetSiteProperties_add(PropertyImpl newsiteProperties) {
      throw new UnsupportedOperationException();
   }

   protected void apiSetSiteProperties_remove(PropertyImpl removedsiteProperties) {
      throw new UnsupportedOperationException();
   }

   /**
    * Takes the old value first, which may query the tool, then writes. A RhapsodyRuntimeException
    * from the write is held as a message, so the cache is still refreshed from the tool before
    * anything is reported. The field is then cleared and re-read, and both old and new projects
    * get a target refresh. A RhapsodyRuntimeException in that stage produces one exception naming
    * both failures; otherwise a held write error is thrown at the end.
    */
   @Override
   public void setActiveProject(Project newActiveProject) {
      String errorMessage = null;
      Project oldActiveProject = getActiveProject();
      try {
         // The cast needs a ProjectImpl or null; any other Project implementation fails with
         // ClassCastException.
         apiSetActiveProject((ProjectImpl) newActiveProject);
      } catch (RhapsodyRuntimeException e) {
         errorMessage = getComApplication().getErrorMessage();
      }
      try {
         apiSetActiveProject_refreshSelf();
         // Clearing the field before calling the getter forces a fresh read, so the cache shows
         // what the tool holds after the write attempt, whether or not it succeeded.
         activeProject = null;
         getActiveProject();
         if (oldActiveProject != null) {
            apiSetActiveProject_refreshTarget((ProjectImpl) oldActiveProject);
         }
         if (newActiveProject != null) {
            apiSetActiveProject_refreshTarget((ProjectImpl) newActiveProject);
         }
      } catch (RhapsodyRuntimeException e) {
         if (errorMessage != null) {
            throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :"
                  + getComApplication().getErrorMessage());
         } else {
            throw new RuntimeException(
                  "Impossible to access to new value :" + getComApplication().getErrorMessage());
         }
      }
      // Thrown only after the refresh, so a failed write still leaves the cached value in step
      // with the tool.
      if (errorMessage != null) {
         throw new RuntimeException("Cannot set value: " + errorMessage);
      }
   }

   /**
    * Same write, refresh and re-read sequence as setActiveProject, without target refreshes. For
    * example, a write error "X" followed by a successful re-read ends in "Cannot set value: X".
    */
   @Override
   public void setBuildNo(String newBuildNo) {
      String errorMessage = null;
      try {
         apiSetBuildNo(newBuildNo);
      } catch (RhapsodyRuntimeException e) {
         errorMessage = getComApplication().getErrorMessage();
      }
      try {
         apiSetBuildNo_refreshSelf();
         BuildNo = null;
         getBuildNo();
      } catch (RhapsodyRuntimeException e) {
         if (errorMessage != null) {
            throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :"
                  + getComApplication().getErrorMessage());
         } else {
            throw new RuntimeException(
                  "Impossible to access to new value :" + getComApplication().getErrorMessage());
         }
      }
      if (errorMessage != null) {
         throw new RuntimeException("Cannot set value: " + errorMessage);
      }
   }

   /**
    * Same sequence; clearing the Boolean to null makes isHiddenUI() call apiIsHiddenUI again.
    */
   @Override
   public void setIsHiddenUI(boolean newIsHiddenUI) {
      String errorMessage = null;
      try {
         apiSetIsHiddenUI(newIsHiddenUI);
      } catch (RhapsodyRuntimeException e) {
         errorMessage = getComApplication().getErrorMessage();
      }
      try {
         apiSetIsHiddenUI_refreshSelf();
         isHiddenUI = null;
         isHiddenUI();
      } catch (RhapsodyRuntimeException e) {
         if (errorMessage != null) {
            throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :"
                  + getComApplication().getErrorMessage());
         } else {
            throw new RuntimeException(
                  "Impossible to access to new value :" + getComApplication().getErrorMessage());
         }
      }
      if (errorMessage != null) {
         throw new RuntimeException("Cannot set value: " + errorMessage);
      }
   }

   /**
    * Same sequence as setBuildNo; the re-read stores "" if the tool returns null.
    */
   @Override
   public void setLanguage(String newLanguage) {
      String errorMessage = null;
      try {
         apiSetLanguage(newLanguage);
      } catch (RhapsodyRuntimeException e) {
         errorMessage = getComApplication().getErrorMessage();
      }
      try {
         apiSetLanguage_refreshSelf();
         Language = null;
         getLanguage();
      } catch (RhapsodyRuntimeException e) {
         if (errorMessage != null) {
            throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :"
                  + getComApplication().getErrorMessage());
         } else {
            throw new RuntimeException(
                  "Impossible to access to new value :" + getComApplication().getErrorMessage());
         }
      }
      if (errorMessage != null) {
         throw new RuntimeException("Cannot set value: " + errorMessage);
      }
   }

   /**
    * Same sequence as setBuildNo, applied to OMROOT.
    */
   @Override
   public void setOMROOT(String newOMROOT) {
      String errorMessage = null;
      try {
         apiSetOMROOT(newOMROOT);
      } catch (RhapsodyRuntimeException e) {
         errorMessage = getComApplication().getErrorMessage();
      }
      try {
         apiSetOMROOT_refreshSelf();
         OMROOT = null;
         getOMROOT();
      } catch (RhapsodyRuntimeException e) {
         if (errorMessage != null) {
            throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :"
                  + getComApplication().getErrorMessage());
         } else {
            throw new RuntimeException(
                  "Impossible to access to new value :" + getComApplication().getErrorMessage());
         }
      }
      if (errorMessage != null) {
         throw new RuntimeException("Cannot set value: " + errorMessage);
      }
   }

   /**
    * Same sequence as setActiveProject. The old element is taken before the write, so both the old
    * and the new element get their refresh.
    */
   @Override
   public void setSelectedElement(ModelElement newSelectedElement) {
      String errorMessage = null;
      ModelElement oldSelectedElement = getSelectedElement();
      try {
         // The cast needs a ModelElementImpl or null; any other ModelElement implementation fails
         // with ClassCastException.
         apiSetSelectedElement((ModelElementImpl) newSelectedElement);
      } catch (RhapsodyRuntimeException e) {
         errorMessage = getComApplication().getErrorMessage();
      }
      try {
         apiSetSelectedElement_refreshSelf();
         selectedElement = null;
         getSelectedElement();
         if (oldSelectedElement != null) {
            apiSetSelectedElement_refreshTarget((ModelElementImpl) oldSelectedElement);
         }
         if (newSelectedElement != null) {
            apiSetSelectedElement_refreshTarget((ModelElementImpl) newSelectedElement);
         }
      } catch (RhapsodyRuntimeException e) {
         if (errorMessage != null) {
            throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :"
                  + getComApplication().getErrorMessage());
         } else {
            throw new RuntimeException(
                  "Impossible to access to new value :" + getComApplication().getErrorMessage());
         }
      }
      if (errorMessage != null) {
         throw new RuntimeException("Cannot set value: " + errorMessage);
      }
   }

   /**
    * Same sequence as setBuildNo, applied to the serial number.
    */
   @Override
   public void setSerialNo(String newSerialNo) {
      String errorMessage = null;
      try {
         apiSetSerialNo(newSerialNo);
      } catch (RhapsodyRuntimeException e) {
         errorMessage = getComApplication().getErrorMessage();
      }
      try {
         apiSetSerialNo_refreshSelf();
         SerialNo = null;
         getSerialNo();
      } catch (RhapsodyRuntimeException e) {
         if (errorMessage != null) {
            throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :"
                  + getComApplication().getErrorMessage());
         } else {
            throw new RuntimeException(
                  "Impossible to access to new value :" + getComApplication().getErrorMessage());
         }
      }
      if (errorMessage != null) {
         throw new RuntimeException("Cannot set value: " + errorMessage);
      }
   }

   /**
    * Same sequence; the re-read may leave the field null if the converter returns null.
    */
   @Override
   public void setToolSet(ToolSetKind newToolSet) {
      String errorMessage = null;
      try {
         apiSetToolSet(newToolSet);
      } catch (RhapsodyRuntimeException e) {
         errorMessage = getComApplication().getErrorMessage();
      }
      try {
         apiSetToolSet_refreshSelf();
         ToolSet = null;
         getToolSet();
      } catch (RhapsodyRuntimeException e) {
         if (errorMessage != null) {
            throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :"
                  + getComApplication().getErrorMessage());
         } else {
            throw new RuntimeException(
                  "Impossible to access to new value :" + getComApplication().getErrorMessage());
         }
      }
      if (errorMessage != null) {
         throw new RuntimeException("Cannot set value: " + errorMessage);
      }
   }

   /**
    * Same sequence as setBuildNo; the re-read goes through version() on the accessor.
    */
   @Override
   public void setVersion(String newVersion) {
      String errorMessage = null;
      try {
         apiSetVersion(newVersion);
      } catch (RhapsodyRuntimeException e) {
         errorMessage = getComApplication().getErrorMessage();
      }
      try {
         apiSetVersion_refreshSelf();
         version = null;
         getVersion();
      } catch (RhapsodyRuntimeException e) {
         if (errorMessage != null) {
            throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :"
                  + getComApplication().getErrorMessage());
         } else {
            throw new RuntimeException(
                  "Impossible to access to new value :" + getComApplication().getErrorMessage());
         }
      }
      if (errorMessage != null) {
         throw new RuntimeException("Cannot set value: " + errorMessage);
      }
   }

}
