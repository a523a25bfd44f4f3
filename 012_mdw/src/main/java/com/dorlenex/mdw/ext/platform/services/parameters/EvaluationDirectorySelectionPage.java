package com.dorlenex.mdw.ext.platform.services.parameters;

import com.dorlenex.mdw.ext.platform.services.nls.Messages;
import com.dorlenex.mdw.platform.services.wizard.DirectorySelectionPage;

/**
 * A page to let user select a directory that will contain a file-based model storing evaluation results.
 */
class EvaluationDirectorySelectionPage extends DirectorySelectionPage {

  /**
   * Constructor.
   * 
   * @param pageName
   *          the name of the page, used also to get the values to be used as initial values.
   * @param selectionKind
   *          how should the directory be selected; currently ignored.
   */
  public EvaluationDirectorySelectionPage(String pageName, DirectorySelectionKind selectionKind) {
    // The page name goes to the superclass, which uses it to find initial values. The
    // selectionKind argument is never read.
    super(pageName);
    // Replaces the inherited title and description with evaluation-specific texts.
    setTitle(Messages.EvaluationDirectorySelectionPage_title);
    setDescription(Messages.EvaluationDirectorySelectionPage_description);
  }

}
