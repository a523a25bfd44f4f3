/*
 * Base of the SAX processing chain. Each processor handles the events of one element and returns
 * the processor meant to take the next events: a new child on startElement, and its parent on
 * endElement. By default an unknown child is skipped through IgnoreProcessor. Character data
 * collects in a buffer per processor, except chunks made only of whitespace, and subclasses read
 * it at element end through getBuffer or getAndClearBuffer.
 */
package com.dorlenex.mdw.metamodel.odx.xml.processors;

import com.dorlenex.mdw.metamodel.odx.xml.OdxModelHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public abstract class XMLProcessor{

	protected OdxModelHandler modelHandler;
	/**
	 * Text of the current element, kept across several characters calls until it is read.
	 */
	protected StringBuffer buffer = new StringBuffer();
	
	public String getBuffer() {return buffer.toString();}
	/**
	 * Empties the buffer after reading it, so a later read only sees text that arrived afterwards.
	 */
	public String getAndClearBuffer() {
		String bfs = buffer.toString();
		buffer.setLength(0);
		return bfs;
	}
	
	public XMLProcessor(OdxModelHandler modelHandler){
		this.modelHandler = modelHandler;
	}
	
	public final OdxModelHandler getModelHandler() {return this.modelHandler;}
	public abstract XMLProcessor getParent ();
	
	public XMLProcessor startElement(String uri,String localName,String qName,Attributes attrs, OdxModelHandler modelHandler) throws SAXException{
		// The new IgnoreProcessor takes this one as parent, so the skipped element's end comes
		// back here.
		return new IgnoreProcessor(this);
	}
	
	public XMLProcessor endElement(String uri,String localName,String qName, OdxModelHandler modelHandler) throws SAXException{
		return this.getParent();
	}
	
	public void characters (char[] ch, int start, int length) throws SAXException{
		if (!isIgnorable(ch, start, length))
			this.buffer.append(ch,start,length);
	}
	
	/**
	 * A chunk of length 0 counts as ignorable because the loop never runs. A chunk such as " a "
	 * is kept whole, spaces included.
	 */
	private boolean isIgnorable(char[] ch, int start, int length){
		for (int i = 0; i < length; i++){
			if (!Character.isWhitespace(ch[start+i])) return false;
		}
		return true;
	}
	
}
