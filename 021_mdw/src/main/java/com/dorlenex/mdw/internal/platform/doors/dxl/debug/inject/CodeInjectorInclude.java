/*
 * Rewrites top-level include paths through an IncludeResolver. For each include directly under the
 * root, the path tokens are joined back into text, with spaces restored from column gaps. The text
 * goes to the resolver, and a non-null answer replaces the first path token's image while the rest
 * are blanked. With no resolver the tree is left unchanged. The class also implements
 * IncludeResolver itself by wrapping the given one.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.inject;

import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTInclude;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTNode;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTPath;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.Token;

class CodeInjectorInclude implements CodeInjectorPart, IncludeResolver {
    
    private final IncludeResolver resolver;

    CodeInjectorInclude(IncludeResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public void injectCode(ASTNode root) {
        
        if (resolver == null) {
            return;
        }
        
        // Only direct children are searched, so includes nested deeper keep their path.
        for (ASTInclude include : root.getChildren(ASTInclude.class)) {
            injectInclude(include);
        }
        
    }

    private void injectInclude(ASTInclude currentNode) {
        ASTPath path = currentNode.getFirstChild(ASTPath.class);
        if (path != null) {
            injectInclude(path);
        }
    }

    private void injectInclude(ASTPath node) {
        String include = getInclude(node);
        String resolved = resolver.resolve(include);
        if (resolved != null) {
            updateInclude(node, resolved);
        }
    }

    private String getInclude(ASTPath node) {
        
        StringBuffer buffer = new StringBuffer();
        
        Token firstToken = node.getFirstToken();
        Token lastToken = node.getLastToken();
        
        Token token = firstToken;
        // Starting from the first token's own end column means no spaces are placed before it.
        int lastColumn = firstToken.endColumn;
        
        while (token != lastToken) {
            lastColumn = appendToken(token, lastColumn, buffer);
            token = token.next();
        }
        
        appendToken(token, lastColumn, buffer);
        return buffer.toString();
        
    }

    private int appendToken(final Token token, int lastColumn, StringBuffer buffer) {
        // Adds one space per column between the previous token's end and this token's start: end 2
        // and start 4 give one space.
        for (int i = lastColumn + 1; i < token.beginColumn; i++) {
            buffer.append(' ');
        }
        buffer.append(token.getImage());
        return token.endColumn;
    }

    private void updateInclude(ASTPath node, String include) {
        
        Token firstToken = node.getFirstToken();
        Token lastToken = node.getLastToken();
        
        // The whole resolved path goes into the first token. The other tokens keep their places in
        // the chain with empty images.
        firstToken.setImage(include);

        if (firstToken == lastToken) {
            return;
        }
        
        Token token = firstToken.next();
        while (token != lastToken) {
            token.setImage("");
            token = token.next();
        }
        
        lastToken.setImage("");
    }

    @Override
    public String resolve(String include) {
        
        if (resolver == null) {
            return null;
        }
        
        String result = resolver.resolve(include);
        // An answer equal to the input counts as no change and is returned as null.
        if (include.equals(result)) {
            return null;
        }
        return result;
    }

}
