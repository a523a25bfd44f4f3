package com.dorlenex.mdw.metamodel.sa;

import com.dorlenex.mdw.metamodel.sa.impl.SaFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a
 * create method for each non-abstract class of the model. <!-- end-user-doc -->
 * 
 * @see com.dorlenex.mdw.metamodel.sa.SaPackage
 * @generated
 */
public interface SaFactory extends EFactory {

	/**
	 * The singleton instance of the factory.
	 */
	SaFactory eINSTANCE = SaFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Definition</em>'.
	 */
	Definition createDefinition();

	/**
	 * Returns a new object of class '<em>Encyclopedia Root</em>'.
	 */
	Encyclopedia createEncyclopedia();

	/**
	 * Returns a new object of class '<em>Diagram</em>'.
	 */
	Diagram createDiagram();

	/**
	 * Returns a new object of class '<em>Symbol</em>'.
	 */
	Symbol createSymbol();

	/**
	 * Returns a new object of class '<em>Relation</em>'.
	 */
	Relation createRelation();

	/**
	 * Returns a new object of class '<em>Adjunct</em>'.
	 */
	Adjunct createAdjunct();

	/**
	 * Returns a new object of class '<em>Display</em>'.
	 */
	Display createDisplay();

	/**
	 * Returns a new object of class '<em>Location</em>'.
	 */
	Location createLocation();

	/**
	 * Returns a new object of class '<em>Property</em>'.
	 */
	Property createProperty();

	/**
	 * Returns a new object of class '<em>Meta List</em>'.
	 */
	MetaList createMetaList();

	/**
	 * Returns a new object of class '<em>Meta Data</em>'.
	 */
	MetaData createMetaData();

	/**
	 * Returns a new object of class '<em>Meta Class</em>'.
	 */
	MetaClass createMetaClass();

	/**
	 * Returns a new object of class '<em>Meta Item</em>'.
	 */
	MetaItem createMetaItem();

	/**
	 * Returns a new object of class '<em>Meta Property</em>'.
	 */
	MetaProperty createMetaProperty();

	/**
	 * Returns a new object of class '<em>Meta Keyed By</em>'.
	 */
	MetaKeyedBy createMetaKeyedBy();

	/**
	 * Returns a new object of class '<em>Content</em>'.
	 */
	Content createContent();

	/**
	 * Returns a new object of class '<em>Header</em>'.
	 */
	Header createHeader();

	/**
	 * Returns a new object of class '<em>Picture</em>'.
	 */
	Picture createPicture();

	/**
	 * Returns the package supported by this factory.
	 */
	SaPackage getSaPackage();

} // SaFactory
