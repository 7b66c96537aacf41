/*
 * Two constants, TOAST and DIALOG, carrying no data or behavior.
 */
package com.soldeno.lysn.domains;

public enum AlertType {
    TOAST, DIALOG
}
