package com.dorlenex.mdw.metamodel.uml21.xmi.ea;

import com.dorlenex.mdw.metamodel.uml21.Interface;
import com.dorlenex.mdw.metamodel.uml21.InterfaceRealization;
import com.dorlenex.mdw.metamodel.uml21.Port;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.Usage;
import com.dorlenex.mdw.metamodel.uml21.annotations.UMLAnnotationKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * This class helps resolving ports.<br>
 * 
 * Enterprise Architect put them as providing/requiring interfaces.<br>
 * We convert ports accordingly so that to keep all interface-to-port relations.
 * 
 * Following relations may have multiple input cases:<br>
 * <ol>
 * <li>E: Class A provides Interface I and requires Interface R.
 * E: The port p of class A is provided by Interface X.
 * => I: Class Contract_p with Interface Realization to I AND Usage to R,
 * I: Port p needs to be of type Contract_p</li>
 * <li>E: Port p provided by no Interface.
 * I: Port p left as none Type.</li>
 * <li>E: Port p provided by one Interface.
 * I: Port p of such Interface Type.</li>
 * <li>E: Port p provided by Interfaces H AND I.
 * => I: Class Contract_p with Interface Realizations to I AND H,
 * I: Port p needs to be of Type Contract_p.</li>
 * </ol>
 */

class PortData {
	/**
	 * Ids with this prefix are looked up by interface name, not by XMI id. For example,
	 * "[NAME]IFoo" looks up "IFoo" in mapNameToInterfaces.
	 */
	static final String SEARCH_BY_NAME_PREFIX = "[NAME]";

	/**
	 * of InterfaceData indexed by port.
	 */
	private Map interfaceDatas;

	/**
	 * This redundancy is needed to preserve feature order.
	 */
	private List ports;

	private class InterfaceData {
		private List requiredIds;
		private List providedIds;

		private void addRequired(String id) {
			if (requiredIds == null) {
				requiredIds = new ArrayList();
			}

			requiredIds.add(id);
		}

		/**
		 * Ids that resolve to nothing or to a non-Interface are dropped silently. Null or empty
		 * input gives the shared immutable empty list.
		 */
		private List resolve(List ids, XMLResource resource) {
			if (ids == null || ids.isEmpty()) {
				return Collections.EMPTY_LIST;
			}

			final List result = new ArrayList(ids.size());
			for (final Iterator iterator = ids.iterator(); iterator.hasNext();) {
				final String id = (String) iterator.next();
				Object object = null;
				if (id.startsWith(SEARCH_BY_NAME_PREFIX)) {
					object = mapNameToInterfaces.get(id.substring(SEARCH_BY_NAME_PREFIX.length()));
				}
				else {
					object = resource.getEObject(id);
				}

				if (object instanceof Interface) {
					result.add(object);
				}
			}

			return result;
		}

		private List getRequired(XMLResource resource) {
			return resolve(requiredIds, resource);
		}

		private List getProvided(XMLResource resource) {
			return resolve(providedIds, resource);
		}

		private void addProvided(String id) {
			if (providedIds == null) {
				providedIds = new ArrayList();
			}

			providedIds.add(id);
		}

	}

	protected final Map<String, Interface> mapNameToInterfaces = new HashMap();

	void recordInterface(Interface inter) {
		// A later interface with the same name replaces the earlier one.
		mapNameToInterfaces.put(inter.getName(), inter);
	}

	/**
	 * The map and the list are created together. The list records the order in which ports are
	 * first seen, which the HashMap alone would lose.
	 */
	private InterfaceData getInterfaceData(Port port) {
		if (interfaceDatas == null) {
			interfaceDatas = new HashMap();
			ports = new ArrayList();
		}

		InterfaceData data = (InterfaceData) interfaceDatas.get(port);
		if (data == null) {
			data = new InterfaceData();
			interfaceDatas.put(port, data);
			ports.add(port);
		}

		return data;
	}

	void addRequired(Port port, String id) {
		getInterfaceData(port).addRequired(id);
	}

	void addProvided(Port port, String id) {
		getInterfaceData(port).addProvided(id);
	}

	/**
	 * Does nothing when no port was recorded. Interfaces must be recorded and loaded before this
	 * call, or the ids drop out.
	 */
	void resolve(XMLResource resource) {
		if (ports != null) {
			for (final Iterator iterator = ports.iterator(); iterator.hasNext();) {
				final Port port = (Port) iterator.next();
				resolve(resource, port, (InterfaceData) interfaceDatas.get(port));
			}
		}
	}

	private void resolve(XMLResource resource, Port port, InterfaceData data) {
		List required = data.getRequired(resource);
		List realized = data.getProvided(resource);

		// check whether anything needs to be done
		if (containsAll(realized, port.getProvideds()) && containsAll(required, port.getRequireds())) {

			// nothing to do
			return;
		}

		if (port.getType() != null || !required.isEmpty() || realized.size() != 1) {
			// delegate realized Interfaces to a Class
			com.dorlenex.mdw.metamodel.uml21.Class portType = (com.dorlenex.mdw.metamodel.uml21.Class) port.getNearestPackage().createPackagedElement("Contract_" + port.getName(), UMLPackage.eINSTANCE.getClass_());
			UMLAnnotationKey.setIsImplicit(portType);
			if (port.getType() != null) {
				if (port.getType() instanceof com.dorlenex.mdw.metamodel.uml21.Class) {
					// generalize the type with the default one
					portType.getSuperClasses().add((com.dorlenex.mdw.metamodel.uml21.Class) port.getType());
				}
				else {
					// no way to generalize, implied with a dependency
					portType.createDependency(port.getType());
				}
			}

			// The port is retyped only after its old type has been linked above.
			port.setType(portType);

			for (final Iterator iterator = realized.iterator(); iterator.hasNext();) {
				final Interface realizedInterface = (Interface) iterator.next();

				final InterfaceRealization realization = UMLFactory.eINSTANCE.createInterfaceRealization();
				realization.setContract(realizedInterface);
				realization.setImplementingClassifier(portType);
				portType.getInterfaceRealizations().add(realization);
			}

			for (final Iterator iterator = required.iterator(); iterator.hasNext();) {
				final Interface requiredInterface = (Interface) iterator.next();

				final Usage usage = UMLFactory.eINSTANCE.createUsage();
				usage.getSuppliers().add(requiredInterface);
				usage.getClients().add(portType);

				// The Usage is owned by the package, not by the contract class.
				portType.getNearestPackage().getPackagedElements().add(usage);
			}
		}
		else {
			// port type is the only interface having the port service
			port.setType((Interface) realized.get(0));
		}
	}

	/**
	 * True when every element of source occurs in target; an empty source gives true. For example,
	 * [I, H] against [I] gives false.
	 */
	private static boolean containsAll(List source, List target) {
		List result = new ArrayList(source);
		result.removeAll(target);

		return result.isEmpty();
	}
}
