/*
 * Builds an AST from an Eclipse IDocument by walking the token groups that MQLTokenManager
 * produces for it, in one of two modes: a script container (package, imports, metatype, scripts)
 * or a ruleset (imports, package, ruleset header, rules). For each top-level group, header
 * keywords are consumed first, two tokens at a time, and the index of the first "script" or
 * "ruleset" token then chooses the declaration builder. Nested groups are walked recursively into
 * statements, variable declarations and select/do blocks. The fields carry shared state through
 * the pass: the root element, a map from each token group to the node built for it (used to find
 * the parent of nested statements), the last statement built (used to link do blocks to select
 * blocks) and, for rulesets, rules by name, which are used after the pass to link subrules to
 * their owners.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.platform.rdt.SourceRange;
import com.dorlenex.mdw.platform.rdt.ml.ast.AST;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTRule;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTRuleSet;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTScript;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;

/**
 * Per-build state lives in instance fields, so a parser runs one build at a time; the token
 * manager is kept once made and is reused by later builds.
 */
public class MQLParser implements ExpressionConstants
{
    /**
     * Two tokens, a keyword and its name, which matches the step of two the header parsers take
     * when they move past an import, package or metatype.
     */
    protected static final int IMPORT_SIZE = 2;
    public static final int METATYPE_SIZE = 2;

    /**
     * Keyword images are matched with String.equals against whole token images, so the match is
     * case-sensitive and a keyword embedded in a longer token does not count.
     */
    public static final String METATYPE = "metatype";
    public static final String SCRIPT = "script";
    public static final String PACKAGE = "package";
    public static final String RULESET = "ruleset";
    public static final String RULE    = "rule";
    public static final String IN      = "in";
    public static final String OUT     = "out";
    public static final String INOUT   = "inout";
    public static final String IMPORT  = "import";
    public static final String VAR     = "var";
    public static final String FOREACH = "foreach";
    public static final String SELECT  = "select";
    public static final String DO      = "do";

    /**
     * Maps a TokenGroup to the AST node built from it; nested groups look up their parent group
     * here to find the node to attach to. For a ruleset group the value is the root ruleset
     * element, not its unit declaration.
     */
    protected Map tokensToAST;
    protected IDocument document;
    protected AST ast;
    /**
     * Root of the AST being built: an ASTMQLScriptContainerImpl or an ASTRuleSetImpl depending on
     * the entry point, and getScriptContainer and getRuleSet cast it back to those types.
     */
    protected ASTPackageElementImpl packageElement;

    private MQLTokenManager tokenManager;

    /**
     * Rule name to rule, filled by buildRule and read after all groups are parsed; only
     * buildASTRuleSet creates it, and a later rule with the same name replaces the earlier entry.
     */
    private Map rulesByName;

    /**
     * Last statement built in document order, across group boundaries; buildStatement reads it to
     * decide which select block a new do block belongs to.
     */
    private ASTStatementImpl previousStatement;
    
    /**
     * Builds an AST for an MQL script container.
     */
    public AST buildASTMQLScriptContainer(String elementName, IDocument document)
    {
        // The document has to be set before getTokenManager, because the manager is constructed
        // from this field the first time it is needed.
        this.document = document;

        List tokenGroups = getTokenManager().getDocumentTokenGroups(document);

        this.ast = AST.newAST();

        this.packageElement = new ASTMQLScriptContainerImpl(this.ast, elementName);

        this.tokensToAST = new HashMap();

        for (int i=0; i<tokenGroups.size(); i++)
        {
            TokenGroup tokenGroup = null;
            tokenGroup = (TokenGroup) tokenGroups.get(i);

            // Empty groups are skipped because buildScriptContainerElements reads
            // tokens[startIndex] without a length check.
            int scriptIndex = -1;
            if (tokenGroup.tokens.length != 0)
            {
                scriptIndex = buildScriptContainerElements(tokenGroup, 0);
            }

            // The index comes from a search of the whole group for "script", so for tokens "public
            // script run" it is 1 and buildScript then takes "public" at index 0 as the
            // visibility.
            if (scriptIndex >= 0)
                buildScript(tokenGroup, scriptIndex);

            // For a group with no "script" token only its nested groups are walked; the group's
            // own tokens do not become a statement.
            if (scriptIndex < 0)
                buildMethodElementContent(tokenGroup.nestedContent);
        }

        return this.ast;
    }

    /**
     * Builds an AST for an MQL ruleset.
     */
    @SuppressWarnings("rawtypes")
	public AST buildASTRuleSet(String elementName, IDocument document)
    {
        this.document = document;

        // Reset per build so subrule owners are resolved only against rules of this document.
        this.rulesByName = new HashMap();

        List tokenGroups = getTokenManager().getDocumentTokenGroups(document);

        this.ast = AST.newAST();

        this.packageElement = new ASTRuleSetImpl(this.ast, elementName);

        this.tokensToAST = new HashMap();

        for (int i=0; i<tokenGroups.size(); i++)
        {
            TokenGroup tokenGroup = null;
            tokenGroup = (TokenGroup) tokenGroups.get(i);

            int rulesetIndex = -1;
            // Called on empty groups too; buildRuleSetHeader guards its index and buildStatement
            // returns early when there are no tokens.
            rulesetIndex = buildRuleSetHeader(tokenGroup, 0);
            if (rulesetIndex >= 0)
                buildRuleSet(tokenGroup, rulesetIndex);
            
        }

        // Owner linking runs after every group is parsed, so an owner rule declared after its
        // subrule in the document is still found.
        ASTRuleSet ruleset = (ASTRuleSet) this.packageElement;
        for (int i=0; i<ruleset.getRules().size(); i++)
        {
            ASTRuleImpl rule = (ASTRuleImpl) ruleset.getRules().get(i);
            // A rule is linked only when its owner name names a known rule and differs from its
            // own name; for "rule A : : B" the rule B gets A as owner if a rule A was declared.
            if (this.rulesByName.containsKey(rule.getOwnerName()) &&
                    !rule.getElementName().equals(rule.getOwnerName()))
            {
                rule.setOwner((ASTRule) this.rulesByName.get(rule.getOwnerName()));
            }
        }

        return this.ast;
    }

