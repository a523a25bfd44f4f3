package com.dorlenex.mdw.platform.doors.samples.word;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.Folder;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.OnDemandConfiguration;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.ui.ItemSelectionHelper;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * Static helpers that read the DOORS database through an on-demand configuration tuned for report
 * generation.
 */
public class DoorsUtils {
  
  /**
   * Read the formal module with the given qualified name.
   * 
   * @return the formal module, or null if the name does not denote a formal module.
   * @throws CoreException
   */
  public static FormalModule readModule(String qualifiedName) throws CoreException {
    // Each call reads a fresh model, so nothing is shared or cached between calls.
    Model model = getConfiguration();

    // The first Folder instance is taken as the database root, and its resource is used to resolve
    // qualified names.
    Folder database = (Folder) model.getInstances(DoorsPackage.Literals.FOLDER).first();
    EObject object = database.eResource().getEObject(qualifiedName);
    // A name that resolves to a folder or any other element kind gives null rather than a cast
    // failure.
    return (object instanceof FormalModule) ? (FormalModule) object : null;
  }

  /**
   * Select one or several Formal Modules.
   * 
   * @return the Formal Modules selected.
   * @throws CoreException
   */
  public static MDWList selectFormalModules() throws CoreException {
    Model model = getConfiguration();
    
    ItemSelectionHelper helper = new ItemSelectionHelper(model, 4);
    helper.setDialogTitle("Formal Module Selection");
    helper.setDialogMessage("Choose the Formal Module to include in the report:");
    helper.setItemType(DoorsPackage.Literals.FORMAL_MODULE);
    return helper.openDialog();
  }

  /**
   * Configuration necessary to the report
   *
   * @return the model configured.
   * @throws CoreException
   */
  private static Model getConfiguration() throws CoreException {
    OnDemandConfiguration configuration = new OnDemandConfiguration.Default();
    // Links, external links and views are blocked so they are not loaded along with the modules.
    configuration.getBlockedTypes().add(DoorsPackage.Literals.EXTERNAL_LINK);
    configuration.getBlockedTypes().add(DoorsPackage.Literals.LINK);
    configuration.getBlockedTypes().add(DoorsPackage.Literals.VIEW);
    // to load FormalModule -> AllObjects
    configuration.getPrerequisites(DoorsPackage.Literals.FORMAL_MODULE).add(DoorsPackage.Literals.FORMAL_MODULE__ALL_OBJECTS);
    configuration.setContainmentDepth(DoorsPackage.Literals.FORMAL_MODULE, -1);

    Model model = ScriptContainer.context.getWorkbench().getMetamodelManager().getMetamodel(DoorsPackage.eINSTANCE).createModel();
    Map<String, Object> options = new HashMap<String, Object>();
    // The connector's own UI is bypassed, and the configuration above decides what is read.
    options.put("doors.ignoreConnectorUI", true);
    options.put("doors.ondemand.configuration", configuration);
    model.read("Application", null, options);
    return model;
  }

  private DoorsUtils() {
    // to avoid instantiation
  }

}
