package com.syveno.webinars.persistence.model;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Abstract superclass for all open jpa models (just used to provide a toString()
 * method of type ToStringStyle.MULTI_LINE_STYLE)
 */
public abstract class Abstract {

    @Override
    public String toString() {
        // Reads fields by reflection, bypassing getters; transient fields are left out by default.
        return ToStringBuilder.reflectionToString(this,
                ToStringStyle.MULTI_LINE_STYLE);
    }
}
