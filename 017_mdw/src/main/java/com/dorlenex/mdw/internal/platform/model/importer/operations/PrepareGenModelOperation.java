package com.dorlenex.mdw.internal.platform.model.importer.operations;

import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.platform.model.importer.MetamodelImporter;
import com.dorlenex.mdw.platform.model.importer.operations.ImportConfiguration;
import com.dorlenex.mdw.platform.model.importer.operations.ImportOperation;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.codegen.ecore.genmodel.GenModel;
import org.eclipse.emf.codegen.ecore.genmodel.GenPackage;
import org.eclipse.emf.codegen.util.CodeGenUtil;
import org.eclipse.emf.common.util.BasicMonitor;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.importer.ModelImporter;

/**
 * Import step that configures the first EPackage and the GenModel from the metamodel properties,
 * then saves the GenModel and the EPackages.
 */
public class PrepareGenModelOperation extends ImportOperation {

  public PrepareGenModelOperation(ImportConfiguration configuration) {
    super(configuration);
  }

  @Override
  protected void execute(IProgressMonitor progressMonitor) throws CoreException, InvocationTargetException, InterruptedException {
    
    // prepare referenced metamodels (reference only)
    prepareExtenalGenModels(progressMonitor);
    
    // update GenModel and EPackages
    prepareGenModelAndEPackages(progressMonitor);
    
    // CoreException and InterruptedException pass through unchanged. Any other failure is wrapped
    // in InvocationTargetException so execute keeps its declared exceptions.
    try {
      // save the GenModel and the EPackages
      getConfiguration().getMetamodelImporter().saveGenModelAndEPackages(BasicMonitor.toMonitor(progressMonitor));
    }
    catch (CoreException exception) {
      throw exception;
    }
    catch (InterruptedException exception) {
      throw exception;
    }
    catch (Exception exception) {
      throw new InvocationTargetException(exception);
    }
  }

  /**
   * Every GenPackage of an external GenModel whose EPackage is not being converted is registered
   * as a valid referenced GenPackage.
   */
  private void prepareExtenalGenModels(IProgressMonitor progressMonitor) {
    for (GenModel genModel : getConfiguration().getMetamodelImporter().getExternalGenModels()) {
      for (GenPackage genPackage : genModel.getGenPackages()) {
        // we actually accept here referenced EPackages even if they are not valid, since we will remove their
        // reference during the "adjust" step anyway
        if (!getConfiguration().getMetamodelImporter().getEPackageConvertInfo(genPackage.getEcorePackage()).isConvert()) {
          getConfiguration().getMetamodelImporter().getReferencedGenPackages().add(genPackage);
          getConfiguration().getMetamodelImporter().getReferenceGenPackageConvertInfo(genPackage).setValidReference(true);
        }
      }
    }
  }

  /**
   * The EPackage and file name are set before adjustEPackages and prepareGenModelAndEPackages run,
   * so both see them. The root class, root interface and plug-in variable are set only after the
   * GenModel is prepared.
   */
  private void prepareGenModelAndEPackages(IProgressMonitor progressMonitor) {
    MetamodelImporter metamodelImporter = getConfiguration().getMetamodelImporter();
    GenModel genModel = getConfiguration().getGenModel();
    
    // prepare EPackage properties
    if (!metamodelImporter.getEPackages().isEmpty()) {
      // only the first EPackage is configured
      EPackage ePackage = metamodelImporter.getEPackages().get(0);
      
      // All names derive from the metamodel ID. For example, ID "uml" gives EPackage name "uml",
      // import prefix "Uml" through capName, and file "uml.genmodel".
      ePackage.setName(metamodelImporter.getProperties().getMetamodelID().toLowerCase());
      ePackage.setNsPrefix(metamodelImporter.getProperties().getXMINamespacePrefix());
      ePackage.setNsURI(metamodelImporter.getProperties().getXMINamespaceURI());
      
      ModelImporter.EPackageImportInfo info = metamodelImporter.getEPackageImportInfo(ePackage);
      info.setBasePackage(metamodelImporter.getProperties().getBasePackage());
      info.setPrefix(CodeGenUtil.capName(metamodelImporter.getProperties().getMetamodelID()));
    }

    // set model file name
    metamodelImporter.setGenModelFileName(metamodelImporter.getProperties().getMetamodelID() + ".genmodel");
    
    // adjust EPackages: remove invalid one, eg with issue during conversion
    // - this prevent the generation of invalid source to occur
    metamodelImporter.adjustEPackages(BasicMonitor.toMonitor(progressMonitor));
    
    // prepare GenModel from EPackages
    metamodelImporter.prepareGenModelAndEPackages(BasicMonitor.toMonitor(progressMonitor));
    
    // extra configuration: add manually some properties
    genModel.setRootExtendsClass(DefaultMDWEObject.class.getName()); // replace the default implementation (EObjectImpl)
    genModel.setRootExtendsInterface(MDWEObject.class.getName()); // assume that generated interfaces inherit from it
    genModel.getModelPluginVariables().add("MDW_CORE=com.dorlenex.mdw.core"); // ensures the process of jet files (used to generated scripts wrappers) will succeed in detecting references to "MD.Works Core" classes
  }

}
