/*
 * Describes one DOORS module and loads its contents only when first asked for them. The
 * description holds an id built from the module's full name, an optional baseline and view
 * override, and a surrogate analyser name. The first call to getObjects, getUrl or
 * getAdapter(MDWObject.class) runs ensureLoaded. If the DOORS application is running, ensureLoaded
 * reads the module into a new "doors" model inside a shared, event-free operation, keeps its
 * FormalModule and wraps each metamodel object in a DoorsObjectImpl. Two maps, which the wrappers
 * query, record the object tree. read and write move the view and baseline to and from XML
 * attributes.
 */
package com.dorlenex.mdw.internal.platform.doors.model;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.platform.doors.operations.ReadModuleOperation;
import com.dorlenex.mdw.internal.platform.doors.operations.SharedAccessOperation;
import com.dorlenex.mdw.internal.platform.doors.operations.SynchronizeParticipantOperation;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.model.DoorsBaseline;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleID;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleInfo;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectContainer;
import com.dorlenex.mdw.platform.doors.model.DoorsView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

/**
 * This object stands as a container for a DOORS Module description. It contains the Module id
 * and the objects read from the source MDW model
 * ({@link com.dorlenex.mdw.metamodel.doors.FormalModule}), which is loaded on demand.
 */
public class DoorsModuleInfoImpl extends DoorsObjectContainerImpl implements DoorsModuleInfo {

  private final DoorsModule module;
  private final DoorsModuleID id;
  private String surrogateModuleAnalyser;
  /**
   * Null means no explicit baseline, and getBaseline then reports DoorsBaseline.CURRENT.
   */
  private DoorsBaseline baseline;
  /**
   * Null means no override, and getView then reports DoorsView.STANDARD.
   */
  private DoorsView view;
  /**
   * Stays null until setFormalModule is called with the result of a module read.
   */
  private FormalModule formalModule;

  /**
   * Maps each wrapped object to its direct container, which is either this module info or a parent
   * object; it is filled by register.
   */
  private Map<DoorsObject, DoorsObjectContainer> parents;
  /**
   * Maps each container to its direct children in read order; containers without children have no
   * entry. A non-null value is also what isLoaded tests.
   */
  private Map<DoorsObjectContainer, List<DoorsObject>> objects;

  DoorsModuleInfoImpl(DoorsModule module) {
    this.module = module;
    this.id = new DoorsModuleID(module.getFullName());
  }
  
  @Override
  public Object getAdapter(Class adapter) {
    // Adapting to MDWObject forces a load and yields the FormalModule. A load that throws gives
    // null, and so does a load skipped because DOORS is not running.
    if (adapter == MDWObject.class) {
      try {
        ensureLoaded();
      } catch (CoreException e) {
        return null;
      }
      return this.formalModule;
    } else {
      return super.getAdapter(adapter);
    }
  }  

  @Override
  public DoorsModuleID getId() {
    return id;
  }

  @Override
  public DoorsModule getModule() {
    return module;
  }

  String getSurrogateModuleAnalyser() {
    return surrogateModuleAnalyser;
  }

  void setSurrogateModuleAnalyser(String surrogateModuleAnalyser) {
    this.surrogateModuleAnalyser = surrogateModuleAnalyser;
  }
  
