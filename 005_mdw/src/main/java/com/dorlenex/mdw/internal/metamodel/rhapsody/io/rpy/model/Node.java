package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model;

import java.util.ArrayList;
import java.util.List;

/**
 * a node in the Rhapsody file model (Node and Property are the 2 components of a file model)
 * 
 *
 */
public class Node extends Composite {

	private NodeType type;
	private List<Property> attributes;

	/**
	 * @param parent object parent (if any : usualy a Property)
	 * @param tag tag / header of the object
	 * @param type the type
	 * @param line the line where the Node is parsed in the input
	 */
	public Node(Composite parent, String tag, String type, long line) {
		super(parent, tag,line);
		setType(type);
		attributes = new ArrayList<Property>();
	}

	public NodeType getType() {
		return type;
	}

	private void setType(String value) {
		// This check must come before the "Handle" suffix test, because "ICodeGenConfigInfoHandle"
		// also ends with "Handle" and would otherwise become IHANDLE. A null type throws at
		// endsWith, and any unlisted tag falls back to IRPYTYPE.
		if (NodeType.ICONDEGENCONFIGINFOHANDLE.getName().equals(value)) {
			type = NodeType.ICONDEGENCONFIGINFOHANDLE;
		} else if (value.endsWith("Handle")) {
			type = NodeType.IHANDLE;
		} else if (NodeType.IPROPERTY_CONTAINER.getName().equals(value)) {
			type = NodeType.IPROPERTY_CONTAINER;
		} else if (NodeType.IPROPERTY_METACLASS.getName().equals(value)) {
			type = NodeType.IPROPERTY_METACLASS;
		} else if (NodeType.IPROPERTY_SUBJECT.getName().equals(value)) {
			type = NodeType.IPROPERTY_SUBJECT;
		} else if (NodeType.IRPYRAWCONTAINER.getName().equals(value)) {
			type = NodeType.IRPYRAWCONTAINER;
		} else if (NodeType.IPROPERTY.getName().equals(value)) {
			type = NodeType.IPROPERTY;
		} else if (NodeType.ILABEL.getName().equals(value)) {
			type = NodeType.ILABEL;
		} else if (NodeType.IACTION.getName().equals(value)) {
			type = NodeType.IACTION;
		} else {
			type = NodeType.IRPYTYPE;
		}
	}

	public void addProperty(Property property) {
		attributes.add(property);
	}

	public List<Property> getAttributes() {
		return attributes;
	}

	/**
	 * get the first nested nodes of the object ( used only for Label nodes)
	 * 
	 * @return a list of nodes
	 */
	List<Node> getFirstLevelNodes() {
		// Only node values held directly by this node's properties are collected, not their
		// descendants. String-valued properties are skipped.
		List<Node> nodes = new ArrayList<Node>();
		for (Property property : getAttributes()) {
			if( property.isValueNodes() ) nodes.addAll(property.getValueNodes());
		}
		return nodes;
	}
	
	@Override
	void collectAllNodes(List<Node> result) {
		result.add(this);
		for (Property property : getAttributes()) {
			property.collectAllNodes(result);
		}
	}

	public List<RHPProperty> getRhpProperties() {
		List<RHPProperty> mdwProperties = new ArrayList<RHPProperty>();
		// Only property containers yield properties. Every call builds a new list and a new
		// container wrapper.
		if (getType() == NodeType.IPROPERTY_CONTAINER) {
			RHPPropertyContainer rhpPropertyContainer = new RHPPropertyContainer(this);
			mdwProperties.addAll(rhpPropertyContainer.getProperties());
		}
		return mdwProperties;
	}
	
	/**
	 * return the first node (from a list of nodes) of the descendant
	 * That case is for node attribute like _dependsOn which can have more nested nodes but 
	 * we are interested only about the first node
	 * @return the listed or null if not found
	 */
	public Node getNodeAttribute(String name) {
		// The first property with this name that holds nodes decides the result. An empty node
		// list makes get(0) throw, which is caught and turned into null without looking at later
		// properties.
		for (Property property : getAttributes()) {
			if (property.getName().equals(name) && property.isValueNodes()) {
				List<Node> nodes = property.getValueNodes();
				if (nodes != null) {
					try {
						return nodes.get(0);
					} catch (Throwable e) {
						return null;
					}
				}
			}
		}
		return null;
	}

