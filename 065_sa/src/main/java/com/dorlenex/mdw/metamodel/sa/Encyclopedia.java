package com.dorlenex.mdw.metamodel.sa;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.emf.MDWEList;

import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * An Encyclopedia can be an unnamed class structure or a project in a multiple
 * project environment. A project is a named portion of an Encyclopedia.
 */
public interface Encyclopedia extends EncyclopediaElement {

	/**
	 * The normal AuditID associated with an object.
	 */
	String getAuditId();

	/**
	 * The normal AuditID associated with an object.
	 */
	void setAuditId(String value);

	/**
	 * Gives the path of a record within a tree. The path is a concatenation of
	 * all names starting from the ROOT record.
	 */
	String getPath();

	/**
	 * Gives the path of a record within a tree. The path is a concatenation of
	 * all names starting from the ROOT record.
	 */
	void setPath(String value);

	/**
	 * Encyclopedia format version number.
	 */
	String getVersion();

	/**
	 * Encyclopedia format version number.
	 */
	void setVersion(String value);

	/**
	 * Provides the link between the encyclopedia and its first level of
	 * hierarchy.
	 */
	MDWEList<Content> getClasses();

	/**
	 * This relationship links the graphical element (symbols) for a hierarchy
	 * diagram to the encyclopedia record.
	 */
	MDWEList<Diagram> getDiagrams();

	/**
	 * Points to the elements that describe an entity in a diagram.
	 */
	MDWEList<Definition> getDefinitions();

	/**
	 * Creates a new definition.
	 */
	Definition createDefinition(String name, Enumerator metaClass);

	/**
	 * Gets the definitions in this encyclopedia.
	 */
	MDWList<Definition> getDefinitions(Enumerator name);

	/**
	 * Gets the definitions in this encyclopedia.
	 */
	MDWList<Definition> getDefinitions(List<? extends Enumerator> names);

	/**
	 * Gets the definition with give name in this encyclopedia.
	 */
	Definition getDefinition(String name, Enumerator metaClass);

	/**
	 * Gets the definition with given name in this encyclopedia, optionally
	 * creating it if not found.
	 */
	Definition getDefinition(String name, Enumerator metaClass, boolean create);

	/**
	 * Creates a new diagram and persists its name.
	 */
	Diagram createDiagram(String name, Enumerator metaClass);

	/**
	 * Gets the diagrams in this encyclopedia.
	 */
	MDWList<Diagram> getDiagrams(Enumerator name);

	/**
	 * Gets the diagrams in this encyclopedia.
	 */
	MDWList<Diagram> getDiagrams(List<? extends Enumerator> names);

	/**
	 * Gets the diagram with given name in this encyclopedia.
	 */
	Diagram getDiagram(String name, Enumerator metaClass);

	/**
	 * Gets the diagram with given name in this encyclopedia, optionally
	 * creating it if not found.
	 */
	Diagram getDiagram(String name, Enumerator metaClass, boolean create);

}