  /* (non-Javadoc)
   * @see com.dorlenex.mdw.platform.doors.model.DoorsObjectContainer#isSurrogate()
   */
  @Override
  public boolean isSurrogate() {
    // Before loading, the answer comes from matching full names against the surrogate provider's
    // module list; after loading, it comes from the inherited surrogate data check.
    if (isLoaded()) { // if already loaded, we know the information
      return super.isSurrogate();
    }
    
    Collection<DoorsModule> surrogateModules = DoorsModelActivator.getDefault().getDatabaseManager().getSurrogateProvider().getSurrogateModules();
    for (DoorsModule surrogateModule : surrogateModules) {
      if (surrogateModule.getFullName().equals(module.getFullName())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public DoorsBaseline getBaseline() {
    if (baseline != null) {
      return baseline;
    } else {
      return DoorsBaseline.CURRENT;
    }
  }

  public void setBaseline(DoorsBaseline baseline) {
    this.baseline = baseline;
  }

  @Override
  public DoorsView getView() {
    if (view != null)
    {
      return view;
    }
    else
    {
      return DoorsView.STANDARD;
    }
  }

  @Override
  public boolean isViewOverriden() {
    // True only after setView or read has stored a view.
    if (this.view != null) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * returns if the module is loaded into memory.
   * @return true if the module contents is loaded.
   */
  public boolean isLoaded() {
    // The maps are created at the start of ensureLoaded, so a module counts as loaded from then on
    // even if DOORS was not running or the read threw; later calls do not read again.
    if (objects != null) {
      return true;
    } else {
      return false;
    }
  }

  public void setView(DoorsView view) {
    this.view = view;
  }

  private void ensureLoaded() throws CoreException {

    // Make sure we are loaded on monitor in shared mode.
    if (!isLoaded()) {

      // Creating the maps here marks the module loaded before the read begins.
      objects = new HashMap<DoorsObjectContainer, List<DoorsObject>>();
      parents = new HashMap<DoorsObject, DoorsObjectContainer>();
      
      // this operation doesn't work without connection to DOORS
      if (DoorsModelActivator.getDefault().getDatabaseManager().getApplication().isRunning()) {

        // The cast needs the manager to be the DoorsDatabaseManagerImpl, whose runWithoutEvents
        // and register are used.
        DoorsDatabaseManagerImpl manager = (DoorsDatabaseManagerImpl) DoorsModelActivator.getDefault().getDatabaseManager();

        // it runs in shared mode and prevents event handling to process while it runs
        manager.runWithoutEvents(new SharedAccessOperation() {
          @Override
          protected void runShared(IProgressMonitor monitor) throws CoreException {
            // Read module from DOORS
            try {
              // An empty model from the "doors" metamodel is filled by ReadModuleOperation, and
              // the first FormalModule instance in it is taken.
              Model resultModel = PlatformPlugin.getDefault().getWorkbench().getMetamodelManager().getMetamodel("doors").createModel();
              new ReadModuleOperation(module, resultModel).run(monitor);
              // This call must come first, because registerObjects returns early while
              // formalModule is null.
              setFormalModule((FormalModule) resultModel.getInstances(DoorsPackage.eINSTANCE.getFormalModule()).first());
              registerObjects();

              // synchronization is also done in the shared operation
              new SynchronizeParticipantOperation(module).run(monitor);

            } catch (com.dorlenex.mdw.core.CoreException e) {
              // The MDW core exception is rewrapped as an Eclipse CoreException with ERROR
              // severity so it fits this method's throws clause.
              throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.model", e.getMessage(), e));
            }
          }
        }, new NullProgressMonitor());
      }
    }
  }

  FormalModule getFormalModule() {
    return formalModule;
  }

  /**
   * The formal module is renamed to the module's name, and this info is registered with the
   * manager. The maps are created only if absent, so this also works when called outside
   * ensureLoaded. A null argument fails on the rename.
   */
  void setFormalModule(FormalModule formalModule) {

    DoorsDatabaseManagerImpl manager = (DoorsDatabaseManagerImpl) DoorsModelActivator.getDefault().getDatabaseManager();

    this.formalModule = formalModule;
    this.formalModule.setName(getModule().getName()); // synchronize name with Module name
    manager.register(this);

    if (objects == null) {
      objects = new HashMap<DoorsObjectContainer, List<DoorsObject>>();
      parents = new HashMap<DoorsObject, DoorsObjectContainer>();
    }

  }

  void registerObjects() {

    if (formalModule == null) {
      return;
    }

    DoorsDatabaseManagerImpl manager = (DoorsDatabaseManagerImpl) DoorsModelActivator.getDefault().getDatabaseManager();
    register(manager, this, formalModule.getObjects());
  }

  /**
   * Walks the tree depth first, recursing into each object's nested objects. Example: top-level A
   * with nested A1 and A2, plus top-level B, gives objects {this:[A,B], A:[A1,A2]} and parents
   * {A:this, B:this, A1:A, A2:A}.
   */
  private void register(DoorsDatabaseManagerImpl manager, DoorsObjectContainer container, List<?> mdwObjects) {

    List<DoorsObject> children = new ArrayList<DoorsObject>();

    for (Object element : mdwObjects) {
      com.dorlenex.mdw.metamodel.doors.Object mdwObject = (com.dorlenex.mdw.metamodel.doors.Object) element;
      DoorsObjectImpl object = new DoorsObjectImpl(this, mdwObject);
      this.parents.put(object, container);
      children.add(object);
      manager.register(object);
      register(manager, object, mdwObject.getNestedObjects());
    }

    // Leaf containers get no entry; getObjects turns the missing entry into an empty list.
    if (!children.isEmpty()) {
      objects.put(container, children);
    }
  }

  @Override
  public List<DoorsObject> getObjects() throws CoreException {
    return getObjects(this);
  }

  /**
   * Returns a read-only view of the stored child list, or an empty list for a container with no
   * entry.
   */
  List<DoorsObject> getObjects(DoorsObjectContainer container) throws CoreException {
    ensureLoaded();
    List<DoorsObject> result = objects.get(container);
    if (result != null) {
      return Collections.unmodifiableList(result);
    }
    return Collections.emptyList();
  }

  /**
   * Does not trigger loading; it relies on parents having been filled by the load in which
   * register created the wrappers.
   */
  DoorsObjectContainer getContainer(DoorsObject object) {
    return this.parents.get(object);
  }

  /**
   * Returns the URL of the Module.
   * @return the URL of the Module.
   * @throws CoreException
   */
  public String getUrl() throws CoreException {
    // Null when no formal module was read, for example when DOORS was not running.
    ensureLoaded();
    if (formalModule != null) {
      return formalModule.getURL();
    } else {
      return null;
    }
  }

  @Override
  public String toString() {
    return module.toString();
  }

  void read(Attributes attributes) {
    // view
    String viewName = attributes.getValue("view");
    // An empty view name is treated like an absent one and leaves the current view unchanged.
    if (viewName != null && viewName.length() != 0) {
      this.view = new DoorsView(viewName);
    }

    // baseline
    String major =  attributes.getValue("major");
    // Example: major="2", minor="1", suffix="a" gives DoorsBaseline(2, 1, "a"). A missing or
    // non-numeric minor makes Integer.parseInt throw NumberFormatException.
    if (major != null) {
      // if major is available, we should have valid values for other attributes
      baseline = new DoorsBaseline(Integer.parseInt(major), 
          Integer.parseInt(attributes.getValue("minor")), 
          attributes.getValue("suffix"));
    }
  }

  /**
   * Writes the attributes that read expects. The view is written only when overridden.
   */
  void write(AttributesImpl attributes) {
    if (this.view != null) {
      attributes.addAttribute(null, null, "view", null, this.view.getName());
    }
    // CURRENT is compared by identity and not written, so a later read leaves baseline null and
    // getBaseline again reports CURRENT.
    if (this.baseline != null && baseline != DoorsBaseline.CURRENT) {
      attributes.addAttribute(null, null, "major", null, String.valueOf(baseline.getMajor()));
      attributes.addAttribute(null, null, "minor", null, String.valueOf(baseline.getMinor()));
      attributes.addAttribute(null, null, "suffix", null, baseline.getSuffix());
    }
  }
}