	/**
	 * return the value of a string  attribute from the descendant
	 * @return the listed or null if not found
	 */
	public String getAttribute(String name) {
		// Properties with this name that hold nodes are skipped. The first string-valued one wins.
		for (Property property : getAttributes()) {
			if (property.getName().equals(name) && property.isValueString()) {
				return property.getValueString();
			}
		}
		return null;
	}

	/**
	 * return the Property object of a  attribute from the descendant
	 * @return the Property or null if not found
	 */
	public Property getProperty(String name) {
		for (Property property : getAttributes()) {
			if (property.getName().equals(name) ) {
				return property;
			}
		}
		return null;
	}

	public boolean isSubsystemReference() {
		if (getType() == NodeType.IRPYTYPE) {
			String value = getAttribute(IRhapsodyProperties._IS_REFERENCE.getName());
			// Only the exact string "1" counts as a reference.
			if (value != null && value.equals("1")) {
				return true;
			}
		}
		return false;
	}
	
	public boolean isPredefinedHandle() {
		if (getType() == NodeType.IHANDLE) {
			String value = getAttribute(IRhapsodyProperties._SUBSYSTEM.getName());
			// This is a prefix match, so "PredefinedTypesC++" and every other language variant
			// qualify.
			if (value != null && value.startsWith(IRhapsodyPredefinedPackages.PREDEFINED.getLiteral() ) ) {
				return true;
			}
		}
		return false;
	}

	
	public String getAttribute_id() {
		return getAttribute(IRhapsodyProperties._ID.getName());
	}

	public String getAttribute_name() {
		return getAttribute(IRhapsodyProperties._NAME.getName());
	}

	public Property getParentFeatureProperty() {
		// Walks up through Property/Node pairs until a Property is found whose owning Node is
		// IRPYTYPE. A Property whose owner is null throws here.
		Object parent = getParent();
		if( parent instanceof Property) {
			Property  _parent= (Property ) parent;
			Node node =  _parent.getParent();
			if( node.getType()==NodeType.IRPYTYPE) {
				return _parent;
			}
			return node.getParentFeatureProperty();
		}
		return null;
	}
	
	String printProperties() {
		StringBuffer result = new StringBuffer( );
		for(Property property: getAttributes()) {
			if (property.isValueString()) result.append(property.toString() + ", ");
		}
		return result.toString();
	}
	
	@Override
	public String toString() {
		return "[" + getName() + "=" + getType() + "] (line "+line+")";
	}

	boolean isStateAction() {
		if( getType() == NodeType.IACTION) {
			// An IAction whose parent is null throws here.
			if( getParent().getName().equals(IRhapsodyProperties._ENTRY_ACTION.getName()) || getParent().getName().equals(IRhapsodyProperties._EXIT_ACTION.getName())) return true;
		}
		return false;
	}
	public boolean isConfigurationFolder() {  
		// the folder IFolder
		if( getName().equals(IRhapsodyTypes.IFOLDER.getName()) 
				// and located in a CodeGen node from configuration
				&& getParent()!=null && getParent() instanceof Property ) {
			Property property = (Property) getParent();
			// The folder must sit in a Property whose owning Node is named "ICodeGenConfigInfo".
			// This tests the node's name, not its type.
			if( property.getParent() != null && property.getParent().getName().equals("ICodeGenConfigInfo") ) return true;
		}
		return false;
	}

	public boolean isElement() {  
		// we must drop :
		// - the state actions
		// - folder configuration 
		if ( ( (this.getType() == NodeType.IRPYTYPE) && !isConfigurationFolder() && !isStateAction() ) || this.isPredefinedHandle() ) {
			return true;
		}
		return false;
		
	}

	/**
	 * Recursively clears the whole subtree. Afterwards attributes is null, so every accessor that
	 * iterates attributes, and a second clear, throw NullPointerException.
	 */
	public void clear() {
		for (Property prop: this.attributes) {
			prop.clear();
		}
		attributes.clear();
		attributes=null;
	}

	public String getAttribute_m2Class() {
		return getAttribute(IRhapsodyProperties._M2_CLASS.getName());
	}
	
}
