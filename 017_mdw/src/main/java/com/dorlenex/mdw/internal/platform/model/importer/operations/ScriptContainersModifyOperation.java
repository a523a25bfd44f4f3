package com.dorlenex.mdw.internal.platform.model.importer.operations;

import com.dorlenex.mdw.platform.model.importer.operations.FolderOperation;
import com.dorlenex.mdw.platform.model.importer.operations.ImportConfiguration;
import com.dorlenex.mdw.platform.model.importer.operations.NullOperation;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.codegen.ecore.genmodel.GenClass;
import org.eclipse.emf.codegen.ecore.genmodel.GenPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * Keeps the script containers folder in step with the GenModel. There is one file per GenClass
 * without the metamodel extension annotation, and any other file with the suffix is deleted.
 */
public class ScriptContainersModifyOperation extends FolderOperation {

  private static final String SCRIPT_CONTAINER_FILE_SUFFIX = "ScriptContainer.java"; //$NON-NLS-1$
  
  /**
   * Create a new operation to modify script containers, if this modification is necessary.
   * 
   * @param configuration The current import configuration, non null
   * @return An operation to modify the script containers, or a no-op operation if there is nothing to modify
   */
  public static IRunnableWithProgress create(ImportConfiguration configuration) {
    // With no unannotated GenClass, a NullOperation is returned, so obsolete containers are not
    // deleted either.
    if (canExecute(configuration)) {
      return new ScriptContainersModifyOperation(configuration);
    }
    else {
      return new NullOperation();
    }
  }
  
  static boolean canExecute(ImportConfiguration configuration) {
    EList<GenPackage> genPackages = configuration.getGenModel().getGenPackages();
    for (GenPackage genPackage : genPackages) {
      EList<GenClass> genClasses = genPackage.getGenClasses();
      for (GenClass genClass : genClasses) {
        // This filter must stay identical to the one in getAllGenClasses. Otherwise the operation
        // could run with an empty class map and delete every container.
        if (genClass.getEcoreModelElement().getEAnnotation("http://www.mdworkbench.com/metamodelExtension") == null) {
          return true;
        }
      }
    }
    return false;
  }

  private ScriptContainersModifyOperation(ImportConfiguration configuration) {
    super(configuration);
  }

  @Override
  protected void execute(IFolder folder, IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
    // get all metatypes, to create the corresponding script containers
    Map<String, GenClass> classes = getAllGenClasses();
    
    // create or update script containers
    createScriptContainers(folder, classes.values(), monitor);
    
    // delete other obsolete script containers, whose metatype didn't exist or does not exist anymore
    deleteObsoleteScriptContainers(folder, classes.keySet(), monitor);
  }

  /**
   * Keyed by GenClass name. Same-named classes in different GenPackages collapse into one entry,
   * and the last one visited wins.
   */
  private Map<String, GenClass> getAllGenClasses() {
    Map<String, GenClass> result = new HashMap<String, GenClass>();

    EList<GenPackage> genPackages = getConfiguration().getGenModel().getGenPackages();
    for (GenPackage genPackage : genPackages) {
      EList<GenClass> genClasses = genPackage.getGenClasses();
      for (GenClass genClass : genClasses) {
        if (genClass.getEcoreModelElement().getEAnnotation("http://www.mdworkbench.com/metamodelExtension") == null) {
          result.put(genClass.getName(), genClass);
        }
      }
    }
    
    return result;
  }
  
  private void createScriptContainers(IFolder folder, Collection<GenClass> classes, IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException  {
    for (GenClass genClass : classes) {
      String metatype = genClass.getName();
      
      // For example, metatype "Component" maps to "ComponentScriptContainer.java".
      IFile file = folder.getFile(metatype + SCRIPT_CONTAINER_FILE_SUFFIX);
      
      // Each container consumes one tick of the parent monitor.
      SubProgressMonitor subMonitor = new SubProgressMonitor(monitor, 1);
      new ScriptContainerCreateOperation(getConfiguration(), file, metatype).run(subMonitor);
      
    }
  }
  
  private void deleteObsoleteScriptContainers(IFolder folder, Collection<String> classNames, IProgressMonitor monitor) throws CoreException {
    // delete obsolete script containers, ie those whose name ends with "ScriptContainer.java" but whose prefix is not
    // a name of metatype provided in argument
    for (IResource resource : folder.members()) {
      String name = resource.getName();
      if (name.endsWith(SCRIPT_CONTAINER_FILE_SUFFIX)) {
        // Strips the suffix, so "ComponentScriptContainer.java" yields "Component". Containers
        // just created have names in classNames and are kept.
        String className = name.substring(0, name.length() - SCRIPT_CONTAINER_FILE_SUFFIX.length());
        if (!classNames.contains(className)) {
          // Any member with the suffix is deleted, whatever its resource type. The force flag also
          // removes resources out of sync with the file system.
          resource.delete(true, monitor);
        }
      }
    }
  }
  

}
