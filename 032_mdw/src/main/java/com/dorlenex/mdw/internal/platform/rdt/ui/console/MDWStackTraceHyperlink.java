package com.dorlenex.mdw.internal.platform.rdt.ui.console;

import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableLanguageProvider;
import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;

import java.io.File;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.model.IProcess;
import org.eclipse.debug.core.model.ISourceLocator;
import org.eclipse.debug.core.sourcelookup.ISourceLookupDirector;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.console.IHyperlink;
import org.eclipse.ui.console.TextConsole;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.texteditor.IDocumentProvider;
import org.eclipse.ui.texteditor.ITextEditor;

/**
 * Opens the source file named in a stack trace line and selects the reported line.
 */
class MDWStackTraceHyperlink implements IHyperlink {

	private final TextConsole console;
	private final ParseableLanguageProvider provider;
	private final String line;

	public MDWStackTraceHyperlink(TextConsole console, ParseableLanguageProvider provider, String line) {
		this.console= console;
		this.provider= provider;
		this.line= line;
	}

	@Override
	public void linkEntered() {
	}

	@Override
	public void linkExited() {
	}

	@Override
	public void linkActivated() {
		int lineNumber= getLineNumber();
		if (lineNumber > 0) {
			lineNumber--; // the stack trace is giving line number starting from 1, we will use it from 0
		}
		String filename= getFilename();
		String qualifiedName= getQualifiedName();
		
		// Profiles build the path by dropping only the last segment of the name. Other providers
		// first drop two segments. For rule sets they then try the prefix before the file name,
		// and finally they retry dropping one segment.
		boolean searchMethod= !this.provider.isProfile();
		String filepath= getFilepath(searchMethod, qualifiedName, filename);
		if (!openElement(filepath, lineNumber)) {
			if (searchMethod) {
				if (this.provider.isRuleSet()) {
					// maybe a rule in rule set, try searching a package
					filepath= getFilepath(qualifiedName, filename);
					if (filepath != null && openElement(filepath, lineNumber)) {
						return; // success, leave
					}
				}
					
				// try again without skipping the last segment of the package name
				searchMethod= false;
				filepath= getFilepath(searchMethod, qualifiedName, filename);
				openElement(filepath, lineNumber);
			}
		}
	}

	/**
	 * Tries to open an element defined by its file path (e.g. project/package/file.ext)
	 * Position it at the given line number. Return true if success.
	 * @param filepath
	 * @param lineNumber
	 * @return true if success; false otherwise.
	 */
	private boolean openElement(String filepath, int lineNumber) {
		Object sourceElement= getSourceElement(filepath);
		if (sourceElement != null && sourceElement instanceof IFile) {
			IWorkbenchWindow window= PlatformUI.getWorkbench().getActiveWorkbenchWindow();
			if (window != null) {
				IWorkbenchPage page= window.getActivePage();
				if (page != null) {
					try {
						IEditorPart editorPart= IDE.openEditor(page, (IFile) sourceElement);
						// The editor counts as opened even when no line is selected. A line number
						// of -1, or a line out of range, only skips the positioning.
						if (editorPart instanceof ITextEditor && lineNumber >= 0) {
							// position in line
							ITextEditor textEditor = (ITextEditor) editorPart;
							IDocumentProvider provider= textEditor.getDocumentProvider();
							IDocument document= provider.getDocument(editorPart.getEditorInput());
							try {
								IRegion line= document.getLineInformation(lineNumber);
								textEditor.selectAndReveal(line.getOffset(), line.getLength());
							} catch (BadLocationException e) {
								// ignore that
							}
						}
						return true; // success, leave
					} catch (PartInitException e) {
						ExceptionHandler.log(e);
					}
				}
			}
		}
		return false;
	}

	private String getFilename() {
		// Text between '(' and ':', or ')' when there is no line number. For "run(File.ext:12)" it
		// is "File.ext".
		int start= this.line.indexOf('(') + 1;
		int end= this.line.indexOf(':', start);
		if (end < 0) {
			end= this.line.indexOf(')', start);
		}
		return this.line.substring(start, end);
	}

	private String getQualifiedName() {
		// Text between the first space and the next '('. For "at a.b.c.File.run(File.ext:12)" it
		// is "a.b.c.File.run".
		int start= this.line.indexOf(' ') + 1;
		int end= this.line.indexOf('(', start);
		return this.line.substring(start, end);
	}