    /**
     * Created on first use from the document field as it is at that moment, then reused; a later
     * build with another document still gets this same instance.
     */
    private MQLTokenManager getTokenManager()
    {
        if (this.tokenManager == null)
        {
            this.tokenManager = new MQLTokenManager(this.document);
        }
        return this.tokenManager;
    }

    /**
     * Expects tokens[startIndex] to be the declaring keyword, reads the name at +1, an optional
     * type after a ":" at +2, and an initializer from the first "=" in the group. For "var x :
     * Integer = 5 ;" at index 0, the name is x, the type Integer with a range over index 3 only,
     * and the initializer text runs from "=" through ";", "=" included.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
	private ASTVariableDeclarationStatementImpl buildVariableDeclaration(TokenGroup tokenGroup, int startIndex)
    {
        Token[] tokens = tokenGroup.tokens;
        ASTVariableDeclarationStatementImpl variableDeclaration = new ASTVariableDeclarationStatementImpl(this.ast);
        int effectiveLength = tokens.length - startIndex;
        int endIndex = tokens.length - 1;
        SourceRange typeRange = null;
        // With only the keyword present, no name, type or initializer is set, but the source range
        // below is still set.
        if (startIndex+1 < tokens.length)
        {
            String name = tokens[startIndex+1].image;
            String type = null;
            // effectiveLength > 3 guarantees the token at startIndex+3 exists before the type is
            // read from it.
            if (effectiveLength > 3 && tokens[startIndex+2].image.equals(":"))
            {
                type = tokens[startIndex+3].image;
                typeRange = getASTSourceRange(tokenGroup, startIndex+3,
                                                    startIndex+3);
            }
            variableDeclaration.setName(name);
            variableDeclaration.setNameRange(tokens[startIndex+1].getSourceRange());
            variableDeclaration.setType(type);
            variableDeclaration.setTypeRange(typeRange);

            // The search covers the whole group from index 0, not just tokens after startIndex.
            if (getIndexOf("=", tokens) > 0)
            {
                variableDeclaration.setInitializer(
                        getStatementImage(tokenGroup, getIndexOf("=", tokens),
                                                      tokens.length-1));
                // The initializer range starts at "=" and runs to the end of the group, or to the
                // end of its last nested group when it has nested content.
                variableDeclaration.setInitializerRange(getASTSourceRange(tokenGroup, getIndexOf("=", tokens)));
            }
        }

        // The declaration spans from its start token to the last token of the group.
        variableDeclaration.setSourceRange(getASTSourceRange(tokenGroup, startIndex, endIndex));

        return variableDeclaration;
    }

    /**
     * Passing -1 means the statement runs to the last token of the group.
     */
    private void buildStatement(TokenGroup tokenGroup, int startIndex)
    {
        buildStatement(tokenGroup, startIndex, -1);
    }

