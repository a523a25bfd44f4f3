package com.dorlenex.mdw.internal.metamodel.rhapsody.utils;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.writers.RhapsodyProjectWriter;
import com.dorlenex.mdw.metamodel.rhapsody.Application;
import com.dorlenex.mdw.metamodel.rhapsody.Project;
import com.dorlenex.mdw.metamodel.rhapsody.Unit;
import com.dorlenex.mdw.metamodel.rhapsody.util.SystemSettings;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.IRPUnit;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** 
 * This class is in charge of writing a MDW Model into an existing Rhapsody Session.
 * It uses Rhapsody Com API.
 */
public class RhapsodyComModelWriterAccessor extends RhapsodyCOMAccessor {

  private final ProgressMonitor monitor;

  /*
   * Constructor
   */
  public RhapsodyComModelWriterAccessor(final ConnectorContext context, final SystemSettings settings) {
    super(settings);
    this.monitor = context.getProgressMonitor();
    RhapsodyProjectWriter.setSettings(settings);
  }

  /**
   * Without units to replace, the model is written straight into the open session. Otherwise it is
   * written into a fresh temporary project, the chosen units are saved as separate files, and
   * those files are added to the model. Rhapsody and I/O failures here are rethrown as
   * CoreException.
   */
  public void writeIntoRhapsody(Collection objects, List packagesToDelete, List packagesToKeep, List unitsToReplace)
      throws CoreException {
    // Maps each MDW object to the Rhapsody element built for it. It is filled by
    // writeIntoRhapsody2 and then read by getUnitsPaths, so both must get the same map.
    Map theObjects = new HashMap();
    Application application = getMdwApplication(objects);
    if (unitsToReplace.isEmpty())
      writeIntoRhapsody2(application, packagesToDelete, packagesToKeep, theObjects);
    else {
      IRPProject newProject = null;
      try {
        // query the projects and the active project before creating a new one to import units into
        application.getProjects();
        application.getActiveProject();
        // create a new project to import units into (units import will impact project)
        newProject = createNewProject();

        // xxx enable Properties that may affect Units import/write
        this.setBooleanSetting("importGUID", true);
        this.setBooleanSetting("updateWriterOn", true);
        // units are imported in newly created project, but they may be imported in existing packages
        writeIntoRhapsody2(application, packagesToDelete, packagesToKeep, theObjects);

        // Must follow writeIntoRhapsody2, since theObjects is empty until then. Units with no
        // built counterpart yield no path.
        List unitsPaths = getUnitsPaths(unitsToReplace, theObjects);

        // need to save project to validate changes done in writeIntoRhapsody2. Otherwise, Unit import is impacted
        newProject.save(1);
        newProject.close();

        // Unit files are added in the order of unitsToReplace, after the temporary project has
        // been saved and closed.
        Iterator iPath = unitsPaths.iterator();
        while (iPath.hasNext()) {
          String unitPath = (String) iPath.next();
          rpApplication.addToModel(unitPath, 1);
        }
      } catch (RhapsodyRuntimeException e) {
        throw new CoreException("Error Importing Units into Rhapsody.\n" + e.getMessage(), e);
      } catch (IOException e) {
        throw new CoreException("Error Importing Units into Rhapsody.\n" + e.getMessage(), e);
      } finally {
        // xxx disable Properties that may affect Units import/write
        this.setBooleanSetting("updateWriterOn", false);
      }
    }
  }

  /**
   * Returns the first Application in the collection, or null if there is none or the iteration
   * throws (for example a non-MDWObject element). A null result makes playRhapsody write nothing.
   */
  private Application getMdwApplication(final Collection objects) {
    Application application = null;
    try {
      for (Iterator i = objects.iterator(); i.hasNext() && application == null;) {
        MDWObject object = (MDWObject) i.next();
        if (object instanceof Application)
          application = (Application) object;
      }
    } catch (Throwable t) {
      application = null;
    }
    return application;
  }

  /**
   * Browser and graphic-editor refresh are off and autosave is 0 only while writing; the finally
   * block restores both. "10" is what gets restored if the project opened but its interval was
   * never read.
   */
  private void writeIntoRhapsody2(Application application, List packagesToDelete, List packagesToKeep, Map theObjects)
      throws CoreException {
    // Init Rhapsody Options
    RhapsodyComWriterUtils.initStaticFields();

    String autoSaveValue = "10";
    try {
      // Set Rhapsody optimal Syncronization Mode.
      this.getApplication().allowBrowserRefresh(0);
      this.getApplication().allowGERefresh(0);

      // open Rhapsody
      try {
        this.openProject();
      } catch (Throwable t) {
        CoreException e = new CoreException("Unable to write into the active Rhapsody Project.\n" + t.getMessage());
        // Keeps the Rhapsody failure's stack trace on the wrapping exception.
        e.setStackTrace(t.getStackTrace());
        throw e;
      }

      // and set Autosave Interval to 0 !
      autoSaveValue = this.rpProject.getPropertyValue("General.Model.AutoSaveInterval");
      this.rpProject.setPropertyValue("General.Model.AutoSaveInterval", "0");

      // try the importation of the Model !
      try {
        // Play, Rhapsody ! PullnBuild !
        this.playRhapsody(application, theObjects, packagesToDelete, packagesToKeep);

      } catch (Throwable e) {
        CoreException ce = new CoreException("Error Importing Project into Rhapsody.\n" + e.getMessage());
        ce.setStackTrace(e.getStackTrace());
        throw ce;
      }

    } finally {
      try {
        // INITIAL STATE
        this.getApplication().allowBrowserRefresh(1);
        this.getApplication().allowGERefresh(1);
        if (this.rpProject != null)
          this.rpProject.setPropertyValue("General.Model.AutoSaveInterval", autoSaveValue);
        this.doCleanup();
      } catch (Throwable t) {
        // An exception thrown here replaces any exception already propagating from the try block.
        throw new CoreException("Error Importing Project into Rhapsody.\nThe Rhapsody API is unstable", t);
      }
    }
  }

