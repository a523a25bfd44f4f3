package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPInterfaceItem;

import java.util.Map;

/**
 * Writes an InterfaceItem of the model into Rhapsody: what the Classifier writer writes, then the attributes and
 * links that InterfaceItem declares, each through the API member of the same name.
 */
public class RhapsodyInterfaceItemWriter extends RhapsodyClassifierWriter {

	public static RhapsodyInterfaceItemWriter instance = new RhapsodyInterfaceItemWriter();

	/** addInterfaceItemAttributes : sets the attributes of an InterfaceItem in Rhapsody. */
	public void addInterfaceItemAttributes(IRPInterfaceItem irpInterfaceItem, InterfaceItem mdwInterfaceItem) {
		try {
			addClassifierAttributes(irpInterfaceItem, mdwInterfaceItem);
			writeAttributes(irpInterfaceItem, mdwInterfaceItem, RhapsodyPackage.eINSTANCE.getInterfaceItem());
		} catch (Exception e) {
			printError("addInterfaceItemAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInInterfaceItem : creates in Rhapsody the elements of an InterfaceItem. */
	public void buildElementsInInterfaceItem(IRPInterfaceItem irpInterfaceItem, InterfaceItem mdwInterfaceItem, Map objects, ProgressMonitor mdwProgressMonitor) {
		buildElementsInClassifier(irpInterfaceItem, mdwInterfaceItem, objects, mdwProgressMonitor);
	}

	/** buildInterfaceItemLinks : builds the links of an InterfaceItem. */
	public void buildInterfaceItemLinks(IRPInterfaceItem irpInterfaceItem, InterfaceItem mdwInterfaceItem, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			buildClassifierLinks(irpInterfaceItem, mdwInterfaceItem, objects, mdwProgressMonitor);
			writeLinks(irpInterfaceItem, mdwInterfaceItem, RhapsodyPackage.eINSTANCE.getInterfaceItem(), objects);
		} catch (Exception e) {
			printError("buildInterfaceItemLinks", getTheApplication(), e);
		}
	}
}
