/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write.
 */
package com.telelogic.rhapsody.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * An element of the in-memory Rhapsody: it answers the members of its IRP interface (IRPClass for
 * the meta class Class). What a setter writes, the getter of the same name reads; a list getter
 * that was never set gives the nested elements of the matching meta class (getPackages gives the
 * nested Package elements); a property not set on the element is looked up on its owners, then
 * in the defaults of the application.
 */
public final class RPElement implements InvocationHandler {

	/** Meta classes of the nested elements a list getter gives, where the name alone does not tell. */
	private static final Map<String, String[]> LISTS = new HashMap<>();

	static {
		LISTS.put("NestedClassifiers", new String[] { "Class", "Actor", "UseCase", "Type", "Stereotype", "FlowItem", "Node" });
		LISTS.put("InterfaceItems", new String[] { "Operation", "Event", "EventReception" });
		LISTS.put("GlobalFunctions", new String[] { "Operation" });
		LISTS.put("GlobalVariables", new String[] { "Attribute" });
		LISTS.put("GlobalObjects", new String[] { "Instance", "Part", "Object" });
		LISTS.put("NestedComponents", new String[] { "Component" });
		LISTS.put("Modules", new String[] { "Module" });
		LISTS.put("InternalTransitions", new String[] { "Transition" });
		LISTS.put("OwnedDependencies", new String[] { "Dependency" });
		LISTS.put("Messages", new String[] { "Message" });
		LISTS.put("ObjectModelDiagrams", new String[] { "ObjectModelDiagram" });
		LISTS.put("GraphicalElements", new String[] { "GraphNode", "GraphEdge" });
		LISTS.put("AllGraphicalProperties", new String[] { "GraphicalProperty" });
		LISTS.put("SubStates", new String[] { "State" });
		LISTS.put("SubStateVertices", new String[] { "State", "Connector" });
		LISTS.put("NestedElements", new String[0]);
	}

	private final String metaClass;
	private final Object self;
	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, String> properties = new LinkedHashMap<>();
	private final List<Object> nested = new ArrayList<>();
	private RPElement owner;
	private RPApplication application;

	private RPElement(String metaClass, String name, Class<?> type) {
		this.metaClass = metaClass;
		values.put("Name", name);
		values.put("GUID", "GUID " + UUID.randomUUID());
		Object instance;
		try {
			// the element class that the API names after the interface: RPClass for IRPClass
			instance = Class.forName(type.getName().replace(".IRP", ".RP")).getDeclaredConstructor(RPElement.class).newInstance(this);
		} catch (ReflectiveOperationException e) {
			instance = Proxy.newProxyInstance(RPElement.class.getClassLoader(), new Class<?>[] { type }, this);
		}
		self = instance;
	}

	/**
	 * A new element of the meta class, with no owner: its interface is IRP followed by the meta
	 * class, or IRPModelElement when there is none.
	 */
	public static Object create(String metaClass, String name) {
		Class<?> type;
		try {
			type = Class.forName(RPElement.class.getPackage().getName() + ".IRP" + metaClass);
		} catch (ClassNotFoundException e) {
			type = IRPModelElement.class;
		}
		return new RPElement(metaClass, name, type).self;
	}

	private static RPElement of(Object element) {
		if (element == null) {
			return null;
		}
		return element instanceof RPObject ? ((RPObject) element).element() : (RPElement) Proxy.getInvocationHandler(element);
	}

	/**
	 * The value that the element holds under the name (the getter name without "get").
	 */
	public static Object valueOf(Object element, String name) {
		return of(element).values.get(name);
	}

	/**
	 * Sets the value the getter of that name gives (the getter name without "get").
	 */
	public static void setValue(Object element, String name, Object value) {
		of(element).values.put(name, value);
	}

	/**
	 * Puts the child element under the element.
	 */
	public static <T> T add(Object element, T child) {
		RPElement parent = of(element);
		of(child).owner = parent;
		parent.nested.add(child);
		return child;
	}

	static void setApplication(Object element, RPApplication application) {
		of(element).application = application;
	}

	private RPApplication application() {
		RPElement element = this;
		while (element.owner != null) {
			element = element.owner;
		}
		return element.application;
	}