  private IRPProject createNewProject() throws IOException, RhapsodyRuntimeException {
    // The temp file only reserves a unique name. For example "RHP123.rpy" gives the name "RHP123"
    // once the 4-character ".rpy" suffix is cut. It is deleted so Rhapsody can create the project
    // itself.
    File tmpProject = File.createTempFile("RHP", ".rpy", new File(System.getProperty("java.io.tmpdir")));
    String path = tmpProject.getParentFile().getAbsolutePath();
    String name = tmpProject.getName();
    name = name.substring(0, name.length() - 4);

    tmpProject.delete();
    this.getApplication().createAndInsertProject(path, name);

    // The project just created is taken to be the active one.
    return this.getApplication().activeProject();
  }

  /**
   * Each unit is marked as a separate save unit and saved, so a file exists at currentDirectory +
   * separator + filename before its path is returned.
   */
  private List getUnitsPaths(List unitsToImport, Map theObjects) {
    List unitsPaths = new ArrayList();
    Iterator iUnits = unitsToImport.iterator();
    while (iUnits.hasNext()) {
      Unit mdwUnit = (Unit) iUnits.next();
      IRPUnit rhpUnit = (IRPUnit) theObjects.get(mdwUnit);
      if (rhpUnit != null) {
        rhpUnit.setSeparateSaveUnit(1);
        rhpUnit.save(1);
        unitsPaths.add(rhpUnit.getCurrentDirectory() + File.separator + rhpUnit.getFilename());
      }
    }
    return unitsPaths;
  }

  /**
   * The active project is built into the open Rhapsody project; every other project is inserted by
   * name, and a null insert skips it. Per project, elements come first, then links, special links
   * and diagrams, then post-target transitions and language.
   */
  private void playRhapsody(Application application, Map theObjects, List packagesToDelete, List packagesToKeep)
      throws Exception {
    if (application == null) {
      // do nothing since nothing to write
      return;
    }

    Model model = application.eModel();

    // get the importation progress
    monitor.beginTask("Writing Model into Rhapsody", 1);

    // Retrieve the EProject
    Project activeProject = application.getActiveProject();

    // execute the actual import
    RhapsodyComWriterUtils.setLogger(getLogger());
    RhapsodyComWriterUtils.setDescriptorManager(this.getDescriptorManager());

    // First Pass: build Each Project
    MDWList projectsList = application.getProjects().copy();
    if (activeProject != null && !projectsList.contains(activeProject))
      projectsList.add(0, application.getActiveProject());
    for (Iterator i = projectsList.iterator(); i.hasNext();) {
      Project theEProject = (Project) i.next();
      IRPProject irpproject;
      // get Name of the EProject
      String projectName = RhapsodyProjectWriter.instance.getName(theEProject);
      if (theEProject == activeProject)
        irpproject = this.getRpProject();
      else
        irpproject = this.getApplication().insertProject(projectName);
      if (irpproject != null) {
        // Final copies so the lambdas below can capture them.
        final Map theObjects2 = theObjects;
        final IRPProject irpproject2 = irpproject;
        final Project theEProject2 = theEProject;
        RhapsodyComWriterUtils.runInSubMonitor(this.monitor, 1, 4, "Building " + projectName, mainMonitor -> {
          RhapsodyComWriterUtils.runInSubMonitor(mainMonitor,
              // Build Project
              new RhapsodyComWriterUtils.MonitoredTask[] { subMonitor -> RhapsodyProjectWriter.instance
                  .buildProject(irpproject2, theEProject2, this.getApplication(), theObjects2, subMonitor,
                      packagesToDelete, packagesToKeep)});
          RhapsodyComWriterUtils.runInSubMonitor(mainMonitor,
              // Build Links
              new RhapsodyComWriterUtils.MonitoredTask[] { subMonitor -> RhapsodyProjectWriter.instance
                  .buildProjectLinks(irpproject2, theEProject2, theObjects2, subMonitor)});
          RhapsodyComWriterUtils.runInSubMonitor(mainMonitor,
              // Build Special Links
              new RhapsodyComWriterUtils.MonitoredTask[] { subMonitor -> RhapsodyProjectWriter.instance
                  .buildSpecialLinks(model, theObjects2, subMonitor)});
          RhapsodyComWriterUtils.runInSubMonitor(mainMonitor,
              // Build Diagrams and contents
              new RhapsodyComWriterUtils.MonitoredTask[] { subMonitor -> RhapsodyProjectWriter.instance
                  .buildDiagrams(theObjects2, subMonitor)});
          RhapsodyProjectWriter.instance.buildSpecialLinks_postTargetTransitions(theObjects2);
          RhapsodyProjectWriter.instance.buildProjectLanguage(irpproject2, theEProject2);
        });
      }
    }
    // Second Pass over the projects (nothing is built here)
    for (Iterator j = projectsList.iterator(); j.hasNext();) {
      Project project = (Project) j.next();
    }
    monitor.done();
  }
}
