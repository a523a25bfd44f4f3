package com.dorlenex.mdw.metamodel.ecore.html.method;

import java.util.ArrayList;
import java.util.List;

/**
 * Define a type of a parameter or return type
 */


public class TypeDescriptor {
	/**
	 * Delimiter used to delimit generic types.
	 */
	public static final String GENERIC_DELIMITER_OPEN_DEFAULT = "<";

	/**
	 * Delimiter used to delimit generic types.
	 */
	public static final String GENERIC_DELIMITER_CLOSE_DEFAULT = ">";

	/**
	 * Delimiter used to delimit several types.
	 */
	public static final String DELIMITER_TYPES_DEFAULT = ",";


	/**
	 * Can find below 4 types depending to the type of the parameter
	 * <ul>
	 * 
	 *  <li><code>Attribute</code><li>
	 * 	<li><code>List&lt;Prop&gt;</code><li>
	 * 	<li><code>T1</code><li>
	 * 	<li><code>List&lt;T1&gt;</code><li>
	 * </ul>
	 */


	private final String rawTypeName;

	/**
	 *  empty if the type argument don't have wrapped types.
	 */
	private List<TypeDescriptor> wrappedTypes= new ArrayList<TypeDescriptor>();

	/**
	 * True if method parameter/return type has container like List or Set
	 */
	private boolean hasContainer =false;

	/**
	 * True if raw type is a type variable like T1
	 */
	private boolean typeVariable = false;

	/**
	 * Constructor for TypeDescriptor.
	 *         e.g. <code>Set</code>
	 */

	TypeDescriptor(String rawTypeName,boolean hasContainer) {
		// No wrapped types and not a type variable.
		this.rawTypeName = rawTypeName;
		this.hasContainer =hasContainer;
	}

	/**
	 * Constructor for TypeDescriptor.
	 * 
	 * @param rawTypeName
	 *            raw type name, e.g. <code>Set</code>
	 * @param wrappedTypes
	 *            list of type arguments
	 */


	TypeDescriptor(String rawTypeName, List<TypeDescriptor> wrappedTypes,boolean hasContainer) {
		// The list is stored as given, not copied. Entries may be null for type variables with no
		// Class bound.
		this.rawTypeName = rawTypeName;
		this.wrappedTypes = wrappedTypes;
		this.hasContainer = hasContainer;
	}


	/**
	 * Used for bounded type variables, where rawTypeName is the first Class bound, e.g.
	 * "Attribute" for T1 extends Attribute.
	 */
	TypeDescriptor(String rawTypeName,boolean typeVariable,boolean hasContainer){
		this.rawTypeName = rawTypeName;
		this.typeVariable = typeVariable;
		this.hasContainer = hasContainer;
	}


	/**
	 * @return the hasContainer
	 */
	public boolean hasContainer() {
		// For List<Prop>, the wrapped "Prop" has true while the outer "List" has false.
		return hasContainer;
	}


	public boolean isGeneric(){
		// True only for a parameterized type. List<?> counts, with one wrapped type "?".
		return !(wrappedTypes.isEmpty());
	}

	/**
	 * @return the typeVariable
	 */
	public boolean isTypeVariable() {
		return typeVariable;
	}


	/**
	 * Returns the raw (simple) name of the current type descriptor.
	 * 
	 * @return the raw name
	 */
	public String getRawName() {
		return rawTypeName;
	}

	/**
	 * Returns empty if the type argument don't have wrapped types.
	 * Else the list that of type descriptors, each representing a type argument of this type.
	 * e.g. <code>Entry&lt;String, Class&lt;?&gt;&gt;</code> would have two
	 * wrapped types (i.e. "String" and "Class&lt;?&gt;") while
	 * <code>List&lt;Entry&lt;String,Class&lt;?&gt;&gt;&gt;</code> would have one
	 * wrapped type (i.e. the parameterized type
	 * <code>Entry&lt;String,Class&lt;?&gt;&gt;</code>).
	 * 
	 * @return the list of wrapped types
	 */
	public List<TypeDescriptor> getWrappedTypes() {
		// Returns the stored list itself.
		return wrappedTypes;
	}

	public TypeDescriptor getWrappedType(int index){
		// Throws IndexOutOfBoundsException when index is not below the number of wrapped types.
		return wrappedTypes.get(index);
	}

	
}
