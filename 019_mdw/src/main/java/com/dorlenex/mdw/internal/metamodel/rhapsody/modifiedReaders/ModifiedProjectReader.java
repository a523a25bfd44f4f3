/*
 * Converts a Rhapsody COM project into a metamodel Project, and reuses any instance already
 * recorded in the shared objects map for that COM element. build checks the export policy and the
 * map. It creates and registers a new Project before running the inherited build, which goes on to
 * fill in the Project. The relation hooks walk the project's packages, components, profiles and
 * stereotypes, reusing mapped elements or handing each one to the matching reader singleton, and
 * add only results of the expected metamodel type. Several attribute and relation hooks are
 * overridden with empty bodies so those values are not read, and the diagram hooks defer to the
 * superclass.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.modifiedReaders;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyComponentReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyPackageReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyProfileReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyProjectReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyStereotypeReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.metamodel.rhapsody.Component;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Profile;
import com.dorlenex.mdw.metamodel.rhapsody.Project;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.Stereotype;
import com.dorlenex.mdw.metamodel.rhapsody.api.Compatibility;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPComponent;
import com.telelogic.rhapsody.core.IRPPackage;
import com.telelogic.rhapsody.core.IRPProfile;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.IRPStereotype;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ModifiedProjectReader extends RhapsodyProjectReader {

	public static Project currentProject = null;

	// Construction
	@Override
	public Project build(IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {

		// An unresolved project (getIsUnresolved() == 1) yields null unless the policy asks for
		// unresolved elements, so callers must cope with a null result.
		if (!policy.shouldExportUnresolvedElements() && comObject.getIsUnresolved() == 1) {
			return null;
		}
		// Computed before the lookup and only used when a new Project is built; an already-mapped
		// Project is returned as it is.
		boolean doFullExport = policy.shouldBeExported(comObject);

		// The objects map is shared across all readers, so a Project created earlier for this COM
		// object, by any path, is returned here instead of a duplicate.
		Project rhpObject = (Project) find(comObject, Project.class, objects);
		if (rhpObject == null) {
			rhpObject = factory.createProject();
			// Registration comes before the nested build, so a find on this same COM object while
			// the Project is being filled in can return this instance rather than start another
			// build.
			register(comObject, rhpObject, objects);

			build(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
		}

		return rhpObject;
	}

	// Relation: nestedClassifiers
	@Override
	public void buildRelationProjectNestedClassifiers(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
	}

	// Relation: packages
	@Override
	public void buildRelationProjectPackages(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		// The package collection is obtained through the Compatibility helper together with the
		// application, rather than straight from the COM project.
		IRPCollection packages = Compatibility.Project.getPackages(comObject, getApplication());
		List packagesList = packages.toList();
		for (Iterator i = packagesList.iterator(); i.hasNext();) {
			IRPPackage irppackage = (IRPPackage) i.next();
			// The predefined-types package is kept out of this loop and only added by the
			// policy-controlled step below, which puts it after the others. For packages [A,
			// PredefinedTypes, B], the list becomes A, B, then PredefinedTypes only if the policy
			// allows it.
			if (!"PredefinedTypes".equals(irppackage.getName())) {
				// An element that is already mapped is reused; only unmapped packages go to the
				// package reader.
				ModelElement target = (ModelElement) find(irppackage, ModelElement.class, objects);
				if (target == null) {
					target = RhapsodyPackageReader.instance.build(irppackage, factory, objects, reader, policy, mdwProgressMonitor);
				}
				// instanceof is false for null, so a package the reader declined to build, or a
				// mapping of another type, is left out without error.
				if (target instanceof com.dorlenex.mdw.metamodel.rhapsody.Package) {
					rhpObject.getPackages().add(target);
				}
			}
		}

		if (policy.shouldExportPredefinedPackages()) {
			// The package is looked up by its name and the "Package" metaclass. A null result
			// means the project has no such package, and nothing is added.
			IRPPackage irpPredefinedPackage = (IRPPackage) comObject.findNestedElement("PredefinedTypes", "Package");
			if (irpPredefinedPackage != null) {
				// Unlike the loop above, this calls the package reader directly without a find on
				// the map first.
				com.dorlenex.mdw.metamodel.rhapsody.Package mdwPredefinedPackage = RhapsodyPackageReader.instance.build(irpPredefinedPackage, factory, objects, reader, policy, mdwProgressMonitor);
				if (mdwPredefinedPackage != null) {
					rhpObject.getPackages().add(mdwPredefinedPackage);
				}
			}
		}
	}

	// Relation: project
	@Override
	public void buildRelationProjectProject(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		// Reads the project that owns this COM project. If it resolves to the object now being
		// built, the registration done in build lets find return it.
		IRPProject irpproject = comObject.getProject();
		if (irpproject != null) {
			ModelElement target = (ModelElement) find(irpproject, ModelElement.class, objects);
			if (target == null) {
				// The base RhapsodyProjectReader singleton builds an unmapped owner, not this
				// subclass, so this class's overrides do not apply to it.
				target = RhapsodyProjectReader.instance.build(irpproject, factory, objects, reader, policy, mdwProgressMonitor);
			}
			// A null result or a non-Project mapping leaves the project reference unset.
			if (target instanceof Project) {
				rhpObject.setProject((Project) target);
			}
		}
	}

	// Relation: properties
	@Override
	public void buildRelationProjectProperties(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		// Properties are read by the inherited getProperties, using the supplied properties reader
		// and factory.
		getProperties(comObject, rhpObject, reader, factory);
	}

	// Attribute: eventsBaseId

	@Override
	public void buildAttributeProjectEventsBaseId(Project rhpObject, IRPProject comObject, Map objects, boolean doFullExport) {
	}

	// Attribute: savedInSeparateDirectory

	public void buildAttributeProjectSavedInSeparateDirectory(Project rhpObject, IRPProject comObject, Map objects) {
	}

	// Attribute: isReadOnly
	@Override
	public void buildAttributeProjectIsReadOnly(Project rhpObject, IRPProject comObject, Map objects, boolean doFullExport) {
	}

	// Attribute: isSeparateSaveUnit
	@Override
	public void buildAttributeProjectIsSeparateSaveUnit(Project rhpObject, IRPProject comObject, Map objects, boolean doFullExport) {
	}

	// Relation: collaborationDiagrams
	@Override
	public void buildRelationProjectCollaborationDiagrams(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		// Forwards unchanged to the base reader. The other diagram relations below do the same, so
		// overriding them keeps the inherited behaviour.
		super.buildRelationProjectCollaborationDiagrams(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
	}

	// Relation: componentDiagrams
	@Override
	public void buildRelationProjectComponentDiagrams(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		super.buildRelationProjectComponentDiagrams(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
	}

	// Relation: deploymentDiagrams
	@Override
	public void buildRelationProjectDeploymentDiagrams(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		super.buildRelationProjectDeploymentDiagrams(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
	}

	// Relation: mainDiagram
	@Override
	public void buildRelationProjectMainDiagram(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		super.buildRelationProjectMainDiagram(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
	}

	// Relation: objectModelDiagrams
	@Override
	public void buildRelationProjectObjectModelDiagrams(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		super.buildRelationProjectObjectModelDiagrams(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
	}

	// Relation: sequenceDiagrams
	@Override
	public void buildRelationProjectSequenceDiagrams(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		super.buildRelationProjectSequenceDiagrams(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
	}

	// Relation: structureDiagrams
	@Override
	public void buildRelationProjectStructureDiagrams(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		super.buildRelationProjectStructureDiagrams(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
	}

	// Relation: useCaseDiagrams
	@Override
	public void buildRelationProjectUseCaseDiagrams(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		super.buildRelationProjectUseCaseDiagrams(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
	}

	// Relation: components
	@Override
	public void buildRelationProjectComponents(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		// Components are read straight from the COM project, not through the Compatibility helper
		// used for packages.
		IRPCollection components = comObject.getComponents();
		List componentsList = components.toList();
		for (Iterator i = componentsList.iterator(); i.hasNext();) {
			IRPComponent irpcomponent = (IRPComponent) i.next();
			// Stub and unresolved components are skipped before the lookup, so they are neither
			// built nor added, whatever the policy says about unresolved elements.
			if (irpcomponent.getIsStub() != 1 && irpcomponent.getIsUnresolved() != 1) {
				ModelElement target = (ModelElement) find(irpcomponent, ModelElement.class, objects);
				if (target == null) {
					// The component reader may return null, for example when its own policy checks
					// reject the element.
					target = RhapsodyComponentReader.instance.build(irpcomponent, factory, objects, reader, policy, mdwProgressMonitor);
				}
				// Only metamodel Components are added; any other mapped type for this COM element
				// is ignored.
				if (target != null && target instanceof Component) {
					rhpObject.getComponents().add(target);
				}

			}
		}
	}

	// Relation: profiles
	@Override
	public void buildRelationProjectProfiles(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		// Profiles get no stub or unresolved filter, unlike components and stereotypes, so every
		// profile in the collection is looked up or built.
		IRPCollection profiles = comObject.getProfiles();
		List profilesList = profiles.toList();
		for (Iterator i = profilesList.iterator(); i.hasNext();) {
			IRPProfile irpprofile = (IRPProfile) i.next();
			ModelElement target = (ModelElement) find(irpprofile, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyProfileReader.instance.build(irpprofile, factory, objects, reader, policy, mdwProgressMonitor);
			}
			// A null build result or a mapping of another type is skipped, so the profile list can
			// be shorter than the COM collection.
			if (target instanceof Profile) {
				rhpObject.getProfiles().add(target);
			}
		}
	}

	// Relation: allStereotypes
	@Override
	public void buildRelationProjectAllStereotypes(Project rhpObject, IRPProject comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		// Uses the project-wide stereotype collection, so each stereotype the COM project returns
		// here is considered, wherever it is defined.
		IRPCollection allStereotypes = comObject.getAllStereotypes();
		List allStereotypesList = allStereotypes.toList();
		for (Iterator i = allStereotypesList.iterator(); i.hasNext();) {
			IRPStereotype irpstereotype = (IRPStereotype) i.next();
			// Unresolved stereotypes are dropped before any lookup or build, so they never reach
			// the stereotype reader.
			if (irpstereotype.getIsUnresolved() != 1) {
				ModelElement target = (ModelElement) find(irpstereotype, ModelElement.class, objects);
				if (target == null) {
					target = RhapsodyStereotypeReader.instance.build(irpstereotype, factory, objects, reader, policy, mdwProgressMonitor);
				}
				// Only metamodel Stereotypes are added; a null result from the reader is ignored.
				if (target != null && target instanceof Stereotype) {
					rhpObject.getAllStereotypes().add(target);
				}
			}
		}
	}

}
