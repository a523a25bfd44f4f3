/*
 * Base of the statement analysers. Each analyse call inspects the statement starting at
 * firstToken, may attach nodes under parent through addNode, and answers with a Status.
 * Status.UNKNOWN means the statement was not recognised and carries no token. A successful Status
 * carries the token where parsing continues, which may be null.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.parser;

import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTNode;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.Token;

abstract class TokenAnalyser {
    
    abstract Status analyse(ASTNode parent, TokenList list, Token firstToken);
    
    void addNode(ASTNode parent, ASTNode child, Token first, Token last) {
        parent.addChild(child);
        child.setParent(parent);
        child.setFirstToken(first);
        child.setLastToken(last);
    }
    
    static class Status {
        
        static final Status UNKNOWN = new Status(false, null);
        
        private final boolean success;
        private final Object result;
        
        Status(Token nextToken) {
            this(true, nextToken);
        }
        
        private Status(boolean success, Object result) {
            this.success = success;
            this.result = result;
        }
        
        boolean isOK() {
            return success;
        }
        
        Token getNextToken() {
            if (isOK()) {
                return (Token) result;
            } else {
                return null;
            }
        }
    }
}
