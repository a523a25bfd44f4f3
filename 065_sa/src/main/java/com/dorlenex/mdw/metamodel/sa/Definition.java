package com.dorlenex.mdw.metamodel.sa;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Metadata elements used in structured diagrams.
 */
public interface Definition extends IdentifiableElement {

	/**
	 * The owner of this element.
	 */
	Encyclopedia getEncyclopedia();

	/**
	 * Symbols that appear on diagrams for this definition.
	 */
	MDWEList<Symbol> getSymbols();

	/**
	 * The meta-element which this element is an instance of.
	 */
	MetaItem getMetaItem();

	/**
	 * The meta-element which this element is an instance of.
	 */
	void setMetaItem(MetaItem value);

	/**
	 * A concatenated list of the hierarchical numbers of the text lines
	 * selected for the associated symbol.
	 */
	String getHierarchicalNumber();

	/**
	 * A concatenated list of the hierarchical numbers of the text lines
	 * selected for the associated symbol.
	 */
	void setHierarchicalNumber(String value);

	/**
	 * Gets symbols in given diagram.
	 */
	MDWList<Symbol> getSymbols(Diagram diagram);

	/**
	 * Gets symbols in given diagram matching given metaclass.
	 */
	MDWList<Symbol> getSymbols(Diagram diagram, Enumerator metaClass);

	/**
	 * Gets whether this definition is an instance of the specified metaclass.
	 * This typically happens if the defition is a subtype of the metaclass.
	 */
	boolean isInstanceOf(MetaItem metaItem);

}
