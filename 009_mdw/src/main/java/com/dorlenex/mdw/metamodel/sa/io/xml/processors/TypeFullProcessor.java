package com.dorlenex.mdw.metamodel.sa.io.xml.processors;

import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.internal.metamodel.sa.io.xml.SAXmlLogger;
import com.dorlenex.mdw.metamodel.sa.IdentifiableElement;
import com.dorlenex.mdw.metamodel.sa.Property;
import com.dorlenex.mdw.metamodel.sa.Relation;
import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.Symbol;
import com.dorlenex.mdw.metamodel.sa.io.xml.utils.LocatedElement;
import com.dorlenex.mdw.metamodel.sa.io.xml.utils.Utils;

import java.util.Locale;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Fully builds an element.
 *
 * 
 */
public class TypeFullProcessor extends TypeProcessor {

	private static final String SA = "SA"; //$NON-NLS-1$
	private static final String __T__ = "~T~"; //$NON-NLS-1$
	private static final String __C__ = "~C~"; //$NON-NLS-1$
	
	// specific elements and attributes
	private static final String SA_PRP_NAME = "SAPrpName"; //$NON-NLS-1$
	private static final String SA_CONNECTION = "SAConnection"; //$NON-NLS-1$
	private static final String SA_PROPERTY = "SAProperty"; //$NON-NLS-1$
	private static final String LINK_IDENTITY = "linkIdentity"; //$NON-NLS-1$
	private static final String REL_ID = "relId"; //$NON-NLS-1$
	private static final String LINK = "Link"; //$NON-NLS-1$
	private static final String SYM_ID_DEF = "symIdDef"; //$NON-NLS-1$

	public TypeFullProcessor(XMLProcessor parent, String localName, Attributes attrs) {
		super(parent, localName);

		final String name = (this.getObject() != null) ? this.getObject().eMetaTypeName() : localName;
		Utils utils = this.getModelHandler().getUtils();
		SAXmlLogger logger = this.getModelHandler().getLogger();
		for (int i = 0, length = attrs.getLength(); i < length; i++) {
			String attributeName = this.getAttributeNameFromQName(attrs.getQName(i));
			String value = this.getModelHandler().intern(attrs.getValue(i));
			
			// find meta element
			EClassifier eClassifier = SaPackage.eINSTANCE.getEClassifier(name);
			if (eClassifier == null || name.equals(LINK)) {
				if (LINK_IDENTITY.equals(attributeName)) {
					// add reference to link
					LocatedElement link = new LocatedElement(value, logger.getLocator().getLineNumber(), logger.getLocator().getColumnNumber());
					Property property = (Property) ((ObjectProcessor) parent).getObject();
					utils.addLink(property, link);
				}
			}
			else if (SYM_ID_DEF.equals(attributeName)) {
				getModelHandler().getUtils().addSymbolType((Symbol) getObject(), value);				
			}
			else if (REL_ID.equals(attributeName) && getObject() instanceof Relation) {
				Relation relationType = (Relation) this.getObject();
				MDWEObject owner = ((ObjectProcessor) parent).getObject();
				relationType.setOwner((IdentifiableElement) owner);
				LocatedElement relation = new LocatedElement(value, logger.getLocator().getLineNumber(), logger.getLocator().getColumnNumber());
				utils.addRelationType((Relation) this.getObject(), relation);
			}
			else {
				// retrieve attribute type
				EStructuralFeature eStructuralFeature = ((EClass) eClassifier).getEStructuralFeature(attributeName);
				if (eStructuralFeature != null) {
					// retrieve associated datatype
					EDataType eDataType = (EDataType) eStructuralFeature.getEType();

					// convert to type
					Object o = EcoreUtil.createFromString(eDataType, value);
					getObject().eSet(eStructuralFeature, o);

					if (eStructuralFeature == SaPackage.Literals.IDENTIFIABLE_ELEMENT__OBJ_ID) {
						utils.addIdentifiableElement((IdentifiableElement) getObject());
					}
				}
			}
		}
	}

	@Override
	public XMLProcessor startElement(String localName, Attributes attrs) throws SAXException {
		if (SA_PROPERTY.equals(localName)) {
			// return property type
			return getPropertyProcessor(localName, attrs);
		} else if (SA_CONNECTION.equals(localName)) {
			// ignore
			return new IgnoreProcessor(this);
		} else {
			return new TypeFullProcessor(this, localName, attrs);
		}
	}

	/**
	 * Return the processor to use based on the value of SAPrpName in the attributes.
	 * Properties named ~C~ or ~T~ are ignored.
	 * 
	 * @param localName the tag name
	 * @param attrs attributes
	 */
	private XMLProcessor getPropertyProcessor(String localName, Attributes attrs) {
		// retrieve property name
		String value = attrs.getValue(SA_PRP_NAME);
		if (__C__.equals(value) || __T__.equals(value)) {
			// ignore
			return new IgnoreProcessor(this);
		} else {
			return new TypeFullProcessor(this, localName, attrs);
		}
	}

	private String getAttributeNameFromQName(String localName) {
		String attributeName = localName;
		if (attributeName.startsWith(SA)) {
			attributeName = attributeName.substring(2, localName.length());
		}

		// Lower case first letter
		attributeName = attributeName.substring(0, 1).toLowerCase(Locale.getDefault()) + attributeName.substring(1);
		return attributeName;
	}
}
