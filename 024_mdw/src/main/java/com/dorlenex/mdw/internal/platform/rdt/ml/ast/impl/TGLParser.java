/*
 * Builds an AST from the token groups of an Eclipse text document, for a template, a library or a
 * script container. Each public build method stores the document, makes a fresh AST and root
 * element and clears tokensToAST, then walks the token group tree depth first. Directive and
 * interpolation groups are dispatched to builder methods that create nodes, compute source ranges
 * from token offsets and sometimes read text back from the document. Each group's node is stored
 * in tokensToAST, so nodes of nested groups can find their parent's node and attach to it.
 * Declarations, imports and package declarations go to the root element instead.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.TGLDirective;
import com.dorlenex.mdw.platform.rdt.SourceRange;
import com.dorlenex.mdw.platform.rdt.ml.ast.AST;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTLibrary;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTMacro;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTScript;
import com.dorlenex.mdw.platform.rdt.ml.ast.TGLDirectiveKind;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;

public class TGLParser implements ExpressionConstants {
	
	/**
	 * Created on first use from the document set at that moment, then reused by every later build
	 * on this parser.
	 */
	private TGLTokenManager tokenManager;
	
	protected static final int IMPORT_SIZE = 2;
	
	
	/**
	 * Maps each TokenGroup to the node built for it; builders look up group.parent here to find
	 * the enclosing node. A new map is made on each build.
	 */
	protected Map tokensToAST;
	
	/**
	 * Source text for the token manager and for the images that getStatementImage reads back.
	 */
	protected IDocument document;	
	
	protected AST ast;
	
	/**
	 * Root of the current build. Unit declarations, scripts, imports, using clauses and package
	 * declarations are added to it directly rather than to the enclosing node.
	 */
	protected ASTPackageElementImpl packageElement;	
	
	
	/**
	 * Compared with the first token's image in buildStatement to choose a foreach node and build
	 * its loop variable.
	 */
	public static final String FOREACH = "foreach";      //$NON-NLS-1$
	
	public static final String FILE = "file";      //$NON-NLS-1$
		
	
	/**
	 * Builds with a text template root; the document must be stored before the token manager is
	 * first asked for groups, because the manager is built from it.
	 */
	public AST buildASTGenerationTemplate(String name, IDocument document) {
		this.document = document;
		List tokenGroups = getGenerationTokenManager().getDocumentTokenGroups();
		ast = AST.newAST();
		packageElement = new ASTTextTemplateImpl(ast, name);
		tokensToAST = new HashMap();
		visitTokenGroups(tokenGroups);		
		return ast;
	}		
	
	/**
	 * Same steps as the template build, with a library root; macros found here are placed under
	 * the root's unit declaration when one exists.
	 */
	public AST buildASTLibrary(String name, IDocument document) {
		this.document = document;
		List tokenGroups = getGenerationTokenManager().getDocumentTokenGroups();
		ast = AST.newAST();
		packageElement = new ASTLibraryImpl(ast, name);
		tokensToAST = new HashMap();
		visitTokenGroups(tokenGroups);		
		return ast;
	}	

	/**
	 * Same steps with a script container root, which metatype directives require because
	 * getTextScriptContainer casts the root to that type.
	 */
	public AST buildASTGenerationScriptContainer(String name, IDocument document) {
		this.document = document;
		List tokenGroups = getGenerationTokenManager().getDocumentTokenGroups();
		ast = AST.newAST();
		packageElement = new ASTTextScriptContainerImpl(ast, name);
		tokensToAST = new HashMap();
		visitTokenGroups(tokenGroups);		
		return ast;
	}
		
	/**
	 * Only the first call constructs the manager, so it stays bound to the first document seen by
	 * this parser.
	 */
	private TGLTokenManager getGenerationTokenManager() {
		if (tokenManager == null){
			tokenManager = new TGLTokenManager(document);
		}			
		return tokenManager;
	}
	
	/**
	 * Groups are handled before their nested content, so a nested group finds its parent's node in
	 * tokensToAST. Groups whose first token kind is neither DIRECTIVE_KIND nor INTERPOLATION_KIND
	 * make no node, but their nested content is still visited.
	 */
	private void visitTokenGroups(List groups) {
		for (int i = 0; i < groups.size(); i++) {
			TokenGroup tokenGroup = (TokenGroup)groups.get(i);
			// A group with no tokens makes no node, yet its nested groups are still visited below.
			if (tokenGroup.tokens.length > 0) {									
				if (tokenGroup.tokens[0].kind == Token.DIRECTIVE_KIND) {					
					buildDirective(tokenGroup);
				}
				
				if (tokenGroup.tokens[0].kind == Token.INTERPOLATION_KIND) {
					buildDynamicText(tokenGroup);
				}				
			}						
			if (!tokenGroup.nestedContent.isEmpty()) {
				visitTokenGroups(tokenGroup.nestedContent);
			}
		}		
	}
	
	/**
	 * The cast holds only after buildASTGenerationScriptContainer; a metatype directive in another
	 * kind of build would throw ClassCastException.
	 */
	private ASTTextScriptContainerImpl getTextScriptContainer(){
		return (ASTTextScriptContainerImpl)packageElement;
	}
	
	/**
	 * A first token starting with "@" is a macro call. Any other name is looked up as a directive;
	 * an unknown name yields no node, and a known kind without its own case becomes a generic
	 * statement whose range comes from the whole group (endIndex -1).
	 */
	private void buildDirective(TokenGroup group) {
		String directiveName = group.tokens[0].image;			
		if (directiveName.startsWith("@")) {     //$NON-NLS-1$		//macro call
			buildMacroCall(group, 0);
		}  else {
			TGLDirective directive = TGLDirective.getGenerationDirective(directiveName);  
			if (directive != null) {
				switch (directive.getKind()) {
					case TGLDirectiveKind.PACKAGE: {
						buildPackageDeclaration(group);
					}break;					
					case TGLDirectiveKind.INCLUDE: {
						buildInclude(group);
					}break;					
					case TGLDirectiveKind.SET: {
						buildAssign(group, 0);
					}break;
					
					case TGLDirectiveKind.TEMPLATE: {
						buildTextTemplateDeclaration(group, 0);
					}break;
					
					case TGLDirectiveKind.LIBRARY: {
						buildLibraryDeclaration(group, 0);
					}break;
					
					case TGLDirectiveKind.SCRIPT: {
						buildScript(group, 0);
					}break;										
					
					case TGLDirectiveKind.MACRO: {
						buildMacro(group, 0);
					}break;
					
					case TGLDirectiveKind.METATYPE: {
						buildMetatype(group, 0);
					}break;
					
					case TGLDirectiveKind.IMPORT: {
						buildJavaImport(group);
					}break;
					
					case TGLDirectiveKind.USING: {
						buildUsing(group);
					}break;
					
					default:{
						buildStatement(group, 0, -1);
					}break;
				}
			} 
		}					
	}
	
	/**
	 * Reads the root back through the AST rather than the packageElement field.
	 */
	private ASTPackageElementImpl getPackageElement(){
		return (ASTPackageElementImpl)ast.getSourcePackageElement();
	}
		
	/**
	 * A group whose image is null yields no node; otherwise the node is registered so its nested
	 * groups can attach to it.
	 */
	private void buildDynamicText(TokenGroup group) {
		ASTDynamicTextImpl sourceElement = null;		
		String image = group.getImage();
		if (image != null) {
			sourceElement = new ASTDynamicTextImpl(ast);
			SourceRange range = getASTSourceRange(group, 0);
			sourceElement.setSourceRange(range);
			sourceElement.setImage(image);				
			tokensToAST.put(group, sourceElement);
			Object parent = tokensToAST.get(group.parent);
			if (parent instanceof ASTNestedContentProvider) {
				((ASTNestedContentProvider)parent).addNestedContent(sourceElement);
			}							
		}		
	}	
	
	/**
	 * Length comes from one of three cases. With a directive end token it runs to that token's
	 * end: start offset 10, end token at 40 with a two-character image gives 32. With no nested
	 * content it runs one past the last token's end, plus one more after an interpolation: last
	 * token at 20, length 5, start 10 gives 26 − 10 = 16, or 17. Otherwise it runs to the end of
	 * the last nested group.
	 */
	private SourceRange getASTSourceRange(TokenGroup tokenGroup, int startIndex) {
		int length = 0;
		if (tokenGroup.directiveEnd != null) {
			length = (tokenGroup.directiveEnd.offset -  tokenGroup.tokens[startIndex].offset) + tokenGroup.directiveEnd.image.length();
		} else if (tokenGroup.nestedContent.isEmpty()) {
			Token[] tokens = tokenGroup.tokens;
			int endOffset = (tokens[tokens.length - 1].getSourceRange().getOffset() + tokens[tokens.length - 1].getSourceRange().getLength()) + 1;
			if (tokens[tokens.length - 1].kind == Token.INTERPOLATION_KIND) {
				endOffset ++;
			}
			length = endOffset - tokens[startIndex].getSourceRange().getOffset();
		} else {
			TokenGroup lastNested = (TokenGroup)tokenGroup.nestedContent.get(tokenGroup.nestedContent.size() - 1);
			int endOffset = lastNested.getSourceRange().getOffset() + lastNested.getSourceRange().getLength();
			// In this case the length is measured from the first token of the group, whatever
			// startIndex is, while the offset and line come from tokens[startIndex].
			length = endOffset - tokenGroup.tokens[0].getSourceRange().getOffset();
		}
		return new SourceRange(tokenGroup.tokens[startIndex].getSourceRange().getLine(), tokenGroup.tokens[startIndex].offset, length);
	}
	
	/**
	 * Inclusive span from the start token to the end of the end token: start at 5, end token at 12
	 * with length 3 gives length 10.
	 */
	private SourceRange getASTSourceRange(TokenGroup tokenGroup, int startIndex, int endIndex) {
		int length = 0;
		Token[] tokens = tokenGroup.tokens;	
		int endOffset = (tokens[endIndex].getSourceRange().getOffset() + tokens[endIndex].getSourceRange().getLength());
		length = endOffset - tokens[startIndex].getSourceRange().getOffset();
		return new SourceRange(tokenGroup.tokens[startIndex].getSourceRange().getLine(), tokenGroup.tokens[startIndex].offset, length);
	}	
	
	/**
	 * Linear search from startIndex for an exact image match; returns -1 when none is found.
	 */
	private int getIndexOf(String str, TokenGroup tokenGroup, int startIndex){
		int index = -1;		
		for (int i = startIndex; i < tokenGroup.tokens.length; i++) {			
			if (tokenGroup.tokens[i].image.equals(str)){
				return i;
			}
		}
		return index;
	}
	
	/**
	 * Each "=" found from startIndex produces one assignment node. These nodes are attached to the
	 * parent node but not registered in tokensToAST.
	 */
	private void buildAssign(TokenGroup tokenGroup, int startIndex) {
		int varInitEndIndex = getIndexOf("=", tokenGroup, startIndex);
		int varIndex = -1;
		while (varInitEndIndex != -1) {
			ASTVariableAssignment varDecl = null;
			// The variable begins one token before "=", or three before when the token two before
			// is ":" (name : type =). For [set, x, :, int, =, 5], "=" is at 4 and tokens[2] is
			// ":", so varIndex is 1; for [set, x, =, 5], "=" is at 2, 2 − 3 is not positive, so
			// varIndex is 1.
			if ((varInitEndIndex -3) > 0) {
				if (tokenGroup.tokens[varInitEndIndex -2].image.equals(":")) {
					varIndex = (varInitEndIndex -3);
				} else {
					varIndex = varInitEndIndex -1;
				}
			} else {
				varIndex = varInitEndIndex -1;
			}
			varDecl = buildVariableAssignement(tokenGroup, varIndex);
			Object parent = tokensToAST.get(tokenGroup.parent);
			if (parent instanceof ASTNestedContentProvider) {
				((ASTNestedContentProvider)parent).addNestedContent(varDecl);
			}			
			// Stops when "=" is the last token, so the next search never starts past the array.
			if (varInitEndIndex + 1 >= tokenGroup.tokens.length) {
				break;
			}
			varInitEndIndex = getIndexOf("=", tokenGroup, varInitEndIndex + 1);
		}		
	}
	
	/**
	 * Reads the name at startIndex, an optional ": type", then an optional "= initializer". The
	 * initializer, range and image always run to the group's last token. For [set, x, :, int, =,
	 * 5] from index 1 the type is int, varDeclEndIndex is 3, tokens[4] is "=", and the initializer
	 * is the text of token 5.
	 */
	private ASTVariableAssignment buildVariableAssignement(TokenGroup tokenGroup, int startIndex) {
		Token[] tokens = tokenGroup.tokens;			
		ASTVariableAssignment varDecl = new ASTVariableAssignment(ast);
		int endIndex = tokens.length -1;											
		String name;
		name = tokens[startIndex].image;
		varDecl.setName(name);					
		varDecl.setNameRange(tokens[startIndex].getSourceRange());
		int varDeclEndIndex = startIndex;
		if (startIndex +2 <= endIndex) {
			if (tokens[startIndex + 1].image.equals(":")) {
				varDecl.setType(tokens[startIndex + 2].image);
				varDeclEndIndex = startIndex + 2; 
			}
		}						
		if (varDeclEndIndex+2 <= endIndex ) {
			if (tokens[varDeclEndIndex+1].image.equals("=")) {
				// The initializer text is read from the document, so it keeps the original spacing
				// between tokens.
				varDecl.setInitializer(getStatementImage(tokenGroup, varDeclEndIndex + 2, endIndex));
				varDecl.setInitializerRange(getASTSourceRange(tokenGroup, varDeclEndIndex + 2, endIndex));
			}						
		}
		varDecl.setSourceRange(getASTSourceRange(tokenGroup, startIndex, endIndex));
		varDecl.setImage(getStatementImage(tokenGroup, startIndex, endIndex));				
		return varDecl;	
	}
	
	/**
	 * The name is the token right after startIndex. A type is read only when at least four tokens
	 * remain and the third is ":": [foreach, item, :, Type, in, list] gives name item, type Type,
	 * and a range from foreach to Type.
	 */
	private ASTVariableDeclarationStatementImpl buildVariableDeclaration(TokenGroup tokenGroup, int startIndex) {
		Token[] tokens = tokenGroup.tokens;
		ASTVariableDeclarationStatementImpl varDecl = null;
		int effectiveLength = tokens.length - startIndex;
		int endIndex = startIndex + 1;
		String name = tokens[startIndex + 1].image;
		String type = null;
		SourceRange typeRange = null;					
		if ((effectiveLength > 3) && (tokens[startIndex + 2].image.equals(":"))) {
			type = tokens[startIndex + 3].image;
			typeRange = getASTSourceRange(tokenGroup, startIndex + 3, startIndex + 3);
			endIndex = startIndex + 3;
		}
		
		varDecl = new ASTVariableDeclarationStatementImpl(ast);
		varDecl.setSourceRange(getASTSourceRange(tokenGroup, startIndex, endIndex));
		varDecl.setName(name);					
		varDecl.setNameRange(tokens[startIndex + 1].getSourceRange());
		varDecl.setType(type);
		varDecl.setTypeRange(typeRange);
		varDecl.setImage(getStatementImage(tokenGroup, startIndex, endIndex));
		return varDecl;
	}
	
	/**
	 * The node's image is always the whole group image, whatever the indices. With endIndex -1 the
	 * range comes from the group; otherwise it reaches one token past endIndex when such a token
	 * exists.
	 */
	private void buildStatement(TokenGroup tokenGroup, int startIndex, int endIndex) {
		String image =  tokenGroup.getImage();
		ASTStatementImpl stmt = null;				
		Token[] tokens = tokenGroup.tokens;
		
		if (image != null) {
			String directiveName = tokens[startIndex].image;
			if (directiveName.equals(FOREACH)) {				
				stmt = new ASTForeachStatement(ast);				
			} else {
				stmt = new ASTStatementImpl(ast);
			}
			
			SourceRange range = null;
			if (endIndex == -1) {
				range = getASTSourceRange(tokenGroup, startIndex);
			} else {
				int _endIndex = endIndex; 
				if (endIndex < tokens.length -1) {
					_endIndex = endIndex + 1;
				}
				int endOffset = (tokens[_endIndex].getSourceRange().getOffset() + tokens[_endIndex].getSourceRange().getLength());
				int length = endOffset - tokens[startIndex].getSourceRange().getOffset();
				range = new SourceRange(tokenGroup.tokens[startIndex].getSourceRange().getLine(), tokenGroup.tokens[startIndex].offset, length);
			}
			
			stmt.setSourceRange(range);
			stmt.setImage(image);				
			// Registered before the foreach variable is built so that nested groups visited later
			// attach to this statement.
			tokensToAST.put(tokenGroup, stmt);
			Object parent = tokensToAST.get(tokenGroup.parent);
			if (parent instanceof ASTNestedContentProvider) {
				((ASTNestedContentProvider)parent).addNestedContent(stmt);
			}
			
			// A foreach needs at least two tokens before a loop variable can be read.
			if (directiveName.equals(FOREACH) && (tokens.length > 1)) {
				ASTVariableDeclarationStatementImpl varDecl = buildVariableDeclaration(tokenGroup, startIndex);
				((ASTForeachStatement)stmt).setIterableElement(varDecl);
			}
		}		
	}	
	
	/**
	 * Without "(", three or more tokens give visibility then name ([template, public, Foo]), and
	 * two tokens give just the name. With "(" the name is the token before it, and visibility is
	 * read only when "(" is at index 3: [template, public, Foo, (, a, )] gives public and Foo. A
	 * group with only the keyword makes no node.
	 */
	private void buildTextTemplateDeclaration(TokenGroup tokenGroup, int startIndex) {
		Token[] tokens = tokenGroup.tokens;
		ASTUnitDeclarationImpl unitDecl = null;		
		boolean hasName = tokens.length > 1;
		int openParenIndex = -1;
		for (int i = 0; i < tokens.length; i++) {
			if (tokens[i].image.equals("(")) {
				openParenIndex = i;
				break;
			}			
		}	
		
		
		String name = "";
		SourceRange nameRange = null;		
		String visibility = "";
		if (openParenIndex < 0) {
			if (tokens.length > 2) {
				visibility = tokens[1].image;
				name = tokens[2].image;
				nameRange = tokens[2].getSourceRange();
			} else if (hasName) {
				name = tokens[1].image;
				nameRange = tokens[1].getSourceRange();
			}
		} else {
			name = tokens[openParenIndex - 1].image;
			nameRange = tokens[openParenIndex - 1].getSourceRange();
			if (openParenIndex == 3) {
				visibility = tokens[1].image;
			}
		}	
							
		if (hasName) {				
			unitDecl = new ASTUnitDeclarationImpl(ast);
			unitDecl.setName(name);
			unitDecl.setNameRange(nameRange);
			unitDecl.setSourceRange(getASTSourceRange(tokenGroup, startIndex));
			tokensToAST.put(tokenGroup, unitDecl);				
			if (visibility.length() > 0) {
				unitDecl.setVisibility(visibility);
			}										
			if (openParenIndex > -1) {
				List parameters = buildParameters(tokenGroup, openParenIndex + 1);
				for (int i = 0; i < parameters.size(); i++) {
					ASTParameterImpl param = (ASTParameterImpl)parameters.get(i);						
					unitDecl.addParameter(param);
				}
			}
			// Added to the root element, not to the enclosing node, and registered above so nested
			// groups attach to it.
			packageElement.addNestedContent(unitDecl);
		}
	}	
	
	/**
	 * Same name and visibility rule as templates without parentheses; a library takes no
	 * parameters.
	 */
	private void buildLibraryDeclaration(TokenGroup tokenGroup, int startIndex) {
		Token[] tokens = tokenGroup.tokens;
		ASTUnitDeclarationImpl unitDecl = null;		
		boolean hasName = tokens.length > 1;	
		String name = "";
		SourceRange nameRange = null;
		String visibility = "";
		if (tokens.length > 2) {
			visibility = tokens[1].image;
			name = tokens[2].image;
			nameRange = tokens[2].getSourceRange();
		} else if (hasName) {
			name = tokens[1].image;
			nameRange = tokens[1].getSourceRange();
		}
			
		if (hasName) {				
			unitDecl = new ASTUnitDeclarationImpl(ast);
			unitDecl.setName(name);
			unitDecl.setNameRange(nameRange);
			unitDecl.setSourceRange(getASTSourceRange(tokenGroup, startIndex));
			tokensToAST.put(tokenGroup, unitDecl);				
			if (visibility.length() > 0) {
				unitDecl.setVisibility(visibility);
			}										
		}
		
		if (unitDecl != null) {
			packageElement.addNestedContent(unitDecl);
		}
	}	
	
	/**
	 * Same name, visibility and parameter rules as templates. The script is added to the root
	 * before its parameters are filled, and null is returned when the group has only the keyword.
	 */
	private ASTScript buildScript(TokenGroup tokenGroup, int startIndex) {
		Token[] tokens = tokenGroup.tokens;
		ASTScriptImpl script = null;		
		boolean hasName = tokens.length > 1;	
		int openParenIndex = -1;
		for (int i = 0; i < tokens.length; i++) {
			if (tokens[i].image.equals("(")) {
				openParenIndex = i;
				break;
			}			
		}
		
		String name = "";
		SourceRange nameRange = null;
		String visibility = "";
		if (openParenIndex < 0) {
			if (tokens.length > 2) {
				visibility = tokens[1].image;
				name = tokens[2].image;
				nameRange = tokens[2].getSourceRange();
			} else if (hasName) {
				name = tokens[1].image;
				nameRange = tokens[1].getSourceRange();
			}
		} else {
			name = tokens[openParenIndex - 1].image;
			nameRange = tokens[openParenIndex - 1].getSourceRange();
			if (openParenIndex == 3) {
				visibility = tokens[1].image;
			}
		}
			
		if (hasName) {				
			script = new ASTScriptImpl(ast);			
			script.setName(name);
			script.setNameRange(nameRange);
			script.setSourceRange(getASTSourceRange(tokenGroup, startIndex));
			tokensToAST.put(tokenGroup, script);
			packageElement.addNestedContent(script);
			if (visibility.length() > 0) {
				script.setVisibility(visibility);
			}
			if (openParenIndex > -1) {
				List parameters = buildParameters(tokenGroup, openParenIndex + 1);
				for (int i = 0; i < parameters.size(); i++) {
					ASTParameterImpl param = (ASTParameterImpl)parameters.get(i);
					script.addParameter(param);
				}
			} else {
				return script;
			}
		}
		return script;
	}	
	
	/**
	 * Returns null when the group has only the keyword. Without "(", the name range is rebuilt
	 * with the name's own length at the token's line and offset.
	 */
	private ASTMacro buildMacro(TokenGroup tokenGroup, int startIndex) {
		Token[] tokens = tokenGroup.tokens;
		boolean hasName = tokens.length > 1;	
		if (!hasName) {
			return null;
		}
		int openParenIndex = -1;
		for (int i = 0; i < tokens.length; i++) {
			if (tokens[i].image.equals("(")) {
				openParenIndex = i;
				break;
			}			
		}			
		String name = "";
		SourceRange nameRange = null;
		if (openParenIndex < 0) {
			name = tokens[1].image;
			SourceRange tokenRange = tokens[1].getSourceRange();
			nameRange = new SourceRange(tokenRange.getLine(), tokenRange.getOffset(), name.length());				
		} else {
			name = tokens[openParenIndex - 1].image;
			nameRange = tokens[openParenIndex - 1].getSourceRange();				
		}				
		ASTMacroImpl macro = new ASTMacroImpl(ast);
		macro.setName(name);
		macro.setNameRange(nameRange);
		macro.setSourceRange(getASTSourceRange(tokenGroup, startIndex));				
		tokensToAST.put(tokenGroup, macro);		
				
		// When the root is an ASTLibrary the macro goes under the root's unit declaration, and is
		// dropped from the tree if that declaration is null; any other root takes the macro
		// directly.
		if (getPackageElement() instanceof ASTLibrary){
			ASTUnitDeclarationImpl unitDecl = (ASTUnitDeclarationImpl)((ASTProjectUnitImpl)getPackageElement()).getUnitDeclaration();
			if (unitDecl != null){
				unitDecl.addNestedContent(macro);
			}
		} else {
			getPackageElement().addNestedContent(macro);
		}
					
		if (openParenIndex > -1) {
			List parameters = buildParameters(tokenGroup, openParenIndex + 1);
			for (int i = 0; i < parameters.size(); i++) {
				ASTParameterImpl param = (ASTParameterImpl)parameters.get(i);
				macro.addParameter(param);
			}
		} else {
			return macro;
		}
		return macro;
	}
	
	/**
	 * The whole first token, "@" included, becomes the call's name. The node is registered and
	 * attached to the enclosing node.
	 */
	private ASTMacroCallImpl buildMacroCall(TokenGroup tokenGroup, int startIndex) {
		Token[] tokens = tokenGroup.tokens;
		ASTMacroCallImpl macro = null;
		
		boolean hasName = tokens.length >= 1;
			
		String name = tokens[0].image;
		SourceRange nameRange = tokens[0].getSourceRange();		
		
		if (hasName) {				
			macro = new ASTMacroCallImpl(ast);
			macro.setName(name);
			macro.setNameRange(nameRange);
			macro.setSourceRange(getASTSourceRange(tokenGroup, 0));
			tokensToAST.put(tokenGroup, macro);	
			Object parent = tokensToAST.get(tokenGroup.parent);
			if (parent instanceof ASTNestedContentProvider) {
				((ASTNestedContentProvider)parent).addNestedContent(macro);
			}
		}

		return macro;
	}		
	
	/**
	 * Returns null without a name index. A name whose preceding token sits at index 1 or later and
	 * is not "(", "," or ":" becomes a model parameter with that token as its direction.
	 */
	private ASTParameterImpl buildParameter(TokenGroup group, int paramNameIndex, 
			int paramTypeIndex) {
		Token[] tokens = group.tokens;
		ASTParameterImpl param = null;		
		
		if (paramNameIndex == -1 || tokens[paramNameIndex].image == null) {
			return null;
		}
		
		// a preceding token other than a separator is the parameter direction
		if (((paramNameIndex-1) > 0)
			&& (!tokens[paramNameIndex-1].image.equals("("))
			&& (!tokens[paramNameIndex-1].image.equals(","))
			&& (!tokens[paramNameIndex-1].image.equals(":"))){
			
			param = new ASTModelParameterImpl(ast);
			((ASTModelParameterImpl)param).setDirection(tokens[paramNameIndex-1].image);
		} else {
			param = new ASTParameterImpl(ast);
		}
		
		param.setName(tokens[paramNameIndex].image);
		param.setNameRange(tokens[paramNameIndex].getSourceRange());			
		if (paramTypeIndex != -1) { 
			param.setType(tokens[paramTypeIndex].image);	
			param.setTypeRange(tokens[paramTypeIndex].getSourceRange());
			// With a type the range covers name through type; otherwise it covers the name token
			// alone.
			param.setSourceRange(getASTSourceRange(group, paramNameIndex, paramTypeIndex));
		} else {
			param.setSourceRange(
					getASTSourceRange(group, paramNameIndex, paramNameIndex));
		}	
			
		return param;
	}
	
	/**
	 * Scans from just after "(" until ")", ";", "{" or the end. A token after ":" is the type, and
	 * every other non-":" token overwrites the name index, so "in x" keeps x as the name. A ","
	 * emits the pending parameter, and a "," with no pending name is ignored. For [macro, m, (, a,
	 * :, T, ,, b, )] this gives (a, T) and then b without a type.
	 */
	private List buildParameters(TokenGroup tokenGroup, int startIndex) {
		Token[] tokens = tokenGroup.tokens;		
		int paramIndex = startIndex;          //parameter index
		int paramTypeIndex = -1;
		int paramNameIndex = -1;	
			
		List parameters = new ArrayList();
		ASTParameterImpl param = null;			
		String prevImage = null;
		while (paramIndex < tokens.length) {
				
			String st = tokens[paramIndex].image;
			if (")".equals(st)) {			
				break;
			}

			if (";".equals(st)){
				break;
			}
			
			if ("{".equals(st)) {
				break;
			}
			
			if (",".equals(st)) {
				if (paramNameIndex != -1) {
					param = buildParameter(tokenGroup, paramNameIndex,
							paramTypeIndex);								
					if (param != null) {
						parameters.add(param);
					}
					paramNameIndex = -1;
					paramTypeIndex = -1;
				} 			
			} else {
				if (prevImage != null) {
					if (":".equals(prevImage)) {
						paramTypeIndex = paramIndex;
					} else if (!":".equals(st)) {
						paramNameIndex = paramIndex;
					}
				} else {
					if (!":".equals(st)){
						paramNameIndex = paramIndex;
					}
				}
			}			
			paramIndex++;
			prevImage = st;
		}
		 
		// Emits the parameter still pending when the scan ends.
		if (paramNameIndex > 0) {							
			param = buildParameter(tokenGroup, paramNameIndex,
					paramTypeIndex);	

			if (param != null) {
				parameters.add(param);
			}				
		}
		return parameters;
	}	
	
	/**
	 * Sets the metatype on the script container from the token after startIndex; an empty name is
	 * ignored.
	 */
	private void buildMetatype(TokenGroup tokenGroup, int startIndex) {
		Token[] tokens = tokenGroup.tokens;
		if (tokens.length > 1) {
			String metatypeName = tokens[startIndex + 1].image;
			if (metatypeName.length() > 0) {
				getTextScriptContainer().setMetaType(metatypeName);
			}
		}
	}
		
	private void buildJavaImport(TokenGroup tokenGroup) {
		Token[] tokens = tokenGroup.tokens;
		// An import node is always created and added to the root, even when no name token follows.
		ASTJavaImportImpl javaImport = new ASTJavaImportImpl(ast);
		if (tokens.length > 1) {
			String importName = tokens[1].image;
			if (importName != null && importName.length() > 0) {
				javaImport.setName(tokens[1].image);
				javaImport.setNameRange(tokens[1].getSourceRange());
			}
		}
		
		javaImport.setSourceRange(getASTSourceRange(tokenGroup, 0));
		packageElement.addNestedContent(javaImport);
	}
	
	/**
	 * A node is made only when a non-empty second token exists. An alias is set only for exactly
	 * four tokens with "as" third, as in [using, a.b, as, c].
	 */
	private void buildUsing(TokenGroup tokenGroup) {
		Token[] tokens = tokenGroup.tokens;
		if (tokens.length > 1) {
			String importName = tokens[1].image;
			if (importName != null && importName.length() > 0) {
				ASTUsingImpl using = new ASTUsingImpl(ast);
				using.setSourceRange(getASTSourceRange(tokenGroup, 0));
				using.setName(tokens[1].image);
				using.setNameRange(tokens[1].getSourceRange());
				if ((4 == tokens.length) && (tokens[2].image.equals("as"))) {
					using.setAlias(tokens[3].image);
				}	
				using.setSourceRange(tokenGroup.getSourceRange());
				packageElement.addNestedContent(using);
			}				
		}		
	}
	
	/**
	 * The include is always created and attached to the enclosing node rather than the root; its
	 * name is set only when a non-empty second token follows.
	 */
	private void buildInclude(TokenGroup tokenGroup) {
		Token[] tokens = tokenGroup.tokens;
		ASTIncludeStatementImpl include = new ASTIncludeStatementImpl(ast);
		include.setSourceRange(tokenGroup.getSourceRange());
		Object parent = tokensToAST.get(tokenGroup.parent);
		if (parent instanceof ASTNestedContentProvider) {
			((ASTNestedContentProvider)parent).addNestedContent(include);
		}	
		if (tokens.length > 1) {
			String importName = tokens[1].image;
			if (importName != null && importName.length() > 0) {
				include.setName(importName);				
				include.setNameRange(tokens[1].getSourceRange());
			}
		}
	}
	
	/**
	 * Always creates a package declaration and adds it to the root; the name is set only when a
	 * non-empty second token exists.
	 */
	private void buildPackageDeclaration(TokenGroup tokenGroup) {
		Token[] tokens = tokenGroup.tokens;
		ASTPackageDeclarationImpl packageDeclaration = new ASTPackageDeclarationImpl(ast);
		if (tokens.length > 1) {
			String packageName = tokens[1].image;
			if (packageName != null && packageName.length() > 0) {
				packageDeclaration.setName(tokens[1].image);
				packageDeclaration.setNameRange(tokens[1].getSourceRange());
			}
		}
		packageDeclaration.setSourceRange(getASTSourceRange(tokenGroup, 0));
		packageElement.addNestedContent(packageDeclaration);
	}		
	
	/**
	 * Returns the document text from the start token's offset to the end of the end token;
	 * endIndex -1 means the last token. A BadLocationException is printed and yields an empty
	 * string.
	 */
	private String getStatementImage(TokenGroup tokenGroup, int startIndex, int endIndex) {
		Token[] tokens = tokenGroup.tokens;
		if (endIndex == -1) {
			endIndex = tokens.length -1;
		}
		int endOffset = (tokens[endIndex].getSourceRange().getOffset() + tokens[endIndex].getSourceRange().getLength());
		int length = endOffset - tokens[startIndex].getSourceRange().getOffset();		
		String image = ""; 
		try {
			image = document.get(tokens[startIndex].getSourceRange().getOffset(), length);
		} catch (BadLocationException e) {			
			e.printStackTrace();
		}
		return image;
	}

}
