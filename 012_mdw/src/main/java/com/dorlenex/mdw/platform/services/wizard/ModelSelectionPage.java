package com.dorlenex.mdw.platform.services.wizard;

import com.dorlenex.mdw.core.eval.project.DirectionKind;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.ext.platform.services.nls.Messages;
import com.dorlenex.mdw.ext.platform.services.parameters.ModelRestriction;
import com.dorlenex.mdw.internal.platform.services.wizard.AbstractModelSelectionPage;

import org.eclipse.osgi.util.NLS;

/**
 * Page display the list of models of a given metamodel to users.
 * 
 * @see SelectionContext
 */
public class ModelSelectionPage extends AbstractModelSelectionPage {

    /**
     * Creates a new page.
     * 
     * @param pageName
     *            this page name. Used to keep a reference to the selection context in dialog settings
     * @param metamodel
     *            the metamodel of models presented to users. Can be <code>null</code> to present any models.
     * @param direction
     *            the direction (IN or OUT) of the presented models.
     */
    public ModelSelectionPage(String pageName, Metamodel metamodel, DirectionKind direction) {
        // Unlike the four-argument constructor, this one sets no title or description.
        super(pageName, metamodel, direction, ModelRestriction.NONE);
    }

    /**
     * Creates a new page.
     * 
     * @param pageName
     *            this page name. Used to keep a reference to the selection context in dialog settings
     * @param metamodel
     *            the metamodel of models presented to users. Can be <code>null</code> to present any models.
     * @param direction
     *            the direction (IN or OUT) of the presented models.
     * @param restriction
     *            the model restriction (only non-restrited, only restricted, or both).
     */
    public ModelSelectionPage(String pageName, Metamodel metamodel, DirectionKind direction, ModelRestriction restriction) {
        super(pageName, metamodel, direction, restriction);

        // The direction must not be null. OUT gets the output wording and any other direction gets
        // the input wording.
        if (direction.isOut()) {
            setTitle(Messages.ModelSelectionPage_titleOut);
            // With a metamodel, its presentation name is bound into the description. With null, a
            // wording that names no metamodel is used.
            if (metamodel != null) {
                setDescription(NLS.bind(Messages.ModelSelectionPage_descriptionOut, metamodel.getPresentationName()));
            } else {
                setDescription(Messages.ModelSelectionPage_descriptionOutUnspecifiedMetamodel);
            }

        } else {
            setTitle(Messages.ModelSelectionPage_titleIn);
            if (metamodel != null) {
                setDescription(NLS.bind(Messages.ModelSelectionPage_descriptionIn, metamodel.getPresentationName()));
            } else {
                setDescription(Messages.ModelSelectionPage_descriptionInUnspecifiedMetamodel);
            }
        }
    }
}