    /**
     * Chooses the node class from the first token (foreach, select, do or plain), sets its range
     * and raw text, registers it for its group, attaches it to the parent group's node, and then
     * links a do block to a select block using previousStatement.
     */
    @SuppressWarnings("rawtypes")
	private void buildStatement(TokenGroup tokenGroup, int startIndex, int endIndex)
    {
        // An empty group builds nothing and leaves previousStatement unchanged, since this return
        // comes before the final assignment.
        if (tokenGroup.tokens.length == 0)
            return;

        ASTStatementImpl statement = null;
        // getStatementImage falls back to an empty string rather than null, so a non-empty group
        // gets here with some image even when the document text cannot be read.
        String image = getStatementImage(tokenGroup, startIndex, endIndex);

        if (image != null)
        {
            Token[] tokens = tokenGroup.tokens;
            if (tokens[startIndex].image.equals(FOREACH))
            {
                statement = new ASTForeachStatement(this.ast);
            }
            else if (tokens[startIndex].image.equals(SELECT))
            {
                statement = new ASTSelectBlock(this.ast);
            }
            else if (tokens[startIndex].image.equals(DO))
            {
                statement = new ASTDoBlock(this.ast);
            }
            else
            {
                statement = new ASTStatementImpl(this.ast);
            }
            SourceRange range = null;
            // With no explicit end, the range covers the rest of the group and, when it has nested
            // groups, their content as well.
            if (endIndex == -1)
            {
                range = getASTSourceRange(tokenGroup, startIndex);
            }
            else
            {
                // The range reaches one token past endIndex when one exists.
                // buildMethodElementContent passes varIndex-1, so for tokens "foo var x" the range
                // covers "foo var" while the image stops at "foo".
                int maxIndex = endIndex;
                if (endIndex < tokens.length-1)
                    maxIndex = endIndex+1;
                int endOffset = tokens[maxIndex].getSourceRange().getOffset() +
                                tokens[maxIndex].getSourceRange().getLength();
                int length = endOffset - tokens[startIndex].getSourceRange().getOffset();

                // The line comes from the start token's source range and the offset from its
                // offset field.
                range = new SourceRange(tokenGroup.tokens[startIndex].getSourceRange().getLine(),
                        tokenGroup.tokens[startIndex].offset,length);
            }
            statement.setSourceRange(range);
            statement.setImage(image);
            // Registered so that groups nested under this one find this statement as their parent.
            this.tokensToAST.put(tokenGroup, statement);

            // The token after foreach is passed as the start, so buildVariableDeclaration reads
            // the name two tokens after foreach and a type after a ":" that follows it.
            if (tokens[startIndex].image.equals(FOREACH) && tokens.length > 1)
            {
                ASTVariableDeclarationStatementImpl variable
                        = buildVariableDeclaration(tokenGroup, startIndex+1);
                ((ASTForeachStatement)statement).setIterableElement(variable);
            }

            // Select and do variables are read from right after the keyword as comma-separated
            // name or name ":" type entries: "select a : T , b {" gives a typed T and b with no
            // type.
            if (tokens[startIndex].image.equals(SELECT) && tokens.length > 1)
            {
                List variables = buildSelectDoVariables(tokenGroup, startIndex+1);
                for (int i=0; i<variables.size(); i++)
                    ((ASTSelectBlock)statement).addSelectVariable( (ASTParameterImpl)variables.get(i));
            }

            if (tokens[startIndex].image.equals(DO) && tokens.length > 1)
            {
                List variables = buildSelectDoVariables(tokenGroup, startIndex+1);
                for (int i=0; i<variables.size(); i++)
                    ((ASTDoBlock)statement).addDoVariable( (ASTParameterImpl)variables.get(i));
            }

            // The parent is the node registered for the enclosing group; a statement is attached
            // only when that node accepts nested content, and otherwise it stays out of the tree.
            Object parent = this.tokensToAST.get(tokenGroup.parent);
            if (parent instanceof ASTNestedContentProvider)
                ((ASTNestedContentProvider)parent).addNestedContent(statement);
        }

        // Three cases: right after a select block the do block joins it; after any other non-do
        // statement the parents of that statement are searched for the nearest enclosing select
        // block; after another do block it joins that block's select, so select, do, do end up
        // under one select.
        if (statement instanceof ASTDoBlock)
        {
            if (this.previousStatement instanceof ASTSelectBlock)
            {
                ASTSelectBlock selectBlock = (ASTSelectBlock)this.previousStatement;
                selectBlock.addDoBlock((ASTDoBlock)statement);
            }
            else if (!(this.previousStatement instanceof ASTDoBlock))
            {
                // This covers a do that follows the last statement inside a select's body: the
                // walk goes up from that statement until it reaches a select block or runs out of
                // parents.
                ASTSelectBlock selectBlock = null;
                ASTElement parent = this.previousStatement != null ? this.previousStatement.getParent() : null;
                while (parent != null)
                {
                    if (parent instanceof ASTSelectBlock)
                    {
                        selectBlock = (ASTSelectBlock)parent;
                        break;
                    }
                    parent = parent.getParent();
                }

                if (selectBlock != null)
                    selectBlock.addDoBlock((ASTDoBlock)statement);
            }
            else
            {
                if (((ASTDoBlock)this.previousStatement).getSelectBlock() != null)
                    ((ASTDoBlock)this.previousStatement).getSelectBlock().
                                addDoBlock((ASTDoBlock)statement);
            }
        }

        // Set even for plain statements, so a do block links to a select only when no other
        // statement lies between them, apart from the parent-walk case.
        this.previousStatement = statement;
    }

    /**
     * Reads raw document text from the start of the startIndex token to the end of the endIndex
     * token, keeping whatever lies between tokens. For tokens at offset 10 length 3 and offset 20
     * length 2, length is 22 - 10 = 12 and the result is document.get(10, 12).
     */
    private String getStatementImage(TokenGroup tokenGroup, int startIndex, int endIndex)
    {
        Token[] tokens = tokenGroup.tokens;
        if (tokens.length == 0)
            return "";

        if (endIndex == -1)
            endIndex = tokens.length -1;
        
        int endOffset = tokens[endIndex].getSourceRange().getOffset() +
                        tokens[endIndex].getSourceRange().getLength();
        int length = endOffset - tokens[startIndex].getSourceRange().getOffset();
        String image = "";
        // A BadLocationException means the range lies outside the document; the image then stays
        // an empty string.
        try
        {
            image = this.document.get(tokens[startIndex].getSourceRange().getOffset(), length);
        }
        catch (BadLocationException x)
        {
        }
        return image;
    }

    /**
     * tokens[startIndex] is the import keyword and the single token after it is the name; a name
     * that starts with a separator character leaves the import without a name, but it is still
     * ranged and added.
     */
    private void buildJavaImport(TokenGroup tokenGroup, int startIndex)
    {
        Token[] tokens = tokenGroup.tokens;

        String importName = tokens[startIndex+1].image;
        if (importName == null || importName.length() == 0)
            return;

        ASTJavaImportImpl javaImport = new ASTJavaImportImpl(this.ast);
        if (! MQLTokenManager.isSeparator(importName.charAt(0)))
        {
            javaImport.setName(tokens[startIndex+1].image);
            javaImport.setNameRange(tokens[startIndex+1].getSourceRange());
        }

        // The range includes a ";" directly after the name, so "import x ;" spans all three
        // tokens.
        if (startIndex+2 < tokens.length && tokens[startIndex+2].image.equals(";"))
            javaImport.setSourceRange(getASTSourceRange(tokenGroup, startIndex, startIndex+2));
        else if (startIndex+1 < tokens.length)
            javaImport.setSourceRange(getASTSourceRange(tokenGroup, startIndex, startIndex+1));
        else
            javaImport.setSourceRange(getASTSourceRange(tokenGroup, startIndex, startIndex));

        // Imports are attached to the root element directly, in both script-container and ruleset
        // mode.
        this.packageElement.addNestedContent(javaImport);
    }

