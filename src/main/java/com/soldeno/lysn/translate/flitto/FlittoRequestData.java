/*
 * Request body holding a content ID, the texts to translate and a target language code.
 */
package com.soldeno.lysn.translate.flitto;

import java.util.ArrayList;

public class FlittoRequestData {
    public String cp_content_id;
    public ArrayList<String> contents;
    public String dst_lang_code;

    public FlittoRequestData() {
    }
}
