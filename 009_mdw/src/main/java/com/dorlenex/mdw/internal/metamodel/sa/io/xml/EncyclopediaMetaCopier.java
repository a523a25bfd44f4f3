/*
 * Brings a preloaded metamodel into the target model. Metadata of each Content in the metamodel is
 * appended to the first Content of the model's encyclopedia; the encyclopedia and that Content are
 * created if absent. All other metamodel objects, except Encyclopedia and Content instances, are
 * added to the model.
 */
package com.dorlenex.mdw.internal.metamodel.sa.io.xml;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.metamodel.sa.Content;
import com.dorlenex.mdw.metamodel.sa.Encyclopedia;
import com.dorlenex.mdw.metamodel.sa.SaPackage;

public class EncyclopediaMetaCopier {

    private final Model model;
    private final Model metamodel;
    private final ConnectorContext context;

    public EncyclopediaMetaCopier(Model model, Model metamodel, ConnectorContext context) {
        this.model = model;
        this.metamodel = metamodel;
        this.context = context;
    }

    public void run() {
        this.context.getProgressMonitor().subTask("Copying Preloaded Metamodel...");
        this.context.getProgressMonitor().worked(1);

        // ensure model has an encyclopedia
        Encyclopedia encyclopedia = getEncyclopedia();

        // get (or create) a content
        Content content = getContent(encyclopedia);

        // copy content.metadata of the metamodel into the actual model
        for (Content metamodelContent : this.metamodel.<Content>getInstances(SaPackage.Literals.CONTENT)) {
            content.getMetaData().addAll(metamodelContent.getMetaData());
        }

        // copy other model elements of the metamodel into the actual model
        for (MDWObject object : this.metamodel.getInstances()) {
            if (!(object instanceof Encyclopedia || object instanceof Content)) {
                this.model.add(object);
            }
        }
    }

    /**
     * Reuses the first encyclopedia in the model, creating one through the model when there is
     * none.
     */
    private Encyclopedia getEncyclopedia() {
        // ensure we have an Encyclopedia
        Encyclopedia encyclopedia = (Encyclopedia) this.model.getInstances(SaPackage.Literals.ENCYCLOPEDIA).first();
        if (encyclopedia == null) {
            encyclopedia = (Encyclopedia) this.model.create(SaPackage.eINSTANCE.getEncyclopedia());
        }
        return encyclopedia;
    }

    /**
     * The encyclopedia's first class receives all metadata; a new Content is created and attached
     * when the list is empty.
     */
    private Content getContent(Encyclopedia encyclopedia) {
        Content content = encyclopedia.getClasses().first();
        if (content == null) {
            content = (Content) this.model.create(SaPackage.eINSTANCE.getContent());
            encyclopedia.getClasses().add(content);
        }
        return content;
    }
}
