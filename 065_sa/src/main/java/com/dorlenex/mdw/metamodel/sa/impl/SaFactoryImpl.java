/*
 * Creates the objects of the sa metamodel and converts its one data type to and from text, acting
 * as the EMF factory for that package. init reuses a factory already registered under the package
 * namespace URI and builds a new one only when the lookup yields null or throws. create turns an
 * EClass into an object by its classifier ID, then calls the matching create method, which builds
 * a new implementation object. The IMAGE data type is held as a plain String, so both conversions
 * hand the value through unchanged.
 */
package com.dorlenex.mdw.metamodel.sa.impl;

import com.dorlenex.mdw.metamodel.sa.Adjunct;
import com.dorlenex.mdw.metamodel.sa.Content;
import com.dorlenex.mdw.metamodel.sa.Definition;
import com.dorlenex.mdw.metamodel.sa.Diagram;
import com.dorlenex.mdw.metamodel.sa.Display;
import com.dorlenex.mdw.metamodel.sa.Encyclopedia;
import com.dorlenex.mdw.metamodel.sa.Header;
import com.dorlenex.mdw.metamodel.sa.Location;
import com.dorlenex.mdw.metamodel.sa.MetaClass;
import com.dorlenex.mdw.metamodel.sa.MetaData;
import com.dorlenex.mdw.metamodel.sa.MetaItem;
import com.dorlenex.mdw.metamodel.sa.MetaKeyedBy;
import com.dorlenex.mdw.metamodel.sa.MetaList;
import com.dorlenex.mdw.metamodel.sa.MetaProperty;
import com.dorlenex.mdw.metamodel.sa.Picture;
import com.dorlenex.mdw.metamodel.sa.Property;
import com.dorlenex.mdw.metamodel.sa.Relation;
import com.dorlenex.mdw.metamodel.sa.SaFactory;
import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.Symbol;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class SaFactoryImpl extends EFactoryImpl implements SaFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static SaFactory init() {
		try {
			// The cast happens inside the try, so a registered factory that is not an SaFactory
			// raises ClassCastException and is handled by the catch below like any lookup failure.
			SaFactory theSaFactory = (SaFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.mdworkbench.com/sa"); //$NON-NLS-1$
			if (theSaFactory != null) {
				return theSaFactory;
			}
		}
		catch (Exception exception) {
			// The exception is logged and not rethrown, so init always returns a factory, falling
			// back to a new instance.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SaFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public SaFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the classifier ID is used for dispatch; an ID with no case below ends in
		// IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
			case SaPackage.ADJUNCT: return createAdjunct();
			case SaPackage.CONTENT: return createContent();
			case SaPackage.DEFINITION: return createDefinition();
			case SaPackage.DIAGRAM: return createDiagram();
			case SaPackage.DISPLAY: return createDisplay();
			case SaPackage.ENCYCLOPEDIA: return createEncyclopedia();
			case SaPackage.HEADER: return createHeader();
			case SaPackage.LOCATION: return createLocation();
			case SaPackage.META_CLASS: return createMetaClass();
			case SaPackage.META_DATA: return createMetaData();
			case SaPackage.META_ITEM: return createMetaItem();
			case SaPackage.META_KEYED_BY: return createMetaKeyedBy();
			case SaPackage.META_PROPERTY: return createMetaProperty();
			case SaPackage.PICTURE: return createPicture();
			case SaPackage.PROPERTY: return createProperty();
			case SaPackage.RELATION: return createRelation();
			case SaPackage.SYMBOL: return createSymbol();
			case SaPackage.META_LIST: return createMetaList();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * IMAGE is the only data type handled here; any other data type, including one from another
	 * package, is rejected with IllegalArgumentException.
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case SaPackage.IMAGE:
				return createImageFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Mirrors createFromString: both switch on the same single IMAGE case, so a value read in and
	 * written back comes out as the same String.
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case SaPackage.IMAGE:
				return convertImageToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Each create method here only constructs the matching implementation object; the result has
	 * no container, and callers must add it to a model or owner themselves.
	 */
	public Adjunct createAdjunct() {
		AdjunctImpl adjunct = new AdjunctImpl();
		return adjunct;
	}

	public Content createContent() {
		ContentImpl content = new ContentImpl();
		return content;
	}

	public Definition createDefinition() {
		DefinitionImpl definition = new DefinitionImpl();
		return definition;
	}

	public Diagram createDiagram() {
		DiagramImpl diagram = new DiagramImpl();
		return diagram;
	}

	public Display createDisplay() {
		DisplayImpl display = new DisplayImpl();
		return display;
	}

	public Encyclopedia createEncyclopedia() {
		EncyclopediaImpl encyclopedia = new EncyclopediaImpl();
		return encyclopedia;
	}

	public Header createHeader() {
		HeaderImpl header = new HeaderImpl();
		return header;
	}

	public Location createLocation() {
		LocationImpl location = new LocationImpl();
		return location;
	}

	public MetaClass createMetaClass() {
		MetaClassImpl metaClass = new MetaClassImpl();
		return metaClass;
	}

	public MetaData createMetaData() {
		MetaDataImpl metaData = new MetaDataImpl();
		return metaData;
	}

	public MetaItem createMetaItem() {
		MetaItemImpl metaItem = new MetaItemImpl();
		return metaItem;
	}

	public MetaKeyedBy createMetaKeyedBy() {
		MetaKeyedByImpl metaKeyedBy = new MetaKeyedByImpl();
		return metaKeyedBy;
	}

	public MetaProperty createMetaProperty() {
		MetaPropertyImpl metaProperty = new MetaPropertyImpl();
		return metaProperty;
	}

	public Picture createPicture() {
		PictureImpl picture = new PictureImpl();
		return picture;
	}

	public Property createProperty() {
		PropertyImpl property = new PropertyImpl();
		return property;
	}

	public Relation createRelation() {
		RelationImpl relation = new RelationImpl();
		return relation;
	}

	public Symbol createSymbol() {
		SymbolImpl symbol = new SymbolImpl();
		return symbol;
	}

	public MetaList createMetaList() {
		MetaListImpl metaList = new MetaListImpl();
		return metaList;
	}

	/**
	 * The literal is already the stored form, so it is returned as is; a null literal stays null.
	 */
	public String createImageFromString(EDataType eDataType, String initialValue) {
		return initialValue;
	}

	public String convertImageToString(EDataType eDataType, Object instanceValue) {
		// The cast assumes the value was produced by createImageFromString; null passes through,
		// while a non-String value throws ClassCastException.
		return (String)instanceValue;
	}

	public SaPackage getSaPackage() {
		// getEPackage is inherited from EFactoryImpl and returns the package this factory is bound
		// to, cast to the sa package type.
		return (SaPackage)getEPackage();
	}

	@Deprecated
	public static SaPackage getPackage() {
		// Reads the package singleton directly, so it works without any factory instance.
		return SaPackage.eINSTANCE;
	}

} //SaFactoryImpl
