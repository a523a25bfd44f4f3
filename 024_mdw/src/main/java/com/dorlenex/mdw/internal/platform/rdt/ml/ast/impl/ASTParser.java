/*
 * Static entry point that picks a parser by resource kind: text templates, text script containers
 * and libraries go to TGLParser, and rule sets and MQL script containers go to MQLParser.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.corext.ml.MLResourceKind;
import com.dorlenex.mdw.platform.rdt.ml.ast.AST;

import org.eclipse.jface.text.IDocument;

/**
 * Entry point for building AST specialized for Text Generation.
 * 
 */
public class ASTParser {
	
	private ASTParser(){
	}
	
	public static AST createAST(String elementName, IDocument document, MLResourceKind resourceKind){
		
		// The checks run in this order and the first matching kind wins; a kind that matches none
		// gives null, so callers must handle a null AST.
		if (resourceKind.isTextTemplate()){
			return new TGLParser().buildASTGenerationTemplate(elementName,document);
		}else if (resourceKind.isTextScriptContainer()){
			return new TGLParser().buildASTGenerationScriptContainer(elementName, document);
		} else if (resourceKind.isRuleSet()) {
			return new MQLParser().buildASTRuleSet(elementName, document);
		
		} else if (resourceKind.isMQLScriptContainer()) {
			return new MQLParser().buildASTMQLScriptContainer(elementName, document);
		} else if (resourceKind.isLibrary()){
			return new TGLParser().buildASTLibrary(elementName, document);
		}
		return null;
	}
}
