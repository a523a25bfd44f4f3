/*
 * Rewrites view label text by SA element type and leaves images untouched. Properties get their
 * value appended. Relations show the incoming text in brackets, followed by the owner and target
 * names. Definitions, diagrams, meta properties and symbols get their minor type name as a
 * bracketed prefix. Other elements keep their text, and the first matching type in the chain
 * decides.
 */
package com.dorlenex.mdw.metamodel.sa.decorator;

import com.dorlenex.mdw.metamodel.sa.Definition;
import com.dorlenex.mdw.metamodel.sa.Diagram;
import com.dorlenex.mdw.metamodel.sa.IdentifiableElement;
import com.dorlenex.mdw.metamodel.sa.MetaProperty;
import com.dorlenex.mdw.metamodel.sa.Property;
import com.dorlenex.mdw.metamodel.sa.Relation;
import com.dorlenex.mdw.metamodel.sa.Symbol;

import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * A label decorator to use in views to show SA properties labels with "=" and their value instead of only the names.
 * 
 */
public class SALabelDecorator extends LabelProvider implements ILabelDecorator {

	public Image decorateImage(Image image, Object element) {
		return image;

	}

	public String decorateText(String text, Object element) {
		// A property labelled "Color" with value "red" becomes "Color = red".
		if (element instanceof Property) {
			// append the value to the name.
			 text += " = " + ((Property) element).getPrpValue();
		}else if (element instanceof Relation) {
			Relation relation = (Relation) element;
			IdentifiableElement from = relation.getOwner();
			IdentifiableElement to = relation.getRelTypeElement();
			// A missing owner or target becomes an empty string, so a relation "uses" with no
			// target reads "[uses] A -> ".
			String fromText = "";
			if(from != null) {
				fromText = from.getObjName();
			}
			String toText = "";
			if(to != null) {
				toText = to.getObjName();
			}
			text = '[' + text + "] " + fromText + " -> " + toText;
		}else if (element instanceof Definition) {
			Definition definition = (Definition) element;
			text = '[' + definition.getObjMinorTypeName() +"] "+ text;
		}else if (element instanceof Diagram) {
			Diagram diagram = (Diagram) element;
			text = '[' + diagram.getObjMinorTypeName() +"] "+ text;
		}else if (element instanceof MetaProperty) {
			MetaProperty metaProperty = (MetaProperty) element;
			text = '[' + metaProperty.getMetaPrpOfMinorTypeName() +"] "+ text;
		}else if (element instanceof Symbol) {
			Symbol symbol = (Symbol) element;
			text = '[' + symbol.getObjMinorTypeName() +"] "+ text;
		}
		return text;
	}
}
