/*
 * Fills in the derived file-system fields of every Configuration in the loaded model. The path
 * comes from the owning component's path when that is non-empty; otherwise it is built from the
 * project resource's folder plus the component and configuration names. The directory, makefile
 * name and target name are then all derived from that path.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.postprocess;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.ReaderConfiguration;
import com.dorlenex.mdw.metamodel.rhapsody.Configuration;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.io.File;

/**
 * Fix Configuration properties
 * 
 */
public class RPYConfigurationProcess extends ResourceRunnable {

  @Override
  public String toString() {
    return "Configuration";
  }

  public RPYConfigurationProcess(ReaderConfiguration configuration) {
    super(configuration);
  }

  @Override
  public void run() {
    MDWList<Configuration> configurations = getInstances(RhapsodyPackage.eINSTANCE.getConfiguration());
    for (Configuration configuration : configurations) {
      checkCanceled();
      // A non-empty component path wins; if it is empty and there is no project, the configuration
      // keeps whatever path it already had.
      if (!"".equals(configuration.getComponent().getPath())) {
        configuration.setPath(configuration.getComponent().getPath()); 
      } else if (configuration.getProject() != null) {
        // derive the path from the project resource location: <project dir>/<component>/<configuration>
        String resourcePath = new java.io.File(configuration.getProject().eResource().getURI().toFileString()).getParent();
        File componentPath = new File(resourcePath, configuration.getComponent().getName());
        // With the project loaded from /work/p/p.rpy, component Comp and configuration Debug, this
        // yields /work/p/Comp/Debug.
        File configPath = new File(componentPath.getAbsoluteFile(), configuration.getName());
        configuration.setPath(configPath.getAbsolutePath());
        // The directory set here is overwritten with the same path just after this branch.
        configuration.setDirectory(configPath.getAbsolutePath());
      }

      // conf directory, default Path
      configuration.setDirectory(configuration.getPath());

      // makefile name
      if (configuration.getComponent() != null) {
        // For path /work/p/Comp/Debug and component Comp this gives /work/p/Comp/Debug/Comp.mak;
        // the target below is built the same way but always ends in .exe.
        configuration.setMakefileName(configuration.getPath() + java.io.File.separator + configuration.getComponent().getName()
            + ".mak");
      }
      
      // Target
      if (configuration.getComponent() != null) {
        configuration.setTargetName(configuration.getPath() + java.io.File.separator + configuration.getComponent().getName()
            + ".exe");
      }
    }
  }

}