	/**
	 * Builds a file path from the part of the qualified name that precedes the first occurrence
	 * of '.' followed by the file name without its extension.<br/>
	 * Example: if filename is File.ext and qualifiedName is a.b.c.File.run,
	 * then the prefix is a.b.c. and the result is a/b/c/File.ext, using the system-dependent separator.
	 * @param qualifiedName
	 * @param filename
	 * @return the file path, or null if the file name does not appear in the qualified name
	 */
	private String getFilepath(String qualifiedName, String filename) {
		String name= filename;
		int dotIndex= filename.indexOf('.');
		if (dotIndex > 0 && dotIndex < filename.length()) {
			name= filename.substring(0, dotIndex);
		}
		int fileIndex= qualifiedName.indexOf("." + name); //$NON-NLS-1$
		if (fileIndex > 0) {
			return qualifiedName.substring(0, fileIndex + 1).replace('.', File.separatorChar) + filename;	
		}
		return null;
	}
	
	/**
	 * Builds a file path from the package part of the qualified name.<br/>
	 * @see #getFilepath(String, String)
	 * @param searchMethod if true, qualifiedName is a <b>method</b> and its last two segments are skipped;<br/>
	 * 		      if false, only its last segment is skipped
	 * @param qualifiedName
	 * @param filename
	 * @return the file path, using the system-dependent separator
	 */
	private String getFilepath(boolean searchMethod, String qualifiedName, String filename) {
		// With "a.b.c.File.run" and "File.ext", searchMethod true gives a/b/c/File.ext and false
		// gives a/b/c/File/File.ext.
		int dotIndex= qualifiedName.lastIndexOf('.');
		String packageName= qualifiedName.substring(0, dotIndex);
		if (searchMethod) {
			dotIndex= packageName.lastIndexOf('.');
			// When no dot remains, the name is kept as is.
			if (dotIndex > 0) {
				packageName= packageName.substring(0, dotIndex); // skip the class name
			}
		}
		packageName= packageName.replace('.', File.separatorChar);
		return packageName + File.separatorChar + filename;
	}

	private int getLineNumber() {
		// Digits after the last ':' up to ')', so "File.ext:12)" gives 12. Returns -1 when there
		// is no ':' or the text is not a number.
		int index= this.line.lastIndexOf(':');
		if (index >= 0) {
			String numText= this.line.substring(index + 1);
			index= numText.indexOf(')');
			if (index >= 0) {
				numText= numText.substring(0, index);
			}
			try {
				return Integer.parseInt(numText);
			} catch (NumberFormatException e) {
				ExceptionHandler.log(e);
			}
		}
		return -1;
	}

	private Object getSourceElement(String fileName) {
		ISourceLocator sourceLocator= getSourceLocator();
		Object result= null;
		if (sourceLocator != null) {
			result= findSourceElement(fileName, sourceLocator);
		}
		return result;
	}

	private ISourceLocator getSourceLocator() {
		ISourceLocator sourceLocator= null;
		// Only a console attached to a launched process has a source locator. Otherwise nothing is
		// opened.
		IProcess process= (IProcess) this.console.getAttribute("org.eclipse.debug.ui.ATTR_CONSOLE_PROCESS"); //$NON-NLS-1$
		if (process != null) {
			ILaunch launch= process.getLaunch();
			if (launch != null) {
				sourceLocator= launch.getSourceLocator();
			}
		}
		return sourceLocator;
	}

	private static Object findSourceElement(String filename, ISourceLocator sourceLocator) {
		if (sourceLocator instanceof ISourceLookupDirector) {
			ISourceLookupDirector director = (ISourceLookupDirector) sourceLocator;
			// Duplicates are turned on so that every match is examined, not just the first. The
			// original setting is restored in finally.
			boolean originalFindDuplicates = director.isFindDuplicates();
			try {
				if (!originalFindDuplicates) {
					director.setFindDuplicates(true);
				}
				for (Object sourceElement : director.findSourceElements(filename)) {
					if (sourceElement instanceof IFile) {

						// check again it is a MDW file
						IFile file = (IFile) sourceElement;
						// Returns the first match that maps to an MDW element. Files that do not
						// map to one are skipped.
						MDWElement element= RDTPlugin.getDefault().create(file);
						if (element != null) {
							return file;
						}
					}
				}
			} catch (CoreException e) {
				ExceptionHandler.log(e);
			} finally {
				if (!originalFindDuplicates) {
					director.setFindDuplicates(originalFindDuplicates);
				}
			}
		}
		return null;
	}
}
