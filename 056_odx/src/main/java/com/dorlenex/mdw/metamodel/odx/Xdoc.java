package com.dorlenex.mdw.metamodel.odx;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Xdoc</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.Xdoc#getNumber <em>Number</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.Xdoc#getState <em>State</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.Xdoc#getDate <em>Date</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.Xdoc#getPublisher <em>Publisher</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.Xdoc#getUrl <em>Url</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.Xdoc#getPosition <em>Position</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getXdoc()
 * @model
 * @generated
 */
public interface Xdoc extends ODXNamedObject, ODXLongNamedObject {
    /**
	 * Returns the value of the '<em><b>Number</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Number</em>' attribute.
	 * @see #setNumber(String)
	 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getXdoc_Number()
	 * @model
	 * @generated
	 */
	String getNumber();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.odx.Xdoc#getNumber <em>Number</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Number</em>' attribute.
	 * @see #getNumber()
	 * @generated
	 */
	void setNumber(String value);

	/**
	 * Returns the value of the '<em><b>State</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>State</em>' attribute.
	 * @see #setState(String)
	 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getXdoc_State()
	 * @model
	 * @generated
	 */
	String getState();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.odx.Xdoc#getState <em>State</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>State</em>' attribute.
	 * @see #getState()
	 * @generated
	 */
	void setState(String value);

	/**
	 * Returns the value of the '<em><b>Date</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Date</em>' attribute.
	 * @see #setDate(String)
	 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getXdoc_Date()
	 * @model
	 * @generated
	 */
	String getDate();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.odx.Xdoc#getDate <em>Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Date</em>' attribute.
	 * @see #getDate()
	 * @generated
	 */
	void setDate(String value);

	/**
	 * Returns the value of the '<em><b>Publisher</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Publisher</em>' attribute.
	 * @see #setPublisher(String)
	 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getXdoc_Publisher()
	 * @model
	 * @generated
	 */
	String getPublisher();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.odx.Xdoc#getPublisher <em>Publisher</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Publisher</em>' attribute.
	 * @see #getPublisher()
	 * @generated
	 */
	void setPublisher(String value);

	/**
	 * Returns the value of the '<em><b>Url</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Url</em>' attribute.
	 * @see #setUrl(String)
	 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getXdoc_Url()
	 * @model
	 * @generated
	 */
	String getUrl();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.odx.Xdoc#getUrl <em>Url</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Url</em>' attribute.
	 * @see #getUrl()
	 * @generated
	 */
	void setUrl(String value);

	/**
	 * Returns the value of the '<em><b>Position</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Position</em>' attribute.
	 * @see #setPosition(String)
	 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getXdoc_Position()
	 * @model
	 * @generated
	 */
	String getPosition();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.odx.Xdoc#getPosition <em>Position</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Position</em>' attribute.
	 * @see #getPosition()
	 * @generated
	 */
	void setPosition(String value);

} // Xdoc
