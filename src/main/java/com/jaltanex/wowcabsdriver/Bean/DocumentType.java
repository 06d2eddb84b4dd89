package com.jaltanex.wowcabsdriver.Bean;

/**
 * One document type from the document-type list that is cached under the SharedHelper key
 * "DocumentType".
 */
public class DocumentType {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