    /**
     * Same steps as buildJavaImport: name from the next token unless it starts with a separator, a
     * range that includes a following ";", and the node attached to the root.
     */
    private void buildPackageDeclaration(TokenGroup tokenGroup, int startIndex)
    {
        Token[] tokens = tokenGroup.tokens;

        String packageName = tokens[startIndex+1].image;
        if (packageName == null || packageName.length() == 0)
            return;

        ASTPackageDeclarationImpl packageDeclaration = new ASTPackageDeclarationImpl(this.ast);
        if (! MQLTokenManager.isSeparator(packageName.charAt(0)))
        {
            packageDeclaration.setName(tokens[startIndex+1].image);
            packageDeclaration.setNameRange(tokens[startIndex+1].getSourceRange());
        }

        if (startIndex+2 < tokens.length && tokens[startIndex+2].image.equals(";"))
            packageDeclaration.setSourceRange(getASTSourceRange(tokenGroup, startIndex, startIndex+2));
        else if (startIndex+1 < tokens.length)
            packageDeclaration.setSourceRange(getASTSourceRange(tokenGroup, startIndex, startIndex+1));
        else
            packageDeclaration.setSourceRange(getASTSourceRange(tokenGroup, startIndex, startIndex));

        this.packageElement.addNestedContent(packageDeclaration);
    }

    /**
     * Length runs to the end of the last token when the group has no nested groups, or to the end
     * of the last nested group's range otherwise, so a block's range covers its body. With tokens
     * at offset 5 and a last token at offset 30 length 4, length is 34 - 5 = 29.
     */
    private SourceRange getASTSourceRange(TokenGroup tokenGroup, int startIndex)
    {
        int length = 0;
        if(tokenGroup.nestedContent.isEmpty())
        {
            Token[] tokens = tokenGroup.tokens;
            int endOffset = tokens[tokens.length-1].getSourceRange().getOffset() +
                            tokens[tokens.length-1].getSourceRange().getLength();
            length = endOffset - tokens[startIndex].getSourceRange().getOffset();
        }
        else
        {
            TokenGroup lastNested =
                (TokenGroup)tokenGroup.nestedContent.get(tokenGroup.nestedContent.size()-1);
            int endOffset = lastNested.getSourceRange().getOffset() +
                            lastNested.getSourceRange().getLength();
            length = endOffset - tokenGroup.tokens[0].getSourceRange().getOffset();
        }

        return new SourceRange(tokenGroup.tokens[startIndex].getSourceRange().getLine(),
                tokenGroup.tokens[startIndex].offset,length);
    }

    /**
     * Both indexes are inclusive: a token at offset 0 length 6 followed by one at offset 7 length
     * 3 gives length 10 - 0 = 10.
     */
    private SourceRange getASTSourceRange(TokenGroup tokenGroup, int startIndex, int endIndex)
    {
        int length = 0;

        Token[] tokens = tokenGroup.tokens;

        int endOffset = tokens[endIndex].getSourceRange().getOffset() +
                        tokens[endIndex].getSourceRange().getLength();
        length = endOffset - tokens[startIndex].getSourceRange().getOffset();

        return new SourceRange(tokenGroup.tokens[startIndex].getSourceRange().getLine(),
                tokenGroup.tokens[startIndex].offset,length);
    }

    /**
     * Returns the first exact match, always scanning from index 0 of the whole group, or -1 when
     * there is no match or image is null.
     */
    protected static int getIndexOf(String image, Token[] tokens)
    {
        if (image == null)
            return -1;

        for (int i=0; i<tokens.length; i++)
        {
            if (image.equals(tokens[i].image))
            {
                return i;
            }
        }
        return -1;
    }

    /**
     * Builds one parameter from a name index and an optional type index; returns null when there
     * is no name. The token before the name makes it a model parameter with that token as
     * direction, unless that token is at index 0 or is "(", "," or ":".
     */
    @SuppressWarnings("deprecation")
	private ASTParameterImpl buildParameter(TokenGroup group,
                                           int paramNameIndex, int paramTypeIndex)
    {
        Token[] tokens = group.tokens;
        ASTParameterImpl parameter = null;
        if (paramNameIndex != -1 && tokens[paramNameIndex].image != null)
        {
            // For "( in m : T )", the name is at 2 and "in" is at 1, so a model parameter with
            // direction "in" is built, ranged from "in" through T.
            if ((paramNameIndex-1 > 0) &&
                    !tokens[paramNameIndex-1].image.equals("(") &&
                    !tokens[paramNameIndex-1].image.equals(",") &&
                    !tokens[paramNameIndex-1].image.equals(":"))
            {
                parameter = new ASTModelParameterImpl(this.ast);
                ((ASTModelParameterImpl)parameter).setDirection(tokens[paramNameIndex-1].image);
            }
            else
            {
                parameter = new ASTParameterImpl(this.ast);
            }

            parameter.setName(tokens[paramNameIndex].image);
            parameter.setNameRange(tokens[paramNameIndex].getSourceRange());

            if (paramTypeIndex != -1)
            {
                parameter.setType(tokens[paramTypeIndex].image);
                if (parameter instanceof ASTModelParameterImpl)
                    parameter.setSourceRange(getASTSourceRange(group, paramNameIndex-1, paramTypeIndex));
                else
                    parameter.setSourceRange(getASTSourceRange(group, paramNameIndex, paramTypeIndex));
                // The type range is built from the token's beginLine, its offset and its image
                // length.
                parameter.setTypeRange(new SourceRange(tokens[paramTypeIndex].beginLine,
                        tokens[paramTypeIndex].offset,tokens[paramTypeIndex].image.length()));
            }
            else
            {
                // Without a type, a ":" directly after the name is included in the range, as in "x
                // :" that is still being typed.
                int endIndex = paramNameIndex;
                if ((paramNameIndex+1 < tokens.length) && tokens[paramNameIndex+1].image.equals(":"))
                    endIndex += 1;

                if (parameter instanceof ASTModelParameterImpl)
                    parameter.setSourceRange(getASTSourceRange(group, paramNameIndex-1, endIndex));
                else
                    parameter.setSourceRange(getASTSourceRange(group, paramNameIndex, endIndex));
            }
        }

        return parameter;
    }

