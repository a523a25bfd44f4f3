package com.dorlenex.mdw.corext.ml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import freemarker.core.ParseException;
import freemarker.core.TemplateElement;
import freemarker.template.TextTemplate;

import java.io.StringReader;
import java.util.Enumeration;

import org.junit.jupiter.api.Test;

/**
 * The parse the ML editors and the ML language provider rest on: a syntax error is reported with
 * its line and column, and the parsed tree is walked through children().
 */
class MLSyntaxCheckTest {

	@Test
	void syntaxErrorGivesLineAndColumn() {
		ParseException e = assertThrows(ParseException.class, () -> new MLFactory().newRuleSet("b/Broken.mqr", new StringReader("""
				package b;
				public ruleset Broken(in model : ecore) {
				    public rule main() {
				        var x = ;
				    }
				}
				""")));
		assertEquals(4, e.getLineNumber());
		assertEquals(e.getErrorLine(), e.getLineNumber());
		assertEquals(e.getErrorColumn(), e.getColumnNumber());
	}

	@Test
	void childrenEnumeratesTheNestedElementsInOrder() throws Exception {
		TextTemplate template = new MLFactory().newTextTemplate("a/Doc.tgt", new StringReader("""
				[#package a]
				[#template public Doc(in model : ecore)]
				[#file]doc.txt[/#file]
				[#if model.name == "x"]one[#else]two[/#if]
				text ${model.name}
				[/#template]
				"""));
		TemplateElement root = template.getRootTreeNode();
		assertTrue(root.getChildCount() > 0);
		Enumeration children = root.children();
		for (int i = 0; i < root.getChildCount(); i++) {
			assertTrue(children.hasMoreElements());
			assertSame(root.getChildAt(i), children.nextElement());
		}
		assertFalse(children.hasMoreElements());
	}
}
