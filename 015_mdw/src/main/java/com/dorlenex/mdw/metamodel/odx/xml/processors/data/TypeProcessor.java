/*
 * Builds one model object per element and places it in the model. The class comes from the tag,
 * read in the context of the enclosing object's class, or from xsi:type. When the parent is a
 * MultivaluateLinkProcessor or ReferenceProcessor, the new object is linked into the enclosing
 * object through that processor's feature. Known XML attributes set features, and child elements
 * are routed to a feature processor by the kind of feature their tag names. For Description
 * objects, inline XHTML tags and text are rebuilt into an escaped string that is stored at element
 * end.
 */
package com.dorlenex.mdw.metamodel.odx.xml.processors.data;

import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.xml.OdxModelHandler;
import com.dorlenex.mdw.metamodel.odx.xml.OdxUtils;
import com.dorlenex.mdw.metamodel.odx.xml.processors.ObjectProcessor;
import com.dorlenex.mdw.metamodel.odx.xml.processors.XMLProcessor;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class TypeProcessor extends ObjectProcessor{

	/**
	 * Set only in the constructor. While it is true, XHTML tags inside this element are collected
	 * instead of rejected.
	 */
	protected boolean inDescription = false;	
	protected boolean inXhtml = false;
	/**
	 * For the text Hi, then <b>, x, </b> and !, this ends as Hi<b>x</b>!, which endElement stores.
	 */
	private String xhtml = "";
	
	public TypeProcessor(XMLProcessor parent, Attributes attrs, String localName, String qName) {
		super(parent, attrs);
		EClass ecla = getEClass(attrs, localName);
		// With no class found, the object stays null, so every child is logged and skipped and no
		// text is stored.
		if (ecla != null){
			this.object = this.getModelHandler().createEntity(ecla.getName());
			if (parent instanceof MultivaluateLinkProcessor){
				EStructuralFeature sf = ((MultivaluateLinkProcessor)parent).getSF();
				((EList)getParentEObject().eGet(sf)).add(this.object);
			}

			else if (parent instanceof ReferenceProcessor) {
				// A derived reference is swapped for its non-derived counterpart before the object
				// is set or appended.
				EStructuralFeature sf = getNonDerivedSF();
				if (sf.isMany()) {
					((EList)getParentEObject().eGet(sf)).add(this.object);
				}
				else {
					getParentEObject().eSet(sf, this.object);
				}
			}

			if (attrs.getLength() > 0) checkXmlAttributes(attrs);

			inDescription = (object instanceof Description);
		}
	}
	
	// Maps a derived reference to the non-derived reference whose name matches its target name
	private EStructuralFeature getNonDerivedSF (){
		EStructuralFeature sf =((ReferenceProcessor)parent).getSF();
		// A non-derived reference is used as it is.
		if (!sf.isDerived()) return sf;
		else{
			String targetName =  OdxUtils.getMetaDataDetailTargetName (sf);
			if (sf.isDerived() && targetName != null){
				// Scans the enclosing class for a non-derived reference whose detail name equals
				// the target name.
				for (EReference ereft : getParentEClass().getEReferences()) {
					String tName = OdxUtils.getMetaDataDetailName(ereft);
					if (!ereft.isDerived() && targetName.equals(tName))return ereft;
				}
			}
		}
		// If no match is found, the derived reference itself is returned.
		return sf;
	}
	
	public MDWEObject getParentEObject(){
		// The direct parent is a feature processor or the RootProcessor, so the enclosing object
		// sits in the grandparent. Under the RootProcessor the grandparent is null, and so is the
		// result.
		if (this.parent == null) return null;
		else if (this.parent.getParent() == null) return null;
		else return ((TypeProcessor)(this.parent.getParent())).getObject();
	}
	
	public EClass getParentEClass(){
		return getParentEObject()==null?null:getParentEObject().eClass();
	}
	
	public EClass getEClass (Attributes attrs, String localName){
		EClass pcl = getParentEClass();
		EClass ecla = OdxUtils.getEClassFromTag(pcl, localName);
		// xsi:type wins over the tag and is resolved without the parent class, so tag A with
		// xsi:type B gives the class for B.
		String xtype = attrs.getValue("xsi:type");
		if (xtype != null) ecla = OdxUtils.getEClassFromTag(null, xtype);
		return ecla;
	}

	@Override
	public XMLProcessor startElement(String uri,String localName,String qName,Attributes attrs, OdxModelHandler modelHandler) throws SAXException{
		if (object != null){
			// An attribute match is tried first, then a reference, then an XHTML tag. A tag that
			// matches none of these is logged and skipped.
			EAttribute eatr = OdxUtils.getEAttributeFromTag(this.object.eClass(), localName);
			if (eatr != null) return new DataTypeProcessor (this, attrs, localName, qName);
			else{
				EReference eref = OdxUtils.getEReferenceFromTag(this.object.eClass(), localName);
				if (eref != null){
					if (OdxUtils.isMultiValuate(eref)) return new MultivaluateLinkProcessor (this, attrs, localName, qName);
					else return new ReferenceProcessor(this, attrs, localName, qName);
				}
				else if (inDescription && OdxUtils.isXhtmlTag(localName)){
					xhtml += buildXhtmlExpression() + buildXhtmlTag(localName, true);
					// Returning this keeps the XHTML tag's text and its end tag in this processor.
					return this;
				}
			}
		}
		modelHandler.getLogger().errorTag(localName);
		return super.startElement(uri, localName, qName, attrs, modelHandler);
	}

	@Override
	public XMLProcessor endElement(String uri,String localName,String qName, OdxModelHandler modelHandler) throws SAXException{
		if (inDescription){
			if (OdxUtils.isXhtmlTag(localName)){
				xhtml += buildXhtmlExpression() + buildXhtmlTag(localName, false);
				return this;
			}
			else{
				// This is the Description's own end, so the trailing text is flushed and the whole
				// markup stored.
				xhtml += buildXhtmlExpression();
				((Description)object).setXhtml(xhtml);
			}
		}
		// When a ReferenceProcessor wraps this element, text that arrived while it was current
		// sits in its buffer. Returning its parent skips it.
		if (parent instanceof ReferenceProcessor){
			checkXmlText(getParent().getBuffer());
			return getParent().getParent ();
		}
		else{
			checkXmlText(getBuffer());
			return getParent();
		}
	}

	@Override
	public void characters (char[] ch, int start, int length) throws SAXException{
		super.characters(ch, start, length);
	}
	
	private void checkXmlAttributes(Attributes attrs){
		if (object == null) return;
		for (int i = 0; i < attrs.getLength(); i++){
			String attrName = attrs.getLocalName(i);
			String attrQName = attrs.getQName(i);
			String attrValue = attrs.getValue(i);
			EStructuralFeature sf = OdxUtils.getEAttributeFromTag(object.eClass(), attrName);
			// xsi: attributes are not warned about because xsi:type was already used to pick the
			// class.
			if (OdxUtils.isKindAttribute(sf)) setAttribute((EAttribute)sf, attrValue);
			else if (!attrQName.startsWith("xsi:")){
				modelHandler.getLogger().warningXmlAttribute(object.eMetaTypeName(), attrQName, attrValue);
			}

		}
	}
	
	private void checkXmlText (String bu){
		if (this.object == null) return;
		// Only classes that OdxUtils marks as simple take the element text, storing it in their
		// XML text attribute.
		if (!OdxUtils.isKindSimple(this.object.eClass())) return;
		else{
			EAttribute atr = OdxUtils.getXmlTextAttribute(this.object.eClass());
			setAttribute(atr, bu);
		}
	}
	
	protected void setAttribute (EAttribute sfea, String svalue){
		// Empty text is dropped, so the feature keeps its default.
		if (svalue == null || svalue.length() == 0) return;
		if (sfea == null) return;
		if (sfea.getEType() instanceof EDataType){
			try {
				Object sobj = OdxUtils.createFromString(sfea, svalue);
				// A feature with upper bound 1 is replaced. Otherwise each call appends, so two
				// elements give two list entries.
				if (sfea.getUpperBound() == 1) this.object.eSet (sfea, sobj);
				else ((EList)this.object.eGet (sfea)).add(sobj);
			} catch (Exception e) {
				String msg = object.getClass()+"."+sfea.getName()+
						":"+sfea.getEType().getName()+
						" = "+svalue;
				this.modelHandler.getLogger().warningMessage("Attribute value/type unconsistency "+msg);
			}
		}
		else this.object.eSet (sfea,svalue);
	}

	/**
	 * Clears both buffers, so no text is emitted twice and checkXmlText later sees only text after
	 * the last tag.
	 */
	private String buildXhtmlExpression (){
		// Text before the first child tag went to the ReferenceProcessor, then the current one.
		String expression = (parent instanceof ReferenceProcessor ? getParent().getAndClearBuffer() : "") + getAndClearBuffer();
		// & is escaped first so that the entities added below are not escaped again. For example,
		// a<b&c becomes a&lt;b&amp;c.
		expression = expression.replaceAll("\\&", "&amp;");
		expression = expression.replaceAll("'", "&apos;");
		expression = expression.replaceAll("\"", "&quot;");
		expression = expression.replaceAll("<", "&lt;");
		expression = expression.replaceAll(">", "&gt;");
		return expression;
	}
	
	private String buildXhtmlTag (String localName, boolean isStart){
		// For br and hr the start adds nothing and the end adds one self-closing tag, such as
		// <br/>.
		boolean isAutoClose = localName.equals("br")||localName.equals("hr");
		if (isAutoClose){
			if (isStart) return "";
			else return "<"+localName+"/>";
		}
		else if (isStart) return "<"+localName+">";
		else return "</"+localName+">";
	}
}
