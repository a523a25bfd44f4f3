/*
 * Normalises every Component after loading. It drops empty folders, lifts the contents of a folder
 * named "Files" into the component, links nested components to their owner, applies a stored
 * active-configuration reference, derives a missing path and decides an unset
 * scope-by-selected-elements flag. These steps run per component in that order, so the path is set
 * before the scope test that reads it. getScopeBySelectedElements walks the owner chain to find an
 * inherited flag.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.postprocess;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.ReaderConfiguration;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.handler.UnprocessedData;
import com.dorlenex.mdw.metamodel.rhapsody.Component;
import com.dorlenex.mdw.metamodel.rhapsody.Configuration;
import com.dorlenex.mdw.metamodel.rhapsody.File;
import com.dorlenex.mdw.metamodel.rhapsody.FileKind;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Project;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Process all components.
 * 
 *
 */
class RPYComponentProcess extends ResourceRunnable {

	@Override
	public String toString() {
		return "Component";
	}
	
	RPYComponentProcess(final ReaderConfiguration configuration) {
		super(configuration);
	}

	/**
	 * Runs this runnable.
	 */
	@Override
	public void run() {
		
		final RhapsodyPackage pkg = RhapsodyPackage.eINSTANCE;

		final MDWList<Component> components = getInstances(pkg.getComponent());

		for(Component component : components){
			checkCanceled();
			final List<File> toRemove = new ArrayList<File>();
			
			// Iterates a copy because the loop removes folders from the component's own file list.
			final List<File> refs = new ArrayList<File>(component.getFiles());
			for(Object obj : refs){
				checkCanceled();
				if((obj instanceof File) && ((File)obj).getFileType() == FileKind.FOLDER_LITERAL){
					File f = (File)obj;
					// Empty folders are only collected here; after the loop they are removed from
					// both the component and the configuration.
					if(f.getFiles().isEmpty()){
						toRemove.add(f);
						continue;						
					} 
					
					// A "Files" folder is flattened: its files join the component's list without
					// duplicates, and the folder leaves that list.
					if(f.getName().equals("Files")){
						addAllUnique(component.getFiles(),f.getFiles());
						component.getFiles().remove(f);
					}
				}
			}
			
			for(File f : toRemove){
				checkCanceled();
				component.getFiles().remove(f);
				getConfiguration().remove(f);
			}
			
			for(Object obj : component.getNestedComponents()){
				if(obj instanceof Component){
					((Component)obj).setOwner(component);
				}
			}

			final Project project = getActiveProject();
			
			// Only data for the project's active configuration is applied, and only when this
			// component is the project's active component; a value that does not resolve to a
			// Configuration is ignored.
			for(UnprocessedData data : getConfiguration().removeUnprocessedDatas(component)){
				checkCanceled();
	            EStructuralFeature f = data.getFeature();
	            //Updating Active Configurations from Copied IDs
	            if(f == pkg.getProject_ActiveConfiguration() && project != null){
                    if(project.getActiveComponent() == component){
    	                 EObject o = getConfiguration().getConfigFromId(data.getValue());
    	                 if(o instanceof com.dorlenex.mdw.metamodel.rhapsody.Configuration){
    	                   project.setActiveConfiguration((com.dorlenex.mdw.metamodel.rhapsody.Configuration)o);
    	                 }
                     }
	            }
			}

			EAttribute feature = pkg.getComponent_Path();
			//If the path is not set, derive it from the project location, the component name and its first configuration
			if(component.getProject() != null && !component.eIsSet(feature) && component.getProject() != null){
				String resourcePath = new java.io.File(component.getProject().eResource().getURI().toFileString()).getParent(); //directory of the project file
				final java.io.File componentPath = new java.io.File(resourcePath,component.getName());

				Configuration config = null;
				// An empty configuration list makes get(0) throw; config stays null and the path
				// is left unset.
				try{
					config = (Configuration) component.getConfigurations().get(0);
				}catch(Throwable t){
					//do nothing - no config
				}
				
				if(config != null){
					final java.io.File configPath = new java.io.File(componentPath.getAbsoluteFile(),config.getName());
					component.eSet(feature, configPath.getAbsolutePath());	
				}
			}

			feature = pkg.getComponent_ScopeBySelectedElements();
			// Only an unset flag is decided: it becomes true if the component has scope elements,
			// if its path is ".", or if any ancestor component has the flag, and false otherwise.
			if(!component.eIsSet(feature)){
				//If there exists the scopeElements, and it should be set to true, set it
				if(component.getScopeElements() != null && component.getScopeElements().size() > 0){
					component.eSet(feature,true);
				}else if(component.getPath().equals(".")){
					component.eSet(feature,true);
				}else if(getScopeBySelectedElements(component)){//or, scopeBySelectedElements from fathers
					component.eSet(feature,true);
				}else{//otherwise, set false;
					component.eSet(feature,false);
				}
			}

			// Adding the component to its owner's nested list, skipping duplicates, keeps
			// ownership consistent from both sides.
			final ModelElement owner = component.getOwner();
			if(owner instanceof Component){
				addUnique(((Component)owner).getNestedComponents(), component);
			}
		}
		
	}
	
	/**
	 * Recurses up while the owner is a Component and returns true at the first owner with the flag
	 * set; an owner that is not a Component ends the search with false.
	 */
	private static boolean getScopeBySelectedElements(final Component obj) {
        if(obj.getOwner() instanceof Component){
            if(((Component)obj.getOwner()).isScopeBySelectedElements()){
                return true;
            }else{
                return getScopeBySelectedElements((Component)obj.getOwner());
            }
        }else{
            return false;
        }
	}
}
