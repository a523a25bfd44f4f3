/*
 * Splits an Eclipse IDocument into tokens and groups them into a tree of TokenGroups.
 * getDocumentTokens walks the characters, skips comment partitions and marks characters in string
 * partitions as STRING_KIND, with the partition checks delegated to MQLPartitionsUtils.
 * getDocumentTokenGroups first replaces the document field, then cuts the token stream at ";", "{"
 * and "}". A stack of open blocks decides which parent each group is attached to.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.mql.MQLPartitionsUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.BadPartitioningException;
import org.eclipse.jface.text.IDocument;

class MQLTokenManager {

	/**
	 * Read by the tokenizer, and replaced by each call to getDocumentTokenGroups.
	 */
	private IDocument document;

	MQLTokenManager(IDocument _document) {
		document = _document;
	}

	private boolean isString(int _offset) throws BadLocationException, BadPartitioningException {
		return MQLPartitionsUtils.isString(document, _offset);
	}

	private boolean isComment(int _offset) throws BadPartitioningException, BadLocationException {
		return MQLPartitionsUtils.isComment(document, _offset);
	}

	private boolean isInstructionSeparatorToken(Token _token) {
		return _token.image.equals(";"); //$NON-NLS-1$
	}

	private boolean isStartBlockToken(Token _token) {
		return _token.image.equals("{"); //$NON-NLS-1$
	}

	private boolean isEndBlockToken(Token _token) {
		return _token.image.equals("}"); //$NON-NLS-1$
	}

	/**
	 * Outside strings, each of these characters ends the current token and becomes a one-character
	 * token of its own.
	 */
	public static boolean isSeparator(char _ch) {
		if (_ch == '{') {
			return true;
		} else if (_ch == '(') {
			return true;
		} else if (_ch == '}') {
			return true;
		} else if (_ch == ')') {
			return true;
		} else if (_ch == ':') {
			return true;
		} else if (_ch == '=') {
			return true;
		} else if (_ch == ',') {
			return true;
		} else if (_ch == ';') {
			return true;
		} 
		return false;
	}
	
	/**
	 * Trace for the tokens "a { b ; } c": the header group [a] goes to parents with nested content
	 * "{", then [b ;], then an empty group, then "}". After that, [c] goes to parents. The result
	 * lists only top-level groups.
	 */
	protected List getDocumentTokenGroups(IDocument _document) {
		
		document = _document;
		
		List tokenListToAnalyze = getDocumentTokens();

		List<TokenGroup> parents = new ArrayList<TokenGroup>();
		List<Token> children = new ArrayList<Token>();
		Stack<TokenGroup> namespaces = new Stack<TokenGroup>();
		TokenGroup namespace = null;
		int depth = 0;

		for (int i=0; i<tokenListToAnalyze.size(); i++) {
			
			Token token = (Token)tokenListToAnalyze.get(i);
			
			// The ";" stays inside the group it ends.
			if (isInstructionSeparatorToken(token)) {
				children.add(token);
				TokenGroup tmpTokenGroup = new TokenGroup(depth, children);
				if (namespace == null) {
					parents.add(tmpTokenGroup);
				} else {
					namespace.nestedContent.add(tmpTokenGroup);
					tmpTokenGroup.parent = namespace;
				}
				children = new ArrayList<Token>();
			} else if (isStartBlockToken(token)) {
				// The tokens before "{" become the block's header group, even when there are none,
				// and the brace becomes the header's first nested child.
				TokenGroup tmpTokenGroup = new TokenGroup(depth, children);
				if (namespace == null) {
					parents.add(tmpTokenGroup);
				} else {
					namespace.nestedContent.add(tmpTokenGroup);
					tmpTokenGroup.parent = namespace;
				}
				depth = depth + 1;
				TokenGroup tmpH = new TokenGroup(depth, token);
				tmpTokenGroup.nestedContent.add(tmpH);
				tmpH.parent = tmpTokenGroup;

				namespace = tmpTokenGroup;
				namespaces.add(namespace);
				children = new ArrayList<Token>();
			} else if (isEndBlockToken(token)) {
				// Pending tokens and the brace are closed into the current block. With no open
				// block, both go to the top level and depth drops below zero.
				TokenGroup tmpTokenGroup = new TokenGroup(depth, children);
				if (namespace != null) {
					namespace.nestedContent.add(tmpTokenGroup);
					tmpTokenGroup.parent = namespace;
					TokenGroup tmpH = new TokenGroup(depth, token);
					namespace.nestedContent.add(tmpH);
					tmpH.parent = namespace;
				} else {
					parents.add(tmpTokenGroup);
					parents.add(new TokenGroup(depth, token));
				}
				// Popping the stack and then peeking restores the enclosing block as the current
				// namespace.
				if (!namespaces.isEmpty()) {
					namespaces.pop();
				}
				if (!namespaces.isEmpty()) {
					namespace = namespaces.peek();
				} else {
					namespace = null;
				}
				depth = depth - 1;
				children = new ArrayList<Token>();
			} else {
				children.add(token);
			}
		}
		// Tokens after the last separator still form a group.
		if (!children.isEmpty()) {
			TokenGroup tmpTokenGroup = new TokenGroup(depth, children);
			if (namespace == null) {
				parents.add(tmpTokenGroup);
			} else {
				namespace.nestedContent.add(tmpTokenGroup);
				tmpTokenGroup.parent = namespace;
			}
		}
		return parents;
	}
	
	private List getDocumentTokens() {
		
		List result = new ArrayList();
		StringBuffer image = new StringBuffer();
		int offset = 0;
		int tokenKind = Token.DEFAULT_KIND;

		try {
			for (int index=0; index<document.getLength(); index++) {
				
				// A comment position does not end the current token; only whitespace or a
				// separator does.
				if (isComment(index)) {
					continue;
				}
				
				char ch = document.getChar(index);

				if (Character.isWhitespace(ch)) {
					if (image.length() > 0) {
						result.add(new Token(tokenKind, image.toString(), document.getLineOfOffset(offset), offset));
						image = new StringBuffer();
					}
				} else {
					// The kind is set for each character, so an emitted token takes the kind of
					// its last non-whitespace character.
					if (isString(index)) {
						tokenKind = Token.STRING_KIND;
					} else {
						tokenKind = Token.DEFAULT_KIND;
					}
					// Records where the current token starts, for its line and offset.
					if (image.length() == 0) {
						offset = index;
					}
					// Separators split tokens only outside strings; the pending image is flushed
					// first, then the separator is added alone.
					if (tokenKind == Token.DEFAULT_KIND && isSeparator(ch)) {
						if (image.length() > 0) {
							result.add(new Token(tokenKind, image.toString(), document.getLineOfOffset(offset), offset));
						}
						result.add(new Token(tokenKind, Character.toString(ch), document.getLineOfOffset(index), index));
						image = new StringBuffer();
					} else {
						image.append(ch);
					}
				}
			}
			
			// Flushes a token that runs to the end of the document.
			if (image.length() > 0) {
				result.add(new Token(tokenKind, image.toString(), document.getLineOfOffset(offset), offset));
			}
			
		} catch (BadLocationException e) {
			e.printStackTrace();
			// On either exception, the partial list is dropped and an empty list is returned.
			return Collections.EMPTY_LIST;
		} catch (BadPartitioningException e) {
			e.printStackTrace();
			return Collections.EMPTY_LIST;
		}
		
		return result;
	}

}
