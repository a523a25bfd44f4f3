/*
 * Backs up a template's file into a zip next to it, then opens the file for editing. run creates
 * the backup first, so the zip holds the content from before the edit. Files that WordProgramUtil
 * recognises, when it is enabled, go to the program it returns. Other files open in the default
 * text editor of the active page, or in the operating system's associated program when no page is
 * active.
 */
package com.dorlenex.mdw.internal.platform.services.actions;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.ext.platform.model.editors.ExternalFileEditorInput;
import com.dorlenex.mdw.ext.platform.services.EditableTemplate;
import com.dorlenex.mdw.ext.platform.ui.util.WordProgramUtil;
import com.dorlenex.mdw.platform.services.ServicesPlugin;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.program.Program;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;

public class EditTemplateAction extends Action {
	
	private final IShellProvider shellProvider;
	private final EditableTemplate template;
	
	public EditTemplateAction(IShellProvider shellProvider, EditableTemplate template) {
		this.shellProvider = shellProvider;
		this.template = template;
	}

	@Override
	public void run() {
		File file = template.getFile();
		createBackupFile(file);
		open(file);
	}
	
	private static void createBackupFile(File source) {
		// For example, "report.docx" gives "report.docx.bak.zip" in the same folder.
		String targetName = source.getName() + ".bak" + ".zip";
		File target = new File(source.getParentFile(), targetName);
		createBackupFile(source, target);
	}

	private void open(File file) {
		try {
			if (WordProgramUtil.isWordProgramEnabled() && WordProgramUtil.isWordDocument(file)) {
				// word document: open with word program
				Program program = WordProgramUtil.getWordProgram();
				program.execute(file.getPath());
			} else {
				// otherwise: open in a file editor
				IWorkbenchPage page = WorkbenchUtils.getActivePage();
				if (page != null) {
					try {
						ExternalFileEditorInput input = new ExternalFileEditorInput(file);
						page.openEditor(input, "org.eclipse.ui.DefaultTextEditor");
					} catch (PartInitException ex) {
						// A failure to open the editor is shown on the page's window and also
						// logged.
						ErrorDialog.openError(page.getWorkbenchWindow().getShell(), null, null, ex.getStatus());
						ServicesPlugin.getDefault().getLog().log(ex.getStatus());
					}
				} else {
					// With no active page, Program.launch hands the file to the operating system's
					// associated program.
					Program.launch(file.getPath());
				}
			}
		} catch (IllegalArgumentException ex) {
			// An IllegalArgumentException from either branch is shown on the shell provider's
			// shell, but it is not logged.
			IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.services", IStatus.ERROR, ex.getMessage(), ex);
			ErrorDialog.openError(shellProvider.getShell(), null, null, status);
		}
	}
	
	private static void createBackupFile(File source, File target) {
		// An existing backup is never overwritten, so the first backup made stays unchanged across
		// later edits.
		if (target.exists()) {
			return;
		}
		ZipOutputStream os = null;
		try {
			os = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(target)));
			// The zip holds a single entry named after the source file.
			ZipEntry entry = new ZipEntry(source.getName());
			os.putNextEntry(entry);

			InputStream is = null;
			try {
				is = new BufferedInputStream(new FileInputStream(source));
				byte[] array = new byte[2048];
				int count;
				// Copies in 2048-byte chunks until read returns -1 at the end of the stream.
				while ((count = is.read(array)) > 0) {
					os.write(array, 0, count);
				}
				os.closeEntry();
			} finally {
				IOUtils.closeQuietly(is);
			}
		} catch (IOException ex) {
			IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.services", -1, ex.toString(), ex);
			ServicesPlugin.getDefault().getLog().log(status);
			IOUtils.closeQuietly(os);
			// delete the backup to avoid having a corrupted one
			if (target.exists()) {
				IOUtils.deleteFile(target);
			}
		} finally {
			IOUtils.closeQuietly(os);
		}
	}
	
}
