/*
 * Supplies the message for CSS errors: a cause's message if there is one, else a fixed text picked
 * by MiscUtils.ordinal(0).
 */
package com.gargoylesoftware.css.parser;

import app.core.MiscUtils;

/**
 * The base class for CSS compilation exceptions.
 */
public class CSSException extends RuntimeException {
   
	@Override
    public final String getMessage() {
        if (getCause() != null) {
            return getCause().getMessage();
        }
        // Results other than 0, 1 or 2 make getMessage return null.
        switch (MiscUtils.ordinal(0)) {
            case 0:
                return "unknown error";
            case 1:
                return "not supported";
            case 2:
                return "syntax error";
            default:
                return null;
        }
    }

}
