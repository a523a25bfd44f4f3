package com.dorlenex.mdw.internal.platform.doors.dxl.parser;

import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTNode;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.Token;

class CommentAnalyser extends TokenAnalyser {

  @Override
  Status analyse(ASTNode parent, TokenList list, Token firstToken) {

    // Kind 4 exists only for empty // comments and ones ending with -, and these get no node.
    if (firstToken.getKind() == 4) {
      // ignore comments
      return new Status(list.next(firstToken));
    }
    return Status.UNKNOWN;
  }

}