    /**
     * Scans from startIndex, keeping the latest name and type indexes: a token after ":" becomes
     * the type, and any other non-":" token replaces the name, so in "in b" the name is b and "in"
     * is left to buildParameter as the direction. "," flushes a parameter; ")", ";" or "{" flushes
     * and returns.
     */
    @SuppressWarnings({ "rawtypes"})
	private List buildParameters(TokenGroup tokenGroup, int startIndex)
    {
        Token[] tokens = tokenGroup.tokens;
        int paramIndex = startIndex;
        int paramNameIndex = -1;
        int paramTypeIndex = -1;
        String previousTokenImage = null;
        List parameters = new ArrayList();
        ASTParameterImpl parameter = null;
        while (paramIndex < tokens.length)
        {
            String tokenImage = tokens[paramIndex].image;
            // On a terminator the pending parameter is built even if no name was seen, in which
            // case buildParameter returns null; "( )" therefore gives an empty list.
            if (")".equals(tokenImage) ||
                    ";".equals(tokenImage) ||
                    "{".equals(tokenImage))
            {
                parameter = buildParameter(tokenGroup, paramNameIndex, paramTypeIndex);
                if (parameter != null)
                    parameters.add(parameter);
                return parameters;
            }
            else if (",".equals(tokenImage))
            {
                // A comma with no pending name, as in "a , , b", adds nothing.
                if (paramNameIndex != -1)
                {
                    parameter = buildParameter(tokenGroup, paramNameIndex, paramTypeIndex);
                    if (parameter != null)
                        parameters.add(parameter);

                    paramNameIndex = -1;
                    paramTypeIndex = -1;
                }
            }
            else
            {
                if (previousTokenImage != null)
                {
                    if (":".equals(previousTokenImage))
                        paramTypeIndex = paramIndex;
                    else if (!":".equals(tokenImage))
                        paramNameIndex = paramIndex;
                }
                else if (!":".equals(tokenImage))
                {
                    paramNameIndex = paramIndex;
                }
            }
            paramIndex += 1;
            previousTokenImage = tokenImage;
        }

        // Reached only when no terminator appears; the pending parameter is kept only when its
        // name index is past 0.
        if (paramNameIndex > 0)
        {
            parameter = buildParameter(tokenGroup, paramNameIndex, paramTypeIndex);
            if (parameter != null)
                parameters.add(parameter);
        }

        return parameters;
    }

    /**
     * Like buildParameter, but always a plain parameter with no direction, ranged from the name
     * through the type or over the name alone.
     */
    private ASTParameterImpl buildSelectDoVariable(TokenGroup group,
                                            int paramNameIndex, int paramTypeIndex)
    {
        Token[] tokens = group.tokens;
        ASTParameterImpl variable = null;
        if (paramNameIndex != -1 && tokens[paramNameIndex].image != null)
        {
            variable = new ASTParameterImpl(this.ast);
            variable.setName(tokens[paramNameIndex].image);
            variable.setNameRange(tokens[paramNameIndex].getSourceRange());

            if (paramTypeIndex != -1)
            {
                variable.setType(tokens[paramTypeIndex].image);
                variable.setSourceRange(getASTSourceRange(group, paramNameIndex, paramTypeIndex));
            }
            else
            {
                variable.setSourceRange(getASTSourceRange(group, paramNameIndex,
                                                                 paramNameIndex));
            }
        }
        return variable;
    }

    /**
     * Same scan as buildParameters, but a terminator ends the loop by moving paramIndex to the end
     * instead of returning. Because the name index is reset there, the check after the loop adds
     * nothing twice.
     */
    @SuppressWarnings({ "rawtypes" })
	private List buildSelectDoVariables(TokenGroup tokenGroup, int startIndex)
    {
        Token[] tokens = tokenGroup.tokens;
        int paramIndex = startIndex;
        int paramNameIndex = -1;
        int paramTypeIndex = -1;
        String previousTokenImage = null;
        List parameters = new ArrayList();
        ASTParameterImpl variable = null;
        while (paramIndex < tokens.length)
        {
            String tokenImage = tokens[paramIndex].image;
            if (")".equals(tokenImage) ||
                    ";".equals(tokenImage) ||
                    "{".equals(tokenImage))
            {
                variable = buildSelectDoVariable(tokenGroup, paramNameIndex, paramTypeIndex);
                if (variable != null)
                    parameters.add(variable);
                paramNameIndex = -1;
                paramIndex = tokens.length;
            }
            else if (",".equals(tokenImage))
            {
                if (paramNameIndex != -1)
                {
                    variable = buildSelectDoVariable(tokenGroup, paramNameIndex, paramTypeIndex);
                    if (variable != null)
                        parameters.add(variable);

                    paramNameIndex = -1;
                    paramTypeIndex = -1;
                }
                paramIndex += 1;
                previousTokenImage = tokenImage;
            }
            else
            {
                if (previousTokenImage != null)
                {
                    if (":".equals(previousTokenImage))
                        paramTypeIndex = paramIndex;
                    else if (!":".equals(tokenImage))
                        paramNameIndex = paramIndex;
                }
                else if (!":".equals(tokenImage))
                {
                    paramNameIndex = paramIndex;
                }
                paramIndex += 1;
                previousTokenImage = tokenImage;
            }
        }

        if (paramNameIndex != -1)
        {
            variable = buildSelectDoVariable(tokenGroup, paramNameIndex, paramTypeIndex);
            if (variable != null)
                parameters.add(variable);
        }

        return parameters;
    }

