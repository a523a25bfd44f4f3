package com.dorlenex.mdw.metamodel.sa;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.emf.MDWEList;

import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The content in an Encyclopedia is organized in a hierarchical tree structure of Classes.
Classes in Encyclopedia are content nodes, each identifying a particular subset of the Encyclopedia contents. Each class generally includes a description of the top node of the heading for this class and the properties that provide additional information about the data for this class.
For example the property value of (EncyclopediaRoot.Version) can be examined to determine version of this Encyclopedia.
 */
public interface Content extends EncyclopediaElement {

	/**
	 * Header carrying the link format and the vendor and product entries for this content.
	 */
	Header getHeader();

	void setHeader(Header value);

	/**
	 * Metadata sections, each grouping metaclass and metalist definitions.
	 */
	MDWEList<MetaData> getMetaData();

	/**
	 * Unfiltered diagrams of this content; the overloads taking an Enumerator or a list of them
	 * return a filtered MDWList instead.
	 */
	MDWEList<Diagram> getDiagrams();

	/**
	 * Unfiltered definitions of this content; the overloads taking an Enumerator or a list of them
	 * return a filtered MDWList instead.
	 */
	MDWEList<Definition> getDefinitions();

	/**
	 * Creates a new definition, name is persisted as property.
	 */
	Definition createDefinition(String name, Enumerator metaClass);

	/**
	 * Gets the definitions in this case.
	 */
	MDWList<Definition> getDefinitions(Enumerator name);

	/**
	 * Gets the definitions in this case.
	 */
	MDWList<Definition> getDefinitions(List<? extends Enumerator> names);

	/**
	 * Gets the definition with given name in this case.
	 */
	Definition getDefinition(String name, Enumerator metaClass);

	/**
	 * Gets the definition with given name in this case, optionally creating it
	 * if not found.
	 */
	Definition getDefinition(String name, Enumerator metaClass, boolean create);

	/**
	 * Creates a new diagram and persists its name.
	 */
	Diagram createDiagram(String name, Enumerator metaClass);

	/**
	 * Gets the diagrams in this case.
	 */
	MDWList<Diagram> getDiagrams(Enumerator name);

	/**
	 * Gets the diagrams in this case.
	 */
	MDWList<Diagram> getDiagrams(List<? extends Enumerator> names);

	/**
	 * Gets the diagram with given name in this case.
	 */
	Diagram getDiagram(String name, Enumerator metaClass);

	/**
	 * Gets the diagram with given name in this case, optionally creating it if
	 * not found.
	 */
	Diagram getDiagram(String name, Enumerator metaClass, boolean create);

}
