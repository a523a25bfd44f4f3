package com.dorlenex.mdw.internal.platform.doors.dxl.parser;

import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTNode;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.Token;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.TokenConstants;

class CommentAnalyser extends TokenAnalyser {

  @Override
  Status analyse(ASTNode parent, TokenList list, Token firstToken) {

    // KIND_COMMENT exists only for empty // comments and ones ending with -, and these get no node.
    if (firstToken.getKind() == TokenConstants.KIND_COMMENT) {
      // ignore comments
      return new Status(list.next(firstToken));
    }
    return Status.UNKNOWN;
  }

}