    /**
     * tokens[startIndex] is the script keyword, with the name at +1, an optional visibility token
     * at -1, parameters after a "(" at +2, and a return type after ":" following the first ")".
     * For "public script run ( a : T ) : R", the visibility is public, the parameter list starts
     * at index 4, ")" is at 7, and R at 9 ends the signature.
     */
    @SuppressWarnings("rawtypes")
	private ASTScript buildScript(TokenGroup tokenGroup, int startIndex)
    {
        Token[] tokens = tokenGroup.tokens;
        ASTScriptImpl script = null;
        // hasName needs at least one token after the keyword; otherwise only the nested content is
        // walked.
        boolean hasName = (tokens.length - (startIndex + 1)) > 0;
        int startSignature = startIndex;

        if (hasName)
        {
            String name = tokens[startIndex+1].image;
            script = new ASTScriptImpl(this.ast);
            script.setName(name);
            script.setNameRange(tokens[startIndex+1].getSourceRange());
            script.setSignatureRange(getASTSourceRange(tokenGroup, startSignature, startIndex+1));
            script.setSourceRange(getASTSourceRange(tokenGroup, startIndex));
            // Registered before the body is walked, so nested statements find the script as their
            // parent.
            this.tokensToAST.put(tokenGroup, script);
            this.packageElement.addNestedContent(script);
            
            // The visibility token widens the source range, but signature ranges still start at
            // the script keyword, since startSignature is not moved here.
            if (startIndex > 0)
            {
                String visibility = tokens[startIndex-1].image;
                script.setVisibility(visibility);
                script.setSourceRange(getASTSourceRange(tokenGroup, startIndex-1));
            }

            if (tokens.length > (startIndex+2) && tokens[startIndex+2].image.equals("("))
            {
                script.setSignatureRange(getASTSourceRange(tokenGroup, startSignature, startIndex+2));

                List parameters = buildParameters(tokenGroup, startIndex+3);
                for (int i=0; i<parameters.size(); i++)
                    script.addParameter((ASTParameterImpl)parameters.get(i));
            }

            // This is the first ")" anywhere in the group, which for a typical signature closes
            // the parameter list.
            int closeParenIndex = getIndexOf(")", tokens);
            if (closeParenIndex != -1)
            {
                if (tokens.length > closeParenIndex+2 && tokens[closeParenIndex+1].image.equals(":"))
                {
                    String returnType = tokens[closeParenIndex+2].image;
                    script.setReturnType(returnType);
                    script.setSignatureRange(getASTSourceRange(tokenGroup, startSignature, closeParenIndex+2));
                    script.setReturnTypeRange(getASTSourceRange(tokenGroup, closeParenIndex+2, closeParenIndex+2));
                }
                else
                {
                    script.setSignatureRange(getASTSourceRange(tokenGroup, startSignature, closeParenIndex));
                }
            }
        }
        // Runs even when no script node was created.
        buildMethodElementContent(tokenGroup.nestedContent);

        return script;
    }

    /**
     * For each group: when it contains "var", the tokens before it become a statement and the rest
     * a variable declaration, and that group's nested groups are not visited. Other groups become
     * statements and are descended into recursively.
     */
    private void buildMethodElementContent(List tokenGroups)
    {
        for (int i=0; i<tokenGroups.size(); i++)
        {
            TokenGroup tokenGroup = null;
            tokenGroup = (TokenGroup) tokenGroups.get(i);
            Token[] tokens = tokenGroup.tokens;
            int varIndex = getIndexOf(VAR, tokens);

            // Process possible variable declaration
            if (varIndex >= 0)
            {
                // A prefix before var, such as a label or keyword, becomes its own statement that
                // ends just before var.
                if (varIndex > 0)
                    buildStatement(tokenGroup, 0, varIndex-1);
                ASTVariableDeclarationStatementImpl variableDeclaration = buildVariableDeclaration(tokenGroup, varIndex);
                Object parent = this.tokensToAST.get(tokenGroup.parent);
                variableDeclaration.setImage(getStatementImage(tokenGroup, varIndex, -1));
                if (parent instanceof ASTNestedContentProvider)
                    ((ASTNestedContentProvider)parent).addNestedContent(variableDeclaration);
                // Recorded as the previous statement, so a do block right after a declaration does
                // not link to a select through it.
                this.previousStatement = variableDeclaration;
            }

            // Process other statements and their nested content
            if (varIndex < 0)
            {
                // Groups that start with a brace are not made into statements, but their nested
                // groups are still walked.
                if (tokens.length > 0 && ! "{".equals(tokens[0].image) && ! "}".equals(tokens[0].image))
                    buildStatement(tokenGroup, 0);
                buildMethodElementContent(tokenGroup.nestedContent);
            }
        }
    }