	private Object project() {
		RPElement element = this;
		while (element != null && !"Project".equals(element.metaClass)) {
			element = element.owner;
		}
		return element == null ? null : element.self;
	}

	private String name() {
		return (String) values.get("Name");
	}

	private String fullPathName() {
		if (owner == null || "Project".equals(owner.metaClass)) {
			return name();
		}
		return owner.fullPathName() + "::" + name();
	}

	private RPCollection nested(String... metaClasses) {
		RPCollection result = new RPCollection();
		for (Object child : nested) {
			for (String m : metaClasses) {
				if (of(child).metaClass.equals(m)) {
					result.add(child);
				}
			}
		}
		return result;
	}

	private void allNested(RPCollection result) {
		for (Object child : nested) {
			result.add(child);
			of(child).allNested(result);
		}
	}

	private Object find(String guid) {
		if (guid.equals(values.get("GUID"))) {
			return self;
		}
		for (Object child : nested) {
			Object found = of(child).find(guid);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private String propertyValue(String key) {
		for (RPElement element = this; element != null; element = element.owner) {
			if (element.properties.containsKey(key)) {
				return element.properties.get(key);
			}
		}
		RPApplication app = application();
		if (app != null && app.defaultProperties.containsKey(key)) {
			return app.defaultProperties.get(key);
		}
		throw new RhapsodyRuntimeException("Property " + key + " not found");
	}

	/**
	 * The properties whose key holds the pattern (its leading and trailing dots stand for any
	 * text), as "key:value": those set here with locallyOverridden, else those set here or on an
	 * owner, with the application defaults too when withDefaults is 1.
	 */
	private RPCollection propertiesByPattern(String pattern, int locallyOverridden, int withDefaults) {
		String part = pattern.replaceAll("^\\.+|\\.+$", "");
		Map<String, String> found = new LinkedHashMap<>();
		RPApplication app = application();
		if (withDefaults == 1 && app != null) {
			found.putAll(app.defaultProperties);
		}
		List<RPElement> chain = new ArrayList<>();
		for (RPElement element = this; element != null; element = locallyOverridden == 1 ? null : element.owner) {
			chain.add(0, element);
		}
		for (RPElement element : chain) {
			found.putAll(element.properties);
		}
		RPCollection result = new RPCollection();
		for (Map.Entry<String, String> entry : found.entrySet()) {
			if (("." + entry.getKey() + ".").contains("." + part + ".")) {
				result.add(entry.getKey() + ":" + entry.getValue());
			}
		}
		return result;
	}

	private Object addNew(String metaType, String name) {
		return add(self, create(metaType, name));
	}

	private Object message(String kind, String specification) {
		Object message = addNew("Message", kind);
		if (specification != null) {
			of(message).values.put("Specification", specification);
		}
		return message;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		return call(proxy, method.getName(), method.getReturnType(), args);
	}

	/**
	 * Answers the member of the given name and return type, called on the element with the
	 * arguments.
	 */
	Object call(Object proxy, String m, Class<?> returnType, Object... args) {
		Object a0 = args != null && args.length > 0 ? args[0] : null;
		switch (m) {
		case "equals":
			return proxy == a0;
		case "setApplication":
			return null;
		case "hashCode":
			return System.identityHashCode(proxy);
		case "toString":
			return metaClass + " " + fullPathName();
		case "getMetaClass":
			return metaClass;
		case "getInterfaceName":
			return "IRP" + metaClass;
		case "getFullPathName":
			return fullPathName();
		case "getOwner":
			return owner == null ? null : owner.self;
		case "setOwner":
			add(a0, self);
			return null;
		case "getProject":
			return project();
		case "getDisplayName":
			return values.getOrDefault("DisplayName", name());
		case "getPropertyValue":
			return propertyValue((String) a0);
		case "setPropertyValue":
			properties.put((String) a0, (String) args[1]);
			return null;
		case "getOverriddenPropertiesByPattern":
			return propertiesByPattern((String) a0, (Integer) args[1], (Integer) args[2]);
		case "addNewAggr":
			return addNew((String) a0, (String) args[1]);
		case "findNestedElement":
			for (Object child : nested) {
				if (of(child).name().equals(a0) && of(child).metaClass.equals(args[1])) {
					return child;
				}
			}
			return null;
		case "getNestedElementsByMetaClass": {
			if ((Integer) args[1] == 0) {
				return nested((String) a0);
			}
			RPCollection all = new RPCollection();
			allNested(all);
			RPCollection result = new RPCollection();
			for (Object element : all.toList()) {
				if (of(element).metaClass.equals(a0)) {
					result.add(element);
				}
			}
			return result;
		}
		case "findElementByGUID":
			return find((String) a0);
		case "getNestedElements":
			return nested(nested.stream().map(c -> of(c).metaClass).distinct().toArray(String[]::new));
		case "getNestedElementsRecursive": {
			RPCollection result = new RPCollection();
			result.add(self);
			allNested(result);
			return result;
		}
		case "addDependencyTo":
			return dependency(self, a0);
		case "addDependencyBetween":
			return dependency(a0, args[1]);
		case "addLinkToElement": {
			Object link = create("Link", "");
			of(link).values.put("From", self);
			of(link).values.put("To", a0);
			of(link).values.put("Instantiates", args[1]);
			of(link).values.put("FromPort", args[2]);
			of(link).values.put("ToPort", args[3]);
			return add(owner != null ? owner.self : self, link);
		}
		case "getCurrentDirectory": {
			Object project = project();
			return project == null ? null : of(project).values.get("CurrentDirectory");
		}
		case "getFilename":
			return values.getOrDefault("Filename", name() + ("Project".equals(metaClass) ? ".rpy" : ".sbs"));
		// save writes nothing to disk, unlike Rhapsody, which writes the unit's file. Here it only
		// records a Saved flag and clears the Modified mark that isModified reads.
		case "save":
			values.put("Saved", Boolean.TRUE);
			values.remove("Modified");
			return null;
		case "isModified":
			// Only the generic setters and the setIts* members set the Modified mark. Adding
			// elements, properties or graphics leaves isModified at 0, whereas Rhapsody counts
			// such changes as modifications of the unit.
			return values.containsKey("Modified") ? 1 : 0;
		case "deleteFromProject":
			if (owner != null) {
				owner.nested.remove(self);
				owner = null;
			}
			return null;
		case "getTag":
			for (Object child : nested) {
				if ("Tag".equals(of(child).metaClass) && of(child).name().equals(a0)) {
					return child;
				}
			}
			return null;
		case "setTagValue":
			of(a0).values.put("Value", args[1]);
			return a0;
		case "addSpecificStereotype":
			list("Stereotypes").add(a0);
			return null;
		case "removeStereotype":
			list("Stereotypes").remove(a0);
			return null;
		case "addProvidedInterface":
			list("ProvidedInterfaces").add(a0);
			return null;
		case "removeProvidedInterface":
			list("ProvidedInterfaces").remove(a0);
			return null;
		case "addRequiredInterface":
			list("RequiredInterfaces").add(a0);
			return null;
		case "removeRequiredInterface":
			list("RequiredInterfaces").remove(a0);
			return null;
		case "setExplicit":
			values.put("IsImplicit", 0);
			return null;
		case "setImplicit":
			values.put("IsImplicit", 1);
			return null;
		case "addImplicitObject":
			return addNew("Instance", (String) a0);
		case "addAssociation": {
			Object association = addNew("AssociationClass", (String) args[2]);
			of(association).values.put("End1", a0);
			of(association).values.put("End2", args[1]);
			return association;
		}
		case "addRelationTo": {
			Object end1 = relation(self, (String) args[1], a0, (String) args[2], (String) args[3]);
			Object end2 = relation(a0, (String) args[4], self, (String) args[5], (String) args[6]);
			of(end1).values.put("Inverse", end2);
			of(end2).values.put("Inverse", end1);
			return end1;
		}
		case "addUnidirectionalRelation": {
			Object project = project();
			Object other = null;
			if (project != null) {
				String path = args[1] == null || ((String) args[1]).isEmpty() ? (String) a0 : args[1] + "::" + a0;
				other = of(project).findByPath(path);
			}
			return relation(self, (String) args[2], other, (String) args[3], (String) args[4]);
		}
		case "getPicture":
			// No image file is written, unlike Rhapsody, which exports the diagram picture to the
			// given file. The stub only keeps the file name under Picture.
			values.put("Picture", a0);
			return null;
		case "setInternalTransition": {
			StringBuilder label = new StringBuilder(a0 == null ? "" : (String) a0);
			if (args[1] != null && !((String) args[1]).isEmpty()) {
				label.append('[').append(args[1]).append(']');
			}
			if (args[2] != null && !((String) args[2]).isEmpty()) {
				label.append('/').append(args[2]);
			}
			addNew("Transition", label.toString());
			return null;
		}
		case "addActionBlock":
			return message("actionBlock", null);
		case "addConditionMark":
			return message("conditionMark", null);
		case "addDurationConstraint":
			return message("durationConstraint", (String) a0);
		case "addDurationObservation":
			return message("durationObservation", (String) a0);
		case "addTimeConstraint":
			return message("timeConstraint", (String) a0);
		case "addTimeObservation":
			return message("timeObservation", (String) a0);
		case "getVariant": {
			@SuppressWarnings("unchecked")
			Map<Object, Object> variants = (Map<Object, Object>) values.get("Variants");
			return variants == null ? null : variants.get(a0);
		}
		case "getVariationPoints": {
			@SuppressWarnings("unchecked")
			Map<Object, Object> variants = (Map<Object, Object>) values.get("Variants");
			RPCollection result = new RPCollection();
			if (variants != null) {
				variants.keySet().forEach(result::add);
			}
			return result;
		}
		case "getGraphicalProperty": {
			for (Object child : nested) {
				if ("GraphicalProperty".equals(of(child).metaClass) && a0.equals(of(child).values.get("Key"))) {
					return child;
				}
			}
			return null;
		}
		case "showAllPorts":
			// Only a flag is recorded and no port nodes are added to the diagram, unlike Rhapsody,
			// which shows the ports on it.
			values.put("AllPortsShown", Boolean.TRUE);
			return null;
		case "setGraphicalProperty": {
			Object property = call(proxy, "getGraphicalProperty", Object.class, a0);
			if (property == null) {
				property = addNew("GraphicalProperty", (String) a0);
				of(property).values.put("Key", a0);
			}
			of(property).values.put("Value", args[1]);
			return null;
		}
		case "addProperty":
			// The property type in the second argument is ignored. Only the name and value are
			// kept, as though setPropertyValue had been called.
			properties.put((String) a0, (String) args[2]);
			return null;
		case "addStereotype": {
			Object project = project();
			Object stereotype = project == null ? null : of(project).findNested((String) a0, "Stereotype");
			if (stereotype == null) {
				stereotype = add(project != null ? project : self, create("Stereotype", (String) a0));
				of(stereotype).values.put("OfMetaClass", args[1]);
			}
			list("Stereotypes").add(stereotype);
			return stereotype;
		}
		case "findNestedElementRecursive":
			return findNested((String) a0, (String) args[1]);
		case "findElementsByFullName":
			return findByPath((String) a0);
		case "findEvent":
			return project() == null ? findNested((String) a0, "Event") : of(project()).findNested((String) a0, "Event");
		case "findTrigger": {
			Object trigger = findNested((String) a0, "Operation");
			return trigger != null ? trigger : findNested((String) a0, "Event");
		}
		case "getAllStereotypes": {
			RPCollection all = new RPCollection();
			allNested(all);
			RPCollection result = new RPCollection();
			all.toList().stream().filter(e -> "Stereotype".equals(of(e).metaClass)).forEach(result::add);
			return result;
		}
		case "getNewCollaboration":
			return create("Collaboration", "");
		case "addRelation": {
			Object project = project();
			String path = args[1] == null || ((String) args[1]).isEmpty() ? (String) a0 : args[1] + "::" + a0;
			Object other = project == null ? null : of(project).findByPath(path);
			if (other == null) {
				throw new RhapsodyRuntimeException("Class " + path + " not found");
			}
			Object end1 = relation(self, (String) args[2], other, (String) args[3], (String) args[4]);
			if (args[5] != null && !((String) args[5]).isEmpty()) {
				Object end2 = relation(other, (String) args[5], self, (String) args[6], (String) args[7]);
				of(end1).values.put("Inverse", end2);
				of(end2).values.put("Inverse", end1);
			}
			return end1;
		}
		case "addUnidirectionalRelationTo":
			return relation(self, (String) args[1], a0, (String) args[2], (String) args[3]);
		case "addGeneralization": {
			Object generalization = addNew("Generalization", ((IRPModelElement) a0).getName());
			of(generalization).values.put("BaseClass", a0);
			of(generalization).values.put("DerivedClass", self);
			list("BaseClassifiers").add(a0);
			return null;
		}
		case "addStatechart":
		case "addActivityDiagram":
		case "createNestedStatechart": {
			Object statechart = addNew("addActivityDiagram".equals(m) ? "Flowchart" : "Statechart", name() + ("addActivityDiagram".equals(m) ? "_activity" : "_statechart"));
			Object root = of(statechart).addNew("State", "ROOT");
			of(statechart).values.put("RootState", root);
			of(statechart).values.put("ItsClass", self);
			of(root).values.put("ItsStatechart", statechart);
			values.putIfAbsent("createNestedStatechart".equals(m) ? "NestedStatechart" : "Statechart", statechart);
			return statechart;
		}
		case "addState":
		case "addConnector":
		case "addTerminationState": {
			Object vertex = addNew("addConnector".equals(m) ? "Connector" : "State", a0 == null ? "termination" : (String) a0);
			of(vertex).values.put("Parent", self);
			of(vertex).values.put("ItsStatechart", values.get("ItsStatechart"));
			if ("addConnector".equals(m)) {
				of(vertex).values.put("ConnectorType", a0);
			} else if ("addTerminationState".equals(m)) {
				of(vertex).values.put("StateType", "LocalTermination");
			}
			return vertex;
		}
		case "addTransition":
			return transition(self, a0, self);
		case "createDefaultTransition": {
			Object transition = transition(null, self, a0);
			of(transition).values.put("IsDefaultTransition", 1);
			of(a0).values.put("DefaultTransition", transition);
			return transition;
		}
		case "setItsTrigger":
		case "setItsGuard":
		case "setItsAction": {
			Object part = addNew(m.substring("setIts".length()), (String) a0);
			of(part).values.put("Body", a0);
			values.put(m.substring(3), part);
			values.put("Modified", Boolean.TRUE);
			return part;
		}
		case "addNewNodeForElement":
		case "addNewNodeByType":
		case "addFreeShapeByType":
		case "addImage":
		case "addTextBox": {
			Object node = addNew("GraphNode", "");
			of(node).values.put(a0 instanceof String ? "Type" : "ModelObject", a0);
			if (args.length == 5) {
				of(node).call(node, "setGraphicalProperty", void.class, "Position", args[1] + "," + args[2]);
				of(node).call(node, "setGraphicalProperty", void.class, "Width", String.valueOf(args[3]));
				of(node).call(node, "setGraphicalProperty", void.class, "Height", String.valueOf(args[4]));
			}
			return node;
		}
		case "addNewEdgeForElement":
		case "addNewEdgeByType": {
			Object edge = addNew("GraphEdge", "");
			of(edge).values.put(a0 instanceof String ? "Type" : "ModelObject", a0);
			of(edge).values.put("Source", args[1]);
			of(edge).values.put("Target", args[4]);
			return edge;
		}
		case "addAndLine": {
			RPCollection halves = new RPCollection();
			halves.add(addNew("GraphNode", ""));
			halves.add(addNew("GraphNode", ""));
			return halves;
		}
		case "populateDiagram":
			// The relation types and layout arguments are ignored, and each element gets a node at
			// 0,0 with size 0. Rhapsody lays the elements out and adds the chosen relations
			// between them.
			for (Object element : ((IRPCollection) a0).toList()) {
				call(proxy, "addNewNodeForElement", Object.class, element, 0, 0, 0, 0);
			}
			return null;
		case "removeGraphElements":
			nested.removeAll(((IRPCollection) a0).toList());
			return null;
		case "isShowDiagramFrame":
			return values.getOrDefault("ShowDiagramFrame", 0);
		case "openDiagram":
		case "closeDiagram":
		case "createGraphics":
		case "setAsMainBehavior":
		case "close":
			// These members open, close or draw nothing, unlike Rhapsody. Each one only records a
			// flag under its own member name.
			values.put(m, Boolean.TRUE);
			return null;
		case "deletePackage":
			return call(proxy, "deleteFromProject", void.class);
		case "setLanguage":
			properties.put("General.Model.Language", (String) a0);
			return null;
		case "setVariant": {
			@SuppressWarnings("unchecked")
			Map<Object, Object> variants = (Map<Object, Object>) values.computeIfAbsent("Variants", k -> new LinkedHashMap<Object, Object>());
			variants.put(a0, args[1]);
			return null;
		}
		case "setAttributeValue":
			values.put("AttributeValue " + a0, args[1]);
			return null;
		case "getAttributeValue":
			return values.getOrDefault("AttributeValue " + a0, "");
		case "setInverse":
			values.put("InverseRoleName", a0);
			values.put("InverseLinkType", args[1]);
			return null;
		case "setEnd1ViaPort":
		case "setEnd2ViaPort":
		case "setEnd1ViaSysMLPort":
		case "setEnd2ViaSysMLPort": {
			String end = m.substring(3, 7);
			values.put(end, a0);
			values.put(end + (m.contains("SysML") ? "SysMLPort" : "Port"), args[1]);
			return null;
		}
		case "getUnitPath":
			return values.getOrDefault("CurrentDirectory", "") + "/" + call(proxy, "getFilename", String.class);
		case "addSourceExecutionOccurrence":
		case "addTargetExecutionOccurrence": {
			Object occurrence = (owner != null ? owner : this).addNew("ExecutionOccurrence", "");
			of(occurrence).values.put("Message", self);
			values.put(m.substring(3), occurrence);
			return occurrence;
		}
		case "addClassifierRole": {
			Object role = addNew("ClassifierRole", (String) a0);
			of(role).values.put("FormalClassifier", args[1]);
			return role;
		}
		case "addSystemBorder":
			return addNew("ClassifierRole", "ENV");
		case "addMessage":
		case "addReplyMessage":
		case "addCtor":
		case "addDtor":
		case "addTimeout": {
			Object message = message(m.substring(3).toLowerCase(), null);
			of(message).values.put("FormalInterfaceItem", a0);
			of(message).values.put("ActualParameterList", args[1]);
			of(message).values.put("Source", args[2]);
			of(message).values.put("Target", args[3]);
			return message;
		}
		case "addCancelledTimeout":
		case "addDestructionEvent":
		case "addFoundMessage":
		case "addLostMessage":
		case "addTimeInterval": {
			Object message = message(m.substring(3).toLowerCase(), null);
			of(message).values.put("addFoundMessage".equals(m) ? "Target" : "Source", a0);
			return message;
		}
		case "generateSequence": {
			Object diagram = add(args[1], create("SequenceDiagram", (String) a0));
			of(diagram).values.put("LogicalCollaboration", self);
			return diagram;
		}
		case "addAcceptEventAction":
		case "addAcceptTimeEvent":
		case "addCallOperation":
		case "addObjectNode": {
			Object action = of(args[1] != null ? args[1] : self).addNew(m.substring(3), (String) a0);
			of(action).values.put("Parent", args[1]);
			return action;
		}
		case "addReferenceActivity": {
			Object state = addNew("State", ((IRPModelElement) a0).getName());
			of(state).values.put("ReferenceToActivity", a0);
			return state;
		}
		case "addConstructor":
		case "addDestructor": {
			Object operation = addNew("Operation", ("addDestructor".equals(m) ? "~" : "") + name());
			of(operation).values.put("addDestructor".equals(m) ? "IsDtor" : "IsCtor", 1);
			return operation;
		}
		case "addTriggeredOperation": {
			Object operation = addNew("Operation", (String) a0);
			of(operation).values.put("IsTrigger", 1);
			return operation;
		}
		case "addConveyed":
		case "addInState":
		case "addToScope":
		case "addPackageToScope":
		case "addDescribingDiagram":
		case "addExtensionPoint": {
			String list = Map.of("addConveyed", "Conveyed", "addInState", "InStateList", "addToScope", "ScopeElements", "addPackageToScope",
					"ScopeElements", "addDescribingDiagram", "DescribingDiagrams", "addExtensionPoint", "ExtensionPoints").get(m);
			list(list).add(a0);
			return null;
		}
		default:
			return generic(m, returnType, args);
		}
	}

	/**
	 * The list the element holds under the name, made on first use.
	 */
	private RPCollection list(String name) {
		RPCollection list = (RPCollection) values.get(name);
		if (list == null) {
			list = new RPCollection();
			values.put(name, list);
		}
		return list;
	}

	private Object findNested(String name, String metaClass) {
		RPCollection all = new RPCollection();
		allNested(all);
		for (Object element : all.toList()) {
			if (of(element).metaClass.equals(metaClass) && name.equals(of(element).name())) {
				return element;
			}
		}
		return null;
	}

	/**
	 * A transition from the source (none for a default transition) to the target, kept in the
	 * owner; the source lists it among its out transitions, the target among its in transitions.
	 */
	private static Object transition(Object source, Object target, Object owner) {
		Object transition = of(owner).addNew("Transition", "");
		of(transition).values.put("ItsSource", source);
		of(transition).values.put("ItsTarget", target);
		of(transition).values.put("ItsStatechart", of(owner).values.get("ItsStatechart"));
		if (source != null) {
			of(source).list("OutTransitions").add(transition);
		}
		of(target).list("InTransitions").add(transition);
		return transition;
	}

	private Object findByPath(String path) {
		RPCollection all = new RPCollection();
		allNested(all);
		for (Object element : all.toList()) {
			if (element instanceof IRPModelElement && path.equals(of(element).fullPathName())) {
				return element;
			}
		}
		return null;
	}

	private static Object relation(Object owner, String roleName, Object otherClass, String relationType, String multiplicity) {
		Object relation = of(owner).addNew("Relation", roleName);
		of(relation).values.put("OtherClass", otherClass);
		of(relation).values.put("RelationType", relationType);
		of(relation).values.put("Multiplicity", multiplicity);
		return relation;
	}

	private Object dependency(Object dependent, Object dependsOn) {
		Object dependency = addNew("Dependency", ((IRPModelElement) dependsOn).getName());
		of(dependency).values.put("Dependent", dependent);
		of(dependency).values.put("DependsOn", dependsOn);
		return dependency;
	}

	private Object generic(String m, Class<?> returnType, Object[] args) {
		// addClass("A") and the like: a new nested element of the meta class that the result's
		// interface names
		if (m.startsWith("add") && returnType.getName().startsWith(RPElement.class.getPackage().getName() + ".IRP") && returnType != IRPCollection.class) {
			String name = args != null && args.length > 0 && args[0] instanceof String ? (String) args[0] : "";
			return addNew(returnType.getSimpleName().substring(3), name);
		}
		if (m.startsWith("set") && args != null && args.length == 1) {
			values.put(m.substring(3), args[0]);
			values.put("Modified", Boolean.TRUE);
			return null;
		}
		String key = m.startsWith("get") ? m.substring(3) : m;
		if (values.containsKey(key)) {
			return values.get(key);
		}
		if (returnType == String.class) {
			return "";
		}
		if (returnType == int.class) {
			return 0;
		}
		if (returnType == IRPCollection.class) {
			String[] metaClasses = LISTS.get(key);
			if (metaClasses != null) {
				return nested(metaClasses);
			}
			if (key.endsWith("ies")) {
				return nested(key.substring(0, key.length() - 3) + "y");
			}
			if (key.endsWith("sses") || key.endsWith("xes")) {
				return nested(key.substring(0, key.length() - 2));
			}
			return nested(key.endsWith("s") ? key.substring(0, key.length() - 1) : key);
		}
		if (returnType == void.class) {
			// A void member not handled above throws here, whereas Rhapsody carries it out. Such a
			// member must be added to the switch in call before code that uses it can run against
			// the stub.
			throw new UnsupportedOperationException(m + " is not done by the in-memory Rhapsody");
		}
		return null;
	}
}
