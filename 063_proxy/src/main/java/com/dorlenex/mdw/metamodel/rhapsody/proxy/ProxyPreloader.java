/*
 * Forces proxy objects, and their properties, to be created ahead of use for Rhapsody elements,
 * either for every open project or for chosen units of the active project. The constructor accepts
 * only a model whose first Application instance is a ProxyObject, takes that object's registry,
 * and fills in any missing logger or monitor with fallbacks. preload walks each project's
 * recursive nested elements through exportModelElements, which filters them and hands each one to
 * exportModelElement or exportDiagram; resolving an element through the proxy application is what
 * registers it. The partial preload turns on isInPartialMode and internalGUIDS while it runs, so
 * isAvailableForPartial restricts the project-wide pass to elements that reference elements
 * already loaded.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.project.Project;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.log.NullLogger;
import com.dorlenex.mdw.core.util.progress.NullProgressMonitor;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.Application;
import com.dorlenex.mdw.metamodel.rhapsody.InstanceValue;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Tag;
import com.dorlenex.mdw.metamodel.rhapsody.Transition;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.impl.DiagramImpl;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.impl.ModelElementImpl;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.log.LogUtils;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyUtils;
import com.telelogic.rhapsody.core.IRPAction;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPConnector;
import com.telelogic.rhapsody.core.IRPDiagram;
import com.telelogic.rhapsody.core.IRPFile;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPPackage;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.IRPState;
import com.telelogic.rhapsody.core.RPProject;

import java.util.List;
import java.util.Set;

public class ProxyPreloader {
	
	/**
	 * Same as the one-argument constructor: the logger and monitor get their fallbacks.
	 */
	public static final ProxyPreloader getNewProxyPreloader(Model model) throws CoreException {
	   return new ProxyPreloader(model, null, null);
	}
	
	public static final ProxyPreloader getNewProxyPreloader(Model model, Logger logger, ProgressMonitor monitor) throws CoreException {
	   return new ProxyPreloader(model, logger, monitor);
	}

	/**
	 * True only when the model has a first "Application" instance and it is a ProxyObject, meaning
	 * the model is backed by a proxy registry.
	 */
	public static final boolean isProxyModel(Model model) {
		Object proxyApplication = model.getInstances("Application").first();

		if (proxyApplication != null && proxyApplication instanceof ProxyObject) {
			return true;
		}
		return false;
	}

	private Application proxyApplication = null;
	private ProxyRegistry registry = null;
	
	/**
	 * Holds registry IDs of the form "projectGUID|elementGUID", captured once the chosen units are
	 * loaded.
	 */
	private Set internalGUIDS = null; // not null while references are filtered in partial mode
	/**
	 * Gates the manage*ForPartial helpers, which do nothing outside a partial preload.
	 */
	private boolean isInPartialMode = false;
	
	private Logger logger;
    private ProgressMonitor monitor;

	public ProxyPreloader(Model model) throws CoreException {
	   this(model, null, null);
	}
	
	public ProxyPreloader(Model model, Logger logger) throws CoreException {
	   this(model, logger, null);
    }

	/**
	 * Throws CoreException before any state is read if the model is not a proxy model.
	 */
	public ProxyPreloader(Model model, Logger logger, ProgressMonitor monitor) throws CoreException {
	   this.logger = logger;  
	   this.monitor = monitor;
		if (!isProxyModel(model)) {
			throw new CoreException("Cannot perform a preload on a model which was not read with Rhapsody On-Demand.");
		}
		// This cast holds because isProxyModel has just confirmed that the first Application is a
		// ProxyObject.
		proxyApplication = (Application) model.getInstances("Application").first(); // get the Proxy

		// Need to call these here in order to have access
		// to the registry from the proxy.
		proxyApplication.getFactoryProperties();
		proxyApplication.getSiteProperties();

		this.registry = ((ProxyObject) proxyApplication).getRegistry();
		
		// A logger passed by the caller has its level applied to the export policy; without one,
		// the policy's own logger is used.
		if (this.logger == null) {
		   this.logger = this.registry.getExportPolicy().getLogger(); 
		} else {
	       this.registry.getExportPolicy().setLogLevel(this.logger);
		}
		// Null-object fallbacks mean later logger and monitor calls never need a null check.
		if (this.logger == null) {
	        this.logger = new NullLogger();  
		}
		if (this.monitor == null) {
	        this.monitor = new NullProgressMonitor();  
		}
	}
	
	/**
	 * Graphical elements are built only when the policy enables both diagram export and
	 * graphical-property export; resolving the diagram creates or fetches its proxy.
	 */
	private void exportDiagram (IRPModelElement rpModelElement) {
		if (registry.getExportPolicy().shouldExportDiagrams()) {
			Object proxyObject = ((ProxyObject) proxyApplication).resolve(rpModelElement);
			if (proxyObject instanceof ModelElement) {
				ModelElement proxyModelElement = (ModelElement) proxyObject;
				if (registry.getExportPolicy().shouldExportGraphicalProperties()) {
					((DiagramImpl) proxyModelElement).buildGraphicalElements();
				}
			}
		}
	}
	
	/**
	 * Resolving the element registers its proxy. buildProperties then fills it in eagerly, and for
	 * transitions, reading the guard and action forces those proxies to exist as well.
	 */
	private void exportModelElement (IRPModelElement rpModelElement) {
		// Do not export null pointer
		if (rpModelElement != null) {
			if (rpModelElement instanceof IRPDiagram) {
				exportDiagram(rpModelElement);
			} else {
				String metaClassName = rpModelElement.getMetaClass();
				// Projects are logged by name and every other element by its full path.
				String elementName = (rpModelElement instanceof IRPProject)?rpModelElement.getName():rpModelElement.getFullPathName();
				Object proxyModelElement = ((ProxyObject) proxyApplication).resolve(rpModelElement);
				if (proxyModelElement instanceof ModelElement) {
					((ModelElementImpl) proxyModelElement).buildProperties(); 
					if (proxyModelElement instanceof Transition) {
						((Transition) proxyModelElement).getGuard();
						((Transition) proxyModelElement).getAction();					
					}
					
					//log if necessary
					if (rpModelElement instanceof IRPPackage) {
						// Progress is logged once per package, using the registry's running total
						// of created objects.
						logger.debug(registry.getNbElementsInModel() +  " elements read at " + metaClassName +" : " + elementName);					
					}
				}
			}
		}
	}	
	
	
	/**
	 * Rhapsody collections are 1-based: with a count of 3, the loop fetches items 1, 2 and 3.
	 */
	private void exportModelElements (IRPCollection rpModelElements) {
		int count = rpModelElements.getCount();

		for (int i=1; i <= count; i++) {
			IRPModelElement rpModelElement = (IRPModelElement)rpModelElements.getItem(i); 
			// Skips elements that are already registered, and in partial mode those that reference
			// nothing already loaded.
			if (rpModelElement instanceof IRPModelElement 
					&& !registry.isRegistred(rpModelElement) 
					&& isAvailableForPartial(rpModelElement)
			) {
				if (rpModelElement instanceof IRPFile) {
					// empty folders are skipped
					IRPFile rpFile = (IRPFile)rpModelElement;
					// A folder with no files is skipped; any other file is exported.
					if (!"folder".equals(rpFile.getFileType())
							||  rpFile.getFiles().getCount() !=0) {
						exportModelElement(rpModelElement);
					}
				} else if (rpModelElement instanceof IRPAction) {
					// Actions owned by a state are left out of this pass.
					if (!(rpModelElement.getOwner() instanceof IRPState)) {
						exportModelElement(rpModelElement);						
					}
				} else if (rpModelElement instanceof IRPConnector) {
					IRPConnector rpConnector = (IRPConnector) rpModelElement;
					
					// Connectors without a parent are left out.
					if (rpConnector.getParent() != null) {
						exportModelElement(rpModelElement);
					}
				} else {
					exportModelElement(rpModelElement);
				}
			}
		}
		// The registry finalizes the collection it tracked before this one, which releases that
		// collection's COM reference.
		registry.setRecentlyUsedRpInterface(rpModelElements);
	}

	/**
	 * In partial mode, reading the tag's base resolves the element it refers to.
	 */
	private void manageTagReferencesForPartial(Tag tag) {
		if (isInPartialMode ) {
			tag.getBase();
		}
	}
	
	/**
	 * In partial mode, reading the value resolves the element it points at.
	 */
	private void manageInstanceValueForPartial(InstanceValue value) {
		if (isInPartialMode ) {
			value.getValue();
		}
	}
	
	/**
	 * Walks up the owner chain until it reaches a Project or a null owner; each getOwner call
	 * resolves that owner.
	 */
	private void manageOwnersForPartial(ModelElement element) {
		if (isInPartialMode ) {
			ModelElement owner = element.getOwner();
			if (owner != null && !(owner instanceof Project)) {
				manageOwnersForPartial(owner);
			}
		}
	}

	/**
	 * Outside filtering, every element is accepted. Otherwise an element is accepted when at least
	 * one of its references has an ID in internalGUIDS; an element with no references is rejected.
	 */
	private boolean isAvailableForPartial(IRPModelElement rpModelElement) {
		if (internalGUIDS == null) { // means not filtering in partial mode
			return true;
		}
		IRPCollection references = rpModelElement.getReferences();
		int count = references.getCount();
		for (int i = 1; i <= count; i++) {
			IRPModelElement neededBy = (IRPModelElement) references.getItem(i);
			if (internalGUIDS.contains((registry.generateID(neededBy)))) {
				return true;
			}
		}
		return false;
	}
	
	  /**
	   * Looks up six packages in the active project, named "PredefinedTypes" plus a language
	   * suffix. Each package found is resolved and its nested elements are exported; missing
	   * packages are skipped.
	   */
	  private void exportPredefinedPackages() {
		  
		  if(registry.getExportPolicy().shouldExportPredefinedPackages())
		  {
			  String[] predefinedPackageLanguages = {"","Cpp","C","Java","Ada","CSharp"};
	
			  for(String predefinedPackageLanguage : predefinedPackageLanguages)
			  {
				  IRPPackage predefinedPackage = (IRPPackage) ((ProxyObject) proxyApplication).getComApplication().activeProject().findNestedElement("PredefinedTypes"+predefinedPackageLanguage, "Package");
				  if (predefinedPackage != null) {
					  IRPCollection nestedElementsRecursive = predefinedPackage.getNestedElementsRecursive();
					  ((ProxyObject) proxyApplication).resolve(predefinedPackage);
					  this.exportModelElements(nestedElementsRecursive);
				  }
			  }
		  }
	    }

	public ExportPolicy getExportPolicy() {
	   return registry.getExportPolicy();
	}
	
	/**
	 * Marks the preload as done before starting, so preloadBeingGeneratedElements will not run it
	 * again. Predefined packages are exported first, then the elements of each project.
	 */
	public void preload() {
		if (proxyApplication != null) {
			//The being generation export is allowed
			registry.getExportPolicy().setBeingGeneratePreloadDone();
			long startTimestamp = System.currentTimeMillis();
			IRPCollection rpProjects = ((ProxyObject) proxyApplication).getComApplication().getProjects();
			
			exportPredefinedPackages();
			int count = rpProjects.getCount();
			for (int i=1; i <= count; i++) {
				IRPProject rpProject = (RPProject) rpProjects.getItem(i);
				IRPCollection nestedElementsRecursive = rpProject.getNestedElementsRecursive();
				int nbElements = nestedElementsRecursive.getCount();
				logger.debug(nbElements + " nested elements recursive retrieved in " +
				      RhapsodyUtils.elapsedTime(startTimestamp, System.currentTimeMillis()) +
				      " for project "
						+ rpProject.getName());
				// Reports the element count to the monitor and the logger before the export loop.
				LogUtils.logPreload(nbElements, monitor, logger);
				this.exportModelElements(nestedElementsRecursive);
				
				// The timing summary is logged only when benchmarking or debugging is enabled.
				if (registry.getExportPolicy().shouldBenchmark() || registry.getExportPolicy().shouldDebug()) {
					logger.info(registry.getNbElementsInModel() +  " elements read in " + RhapsodyUtils.elapsedTime(startTimestamp, System.currentTimeMillis()) +
							" for project " + rpProject.getName());					
				}
			}
		}		
	}
	
	/**
	 * Runs the full preload only if no full preload has marked the policy yet; the partial preload
	 * does not set this flag.
	 */
	public void preloadBeingGeneratedElements() {
		if (!registry.getExportPolicy().isBeingGeneratePreloadDone()) {
			preload();
			}
			
	}
		
	// Preloads the given units (by GUID) of the active project rather than the whole project
	public void preload(List unitList) {
		// Partial preload. The order matters: units first, then the ID snapshot, then references,
		// the filtered project pass, owners, and cleanup.
		isInPartialMode = true;
		if (proxyApplication != null) {
			long startTimestamp = System.currentTimeMillis();
			exportPredefinedPackages();
			IRPProject rpProject = ((ProxyObject) proxyApplication).getComApplication().activeProject();
				
			// only consider explicitly given units
			for (int i = 0; i < unitList.size(); i++) {
				String unitGuid = (String) unitList.get(i);
				// GUIDs that are not found, and units that are already registered, are skipped.
				IRPModelElement rpUnit = rpProject.findElementByGUID(unitGuid);
				if (rpUnit != null && !registry.isRegistred(rpUnit)){
					IRPCollection nestedElementsRecursive = rpUnit.getNestedElementsRecursive();
					String unitName = rpUnit.getName();
					// The unit itself is exported before its nested elements.
					this.exportModelElement(rpUnit);
					
					logger.debug(nestedElementsRecursive.getCount() + " nested elements recursive retrieved in " +
							RhapsodyUtils.elapsedTime(startTimestamp, System.currentTimeMillis()) +
							" for unit "
							+ unitName);
					
					this.exportModelElements(nestedElementsRecursive);
				}
			}
			
		    // The elements loaded so far (the given units and their nested elements);
            // other elements are then loaded only if they reference one of them
			internalGUIDS = registry.getGUIDCurrentSet();
            
			// From here on, diagrams exported in this run get no graphical elements.
			registry.getExportPolicy().setShouldExportGraphicalProperties(false);
			
            // Resolving every instance value and tag base pulls referenced elements into the
            // model. internalGUIDS is already captured, so these elements do not widen the filter.
            for (Object item : registry.getModel().getInstances("InstanceValue", true)) {
                InstanceValue element = (InstanceValue) item;
                manageInstanceValueForPartial(element);
            }
            
            for (Object item : registry.getModel().getInstances("Tag", true)) {
                Tag element = (Tag) item;
                manageTagReferencesForPartial(element);
            }
            // now load the other project elements referencing the loaded ones
            IRPCollection nestedElementsRecursive = rpProject.getNestedElementsRecursive();
            
            logger.debug(nestedElementsRecursive.getCount() + " nested elements recursive retrieved in " +
                  RhapsodyUtils.elapsedTime(startTimestamp, System.currentTimeMillis()) +
                  " for project "
                  + rpProject.getName());
            // Only elements with a reference into internalGUIDS pass isAvailableForPartial during
            // this pass.
            this.exportModelElements(nestedElementsRecursive);
            
            // Loads the owner chain of every model element, so that no loaded element is left
            // without its owners.
            for (Object item : registry.getModel().getInstances("ModelElement", true)) {
                ModelElement element = (ModelElement) item;
                manageOwnersForPartial(element);
            }
           
            // === cleanup
            internalGUIDS = null;
            // Any later resolving is blocked until setResolvingAllowed is called on the registry.
            registry.SetResolvingForbidden();
			
			if (registry.getExportPolicy().shouldBenchmark() || registry.getExportPolicy().shouldDebug()) {
				logger.info(registry.getNbElementsInModel() +  " elements read in " + RhapsodyUtils.elapsedTime(startTimestamp, System.currentTimeMillis()) +
						" for project " + rpProject.getName());					
			}
		}
		isInPartialMode = false;
	}
	
	/**
	 * Turns benchmarking on in the shared policy before running the full preload; it stays on
	 * afterwards.
	 */
	public void preloadAndBenchmark() {
		registry.getExportPolicy().setShouldBenchmark(true);
		this.preload();
	}
}