    /**
     * Builds package, import and metatype nodes from the front of the group, recursing two tokens
     * further when the token after the name does not start with a separator character. The
     * returned value is always the index of the first "script" in the whole group, or -1, whatever
     * the recursion found.
     */
    private int buildScriptContainerElements(TokenGroup tokenGroup, int startIndex)
    {
        Token[] tokens = tokenGroup.tokens;
        int effectiveLength = tokens.length - startIndex;
        int scriptIndex = -1;

        // Process possible package declaration
        if (tokens[startIndex].image.equals(PACKAGE) && tokens.length > 1)
        {
            buildPackageDeclaration(tokenGroup, startIndex);
            // effectiveLength > 2 ensures tokens[startIndex+2] exists before its first character
            // is tested.
            if (effectiveLength > 2 && !MQLTokenManager.isSeparator(tokens[startIndex+2].image.charAt(0)))
                scriptIndex = buildScriptContainerElements(tokenGroup, startIndex+2);
        }
        // Process possible Java import declaration
        else if (tokens[startIndex].image.equals(IMPORT) && tokens.length > 1)
        {
            buildJavaImport(tokenGroup, startIndex);
            if (effectiveLength > 2 && !MQLTokenManager.isSeparator(tokens[startIndex+2].image.charAt(0)))
                scriptIndex = buildScriptContainerElements(tokenGroup, startIndex+2);
        }
        // Process possible metatype
        else if (METATYPE.equals(tokens[startIndex].image) && effectiveLength > 2)
        {
            // Unlike package and import, metatype needs three tokens from startIndex before it is
            // handled.
            buildMetatype(tokenGroup, startIndex);
            if (effectiveLength > 2 && !MQLTokenManager.isSeparator(tokens[startIndex+2].image.charAt(0)))
                scriptIndex = buildScriptContainerElements(tokenGroup, startIndex+2);
        }
        // This overwrites any index returned by the recursive calls above.
        scriptIndex = getIndexOf(SCRIPT, tokens);

        return scriptIndex;
    }

    private ASTMQLScriptContainerImpl getScriptContainer()
    {
        return (ASTMQLScriptContainerImpl)this.packageElement;
    }

    /**
     * The metatype name is the next token, set unless it starts with a separator. The profile name
     * is the text of the single token after the first ":" in the group, so "metatype M : P ;" sets
     * metatype M and profile P.
     */
    private void buildMetatype(TokenGroup tokenGroup, int startIndex)
    {
        Token[] tokens = tokenGroup.tokens;

        String metatypeName = tokens[startIndex+1].image;
        // An empty name returns before the profile is read.
        if (metatypeName.length() == 0)
            return;
        if (! MQLTokenManager.isSeparator(metatypeName.charAt(0)))
            getScriptContainer().setMetaType(metatypeName);

        // No profile is set when the colon is at index 0, when it is missing, or when it is the
        // last token.
        int profileStart = getIndexOf(":", tokens);
        if (profileStart <= 0 || profileStart+1 >= tokens.length)
            return;
        String profileName = getStatementImage(tokenGroup, profileStart+1, profileStart+1);
        if (profileName.equals(";"))
            return;
        getScriptContainer().setProfileName(profileName);
    }

    /**
     * Import and package are handled as in script-container mode; any other start makes the
     * remaining tokens a statement and returns the index of the first "ruleset" in the group. An
     * import or package group whose third token starts with a separator returns -1, so it is not
     * parsed as a ruleset.
     */
    private int buildRuleSetHeader(TokenGroup tokenGroup, int startIndex)
    {
        Token[] tokens = tokenGroup.tokens;
        int effectiveLength = tokens.length - startIndex;
        int rulesetIndex = -1;
        // Process possible Java import declaration
        if (tokens.length > startIndex && tokens[startIndex].image.equals(IMPORT))
        {
            // Import is tested before package here, the reverse of buildScriptContainerElements,
            // but both lead to the same nodes.
            buildJavaImport(tokenGroup, startIndex);
            if (effectiveLength > 2 && !MQLTokenManager.isSeparator(tokens[startIndex+2].image.charAt(0)))
                rulesetIndex = buildRuleSetHeader(tokenGroup, startIndex+2);
        }
        // Process possible package declaration
        else if (tokens.length > startIndex && tokens[startIndex].image.equals(PACKAGE))
        {
            buildPackageDeclaration(tokenGroup, startIndex);
            if (effectiveLength > 2 && !MQLTokenManager.isSeparator(tokens[startIndex+2].image.charAt(0)))
                rulesetIndex = buildRuleSetHeader(tokenGroup, startIndex+2);
        }
        // Process possible ruleset start tag
        else
        {
            // The ruleset header group itself becomes a statement and updates previousStatement;
            // buildRuleSet later replaces this group's entry in tokensToAST.
            buildStatement(tokenGroup, startIndex);
            rulesetIndex = getIndexOf(RULESET, tokens);
        }
        return rulesetIndex;
    }

