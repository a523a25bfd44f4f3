/*
 * Builds the palette stack for notes with two entries. One creation entry makes Note objects
 * through a SimpleFactory. One connection tool attaches notes, using a factory that gives only the
 * Note type and no object. Each entry uses one label for name and description and one icon for
 * both small and large views.
 */
package com.dorlenex.mdw.platform.model.diagrams.pages.note;

import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.platform.model.diagrams.DiagramsImageRegistry;

import org.eclipse.gef.palette.CombinedTemplateCreationEntry;
import org.eclipse.gef.palette.ConnectionCreationToolEntry;
import org.eclipse.gef.palette.PaletteStack;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.gef.requests.SimpleFactory;

public class NotePaletteStackUtils {

	public final static PaletteStack createNotePaletteStack() {

		// create Add annotation tool

		PaletteStack noteStack = new PaletteStack(Messages.NotePaletteStackUtils_labelNote, Messages.NotePaletteStackUtils_labelNote, null);

		// SimpleFactory creates a fresh Note from its class for each placement.
		CombinedTemplateCreationEntry combined = new CombinedTemplateCreationEntry(Messages.NotePaletteStackUtils_labelNote, Messages.NotePaletteStackUtils_labelNote, new SimpleFactory(Note.class),
		    DiagramsImageRegistry.getDescriptor(DiagramsImageRegistry.TOOL_NOTE), DiagramsImageRegistry.getDescriptor(DiagramsImageRegistry.TOOL_NOTE));

		noteStack.add(combined);

		// create AttachNote tool insertion

        noteStack.add( new ConnectionCreationToolEntry(
                Messages.NotePaletteStackUtils_labelNoteAttachement,
                Messages.NotePaletteStackUtils_labelNoteAttachement, 
                new NoteCreationFactory(),
                DiagramsImageRegistry.getDescriptor( DiagramsImageRegistry.TOOL_NOTEATTACHMENT ),
				DiagramsImageRegistry.getDescriptor( DiagramsImageRegistry.TOOL_NOTEATTACHMENT ) ) );
		
		// return the stack

		return noteStack;

	}

    /**
     * Factory for the attachment tool; getNewObject returns null, so requests carry only the Note
     * type.
     */
    static class NoteCreationFactory implements CreationFactory {

        @Override
        public Object getNewObject() {
            return null;
        }

        @Override
        public Object getObjectType() {
            return Note.class;
        }
    }
}
