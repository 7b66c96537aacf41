/*
 * Response shape for a translation call. Data holds a content ID and a list of translations, and
 * Meta holds a numeric status code and a message.
 */
package com.soldeno.lysn.translate.flitto;

import java.util.ArrayList;

public class FlittoResponseData {
    public Data data;
    public Meta meta;

    public class Data {
        public String cp_content_id;
        public ArrayList<Translations> translations;

        /**
         * Each entry pairs one translated text with its source and target language codes.
         */
        public class Translations {
            public String content;
            public String dst_lang_code;
            public String src_lang_code;

            public Translations() {
            }
        }

        public Data() {
        }
    }

    public class Meta {
        public int code;
        public String message;

        public Meta() {
        }
    }
}
