/*
 * Copies a DOORS module and everything its objects reach into an in-memory Model. That covers the
 * module with its types and attributes, each object with its attribute values, and links grouped
 * into link sets per module pair. The corefs map ties each source element to its copy. Each
 * element is therefore created once, and later copies can point at earlier ones. run checks a
 * license, clears the map, exports the module and then walks the object tree depth first.
 */
package com.dorlenex.mdw.platform.doors.model.operations;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.corext.InternalMDWorkbench;
import com.dorlenex.mdw.metamodel.doors.Attribute;
import com.dorlenex.mdw.metamodel.doors.AttributedElement;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.InstantiatedAttribute;
import com.dorlenex.mdw.metamodel.doors.Link;
import com.dorlenex.mdw.metamodel.doors.LinkModule;
import com.dorlenex.mdw.metamodel.doors.LinkSet;
import com.dorlenex.mdw.metamodel.doors.Type;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.model.DoorsLink;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleInfo;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectContainer;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class ExportSurrogateModelOperation extends DatabaseOperation
{
	private final DoorsModule surrogateModule;
	private final Model model;
	/**
	 * Keys are DOORS modules, DOORS objects, Types and Attributes, and values are their copies in
	 * the model. The map is cleared at the start of each run, so a second run creates fresh copies
	 * rather than reusing earlier ones.
	 */
	private final Map<Object, MDWObject> corefs;
	
	public ExportSurrogateModelOperation(DoorsModule surrogateModule, Model model)
	{
		this.surrogateModule = surrogateModule;
		this.model = model;
		this.corefs = new HashMap<Object, MDWObject>();
	}
	
	@Override
	public void run(IProgressMonitor monitor) throws CoreException
	{
		checkLicense();
		
		this.corefs.clear();
		
		// Exporting the module first creates its copy even when it has no objects. It also fills
		// corefs with the module's types and attributes before any object's attribute values look
		// them up.
		export(this.surrogateModule);
		
		DoorsModuleInfo info = this.surrogateModule.getAdapter(DoorsModuleInfo.class);
		exportObjects(info, monitor);
	}
	
	/**
	 * Any failure other than a CoreException, including a failed cast of the workbench, is wrapped
	 * in an ERROR CoreException carrying the exception's message.
	 */
	private void checkLicense() throws CoreException
	{
		try
		{
			InternalMDWorkbench workbench = (InternalMDWorkbench) PlatformPlugin.getDefault().getWorkbench();
			workbench.getSecurityManager().checkout(DoorsModelActivator.LICENSE_MDCONNECT_DOORS_TRACE);
		}
		catch (CoreException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.model", ex.getMessage()));
		}
	}

	/**
	 * Depth first: each object is copied, then its outgoing and incoming links, then its children,
	 * by recursing with the object as the container.
	 */
	private void exportObjects(DoorsObjectContainer parent, IProgressMonitor monitor) throws CoreException
	{
		for (DoorsObject doorsobject : parent.getObjects())
		{
			export(doorsobject);
			
			for (DoorsLink link : doorsobject.getOutgoingLinks())
			{
				// An unresolvable target id gives null, which export(DoorsLink, …) ignores, so
				// such links produce nothing.
				export(link, link.getSource(), link.getTargetId().resolve());
			}
			for (DoorsLink link : doorsobject.getIncomingLinks())
			{
				// An incoming link is skipped when the object resolved from its target id lies in
				// the surrogate module. Otherwise it is exported with that object as source and
				// link.getSource() as target.
				DoorsObject linkSource = link.getTargetId().resolve();
				if (linkSource != null && this.surrogateModule.equals(linkSource.getModule()))
				{
					continue;
				}
				export(link, linkSource, link.getSource());
			}

			exportObjects(doorsobject, monitor);
		}
	}
	
	/**
	 * Cached by DOORS module in corefs, so every later call from export(DoorsObject) returns the
	 * same FormalModule.
	 */
	private FormalModule export(DoorsModule doorsmodule)
	{
		FormalModule coremodule = (FormalModule)this.corefs.get(doorsmodule);
		if (coremodule == null)
		{
			coremodule = (FormalModule)this.model.create(DoorsPackage.eINSTANCE.getFormalModule());
			this.corefs.put(doorsmodule, coremodule);
			
			DoorsModuleInfo moduleInfo = doorsmodule.getAdapter(DoorsModuleInfo.class);
			FormalModule formalModuleObject = (FormalModule)moduleInfo.getAdapter(MDWObject.class);
			
			coremodule.setName(doorsmodule.getName());
			
			// Types are copied before attributes because each attribute copy looks up its type in
			// corefs. An attribute whose type wasn't copied here gets a null type.
			for (Object typeObject : formalModuleObject.getTypes())
			{
				Type type = (Type)typeObject;
				Type coretype = (Type)this.model.create(DoorsPackage.eINSTANCE.getType());
				((Map)this.corefs).put(type, coretype);
				coretype.setName(type.getName());
				coretype.setOwner(coremodule);
			}
			for (Object attributeObject : formalModuleObject.getAttributes())
			{
				Attribute attribute = (Attribute)attributeObject;
				Attribute coreattribute = (Attribute)this.model.create(DoorsPackage.eINSTANCE.getAttribute());
				((Map)this.corefs).put(attribute, coreattribute);
				coreattribute.setName(attribute.getName());
				coreattribute.setType((Type)this.corefs.get(attribute.getType()));
				coreattribute.setOwner(coremodule);
			}

			// Module-level attribute values, whose Attribute keys were put into corefs just above.
			exportInstantiatedAttributes(formalModuleObject, coremodule);
		}
		return coremodule;
	}

	/**
	 * Copies an object once and adds the copy to the FormalModule of the object's own module. A
	 * linked object from another module therefore pulls in a copy of that module too.
	 */
	private com.dorlenex.mdw.metamodel.doors.Object export(DoorsObject doorsobject)
	{
		com.dorlenex.mdw.metamodel.doors.Object coreobject = (com.dorlenex.mdw.metamodel.doors.Object)this.corefs.get(doorsobject);
		if (coreobject == null)
		{
			coreobject = (com.dorlenex.mdw.metamodel.doors.Object)this.model.create(DoorsPackage.eINSTANCE.getObject());
			((Map)this.corefs).put(doorsobject, coreobject);
			
			com.dorlenex.mdw.metamodel.doors.Object obj = (com.dorlenex.mdw.metamodel.doors.Object)doorsobject.getAdapter(MDWObject.class);
			
			coreobject.setObjectHeading(obj.getObjectHeading());
			coreobject.setObjectShortText(obj.getObjectShortText());
			coreobject.setObjectText(obj.getObjectText());
			coreobject.setObjectNumber(obj.getObjectNumber());
			coreobject.setAbsoluteNumber(obj.getAbsoluteNumber());
			coreobject.setObjectIdentifier(obj.getObjectIdentifier());

			FormalModule coremodule = export(doorsobject.getModule());
			
			coremodule.getObjects().add(coreobject);
			
			exportInstantiatedAttributes(obj, coreobject);
		}
		return coreobject;
	}
	
	/**
	 * A link is created only when both ends are non-null. Each end is exported or fetched from
	 * corefs. Links are not keyed in corefs, so every call creates a new Link.
	 */
	private Link export(DoorsLink doorslink, DoorsObject source, DoorsObject target)
	{
		if (source != null && target != null)
		{
			Link corelink = (Link)this.model.create(DoorsPackage.eINSTANCE.getLink());
			corelink.setSource(export(source));
			corelink.setTarget(export(target));
			LinkSet linkSet = getLinkSet(corelink);
			linkSet.getLinks().add(corelink);
			return corelink;
		}
		return null; 
	}
	
	/**
	 * Searches all LinkSets in the model for one whose source and target FormalModules are these
	 * exact instances, so links between the same pair of module copies share a set. If none
	 * exists, a new set is created in its own new link module named "DOORS Links".
	 */
	private LinkSet getLinkSet(Link link)
	{
		FormalModule sourceModule = link.getSource().getModule();
		FormalModule targetModule = link.getTarget().getModule();
		
		for (Object linkSetObject : this.model.getInstances(DoorsPackage.eINSTANCE.getLinkSet()))
		{
			LinkSet linkSet = (LinkSet)linkSetObject;
			if (linkSet.getSourceModule() == sourceModule && linkSet.getTargetModule() == targetModule)
			{
				return linkSet;
			}
		}

		LinkSet linkSet = (LinkSet)this.model.create(DoorsPackage.eINSTANCE.getLinkSet());
		linkSet.setSourceModule(sourceModule);
		linkSet.setTargetModule(targetModule);
		LinkModule linkModule = (LinkModule)this.model.create(DoorsPackage.eINSTANCE.getLinkModule());
		linkModule.setName("DOORS Links");
		linkModule.getLinkSets().add(linkSet);

		return linkSet;
	}
	
	 /**
	  * Copies each attribute value of doorsObject onto the second element. The instantiated
	  * Attribute is mapped through corefs, so it is set only for attributes copied by
	  * export(DoorsModule) and is null otherwise.
	  */
	 private void exportInstantiatedAttributes(AttributedElement doorsObject, AttributedElement formalModuleObject)
	{
		for (Object instantiatedAttributeObject : doorsObject.getInstantiatedAttributes())
		{
			InstantiatedAttribute instantiatedAttribute = (InstantiatedAttribute)instantiatedAttributeObject;
			InstantiatedAttribute coreinstantiatedAttribute = (InstantiatedAttribute)this.model.create(DoorsPackage.eINSTANCE.getInstantiatedAttribute());
			coreinstantiatedAttribute.setValue(instantiatedAttribute.getValue());
			coreinstantiatedAttribute.setInstantiates((Attribute)this.corefs.get(instantiatedAttribute.getInstantiates()));
			coreinstantiatedAttribute.setOwner(formalModuleObject);
		}
	}
}
