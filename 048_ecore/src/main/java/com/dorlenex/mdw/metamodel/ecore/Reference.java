package com.dorlenex.mdw.metamodel.ecore;

/**
 * A representation of a model object 'Reference'.
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.ecore.Reference#isContainment <em>Containment</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.ecore.Reference#isContainer <em>Container</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.ecore.Reference#isResolveProxies <em>Resolve Proxies</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.ecore.Reference#getOpposite <em>Opposite</em>}</li>
 * </ul>
 * </p>
 */
public interface Reference extends StructuralFeature {
	/**
	 * Returns true if the '<em><b>Containment</b></em>' attribute is set.
	 */
	boolean isContainment();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.ecore.Reference#isContainment <em>Containment</em>}' attribute.
	 */
	void setContainment(boolean value);

	/**
	 * Returns true if the '<em><b>Container</b></em>' attribute is set.
	 */
	boolean isContainer();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.ecore.Reference#isContainer <em>Container</em>}' attribute.
	 */
	void setContainer(boolean value);

	/**
	 * Returns true if the '<em><b>Resolve Proxies</b></em>' attribute is set.
	 */
	boolean isResolveProxies();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.ecore.Reference#isResolveProxies <em>Resolve Proxies</em>}' attribute.
	 */
	void setResolveProxies(boolean value);

	/**
	 * Returns the value of the '<em><b>Opposite</b></em>' reference.
	 * It is bidirectional and its opposite is '{@link com.dorlenex.mdw.metamodel.ecore.Reference#getOpposite <em>Opposite</em>}'.
	 */
	Reference getOpposite();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.ecore.Reference#getOpposite <em>Opposite</em>}' reference.
	 */
	void setOpposite(Reference value);
}
