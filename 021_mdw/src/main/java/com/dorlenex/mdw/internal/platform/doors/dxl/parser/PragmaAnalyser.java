package com.dorlenex.mdw.internal.platform.doors.dxl.parser;

import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTNode;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTPragma;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.Token;

class PragmaAnalyser extends TokenAnalyser {

    @Override
    Status analyse(ASTNode parent, TokenList list, Token firstToken) {
        if (firstToken.isIdentifier("pragma")) {
            Token lastToken = list.lastOfStatement(firstToken);
            addNode(parent, new ASTPragma(), firstToken, lastToken);
            return new Status(list.next(lastToken));
        }
        return Status.UNKNOWN;
    }

}
