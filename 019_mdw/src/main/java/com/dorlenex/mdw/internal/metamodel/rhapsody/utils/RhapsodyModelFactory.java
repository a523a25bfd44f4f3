/*
 * Creates Rhapsody metamodel objects inside a given Model rather than as free-standing EMF
 * objects. Each typed create method looks up its EClass in the package taken from the supplied
 * factory. It then passes that EClass to create(EClass), which the model fulfils, and casts the
 * result to the typed interface. Any inherited method that goes through create(EClass) therefore
 * also creates its object in the model.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.utils;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.rhapsody.AttributeValue;
import com.dorlenex.mdw.metamodel.rhapsody.File;
import com.dorlenex.mdw.metamodel.rhapsody.Flowchart;
import com.dorlenex.mdw.metamodel.rhapsody.Message;
import com.dorlenex.mdw.metamodel.rhapsody.ObjectNode;
import com.dorlenex.mdw.metamodel.rhapsody.Project;
import com.dorlenex.mdw.metamodel.rhapsody.Property;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.State;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.dorlenex.mdw.metamodel.rhapsody.impl.RhapsodyFactoryImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The factory the readers create elements with: each element is created in the model being read.
 */
public class RhapsodyModelFactory extends RhapsodyFactoryImpl {

	/**
	 * Taken from the factory passed to the constructor, not from a static package instance; it
	 * supplies every EClass handed to create.
	 */
	private final RhapsodyPackage rhapsodyPackage;
	private final Model model;

	public RhapsodyModelFactory(RhapsodyFactory factory, Model model) {
		this.rhapsodyPackage = factory.getRhapsodyPackage();
		this.model = model;
	}

	@Override
	public EObject create(EClass eClass) {
		// The model does the creating, so the new object belongs to it. The casts in the typed
		// methods rely on the model returning an instance of the requested class; if it does not,
		// they throw ClassCastException.
		return model.create(eClass);
	}

	@Override
	public Project createProject() {
		// Every typed method below follows the same steps: look up the EClass, create the object
		// in the model, cast it.
		return (Project) create(rhapsodyPackage.getProject());
	}

	@Override
	public com.dorlenex.mdw.metamodel.rhapsody.Package createPackage() {
		return (com.dorlenex.mdw.metamodel.rhapsody.Package) create(rhapsodyPackage.getPackage());
	}

	@Override
	public Property createProperty() {
		return (Property) create(rhapsodyPackage.getProperty());
	}

	@Override
	public State createState() {
		return (State) create(rhapsodyPackage.getState());
	}

	@Override
	public Statechart createStatechart() {
		return (Statechart) create(rhapsodyPackage.getStatechart());
	}

	@Override
	public ObjectNode createObjectNode() {
		return (ObjectNode) create(rhapsodyPackage.getObjectNode());
	}

	@Override
	public Message createMessage() {
		return (Message) create(rhapsodyPackage.getMessage());
	}

	@Override
	public Flowchart createFlowchart() {
		return (Flowchart) create(rhapsodyPackage.getFlowchart());
	}

	@Override
	public File createFile() {
		return (File) create(rhapsodyPackage.getFile());
	}

	@Override
	public AttributeValue createAttributeValue() {
		return (AttributeValue) create(rhapsodyPackage.getAttributeValue());
	}
}
