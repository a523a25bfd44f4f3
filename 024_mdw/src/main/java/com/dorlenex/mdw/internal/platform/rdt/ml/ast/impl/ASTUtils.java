/*
 * Static queries over a parsed ML AST, mostly keyed by a caret offset: a rule's qualified
 * signature, the nearest enclosing rule, type filtering of node lists, the variables visible at an
 * offset, and the expression text ending at the caret. Variable lookup runs from
 * getVariablesByName through basicGetVariables. That method joins the variables of every namespace
 * from getVariablesProviders with the local declarations from getAccessibleLocalVariables. The
 * first declaration per name wins, so the order of providers decides shadowing. getExpressionAt
 * trims a statement's source image and hands it to getStartOfExpression, which scans backwards
 * from the caret.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.platform.rdt.SourceRange;
import com.dorlenex.mdw.platform.rdt.ml.ast.AST;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTDynamicText;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTMethodElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTNamespace;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTPackageElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTParameter;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTRule;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTSourceElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTStatement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTUnitDeclaration;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTVariableDeclaration;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTVariableDeclarationStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ASTUtils
{

	private ASTUtils() {
		// Private - this class has only static methods
	}

	/**
	 * Builds the rule-set-qualified name from parameter types only. For example, rule set "a.b"
	 * and rule "r" with parameter types X and Y give "a.b.r(X, Y)". Every parameter must be an
	 * ASTParameter or the cast fails.
	 */
	public static String getRuleQualifiedName(ASTRule rule) {
		StringBuffer buffer = new StringBuffer();

		buffer.append(rule.getElementName());
		buffer.append("(");

		for (int i = 0; i < rule.getParameters().size(); i++) {
			ASTParameter parameter = (ASTParameter) rule.getParameters().get(i);

			buffer.append(parameter.getType());
			if (i < rule.getParameters().size() - 1) {
				buffer.append(", ");
			}
		}
		buffer.append(")");

		buffer.insert(0, rule.getRuleSet().getQualifiedName() + ".");

		return buffer.toString();
	}

	/**
	 * Returns the node itself if it is a rule, otherwise the nearest rule ancestor, or null once
	 * the walk passes an element with no parent; the node itself must not be null.
	 */
	public static ASTRule getRule(ASTElement node) {
		if (node instanceof ASTRule) {
			return (ASTRule) node;
		}
		
		ASTElement parent = node.getParent();
		if (parent instanceof ASTRule) {
			return (ASTRule) parent;
		}
		
		while (true) {
			if (parent == null) {
				return null;
			}
			
			parent = parent.getParent();
			
			if (parent instanceof ASTRule) {
				return (ASTRule) parent;
			}
		}
	}

	/** This method will do a list filtering based on a given type
	 * */
	public static List getFilteredList(List elements, Class _class) {
		// Keeps instances of the given class in their original order. The result is unmodifiable
		// in both branches, and an empty input yields the shared empty list, so callers must copy
		// it before adding.
		if (!elements.isEmpty()) {
			List filteredList = new ArrayList();

			for (int i = 0; i < elements.size(); i++) {
				Object object = elements.get(i);
				if (_class.isInstance(object)) {
					filteredList.add(object);
				}
			}
			return Collections.unmodifiableList(filteredList);
		} else {
			return Collections.EMPTY_LIST;
		}
	}

	/**
	 * Returns the first element, in iteration order, that is an instance of the class, or null.
	 */
	public static Object getFilteredElement(List elements, Class _class) {
		
		for (Iterator i = elements.iterator(); i.hasNext();) {
			Object element = i.next();
			if (_class.isInstance(element)) {
				return element;
			}
		}
		
		return null;
	}

	/**
	 * Exclusive end of a range: offset 10 with length 5 gives 15.
	 */
	private static int getEndOffset(SourceRange range) {
		return range.getOffset() + range.getLength();
	}

	/**
	 * Gets the local variables that are accessible at a give offset According to <b>parser's
	 * logic</b> Note that this method does not use the <b>JDT type resolving framework</b>
	 * */
	public static Map getAccessibleLocalVariables(AST ast, int offset) {
		// The result maps each namespace to a list of its visible local declarations. With no
		// element at the offset it is the immutable empty map; otherwise it is a fresh HashMap
		// that may be empty.
		ASTSourceElement element = ast.getSourceElement(offset);

		Map accessibleLocalvariables = new HashMap();

		if (element == null) {
			return Collections.EMPTY_MAP;
		}

		// Get local variables locations.
		if (element instanceof ASTStatement) {
			// Walks up from the statement through method elements, statements and unit
			// declarations, each cast to ASTNamespace. It stops at a package element, a missing
			// parent or any other kind of node, so declarations outside that chain are never seen.
			ASTElement parent = element;
			while (true) {
				if (parent == null) {
					break;
				}

				if (parent instanceof ASTPackageElement) {
					break;
				}

				if (!(parent instanceof ASTMethodElement) && !(parent instanceof ASTStatement)
						&& !(parent instanceof ASTUnitDeclaration)) {
					break;
				}

				addAccessibleLocalVariables((ASTNamespace) parent, accessibleLocalvariables, offset);

				parent = parent.getParent();

			}

		} else if (element instanceof ASTMethodElement) {
			ASTMethodElement methodElement = (ASTMethodElement) element;
			// A method element adds only its own direct declarations, and only when its range is
			// known and contains the offset.
			if (methodElement.getSourceRange() != null && methodElement.getSourceRange().includes(offset)) {
				addAccessibleLocalVariables(methodElement, accessibleLocalvariables, offset);
			}
		}

		return accessibleLocalvariables;

	}

	private static void addAccessibleLocalVariables(ASTNamespace parent, Map accessibleLocalvariables, int endOffset) {
		// Only this namespace's direct nested content is scanned; enclosing scopes are covered by
		// the caller walking upwards.
		List variableDeclarations = getFilteredList(parent.getNestedContent(), ASTVariableDeclarationStatement.class);

		for (int i = 0; i < variableDeclarations.size(); i++) {
			ASTVariableDeclarationStatement variableDeclaration = (ASTVariableDeclarationStatement) variableDeclarations
					.get(i);
			if (variableDeclaration.getElementName() == null) {
				continue;
			}

			// Add only variables that are behind the offset - otherwise one could think that
			// a variable is already reachable in its type declaration
			if (getEndOffset(variableDeclaration.getSourceRange()) <= endOffset) {
				// A declaration at offset 20 of length 8 ends at 28, so it counts from offset 28
				// onward but not at 27. A namespace's list is created on its first visible
				// declaration, so namespaces contributing nothing get no key.
				List vars = null;
				if (accessibleLocalvariables.containsKey(parent)) {
					vars = (List) accessibleLocalvariables.get(parent);
				} else {
					vars = new ArrayList(0);
					accessibleLocalvariables.put(parent, vars);
				}
				vars.add(variableDeclaration);
			}
		}
	}

	/**
	 * Adds do-block parents to list of variablesProviders
	 */
	private static void addDoBlockParents(List variableProviders, ASTDoBlock doBlock) {
		// Without a select block nothing is added. Otherwise the earlier sibling do-blocks are
		// added nearest first, then the select block: for [d0, d1, d2] and d2 this adds d1, d0,
		// select. If the block is absent from the list, indexOf gives -1 and only the select block
		// is added.
		if (doBlock.getSelectBlock() != null) {
			List doBlocks = doBlock.getSelectBlock().getDoBlocks();
			// Add the previous do-blocks, if any.
			for (int i = doBlocks.indexOf(doBlock); i >= 0; i--) {
				Object objBlock = doBlocks.get(i);
				if (objBlock != doBlock) {
					variableProviders.add(objBlock);
				}
			}
			variableProviders.add(doBlock.getSelectBlock());
			// TODO: add validates blocks that are accessible.
		}
	}

	/**
	 * Adds parent namespaces to list of variablesProviders
	 */
	private static void addParents(List variableProviders, ASTElement parent) {
		// Add parents if any.
		while (parent != null && !(parent instanceof ASTPackageElement)) {
			// Climbs to, but not including, the first package element, adding only namespaces.
			// Each rule is followed by all its owners, and each do-block by its earlier siblings
			// and select block.
			if (parent instanceof ASTNamespace) {
				variableProviders.add(parent);
				if (parent instanceof ASTRule) {
					// We add the rule owners.
					variableProviders.addAll(((ASTRule) parent).getAllOwners());
				}
				if (parent instanceof ASTDoBlock) {
					addDoBlockParents(variableProviders, (ASTDoBlock) parent);
				}
			}
			parent = parent.getParent();
		}
	}

	public static List getVariablesProviders(AST ast, int offset) {
		ASTSourceElement element = ast.getSourceElement(offset);

		if (element == null) {
			return Collections.EMPTY_LIST;
		}

		List variableProviders = new ArrayList();

		// A do-block parameter yields that block, its earlier siblings and select block, then the
		// namespaces above the block. Any other parameter yields the namespace ancestors starting
		// at its parent.
		if (element instanceof ASTParameter) {
			ASTElement parent = element.getParent();
			if (parent instanceof ASTDoBlock) {
				// Add the parent do-block.
				variableProviders.add(parent);
				addDoBlockParents(variableProviders, (ASTDoBlock) parent);
				addParents(variableProviders, parent.getParent());
			} else {
				addParents(variableProviders, parent);
			}
		} else if (element instanceof ASTStatement) {
			// The statement is listed first; basicGetVariables later casts every listed entry,
			// this one included, to ASTNamespace.
			variableProviders.add(element);
			ASTElement parent = element.getParent();
			if (element instanceof ASTDoBlock) {
				addDoBlockParents(variableProviders, (ASTDoBlock) element);
				addParents(variableProviders, parent);
			} else {
				addParents(variableProviders, parent);
			}
		} else if (element instanceof ASTRule) {
			// A rule yields itself, its owners and its direct parent only; nothing above the
			// parent is listed.
			variableProviders.add(element);
			// We add the rule owners.
			variableProviders.addAll(((ASTRule) element).getAllOwners());
			ASTElement parent = element.getParent();
			if (parent != null) {
				variableProviders.add(parent);
			}
		} else if (element instanceof ASTMethodElement) {
			// TODO: get the module variables.
			variableProviders.add(element);
		} else if (element instanceof ASTUnitDeclaration) {
			variableProviders.add(element);
		}

		// Elements of any other kind return an empty mutable list.
		return variableProviders;
	}

	public static List getVariables(AST ast, int offset) {
		// The values are copied out of a HashMap, so their order follows map iteration, not scope
		// order.
		return new ArrayList(getVariablesByName(ast, offset).values());
	}

	private static List basicGetVariables(AST ast, int offset) {
		List variables = new ArrayList(0);

		List variableProviders = getVariablesProviders(ast, offset);

		for (int i = 0; i < variableProviders.size(); i++) {
			// All provider variables come first, in provider order, and locals are appended after.
			// A provider variable therefore shadows a local of the same name in
			// getVariablesByName.
			ASTNamespace namespace = (ASTNamespace) variableProviders.get(i);

			variables.addAll(namespace.getVariables());
		}

		Map localVariables = getAccessibleLocalVariables(ast, offset);

		for (Iterator iter = localVariables.values().iterator(); iter.hasNext();) {
			Collection locations = (Collection) iter.next();
			variables.addAll(locations);
		}
		return variables;
	}

	public static Map getVariablesByName(AST ast, int offset) {
		Map variablesMap = new HashMap();
		List availableVariables = basicGetVariables(ast, offset);

		for (int i = 0; i < availableVariables.size(); i++) {
			ASTVariableDeclaration variable = (ASTVariableDeclaration) availableVariables.get(i);
			String name = variable.getElementName();
			// the first variable found for a name is kept
			if (variablesMap.containsKey(variable.getElementName())) {
				if (variablesMap.get(name) instanceof ASTVariableAssignment) {
					boolean isAssignment = variable instanceof ASTVariableAssignment;
				}
			} else {
				variablesMap.put(variable.getElementName(), variable);
			}
		}

		return variablesMap;
	}

	/**
	 * Returns null when the node is not a statement or endOffset lies past the image once one
	 * trailing ";" is removed. Example for dynamic text at offset 100 with image "${a.b;" and
	 * endOffset 104: the relative offset is 4 and the image becomes "${a.b", which ends at 105. It
	 * then becomes "a.b" with index 2, and the scan returns "a.b".
	 */
	public static String getExpressionAt(String image, ASTSourceElement node, int endOffset) {
		String currentSource = null;

		// Find the node that contains the selection - done upstream.
		// Get its source before the cursor (to get the base expression).
		if (node instanceof ASTStatement) {
			int relativeSelectionOffset = -1;

			if (node instanceof ASTDynamicText) {
				relativeSelectionOffset = endOffset - node.getSourceRange().getOffset();

				// remove eventual ending ";"
				if (image.endsWith(";")) {
					image = image.substring(0, image.length() - 1);
				}

				int length = image.length();

				int currentExpressionEndOffset = node.getSourceRange().getOffset() + length;
				if (endOffset > currentExpressionEndOffset) {
					// the offset lies beyond the expression of this node
					return null;
				}

				if (image.startsWith("${")) {
					image = image.substring(2, image.length());
				}

				// The shift by 2 is unconditional and matches the length of the "${" prefix.
				relativeSelectionOffset -= 2;
			} else {
				// When endOffset equals the end of the trimmed image, the relative offset equals
				// its length, so the scan runs no step and returns "".
				relativeSelectionOffset = endOffset - node.getSourceRange().getOffset();

				// remove eventual ending ";"
				if (image.endsWith(";")) {
					image = image.substring(0, image.length() - 1);
				}

				int length = image.length();

				int currentExpressionEndOffset = node.getSourceRange().getOffset() + length;
				if (endOffset > currentExpressionEndOffset) {
					// the offset lies beyond the expression of this node
					return null;
				}
			}

			currentSource = getStartOfExpression(image, relativeSelectionOffset);

		}
		return currentSource;
	}

	/**
	 * '.', '=' and parentheses are not separators: dots keep member chains whole, parentheses are
	 * depth-tracked, and '=' is handled after the scan.
	 */
	private static char SEPARATOR_CHARS[] = new char[] { ',', '+', '-', '*', '%', '/', '&', '|', '!' };

	private static boolean isExpressionSeparator(char c) {
		for (char separator : SEPARATOR_CHARS) {
			if (separator == c) {
				return true;
			}
		}
		return false;
	}

	private static String getStartOfExpression(String image, int index) {
		// paren counts closing parentheses not yet matched. previous is the character just right
		// of the current one, or 0 before the first.
		int paren = 0;
		char previous = 0;

		StringBuffer buffer = new StringBuffer();

		// walk backwards from the index to the start of the expression
		while (index >= 0 && index < image.length()) {
			char c = image.charAt(index);
			if (c == ExpressionConstants.CHAR_CLOSE_PAREN) {
				paren++;
			}

			// At depth zero the scan stops at whitespace, a separator or an unmatched '('.
			if (paren == 0) {
				if (Character.isWhitespace(c) || isExpressionSeparator(c)) {
					break;
				} else if (c == ExpressionConstants.CHAR_OPEN_PAREN) {
					break;
				} else if (c == ExpressionConstants.CHAR_CLOSE_PAREN && (previous != '.')) {
					break;
				} else {
					buffer.insert(0, c);
				}
			} else {
				// Inside parentheses every character is kept, except a ')' whose right neighbour
				// is not '.', ',' or ')' and that was not the first character read. Scanning
				// "foo(a).bar" from its end keeps all ten characters.
				if (c == ExpressionConstants.CHAR_CLOSE_PAREN && (previous != '.') && (previous != ExpressionConstants.CHAR_COMMA)
						&& (previous != ExpressionConstants.CHAR_CLOSE_PAREN) && (previous != 0)) {
					break;
				}
				buffer.insert(0, c);
			}

			if (c == ExpressionConstants.CHAR_OPEN_PAREN) {
				paren--;
			}

			previous = c;
			index--;
		}

		// remove eventual first characters which are not MDW valid identifiers.
		String extract = buffer.toString();
		// Drops leading characters that cannot be in an identifier, e.g. ".x" becomes "x".
		while (extract.length() > 0 && !isMDWIdentifierPart(extract.charAt(0))) {
			extract = extract.substring(1);
		}

		// If an '=' remains past the first character, only the text after the last '=' is kept:
		// "a=b.c" gives "b.c".
		if (extract.indexOf(ExpressionConstants.CHAR_EQUALS) > 0) {
			if (extract.lastIndexOf(ExpressionConstants.CHAR_EQUALS) < extract.length()) {
				return extract.substring(extract.lastIndexOf(ExpressionConstants.CHAR_EQUALS) + 1);
			} else {
				return "";
			}
		}

		return extract;
	}

	/**
	 * '@' is accepted alongside Java identifier characters, so a leading '@' survives the trim.
	 */
	private static boolean isMDWIdentifierPart(char c) {
		if (Character.isJavaIdentifierPart(c) || c == '$' || c == '@') {
			return true;
		}
		return false;
	}

}