    /**
     * tokens[startIndex] is the rule keyword. Two adjacent ":" tokens, before the first "(" when
     * there is one, mark a subrule whose name follows the second colon and whose owner name is the
     * token after the keyword. For "rule A : : B ( x )" the colon is at 2, the name B is at 4, the
     * owner is A, and the parameters start at 6.
     */
    @SuppressWarnings("rawtypes")
	private ASTRule buildRule(TokenGroup tokenGroup, int startIndex)
    {
        Token[] tokens = tokenGroup.tokens;
        ASTRuleImpl rule = null;
        boolean hasName = (tokens.length - (startIndex + 1)) > 0;
        int startSignature = startIndex;

        if (hasName)
        {
            boolean isSubrule = false;
            int nameIndex = startIndex + 1;
            int OPEN_PAREN_index = getIndexOf("(", tokens);
            int COLON_index = getIndexOf(":", tokens);
            if (OPEN_PAREN_index == -1)
            {
                if (COLON_index > 0 && tokens.length > (COLON_index+1) && tokens[COLON_index+1].image.equals(":"))
                {
                    isSubrule = true;
                    nameIndex = COLON_index+2;
                }
            }
            else if (COLON_index > 0 && COLON_index < OPEN_PAREN_index && tokens.length > (COLON_index+1) && tokens[COLON_index+1].image.equals(":"))
            {
                isSubrule = true;
                nameIndex = COLON_index+2;
            }
            // A subrule with nothing after its second colon returns null before any node is built
            // or any nested content is walked.
            if (isSubrule && (tokens.length - (nameIndex + 1)) < 0)
            {
                return null;
            }

            String name = tokens[nameIndex].image;
            rule = new ASTRuleImpl(this.ast);
            rule.setName(name);
            if (isSubrule)
            {
                String ownerName = tokens[startIndex+1].image;
                rule.setOwnerName(ownerName);
            }
            rule.setNameRange(tokens[nameIndex].getSourceRange());
            rule.setSignatureRange(getASTSourceRange(tokenGroup, startSignature, nameIndex));
            rule.setSourceRange(getASTSourceRange(tokenGroup, startIndex));
            // Registered under its own name, so a subrule can itself be the owner of other
            // subrules.
            this.rulesByName.put(name, rule);
            this.tokensToAST.put(tokenGroup, rule);

            // Rules are attached to the ruleset's unit declaration, not to the root, and only when
            // buildRuleSet has created one.
            if (this.packageElement instanceof ASTRuleSet)
            {
                ASTUnitDeclarationImpl unitDeclaration = (ASTUnitDeclarationImpl)((ASTProjectUnitImpl)this.packageElement).getUnitDeclaration();
                if (unitDeclaration != null)
                    unitDeclaration.addNestedContent(rule);
            }

            // Unlike buildScript, the visibility token moves startSignature, so signature ranges
            // set after this point start at the visibility token; the range set above still starts
            // at the rule keyword.
            if (startIndex > 0)
            {
                String visibility = tokens[startIndex-1].image;
                rule.setVisibility(visibility);
                rule.setSourceRange(getASTSourceRange(tokenGroup, startIndex-1));
                startSignature = startIndex-1;
            }

            // Parameters are read only when "(" directly follows the resolved name, which for a
            // subrule is the part after the two colons.
            if (tokens.length > (nameIndex+1) && tokens[nameIndex+1].image.equals("("))
            {
                rule.setSignatureRange(getASTSourceRange(tokenGroup, startSignature, nameIndex+1));
                List parameters = buildParameters(tokenGroup, nameIndex+2);
                for (int i=0; i<parameters.size(); i++)
                    rule.addParameter((ASTParameterImpl)parameters.get(i));
            }

            // The first ")" in the group decides the return type and the signature end, the same
            // way as in buildScript.
            int closeParenIndex = getIndexOf(")", tokens);
            if (closeParenIndex != -1)
            {
                if (tokens.length > closeParenIndex+2 && tokens[closeParenIndex+1].image.equals(":"))
                {
                    String returnType = tokens[closeParenIndex+2].image;
                    rule.setReturnType(returnType);
                    rule.setSignatureRange(getASTSourceRange(tokenGroup, startSignature, closeParenIndex+2));
                    rule.setReturnTypeRange(getASTSourceRange(tokenGroup, closeParenIndex+2, closeParenIndex+2));
                }
                else
                {
                    rule.setSignatureRange(getASTSourceRange(tokenGroup, startSignature, closeParenIndex));
                }
            }
        }
        buildMethodElementContent(tokenGroup.nestedContent);

        return rule;
    }

    private ASTRuleSetImpl getRuleSet()
    {
        return (ASTRuleSetImpl)this.packageElement;
    }

    /**
     * The token after "ruleset" names a unit declaration that is added to the root, with an
     * optional visibility at -1 and parameters after a "(" at +2; no return type is read.
     */
    @SuppressWarnings("rawtypes")
	private void buildRuleSet(TokenGroup tokenGroup, int startIndex)
    {
        Token[] tokens = tokenGroup.tokens;
        ASTUnitDeclarationImpl unitDeclaration = null;
        boolean hasName = (tokens.length - (startIndex + 1)) > 0;

        if (hasName)
        {
            String name = tokens[startIndex+1].image;
            unitDeclaration = new ASTUnitDeclarationImpl(this.ast);
            unitDeclaration.setName(name);
            unitDeclaration.setNameRange(tokens[startIndex+1].getSourceRange());
            unitDeclaration.setSourceRange(getASTSourceRange(tokenGroup, startIndex));
            this.packageElement.addNestedContent(unitDeclaration);
            // The group maps to the root ruleset element, replacing the statement stored by
            // buildRuleSetHeader, so direct child statements attach to the ruleset itself.
            this.tokensToAST.put(tokenGroup, getRuleSet());

            if (startIndex > 0)
            {
                String visibility = tokens[startIndex-1].image;
                unitDeclaration.setVisibility(visibility);
                unitDeclaration.setSourceRange(getASTSourceRange(tokenGroup, startIndex-1));
            }

            if (tokens.length > (startIndex+2) && tokens[startIndex+2].image.equals("("))
            {
                List parameters = buildParameters(tokenGroup, startIndex+3);
                for (int i=0; i<parameters.size(); i++)
                    unitDeclaration.addParameter((ASTParameterImpl)parameters.get(i));
            }
        }

        // Nested groups are walked even when the header has no name, though rules then find no
        // unit declaration to join.
        buildRuleSetContent(tokenGroup.nestedContent);
    }

    /**
     * Only nested groups that contain a "rule" token anywhere build anything; other groups, and
     * their nested groups, are ignored at this level.
     */
    private void buildRuleSetContent(List tokenGroups)
    {
        for (int i=0; i<tokenGroups.size(); i++)
        {
            TokenGroup tokenGroup = null;
            tokenGroup = (TokenGroup) tokenGroups.get(i);
            Token[] tokens = tokenGroup.tokens;
            int ruleIndex = getIndexOf(RULE, tokens);

            // Process possible rule declaration
            if (ruleIndex >= 0)
            {
                // The rule index may be past 0, so tokens before it, such as a visibility, are
                // available to buildRule.
                buildRule(tokenGroup, ruleIndex);
            }
        }
    }
}
